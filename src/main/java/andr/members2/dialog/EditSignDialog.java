/*
 * Shows a dialog, 85% of the screen width, with one text field that is prefilled with the given
 * sign text and hint. The confirm button gets the caller's listener and cancel dismisses the
 * dialog. The caller reads the edited text through getResult. The field reference is set in
 * onCreate, so getResult and show(String) need the dialog to have been created first.
 */
package andr.members2.dialog;

import andr.members1.R;
import andr.members2.utils.Utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class EditSignDialog extends Dialog implements
		android.view.View.OnClickListener {
	private View.OnClickListener onClickListener;
	private TextView title;
	private String shopSign;
	private TextView ed_sms;
	/**
	 * Stays -1 unless the constructor that takes a type is used; it is only read back through
	 * getType.
	 */
	private int type = -1;
	private String hint;
	private int inputType;

	public int getType() {
		return type;
	}

	public EditSignDialog(Context context, int theme,
			View.OnClickListener onClickListener) {
		super(context, theme);
		this.onClickListener = onClickListener;
	}

	public EditSignDialog(Context context, int theme,
			View.OnClickListener onClickListener, String shopSign) {
		super(context, theme);
		this.onClickListener = onClickListener;
		this.shopSign = shopSign;
	}
	public EditSignDialog(Context context, int theme,
			View.OnClickListener onClickListener, String shopSign, int type) {
		super(context, theme);
		this.onClickListener = onClickListener;
		this.shopSign = shopSign;
		this.type = type;
	}
	public EditSignDialog(Context context, View.OnClickListener onClickListener, String shopSign,String hint,int inputType) {
		super(context, R.style.dialog_custom);
		this.onClickListener = onClickListener;
		this.shopSign = shopSign;
		this.hint = hint;
		this.inputType = inputType;
	}

	public EditSignDialog(Context context) {
		// Theme 0 and a null listener, so with this constructor the confirm button has no click
		// handler.
		this(context, 0, null);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.edit_sign_diaog);
		Window window = this.getWindow();
		WindowManager wm = window.getWindowManager();
		WindowManager.LayoutParams lp = window.getAttributes();
		// Width is 85% of the display width in integer math, e.g. 1080 * 85 / 100 = 918 px.
		lp.width = wm.getDefaultDisplay().getWidth() * 85 / 100;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		window.setAttributes(lp);
		findViewById(R.id.tv_cancel).setOnClickListener(this);
		findViewById(R.id.tv_sure_jf).setOnClickListener(onClickListener);
		title = (TextView) findViewById(R.id.title);
		title.setVisibility(View.GONE);
		ed_sms = (TextView) findViewById(R.id.ed_sms);
		// Only phone input is passed through; any other value, including 0 from the other
		// constructors, becomes plain text.
		if (inputType == InputType.TYPE_CLASS_PHONE) {
			ed_sms.setInputType(InputType.TYPE_CLASS_PHONE);
		} else {
			ed_sms.setInputType(InputType.TYPE_CLASS_TEXT);
		}
		ed_sms.setText(shopSign);
		// The caller's hint is used only when Utils.getContent(hint) is non-empty; otherwise the
		// fixed fallback hint is shown.
		if (!TextUtils.isEmpty(Utils.getContent(hint))) {
			ed_sms.setHint(hint);
		} else {
			ed_sms.setHint("请输入短信签名");
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_cancel:
			dismiss();
			break;
		}
	}

	/**
	 * Reads the field through Utils.getContent, so it depends on ed_sms having been assigned in
	 * onCreate.
	 */
	public String getResult() {
		return Utils.getContent(ed_sms);
	}

	/**
	 * The text set here replaces the shopSign text only if onCreate has already run; on the first
	 * show, onCreate runs inside show() and overwrites the field with shopSign.
	 */
	public void show(String data) {
		ed_sms.setText(data);
		show();
	}
}
