/*
 * Renders member top-up records, one MemberCZCountBean per row of R.layout.item_total_vipcz, by
 * copying each bean's fields into cached TextViews. The top-up amount is formatted by
 * Utils.getContentMoney, and the gift amount by plain getContent. The remark line is forced
 * visible with a fixed prefix. addData appends to, and clean empties, the same list that getCount
 * and getView read.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.baobiao.MemberCZCountBean;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CzCountAdapter extends MyBaseAdapter {

    /**
     * Created with the field and never reassigned in this class, which is why getCount reads its
     * size without a null check.
     */
    List<MemberCZCountBean> memberCZbeanList = new ArrayList<MemberCZCountBean>();


    public CzCountAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        return memberCZbeanList.size();
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        ViewHolder holder;
        if (contentView == null) {
            contentView = LayoutInflater.from(mContext).inflate(R.layout.item_total_vipcz, null);
            holder = new ViewHolder(contentView);
            contentView.setTag(holder);
        } else {
            holder = (ViewHolder) contentView.getTag();
        }
        // Field pairing: tvType shows ADDMONEYTYPE, tvSendMoney shows GIFTMONEY, tvDetails shows
        // SM, tvShop shows SHOPNAME and tvTime shows DATESTR.
        MemberCZCountBean memberCZCountBean = memberCZbeanList.get(position);
        holder.tvName.setText(Utils.getContent(memberCZCountBean.getVIPNAME()));
        holder.tvNum.setText(Utils.getContent(memberCZCountBean.getVIPCODE()));
        holder.tvType.setText(Utils.getContent(memberCZCountBean.getADDMONEYTYPE()));
        holder.tvPayType.setText(Utils.getContent(memberCZCountBean.getPAYTYPENAME()));
        holder.tvMoney.setText(Utils.getContentMoney(memberCZCountBean.getADDMONEY()));
        holder.tvSendMoney.setText(Utils.getContent(memberCZCountBean.getGIFTMONEY()));
        holder.tvDetails.setText(Utils.getContent(memberCZCountBean.getSM()));
        holder.tvShop.setText(Utils.getContent(memberCZCountBean.getSHOPNAME()));
        holder.tvTime.setText(Utils.getContent(memberCZCountBean.getDATESTR()));
        // Set visible on every bind, so a recycled row always shows the remark line, even for an
        // empty remark.
        holder.tv_remark.setVisibility(View.VISIBLE);
        holder.tv_remark.setText("备注:" + Utils.getContent(memberCZCountBean.getREMARK()));
        return contentView;
    }

    @Override
    public <T> void addData(List<T> data) {
        // Null data is ignored. The elements must be MemberCZCountBean, or getView throws when it
        // casts them.
        if (memberCZbeanList != null && data != null) {
            memberCZbeanList.addAll((List<MemberCZCountBean>) data);
        }
    }

    @Override
    public void clean() {
        if (memberCZbeanList != null) {
            memberCZbeanList.clear();
        }
    }

    class ViewHolder {
        /**
         * Looked up once per inflated row and reused through the view tag. The ids decide which
         * text lands where.
         */
        public TextView tvName, tvNum, tvTime, tvType, tvPayType, tvMoney, tvSendMoney, tvDetails, tvShop, tv_remark;

        public ViewHolder(View view) {
            tv_remark = (TextView) view.findViewById(R.id.tv_remark);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvNum = (TextView) view.findViewById(R.id.tv_num);
            tvType = (TextView) view.findViewById(R.id.tv_type);
            tvPayType = (TextView) view.findViewById(R.id.tv_zftype);
            tvMoney = (TextView) view.findViewById(R.id.tv_money);
            tvSendMoney = (TextView) view.findViewById(R.id.tv_zsnum);
            tvDetails = (TextView) view.findViewById(R.id.tv_details);
            tvShop = (TextView) view.findViewById(R.id.tv_shop);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
        }
    }
}
