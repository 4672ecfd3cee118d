package andr.members2.adapter.newadapter;

import andr.members2.bean.dianpu.ObjTime;
import andr.members2.utils.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A member's time cards: item name, then the valid period.
 */
public class SDCardChooseAdapter extends MyBaseAdapter {

    private List<ObjTime> objs = new ArrayList<>();

    public SDCardChooseAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        return objs.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        ObjTime obj = objs.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(Utils.getContent(obj.getGOODSNAME()));
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(Utils.getContent(obj.getBEGINDATE()) + " 至 " + Utils.getContent(obj.getINVALIDDATE()));
        return convertView;
    }

    @Override
    public <T> void addData(List<T> data) {
        if (data != null) {
            objs.addAll((List<ObjTime>) data);
        }
    }

    @Override
    public void clean() {
        objs.clear();
    }
}
