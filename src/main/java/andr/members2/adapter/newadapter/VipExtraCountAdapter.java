/*
 * RecyclerView adapter that shows one row per extra-count record: the bill type with its quantity,
 * the pay type, the remaining count, the shop and the bill date. It works on the list passed to
 * the constructor. addData and clean change that list in place and do not notify the RecyclerView.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.baobiao.VipExtraCountBean;
import andr.members2.utils.DateUtil;
import andr.members2.utils.Utils;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collection;
import java.util.List;

public class VipExtraCountAdapter extends RecyclerView.Adapter<VipExtraCountAdapter.ViewHolder> {
    private List<VipExtraCountBean> beans;

    /**
     * Keeps the caller's list reference; getItemCount and onBindViewHolder read it directly, so it
     * must not be null once the RecyclerView asks for items.
     */
    public VipExtraCountAdapter(List<VipExtraCountBean> beans) {
        this.beans = beans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_item_vip_extra_count, null);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VipExtraCountBean bean = beans.get(position);
        // For example, bill type name "X" with QTY 3 shows "X:3次", where "次" counts times.
        holder.tvProject.setText(Utils.getContent(bean.getBILLTYPENAME()) + ":" + Utils.getContent(bean.getQTY()) + "次");
        holder.tvType.setText(Utils.getContent(bean.getPAYTYPENAME()));
        // Shows the remaining count as "current remaining: N 次".
        holder.tvData.setText("当前余次:" + Utils.getContent(bean.getCURQTY()) + "次");
        holder.tvShop.setText("店铺:" + Utils.getContent(bean.getSHOPNAME()));
        // BILLDATE is a long, and DateUtil turns it into display text before it reaches
        // getContent.
        holder.tvDate.setText(Utils.getContent(DateUtil.getStringTimeFromLong(bean.getBILLDATE())));
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public <T> void addData(List<T> data) {
        if (beans != null && data != null) {
            // Unchecked cast: the elements must be VipExtraCountBean, or binding throws
            // ClassCastException.
            beans.addAll((Collection<? extends VipExtraCountBean>) data);
        }
    }

    public void clean() {
        if (beans != null) {
            beans.clear();
        }
    }

    /**
     * Unlike getItemCount, this returns 0 when the list is null.
     */
    public int getCount() {
        return beans == null ? 0 : beans.size();
    }

    /**
     * A position outside 0..size-1 throws IndexOutOfBoundsException.
     */
    public VipExtraCountBean getBean(int position) {
        return beans.get(position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvProject, tvType, tvData, tvShop, tvDate, tvRemark;

        public ViewHolder(View itemView) {
            super(itemView);
            tvProject = (TextView) itemView.findViewById(R.id.tvProject);
            tvType = (TextView) itemView.findViewById(R.id.tvType);
            tvData = (TextView) itemView.findViewById(R.id.tvData);
            tvShop = (TextView) itemView.findViewById(R.id.tvShop);
            tvDate = (TextView) itemView.findViewById(R.id.tvDate);
            tvRemark = (TextView) itemView.findViewById(R.id.tvRemark);
        }
    }
}
