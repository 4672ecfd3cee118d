/*
 * Runs the login screen. It restores saved credentials, resolves the server address, signs in,
 * then settles which shop the session uses before it opens the main screen. A normal login
 * (clickMode 2) goes from onClick to requestInitIP, then checkIP on a worker thread, then
 * requestLogin with the MD5 of the typed password. A free trial (clickMode 1) goes from the
 * industry dialog to request3, requestData2 and requestLogin with credentials the server issues.
 * On success, responseData1 fills app state and initShopInfo either takes the single shop or
 * fetches a list that handlerMessage shows in the shop dialog.
 */
package andr.members1;

import andr.members1.bean.HttpBean;
import andr.members1.bean.MDInfoBean;
import andr.members1.bean.UserInfoBean;
import andr.members1.bean.ZhangHuBean;
import andr.members1.data.HttpServer;
import andr.members1.data.MData;
import andr.members1.data.UserInfo;
import andr.members1.utils.MD5;
import andr.members2.New_MainActivity;
import andr.members2.RegisterActivity1;
import andr.members2.bean.dianpu.CompanyConfig;
import andr.members2.bean.dianpu.ShopInfoBean;
import andr.members2.bean.dianpu.TYShopInfoBean;
import andr.members2.dialog.IndustryChooseDialog;
import andr.members2.dialog.InvaliDateDialog;
import andr.members2.dialog.RegisterSuccessDialog;
import andr.members2.dialog.ShopChooseDialog;
import andr.members2.utils.DBManagerUtil;
import andr.members2.utils.NetWorkUtil;
import andr.members2.utils.Utils;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends andr.members2.BaseActivity implements View.OnClickListener,DialogInterface.OnClickListener{
	private Button btn_Login;
	CheckBox check;
	EditText edt1;
	EditText edt2;
	EditText edt3;
	UserInfo user;
	/**
	 * FilterStr and PN are the filter and page passed to getMDInfoListLogin. PN is overwritten
	 * from each shop list reply's "PN" field and falls back to 1 when that field is absent.
	 */
	String FilterStr = "";
	int PN = 1;
	/** 是否是密码 */
	boolean isPwd = true;
	/**
	 * Set from the checkIP reply's OutIsRefresh field, and 0 when the field is absent.
	 */
	int OutIsRefresh=0;
	/**
	 * Snapshot of MData.HttpIP taken in onCreate. It is the address the checkIP request goes to,
	 * and it is written back into MData.HttpIP before a trial login or when a checkIP reply has no
	 * OutIP.
	 */
	public String checkIP = null;
	/** LoginActivity点击标识 1:免费体验  2:正式登录*/
	private int clickMode = -1;
	/** 登录成功后请求 ShopInfo数据 */
	final int FLAG_REQUESTSHOP = 101;
	/**
	 * Message code for the checkIP result, handled in handlerMessage.
	 */
	final int FLAG_REQUESTIP = 102;
	ImageView cb_eye;
	
	/**
	 * Credentials of the login in flight, stored by requestLogin and persisted by saveInfo. For a
	 * normal login RunningPassword holds the MD5 hash, not the typed text.
	 */
	public  String RunningAuthCode;
	public  String RunningUserCode;
	public String RunningPassword;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login3);
		
		this.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		
		findViewById(R.id.btn_kf).setOnClickListener(this);
		
		btn_Login = (Button) findViewById(R.id.btn_Login);
		findViewById(R.id.btn_Register).setOnClickListener(this);
		findViewById(R.id.btn_SetPassWord).setOnClickListener(this);
		edt1 = (EditText) findViewById(R.id.edt_AuthCode);
		edt2 = (EditText) findViewById(R.id.edt_UserCode);
		edt3 = (EditText) findViewById(R.id.edt_Password);
		check = (CheckBox) findViewById(R.id.check1);
		btn_Login.setOnClickListener(this);
		
		check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				// Writes the flag straight into app config, and saveInfo reads the same flag to
				// decide whether the password is stored.
				app.mConfig.setKeepPassWord(isChecked);
			}
		});
		
		cb_eye = (ImageView) findViewById(R.id.cb_eye);
		cb_eye.setOnClickListener(this);

		user = new UserInfo(getApplicationContext());
		edt1.setText(user.AuthCode);
		edt2.setText(user.UserCode);
		// The auth code and user code are always restored; the password is restored only while
		// keep-password is on.
		if(app.mConfig.isKeepPassWord){
			edt3.setText(user.Password);
		}
		check.setChecked(app.mConfig.isKeepPassWord);

		findViewById(R.id.btn_Enjoy).setOnClickListener(this);
		
		// Taken before any login can replace MData.HttpIP through MData.InitIP.
		checkIP = MData.HttpIP;
		getPermission(Manifest.permission.READ_PHONE_STATE, null);
	}
	
	/**
	 * 登陆参数
	 * @param authCode
	 * @param userCode
	 * @param password
	 */
	private void requestLogin(final String authCode,final String userCode,final String password){
		
		// Stored before the request so that saveInfo, called from responseData1, records exactly
		// what was sent.
		this.RunningAuthCode=authCode;
		this.RunningUserCode=userCode;
		this.RunningPassword=password;
		
		execute(new Runnable() {
			
			@Override
			public void run() {
				HttpBean bean = mHttpServer.login(authCode,userCode,password);
				// The login result is posted first. The account info request then runs on the same
				// worker only after a successful login, and its failure only shows a toast.
				postMessage(bean);
				if(bean.success){
					HttpBean bean2 = mHttpServer.getZhangHuInfo();
					setZhangHuInfo(bean2);
				}
			}
		});
	}

	@Override
	public void requestData1() {
	}

	/**
	 * 免费体验：按所选行业请求体验账号
	 * @param tradeMode
	 */
	void request3(final String tradeMode) {
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				// LinkedHashMap keeps the parameters in the order they are put.
				HashMap<String, Object> map = new LinkedHashMap<String, Object>();
				map.put("InterfaceCode", "2100113");
				map.put("authCode", "");
				map.put("isPay", "");
				map.put("isShowReg", "");
				map.put("tradeMode", tradeMode);
				String name = getApplication().getResources().getString(R.string.app_name);
				// isvipsoft is "false" only when the app_name resource equals this one name, and
				// "true" for any other name.
				if ("智讯开店宝".equals(name)) {
					map.put("isvipsoft", "false");
				} else {
					map.put("isvipsoft", "true");
				}
				map.put("password", "");
				map.put("userCode", "");
				map.put("versionText", "");
				HttpBean bean = HttpServer.getInstance().getDt(map);
				// Called on the worker thread, which is why requestData2 posts its toasts through
				// runOnUiThread.
				requestData2(bean);
			}
		});
	}

	/** 使用返回的体验账号登录 **/
	void requestData2(final HttpBean bean) {
		// Restores the onCreate address, so a trial login never uses an address from an earlier
		// checkIP reply.
		MData.HttpIP = checkIP;
		if (bean.success) {
			// A null parse result means the content did not map to TYShopInfoBean, and the user is
			// asked to retry.
			TYShopInfoBean infoBean = JSON.parseObject(bean.content, TYShopInfoBean.class);
			if (infoBean == null) {
				runOnUiThread(new Runnable() {
					public void run() {
						Toast.makeText(LoginActivity.this, "获取数据失败,请重试", Toast.LENGTH_SHORT).show();
					}
				});
			} else {
				requestLogin(infoBean.getAuthCode(), infoBean.getUserCode(), infoBean.getPassword());
			}
		} else {
			runOnUiThread(new Runnable() {
				public void run() {
					Toast.makeText(getApplication(), bean.message, Toast.LENGTH_SHORT).show();
				}
			});
		}
	}

	@Override
	public void responseData1(HttpBean bean) {
		// Re-enabled whatever the outcome, since onClick disabled the button before the request.
		this.btn_Login.setEnabled(true);
		if(bean.success){
			UserInfoBean user = new UserInfoBean();
			user.init(bean.content);
			app.user = user;
			app.isLogin = true;
			this.saveInfo();
			ShopInfoBean shopInfoBean = JSON.parseObject(bean.content, ShopInfoBean.class);
			app.shopInfo = shopInfoBean;
			
			// Marks boss only when the typed user code is exactly "boss" on a normal login. A
			// trial login does not set the flag here.
			if ("boss".equals(Utils.getContent(edt2)) && clickMode ==2 ) { // 设置boss标识
				app.shopInfo.setBoss(true);
			}
			
			//请求门店数据
			initShopInfo(bean.content);
		}else{
			hideProgress();
			this.showToast(bean.getMessage());
		}
	}
	
	/** 请求门店数据(或门店信息) **/
	void initShopInfo(String content){
		try {
			JSONObject jo = new JSONObject(content);
			// getInt throws when ShopCount is missing or not numeric, which sends control to the
			// catch and so to requestShop.
			int ShopCount = jo.getInt("ShopCount");
			// 初始化 CompanyConfig
			CompanyConfig conf = JSON.parseObject(jo.optString("CompanyConfig"), CompanyConfig.class);
			app.companyConfig = conf;
			
			// Kept in a field because the shop dialog callback needs it later.
			companyCode = jo.getString("CompanyCode");
			if (ShopCount == 1) { // 若门店数量为1，直接使用
				
				String CODE = jo.getString("CompanyCode");
				String ID = jo.getString("ShopID");
				String NAME = jo.getString("ShopName");
				
				MDInfoBean md = new MDInfoBean();
				md.ID = ID;
				md.CODE = CODE;
				md.NAME = NAME;
				
				app.mMDInfoBean = md;
				app.mMDInfoBean.setCOMPANYCODE(companyCode);
				
				hideProgress();
				// With the "isBack" extra true, no new screen opens and finish() simply returns to
				// the caller.
				if(!getIntent().getBooleanExtra("isBack",false)){
					gotoActivity(New_MainActivity.class);
				}

				// A short company code also marks boss. For example, a four-character "1234" sets
				// the flag, while an 11-character code leaves it as it was.
				if (Utils.getContent(CODE).length() < 11) {
					app.shopInfo.setBoss(true);
				}
				
				finish();
			} else {
				
				// A trial with several shops still takes the shop fields from the login reply,
				// exactly as the single-shop case does.
				if (clickMode == 1) { // 免费体验 赋值为 演示门店 boss登录
					String CODE = jo.getString("CompanyCode");
					String ID = jo.getString("ShopID");
					String NAME = jo.getString("ShopName");
					
					MDInfoBean md = new MDInfoBean();
					md.ID = ID;
					md.CODE = CODE;
					md.NAME = NAME;
					
					app.mMDInfoBean = md;
					app.mMDInfoBean.setCOMPANYCODE(companyCode);
					
					hideProgress();
					if(!getIntent().getBooleanExtra("isBack",false)){
						gotoActivity(New_MainActivity.class);
					}

					if (Utils.getContent(CODE).length() < 11) {
						app.shopInfo.setBoss(true);
					}
					
					finish();
				} else if (clickMode == 2) { // 正常登录 门店数大于1
					// The shop list is requested asynchronously. The caching below still runs now
					// with the current app.mMDInfoBean, and the chosen shop is saved again in the
					// dialog callback.
					requestShop();
				}
				
			}
			
			// Runs for every branch above, including after finish().
			DBManagerUtil.saveShopInfoBean(app.shopInfo);
			// 缓存
			DBManagerUtil.saveCompanyConfig(app.companyConfig);
			// 缓存
			DBManagerUtil.saveMDInfo(app.mMDInfoBean);
			
		} catch (Exception e) {
			e.printStackTrace();
			// Any parse failure, including a missing key, falls back to fetching the shop list.
			requestShop();
		}
	}
	
	/** 请求门店信息 **/
	void requestShop() {
		execute(new Runnable() {
			@Override
			public void run() {
				HttpBean bean = mHttpServer.getMDInfoListLogin(
						app.user.CompanyID, app.user.UserID, FilterStr, PN);
				postMessage(bean, FLAG_REQUESTSHOP);
			}
		});
	}

	void saveInfo() {
		String authcode = edt1.getText().toString();
		String username = edt2.getText().toString();
		
		user.setAuthCode(authcode);
		user.setUserCode(username);
		// Needs app.user, which responseData1 sets just before calling saveInfo.
		user.setBroadcast(app.user.Broadcast);
		user.setRuningLoginInfo(this.RunningAuthCode, this.RunningUserCode, this.RunningPassword);

		// Stores the raw typed password, unlike RunningPassword, which may be hashed.
		if (app.mConfig.isKeepPassWord) {
			String pwd = edt3.getText().toString();
			user.setPassword(pwd);
		}
	}
	
	void setZhangHuInfo(HttpBean bean){
		if(bean.success){
			ZhangHuBean b = new ZhangHuBean();
			b.init(bean.content);
			app.mZhangHu = b;
		}else{
			this.showToastAsyn(bean.getMessage());
		}
	}
	/**
	 * 行业选择弹框
	 */
	private void showDialogChoseIndustry() {
		final IndustryChooseDialog dialog = new IndustryChooseDialog(this,
				R.style.dialog_custom);
		dialog.setOnIndustrySelectedListener(new IndustryChooseDialog.OnIndustrySelectedListener() {
			
			@Override
			public void industrySelected(int type) {
				// The industry type is sent as its decimal string, so 3 becomes "3".
				request3(""+type);
				dialog.dismiss();
			}
		});
		dialog.show();
	}
	private List<MDInfoBean> shopList = null;
	
	/**
	 * 选择门店弹框
	 */
	void showDialogChoseShop() {
		if (shopList == null || shopList.size() == 0) {
			showToast("没有门店可选择");
			return ;
		}
		// The first shop is pre-checked as the default. handlerMessage rebuilds the list on each
		// reply, so earlier checks do not carry over.
		shopList.get(0).setChecked(true);
		ShopChooseDialog dialog = new ShopChooseDialog(LoginActivity.this,
				R.style.dialog_custom, new ShopChooseDialog.ShopDialogBack() {

					@Override
					public void backData(MDInfoBean hyBean) {
						app.mMDInfoBean = hyBean;
						app.mMDInfoBean.setCOMPANYCODE(companyCode);
						// Copies the chosen shop ID into shopInfo so that the cached shop info
						// matches the selection.
						MyApplication.getmDemoApp().shopInfo.setShopID(app.mMDInfoBean.ID);
						
						DBManagerUtil.saveShopInfoBean(app.shopInfo);
						DBManagerUtil.saveMDInfo(app.mMDInfoBean);
						
						if(!getIntent().getBooleanExtra("isBack",false)){
							gotoActivity(New_MainActivity.class);
						}

						finish();
					}
				});
		if (mInstance != null) {
			dialog.show();
			// Data is set after show() on the dialog instance.
			dialog.setData(shopList);
		}
	}
	
	/**
	 * 获取ip
	 */
	void requestInitIP() {
		final String authCode = edt1.getText().toString();
		final String userCode = edt2.getText().toString();
		final String password = edt3.getText().toString();
		// Only the auth code and user code are required; an empty password is sent on. Each
		// rejection re-enables the button that onClick disabled.
		if (authCode.equals("")) {
			showToast("授权码不能空!");
			btn_Login.setEnabled(true);
		} else if (userCode.equals("")) {
			showToast("用户名不能空!");
			btn_Login.setEnabled(true);
		} else {
			showProgress();
			execute(new Runnable() {
				@Override
				public void run() {
					HttpBean bean = mHttpServer.checkIP(checkIP, authCode, userCode, password);
					if (bean.success) {
						
						try {
							System.out.println(bean.content);
							JSONObject jo = new JSONObject(bean.content);
							String ip = jo.optString("OutIP");
							OutIsRefresh = jo.optInt("OutIsRefresh", 0);
							// optString returns "" for a missing key, so an absent OutIP falls
							// back to the checkIP address.
							if(ip == null || ip.trim().equals("")){
								MData.HttpIP = checkIP;
							}else{
								MData.InitIP(ip);
							}
							// The server receives the MD5 of the typed password, not the text
							// itself.
							String passwordMD5 = MD5.getMD5(password);
							requestLogin(authCode, userCode, passwordMD5);
						} catch (Exception e) {
							// A parse failure is only printed; the result is still posted below.
							e.printStackTrace();
						}
						
					}else{
						runOnUiThread(new Runnable() {
							public void run() {
								btn_Login.setEnabled(true);
							}
						});
					}
					// Posted on both success and failure, so handlerMessage always hides the
					// progress and shows the server message on failure.
					postMessage(bean, FLAG_REQUESTIP);
				}
			});
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_Login:
			if (!NetWorkUtil.isNetworkAvailable(this)) {
				Utils.toast(getResources().getString(R.string.net_error));
				return;
			}
			clickMode = 2;
			// Disabled to block repeated taps until responseData1 or a failure path in
			// requestInitIP enables it again.
			btn_Login.setEnabled(false);
			requestInitIP();
			break;
		case R.id.btn_Register:
			Intent it = new Intent(getApplicationContext(), RegisterActivity1.class);
			// The request code 12346 matches the check in onActivityResult.
			startActivityForResult(it, 12346);
			break;
		case R.id.btn_kf:
			showCallDialog();
			break;
		case R.id.btn_SetPassWord:
			gotoActivity(SetPassWordActivity.class);
			break;
		case R.id.btn_Enjoy: // 免费体验
			clickMode = 1;
			//弹出选择行业对话框
			showDialogChoseIndustry();
			break;
		// 点击弹出密码
		case R.id.cb_eye:
			if (isPwd) {
				((EditText) findViewById(R.id.edt_Password))
						.setTransformationMethod(HideReturnsTransformationMethod
								.getInstance());
				isPwd = false;
				cb_eye.setImageDrawable(getResources().getDrawable(R.drawable.ic_eye_on));
			} else {
				((EditText) findViewById(R.id.edt_Password))
						.setTransformationMethod(PasswordTransformationMethod
								.getInstance());
				isPwd = true;
				cb_eye.setImageDrawable(getResources().getDrawable(R.drawable.ic_eye_off1));
			}
			break;
		case R.id.tv_sure_bh: // 立即联系
			
			Utils.call(this, invalDialog.getResult());
			invalDialog.dismiss();
			
			break;
		default:
			break;
		}
	}

	
	private InvaliDateDialog invalDialog;
	
	/**
	 * 联系客服
	 */
	private void showCallDialog() {
		invalDialog = new InvaliDateDialog(this, R.style.dialog_custom, this);
		invalDialog.show();
		invalDialog.setTopTitle("联系客服");
	}

	private String companyName;
	private String mobileNo;
	private String pwd;
	private String companyCode;
	private RegisterSuccessDialog registerSuccessDialog;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// After a successful registration the form is filled with the mobile number, user "boss"
		// and the password. The user still has to tap login.
		if(requestCode==12346&&resultCode==RESULT_OK&&data!=null){
			companyName = data.getStringExtra("CompanyName");
			mobileNo = data.getStringExtra("MobileNo");
			pwd = data.getStringExtra("pwd");
			Log.i("fbr", "companyName"+companyName+",mobileNo"+mobileNo);
			edt1.setText(mobileNo);
			edt2.setText("boss");
			edt3.setText(pwd);
		}
	}
	

	@Override
	public void handlerMessage(Message msg) {
		// The progress indicator is hidden for every message code.
		hideProgress();
		if(msg.what==FLAG_REQUESTSHOP){
			HttpBean bean = (HttpBean)msg.obj;
			if(bean.success){
				Log.e("门店", bean.toString());
				try {
					JSONObject jo = new JSONObject(bean.content).optJSONObject("PageData");
					PN = jo.optInt("PN", 1);
					JSONArray ja = jo.getJSONArray("DataArr");
					shopList = new ArrayList<MDInfoBean>();
					for(int i=0;i<ja.length();i++){
						MDInfoBean item = new MDInfoBean();
						// Each array element is passed to MDInfoBean.init as its JSON string.
						item.init(ja.getString(i));
						shopList.add(item);
					}
					
					showDialogChoseShop();
					
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
			}else{
				showToast(bean.getMessage());
			}
		}
		if(msg.what==FLAG_REQUESTIP){
			HttpBean bean = (HttpBean) msg.obj;
			if (!bean.success) {
				showToast(bean.getMessage());
			}
		}
		
	}
	
	@Override
	protected void onStop() {
		super.onStop();
	}

	private long exitTime = 0;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			// exitTime starts at 0, so the first press only shows the toast and records the time.
			// For example, a second press 1500 ms later finishes the activity, while one 2500 ms
			// later shows the toast again.
			if ((System.currentTimeMillis() - exitTime) > 2000) { // System.currentTimeMillis()无论何时调用，肯定大于2000
				Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
				exitTime = System.currentTimeMillis();
			} else {
				finish();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		// Every button of a dialog that uses this listener dials the same fixed number, whatever
		// arg1 is.
		Utils.call(this, "4000000000");
	}
}
