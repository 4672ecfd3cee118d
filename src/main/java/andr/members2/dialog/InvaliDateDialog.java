/*
 * Builds a title, a phone field and a cancel/contact row with DialogViews. Cancel closes the
 * dialog itself, but the contact button does nothing except call the listener passed to the
 * constructor, so closing on that path is up to that listener.
 */
package andr.members2.dialog;

import andr.members1.R;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tells the user to contact customer service (for a service that is not open or has run out) and
 * takes the service number to call. The "contact now" button (id tv_sure_bh) goes to the
 * caller's listener, which dials getResult() and dismisses the dialog.
 */
public class InvaliDateDialog extends Dialog {
    /**
     * Kept as a field so setTopTitle can replace the default title text later.
     */
    private final TextView title;
    private final EditText phone;

    public InvaliDateDialog(Context context, int theme, View.OnClickListener listener) {
        super(context, theme);
        LinearLayout panel = DialogViews.panel(context);
        title = DialogViews.text(context, "请联系客服", 16, Color.BLACK);
        panel.addView(title);
        phone = new EditText(context);
        // The phone input type brings up a phone keypad, and single-line mode keeps Enter from
        // adding lines.
        phone.setInputType(InputType.TYPE_CLASS_PHONE);
        phone.setHint("客服电话");
        phone.setSingleLine(true);
        int pad = DialogViews.dp(context, 16);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(pad, 0, pad, 0);
        panel.addView(phone, lp);
        LinearLayout row = DialogViews.buttonRow(panel);
        DialogViews.button(row, "取消", 0, Color.GRAY, DialogViews.dismisser(this));
        // The resource id lets a listener shared with other views tell this button apart by
        // v.getId().
        DialogViews.button(row, "立即联系", R.id.tv_sure_bh, Color.parseColor("#1E86D5"), listener);
        DialogViews.setContent(this, panel);
    }

    /**
     * Works before or after show().
     */
    public void setTopTitle(String text) {
        title.setText(text);
    }

    /**
     * The number to call, as entered.
     */
    public String getResult() {
        // Trimmed, so an empty or space-only field gives an empty string, never null.
        return phone.getText().toString().trim();
    }
}
