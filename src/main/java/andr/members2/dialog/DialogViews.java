/*
 * Package-private helpers that each build one piece and either return it or add it to a parent:
 * panel makes the rounded container, text and buttonRow add to it, and button fills the row.
 * setContent must come last because it installs the panel and then sets the window size. Sizes are
 * given in dp and sp and converted with the display density.
 */
package andr.members2.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds the content of the small confirm dialogs of this package in code: a white rounded panel
 * with a title, a body and a row of buttons.
 */
final class DialogViews {
    /**
     * Private, so the static helpers are never instantiated.
     */
    private DialogViews() {
    }

    static int dp(Context context, int dp) {
        // The cast truncates, e.g. 8 dp at density 2.75 gives 22 and 14 dp at 1.5 gives 21; 1 dp
        // at density 0.75 gives 0.
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    static LinearLayout panel(Context context) {
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(context, 8));
        panel.setBackground(bg);
        return panel;
    }

    static TextView text(Context context, CharSequence text, int sp, int color) {
        TextView tv = new TextView(context);
        int pad = dp(context, 16);
        // Bottom padding is half the top, 8 dp against 16, so stacked texts sit closer to each
        // other than to the panel's top edge.
        tv.setPadding(pad, pad, pad, pad / 2);
        tv.setGravity(Gravity.CENTER);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return tv;
    }

    /**
     * A button in the bottom row; id 0 leaves it without id.
     */
    static TextView button(LinearLayout row, String text, int id, int color, View.OnClickListener listener) {
        Context context = row.getContext();
        TextView tv = new TextView(context);
        int pad = dp(context, 14);
        tv.setPadding(0, pad, 0, pad);
        tv.setGravity(Gravity.CENTER);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // With 0, setId is never called, so the button keeps the default no-id value;
        // InvaliDateDialog passes a resource id to tell its button apart.
        if (id != 0) tv.setId(id);
        tv.setOnClickListener(listener);
        // Width 0 with weight 1 gives every button an equal share of the row, e.g. half each for
        // two buttons.
        row.addView(tv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return tv;
    }

    static LinearLayout buttonRow(LinearLayout panel) {
        LinearLayout row = new LinearLayout(panel.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        panel.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    /**
     * Shows panel as the dialog's content, 80% of the screen wide.
     */
    static void setContent(Dialog dialog, View panel) {
        dialog.setContentView(panel);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Multiplying before dividing keeps integer precision, e.g. 1080 px gives 864.
        lp.width = dialog.getContext().getResources().getDisplayMetrics().widthPixels * 4 / 5;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Changes to lp take effect only once they are written back with setAttributes.
        dialog.getWindow().setAttributes(lp);
    }

    static View.OnClickListener dismisser(final Dialog dialog) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        };
    }
}
