/*
 * Shows member balance adjustments, one BalanceSurplusBean per row of
 * adapter_balance_surpus_money: member details, date, operator, note, and the balance before, the
 * amount and the balance after. The beans list owned by the adapter is the single source for
 * getCount and getView. addData appends pages to it and clean empties it. Rows are recycled
 * through a ViewHolder kept in each view's tag.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.BalanceSurplusBean;
import andr.members2.utils.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BalanceSurplusMoneyAdapter extends MyBaseAdapter {
    /**
     * The live backing list, returned as-is by getBeans, so outside edits appear in the next
     * getCount and getView calls.
     */
    private List<BalanceSurplusBean> beans = new ArrayList<BalanceSurplusBean>();

    public BalanceSurplusMoneyAdapter(Context context,
                                      List<BalanceSurplusBean> beans) {
        super(context);
    }

    @Override
    public int getCount() {
        return getBeans() == null ? 0 : getBeans().size();
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {

        ViewHolder holder;
        // Inflating with a null parent drops the layout params the parent would supply. A recycled
        // row already holds its ViewHolder in its tag.
        if (contentView == null) {
            contentView = LayoutInflater.from(mContext).inflate(R.layout.adapter_balance_surpus_money, null);
            holder = new ViewHolder(contentView);
            contentView.setTag(holder);
        } else
            holder = (ViewHolder) contentView.getTag();
        // position indexes directly into beans, so the list must match the count the list view
        // last read.
        BalanceSurplusBean bean = getBeans().get(position);

        ImageLoader.getInstance().displayImage(bean.getIMAGEURL(), holder.img, Utils.getOptions());
        holder.vipName.setText(Utils.getContent(bean.getVipName()));
        holder.vipCode.setText(Utils.getContent(bean.getVipCode()));
        holder.vipFlag.setText(Utils.getContent(bean.getVipFlag()));
        holder.date.setText("日期：" + Utils.getContent(bean.getDATESTR()));
        holder.username.setText("操作员：" + Utils.getContent(bean.getUserName()));
        holder.remark.setText("说明：" + Utils.getContent(bean.getRemark()));
        // Each money line is built as label, then a fixed ￥ sign, then the value from
        // Utils.getContent, in that order.
        holder.OldMoney.setText("调整前余额：￥" + Utils.getContent(bean.getOldMoney()));
        holder.Money.setText("调整金额：￥" + Utils.getContent(bean.getMoney()));
        holder.NowMoney.setText("调整后金额：￥" + Utils.getContent(bean.getNowMoney()));

        return contentView;
    }

    @Override
    public <T> void addData(List<T> data) {
        // A null list is ignored. Elements are added unchecked, so each must be a
        // BalanceSurplusBean or getView throws ClassCastException.
        if (getBeans() != null && data != null)
            getBeans().addAll((Collection<? extends BalanceSurplusBean>) data);
    }

    @Override
    public void clean() {
        if (getBeans() != null)
            getBeans().clear();
    }

    public List<BalanceSurplusBean> getBeans() {
        return beans;
    }

    class ViewHolder {
        public ImageView img;
        public TextView vipName, vipCode, vipFlag,//会员信息
                ShopName,   //门店
                date,
                username,
                remark,
                Money,
                OldMoney,
                NowMoney;

        /**
         * Each id must exist in adapter_balance_surpus_money. findViewById gives null for a
         * missing id, and the matching setText in getView then throws NullPointerException.
         */
        public ViewHolder(View view) {
            img = (ImageView) view.findViewById(R.id.img);
            vipFlag = (TextView) view.findViewById(R.id.vipFlag);

            date = (TextView) view.findViewById(R.id.date);
            username = (TextView) view.findViewById(R.id.username);
            remark = (TextView) view.findViewById(R.id.remark);
            vipName = (TextView) view.findViewById(R.id.vipName);
            vipCode = (TextView) view.findViewById(R.id.vipCode);
            Money = (TextView) view.findViewById(R.id.Money);
            OldMoney = (TextView) view.findViewById(R.id.OldMoney);
            NowMoney = (TextView) view.findViewById(R.id.NowMoney);

        }
    }

}
