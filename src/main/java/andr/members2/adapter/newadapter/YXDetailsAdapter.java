/*
 * Fills ListView rows with marketing income records. Each row shows the payment name, the amount
 * with a currency unit, a remark, the operator name and the bill time, all from one SRBean. The
 * adapter owns its list, adds to it with addData and empties it with clean, and recycles rows
 * through a holder kept in each view's tag.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.dianpu.SRBean;
import andr.members2.utils.DateUtil;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 营销详情
 */
public class YXDetailsAdapter extends MyBaseAdapter {

    /**
     * This field is package-private, so other classes in this package can read or replace the list
     * directly.
     */
    List<SRBean> beans = new ArrayList<>();

    public YXDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    /**
     * Hides the lint warning about inflating with a null parent, which getView does below.
     */
    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View contentView, ViewGroup arg2) {
        ViewHolder holder = null;
        // A new row is inflated only when there is no view to recycle. Its holder is kept in the
        // tag for reuse.
        if (contentView == null) {
            contentView = LayoutInflater.from(mContext).inflate(R.layout.new_activity_sr, null);
            holder = new ViewHolder(contentView);
            contentView.setTag(holder);
        } else {
            holder = (ViewHolder) contentView.getTag();
        }
        SRBean bean = beans.get(position);
        holder.tvName.setText(Utils.getContent(bean.getPAYNAME()));
        String rmb = Utils.getRMBUinit();
        // PAYMONEY goes through getContentZ and is then parsed as a float, so text that is not
        // numeric throws NumberFormatException. The result goes through Utils.m2 and follows the
        // currency unit.
        holder.tv_money.setText( rmb +Utils.m2(Float.parseFloat(Utils.getContentZ(bean.getPAYMONEY()))));
        holder.tv_details.setText(Utils.getContent(bean.getREMARK()));
        holder.tv_oprator.setText(Utils.getContent(bean.getUSERNAME()));

        // BILLDATE must be a string of decimal digits. Long.parseLong throws NumberFormatException
        // on null, empty or non-numeric text.
        holder.tv_time.setText(DateUtil.getLongFromString(Long.parseLong(bean.getBILLDATE())));



        return contentView;
    }


    /**
     * 添加数据
     */
    public <T> void addData(List<T> data) {
        if (beans != null && data != null) {
            // The cast is unchecked. Items that are not SRBean only fail with ClassCastException
            // when getView reads them.
            beans.addAll((Collection<? extends SRBean>) data);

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

    class ViewHolder {
        public ViewHolder(View view) {

            tvName = (TextView) view.findViewById(R.id.tv_name);
            tv_money = (TextView) view.findViewById(R.id.tv_money);
            tv_details = (TextView) view.findViewById(R.id.tv_details);
            tv_oprator = (TextView) view.findViewById(R.id.tv_oprator);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
        }

        public TextView tvName, tv_money, tv_details, tv_oprator, tv_time;

    }
}
