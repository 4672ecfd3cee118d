/*
 * Tags a row view with its holder when the holder is created, and get finds the holder again
 * through that tag when the list recycles the row. Child views are looked up with findViewById and
 * then served from a SparseArray. setText and setVisible build on getView and return the holder
 * for chaining.
 */
package andr.members2.adapter.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Row holder for the list adapters of this package: keeps the row view and caches the child views
 * looked up by id.
 */
public class ViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;
    private final Context mContext;

    public ViewHolder(Context context, View itemView) {
        this.mContext = context;
        this.mConvertView = itemView;
        // get reads this tag back, so nothing else may replace a row view's tag.
        itemView.setTag(this);
    }

    /**
     * Reuses the holder of a recycled row, or inflates layoutId for a new one.
     */
    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId) {
        if (convertView == null) {
            View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            return new ViewHolder(context, itemView);
        }
        // convertView must be a row made by this class; any other view either fails the cast or
        // yields a null holder.
        return (ViewHolder) convertView.getTag();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            // The cache lives as long as the row view, so each id is searched for once per row
            // rather than on every bind.
            mViews.put(viewId, view);
        }
        // The unchecked cast trusts the caller's choice of type; a wrong type fails only where the
        // result is used.
        return (T) view;
    }

    public View getConvertView() {
        return mConvertView;
    }

    public ViewHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public ViewHolder setVisible(int viewId, boolean visible) {
        // Hidden views use GONE, so they take up no space in the row.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }
}
