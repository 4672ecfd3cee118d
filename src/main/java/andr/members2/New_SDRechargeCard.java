/*
 * Records a time-card top-up for one member: it shows the member passed in as jzBean along with
 * the objTimes list, collects an amount, a date range, an optional goods item, an integral rate, a
 * payment mode and salespeople, and submits them as interface 210020113. onCreate must read the
 * extras before bindView, initView and initCard run, because those methods read objTimes and
 * jzBean. The goods item arrives through EventBus in onEvent, while the rate, payment and
 * salespeople come back through onActivityResult. checkData validates the form and passes it to
 * initPay, and requestSubmit sends it with request code 1, which onSuccess routes to responseData1
 * to refresh other screens, print and close.
 */
package andr.members2;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.widget.Tab;
import andr.members2.activity.member.MemberDetailActivity;
import andr.members2.adapter.newadapter.HYCZDetailsAdapter;
import andr.members2.base.BasePayActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.SYSQXConfig;
import andr.members2.bean.dianpu.BillBean;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.bean.dianpu.JFChooseBean;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.bean.dianpu.ObjTime;
import andr.members2.bean.dianpu.StaffBean;
import andr.members2.bean.lingshou.SPGLBean;
import andr.members2.presenter.PrintAssist;
import andr.members2.utils.Constant;
import andr.members2.utils.DateUtil;
import andr.members2.utils.NotifyData;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 充值
 *
 */

public class New_SDRechargeCard extends BasePayActivity {

    private EditText dt_remark;
    private CheckBox check_msg;
    private CheckBox check_print;
    private TextView tv_money, tv_yu_er, tv_youhui, tv_jf;
    private LinearLayout mLl_lv, mLl_zffs, mLl_jfbl, mLl_seller, mLl_czxm;
    private Tab mTab;
    private TextView mTv1, mTv_hytype, mTv3, mTv4, mTv5, mTvzffs, mTvjfbl, mTvSeller, mTvCzxm;
    private ImageView icon;
    private ListView lv;
    private JZFSBean jzBean;//以后所有数据都从这里面获取
    /**
     * Time entries passed in by the caller; they fill the ListView and are forwarded unchanged to
     * the member detail screen.
     */
    private ArrayList<ObjTime> objTimes;
    /**
     * Current payment mode. It starts empty, is filled from the company default in onCreate, can
     * be replaced by a payment pick, and is overwritten again by requestSubmit.
     */
    private ChoosePayModeBean mode=new ChoosePayModeBean();
    private static final int JCRECHARGE_CZXM = 331;//充值项目
    private static final int JCRECHARGE_ZFFS = 332;//支付方式
    private static final int JCRECHARGE_SELLER = 333;//销售员
    private static final int JCRECHARGE_JFBL = 334;//积分比例
    /**
     * Salespeople picked in New_StaffFileActivity. The list is sent back to that screen on the
     * next pick, checked by the required-salesperson rule and turned into SaleEmpList ids on
     * submit.
     */
    private List<StaffBean> beans;
    private TextView tv_begin, tv_end, tv_get_jf;
    private EditText ed_money;

    /**
     * Goods item picked through onEvent. While it is null, requestSubmit sends GoodsID "-1".
     */
    private SPGLBean spglBean;
    /**
     * Integral rate used by changeJF. It stays null until onCreate creates it after the views are
     * bound, so earlier amount edits calculate nothing.
     */
    private JFChooseBean jfChoose;
    private TextView mTvCount;
    private HYCZDetailsAdapter adapter;
    private TextView mTvName;
    private TextView mTvSex;
    private TextView mTvPhone;
    private TextView mTvNo;
    private TextView mTvPrice;
    private TextView mTvMark;
    private TextView mTvCouponNum;
    private PrintAssist printAssist;
    private String project;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_jcrechargecard1);
        // Both extras are read before any view setup, because initView feeds objTimes to the
        // adapter and initCard fills the header from jzBean.
        objTimes = (ArrayList<ObjTime>) getIntent().getSerializableExtra("objTimes");
        jzBean = (JZFSBean) getIntent().getSerializableExtra("jzBean");
        printAssist = new PrintAssist(this);
        bindView();
        initView();
        setListener();
        initCard();
        jfChoose = new JFChooseBean();
        // The company integral rate becomes the default. When it is missing, the label reads 请选择,
        // and checkData refuses to submit until a rate is picked.
        String integraltyperate = app.companyConfig != null ? app.companyConfig.getINTEGRALTYPERATE() : null;
        if (!TextUtils.isEmpty(integraltyperate)) {
            jfChoose.setRATE(integraltyperate);
            mTvjfbl.setText(Utils.getContent(app.companyConfig.getINTEGRALTYPENAME()));
        } else {
            mTvjfbl.setText("请选择");
        }

        //初始化数据
        if (app.companyConfig != null) {
            // The default payment label is only shown when the configured id is non-empty;
            // otherwise the label keeps its layout text.
            mode.setID(Utils.getContent(app.companyConfig.getPAYTYPEID()));
            mode.setNAME(Utils.getContent(app.companyConfig.getPAYTYPENAME()));
            if (!TextUtils.isEmpty(mode.getID())) {
                mTvzffs.setText(Utils.getContent(mode.getNAME()));
            }
        }

        if (MyApplication.getmDemoApp().getConfigurablePrinterField().isAutoPrint()) {
            check_print.setChecked(true);
        }
        // Registration is needed to receive the goods choice in onEvent and is paired with
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    private void setListener() {
        mLl_czxm.setOnClickListener(this);
    }


    /**
     * Must run after bindView: mTab, mLl_lv and lv are assigned there, and this method uses them
     * before and without looking them up again.
     */
    private void initView() {
        //标题~~
        mTab.setTitle("时段卡充值");
        mTab = (Tab) findViewById(R.id.tab);
        mTab.setRightImage(R.drawable.ic_zjm);
        mTab.setBtnRightAddListener(this);

        mTv1 = (TextView) findViewById(R.id.tv1);
        mTv_hytype = (TextView) findViewById(R.id.tv_hytype);
        mTv3 = (TextView) findViewById(R.id.tv3);
        mTv4 = (TextView) findViewById(R.id.tv4);
        mTv5 = (TextView) findViewById(R.id.tv5);
        tv_jf = (TextView) findViewById(R.id.tv_jf);
        tv_yu_er = (TextView) findViewById(R.id.tv_yu_er);
        tv_youhui = (TextView) findViewById(R.id.tv_youhui);

        icon = (ImageView) findViewById(R.id.icon);

        check_msg = (CheckBox) findViewById(R.id.check_msg);
        check_print = (CheckBox) findViewById(R.id.check_print);
        check_print.setChecked(MyApplication.getmDemoApp().getConfigurablePrinterField().isAutoPrint());
        dt_remark = (EditText) findViewById(R.id.dt_remark);

        tv_money = (TextView) findViewById(R.id.tv_money);

        // The time-entry section is hidden when objTimes is null or empty.
        if (objTimes != null && objTimes.size() > 0) {
            mLl_lv.setVisibility(View.VISIBLE);
        } else {
            mLl_lv.setVisibility(View.GONE);
        }
        adapter = new HYCZDetailsAdapter(this);
        adapter.addData(objTimes);
        lv.setAdapter(adapter);
    }

    @Subscribe
    public void onEvent(EventBusMessage message) {
        switch (message.getType()) {
            // Type EVENT_RETURN_PRODUCT carries the SPGLBean picked in the goods list opened from
            // ll_czxm. That list is started without a result code, so the choice arrives here
            // instead of in onActivityResult.
            case Constant.EVENT_RETURN_PRODUCT://商品
                spglBean = (SPGLBean) message.getMessage();
                mTvCzxm.setText(spglBean.getNAME());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 初始化卡片信息
     */
    private void initCard() {
        if (jzBean != null) {
            String sex;
            // SEX 0 gets 先生; any other value gets 女士.
            if (jzBean.getSEX() == 0) {
                sex = "先生";
            } else {
                sex = "女士";
            }
            String name = Utils.getContent(jzBean.getNAME());
            String s0 = name + "    ";
            String s = s0 + sex;

            // The span runs from the last occurrence of the honorific to the end, so only the
            // honorific shrinks to 85%. For example, name 张三 gives "张三    先生", and the last two
            // characters are scaled.
            int index = s.lastIndexOf(sex);
            SpannableString spannableString = new SpannableString(s);

            RelativeSizeSpan span = new RelativeSizeSpan(0.85f);
            if (index != -1) {
                spannableString.setSpan(span, index, s.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                mTv1.setText(spannableString);
            } else {
                mTv1.setText(Utils.getContent(jzBean.getNAME()) + "    " + sex);
            }

            mTv_hytype.setText("NO:" + Utils.getContent(jzBean.getCODE()));


            mTv3.setText(Utils.getContent(jzBean.getMOBILENO()));
            mTv4.setText(Utils.getContent(jzBean.getPAYCOUNT()) + "次");
            mTv5.setText(Utils.getContent(jzBean.getVIPFLAG()));

            ImageLoader.getInstance().displayImage(jzBean.getIMAGEURL(), icon, Utils.getOptions());

            findViewById(R.id.img_pay_phone).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    Utils.call(getSelf(), jzBean.getMOBILENO());
                }
            });

            // Opens the member detail screen with the same jzBean and objTimes this screen
            // received.
            findViewById(R.id.img_detail).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    Intent it = new Intent(getSelf(), MemberDetailActivity.class);
                    it.putExtra("jzBean", jzBean);
                    it.putExtra("objTime", objTimes);
                    Utils.startActivity(562, it);
                }
            });

            tv_jf.setText(Utils.getContent(jzBean.getINTEGRAL()));
            tv_yu_er.setText(Utils.getContent(jzBean.getMONEY()));
            tv_youhui.setText(Utils.getContent(jzBean.getCOUPONNUM()));


        }
    }

    private TextView mTvIntegral;

    /**
     * Looks up every view and attaches the listeners. mTvName and mTv1 both point at tv1, mTvSex
     * and mTv_hytype both point at tv_hytype, and several other pairs share one view, so writes
     * through either field change the same widget.
     */
    private void bindView() {
        mTab = (Tab) findViewById(R.id.tab);
        mTab.setRightImage(R.drawable.ic_zjm);
        mTab.setBtnRightAddListener(this);

        mTvCzxm = (TextView) findViewById(R.id.tv_czxm);
        mTvName = (TextView) findViewById(R.id.tv1);
        mTvMark = (TextView) findViewById(R.id.tv2);
        mTvSex = (TextView) findViewById(R.id.tv_hytype);
        mTvPhone = (TextView) findViewById(R.id.tv3);
        mTvCount = (TextView) findViewById(R.id.tv4);
        mTvNo = (TextView) findViewById(R.id.tv5);
        mTvIntegral = (TextView) findViewById(R.id.tvIntegral);
        mTvPrice = (TextView) findViewById(R.id.tvPrice);

        mLl_czxm = (LinearLayout) findViewById(R.id.ll_czxm);//项目
        mLl_zffs = (LinearLayout) findViewById(R.id.ll_zffs);
        mLl_seller = (LinearLayout) findViewById(R.id.ll_seller);
        mTvzffs = (TextView) findViewById(R.id.tvzffs);
        mLl_jfbl = (LinearLayout) findViewById(R.id.ll_jfbl);
        mTvjfbl = (TextView) findViewById(R.id.tvjfbl);

        mLl_lv = (LinearLayout) findViewById(R.id.ll_lv);
        lv = (ListView) findViewById(R.id.lv);

        mTvSeller = (TextView) findViewById(R.id.tvSeller);

        ed_money = (EditText) findViewById(R.id.ed_money);
        // Signed decimal input is allowed, which is why changeJF has to tolerate a lone "-", a
        // lone "+" or a partial number.
        ed_money.setInputType(InputType.TYPE_CLASS_NUMBER
                | InputType.TYPE_NUMBER_FLAG_DECIMAL
                | InputType.TYPE_NUMBER_FLAG_SIGNED);

        tv_get_jf = (TextView) findViewById(R.id.tv_get_jf);

        tv_begin = (TextView) findViewById(R.id.tv_begin);
        // The start date defaults to today and the end date to whatever Utils.getOneMonthAgo
        // returns. checkData later rejects the pair if the start is after the end.
        tv_begin.setText(Utils.getNowDate(new Date()));

        tv_end = (TextView) findViewById(R.id.tv_end);

        tv_end.setText(Utils.getOneMonthAgo());
        findViewById(R.id.ll_begin).setOnClickListener(this);
        findViewById(R.id.ll_end).setOnClickListener(this);
        mLl_zffs.setOnClickListener(this);
        mLl_seller.setOnClickListener(this);
        mLl_jfbl.setOnClickListener(this);

        ed_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {

            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {

            }

            @Override
            public void afterTextChanged(Editable e) {
                // On every edit the earned integral is recalculated and the amount is copied into
                // tv_money.
                changeJF();
                tv_money.setText(Utils.getContent(e));
            }
        });

        findViewById(R.id.btn).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // The base class sees every click first; the cases below handle only this screen's own
        // controls.
        super.onClick(v);
        int id = v.getId();
        Intent intent = new Intent();
        switch (id) {
            case R.id.btn:
                checkData();
                break;
            case R.id.btn_left:
                finish();
                break;
            case R.id.img_add:
                app.goHome();
                break;
            case R.id.ll_czxm:
                // Opened with startActivity rather than for a result, so the chosen goods item
                // comes back through onEvent.
                Intent it = new Intent(this, New_SPGLActivity.class);
                it.putExtra("which", 0);
                if (SYSQXConfig.getInstance().checkQX(549)) {
                    it.putExtra("isShowRight", true);
                } else {
                    it.putExtra("isShowRight", false);
                }
                startActivity(it);
                break;
            case R.id.ll_begin:
                Utils.showDateDialog(this, tv_begin);
                break;
            case R.id.ll_end:
                Utils.showDateDialog(this, tv_end);
                break;
            case R.id.ll_seller:
                // The current salesperson list is passed along; the new selection returns under
                // JCRECHARGE_SELLER as ListStaff.
                intent.setClass(getApplicationContext(), New_StaffFileActivity.class);
                intent.putExtra("beans", (ArrayList<StaffBean>) beans);
                startActivityForResult(intent, JCRECHARGE_SELLER);
                break;
            case R.id.ll_jfbl:
                intent.setClass(getApplicationContext(),
                        New_ChooseJFActivity.class);
                startActivityForResult(intent, JCRECHARGE_JFBL);
                break;


        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The project choice does not come back through this code. It arrives through onEvent type
        // EVENT_RETURN_PRODUCT, so this branch does nothing.
        if (requestCode == JCRECHARGE_CZXM && resultCode == RESULT_OK) {
        } else if (requestCode == JCRECHARGE_ZFFS && resultCode == RESULT_OK) {
            // The picked payment mode replaces the default set in onCreate, and its name replaces
            // the label that checkData tests.
            mode = (ChoosePayModeBean) data
                    .getSerializableExtra("mode");
            mTvzffs.setText(mode.getNAME());
        } else if (requestCode == JCRECHARGE_JFBL
                && resultCode == RESULT_OK) {
            // The rate label is rebuilt as "<money>元 = <integral>积分", which also moves it off 请选择.
            // The integral is then recalculated with the new rate.
            jfChoose = (JFChooseBean) data.getSerializableExtra("jfbl");
            mTvjfbl.setText(Utils.getContent(jfChoose.getMONEY()));
            mTvjfbl.append("元 = ");
            mTvjfbl.append(Utils.getContent(jfChoose.getINTEGRAL()));
            mTvjfbl.append("积分");
            changeJF();
        } else if (requestCode == JCRECHARGE_SELLER
                && resultCode == RESULT_OK) {
            // The returned list replaces the previous selection entirely; changUI then shows the
            // joined names, or 可多选 when the list is empty.
            beans = (List<StaffBean>) data.getSerializableExtra("ListStaff");
            changUI(beans);
        }
    }

    /**
     * Computes earned integral as amount times rate, truncated to int, and writes it to tv_get_jf,
     * which requestSubmit sends as GetIntegral.
     */
    private void changeJF() {
        String yfje = ed_money.getText().toString();
        // An empty field, a lone sign or a null rate leaves tv_get_jf at its previous value.
        if (!yfje.equals("-") && !yfje.equals("+") && !TextUtils.isEmpty(yfje) && jfChoose != null) {
            float yf;
            try {
                yf = Float.parseFloat(yfje);
            } catch (NumberFormatException ex) {
                // 输入尚未完整(如 "." 或 "-.")
                return;
            }
            // The rate is read from jfChoose.getRATE through Utils.getContentZ.
            float bl = Float.parseFloat(Utils.getContentZ(jfChoose.getRATE()));
            // The cast truncates toward zero. For example, amount 100.5 at rate 2 gives 201.0,
            // which is shown as 201, and amount -10.5 at rate 1 gives -10.
            tv_get_jf.setText((int) (yf * bl) + "");
        }
    }

    private void changUI(List<StaffBean> beans) {
        if (beans != null && beans.size() > 0) {
            mTvSeller.setText("");
            String s = Utils.getSaleEmpListName(beans);
            mTvSeller.setText(s);
        } else {
            mTvSeller.setText("可多选");
        }
    }

    /**
     * Validates the form in a fixed order and shows a message for the first failure only: amount,
     * start date, end date, rate, start not after end, salesperson when the shop setting requires
     * one, then payment mode.
     */
    @SuppressLint("ShowToast")
    private void checkData() {

        if (TextUtils.isEmpty(ed_money.getText().toString().trim())) {
            Toast.makeText(this, "请输入支付金额", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tv_begin.getText().toString().trim())) {
            Toast.makeText(this, "请选择开始日期", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tv_end.getText().toString().trim())) {
            Toast.makeText(this, "请选择截止日期", Toast.LENGTH_SHORT).show();
        } else {
            // The rate and payment checks compare label text, so they block only while the label
            // still reads exactly 请选择.
            String jfbl = mTvjfbl.getText().toString().trim();
            if ("请选择".equals(jfbl)) {
                Toast.makeText(this, "请选择积分倍率", Toast.LENGTH_SHORT).show();
            } else {
                // Both dates go through DateUtil.getLongFromString and are compared as numbers;
                // equal dates pass.
                long begin = DateUtil.getLongFromString(tv_begin.getText().toString().trim());
                long end = DateUtil.getLongFromString(tv_end.getText().toString().trim());
                if (begin > end) {
                    Toast.makeText(this, "起始日期不能大于截至日期", Toast.LENGTH_SHORT).show();
                } else if (parameterSetting != null && parameterSetting.isISNEEDSALER() && (beans == null || beans.size() <= 0)) {
                    Utils.toast("请选择销售员");
                } else {
                    String zffs = mTvzffs.getText().toString().trim();
                    if ("请选择".equals(zffs)) {
                        Toast.makeText(this, "请选择支付方式", Toast.LENGTH_SHORT).show();
                    } else {
                        // jzBean is converted to HYListbean by serialising it to JSON and parsing
                        // it back, so only fields whose names match carry over.
                        String s = JSON.toJSONString(jzBean);
                        HYListbean hyListbean = JSON.parseObject(s, HYListbean.class);
                        String orderMoney = Utils.getContent(ed_money.getText().toString().trim());
                        // Hands the amount and member to the base class payment flow.
                        initPay(orderMoney, hyListbean, false, true);
                    }
                }
            }
        }
    }

    @Override
    public void requestData1() {

    }



    /**
     * Handles the reply to the request posted with code 1. The message is always shown; everything
     * else runs only on success, and on failure the screen stays open with its input.
     */
    @Override
    public void responseData1(HttpBean bean) {
        Log.e("appdebug", bean.toString());
        Toast.makeText(this, bean.getMessage(), Toast.LENGTH_SHORT).show();
        if (bean.success) {
            // Open consume-detail and checkout screens are told to refresh through NotifyData.
            Activity a = app.getActivityByName(New_ConsumDetailActivity.class.getName());
            if (a != null) {
                ((NotifyData) a).notifyData();
            }
            Activity checkOutActivity = app.getActivityByName(Checkout.class.getName());
            if (checkOutActivity != null) {
                ((NotifyData) checkOutActivity).notifyData();
            }

            // The bill printed is parsed from the reply content. With a printer connected it
            // prints through printAssist; otherwise PrintNewActivity is opened with the bill.
            if (check_print.isChecked()) {
                BillBean billBean = JSON.parseObject(bean.content, BillBean.class);
                if (MyApplication.getmDemoApp().isConnect()) {
                    printAssist.loadData(3, MyApplication.getmDemoApp(), billBean);
                } else {
                    PrintNewActivity.start(this, billBean, 3);
                }
            }
            finish();
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onSuccess(String result, int requestCode) {
        super.onSuccess(result, requestCode);
        /**
         * 将返回的json包装为HttpBean
         */
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        // Only request code 1, the submit, is handled. hideProgress here is paired with
        // showProgress in requestSubmit.
        switch (requestCode) {
            case 1:
                hideProgress();
                responseData1(httpBean);
                break;
        }
    }

    /**
     * Failures show the error's text and call the base handler.
     */
    @Override
    public void onFail(Object e, int requestCode) {
        super.onFail(e, requestCode);
        Utils.toast(e.toString());
    }

    /**
     * Gives the base class the SMS checkbox; the same checkbox drives IsSmd in requestSubmit.
     */
    @Override
    public CheckBox getCheckMsg() {
        return check_msg;
    }


    /**
     * 接口:210020113
     */
    @Override
    public void requestSubmit(ChoosePayModeBean mode) {
        // Keeps the mode chosen in the payment step, so later reads of the field see what was
        // actually paid with.
        this.mode=mode;
        showProgress();
        // A LinkedHashMap keeps the parameters in insertion order when posted.
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "210020113");
        map.put("VipId", Utils.getContent(jzBean.getID()));//会员id
        map.put("shopid", Utils.getContent(app.mMDInfoBean.ID));//店铺id
        map.put("AddMoney", Utils.getContent(ed_money.getText().toString().trim()));//充值金额
        map.put("Remark", Utils.getContent(dt_remark.getText().toString().trim()));//备注
        // A null mode is sent as PayTypeID "-199".
        if(mode==null){
            map.put("PayTypeID", Utils.getContent("-199"));
        }else {
            map.put("PayTypeID", Utils.getContent(mode.getID()));//支付方式ID
        }
        if (spglBean == null) {
            map.put("GoodsID", "-1");//商品id
        } else {
            map.put("GoodsID", spglBean.getID());//商品id
        }

        // GetIntegral is whatever changeJF last displayed, not a fresh calculation, and AddMoney
        // is the raw trimmed amount text.
        map.put("GetIntegral", Utils.getContent(tv_get_jf.getText().toString().trim()));//获得积分
        map.put("SaleEmpList", Utils.getSaleEmpListId(beans));//销售员
        // Both dates are sent as the numeric values from DateUtil.getLongFromString, the same
        // conversion checkData compared.
        map.put("BeginDate", String.valueOf(DateUtil.getLongFromString(tv_begin.getText().toString().trim())));//开始时间
        map.put("Invaliddate", String.valueOf(DateUtil.getLongFromString(tv_end.getText().toString().trim()))); //有效日期
        map.put("IsSmd", check_msg.isChecked() ? "1" : "0");
        map.put("BillId", "");
        // Request code 1 routes the reply through onSuccess to responseData1.
        XUitlsHttp.http().post(map, this, this, 1);


    }



}
