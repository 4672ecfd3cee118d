/*
 * Binds sale-record rows, one SaleDetailsBean each, showing member name and code, payment type
 * with amount, bill number, bill type, bill date, remark and shop. The bill date arrives as a
 * string of milliseconds and is formatted as "yyyy-MM-dd HH:mm" on each bind. addData appends and
 * clean empties, and neither refreshes the list.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.baobiao.SaleDetailsBean;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class SaleDetailsAdapter extends MyBaseAdapter {
    List<SaleDetailsBean> beans = new ArrayList<>();


    public SaleDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View contentView, ViewGroup parent) {

        ViewHolder holder;

        if (contentView == null) {

            contentView = LayoutInflater.from(mContext).inflate(
                    R.layout.new_activity_sale_detail, null);

            holder = new ViewHolder(contentView);
            contentView.setTag(holder);
        } else {
            holder = (ViewHolder) contentView.getTag();
        }

        SaleDetailsBean bean = beans.get(position);

        holder.tvName.setText(Utils.getContent(bean

                .getVIPNAME()));

        holder.tvNum.setText(Utils.getContent(bean.getVIPCODE()));

        // Payment type and amount are joined into one text, e.g. type 现金 and money 20 give 现金:20元.
        holder.tvType.setText(Utils.getContent(bean.getPAYTYPENAME())
        		+":"+Utils.getContent(bean.getPAYMONEY())
                + "元");

        // tvMoney holds the bill number, not an amount.
        holder.tvMoney.setText(Utils
                .getContent(bean.getBILLNO()));

        holder.tv_zftype.setText(Utils
                .getContent(bean.getBILLTYPE()));

        // BILLDATE must be a base-10 millisecond count, or parseLong throws. SimpleDateFormat uses
        // the device's default time zone, so "0" shows as 1970-01-01 00:00 only under UTC. When
        // BILLDATE is empty the date view is not written, and a recycled row keeps its earlier
        // text.
        if (!TextUtils.isEmpty(bean.getBILLDATE())) {

            Date date = new Date(Long.parseLong(bean.getBILLDATE()));

            SimpleDateFormat dateFormat = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm");
            String format = dateFormat.format(date);

            holder.tvDetails.setText(format);
        }

        // The remark line is shown on every row, and the 备注: label appears even when the remark
        // itself is empty.
        holder.tv_remark.setVisibility(View.VISIBLE);

        holder.tv_remark.setText("备注:"
                + Utils.getContent(bean.getREMARK()));

        holder.tvShop.setText(Utils.getContent(bean
                .getSHOPNAME()));

        return contentView;
    }

    /**
     * Holds the row's text views, looked up once per inflated view and kept in the view's tag.
     */
    class ViewHolder {

        public TextView tv_remark;

        public TextView tvName;

        public TextView tvNum;

        public TextView tvType;

        public TextView tvPayType;

        public TextView tvMoney;

        public TextView tvDetails;

        public TextView tvShop;

        public TextView tv_zftype;
        public ViewHolder(View view) {

            tv_remark = (TextView) view.findViewById(R.id.tv_remark);

            tvName = (TextView) view.findViewById(R.id.tv_name);

            tvNum = (TextView) view.findViewById(R.id.tv_num);

            tvType = (TextView) view.findViewById(R.id.tv_type);

            tvPayType = (TextView) view.findViewById(R.id.tv_zftype);

            tvMoney = (TextView) view.findViewById(R.id.tv_money);

            tvDetails = (TextView) view.findViewById(R.id.tv_details);

            tvShop = (TextView) view.findViewById(R.id.tv_shop);

            tv_zftype = (TextView) view.findViewById(R.id.tv_zftype);
        }
    }

    @Override
    public <T> void addData(List<T> data) {
        if (beans != null && data != null) {
            // Appends without refreshing. Because of the unchecked cast, every element must be a
            // SaleDetailsBean.
            beans.addAll((Collection<? extends SaleDetailsBean>) data);
        }
    }

    @Override
    public void clean() {
        if (beans != null)
            beans.clear();
    }

}
