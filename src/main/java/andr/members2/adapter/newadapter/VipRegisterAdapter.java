/*
 * RecyclerView adapter for member-registration counts. Each row shows a date, the count as text
 * and a progress bar filled to that count. A listener set through setOnItemClickListener receives
 * the clicked view and its bound position. The adapter works on the caller's list, and addData and
 * clean change that list without notifying.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.dianpu.VipRegisterBean;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Collection;
import java.util.List;

public class VipRegisterAdapter extends RecyclerView.Adapter<VipRegisterAdapter.ViewHolder> {
    private List<VipRegisterBean> beans;

    /**
     * Optional, and it may be set or replaced at any time, because it is read when a click
     * happens, not when the row is bound.
     */
    private onItemClickListener itemClickListener;

    public VipRegisterAdapter(List<VipRegisterBean> beans) {
        this.beans = beans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_item_progress, null);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        VipRegisterBean bean = beans.get(position);
        holder.tvDate.setText(bean.getBILLDATE());
        holder.tvNum.setText(bean.getVIPCOUNT());
        // VIPCOUNT must be an integer string, or parseInt throws NumberFormatException during
        // binding. The bar measures the count against the max the layout gives it, e.g. 30 against
        // a max of 100 fills 30%.
        holder.progressBar.setProgress(Integer.parseInt(bean.getVIPCOUNT()));

        //设置item监听
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each bind makes a new listener holding the position from that bind; clicks made
                // before a listener is set do nothing.
                if (itemClickListener != null) {
                    itemClickListener.onclick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public <T> void addData(List<T> data) {
        if (beans != null && data != null) {
            // Unchecked cast: the elements must be VipRegisterBean, or binding throws
            // ClassCastException.
            beans.addAll((Collection<? extends VipRegisterBean>) data);
        }
    }

    public void clean() {
        if (beans != null) {
            beans.clear();
        }
    }

    /**
     * Returns 0 for a null list, unlike getItemCount.
     */
    public int getCount() {
        return beans == null ? 0 : beans.size();
    }

    /**
     * A position outside 0..size-1 throws IndexOutOfBoundsException.
     */
    public VipRegisterBean getBean(int position) {
        return beans.get(position);
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDate, tvNum;
        ProgressBar progressBar;

        public ViewHolder(View itemView) {
            super(itemView);
            tvDate = (TextView) itemView.findViewById(R.id.tvDate);
            tvNum = (TextView) itemView.findViewById(R.id.tvNum);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressbar);

        }
    }

    /**
     * Row-click callback; position is the adapter position captured when the row was bound.
     */
    public interface onItemClickListener {
        void onclick(View view, int position);
    }
}
