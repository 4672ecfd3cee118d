/*
 * Offers two SMS package choices as tappable layouts, ll_80 and ll_350. Tapping one gives it the
 * blue background and the other the black one. The save button opens an InvaliDateDialog. No
 * network request is made, because requestData1 and responseData1 are empty.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members2.dialog.InvaliDateDialog;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 短信继续购买
 */
public class PurchSMSActivity extends BaseActivity {

	private LinearLayout ll_350;
	private LinearLayout ll_80;
	private InvaliDateDialog invalDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_purch_sms_info);
		initView();
	}

	private void initView() {
		ll_80 = (LinearLayout) findViewById(R.id.ll_80);
		ll_350 = (LinearLayout) findViewById(R.id.ll_350);
		ll_80.setOnClickListener(this);
		ll_350.setOnClickListener(this);
		findViewById(R.id.btn_save).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left:
			finish();
			break;
		case R.id.btn_save:
			// A new dialog is built on each tap, with this activity passed in as its third
			// argument.
			invalDialog = new InvaliDateDialog(this, R.style.dialog_custom, this);
			invalDialog.show();
			break;
		// The two choices are exclusive only visually: the chosen state lives in the background
		// drawables, not in a field.
		case R.id.ll_350:
			ll_350.setBackgroundResource(R.drawable.bg_blue_solid);
			ll_80.setBackgroundResource(R.drawable.bg_black_solid);
			break;
		case R.id.ll_80:
			ll_350.setBackgroundResource(R.drawable.bg_black_solid);
			ll_80.setBackgroundResource(R.drawable.bg_blue_solid);
			break;
		}
	}

	@Override
	public void requestData1() {

	}

	@Override
	public void responseData1(HttpBean bean) {

	}

	@Override
	public void handlerMessage(Message msg) {

	}
}
