/*
 * Wraps a DateWheelGroup in a full-width PopupWindow, below a bar with cancel, title and confirm.
 * Cancel only dismisses. Confirm reads the wheels, formats the parts and passes them to whichever
 * listeners are set, then dismisses. The wheels are built once per window, so each new window
 * starts at the current date and time.
 */
package andr.members2.widget.dateview.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/**
 * Pop-up date picker (with hour and minute when isShowTime). On confirm the listener gets the
 * parts as digits: year "2024", month "05", day "01", hour "08", min "30".
 */
public class ChangeDatePopwindow extends PopupWindow {

    public interface OnBirthListener {
        void onClick(String year, String month, String day);
    }

    public interface OnBirthListener1 {
        void onClick(String year, String month, String day, String hour, String min);
    }

    private final DateWheelGroup wheels;
    private OnBirthListener birthListener;
    private OnBirthListener1 birthListener1;

    public ChangeDatePopwindow(Context context) {
        // Date only; the time wheels are not built.
        this(context, false);
    }

    public ChangeDatePopwindow(Context context, boolean isShowTime) {
        super(context);
        wheels = new DateWheelGroup(context, isShowTime);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // The title names time or date to match the wheels that were built.
        root.addView(DateWheelGroup.buttonBar(context, isShowTime ? "选择时间" : "选择日期", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        }));
        root.addView(wheels);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    public void setBirthdayListener(OnBirthListener listener) {
        this.birthListener = listener;
    }

    /**
     * An overload, not a replacement: a window can hold one listener of each kind, and confirm
     * calls both.
     */
    public void setBirthdayListener(OnBirthListener1 listener) {
        this.birthListener1 = listener;
    }

    private void confirm() {
        // The year stays as it is, while month, day, hour and minute are padded to two digits.
        String year = String.valueOf(wheels.getYear());
        String month = DateWheelGroup.two(wheels.getMonth());
        String day = DateWheelGroup.two(wheels.getDay());
        if (birthListener != null) birthListener.onClick(year, month, day);
        if (birthListener1 != null) {
            // Without time wheels, getHour and getMinute return 0, so this listener then gets "00"
            // for both.
            birthListener1.onClick(year, month, day, DateWheelGroup.two(wheels.getHour()), DateWheelGroup.two(wheels.getMinute()));
        }
        // Dismissed only after both listeners have been told.
        dismiss();
    }
}
