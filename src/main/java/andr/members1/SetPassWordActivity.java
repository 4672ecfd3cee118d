/*
 * Resets an account password through SMS verification. Typing a phone number enables the code
 * button. Tapping it checks the number, starts a 60-second countdown and asks the server for its
 * time (request code 1); onSuccess then sends the SMS request with that time (request code 2).
 * Confirm checks the code and the two password fields, then submits the MD5 hash of the new
 * password on a background task, and responseData1 closes the screen on success. Countdown ticks
 * reach the button text through mHandler.
 */
package andr.members1;

import andr.members1.bean.HttpBean;
import andr.members1.utils.MD5;
import andr.members1.widget.Tab;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class SetPassWordActivity extends andr.members2.BaseActivity implements NetCallBack {
	Tab tab;
	Button btnRight, btn1;
	EditText edt1, edt2, edt3, edt4; //手机，验证码，密码，确认密码
	String MobileNo = "";
	String VerifyCode = "";
	String NewPassword = "";
	
	/**
	 * Counts down 60 seconds in 1-second ticks, posting what=0 with the seconds left on each tick
	 * and what=1 with the retry caption at the end.
	 */
	CountDownTimer timer = new CountDownTimer(60000, 1000) {
		
		@Override
		public void onTick(long millisUntilFinished) {
			Message msg = new Message();
			msg.what = 0;
			// The cast applies to millisUntilFinished before the division, so 59400 ms left
			// becomes 59 and the button reads "59s后重发".
			msg.obj = (int)millisUntilFinished / 1000;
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
	 * Updates btn1 from timer messages: what=0 shows the seconds left, what=1 re-enables the
	 * button and shows the caption carried in obj.
	 */
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				btn1.setText(msg.obj.toString()+"s后重发");
				break;
			case 1:
				btn1.setEnabled(true);
				btn1.setText(msg.obj.toString());
			default:
				break;
			}
		}
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setpassword);
		tab = (Tab) findViewById(R.id.tab);
		tab.setBtnRightVisible(Button.INVISIBLE);
		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btnConfirm).setOnClickListener(this);
		btn1 = (Button) findViewById(R.id.btn1);
		btn1.setOnClickListener(this);
		btn1.setEnabled(false);
		
		edt1 = (EditText) findViewById(R.id.edt1);
		edt2 = (EditText) findViewById(R.id.edt2);
		edt3 = (EditText) findViewById(R.id.edt3);
		edt4 = (EditText) findViewById(R.id.edt4);
		edt1.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// An empty field disables the code button. MobileNo is kept in step with the
				// field, so the later requests read it from here rather than from the view.
				btn1.setEnabled(s.length() > 0);
				MobileNo = s.toString();
			}
		});
		
		edt2.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// VerifyCode changes only through this watcher and starts as "", so an untouched
				// field fails the first check in requestData1.
				VerifyCode = s.toString();
			}
		});
	}
	
	@Override
	public void requestData1() {
		String pwd3 = "";
		NewPassword = edt3.getText().toString();
		pwd3 = edt4.getText().toString();
		// Checks run in order: code, empty password, then match. The first failure shows a toast
		// and returns before the progress indicator appears.
		if (VerifyCode == null || VerifyCode.equals("")) {
			showToast("验证码不能为空!");
			return;
		}
		if (TextUtils.isEmpty(NewPassword)) {
			showToast("密码不能为空!");
			return;
		}
		if (!pwd3.equals(NewPassword)) {
			showToast("输入密码不一致!");
			return;
		}
		
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				// Runs off the UI thread through execute. Only the MD5 hash of the password is
				// sent, and the result is handed to postMessage.
				HttpBean bean = mHttpServer.setPassWord(MobileNo, VerifyCode, MD5.getMD5(NewPassword));
				postMessage(bean);
			}
		});
	}
	
	void requestGetCheckCode() {
		checkPhoneNum();
	}
	
	
	private void checkPhoneNum() {//验证手机号码
		String mobile = Utils.getContent(MobileNo);
		
		// The trimmed number must be exactly 11 characters. A 10-digit entry shows a toast, and
		// neither the timer nor any request starts.
		if (TextUtils.isEmpty(mobile)|| mobile.length()!=11){
			Toast.makeText(this,"请输入正确的手机号码",Toast.LENGTH_SHORT).show();
			return;
		}
		
		requestServiceTime();
	}
	
	private void requestServiceTime() {//请求服务器时间
		// The countdown starts before the server-time request is sent, so it runs whether or not
		// that request succeeds.
		timer.start();
		Map<String, String> map = new LinkedHashMap<String, String>();
		map.put("InterfaceCode", "2100100");
		// Request code 1 sends the reply to the server-time branch of onSuccess.
		XUitlsHttp.http().post(map, this, this,1);
	}
  
	void requestDataMSM(long time){//发送验证码
		HashMap<String, String> map = new LinkedHashMap<String, String>();
		map.put("InterfaceCode", "2100123");
		map.put("MobileNo", MobileNo);
		map.put("verifycode","");
		// Request code 2 sends the reply to the verification branch of onSuccess. The server time
		// from the first reply is passed along with it.
		XUitlsHttp.http().post(map, this, this,2,time);
	};
	
	private void postSMS(final HttpBean bean){
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				if (!bean.success) {
					showToast(bean.getMessage());
				}
			}
		});
	};
	
	/**
	 * 数据线程通知
	 */
	@Override
	public void handlerMessage(Message msg) {
	}
	/**修改密码返回**/
	@Override
	public void responseData1(HttpBean bean) {
		// Pairs with showProgress in requestData1. It closes the indicator whether or not the call
		// succeeded.
		hideProgress();
		if (bean.success) {
			showToast("操作成功!");
			finish();
		}else{
			showToast(bean.getMessage());
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left:
			finish();
			break;
		case R.id.btnConfirm:
			requestData1();
			break;
		case R.id.btn1:
			requestGetCheckCode();
			break;

		default:
			break;
		}
	}
	
	@Override
	public void onSuccess(String result, int requestCode) {
		// Every reply is wrapped with FLAGSUCCESS, and the bean's success field then decides each
		// branch.
		HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
		switch (requestCode) {
		case 1://请求服务器返回的时间
			if (httpBean.success) {
				String content = httpBean.content;
				JSONObject json = JSON.parseObject(content);
				// The SMS request is sent only after ServerTime has been read from the first
				// reply, which chains the two calls.
				long time = json.getLong("ServerTime");
				Log.i("time",""+time);
				requestDataMSM(time);
			}
			break;

		case 2://发送验证码返回
			if (!httpBean.success) {
				showToast(httpBean.getMessage());
			}
			break;
		}
		
	}

	@Override
	public void onFail(Object e, int requestCode) {
		
	}
}
