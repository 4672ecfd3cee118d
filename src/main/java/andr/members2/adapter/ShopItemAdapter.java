/*
 * A plain RecyclerView adapter over a list it holds by reference. onCreateViewHolder inflates
 * item_shop_item, Holder looks up its three views once, and onBindViewHolder fills them from the
 * bean at that position. Taps go to the listener set through setOnItemClickListener, which may be
 * null.
 */
package andr.members2.adapter;

import andr.members1.R;
import andr.members2.bean.ShopItemBean;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * Entries of the shop home menu: icon, name and a one-line introduction; a tap reports the entry.
 */
public class ShopItemAdapter extends RecyclerView.Adapter<ShopItemAdapter.Holder> {

    /**
     * Receives the tapped bean and the row's adapter position at the time of the tap.
     */
    public interface OnItemClickListener {
        void onItemClick(ShopItemBean shopItemBean, int position);
    }

    private Context context;
    private List<ShopItemBean> datas;
    private OnItemClickListener onItemClickListener;

    public ShopItemAdapter(Context context, List<ShopItemBean> datas) {
        this.context = context;
        // The list is kept, not copied, so later changes to it show only after the adapter is
        // notified.
        this.datas = datas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_shop_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        final ShopItemBean bean = datas.get(position);
        // getImage must return a drawable resource id, because it is passed straight to
        // setImageResource.
        holder.ivIcon.setImageResource(bean.getImage());
        holder.tvTitle.setText(bean.getName());
        holder.tvIntroduce.setText(bean.getIntroduce());
        // A new listener is set on every bind, replacing the one left from the row's previous
        // item, so a tap always reports the bean bound last.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position is read at tap time through getAdapterPosition, so it follows
                    // moves made after binding; it can be RecyclerView.NO_POSITION while the
                    // adapter is updating.
                    onItemClickListener.onItemClick(bean, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return datas == null ? 0 : datas.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        TextView tvTitle;
        TextView tvIntroduce;

        Holder(View itemView) {
            super(itemView);
            ivIcon = (ImageView) itemView.findViewById(R.id.iv_icon);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvIntroduce = (TextView) itemView.findViewById(R.id.tv_introduce);
        }
    }
}
