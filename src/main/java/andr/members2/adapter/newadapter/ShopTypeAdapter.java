/*
 * RecyclerView list of SPGLXMBean categories, bound through a generated data-binding class, with
 * one name per row. Tapping a row passes the bean to the item click listener. When setShow(true)
 * has been called, each row also shows edit and delete labels that report the bean and its bound
 * position to the edit/delete listener. Both listeners are optional and are checked for null at
 * click time. addData appends items and chooses between a full refresh and a range insert, clean
 * empties the list and refreshes it, and getBeans exposes the live list.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members1.databinding.ItemAdapterShopTypeBinding;
import andr.members2.bean.lingshou.SPGLXMBean;
import andr.members2.utils.OnItemClickListener;
import andr.members2.utils.Utils;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ShopTypeAdapter extends RecyclerView.Adapter<ShopTypeAdapter.ViewHolder> {

    private Context mContext;
    private OnItemClickListener<SPGLXMBean> onItemClickListener;
    /**
     * Changed only through setShow, which redraws every row so the edit and delete labels appear
     * or vanish together.
     */
    private boolean isShow = false;
    private List<SPGLXMBean> beans;
    private OnItemEditOrDeleteListener onItemEditOrDeleteListener;


    public void setOnItemClickListener(OnItemClickListener<SPGLXMBean> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ShopTypeAdapter(Context mContext) {
        this.mContext = mContext;
        beans = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAdapterShopTypeBinding dataBinding = DataBindingUtil
                .inflate(LayoutInflater.from(mContext),
                        R.layout.item_adapter_shop_type, parent, false);
        return new ViewHolder(dataBinding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final SPGLXMBean bean = beans.get(position);
        holder.getDataBinding().tv.setText(Utils.getContent(bean.getNAME()));
        // A new listener that captures this bean is set on each bind, so a recycled holder never
        // reports the item it showed before.
        holder.getDataBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(bean);
                }
            }
        });
        if (isShow) {
            holder.getDataBinding().editTv.setVisibility(View.VISIBLE);
            holder.getDataBinding().deleteTv.setVisibility(View.VISIBLE);
            holder.getDataBinding().editTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemEditOrDeleteListener != null) {
                        // The position passed is the one captured when the row was bound, not
                        // looked up at click time.
                        onItemEditOrDeleteListener.itemEdit(bean,position);
                    }
                }
            });
            holder.getDataBinding().deleteTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onItemEditOrDeleteListener != null ){
                        onItemEditOrDeleteListener.itemDelete(bean,position);
                    }
                }
            });

        } else {
            // Only visibility is reset here. Listeners attached while editing stay set, but views
            // that are GONE cannot be tapped.
            holder.getDataBinding().editTv.setVisibility(View.GONE);
            holder.getDataBinding().deleteTv.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public void setOnItemEditOrDeleteListener(OnItemEditOrDeleteListener onItemEditOrDeleteListener) {
        this.onItemEditOrDeleteListener = onItemEditOrDeleteListener;
    }

    public void setShow(boolean show) {
        isShow = show;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ItemAdapterShopTypeBinding dataBinding;

        public ItemAdapterShopTypeBinding getDataBinding() {
            return dataBinding;
        }

        /**
         * The binding's root view goes to the superclass as the item view, and the binding is kept
         * so child views are reached without lookups.
         */
        public ViewHolder(ItemAdapterShopTypeBinding dataBinding) {
            super(dataBinding.getRoot());
            this.dataBinding = dataBinding;
        }
    }

    public <T extends SPGLXMBean> void addData(List<T> data) {
        if (data != null) {
            beans.addAll(data);
            // After addAll, the size minus data.size() is the old size. With an empty list, e.g. 0
            // old + 5 new, a full refresh runs. Otherwise, e.g. 3 old + 2 new,
            // notifyItemRangeInserted(3, 2) updates just the new rows.
            if(beans.size() - data.size() <= 0){
                notifyDataSetChanged();
            }else{
                notifyItemRangeInserted(beans.size() - data.size(), data.size());
            }
        }
    }

    public void clean() {
        if (beans != null) {
            beans.clear();
            // Clearing without notifying would leave the RecyclerView binding positions that no
            // longer exist.
            notifyDataSetChanged();
        }
    }

    public List<SPGLXMBean> getBeans() {
        return beans;
    }

    /**
     * Implemented by the caller to act on edit and delete taps; both methods receive the bean and
     * the position it was bound at.
     */
    public interface OnItemEditOrDeleteListener {
        void itemEdit(SPGLXMBean bean, int position);
        void itemDelete(SPGLXMBean bean, int position);
    }

}
