/*
 * Adapter for report totals that picks a layout per item through the delegates registered in its
 * constructor. XfItemDelagate handles items whose msg is 1, and DateItemDelagate is added after
 * it.
 */
package andr.members2.adapter;

import andr.members1.R;
import andr.members2.adapter.base.ItemViewDelegate;
import andr.members2.adapter.base.MultiItemTypeAdapter;
import andr.members2.adapter.base.ViewHolder;
import andr.members2.bean.baobiao.Total;

import android.content.Context;

import java.util.List;

public class XfAdapter   extends MultiItemTypeAdapter<Total>
{




    public XfAdapter(Context context, List<Total> datas)
    {
        super(context, datas);

        addItemViewDelegate(new XfItemDelagate());
        addItemViewDelegate(new DateItemDelagate());

    }

    public class XfItemDelagate implements ItemViewDelegate<Total>
    {


        @Override
        public int getItemViewLayoutId()
        {
            return R.layout.item_total_vipxf;
        }

        @Override
        public boolean isForViewType(Total item, int position)
        {
            // Only items whose msg equals 1 bind through this delegate; the inner class behaves
            // the same as the standalone XfItemDelagate.
            return item.getMsg()==1;
        }

        @Override
        public void convert(ViewHolder holder, Total t, int position)
        {

            holder.setText(R.id.tv_name, t.getName());
        }
    }


}
