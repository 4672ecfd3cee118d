/*
 * Turns the layout EditSignDialog builds into a new-password prompt: after the parent's onCreate
 * it shows the title view, masks the input field and sets its hint, while the click listener
 * passed in goes to the parent unchanged.
 */
package andr.members2.dialog;

import andr.members1.R;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.TextView;

/**
 * Asks for a user's new password: EditSignDialog's layout with a title and a password field. The
 * confirm button (id tv_sure_jf) goes to the caller's listener, which reads getResult().
 */
public class PWDResetDialog extends EditSignDialog {

    public PWDResetDialog(Context context, int theme, View.OnClickListener onClickListener) {
        super(context, theme, onClickListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before the lookups below, since the views are found in the content the parent
        // installs.
        super.onCreate(savedInstanceState);
        TextView title = (TextView) findViewById(R.id.title);
        title.setText("重置密码");
        title.setVisibility(View.VISIBLE);
        TextView input = (TextView) findViewById(R.id.ed_sms);
        // The password variation only takes effect combined with the text class, and it makes the
        // field mask what is typed.
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        input.setHint("请输入新密码");
    }
}
