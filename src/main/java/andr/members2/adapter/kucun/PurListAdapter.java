/*
 * Binds purchase-list rows through data binding; when the shop's IsPurPrice setting is "0", the
 * amount field shows the currency unit followed by *** instead of the amount.
 */
package andr.members2.adapter.kucun;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.databinding.ItemPurListBinding;
import andr.members2.bean.kucun.PurListBean;
import andr.members2.utils.Utils;

import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 采购查询列表
 */

public class PurListAdapter extends BaseQuickAdapter<PurListBean, BaseViewHolder> {
    private ItemPurListBinding mBinding;

    public PurListAdapter(@Nullable List<PurListBean> data) {
        super(R.layout.item_pur_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurListBean item) {
        mBinding = DataBindingUtil.bind(helper.itemView);
        mBinding.setBean(item);
        mBinding.executePendingBindings();
        // getIsPurPrice must not return null, because equals is called on it; any value other than
        // "0" keeps the bound amount.
        if (MyApplication.getmDemoApp().shopInfo.getIsPurPrice().equals("0")){
            mBinding.tvMoney.setText(Utils.getRMBUinit()+"***");
        }
    }
}
