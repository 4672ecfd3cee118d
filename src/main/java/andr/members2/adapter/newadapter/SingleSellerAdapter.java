/*
 * Lists EmployeeBean rows that show each employee's name and code. The list is filled by addData,
 * emptied by clean and returned live by getBeans. Rows are recycled through a ViewHolder kept in
 * the view tag, so each reuse only rebinds the two texts.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.dianpu.EmployeeBean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SingleSellerAdapter extends MyBaseAdapter {
    private List<EmployeeBean> beans = new ArrayList<>();

    public SingleSellerAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        return beans == null ? 0 : beans.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.new_item_single_seller, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        EmployeeBean bean = beans.get(position);
        // Name and code are set directly, without Utils.getContent, so the text shows whatever the
        // bean returns, as is.
        holder.tvName.setText(bean.getNAME());
        holder.tvNO.setText(bean.getCODE());
        return convertView;
    }

    @Override
    public <T> void addData(List<T> data) {
        if (beans != null && data != null) {
            // The elements are not type-checked by this cast. This method itself makes no refresh
            // call, so new rows appear on the list's next redraw.
            beans.addAll((Collection< ? extends EmployeeBean>) data);
        }

    }

    @Override
    public void clean() {
        if (beans != null) {
            // Skips the clear when the list is null, so calling it on an empty list is harmless.
            beans.clear();
        }
    }

    public List<EmployeeBean> getBeans() {
        return beans;
    }

    class ViewHolder {
        public TextView tvName, tvNO;

        public ViewHolder(View view) {
            tvName = (TextView) view.findViewById(R.id.tvName);
            tvNO = (TextView) view.findViewById(R.id.tvNo);
        }
    }


}
