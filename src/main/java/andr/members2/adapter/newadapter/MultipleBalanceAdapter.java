/*
 * Binds a mixed list of balance records into one shared row layout, picking the field mapping by
 * the runtime class of each item. BaseQuickAdapter calls convert once per row it draws, and
 * because rows are recycled, every call first hides the rlSM block so that only recharge records
 * show it. Turnover and consumption records use the same getter names. Expense records show the
 * item name and the handler in place of member name and code. Recharge records show the added
 * amount plus a details line. Items of any other class only get rlSM hidden.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.baobiao.BalanceExpendBean;
import andr.members2.bean.baobiao.BalanceRechargeBean;
import andr.members2.bean.baobiao.BalanceTurnOverBean;
import andr.members2.bean.baobiao.ConsumptionBean;
import andr.members2.utils.Utils;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 余额明细多种类型适配器
 */
public class MultipleBalanceAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public static final int TURNOVER = 0;

    /**
     * Every row inflates new_item_balance_detail; the given list goes to BaseQuickAdapter, which
     * holds it as the adapter's data.
     */
    public MultipleBalanceAdapter(@Nullable List<Object> data) {
        super(R.layout.new_item_balance_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Reset before the type checks, because a recycled view may still have rlSM visible from a
        // recharge row and only the recharge branch turns it back on.
        helper.setVisible(R.id.rlSM, false);
        if (item instanceof BalanceTurnOverBean) {
            // The code line is "No:" followed by the bill number, for example "No:1024".
            helper.setText(R.id.tvCode,"No:"+Utils.getContent(((BalanceTurnOverBean) item).getBILLNO()));//编号
            helper.setText(R.id.tvType, Utils.getContent(((BalanceTurnOverBean) item).getBILLTYPENAME()));//类型
            // Member name and code are joined with the code in brackets, e.g. VIPNAME "Amy" and
            // VIPCODE "1008" give "Amy(1008)".
            helper.setText(R.id.tvName, Utils.getContent(((BalanceTurnOverBean) item).getVIPNAME()) + "(" + Utils.getContent(((BalanceTurnOverBean) item).getVIPCODE()) + ")");//用户
            // Payment type and amount are joined with a colon, e.g. PAYTYPENAME "Cash" and
            // PAYMONEY 50 give "Cash:50".
            helper.setText(R.id.tvPrice, Utils.getContent(((BalanceTurnOverBean) item).getPAYTYPENAME()) + ":" + Utils.getContent(((BalanceTurnOverBean) item).getPAYMONEY()));//具体价格
            helper.setText(R.id.tvShop, "门店:" + Utils.getContent(((BalanceTurnOverBean) item).getSHOPNAME()));//门店
            helper.setText(R.id.tvDate, Utils.getContent(Utils.getContent(((BalanceTurnOverBean) item).getFDATE())));//时间
            // The remark prefix 备注: is added before the outer getContent call, so the label always
            // appears even when the remark adds nothing.
            helper.setText(R.id.tvRemark, Utils.getContent("备注:" + Utils.getContent(((BalanceTurnOverBean) item).getREMARK())));
        } else if (item instanceof ConsumptionBean) {
            // Consumption records fill the same seven views with the same getter names as turnover
            // records.
            helper.setText(R.id.tvCode,"No:"+ Utils.getContent(((ConsumptionBean) item).getBILLNO()));//编号
            helper.setText(R.id.tvType, Utils.getContent(((ConsumptionBean) item).getBILLTYPENAME()));//类型
            helper.setText(R.id.tvName, Utils.getContent(((ConsumptionBean) item).getVIPNAME()) + "(" + Utils.getContent(((ConsumptionBean) item).getVIPCODE()) + ")");//用户
            helper.setText(R.id.tvPrice, Utils.getContent(((ConsumptionBean) item).getPAYTYPENAME()) + ":" + Utils.getContent(((ConsumptionBean) item).getPAYMONEY()));//具体价格
            helper.setText(R.id.tvShop, "门店:" + Utils.getContent(((ConsumptionBean) item).getSHOPNAME()));//门店
            helper.setText(R.id.tvDate, Utils.getContent(Utils.getContent(((ConsumptionBean) item).getFDATE())));//时间
            helper.setText(R.id.tvRemark, Utils.getContent("备注:" + Utils.getContent(((ConsumptionBean) item).getREMARK())));
        } else if (item instanceof BalanceExpendBean) {
            // Expense records have no member: the type slot shows ITEMNAME, the name slot shows
            // the handler (经手人) from EMPNAME, and the amount comes from MONEY instead of PAYMONEY.
            helper.setText(R.id.tvCode,"No:"+ Utils.getContent(((BalanceExpendBean) item).getBILLNO()));//编号
            helper.setText(R.id.tvType, Utils.getContent(((BalanceExpendBean) item).getITEMNAME()));//类型
            helper.setText(R.id.tvName, "经手人:" + Utils.getContent(((BalanceExpendBean) item).getEMPNAME()));//用户
            helper.setText(R.id.tvPrice, Utils.getContent(((BalanceExpendBean) item).getPAYTYPENAME()) + ":" + Utils.getContent(((BalanceExpendBean) item).getMONEY()));//具体价格
            helper.setText(R.id.tvShop, "门店:" + Utils.getContent(((BalanceExpendBean) item).getSHOPNAME()));//门店
            helper.setText(R.id.tvDate, Utils.getContent(Utils.getContent(((BalanceExpendBean) item).getFDATE())));//时间
            helper.setText(R.id.tvRemark, Utils.getContent("备注:" + Utils.getContent(((BalanceExpendBean) item).getREMARK())));
        } else if (item instanceof BalanceRechargeBean) {
            // Recharge records take their amount from ADDMONEY, and this is the only branch that
            // also fills the details row.
            helper.setText(R.id.tvCode,"No:"+ Utils.getContent(((BalanceRechargeBean) item).getBILLNO()));//编号
            helper.setText(R.id.tvType, Utils.getContent(((BalanceRechargeBean) item).getBILLTYPENAME()));//类型
            helper.setText(R.id.tvName, Utils.getContent(((BalanceRechargeBean) item).getVIPNAME()) + "(" + Utils.getContent(((BalanceRechargeBean) item).getVIPCODE()) + ")");//用户
            helper.setText(R.id.tvPrice, Utils.getContent(((BalanceRechargeBean) item).getPAYTYPENAME()) + ":" + Utils.getContent(((BalanceRechargeBean) item).getADDMONEY()));//具体价格
            // This branch is the only one that shows rlSM and sets tvSM.
            helper.setVisible(R.id.rlSM, true);
            // The details text follows 详情 directly with no separator, e.g. SM "x2" gives "详情x2".
            helper.setText(R.id.tvSM, "详情" + Utils.getContent(((BalanceRechargeBean) item).getSM()));
            helper.setText(R.id.tvShop, "门店:" + Utils.getContent(((BalanceRechargeBean) item).getSHOPNAME()));
            helper.setText(R.id.tvDate, Utils.getContent(Utils.getContent(((BalanceRechargeBean) item).getFDATE())));//时间
            helper.setText(R.id.tvRemark, Utils.getContent("备注:" + Utils.getContent(((BalanceRechargeBean) item).getREMARK())));
        }
    }
}
