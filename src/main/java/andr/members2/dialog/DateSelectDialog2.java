/*
 * Lays out a title, a DateWheelGroup and a cancel/confirm row through DialogViews. On confirm, it
 * reads the wheels' current year, month and day, appends the unit characters and hands the three
 * strings to the listener.
 */
package andr.members2.dialog;

import andr.members1.R;
import andr.members2.widget.dateview.view.DateWheelGroup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

/**
 * Picks one date on wheels. On confirm the listener gets the parts with their units, e.g.
 * "2024年", "05月", "01日", and the dialog closes.
 */
public class DateSelectDialog2 extends Dialog {

    public interface OnBirthListener {
        void onClick(String year, String month, String day);
    }

    private final DateWheelGroup wheels;
    /**
     * Null until setOnBirthListener is called; with none set, confirm just closes the dialog.
     */
    private OnBirthListener onBirthListener;

    public DateSelectDialog2(Context context) {
        super(context, R.style.dialog_custom);
        wheels = new DateWheelGroup(context, false);
        LinearLayout panel = DialogViews.panel(context);
        panel.addView(DialogViews.text(context, "选择日期", 17, Color.BLACK));
        panel.addView(wheels);
        LinearLayout row = DialogViews.buttonRow(panel);
        DialogViews.button(row, "取消", 0, Color.GRAY, DialogViews.dismisser(this));
        DialogViews.button(row, "确定", 0, Color.parseColor("#1E86D5"), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBirthListener != null) {
                    // The year is passed as is, while month and day go through DateWheelGroup.two
                    // first, as the class example's "05月" shows.
                    onBirthListener.onClick(wheels.getYear() + "年", DateWheelGroup.two(wheels.getMonth()) + "月",
                            DateWheelGroup.two(wheels.getDay()) + "日");
                }
                // Unlike CallPhoneDialog, the listener runs before dismiss, while the wheels are
                // still showing.
                dismiss();
            }
        });
        DialogViews.setContent(this, panel);
    }

    public void setAttributes(WindowManager.LayoutParams params) {
        // Replaces the whole window attribute set, including the 80% width that setContent chose
        // in the constructor, so the caller's params should carry a width.
        getWindow().setAttributes(params);
    }

    public void setOnBirthListener(OnBirthListener listener) {
        this.onBirthListener = listener;
    }
}
