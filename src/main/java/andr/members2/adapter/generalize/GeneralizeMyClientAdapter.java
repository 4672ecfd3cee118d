/*
 * Shows the promoted client companies, one row per bean, with name, product, code, registration
 * time, login count, shop count and a paid marker. Each row's shop icon is loaded by Glide from an
 * address built from the company id.
 */
package andr.members2.adapter.generalize;

import andr.members1.R;
import andr.members2.bean.generalize.GeneralizeClientBean;
import andr.members2.utils.ImgUtils;
import andr.members2.utils.Utils;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

//我的店铺列表  adapter
public class GeneralizeMyClientAdapter extends BaseQuickAdapter<GeneralizeClientBean, BaseViewHolder> {


    /**
     * The layout is assigned to mLayoutResId directly instead of being passed to super; every row
     * uses this single layout.
     */
    public GeneralizeMyClientAdapter(@Nullable List<GeneralizeClientBean> data) {
        super(data);
        mLayoutResId = R.layout.item_generalize_my_client;
    }

    /**
     * tv_pay is visible when isISPAY() is true and gone otherwise; rebinding sets it again, so
     * recycled rows do not keep a stale state.
     */
    @Override
    protected void convert(BaseViewHolder helper, GeneralizeClientBean item) {
        // Fixed Chinese prefixes and suffixes wrap the raw values, e.g. LOGINCOUNT 5 shows as
        // 登录5次.
        helper.setText(R.id.tv_shop_name, item.getCOMPANYNAME())
                .setText(R.id.tv_product_name, item.getPRODUCTNAME())
                .setText(R.id.tv_shop_code, item.getCOMPANYCODE())
                .setText(R.id.tv_register_time, "注册于" + Utils.timedate(item.getREGTIME()))
                .setText(R.id.tv_login_times, "登录" + item.getLOGINCOUNT() + "次")
                .setText(R.id.tv_shop_num, item.getSHOPNUMBER() + "个店铺");

        // T 支付 F 未支付
        helper.setGone(R.id.tv_pay, item.isISPAY());

        // 店铺图标 用id
        Glide.with(mContext)
                .load(ImgUtils.getImageShopUrl(item.getCOMPANYID()))
                .centerCrop()
                .placeholder(R.drawable.ic_wdl)
                .skipMemoryCache(true)
                .fallback(R.drawable.ic_wdl)
                .into((ImageView) helper.getView(R.id.iv_icon));
    }
}
