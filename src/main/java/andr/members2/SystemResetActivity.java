/*
 * Lets the shop owner choose which kinds of stored data to wipe, then guards the wipe behind a
 * typed confirmation phrase and an SMS code. The flag fields record the choices, and initView
 * repaints the screen from them after every change. Tapping the code button starts a 60-second
 * countdown and asks for the server time (request 4), whose reply triggers the SMS request
 * (request 1). Typing four or more characters verifies the code (request 2); success enables the
 * clear button, which sends the flags (request 3) and closes the screen. All replies come back
 * through onSuccess or onFail, routed by request code.
 */
package andr.members2;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivitySystemResetBinding;
import andr.members2.custom.FacsimileFilter;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.LinkedHashMap;
import java.util.Map;

public class SystemResetActivity extends BaseActivity implements NetCallBack {

    /**
     * Taken from the company code and used both as the SMS destination and as the phone number
     * sent with the verify and clear requests.
     */
    private String phone;
    /**
     * Sent to the server as "true"/"false" strings. No click handler ever sets IsBusi to false, so
     * the business-data row stays selected throughout.
     */
    private boolean IsVip = false, IsPay = false, IsOther = false, IsGoods = false, IsBusi = true;
    private ActivitySystemResetBinding dataBinding;
    private PopupWindow tipsPop;
    private Dialog dialog;
    private EditText edt;
    /**
     * Becomes true only through the dialog's ensure button, and initView enables code entry only
     * while it is true.
     */
    private boolean ensureClearData = false;
    private String VerifyCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = (ActivitySystemResetBinding) DataBindingUtil.setContentView(this, R.layout.activity_system_reset);
        dataBinding.setListener(this);
        dataBinding.tab.setBtnLeftListener(this);
        phone = MyApplication.getmDemoApp().shopInfo.getCompanyCode();
        MyApplication.getmDemoApp().shopInfo.getCompanyID();
        // An 11-character value such as 13800001234 shows as 138****1234. Values shorter than six
        // characters get the plain text, which also avoids calling substring on a string shorter
        // than three characters.
        if (phone.length() < 6) {
            dataBinding.tipTv.setText("短信验证将发送至注册人手机");
        } else {
            dataBinding.tipTv.setText("短信验证将发送至注册人手机" + phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4));
        }
        /**
         * 输入的时候监听输入框的内容，长度达到4位就调用服务请求进行验证，
         * 否则将确认清除按钮设为不可用。
         */
        dataBinding.edCheck.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit that leaves four or more trimmed characters sends a new verify
                // request, so a fifth character checks again. Any shorter text disables the clear
                // button, which undoes an earlier successful check.
                if (dataBinding.edCheck.getText().toString().trim().length() >= 4) {
                    requestVerifyCodeResult();
                } else {
                    dataBinding.ensureClearTv.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        initView();
        initDialog();
    }

    /**
     * 初始化确认清除数据的弹窗
     */
    private void initDialog() {
        // Built once here and reused each time the ensure icon is tapped; its cancel and ensure
        // buttons are handled in onClick.
        dialog = new Dialog(this, R.style.dialog_custom);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_clear_data_declare, null);
        edt = (EditText) view.findViewById(R.id.edt);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tv_ensure = (TextView) view.findViewById(R.id.tv_ensure);
        tv_cancel.setOnClickListener(this);
        tv_ensure.setOnClickListener(this);
        /**
         * 按“确认清除”过滤输入内容
         */
        edt.setFilters(new InputFilter[]{new FacsimileFilter("确认清除")});
        final Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        WindowManager windowmanager = window.getWindowManager();
        Display display = windowmanager.getDefaultDisplay();
        window.setGravity(Gravity.CENTER);
        // Leaves a margin of 80 pixels in total, so a 1080-pixel-wide display gives a 1000-pixel
        // dialog.
        attributes.width = display.getWidth() - 80;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        dialog.addContentView(view, attributes);
    }

    private void initView() {
        // Repaints every selection icon from the flags, which is why each toggle in onClick calls
        // this method right after flipping a flag.
        dataBinding.ivClearData.setSelected(IsBusi);
        dataBinding.ivClearVip.setSelected(IsVip);
        dataBinding.ivClearProduct.setSelected(IsGoods);
        dataBinding.ivClearExpend.setSelected(IsPay);
        dataBinding.ivClearOther.setSelected(IsOther);
        // Code entry and the send-code button are usable only after confirmation, and the two
        // images show which state applies.
        if (ensureClearData) {
            //确认清空
            ImageLoader.getInstance().displayImage("drawable://2131166016", dataBinding.ivClearEnsure);
            dataBinding.edCheck.setEnabled(true);
            dataBinding.tvBtnCheck.setEnabled(true);
        } else {
            //未选择
            ImageLoader.getInstance().displayImage("drawable://2131166015", dataBinding.ivClearEnsure);
            dataBinding.edCheck.setEnabled(false);
            dataBinding.tvBtnCheck.setEnabled(false);
            // Only disabled here. It is enabled solely by a successful verify reply in onSuccess
            // case 2.
            dataBinding.ensureClearTv.setEnabled(false);
        }
    }

    /**
     * Creates a new popup on every call and dims the activity to 0.8 alpha until that popup is
     * dismissed.
     */
    private void showTipsDialog(View deView, String content) {
        tipsPop = new PopupWindow(this);
        setBackgroundAlpha(0.8f);
        //窗体宽高
        tipsPop.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        tipsPop.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        //设置背景;
        tipsPop.setBackgroundDrawable(getResources().getDrawable(R.drawable.popupwindow_bg));
        //获得焦点
        tipsPop.setFocusable(true);
        //点击外部消失
        tipsPop.setOutsideTouchable(true);
        View view = LayoutInflater.from(this).inflate(R.layout.new_popupwindow_step, null);

        TextView tv1 = (TextView) view.findViewById(R.id.tv1);
        TextView tv2 = (TextView) view.findViewById(R.id.tv2);

        tv1.setText(content);
        tv2.setVisibility(View.GONE);
        tipsPop.setContentView(view);
        // Anchored directly below the tips icon that was tapped.
        tipsPop.showAsDropDown(deView);
        //弹窗关闭后恢复背景透明度
        tipsPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
    }

    /**
     * Changes the alpha of the whole activity window, not only the popup.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        android.view.WindowManager.LayoutParams lp = getWindow().getAttributes(); //窗口属性
        //设置透明度
        lp.alpha = bgAlpha;
        //重新将该属性设置给窗口
        getWindow().setAttributes(lp);
    }

    /**
     * 验证验证码的结果
     */
    private void requestVerifyCodeResult() {
        // Request code 2 sends the reply to onSuccess case 2. The code is sent untrimmed here,
        // unlike the trimmed value in requestData1.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "2100120");
        map.put("PhoneNo", phone);
        map.put("Code", dataBinding.edCheck.getText().toString());
        XUitlsHttp.http().post(map, this,this, 2);
    }

    /**
     * 一键清除数据
     */
    @Override
    public void requestData1() {
        // The progress indicator is hidden again in onSuccess case 3 or in onFail.
        showProgress();
        Map<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "2100121");
        map.put("IsBusi", IsBusi + "");
        map.put("IsVip", IsVip + "");
        map.put("IsGoods", IsGoods + "");
        map.put("IsPay", IsPay + "");
        map.put("IsOther", IsOther + "");
        map.put("VerifyCode", dataBinding.edCheck.getText().toString().trim());
        map.put("mobileno", phone.trim());
        XUitlsHttp.http().post(map, this,this, 3);
    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }

    @Override
    public void handlerMessage(Message message) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_Tips_data:
                //业务数据
                showTipsDialog(dataBinding.ivTipsData, "此项必选，将清除所有会员充值、消费结账、库存出入库、库存数据、预约数据、营销数据、业务相关报表等数据");
                break;
            case R.id.iv_clear_data:
                // Only shows a toast and does not toggle IsBusi, so this category cannot be
                // deselected.
                Utils.toast("此项必选，将清除充值消费等业务数据");
                break;
            case R.id.iv_Tips_vip:
                //会员信息
                showTipsDialog(dataBinding.ivTipsVip, "选择此项，将清除所有会员信息");
                break;
            case R.id.iv_clear_vip:
                IsVip = !IsVip;
                initView();
                break;
            case R.id.iv_Tips_product:
                //商品信息
                showTipsDialog(dataBinding.ivTipsProduct, "选择此项，将清除所有商品信息");
                break;
            case R.id.iv_clear_product:
                IsGoods = !IsGoods;
                initView();
                break;
            case R.id.iv_Tips_expend:
                //支出数据
                showTipsDialog(dataBinding.ivTipsExpend, "选择此项，将清除所有支出数据");
                break;
            case R.id.iv_clear_expend:
                IsPay = !IsPay;
                initView();
                break;
            case R.id.iv_Tips_other:
                //其他信息
                showTipsDialog(dataBinding.ivTipsOther, "选择此项，将清除所有店铺资料、员工资料、用户资料、积分设置、支付方式、折扣类型等数据");
                break;
            case R.id.iv_clear_other:
                IsOther = !IsOther;
                initView();
                break;
            case R.id.tv_btn_check:
                dataBinding.tvBtnCheck.setEnabled(false);
                requestServiceTime();
                break;
            case R.id.btn_left:
                finish();
                break;
            case R.id.iv_clear_ensure:
                // Shop codes 888 and 889 get a toast and cannot change the confirmation state.
                if (MyApplication.getmDemoApp().mMDInfoBean.CODE.equals("889") || MyApplication.getmDemoApp().mMDInfoBean.CODE.equals("888")) {
                    showToast("体验账号不可修改此选项，请注册登录之后体验");
                } else {
                    if (!IsBusi) {
                        Utils.toast("请将清除业务数据选中");
                    } else {
                        // If unconfirmed, the dialog opens and confirmation waits for the phrase.
                        // If already confirmed, one tap clears the confirmation, and initView
                        // disables code entry again.
                        if (ensureClearData == false) {
                            //确认清空
                            dialog.show();
                        } else {
                            ensureClearData = !ensureClearData;
                            initView();
                        }
                    }
                }
                break;
            case R.id.tv_cancel:
                dialog.dismiss();
                break;
            case R.id.tv_ensure:
                // Four is the length of the required phrase, so only a completely typed phrase
                // confirms.
                if (edt.getText().toString().length() == 4) {
                    dialog.dismiss();
                    ensureClearData = !ensureClearData;
                    initView();
                } else {
                    Utils.toast("请输入完成的数据");
                }

                break;
            // Reachable only once the button is enabled, which happens after the entered code was
            // verified.
            case R.id.ensure_clear_tv:
                //执行清除数据
                requestData1();
                break;
        }
    }

    /**
     * Runs for 60 seconds and ticks once per second, posting to mHandler. A tick with 59000 ms
     * remaining posts 59, which shows as "59s后重发".
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

            Message msg = new Message();
            msg.what = 0;
            msg.obj = (int) millisUntilFinished / 1000;
            mHandler.sendMessage(msg);
        }

        @Override
        public void onFinish() {
            Message msg = new Message();
            msg.what = 1;
            msg.obj = "重新获取验证码";
            mHandler.sendMessage(msg);
        }
    };

    /**
     * The countdown starts before the request, so it runs even if the time request fails. The
     * button, disabled by the caller, comes back only in onFinish.
     */
    private void requestServiceTime(){
        // 获取服务器时间，发送验证码
        timer.start();
        Map<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "2100100");
        XUitlsHttp.http().post(map, this, this,4);
    }

    /**
     * 根据倒计时更新获取验证码按钮的文字和状态
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    dataBinding.tvBtnCheck.setText(msg.obj.toString() + "s后重发");
                    break;
                case 1:
                    dataBinding.tvBtnCheck.setEnabled(true);
                    dataBinding.tvBtnCheck.setText(msg.obj.toString());
                    break;
            }
        }
    };

    /**
     * 请求服务器给用户手机号发送重置验证码
     */
    private void requestvVerifyCode(long time) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "2100123");
        map.put("MobileNo", phone.trim());
        map.put("verifycode", "");
        XUitlsHttp.http().post(map, this,this, 1,time);
    }

    @Override
    public void onSuccess(String str,int requestCode) {
        // Every reply is wrapped with the success flag, and success, message and content are then
        // read from the HttpBean.
        HttpBean httpBean=new HttpBean(HttpBean.FLAGSUCCESS,str);

        // The codes are 1 for sending the SMS, 2 for verifying the code, 3 for clearing data and 4
        // for getting the server time.
        switch (requestCode) {
            case 1:
                Utils.toast(httpBean.message);
                if (httpBean.success){
                }
                break;
            case 2:
                hideProgress();
                Utils.toast(httpBean.message);
                if (httpBean.success){
                    dataBinding.ensureClearTv.setEnabled(true);
                }
                break;
            case 3:
                Utils.toast(httpBean.message);
                hideProgress();
                // The screen closes after the clear reply whatever its success value, once its
                // message has been shown.
                finish();
                break;
            case 4:
                if (httpBean.success){
                    String content =httpBean.content;
                    // ServerTime is read as a long from the content JSON, and the SMS request is
                    // sent only after this step succeeds.
                    JSONObject jo = JSON.parseObject(content);
                    long time =jo.getLong("ServerTime");
                    Log.i("time", time + "");
                    requestvVerifyCode(time);
                }
                break;
        }
    }

    @Override
    public void onFail(Object e,int requestCode) {
        // Only hides the progress indicator, so a failed time request leaves the code button
        // disabled until the countdown ends.
        hideProgress();
    }

}
