/*
 * Same pattern as the other coupon dialog but tied to the YHQInfo1 interface. onCreate prefills
 * the field from the listener and wires only the back and scan buttons to it. dismiss stores the
 * field's text back through setYHQInfo.
 */
package andr.members2.dialog;

import andr.members1.R;
import andr.members2.utils.Utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

public class YHQDialog1 extends Dialog {
	private View.OnClickListener onClickListener;
	private EditText ed;

	public YHQDialog1(Context context, int theme,
			View.OnClickListener onClickListener) {
		super(context, theme);
		this.onClickListener = onClickListener;
	}

	public YHQDialog1(Context context) {
		this(context, 0, null);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_yhq);
		ed = (EditText) findViewById(R.id.et_yhq);
		// The supplied listener must implement YHQInfo1 for this cast.
		ed.setText(Utils.getContent(((YHQInfo1) onClickListener).getYHQInfo()));
		// The layout's btn_useyhq gets no listener in this variant.
		findViewById(R.id.btn_back).setOnClickListener(onClickListener);
		findViewById(R.id.ivSaoMa2).setOnClickListener(onClickListener);
	}

	@Override
	public void dismiss() {
		super.dismiss();
		// Saves the text on every dismiss, after the window has closed.
		String yhq = Utils.getContent(ed.getText().toString());
		((YHQInfo1) onClickListener).setYHQInfo(yhq);
	}

	/**
	 * ed exists only after onCreate has run.
	 */
	public String getEdText() {
		return Utils.getContent(ed.getText().toString());
	}

	public void setEdText(String s) {
		ed.setText(Utils.getContent(s));
	}

	/**
	 * Has the same methods as YHQInfo but is a separate type; the listener must implement this one
	 * for this dialog.
	 */
	public interface YHQInfo1 {
		String getYHQInfo();

		void setYHQInfo(String yhq);
	}
}
