/*
 * Submits one consumption from a member's count card (isWhich 0) or time-period card (isWhich 1).
 * onCreate reads the card type, member and card item lists from the intent, builds the screen,
 * then fetches parameter settings under request code 3; these decide whether a seller is required
 * and whether SMS starts checked. The user picks an item and sellers in other screens whose
 * results return through onActivityResult, and the submit button runs checkData then requestData1
 * under request code 1. On success responseData1 prints the bill or opens the print screen and
 * then the pay-success screen, whose EventBus event closes this one.
 */
package andr.members2;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewActivityCheckoutBase4Binding;
import andr.members1.widget.Tab;
import andr.members2.adapter.newadapter.HYCZDetailsAdapter;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.ParameterSetting;
import andr.members2.bean.dianpu.BillBean;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.bean.dianpu.ObjCount;
import andr.members2.bean.dianpu.ObjTime;
import andr.members2.bean.dianpu.StaffBean;
import andr.members2.presenter.PrintAssist;
import andr.members2.utils.Constant;
import andr.members2.utils.DatePopUtils;
import andr.members2.utils.DateUtil;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.widget.MyListView1;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 计次卡 / 时段卡 消费
 */
public class New_CheckOutActivity2 extends BaseActivity implements
        NetCallBack {

    /**
     * Request codes for the item chooser and staff picker started from onClick; onActivityResult
     * matches replies by them.
     */
    private static final int FLAG_CHOSESCARD = 4408;
    private static final int FLAG_CHOSESTAFF = 4409;
    private TextView tv_money;
    private LinearLayout mLl_ljxf, mLl_xfxm, mLl_bcxf, mLl_seller, mLl_remark;
    private TextView mTv_ljxf, mTv_xfxm, mTv_bcxf, mTv_Seller, mTv_remark;
    private CheckBox mCheck_print, mCheck_msg;
    private EditText mDt_remark;
    private EditText dt_remark;
    private Tab mTab;
    private MyListView1 mLv;
    private ScrollView sView;
    private HYCZDetailsAdapter cAdapter;
    private TextView mTv1;
    private ImageView img_icon;
    private CheckBox check_msg;
    private PrintAssist printAssist;
    private ParameterSetting parameterSetting;
    private NewActivityCheckoutBase4Binding mDataBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_checkout_base4);
        mDataBinding.setOnClick(this);
        EventBus.getDefault().register(this);
        // isWhich must be read before bindView and initView, which use it for the
        // accumulated-count row and the title.
        isWhich = getIntent().getIntExtra("isWhich", 0);
        printAssist = new PrintAssist(this);
        bindView();
        initView();
        // jzBean is read before initCard, which shows the member's name, image and money from it.
        jzBean = (JZFSBean) getIntent().getSerializableExtra("jzBean");
        initCard();
        setCenter();
        requestParames();
    }

    /**
     * The reply comes back in onSuccess under request code 3 and fills parameterSetting; until
     * then checkData does not require a seller.
     */
    private void requestParames() {
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "2100127_01");
        XUitlsHttp.http().post(map, this, this, 3);
    }

    private ArrayList<ObjCount> objCounts;
    private ArrayList<ObjTime> objTimes;

    private void setCenter() {
        objCounts = (ArrayList<ObjCount>) getIntent().getSerializableExtra(
                "listBean");
        objTimes = (ArrayList<ObjTime>) getIntent().getSerializableExtra(
                "objTimes");
        cAdapter = new HYCZDetailsAdapter(this);
        // Count items and time items share one adapter, one list after the other.
        cAdapter.addData(objCounts);
        cAdapter.addData(objTimes);
        mLv.setAdapter(cAdapter);
        cAdapter.notifyDataSetChanged();
    }

    private void initCard() {
        if (jzBean != null) {
            mTv1.setText(Utils.getContent(jzBean.getNAME()));
            ImageLoader.getInstance().displayImage(jzBean.getIMAGEURL(),
                    img_icon, Utils.getOptions());
            tv_money.setText(Utils.getContent(jzBean.getMONEY()));
        }
    }

    private void initView() {
        if (isWhich == 0) {
            mTab.setTitle("计次卡消费");
        } else {
            mTab.setTitle("时段卡消费");
        }
        mTab.setRightImage(R.drawable.ic_zjm);
        mTab.setBtnRightAddListener(this);
        // The sale-date row appears only when the settings allow choosing a sale date; the date
        // text still defaults to today and is sent as BillDate either way.
        if (app.parameterSetting.isALLOWSALEDATE()) {
            mDataBinding.llDate.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.llDate.setVisibility(View.GONE);
        }
        String defaultSaleDate = DateUtil.getDateFromString1(Calendar.getInstance().getTime());
        mDataBinding.tvDate.setText(Utils.getContent(defaultSaleDate));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus事件处理
     */
    @Subscribe
    public void onEvent(EventBusMessage msg) {
        // Events arrive only between registration in onCreate and unregistration in onDestroy.
        switch (msg.getType()) {
            // Any EventBus message of type EVENT_SUCCESS_PAY closes this screen.
            case Constant.EVENT_SUCCESS_PAY:
                finish();
                break;
        }
    }

    private void bindView() {
        mTab = (Tab) findViewById(R.id.tab);
        mLv = (MyListView1) findViewById(R.id.lv);
        mLl_ljxf = (LinearLayout) findViewById(R.id.ll_ljxf);
        mTv_ljxf = (TextView) findViewById(R.id.tv_ljxf);
        mLl_xfxm = (LinearLayout) findViewById(R.id.ll_xfxm);
        mTv_xfxm = (TextView) findViewById(R.id.tv_xfxm);
        mLl_bcxf = (LinearLayout) findViewById(R.id.ll_bcxf);
        mTv_bcxf = (TextView) findViewById(R.id.tv_bcxf);
        mLl_seller = (LinearLayout) findViewById(R.id.ll_seller);
        mTv_Seller = (TextView) findViewById(R.id.tv_Seller);
        mLl_remark = (LinearLayout) findViewById(R.id.ll_remark);
        mTv_remark = (TextView) findViewById(R.id.tv_remark);
        mDt_remark = (EditText) findViewById(R.id.dt_remark);
        mCheck_print = (CheckBox) findViewById(R.id.check_print);
        // The print checkbox starts from the auto-print preference.
        mCheck_print.setChecked(MyApplication.getmDemoApp()
                .getConfigurablePrinterField().isAutoPrint());
        mCheck_msg = (CheckBox) findViewById(R.id.check_msg);
        sView = (ScrollView) findViewById(R.id.sv);
        img_icon = (ImageView) findViewById(R.id.img_icon);
        // dt_remark and check_msg look up the same views as mDt_remark and mCheck_msg;
        // requestData1 reads these second references.
        dt_remark = (EditText) findViewById(R.id.dt_remark);
        check_msg = (CheckBox) findViewById(R.id.check_msg);
        // The accumulated-count row is shown only for time-period cards, where onActivityResult
        // fills it from the chosen item.
        if (isWhich == 1) {
            mLl_ljxf.setVisibility(View.VISIBLE);
        }
        mLl_xfxm.setOnClickListener(this);
        mLl_seller.setOnClickListener(this);
        findViewById(R.id.btn).setOnClickListener(this);
        mTv1 = (TextView) findViewById(R.id.tv_name);
        tv_money = (TextView) findViewById(R.id.tv_money);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.img_add:
                app.goHome();
                finish();
                break;
            case R.id.btn:
                checkData();
                break;
            case R.id.ll_seller:
                Intent intent3 = new Intent(getApplicationContext(), New_StaffFileActivity.class);
                intent3.putExtra("ActionType", 2);
                startActivityForResult(intent3, FLAG_CHOSESTAFF);
                break;
            case R.id.ll_xfxm:
                Intent intent4;
                // The chooser follows the card type, count-card items with CardType 1 and
                // time-card items with CardType 2; both get the member and reply under
                // FLAG_CHOSESCARD.
                if (isWhich == 0) {
                    intent4 = new Intent(this, New_ChooseJCCardActivity.class);
                    intent4.putExtra("CardType", 1);
                } else {
                    intent4 = new Intent(this, New_ChooseSDCardActivity.class);
                    intent4.putExtra("CardType", 2);
                }
                intent4.putExtra("jzBean", jzBean);
                startActivityForResult(intent4, FLAG_CHOSESCARD);
                break;
            case R.id.ll_Date:
                DatePopUtils.showDatePop(this, mDataBinding.llDate, mDataBinding.tvDate);
                break;
            default:
                break;
        }
    }

    private void checkData() {
        // Checks run in order and stop at the first failure: a quantity is present, an item is
        // chosen (text no longer the 请选择 placeholder), then at least one seller when loaded
        // settings require one.
        if (TextUtils.isEmpty(mTv_bcxf.getText().toString().trim())) {
            Toast.makeText(this, "请输入消费次数", Toast.LENGTH_SHORT).show();
        } else {
            String zffs = mTv_xfxm.getText().toString().trim();
            if ("请选择".equals(zffs)) {
                Toast.makeText(this, "请选择消费项目", Toast.LENGTH_SHORT).show();
            } else {
                if (parameterSetting != null && parameterSetting.isISNEEDSALER() && (beans == null || beans.size() <= 0)) {
                    Utils.toast("请选择销售员");
                } else {
                    requestData1();
                }
            }
        }
    }

    private JZFSBean jzBean;
    private ObjCount objCount;
    private ObjTime objTime;

    /**
     * [requestCode 123 （消费项目）]
     * [requestCode 125 （消费数量）]
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 123 && resultCode == RESULT_OK) {
            String mode = data.getStringExtra("mode");
            mTv_xfxm.setText(mode);
        } else if (requestCode == 125 && resultCode == RESULT_OK) {
            String mode = data.getStringExtra("jfbl");
            mTv_bcxf.setText(mode);
        } else if (requestCode == FLAG_CHOSESCARD && resultCode == RESULT_OK) {
            // The chosen item is an ObjCount or an ObjTime; a time item also shows its
            // PAYCALCCOUNT. Any new choice resets the quantity to 1.
            Serializable se = data.getSerializableExtra("xfxm");
            if (se instanceof ObjCount) {
                objCount = (ObjCount) se;
                mTv_xfxm.setText(objCount.getGOODSNAME());
            } else {
                objTime = (ObjTime) se;
                mTv_xfxm.setText(objTime.getGOODSNAME());
                mTv_ljxf.setText(objTime.getPAYCALCCOUNT());
            }
            mTv_bcxf.setText("1");
        } else if (requestCode == FLAG_CHOSESTAFF && resultCode == RESULT_OK) {
            // The staff picker returns the whole selection, which replaces the earlier list and is
            // later sent as SaleEmpList.
            beans = (List<StaffBean>) data
                    .getSerializableExtra("ListStaff");
            changUI(beans);
        }
    }

    private List<StaffBean> beans;

    private void changUI(List<StaffBean> beans) {
        // A non-empty selection shows the joined seller names; an empty or null one restores the
        // 可多选 hint.
        if (beans != null && beans.size() > 0) {
            mTv_Seller.setText("");
            mTv_Seller.setText(Utils.getSaleEmpListName(beans));
        } else {
            mTv_Seller.setText("可多选");
        }
    }

    private int isWhich;

    /**
     * 计次卡 / 时段卡 消费提交
     */
    @Override
    public void requestData1() {
        showProgress();
        HashMap<String, String> map = new LinkedHashMap<>();
        // The card type picks both the interface code and the GoodsId source, objCount for count
        // cards and objTime for time cards, so the matching item must have been chosen.
        if (isWhich == 0) {
            map.put("InterfaceCode", "210020507");
        } else {
            map.put("InterfaceCode", "210020511");
        }
        map.put("ShopId", Utils.getContent(app.mMDInfoBean.ID));
        map.put("VipId", Utils.getContent(jzBean.getID()));
        if (isWhich == 0) {
            map.put("GoodsId", objCount.getGOODSID());
        } else if (isWhich == 1) {
            map.put("GoodsId", objTime.getGOODSID());
        }
        map.put("Qty", Utils.getContent(mTv_bcxf));
        map.put("SaleEmpList", Utils.getSaleEmpListId(beans));
        map.put("Remark",
                Utils.getContent(dt_remark.getText().toString().trim()));
        map.put("IsSms", check_msg.isChecked() ? "1" : "0");
        map.put("BillId", "");
        // The date text is parsed back to a date and sent as epoch milliseconds.
        map.put("BillDate", DateUtil.getDateTime(Utils.getContent(mDataBinding.tvDate)).getTime() + "");
        XUitlsHttp.http().post(map, this, this, 1);
    }

    @Override
    public void responseData1(HttpBean bean) {
        // A failed reply shows the server message and leaves the form filled for another try.
        if (bean.success) {
            String content = bean.content;
            JSON.parseObject(content);
            Toast.makeText(getApplication(), "操作成功", Toast.LENGTH_SHORT).show();
            // The reply content itself is read as the bill used for printing and the success
            // screen.
            BillBean billBean = JSON.parseObject(bean.content, BillBean.class);
            switch (isWhich) {
                case 0:   // 计次卡
                    // The member is copied into an HYListbean by a JSON round trip, so fields with
                    // matching names carry over.
                    String s = JSONObject.toJSONString(jzBean);
                    HYListbean hyListbean = JSONObject.parseObject(s, HYListbean.class);
                    if (mCheck_print.isChecked()) {
                        // Print type 6, and 7 for time cards below: a connected printer prints at
                        // once, otherwise the print screen opens; the success screen opens in both
                        // cases.
                        if (MyApplication.getmDemoApp().isConnect()) {
                            printAssist.loadData(6, MyApplication.getmDemoApp(),
                                    billBean);
                        } else {
                            PrintNewActivity.start(this, billBean, 6);
                        }
                    }
                    PaySuccessActivity.start(this, 6, billBean, hyListbean, null, null, 0);
                    break;
                case 1:   // 时段卡
                    String s1 = JSONObject.toJSONString(jzBean);
                    HYListbean hyListbean1 = JSONObject.parseObject(s1, HYListbean.class);
                    if (mCheck_print.isChecked()) {
                        if (MyApplication.getmDemoApp().isConnect()) {
                            printAssist.loadData(7, MyApplication.getmDemoApp(),
                                    billBean);
                        } else {
                            PrintNewActivity.start(this, billBean, 7);
                        }
                    }
                    PaySuccessActivity.start(this, 7, billBean, hyListbean1, null, null, 0);
                    break;
            }

        } else {
            Toast.makeText(getApplication(), bean.getMessage(),
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // Progress is hidden for both replies, settings and submission.
        hideProgress();
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        if (requestCode == 3) {
            if (httpBean.success) {
                String content = httpBean.content;
                // Settings are read from the obj field; AUTOSENDPAYSMS pre-checks the SMS box,
                // which becomes IsSms 1 on submit.
                parameterSetting = JSON.parseObject(JSONObject.parseObject(content).getString("obj"), ParameterSetting.class);
                if (parameterSetting != null) {
                    if (parameterSetting.isAUTOSENDPAYSMS())
                        check_msg.setChecked(true);
                }
            }

        } else if (requestCode == 1)
            responseData1(httpBean);
    }

    @Override
    public void onFail(Object e, int requestCode) {
        // A failed request only hides progress; no message is shown and the form stays as filled.
        hideProgress();
    }
}
