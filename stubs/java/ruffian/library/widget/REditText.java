// Stand-in for RWidgetHelper (ruffian.library.widget.REditText): an EditText whose rounded/bordered background comes from
// its layout attributes (see RHelper).
package ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class REditText extends EditText {
    public REditText(Context context) {
        this(context, null);
    }

    public REditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        RHelper.apply(this, attrs);
    }
}
