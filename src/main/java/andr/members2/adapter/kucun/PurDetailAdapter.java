/*
 * Binds purchase-detail rows through data binding and masks both price fields with *** when the
 * shop's IsPurPrice setting is "0".
 */
package andr.members2.adapter.kucun;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.databinding.ItemPurDetailBinding;
import andr.members2.bean.kucun.PurDetailBean;

import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 采购查询 明细
 */

public class PurDetailAdapter extends BaseQuickAdapter<PurDetailBean, BaseViewHolder> {
    /**
     * Overwritten on each convert call; it refers only to the row currently being bound.
     */
    private ItemPurDetailBinding mBinding;

    public PurDetailAdapter(@Nullable List<PurDetailBean> data) {
        super(R.layout.item_pur_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurDetailBean item) {
        // The masking below runs after executePendingBindings, so the bound price text is replaced
        // rather than written back over the ***.
        mBinding = DataBindingUtil.bind(helper.itemView);
        mBinding.setBean(item);
        mBinding.executePendingBindings();
        if (MyApplication.getmDemoApp().shopInfo.getIsPurPrice().equals("0")) {
            mBinding.tvPurprice.setText("***");
            mBinding.tvPrice.setText("***");
        }
    }

}
