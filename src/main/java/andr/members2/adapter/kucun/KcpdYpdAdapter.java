/*
 * Shows counted goods with their images, colouring quantity and money differences by sign, and
 * opens a picture viewer when an image is tapped. The thumbnail comes from the site's goodsimage
 * path, while the viewer gets the address built by ImgUtils.getImageUrl from the same goods id.
 */
package andr.members2.adapter.kucun;

import andr.members1.data.MData;
import andr.members1.R;
import andr.members1.databinding.ItemKcpdYpdGoodsBinding;
import andr.members2.bean.kucun.KcpdDetailBean;
import andr.members2.utils.ImgUtils;
import andr.members2.utils.RouterUtil;
import andr.members2.utils.Utils;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.math.BigDecimal;

//查询商品的adapter
public class KcpdYpdAdapter extends BaseQuickAdapter<KcpdDetailBean.GoodsObjBean, BaseViewHolder> {
    private ItemKcpdYpdGoodsBinding mDataBinding;
    /**
     * The Activity is needed to start the picture screen from the click listener.
     */
    private Activity context;

    public KcpdYpdAdapter(Activity context) {
        super(R.layout.item_kcpd_ypd_goods);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, KcpdDetailBean.GoodsObjBean item) {
        mDataBinding = DataBindingUtil.bind(helper.itemView);
        ImageLoader.getInstance().displayImage(MData.SITE + "/resources/goodsimage/" + item.getGOODSID() + ".png", mDataBinding.imgIcon, Utils.getOptions(R.drawable.yhzq));
        mDataBinding.setBean(item);
        // Flushed before the colour changes below so the bound values are already in place.
        mDataBinding.executePendingBindings();
        // Utils.getContentZ runs on QTY before the BigDecimal is built; text that is still not
        // numeric throws NumberFormatException.
        BigDecimal bigDecimal = new BigDecimal(Utils.getContentZ(item.getQTY()));
        // compareTo ignores scale, so "0.00" counts as zero; for example QTY "-2" gives -1 and the
        // text turns red2.
        int i = bigDecimal.compareTo(BigDecimal.ZERO);
        // Positive differences are green2 and negative ones red2; zero leaves the text colour
        // unchanged.
        if (i > 0) {
            mDataBinding.tvYks.setTextColor(mContext.getResources().getColor(R.color.green2));
        }
        else if(i < 0){
            mDataBinding.tvYks.setTextColor(mContext.getResources().getColor(R.color.red2));
        }
        // MONEY follows the same rule: positive is green2, negative red2, zero unchanged.
        BigDecimal bigDecimal1 = new BigDecimal(Utils.getContentZ(item.getMONEY()));
        int j = bigDecimal1.compareTo(BigDecimal.ZERO);
        if (j > 0) {
            mDataBinding.tvYkje.setTextColor(mContext.getResources().getColor(R.color.green2));
        }
        else if(j < 0){
            mDataBinding.tvYkje.setTextColor(mContext.getResources().getColor(R.color.red2));
        }

        // A new listener replaces the old one on each bind, so a tap always uses the goods id of
        // the item bound last to that view.
        mDataBinding.imgIcon.setOnClickListener(view ->
                RouterUtil.skipPictureActivity(context, mDataBinding.imgIcon, ImgUtils.getImageUrl(item.getGOODSID())));

    }

}
