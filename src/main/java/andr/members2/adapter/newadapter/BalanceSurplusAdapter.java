/*
 * Shows member balance adjustment records: each row loads the member's image and fills in the
 * name, code, flag, adjusted item, detail, date, operator and remark. All reads and writes go
 * through getBeans, which returns the single list instance. addData appends to it, clean empties
 * it and getCount takes its size.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.BalanceSurplusBean;
import andr.members2.utils.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class BalanceSurplusAdapter extends MyBaseAdapter
{

    /**
     * Starts empty; rows appear only after addData is called.
     */
    private List<BalanceSurplusBean> beans = new ArrayList<>();
    public BalanceSurplusAdapter(Context context, List<BalanceSurplusBean> beans)
    {
        super(context);
    }

    @Override
    public int getCount()
    {
        return getBeans() == null ? 0 : getBeans().size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup arg2)
    {
        final ViewHolder holder;
        if (convertView == null)
        {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_balance_surplus, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();

        }
        // The position comes from the list view and must be lower than getCount.
        BalanceSurplusBean balanceSurplusBean = getBeans().get(position);
        // Universal Image Loader loads IMAGEURL into img asynchronously, using the display options
        // from Utils.getOptions; binding the same ImageView again for a recycled row replaces the
        // earlier request.
        ImageLoader.getInstance().displayImage(balanceSurplusBean.getIMAGEURL(), holder.img, Utils.getOptions());
        holder.vipName.setText(Utils.getContent(balanceSurplusBean.getVipName()));
        holder.vipCode.setText(Utils.getContent(balanceSurplusBean.getVipCode()));
        holder.vipFlag.setText(Utils.getContent(balanceSurplusBean.getVipFlag()));
        // The labels are joined outside getContent, so they appear even when the value is missing;
        // the same holds for the date, operator and remark below.
        holder.goodsName.setText("调整项目：" + Utils.getContent(balanceSurplusBean.getGoodsName()));
        holder.SM.setText(Utils.getContent(balanceSurplusBean.getSM()));
        holder.date.setText("日期：" + Utils.getContent(balanceSurplusBean.getDATESTR()));
        holder.username.setText("操作员：" + Utils.getContent(balanceSurplusBean.getUserName()));
        holder.remark.setText("说明：" + Utils.getContent(balanceSurplusBean.getRemark()));
        return convertView;
    }


    @Override
    public <T> void addData(List<T> data)
    {
        if (getBeans() == null || data == null)
            return;
        // The cast is unchecked; an element of another type fails only later, at the get call in
        // getView.
        getBeans().addAll((List<BalanceSurplusBean>) data);
    }

    public void clean()
    {
        if (getBeans() != null) getBeans().clear();
    }

    /**
     * Returns the live list, so callers that modify it change the rows; nothing here notifies the
     * view.
     */
    public List<BalanceSurplusBean> getBeans()
    {
        return beans;
    }

    class ViewHolder
    {
        public ImageView img;
        public TextView vipFlag;
        public TextView goodsName;
        public TextView SM;
        public TextView date;
        public TextView username;
        public TextView remark;
        public TextView vipName;
        public TextView vipCode;


        public ViewHolder(View view)
        {
            img = (ImageView) view.findViewById(R.id.img);
            vipFlag = (TextView) view.findViewById(R.id.vipFlag);
            goodsName = (TextView) view.findViewById(R.id.goodsName);
            SM = (TextView) view.findViewById(R.id.SM);
            date = (TextView) view.findViewById(R.id.date);
            username = (TextView) view.findViewById(R.id.username);
            remark = (TextView) view.findViewById(R.id.remark);
            vipName = (TextView) view.findViewById(R.id.vipName);
            vipCode = (TextView) view.findViewById(R.id.vipCode);


        }
    }
}
