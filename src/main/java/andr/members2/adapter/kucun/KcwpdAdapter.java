/*
 * Shows warehouse goods rows with the stock quantity, the name and an image loaded from the site's
 * goodsimage folder by item id, using the yhzq drawable in the loader options.
 */
package andr.members2.adapter.kucun;

import andr.members1.data.MData;
import andr.members1.R;
import andr.members2.bean.kucun.KcwpdBean;
import andr.members2.utils.ImageLoaderUtils;
import andr.members2.utils.Utils;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

//仓库盘点
public class KcwpdAdapter extends BaseQuickAdapter<KcwpdBean, BaseViewHolder> {
    private Context context;

    /**
     * The layout is assigned to mLayoutResId directly instead of being passed to super; every row
     * uses this single layout.
     */
    public KcwpdAdapter(@Nullable List<KcwpdBean> data) {
        super(data);
        mLayoutResId = R.layout.activity_kcwpd_item;
    }

    @Override
    protected void convert(BaseViewHolder helper, KcwpdBean item) {

        // Appending "" turns the quantity into a String, so the text overload of setText is used.
        helper.setText(R.id.tv_kc, item.getSTOCKQTY() + "");
        helper.setText(R.id.tv_name, item.getNAME());
        DisplayImageOptions options = Utils.getOptions(R.drawable.yhzq);
        // The image file name is the item ID plus ".png", so rows with the same ID show the same
        // picture.
        String path=MData.SITE + "/resources/goodsimage/"+item.getID()+".png";
        ImageLoaderUtils.displayImage(path, (ImageView) helper.getView(R.id.iv_ico), options);
    }


}
