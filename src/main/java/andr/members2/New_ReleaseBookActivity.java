/*
 * Lets the user publish a booking offer for a goods item within a date range, then send it to the
 * server. onCreate binds the layout and fills in default dates. The goods row opens
 * New_CZProjectsActivity, and onActivityResult stores the chosen GoodsCZBean and copies its name
 * and price into the form. Save runs checkData, then requestData1 posts the form through
 * XUitlsHttp with request code 1. onSuccess routes the reply to responseData1, which posts a
 * sticky EventBus message and closes the screen when the server reports success.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewActivityReleaseBookBinding;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.dianpu.GoodsCZBean;
import andr.members2.utils.Constant;
import andr.members2.utils.DateUtil;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;

public class New_ReleaseBookActivity extends BaseActivity implements NetCallBack {

    private NewActivityReleaseBookBinding mBinding;
    /**
     * Request code that onActivityResult uses to recognise the result of the goods picker.
     */
    private final static int CHOOSEGOODS = 1234;
    /**
     * Null until a goods item is picked; requestData1 reads its ID, so checkData must block saving
     * before a pick.
     */
    private GoodsCZBean goodsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_release_book);
        // The layout's click bindings all route to onClick below.
        mBinding.setOnClick(this);
        initView();
    }

    private void initView() {
        // The start date defaults to today, and the end date is produced by DateUtil with an
        // offset of 30, both in the same pattern that checkData parses.
        mBinding.tvStart.setText(DateUtil.getCurrentData("yyyy-MM-dd"));
        mBinding.tvEnd.setText(DateUtil.getEffectiveData("yyyy-MM-dd", 30));
    }

    @Override
    public void handlerMessage(Message msg) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.ll_Goods:
                Intent intent = new Intent(this, New_CZProjectsActivity.class);
                startActivityForResult(intent, CHOOSEGOODS);
                break;
            case R.id.tvStart:
                Utils.showDateDialog(this, mBinding.tvStart);
                break;
            case R.id.tvEnd:
                Utils.showDateDialog(this, mBinding.tvEnd);
                break;
            case R.id.bt_save:
                checkData();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves the earlier selection and field visibility as they
        // were.
        if (requestCode == CHOOSEGOODS && resultCode == RESULT_OK) {
            goodsBean = (GoodsCZBean) data.getSerializableExtra("project");
            // When GOODSMODE is "1", the booking-quantity and max-quantity rows are hidden, but
            // requestData1 still sends whatever text their EditTexts hold.
            if (goodsBean.getGOODSMODE().equals("1")) {
                mBinding.llBooknum.setVisibility(View.GONE);
                mBinding.llMaxnum.setVisibility(View.GONE);
            } else {
                mBinding.llBooknum.setVisibility(View.VISIBLE);
                mBinding.llMaxnum.setVisibility(View.VISIBLE);
            }
            mBinding.tvGoods.setText(goodsBean.getNAME());
            mBinding.etPrice.setText(goodsBean.getPRICE());
        }
    }

    private void checkData() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date starTime;
        Date endTime;
        try {

            starTime = df.parse(mBinding.tvStart.getText().toString());
            endTime = df.parse(mBinding.tvEnd.getText().toString());

            // Only a strictly earlier end date is rejected, so start 2020-05-10 with end
            // 2020-05-10 passes.
            if (endTime.getTime() < starTime.getTime()) {
                showToast("结束时间不能小于开始时间");
                return;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // tvGoods is only filled in onActivityResult, so a non-empty name means goodsBean is set.
        if (TextUtils.isEmpty(mBinding.tvGoods.getText().toString().trim())) {
            showToast("请选择预约商品");
            return;
        }

        requestData1();
    }


    @Override
    public void requestData1() {
        showProgress();
        // LinkedHashMap keeps the parameters in insertion order, starting with InterfaceCode.
        HashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("InterfaceCode", "210020400");
        // DateUtil turns each date text into a long, and concatenating it with "" turns it into
        // the string value the map needs.
        params.put("BeginTime", DateUtil.getLongFromString(mBinding.tvStart.getText().toString()) + "");
        params.put("EndTime", DateUtil.getLongFromString(mBinding.tvEnd.getText().toString()) + "");
        params.put("Price", mBinding.etPrice.getText().toString().trim());
        params.put("ServiceQty", mBinding.etBookNum.getText().toString().trim());
        params.put("LimitQty", mBinding.etMaxNum.getText().toString().trim());
        params.put("Remark", mBinding.etRemark.getText().toString().trim());
        params.put("GoodsID", goodsBean.getID());
        params.put("ShopId", app.mMDInfoBean.ID);
        // Request code 1 must match the case in onSuccess, or the reply is never handled.
        XUitlsHttp.http().post(params, this, this, 1);
    }

    @Override
    public void responseData1(HttpBean bean) {
        hideProgress();
        Utils.toast(bean.message);
        if (bean.success) {
            // The sticky post keeps event code EVENT_RELEASE_BOOK available to a subscriber that
            // registers after this screen closes.
            EventBus.getDefault().postSticky(new EventBusMessage<>(Constant.EVENT_RELEASE_BOOK));
            finish();
        } else {
            showToast(bean.message);
        }
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // Every reply is wrapped with FLAGSUCCESS, so responseData1 decides success from
        // bean.success instead.
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            case 1:
                responseData1(bean);
                break;
        }
    }

    @Override
    public void onFail(Object e, int requestCode) {
        // Hides the progress shown in requestData1 so a failed request does not leave it on
        // screen.
        hideProgress();
        showToast(e.toString());
    }


}
