/*
 * Base activity for fragment screens that routes background results onto the UI thread through one
 * shared Handler. Worker code runs through execute on a shared pool, then reports back with
 * postMessage or one of the *Asyn helpers. The handler sends FLAG_REQUEST to responseData1 and
 * handles the toast and progress codes itself. Every other code goes to the subclass's
 * handlerMessage. onCreate reads the application object and its HttpServer, applies the configured
 * theme and registers with AppActivityManager, which onDestroy undoes. NFC reading is opt-in:
 * openNFC must run before onResume for foreground dispatch to be enabled, after which tag IDs
 * reach the callback as hex strings.
 */
package andr.members2;

import andr.members1.BaseInterface;
import andr.members1.LoginActivity;
import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.utils.Codeutil;
import andr.members1.utils.MPools;
import andr.members2.utils.AppActivityManager;
import andr.members2.utils.BigDecimalUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.example.bluetoothprinter.BlueToothService;

import java.math.BigDecimal;

/**
 * Subclasses supply requestData1, responseData1 and handlerMessage; because these abstract methods
 * are package-private, a concrete subclass has to live in andr.members2.
 */
public abstract class BaseFragmentActivity extends FragmentActivity implements View.OnClickListener {
	public MyApplication app;
	public HttpServer mHttpServer;
	/**
	 * Holds only the latest dialog; each showProgress call replaces it, so hideProgress dismisses
	 * just the most recent one.
	 */
	private ProgressDialog mPb;
	// 简单请求数据的功能
	abstract void requestData1();

	// 处理服务端返回数据的功能
	abstract void responseData1(HttpBean bean);

	// 扩展的Handle机制，用于动态扩展Message的处理逻辑
	abstract void handlerMessage(Message msg);
	// 定义通用的msg.what码.
	public static final int FLAG_REQUEST = 0x3039;
	/**
	 * Only FLAG_REQUEST, FLAG_SHOWTOAST, FLAG_SHOWPROGRESS and FLAG_HIDEPROGRESS are handled
	 * inside mHandler; the remaining codes in this block reach the subclass through
	 * handlerMessage.
	 */
	public static final int FLAG_UPDATE = 0x303a;
	public static final int FLAG_DELETE = 0x303b;
	public static final int FLAG_CHOSE = 0x303c;
	public static final int FLAG_SEARCH = 0x303d;
	public static final int FLAG_SHOWTOAST = 0x303e;
	public static final int FLAG_SHOWPROGRESS = 0x303f;
	public static final int FLAG_HIDEPROGRESS = 0x3040;
	public static final int FLAG_NFC = 0x304a;
	public static final int FLAG_SCANNIN_QCODE = 0x3048;
	public static final int FLAG_SCANNIN_QCODE2 = 0x3049;

	public static final int FLAG_CHECKLIMIT1 = 0x304b;
	public static final int FLAG_CHECKLIMIT2 = 0x304c;
	public static final int FLAG_CHECKLIMIT3 = 0x304d;

	/**
	 * Static, so a single Bluetooth service instance is shared by every activity of this
	 * hierarchy.
	 */
	public static BlueToothService mBTService;
	/**
	 * Not handled in mHandler's switch, so a FLAG_PRINT message falls through to handlerMessage
	 * like any other unlisted code.
	 */
	public static final int FLAG_PRINT         = 147;// 打印命令的flag
	public String printTicket = "";
	/**
	 * 公用Handle机制
	 */
	@SuppressLint("HandlerLeak")
	public Handler mHandler = new Handler() {
		// The Handler is created while the activity is constructed, so it is bound to the main
		// looper; handleMessage therefore runs on the UI thread even when the message was sent
		// from a worker.
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case FLAG_REQUEST:
				// obj is cast without a check, so FLAG_REQUEST messages must carry an HttpBean, as
				// postMessage(HttpBean) ensures.
				HttpBean bean = (HttpBean) msg.obj;
				responseData1(bean);
				break;
			// 弹出Toast的功能
			case FLAG_SHOWTOAST:
				String message = (String) msg.obj;
				showToast(message);
				break;
			case FLAG_SHOWPROGRESS:
				Log.e("hyh","测试2进了!");
				String m = (String) msg.obj;
				// showProgressAsyn() sends an empty message, so obj is null and the default
				// "请稍等..." text is used; showProgressAsyn(String) passes custom text.
				if (m == null) {
					showProgress();
				} else {
					showProgress(m);
				}
				break;
			case FLAG_HIDEPROGRESS:
				hideProgress();
				break;

			default:
				// Each code not matched above, including FLAG_NFC and the scan and limit codes, is
				// handed to the subclass.
				handlerMessage(msg);
				break;
			}
		}
	};

	public void setNfcCallBack(BaseInterface.NfcCallBack nfcCallBack) {
		this.nfcCallBack = nfcCallBack;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Both are assigned before super.onCreate, so anything that runs inside it can already use
		// them.
		app = (MyApplication) getApplication();
		mHttpServer = getHttpServer();
		super.onCreate(savedInstanceState);
		// The theme comes from the application config and has to be set before a subclass calls
		// setContentView to affect that layout.
		setTheme(getApp().mConfig.themeID);
		// Registration here is paired with removeActivity in onDestroy.
		AppActivityManager.getInstance().addActivity(this);
	}

	// ------------------------------nfc刷卡-----------------------------------
	public void openNFC(BaseInterface.NfcCallBack nfcCallBack) {
		System.out.println("openNFC");
		// On devices without NFC nothing is set, so isOpenNFC stays false and onResume, onPause
		// and onNewIntent skip all NFC work.
		nfcAdapter = NfcAdapter.getDefaultAdapter(this);
		if (nfcAdapter != null) {
			isOpenNFC = true;
			setNfcCallBack(nfcCallBack);
			if (!nfcAdapter.isEnabled()) {
			}
			// The PendingIntent targets this same activity class with SINGLE_TOP, so a scanned tag
			// is delivered to the running instance through onNewIntent.
			mPendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, getClass())
					.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);

		}
	}

	@Override
	public void onNewIntent(Intent intent) {
		if (isOpenNFC) {
			// setIntent makes later getIntent calls return the tag intent rather than the launch
			// intent.
			setIntent(intent);
			resolveIntent(intent);
		}
	}

	protected void resolveIntent(Intent intent) {
		// Any of the three discovery actions is accepted; all other intents are ignored.
		if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction())||NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent.getAction())
				|| NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.getAction())) {
			Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
			byte[] bytesId = tag.getId();
			// The tag's raw ID bytes are turned into a hex string, which is what the callback
			// receives.
			String Uid = Codeutil.bytesToHexString(bytesId);
			if (isOpenNFC && nfcCallBack != null) {
				nfcCallBack.callBack(Uid);
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		System.out.println("onResume");
		if (isOpenNFC && nfcAdapter != null) {
			if (!nfcAdapter.isEnabled()) {
			}
			// Passing null filters and tech lists dispatches every tag to this activity while it
			// is in the foreground.
			nfcAdapter.enableForegroundDispatch(this, mPendingIntent, null, null);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// 暂停程序处理前台nfc事件
		if (isOpenNFC && nfcAdapter != null) {
			// Dispatch must be disabled before the activity leaves the foreground, balancing the
			// enable in onResume.
			nfcAdapter.disableForegroundDispatch(this);
		}
	}

	public void checkNFC() {

		// This local adapter shadows the field; checkNFC only reports the NFC state and never sets
		// isOpenNFC.
		NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(this);
		if (nfcAdapter == null) {
			Toast.makeText(this, "设备不支持NFC功能！", Toast.LENGTH_SHORT).show();
		} else if (nfcAdapter.isEnabled()) {
			Toast.makeText(this, "已启用NFC功能,请将卡片靠近手机背面的NFC感应区！", Toast.LENGTH_SHORT).show();
		} else {
			new AlertDialog.Builder(this, R.style.BDAlertDialog)
					.setTitle("提示")
					.setMessage("设备支持NFC功能，是否开启?")
					.setNegativeButton("是", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// 跳转到设置界面
							Intent callSettingIntent = new Intent(android.provider.Settings.ACTION_SETTINGS);
							startActivity(callSettingIntent);
						}
					}).setPositiveButton("否", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {

						}
					}).create().show();

		}
	}



	/**
	 * mPendingIntent is non-null only after openNFC found an adapter, which onResume relies on
	 * before enabling dispatch.
	 */
	private PendingIntent mPendingIntent;
	public NfcAdapter nfcAdapter;// nfc硬件设备
	public boolean isOpenNFC = false;
	public BaseInterface.NfcCallBack nfcCallBack;

	/**
	 * 显示Toast的接口
	 * 
	 * @param msg 提示的文字内容
	 */
	public void showToast(String msg) {
		// Must be called on the main thread; worker threads use showToastAsyn instead.
		Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * 异步显示Toast的接口
	 * 
	 * @param m 提示的文字内容
	 */
	public void showToastAsyn(String m) {
		// obtainMessage takes a pooled Message already targeted at mHandler.
		Message msg = mHandler.obtainMessage();
		msg.what = FLAG_SHOWTOAST;
		msg.obj = m;
		mHandler.sendMessage(msg);
	}

	/**
	 * 显示进度条
	 */
	public void showProgress() {
		// 初始化进度条
		mPb = new ProgressDialog(this, R.style.BDAlertDialog);
		mPb.setMessage("请稍等...");
		mPb.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		// Only outside touches are blocked; the back key can still cancel the dialog.
		mPb.setCanceledOnTouchOutside(false);
		// 显示进度条
		mPb.show();
	}

	/**
	 * 异步构造进度条
	 */
	public void showProgressAsyn() {
		mHandler.sendEmptyMessage(FLAG_SHOWPROGRESS);
	}

	/**
	 * 异步构造进度条
	 * 
	 * @param m 显示的文字
	 */
	public void showProgressAsyn(String m) {
		Message msg = mHandler.obtainMessage();
		msg.what = FLAG_SHOWPROGRESS;
		msg.obj = m;
		mHandler.sendMessage(msg);
	}

	/**
	 * 显示进度条
	 * 
	 * @param msg 显示的文字信息
	 */
	public void showProgress(String msg) {
		// 初始化进度条
		mPb = new ProgressDialog(this, R.style.BDAlertDialog);
		mPb.setMessage(msg);
		mPb.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		mPb.setCanceledOnTouchOutside(false);
		// 显示进度条
		mPb.show();
	}

	/**
	 * 隐藏进度条
	 */
	public void hideProgress() {
		if (null != mPb) {
			// mPb is not cleared afterwards, so a later call dismisses the same dialog again.
			mPb.hide();
			mPb.dismiss();
		}
	}

	/**
	 * 异步隐藏进度条
	 */
	public void hideProgressAsyn() {
		mHandler.sendEmptyMessage(FLAG_HIDEPROGRESS);
	}

	// 拿到应用服务器HttpServer
	public HttpServer getHttpServer() {
		// Reads the application field directly, so it works even before app has been assigned.
		return ((MyApplication) getApplication()).mHttpServer;
	}

	/**
	 * 统一放进线程池
	 * 
	 * @param mRunnable
	 */
	public void execute(Runnable mRunnable) {
		// The runnable runs off the UI thread and must report results back through postMessage or
		// the *Asyn helpers.
		MPools.getPools().execute(mRunnable);
	}

	// Handler处理

	public void postMessage(HttpBean bean) {
		Message msg = mHandler.obtainMessage();
		msg.what = FLAG_REQUEST;
		msg.obj = bean;
		mHandler.sendMessage(msg);
	}

	/**
	 * what must not be FLAG_SHOWTOAST or FLAG_SHOWPROGRESS, whose branches cast obj to String.
	 */
	public void postMessage(HttpBean bean, int what) {
		Message msg = mHandler.obtainMessage();
		msg.what = what;
		msg.obj = bean;
		mHandler.sendMessage(msg);
	}

	public void postMessage(HttpBean bean, int what, int arg1) {
		Message msg = mHandler.obtainMessage();
		msg.what = what;
		msg.obj = bean;
		// arg1 carries an extra int through to the receiver of the message.
		msg.arg1 = arg1;
		mHandler.sendMessage(msg);
	}

	// 跳转到登录界面
	public void toLogin() {
		Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
		startActivity(intent);
	}

	/**
	 * 跳转到相应的功能界面
	 * 
	 * @param c 需要转到的Activity
	 */
	public void gotoActivity(Class<? extends Activity> c) {
		Intent intent = new Intent(getApplicationContext(), c);
		startActivity(intent);
	}

	// 跳转到浏览器详细信息

	public void gotoWebView(String url) {
		Uri uri = Uri.parse(url);
		Intent it = new Intent(Intent.ACTION_VIEW, uri);
		startActivity(it);
	}

	/************* 通用 *****************/
	// 通用textview 控件设置
	public void setTextView(int id, String text) {
		((TextView) findViewById(id)).setText(text);

	}

	// 通用获取数据的的校验 从控件上直接拿到数据String类型
	public String getStringFromView(Object view) {
		// Returns "" for any other object, including null.
		String v = "";
		if (view instanceof TextView) {
			v = ((TextView) view).getText().toString().trim();
		} else if (view instanceof EditText) {
			v = ((EditText) view).getText().toString().trim();
		}
		return v;
	}

	// 通用获取数据的的校验 从控件上直接拿到数据Double类型
	public double getDoubleFromView(Object view) {
		double result = 0d;
		try {
			String value = "";
			if (view instanceof TextView) {
				value = ((TextView) view).getText().toString().trim();
			} else if (view instanceof EditText) {
				value = ((EditText) view).getText().toString().trim();
			}

			// Empty text or a lone "." gives 0, and unparsable text such as "1.2.3" throws inside
			// the try and also gives 0; "12.50" gives 12.5.
			if (value.equals("") || value.equals(".")) {
				result = 0;
			} else {
				result = Double.parseDouble(value);
			}

		} catch (Exception e) {

		}
		return result;
	}

	/**
	 * 隐藏键盘
	 */
	public void hideSoftInput(EditText et) {
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
	}

	/***********************
	 * Double类型运算
	 * 
	 ******************************************************/
	/**
	 * 两个Double数相乘
	 * 
	 * @param d1
	 * @param d2
	 * @return
	 */
	public static double twoDoubleChengFa(double d1, double d2) {

		int m = 0;

		// The factors are multiplied as integers built from their decimal strings. If these are
		// "1.1" and "2.25", m = 1 + 2 = 3 and 11 * 225 = 2475, giving 2475 / 1000 = 2.475. This
		// relies on each string containing a decimal point.
		String s1 = BigDecimalUtils.plainDoubleString(d1);

		String s2 = BigDecimalUtils.plainDoubleString(d2);

		m += (s1.split("\\.")[1]).length();

		m += (s2.split("\\.")[1]).length();

		double result = Double.parseDouble(s1.replace(".", "")) * Double.parseDouble(s2.replace(".", "")) / Math.pow(10, m);

		return result;
	}

	/**
	 * 两个Double数相加，返回结果
	 * 
	 * @param d1
	 * @param d2
	 * @return Double
	 */
	public static double twoDoubleJiaFa(double d1, double d2) {
		// Double.toString keeps the short decimal form, so 0.1 + 0.2 gives exactly 0.3 rather than
		// 0.30000000000000004.
		BigDecimal b1 = new BigDecimal(Double.toString(d1));
		BigDecimal b2 = new BigDecimal(Double.toString(d2));
		return b1.add(b2).doubleValue();

	}

	/**
	 * 求d数组各项和
	 * 
	 * @param d
	 * @return
	 */
	public static double addUp(double[] d) {
		double result = 0;
		// An empty array gives 0; {0.1, 0.2, 0.3} gives 0.6 because each step goes through
		// twoDoubleJiaFa.
		for (double e : d) {
			result = twoDoubleJiaFa(result, e);
		}
		return result;
	}

	/**
	 * 返回两位小数
	 * 
	 * @param d
	 * @return
	 */
	public double twoPiontDouble(double d) {

		// Rounds half up to two decimals on the decimal form. For 1.236: 123.6 rounds to 124, giving
		// 1.24, and 2.345 gives 2.35.
		return new BigDecimal(Double.toString(d)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
	}

	/**
	 * 获取当前版本号(versionCode)
	 * 
	 * @return
	 */
	public int getVersionCode() {
		// -1 is returned when the package lookup fails.
		int verCode = -1;
		try {
			verCode = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return verCode;
	}

	/**
	 * 获取当前版本号
	 * 
	 * @return
	 */
	public String getVersionName() {
		// "" is returned when the package lookup fails.
		String versionName = "";
		try {
			versionName = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionName;
	}

	/**
	 * Returns null until onCreate has run.
	 */
	public MyApplication getApp() {
		return app;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		AppActivityManager.getInstance().removeActivity(this);
	}
}
