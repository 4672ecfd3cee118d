/*
 * Shows a member's balance-change records in a RecyclerView. Each row shows the bill type with its
 * amount, the balance after it, the shop, the payment type, a formatted bill date and a remark,
 * all from one VipYEJFchangeBean. The adapter changes the caller's list in place through addData
 * and clean, and the caller must notify the view after either one.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.baobiao.VipYEJFchangeBean;
import andr.members2.utils.DateUtil;
import andr.members2.utils.Utils;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collection;
import java.util.List;

public class VipYEAdapter extends RecyclerView.Adapter<VipYEAdapter.ViewHolder> {
    /**
     * This is the caller's list, held by reference. Changes here are seen by the caller, and
     * changes by the caller are seen here.
     */
    private List<VipYEJFchangeBean> beans;

    private onItemClickListener itemClickListener;

    public VipYEAdapter(List<VipYEJFchangeBean> beans) {
        this.beans = beans;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without a parent. RecyclerView attaches it to the list itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_item_yejf_change, null);

        ViewHolder viewHolder = new ViewHolder(inflate);


        return viewHolder;


    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.itemClickListener = listener;

    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The position comes from RecyclerView and is always below getItemCount, so this get stays
        // in range.
        VipYEJFchangeBean vipYEJFchangeBean = beans.get(position);

        // The bill type name, a colon, the currency unit from Utils and the amount are joined into
        // one label. For example, type "充值" with MONEY 50 reads "充值:" then the unit then "50".
        holder.tvProject.setText(Utils.getContent(vipYEJFchangeBean.getBILLTYPENAME()) + ":" + Utils.getRMBUinit() + Utils.getContent(vipYEJFchangeBean.getMONEY()));  //项目消费金额
        holder.tvData.setText("余额:" + Utils.getContent(vipYEJFchangeBean.getCURRMONEY()));                             //会员余额
        holder.tvShop.setText("店铺:" + Utils.getContent(vipYEJFchangeBean.getSHOPNAME()));
        holder.tvPayMode.setText("支付方式:" + Utils.getContent(vipYEJFchangeBean.getPAYTYPENAME()));                     //代表：支付方式
        // The raw BILLDATE goes through DateUtil to become display text, and getContent then runs
        // on that text.
        holder.tvDate.setText("日期:" + Utils.getContent(DateUtil.getStringTimeFromLong(vipYEJFchangeBean.getBILLDATE())));      //代表：日期
        holder.tvTips.setText("说明:" + Utils.getContent(vipYEJFchangeBean.getPAYREMARK()));                  //代表：说明
    }


    @Override
    public int getItemCount() {
        // Needs the list given to the constructor to be non-null. getCount is the variant that
        // copes with null.
        return beans.size();
    }


    /**
     * 添加数据
     */
    public <T> void addData(List<T> data) {
        if (beans != null && data != null) {
            // The cast is unchecked. Items of the wrong type only fail with ClassCastException
            // when onBindViewHolder reads them.
            beans.addAll((Collection<? extends VipYEJFchangeBean>) data);

        }
    }

    /**
     * 清空数据
     */
    public void clean() {
        if (beans != null) {
            // Neither this method nor addData calls notify, so the RecyclerView must be refreshed
            // by the caller.
            beans.clear();
        }
    }

    /**
     * 获得数据数量
     */
    public int getCount() {
        // Returns 0 when no list was given, where getItemCount would throw.
        return beans == null ? 0 : beans.size();
    }

    /**
     * 获得单个数据
     */
    public VipYEJFchangeBean getBean(int position) {
        // There is no bounds check; positions outside 0..size-1 throw IndexOutOfBoundsException.
        return beans.get(position);
    }


    /**
     * The six text views are found once per inflated row and reused on every rebind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvProject, tvData, tvTips, tvShop, tvPayMode, tvDate;

        public ViewHolder(View itemView) {
            super(itemView);
            tvProject = (TextView) itemView.findViewById(R.id.tvProject);
            tvData = (TextView) itemView.findViewById(R.id.tvData);
            tvShop = (TextView) itemView.findViewById(R.id.tvShop);
            tvPayMode = (TextView) itemView.findViewById(R.id.tvPayMode);
            tvDate = (TextView) itemView.findViewById(R.id.tvDate);
            tvTips = (TextView) itemView.findViewById(R.id.tvTips);
        }
    }


    public interface onItemClickListener {

        void onclick(View view, int position);

    }

}
