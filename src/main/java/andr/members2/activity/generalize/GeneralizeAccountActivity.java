/*
 * Edits the withdrawal account through three chained requests told apart by request code. GET_CODE
 * sends an SMS code to phone, VERIFY checks the typed code, and only a successful VERIFY triggers
 * requestData1, whose SAVE request posts the bank name, card number and holder. The progress
 * dialog shown before VERIFY stays up through SAVE and is hidden when either request fails or when
 * SAVE answers. A 60-second CountDownTimer keeps the get-code button disabled meanwhile, and once
 * the account is saved the fields are copied into the earnings bean returned as the result.
 */
package andr.members2.activity.generalize;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityGeneralizeAccountBinding;
import andr.members2.BaseActivity;
import andr.members2.api.ApiParameter;
import andr.members2.bean.generalize.GeneralizeMyEarningsBean;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

/**
 * Withdrawal bank account of the promotion earnings: bank, card number and holder, saved after
 * the SMS code sent to the registrant's phone is verified. The edited earnings bean goes back
 * under "GENERALIZE_MY_EARNINGS_BEAN".
 */
public class GeneralizeAccountActivity extends BaseActivity implements NetCallBack {
    /**
     * Request codes passed to post and switched on in onSuccess to tell the three calls apart.
     */
    private static final int GET_CODE = 1, VERIFY = 2, SAVE = 3;
    private ActivityGeneralizeAccountBinding mBinding;
    private GeneralizeMyEarningsBean mMyEarningsBean;
    private String phone;
    /**
     * Counts down 60 s in 1 s ticks; for example, 59000 ms left shows "59s". onFinish re-enables
     * the button and restores its label.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            mBinding.tvGetAuthCode.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            mBinding.tvGetAuthCode.setEnabled(true);
            mBinding.tvGetAuthCode.setText("获取验证码");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_generalize_account);
        mMyEarningsBean = getIntent().getParcelableExtra("GENERALIZE_MY_EARNINGS_BEAN");
        // Without an incoming bean a blank one is used, so the fields start empty and the result
        // still carries a bean.
        if (mMyEarningsBean == null) {
            mMyEarningsBean = new GeneralizeMyEarningsBean();
        }
        // The company code is the registrant's phone number, as on the reset screen.
        phone = Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyCode());
        mBinding.tab.setBtnLeftListener(this);
        mBinding.setOnClick(this);
        mBinding.tvPhone.setText(phone);
        mBinding.etBankName.setText(Utils.getContent(mMyEarningsBean.getBankName()));
        mBinding.etBankCode.setText(Utils.getContent(mMyEarningsBean.getBankCode()));
        mBinding.etBankPeople.setText(Utils.getContent(mMyEarningsBean.getBankPeople()));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_left) {
            finish();
        } else if (v == mBinding.tvGetAuthCode) {
            // The button is disabled and the countdown started before the request is sent, so
            // repeated taps cannot send several codes while one is pending.
            mBinding.tvGetAuthCode.setEnabled(false);
            timer.start();
            XUitlsHttp.http().post(ApiParameter.getPhoneAuthCodeMap(phone), this, this, GET_CODE);
        } else if (v == mBinding.tvSave) {
            // Checks run in order: first all three account fields, then the code. The code is
            // verified only when both checks pass and the tap is not a fast repeat.
            if (TextUtils.isEmpty(text(mBinding.etBankName)) || TextUtils.isEmpty(text(mBinding.etBankCode))
                    || TextUtils.isEmpty(text(mBinding.etBankPeople))) {
                Utils.toast("请填写完整的提现账户");
            } else if (TextUtils.isEmpty(text(mBinding.etAuthCode))) {
                Utils.toast("请输入验证码");
            } else if (!Utils.isFastClick()) {
                showProgress();
                XUitlsHttp.http().post(ApiParameter.getVerificationAuthCodeMap(phone, text(mBinding.etAuthCode)), this, this, VERIFY);
            }
        }
    }

    private static String text(android.widget.TextView tv) {
        // The text is trimmed, so a field holding only spaces counts as empty in the checks.
        return tv.getText().toString().trim();
    }

    @Override
    public void requestData1() {
        // Sends the field values as they stand when VERIFY succeeds, which is when this is called.
        XUitlsHttp.http().post(ApiParameter.getGeneralizeEditAccountMap(text(mBinding.etBankName),
                text(mBinding.etBankCode), text(mBinding.etBankPeople)), this, this, SAVE);
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            case GET_CODE:
                Utils.toast(httpBean.message);
                if (!httpBean.success) {
                    // A failed send stops the countdown and calls onFinish directly, so the button
                    // is usable again at once.
                    timer.cancel();
                    timer.onFinish();
                }
                break;
            case VERIFY:
                if (httpBean.success) {
                    // The progress dialog stays shown here; the SAVE branch hides it.
                    requestData1();
                } else {
                    hideProgress();
                    Utils.toast(httpBean.message);
                }
                break;
            case SAVE:
                hideProgress();
                Utils.toast(httpBean.message);
                if (httpBean.success) {
                    // The bean takes the field values only after the server has accepted them, so
                    // a result is set only for an accepted save.
                    mMyEarningsBean.setBankName(text(mBinding.etBankName));
                    mMyEarningsBean.setBankCode(text(mBinding.etBankCode));
                    mMyEarningsBean.setBankPeople(text(mBinding.etBankPeople));
                    setResult(RESULT_OK, new Intent().putExtra("GENERALIZE_MY_EARNINGS_BEAN", mMyEarningsBean));
                    finish();
                }
                break;
        }
    }

    @Override
    public void onFail(Object e, int requestCode) {
        hideProgress();
    }

    @Override
    protected void onDestroy() {
        // Cancelled here so no later tick touches the views of a destroyed screen.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public void responseData1(HttpBean bean) {
    }

    @Override
    public void handlerMessage(Message msg) {
    }
}
