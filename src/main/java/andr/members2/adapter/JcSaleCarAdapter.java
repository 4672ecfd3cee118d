/*
 * Draws one cart row per ObjCount count item, showing goods name, price, currency unit, sale count
 * and goods image. It uses the same row layout as the SPGLBean cart adapter.
 */
package andr.members2.adapter;

import andr.members1.data.MData;
import andr.members1.R;
import andr.members2.bean.dianpu.ObjCount;
import andr.members2.utils.Utils;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class JcSaleCarAdapter extends BaseQuickAdapter<ObjCount, BaseViewHolder> {
    public JcSaleCarAdapter() {
        super(R.layout.hyczmodule_shopping_car1);
    }


    @Override
    protected void convert(BaseViewHolder helper, ObjCount item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_num = helper.getView(R.id.tv_num);

        TextView tv_unit= helper.getView(R.id.tv_unit);

        // Name and image are keyed by GOODSNAME and GOODSID, not by the count record's own fields.
        tv_name.setText(Utils.getContent(item.getGOODSNAME()));
        tv_price.setText(Utils.getContent(item.getPRICE()));
        tv_unit.setText(Utils.getRMBUinit());
        // The quantity shown is the sale count chosen on the item, not the remaining count.
        int temp = item.getSaleNumf();
        tv_num.setText(Utils.getContent(temp));
        // For example, GOODSID 7 loads SITE + "/resources/goodsimage/7.png", with yhzq as the
        // fallback.
        Utils.ImageLoader(mContext, MData.SITE + "/resources/goodsimage/" + item.getGOODSID()+".png",(ImageView) helper.getView(R.id.img_icon),R.drawable.yhzq);
    }
}
