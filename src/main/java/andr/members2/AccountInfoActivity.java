/*
 * Shows the shop's account details and opens the edit screen from the right button. onCreate finds
 * the text views and calls requestData1, which posts the interface code, company id and a fixed
 * set of empty account fields. The response arrives in onSuccess, which keeps the parsed bean,
 * fills the views and loads the head image. onClick needs that bean before it can open
 * AccountDetailsActivity, and notifyData simply reruns requestData1 so the screen reloads.
 */
package andr.members2;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.MData;
import andr.members1.widget.Tab;
import andr.members2.bean.wode.AccountInfoBean;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.NotifyData;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Shop account details (2100110); the right button opens AccountDetailsActivity, which calls
 * notifyData here after a save so the details are loaded again.
 */
public class AccountInfoActivity extends BaseActivity implements NetCallBack, NotifyData {
    /**
     * Stays null until the first successful load; the edit button checks it before opening the
     * edit screen.
     */
    private AccountInfoBean bean;
    private TextView tvShopName, tvHy, tvName, tvPhone, tvAddr, tvSms, tvSmsNumber, tvInvalidDate;
    private ImageView ivImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_info);
        Tab tab = (Tab) findViewById(R.id.tab);
        tab.setTitle("账户信息");
        tab.setBtnRight("编辑");
        tab.setBtnLeftListener(this);
        tab.setBtnRigthListener(this);
        tvShopName = (TextView) findViewById(R.id.tv_shop_name);
        tvHy = (TextView) findViewById(R.id.tv_hy);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvPhone = (TextView) findViewById(R.id.tv_phone);
        tvAddr = (TextView) findViewById(R.id.tv_addr);
        tvSms = (TextView) findViewById(R.id.tv_sms);
        tvSmsNumber = (TextView) findViewById(R.id.tv_sms_number);
        tvInvalidDate = (TextView) findViewById(R.id.tv_invalid_date);
        ivImage = (ImageView) findViewById(R.id.iv_imageID);
        requestData1();
    }

    @Override
    public void requestData1() {
        // The progress indicator is hidden in both onSuccess and onFail.
        showProgress();
        // A LinkedHashMap keeps the parameters in the order they are put.
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "2100110");
        map.put("Companyid", Utils.getContent(app.shopInfo.getCompanyID()));
        // Every listed account field is sent as empty text alongside the interface code and
        // company id.
        for (String key : new String[]{"SMSAddCount", "SMSAddNumber", "SMSSendNumber", "SMSNumber", "InvalidDate",
                "ProductCode", "ProductName", "ProductRemark", "ShopNumber", "SmsSign", "IsUseSign", "CardMode",
                "name", "authcode", "tradeid", "shopnumber", "tradename", "phoneno", "linker", "address"}) {
            map.put(key, "");
        }
        XUitlsHttp.http().post(map, this, this, 1);
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        hideProgress();
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        // On failure the server's message is toasted and the views keep whatever they showed
        // before.
        if (!httpBean.success) {
            Utils.toast(httpBean.message);
            return;
        }
        bean = JSON.parseObject(httpBean.content, AccountInfoBean.class);
        // Nothing is shown if the content does not parse to a bean, and the edit button stays
        // blocked.
        if (bean == null) {
            return;
        }
        tvShopName.setText(show(bean.getName()));
        tvHy.setText(show(bean.getTradename()));
        tvName.setText(show(bean.getLinker()));
        tvPhone.setText(show(bean.getPhoneno()));
        tvAddr.setText(show(bean.getAddress()));
        tvSms.setText(show(bean.getSmsSign()));
        // The SMS count passes through Utils.getContentZ and gets a 条 suffix.
        tvSmsNumber.setText(Utils.getContentZ(bean.getSMSNumber()) + "条");
        tvInvalidDate.setText(show(bean.getInvalidDate()));
        // The image URL is built from MData.SITE and the company id. Memory caching is skipped so
        // the image is fetched again instead of coming from Glide's memory cache, and ic_wdl shows
        // while it loads.
        Glide.with(this)
                .load(MData.SITE + "/resources/headimage/" + MyApplication.getmDemoApp().shopInfo.getCompanyID() + ".png")
                .centerCrop()
                .skipMemoryCache(true)
                .placeholder(R.drawable.ic_wdl)
                .fallback(R.drawable.ic_wdl)
                .into(ivImage);
    }

    // Empty values and the text "undefined" show as blank, as on the edit screen.
    private String show(String s) {
        return TextUtils.isEmpty(s) || s.equals("undefined") ? "" : s;
    }

    @Override
    public void onFail(Object e, int requestCode) {
        // Only the progress is hidden; the fields keep their previous values and bean is
        // unchanged.
        hideProgress();
    }

    @Override
    public void notifyData() {
        // Reloads the details after the edit screen reports a save.
        requestData1();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_right:
                // Before the first load succeeds there is no bean to pass, so the user is told the
                // data is still loading.
                if (bean == null) {
                    Utils.toast("账户信息加载中");
                    return;
                }
                // The loaded bean goes to the edit screen under the extra key "AccountInfoBean".
                startActivity(new Intent(this, AccountDetailsActivity.class).putExtra("AccountInfoBean", bean));
                break;
        }
    }

    @Override
    public void responseData1(HttpBean bean) {
    }

    @Override
    public void handlerMessage(Message msg) {
    }
}
