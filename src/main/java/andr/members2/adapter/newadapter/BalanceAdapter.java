/*
 * Shows one row per payment type in a balance report, with a count, a progress bar and an amount.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.baobiao.BalanceBean;
import andr.members2.utils.Utils;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BalanceAdapter extends BaseQuickAdapter<BalanceBean.PayListBean, BaseViewHolder> {
    public BalanceAdapter(@Nullable List<BalanceBean.PayListBean> data) {
        super(R.layout.new_item_progress2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BalanceBean.PayListBean item) {
        // The progress bar takes the raw FCOUNT as its value; clicks on tvPayMode go to the
        // adapter's item-child click listener rather than to the row click.
        helper.setText(R.id.tvPayMode, item.getPAYTYPENAME())
                .setText(R.id.tvNum, item.getFCOUNT() + "笔")
                .setProgress(R.id.progressbar, item.getFCOUNT())
                .setText(R.id.tvPrice, Utils.getRMBUinit() + Utils.get1PointString(item.getMONEY()))
                .addOnClickListener(R.id.tvPayMode);
    }
}
