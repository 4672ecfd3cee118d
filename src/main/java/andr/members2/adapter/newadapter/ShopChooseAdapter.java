/*
 * Multi-select list of shops in which each ShopBean's ISPURVIEW string acts as the selection flag:
 * "1" means chosen, and any other value means not chosen. Tapping a row flips that flag and swaps
 * the tick image directly, without a list refresh. getReturnBeans collects every bean whose flag
 * is "1" into a new list. Because the flag lives on the bean, selections survive row recycling.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.dianpu.ShopBean;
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

public class ShopChooseAdapter extends MyBaseAdapter {
    private List<ShopBean> beans = new ArrayList<>();

    public ShopChooseAdapter(Context context) {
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_shop_choose, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();
        ShopBean bean = beans.get(position);
        holder.tv_name.setText(Utils.getContent(bean.getSHOPNAME()));
        // The bean is tagged on the check image, so the click handler reads the item currently
        // bound to that row from the view rather than capturing a position. After recycling, the
        // tag points at whichever bean was bound last.
        holder.check.setTag(bean);

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView view = (ImageView) v.findViewById(R.id.check);
                ShopBean bean = (ShopBean) view.getTag();
                // Any value other than "1", for example "0", counts as unchecked and is turned
                // into "1".
                if (bean.getISPURVIEW().equals("1")) {
                    bean.setISPURVIEW("0");
                    view.setImageResource(R.drawable.blank);
                } else {
                    bean.setISPURVIEW("1");
                    view.setImageResource(R.drawable.right);
                }

            }
        });
        // The image is set on every bind because a recycled view still shows the previous item's
        // tick.
        if (bean.getISPURVIEW().equals("1")) {
            holder.check.setImageResource(R.drawable.right);
        } else {
            holder.check.setImageResource(R.drawable.blank);
        }
        return convertView;
    }

    @Override
    public <T> void addData(List<T> data) {
        if (beans != null && data != null) {
            beans.addAll((Collection<? extends ShopBean>) data);
        }
    }

    @Override
    public void clean() {
        if (beans != null) {
            beans.clear();
        }
    }

    class ViewHolder {
        public TextView tv_name;
        public ImageView check;

        public ViewHolder(View view) {
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            check = (ImageView) view.findViewById(R.id.check);
        }
    }

    /**
     * Result order follows the backing list. For example, flags "1","0","1" return the first and
     * third shops.
     */
    public List<ShopBean> getReturnBeans() {
        List<ShopBean> rtBeans = new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {
            ShopBean shopBean = beans.get(i);
            if (shopBean.getISPURVIEW().equals("1")) {
                rtBeans.add(shopBean);
            }
        }
        return rtBeans;
    }
}
