/*
 * Fills the two-line rows of TwoLineAdapter with a member's time cards: the goods name, then the
 * begin and end dates.
 */
package andr.members2.adapter.newadapter;

import andr.members2.bean.dianpu.ObjTime;
import andr.members2.utils.Utils;

import android.content.Context;

/**
 * A member's time cards: item name, then the valid period.
 */
public class SDCardChooseAdapter extends TwoLineAdapter<ObjTime> {

    public SDCardChooseAdapter(Context context) {
        super(context);
    }

    @Override
    protected String getLine1(ObjTime obj) {
        return Utils.getContent(obj.getGOODSNAME());
    }

    @Override
    protected String getLine2(ObjTime obj) {
        // The dates are joined as given, with " 至 " between them. No formatting is applied here.
        return Utils.getContent(obj.getBEGINDATE()) + " 至 " + Utils.getContent(obj.getINVALIDDATE());
    }
}
