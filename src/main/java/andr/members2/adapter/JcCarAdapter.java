/*
 * Draws one cart row per SPGLBean, showing name, price, currency unit, chosen quantity and goods
 * image. The quantity comes from the item's seller count.
 */
package andr.members2.adapter;

import andr.members1.data.MData;
import andr.members1.R;
import andr.members2.bean.lingshou.SPGLBean;
import andr.members2.utils.Utils;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class JcCarAdapter extends BaseQuickAdapter<SPGLBean, BaseViewHolder> {
    public JcCarAdapter() {
        super(R.layout.hyczmodule_shopping_car1);
    }


    @Override
    protected void convert(BaseViewHolder helper, SPGLBean item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_num = helper.getView(R.id.tv_num);

        TextView tv_unit= helper.getView(R.id.tv_unit);

        tv_name.setText(Utils.getContent(item.getNAME()));
        tv_price.setText(Utils.getContent(item.getPRICE()));
        // The unit label comes from Utils.getRMBUinit rather than from the item, so every row
        // shows the same unit.
        tv_unit.setText(Utils.getRMBUinit());
        // The seller count is an int and is passed through Utils.getContent, so a quantity of zero
        // is still handed on as the value 0.
        int temp = item.getSellerNum();
        tv_num.setText(Utils.getContent(temp));
        // The image path is SITE + "/resources/goodsimage/" + ID + ".png", and yhzq is shown when
        // no image loads.
        Utils.ImageLoader(mContext, MData.SITE + "/resources/goodsimage/" + item.getID()+".png",(ImageView) helper.getView(R.id.img_icon),R.drawable.yhzq);
    }
}
