/*
 * Supplies the two text lines that TwoLineAdapter shows for each top-up record, with the beans
 * handed to addData once at construction.
 */
package andr.members2.adapter.newadapter;

import andr.members2.bean.dianpu.HYczmxBean;
import andr.members2.utils.Utils;

import android.content.Context;

import java.util.List;

/**
 * A member's top-up records: type, pay type and amount, then time, operator and note.
 */
public class HYCZMXAdapter extends TwoLineAdapter<HYczmxBean> {

    public HYCZMXAdapter(Context context, List<HYczmxBean> beans) {
        super(context);
        addData(beans);
    }

    @Override
    protected String getLine1(HYczmxBean bean) {
        // Each part passes through Utils.getContent, and the parts are joined with two spaces; the
        // second line follows the same pattern.
        return Utils.getContent(bean.getBILLTYPENAME()) + "  " + Utils.getContent(bean.getPAYTYPENAME()) + "  " + Utils.getContent(bean.getCAPTION());
    }

    @Override
    protected String getLine2(HYczmxBean bean) {
        return Utils.getContent(bean.getDATESTR()) + "  " + Utils.getContent(bean.getUSERNAME()) + "  " + Utils.getContent(bean.getSM());
    }
}
