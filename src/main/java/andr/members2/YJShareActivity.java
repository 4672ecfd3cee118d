/*
 * A feedback screen where the user enters an opinion and a contact phone, with shortcuts to call,
 * or copy the WeChat or QQ contact of, support. initView starts an account-info request with code
 * 2, and onSuccess replaces the phone with the account's number. The save button builds a
 * parameter map and passes it to YJShareViewModel, whose LiveData result reaches changeUI. The
 * opinion and phone ObservableFields hold the form state and are handed to the layout through
 * setActivity.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityYjShareBinding;
import andr.members2.base.BaseVMActivity;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.wode.AccountInfoBean;
import andr.members2.dialog.CallPhoneDialog;
import andr.members2.dialog.EditSignDialog;
import andr.members2.utils.LoadState;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.viewmodel.YJShareViewModel;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class YJShareActivity extends BaseVMActivity<ActivityYjShareBinding, YJShareViewModel> implements NetCallBack {
    /**
     * Created when the phone icon is clicked and read by the tv_sure_jf handler, so that confirm
     * click expects the dialog to exist already.
     */
    private EditSignDialog dialog;
    private AccountInfoBean infoBean;
    public ObservableField<String> opinion = new ObservableField<>("");//意见
    /**
     * Starts as the store's phone number in initView and can be replaced by the account phone or
     * by the edit dialog.
     */
    public ObservableField<String> phone;//电话

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_yj_share;
    }

    @Override
    public void initView() {
        requestMsgNumber();
        phone = new ObservableField<>(Utils.getContent(app.mMDInfoBean.PHONENO));
        mBinding.setOnClick(this);
        mBinding.setActivity(this);
        // The observer is tied to this activity's lifecycle, and every submit result goes to
        // changeUI.
        viewModel = ViewModelProviders.of(this).get(YJShareViewModel.class);
        viewModel.getResponseBeanLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                changeUI(responseBean);
            }
        });
    }


    /**
     * Posts with request code 2, which onSuccess uses to pick this response. LinkedHashMap keeps
     * the keys in insertion order; apart from the interface code and company id, every value is
     * empty.
     */
    private void requestMsgNumber() {
        HashMap<String, String> map = new LinkedHashMap<String, String>();
        map.put("InterfaceCode", "2100110");
        map.put("Companyid", Utils.getContent(app.shopInfo.getCompanyID()));
        map.put("SMSAddCount", "");
        map.put("SMSAddNumber", "");
        map.put("SMSSendNumber", "");
        map.put("SMSNumber", "");
        map.put("InvalidDate", "");
        map.put("ProductCode", "");
        map.put("ProductName", "");
        map.put("ProductRemark", "");
        map.put("ShopNumber", "");
        map.put("SmsSign", "");
        map.put("IsUseSign", "");
        map.put("CardMode", "");
        map.put("name", "");
        map.put("authcode", "");
        map.put("tradeid", "");
        map.put("shopnumber", "");
        map.put("tradename", "");
        map.put("phoneno", "");
        map.put("linker", "");
        map.put("address", "");
        XUitlsHttp.http().post(map, this, this, 2);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:

                requestData1();
                break;

            case R.id.btn_left:
                finish();
                break;

            case R.id.iv:
                dialog = new EditSignDialog(this, this, "", "请输入联系电话", 3);
                dialog.show();
                break;
            case R.id.tv_sure_jf:
                String result = dialog.getResult();
                // An empty entry keeps the previous phone.
                if (!result.isEmpty())
                    phone.set(result);
                dialog.dismiss();
                break;

            case R.id.dh_kf:
                callPhone();
                break;
            case R.id.wx_kf:
                // Copies the label text before the first "(", for example "abc(微信)" gives "abc". A
                // label without "(" makes substring(0, -1) throw.
                copyText(mBinding.wxKf.getText().toString().substring(0, mBinding.wxKf.getText().toString().indexOf("(")));
                break;
            case R.id.qq_kf:
                copyText(mBinding.qqKf.getText().toString().substring(0, mBinding.qqKf.getText().toString().indexOf("(")));
                break;
        }
    }

    /**
     * Shows a confirm dialog, and confirming asks for the call permission. When it is granted,
     * getPermissionSuccess opens the dialer.
     */
    public void callPhone() {
        CallPhoneDialog dialog = new CallPhoneDialog(this, mBinding.dhKf.getText().toString());
        dialog.setSureText("拨打");
        dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPermission("android.permission.CALL_PHONE", "");
            }
        });
        dialog.show();
    }


    @Override
    public void getPermissionSuccess(Object tag) {
        super.getPermissionSuccess(tag);
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // Hyphens are removed, so "400-123-4567" becomes "tel:4001234567". ACTION_DIAL only fills
        // in the dialer and does not place the call.
        Uri data = Uri.parse("tel:" + Utils.getContent(mBinding.dhKf.getText().toString()).replace("-", ""));
        intent.setData(data);
        startActivity(intent);

    }


    @Override
    public void getPermissionFail(String[] permission, Object tag) {
        super.getPermissionFail(permission, tag);
        Utils.toast("获取权限失败，请重试");
    }

    private void copyText(String msg) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText(null, msg));
        Utils.toast("复制成功：" + msg);
    }

    /**
     * Nothing is sent while the opinion is empty. The phone goes out as "title" and the opinion as
     * "remark", and handing the map to the view model starts the submission.
     */
    @Override
    public void requestData1() {

        if (opinion.get().isEmpty()) {
            Utils.toast("请填写您的意见哟");
        } else {
            HashMap<String, String> map = new LinkedHashMap<String, String>();
            map.put("InterfaceCode", "20640501");//接口代码
            map.put("Companyid", app.shopInfo.getCompanyID());
            map.put("title", phone.get());
            map.put("remark", opinion.get());
            map.put("writer", "");
            map.put("versiontext", "");
            map.put("issms", "1");
            map.put("apptype", "1");
            viewModel.setMap(map);
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void responseData1(HttpBean bean) {

    }


    /**
     * A successful submit closes the screen; any other state shows the errormsg value from the
     * response.
     */
    public void changeUI(ResponseBean responseBean) {
        if (responseBean.getValue("response") == LoadState.LOADSUCCESS) {
            Toast.makeText(this,"提交成功",Toast.LENGTH_SHORT).show();
            finish();
        }else
            Toast.makeText(this,responseBean.getValue("errormsg").toString(),Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onSuccess(String result, int requestCode) {
        // The raw result is wrapped as a successful HttpBean. For code 2 it is parsed into
        // AccountInfoBean, and the phone changes only when parsing yields a bean.
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            case 2:
                if (httpBean.success) {
                    String content = httpBean.content;
                    infoBean = JSON.parseObject(content, AccountInfoBean.class);
                    if (infoBean != null)
                        phone.set(infoBean.getPhoneno());
                }
                break;
        }
    }

    @Override
    public void onFail(Object e, int requestCode) {

    }

}
