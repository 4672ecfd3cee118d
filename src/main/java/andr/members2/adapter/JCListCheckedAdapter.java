/*
 * Shows the chosen goods, each as a row with an image, name, quantity, price and an optional
 * expiry date. Each row is filled from one SPGLBean when BaseQuickAdapter binds it.
 */
package andr.members2.adapter;

import andr.members1.data.MData;
import andr.members1.R;
import andr.members2.bean.lingshou.SPGLBean;
import andr.members2.utils.DateUtil;
import andr.members2.utils.Utils;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class JCListCheckedAdapter extends BaseQuickAdapter<SPGLBean, BaseViewHolder> {
    public JCListCheckedAdapter() {
        // Every row inflates this one layout, so the view ids looked up in convert must exist in
        // it.
        super(R.layout.hyczmodule_activity_jc_recharge_checked_item);
    }


    @Override
    protected void convert(BaseViewHolder helper, SPGLBean item) {

        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvNum = helper.getView(R.id.tv_num);
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvLt = helper.getView(R.id.tv_limit_time);

        ImageView ivIco=helper.getView(R.id.iv_ico);
        // The image URL is built from the site root plus the goods ID, for example ID 12 gives
        // SITE + "/resources/goodsimage/12.png". The yhzq drawable is the fallback image.
        Utils.ImageLoader(mContext, MData.SITE + "/resources/goodsimage/" + item.getID()+".png",ivIco,R.drawable.yhzq);
        tvName.setText(Utils.getContent(item.getNAME()));
        tvNum.setText(Utils.getContent(item.getSellerNum()));
        tvPrice.setText(Utils.getContent(item.getPRICE()));
        // Views are reused, so an item without a time limit clears whatever date text the view last
        // showed.
        if (item.isLimitTime()){
            // The stored limit time is reformatted through DateUtil before it is shown, rather
            // than displayed raw.
            tvLt.setText(DateUtil.getDateFromString1(item.getLimitTime()));
        } else {
            tvLt.setText("");
        }

    }
}
