/*
 * Lists goods from a stock search through data binding and adds a computed stock value per row:
 * purchase price times quantity, scaled to two places. Prices and totals are masked when the shop
 * hides purchase prices, and the goods image is loaded from the site's goodsimage folder.
 */
package andr.members2.adapter.kucun;

import andr.members1.data.MData;
import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.databinding.ItemKcSearchListBinding;
import andr.members2.bean.baobiao.SPFXDetailsBean;
import andr.members2.utils.Utils;

import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class KcSearchListAdapter extends BaseQuickAdapter<SPFXDetailsBean, BaseViewHolder> {
    private ItemKcSearchListBinding mBinding;

    public KcSearchListAdapter(@Nullable List<SPFXDetailsBean> data) {
        super(R.layout.item_kc_search_list, data);

    }

    /**
     * Unlike the purchase adapters, this one reads the price-hiding setting again for every row.
     */
    @Override
    protected void convert(BaseViewHolder helper, SPFXDetailsBean item) {
        mBinding = DataBindingUtil.bind(helper.itemView);
        mBinding.setBean(item);
        // Flushed before the manual texts below so the binding cannot overwrite them.
        mBinding.executePendingBindings();
        // Both values pass through Utils.getContentZ before parsing; text that is still not
        // numeric makes parseDouble throw.
        double purprice = Double.parseDouble(Utils.getContentZ(item.getPURPRICE()));
        double qty = Double.parseDouble(Utils.getContentZ(item.getQTY()));

        // For example, price 12.5 and quantity 3 give 37.5 before the two-place scaling.
        String mul = String.valueOf(Utils.scale(Utils.mul(purprice, qty), 2));
        mBinding.tvQtyTotal.setText(mul);
        // Runs after the total is set, so the mask replaces both the bound price and the computed
        // value.
        if (MyApplication.getmDemoApp().shopInfo.getIsPurPrice().equals("0")) {
            mBinding.tvPurprice.setText("***");
            mBinding.tvQtyTotal.setText("***");
        }
        Utils.ImageLoader(mBinding.getRoot().getContext(),
                MData.SITE + "/resources/goodsimage/" + item.getGOODSID() + ".png",
                mBinding.imgIcon, R.drawable.yhzq);

    }
}
