/*
 * Gives TwoLineAdapter the two lines for each points record; the beans are added once, in the
 * constructor.
 */
package andr.members2.adapter.newadapter;

import andr.members2.bean.dianpu.HYjfmxBean;
import andr.members2.utils.Utils;

import android.content.Context;

import java.util.List;

/**
 * A member's points records: change, then time, operator and note.
 */
public class HYJFMXAdapter extends TwoLineAdapter<HYjfmxBean> {

    public HYJFMXAdapter(Context context, List<HYjfmxBean> beans) {
        super(context);
        addData(beans);
    }

    @Override
    protected String getLine1(HYjfmxBean bean) {
        // The first line holds only the caption; the second uses the same time, user and note
        // layout as the other record adapters.
        return Utils.getContent(bean.getCAPTION());
    }

    @Override
    protected String getLine2(HYjfmxBean bean) {
        return Utils.getContent(bean.getDATESTR()) + "  " + Utils.getContent(bean.getUSERNAME()) + "  " + Utils.getContent(bean.getSM());
    }
}
