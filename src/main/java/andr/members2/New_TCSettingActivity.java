/*
 * Entry screen for package settings: one button opens the sales package settings and the other the
 * recharge package settings. Neither screen is started for a result, and the data hooks are empty.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.widget.Tab;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;

public class New_TCSettingActivity extends BaseActivity {


	private Tab mTab;
	private Button mBtn_xs;
	private Button mBtn_cz;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.new_activity_tc_setting);
		bindViews();
	
	}

	private void bindViews() {
		mTab = (Tab) findViewById(R.id.tab);
		mBtn_xs = (Button) findViewById(R.id.btn_xs);
		mBtn_cz = (Button) findViewById(R.id.btn_cz);
		
		// Both buttons report to onClick, which picks the target screen by view id.
		mBtn_xs.setOnClickListener(this);
		mBtn_cz.setOnClickListener(this);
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
		switch (v.getId()) {
		case R.id.btn_left:
			finish();
			break;
		case R.id.btn_xs://销售套餐设置
			Intent intent1=new Intent(this,New_XSTCSetingActivity.class);
			startActivity(intent1);
			break;
		case R.id.btn_cz://充值套餐设置
			Intent intent2=new Intent(this,New_CZTCSetingActivity.class);
			startActivity(intent2);
			
			break;
		}
	}

}
