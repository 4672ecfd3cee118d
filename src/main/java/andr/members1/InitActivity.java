/*
 * Serves as the start-up screen: it asks for permissions, runs a version check, then either sends
 * the user to the guide or login screen or logs in automatically with stored credentials. The
 * chain runs onCreate, init, getPermission, getPermissionSuccess, the VersionManager check and
 * then the checkfinish callback. Network work runs in a background Runnable, and results come back
 * to the UI thread as handler messages whose what codes are the FLAG_ constants. The shared
 * startTime holds every screen change until at least timeSpan milliseconds after creation.
 */
package andr.members1;

import andr.members1.bean.HttpBean;
import andr.members1.bean.UserInfoBean;
import andr.members1.bean.ZhangHuBean;
import andr.members1.data.MData;
import andr.members1.data.UserInfo;
import andr.members1.utils.MD5;
import andr.members1.utils.VersionManager;
import andr.members2.activity.WelcomeGuideActivity;
import andr.members2.utils.SharedPreferencesUtil;
import andr.members2.utils.TextTypeUtils;
import andr.members2.utils.Utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 启动界面 初始化
 */
public class InitActivity extends andr.members2.BaseActivity implements VersionManager.CallBack {

    /*** 最少显示时间 */
    final int timeSpan = 3000;
    /*** 启动时间 */
    long startTime = 0;

    TextView tvNotice;
    UserInfo mUserInfo;
    VersionManager mVersionMgr;
    private boolean isFirstOpen;

    /*** 跳转下个页面 */
    final int FLAG_GOTOACTIVITY = 1;
    /**
     * Message code whose obj is the text to put into tvNotice.
     */
    final int FLAG_SHOWTNOTICE = 2;
    // 自动登录
    final int FLAG_LOGIN = 3;
    //自动登录跳转
    final int FLAG_GOTOLOGINACTIVITY = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_init);
        // Defaults to true when the key has never been stored; nothing in this class writes it.
        isFirstOpen = SharedPreferencesUtil.getBoolean(this, "first_open", true);
        // The status bar colour is set only above API 21, so API 21 itself keeps the default
        // colour.
        if (Build.VERSION.SDK_INT > 21) {
            Window window = getWindow();
            int color = Color.rgb(84, 154, 255);
            window.setStatusBarColor(color);
        }
        tvNotice = (TextView) findViewById(R.id.tv_Notice);
        // theme is fixed at 0, so the switch always takes default and the layout's own background
        // and text colour stay in place.
        int theme = 0;
        switch (theme) {
            case 1:
                ((RelativeLayout) findViewById(R.id.layout_bg)).setBackgroundResource(R.drawable.bg_init1);
                tvNotice.setTextColor(getResources().getColor(R.color.tab_btn_blue_pressed));
                break;
            case 2:
                ((RelativeLayout) findViewById(R.id.layout_bg)).setBackgroundResource(R.drawable.yxt_bg_init);
                tvNotice.setTextColor(getResources().getColor(R.color.yxt_color1));
                break;

            default:
                break;
        }

        // This is the base for the minimum display time: a login that returns 1200 ms after this
        // point has its result posted with a delay of 1800 ms.
        startTime = System.currentTimeMillis();

        mVersionMgr = new VersionManager(this, this, MData.HttpUpdate);
        mUserInfo = new UserInfo(getApplicationContext());
        init();
        TextTypeUtils.initTypeface();

    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean bean) {

    }

    @Override
    public void handlerMessage(Message msg) {
        if (msg.what == FLAG_GOTOACTIVITY) {// 3秒
            Class<? extends Activity> c = (Class<? extends Activity>) msg.obj;
            // gotoActivity2 re-posts this same message until timeSpan has passed, so this branch
            // loops through the handler until then.
            gotoActivity2(c);
        } else if (msg.what == FLAG_GOTOLOGINACTIVITY) {
            // A first launch shows the guide whatever the login setting is.
            if (isFirstOpen) {
                gotoActivity(WelcomeGuideActivity.class);
            } else {
                gotoActivity(LoginActivity.class);
            }
        } else if (msg.what == FLAG_SHOWTNOTICE) {
            String message = (String) msg.obj;
            tvNotice.setText(message);
        } else if (msg.what == FLAG_LOGIN) {
            // On a first launch the login result in msg.obj is ignored, although setZhangHuInfo
            // may already have filled app.mZhangHu.
            if (isFirstOpen) {
                gotoActivity(WelcomeGuideActivity.class);
            } else {
                HttpBean bean = (HttpBean) msg.obj;
                // On success the parsed user and the logged-in flag go into app before
                // LoginActivity starts, with isChoseMD set to true.
                if (bean.success) {
                    // 保存登录信息
                    UserInfoBean user = new UserInfoBean();
                    user.init(bean.content);
                    app.user = user;
                    app.isLogin = true;
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    intent.putExtra("isChoseMD", true);
                    startActivity(intent);
                } else {
                    gotoActivity(LoginActivity.class);
                }
            }
        }
    }

    void init() {
        tvNotice.setText("检测更新中...");
        // The tag "check" is passed back to getPermissionSuccess or getPermissionFail; the version
        // check starts only after permission succeeds.
        getPermission(new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, "check");
    }

    @Override
    public void getPermissionSuccess(Object tag) {
        mVersionMgr.autoChecked();
    }

    @Override
    public void getPermissionFail(String[] permission, Object tag) {
        // When permission is refused, the version check and auto-login are skipped and the app
        // goes straight to LoginActivity.
        super.getPermissionFail(permission, tag);
        Utils.toast("请先开启手机相关权限再试");
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    void gotoActivity2(Class<? extends Activity> c) {

        long endTime = System.currentTimeMillis();
        // The message is sent again without delay, so the start waits until elapsed time reaches
        // timeSpan instead of firing early.
        if (endTime - startTime < timeSpan) {
            Message msg = mHandler.obtainMessage();
            msg.what = FLAG_GOTOACTIVITY;
            msg.obj = c;
            mHandler.sendMessage(msg);
        } else {
            startActivity(new Intent(getApplicationContext(), c));
        }
    }

    /**
     * Posting through mHandler lets the background Runnable in checkfinish update tvNotice without
     * touching the view from its own thread.
     */
    public void showtNoticeAsyn(String message) {
        Message msg = mHandler.obtainMessage();
        msg.what = FLAG_SHOWTNOTICE;
        msg.obj = message;
        mHandler.sendMessage(msg);
    }

    @Override
    public void checkfinish(int flag1) {
        // Every flag except FLAG_GETVERSIONFINISH starts the login step.
        if (flag1 != FLAG_GETVERSIONFINISH) {
            execute(new Runnable() {

                @Override
                public void run() {

                    showtNoticeAsyn("登陆系统中...");
                    // This is the time left of the minimum display. Started at t=0 and now at
                    // t=1000, the delay is 2000; a zero or negative value means send now.
                    long timeDelayed = startTime + timeSpan - System.currentTimeMillis();
                    // Without a saved password, the user always goes to the guide or login screen
                    // after the delay.
                    if (!app.mConfig.isKeepPassWord) {
                        if (timeDelayed > 0) {
                            mHandler.sendEmptyMessageDelayed(FLAG_GOTOLOGINACTIVITY, timeDelayed);

                        } else {
                            mHandler.sendEmptyMessage(FLAG_GOTOLOGINACTIVITY);
                        }
                    } else if (mUserInfo.UserCode.equals("") || mUserInfo.AuthCode.equals("")) {
                        // An empty stored user code or auth code means there is nothing to log in
                        // with, so this path matches the one above.
                        if (timeDelayed > 0) {
                            mHandler.sendEmptyMessageDelayed(FLAG_GOTOLOGINACTIVITY, timeDelayed);

                        } else {
                            mHandler.sendEmptyMessage(FLAG_GOTOLOGINACTIVITY);
                        }

                    } else {
                        // This blocking call runs on the executor thread, sending the MD5 of the
                        // stored password.
                        HttpBean bean = mHttpServer.login(mUserInfo.AuthCode, mUserInfo.UserCode,
                                MD5.getMD5(mUserInfo.Password));
                        Log.e("账户", "run: "+bean);

                        Message msg = mHandler.obtainMessage();

                        msg.what = FLAG_LOGIN;
                        msg.obj = bean;
                        // Account info is fetched before the message is posted, so app.mZhangHu is
                        // set before handlerMessage runs FLAG_LOGIN.
                        if (bean.success) {
                            showtNoticeAsyn("获取账户信息...");
                            HttpBean bean1 = mHttpServer.getZhangHuInfo(true);
                            setZhangHuInfo(bean1);
                        }
                        // The delay is worked out again because the network calls have used part
                        // of the remaining time.
                        timeDelayed = startTime + timeSpan - System.currentTimeMillis();
                        if (timeDelayed > 0) {
                            mHandler.sendMessageDelayed(msg, timeDelayed);
                        } else {
                            mHandler.sendMessage(msg);
                        }
                    }
                }
            });
        }
    }

    void setZhangHuInfo(HttpBean bean) {
        if (bean.success) {
            ZhangHuBean b = new ZhangHuBean();
            b.init(bean.content);
            app.mZhangHu = b;

        } else {
            // On failure, app.mZhangHu keeps its previous value and only a toast with the server
            // message appears.
            showToastAsyn(bean.getMessage());
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Finishing here takes the start screen off the back stack once the next activity covers
        // it.
        finish();
    }

    @Override
    public void onClick(View v) {

    }

}
