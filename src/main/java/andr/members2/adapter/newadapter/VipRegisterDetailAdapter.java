/*
 * RecyclerView adapter for registration-detail rows. Each row shows a date, a count as text and a
 * progress bar set to that count, using the same row layout and click handling as
 * VipRegisterAdapter. A listener set through setOnItemClickListener gets the clicked view and its
 * bound position. addData and clean change the caller's list in place, and the caller must notify
 * the RecyclerView.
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

public class VipRegisterDetailAdapter extends RecyclerView.Adapter<VipRegisterDetailAdapter.ViewHolder> {
    private List<VipRegisterBean> beans;
    /**
     * Optional; it is read at click time, so setting it after rows are bound still works.
     */
    private onItemClickListener itemClickListener;

    /**
     * Keeps the caller's list; getItemCount and binding read it with no null check.
     */
    public VipRegisterDetailAdapter(List<VipRegisterBean> beans) {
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
    public void onBindViewHolder(ViewHolder holder, final int position) {
        VipRegisterBean bean = beans.get(position);
        holder.tvDate.setText(bean.getBILLDATE());
        holder.tvNum.setText(bean.getVIPCOUNT());
        // VIPCOUNT must be an integer string, or parseInt throws NumberFormatException; the bar
        // shows that value against the max set in the layout.
        holder.progressBar.setProgress(Integer.parseInt(bean.getVIPCOUNT()));

        //设置item监听
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener made on this bind holds this bind's position; with no listener set,
                // a click is ignored.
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
