/*
 * ListView adapter that shows one member-flag text per row, using a ViewHolder cached in each
 * row's tag. Every method goes through getBeans, so counting, binding, appending and clearing all
 * act on the one list that getBeans exposes. addData and clean leave the refresh to the caller.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.dianpu.VipLogoBean;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class VipLogoAdapter extends MyBaseAdapter {
    /**
     * Starts empty and is never reassigned, so getCount reads it with no null check.
     */
    private List<VipLogoBean> beans = new ArrayList<>();

    public VipLogoAdapter(Context mContext) {
        super(mContext);
    }


    @Override
    public int getCount() {
        return getBeans().size();
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when no view is offered for reuse.
        if (contentView == null) {
            contentView = LayoutInflater.from(mContext).inflate(R.layout.new_item_viploge, null);
            holder = new ViewHolder(contentView);
            contentView.setTag(holder);
        } else {
            holder = (ViewHolder) contentView.getTag();
        }
        VipLogoBean bean = getBeans().get(position);
        // Only the VIPFLAG text is bound to a row.
        holder.tvVipLogo.setText(Utils.getContent(bean.getVIPFLAG()));
        return contentView;
    }

    @Override
    public <T> void addData(List<T> data) {
        if (getBeans() != null && data != null) {
            // Unchecked cast: the elements must be VipLogoBean, or getView throws
            // ClassCastException.
            getBeans().addAll((Collection<? extends VipLogoBean>) data);
        }
    }

    @Override
    public void clean() {
        if (getBeans() != null) {
            getBeans().clear();
        }
    }

    public List<VipLogoBean> getBeans() {
        return beans;
    }

    class ViewHolder {
        public TextView tvVipLogo;

        public ViewHolder(View view) {
            tvVipLogo = (TextView) view.findViewById(R.id.tvVipLogo);
        }
    }
}
