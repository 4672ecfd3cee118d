/*
 * Builds each grid cell as a CheckBox in code, reusing the recycled cell when there is one. The
 * modules are kept in the adapter's own list, filled through addData and emptied through clean.
 * Ticking a box writes to its bean, and setAllCheck sets every bean and redraws.
 */
package andr.members2.adapter.newadapter;

import andr.members2.bean.dianpu.QXBean;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of permission modules of one group; each cell is a check box bound to the module's check
 * flag, so the caller reads the choice back from the beans.
 */
public class GridAdapter1 extends MyBaseAdapter {

    /**
     * Holds the caller's bean objects, so the check boxes change those same objects.
     */
    private List<QXBean> beans = new ArrayList<>();

    public GridAdapter1(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckBox cb = convertView == null ? new CheckBox(mContext) : (CheckBox) convertView;
        final QXBean bean = beans.get(position);
        // The old listener is cleared first; otherwise setChecked would fire it and write this
        // bean's state into the item the recycled box showed before.
        cb.setOnCheckedChangeListener(null);
        cb.setText(bean.getMODULENAME());
        cb.setChecked(bean.isCheck());
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                bean.setCheck(isChecked);
            }
        });
        return cb;
    }

    /** Checks every module shown. */
    public void setAllCheck() {
        for (QXBean bean : beans) {
            bean.setCheck(true);
        }
        notifyDataSetChanged();
    }

    @Override
    public <T> void addData(List<T> data) {
        if (data != null) {
            // The unchecked cast expects a list of QXBean, and other element types fail only when
            // a cell reads them; neither addData nor clean calls notifyDataSetChanged.
            beans.addAll((List<QXBean>) data);
        }
    }

    @Override
    public void clean() {
        beans.clear();
    }
}
