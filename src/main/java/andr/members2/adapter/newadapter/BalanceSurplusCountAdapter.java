/*
 * Shows member count adjustments, one BalanceSurplusBean per row of the
 * adapter_balance_surpus_count layout: member details, the adjusted item, operator, date, note,
 * and the remaining count before, the change and the count after. Every row comes from the
 * adapter's own beans list. addData appends to that list, clean empties it, and getCount and
 * getView read it. getView reuses recycled rows through a ViewHolder kept in the row's tag, so the
 * child lookups run only once per inflated row.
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

public class BalanceSurplusCountAdapter extends MyBaseAdapter {
    /**
     * Owned by the adapter and never reassigned in this class. It starts empty and changes only
     * through addData, clean, or a caller holding the list returned by getBeans.
     */
    private List<BalanceSurplusBean> beans = new ArrayList<BalanceSurplusBean>();

    public BalanceSurplusCountAdapter(Context context,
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
        // A null contentView means no recycled row is offered, so a new row is inflated and its
        // ViewHolder is stored in the tag. A recycled row is assumed to already carry that tag.
        if (contentView == null) {
            contentView = LayoutInflater.from(mContext).inflate(R.layout.adapter_balance_surpus_count, null);
            holder = new ViewHolder(contentView);
            contentView.setTag(holder);
        } else
            holder = (ViewHolder) contentView.getTag();
        // position indexes straight into beans, so the list must not shrink between getCount and
        // getView.
        BalanceSurplusBean bean = getBeans().get(position);

        ImageLoader.getInstance().displayImage(bean.getIMAGEURL(), holder.img, Utils.getOptions());
        holder.vipName.setText(Utils.getContent(bean.getVipName()));
        holder.vipCode.setText(Utils.getContent(bean.getVipCode()));
        holder.vipFlag.setText(Utils.getContent(bean.getVipFlag()));
        // Every text field is set on each bind, so a recycled row never keeps the previous
        // record's text.
        holder.goodsName.setText("调整项目：" + Utils.getContent(bean.getGoodsName()));//项目
        holder.SM.setText(Utils.getContent(bean.getSM()));
        holder.date.setText("日期：" + Utils.getContent(bean.getDATESTR()));
        holder.username.setText("操作员：" + Utils.getContent(bean.getUserName()));
        holder.remark.setText("说明：" + Utils.getContent(bean.getRemark()));
        holder.OldQty.setText("调整前余次：" + Utils.getContent(bean.getOldQty()));
        holder.qty_tv.setText("调整次数：" + Utils.getContent(bean.getQty()));
        holder.NowQty.setText("调整后次数：" + Utils.getContent(bean.getNowQty()));

        return contentView;
    }

    @Override
    public <T> void addData(List<T> data) {
        // A null list is ignored. Items are appended, so pages accumulate until clean is called.
        // The cast is unchecked, so each element must be a BalanceSurplusBean or getView fails
        // with ClassCastException.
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
                goodsName,   //项目
                date,
                username,
                remark,
                OldQty,
                qty_tv,
                NowQty,
                SM;

        /**
         * Each id must exist in the inflated layout. findViewById returns null for a missing id,
         * and the matching setText in getView then throws.
         */
        public ViewHolder(View view) {
            img = (ImageView) view.findViewById(R.id.img);
            vipFlag = (TextView) view.findViewById(R.id.vipFlag);


            goodsName = (TextView) view.findViewById(R.id.goodsName);

            SM = (TextView) view.findViewById(R.id.SM);
            date = (TextView) view.findViewById(R.id.date);
            username = (TextView) view.findViewById(R.id.username);
            remark = (TextView) view.findViewById(R.id.remark);
            vipName = (TextView) view.findViewById(R.id.vipName);
            vipCode = (TextView) view.findViewById(R.id.vipCode);
            OldQty = (TextView) view.findViewById(R.id.OldQty);
            qty_tv = (TextView) view.findViewById(R.id.qty_tv);
            NowQty = (TextView) view.findViewById(R.id.NowQty);

        }
    }
}
