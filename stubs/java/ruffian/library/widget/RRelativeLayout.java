// Stand-in for RWidgetHelper (ruffian.library.widget.RRelativeLayout): a RelativeLayout whose rounded/bordered background comes from
// its layout attributes (see RHelper).
package ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RRelativeLayout extends RelativeLayout {
    public RRelativeLayout(Context context) {
        this(context, null);
    }

    public RRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        RHelper.apply(this, attrs);
    }
}
