/*
 * Builds a one-button notice in code with DialogViews: a panel with a title line and the given
 * message, then a row whose single button dismisses the dialog.
 */
package andr.members2.dialog;

import andr.members1.R;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;

/**
 * Tells the user the shop account has been registered, with the details given (e.g. the login
 * account); its button closes it.
 */
public class RegisterSuccessDialog extends Dialog {

    public RegisterSuccessDialog(Context context, String message) {
        super(context, R.style.dialog_custom);
        LinearLayout panel = DialogViews.panel(context);
        panel.addView(DialogViews.text(context, "注册成功", 17, Color.BLACK));
        panel.addView(DialogViews.text(context, message, 15, Color.DKGRAY));
        LinearLayout row = DialogViews.buttonRow(panel);
        // Passes 0 as the id, unlike TipDialog's confirm button, which callers find by its id.
        DialogViews.button(row, "确定", 0, Color.parseColor("#1E86D5"), DialogViews.dismisser(this));
        // Runs last, so the panel is complete when it becomes the dialog's content.
        DialogViews.setContent(this, panel);
    }
}
