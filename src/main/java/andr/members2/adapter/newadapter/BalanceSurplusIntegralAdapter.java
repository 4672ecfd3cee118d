/*
 * Shows member points adjustments, one BalanceSurplusBean per row of the
 * adapter_balance_surpus_integral layout: member details, date, operator, note, and the points
 * before, the change and the points after. Rows are read from the adapter's own beans list, which
 * addData fills and clean empties. Recycled rows keep their ViewHolder in the view tag, so child
 * lookups happen only when a row is first inflated.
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

public class BalanceSurplusIntegralAdapter extends MyBaseAdapter {
    /**
     * Starts empty and is never reassigned here, which is why getCount's null branch is never
     * taken for this list.
     */
    private List<BalanceSurplusBean> beans = new ArrayList<BalanceSurplusBean>();

    public BalanceSurplusIntegralAdapter(Context context,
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
        if (contentView == null) {
            contentView = LayoutInflater.from(mContext).inflate(R.layout.adapter_balance_surpus_integral, null);
            holder = new ViewHolder(contentView);
            contentView.setTag(holder);
        } else
            holder = (ViewHolder) contentView.getTag();
        // The index comes straight from the list view, so beans must still hold getCount items
        // when rows are bound.
        BalanceSurplusBean bean = getBeans().get(position);

        ImageLoader.getInstance().displayImage(bean.getIMAGEURL(), holder.img, Utils.getOptions());
        holder.vipName.setText(Utils.getContent(bean.getVipName()));
        holder.vipCode.setText(Utils.getContent(bean.getVipCode()));
        holder.vipFlag.setText(Utils.getContent(bean.getVipFlag()));
        holder.date.setText("日期：" + Utils.getContent(bean.getDATESTR()));
        holder.username.setText("操作员：" + Utils.getContent(bean.getUserName()));
        holder.remark.setText("说明：" + Utils.getContent(bean.getRemark()));
        // The points values are appended directly instead of through Utils.getContent. The text is
        // whatever string concatenation makes of each getter's result.
        holder.Integral.setText("调整积分：" + bean.getIntegral());
        holder.NowIntegral.setText("调整后积分：" + bean.getNowIntegral());
        holder.OldIntegral.setText("调整前积分：" + bean.getOldIntegral());


        return contentView;
    }

    @Override
    public <T> void addData(List<T> data) {
        // Null input is skipped. Other lists are appended unchecked, so their elements must be
        // BalanceSurplusBean or the later get in getView throws ClassCastException.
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

    /**
     * Holds the row's child views, so binding only sets content and does no lookups.
     */
    class ViewHolder {
        public ImageView img;
        public TextView vipName, vipCode, vipFlag,//会员信息
                ShopName,   //门店
                date,
                username,
                remark,
                OldIntegral,
                NowIntegral,
                Integral;

        /**
         * Each id must exist in adapter_balance_surpus_integral. A missing id leaves its field
         * null, and the setText on that field in getView then throws.
         */
        public ViewHolder(View view) {
            img = (ImageView) view.findViewById(R.id.img);
            vipFlag = (TextView) view.findViewById(R.id.vipFlag);

            date = (TextView) view.findViewById(R.id.date);
            username = (TextView) view.findViewById(R.id.username);
            remark = (TextView) view.findViewById(R.id.remark);
            vipName = (TextView) view.findViewById(R.id.vipName);
            vipCode = (TextView) view.findViewById(R.id.vipCode);
            OldIntegral = (TextView) view.findViewById(R.id.OldIntegral);
            NowIntegral = (TextView) view.findViewById(R.id.NowIntegral);
            Integral = (TextView) view.findViewById(R.id.Integral);

        }
    }

}
