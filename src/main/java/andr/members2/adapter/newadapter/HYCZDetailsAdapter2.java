/*
 * Shows HYCZDetails.ObjCount and ObjTime entries as icon rows of new_item_dqyc. Each row's label
 * and icon are picked by the element's runtime type: a remaining count or a valid period. The list
 * passed to the constructor is kept by reference, so changes the caller makes to it appear after
 * notifyDataSetChanged.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.dianpu.HYCZDetails;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class HYCZDetailsAdapter2<T> extends MyBaseAdapter {
    private List<T> lists;

    private Context mContext;

    public HYCZDetailsAdapter2(Context context,List<T> lists) {
        super(context);
        this.mContext = context;
        this.lists = lists;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be created before any data exists.
        return lists == null ? 0 : lists.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.new_item_dqyc, null);
            holder.tvType = (TextView) convertView.findViewById(R.id.tvType);
            holder.tvContent = (TextView) convertView.findViewById(R.id.tvContent);
            holder.ivIco = (ImageView) convertView.findViewById(R.id.ivIco);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        T t = lists.get(position);
        if (t instanceof HYCZDetails.ObjCount) {
            holder.tvType.setText("当前余次");
            // Name, count and unit are joined after a colon, so name "A", count 3 and unit "次"
            // give "A:3次".
            holder.tvContent.setText(((HYCZDetails.ObjCount)t).getGOODSNAME()+":"+((HYCZDetails.ObjCount)t).getCALCCOUNT()+((HYCZDetails.ObjCount)t).getUNITNAME());
            holder.ivIco.setImageResource(R.drawable.ic_jckcz_dqyc);
        } else if (t instanceof HYCZDetails.ObjTime) {
            holder.tvType.setText("有效时段");
            // The period puts a hyphen between the start and end dates, where HYCZDetailsAdapter
            // uses "至".
            holder.tvContent.setText(((HYCZDetails.ObjTime) t).getGOODSNAME() + ":" + ((HYCZDetails.ObjTime) t).getBEGINDATE() + "-" + ((HYCZDetails.ObjTime) t).getINVALIDDATE());
            holder.ivIco.setImageResource(R.drawable.ic_sdkcz_yxsd);
        }
        return convertView;
    }

    @Override
    public <T> void addData(List<T> data) {

    }

    @Override
    public void clean() {

    }

    class ViewHolder {
        ImageView ivIco;
        TextView tvContent;
        TextView tvType;
    }
}
