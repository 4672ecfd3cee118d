/*
 * A title-less dialog in the dialog_custom style whose content is the given view.
 */
package andr.members1.widget;

import andr.members1.R;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

/**
 * A dialog without title that shows the given layout (the edit dialogs of the sales modes).
 */
public class MyDialog extends Dialog {

    public MyDialog(Activity activity, View layout) {
        super(activity, R.style.dialog_custom);
        // Must come before setContentView; Android refuses window features once content has been
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layout);
    }
}
