/*
 * Shows the result screen after a checkout. onCreate reads the type, bill, member, payment mode,
 * amount and which from the launching Intent, fills the amount and status text, and decides
 * whether to show a QR code. When no member is given, or the member has an empty or "0" OPENID,
 * initQRData posts to MData.WX_QR_CODE_URL and draws the returned "data" text as a QR bitmap;
 * otherwise the QR layout is hidden. Clicks either post EVENT_SUCCESS_PAY on EventBus and close,
 * print the bill through PrintAssist or PrintNewActivity, or open the coupon list or home.
 */
package andr.members2;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.MData;
import andr.members1.databinding.ActivityPaySuccessBinding;
import andr.members2.activity.xiaofei.CouponListActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.dianpu.BillBean;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.presenter.PrintAssist;
import andr.members2.utils.BitmapTool;
import andr.members2.utils.Constant;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.google.zxing.WriterException;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Description: 收银结算成功界面
 */
public class PaySuccessActivity extends BaseActivity implements NetCallBack {

    private ActivityPaySuccessBinding dataBinding;
    /**
     * Payment type from the Intent, -1 when absent; 6, 7 and 8 hide the amount, and -1 blocks
     * printing.
     */
    private int type;
    private BillBean billBean;
    private HYListbean hyListbean;
    private ChoosePayModeBean mode;
    /**
     * Set only by the second start overload; 3 turns tv3 into a go-home button, otherwise -1.
     */
    private int which;

    private PrintAssist printAssist;
    private String money;
    /**
     * Last QR bitmap drawn into ivQrcode, from either the server reply or the shop bar code URL.
     */
    private Bitmap codeImage;


    /**
     * Leaves out "which", so onCreate reads -1 and tv3 keeps opening the coupon list.
     */
    public static void start(Activity activity, int type, BillBean billBean, HYListbean hyListbean, ChoosePayModeBean mode, String money) {
        activity.startActivity(new Intent(activity, PaySuccessActivity.class)
                .putExtra("type", type)
                .putExtra("billBean", billBean)
                .putExtra("hyListbean", hyListbean)
                .putExtra("mode", mode)
                .putExtra("money", money));
    }

    /**
     * Same extras as the other overload plus "which"; passing 3 makes tv3 return to the home
     * screen.
     */
    public static void start(Activity activity, int type, BillBean billBean, HYListbean hyListbean, ChoosePayModeBean mode, String money, int which) {
        activity.startActivity(new Intent(activity, PaySuccessActivity.class)
                .putExtra("type", type)
                .putExtra("billBean", billBean)
                .putExtra("hyListbean", hyListbean)
                .putExtra("mode", mode)
                .putExtra("money", money)
                .putExtra("which", which));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_pay_success);
        // A missing "type" extra reads as -1, which later makes the print button show a toast
        // instead of printing.
        type = getIntent().getIntExtra("type", -1);
        billBean = (BillBean) getIntent().getSerializableExtra("billBean");
        hyListbean = (HYListbean) getIntent().getSerializableExtra("hyListbean");
        mode = (ChoosePayModeBean) getIntent().getSerializableExtra("mode");
        which = getIntent().getIntExtra("which", -1);
        money = getIntent().getStringExtra("money");
        printAssist = new PrintAssist(this);
        // The activity is the click listener for the bound views and for both tab buttons, so all
        // clicks end in onClick.
        dataBinding.setListener(this);
        dataBinding.tab.setBtnLeftListener(this);
        dataBinding.tab.setBtnRigthListener(this);
        // Only 3 changes the label; case 3 falls through into the empty default.
        switch (which) {
            case 3:
                dataBinding.tv3.setText("返回首页");
            default:
                break;
        }

        // Types 6, 7 and 8 show only the success text; any other type shows "￥" plus the amount,
        // e.g. money "12.50" gives "￥12.50", and prefixes the mode name when a mode was passed.
        switch (type) {
            case 6:
            case 7:
            case 8:
                dataBinding.tvMoney.setVisibility(View.GONE);
                dataBinding.tvFlag.setText("支付成功");
                break;
            default:
                dataBinding.tvMoney.setVisibility(View.VISIBLE);
                // A null or empty amount leaves the layout's own text in place.
                if (!TextUtils.isEmpty(money)) {
                    dataBinding.tvMoney.setText("￥" + money);
                }
                if (mode != null) {
                    dataBinding.tvFlag.setText(mode.getNAME() + "  支付成功");
                }
                break;
        }

        // Three cases: no member requests a code with an empty BarCodeType, a member without a
        // usable OPENID requests type "2", and any other member hides the layout as INVISIBLE, so
        // it still keeps its space.
        if (hyListbean == null) {
            initQRData("");
            dataBinding.layout.setVisibility(View.VISIBLE);

        } else if (TextUtils.isEmpty(hyListbean.getOPENID()) || "0".equals(hyListbean.getOPENID())) {
            dataBinding.layout.setVisibility(View.VISIBLE);
            initQRData("2");
        } else {
            dataBinding.layout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Builds the query from the shop info, the current store ID and the member's ID and name
     * (empty strings when there is no member), then posts it with xUtils; only the error and
     * success callbacks do any work.
     */
    private void initQRData(String BarCodeType) {
        String uri = MData.WX_QR_CODE_URL;
        RequestParams params = new RequestParams(uri);
        params.addQueryStringParameter("CompanyID", app.shopInfo.getCompanyID());
        params.addQueryStringParameter("CompanyName", app.shopInfo.getCompanyName());
        params.addQueryStringParameter("ShopID", app.mMDInfoBean.ID);
        params.addQueryStringParameter("VipID", hyListbean == null ? "" : Utils.getContent(hyListbean.getID()));
        params.addQueryStringParameter("VipName", hyListbean == null ? "" : Utils.getContent(hyListbean.getNAME()));
        params.addQueryStringParameter("BarCodeType", BarCodeType);
        Log.i("二维码请求链接", params.toString() + " " + params.getStringParams());
        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onCancelled(Callback.CancelledException arg0) {
            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {
                Log.i("二维码", "获取失败" + arg0.getMessage());
                // On failure only the image is hidden; the surrounding layout stays visible.
                dataBinding.ivQrcode.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onSuccess(String arg0) {
                if (arg0 == null) {
                    dataBinding.ivQrcode.setVisibility(View.INVISIBLE);
                } else {
                    Log.i("二维码", "获取成功" + arg0.toString());
                    // The reply must be a JSON object whose "data" field holds the text to encode.
                    String codeUrl = JSON.parseObject(arg0).getString("data");
                    try {
                        // Encodes that text into a 300 by 300 bitmap; a WriterException is only
                        // logged and leaves the image unchanged.
                        codeImage = BitmapTool.getQrCodeImage(300, 300, codeUrl);
                        dataBinding.ivQrcode.setImageBitmap(codeImage);
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Draws the QR code from app.shopBarCodeUrl locally, with the same 300 by 300 size, without
     * any request.
     */
    private void loadShopBarCode() {
        try {
            codeImage = BitmapTool.getQrCodeImage(300, 300, Utils.getContent(app.shopBarCodeUrl));
            dataBinding.ivQrcode.setImageBitmap(codeImage);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean bean) {

    }

    @Override
    public void onBackPressed() {
        // Back sends event code EVENT_SUCCESS_PAY before closing. The left button sends the same
        // code only for types 0, 2, 6, 7 and 10.
        EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_SUCCESS_PAY, null));
        finish();
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                // Types 0, 2, 6, 7 and 10 notify EventBus listeners of the finished payment before
                // closing; any other type just closes.
                switch (type) {
                    case 0:
                    case 2:
                    case 6:
                    case 7:
                    case 10:
                        EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_SUCCESS_PAY, null));
                        finish();
                        break;
                    default:
                        finish();
                        break;
                }
                break;
            case R.id.btn_right:
                // Printing needs both a bill and a known type.
                if (billBean == null || type == -1) {
                    Utils.toast("服务器开小差了");
                } else {
                    // When the application reports a printer connection the bill is printed
                    // directly; otherwise PrintNewActivity is opened with the same bill and type.
                    if (MyApplication.getmDemoApp().isConnect()) {
                        printAssist.loadData(type, MyApplication.getmDemoApp(), billBean);
                    } else {
                        PrintNewActivity.start(this, billBean, type);
                    }
                }
                break;
            // Acts like the back key: posts EVENT_SUCCESS_PAY and closes.
            case R.id.tv1:
                EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_SUCCESS_PAY, null));
                finish();
                break;
            case R.id.tv3:
                // Matches the label set in onCreate: "返回首页" goes home, any other label opens the
                // coupon list for the member, which may be null.
                if (which == 3) {
                    app.goHome();
                } else {
                    CouponListActivity.start(this, hyListbean);
                }
                break;
        }
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // Only request code 1 is handled; the raw result is wrapped as a successful HttpBean and
        // its message shown.
        if (requestCode == 1) {
            HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
            Utils.toast(httpBean.message);
            if (httpBean.success) {
                String content = httpBean.content;
            }

        }
    }

    @Override
    public void onFail(Object e, int requestCode) {
    }
}
