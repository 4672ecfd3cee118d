/*
 * Renders member consumption records, one MemberCSCountBean per row of R.layout.item_total_vipxf.
 * Each bind copies the bean's fields into ten cached TextViews. The payment amount is formatted by
 * Utils.getContentMoney, and the shop and remark texts get fixed prefixes. addData fills the list
 * and clean empties it, and getView reads it by position.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.baobiao.MemberCSCountBean;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CsCountAdapter extends MyBaseAdapter {

    private List<MemberCSCountBean> beans = new ArrayList<MemberCSCountBean>();


    public CsCountAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        // Guards against a null list, although no code here ever sets one.
        return beans == null ? 0 : beans.size();
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        ViewHolder holder;
        if (contentView == null) {
            contentView = LayoutInflater.from(mContext).inflate(R.layout.item_total_vipxf, null);
            holder = new ViewHolder(contentView);
            contentView.setTag(holder);
        } else {
            holder = (ViewHolder) contentView.getTag();
        }
        // Row views and bean fields do not pair by name: tvDetails shows DATESTR, tvShop shows
        // BILLNO, and tvTime shows the prefixed shop name. The ids in ViewHolder decide where each
        // text appears.
        MemberCSCountBean memberCZCountBean = getBeans().get(position);
        holder.tvName.setText(Utils.getContent(memberCZCountBean.getVIPNAME()));
        holder.tvNum.setText(Utils.getContent(memberCZCountBean.getVIPCODE()));
        holder.tvType.setText(Utils.getContent(memberCZCountBean.getBILLTYPENAME()));
        holder.tvPayType.setText(Utils.getContent(memberCZCountBean.getPAYTYPENAME()));
        // Only the payment amount goes through getContentMoney. The points value in tvSendMoney
        // uses plain getContent.
        holder.tvMoney.setText(Utils.getContentMoney(memberCZCountBean.getPAYMONEY()));
        holder.tvSendMoney.setText(Utils.getContent(memberCZCountBean.getGETINTEGRAL()));
        holder.tvDetails.setText(Utils.getContent(memberCZCountBean.getDATESTR()));
        holder.tvShop.setText(Utils.getContent(memberCZCountBean.getBILLNO()));
        holder.tvTime.setText("店铺:" + Utils.getContent(memberCZCountBean.getSHOPNAME()));
        // Made visible on every bind, so the remark line with its 备注: prefix appears even when
        // REMARK is empty.
        holder.tv_remark.setVisibility(View.VISIBLE);
        holder.tv_remark.setText("备注:" + Utils.getContent(memberCZCountBean.getREMARK()));
        return contentView;
    }

    @Override
    public <T> void addData(List<T> data) {
        // Null data is ignored. The cast is unchecked, so an element of another type fails only
        // when getView reads it.
        if (getBeans() != null && data != null) {
            getBeans().addAll((List<MemberCSCountBean>) data);
        }
    }

    @Override
    public void clean() {
        if (getBeans() != null) {
            getBeans().clear();
        }
    }

    public List<MemberCSCountBean> getBeans() {
        return beans;
    }

    class ViewHolder {
        /**
         * The holder is built once per inflated row. tvTime is bound to R.id.tv_time even though
         * it is given the shop text.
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
