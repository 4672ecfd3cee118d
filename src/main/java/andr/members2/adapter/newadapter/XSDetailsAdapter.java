/*
 * Fills ListView rows with sales detail lines. Each row shows the goods name, the amount paid, the
 * price, the quantity, the bill type, the purchase price, the gross profit and the bill time, all
 * from one XSDetailsBean. The adapter creates and owns its list: addData appends to it and clean
 * empties it. Rows are recycled through a holder kept in each view's tag.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.baobiao.XSDetailsBean;
import andr.members2.utils.DateUtil;
import andr.members2.utils.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * 销售明细
 */
public class XSDetailsAdapter extends MyBaseAdapter {

    /**
     * This list is private and set only here, so it is never null, and the null checks in addData
     * and clean always pass.
     */
    private List<XSDetailsBean> beans = new ArrayList<>();

    public XSDetailsAdapter(Context context) {
        super(context);
    }


    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {
        ViewHolder holder = null;
        // A new row is inflated only when there is no view to recycle. The holder is then kept in
        // the tag so later rows can reuse the looked-up views.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_xf_details1_new, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // The view being recycled was created in the branch above, so its tag always holds a
            // ViewHolder.
            holder = (ViewHolder) convertView.getTag();
        }
        XSDetailsBean bean = beans.get(position);
        Utils.getRMBUinit();
        holder.name_tv.setText(Utils.getContent(bean.getGOODSNAME()));
        // A fixed ￥ is put in front of the amount. For example, a PAYMONEY of 12.5 shows "￥12.5".
        holder.money_tv.setText(Utils.getContent("￥"+bean.getPAYMONEY()));
        holder.sell_money_tv.setText(Utils.getContent(bean.getPAYPRICE()));
        holder.number_tv.setText(Utils.getContent(bean.getQTY()));
        holder.common_consume.setText(Utils.getContent(bean.getBILLTYPENAME()));
        holder.cost_tv.setText(Utils.getContent(bean.getPURPRICE()));
        holder.gross_tv.setText(Utils.getContent(bean.getGPMONEY()));
        // BILLDATE must be a string of decimal milliseconds; a null or empty value leaves the date
        // blank, and other non-numeric text throws NumberFormatException and fails the row.
        String billDate = bean.getBILLDATE();
        if (billDate == null || billDate.isEmpty()) {
            holder.date_tv.setText("");
        } else {
            // The millisecond text is parsed to a long, wrapped in a Date and shown in the pattern
            // yyyy-MM-dd HH:mm.
            holder.date_tv.setText(DateUtil.getStringFromDate(new Date(Long.parseLong(billDate)), "yyyy-MM-dd HH:mm"));
        }

        return convertView;
    }

    /**
     * 添加数据
     */
    public <T> void addData(List<T> data) {
        if (beans != null && data != null) {
            // The cast is unchecked. Items that are not XSDetailsBean only fail with
            // ClassCastException when getView reads them.
            beans.addAll((Collection<? extends XSDetailsBean>) data);

        }
    }

    /**
     * 清空数据
     */
    public void clean() {
        if (beans != null) {
            // Neither this method nor addData calls notifyDataSetChanged, so the caller must
            // refresh the ListView.
            beans.clear();
        }
    }

    /**
     * Holds the eight text views of one row so that getView looks each one up only once per
     * inflated view.
     */
    class ViewHolder {
        public ViewHolder(View view) {
            common_consume = (TextView) view.findViewById(R.id.common_consume);
            cost_tv = (TextView) view.findViewById(R.id.cost_tv);
            date_tv = (TextView) view.findViewById(R.id.date_tv);
            gross_tv = (TextView) view.findViewById(R.id.gross_tv);
            name_tv = (TextView) view.findViewById(R.id.name_tv);
            money_tv = (TextView) view.findViewById(R.id.money_tv);
            sell_money_tv = (TextView) view.findViewById(R.id.sell_money_tv);
            number_tv = (TextView) view.findViewById(R.id.number_tv);
        }

        public TextView common_consume, cost_tv, date_tv, gross_tv, name_tv, money_tv, sell_money_tv, number_tv;
    }

}
