/*
 * Binds each member bean to item_integral_clear_vip through data binding and loads the member's
 * picture into the row's image view.
 */
package andr.members2.adapter;

import andr.members1.R;
import andr.members1.data.MData;
import andr.members1.databinding.ItemIntegralClearVipBinding;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.utils.Utils;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Members whose points a clearing bill cleared.
 */
public class IntegralClearVipAdapter extends BaseQuickAdapter<HYListbean, BaseViewHolder> {

    public IntegralClearVipAdapter(Context context) {
        super(R.layout.item_integral_clear_vip);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HYListbean item) {
        ItemIntegralClearVipBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setBean(item);
        // A member with no image address gets one built from the site root and the member id; for
        // example, an id of 15 gives MData.SITE + "/resources/vipimages/15.png".
        String url = TextUtils.isEmpty(item.getIMAGEURL())
                ? MData.SITE + "/resources/vipimages/" + Utils.getContent(item.getVIPID()) + ".png"
                : item.getIMAGEURL();
        // vip_icon is the drawable resource handed to Utils.ImageLoader together with the address
        // and the target image view.
        Utils.ImageLoader(mContext, url, binding.img, R.drawable.vip_icon);
        binding.executePendingBindings();
    }
}
