/*
 * Keeps a typed list of beans and draws each bean as a two-line row. A subclass supplies the text
 * of each line. addData appends to the list and clean empties it; neither one refreshes the list,
 * so the caller calls notifyDataSetChanged afterwards.
 */
package andr.members2.adapter.newadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of two plain text lines (android simple_list_item_2); a subclass gives each row's lines.
 */
public abstract class TwoLineAdapter<T> extends MyBaseAdapter {

    private List<T> beans = new ArrayList<>();

    public TwoLineAdapter(Context context) {
        super(context);
    }

    protected abstract String getLine1(T bean);

    protected abstract String getLine2(T bean);

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, and only a new row is inflated. Both lines are reset
        // below, so no text from an earlier bean remains.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        T bean = beans.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(getLine1(bean));
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(getLine2(bean));
        return convertView;
    }

    @Override
    public <E> void addData(List<E> data) {
        if (data != null) {
            // The cast is unchecked, so the list must hold T elements. Each call appends, so new
            // rows follow the ones already held; a null list is ignored.
            beans.addAll((List<T>) data);
        }
    }

    @Override
    public void clean() {
        beans.clear();
    }
}
