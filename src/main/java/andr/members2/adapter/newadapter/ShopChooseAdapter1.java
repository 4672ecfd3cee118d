/*
 * Single-select list of MDInfoBean entries. Each row shows the name, a tick when the bean is
 * checked, and the tv_gq label depending on the bean's invalid flag. Tapping a row marks its bean
 * checked, clears the flag on every other bean in the list, and redraws the whole list.
 * getReturnBeans then returns the first checked bean, or null when none is checked.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members1.bean.MDInfoBean;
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

public class ShopChooseAdapter1 extends MyBaseAdapter {
    private List<MDInfoBean> beans = new ArrayList<>();

    public ShopChooseAdapter1(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup arg2) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_hy_choose, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();
        MDInfoBean bean = beans.get(position);
        holder.tv_name.setText(Utils.getContent(bean.NAME));
        // Tagging the check view with the bean lets the click handler find the item bound at click
        // time, which stays correct after the row is reused for another position.
        holder.check.setTag(bean);

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView view = (ImageView) v.findViewById(R.id.check);
                MDInfoBean bean = (MDInfoBean) view.getTag();
                    bean.setChecked(true);
                // Comparison is by reference, so only the exact tapped object keeps its flag; an
                // equal copy elsewhere in the list is still cleared.
                for (int i = 0; i < beans.size(); i++) {
                    if (beans.get(i) != bean) {
                        beans.get(i).setChecked(false);
                    }
                }
                // A full refresh is needed because other visible rows may have just lost their
                // tick.
                notifyDataSetChanged();
            }
        });
        if (bean.isChecked()) {
            holder.check.setImageResource(R.drawable.right);
        } else {
            holder.check.setImageResource(R.drawable.blank);
        }
        // tv_gq is shown when isInvalid() returns false and hidden when it returns true.
        if (!bean.isInvalid()) {
            holder.tv_gq.setVisibility(View.VISIBLE);
        } else {
            holder.tv_gq.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public <T> void addData(List<T> data) {
        if (beans != null && data != null) {
            beans.addAll((Collection<? extends MDInfoBean>) data);
        }
    }

    @Override
    public void clean() {
        if (beans != null) {
            beans.clear();
        }
    }

    class ViewHolder {
        public TextView tv_name, tv_gq;
        public ImageView check;
        public View line;

        public ViewHolder(View view) {
            line = view.findViewById(R.id.line);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            check = (ImageView) view.findViewById(R.id.check);
            tv_gq = (TextView) view.findViewById(R.id.tv_gq);
        }
    }

    /**
     * Scans in list order. If addData brought in several beans that were already checked, the
     * earliest one is returned until a tap clears the others.
     */
    public MDInfoBean getReturnBeans() {
        for (int i = 0; i < beans.size(); i++) {
            if (beans.get(i).isChecked()) {
                return beans.get(i);
            }
        }
        return null;
    }
}
