/*
 * Passes the XML inflation constructor straight to GridLayoutManager, so span count and
 * orientation come from the layout attributes.
 */
package andr.members2.custom;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;

public class ComplexGridLayoutManager extends GridLayoutManager {
    public ComplexGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

    }
}
