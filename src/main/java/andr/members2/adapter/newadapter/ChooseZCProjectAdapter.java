/*
 * Lists ZCProjectBean items, each row showing a name, a remark, an edit control and a delete
 * control. Edit opens New_AddZCProjectsActivity with the bean passed as an extra. Delete is handed
 * to mContext, which must implement View.OnClickListener. Both controls carry the row's bean in
 * their tag, so a handler reads the current item even after the row has been recycled.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.New_AddZCProjectsActivity;
import andr.members2.bean.dianpu.ZCProjectBean;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChooseZCProjectAdapter extends MyBaseAdapter {

    private List<ZCProjectBean> beans = new ArrayList<ZCProjectBean>();

    public ChooseZCProjectAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        // No null check is needed, because the list is created with the field and never reassigned
        // in this class.
        return getBeans().size();
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        ViewHolder holder;
        if (contentView == null) {
            contentView = LayoutInflater.from(mContext).inflate(R.layout.new_item_choose_zc_project, null);
            holder = new ViewHolder(contentView);
            contentView.setTag(holder);
        } else {
            holder = (ViewHolder) contentView.getTag();
        }
        ZCProjectBean bean = getBeans().get(position);
        holder.tvName.setText(Utils.getContent(bean.getNAME()));
        // A null remark is replaced with an empty string before it goes through getContent.
        holder.tvRemark.setText(Utils.getContent(bean.getREMARK() != null ? bean.getREMARK() : ""));
        holder.img_edit.setTag(bean);
        // A new listener is attached on every bind. It reads the bean from the clicked view's tag,
        // set just above, so it always opens the row's current item. The bean must be
        // Serializable, or the cast in the extra throws.
        holder.img_edit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent it = new Intent(mContext, New_AddZCProjectsActivity.class);
                it.putExtra("ZCProjectBean", (Serializable) v.getTag());
                mContext.startActivity(it);
            }
        });
        holder.tv_delete.setTag(bean);
        // The cast throws ClassCastException when mContext does not implement
        // View.OnClickListener. The shared listener can tell rows apart through the bean stored in
        // the view's tag.
        holder.tv_delete.setOnClickListener((View.OnClickListener) mContext);
        return contentView;
    }

    @Override
    public <T> void addData(List<T> data) {
        // Null data is ignored. Elements are not type-checked here, so a wrong element type shows
        // up as a ClassCastException in getView.
        if (getBeans() != null && data != null) {
            getBeans().addAll((List<ZCProjectBean>) data);
        }
    }

    @Override
    public void clean() {
        if (getBeans() != null) {
            getBeans().clear();
        }
    }

    public List<ZCProjectBean> getBeans() {
        return beans;
    }

    class ViewHolder {
        public TextView tvName, tvRemark, img_edit, tv_delete;

        public ViewHolder(View view) {
            tvName = (TextView) view.findViewById(R.id.tvName);
            tvRemark = (TextView) view.findViewById(R.id.tvRemark);
            img_edit = (TextView) view.findViewById(R.id.img_edit);
            tv_delete = (TextView) view.findViewById(R.id.tv_delete);
        }
    }
}
