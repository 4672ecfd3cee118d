/*
 * Binds extra-time records into the same row layout the extra-count list uses; BaseQuickAdapter
 * creates the holders and calls convert once per bound item.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.baobiao.VipExtraTimeBean;
import andr.members2.utils.DateUtil;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class VipExtraTimeAdapter extends BaseQuickAdapter<VipExtraTimeBean, BaseViewHolder> {
    public VipExtraTimeAdapter(@Nullable List<VipExtraTimeBean> data) {
        super(R.layout.new_item_vip_extra_count, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipExtraTimeBean item) {
        // tvType is hidden on every bind because holders are recycled, and the pay type name goes
        // into tvData instead.
        helper.setVisible(R.id.tvType, false);
        helper.setText(R.id.tvProject, item.getBILLTYPENAME());
        helper.setText(R.id.tvData, item.getPAYTYPENAME());
        helper.setText(R.id.tvShop, "店铺:" + item.getSHOPNAME());
        helper.setText(R.id.tvDate, DateUtil.getStringTimeFromLong(item.getBILLDATE()));
        // SM is shown after the "说明:" (note) label.
        helper.setText(R.id.tvRemark, "说明:" + item.getSM());

    }

}
