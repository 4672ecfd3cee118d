/*
 * Shows the app version and a contact line whose text is used as a phone number. Tapping that line
 * opens a CallPhoneDialog; its button asks the base class for CALL_PHONE, and when that is granted
 * the dialer opens with the number minus hyphens. requestData1 builds a request with interface
 * code 2100112, the company id and blank fields, and hands the HttpBean to postMessage, while
 * responseData1 logs the bean it receives.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.utils.ToolUtil;
import andr.members2.dialog.CallPhoneDialog;
import andr.members2.utils.Utils;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.util.LinkedHashMap;

public class AccountAboutActivity extends BaseActivity {
    private TextView tv_bb;
    private TextView tv_shop_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_about);
        initView();
        changeUI();
    }

    private void initView() {
        tv_bb = ((TextView) findViewById(R.id.tv_bb));
        // append keeps whatever label text the layout already gives tv_bb and adds the version
        // after it.
        tv_bb.append(ToolUtil.getVersionText(getApplicationContext()));
        tv_shop_name = ((TextView) findViewById(R.id.tv_shop_name));
        // The activity itself is the click listener; onClick routes this view to callPhone.
        tv_shop_name.setOnClickListener(this);
    }

    private void changeUI() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.tv_shop_name:
                callPhone();
                break;
        }
    }

    public void callPhone() {
        // The text of tv_shop_name serves as the phone number both in this dialog and in
        // getPermissionSuccess.
        CallPhoneDialog dialog = new CallPhoneDialog(this, Utils.getContent(tv_shop_name.getText().toString()));
        // The permission request starts only when the dialog's button is clicked; the empty tag is
        // not read by the success handler.
        dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取打电话申请
                getPermission(Manifest.permission.CALL_PHONE, "");
            }
        });
        dialog.show();
    }

    @Override
    public void getPermissionFail(String[] permission, Object tag) {
        super.getPermissionFail(permission, tag);
        // On refusal no dialer is opened; the toast asks the user to try again.
        Utils.toast("获取权限失败，请重试");
    }

    @Override
    public void getPermissionSuccess(Object tag) {
        super.getPermissionSuccess(tag);
        //执行打电话操作
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // Hyphens are stripped before building the tel: URI, e.g. "400-123-4567" becomes
        // "tel:4001234567"; ACTION_DIAL opens the dialer with that number filled in.
        intent.setData(Uri.parse("tel:" + Utils.getContent(tv_shop_name.getText().toString()).replace("-", "")));
        startActivity(intent);
    }

    @Override
    public void requestData1() {
        // The request is built and sent inside the Runnable passed to execute, and the result goes
        // out through postMessage.
        execute(new Runnable() {
            @Override
            public void run() {
                LinkedHashMap<String, Object> params = new LinkedHashMap<>();
                // Every key except InterfaceCode and Companyid is sent as an empty string;
                // LinkedHashMap keeps the keys in this insertion order.
                params.put("InterfaceCode", "2100112");
                params.put("Companyid", Utils.getContent(app.shopInfo.getCompanyID()));
                params.put("SMSAddCount", "");
                params.put("SMSAddNumber", "");
                params.put("SMSSendNumber", "");
                params.put("SMSNumber", "");
                params.put("InvalidDate", "");
                params.put("ProductCode", "");
                params.put("ProductName", "");
                params.put("ProductRemark", "");
                params.put("ShopNumber", "");
                params.put("SmsSign", "");
                params.put("IsUseSign", "");
                params.put("CardMode", "");
                params.put("name", "");
                params.put("authcode", "");
                params.put("tradeid", "");
                params.put("shopnumber", "");
                params.put("tradename", "");
                params.put("phoneno", "");
                params.put("linker", "");
                params.put("address", "");
                HttpBean httpBean = HttpServer.getInstance().getDt(params);
                postMessage(httpBean);
            }
        });
    }

    @Override
    public void responseData1(HttpBean h) {
        // changeUI runs whether or not the request succeeded.
        Log.e("devtag", h.toString());
        if (h.success) {
            String content = h.content;
        }
        changeUI();
    }

    @Override
    public void handlerMessage(Message msg) {

    }
}
