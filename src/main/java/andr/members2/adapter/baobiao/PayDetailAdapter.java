/*
 * Binds each PayDetailBean to one adapter_pay_detail row, writing name, amount, remark, pay type,
 * bill date and shop name into six text views.
 */
package andr.members2.adapter.baobiao;

import andr.members1.R;
import andr.members2.bean.baobiao.PayDetailBean;
import andr.members2.utils.Utils;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PayDetailAdapter extends BaseQuickAdapter<PayDetailBean,BaseViewHolder> {

    public PayDetailAdapter(@Nullable List<PayDetailBean> data) {
        super(R.layout.adapter_pay_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayDetailBean item) {
        // setText returns the helper, so the six writes are chained on one holder. The amount is
        // prefixed with Utils.getRMBUinit(), and the bill date is reformatted to the "yyyy-MM-dd
        // HH:mm" pattern by Utils.formate before being shown.
        helper.setText(R.id.tv_name, Utils.getContent(item.getITEMNAME()))
                .setText(R.id.tv_money_way, Utils.getRMBUinit()+Utils.getContentZ(item.getMONEY()))
                .setText(R.id.tv_date,Utils.getContent(item.getREMARK()))
                .setText(R.id.tv_give_money,Utils.getContent(item.getPAYTYPENAME()))
                .setText(R.id.tv_remark,Utils.getContent(Utils.formate(Utils.getContent(item.getBILLDATE()),"yyyy-MM-dd HH:mm")))
                .setText(R.id.tv_shop_name,Utils.getContent(item.getSHOPNAME()));
    }


}
