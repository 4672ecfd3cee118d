/*
 * Takes a repayment amount and remark for a member's outstanding debt and submits it through the
 * payment flow of BasePayActivity. The member arrives as a JZFSBean in the hyBean extra and is
 * bound to the layout. Tapping submit runs rePay, which validates the amount, caps it at the debt
 * and hands it to initPay. requestSubmit posts the repayment with request code 1. Its reply goes
 * through onSuccess to responseData1, which announces success over EventBus and closes the screen.
 */
package andr.members2.activity;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityNewArrearsBinding;
import andr.members2.base.BasePayActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.utils.Constant;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;

public class New_ArrearsActivity extends BasePayActivity {
    private ActivityNewArrearsBinding mBinding;
    private JZFSBean hyBean;
    /**
     * Set by rePay from the input and read by requestSubmit, so rePay must run before any
     * submission.
     */
    private String money;
    private String remark;
    /**
     * HYListbean copy of hyBean, produced in rePay for initPay.
     */
    private HYListbean jzfsBean1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_new__arrears);
        hyBean = (JZFSBean) getIntent().getSerializableExtra("hyBean");
        if(hyBean!=null){
            mBinding.setBean(hyBean);
        }
        mBinding.setVariable(50,this);
    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean httpBean) {

        if(httpBean.success){
            // EVENT_SET_PWD is posted before finish so listeners can refresh after a repayment.
            EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_SET_PWD,null));
            finish();

        }else {
            Utils.toast(httpBean.message);
        }

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_Submit:
                rePay();
                break;

            case R.id.btn_left:

                finish();

                break;
            case R.id.tv_right:
                // Opens the repayment history screen for the same member bean.
                Intent intent = new Intent(this, New_RePayNoteActivity.class);
                intent.putExtra("hyBean",hyBean);
                startActivity(intent);
                break;


        }
    }

    private void rePay() {
        money=mBinding.edtMoney.getText().toString().trim();
        remark = mBinding.edtRemark.getText().toString().trim();
        // An empty, zero or negative amount is rejected, as is text that is not a number.
        float amount;
        try {
            amount = TextUtils.isEmpty(money) ? 0 : Float.parseFloat(money);
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if(!(amount<=0)){
            String owemoney = hyBean.getOWEMONEY();
            double owe = Double.parseDouble(owemoney);
            double payMoney = Double.parseDouble(money);
            // For example, with 50 owed and 80 entered, the field is reset to 50.0 and nothing is
            // submitted, so the user must tap submit again; entering 30 goes straight on to
            // payment.
            if(owe<payMoney){
                Utils.toast("还款金额超过欠款金额，已调整为欠款金额");
                money = String.valueOf(owe);
                mBinding.edtMoney.setText(money);
            } else {
                if(hyBean!=null){
                    // Converts between bean types by serializing to JSON and parsing back, which
                    // copies the fields whose names match in HYListbean.
                    String hyJson = JSON.toJSONString(hyBean);
                    jzfsBean1 = JSON.parseObject(hyJson, HYListbean.class);
                }
                initPay(money,jzfsBean1,true,false); //初始化支付相关
            }
        }else{
            Utils.toast("请输入还款金额，并且金额不能少于0元");
        }
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // The base class handles its part of the reply first; only request code 1, the repayment
        // post, is handled here.
        super.onSuccess(result, requestCode);
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            case 1:
                hideProgress();
                responseData1(httpBean);
                break;
        }
    }

    @Override
    public void onFail(Object e, int requestCode) {
        // After the base class's failure handling, the error text is toasted.
        super.onFail( e, requestCode);
        Utils.toast(e.toString());
    }


    @Override
    public CheckBox getCheckMsg() {
        return null;
    }

    @Override
    public void requestSubmit(ChoosePayModeBean mode) {
        // The money and remark sent are the values captured by the last rePay call, and mode
        // supplies the chosen pay type ID.
        showProgress();
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "210020153_01");
        map.put("ShopId", Utils.getContent(app.mMDInfoBean.ID));
        map.put("PayTypeId", Utils.getContent(mode.getID()));//支付方式ID
        map.put("VipId", hyBean.getID());//会员ID
        map.put("Remark", Utils.getContent(remark));//备注
        map.put("Money", Utils.getContent(money));//金额
        XUitlsHttp.http().post(map, this, this, 1);
    }
}
