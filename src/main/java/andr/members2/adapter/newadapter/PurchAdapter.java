/*
 * Lists purchasable items for the "my purchases" screen, one activity_purch_item row per
 * PurchBean, with the row's views cached in a tag-held ViewHolder. Each row shows a name, a
 * remark, a price with the currency unit, an icon chosen from the period and the type, and an
 * original price struck through when one is given. Every row's buy button carries its own bean as
 * the tag and shares the single listener set by setClick, so that listener reads the tag to tell
 * which item was tapped.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.wode.PurchBean;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的购买列表
 */

public class PurchAdapter extends MyBaseAdapter {

    /**
     * One listener shared by the tv_sure_jf button of every row; it stays null until setClick is
     * called.
     */
    private View.OnClickListener onClickListener;

    List<PurchBean> beans = new ArrayList<>();


    public PurchAdapter(Context context) {
        super(context);
    }

    public int getCount() {
        return beans.size();
    }

    @SuppressLint("InflateParams")
    public View getView(int position, View contentView,
                        ViewGroup arg2) {
        ViewHolder mholder;
        if (contentView == null) {

            contentView = LayoutInflater.from(mContext).inflate(R.layout.activity_purch_item, null);

            mholder = new ViewHolder(contentView);
            contentView.setTag(mholder);
        } else {
            mholder = (ViewHolder) contentView.getTag();
        }

        PurchBean bean = beans.get(position);

        mholder.tvName.setText(Utils.getContent(bean.getNAME()));// 标题
        mholder.shop_name.setText(Utils.getContent(bean.getREMARK()));
        // The price is the currency unit from Utils followed by the price text.
        mholder.tv_price.setText(Utils.getRMBUinit() + Utils.getContent(bean.getPRICE()));// 价格
        // DAYORQTY picks the icon: "365" gives year, "90" gives season and "30" gives month, and
        // any other value leaves the icon as it was. equals is called on the getter, so DAYORQTY
        // and TYPE must not be null.
        if (bean.getDAYORQTY().equals("365")) {
            mholder.iv_imageID.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_year));
        } else if (bean.getDAYORQTY().equals("90")) {
            mholder.iv_imageID.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_season));
        } else if (bean.getDAYORQTY().equals("30")) {
            mholder.iv_imageID.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_month));
        }
        // Runs after the period check, so TYPE "1" overrides it, e.g. TYPE "1" with DAYORQTY "30"
        // ends with ic_message.
        if (bean.getTYPE().equals("1")) {
            mholder.iv_imageID.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_message));
        }

        // The bean goes into the tag, so the shared listener can get this row's item from the
        // clicked view.
        mholder.tv_sure_jf.setTag(bean);
        mholder.tv_sure_jf.setOnClickListener(onClickListener);

        // The original price shows only when REMARKPRICE is not empty, e.g. "99" gives "原价:99"
        // with a line through it; setFlags replaces every paint flag.
        if (!TextUtils.isEmpty(bean.getREMARKPRICE())) {
            mholder.tv_yj.setText("原价:" + Utils.getContent(bean.getREMARKPRICE()));
            mholder.tv_yj.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }


        return contentView;
    }

    @Override
    public <T> void addData(List<T> data) {
        if (beans != null && data != null) {
            // The elements must be PurchBean because of the unchecked cast; null data is ignored.
            beans.addAll((List<PurchBean>) data);
        }
    }

    @Override
    public void clean() {
        if (beans != null) {
            beans.clear();
        }
    }

    /**
     * Only rows bound after this call get the new listener, because getView attaches whatever
     * listener is set at that moment.
     */
    public void setClick(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    class ViewHolder {
        public TextView tvName;
        public TextView shop_name;
        public TextView tv_price;
        public TextView tv_sure_jf;
        public TextView tv_yj;
        public ImageView iv_imageID;

        public ViewHolder(View view) {

            tvName = (TextView) view.findViewById(R.id.tv_name);
            shop_name = (TextView) view.findViewById(R.id.shop_name);
            tv_price = (TextView) view.findViewById(R.id.tv_price);
            tv_sure_jf = (TextView) view.findViewById(R.id.tv_sure_jf);
            tv_yj = (TextView) view.findViewById(R.id.tv_yj);
            iv_imageID = (ImageView) view.findViewById(R.id.iv_imageID);
        }
    }
}
