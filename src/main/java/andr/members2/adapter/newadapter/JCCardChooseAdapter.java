/*
 * Fills the two-line rows of TwoLineAdapter with a member's count cards. The first line is the
 * goods name and the count left; the second line is the expiry.
 */
package andr.members2.adapter.newadapter;

import andr.members2.bean.dianpu.ObjCount;
import andr.members2.utils.Utils;

import android.content.Context;

/**
 * A member's count cards: item name with remaining count, then expiry.
 */
public class JCCardChooseAdapter extends TwoLineAdapter<ObjCount> {

    public JCCardChooseAdapter(Context context) {
        super(context);
    }

    @Override
    protected String getLine1(ObjCount obj) {
        // Four spaces separate the name from the count. For example, goods "A", count "3" and unit
        // "u" give "A    剩余3u".
        return Utils.getContent(obj.getGOODSNAME())
                + "    剩余" + Utils.getContent(obj.getCALCCOUNT()) + Utils.getContent(obj.getUNITNAME());
    }

    @Override
    protected String getLine2(ObjCount obj) {
        return "有效期至：" + Utils.getContent(obj.getINVALIDDATE());
    }
}
