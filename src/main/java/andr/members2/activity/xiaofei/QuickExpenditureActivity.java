/*
 * Takes a quick sale for the member passed as "jzBean": an amount, a discount, a points rate and
 * sellers, with payable and earned points recomputed on every edit. Confirm validates, then hands
 * the payable and the member, converted to HYListbean, to initPay from BasePayActivity. The chosen
 * pay mode comes back through requestSubmit, which posts the sale with request code 1. On success
 * it tells an open consumption detail screen to reload, prints or opens the print screen, and
 * opens the pay success screen before closing. jfChoose and beans are filled in from the pickers'
 * results in onActivityResult.
 */
package andr.members2.activity.xiaofei;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityQuickExpenditureBinding;
import andr.members2.New_ChooseJFActivity;
import andr.members2.New_ConsumDetailActivity;
import andr.members2.New_StaffFileActivity;
import andr.members2.PaySuccessActivity;
import andr.members2.PrintNewActivity;
import andr.members2.base.BasePayActivity;
import andr.members2.bean.dianpu.BillBean;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.bean.dianpu.JFChooseBean;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.bean.dianpu.StaffBean;
import andr.members2.presenter.PrintAssist;
import andr.members2.utils.NotifyData;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;

import com.alibaba.fastjson.JSON;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Quick expenditure of a member opened from the consumption detail ("jzBean"): an amount, a discount
 * amount, the points rate and sellers, then payment as a member's quick sale (210020503_V1).
 */
public class QuickExpenditureActivity extends BasePayActivity {
    /**
     * Request codes for the seller picker and the points-rate picker; onActivityResult uses them
     * to tell the results apart.
     */
    private static final int QUICK_SELLER = 11112;
    private static final int QUICK_JFBL = 11113;
    private ActivityQuickExpenditureBinding mBinding;
    private JZFSBean jzBean;
    /**
     * Points rate; it is filled from the company default or the picker, and while RATE is empty no
     * points are computed.
     */
    private JFChooseBean jfChoose = new JFChooseBean();
    /**
     * Chosen sellers; null until the picker returns.
     */
    private List<StaffBean> beans;
    /**
     * Payable exactly as sent, reused for the success screen.
     */
    private String moneyParameter;
    private PrintAssist printAssist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_quick_expenditure);
        mBinding.setOnClick(this);
        jzBean = (JZFSBean) getIntent().getSerializableExtra("jzBean");
        printAssist = new PrintAssist(this);
        mBinding.tab.setTitle("快速消费");
        mBinding.tab.setBtnLeftListener(this);
        // The print box starts from the app's auto-print setting.
        mBinding.checkPrint.setChecked(MyApplication.getmDemoApp().getConfigurablePrinterField().isAutoPrint());
        if (jzBean != null) {
            mBinding.tvName.setText(Utils.getContent(jzBean.getNAME()));
            mBinding.tvMoney.setText(Utils.getContentZ(jzBean.getMONEY()));
            ImageLoader.getInstance().displayImage(jzBean.getIMAGEURL(), mBinding.imgIcon, Utils.getOptions());
        }
        // With a company default rate, its name replaces "请选择", so checkData accepts it without a
        // pick.
        String rate = app.companyConfig.getINTEGRALTYPERATE();
        if (!TextUtils.isEmpty(rate)) {
            jfChoose.setRATE(Utils.getContent(rate));
            mBinding.tvjfbl.setText(Utils.getContent(app.companyConfig.getINTEGRALTYPENAME()));
        } else {
            mBinding.tvjfbl.setText("请选择");
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both amount fields share this watcher, so editing either one recomputes.
                yfjeChange();
            }
        };
        mBinding.etMoney.addTextChangedListener(watcher);
        mBinding.edYhje.addTextChangedListener(watcher);
        // Computed once at start, so the payable shows 0.00 before any input.
        yfjeChange();
    }

    private static BigDecimal number(String s) {
        s = s.trim();
        // Empty text, a lone "-" or a lone "." (partial input) counts as zero.
        return TextUtils.isEmpty(s) || "-".equals(s) || ".".equals(s) ? BigDecimal.ZERO : new BigDecimal(s);
    }

    /** 应付金额 = 消费金额 - 优惠金额; points earned = payable x rate. */
    private void yfjeChange() {
        // Example: 100 minus 12.5 gives 87.50; with a rate of 0.5 that is 43.75, rounded half-up
        // to 44 points.
        BigDecimal yf = number(mBinding.etMoney.getText().toString()).subtract(number(mBinding.edYhje.getText().toString()))
                .setScale(2, BigDecimal.ROUND_HALF_UP);
        mBinding.tvYfje.setText(yf.toPlainString());
        // With no rate, the points text is left as it is.
        if (!TextUtils.isEmpty(jfChoose.getRATE())) {
            mBinding.tvGetJf.setText(yf.multiply(new BigDecimal(jfChoose.getRATE())).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString());
        }
    }

    private void checkData() {
        if (TextUtils.isEmpty(mBinding.etMoney.getText().toString().trim())) {
            Utils.toast("请输入消费金额");
        } else if (new BigDecimal(mBinding.tvYfje.getText().toString()).signum() < 0) {
            Utils.toast("优惠金额不能大于消费金额");
        } else if ("请选择".equals(mBinding.tvjfbl.getText().toString().trim())) {
            Utils.toast("请选择积分倍率");
        } else if (parameterSetting != null && parameterSetting.isISNEEDSALER() && (beans == null || beans.isEmpty())) {
            Utils.toast("请选择销售员");
        } else {
            // The member is copied into HYListbean through a JSON round trip, so only fields with
            // matching names carry over.
            initPay(mBinding.tvYfje.getText().toString(), JSON.parseObject(JSON.toJSONString(jzBean), HYListbean.class));
        }
    }

    @Override
    public void requestSubmit(ChoosePayModeBean mode) {
        // Kept for the success screen started in onSuccess.
        this.mode = mode;
        showProgress();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "210020503_V1");
        map.put("ShopId", Utils.getContent(app.mMDInfoBean.ID));
        map.put("VipId", Utils.getContent(jzBean.getID()));
        map.put("CouponNo", "");
        String yhje = mBinding.edYhje.getText().toString().trim();
        // An empty discount is sent as "0".
        map.put("DiscountMoney", TextUtils.isEmpty(yhje) ? "0" : yhje);
        moneyParameter = mBinding.tvYfje.getText().toString();
        map.put("Money", moneyParameter);
        // With no mode, PaytypeId is "-199"; IsPayVipMoney below is "1" exactly in that case or
        // when the mode's ID is "-199".
        map.put("PaytypeId", mode == null ? "-199" : Utils.getContent(mode.getID()));
        map.put("SaleEmpList", Utils.getSaleEmpListId(beans));
        // Earned points are sent as shown on screen.
        map.put("GetIntegral", Utils.getContentZ(mBinding.tvGetJf.getText().toString()));
        map.put("IsPayVipMoney", mode == null || "-199".equals(mode.getID()) ? "1" : "0");
        map.put("Remark", Utils.getContent(mBinding.dtRemark.getText().toString().trim()));
        map.put("IsSms", mBinding.checkMsg.isChecked() ? "1" : "0");
        map.put("BillId", "");
        map.put("PayIntegral", "");
        map.put("IntegralMoney", "");
        map.put("BillDate", "" + System.currentTimeMillis());
        XUitlsHttp.http().post(map, this, this, 1);
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // The base class sees every reply first; only request code 1 is this sale.
        super.onSuccess(result, requestCode);
        if (requestCode != 1) {
            return;
        }
        hideProgress();
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        // The server message is toasted whether or not the sale succeeded.
        Utils.toast(httpBean.message);
        if (!httpBean.success) {
            return;
        }
        // The member's detail screen shows the new bill.
        Activity a = app.getActivityByName(New_ConsumDetailActivity.class.getName());
        if (a != null) {
            ((NotifyData) a).notifyData();
        }
        BillBean billBean = JSON.parseObject(httpBean.content, BillBean.class);
        if (mBinding.checkPrint.isChecked()) {
            // With a connected printer the bill prints directly; otherwise the print screen opens
            // with it.
            if (MyApplication.getmDemoApp().isConnect()) {
                printAssist.loadData(5, MyApplication.getmDemoApp(), billBean);
            } else {
                PrintNewActivity.start(this, billBean, 5);
            }
        }
        PaySuccessActivity.start(this, 5, billBean, JSON.parseObject(JSON.toJSONString(jzBean), HYListbean.class), mode, moneyParameter);
        finish();
    }

    @Override
    public void onFail(Object e, int requestCode) {
        super.onFail(e, requestCode);
        hideProgress();
    }

    @Override
    public CheckBox getCheckMsg() {
        // Returns null until the binding exists.
        return mBinding == null ? null : mBinding.checkMsg;
    }

    @Override
    public void onClick(View v) {
        // The base click handling runs before this screen's own buttons.
        super.onClick(v);
        if (v.getId() == R.id.btn_left) {
            finish();
        } else if (v == mBinding.btn) {
            checkData();
        } else if (v == mBinding.llJfbl) {
            startActivityForResult(new Intent(this, New_ChooseJFActivity.class), QUICK_JFBL);
        } else if (v == mBinding.llSeller) {
            // The seller picker receives the current sellers under "beans".
            startActivityForResult(new Intent(this, New_StaffFileActivity.class).putExtra("beans", (ArrayList<StaffBean>) beans), QUICK_SELLER);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks or picks with no data change nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == QUICK_JFBL) {
            jfChoose = (JFChooseBean) data.getSerializableExtra("jfbl");
            // The label shows the rate as money to points, and the points are recomputed with the
            // new rate.
            mBinding.tvjfbl.setText(Utils.getContent(jfChoose.getMONEY()) + "元 = " + Utils.getContent(jfChoose.getINTEGRAL()) + "积分");
            yfjeChange();
        } else if (requestCode == QUICK_SELLER) {
            beans = (List<StaffBean>) data.getSerializableExtra("ListStaff");
            // An empty or missing list puts back the "可多选" hint.
            mBinding.tvSeller.setText(beans != null && beans.size() > 0 ? Utils.getSaleEmpListName(beans) : "可多选");
        }
    }

    @Override
    public void requestData1() {
    }

    @Override
    public void responseData1(HttpBean bean) {
    }

    @Override
    public void handlerMessage(Message msg) {
    }
}
