/*
 * Signs up a new merchant. It collects a mobile number, SMS verification code, shop name, industry
 * and contact phone. Asking for a code disables the button for a 60-second countdown driven by a
 * CountDownTimer and a Handler. The industry comes either from HyActivity's result or from
 * HyDialog's backData callback, and both set hyBean and the label. Registration runs on a worker
 * thread, then returns to the UI thread. On success the mobile number and company name go back to
 * the caller.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members2.bean.wode.HyBean;
import andr.members2.dialog.HyDialog;
import andr.members2.utils.Constant;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class RegisterActivity extends BaseActivity implements View.OnClickListener, HyDialog.HyDialogBack {

	private TextView tv_hy;
	private TextView tv_register;
	private TextView ed_mobie;
	private TextView ed_check;
	private TextView tv_btn_check;
	private TextView ed_shop_name;
	private HyDialog hyDialog;
	private List<HyBean> hyBeans;
	private TextView ed_connecter;
	private HyBean hyBean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_register);
		initView();
	}

	private void initView() {
		ed_mobie = (TextView) findViewById(R.id.ed_mobie);
		ed_check = (TextView) findViewById(R.id.ed_check);
		tv_btn_check = (TextView) findViewById(R.id.tv_btn_check);
		ed_shop_name = (TextView) findViewById(R.id.ed_shop_name);
		tv_hy = (TextView) findViewById(R.id.tv_hy);
		ed_connecter = (TextView) findViewById(R.id.ed_connecter);
		tv_register = (TextView) findViewById(R.id.tv_register);
		tv_btn_check.setOnClickListener(this);
		tv_register.setOnClickListener(this);
		tv_hy.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left:
			finish();
			break;
		case R.id.tv_btn_check:
			checkPhoneNum();
			break;
		case R.id.tv_hy:
			Intent intent = new Intent(this, HyActivity.class);
			// Constant.REQUEST_INDUSTRY is matched in onActivityResult to read the chosen industry.
			startActivityForResult(intent, Constant.REQUEST_INDUSTRY);
			break;
		case R.id.tv_register:
			checkRegisterData();
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Non-OK results are ignored, so a cancelled industry pick keeps the earlier choice.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case Constant.REQUEST_INDUSTRY:
				hyBean = (HyBean) data.getSerializableExtra("result");
				tv_hy.setText(Utils.getContent(hyBean.getNAME()));
				break;

			default:
				break;
			}
		}
	}

	/**
	 * Fetches the industry list on a worker thread only while no industry is chosen; once hyBean
	 * is set, the dialog reopens with the list already loaded.
	 */
	private void requestHy() {
		if (hyBean == null) {
			showProgress();
			execute(new Runnable() {

				@Override
				public void run() {
					HttpBean tradeList = HttpServer.getInstance().getTradeList();
					String content = tradeList.content;
					// The response content is a JSON object whose "list" field holds the industry
					// array.
					String data = JSONObject.parseObject(content).getString("list");
					hyBeans = JSON.parseArray(data, HyBean.class);
					showHyDialog();
				}
			});
		} else {
			showHyDialog();
		}
	}

	/**
	 * Posts to the UI thread because requestHy may call it from a worker. The dialog is created
	 * once and reused, and its data is set after show.
	 */
	private void showHyDialog() {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				hideProgress();
				if (hyDialog == null) {
					hyDialog = new HyDialog(RegisterActivity.this, R.style.dialog_custom, RegisterActivity.this);
				}
				hyDialog.show();
				hyDialog.setData(hyBeans);
			}
		});

	}

	/**
	 * Checks run in order: an 11-character mobile, then a shop name, then the industry label. The
	 * verification code and contact phone are not checked here.
	 */
	private void checkRegisterData() {
		String mobile = Utils.getContent(ed_mobie);
		if (TextUtils.isEmpty(mobile) || mobile.length() != 11) {
			Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
		} else {
			if (TextUtils.isEmpty(Utils.getContent(ed_shop_name))) {
				Toast.makeText(this, "请输入商家名称", Toast.LENGTH_SHORT).show();
			} else {
				// Tests the label text, so an industry set by either the activity result or the
				// dialog passes.
				if (TextUtils.isEmpty(Utils.getContent(tv_hy))) {
					Toast.makeText(this, "请选择所在行业", Toast.LENGTH_SHORT).show();
				} else {
					requestRegister();
				}
			}
		}
	}

	private void requestRegister() {
		// The network call runs off the UI thread; isRegister hops back to it to update views.
		execute(new Runnable() {

			@Override
			public void run() {
				// LinkedHashMap keeps insertion order, and a key put twice keeps its first
				// position with the last value.
				HashMap<String, Object> map = new LinkedHashMap<String, Object>();
				map.put("InterfaceCode", "2100101");
				map.put("mobileno", Utils.getContent(ed_mobie));
				map.put("companyname", Utils.getContent(ed_shop_name));
				if (hyBean != null) {
					map.put("tradeid", Utils.getContent(hyBean.getID()));
				} else {
					map.put("tradeid", "");
				}
				map.put("licenseno", "");
				map.put("linker", "");
				map.put("phoneno", Utils.getContent(ed_connecter));
				map.put("address", "");
				map.put("qq", "");
				map.put("provinceid", "");
				map.put("cityid", "");
				map.put("districtid", "");
				map.put("remark", "");
				map.put("districtid", "");
				map.put("errorcode", "");
				map.put("verifycode", Utils.getContent(ed_check));
				map.put("password", "");
				map.put("shareauthcode", "");
				map.put("regversion", "3");
				map.put("smssinger", "发型屋");
				map.put("platform", "4");
				HttpBean bean = HttpServer.getInstance().getDt(map);
				isRegister(bean);
			}
		});
	}

	/**
	 * Always toasts the server message. Only success sets RESULT_OK with the trimmed MobileNo and
	 * CompanyName extras and closes.
	 */
	private void isRegister(final HttpBean bean) {
		Log.e("wangqin", bean.toString());
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				Toast.makeText(getSelf(), bean.getMessage(), Toast.LENGTH_SHORT).show();
				if (bean.success) {
					Intent data = new Intent();
					data.putExtra("MobileNo", ed_mobie.getText().toString().trim());
					data.putExtra("CompanyName", ed_shop_name.getText().toString().trim());
					setResult(RESULT_OK, data);
					finish();
				}
			}
		});
	}

	/**
	 * Uses the same 11-character mobile check as registration before asking for a code.
	 */
	private void checkPhoneNum() {
		String mobile = Utils.getContent(ed_mobie);
		if (TextUtils.isEmpty(mobile) || mobile.length() != 11) {
			Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
		} else {
			requestData1();
		}
	}

	@Override
	public void requestData1() {
		tv_btn_check.setEnabled(false);
		timer.start();
		showProgress();
		execute(new Runnable() {

			@Override
			public void run() {
				HashMap<String, Object> map = new LinkedHashMap<String, Object>();
				map.put("InterfaceCode", "2100123");
				map.put("MobileNo", Utils.getContent(ed_mobie));
				map.put("verifycode", "");
				HttpBean bean = HttpServer.getInstance().getDt(map);
				postMessage(bean);
			}
		});
	}

	@Override
	public void responseData1(HttpBean bean) {
		hideProgress();
		Log.e("wangqin", bean.toString());
		if (bean.success) {
			Toast.makeText(this, bean.getMessage(), Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(this, bean.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Ticks every 1000 ms for 60000 ms. The cast applies before the division, so seconds are
	 * truncated: 59400 ms gives 59 and the label "59s后重发".
	 */
	CountDownTimer timer = new CountDownTimer(60000, 1000) {

		@Override
		public void onTick(long millisUntilFinished) {
			Message msg = new Message();
			msg.what = 0;
			msg.obj = (int) millisUntilFinished / 1000;
			mHandler.sendMessage(msg);
		}

		@Override
		public void onFinish() {
			Message msg = new Message();
			msg.what = 1;
			msg.obj = "重新获取验证码";
			mHandler.sendMessage(msg);
		}
	};
	/**
	 * Message 0 updates the countdown label; message 1 re-enables the button and restores its
	 * resend text.
	 */
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 0:
				tv_btn_check.setText(msg.obj + "s后重发");
				break;
			case 1:
				tv_btn_check.setEnabled(true);
				tv_btn_check.setText(msg.obj + "");
				break;
			default:
				break;
			}
		}
	};

	@Override
	public void handlerMessage(Message msg) {

	}

	@Override
	public void backData(HyBean hyBean) {
		this.hyBean = hyBean;
		tv_hy.setText(Utils.getContent(hyBean.getNAME()));
	}

}
