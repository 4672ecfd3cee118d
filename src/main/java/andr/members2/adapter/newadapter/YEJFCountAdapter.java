/*
 * Fills ListView rows with a per-member summary of balance and points. Each row shows the name,
 * mobile number, tag, balance, points, total recharge, total spending, last visit time and avatar,
 * all from one YEJFCountBean. The adapter owns its list, adds to it or empties it through addData
 * and clean, and also hands it out through getBeans. Rows are recycled through a holder kept in
 * each view's tag.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.baobiao.YEJFCountBean;
import andr.members2.utils.DateUtil;
import andr.members2.utils.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class YEJFCountAdapter extends MyBaseAdapter {
    /**
     * This list is set only here and never replaced, but getBeans exposes it, so outside code can
     * change it directly.
     */
    private List<YEJFCountBean> beans = new ArrayList<>();

    public YEJFCountAdapter(Context context) {
        super(context);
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.new_item_total1, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        YEJFCountBean bean = beans.get(position);

        // The currency symbol is read from string resources on every bind and put in front of the
        // balance and the spending.
        String rmb = mContext.getResources().getString(R.string.rmb);

        holder.tv_name.setText(Utils.getContent(bean.getNAME()));
        // The mobile number is wrapped in brackets. For example, a MOBILENO of 123 shows "(123)".
        holder.tv_num.setText("(" + Utils.getContent(bean.getMOBILENO()) + ")");

        holder.tv_flag.setText(Utils.getContent(bean.getVIPFLAG()));//标签

        holder.tv12.setText("余额:" + rmb + Utils.getContent(bean.getMONEY()));
        holder.tv13.setText("积分:" + Utils.getContent(bean.getINTEGRAL() ));

        holder.tv21.setText("累计充值:" + Utils.getContent(bean.getADDMONEY()));
        holder.tv23.setText("累计消费: " + rmb + Utils.getContent(bean.getPAYMONEY()));

        // LASTTIME goes through Utils.getContentZ before DateUtil turns it into display text.
        String lastTime = DateUtil.getStringTimeFromLong(Utils.getContentZ(bean.getLASTTIME()));
        holder.tv31.setText("最近到店:" + Utils.getContent(lastTime));
        // The avatar loads in the background through the shared ImageLoader, with options from
        // Utils.getOptions fetched on each bind.
        ImageLoader.getInstance().displayImage(Utils.getContent(bean.getIMAGEURL()), holder.icon, Utils.getOptions());
        return convertView;
    }

    /**
     * 添加数据
     */
    public <T> void addData(List<T> data) {
        if (beans != null && data != null) {
            // The cast is unchecked. Items that are not YEJFCountBean only fail with
            // ClassCastException when getView reads them.
            beans.addAll((Collection<? extends YEJFCountBean>) data);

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
     * Returns the adapter's own list, not a copy. Changes made through it need
     * notifyDataSetChanged to show.
     */
    public List<YEJFCountBean> getBeans() {
        return beans;
    }


    /**
     * Holds every child view of a row, so getView looks each one up only once per inflated view.
     */
    class ViewHolder {
        public ViewHolder(View view) {

            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_num = (TextView) view.findViewById(R.id.tv_num);
            tv_flag = (TextView) view.findViewById(R.id.tv_flag);
            tv12 = (TextView) view.findViewById(R.id.tv12);
            tv13 = (TextView) view.findViewById(R.id.tv13);
            tv21 = (TextView) view.findViewById(R.id.tv21);
            tv23 = (TextView) view.findViewById(R.id.tv23);
            tv31 = (TextView) view.findViewById(R.id.tv31);
            tv33 = (TextView) view.findViewById(R.id.tv33);

            icon = (ImageView) view.findViewById(R.id.icon);
        }

        public TextView tv_name, tv_num, tv_flag, tv12, tv13, tv21, tv23, tv31, tv33;
        public ImageView icon;
    }

}
