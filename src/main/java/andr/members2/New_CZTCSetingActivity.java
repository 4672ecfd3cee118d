/*
 * Settings screen for stored-value card templates with three card rows. Each row opens
 * New_TCEditActivity with a plain intent that carries no extras, so the editor gets nothing from
 * this screen to tell which row was tapped. The data and message callbacks are empty, so the
 * screen makes no requests.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.widget.Tab;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 储值卡模版设置
 */
public class New_CZTCSetingActivity extends BaseActivity implements
		View.OnClickListener {
	private Tab mTab;
	private LinearLayout mRl_cc_card, mRl_jc_card, mRl_sd_card;
	private TextView mTv_cc, mTv_jc, mTv_sd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_cztc);
		bindViews();
	}

	/**
	 * Only the three card rows get click listeners here.
	 */
	private void bindViews() {
		mTab = (Tab) findViewById(R.id.tab);
		mRl_cc_card = (LinearLayout) findViewById(R.id.rl_cc_card);
		mTv_cc = (TextView) findViewById(R.id.tv_cc);
		mRl_jc_card = (LinearLayout) findViewById(R.id.rl_jc_card);
		mTv_jc = (TextView) findViewById(R.id.tv_jc);
		mRl_sd_card = (LinearLayout) findViewById(R.id.rl_sd_card);
		mTv_sd = (TextView) findViewById(R.id.tv_sd);
		mRl_cc_card.setOnClickListener(this);
		mRl_jc_card.setOnClickListener(this);
		mRl_sd_card.setOnClickListener(this);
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

	@Override
	public void onClick(View v) {
		// btn_left closes the screen, and each card row starts a new editor instance.
		switch (v.getId()) {
		case R.id.btn_left:
			finish();
			break;
		case R.id.rl_cc_card:
			Intent intent1 = new Intent(this,New_TCEditActivity.class);
			startActivity(intent1);
			break;
		case R.id.rl_jc_card:
			Intent intent2 = new Intent(this,New_TCEditActivity.class);
			startActivity(intent2);
			break;

		case R.id.rl_sd_card:
			Intent intent3 = new Intent(this,New_TCEditActivity.class);
			startActivity(intent3);
			break;
		default:
			break;
		}
	}

}
