/*
 * Lists JFChooseBean choices, each row showing a name and its rate ("倍率："), and reports a tapped
 * row's bean to an OnItemClickListener. The click listener reads the bean from the row's tag,
 * which every bind refreshes. Each row except the last shows a divider line.
 */
package andr.members2.adapter.base;

import andr.members1.R;
import andr.members2.bean.dianpu.JFChooseBean;
import andr.members2.utils.OnItemClickListener;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class IntegralAdapter extends RecyclerView.Adapter<IntegralAdapter.ViewHolder>{
    /**
     * May be null or set later; the click handler checks it at tap time, so taps before it is set
     * are ignored.
     */
    private OnItemClickListener<JFChooseBean> onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<JFChooseBean> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the list reference without copying it or notifying; the caller must call a notify
     * method afterwards for the rows to change.
     */
    public void setDatas(List<JFChooseBean> datas) {
        this.datas = datas;
    }

    private Context mContext;
    private List<JFChooseBean> datas;

    public IntegralAdapter(Context mContext) {
        this.mContext = mContext;
        datas=new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_integral, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final JFChooseBean mode = datas.get(position);
        holder.tv.setText(datas.get(position).getNAME());
        holder.tv1.setText("倍率："+mode.getRATE());
        // The tag marks a view that already has a click listener, so the listener is only set once
        // per view. The tag holds the currently bound mode, which the listener reads on each tap.
        if (holder.itemView.getTag()==null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener!=null)
                        onItemClickListener.onItemClick((JFChooseBean) v.getTag());
                }
            });
        }
        // The tag is set after the check above, so the listener is added only on a view's first
        // bind, and later binds just update the bean it reports.
        holder.itemView.setTag(mode);
        // The divider is hidden only on the last row; for example, with 3 items, positions 0 and 1
        // show it and position 2 does not.
        if (position < getItemCount() - 1)
            holder.view.setVisibility(View.VISIBLE);
        else
            holder.view.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class ViewHolder extends  RecyclerView.ViewHolder{
        TextView tv,tv1;
        View view;
        public ViewHolder(View itemView) {
            super(itemView);
            tv= (TextView) itemView.findViewById(R.id.tv);
            tv1= (TextView) itemView.findViewById(R.id.tv1);
            view=itemView.findViewById(R.id.line);
        }
    }
}
