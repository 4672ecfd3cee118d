/*
 * Records a payment to one supplier, which arrives as a serialized GysDZListBean. The user types
 * an amount, picks a pay account in New_ChoosePayModeActivity (it comes back through
 * onActivityResult), may change the date, and requestData1 sends everything through GysDZModel.
 * The pay LiveData observer hides the progress and, only on LOADSUCCESS, posts the refresh event
 * and closes the screen. An account must be picked before submitting, because requestData1 refuses
 * to send while mode is null.
 */
package andr.members2.activity.kucun;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityGysPayBinding;
import andr.members2.BaseActivity;
import andr.members2.New_ChoosePayModeActivity;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.bean.kucun.GysDZListBean;
import andr.members2.utils.DatePopUtils;
import andr.members2.utils.DateUtil;
import andr.members2.utils.LoadState;
import andr.members2.utils.Utils;
import andr.members2.viewmodel.kucun.GysDZModel;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import andr.members2.utils.Constant;

/**
 * Payment to a supplier against its balance: amount, pay account, date and remark; a saved
 * payment tells the statement screens to refresh (event 0x10106).
 */
public class GysPayActivity extends BaseActivity {
    /**
     * Request code that onActivityResult matches to recognise the account picker's answer.
     */
    private static final int CHOOSE_ZH = 0x5501;
    private ActivityGysPayBinding dataBinding;
    private GysDZModel viewModel;
    private GysDZListBean gys;
    /**
     * Pay account chosen by the user; it stays null until the picker returns RESULT_OK.
     */
    private ChoosePayModeBean mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_gys_pay);
        gys = (GysDZListBean) getIntent().getSerializableExtra("GysDZListBean");
        // Without a supplier there is nothing to pay, so the screen closes before any view is
        // filled or the model is created.
        if (gys == null) {
            finish();
            return;
        }
        setTitle("供应商付款");
        dataBinding.tvName.setText(Utils.getContent(gys.getNAME()));
        dataBinding.tvCurrMoney.setText(Utils.getContentZ(gys.getCURRMONEY()));
        // The date row starts at today, and the same label text is parsed back into BillDate on
        // submit.
        dataBinding.tvDate.setText(DateUtil.getDateFromString1(Calendar.getInstance().getTime()));
        dataBinding.llFkzh.setOnClickListener(this);
        dataBinding.llDate.setOnClickListener(this);
        dataBinding.btn.setOnClickListener(this);
        viewModel = ViewModelProviders.of(this).get(GysDZModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(viewModel.getRepository()));
        viewModel.getPayLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                hideProgress();
                // On any other state the screen stays open with the entered values, so the user
                // can send again.
                if (responseBean.getValue("response") == LoadState.LOADSUCCESS) {
                    EventBus.getDefault().post(new EventBusMessage<>(0x10106));
                    finish();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == dataBinding.llFkzh) {
            // payMode 1 is handed to the picker, and the chosen account comes back under the key
            // "mode".
            startActivityForResult(new Intent(this, New_ChoosePayModeActivity.class).putExtra("payMode", 1), CHOOSE_ZH);
        } else if (v == dataBinding.llDate) {
            DatePopUtils.showDatePop(this, dataBinding.llDate, dataBinding.tvDate);
        } else if (v == dataBinding.btn && !Utils.isFastClick()) {
            requestData1();
        }
    }

    @Override
    public void requestData1() {
        String money = dataBinding.etMoney.getText().toString().trim();
        BigDecimal payMoney;
        try {
            // Empty or unparsable text counts as zero, so "abc" becomes 0 and "12.50" becomes
            // 12.50; only NumberFormatException is caught here.
            payMoney = TextUtils.isEmpty(money) ? BigDecimal.ZERO : new BigDecimal(Utils.getContentZ(money));
        } catch (NumberFormatException e) {
            payMoney = BigDecimal.ZERO;
        }
        // signum rejects zero and negative amounts alike, e.g. "-5" gets the same toast as an
        // empty field.
        if (payMoney.signum() <= 0) {
            Utils.toast("请输入付款金额");
            return;
        }
        if (mode == null) {
            Utils.toast("请选择付款账户");
            return;
        }
        Map<String, String> map = new HashMap<>();
        // Next code after the statement list (210021231) and detail (210021232).
        map.put("InterfaceCode", "210021233");
        map.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        map.put("ShopId", Utils.getContent(MyApplication.getmDemoApp().mMDInfoBean.ID));
        map.put("SupplierId", Utils.getContent(gys.getID()));
        map.put("PayTypeId", Utils.getContent(mode.getID()));
        // The trimmed text the user typed goes into the request; payMoney is used only for the
        // check above.
        map.put("PayMoney", money);
        // The date label is parsed back into a Date and sent as epoch milliseconds in text form.
        map.put("BillDate", "" + DateUtil.getDateTime(Utils.getContent(dataBinding.tvDate)).getTime());
        map.put("Remark", dataBinding.etRemark.getText().toString().trim());
        showProgress();
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", Constant.REQUEST3);
        requestBean.addValue("values", map);
        viewModel.loadData(requestBean);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or missing data leaves the previous account and label unchanged.
        if (requestCode == CHOOSE_ZH && resultCode == RESULT_OK && data != null) {
            mode = (ChoosePayModeBean) data.getSerializableExtra("mode");
            dataBinding.tvFkzh.setText(Utils.getContent(mode.getNAME()));
        }
    }

    @Override
    public void responseData1(HttpBean bean) {
    }

    @Override
    public void handlerMessage(Message msg) {
    }
}
