/*
 * Supplies the shared plumbing for the app's activities: a subclass starts work with execute(),
 * which runs it on the MPools pool. The background code hands its HttpBean to postMessage, and
 * mHandler then calls responseData1 on the main thread, while what-codes it does not handle itself
 * go to handlerMessage. Toast and progress-dialog helpers come in direct versions for the main
 * thread and Asyn versions that post through the same handler. It also adds NFC foreground
 * dispatch, which reports a scanned tag's ID to an NfcCallBack, registers each activity with
 * AppActivityManager for its lifetime, and offers decimal arithmetic helpers.
 */
package andr.members1;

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
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.example.bluetoothprinter.BlueToothService;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;

public abstract class BaseActivity extends Activity implements View.OnClickListener {

    /**
     * What-codes handled by mHandler itself are REQUEST, SHOWTOAST, SHOWPROGRESS and HIDEPROGRESS
     * (0x3039–0x3040). UPDATE, DELETE, CHOSE and SEARCH have no case there, so they reach
     * handlerMessage.
     */
    public static final int FLAG_REQUEST = 0x3039;
    public static final int FLAG_UPDATE = 0x303a;
    public static final int FLAG_DELETE = 0x303b;
    public static final int FLAG_CHOSE = 0x303c;
    public static final int FLAG_SEARCH = 0x303d;
    public static final int FLAG_SHOWTOAST = 0x303e;
    public static final int FLAG_SHOWPROGRESS = 0x303f;
    public static final int FLAG_HIDEPROGRESS = 0x3040;


    /**
     * The offsets give 0x3048–0x304d, which is above HIDEPROGRESS (0x3040), so these codes never
     * collide with the built-in cases and always fall through to handlerMessage.
     */
    public static final int FLAG_NFC = 0x303a + 16;
    public static final int FLAG_SCANNIN_QCODE = 0x303a + 14;
    public static final int FLAG_SCANNIN_QCODE2 = 0x303a + 15;
    public static final int FLAG_CHECKLIMIT1 = 0x303a + 17;
    public static final int FLAG_CHECKLIMIT2 = 0x303a + 18;
    public static final int FLAG_CHECKLIMIT3 = 0x303a + 19;


    public HttpServer mHttpServer;
    /**
     * Holds only the most recently created dialog, and hideProgress acts on that one.
     */
    private ProgressDialog mPb;
    public MyApplication app;

    /**
     * 3*49 = 147 (0x93), well below the 0x30xx range, and not handled by mHandler's switch.
     */
    public static final int FLAG_PRINT = 3*49;
    /**
     * Static, so one service reference is shared by every activity instance in the process.
     */
    public static BlueToothService mBTService;
    public String printTicket = "";


    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, which is
     * the main thread, so handleMessage may touch views. This is why the Asyn helpers and
     * postMessage route through here.
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case FLAG_REQUEST:
                    responseData1((HttpBean) msg.obj);
                    break;
                case FLAG_SHOWTOAST:
                    String message = (String) msg.obj;
                    showToast(message);
                    break;
                case FLAG_SHOWPROGRESS:
                    String m = (String) msg.obj;
                    // showProgressAsyn() sends an empty message, so obj is null and the default
                    // wait text is used. A String obj becomes the dialog text.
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
                    // Any other what-code, including FLAG_NFC, FLAG_PRINT and the scan/check
                    // codes, is passed to the subclass.
                    handlerMessage(msg);
                    break;
            }
        }
    };

    /**
     * These abstract methods are package-private, so only subclasses in andr.members1 can
     * implement them.
     */
    abstract void requestData1();

    abstract void responseData1(HttpBean bean);

    abstract void handlerMessage(Message msg);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // app and mHttpServer are filled before super.onCreate, so they are ready for anything
        // that runs during creation.
        app = (MyApplication) getApplication();
        mHttpServer = getHttpServer();
        super.onCreate(savedInstanceState);
        // The theme comes from the application config and is applied here. Subclasses call
        // setContentView after super.onCreate, so their inflated layouts pick it up.
        setTheme(app.mConfig.themeID);
        // Paired with removeActivity in onDestroy, so the manager tracks exactly the activities
        // that are alive.
        AppActivityManager.getInstance().addActivity(this);

    }

    /**
     * Looks up the system-bar flag and setNavigationBarColor by reflection, and prints and ignores
     * any exception. If the field is missing, the systemUiVisibility bits and cleared translucent
     * flags set before it stay applied, and only the later steps are skipped.
     */
    public void setUpTransparentSystemBarsForLmp() {
        try {
            // OR-ing keeps any visibility bits already set while letting the layout extend under
            // the status and navigation bars.
            getWindow()
                    .getAttributes()
                    .systemUiVisibility |=
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

            // Clear the translucent status and navigation bar flags.
            getWindow()
                    .clearFlags(
                            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

            // Get the FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag so that the system bar background
            // colors can be customized.
            final Field drawsSysBackgroundsField =
                    WindowManager.LayoutParams.class.getField("FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS");
            // getInt(null) works because the flag is a static field, so no instance is needed.
            getWindow().addFlags(drawsSysBackgroundsField.getInt(null));

            // Make the navigation bar black.
            final Method setNavigationBarColorMethod =
                    Window.class.getDeclaredMethod("setNavigationBarColor", int.class);

            setNavigationBarColorMethod.invoke(getWindow(), Color.BLACK);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public NfcAdapter nfcAdapter;
    private PendingIntent mPendingIntent;
    public boolean isOpenNFC=false;
    public BaseInterface.NfcCallBack nfcCallBack;
    public void setNfcCallBack( BaseInterface.NfcCallBack nfcCallBack){
        this.nfcCallBack=nfcCallBack;
    }

    /**
     * When the device has no adapter, isOpenNFC stays false and the callback is not stored.
     * Dispatch is only enabled in onResume, so this must run before the activity resumes, for
     * example in onCreate, or scanning starts at the next resume.
     */
    public void openNFC(BaseInterface.NfcCallBack nfcCallBack) {
        System.out.println("openNFC");
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        if (nfcAdapter != null) {
            isOpenNFC = true;
            setNfcCallBack(nfcCallBack);
            if (!nfcAdapter.isEnabled()) {
            }
            // The PendingIntent relaunches this same class with SINGLE_TOP, so a tag found while
            // this activity is on top arrives through onNewIntent instead of creating a new
            // instance.
            mPendingIntent = PendingIntent.getActivity(this, 0,
                    new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
        }
    }

    @Override
    public void onNewIntent(Intent paramIntent) {
        // New intents are ignored unless openNFC succeeded. setIntent makes getIntent return the
        // tag intent afterwards.
        if (isOpenNFC) {
            setIntent(paramIntent);
            resolveIntent(paramIntent);
        }
    }

    protected void resolveIntent(Intent intent) {
        // Any of the three NFC discovery actions is accepted, because dispatch with no filters can
        // deliver tags under different actions.
        if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction())
                || NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent.getAction())
                || NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.getAction())) {
            Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            byte[] bytesId = tag.getId();
            // The raw tag ID bytes are turned into a string by Codeutil.bytesToHexString, and that
            // string is what the callback receives.
            String Uid = Codeutil.bytesToHexString(bytesId);
            // Re-checked because setNfcCallBack accepts null and isOpenNFC is a public field that
            // other code may change.
            if(isOpenNFC&&nfcCallBack!=null) {
                nfcCallBack.callBack(Uid);
            }
        }
    }

    // 小心：每次onResume都会进来
    @Override
    protected void onResume() {
        super.onResume();
        System.out.println("onResume");
        if (isOpenNFC && nfcAdapter != null) {
            if (!nfcAdapter.isEnabled()) {
            }
            // Null filters and tech lists send every discovered tag to this activity while it is
            // in the foreground.
            nfcAdapter.enableForegroundDispatch(this, mPendingIntent, null, null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isOpenNFC && nfcAdapter != null) {
            // Foreground dispatch must be turned off before the activity leaves the foreground, so
            // it is undone here each time it was enabled in onResume.
            nfcAdapter.disableForegroundDispatch(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Only informs the user. It uses a local adapter and changes none of the NFC fields, so
     * openNFC is still needed to receive tags.
     */
    public void checkNFC() {
        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        if (nfcAdapter == null) {
            Toast.makeText(this, "设备不支持NFC功能！", Toast.LENGTH_SHORT).show();

        } else if (nfcAdapter.isEnabled()) {
            Toast.makeText(this, "已启用NFC功能,请将卡片靠近手机背面的NFC感应区！", Toast.LENGTH_SHORT).show();
        } else {

            // The negative button opens the system settings screen, and the positive button only
            // closes the dialog.
            new AlertDialog.Builder(this, R.style.BDAlertDialog).setTitle("提示").setMessage("设备支持NFC功能，是否开启?")
                    .setNegativeButton("是", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent callSettingIntent = new Intent("android.settings.SETTINGS");
                            startActivity(callSettingIntent);
                        }
                    }).setPositiveButton("否", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            }).create().show();
        }
    }


    /*******************************************************************************
     * 方法：显示toast（非异步）
     ******************************************************************************/
    public void showToast(String m) {
        // Uses the application context, so the toast does not hold a reference to this activity.
        Toast.makeText(getApplicationContext(), m, Toast.LENGTH_SHORT).show();
    }


    /*******************************************************************************
     * 方法：显示toast（异步）
     ******************************************************************************/
    public void showToastAsyn(String m) {
        // Safe to call from a pool thread. The toast appears when the main thread handles
        // FLAG_SHOWTOAST.
        Message msg = mHandler.obtainMessage();
        msg.what = FLAG_SHOWTOAST;
        msg.obj = m;
        mHandler.sendMessage(msg);
    }

    /*******************************************************************************
     * 方法：显示进度条（非异步)
     ******************************************************************************/
    public void showProgress() {
        // Each call builds a new dialog and replaces mPb, so a dialog shown earlier is no longer
        // reachable through hideProgress.
        mPb = new ProgressDialog(this, R.style.BDAlertDialog);
        mPb.setMessage("请稍等...");
        mPb.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        // Touches outside the dialog do not close it, but it keeps the default cancelable setting,
        // so the back key can still close it.
        mPb.setCanceledOnTouchOutside(false);
        mPb.show();
    }

    /*******************************************************************************
     * 方法：显示进度条（异步)
     ******************************************************************************/
    public void showProgressAsyn() {
        mHandler.sendEmptyMessage(FLAG_SHOWPROGRESS);
    }

    public void showProgressAsyn(String m) {
        Message msg = mHandler.obtainMessage();
        msg.what = FLAG_SHOWPROGRESS;
        msg.obj = m;
        mHandler.sendMessage(msg);
    }

    /*******************************************************************************
     * 方法：显示进度条（非异步)
     ******************************************************************************/
    public void showProgress(String msg) {
        mPb = new ProgressDialog(this, R.style.BDAlertDialog);
        mPb.setMessage(msg);
        mPb.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mPb.setCanceledOnTouchOutside(false);
        mPb.show();
    }

    /*******************************************************************************
     * 方法：隐藏进度条(非异步)
     ******************************************************************************/
    public void hideProgress() {

        if (mPb != null) {
            // The null check covers a hide request that arrives before any dialog was ever shown.
            mPb.hide();
            mPb.dismiss();
        }
    }

    /*******************************************************************************
     * 方法：隐藏进度条(异步)
     ******************************************************************************/
    public void hideProgressAsyn() {
        mHandler.sendEmptyMessage(FLAG_HIDEPROGRESS);
    }


    /*******************************************************************************
     * 方法：获得服务对象
     ******************************************************************************/
    public HttpServer getHttpServer() {
        // Returns the same server object held by MyApplication, so every activity shares one
        // instance.
        return ((MyApplication) getApplication()).mHttpServer;
    }

    public void execute(Runnable mRunnable) {
        // The runnable runs off the main thread, so it must report back through postMessage or the
        // Asyn helpers rather than touching views.
        MPools.getPools().execute(mRunnable);
    }

    /*******************************************************************************
     * 方法：异步消息(方式1）
     ******************************************************************************/
    public void postMessage(HttpBean bean) {
        // Uses FLAG_REQUEST, so the bean ends up in responseData1 on the main thread.
        Message msg = mHandler.obtainMessage();
        msg.what = FLAG_REQUEST;
        msg.obj = bean;
        mHandler.sendMessage(msg);
    }

    public void postMessage(HttpBean bean, int what) {
        // what must not be SHOWTOAST or SHOWPROGRESS, because those cases cast obj to String.
        // FLAG_REQUEST behaves like the single-argument form, and other codes reach
        // handlerMessage.
        Message msg = mHandler.obtainMessage();
        msg.what = what;
        msg.obj = bean;
        mHandler.sendMessage(msg);
    }

    public void postMessage(HttpBean bean, int what, int arg1) {
        Message msg = mHandler.obtainMessage();
        msg.what = what;
        msg.obj = bean;
        // arg1 carries an extra int, such as a position, to handlerMessage alongside the bean.
        msg.arg1 = arg1;
        mHandler.sendMessage(msg);
    }


    /**
     * 返回登录界面
     */
    public void toLogin() {

        // Starts the login screen without finishing this activity or clearing the back stack.
        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
        startActivity(intent);
    }


    /**
     * 跳转到其他界面
     *
     * @param c
     */
    public void gotoActivity(Class<? extends Activity> c) {
        Intent intent = new Intent(getApplicationContext(), c);
        startActivity(intent);
    }

    /**
     * 打开网页
     *
     * @param url
     */
    public void gotoWebView(String url) {

        Uri uri = Uri.parse(url);
        // If no installed app handles ACTION_VIEW for the URI, startActivity throws
        // ActivityNotFoundException.
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(it);
    }


    /*******************************************************************************
     * 方法：设置TextView
     ******************************************************************************/
    public void setTextView(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }


    /*******************************************************************************
     * 方法：获得view的text值
     ******************************************************************************/
    public String getStringFromView(Object view) {
        String v = "";
        // EditText is a subclass of TextView, so it is read by this branch. Objects that are not
        // TextViews, and null, give "".
        if (view instanceof TextView) {
            v = ((TextView) view).getText().toString().trim();
        } else if (view instanceof EditText) {
            v = ((EditText) view).getText().toString().trim();
        }
        return v;
    }

    /*******************************************************************************
     * 方法：获得view的text值
     ******************************************************************************/
    public double getDoubleFromView(Object view) {
        double result = 0.00;
        try {
            String value = "";
            if (view instanceof TextView) {
                value = ((TextView) view).getText().toString().trim();
            } else if (view instanceof EditText) {
                value = ((EditText) view).getText().toString().trim();
            }
            // An empty value or a lone "." gives 0.0. Text that does not parse, such as "12a",
            // throws, and the empty catch also leaves 0.0. For example " 3.5 " is trimmed and
            // gives 3.5.
            if (!value.equals("") && !value.equals(".")) {
                result = Double.parseDouble(value);
            } else {
                result = 0.00;
            }

        } catch (Exception e) {
        }
        return result;
    }

    public void hideSoftInput(EditText et) {
        // Closes the keyboard using the given field's window token, so the field must be attached
        // to a window.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
    }

    /*******************************************************************************
     * 运算函数：两个Double相乘
     ******************************************************************************/
    public static double twoDoubleChengFa(double d1, double d2) {
        double result;
        int m = 0;
        String s1 = BigDecimalUtils.plainDoubleString(d1);
        String s2 = BigDecimalUtils.plainDoubleString(d2);
        // Counts digits after the point in each plain string; the code indexes [1], so each string
        // must have at least one digit after a '.'.
        m += s1.split("\\.")[1].length();
        m += s2.split("\\.")[1].length();
        // Multiplies the digit strings as whole numbers, then shifts back: "1.1" and "2.25" give m
        // = 3, 11 × 225 = 2475, and 2475 / 1000 = 2.475.
        result = Double.parseDouble(s1.replace(".", "")) * Double.parseDouble(s2.replace(".", ""))
                / Math.pow(10, m);
        return result;
    }

    /*******************************************************************************
     * 运算函数：两个Double相加
     ******************************************************************************/
    public static double twoDoubleJiaFa(double d1, double d2) {
        // Building from Double.toString uses the short decimal form, so 0.1 + 0.2 gives 0.3 rather
        // than 0.30000000000000004.
        BigDecimal b1 = new BigDecimal(Double.toString(d1));
        BigDecimal b2 = new BigDecimal(Double.toString(d2));
        return b1.add(b2).doubleValue();
    }

    /*******************************************************************************
     * 运算函数：多个Double相加
     ******************************************************************************/
    public static double addUp(double[] d) {
        // An empty array returns 0. Values are summed left to right, and each step is converted
        // back to double.
        double result = 0;
        for (double e : d) {
            result = twoDoubleJiaFa(result, e);
        }
        return result;
    }

    /*******************************************************************************
     * 运算函数：保留2位小数
     ******************************************************************************/
    public double twoPiontDouble(double d) {
        long l;
        // Rounds half away from zero at the second decimal: 2.345 gives 234.5, then 235, then
        // 2.35, and -2.345 gives -2.35. NaN or infinity make the BigDecimal constructor throw
        // NumberFormatException.
        l = new BigDecimal(Double.toString(d)).movePointRight(2)
                .setScale(0, BigDecimal.ROUND_HALF_UP).longValue();
        return l / 100.0;
    }

    /*******************************************************************************
     * 方法：获得版本号
     ******************************************************************************/
    public int getVersionCode() {
        // Stays -1 when the package lookup fails.
        int verCode = -1;
        try {
            verCode = this.getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verCode;
    }

    /*******************************************************************************
     * 方法：获得版本名
     ******************************************************************************/
    public String getVersionName() {
        // Stays "" when the package lookup fails.
        String versionName = "";
        try {
            versionName = this.getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, matching the addActivity call in onCreate.
        AppActivityManager.getInstance().removeActivity(this);

    }
}
