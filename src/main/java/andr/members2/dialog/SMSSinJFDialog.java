/*
 * Text-entry dialog with cancel and confirm. onCreate prefills the field with the constructor's
 * title when one is given. It routes cancel to dismiss and confirm to the caller's listener, which
 * reads the text through getResult after the dialog has been shown.
 */
package andr.members2.dialog;

import andr.members1.R;
import andr.members2.utils.Utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

public class SMSSinJFDialog extends Dialog implements View.OnClickListener {
	private TextView ed_sms;
	private View.OnClickListener onClickListener;
	private String title;

	public SMSSinJFDialog(Context context, int theme,
			View.OnClickListener onClickListener) {
		super(context, theme);
		this.onClickListener = onClickListener;
	}

	public SMSSinJFDialog(Context context, int theme,
			View.OnClickListener onClickListener, String title) {
		super(context, theme);
		this.onClickListener = onClickListener;
		this.title = title;
	}

	public SMSSinJFDialog(Context context) {
		// Theme 0 and no listener, so confirm clicks do nothing.
		this(context, 0, null);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sms_diaog);
		findViewById(R.id.tv_cancel).setOnClickListener(this);
		findViewById(R.id.tv_sure_jf).setOnClickListener(onClickListener);
		ed_sms = (TextView) findViewById(R.id.ed_sms);
		// TextUtils.isEmpty treats null and "" alike, so the layout's own text stays when no title
		// was given.
		if (!TextUtils.isEmpty(title)) {
			ed_sms.setText(title);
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

	public String getResult() {
		// ed_sms exists only after onCreate has run.
		return Utils.getContent(ed_sms);
	}

}
