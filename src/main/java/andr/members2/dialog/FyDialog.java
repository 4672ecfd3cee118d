/*
 * Shows an edit dialog with a title and one input field, and keeps the soft keyboard visible.
 * Confirm goes to the caller's listener and cancel dismisses. The setters and getResult use views
 * found in onCreate, so they need the dialog to have been created first.
 */
package andr.members2.dialog;

import andr.members1.R;
import andr.members2.utils.Utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

public class FyDialog extends Dialog implements
		android.view.View.OnClickListener {
	private View.OnClickListener onClickListener;
	private TextView tvTitle;
	private EditText tvContext;

	public FyDialog(Context context) {
		this(context, 0, null);
	}

	public FyDialog(Context context, int theme,
			View.OnClickListener onClickListener) {
		super(context, theme);
		this.onClickListener = onClickListener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fy_edit_dialog);
		// Keeps the keyboard up whenever the dialog window has focus.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
		tvTitle = (TextView) findViewById(R.id.tv_title);
		tvContext = (EditText) findViewById(R.id.tv_context);
		findViewById(R.id.tv_sure_bh).setOnClickListener(onClickListener);
		findViewById(R.id.tv_cancel).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_cancel:
			dismiss();
			break;
		}
	}

	public void setTitle(String title) {
		tvTitle.setText(title);
	}

	public void setHintContent(String content) {
		tvContext.setHint(Utils.getContent(content));
	}

	/**
	 * The content must parse as a float, and a non-numeric string throws NumberFormatException. A
	 * zero value such as "0" or "0.00" leaves the field empty, and the caret is placed at the end
	 * of the text, e.g. "12.5" leaves it at position 4.
	 */
	public void setTvContext(String content) {
		String ct = "";
		if (Float.parseFloat(content) == 0) {
			ct = "";
		} else {
			ct = content;
		}
		tvContext.setText(ct);
		tvContext.setSelection(ct.length());
	}

	/**
	 * The raw text goes through Utils.getContent and then Utils.getContentZ before it is returned.
	 */
	public String getResult() {
		return Utils.getContentZ(Utils.getContent(tvContext));
	}
}
