// Stand-in for RWidgetHelper (ruffian.library.widget.RTextView): a TextView whose rounded/bordered background comes from
// its layout attributes (see RHelper).
package ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RTextView extends TextView {
    public RTextView(Context context) {
        this(context, null);
    }

    public RTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        RHelper.apply(this, attrs);
    }
}
