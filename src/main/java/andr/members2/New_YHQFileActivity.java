/*
 * Lets the user pick a YHQ item in one of two ways and returns it to the caller as a YHQNewBean
 * extra with RESULT_OK. The first way is a ViewPager with two YHQFragment pages, kept in step with
 * a RadioGroup, plus a confirm button. The second is a YHQDialog where a code is typed or filled
 * by a QR scan, then checked with the server through requestData1. onSuccess accepts the code only
 * when the reply's status text is "未使用". yhqInfo is the shared field that carries the typed code
 * from the dialog to the request and into the returned bean.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.widget.Tab;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.bean.dianpu.YHQBean;
import andr.members2.bean.dianpu.YHQNewBean;
import andr.members2.dialog.YHQDialog;
import andr.members2.fragment.MyFragmentAdapter;
import andr.members2.fragment.yhq.YHQFragment;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.qr_codescan.QRScanActivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 优惠券选择
 */
public class New_YHQFileActivity extends BaseActivity implements NetCallBack, YHQDialog.YHQInfo {

    /**
     * Read from the HYListbean extra in onCreate and null if the caller did not pass it.
     */
    public HYListbean jzBean;
    /**
     * Code entered in the dialog; set by setYHQInfo before each request and copied into the
     * returned bean.
     */
    private String yhqInfo;
    private List<Fragment> list = new ArrayList<Fragment>();
    private MyFragmentAdapter adapter;
    private ViewPager vp;
    private RadioGroup rg;
    private Tab mTab;
    private YHQDialog yhqDialog;
    private YHQNewBean yhqBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yhq_mode);
        jzBean = (HYListbean) getIntent().getSerializableExtra("HYListbean");
        initView();
    }

    private void initView() {
        vp = (ViewPager) findViewById(R.id.vp);
        rg = (RadioGroup) findViewById(R.id.titlegroup);
        // Page 0 is built with 1 and page 1 with 3, matching the radio buttons bt_sr and bt_zc.
        list.add(new YHQFragment(1));
        list.add(new YHQFragment(3));
        adapter = new MyFragmentAdapter(getSupportFragmentManager(), list);
        vp.setAdapter(adapter);
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup arg0, int arg1) {
                // The radio listener and the page listener drive each other. Each one only moves
                // to the position the other already shows, so the exchange ends after one round.
                switch (arg1) {
                    case R.id.bt_sr:
                        vp.setCurrentItem(0);
                        break;
                    case R.id.bt_zc:
                        vp.setCurrentItem(1);
                        break;
                }
            }
        });
        /** 页面更改监听事件 **/
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int i) {
                ((RadioButton) rg.getChildAt(i)).setChecked(true);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

        });
        // 自定义顶部标题
        mTab = (Tab) findViewById(R.id.tab);
        findViewById(R.id.btn).setVisibility(View.VISIBLE);
        findViewById(R.id.btn).setOnClickListener(this);
        mTab.setBtnLeftListener(this);
        mTab.setBtnRigthListener(this);
        mTab.setTitle("优惠券选择");
        mTab.setBtnRight("优惠码");
        yhqDialog = new YHQDialog(this, R.style.DialogCenterHint, this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn:
                // Only the first page's selection is read, whichever page is on screen; with
                // nothing selected the screen stays open with a prompt.
                YHQFragment f = (YHQFragment) list.get(0);
                if (f.getResult() == null) {
                    Utils.toast("请选择优惠卡券");
                    return;
                }
                Intent it = new Intent();
                it.putExtra("YHQNewBean", f.getResult());
                setResult(RESULT_OK, it);
                finish();
                break;
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_right:
                showdialog();
                break;
            case R.id.btn_useyhq:
                // The dialog's text is stored first because requestData1 reads the code from
                // yhqInfo.
                setYHQInfo(yhqDialog.getEdText());
                requestData1();
                break;
            case R.id.btn_back:
                yhqDialog.dismiss();
                break;
            case R.id.ivSaoMa2:
                Intent it2 = new Intent();
                it2.setClass(this, QRScanActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP brings back an existing scanner instance instead of
                // stacking a new one.
                it2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(it2, SCANNIN_GREQUEST_CODE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SCANNIN_GREQUEST_CODE && resultCode == RESULT_OK) {
            // The scan only fills the dialog's field; the user still has to press the use button
            // to query.
            String result = data.getExtras().getString("result");
            yhqDialog.setEdText(result);
        }
    }

    private void showdialog() {
        yhqDialog.show();
    }

    @Override
    public void requestData1() {
        showProgress();
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "210020521");
        // Only the code is filled in; every other condition is sent as an empty string.
        map.put("Code", Utils.getContent(yhqInfo));
        map.put("Money", "");
        map.put("OutTime", "");
        map.put("BeginDate", "");
        map.put("EndDate", "");
        map.put("VipId", "");
        map.put("VipCode", "");
        map.put("VipName", "");
        map.put("MobileNo", "");
        map.put("ReceiveTime", "");
        map.put("UseVipId", "");
        map.put("UseVipCode", "");
        map.put("UseVipName", "");
        map.put("UseTime", "");
        map.put("username", "");
        map.put("IsUse", "");
        map.put("StatusName", "");
        XUitlsHttp.http().post(map, this, this, 1);
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        Log.e("devtag", result);
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        if (bean.success) {
            String content = bean.content;
            YHQBean yhBean = JSON.parseObject(content, YHQBean.class);
            // The status text of the reply decides acceptance; any other status only shows a
            // toast.
            if (Utils.getContent(yhBean.getStatusName()).equals("未使用")) {
                yhqBean = new YHQNewBean();
                // The returned code is the one the user entered, while the limit and amount come
                // from the server reply.
                yhqBean.setCOUPONCODE(getYHQInfo());
                yhqBean.setLIMITMONEY(Utils.getContentZ(yhBean.getLimitMoney()));
                yhqBean.setMONEY(Utils.getContent(yhBean.getMoney()));
                Intent it = new Intent();
                it.putExtra("YHQNewBean", yhqBean);
                setResult(RESULT_OK, it);
                finish();
            } else {
                Toast.makeText(this, "请输入正确的优惠卡券", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "优惠卡查询失败，请重试", Toast.LENGTH_SHORT).show();
        }
        // The progress dialog and the input dialog are closed on every outcome of a successful
        // transport. onFail closes only the progress dialog and shows a message.
        hideProgress();
        yhqDialog.dismiss();
    }

    @Override
    public void onFail(Object e, int requestCode) {
        hideProgress();
        Toast.makeText(this, "优惠卡查询失败，请重试", Toast.LENGTH_SHORT).show();
    }

    /**
     * Left empty because onSuccess handles the reply directly.
     */
    @Override
    public void responseData1(HttpBean bean) {
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void setYHQInfo(String yhq) {
        this.yhqInfo = yhq;
    }

    @Override
    public String getYHQInfo() {
        return yhqInfo;
    }
}
