/*
 * Shows one member's record and lets staff edit, delete or act on it. onCreate takes the member ID
 * from the intent and calls requestData1. The reply reaches responseData1 through onSuccess with
 * request code 1. responseData1 appends the time and count entries to objbeans for the list,
 * replaces jzBean with the server's record, and changUI copies that record into the views. A
 * broadcast with the action string, an EVENT_SET_PWD message and an UPDATEDATA result each clear
 * objbeans and the adapter before reloading. Saving builds its map inside execute and reports back
 * through getDelSubmit on the UI thread. The receiver and the EventBus registration are both
 * released in onDestroy.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.databinding.NewActivityHydetailBinding;
import andr.members1.widget.Tab;
import andr.members2.activity.New_ArrearsActivity;
import andr.members2.adapter.newadapter.CenterAdapter;
import andr.members2.bean.Control;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.dianpu.DiscountTypeBean;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.bean.dianpu.ObjCount;
import andr.members2.bean.dianpu.ObjTime;
import andr.members2.bean.dianpu.VipLogoBean;
import andr.members2.dialog.DeleteGoodsDialog;
import andr.members2.dialog.TipPopWindow;
import andr.members2.utils.Constant;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.OnClickListener;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.widget.MoneyEditText;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * As a NetCallBack it receives replies in onSuccess and onFail, and onSuccess switches on the
 * request code given to XUitlsHttp.post: 1 for loading details and 2 for deleting the member.
 */
@Deprecated
public class New_HYdetailActivity extends BaseActivity implements NetCallBack {
    private Tab mTab;
    private VipLogoBean vipLogo;
    private TextView mTv1;
    private TextView mTv_hytype;
    private TextView mTv3;
    private TextView mTv4;
    private TextView mTv5;
    private TextView mtvBrithday;
    private TextView tvZhekou;
    private Button btnSumbit;
    private MoneyEditText tvPrice1;
    private ImageView icon;
    private EditText etRmark;
    private EditText etName;
    private EditText etPhone;
    private EditText etQQ;
    private EditText etWeixin;
    private EditText etCode;
    private EditText etAddress;
    private RadioGroup rg;
    private ListView mLv;
    private CenterAdapter cAdapter;
    private LinearLayout mll_lv;
    private LinearLayout mllzhekou;
    private LinearLayout mllbrithday;
    private LinearLayout mll_remark;
    private LinearLayout mll_arrears;
    private TextView tv_money;
    private TextView tv_balance;
    private TextView tv_arrears;
    private TextView tv_youhui;
    private TextView tv_coupon;
    private TextView tv_integral;
    private TextView tv_jf;
    private String code;
    private Calendar cal;
    private int year;
    private int month;
    private int day;
    private DiscountTypeBean discountTypeBean;
    private GridView gv;
    private GridViewAdapter gridViewAdapter;
    private DeleteGoodsDialog deleteGoodsDialog;
    private HYListbean hyListbean;
    /**
     * Results for UPDATEDATA with RESULT_OK trigger a full reload in onActivityResult. OTHER has
     * no branch there, so screens started with it never cause a reload.
     */
    private static final int UPDATEDATA = 55117;
    private static final int OTHER = 55118;
    /**
     * Holds the ObjTime entries followed by the ObjCount entries shown by cAdapter. responseData1
     * only appends, so every reload path must clear this list first or rows would be duplicated.
     */
    private List<Object> objbeans = new ArrayList<>();
    private List<ObjCount> objCounts;
    private List<ObjTime> objTime;
    private TipPopWindow tipPopWindow;
    /**
     * Any broadcast carrying this action string reaches the receiver from initBroadcastReceiver
     * and reloads the member.
     */
    public static final String action = "andr.members2.New_HYdetailActivity.class";
    private BroadcastReceiver broadcastReceiver;
    private NewActivityHydetailBinding mBinding;
    /**
     * Stays empty when the intent carries neither extra, and requestData1 then sends an empty ID.
     */
    private String id = "";//会员ID
    /**
     * Filled from the loaded record in changUI and replaced by the discount picker result (request
     * 123). It is sent as LevelID when saving.
     */
    private String levelID;//会员类型id
    /**
     * Starts as the intent extra and is replaced by the server's "obj" on each successful load.
     * While it is null, saving, deleting and opening the password screen cannot use it.
     */
    private JZFSBean jzBean;//获取会员的基础信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_hydetail);
        mBinding.setOnClick(this);
        initView();
        initBroadcastReceiver();
        // A "jzBean" extra takes priority over "beans". Only the ID is taken from either one,
        // because the full record is reloaded from the server.
        jzBean = (JZFSBean) getIntent().getSerializableExtra("jzBean");
        hyListbean = (HYListbean) getIntent().getSerializableExtra("beans");
        if (jzBean != null)
            id = jzBean.getID();
        else if (hyListbean != null)
            id = hyListbean.getID();
        requestData1();
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * With ThreadMode.POSTING the clearing and the reload run on the thread that posted the
     * message.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.POSTING)
    public void onEvent(EventBusMessage message) {
        switch (message.getType()) {
            // Message type EVENT_SET_PWD forces a reload. The list must be emptied first because
            // responseData1 appends to objbeans and never replaces it.
            case Constant.EVENT_SET_PWD:
                objbeans.clear();
                cAdapter.clean();
                requestData1();
                break;

            default:
                break;
        }
    }

    /**
     * 初始化广播接收器
     */
    private void initBroadcastReceiver() {
        // Clears the list and hides its container only when there is something to clear. The
        // reload follows in either case, and responseData1 shows the container again if data
        // arrives.
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (objbeans != null && objbeans.size() > 0) {
                    mll_lv.setVisibility(View.GONE);
                    cAdapter.clean();
                    objbeans.clear();
                }
                requestData1();
            }
        };
        IntentFilter filter = new IntentFilter(action);
        // Registered for the activity's lifetime and unregistered in onDestroy.
        registerReceiver(broadcastReceiver, filter);
    }

    /**
     * Does nothing when jzBean is null, for example after a failed load on a screen opened without
     * a "jzBean" extra. Otherwise it fills the header, the balance counters and every edit field
     * from jzBean.
     */
    private void changUI() {
        if (jzBean != null) {
            String sex;
            // A SEX value of 0 selects the male title here and the male radio button below. Any
            // other value selects the female one, matching the 0/1 that requestSubmit sends.
            if (jzBean.getSEX() == 0) {
                sex = "先生";
            } else {
                sex = "女士";

            }
            String name = Utils.getContent(jzBean.getNAME());
            String s = name + "    " + sex;
            // The title is appended last, so its index is the name length plus four spaces. For
            // the name "Li", s is "Li    先生", index is 6, and the 85% span covers positions 6 to
            // 8.
            int index = s.lastIndexOf(sex);
            SpannableString spannableString = new SpannableString(s);
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.85f);//字体为原来的85%
            if (index != -1) {
                spannableString.setSpan(sizeSpan, index, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                mTv1.setText(spannableString);
            } else {
                mTv1.setText(Utils.getContent(jzBean.getNAME()) + "    " + sex);
            }
            // The header shows the card code prefixed with "No.", while the editable copy goes
            // into etCode below.
            mTv_hytype.setText("No." + Utils.getContent(jzBean.getCODE()));
            mTv3.setText(Utils.getContent(jzBean.getMOBILENO()));
            mTv4.setText(Utils.getContent(jzBean.getPAYCOUNT()) + "次");
            // The flag line is hidden when VIPFLAG is empty.
            if (jzBean.getVIPFLAG() != null && jzBean.getVIPFLAG().length() > 0) {
                mTv5.setText(Utils.getContent(jzBean.getVIPFLAG()));
            } else {
                mTv5.setVisibility(View.GONE);
            }
            tv_money.setText(Utils.getContent(jzBean.getMONEY()));
            tv_youhui.setText(Utils.getContent(jzBean.getCOUPONNUM()));
            tv_jf.setText(Utils.getContent(jzBean.getINTEGRAL()));
            ImageLoader.getInstance().displayImage(jzBean.getIMAGEURL(), icon, Utils.getOptions());
            etName.setText(Utils.getContent(jzBean.getNAME()));
            etPhone.setText(Utils.getContent(jzBean.getMOBILENO()));
            if (jzBean.getSEX() == 0) {
                rg.check(R.id.rbMale);
            } else {
                rg.check(R.id.rbFamale);
            }
            // A BIRTHDATE of null or "0" means no birthday and leaves the field empty.
            // requestSubmit sends an empty field back as "0".
            mtvBrithday.setText(Utils.getContent(((jzBean.getBIRTHDATE() != null && !jzBean.getBIRTHDATE().equals("0")) ? Utils.timedate(jzBean.getBIRTHDATE()) : "")));
            // A null discount name is shown as "无折扣".
            tvZhekou.setText(Utils.getContent((jzBean.getDISCOUNTNAME() != null) ? jzBean.getDISCOUNTNAME() : "无折扣"));
            levelID = jzBean.getLEVELID();
            // etRmark receives VIPFLAG, the same value as the header flag, and is saved as
            // VipFlag. REMARK goes to mBinding.etMark instead.
            etRmark.setText(Utils.getContent(jzBean.getVIPFLAG()));
            tvPrice1.setText(Utils.getContent(jzBean.getDEPOSITMONEY()));
            etQQ.setText(Utils.getContent(jzBean.getQQ()));
            etWeixin.setText(Utils.getContent(jzBean.getWECHAT()));
            etCode.setText(Utils.getContent(jzBean.getCODE()));
            etAddress.setText(Utils.getContent(jzBean.getADDRESS()));
            mBinding.etMark.setText(Utils.getContent(jzBean.getREMARK()));
            // Redraws the grid so the last tile's label follows the password state of the freshly
            // loaded jzBean.
            gridViewAdapter.notifyDataSetChanged();
            // An OWEMONEY of "0" hides the arrears row. Any other value shows the row with the
            // amount, and tapping it opens the arrears screen.
            if (jzBean.getOWEMONEY().equals("0")) {
                mll_arrears.setVisibility(View.GONE);
            } else {
                mll_arrears.setVisibility(View.VISIBLE);
                tv_arrears.setText(jzBean.getOWEMONEY());
            }
        }
    }

    /*******
     * 所有控件的初始化
     *******/
    private void initView() {
        // Popup positions 1 to 3 open detail screens with OTHER, so returning from them does not
        // reload. Position 4 uses UPDATEDATA, so a RESULT_OK return reloads the member.
        tipPopWindow = new TipPopWindow(this);
        tipPopWindow.setOnClickListener(new OnClickListener<View, Integer>() {
            @Override
            public void onClick(View view, Integer position) {
                switch (position) {
                    case 1:
                        startActivityWithIntent(New_HYXFMXActivity.class, OTHER);
                        break;
                    case 2:
                        startActivityWithIntent(New_HYCZMXActivity.class, OTHER);
                        break;
                    case 3:
                        startActivityWithIntent(New_HYJFMXActivity.class, OTHER);
                        break;
                    case 4:
                        startActivityWithIntent(New_HYGSActivity.class, UPDATEDATA);
                        break;
                }
            }
        });
        tipPopWindow.setOnDismissListener(new TipPopWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Undoes the 0.8 dimming applied in onClick before the popup is shown.
                setBackgroundAlpha(1.0f);
            }
        });
        mTab = (Tab) findViewById(R.id.tab);
        mTv1 = (TextView) findViewById(R.id.tv1);
        mTv_hytype = (TextView) findViewById(R.id.tv_hytype);
        mTv3 = (TextView) findViewById(R.id.tv3);
        mTv4 = (TextView) findViewById(R.id.tv4);
        mTv5 = (TextView) findViewById(R.id.tv5);
        mtvBrithday = (TextView) findViewById(R.id.tvBrithday);
        icon = (ImageView) findViewById(R.id.icon);
        tv_money = (TextView) findViewById(R.id.tvCard);
        tv_balance = (TextView) findViewById(R.id.tv_balance);
        tv_arrears = (TextView) findViewById(R.id.tv_arrears);
        tv_youhui = (TextView) findViewById(R.id.tv_youhui);
        tv_coupon = (TextView) findViewById(R.id.tv_coupon);
        tv_integral = (TextView) findViewById(R.id.tv_integral);
        tv_jf = (TextView) findViewById(R.id.tvIntegral);
        tvZhekou = (TextView) findViewById(R.id.tvZhekou);
        mLv = (ListView) findViewById(R.id.lv);
        mll_lv = (LinearLayout) findViewById(R.id.ll_lv);
        mllbrithday = (LinearLayout) findViewById(R.id.ll_brithday);
        mllzhekou = (LinearLayout) findViewById(R.id.ll_zhekou);
        mll_remark = (LinearLayout) findViewById(R.id.ll_remark);
        mll_arrears = (LinearLayout) findViewById(R.id.ll_arrears);
        etRmark = (EditText) findViewById(R.id.etRemark);
        etName = (EditText) findViewById(R.id.etName);
        etPhone = (EditText) findViewById(R.id.etPhone);
        tvPrice1 = (MoneyEditText) findViewById(R.id.tvPrice1);
        etQQ = (EditText) findViewById(R.id.etQQ);
        etWeixin = (EditText) findViewById(R.id.etWeixin);
        etCode = (EditText) findViewById(R.id.etCode);
        etAddress = (EditText) findViewById(R.id.etAddress);
        rg = (RadioGroup) findViewById(R.id.rgSex);
        btnSumbit = (Button) findViewById(R.id.bt_save);
        // The tab's right button is routed to onClick, where the img_add case shows the popup.
        mTab.setBtnRightAddListener(this);

        btnSumbit.setOnClickListener(this);
        mllbrithday.setOnClickListener(this);
        mllzhekou.setOnClickListener(this);
        mll_remark.setOnClickListener(this);
        mll_arrears.setOnClickListener(this);
        tv_integral.setOnClickListener(this);
        tv_jf.setOnClickListener(this);
        tv_balance.setOnClickListener(this);
        tv_money.setOnClickListener(this);
        tv_coupon.setOnClickListener(this);
        tv_youhui.setOnClickListener(this);
        // cAdapter is filled from objbeans in responseData1 and emptied with clean() before each
        // reload.
        cAdapter = new CenterAdapter(this);
        mLv.setAdapter(cAdapter);
        findViewById(R.id.img_pay_phone).setOnClickListener(this);
        gv = (GridView) findViewById(R.id.gv);
        // The grid adapter reads jzBean from the enclosing activity, so its last label changes
        // once the record is loaded.
        gridViewAdapter = new GridViewAdapter(getApplicationContext());
        gv.setAdapter(gridViewAdapter);

        // Positions follow the order of GridViewAdapter.titles: 0 balance adjustment, 1 points
        // adjustment, 2 points exchange, 3 password.
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0://余额调整
                        startActivityWithIntent(New_HYYETZActivity.class, UPDATEDATA);
                        break;
                    case 1://积分调整
                        startActivityWithIntent(New_HYJFTZActivity.class, UPDATEDATA);
                        break;
                    case 2://积分兑换
                        // This case passes the record under the "jzBean" key with isFromPay false,
                        // not under the "JZFSBean" key that startActivityWithIntent uses. It still
                        // uses UPDATEDATA, so a RESULT_OK return reloads.
                        Intent i = new Intent(New_HYdetailActivity.this,New_CheckOutActivity5.class);
                        i.putExtra("isFromPay",false);
                        i.putExtra("jzBean",jzBean);
                        startActivityForResult(i,UPDATEDATA);
                        break;
                    case 3:
                        // The password screen needs the loaded record. It is started without a
                        // request code, so this screen reloads through onEvent's EVENT_SET_PWD
                        // case rather than through onActivityResult.
                        if (jzBean==null){
                            Utils.toast("网络开小差了");
                            Log.e("jzBean","数据传入异常");
                            return;
                        }
                        startActivity(new Intent(New_HYdetailActivity.this, PwdSetActivity.class).putExtra("jzBean", jzBean));
                        break;
                }
            }
        });
    }

    /**
     * Changes the alpha of the whole window: 0.8 while the popup is open and 1.0 when it is
     * dismissed.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Passes the current jzBean under the key "JZFSBean", which may be null if no load has
     * succeeded yet, and uses the given request code so onActivityResult can decide whether to
     * reload.
     */
    private void startActivityWithIntent(Class<? extends Activity> clazz, int requestCode) {
        Intent intent = new Intent(getApplicationContext(), clazz);
        intent.putExtra("JZFSBean", jzBean);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        hideProgress();
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            case 1:
                responseData1(httpBean);
                break;
            case 2://删除会员
                if (httpBean.success) {
                    // Message type EVENT_DELETE_VIP tells listeners that a member was deleted,
                    // before this screen closes.
                    EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_DELETE_VIP));
                    finish();
                } else {
                    Utils.toast(httpBean.message);
                }
                break;
        }
    }

    @Override
    public void onFail(Object error, int requestCode) {
        hideProgress();
    }

    @Override
    public void onClick(View v) {
        // A fresh Control is built on each click but is used only by the three detail cases.
        // There, select type 1 means balance, 0 means points and 2 means coupons.
        Control control = new Control();
        switch (v.getId()) {
            case R.id.bt_save:
                requestSubmit();
                break;
            // The delete dialog below is given this activity as its click listener, so its confirm
            // id arrives here and starts the deletion.
            case R.id.tv_sure_bh:
                //删除会员
                requestDelete();
                break;
            case R.id.btn_delete:
                //这里弹出删除提示
                deleteGoodsDialog = new DeleteGoodsDialog(New_HYdetailActivity.this, New_HYdetailActivity.this);
                deleteGoodsDialog.show();
                deleteGoodsDialog.setMessage("是否确认删除会员？");
                break;
            case R.id.img_add:
                //这里弹出popopWindow
                View view = mTab.findViewById(R.id.img_add);
                // The window is dimmed before the popup opens, and the popup's dismiss listener
                // restores it.
                setBackgroundAlpha(0.8f);
                tipPopWindow.show(view);
                break;
            //修改生日
            case R.id.ll_brithday:
                showDateDialog();
                break;
            //修改折扣
            case R.id.ll_zhekou:
                Intent i = new Intent(New_HYdetailActivity.this, New_ZKTypeActivity.class);
                // Request code 123 is matched in onActivityResult, which updates the discount
                // label and levelID.
                startActivityForResult(i, 123);
                break;
            //vip标志备注
            case R.id.ll_remark:
                Intent intent = new Intent(New_HYdetailActivity.this, New_VipLogoActivity.class);
                // Request code 28913 is matched in onActivityResult, which copies the chosen flag
                // into etRmark.
                startActivityForResult(intent, 28913);
                break;
            case R.id.tvCard://余额
            case R.id.tv_balance:
                control.setConsumeIntegralYHQSelectType(1);
                ConsumeIntegralDetailActivity.start(New_HYdetailActivity.this, jzBean, control);
                break;
            //积分
            case R.id.tvIntegral:
            case R.id.tv_integral:
                control.setConsumeIntegralYHQSelectType(0);
                ConsumeIntegralDetailActivity.start(New_HYdetailActivity.this, jzBean, control);
                break;
            //优惠
            case R.id.tv_coupon:
            case R.id.tv_youhui:
                control.setConsumeIntegralYHQSelectType(2);
                ConsumeIntegralDetailActivity.start(New_HYdetailActivity.this, jzBean, control);
                break;
            //欠款信息
            case R.id.ll_arrears:
                Intent intent1 = new Intent(New_HYdetailActivity.this, New_ArrearsActivity.class);
                intent1.putExtra("hyBean", jzBean);
                startActivity(intent1);
                break;
            case R.id.btn_left://返回键
                finish();
                break;
            case R.id.img_pay_phone:
                //打电话直接打用户手机
                if (hyListbean != null)
                    Utils.call(this, Utils.getContent(hyListbean.getMOBILENO()));
                break;

        }
    }

    /**
     * 执行删除的接口
     */
    private void requestDelete() {
        // Sends the member ID from jzBean with request code 2. On success onSuccess posts
        // EVENT_DELETE_VIP and closes the screen; otherwise it shows the server message.
        showProgress();
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "210020104_3");
        map.put("CompanyId", Utils.getContent(app.shopInfo.getCompanyID()));
        map.put("ShopId", Utils.getContent(app.mMDInfoBean.ID));
        map.put("VipId", jzBean.getID());
        XUitlsHttp.http().post(map, this, this, 2);
    }

    /*****
     * 生日日期选择器
     *****/
    private void showDateDialog() {
        // The picker opens at today's date, as set by getDate, not at the member's stored
        // birthday.
        getDate();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // The picker's month is zero-based, so 1 is added: month index 2 is written as 3.
                // Parts are not zero-padded, and requestSubmit later converts this text with
                // Utils.datefortime.
                mtvBrithday.setText(year + "-" + (month + 1) + "-" + day);
            }
        }, year, month, day);
        datePickerDialog.show();
    }

    /**
     * Writes the shared year, month and day fields that showDateDialog passes as the picker's
     * starting values.
     */
    private void getDate() {
        cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);
        Log.i("wxy", "year" + year);
        month = cal.get(Calendar.MONTH);
        day = cal.get(Calendar.DATE);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The discount choice changes only the label and levelID locally. The server sees it when
        // the member is saved.
        if (requestCode == 123 && resultCode == RESULT_OK) {//折扣返回的
            discountTypeBean = (DiscountTypeBean) data.getSerializableExtra("zknum");
            tvZhekou.setText(discountTypeBean.getNAME());
            levelID = discountTypeBean.getID();//获得会员类型 的id
        } else if (requestCode == UPDATEDATA && resultCode == RESULT_OK) {
            mll_lv.setVisibility(View.GONE);
            objbeans.clear();
            cAdapter.clean();
            cAdapter.notifyDataSetChanged();
            requestData1();
        } else if (requestCode == 28913 && resultCode == RESULT_OK) {//vip标识的回调
            vipLogo = (VipLogoBean) data.getSerializableExtra("VIPLOGO");
            etRmark.setText(vipLogo.getVIPFLAG());
        }
    }

    @Override
    public void requestData1() {
        // Loads by the id resolved in onCreate, not by jzBean, under request code 1, which
        // onSuccess routes to responseData1.
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "210020104_2");
        map.put("ID", id);
        XUitlsHttp.http().post(map, this, this, 1);
    }

    @Override
    public void responseData1(HttpBean httpBean) {
        Log.e("fbr", httpBean.toString());
        if (httpBean.success) {
            String content = httpBean.content;
            JSONObject json = JSONObject.parseObject(content);
            objCounts = JSON.parseArray(json.getString("objCount"), ObjCount.class);
            objTime = JSON.parseArray(json.getString("objTime"), ObjTime.class);
            // Time entries are added before count entries, so they appear first in the list. Both
            // are appended to what objbeans already holds.
            objbeans.addAll(objTime);
            objbeans.addAll(objCounts);
            if (objbeans != null && objbeans.size() > 0) {
                mll_lv.setVisibility(View.VISIBLE);
                cAdapter.addData(objbeans);
                cAdapter.notifyDataSetChanged();
            }
            // The record is replaced after the list is filled, so the changUI call below shows the
            // fresh values.
            jzBean = JSON.parseObject(json.getString("obj"), JZFSBean.class);
        } else {
            Utils.toast(httpBean.message);
        }
        // Runs on failure too, which redraws the previous jzBean if there is one.
        changUI();
    }

    /**
     * 会员信息编辑提交
     **/
    private void requestSubmit() {
        // The loaded record and the card code are the only things checked before sending.
        // Everything else is sent as entered.
        if (jzBean == null) {
            Utils.toast("网络开小差了");
            return;
        }
        // The card code is required. A code that is empty after trimming shows "请输入卡号" and sends
        // nothing.
        code = etCode.getText().toString().trim();
        if (code != null && code.length() > 0) {
            showProgress();
            // The map is built and HttpServer.getDt is called inside the Runnable given to
            // execute. The returned HttpBean goes to getDelSubmit, which moves back to the UI
            // thread.
            execute(new Runnable() {
                @Override
                public void run() {
                    HashMap<String, Object> map = new LinkedHashMap<>();
                    map.put("InterfaceCode", "210020110");
                    map.put("VipID", Utils.getContent(jzBean.getID()));
                    map.put("VipCode", Utils.getContent(code));
                    map.put("VipName", Utils.getContent(etName.getText().toString().trim()));
                    map.put("MobileNo", Utils.getContent(etPhone.getText().toString().trim()));
                    RadioButton rb = (RadioButton) New_HYdetailActivity.this.findViewById(rg.getCheckedRadioButtonId());
                    // The sex is read from the label of the checked radio button: "男" gives "0"
                    // and anything else gives "1", the same convention changUI reads.
                    map.put("Sex", rb.getText().toString().equals("男") ? "0" : "1");
                    map.put("ShopID", Utils.getContent(app.mMDInfoBean.ID));
                    map.put("IDCardNo", "");
                    String brithday = mtvBrithday.getText().toString();

                    // A filled birthday is converted to a number by Utils.datefortime. An empty
                    // one is sent as "0", the value changUI treats as no birthday.
                    if (brithday != null && brithday.length() > 0) {
                        map.put("BirthDate", Utils.getContent(Long.valueOf(Utils.datefortime(brithday))));
                    } else {
                        map.put("BirthDate", Utils.getContent("0"));
                    }
                    map.put("InvalidDate", Utils.getContent(jzBean.getINVALIDDATE()));
                    map.put("LevelID", Utils.getContent(levelID));
                    map.put("Password", Utils.getContent(jzBean.getPASSWORD()));
                    map.put("Status", Utils.getContent(jzBean.getSTATUS()));
                    map.put("ShareVipID", "");
                    map.put("SaleEmpID", "");
                    // In a LinkedHashMap the key keeps this first position, and the value put
                    // under "address" later replaces this empty one.
                    map.put("address", "");
                    map.put("EMail", "");
                    map.put("Remark", Utils.getContent(mBinding.etMark.getText().toString().trim()));
                    map.put("PayType", "");
                    // When the record has no ISFOREVER value, "false" is sent.
                    if (!TextUtils.isEmpty(jzBean.getISFOREVER())) {
                        map.put("IsForever", Utils.getContent(jzBean.getISFOREVER()));
                    } else {
                        map.put("IsForever", "false");
                    }
                    map.put("VipFlag", Utils.getContent(etRmark.getText().toString()));
                    map.put("ExField1", "");
                    map.put("ExField2", "");
                    map.put("ExField3", "");
                    map.put("QQ", Utils.getContent(etQQ.getText().toString().trim()));
                    map.put("WeChat", Utils.getContent(etWeixin.getText().toString().trim()));
                    // DepositMoney is sent as trimmed text without passing through
                    // Utils.getContent.
                    map.put("DepositMoney", tvPrice1.getText().toString().trim());
                    map.put("address", etAddress.getText().toString().trim());
                    HttpBean bean = HttpServer.getInstance().getDt(map);
                    getDelSubmit(bean);
                }
            });
        } else {
            showToast("请输入卡号");
        }
    }

    /**
     * A save counts as done only when the reply contains a "VipID" key and no value equal to the
     * string "null". It then shows a toast, posts EVENT_UPDATE_VIP and closes the screen. A reply
     * without "VipID" shows nothing. The progress indicator is hidden on every path.
     */
    private void getDelSubmit(final HttpBean bean) {
        Log.e("fbr", bean.toString());
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (bean.success) {
                    String content = bean.content;
                    JSONObject obj = JSON.parseObject(content);
                    if (obj.containsKey("VipID")) {
                        if (obj.containsValue("null")) {
                            Toast.makeText(getApplication(), "操作失败，请重试", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getApplication(), "保存成功", Toast.LENGTH_SHORT).show();
                            // Message type EVENT_UPDATE_VIP announces the saved member before this
                            // screen closes.
                            EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_UPDATE_VIP));
                            finish();
                        }
                    }
                } else {
                    Toast.makeText(getApplication(), Utils.getContent(bean.message), Toast.LENGTH_SHORT).show();
                }
                hideProgress();
            }
        });
    }

    /**
     * Messages sent to this handler are not acted on.
     */
    @Override
    public void handlerMessage(Message msg) {
    }

    /**
     * titles and imgs are parallel four-entry arrays, and their index order is the order gv's
     * click listener switches on.
     */
    public class GridViewAdapter extends BaseAdapter {
        private Context mContext;
        public String[] titles = {"余额调整", "积分调整", "积分兑换", "修改密码"};
        public int[] imgs = {R.drawable.ic_hyxq_yetz, R.drawable.ic_hyxq_jftz, R.drawable.ic_hyxq_hygs, R.drawable.ic_hyxq_xgmm};

        public GridViewAdapter(Context context) {
            this.mContext = context;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself; the click listener works from the position alone.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // The icon and default title are set only when a new view is inflated. A recycled view
            // keeps the ones it already has, and only the last title is recomputed below.
            if (null == convertView) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.new_grid_item_main, parent, false);
                viewHolder.image = (ImageView) convertView.findViewById(R.id.iv_img);
                viewHolder.image.setImageResource(imgs[position]);
                viewHolder.title = (TextView) convertView.findViewById(R.id.tv_title);
                viewHolder.title.setText(titles[position]);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            if (jzBean != null) {
                if (position == titles.length - 1) {//判断最后一个是否启用密码了
                    // A stored password that is also enabled shows "修改密码", and any other state
                    // shows "设置密码". While jzBean is null the title from titles stays.
                    if (!TextUtils.isEmpty(jzBean.getPASSWORD()) && jzBean.isISUSEPASSWD()) {//启用密码
                        viewHolder.title.setText("修改密码");
                    } else {
                        viewHolder.title.setText("设置密码");
                    }
                }
            }

            return convertView;
        }

        public class ViewHolder {
            public ImageView image;
            public TextView title;
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the receiver and the EventBus subscription, so no later reload can reach a
        // finished activity.
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
        EventBus.getDefault().unregister(this);
    }
}
