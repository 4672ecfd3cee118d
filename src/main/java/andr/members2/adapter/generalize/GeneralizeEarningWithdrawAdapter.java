/*
 * Binds earning or withdrawal records into one list that mixes month summary rows and per-entry
 * rows; each bean's own item type picks layout 0 (month) or 1 (entry). The mode set through
 * setType decides the wording and which fields fill each row. convert reads the mode at bind time,
 * so rows already on screen keep their old text until they are rebound.
 */
package andr.members2.adapter.generalize;

import andr.members1.R;
import andr.members2.bean.generalize.EarningWithdrawBean;
import andr.members2.utils.DataConvertUtil;
import andr.members2.utils.Utils;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

//收益记录、收入明细  adapter
public class GeneralizeEarningWithdrawAdapter extends BaseMultiItemQuickAdapter<EarningWithdrawBean, BaseViewHolder> {

    //0 收益 1 提现
    private int type = 0;

    /**
     * Only item types 0 and 1 get a layout here.
     */
    public GeneralizeEarningWithdrawAdapter(@Nullable List<EarningWithdrawBean> data) {
        super(data);
        addItemType(0, R.layout.item_generalize_earning_withdraw_month);
        addItemType(1, R.layout.item_generalize_earning_withdraw_day);
    }

    /**
     * 0 selects earning wording and 1 selects withdrawal wording; any other value leaves the
     * mode-dependent texts unset.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, EarningWithdrawBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.tv_date, item.getDATEMONTH());
                if (type == 0) {
                    helper.setText(R.id.tv_money, "收益" + mContext.getResources().getString(R.string.rmb) + DataConvertUtil.removeZeroOfDot((Double.valueOf(item.getMONEY()))));
                } else if (type == 1) {
                    helper.setText(R.id.tv_money, "提现" + mContext.getResources().getString(R.string.rmb) + DataConvertUtil.removeZeroOfDot((Double.valueOf(item.getMONEY()))));
                }
                break;
            case 1:
                if (type == 0) {
                    // In earning mode the pay-type slot holds the brokerage amount, with the
                    // currency sign, rather than a payment type.
                    helper.setText(R.id.tv_name, item.getCOMPANYNAME()).setText(R.id.tv_pay_type, mContext.getResources().getString(R.string.rmb) + DataConvertUtil.removeZeroOfDot((Double.valueOf(item.getBROKERAGEMONEY()))));
                } else if (type == 1) {
                    helper.setText(R.id.tv_name, "提现").setText(R.id.tv_pay_type, item.getPAYTYPENAME());
                }
                // Amount and bill time are filled in both modes, after the mode-specific fields.
                helper.setText(R.id.tv_money, mContext.getResources().getString(R.string.rmb) + DataConvertUtil.removeZeroOfDot((Double.valueOf(item.getMONEY()))))
                        .setText(R.id.tv_time, Utils.timedate1(item.getBILLDATE()));
                break;
        }

    }
}
