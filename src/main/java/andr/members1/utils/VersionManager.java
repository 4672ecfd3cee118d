/*
 * Checks a server for a newer build of the installed app and starts its download. getServerVerCode
 * runs getDt on a new thread to fetch the XML descriptor at urlStr plus "/Supdate.xml", parses it
 * into a VersionBean and posts it to mHandler. On the main thread, mHandler stores it in
 * versionBean and calls check(). check() compares the server version code with a number taken from
 * the installed versionName, then either reports FLAG_NEW or asks the user and hands the download
 * URL to VersionUpdateConfig. Every outcome reaches the caller as a CallBack code through
 * checkfinish.
 */
package andr.members1.utils;

import andr.members1.R;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.StatFs;
import android.text.Html;

import androidkun.com.versionupdatelibrary.entity.VersionUpdateConfig;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class VersionManager
{
    /**
     * Outcome codes passed to checkfinish. A successful fetch first yields FLAG_GETVERSIONFINISH,
     * then FLAG_NEW or, after the dialog, FLAG_CANCELUPDATE. A failed fetch or parse yields
     * FLAG_NETFAIL instead.
     */
    public interface CallBack
    {
        int FLAG_NETFAIL = 0;
        int FLAG_NEW = 1;
        int FLAG_SDFAIL = 2;
        int FLAG_CANCELUPDATE = 3;
        int FLAG_NEEDNT = 4;
        int FLAG_MEMORY_FULL = 5;
        int FLAG_GETVERSIONFINISH = 6;

        void checkfinish(int code);
    }
    private final String FILE = "mUpdate";// 本地存储文件名字

    CallBack mCallBack;
    /**
     * Preferences file named by FILE, opened privately in the constructor together with its
     * editor.
     */
    SharedPreferences mPreferences = null;
    SharedPreferences.Editor mEditor = null;
    File dir = null;
    Activity activity;
    VersionBean versionBean;

    /**
     * Values of Message.what that mHandler dispatches on; the fetch thread posts KEY_GETVERSION.
     */
    final int KEY_GETVERSION = 0;
    final int KEY_UPDATE = 1;
    final int KEY_UPDATE_PRO = 2;
    final int KEY_INIT_PRO = 3;

    ProgressDialog prodialog;
    private String urlStr;
    /**
     * The mHandler field initializer runs during construction, so this must be called on a thread
     * with a Looper, normally the main thread, or creating the Handler throws. The dialog's max of
     * 100 is replaced whenever KEY_INIT_PRO arrives.
     */
    public VersionManager(Activity activity, CallBack b, String urlstr) {
        this.activity = activity;
        this.mCallBack = b;
        prodialog = new ProgressDialog(activity, R.style.BDAlertDialog);
        prodialog.setTitle("应用下载");
        prodialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        prodialog.setIndeterminate(false);
        prodialog.setMessage("下载中。。。");
        prodialog.setMax(100);
        prodialog.setCanceledOnTouchOutside(false);
        mPreferences = activity.getSharedPreferences(
                FILE, Activity.MODE_PRIVATE);
        mEditor = mPreferences.edit();
        this.urlStr = urlstr;
    }

    /**
     * Each call starts a new fetch thread; start and autoChecked behave the same.
     */
    public void start() {
            getServerVerCode();
    }

    public void autoChecked() {
        getServerVerCode();
    }

    Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            // A null obj means the body was fetched but parseXml rejected it, so it is reported as
            // a network failure as well.
            if (msg.what == KEY_GETVERSION) {
                if (msg.obj != null) {
                    versionBean = (VersionBean) msg.obj;
                    check();
                } else {
                    mCallBack.checkfinish(CallBack.FLAG_NETFAIL);
                }
            } else if (msg.what == KEY_UPDATE) {
                // The progress dialog is closed before the installer screen is opened.
                prodialog.dismiss();
                update();
            } else if (msg.what == KEY_UPDATE_PRO) {
                prodialog.setProgress(msg.arg1);
            } else if (msg.what == KEY_INIT_PRO) {
                prodialog.setProgress(0);
                // obj must be a boxed Long holding the total; the cast to int keeps only the low
                // 32 bits, so totals above Integer.MAX_VALUE wrap.
                long count = (Long) msg.obj;
                prodialog.setMax((int) (count));
                prodialog.show();
            }
        }
    };

    public void check() {
        int currentVersionCode = getVersionCodeByName();
        // Reported before the comparison, so the caller receives it even when a dialog follows.
        mCallBack.checkfinish(CallBack.FLAG_GETVERSIONFINISH);
        // For example, an installed versionName of 1.2.3 gives 123: a server version_code of 124
        // opens the dialog, while 123 or lower reports FLAG_NEW.
        if (versionBean.version_code > currentVersionCode) {
            StringBuffer msg = new StringBuffer();
            // Html.fromHtml turns the line-break tags and any markup in description into formatted
            // text.
            msg.append("当前版本:" + getVersionName() + "<br>");
            msg.append("最新版本:" + versionBean.version_name + "<br>");
            msg.append(versionBean.description);
            // The dialog is not cancelable, so the user must press one of its two buttons and a
            // callback code always follows.
            AlertDialog dialog = new AlertDialog.Builder(activity, R.style.BDAlertDialog).setTitle("软件升级")
                    .setMessage(Html.fromHtml(msg.toString()))
                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            // apk_name is appended to urlStr with no separator, unlike the
                            // descriptor path, which adds a slash.
                            StringBuffer sbf = new StringBuffer();
                            sbf.append(urlStr);
                            sbf.append(versionBean.apk_name);
                            loadFile(sbf.toString());
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mCallBack.checkfinish(CallBack.FLAG_CANCELUPDATE);
                        }
                    }).setCancelable(false).create();
            dialog.show();
        } else {
            mCallBack.checkfinish(CallBack.FLAG_NEW);
        }
    }

    /**
     * Hands the URL, the new version name and the notification icons to VersionUpdateConfig, which
     * performs the download; versionBean must already be set. FLAG_CANCELUPDATE is reported right
     * after startDownLoad, so the caller gets the same code for a started download as for a
     * declined one.
     */
    public void loadFile(String URL) {
        VersionUpdateConfig.getInstance().setContext(activity)
                .setDownLoadURL(URL)
                .setNewVersion(versionBean.version_name)
                .setNotificationIconRes(R.drawable.ic_logo)
                .setNotificationSmallIconRes(R.drawable.ic_logo)
                .setNotificationTitle("下载中。。。").startDownLoad();
         mCallBack.checkfinish(CallBack.FLAG_CANCELUPDATE);
    }

    /**
     * 获取当前客户端版本信息
     *
     * @return
     */
    private int getVersionCodeByName() {
        // Dots are stripped and the rest is parsed: "2.10" gives 210 and "1.2.3" gives 123. Any
        // other non-digit character, or a null versionName, makes this throw.
        String replace = getVersionName().replace(".", "");
        return Integer.parseInt(replace);
    }

    /**
     * 获取当前客户端版本信息
     *
     * @return
     */
    private int getVersionCode() {
        // Stays -1 if the package lookup fails.
        int verCode = -1;
        try {
            verCode = activity.getPackageManager().getPackageInfo(
                    activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verCode;
    }

    /**
     * 获取当前客户端版本信息
     *
     * @return
     */
    private String getVersionName() {
        // Kept as the result only if the package lookup fails.
        String verName = "v1.0";
        try {
            verName = activity.getPackageManager().getPackageInfo(
                    activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verName;
    }

    /**
     * Asks the system to open the APK at dir/apk_name with the package-archive MIME type, which
     * launches the installer; runs when a KEY_UPDATE message arrives.
     */
    void update() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(dir, versionBean.apk_name)),
                "application/vnd.android.package-archive");
        activity.startActivity(intent);
    }

    // 检查SD卡状态
    private boolean isSdCardOK() {
        // True only when external storage reports MEDIA_MOUNTED; a read-only mount returns false.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    // 检查内存
    private boolean isSystemOK() {
        // 剩余容量
        File root = Environment.getRootDirectory();
        StatFs sf = new StatFs(root.getPath());
        long blockSize = sf.getBlockSize();
        long blockCount = sf.getBlockCount();
        long availCount = sf.getAvailableBlocks();
        // Free bytes are available blocks times block size, then converted to KB. For example,
        // 1000 free blocks of 4096 bytes give 4000 KB, below the 4096 KB threshold, so the method
        // returns false.
        long size = availCount * blockSize;
        size = size / 1024;// 容量（KB）
        // 若小于4M则返回false
        if (size >= 4 * 1024) {
            return true;
        } else {
            return false;
        }
    }

    private void getServerVerCode() {
        Runnable GVersion = new Runnable() {
            @Override
            public void run() {
                StringBuffer stb = new StringBuffer();
                stb.append(urlStr);
                stb.append("/Supdate.xml");

                String content = getDt(stb.toString());
                if (content == null) {
                    // Reported directly from this worker thread, not through mHandler, so
                    // checkfinish runs off the main thread in this case.
                    mCallBack.checkfinish(CallBack.FLAG_NETFAIL);
                } else {
                    VersionBean v = new VersionBean();
                    // When parsing fails, obj stays null, and mHandler turns that into
                    // FLAG_NETFAIL.
                    boolean isParse = v.parseXml(content);
                    Message msg = new Message();
                    msg.what = KEY_GETVERSION;
                    if (isParse) {
                        msg.obj = v;
                    }
                    mHandler.sendMessage(msg);
                }
            }
        };
        new Thread(GVersion).start();
    }

    /**
     * 请求URL并返回内容，失败时返回null
     *
     * @param urlstr
     * @return
     */
    public static String getDt(String urlstr) {
        // Blocking HTTP GET; it must run off the main thread, which is why getServerVerCode calls
        // it from its own thread.
        HttpGet httpget;
        BufferedReader br;
        StringBuilder strb;
        String returnDt;

        returnDt = "";
        System.out.println("VersionManager##urlstr:" + urlstr);
        httpget = new HttpGet(urlstr);
        // 创建HttpClient对象
        DefaultHttpClient httpclient = new DefaultHttpClient();

        try {
            // 发出GET请求，并返回Response对象
            HttpResponse response = httpclient.execute(httpget);
            strb = new StringBuilder();
            // 将response转换成字符串
            br = new BufferedReader(new InputStreamReader(response.getEntity()
                    .getContent()));
            // Lines are joined without line separators, and the stream is decoded with the
            // platform default charset.
            String line = br.readLine();
            // 内容循环插入到StringBuilder中
            while (line != null) {
                strb.append(line);
                line = br.readLine();
            }
            returnDt = strb.toString();
            // An empty body returns an empty string, not null. Any status code is accepted, so an
            // error page is returned as content.
            return returnDt;
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only when execute or reading the body throws.
        return null;
    }
}
