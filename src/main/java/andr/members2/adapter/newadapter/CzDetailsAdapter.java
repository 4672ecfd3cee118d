/*
 * Lists top-up detail records from XSDetailsBean in rows of R.layout.new_activity_cz_detail. Each
 * bind copies the names, codes, type, payment type, remark and shop into cached TextViews.
 * ADDMONEY is formatted with getContentMoney, and BILLDATE becomes a yyyy-MM-dd HH:mm string
 * through DateUtil. addData appends to the list and clean empties it.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.baobiao.XSDetailsBean;
import andr.members2.utils.DateUtil;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CzDetailsAdapter extends MyBaseAdapter {

    /**
     * Created with the field and never reassigned in this class, so getCount reads its size
     * without a null check.
     */
    List<XSDetailsBean> beans = new ArrayList<XSDetailsBean>();

    public CzDetailsAdapter(Context context) {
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
            // Inflated with a null parent and cached in the view tag, so each inflated row runs
            // findViewById only once.
            contentView = LayoutInflater.from(mContext).inflate(R.layout.new_activity_cz_detail, null);
            holder = new ViewHolder(contentView);
            contentView.setTag(holder);
        } else {
            holder = (ViewHolder) contentView.getTag();
        }
        XSDetailsBean bean = beans.get(position);
        holder.tvName.setText(Utils.getContent(bean.getVIPNAME()));
        holder.tvNum.setText(Utils.getContent(bean.getVIPCODE()));
        // tvType gets the bill type name, and tvDetails below gets the remark text.
        holder.tvType.setText(Utils.getContent(bean.getBILLTYPENAME()));
        holder.tvMoney.setText(Utils.getContentMoney(bean.getADDMONEY()));
        holder.tvPayType.setText(Utils.getContent(bean.getPAYTYPENAME()));
        holder.tvDetails.setText(Utils.getContent(bean.getREMARK()));
        holder.tvShop.setText(Utils.getContent(bean.getSHOPNAME()));
        // BILLDATE must be epoch milliseconds as a numeric string, e.g. "1500000000000"; an empty
        // or non-numeric value leaves the time blank.
        try {
            holder.tv_time.setText(DateUtil.getStringFromDate(new Date(Long.parseLong(Utils.getContent(bean.getBILLDATE()))), "yyyy-MM-dd HH:mm"));
        } catch (NumberFormatException e) {
            // Clearing the text matters for recycled rows, which would otherwise keep the previous
            // item's time.
            holder.tv_time.setText("");
        }
        return contentView;
    }

    @Override
    public <T> void addData(List<T> data) {
        // Null data is ignored. Elements must be XSDetailsBean, or the cast in getView throws.
        if (beans != null && data != null) {
            beans.addAll((List<XSDetailsBean>) data);
        }
    }

    @Override
    public void clean() {
        if (beans != null) {
            beans.clear();
        }
    }

    class ViewHolder {
        /**
         * Each field is filled once per inflated row from the ids in the constructor.
         */
        public TextView tvName, tvNum, tvType, tvPayType, tvMoney,
                tvDetails, tvShop, tv_time;

        public ViewHolder(View view) {
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvNum = (TextView) view.findViewById(R.id.tv_num);
            tvType = (TextView) view.findViewById(R.id.tv_type);
            tvPayType = (TextView) view.findViewById(R.id.tv_zftype);
            tvMoney = (TextView) view.findViewById(R.id.tv_money);
            tvDetails = (TextView) view.findViewById(R.id.tv_details);
            tvShop = (TextView) view.findViewById(R.id.tv_shop);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
        }
    }
}
