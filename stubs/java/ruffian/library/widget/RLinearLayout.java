// Stand-in for RWidgetHelper (ruffian.library.widget.RLinearLayout): a LinearLayout whose rounded/bordered background comes from
// its layout attributes (see RHelper).
package ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RLinearLayout extends LinearLayout {
    public RLinearLayout(Context context) {
        this(context, null);
    }

    public RLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        RHelper.apply(this, attrs);
    }
}
