/*
 * Builds a dialog with a DatePicker above a 24-hour TimePicker, both set to now. On OK it copies
 * the picked values into fields and then calls positiveListener, so the getters hold the new
 * values inside that callback. Cancel calls negativeListener and leaves the fields as they were.
 */
package andr.members2.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.util.Calendar;

/**
 * A date-and-time picker dialog. The picked values are read with the getters from the
 * TimePickerDialogInterface callbacks.
 */
public class TimePickerDialog {

    public interface TimePickerDialogInterface {
        void positiveListener();

        void negativeListener();
    }

    private final Context context;
    private final TimePickerDialogInterface listener;
    /**
     * All zero until OK has been pressed at least once.
     */
    private int year, month, day, hour, minute;

    /** The context is also the listener when it implements TimePickerDialogInterface. */
    public TimePickerDialog(Context context) {
        this.context = context;
        // Without a listener, the buttons only close the dialog.
        this.listener = context instanceof TimePickerDialogInterface ? (TimePickerDialogInterface) context : null;
    }

    public void showDateAndTimePickerDialog() {
        Calendar c = Calendar.getInstance();
        final DatePicker datePicker = new DatePicker(context);
        // No change listener is set; the values are read only when OK is pressed.
        datePicker.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), null);
        final TimePicker timePicker = new TimePicker(context);
        // Displays hours 0 to 23; getCurrentHour returns that range either way.
        timePicker.setIs24HourView(true);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(datePicker);
        layout.addView(timePicker);
        // Each call makes new pickers starting at the current time, not at the last picked values.
        new AlertDialog.Builder(context).setView(layout)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        year = datePicker.getYear();
                        // DatePicker months run 0 to 11, so January, reported as 0, is stored as
                        // 1.
                        month = datePicker.getMonth() + 1;
                        day = datePicker.getDayOfMonth();
                        hour = timePicker.getCurrentHour();
                        minute = timePicker.getCurrentMinute();
                        if (listener != null) {
                            listener.positiveListener();
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel leaves the previously picked values in the fields.
                        if (listener != null) {
                            listener.negativeListener();
                        }
                    }
                }).show();
    }

    public int getYear() {
        return year;
    }

    /** 1 to 12. */
    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }
}
