/*
 * Builds a two-button delete confirmation in code with the caller's theme. Cancel uses the shared
 * dismisser, but confirm goes only to the caller's listener, so the dialog stays open after
 * confirm unless that listener closes it.
 */
package andr.members2.dialog;

import andr.members1.R;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Asks to confirm a deletion. The confirm button (id tv_sure) goes to the caller's listener,
 * which dismisses the dialog; cancel just closes it.
 */
public class TipDialog extends Dialog {

    public TipDialog(Context context, int theme, View.OnClickListener listener) {
        super(context, theme);
        LinearLayout panel = DialogViews.panel(context);
        panel.addView(DialogViews.text(context, "提示", 17, Color.BLACK));
        panel.addView(DialogViews.text(context, "确定要删除吗？", 15, Color.DKGRAY));
        LinearLayout row = DialogViews.buttonRow(panel);
        DialogViews.button(row, "取消", 0, Color.GRAY, DialogViews.dismisser(this));
        // The id R.id.tv_sure lets one listener that serves several views tell this button apart
        // by getId().
        DialogViews.button(row, "确定", R.id.tv_sure, Color.parseColor("#1E86D5"), listener);
        DialogViews.setContent(this, panel);
    }
}
