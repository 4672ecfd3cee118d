/*
 * Builds its content in code with DialogViews: a title, the number and a cancel/call button row,
 * then sizes the window. The call button keeps its own click handler and forwards to the caller's
 * listener, so that listener never has to close the dialog itself.
 */
package andr.members2.dialog;

import andr.members1.R;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows a phone number and asks whether to call it. The confirm button closes the dialog and then
 * runs the listener set with setOnClickListener.
 */
public class CallPhoneDialog extends Dialog {
    private final TextView sure;
    /**
     * Null until setOnClickListener is called; with none set, the call button only closes the
     * dialog.
     */
    private View.OnClickListener onClickListener;

    public CallPhoneDialog(Context context, String phone) {
        super(context, R.style.dialog_custom);
        LinearLayout panel = DialogViews.panel(context);
        panel.addView(DialogViews.text(context, "拨打电话", 17, Color.BLACK));
        panel.addView(DialogViews.text(context, phone, 16, Color.DKGRAY));
        LinearLayout row = DialogViews.buttonRow(panel);
        DialogViews.button(row, "取消", 0, Color.GRAY, DialogViews.dismisser(this));
        sure = DialogViews.button(row, "呼叫", 0, Color.parseColor("#1E86D5"), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing first means whatever the listener opens appears with the dialog already
                // gone.
                dismiss();
                if (onClickListener != null) onClickListener.onClick(v);
            }
        });
        DialogViews.setContent(this, panel);
    }

    public void setSureText(String text) {
        sure.setText(text);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.onClickListener = listener;
    }
}
