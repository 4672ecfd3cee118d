/*
 * RecyclerView adapter for points-change records. Each row shows two caption lines, the shop, a
 * date string and a remark, with the bottom section hidden. It uses the list passed to its
 * constructor, and addData and clean change that list in place without notifying the RecyclerView.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.baobiao.VipJFchangeBean;
import andr.members2.utils.Utils;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Collection;
import java.util.List;

public class VipJFAdapter extends RecyclerView.Adapter<VipJFAdapter.ViewHolder> {
    private List<VipJFchangeBean> beans;

    /**
     * Stores the caller's list; getItemCount and onBindViewHolder read it with no null check.
     */
    public VipJFAdapter(List<VipJFchangeBean> beans) {
        this.beans = beans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_item_yejf_change, null);
        return new ViewHolder(view);
        
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VipJFchangeBean bean = beans.get(position);
        holder.tvProject.setText(Utils.getContent(bean.getCAPTION()));
        holder.tvData.setText(Utils.getContent(bean.getCAPTION1()));
        holder.tvShop.setText("店铺:" + Utils.getContent(bean.getSHOPNAME()));
        // DATESTR is shown in tvPayMode and SM in tvDate.
        holder.tvPayMode.setText(Utils.getContent(bean.getDATESTR()));
        holder.tvDate.setText(Utils.getContent(bean.getSM()));
        // Hidden on every bind so that recycled rows also keep the bottom section hidden.
        holder.llBottom.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public <T> void addData(List<T> data) {
        if (beans != null && data != null) {
            // Unchecked cast: the elements must be VipJFchangeBean, or binding throws
            // ClassCastException.
            beans.addAll((Collection<? extends VipJFchangeBean>) data);
        }
    }

    public void clean() {
        if (beans != null) {
            beans.clear();
        }
    }

    /**
     * Returns 0 for a null list, where getItemCount would throw NullPointerException.
     */
    public int getCount() {
        return beans == null ? 0 : beans.size();
    }

    /**
     * A position outside 0..size-1 throws IndexOutOfBoundsException.
     */
    public VipJFchangeBean getBean(int position) {
        return beans.get(position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvProject, tvData, tvShop, tvPayMode, tvDate, tvTips;
        LinearLayout llBottom;

        public ViewHolder(View itemView) {
            super(itemView);
            tvProject = (TextView) itemView.findViewById(R.id.tvProject);
            tvData = (TextView) itemView.findViewById(R.id.tvData);
            tvShop = (TextView) itemView.findViewById(R.id.tvShop);
            tvPayMode = (TextView) itemView.findViewById(R.id.tvPayMode);
            tvDate = (TextView) itemView.findViewById(R.id.tvDate);
            tvTips = (TextView) itemView.findViewById(R.id.tvTips);
            llBottom = (LinearLayout) itemView.findViewById(R.id.llBottom);
        }
    }
}
