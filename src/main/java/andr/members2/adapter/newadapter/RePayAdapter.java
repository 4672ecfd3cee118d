/*
 * Binds RePayBean bills into new_item_repay rows through BaseQuickAdapter's convert callback. Bill
 * type, money text, formatted bill date and owed-money text each go to their own text view, and
 * the money text takes a colour chosen by bill type.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.dianpu.RePayBean;
import andr.members2.utils.Utils;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RePayAdapter extends BaseQuickAdapter<RePayBean,BaseViewHolder> {

    public RePayAdapter(@Nullable List<RePayBean> data) {
        super(R.layout.new_item_repay);
    }

    @Override
    protected void convert(BaseViewHolder helper, RePayBean item) {

        // Bills whose BILLTYPE is exactly "欠款" get the red1 money colour, every other type green6;
        // a null BILLTYPE gets green6 as well.
        helper.setText(R.id.tv_type, Utils.getContent(item.getBILLTYPE()))
                .setText(R.id.tv_money1,Utils.getContent(item.getMONEYTEXT()))
                .setText(R.id.tv_time,Utils.timedate1(item.getBILLDATE()))
                .setTextColor(R.id.tv_money1, "欠款".equals(item.getBILLTYPE())?mContext.getResources().getColor(R.color.red1):
                        mContext.getResources().getColor(R.color.green6))
                .setText(R.id.tv_money2,Utils.getContent(item.getOWEMONEYTEXT()));
    }
}
