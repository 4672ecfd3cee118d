/*
 * Base for wheel adapters whose rows are text: subclasses supply the item count and each index's
 * text, and getItem builds or reuses a row, fills in the text and sets its size. The size depends
 * only on whether the index equals the current index fixed at construction, so the larger item
 * cannot be moved after the adapter is made.
 */
package andr.members2.widget.dateview.view.wheelview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Wheel adapter whose items are text rows. A row is inflated from itemResource (or is a plain
 * TextView when it is 0); its text goes to the view itemTextResource (or to the row itself when
 * that is 0). The item at currentItem starts at maxsize, the others at minsize. Every text view
 * made is kept, in the order made, for getTestViews.
 */
public abstract class AbstractWheelTextAdapter1 {
    protected Context context;
    protected LayoutInflater inflater;
    protected int itemResourceId;
    protected int itemTextResourceId;
    private final int currentIndex;
    private final int maxsize;
    private final int minsize;
    private final ArrayList<View> textViews = new ArrayList<>();

    protected AbstractWheelTextAdapter1(Context context, int itemResource, int itemTextResource, int currentItem,
                                        int maxsize, int minsize) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.itemResourceId = itemResource;
        this.itemTextResourceId = itemTextResource;
        this.currentIndex = currentItem;
        this.maxsize = maxsize;
        this.minsize = minsize;
    }

    public void setItemTextResource(int itemTextResourceId) {
        this.itemTextResourceId = itemTextResourceId;
    }

    public abstract int getItemsCount();

    protected abstract CharSequence getItemText(int index);

    /**
     * The row for index: cachedView when given, else a new one; its text is set from getItemText.
     */
    public View getItem(int index, View cachedView, ViewGroup parent) {
        // Out-of-range indices yield null rather than a row, and when getItemsCount is 0 that
        // covers every index.
        if (index < 0 || index >= getItemsCount()) return null;
        View view = cachedView;
        if (view == null) {
            view = itemResourceId == 0 ? new TextView(context) : inflater.inflate(itemResourceId, parent, false);
        }
        // If itemTextResourceId is set but the row has no such view, or that view is not a
        // TextView, the row is returned with its text and size unchanged.
        View textView = itemTextResourceId == 0 ? view : view.findViewById(itemTextResourceId);
        if (textView instanceof TextView) {
            TextView tv = (TextView) textView;
            CharSequence text = getItemText(index);
            tv.setText(text == null ? "" : text);
            // The size uses setTextSize's default unit (sp). For example, with currentItem 3,
            // maxsize 24 and minsize 14, index 3 gets 24 and every other index gets 14.
            tv.setTextSize(index == currentIndex ? maxsize : minsize);
            // The contains check keeps a recycled view from being listed twice. The list only
            // grows, so it holds every TextView ever filled, including ones that now show other
            // indices.
            if (!textViews.contains(tv)) textViews.add(tv);
        }
        return view;
    }

    public ArrayList<View> getTestViews() {
        return textViews;
    }
}
