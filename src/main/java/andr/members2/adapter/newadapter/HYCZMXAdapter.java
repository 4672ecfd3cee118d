package andr.members2.adapter.newadapter;

import andr.members2.bean.dianpu.HYczmxBean;
import andr.members2.utils.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A member's top-up records: type, pay type and amount, then time, operator and note.
 */
public class HYCZMXAdapter extends MyBaseAdapter {

    private List<HYczmxBean> beans = new ArrayList<>();

    public HYCZMXAdapter(Context context, List<HYczmxBean> beans) {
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
        HYczmxBean bean = beans.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(Utils.getContent(bean.getBILLTYPENAME()) + "  " + Utils.getContent(bean.getPAYTYPENAME()) + "  " + Utils.getContent(bean.getCAPTION()));
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(Utils.getContent(bean.getDATESTR()) + "  " + Utils.getContent(bean.getUSERNAME()) + "  " + Utils.getContent(bean.getSM()));
        return convertView;
    }

    @Override
    public <T> void addData(List<T> data) {
        if (data != null) {
            beans.addAll((List<HYczmxBean>) data);
        }
    }

    @Override
    public void clean() {
        beans.clear();
    }
}
