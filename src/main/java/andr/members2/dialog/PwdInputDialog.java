/*
 * Shows a one-field text dialog, 85% of the screen wide with its title hidden, whose text starts
 * as shopSign. Cancel closes it. Confirm goes to the caller's listener, which can read the text
 * through getResult and the constructor's type through getType. show(String) lets the text change
 * both before and after the views exist.
 */
package andr.members2.dialog;

import andr.members1.R;
import andr.members2.utils.Utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class PwdInputDialog extends Dialog implements View.OnClickListener {
	private TextView title, ed_sms;
	private View.OnClickListener onClickListener;
	private String shopSign;
	/**
	 * Stays -1 unless the five-argument constructor supplies a value, which getType then exposes.
	 */
	private int type = -1;

	public PwdInputDialog(Context context, int theme,
			View.OnClickListener onClickListener) {
		super(context, theme);
		this.onClickListener = onClickListener;
	}

	public PwdInputDialog(Context context, int theme,
			View.OnClickListener onClickListener, String shopSign) {
		super(context, theme);
		this.onClickListener = onClickListener;
		this.shopSign = shopSign;
	}

	public PwdInputDialog(Context context, int theme,
			View.OnClickListener onClickListener, String shopSign, int type) {
		super(context, theme);
		this.onClickListener = onClickListener;
		this.shopSign = shopSign;
		this.type = type;
	}

	public int getType() {
		return type;
	}

	public PwdInputDialog(Context context) {
		// Theme 0 and no listener, so the confirm button gets a null listener and its clicks do
		// nothing.
		this(context, 0, null);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.edit_sign_diaog1);
		Window dialogWindow = getWindow();
		WindowManager m = dialogWindow.getWindowManager();
		// p holds the window's current attributes. The width below is display width times 85,
		// integer-divided by 100: a 1080 px display gives 918 px. Multiplying first avoids 85/100
		// truncating to zero.
		WindowManager.LayoutParams p = dialogWindow.getAttributes();
		// 85% of the screen width
		p.width = m.getDefaultDisplay().getWidth() * 85 / 100;
		p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		// Changes to p only take effect once they are written back here.
		dialogWindow.setAttributes(p);

		findViewById(R.id.tv_cancel).setOnClickListener(this);
		// Confirm bypasses this class's onClick. The caller's listener decides what to do and
		// reads the text with getResult.
		findViewById(R.id.tv_sure_jf).setOnClickListener(onClickListener);
		title = (TextView) findViewById(R.id.title);
		title.setVisibility(View.GONE);
		ed_sms = (TextView) findViewById(R.id.ed_sms);
		// Uses whatever shopSign holds when the views are first created, including a value set by
		// show(String) just before.
		ed_sms.setText(shopSign);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_cancel:
			dismiss();
			break;
		}
	}

	public String getResult() {
		// ed_sms is assigned only in onCreate, so read the result only after the dialog has been
		// shown.
		return Utils.getContent(ed_sms);
	}

	/**
	 * Before the first show() ed_sms is still null, so the text is applied in onCreate.
	 */
	public void show(String data) {
		// Stored so that onCreate picks the value up when this is the first show.
		shopSign = data;
		if (ed_sms != null) {
			ed_sms.setText(data);
		}
		show();
	}

}
