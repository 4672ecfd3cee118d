/*
 * Shows a QR code for joining as a member or binding an existing one. onCreate displays a bitmap
 * passed in as wxCode when there is one. Otherwise it calls requestQRCode with an empty
 * BarCodeType when no member was passed, and with "2" for a member whose OPENID is empty or "0".
 * The reply's data field is turned into a 300 by 300 QR bitmap and shown in ll_bg.
 */
package andr.members2.activity.member;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.MData;
import andr.members2.BaseActivity;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.utils.BitmapTool;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.WriterException;

import org.xutils.http.RequestParams;
import org.xutils.x;

/*
 * @包名：andr.members2.activity.member
 * @描述说明 扫描二维码成为会员
 */
public class MemberQrCodeActivity extends BaseActivity implements NetCallBack {
    private JZFSBean mHyListBean;
    private ImageView ll_bg;

    private Button btn_colse;
    private Bitmap wxCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_qrcode);
        if (getIntent().getExtras() != null) {
            mHyListBean = (JZFSBean) getIntent().getExtras().getSerializable("JZFSBEAN");
            wxCode = getIntent().getExtras().getParcelable("wxCode");
        }

        btn_colse = (Button) findViewById(R.id.btn_colse);
        btn_colse.setOnClickListener(this);
        ll_bg = (ImageView) findViewById(R.id.ll_bg);
        setTitle("扫码成为会员");
        // For a member whose OPENID is set and not "0", none of the branches applies, so no code
        // is requested and the image stays empty.
        if (wxCode != null) {
            ll_bg.setImageBitmap(wxCode);
        } else if (mHyListBean == null) {//添加的
            requestQRCode("");
        }else if (TextUtils.isEmpty(mHyListBean.getOPENID()) || "0".equals(mHyListBean.getOPENID())) {//编辑的
            requestQRCode("2");
        }
    }

    /**
     *
     * @param BarCodeType 空值:添加会员  2:编辑未绑定的会员
     */
    private void requestQRCode(String BarCodeType) {
        // Shop fields come from app.shopInfo. VipID and VipName are sent empty when no member was
        // passed.
        RequestParams params = new RequestParams(MData.WX_QR_CODE_URL);
        params.addQueryStringParameter("CompanyID", app.shopInfo.getCompanyID());
        params.addQueryStringParameter("CompanyName", app.shopInfo.getCompanyName());
        params.addQueryStringParameter("ShopID", app.shopInfo.getShopID());
        params.addQueryStringParameter("VipID", mHyListBean == null ? "" : Utils.getContent(mHyListBean.getID()));
        params.addQueryStringParameter("VipName", mHyListBean == null ? "" : Utils.getContent(mHyListBean.getNAME()));
        params.addQueryStringParameter("BarCodeType", BarCodeType);
        Log.i("dev", "请求参数" + params.getStringParams() + " " + params.toString());
        org.xutils.x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override public void onCancelled(org.xutils.common.Callback.CancelledException arg0) {

            }

            // Errors are only logged, and the user sees no message.
            @Override public void onError(Throwable throwable, boolean arg1) {
                Log.i("二维码", "获取失败" + throwable.getMessage());
            }

            // onFinished runs after both success and error, so the progress is hidden on either
            // path.
            @Override public void onFinished() {
                hideProgress();
            }

            @Override public void onSuccess(String result) {
                if (result != null) {
                    Log.i("二维码", "获取成功" + result.toString());
                    JSONObject obJect = JSON.parseObject(result);
                    // The data field is the text encoded into the QR. A WriterException leaves the
                    // image as it was.
                    String codeUrl = obJect.getString("data");
                    try {
                        wxCode = BitmapTool.getQrCodeImage(300, 300, codeUrl);
                        ll_bg.setImageBitmap(wxCode);
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Any click closes the screen, and only btn_colse is given this listener here.
        finish();
    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }

    @Override
    public void handlerMessage(Message message) {

    }

    /**
     * Both NetCallBack methods are empty because the request here uses the xUtils callback
     * directly.
     */
    @Override
    public void onSuccess(String result, int flag) {

    }

    @Override
    public void onFail(Object error, int flag) {

    }
}
