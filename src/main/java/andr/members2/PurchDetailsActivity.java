/*
 * Runs checkout for one PurchBean: the buyer picks a quantity, a store and a payment method, then
 * pays. The quantity in tvNum drives the total in tvYfje through a TextWatcher. For TYPE "0" it
 * also drives a new expiry date, computed in changeDate from the store picked in
 * New_MDInfoActivity. checkData gates payment. WeChat Pay posts request code 1, and onSuccess
 * turns the reply into a PayReq. Alipay posts request code 2, and onSuccess decodes a payUrl for
 * AliPayHelper, whose result comes back as a "flag;message" string.
 */
package andr.members2;

import andr.members1.data.MData;
import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityPurchDetailsBinding;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.bean.wode.PurchBean;
import andr.members2.utils.AliPayHelper;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class PurchDetailsActivity extends BaseActivity implements NetCallBack {

    private PurchBean bean;
    private ActivityPurchDetailsBinding mBinding;
    /**
     * Set only in onActivityResult, so it stays null until a store is chosen. Many branches treat
     * null as "no store picked".
     */
    private MDInfoBean mdBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_purch_details);
        initView();
        // The bean is read after initView has attached listeners, but those listeners only touch
        // it when they fire.
        bean = (PurchBean) getIntent().getSerializableExtra("PurchBean");
        mBinding.setBean(bean);
        if (!TextUtils.isEmpty(bean.getREMARKPRICE())) {
            mBinding.tvYj.setText("原价:" + Utils.getContent(bean.getREMARKPRICE()));
            mBinding.tvYj.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
        // TYPE "0" is a time-based plan and must match "365", "90" or "30" exactly. TYPE "1" is
        // sold by count, so it uses the message icon and the label "数量". Only TYPE "0" sets
        // tvPrice here.
        if (bean.getTYPE().equals("0")) {
            if (bean.getDAYORQTY().equals("365")) {
                mBinding.ivImageID.setImageDrawable(getResources().getDrawable(R.drawable.ic_year));
                mBinding.timeTv.setText("选择开通年数");
            } else if (bean.getDAYORQTY().equals("90")) {
                mBinding.ivImageID.setImageDrawable(getResources().getDrawable(R.drawable.ic_season));
                mBinding.timeTv.setText("选择开通季数");
            } else if (bean.getDAYORQTY().equals("30")) {
                mBinding.timeTv.setText("选择开通月数");
                mBinding.ivImageID.setImageDrawable(getResources().getDrawable(R.drawable.ic_month));
            }
            mBinding.tvPrice.setText(Utils.getRMBUinit() + Utils.getContent(bean.getPRICE()));
        }else if (bean.getTYPE().equals("1")){
            mBinding.ivImageID.setImageDrawable(getResources().getDrawable(R.drawable.ic_message));
            mBinding.timeTv.setText("数量");
        }

    }

    private void initView() {
        mBinding.llWx.setOnClickListener(this);
        mBinding.llZfb.setOnClickListener(this);
        mBinding.llShop.setOnClickListener(this);
        mBinding.tvAdd.setOnClickListener(this);
        mBinding.tvSub.setOnClickListener(this);
        mBinding.btn.setOnClickListener(this);
        mBinding.tvNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every quantity change recomputes the total as quantity × unit price; for example
                // 3 and "500" give "1500.0".
                Integer integer = Integer.parseInt(String.valueOf(editable));
                Float price = Float.parseFloat(bean.getPRICE());
                mBinding.tvYfje.setText(String.valueOf(integer * price));
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn:
                checkData();
                break;
            case R.id.btn_left:
                finish();
                break;
            case R.id.ll_shop:
                Intent it = new Intent(this, New_MDInfoActivity.class);
                it.putExtra("isChose", true);
                startActivityForResult(it, 12345);
                break;
            case R.id.ll_wx:
                mBinding.cbWx.setChecked(true);
                mBinding.cbZfb.setChecked(false);
                break;
            case R.id.ll_zfb:
                mBinding.cbWx.setChecked(false);
                mBinding.cbZfb.setChecked(true);
                break;
            case R.id.tv_add:
                // For TYPE "0", the quantity cannot change until a store is picked, because
                // changeDate needs that store's current expiry.
                if (bean.getTYPE().equals("0") && mdBean == null){
                    Utils.toast("请选择要开通的店铺");
                    return;
                }
                int numAdd = Integer.parseInt(Utils.getContent(mBinding.tvNum));
                mBinding.tvNum.setText(String.valueOf(numAdd + 1));
                changeDate();
                break;
            case R.id.tv_sub:
                if (bean.getTYPE().equals("0") && mdBean == null){
                    Utils.toast("请选择要开通的店铺");
                    return;
                }
                int numSub = Integer.parseInt(Utils.getContent(mBinding.tvNum));
                // The quantity never goes below 1. changeDate still runs afterwards, so the shown
                // expiry always matches the current count.
                if (numSub > 1) {
                    mBinding.tvNum.setText(String.valueOf(numSub - 1));
                } else {
                    Utils.toast("不能再少了");
                }
                changeDate();
                break;
        }
    }

    private void changeDate() {
        // With no store picked, the notice text stays unchanged.
        if (mdBean != null) {
            long invaliddate = mdBean.getINVALIDDATE();
            String time = bean.getDAYORQTY();
            int date = Integer.parseInt(time);
            int num = Integer.parseInt(Utils.getContent(mBinding.tvNum));
            // The new expiry is the store's INVALIDDATE plus days × quantity in milliseconds. For
            // example, "30" × 2 adds 60 days, which is 5,184,000,000 ms and exceeds the int range.
            // The (long) cast makes the multiplication by the day length happen in long
            // arithmetic.
            long total = invaliddate + date * num * (long)24*60*60*1000;
            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
            String datatime = format.format(total);
            mBinding.tvState.setText("说明：续费成功之后，您的使用期限将延长至[" + datatime + "]");
        }
    }

    private void checkData() {
        // Store codes "889" and "888" are blocked with the trial-account message before any other
        // check.
        if (MyApplication.getmDemoApp().mMDInfoBean.CODE.equals("889") || MyApplication.getmDemoApp().mMDInfoBean.CODE.equals("888")){
            showToast("当前为体验账号，请登录正式账号之后再付款购买");
        }else{
            if (bean.getTYPE().equals("0") && mdBean == null){
                Utils.toast("请选择店铺");
            }else{
                // Any state without WeChat ticked, including neither box ticked, takes the Alipay
                // path.
                if (mBinding.cbWx.isChecked()) {
                    requestData1();
                }else{
                    initAliPay();
                }
            }
        }
    }

    @Override
    public void requestData1() {
        HashMap<String, String> config = new LinkedHashMap<String, String>();
        config.put("InterfaceCode", "2100117");
        config.put("Companyid", app.shopInfo.getCompanyID());
        config.put("paytypeid", "213");
        // Here "money" is the computed total from tvYfje and "totalFee" is the unit price.
        // initAliPay uses the opposite pairing.
        config.put("money", Utils.getContent(mBinding.tvYfje));
        config.put("userid", app.shopInfo.getUserID());
        config.put("creater", "");
        config.put("address", "");
        config.put("linker", "");
        config.put("linkphone", "");
        config.put("type", Utils.getContent(bean.getTYPE()));
        config.put("remark", "");
        config.put("billdate", "" + new Date().getTime());
        config.put("productid", Utils.getContent(bean.getID()));
        config.put("qty", Utils.getContent(mBinding.tvNum));
        // A chosen store wins. Otherwise the order goes to the logged-in shop from app.shopInfo.
        if (mdBean != null) {
            config.put("shopid", mdBean.getSHOPID());
        } else {
            config.put("shopid", app.shopInfo.getShopID());
        }
        config.put("subject", Utils.getContent(bean.getNAME()));
        config.put("totalFee", Utils.getContent(bean.getPRICE()));
        config.put("openId", "");
        config.put("orderNo", "");
        config.put("tradeType", "APP");
        config.put("body", Utils.getContent(bean.getNAME()));
        config.put("authcode", "-1");
        XUitlsHttp http = XUitlsHttp.http();
        // Request code 1 tells onSuccess to read the reply as WeChat Pay parameters.
        http.post(MData.SITE + "/weixin/PayService", config, this, this, 1);
    }


    private void initAliPay() {

        HashMap<String, String> config = new LinkedHashMap<String, String>();
        config.put("Companyid", app.shopInfo.getCompanyID());
        config.put("paytypeid", "199");
        config.put("money", Utils.getContent(bean.getPRICE()));
        config.put("userid", app.shopInfo.getUserID());
        config.put("creater", "");
        config.put("address", "");
        config.put("linker", "");
        config.put("linkphone", "");
        config.put("type", Utils.getContent(bean.getTYPE()));
        config.put("remark", "");
        config.put("billdate", "" + new Date().getTime());
        config.put("productid", Utils.getContent(bean.getID()));
        config.put("productName", Utils.getContent(bean.getNAME()));
        config.put("qty", Utils.getContent(mBinding.tvNum));
        if (mdBean != null) {
            config.put("shopid", mdBean.getSHOPID());
        } else {
            config.put("shopid", app.shopInfo.getShopID());
        }
        config.put("subject", Utils.getContent(bean.getNAME()));
        config.put("totalFee", Utils.getContent(mBinding.tvYfje));
        config.put("openId", "");
        config.put("orderNo", "");
        config.put("tradeType", "APP");
        config.put("body", Utils.getContent(bean.getNAME()));

        XUitlsHttp http = XUitlsHttp.http();
        // Request code 2 tells onSuccess to read the reply as a wrapped payment link.
        http.post(MData.SITE + "/mall/paylink", config, this, this, 2);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 12345 matches the startActivityForResult call in onClick. A cancelled picker leaves
        // mdBean as it was.
        if (requestCode == 12345 && resultCode == RESULT_OK) {
            mdBean = (MDInfoBean) data.getSerializableExtra("MDInfoBean");
            mBinding.tvShop.setText(Utils.getContent(mdBean.getSHOPNAME()));
            // Choosing a store refreshes the expiry notice right away, using the current quantity.
            changeDate();
        }
    }

    @Override
    public void responseData1(HttpBean bean) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onSuccess(String result, int requestCode) {
        Log.e("purch", result);
        if (1 == requestCode) {
            // The WeChat reply is read as raw JSON, not wrapped in HttpBean. Each field is copied
            // into the PayReq of the same name before it is passed to app.mIWXAPI.
            JSONObject json = JSON.parseObject(result);
            if (json != null) {
                PayReq req = new PayReq();
                req.appId = json.getString("appId");
                req.partnerId = json.getString("partnerId");
                req.prepayId = json.getString("prepayId");
                req.nonceStr = json.getString("nonceStr");
                req.timeStamp = json.getString("timeStamp");
                req.packageValue = json.getString("packageValue");
                req.sign = json.getString("sign");
                req.extData = "app data"; // optional
                app.mIWXAPI.sendReq(req);

            } else {
                Utils.toast("返回错误");
            }
        }else if (2 == requestCode) {
            // The Alipay reply is wrapped in HttpBean. Its message is shown first, then payUrl is
            // taken from the content and URL-decoded as UTF-8 before it is handed to AliPayHelper.
            HttpBean bd = new HttpBean(HttpBean.FLAGSUCCESS,result);
            Utils.toast(bd.message);
            try {
                String url = JSON.parseObject(bd.content).getString("payUrl");
                url = URLDecoder.decode(url, "utf-8");
                aliPay(url);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFail(Object e, int requestCode) {

    }

    private void aliPay(String url) {

        AliPayHelper alipay = new AliPayHelper(this, new AliPayHelper.AliPayCallBack() {

            @Override
            public void payBack(boolean isSuccess, String state) {
                // The result is packed as "true;..." or "false;..." so that aliPayResponse can
                // rebuild it from a single string.
                String box = isSuccess + ";" +state;
                aliPayResponse(box);
            }
        });
        alipay.gotoAliPay(url);
    }


    private void aliPayResponse(final String result){
        // The toast and finish run on the UI thread, since this is reached from AliPayHelper's
        // callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String [] response = result.split(";");
                Utils.toast(response[1]);
                // Only a "true" flag closes the screen; on failure the buyer stays on the screen
                // and can try again.
                if (response[0].equals("true")){
                    PurchDetailsActivity.this.finish();
                }
            }
        });

    }


}
