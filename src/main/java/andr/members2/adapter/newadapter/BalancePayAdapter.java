/*
 * Binds balance payment records into the row layout shared with the turnover list, and also shows
 * a detail line and a remark.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.baobiao.BalancePayBean;
import andr.members2.utils.Utils;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BalancePayAdapter extends BaseQuickAdapter<BalancePayBean, BaseViewHolder> {
    public BalancePayAdapter(@Nullable List<BalancePayBean> data) {
        super(R.layout.new_item_balance_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BalancePayBean item) {
        helper.setText(R.id.tvCode, "No:" + Utils.getContent(item.getBILLNO()));
        helper.setText(R.id.tvType, Utils.getContent(item.getBILLTYPENAME()));
        helper.setText(R.id.tvName, Utils.getContent(item.getVIPNAME()) + "(" + Utils.getContent(item.getVIPCODE()) + ")");
        // tvPrice shows ADDMONEY after the currency unit from Utils.getRMBUinit.
        helper.setText(R.id.tvPrice, Utils.getRMBUinit() + Utils.getContent(item.getADDMONEY()));
        // Set on every bind so that each row shows the detail line, whatever the layout's default
        // visibility is.
        helper.setVisible(R.id.rlSM, true);
        helper.setText(R.id.tvSM, "详情:" + Utils.getContent(item.getSM()));
        helper.setText(R.id.tvShop, "门店:" + Utils.getContent(item.getSHOPNAME()));
        helper.setText(R.id.tvDate, Utils.getContent(item.getFDATE()));
        // "备注:" is added outside getContent, so the label is shown even when the remark is null.
        helper.setText(R.id.tvRemark, "备注:" + Utils.getContent(item.getREMARK()));
    }
}
