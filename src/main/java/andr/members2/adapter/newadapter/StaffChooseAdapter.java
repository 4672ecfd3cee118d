/*
 * Multi-select list of staff that shows name, code and sex text, with a tick per row; tapping a
 * row toggles the bean's checked flag directly. Callers can pre-select staff by ID with
 * setCheckItem and read the selection with getReturnBeans, which gathers the checked beans and
 * sorts them by StaffBean's natural ordering. The checked flag lives on each bean, so it survives
 * row recycling.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.dianpu.StaffBean;
import andr.members2.utils.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class StaffChooseAdapter extends MyBaseAdapter {
    private List<StaffBean> beans = new ArrayList<>();
    private List<StaffBean> returnBeans = new ArrayList<>();

    public StaffChooseAdapter(Context context) {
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_staff_choose, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();
        StaffBean staffBean = beans.get(position);
        // Each bind records the item's list position on the bean; a bean that has not been drawn
        // yet keeps whatever value it had.
        staffBean.setLocal(position);
        holder.tv_name.setText(Utils.getContent(staffBean.getNAME()));
        holder.tv_no.setText(Utils.getContent(staffBean.getCODE()));
        holder.tv_sex.setText(Utils.getSex(staffBean.getSEX()));
        holder.check.setTag(staffBean);
        // The toggle changes only this row's flag and image, and no other row depends on it, so no
        // list refresh is needed.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImageView img = (ImageView) view.findViewById(R.id.check);
                StaffBean bean = (StaffBean)img.getTag();
                boolean b = bean.isChecked();
                if(b){
                    bean.setChecked(false);
                    img.setImageResource(R.drawable.blank);
                }else{
                    bean.setChecked(true);
                    img.setImageResource(R.drawable.right);
                }
            }
        });
        // Applied again on every bind, since a reused row may still show the previous staff
        // member's tick.
        boolean b = staffBean.isChecked();
        if(b){
            holder.check.setImageResource(R.drawable.right);
        }else{
            holder.check.setImageResource(R.drawable.blank);
        }
        return convertView;
    }

    @Override
    public <T> void addData(List<T> data) {
        if (beans != null && data != null) {
            beans.addAll((Collection<? extends StaffBean>) data);
        }
    }

    @Override
    public void clean() {
        if (beans != null) {
            beans.clear();
        }
    }

    class ViewHolder {
        public TextView tv_name, tv_no, tv_sex;
        public ImageView check;

        public ViewHolder(View view) {
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_no = (TextView) view.findViewById(R.id.tv_no);
            tv_sex = (TextView) view.findViewById(R.id.tv_sex);
            check = (ImageView) view.findViewById(R.id.check);
        }
    }

    /**
     * returnBeans is a shared field rebuilt on each call, so a list obtained earlier is cleared
     * and refilled by the next call. Sorting uses StaffBean's compareTo.
     */
    public List<StaffBean> getReturnBeans() {
        returnBeans.clear();
        for(int i=0;i<beans.size();i++){
            if(beans.get(i).isChecked()){
                returnBeans.add(beans.get(i));
            }
        }
        Collections.sort(returnBeans);
        return returnBeans;
    }

    /**
     * Matches by ID equality, and each checked entry marks at most the first bean with the same
     * ID. For example, checked IDs [5, 9] against beans with IDs [3, 5, 9] set the flag on the
     * second and third beans. Existing flags are never cleared, and no refresh call is made.
     */
    public void setCheckItem(List<StaffBean> checkedBean) {
        for(int i=0;i<checkedBean.size();i++){
            for(int j=0;j<beans.size();j++){
                if(checkedBean.get(i).getID().equals(beans.get(j).getID())){
                    beans.get(j).setChecked(true);
                    break;
                }
            }
        }
    }
}
