/*
 * Holds the context that the list adapters inflate their rows with. Row ids are positions, and
 * getItem is left empty.
 */
package andr.members2.adapter.newadapter;

import android.content.Context;
import android.widget.BaseAdapter;

/**
 * Base of the list adapters: holds the context the rows are inflated with. Each subclass keeps its
 * own typed list and fills it through addData / clean.
 */
public abstract class MyBaseAdapter extends BaseAdapter implements AdapterInterface {
    protected Context mContext;

    public MyBaseAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * The rows live in the subclasses' typed lists, which callers read directly.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Using the position as the id means ids are not stable. A row gets a new id when rows are
        // added or removed before it.
        return position;
    }
}
