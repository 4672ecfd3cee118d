/*
 * Serves as the base for the app's screens. onCreate registers the activity with the application
 * and with AppActivityManager and applies the configured theme and bar colours. onDestroy
 * unregisters it, dismisses the progress dialog and cancels each recorded xUtils request. Pool
 * threads post results through mHandler, which shows toasts and progress itself, passes
 * FLAG_REQUEST to responseData1 and passes other codes to handlerMessage on the main thread. A
 * view with id toolbar is wired up by setContentView. NFC runs from openNFC through foreground
 * dispatch in onResume and onPause and through onNewIntent, and ends in nfcCallBack.
 */
package andr.members2;

import andr.members1.BaseInterface;
import andr.members1.InitActivity;
import andr.members1.LoginActivity;
import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.utils.Codeutil;
import andr.members1.utils.MPools;
import andr.members2.activity.ReconnectionActivity;
import andr.members2.activity.WelcomeGuideActivity;
import andr.members2.utils.AppActivityManager;
import andr.members2.utils.BigDecimalUtils;
import andr.members2.utils.Cances;
import andr.members2.utils.StatusAndNavigationBarUtil;
import andr.members2.utils.XUitlsHttp;
import andr.qr_codescan.CaptureActivityHandler;
import andr.qr_codescan.camera.CameraManager;
import andr.qr_codescan.view.ViewfinderView;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.bluetoothprinter.BlueToothService;
import com.google.zxing.Result;
import com.orhanobut.logger.Logger;

import org.xutils.common.Callback.Cancelable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import me.jessyan.autosize.utils.ScreenUtils;

/**
 * 基类
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener,Cances, Toolbar.OnMenuItemClickListener {
    /**
     * Static, so one Bluetooth service reference is shared by every subclass instance instead of
     * being held per screen.
     */
    public static BlueToothService mBTService = null;
    public MyApplication app;
    public String printTicket = "";
    /**
     * This request code is used for every permission request in this class, single or grouped, and
     * onRequestPermissionsResult reacts only to it.
     */
    public static final int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 9527;
    /**
     * These are message codes for mHandler. FLAG_REQUEST, FLAG_SHOWTOAST, FLAG_SHOWPROGRESS and
     * FLAG_HIDEPROGRESS are consumed by mHandler itself and never reach handlerMessage, so
     * subclasses need other codes for their own messages.
     */
    public static final int FLAG_REQUEST = 12345;
    public static final int FLAG_UPDATE = 12346;
    public static final int FLAG_DELETE = 12347;
    public static final int FLAG_CHOSE = 12348;
    public static final int FLAG_SEARCH = 12349;
    public static final int FLAG_SHOWTOAST = 12350;
    public static final int FLAG_SHOWPROGRESS = 12351;
    public static final int FLAG_HIDEPROGRESS = 12352;
    public static final int FLAG_SCANNIN_QCODE = 12360;
    public static final int FLAG_SCANNIN_QCODE2 = 12361;
    public static final int FLAG_NFC = 12362;
    public static final int FLAG_CHECKLIMIT1 = 12363;
    public static final int FLAG_CHECKLIMIT2 = 12364;
    public static final int FLAG_CHECKLIMIT3 = 12365;
    public static final int SCANNIN_GREQUEST_CODE = 1;
    public static final int FLAG_PRINT = 147;
    /**
     * Holds the xUtils requests registered through onCanceAdd, so that onDestroy can cancel them
     * when the screen goes away.
     */
    public List<Cancelable> cances = new LinkedList<Cancelable>();
    private ViewfinderView viewfinderView;
    public Result rawResult;
    private CameraManager cameraManager;
    private CaptureActivityHandler handler;
    private PendingIntent mPendingIntent;
    public NfcAdapter nfcAdapter;
    /**
     * Holds the caller's tag from the latest getPermission call and hands it back in the
     * permission callbacks. A second request made before the first is answered overwrites it.
     */
    private Object tag;
    private ProgressDialog mPb;

    /**
     * When true, both the toolbar navigation button and the back key finish the activity after
     * onBack. Set it to false to handle leaving the screen yourself.
     */
    protected boolean isToolBaeBackFinish = true;
    /**
     * Refers to this activity from onCreate until onDestroy clears it. The progress runnables
     * check it so that no dialog is shown after destruction.
     */
    public BaseActivity mInstance;
    public HttpServer mHttpServer;
    /**
     * Set only by openNFC, and only when the device has an adapter. It gates foreground dispatch
     * and any handling in onNewIntent.
     */
    public boolean isOpenNFC = false;
    public BaseInterface.NfcCallBack nfcCallBack;
    public Toolbar toolbar;
    /**
     * A subclass can set this to false in a field initializer, which runs before onCreate, to keep
     * its own theme instead of app.mConfig.themeID.
     */
    public boolean isSetTheme = true;

    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case FLAG_REQUEST:
                    responseData1((HttpBean) msg.obj);
                    break;
                case FLAG_SHOWTOAST:
                    String message = (String) msg.obj;
                    showToast(message);
                    break;
                case FLAG_SHOWPROGRESS:
                    // showProgressAsyn sends an empty message, so obj is null and the default text
                    // is shown. Any other obj is shown through toString.
                    String m = msg.obj == null ? null : msg.obj.toString();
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
                    handlerMessage(msg);
                    break;
            }

        }
    };

    public void setNfcCallBack(BaseInterface.NfcCallBack nfcCallBack) {
        this.nfcCallBack = nfcCallBack;
    }

    public Activity getSelf() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // app and mHttpServer are set before saveStaticConstant, which reads fields of app, and
        // before super.onCreate.
        app = (MyApplication) getApplication();
        mHttpServer = getHttpServer();
        saveStaticConstant();
        mInstance = this;

        // Every screen except ReconnectionActivity resets the shared reconnect failure counter
        // when it is created.
        if (!(mInstance instanceof ReconnectionActivity))
            XUitlsHttp.reconnectFailedCount = 0;
        super.onCreate(savedInstanceState);
        // setTheme runs after super.onCreate but before the subclass calls setContentView, so the
        // theme applies to the inflated layout.
        if (isSetTheme) {
            setTheme(app.mConfig.themeID);
        }
        // A non-null bundle means the system is recreating this activity. In that case
        // app.finishAll is called instead of registering the activity with app.
        if (savedInstanceState != null) {
            app.finishAll();
        } else {
            app.addActivity(this);
        }
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        AppActivityManager.getInstance().addActivity(this);

        // Only on devices with a navigation bar: the bar is coloured black and the transparent
        // system bar flags are applied.
        if (StatusAndNavigationBarUtil.checkDeviceHasNavigationBar(this)) {
            StatusAndNavigationBarUtil.setNavigationBarColor(this, getResources().getColor(R.color.black));
            setUpTransparentSystemBarsForLmp();
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflating here and passing the View on sends both setContentView overloads through the
        // toolbar lookup below.
        View view = LayoutInflater.from(this).inflate(layoutResID, null);
        setContentView(view);
    }

    /**
     * 此设置内容view的方法只需要在code中指定toolbar的id为toolbar即可配置
     */
    @Override
    public void setContentView(View view) {
        // A layout without an R.id.toolbar view leaves toolbar null, and the methods that check
        // for null then skip their toolbar work.
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        if (toolbar != null) {
            initToolBar();
        }
        super.setContentView(view);
    }

    /**
     * Does nothing when the layout had no toolbar. Menu clicks go to onMenuItemClick, which
     * subclasses override.
     */
    protected void inflateToolbar(int menuID) {
        if (toolbar != null) {
            toolbar.inflateMenu(menuID);
            toolbar.setOnMenuItemClickListener(this);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // By default every menu click is consumed without any action.
        return true;
    }

    // 初始化toolbar
    protected void initToolBar() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onBack runs first, even when isToolBaeBackFinish is false, so subclass logic
                // runs whether or not the screen closes.
                onBack();
                if (isToolBaeBackFinish) {
                    finish();
                }
            }
        });
    }

    // 设置标题
    public void setTitle(String title) {
        // Requires a toolbar that contains R.id.tv_title. Otherwise toolbar or tvTitle is null and
        // this throws NullPointerException.
        TextView tvTitle = (TextView) toolbar.findViewById(R.id.tv_title);
        tvTitle.setText(title);
    }

    public void onBack() {
    }

    public MyApplication getApp() {
        return app;
    }

    // 打开NFC感应
    public void openNFC(BaseInterface.NfcCallBack nfcCallBack) {
        System.out.println("openNFC");
        // If the device has no NFC adapter, nothing is set, isOpenNFC stays false and tags are
        // never handled by this screen.
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        if (nfcAdapter != null) {
            isOpenNFC = true;
            setNfcCallBack(nfcCallBack);
            if (!nfcAdapter.isEnabled()) {
            }
            // The PendingIntent targets this same class with FLAG_ACTIVITY_SINGLE_TOP, so a
            // scanned tag comes back to this running instance through onNewIntent. Dispatch is
            // enabled only in onResume, so call this before the activity resumes.
            mPendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);// 直接跳转到我的页面
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    public void setUpTransparentSystemBarsForLmp() {
        try {
            // These layout flags let the content extend behind the status and navigation bars.
            getWindow().getAttributes().systemUiVisibility |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // The flag and setNavigationBarColor are looked up by reflection. If either lookup
            // fails, the exception is printed and every later step is skipped.
            Field drawsSysBackgroundsField = WindowManager.LayoutParams.class.getField("FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS");
            getWindow().addFlags(drawsSysBackgroundsField.getInt(null));
            Method setNavigationBarColorMethod = Window.class.getDeclaredMethod("setNavigationBarColor", Integer.TYPE);
            setNavigationBarColorMethod.invoke(getWindow(), Color.BLACK);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开NFC后，将onNewIntent收到的Intent交给resolveIntent处理
     */
    @Override
    public void onNewIntent(Intent paramIntent) {
        // When NFC is not opened, every new intent is ignored, including non-NFC ones. When it is
        // opened, setIntent makes getIntent return the latest intent.
        if (isOpenNFC) {
            setIntent(paramIntent);
            resolveIntent(paramIntent);
        }
    }

    protected void resolveIntent(Intent intent) {
        // All three NFC discovery actions are accepted, so any kind of tag yields its ID.
        if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction())
                || NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent.getAction())
                || NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.getAction())) {
            Parcelable p = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);// 获取NFC标签Tag
            Tag tag = (Tag) p;
            byte[] bytesId = tag.getId();
            // Codeutil turns the tag's raw ID bytes into a hex string, and that string is what
            // nfcCallBack receives.
            String Uid = Codeutil.bytesToHexString(bytesId); // 获取标签卡的ID数据,是一个字节组，需要转换成16进制形式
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
            // Null filters and tech lists make every tag come to this activity while it is in
            // front. This call is paired with disableForegroundDispatch in onPause, which the
            // platform requires before the activity leaves the foreground.
            nfcAdapter.enableForegroundDispatch(this, mPendingIntent, null, null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isOpenNFC && nfcAdapter != null) {
            nfcAdapter.disableForegroundDispatch(this);
        }
    }

    /**
     * 功能描述 检测NFC
     */
    public void checkNFC() {
        // Only tells the user about the NFC state. It neither sets isOpenNFC nor registers for
        // tags.
        NfcAdapter mNfcManager = NfcAdapter.getDefaultAdapter(this);
        if (mNfcManager == null) {
            Toast.makeText(this, "设备不支持NFC功能！", Toast.LENGTH_SHORT).show();
            return;
        } else {
            if (!mNfcManager.isEnabled()) { // 检查NFC
                // The negative button, labelled 是, opens the system settings screen. The positive
                // button, labelled 否, only closes the dialog.
                new AlertDialog.Builder(this, R.style.BDAlertDialog).setTitle("提示").setMessage("设备支持NFC功能，是否开启?")
                        .setNegativeButton("是", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                Intent callSettingIntent = new Intent(Settings.ACTION_SETTINGS);
                                startActivity(callSettingIntent);
                            }
                        }).setPositiveButton("否", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {

                    }
                }).create().show();
            } else {
                Toast.makeText(this, "已启用NFC功能,请将卡片靠近手机背面的NFC感应区！", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void showToast(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    // 异步
    public void showToastAsyn(String m) {
        // Callable from any thread: the text passes through mHandler and is shown on the main
        // thread.
        Message msg = mHandler.obtainMessage();
        msg.what = FLAG_SHOWTOAST;
        msg.obj = m;
        mHandler.sendMessage(msg);
    }

    public void showProgress() {
        // Wrapped in runOnUiThread so pool threads may call it. One ProgressDialog is created on
        // first use and reused afterwards.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mPb == null) {
                    mPb = new ProgressDialog(getSelf(), R.style.BDAlertDialog);
                }
                // The text is set only when the dialog is not already showing, so a repeat call
                // while it is visible keeps the earlier text.
                if (!mPb.isShowing() && mInstance != null) {
                    mPb.setMessage("请稍等...");
                    mPb.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    mPb.setCanceledOnTouchOutside(false);
                    mPb.show();
                }
            }
        });
    }

    public void showProgressAsyn() {
        mHandler.sendEmptyMessage(FLAG_SHOWPROGRESS);
    }

    public void showProgress(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mPb == null) {
                    mPb = new ProgressDialog(getSelf(), R.style.BDAlertDialog);
                }
                if (!mPb.isShowing() && mInstance != null) {
                    mPb.setMessage(msg);
                    mPb.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    mPb.setCanceledOnTouchOutside(false);
                    mPb.show();
                }
            }
        });
    }

    public void hideProgress() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Does nothing if no dialog was ever created or if it is already hidden.
                if (mPb != null && mPb.isShowing()) {
                    mPb.dismiss();
                }
            }
        });
    }

    public void hideProgressAsyn() {
        mHandler.sendEmptyMessage(FLAG_HIDEPROGRESS);
    }

    public HttpServer getHttpServer() {
        return ((MyApplication) getApplication()).mHttpServer;
    }

    /**
     * responseData1 receives the HttpBean posted with FLAG_REQUEST, and handlerMessage receives
     * every other mHandler message. Both run on the main thread.
     */
    public abstract void requestData1();

    public abstract void responseData1(HttpBean bean);

    public abstract void handlerMessage(Message msg);

    public void execute(Runnable mRunnable) {
        // Runs the task on the shared MPools pool, off the main thread. Results come back to the
        // UI through postMessage.
        MPools.getPools().execute(mRunnable);
    }

    public synchronized void postMessage(HttpBean bean) {
        Message msg = mHandler.obtainMessage();
        msg.what = FLAG_REQUEST;
        msg.obj = bean;
        mHandler.sendMessage(msg);
    }

    /**
     * With a custom code, the bean reaches handlerMessage, unless the code is one of the four that
     * mHandler handles itself.
     */
    public synchronized void postMessage(HttpBean bean, int what) {
        Message msg = mHandler.obtainMessage();
        msg.what = what;
        msg.obj = bean;
        mHandler.sendMessage(msg);
    }

    /**
     * arg1 lets the caller attach an int, such as a position, next to the bean.
     */
    public synchronized void postMessage(HttpBean bean, int what, int arg1) {
        Message msg = mHandler.obtainMessage();
        msg.what = what;
        msg.obj = bean;
        msg.arg1 = arg1;
        mHandler.sendMessage(msg);
    }

    public void toLogin() {
        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
        startActivity(intent);
    }

    public void gotoActivity(Class<? extends Activity> c) {
        Intent intent = new Intent(this, c);
        startActivity(intent);
    }

    public void gotoWebView(String url) {
        Uri uri = Uri.parse(url);
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(it);
    }

    /**
     * @param s   权限
     * @param tag 回调时传回的标记
     * @return 是否有该权限 如果没有权限会请求权限
     */
    public boolean getPermission(String s, Object tag) {
        // If the permission is already granted, getPermissionSuccess is called synchronously and
        // true is returned. Otherwise false is returned and the answer arrives later through
        // onRequestPermissionsResult.
        this.tag = tag;
        int status = ContextCompat.checkSelfPermission(this, s);
        if (status != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{s}, MY_PERMISSIONS_REQUEST_READ_CONTACTS);
        } else {
            getPermissionSuccess(tag);
        }
        return status == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * @param s   一组权限
     * @param tag 回调时传回的标记
     * @return 是否全部有权限 如果没有权限会请求权限
     */
    public boolean getPermission(String[] s, Object tag) {
        this.tag = tag;
        List<String> ss = new ArrayList<>();
        // Only the missing permissions are requested. For example, if CAMERA is granted and
        // READ_PHONE_STATE is not, the request asks for READ_PHONE_STATE alone. An empty input
        // array counts as all granted.
        for (int i = 0; i < s.length; i++) {
            if (ContextCompat.checkSelfPermission(this, s[i]) !=
                    PackageManager.PERMISSION_GRANTED) {
                ss.add(s[i]);
            }
        }
        String[] arrays = ss.toArray(new String[ss.size()]);
        if (arrays.length != 0) {
            ActivityCompat.requestPermissions(this, arrays, MY_PERMISSIONS_REQUEST_READ_CONTACTS);
        } else {
            getPermissionSuccess(tag);
        }
        return arrays.length == 0;
    }

    // 处理权限请求结果
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_READ_CONTACTS:
                // An empty grantResults, which the platform delivers when a request is
                // interrupted, triggers neither callback.
                if (grantResults.length > 0) {
                    List<String> ss = new ArrayList<>();
                    for (int i = 0; i < grantResults.length; i++) {
                        // Each refused permission is collected. Any refusal calls
                        // getPermissionFail with only those permissions, and success is reported
                        // only when all were granted.
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            ss.add(permissions[i]);
                        }
                    }
                    if (ss.size() > 0) {
                        getPermissionFail(ss.toArray(new String[ss.size()]), tag);
                    } else {
                        getPermissionSuccess(tag);
                    }
                }
                break;
            default:
                break;
        }
    }

    // 请求权限成功
    public void getPermissionSuccess(Object tag) {
    }

    // 请求权限失败
    public void getPermissionFail(String[] permission, Object tag) {
    }

    /**
     * 两个double相乘，按字符串去掉小数点后计算
     */
    public static double twoDoubleChengFa(double d1, double d2) {
        // m counts the digits after the point in both numbers. Each string must contain a '.', or
        // split returns one element and index 1 throws. Example: for "1.25" and "0.3", m is 2 + 1
        // = 3, the digit strings give 125 × 3 = 375, and 375 / 10^3 = 0.375.
        int m = 0;
        String s1 = BigDecimalUtils.plainDoubleString(d1);
        String s2 = BigDecimalUtils.plainDoubleString(d2);
        m += s1.split("\\.")[1].length();
        m += s2.split("\\.")[1].length();
        double result = Double.parseDouble(s1.replace(".", ""))
                * Double.parseDouble((s2.replace(".", "")))
                / Math.pow(10, m);
        return result;
    }

    /**
     * 两个double用BigDecimal相加
     */
    public static double twoDoubleJiaFa(double d1, double d2) {
        // Double.toString gives the shortest decimal form, so BigDecimal adds the exact decimals.
        // For example, 0.1 + 0.2 gives 0.3 instead of the binary sum 0.30000000000000004, and the
        // result is then turned back into a double.
        BigDecimal b1 = new BigDecimal(Double.toString(d1));
        BigDecimal b2 = new BigDecimal(Double.toString(d2));
        return b1.add(b2).doubleValue();
    }

    /**
     * @param d 传入的参数
     * @return 返回累加的结果
     */
    public static double addUp(double d[]) {
        // Each element is added through twoDoubleJiaFa, and an empty array returns 0.
        double result = 0;
        for (double e : d) {
            result = twoDoubleJiaFa(result, e);
        }
        return result;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Clearing mInstance stops any showProgress runnable still in the queue from showing a
        // dialog.
        mInstance = null;

        if (mPb != null) {
            mPb.dismiss();
            mPb = null;
        }

        app.removeActivity(this);
        AppActivityManager.getInstance().removeActivity(this);

        // Cancels each xUtils request still recorded. The list itself is not emptied.
        for (int i = 0; i < cances.size(); i++) {
            Cancelable cancelable = cances.get(i);
            cancelable.cancel();
        }
    }


    public void setXUX(ListView lv) {
        new TextView(this);
    }


    // 记录xUtils开启的cancelable，销毁时取消
    @Override
    public void onCanceAdd(Cancelable post) {
        // Called when an xUtils request starts, so that onDestroy can cancel it later.
        cances.add(post);
    }

    // 移除该cancelable
    @Override
    public void onCanceSub(Cancelable post) {
        // Removes a finished request. A request that was never added is ignored.
        if (cances.contains(post))
            cances.remove(post);
    }

    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    public void handleDecode(Result rawResult) {
        // Stores the last decoded scan result so subclasses can read it.
        this.rawResult = rawResult;
    }

    public void drawViewfinder() {
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    public Handler getHandler() {
        return handler;
    }

    // 为标题栏留出状态栏高度
    public void initTitleBar(View view) {
        // From API 19, the view gets top padding equal to the status bar height, and its other
        // paddings are set to 0.
        if (Build.VERSION.SDK_INT >= 19) {
            int statusBarHeight = ScreenUtils.getStatusBarHeight();
            view.setPadding(0, statusBarHeight, 0, 0);
        }
    }

    public void setStatusBarTransparent() {
        //更改状态栏属性
        if (Build.VERSION.SDK_INT >= 19) {
            // Translucent status and navigation bars let the content draw underneath them. Use
            // initTitleBar with this to keep the title clear of the status bar.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        // Only the key-down event of the back key is handled here, the same way as the toolbar
        // navigation button. The event is reported as consumed even when isToolBaeBackFinish is
        // false and the screen stays open.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            onBack();
            if (isToolBaeBackFinish) {
                finish();
            }
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    private void saveStaticConstant() {
        // Login, init and welcome screens are exempt. Any other screen logs an error if shopInfo,
        // mMDInfoBean or companyConfig on app is null, and creation then carries on.
        if (this instanceof LoginActivity || this instanceof InitActivity || this instanceof WelcomeGuideActivity) {


        } else {
            if (app.shopInfo == null || app.mMDInfoBean == null || app.companyConfig == null) {
                Logger.e("静态数据为空" + this.getClass().getSimpleName());
            }
        }
    }
}
