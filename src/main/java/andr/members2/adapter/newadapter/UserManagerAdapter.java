/*
 * Lists shop staff with a permission summary for each, as a ListView-style adapter. getView
 * recycles rows through a ViewHolder kept in each row's tag. Each row shows the user name, the
 * user code in parentheses, a permission line and an administrator label. Callers fill the backing
 * list with addData and empty it with clean, and neither call refreshes the view, so the caller
 * must call notifyDataSetChanged.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.dianpu.UserManagerBean;
import andr.members2.utils.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Description: 店铺设置，员工权限管理adapter
 */
public class UserManagerAdapter extends MyBaseAdapter {
    /**
     * Created empty, so getCount and addData work before any data arrives; getBeans returns this
     * same list, and changes made through it change what the adapter shows.
     */
    private List<UserManagerBean> beans = new ArrayList<>();
    /**
     * Image options fetched once per adapter and reused for every row's icon load.
     */
    DisplayImageOptions ops = Utils.getOptions();

    public UserManagerAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int getCount() {
        return beans == null ? 0 : beans.size();
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        ViewHolder holder;
        // A null contentView means there is no row to recycle, so a new one is inflated and its
        // holder is cached in the tag; later calls read the tag and skip the findViewById lookups.
        if (contentView == null) {
            contentView = LayoutInflater.from(mContext).inflate(R.layout.new_item_hyfile_c, null);
            holder = new ViewHolder(contentView);
            contentView.setTag(holder);
        } else {
            holder = (ViewHolder) contentView.getTag();
        }
        // Reset on every bind because a recycled row keeps the state it last had.
        holder.tvCode.setVisibility(View.VISIBLE);
        UserManagerBean bean = beans.get(position);
        holder.tvName.setText(Utils.getContent(bean.getUSERNAME()));
        holder.tvCode.setText(Utils.getContent("(" + bean.getUSERCODE() + ")"));
        // Admins get the fixed text "has all permissions, can operate all shops"; others get
        // counts, e.g. PURVIEWCOUNT 5 and SHOPCOUNT 2 give "已有权限5项,可操作店铺2个".
        if (bean.getISADMIN()) {
            holder.tvPhone.setText(Utils.getContent("已有全部权限,可操作全部店铺"));
        } else {
            holder.tvPhone.setText(Utils.getContent("已有权限" + bean.getPURVIEWCOUNT() + "项,可操作店铺"
                    + bean.getSHOPCOUNT() + "个"));
        }
        // Non-admins get an empty label, which also clears any text left from a recycled admin
        // row.
        holder.tvState.setText(Utils.getContent((bean.getISADMIN() ? "管理员" : "")));
        holder.tvState.setSelected(true);

        ImageLoader.getInstance().displayImage(Utils.getContent(""), holder.icon, ops);
        return contentView;
    }

    @Override
    public <T> void addData(List<T> list) {
        if (beans != null && list != null) {
            // Unchecked cast: the elements must be UserManagerBean, or getView throws
            // ClassCastException when it reads them.
            beans.addAll((Collection<? extends UserManagerBean>) list);
        }
    }

    @Override
    public void clean() {
        if (beans != null) beans.clear();
    }

    public List<UserManagerBean> getBeans() {
        return beans;
    }

    class ViewHolder {
        public TextView tvName, tvState, tvPhone, tvCode;
        public ImageView icon, iv_arrow;

        public ViewHolder(View view) {
            tvName = (TextView) view.findViewById(R.id.tvName);
            tvState = (TextView) view.findViewById(R.id.tvState);
            tvPhone = (TextView) view.findViewById(R.id.tvPhone);
            tvCode = (TextView) view.findViewById(R.id.tvCode);
            icon = (ImageView) view.findViewById(R.id.iv_ico);
            iv_arrow = (ImageView) view.findViewById(R.id.iv_arrow);
        }
    }
}
