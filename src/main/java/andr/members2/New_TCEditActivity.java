/*
 * Screen for editing a commission entry: it binds the shop, type, scale or price, remark and save
 * views. Taps on the shop or goods rows open the matching chooser screens. The request and
 * response hooks are empty, so nothing is loaded or sent from here.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

public class New_TCEditActivity extends BaseActivity {

	private Tab mTab;
	private TextView mTv_chooseshop;
	private TextView mTv_choosetype;
	private RadioButton mRb_scale;
	private EditText mEt_scale;
	private RadioButton mRb_price;
	private EditText mEt_price;
	private TextView mTv_choose1;
	private EditText mEt_remark;
	private Button mBt_save;
	private LinearLayout mLlshop;
	private LinearLayout mLlgoods;
	private LinearLayout mLlemployee;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_tcedit);
		bindViews();
	}

	/**
	 * Only the three option rows get this activity as their click listener here; the other views
	 * are bound but given no listener.
	 */
	private void bindViews() {
		mTab = (Tab) findViewById(R.id.tab);
		mTv_chooseshop = (TextView) findViewById(R.id.tv_chooseshop);
		mTv_choosetype = (TextView) findViewById(R.id.tv_choosetype);
		mRb_scale = (RadioButton) findViewById(R.id.rb_scale);
		mEt_scale = (EditText) findViewById(R.id.et_scale);
		mRb_price = (RadioButton) findViewById(R.id.rb_price);
		mEt_price = (EditText) findViewById(R.id.et_price);
		mTv_choose1 = (TextView) findViewById(R.id.tv_choose1);
		mEt_remark = (EditText) findViewById(R.id.et_remark);
		mBt_save = (Button) findViewById(R.id.bt_save);
		
		mLlshop = (LinearLayout) findViewById(R.id.ll_shop);
		mLlgoods = (LinearLayout) findViewById(R.id.ll_good_service);
		mLlemployee = (LinearLayout) findViewById(R.id.ll_employee);
       mLlshop.setOnClickListener(this);
       mLlgoods.setOnClickListener(this);
       mLlemployee.setOnClickListener(this);
	}

	/**
	 * The choosers are started with startActivity, not for a result, so nothing they pick comes
	 * back to this screen.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left:
			finish();
			break;
		case R.id.ll_shop:
			Intent intent1=new Intent(this,New_ChooseCXshopActivity.class);
			startActivity(intent1);
			break;
		case R.id.ll_good_service:
			Intent intent2=new Intent(this,New_ChooseSPActivity.class);
			startActivity(intent2);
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
