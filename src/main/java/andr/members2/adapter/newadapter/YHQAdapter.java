/*
 * Fills ListView rows with coupons. Each row shows the face value, coupon code, remark, validity
 * range and spending limit from one YHQNewBean. When built with mode 1, a check icon lets the user
 * pick one coupon: a tap unmarks the last pick, marks the tapped bean, keeps it in tempBean and
 * redraws the list. getReturnBean then returns the picked coupon. In any other mode the check icon
 * is hidden.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.dianpu.YHQNewBean;
import andr.members2.utils.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class YHQAdapter extends MyBaseAdapter {
    private List<YHQNewBean> beans = new ArrayList<>();
    /**
     * Stays 0 when the one-argument constructor is used, so the check icon is hidden and nothing
     * can be picked.
     */
    private int mode;

    public YHQAdapter(Context context) {
        super(context);
    }

    public YHQAdapter(Context context, int mode) {
        this(context);
        this.mode = mode;
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {
        ViewHolder holder = null;
        // A new row is inflated only when there is no view to recycle. Its holder is kept in the
        // tag for reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.new_item_yhq, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        YHQNewBean bean = beans.get(position);
        holder.tvName.setText(Utils.getContent(bean.getMONEY()));   //面额
        holder.tvDate.setText(Utils.getContent(bean.getCOUPONCODE()));    //券号
        holder.tvIssueNum.setText(Utils.getContent(bean.getBILLREMARK()));    //说明
        holder.tvDetail.setText(Utils.getContent(bean.getBEGINDATE()) + "-" + Utils.getContent(bean.getENDDATE()));  //有效期
        // The bean is stored on the icon at each bind, so a recycled row's click handler always
        // reads the coupon shown now.
        holder.img_check.setTag(bean);
        holder.img_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last coupon picked through this handler is unmarked first, so at most one
                // coupon picked this way stays checked.
                if (tempBean != null) {
                    tempBean.setCheck(false);
                }
                YHQNewBean bean = (YHQNewBean) v.getTag();
                tempBean = bean;
                bean.setCheck(true);
                // The whole list is redrawn so the row that was picked before also loses its
                // selected look.
                notifyDataSetChanged();
            }
        });

        holder.tvLimit.setText(Utils.getContentZ(bean.getLIMITMONEY()));   //限额

        // Both branches set the state, because a recycled icon keeps whatever state it had from
        // the coupon it showed before.
        if (bean.isCheck()) {
            holder.img_check.setSelected(true);
        } else {
            holder.img_check.setSelected(false);
        }
        // The icon is never set back to visible. Since mode is fixed per adapter, every row is
        // treated the same way.
        if (mode != 1) {
            holder.img_check.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * 添加数据
     */
    public <T> void addData(List<T> data) {
        if (beans != null && data != null) {
            // The cast is unchecked. Items that are not YHQNewBean only fail with
            // ClassCastException when getView reads them.
            beans.addAll((Collection<? extends YHQNewBean>) data);

        }
    }

    /**
     * Holds the coupon picked most recently, and is null until the first tap. clean does not
     * change it.
     */
    private YHQNewBean tempBean;

    public YHQNewBean getReturnBean() {
        return tempBean;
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

            tvDate = (TextView) view.findViewById(R.id.tvDate);
            tvIssueNum = (TextView) view.findViewById(R.id.tvIssueNum);
            tvDetail = (TextView) view.findViewById(R.id.tvDetail);
            tvName = (TextView) view.findViewById(R.id.tvName);

            tvLimit = (TextView) view.findViewById(R.id.tvLimit);
            img_check = (ImageView) view.findViewById(R.id.img_check);
        }

        public TextView tvDate, tvIssueNum, tvDetail, tvName, tvLimit;
        public ImageView img_check;

    }
}
