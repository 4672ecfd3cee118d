/*
 * Binds each PayAnalyzeBean to one adapter_pay_analyze row, showing the item name, its rate as a
 * percentage and its money value.
 */
package andr.members2.adapter.baobiao;

import andr.members1.R;
import andr.members2.bean.baobiao.PayAnalyzeBean;
import andr.members2.utils.Utils;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.List;

public class PayAnalyzeAdapter extends BaseQuickAdapter<PayAnalyzeBean,BaseViewHolder> {
    public PayAnalyzeAdapter(@Nullable List<PayAnalyzeBean> data) {
        super(R.layout.adapter_pay_analyze, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayAnalyzeBean item) {
        helper.setText(R.id.tv_name,Utils.getContent(item.getITEMNAME()));
        // The rate is parsed as a BigDecimal, turned into a float and multiplied by 100 before
        // Utils.get2Point formats it and "%" is appended; for example 0.125 becomes 12.5 before
        // formatting. A value that is not numeric makes the BigDecimal constructor throw.
        helper.setText(R.id.tv_rate,Utils.get2Point(new BigDecimal(Utils.getContentZ(item.getFRATE())).floatValue()*100)+"%");
        helper.setText(R.id.tv_money,Utils.getContentZ(item.getMONEY()));
    }
}
