/*
 * Builds on MultiItemTypeAdapter by registering one delegate that accepts every item and forwards
 * binding to the abstract convert, with the layout id fixed at construction.
 */
package andr.members2.adapter.base;

import android.content.Context;

import java.util.List;

/**
 * ListView adapter with one row layout; the subclass fills each row in convert.
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {

    public CommonAdapter(Context context, final int layoutId, List<T> datas) {
        super(context, datas);
        // Because this delegate accepts every item and is added first, it always wins, so
        // delegates added later through addItemViewDelegate are never reached.
        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                return true;
            }

            @Override
            public void convert(ViewHolder holder, T item, int position) {
                CommonAdapter.this.convert(holder, item, position);
            }
        });
    }

    protected abstract void convert(ViewHolder viewHolder, T item, int position);
}
