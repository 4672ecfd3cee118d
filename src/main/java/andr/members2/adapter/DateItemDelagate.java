/*
 * Supplies the row layout, the type test and the binding that MultiItemTypeAdapter asks of a
 * delegate, for Total items.
 */
package andr.members2.adapter;

import andr.members2.adapter.base.ItemViewDelegate;
import andr.members2.adapter.base.ViewHolder;
import andr.members2.bean.baobiao.Total;

/**
 * Delegate for the date header rows of a report list: rows whose getMsg() is 0 show their date
 * in a one-line row (the platform's simple_list_item_1 layout).
 */
public class DateItemDelagate implements ItemViewDelegate<Total> {

    @Override
    public int getItemViewLayoutId() {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    public boolean isForViewType(Total item, int position) {
        // Items with any other getMsg() value are left to the adapter's other delegates, since the
        // adapter uses the first delegate that accepts an item.
        return item.getMsg() == 0;
    }

    @Override
    public void convert(ViewHolder holder, Total t, int position) {
        holder.setText(android.R.id.text1, t.getData());
    }
}
