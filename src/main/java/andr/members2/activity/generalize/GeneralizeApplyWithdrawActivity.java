/*
 * Lets the user withdraw part of their available earnings once the amount reaches the minimum and
 * a withdrawal account is filled in. The earnings bean comes in through the intent, supplies the
 * available amount for the hint text and the input watcher, and is replaced whenever the account
 * screen returns RESULT_OK. Tapping apply runs in order: a fast-click guard, the minimum check,
 * then the account check, which opens the account screen instead of submitting. Only after all
 * three pass does requestData1 post the amount. onSuccess closes the screen and broadcasts an
 * update on success, or shows the server message on failure.
 */
package andr.members2.activity.generalize;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityGeneralizeApplyWithdrawBinding;
import andr.members2.BaseActivity;
import andr.members2.api.ApiParameter;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.generalize.GeneralizeMyEarningsBean;
import andr.members2.utils.Constant;
import andr.members2.utils.DataConvertUtil;
import andr.members2.utils.KeyboardUtil;
import andr.members2.utils.LimitValueTextWatcher;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.RouterUtil;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

public class GeneralizeApplyWithdrawActivity extends BaseActivity implements NetCallBack {

    /**
     * Smallest amount accepted, used by both the button colouring and the submit check; the toast
     * shows it in yuan. For example, 199.5 is rejected and 200 is accepted.
     */
    public static final int minMoney = 200;
    /**
     * Request code for the account screen; onActivityResult matches it to pick up the edited bean.
     */
    public static final int RESULT_ACCOUNT = 1;

    private ActivityGeneralizeApplyWithdrawBinding mBinding;
    private GeneralizeMyEarningsBean mMyEarningsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_generalize_apply_withdraw);

        // onCreate reads this bean straight away for the watcher and the hint text, so the caller
        // has to supply it.
        mMyEarningsBean = getIntent().getParcelableExtra("GENERALIZE_MY_EARNINGS_BEAN");

        mBinding.setOnClick(this);

        mBinding.tab.setBtnLeftListener(this);
        mBinding.tab.setBtnRigthListener(this);

        mBinding.tab.setBtnRight("提现账户");

        // The button starts gray because the field starts empty. The colour is only a visual cue:
        // taps still reach onClick, which repeats the minimum check.
        mBinding.tvApply.setBackgroundColor(getResources().getColor(R.color.gray5));

        mBinding.etMoney.addTextChangedListener(new LimitValueTextWatcher(true, mMyEarningsBean.getBrokerageMoney()){

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);

                // Empty text or a value under minMoney keeps the button gray. For example, "150"
                // leaves it gray and "200" switches it to the highlight colour.
                if(TextUtils.isEmpty(s) || Double.valueOf(s.toString()) < minMoney){
                    mBinding.tvApply.setBackgroundColor(getResources().getColor(R.color.gray5));
                }else{
                    mBinding.tvApply.setBackgroundColor(getResources().getColor(R.color.generalize_btn_color));
                }
            }
        });

        //弹出虚拟键盘
        KeyboardUtil.showKeyboard(this, mBinding.etMoney);

        // The available brokerage money appears twice, as the balance and as the most this
        // withdrawal may take, each time passed through removeZeroOfDot.
        mBinding.tvMoney.setText("可提现金额" + getResources().getString(R.string.rmb) + DataConvertUtil.removeZeroOfDot(Double.valueOf(mMyEarningsBean.getBrokerageMoney())) + "，本次最多提现" +
                getResources().getString(R.string.rmb) + DataConvertUtil.removeZeroOfDot(Double.valueOf(mMyEarningsBean.getBrokerageMoney())));
    }

    @Override
    public void requestData1() {
        // Sends the trimmed text of the amount field with request code 1; the reply arrives in
        // onSuccess or onFail.
        XUitlsHttp.http().post(ApiParameter.getGeneralizeApplyWithdrawMap(mBinding.etMoney.getText().toString().trim()), this, this, 1);
    }

    @Override
    public void responseData1(HttpBean mHttpBean) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {
        Bundle mBundle;

        switch (v.getId()) {
            case R.id.btn_right:
                // Passes the current bean so the account screen opens with it, and starts that
                // screen for a result under RESULT_ACCOUNT.
                mBundle = new Bundle();
                mBundle.putParcelable("GENERALIZE_MY_EARNINGS_BEAN", mMyEarningsBean);
                RouterUtil.skipActivity(this, GeneralizeAccountActivity.class, mBundle, RESULT_ACCOUNT);
                break;

            case R.id.tv_apply:
                // Drops rapid repeat taps so one withdrawal is not posted twice.
                if(Utils.isFastClick()){
                    return;
                }

                // Checks the minimum again here because the gray button can still be tapped.
                if(TextUtils.isEmpty(mBinding.etMoney.getText().toString().trim()) || Double.valueOf(mBinding.etMoney.getText().toString().trim()) < minMoney){
                    Utils.toast("最低提现金额" + minMoney + "元");
                    return;
                }else{
                    // If the bean is missing or has an empty bank code, bank name or account
                    // holder, the user is sent to the account screen instead of submitting. The
                    // bean returned there replaces this one, so the next tap can go through.
                    if(mMyEarningsBean == null || TextUtils.isEmpty(mMyEarningsBean.getBankCode()) || TextUtils.isEmpty(mMyEarningsBean.getBankName()) || TextUtils.isEmpty(mMyEarningsBean.getBankPeople())){
                        mBundle = new Bundle();
                        mBundle.putParcelable("GENERALIZE_MY_EARNINGS_BEAN", mMyEarningsBean);
                        RouterUtil.skipActivity(this, GeneralizeAccountActivity.class, mBundle, RESULT_ACCOUNT);
                        return;
                    }else{
                        Logger.i("提现金额为" + Double.valueOf(mBinding.etMoney.getText().toString().trim()));
                        requestData1();
                    }
                }

                break;

            case R.id.btn_left:
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        HttpBean mHttpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);

        // On success the screen closes and event EVENT_UPDATE_DATA_MY_EARNING is posted for other
        // screens listening on EventBus; on failure the server message is shown and the screen
        // stays open.
        if(mHttpBean.success){
            finish();
            EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_UPDATE_DATA_MY_EARNING));
        }else{
            Utils.toast(mHttpBean.message);
        }
    }

    @Override
    public void onFail(Object errorMsg, int requestCode) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK replaces the bean; if the account screen is cancelled, the earlier
        // account data stays in place.
        if(resultCode == RESULT_OK){

            switch (requestCode){
                //提现账户更改
                case GeneralizeApplyWithdrawActivity.RESULT_ACCOUNT:
                    mMyEarningsBean = data.getParcelableExtra("GENERALIZE_MY_EARNINGS_BEAN");
                    break;
            }
        }
    }
}
