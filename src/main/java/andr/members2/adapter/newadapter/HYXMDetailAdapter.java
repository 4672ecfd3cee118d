/*
 * Supplies the two lines TwoLineAdapter shows for each consumption record; the beans are added
 * once, in the constructor.
 */
package andr.members2.adapter.newadapter;

import andr.members2.bean.dianpu.HYxfmxBean;
import andr.members2.utils.Utils;

import android.content.Context;

import java.util.List;

/**
 * A member's consumption records: bill type, goods and amount, then time, operator and note.
 */
public class HYXMDetailAdapter extends TwoLineAdapter<HYxfmxBean> {

    public HYXMDetailAdapter(Context context, List<HYxfmxBean> beans) {
        super(context);
        addData(beans);
    }

    @Override
    protected String getLine1(HYxfmxBean bean) {
        // Each part passes through Utils.getContent, and the three parts are joined with two
        // spaces, as on the second line.
        return Utils.getContent(bean.getBILLTYPENAME()) + "  " + Utils.getContent(bean.getGOODSNAME()) + "  " + Utils.getContent(bean.getCAPTION());
    }

    @Override
    protected String getLine2(HYxfmxBean bean) {
        return Utils.getContent(bean.getDATESTR()) + "  " + Utils.getContent(bean.getUSERNAME()) + "  " + Utils.getContent(bean.getSM());
    }
}
