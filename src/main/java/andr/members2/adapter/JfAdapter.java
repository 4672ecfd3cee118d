/*
 * Shows Total report rows through a multi-type adapter. Each registered delegate claims rows
 * through isForViewType, and the inner JfItemDelagate takes rows whose msg is 1.
 */
package andr.members2.adapter;

import andr.members1.R;
import andr.members2.adapter.base.ItemViewDelegate;
import andr.members2.adapter.base.MultiItemTypeAdapter;
import andr.members2.adapter.base.ViewHolder;
import andr.members2.bean.baobiao.Total;

import android.content.Context;

import java.util.List;

public class JfAdapter extends MultiItemTypeAdapter<Total> {


    public JfAdapter(Context context, List<Total> datas) {
        super(context, datas);
        // Delegates are added here in the constructor, so the set of view types is fixed before
        // any binding.
        addItemViewDelegate(new JfItemDelagate());
        addItemViewDelegate(new DateItemDelagate());
    }


    /**
     * This is an inner (non-static) class, so each instance belongs to a JfAdapter.
     */
    public class JfItemDelagate implements ItemViewDelegate<Total> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_total_vipjf;
        }

        @Override
        public boolean isForViewType(Total item, int position) {
            // Rows with msg 1 use the points layout and show only the name.
            return item.getMsg() == 1;
        }

        @Override
        public void convert(ViewHolder holder, Total t, int position) {
            holder.setText(R.id.tv_name,t.getName());
        }
    }

}
