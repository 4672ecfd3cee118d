/*
 * Hosts the main four-tab screen, a first-run guide pager laid over it, and the receipt printer
 * service connection. onCreate builds the guide and the tab fragments, registers the application's
 * receiver for Bluetooth state changes and the "isEnable" action, and binds PosprinterService. It
 * then fires three independent server requests whose results land in shared state: permissions go
 * through SYSQXConfig, and the shop barcode URL and parameter settings go into app fields. Tab
 * switching keeps all four fragments attached and only toggles which one is shown, with fragments
 * and imagebuttons sharing the same 0 to 3 indexing. The back key first dismisses the guide, then
 * needs a second press within two seconds to exit the app.
 */
package andr.members2;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityNewbieGuide5Binding;
import andr.members2.activity.my.help.HelpDocumentActivity;
import andr.members2.base.BaseLazyFragment;
import andr.members2.bean.ParameterSetting;
import andr.members2.bean.SYSQXConfig;
import andr.members2.bean.dianpu.SYSQXBean;
import andr.members2.fragment.Fragment_KuCun;
import andr.members2.fragment.Fragment_Personal_Enter;
import andr.members2.fragment.Fragment_Report_Query;
import andr.members2.fragment.Fragment_Service;
import andr.members2.fragment.Fragment_Shop;
import andr.members2.utils.AppActivityManager;
import andr.members2.utils.DBManager;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.ScreenActionReceiver;
import andr.members2.utils.SharedPreferencesUtil;
import andr.members2.utils.SingletonPattern;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import net.posprinter.posprinterface.IMyBinder;
import net.posprinter.posprinterface.UiExecute;
import net.posprinter.service.PosprinterService;

import org.json.JSONException;
import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class New_MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Message "what" codes read by handlerMessage: FLAG_GOTOACTIVITY starts the Activity class
     * carried in msg.obj, and FLAG_APPURL carries web page URLs inside a HttpBean.
     */
    private final int FLAG_GOTOACTIVITY = 1;
    final int FLAG_APPURL = 2;



    private TextView tv_home;
    private TextView tv_service;
    private TextView tv_faxian;
    private TextView tv_wode;
    private int currentTabIndex;


    Fragment fragment_shop;
    Fragment_Report_Query fragment_report_query;
    Fragment_Personal_Enter fragment_personal_enter;
    BaseLazyFragment mFragment_service;

    private View contentView1;
    private ParameterSetting parameterSetting;


    /**
     * Filled from a FLAG_APPURL response; checkGotoWebView then picks one of them by msg.arg1.
     */
    String UsagelabelsURL, StoremanageURL, CareerstoryURL,
            MarketingmanageURL, BanktransURL, QuestionURL;


    /**
     * Indexed 0 to 3 in tab order (shop, service or stock, report, personal); it must line up with
     * imagebuttons and with the index values set in onTabClicked.
     */
    private Fragment[] fragments;
    private ImageView[] imagebuttons;
    private int index;
    /**
     * One layout per guide page; only the last page is data-bound, so only its buttons reach
     * onClick.
     */
    private int[] pics = {R.layout.activity_newbie_guide1, R.layout.activity_newbie_guide2, R.layout.activity_newbie_guide3, R.layout.activity_newbie_guide4, R.layout.activity_newbie_guide5};
    private ViewPager vp;
    private boolean isShowGuide;
    /**
     * The guide pages live for the whole activity; the adapter adds and removes these same
     * instances rather than inflating new ones.
     */
    private ArrayList<View> mViews = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_main);

        // Both the guide and the tabs look up views by id, so they must run after setContentView.
        initNewbieGuide();
        initTabView();

        SingletonPattern.getInstance();

        // The filter also covers "isEnable", which onServiceConnected broadcasts once the printer
        // binder is stored, so the receiver learns when printing becomes available.
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction("isEnable");
        registerReceiver(MyApplication.getmDemoApp().getReceiver(), filter);

        Intent intent1 = new Intent(this, PosprinterService.class);
        // BIND_AUTO_CREATE starts the printer service if needed; the binder arrives later,
        // asynchronously, in conn.
        bindService(intent1, conn, BIND_AUTO_CREATE);

        // The three requests run in parallel under their own request codes (0, 1, 3), and none
        // waits on another.
        initQX();
        requestBarCode();
        requestParames();//获取系统设置项


        //注册系统唤醒事件
        ScreenActionReceiver.getInstance().registerScreenActionReceiver(this);
    }

    private void requestParames() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "2100127_01");
        XUitlsHttp.http().post(map, new NetCallBack() {
            @Override
            public void onSuccess(String result, int requestCode) {
                HttpBean httpBean2 = new HttpBean(HttpBean.FLAGSUCCESS, result);
                if (httpBean2.success) {
                    String content = httpBean2.content;
                    JSONObject json = JSONObject.parseObject(content);
                    // The settings object sits under the "obj" key of the response content.
                    parameterSetting = JSON.parseObject(json.getString("obj"), ParameterSetting.class);
                    // The combined flag is true when any of the three send options is on; for
                    // example, enabling only pay SMS gives AUTOSENDSMS true. A failed request
                    // leaves app.parameterSetting untouched.
                    parameterSetting.setAUTOSENDSMS(parameterSetting.isAUTOSENDADDSMS()
                            || parameterSetting.isAUTOSENDPAYSMS()
                            || parameterSetting.isAUTOSENDCHANAGESMS());
                    app.parameterSetting = parameterSetting;
                }

            }

            @Override
            public void onFail(Object e, int requestCode) {
            }
        }, New_MainActivity.this, 3);

    }

    private void requestBarCode() {
        Map<String, String> map = new LinkedHashMap();
        map.put("InterfaceCode", "2100130");
        map.put("ShopID", MyApplication.getmDemoApp().mMDInfoBean.ID);
        XUitlsHttp.http().post(map, new NetCallBack() {
            @Override
            public void onSuccess(String result, int requestCode) {
                HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
                if (httpBean.success) {
                    String content = httpBean.content;
                    String shopBarCodeUrl = JSON.parseObject(content).getString("BarCode");
                    // An empty BarCode value keeps whatever app.shopBarCodeUrl already held.
                    if (!TextUtils.isEmpty(shopBarCodeUrl))
                        app.shopBarCodeUrl = shopBarCodeUrl;
                } else {
                    // Only a server-reported failure shows a message; a network failure in onFail
                    // is silent.
                    Utils.toast(httpBean.message);
                }
            }

            @Override
            public void onFail(Object e, int requestCode) {

            }
        }, New_MainActivity.this, 1);
    }

    private void initNewbieGuide() {
        vp = (ViewPager) findViewById(R.id.vp);
        // The guide shows on a first login (count "0") or when the company code is five characters
        // or shorter. For example, login count "4" with an eight-character code hides the pager
        // and skips inflating any pages.
        isShowGuide = app.shopInfo.getUserLoginCount().equals("0");
        if ((!isShowGuide) && (Utils.getContent(app.mMDInfoBean.getCOMPANYCODE())).length() > 5) {
            vp.setVisibility(View.GONE);
            return;
        } else {
            vp.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < pics.length; i++) {
            View view = LayoutInflater.from(this).inflate(pics[i], null);
            if (i == pics.length - 1) {
                ActivityNewbieGuide5Binding bind = DataBindingUtil.bind(view);
                bind.setOnClick(this);
            }
            mViews.add(view);
        }
        // Each page View serves as its own key, so isViewFromObject is an identity check and
        // destroyItem just detaches the stored view; instantiateItem inserts it at child index 0.
        vp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mViews != null ? mViews.size() : 0;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                return view == (View) o;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView(mViews.get(position));
            }

            @Override
            @NonNull
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(mViews.get(position), 0);
                return mViews.get(position);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The printer port is released only when a connection is reported; the toast confirms a
        // successful disconnect, and failures are ignored.
        if (MyApplication.getmDemoApp().isConnect()) {
            MyApplication.binder.disconnectCurrentPort(new UiExecute() {
                @Override
                public void onsucess() {
                    Utils.toast("已断开打印设备");
                }

                @Override
                public void onfailed() {

                }
            });
        }
    }

    //ESC工具类
    ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // Kept in a static field so that other screens print through the same binder.
            MyApplication.binder = (IMyBinder) iBinder;
            Logger.getLogger("IMyBinder获取成功");
            //广播 告诉 activity 可以获取 IBinder 了
            MyApplication.getmDemoApp().sendBroadcast(new Intent("isEnable"));
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            Logger.getLogger("IMyBinder获取失败");
        }
    };


    private void initTabView() {
        tv_home = (TextView) findViewById(R.id.tv_home);
        tv_service = (TextView) findViewById(R.id.tv_service);
        tv_faxian = (TextView) findViewById(R.id.tv_faxian);
        tv_wode = (TextView) findViewById(R.id.tv_wode);
        fragment_shop = new Fragment_Shop();
        // Trade type "1" gets the service fragment. Any other value gets the stock fragment and
        // relabels the second tab, so tab index 1 holds a different fragment depending on shop
        // type.
        if (app.shopInfo.getTradeType().equals("1")) {

            mFragment_service = new Fragment_Service();
        } else {
            mFragment_service = new Fragment_KuCun();
            tv_service.setText("库存");
        }


        fragment_report_query = new Fragment_Report_Query();
        fragment_personal_enter = new Fragment_Personal_Enter();
        fragments = new Fragment[]{fragment_shop, mFragment_service,
                fragment_report_query,
                fragment_personal_enter};
        imagebuttons = new ImageView[4];
        imagebuttons[0] = (ImageView) findViewById(R.id.ib_home);
        imagebuttons[1] = (ImageView) findViewById(R.id.ib_service);
        imagebuttons[2] = (ImageView) findViewById(R.id.ib_taolun);
        imagebuttons[3] = (ImageView) findViewById(R.id.ib_me);
        // The start state matches the default currentTabIndex of 0, with the home icon selected
        // and its text highlighted.
        imagebuttons[0].setSelected(true);
        tv_home.setTextColor(Color.parseColor("#1E86D5"));
        // All four fragments are added once and three are hidden, so later tab switches only hide
        // and show. commitAllowingStateLoss lets the commit go through even if state was already
        // saved.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment_shop)
                .add(R.id.fragment_container, mFragment_service)
                .add(R.id.fragment_container, fragment_report_query).add(R.id.fragment_container, fragment_personal_enter)
                .hide(mFragment_service).hide(fragment_personal_enter).hide(fragment_report_query)
                .show(fragment_shop)
                .commitAllowingStateLoss();
    }

    /**
     * Opened at construction from DBManager.daoConfig; it holds cached permission records between
     * sessions.
     */
    DbManager db = x.getDb(DBManager.daoConfig);

    public void initQX() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "2100104");
        map.put("UserID", app.shopInfo.getUserID());
        map.put("List", "");//如果系统权限没有列表为空
        map.put("ShopList", "");//如果员工权限没有列表为空
        XUitlsHttp.http().post(map, new NetCallBack() {
            @Override
            public void onSuccess(String result, int requestCode) {
                HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
                if (bean.success) {
                    JSONObject jsonObject = JSON.parseObject(bean.content);
                    List<SYSQXBean> beans = JSON.parseArray(jsonObject.getString("List"), SYSQXBean.class);
                    try {
                        // When the message asks for a login, or the server returns no list,
                        // permissions fall back to the cached table. A non-empty list replaces the
                        // cache entirely, delete first and then save.
                        if (!bean.message.contains("请先登录")) {
                            if (beans == null || beans.size() == 0) {
                                beans = db.selector(SYSQXBean.class).findAll();
                            } else {
                                db.delete(SYSQXBean.class);
                                db.saveOrUpdate(beans);
                            }
                        } else {
                            beans = db.selector(SYSQXBean.class).findAll();
                        }
                    } catch (DbException e) {
                    }
                    SYSQXConfig.getInstance().initQX(beans);
                }
            }

            @Override
            public void onFail(Object e, int requestCode) {
                // A network failure also falls back to the last cached permissions.
                try {
                    List<SYSQXBean> beans = db.selector(SYSQXBean.class).findAll();
                    SYSQXConfig.getInstance().initQX(beans);
                } catch (DbException e1) {
                }
            }
        }, this, 0);
    }

    public void onTabClicked(View view) {
        // Each case first resets all labels through initTextColor, then highlights its own; an id
        // not listed here leaves index unchanged, so no switch happens.
        switch (view.getId()) {
            case R.id.lly_home:
                initTextColor();
                index = 0;
                tv_home.setTextColor(Color.parseColor("#1E86D5"));
                break;
            case R.id.lly_service:
                initTextColor();
                index = 1;
                tv_service.setTextColor(Color.parseColor("#1E86D5"));
                break;
            case R.id.lly_faxian:
                initTextColor();
                index = 2;
                tv_faxian.setTextColor(Color.parseColor("#1E86D5"));
                break;
            case R.id.lly_wode:
                initTextColor();
                index = 3;
                tv_wode.setTextColor(Color.parseColor("#1E86D5"));
                break;
        }

        // For example, on home (0), tapping lly_faxian sets index 2, which hides fragment 0 and
        // shows fragment 2. Tapping the current tab commits no transaction.
        if (currentTabIndex != index) {
            FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
            trx.hide(fragments[currentTabIndex]);
            // initTabView already adds every fragment, so this only covers a fragment that is not
            // attached.
            if (!fragments[index].isAdded()) {
                trx.add(R.id.fragment_container, fragments[index]);
            }
            trx.show(fragments[index]).commit();

        }
        imagebuttons[currentTabIndex].setSelected(false);
        // 把当前tab设为选中状态
        imagebuttons[index].setSelected(true);
        // This must be updated last, because the lines above still read it as the previous tab.
        currentTabIndex = index;

    }

    /**
     * Resets every tab label to the unselected color before one label is highlighted.
     */
    private void initTextColor() {
        tv_home.setTextColor(Color.parseColor("#CCCCCC"));
        tv_service.setTextColor(Color.parseColor("#CCCCCC"));
        tv_faxian.setTextColor(Color.parseColor("#CCCCCC"));
        tv_wode.setTextColor(Color.parseColor("#CCCCCC"));
    }

    @Override
    public void onClick(View view) {
        // These buttons sit on the last guide page. Both hide the pager and store newbie_guide as
        // false, and quick start also opens the help documents.
        switch (view.getId()) {
            case R.id.btn_begin_use:
                vp.setVisibility(View.GONE);
                SharedPreferencesUtil.putBoolean(this, "newbie_guide", false);
                break;
            case R.id.btn_quick_start:
                vp.setVisibility(View.GONE);
                SharedPreferencesUtil.putBoolean(this, "newbie_guide", false);
                HelpDocumentActivity.start(this);
                break;
        }
    }

    /**
     * Overridden with an empty body, so showToast calls in this activity, such as the failed
     * FLAG_APPURL branch, display nothing.
     */
    @Override
    public void showToast(String string) {
    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean bean) {
        hideProgress();
        // Responses are delegated to the personal tab fragment.
        fragment_personal_enter.responseData1(bean);
    }

    @Override
    public void handlerMessage(Message msg) {
        hideProgress();
        if (msg.what == FLAG_GOTOACTIVITY) {
            // The target class travels in msg.obj and is cast without a check.
            Class<? extends Activity> c = (Class) msg.obj;
            gotoActivityByModeleCode(c);
        } else if (msg.what == FLAG_APPURL) {
            HttpBean httpBean = (HttpBean) msg.obj;
            // arg1 is saved before parsing so that checkGotoWebView can choose the page once the
            // URL fields are set.
            final int arg1 = msg.arg1;
            if (httpBean.success) {
                try {
                    // optString gives an empty string for an absent key, which checkGotoWebView
                    // treats as no page.
                    org.json.JSONObject jo = new org.json.JSONObject(httpBean.content);
                    UsagelabelsURL = jo.optString("UsagelabelsURL");
                    StoremanageURL = jo.optString("StoremanageURL");
                    CareerstoryURL = jo.optString("CareerstoryURL");
                    MarketingmanageURL = jo.optString("MarketingmanageURL");
                    BanktransURL = jo.optString("BanktransURL");
                    QuestionURL = jo.optString("QuestionURL");
                    checkGotoWebView(arg1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                showToast(httpBean.getMessage());
            }
        }
    }

    void gotoActivityByModeleCode(Class<? extends Activity> c) {
        Intent intent = new Intent(this, c);
        startActivity(intent);
    }

    /**
     * Maps arg1 0 to 3 to the usage labels, store management, marketing and career story URLs. It
     * returns false without navigating when the chosen URL is null or empty, which includes any
     * arg1 outside 0 to 3.
     */
    boolean checkGotoWebView(int arg1) {
        boolean b = true;
        String url = "";
        if (arg1 == 0) {
            url = UsagelabelsURL;
        } else if (arg1 == 1) {
            url = StoremanageURL;
        } else if (arg1 == 2) {
            url = MarketingmanageURL;
        } else if (arg1 == 3) {
            url = CareerstoryURL;
        }
        if (url != null && !url.equals("")) {
            gotoWebView(url);
        } else {
            b = false;
        }
        return b;
    }


    /**
     * Time of the last back press that showed the exit hint, in milliseconds since the epoch; 0
     * means there was none yet.
     */
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // While the guide is visible, back only dismisses it and records newbie_guide as
                // false.
                boolean visible = vp.getVisibility() == View.VISIBLE;
                if (visible) {
                    SharedPreferencesUtil.putBoolean(this, "newbie_guide", false);
                    vp.setVisibility(View.GONE);
                } else {
                    // For example, a first press at t=10000 shows the hint and stores 10000. A
                    // press at 11500, 1500 ms later, exits the app, while a press at 12500 only
                    // shows the hint again.
                    if (System.currentTimeMillis() - exitTime > 2000) {
                        Toast.makeText(New_MainActivity.this, "再按一次退出", Toast.LENGTH_SHORT).show();
                        exitTime = System.currentTimeMillis();
                    } else {
                        app.finishAll();
                        AppActivityManager.getInstance().AppExit(New_MainActivity.this);
                    }
                }
                // The down event is consumed in both branches, so the default back handling does
                // not finish this activity.
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
