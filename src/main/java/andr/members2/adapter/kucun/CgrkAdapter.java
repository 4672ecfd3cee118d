/*
 * Binds purchase-receipt rows through data binding and replaces the amount with the currency unit
 * followed by a mask when the shop hides purchase prices.
 */
package andr.members2.adapter.kucun;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.databinding.KcCgrkAdapterBinding;
import andr.members2.bean.kucun.CgrkBean;
import andr.members2.utils.Utils;

import android.content.Context;
import android.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

//采购入库列表
public class CgrkAdapter extends BaseQuickAdapter<CgrkBean, BaseViewHolder> {

    private KcCgrkAdapterBinding dataBinding;
    /**
     * The value "0" means purchase prices are hidden; it is read once at construction.
     */
    private boolean isHidePurPrice = MyApplication.getmDemoApp().shopInfo.getIsPurPrice().equals("0");

    public CgrkAdapter(Context context) {
        super(R.layout.kc_cgrk_adapter);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CgrkBean item) {
        dataBinding = DataBindingUtil.bind(helper.itemView);
        dataBinding.setBean(item);
        // Flushing the binding first lets the mask below replace the bound amount instead of being
        // overwritten by it.
        dataBinding.executePendingBindings();
        if (isHidePurPrice) {
            dataBinding.tvMoney.setText(Utils.getRMBUinit() + "***");
        }
    }
}
