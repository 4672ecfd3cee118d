/*
 * Adds no behaviour: the constructor and the listener type only extend DateBeginEndDialog's, so
 * any change there applies here too.
 */
package andr.members2.dialog;

import android.content.Context;

/**
 * Picks a begin and an end date: the same dialog as DateBeginEndDialog, under the name its
 * callers use.
 */
public class DateSelectDialog extends DateBeginEndDialog {

    public interface OnDateDialogSelectListener extends DateBeginEndDialog.OnDateDialogSelectListener {
    }

    public DateSelectDialog(Context context) {
        super(context);
    }
}
