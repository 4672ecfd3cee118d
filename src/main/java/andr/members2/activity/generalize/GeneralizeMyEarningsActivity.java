/*
 * Loads the earnings bean when the screen is created and again on each
 * EVENT_UPDATE_DATA_MY_EARNING event, showing three amounts prefixed with the rmb string. The
 * loaded bean is passed as an extra to the record and withdrawal screens. Until it has loaded,
 * taps on those only show a wait message, while the client list and the back button work at once.
 * EventBus registration in onCreate is paired with unregistration in onDestroy.
 */
package andr.members2.activity.generalize;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityGeneralizeMyEarningsBinding;
import andr.members2.BaseActivity;
import andr.members2.api.ApiParameter;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.generalize.GeneralizeMyEarningsBean;
import andr.members2.utils.Constant;
import andr.members2.utils.DataConvertUtil;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Promotion earnings (210021301): the withdrawable amount, total earned and total withdrawn, each
 * total opening its records; withdrawal and the client list open from here. A finished
 * withdrawal (event EVENT_UPDATE_DATA_MY_EARNING) reloads the figures.
 */
public class GeneralizeMyEarningsActivity extends BaseActivity implements NetCallBack {
    private ActivityGeneralizeMyEarningsBinding mBinding;
    /**
     * Null until the first successful load; onClick checks it before opening the screens that need
     * it.
     */
    private GeneralizeMyEarningsBean mMyEarningsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_generalize_my_earnings);
        mBinding.tab.setTitle("我的收益");
        mBinding.tab.setBtnLeftListener(this);
        mBinding.llTotalEarning.setOnClickListener(this);
        mBinding.llTotalWithdraw.setOnClickListener(this);
        mBinding.llMyClient.setOnClickListener(this);
        mBinding.tvWithdraw.setOnClickListener(this);
        // Registered before the first request, so a refresh event is received for as long as the
        // screen exists.
        EventBus.getDefault().register(this);
        showProgress();
        requestData1();
    }

    @Override
    public void requestData1() {
        // Every request uses code 1, since this screen sends only one kind of request.
        XUitlsHttp.http().post(ApiParameter.getGeneralizeMyEarningMap(), this, this, 1);
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        hideProgress();
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        // A failed response keeps the previous bean and figures and only shows the server's
        // message.
        if (!httpBean.success) {
            Utils.toast(httpBean.message);
            return;
        }
        JSONObject json = JSONObject.parseObject(httpBean.content);
        // The bean is read from the Obj field when the content has one, and from the whole content
        // otherwise.
        mMyEarningsBean = JSON.parseObject(json.containsKey("Obj") ? json.getString("Obj") : httpBean.content, GeneralizeMyEarningsBean.class);
        // Parsing can yield null; a blank bean keeps the getters below and onClick working.
        if (mMyEarningsBean == null) {
            mMyEarningsBean = new GeneralizeMyEarningsBean();
        }
        String rmb = getResources().getString(R.string.rmb);
        // The balance, the total earned and the total withdrawn fill the three views in that
        // order.
        mBinding.tvMoney.setText(rmb + DataConvertUtil.removeZeroOfDot(mMyEarningsBean.getBrokerageMoney()));
        mBinding.tvTotalEarning.setText(rmb + DataConvertUtil.removeZeroOfDot(mMyEarningsBean.getBrokerageAMoney()));
        mBinding.tvTotalWithdraw.setText(rmb + DataConvertUtil.removeZeroOfDot(mMyEarningsBean.getBrokerageRMoney()));
    }

    @Override
    public void onFail(Object e, int requestCode) {
        hideProgress();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessage<Object> message) {
        // Other event types are ignored. A refresh started here does not show the progress dialog.
        if (message.getType() == Constant.EVENT_UPDATE_DATA_MY_EARNING) {
            requestData1();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_left) {
            finish();
            return;
        }
        if (v == mBinding.llMyClient) {
            startActivity(new Intent(this, GeneralizeMyClientActivity.class));
            return;
        }
        if (mMyEarningsBean == null) {
            Utils.toast("收益加载中，请稍后");
            return;
        }
        // Both totals open the same records screen; GENERALIZE_TYPE tells it whether to list
        // earnings or withdrawals.
        if (v == mBinding.llTotalEarning || v == mBinding.llTotalWithdraw) {
            startActivity(new Intent(this, GeneralizeEarningWithdrawActivity.class)
                    .putExtra("GENERALIZE_TYPE", v == mBinding.llTotalEarning
                            ? GeneralizeEarningWithdrawActivity.TYPE_EARNING : GeneralizeEarningWithdrawActivity.TYPE_WITHDRAW)
                    .putExtra("GENERALIZE_MY_EARNINGS_BEAN", mMyEarningsBean));
        } else if (v == mBinding.tvWithdraw) {
            startActivity(new Intent(this, GeneralizeApplyWithdrawActivity.class)
                    .putExtra("GENERALIZE_MY_EARNINGS_BEAN", mMyEarningsBean));
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so no event reaches a destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void responseData1(HttpBean bean) {
    }

    @Override
    public void handlerMessage(Message msg) {
    }
}
