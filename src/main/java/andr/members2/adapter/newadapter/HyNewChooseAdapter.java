/*
 * Shows a list of HyBean trades as centred text rows that are built in code, with no layout file,
 * and lets the user pick one. The pick is held in selectBean, which the host may preset through
 * setSelectBean. A row counts as picked when its name text equals that bean's name text, so the
 * highlight follows names rather than object identity. A click stores the bean, passes it to the
 * HyDialogBack if one is set, and redraws every row so the highlight moves to the new pick.
 */
package andr.members2.adapter.newadapter;

import andr.members2.bean.wode.HyBean;
import andr.members2.dialog.HyDialog;
import andr.members2.utils.Utils;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of trades; the chosen one is highlighted and reported through the HyDialogBack.
 */
public class HyNewChooseAdapter extends RecyclerView.Adapter<HyNewChooseAdapter.Holder> {

    private Context context;
    private List<HyBean> datas = new ArrayList<>();
    private HyBean selectBean;
    private HyDialog.HyDialogBack hyDialogBack;

    public HyNewChooseAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null list becomes an empty one, so getItemCount never meets null. The list is kept as
     * given, not copied, and nothing is redrawn until the caller notifies the adapter.
     */
    public void setDatas(List<HyBean> datas) {
        this.datas = datas == null ? new ArrayList<HyBean>() : datas;
    }

    public void setSelectBean(HyBean selectBean) {
        this.selectBean = selectBean;
    }

    public void setHyDialogBack(HyDialog.HyDialogBack hyDialogBack) {
        this.hyDialogBack = hyDialogBack;
    }

    private boolean isSelected(HyBean bean) {
        // With no selection, no row is highlighted. Two trades with the same name are both
        // highlighted.
        return selectBean != null && Utils.getContent(selectBean.getNAME()).equals(Utils.getContent(bean.getNAME()));
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        // Converts 12 dp to pixels. At density 2.0 this gives 24 px on every side; at 1.5 it gives
        // 18 px. The cast drops any fraction.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(tv);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final HyBean bean = datas.get(position);
        TextView tv = (TextView) holder.itemView;
        tv.setText(Utils.getContent(bean.getNAME()));
        // The colour is set on every bind because holders are reused. Without this, a recycled row
        // would keep the colour of the row it showed before.
        tv.setTextColor(isSelected(bean) ? Color.rgb(242, 151, 37) : Color.DKGRAY);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectBean = bean;
                if (hyDialogBack != null) {
                    hyDialogBack.backData(bean);
                }
                // Every row is redrawn because both the old pick and the new one change colour,
                // and the old pick's position is not kept.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
