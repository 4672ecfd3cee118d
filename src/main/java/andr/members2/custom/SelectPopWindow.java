/*
 * Shows a dropdown list of PopBean entries, each drawn as its name with its image above it, and
 * reports the tapped entry through OnClickListener. initView builds the view, the adapter and a
 * focusable wrap-content PopupWindow once, from the constructor. setDatas swaps the list the
 * adapter reads and refreshes it, and show places the window below an anchor view.
 */
package andr.members2.custom;

import andr.members1.R;
import andr.members2.bean.PopBean;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SelectPopWindow {
    private Context mContext;

    private View view;
    private RecyclerView recyclerView;
    private PopAdapter adapter;
    private PopupWindow popupWindow;
    /**
     * Starts empty, so the list shows no rows until setDatas is called. The adapter reads this
     * field directly, so assigning a new list takes effect on the next notify.
     */
    private List<PopBean> datas=new ArrayList<>();

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    private OnClickListener onClickListener;

    public interface OnClickListener {
        void onClick(PopBean bean);
    }

    public SelectPopWindow(Context mContext) {
        this.mContext = mContext;
        initView();
    }

    public void setDatas(List<PopBean> datas) {
        this.datas = datas;
        if(adapter!=null){
            adapter.notifyDataSetChanged();
        }
    }

    private void initView() {
        view = View.inflate(mContext, R.layout.pop_select,null);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
        adapter = new PopAdapter();
        recyclerView.setAdapter(adapter);
        // A focusable window sized to fit its content.
        popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);

        popupWindow.setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.gray4)));

    }

    public void show(View content){
        popupWindow.showAsDropDown(content);
    }

    class PopAdapter extends RecyclerView.Adapter<PopAdapter.ViewHolder>{

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without a parent, so layout_ attributes on the item's root in XML are not
            // applied.
            View v = View.inflate(mContext,R.layout.pop_select_item,null);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // getImage is used as a drawable resource id, so a bean whose value is not a valid id
            // makes getDrawable throw.
            Drawable drawable= mContext.getResources().getDrawable(datas.get(position).getImage());
            // setCompoundDrawables draws nothing without bounds, unlike the WithIntrinsicBounds
            // variant; here the bounds come from the drawable's minimum size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tv.setText(datas.get(position).getName());
            holder.tv.setCompoundDrawables(null,drawable, null,null);
            // 0 is SHOW_DIVIDER_NONE, so the last row shows no divider.
            if(position == datas.size()-1){
                holder.layout.setShowDividers(0);
            }
            // The handler keeps the position from bind time and reads datas when tapped, so it
            // reports whatever bean is at that index at that moment.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onClickListener != null){
                        onClickListener.onClick(datas.get(position));
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return datas.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder{
            LinearLayoutCompat layout;
            TextView tv;

            public ViewHolder(View itemView) {
                super(itemView);
                layout = (LinearLayoutCompat) itemView.findViewById(R.id.layout);
                tv = (TextView) itemView.findViewById(R.id.tv);
            }
        }
    }
}
