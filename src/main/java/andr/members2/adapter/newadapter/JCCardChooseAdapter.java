package andr.members2.adapter.newadapter;

import andr.members2.bean.dianpu.ObjCount;
import andr.members2.utils.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A member's count cards: item name with remaining count, then expiry.
 */
public class JCCardChooseAdapter extends MyBaseAdapter {

    private List<ObjCount> objs = new ArrayList<>();

    public JCCardChooseAdapter(Context context) {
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
        ObjCount obj = objs.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(Utils.getContent(obj.getGOODSNAME())
                + "    剩余" + Utils.getContent(obj.getCALCCOUNT()) + Utils.getContent(obj.getUNITNAME()));
        ((TextView) convertView.findViewById(android.R.id.text2)).setText("有效期至：" + Utils.getContent(obj.getINVALIDDATE()));
        return convertView;
    }

    @Override
    public <T> void addData(List<T> data) {
        if (data != null) {
            objs.addAll((List<ObjCount>) data);
        }
    }

    @Override
    public void clean() {
        objs.clear();
    }
}
