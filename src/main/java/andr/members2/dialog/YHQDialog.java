/*
 * Coupon-style entry dialog whose listener also holds its value. The listener must implement
 * YHQInfo. onCreate prefills the field from getYHQInfo and sends three buttons to that listener,
 * and dismiss writes the field's text back through setYHQInfo, so the value carries over to the
 * next showing.
 */
package andr.members2.dialog;

import andr.members1.R;
import andr.members2.utils.Utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

public class YHQDialog extends Dialog {
	private View.OnClickListener onClickListener;
	private EditText ed;

	public YHQDialog(Context context, int theme,
			View.OnClickListener onClickListener) {
		super(context, theme);
		this.onClickListener = onClickListener;
	}

	public YHQDialog(Context context) {
		this(context, 0, null);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_yhq);
		ed = (EditText) findViewById(R.id.et_yhq);
		// The cast requires the supplied listener to implement YHQInfo.
		ed.setText(Utils.getContent(((YHQInfo) onClickListener).getYHQInfo()));
		findViewById(R.id.btn_useyhq).setOnClickListener(onClickListener);
		findViewById(R.id.btn_back).setOnClickListener(onClickListener);
		findViewById(R.id.ivSaoMa2).setOnClickListener(onClickListener);
	}

	@Override
	public void dismiss() {
		super.dismiss();
		// Runs on every dismiss, whatever the cause, after the window has closed, saving the
		// edited text into the listener.
		String yhq = Utils.getContent(ed.getText().toString());
		((YHQInfo) onClickListener).setYHQInfo(yhq);
	}

	/**
	 * ed is assigned in onCreate, so these accessors work only after the dialog has been shown.
	 */
	public String getEdText() {
		return Utils.getContent(ed.getText().toString());
	}

	public void setEdText(String s) {
		ed.setText(Utils.getContent(s));
	}

	public interface YHQInfo {
		String getYHQInfo();

		void setYHQInfo(String yhq);
	}
}
