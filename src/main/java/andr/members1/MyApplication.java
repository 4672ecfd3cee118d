/*
 * Holds process-wide state for the app: onCreate stores the instance in a static field and sets up
 * the HTTP utilities, the logger, the image loader, Config, HttpServer and the WeChat API. Screens
 * then read and write the public user, shop and settings fields directly. Screens also register
 * themselves through addActivity and removeActivity. The navigation helpers search that ordered
 * list from newest to oldest for a target screen and finish everything opened after it. Printer
 * connection state is kept in plain fields that other classes set, and the Bluetooth receiver and
 * the QQ API are built on first request.
 */
package andr.members1;

import andr.members1.bean.MDInfoBean;
import andr.members1.bean.UserInfoBean;
import andr.members1.bean.ZhangHuBean;
import andr.members1.constant.AppConstant;
import andr.members1.data.Config;
import andr.members1.data.HttpServer;
import andr.members1.utils.ServerTimeHelper;
import andr.members2.New_MainActivity;
import andr.members2.bean.BluetoothBean;
import andr.members2.bean.ConfigurablePrinterField;
import andr.members2.bean.ParameterSetting;
import andr.members2.bean.dianpu.CompanyConfig;
import andr.members2.bean.dianpu.ShopInfoBean;
import andr.members2.receiver.NewBlueToothDeviceReceiver;
import andr.members2.utils.NotifyData;
import andr.members2.utils.SingletonPattern;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import net.posprinter.posprinterface.IMyBinder;

import org.xutils.x;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: holds the logged-in user and shop, the open screens, the printer connection
 * and the share APIs. Its start only sets up the libraries; nothing is fetched until a screen asks.
 */
public class MyApplication extends Application {

    /**
     * Assigned in onCreate. Until then, getmDemoApp returns null and getContext throws a
     * NullPointerException.
     */
    private static MyApplication mDemoApp;
    /**
     * Built lazily by getTencent under the class lock, so it is created at most once.
     */
    private static Tencent mTencent;

    /** The POS printer service's binder, set when New_MainActivity binds the service. */
    public static IMyBinder binder;

    // Logged-in user, shop and settings (set by LoginActivity / InitActivity).
    public UserInfoBean user;
    public boolean isLogin;
    public ShopInfoBean shopInfo;
    public MDInfoBean mMDInfoBean;
    public CompanyConfig companyConfig;
    public ZhangHuBean mZhangHu;
    public ParameterSetting parameterSetting;
    public String shopBarCodeUrl;
    /** True when the member list is opened for checkout, false for recharge. */
    public boolean flt_flag;

    public Config mConfig;
    public HttpServer mHttpServer;
    public IWXAPI mIWXAPI;

    /**
     * Open screens in the order they were added, so the last element is the newest. Every access
     * goes through a synchronized method of this instance; closeAbove is reached only from such
     * methods.
     */
    private final List<Activity> activities = new ArrayList<Activity>();
    /**
     * Changed only through setConnect; nothing in this class resets it on its own.
     */
    private boolean isConnect;
    private BluetoothBean connectBluetoothDevice;
    /**
     * Cached by getReceiver so that registering and unregistering use the same instance.
     * Registration is left to the caller.
     */
    private BroadcastReceiver receiver;

    public static MyApplication getmDemoApp() {
        return mDemoApp;
    }

    public static Context getContext() {
        // Depends on onCreate having run, because mDemoApp is null before that.
        return mDemoApp.getApplicationContext();
    }

    /** The QQ API, made on first use. */
    public static synchronized Tencent getTencent() {
        // The method is static synchronized, so two threads arriving at once cannot create two
        // instances.
        if (mTencent == null) {
            mTencent = Tencent.createInstance(AppConstant.TENCENT_APP_ID, getContext());
        }
        return mTencent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mDemoApp = this;
        // mDemoApp is assigned before the library setup so that any code reached from these calls
        // can already use getContext.
        x.Ext.init(this);
        Logger.addLogAdapter(new AndroidLogAdapter());
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        mConfig = new Config(this);
        mHttpServer = HttpServer.getInstance();
        mIWXAPI = WXAPIFactory.createWXAPI(this, AppConstant.WECHAT_APP_ID, true);
        // Registration follows creation of the API object, so the WeChat API is ready before any
        // screen uses mIWXAPI.
        mIWXAPI.registerApp(AppConstant.WECHAT_APP_ID);
    }

    public ServerTimeHelper getServerTimeHelper() {
        return ServerTimeHelper.getInstance();
    }

    /** The receipt printer settings kept in the local database. */
    public ConfigurablePrinterField getConfigurablePrinterField() {
        return SingletonPattern.getInstance().getConfigurablePrinterField();
    }

    /** Receives Bluetooth state changes and "isEnable" to reconnect the saved printers. */
    public synchronized BroadcastReceiver getReceiver() {
        if (receiver == null) {
            // Created once and reused, so callers that register and unregister it always work with
            // the same object.
            receiver = new NewBlueToothDeviceReceiver();
        }
        return receiver;
    }

    public boolean isConnect() {
        return isConnect;
    }

    public void setConnect(boolean connect) {
        isConnect = connect;
    }

    public BluetoothBean getConnectBluetoothDevice() {
        return connectBluetoothDevice;
    }

    public void setConnectBluetoothDevice(BluetoothBean device) {
        connectBluetoothDevice = device;
    }

    // ------------------------------------------------------------ open screens

    public synchronized void addActivity(Activity activity) {
        // A duplicate add is ignored, so a screen appears in the list once and is finished once.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        // Removing a screen that is not in the list does nothing.
        activities.remove(activity);
    }

    public synchronized void finishAll() {
        // The loop walks a copy, so a removeActivity reached while screens are finishing cannot
        // disturb it. Screens already finishing are not finished again.
        for (Activity activity : new ArrayList<Activity>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // After the clear, later removeActivity calls from the finished screens find nothing to
        // remove.
        activities.clear();
    }

    /** The latest open screen of the class name, null when none is open. */
    public synchronized Activity getActivityByName(String className) {
        // The search runs from newest to oldest. For example, with [Main, A, B, A2] where A2 is
        // also class A, asking for A returns A2 at index 3.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            // A screen that is already finishing is passed over, so a closing instance is never
            // returned as a target.
            if (activity.getClass().getName().equals(className) && !activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    /** Back to the home screen: closes the screens above it, or opens it when it is not open. */
    public synchronized void goHome() {
        // closeAbove returns false when no live home screen exists, and then a new one is started.
        // NEW_TASK is needed because the start comes from the application context rather than from
        // an activity.
        if (!closeAbove(New_MainActivity.class.getName())) {
            Intent intent = new Intent(this, New_MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    /** Back to the open screen of the class name and refreshes it; nothing when it is not open. */
    public synchronized void goActivityByNameAndRefresh(String className, NotifyData notifyData) {
        // The refresh runs only when the target was found and something above it was handled. A
        // null notifyData is allowed and just skips the refresh.
        if (closeAbove(className) && notifyData != null) {
            notifyData.notifyData();
        }
    }

    /** Finishes the screens opened after the latest one of the class name; false when none is open. */
    private boolean closeAbove(String className) {
        // This is the newest live instance of the class, so older instances of the same screen
        // stay below it.
        Activity target = getActivityByName(className);
        if (target == null) {
            return false;
        }
        // The loop removes from the end down to just above the target, and the target itself
        // stays. For example, with [Main, A, B, C] and target A at index 1: i=3 removes C, i=2
        // removes B, and the loop stops at i=1. indexOf(target) stays the same throughout because
        // only later entries are removed.
        for (int i = activities.size() - 1; i > activities.indexOf(target); i--) {
            Activity activity = activities.remove(i);
            // A screen that is already finishing is still taken out of the list but is not
            // finished a second time.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        return true;
    }
}
