package andr.members2.adapter.newadapter;

import andr.members2.bean.dianpu.HYxfmxBean;
import andr.members2.utils.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A member's consumption records: bill type, goods and amount, then time, operator and note.
 */
public class HYXMDetailAdapter extends MyBaseAdapter {

    private List<HYxfmxBean> beans = new ArrayList<>();

    public HYXMDetailAdapter(Context context, List<HYxfmxBean> beans) {
        super(context);
        if (beans != null) {
            this.beans.addAll(beans);
        }
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        HYxfmxBean bean = beans.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(Utils.getContent(bean.getBILLTYPENAME()) + "  " + Utils.getContent(bean.getGOODSNAME()) + "  " + Utils.getContent(bean.getCAPTION()));
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(Utils.getContent(bean.getDATESTR()) + "  " + Utils.getContent(bean.getUSERNAME()) + "  " + Utils.getContent(bean.getSM()));
        return convertView;
    }

    @Override
    public <T> void addData(List<T> data) {
        if (data != null) {
            beans.addAll((List<HYxfmxBean>) data);
        }
    }

    @Override
    public void clean() {
        beans.clear();
    }
}
