/*
 * Sends a targeted coupon to members picked on another screen. The member list comes back from
 * VIPManagement2 under request code 12345 and is shown as a count. On confirm, a fast-click guard
 * and checkData run, and checkData blocks the request when no members are chosen, no amount is
 * entered, or the end date comes before the start date. requestData1 then posts the coupon fields
 * with XUitlsHttp, using this activity as the NetCallBack, so the answer arrives in onSuccess or
 * onFail and not in responseData1. The screen closes only when the server reports success.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewActivityDxYhqBinding;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.bean.lingshou.SendYHQBean;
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.PascalNameFilter;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 定向优惠券
 */

public class New_DxYhqActivity extends BaseActivity implements NetCallBack {


    /**
     * Members chosen on VIPManagement2; null until that screen returns, and replaced as a whole
     * each time it does.
     */
    List<HYListbean> hyBeans;

    private NewActivityDxYhqBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_dx_yhq);
        initView();
    }

    private void initView() {
        mBinding.tab.setBtnLeftListener(this);
        mBinding.llHyChoose.setOnClickListener(this);
        mBinding.llBegin.setOnClickListener(this);
        mBinding.llEndStartDate.setOnClickListener(this);
        mBinding.tvPhone.setOnClickListener(this);
        mBinding.btnCommit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.tvPhone:
                // Tapping the label toggles the checkbox, whose state is sent as IsSMS.
                mBinding.cbZfb.performClick();
                break;
            case R.id.ll_hy_choose:
                Intent it = new Intent(this, VIPManagement2.class);
                // The current picks are passed along so the member screen can start from them; the
                // extra "New_DxYhqActivity" with value 1 is read by that screen.
                it.putExtra("returnBeans", (ArrayList<HYListbean>) hyBeans);
                it.putExtra("New_DxYhqActivity",1);
                startActivityForResult(it, 12345);
                break;
            case R.id.ll_begin:
                Utils.showDateDialog(this, mBinding.tvStartDate);
                break;
            case R.id.ll_EndStartDate:
                Utils.showDateDialog(this, mBinding.tvEndStartDate);
                break;

            case R.id.btnCommit:
                //确认
                if (!Utils.isFastClick()){
                    checkData();
                }
                break;

        }
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        hideProgress();
        // A completed HTTP call can still be refused: the HttpBean built from the body supplies
        // the message toasted here, and the screen closes only when it reports success.
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        Utils.toast(bean.message);
        if (bean.success){
            finish();
        }
    }

    @Override
    public void onFail(Object e, int requestCode) {
        hideProgress();
        Utils.toast("请求失败，请重试");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 12345 && resultCode == RESULT_OK) {
            // Each return replaces the earlier list rather than adding to it.
            hyBeans = (List<HYListbean>) data.getSerializableExtra("returnBeans");
            mBinding.tvMemberNum.setText(hyBeans.size() + "人");
        }
    }

    private void checkData() {
        String endDate = Utils.getContent(mBinding.tvEndStartDate);
        String beginDate = Utils.getContent(mBinding.tvStartDate);

        if (hyBeans == null || hyBeans.size() == 0) {
            Utils.toast("请选择会员");
        } else if (TextUtils.isEmpty(Utils.getContent(mBinding.edPrice))) {
            Utils.toast("请输入优惠金额");
        } else if (DateUtil.getLongFromString(endDate) < DateUtil.getLongFromString(beginDate)) {
            Utils.toast("结束日期不能小于开始日期");
        } else {
            requestData1();
        }

    }


    @Override
    public void responseData1(HttpBean bean) {

    }

    @Override
    public void requestData1() {
        // The progress display is hidden again in onSuccess or onFail.
        showProgress();
        HashMap<String, String> params = new HashMap<>();
        params.put("InterfaceCode", "210021021_01");
        params.put("ImgName", "3");
        params.put("ShopList", "");
        params.put("Money", Utils.getContent(mBinding.edPrice));
        params.put("Qty", "1");
        params.put("Remark", Utils.getContent(mBinding.etRemark));
        // The dates are sent as the same longs that checkData compared, not as the displayed text.
        params.put("BeginDate", DateUtil.getLongFromString(Utils.getContent(mBinding.tvStartDate))+"");
        params.put("EndDate", DateUtil.getLongFromString(Utils.getContent(mBinding.tvEndStartDate))+"");
        params.put("Tel", "");
        params.put("LimitMoney", Utils.getContent(mBinding.edLimit));
        params.put("Address", "");
        params.put("BillId", "");
        params.put("IsLitmitVip","true");
        // getSendHyList reads hyBeans, which checkData has already checked is not null or empty.
        params.put("LitmitVipList",getSendHyList());
        params.put("IsSMS", mBinding.cbZfb.isChecked()?"true" : "false");
        // The final 1 is the request code handed back to onSuccess and onFail; neither of them
        // reads it.
        XUitlsHttp.http().post(params, this, this, 1);
    }

    //赠送优惠券的会员集合
    public String getSendHyList() {
        // Copies each chosen member's ID, mobile number, name and OpenID into a SendYHQBean, in
        // selection order.
        List<SendYHQBean> sBeans = new ArrayList<>();
        for (int i = 0; i < hyBeans.size(); i++) {
            SendYHQBean sb = new SendYHQBean();
            sb.setVipID(hyBeans.get(i).getID());
            sb.setMobileNo(hyBeans.get(i).getMOBILENO());
            sb.setMobileName(hyBeans.get(i).getNAME());
            sb.setOpenID(hyBeans.get(i).getOPENID());
            sBeans.add(sb);
        }
        // PascalNameFilter capitalises the first letter of each JSON key, so a property such as
        // vipID is written as VipID.
        return JSON.toJSONString(sBeans, new PascalNameFilter(), new SerializerFeature[0]);
    }

    @Override
    public void handlerMessage(Message msg) {

    }

}
