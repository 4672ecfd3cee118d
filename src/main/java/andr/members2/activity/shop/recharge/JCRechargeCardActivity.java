/*
 * Runs a count-based recharge for one member. It reads the member (as JSON) and the chosen goods
 * from the launching intent, totals price times quantity, subtracts a gift amount to get the
 * amount to pay, and derives points from that amount and a points rate. The staff, item-edit and
 * rate screens report back through onActivityResult, which updates the shared fields and
 * recomputes the figures. Submitting validates, then hands off to the base class's initPay, whose
 * flow calls requestSubmit to post the recharge. onSuccess for request code 2 optionally prints,
 * opens the success screen and finishes.
 */
package andr.members2.activity.shop.recharge;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.HyczmoduleActivityJcCardBinding;
import andr.members2.New_ChooseJFActivity;
import andr.members2.New_StaffFileActivity;
import andr.members2.PaySuccessActivity;
import andr.members2.PrintNewActivity;
import andr.members2.adapter.JCListCheckedAdapter;
import andr.members2.base.BasePayActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.dianpu.BillBean;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.bean.dianpu.JFChooseBean;
import andr.members2.bean.dianpu.StaffBean;
import andr.members2.bean.lingshou.SPGLBean;
import andr.members2.bean.paramete.GoodsSendBean;
import andr.members2.dialog.MoneyInputDialog;
import andr.members2.presenter.PrintAssist;
import andr.members2.utils.BigDecimalUtils;
import andr.members2.utils.Constant;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.PascalNameFilter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 计次入口
 */
public class JCRechargeCardActivity extends BasePayActivity implements OnRefreshListener, BaseQuickAdapter.OnItemClickListener {

    //选择的商品
    private List<SPGLBean> spBeans;
    //选择的销售员
    private ArrayList<StaffBean> beans;

    //选择的会员
    private HYListbean hyListbean;

    /**
     * Sum of price times quantity over all goods, rebuilt by caculateMoney; the money dialog
     * subtracts the entered amount from it to get the gift.
     */
    private BigDecimal allMoney = new BigDecimal(0);


    /**
     * Its items are edited in place when JCDetailsActivity returns, and clicks on rows arrive in
     * onItemClick.
     */
    private JCListCheckedAdapter adapter;

    //选择的积分比例
    private JFChooseBean jfChoose;

    private HyczmoduleActivityJcCardBinding mBinding;
    private PrintAssist printAssist;

    /**
     * Its confirm button arrives in onClick as tv_sure_money, where getResult is read.
     */
    private MoneyInputDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.hyczmodule_activity_jc_card);
        printAssist = new PrintAssist(this);
        setTitle("计次充值");


        // The watcher is attached before caculateMoney writes the totals, so later gift edits
        // always recompute the pay amount and points.
        initTextChangeListener();

        // Must run before initPerson, which dereferences hyListbean; if the extra does not parse
        // to a member, initPerson throws.
        initHyListBean();
        initPerson();
        initStaff();
        initSPList();
        // Needs spBeans from initSPList; it fills tvCount and, through changeMoney, tvJe, which
        // changeJF reads next.
        caculateMoney();
        initRecycle();

        // Sets the default rate before changeJF so the first points figure can be computed.
        initDefaultJf();
        changeJF();

        mDialog = new MoneyInputDialog(this, R.style.dialog_custom, this);
        mBinding.imgEditMoney.setOnClickListener(this);

        // Removed in onDestroy, so events only reach a live screen.
        EventBus.getDefault().register(this);

        if (MyApplication.getmDemoApp().getConfigurablePrinterField().isAutoPrint()) {
            //如果启用了自动打印，则选择自动打印
            mBinding.checkPrint.setChecked(true);
        }
    }

    /**
     * Left empty, as are the next two overrides; this screen's request goes through requestSubmit
     * and onSuccess.
     */
    @Override
    public void requestData1() {
    }

    @Override
    public void responseData1(HttpBean bean) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventBusMessage msg) {
        switch (msg.getType()) {
            // Another screen can close this one by posting type EVENT_SUCCESS_PAY.
            case Constant.EVENT_SUCCESS_PAY:
                finish();
                break;
            default:
                break;
        }

    }

    private void initRecycle() {
        adapter = new JCListCheckedAdapter();

        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycler.addItemDecoration(Utils.setHorizontalDivider(this));
        mBinding.recycler.setAdapter(adapter);

        adapter.setOnItemClickListener(this);

        adapter.setNewData(spBeans);
        adapter.notifyDataSetChanged();

    }

    /**
     * Dispatches on the clicked view id; the Intent is filled only by the branches that open
     * another screen.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        Intent intent = new Intent();
        if (i == R.id.ll_choose_staff) {
            intent.setClass(getApplicationContext(), New_StaffFileActivity.class);
            // Hands over the current selection, which is still null before the first pick.
            intent.putExtra("beans", beans);
            // Request codes REQUEST1, REQUEST3 and REQUEST4 are matched in onActivityResult. Keep them in
            // step.
            startActivityForResult(intent, Constant.REQUEST1);

        } else if (i == R.id.btn_submit) {
            //充值
            checkData();

        } else if (i == R.id.tv_sure_money) {
            // The entered amount is taken as what the member pays; the gift becomes total minus
            // it. Example: total 100, entered 80, gift 20. Setting edZs fires the watcher, so tvJe
            // becomes 100 - 20 = 80 and points follow.
            String result = mDialog.getResult();
            if (TextUtils.isEmpty(result)) {
                Utils.toast("请输入金额");
            } else {

                //输入的金额
                BigDecimal tempMoney = new BigDecimal(result);


                mBinding.edZs.setText(Utils.getContentZ(BigDecimalUtils.safeSubTract(false, allMoney, tempMoney)));
                mDialog.dismiss();
            }

        } else if (i == R.id.img_edit_money) {
            mDialog.show();

        } else if (i == R.id.ll_jf_choose) {
            //选择积分
            intent.setClass(getApplicationContext(), New_ChooseJFActivity.class);
            startActivityForResult(intent, Constant.REQUEST4);

        }
    }

    /**
     * Staff are required only when the base class's parameterSetting asks for a saler; the rate
     * check compares against the placeholder that initDefaultJf shows when no rate exists.
     */
    private void checkData() {
        if (parameterSetting != null && parameterSetting.isISNEEDSALER() && (beans == null || beans.size() <= 0)) {
            Utils.toast("请选择销售员");

        } else {
            String jfbl = mBinding.tvJfbl.getText().toString().trim();
            if ("请选择".equals(jfbl)) {
                Toast.makeText(this, "请选择积分倍率", Toast.LENGTH_SHORT).show();

            } else {
                // Passes the displayed amount to pay and the member to the base payment flow,
                // which later calls requestSubmit.
                initPay(Utils.getContent(mBinding.tvJe.getText().toString()), hyListbean, false, true);
            }

        }

    }

    private void initStaff() {

        mBinding.llChooseStaff.setOnClickListener(this);
        mBinding.btnSubmit.setOnClickListener(this);
        mBinding.llJfChoose.setOnClickListener(this);
    }

    public void initHyListBean() {
        // The member arrives as a JSON string under the key hyListbean.
        String hyListbean = getIntent().getStringExtra("hyListbean");
        this.hyListbean = JSON.parseObject(hyListbean, HYListbean.class);

    }

    private void initSPList() {
        // May be null; caculateMoney and initGoodsSend both treat null as no goods.
        spBeans = (ArrayList<SPGLBean>) getIntent().getSerializableExtra("spList");
    }

    /**
     * Example: items at 10 x 3 and 5.5 x 2 give 30.00 + 11.00 = 41.00, each product rounded to two
     * decimals. The total is written to tvCount, which changeMoney reads back as text.
     */
    private void caculateMoney() {
        allMoney = new BigDecimal(0);
        if (spBeans != null) {
            for (int i = 0; i < spBeans.size(); i++) {
                SPGLBean spList = spBeans.get(i);
                BigDecimal spSale = BigDecimalUtils.safeMultiply(Double.parseDouble(Utils.getContentZ(spList.getPRICE())), spList.getSellerNum(), 2);
                allMoney = BigDecimalUtils.safeAdd(2, spSale, allMoney);
            }
        }
        mBinding.tvCount.setText(Utils.getNoPointDate(allMoney));
        changeMoney();
    }

    //点击条目编辑
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The edited item returns under REQUEST3 and is merged by ID.
        Intent intent = new Intent(this, JCDetailsActivity.class);
        intent.putExtra("spList", (Serializable) adapter.getData().get(position));
        startActivityForResult(intent, Constant.REQUEST3);

    }

    //序列化goodId和售价
    private String initGoodsSend() {
        // Builds one entry per item with id, price, quantity and expiry, serialized with
        // PascalNameFilter so keys start upper-case; an empty string when there are no goods.
        String s = "";
        if (spBeans == null || spBeans.size() == 0) {
            s = "";
        } else {

            List<GoodsSendBean> sfs = new ArrayList<>();
            for (int i = 0; i < spBeans.size(); i++) {
                GoodsSendBean goodsSendBean = new GoodsSendBean();
                goodsSendBean.setGoodsId(spBeans.get(i).getID());
                goodsSendBean.setPrice(Utils.getContentZ(spBeans.get(i).getPRICE()));
                goodsSendBean.setQty(Utils.getContentZ(spBeans.get(i).getSellerNum()));

                //设置失效时间
                goodsSendBean.setIsInvalid(spBeans.get(i).isLimitTime() ? "0" : "1");

                // A time-limited item sends its limit time; any other sends the fixed literal
                // below.
                if (spBeans.get(i).isLimitTime()) {
                    goodsSendBean.setInvalidDate(Utils.getContentZ(spBeans.get(i).getLimitTime().getTime()));
                } else {
                    goodsSendBean.setInvalidDate("9999999999999");
                }

                sfs.add(goodsSendBean);
            }
            s = JSON.toJSONString(sfs, new PascalNameFilter());
        }
        return s;


    }

    private void initPerson() {
        Utils.ImageLoader(this, hyListbean.getIMAGEURL(), mBinding.imgIcon, R.drawable.vip_icon);
        mBinding.tvName.setText(Utils.getContent(hyListbean.getNAME()));
        mBinding.tvYuEr.setText(Utils.getContent(hyListbean.getMONEY()));
    }

    /**
     * Every branch acts only on RESULT_OK, so a cancelled child screen leaves the state as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constant.REQUEST1 && resultCode == RESULT_OK) {
            // Replaces the whole staff selection, then refreshes its label.
            beans = (ArrayList<StaffBean>) data.getSerializableExtra("ListStaff");
            changUI();
        } else if (requestCode == Constant.REQUEST3 && resultCode == RESULT_OK) {
            SPGLBean spList = (SPGLBean) data.getSerializableExtra("spList");
            // Copies the edited fields onto every row with the same ID; a returned item with a
            // null ID would throw.
            for (int i = 0; i < adapter.getData().size(); i++) {
                SPGLBean myData = adapter.getData().get(i);
                if (spList.getID().equals(myData.getID())) {
                    myData.setSellerNum(spList.getSellerNum());
                    myData.setPRICE(spList.getPRICE());
                    myData.setEdZk(spList.getEdZk());
                    myData.setIsLimitTime(spList.isLimitTime());
                    myData.setLimitTime(spList.getLimitTime());
                }
            }

            adapter.notifyDataSetChanged();
            // Order matters: caculateMoney refreshes tvJe, which changeJF then reads.
            caculateMoney();
            changeJF();
        } else if (requestCode == Constant.REQUEST4 && resultCode == RESULT_OK) {
            // The new rate replaces the default; the label reads as money equals points, and
            // changeJF uses its RATE.
            jfChoose = (JFChooseBean) data.getSerializableExtra("jfbl");
            mBinding.tvJfbl.setText(Utils.getContent(jfChoose.getMONEY()));
            mBinding.tvJfbl.append("元 = ");
            mBinding.tvJfbl.append(Utils.getContent(jfChoose.getINTEGRAL()));
            mBinding.tvJfbl.append("积分");
            changeJF();
        }
    }

    /**
     * 重写父类1
     */
    @Override
    public void requestSubmit(ChoosePayModeBean mode) {

        showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "210020112_1");
        map.put("VipId", Utils.getContent(hyListbean.getID()));
        map.put("AddMoney", Utils.getContentZ(mBinding.tvJe.getText().toString()));
        map.put("GiftMoney", Utils.getContentZ(mBinding.edZs));
        map.put("shopid", Utils.getContent(app.mMDInfoBean.ID));
        map.put("IsSmd", mBinding.checkMsg.isChecked() ? "1" : "0");
        map.put("Remark", Utils.getContent(mBinding.tvRemarke));

        if (mode == null) {
            // With no pay mode, the fixed ID literal is sent instead.
            map.put("PayTypeID", Utils.getContent("-199"));
        } else {
            map.put("PayTypeID", Utils.getContent(mode.getID()));
        }

        map.put("SaleEmpList", Utils.getSaleEmpListId(beans));
        map.put("GoodsList", initGoodsSend());
        map.put("CompanyId", Utils.getContent(app.shopInfo.getCompanyID()));
        map.put("BillId", "");
        map.put("GetIntegral", Utils.getContentZ(mBinding.tvJf));


        // Callbacks come back to this activity's onSuccess and onFail.
        XUitlsHttp.http().post(map, this, this, 2);
    }

    /**
     * 重写父类2
     */
    @Override
    public CheckBox getCheckMsg() {
        return mBinding.checkMsg;
    }

    /**
     * Uses the company's default rate when one is set; otherwise the placeholder text stays, which
     * blocks checkData until a rate is chosen.
     */
    private void initDefaultJf() {
        jfChoose = new JFChooseBean();
        String integraltyperate = app.companyConfig.getINTEGRALTYPERATE();
        if (!TextUtils.isEmpty(integraltyperate)) {
            jfChoose.setRATE(integraltyperate);
            mBinding.tvJfbl.setText(Utils.getContent(app.companyConfig.getINTEGRALTYPENAME()));
        } else {
            //否则，显示为请选择
            mBinding.tvJfbl.setText("请选择");
        }

    }


    /**
     * Points are the pay amount times the rate, rounded half-up to a whole number. Example: 25 x
     * 0.3 = 7.5 gives 8. With no usable amount or rate, tvJf keeps its previous value.
     */
    private void changeJF() {
        String yfje = Utils.getContent(mBinding.tvJe);

        if (yfje.equals("-") || yfje.equals("+") || TextUtils.isEmpty(yfje)) {

        } else {
            if (jfChoose == null || TextUtils.isEmpty(jfChoose.getRATE())) {

            } else {
                // Throws NumberFormatException if tvJe or the rate holds other non-numeric text.
                BigDecimal yf = new BigDecimal(yfje);
                BigDecimal bl = new BigDecimal(jfChoose.getRATE());
                mBinding.tvJf.setText(yf.multiply(bl).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString());
            }
        }

    }

    /**
     * Shows the joined staff names, or the placeholder when none are chosen.
     */
    private void changUI() {
        if (beans == null || beans.size() == 0) {
            //清空UI
            mBinding.tvStaffList.setText("可多选");
        } else {

            //拼接StaffName
            if (beans != null && beans.size() > 0) {
                String s = Utils.getSaleEmpListName(beans);
                mBinding.tvStaffList.setText(s);
            } else {
                mBinding.tvStaffList.setText("可多选");
            }

        }
    }

    /***
     * 监听赠送金额改变
     */
    private void initTextChangeListener() {
        mBinding.edZs.addTextChangedListener(tvChangeMoniter);
    }

    private TextWatcher tvChangeMoniter = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Any change to the gift field recomputes the pay amount and then the points, in that
            // order.
            changeMoney();
            changeJF();
        }
    };

    /**
     * Pay amount is total minus gift. Example: tvCount 41 and gift 5 give 36.
     */
    private void changeMoney() {
        BigDecimal payMoney = new BigDecimal(Utils.getContentZ(mBinding.tvCount));
        BigDecimal paySend = new BigDecimal(Utils.getContentZ(mBinding.edZs.getMoneyText()));
        mBinding.tvJe.setText(Utils.getNoPointDate(BigDecimalUtils.safeSubTract(false, payMoney, paySend)));

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }


    //充值提交结果的回调
    @Override
    public void onSuccess(String result, int requestCode) {
        // Only request code 2, the recharge post, is handled; a reply with success false shows its
        // message and the screen stays open.
        super.onSuccess(result, requestCode);
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            case 2:
                if (bean.success) {

                    BillBean billBean = JSON.parseObject(bean.content, BillBean.class);

                    // Prints at once when a printer is connected, otherwise opens the print screen
                    // with the bill.
                    if (mBinding.checkPrint.isChecked()) {
                        if (MyApplication.getmDemoApp().isConnect()) {
                            printAssist.loadData(2, MyApplication.getmDemoApp(), billBean);
                        } else {
                            PrintNewActivity.start(this, billBean, 2);
                        }
                    }

                    // mode is the base class's chosen pay mode; the paid amount shown is tvJe.
                    PaySuccessActivity.start(this, 2, billBean, hyListbean, mode, Utils.getContentZ(mBinding.tvJe.getText().toString()), 3);

                    // Closing here ends this recharge so it is not submitted twice from this
                    // screen.
                    finish();

                } else {
                    Utils.toast(bean.message);
                }
                break;
        }
    }

    @Override
    public void onFail(Object e, int requestCode) {
        super.onFail(e, requestCode);
        // Hides the progress so the user can submit again.
        hideProgress();
    }

}
