/*
 * Lists purchase goods rows through data binding and loads each goods image from the site's
 * goodsimage folder by goods id. When the adapter is in type 1 and the shop setting hides purchase
 * prices, the bound price and total are overwritten with a mask.
 */
package andr.members2.adapter.kucun;

import andr.members1.data.MData;
import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.databinding.ItemCgGoodsBinding;
import andr.members2.bean.kucun.CgGoodsBean;
import andr.members2.utils.Utils;

import android.content.Context;
import android.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;

public class CgGoodsAdapter extends BaseQuickAdapter<CgGoodsBean, BaseViewHolder> {
    /**
     * Holds only the binding of the row bound last.
     */
    private ItemCgGoodsBinding dataBinding;
    /**
     * Stays 0 until setType is called, so masking is off by default.
     */
    private int type;
    /**
     * Read once when the adapter is created; a later change to the shop setting is not seen by
     * this instance.
     */
    private boolean isHidePurPrice = MyApplication.getmDemoApp().shopInfo.getIsPurPrice().equals("0");

    public CgGoodsAdapter(Context context) {
        super(R.layout.item_cg_goods);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CgGoodsBean item) {
        dataBinding = DataBindingUtil.bind(helper.itemView);
        ImageLoader.getInstance().displayImage(MData.SITE + "/resources/goodsimage/" + item.getGOODSID() + ".png", dataBinding.imgIcon, Utils.getOptions(R.drawable.yhzq));
        dataBinding.setBean(item);
        // Forces the bound values into the views now, so the mask written below is not overwritten
        // by a pending binding pass.
        dataBinding.executePendingBindings();

        if (type == 1 && isHidePurPrice) {
            dataBinding.tvPrice.setText("***");
            dataBinding.tvTotalMoney.setText("***");
        }
    }

    public void setType(int type) {
        this.type = type;
    }
}
