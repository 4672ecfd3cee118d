/*
 * Acts as a stand-alone view delegate for Total rows whose msg is 1, inflating item_total_vipjf
 * and showing the row's name in tv_name.
 */
package andr.members2.adapter;

import andr.members1.R;
import andr.members2.adapter.base.ItemViewDelegate;
import andr.members2.adapter.base.ViewHolder;
import andr.members2.bean.baobiao.Total;

public class JfItemDelagate implements ItemViewDelegate<Total> {


            @Override
            public int getItemViewLayoutId() {
                return R.layout.item_total_vipjf;
            }

            @Override
            public boolean isForViewType(Total item, int position) {
                // Rows with any other msg value are left to other delegates on the adapter.
                return item.getMsg() == 1;
            }

            @Override
            public void convert(ViewHolder holder, Total t, int position) {
                holder.setText(R.id.tv_name,t.getName());
            }

}
