/*
 * Binds a Total whose msg equals 1 to the item_total_vipxf layout and writes only its name into
 * tv_name.
 */
package andr.members2.adapter;

import andr.members1.R;
import andr.members2.adapter.base.ItemViewDelegate;
import andr.members2.adapter.base.ViewHolder;
import andr.members2.bean.baobiao.Total;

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
        return item.getMsg()==1;
    }

    @Override
    public void convert(ViewHolder holder, Total t, int position)
    {

        holder.setText(R.id.tv_name, t.getName());
    }
}
