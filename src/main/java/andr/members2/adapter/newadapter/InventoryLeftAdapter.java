/*
 * Category list built on BaseQuickAdapter in which one item is selected. The selection is each
 * item's checked flag, shown as the selected state of tv_sort. tempBean tracks the checked item
 * seen at bind time. A tap on a different item moves the check to it and reports it to the
 * listener. performClick resets the selection to the first item without calling the listener.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.lingshou.SPGLXMBean;
import andr.members2.utils.Utils;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class InventoryLeftAdapter extends BaseQuickAdapter<SPGLXMBean,BaseViewHolder> {
    private andr.members2.utils.OnItemClickListener<SPGLXMBean> onItemClickListener;
    /**
     * The checked item as last seen by convert or performClick. It is reassigned only when a
     * checked item is bound, not in the click handler itself.
     */
    private SPGLXMBean tempBean = null;
    public InventoryLeftAdapter() {
        super(R.layout.item_sort_list);
    }

    public void setOnItemClickListener(andr.members2.utils.OnItemClickListener<SPGLXMBean> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper,final SPGLXMBean item) {
        helper.setText(R.id.tv_sort, Utils.getContent(item.getNAME()));
       final View view = helper.getView(R.id.tv_sort);
       // Selected state follows the flag directly, so recycled views cannot keep an old highlight.
       view.setSelected(item.isChecked());
        if (item.isChecked()){
            tempBean = item;
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When tempBean is null or the tapped item is already selected, nothing changes
                // and the listener is not called; the list only redraws.
                if (tempBean != null && tempBean !=item){
                    tempBean.setChecked(false);
                    item.setChecked(true);
                    if (onItemClickListener != null){
                        onItemClickListener.onItemClick(item);
                    }
                }
                // The redraw rebinds the newly checked item, and convert then sets tempBean to it
                // for the next tap.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Expects at least one item, because get(0) throws on an empty list. It checks the first item,
     * clears the rest and redraws without notifying the listener.
     */
    public void performClick(){
        tempBean = getData().get(0);
        getData().get(0).setChecked(true);
        for (int i = 1; i < getData().size(); i++) {
            getData().get(i).setChecked(false);
        }
        notifyDataSetChanged();
    }
}
