/*
 * Loads the store's parameter settings from the server, shows each one as a selectable switch, and
 * lets the user toggle and save them. onCreate sends request 3, and onSuccess parses its "obj"
 * into the shared parameterSetting field, derives the master SMS flag and calls initView, which
 * copies each flag into a view's selected state. Clicks flip flags on that same object and refresh
 * the matching view. The scan-pay switch flips only after request 5 approves it, and the
 * points-redemption switch writes straight into app.companyConfig. Saving sends request 4, then
 * reloads the settings, stores them in app.parameterSetting and closes the screen.
 */
package andr.members2;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityParameterSettingBinding;
import andr.members2.bean.ParameterSetting;
import andr.members2.bean.dianpu.JFChooseBean;
import andr.members2.dialog.InvaliDateDialog;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Serves as both the click listener and the network callback. The trailing number on each post
 * call is the request code that onSuccess switches on: 3 loads, 4 saves, 5 checks scan pay. The
 * reload after a save has its own anonymous callback.
 */
public class ParameterSettingActivity extends BaseActivity implements NetCallBack {

    private ParameterSetting parameterSetting; //存储接口请求来的参数
    private PopupWindow tipsPop;
    private ActivityParameterSettingBinding dataBinding;
    /**
     * Created only by showCallDialog. The tv_sure_bh click reads its result and dismisses it.
     */
    private InvaliDateDialog invalDialog;
    /**
     * Holds the most recent choice returned from New_ChooseJFActivity (request 555). Its id, name
     * and rate are also copied into parameterSetting so that the save sends them.
     */
    private JFChooseBean defaultIntegral;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding routes the layout's clicks to onClick through setListener, and the title
        // bar's left button through setBtnLeftListener.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_parameter_setting);
        dataBinding.setListener(this);
        dataBinding.tab.setBtnLeftListener(this);
        dataBinding.tab.setBtnRightVisible(View.INVISIBLE);
        // Views are filled only after the response arrives, so parameterSetting stays null until
        // then, and onClick guards against that.
        requestParames();
    }


    //请求参数设置数据
    private void requestParames() {
        // Declared as a HashMap, but a LinkedHashMap keeps the parameters in insertion order.
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "2100127_01");
        XUitlsHttp.http().post(map, this, this, 3);
    }

    /**
     * Needs a non-null parameterSetting and is called only from the load response. initAutoSendMsg
     * also refreshes the three SMS switches and may adjust their flags, so the separate calls
     * after it simply redraw them.
     */
    private void initView() {
        initAutoProduct();
        initAutoVip();
        initAutoSendMsg();
        initAutoRechargeMsg();
        initAutoConsumeMsg();
        initAutoAdjustMsg();
        initSaleMan();
        initScanPay();
        initJFDX();
        initSalesDate();
    }

    //初始化销售日期
    private void initSalesDate() {
        dataBinding.ivSalesDate.setSelected(parameterSetting.isALLOWSALEDATE());
    }

    //初始化积分兑现
    private void initJFDX() {
        // Unlike the other switches, this one reads app.companyConfig rather than
        // parameterSetting. Its listener is set here in code.
        dataBinding.ivJfdx.setOnClickListener(this);

        // The rate field and its row are filled and shown only when redemption is on. When it is
        // off, llJf keeps whatever visibility the layout gives it.
        if (app.companyConfig.isISPAYINTEGRAL()) {
            dataBinding.edJf.setText(Utils.getContent(app.companyConfig.getINTEGRALRATE()));
            dataBinding.llJf.setVisibility(View.VISIBLE);
            dataBinding.ivJfdx.setSelected(app.companyConfig.isISPAYINTEGRAL());
        }
    }

    //初始化扫呗支付
    private void initScanPay() {
        dataBinding.ivScanPay.setSelected(parameterSetting.isISSAOBEIPAY());
    }

    //初始化需要销售员
    private void initSaleMan() {
        dataBinding.ivSalesman.setSelected(parameterSetting.isISNEEDSALER());
    }

    //自动发送调整短信
    private void initAutoAdjustMsg() {
        dataBinding.ivAdjustMsg.setSelected(parameterSetting.isAUTOSENDCHANAGESMS());
    }

    //自动发送消费短信
    private void initAutoConsumeMsg() {
        dataBinding.ivConsumeMsg.setSelected(parameterSetting.isAUTOSENDPAYSMS());
    }

    //自动发送充值短信
    private void initAutoRechargeMsg() {
        dataBinding.ivRechargeMsg.setSelected(parameterSetting.isAUTOSENDADDSMS());
    }

    //会员注册后自动发送短信欢迎
    private void initAutoSendMsg() {
        // Called both from initView and from the three per-event SMS click handlers after they
        // force the master flag off. On that path the else branch hides the rows.
        dataBinding.ivSendMsgAuto.setSelected(parameterSetting.isAUTOSENDSMS());
        // The master switch drives the three per-event flags. Turning it on while all three are
        // off forces all three on, and turning it off forces all three off and hides their rows.
        if (parameterSetting.isAUTOSENDSMS()) {  //自动发送短信开着，相关短信也要开着
            // If at least one per-event flag is already on, all three keep their current values.
            // For example, add=false, pay=true, change=false stays unchanged and only the rows
            // become visible.
            if (!parameterSetting.isAUTOSENDADDSMS() && !parameterSetting.isAUTOSENDPAYSMS() && !parameterSetting.isAUTOSENDCHANAGESMS()) {
                parameterSetting.setAUTOSENDADDSMS(true);
                parameterSetting.setAUTOSENDPAYSMS(true);
                parameterSetting.setAUTOSENDCHANAGESMS(true);
            }
            initAutoRechargeMsg();
            initAutoConsumeMsg();
            initAutoAdjustMsg();
            dataBinding.layoutMsg.setVisibility(View.VISIBLE);
        } else {
            parameterSetting.setAUTOSENDADDSMS(false);
            initAutoRechargeMsg();
            parameterSetting.setAUTOSENDPAYSMS(false);
            initAutoConsumeMsg();
            parameterSetting.setAUTOSENDCHANAGESMS(false);
            initAutoAdjustMsg();
            dataBinding.layoutMsg.setVisibility(View.GONE);
        }

    }

    //初始化会员自动编码相关
    private void initAutoVip() {
        dataBinding.ivVipnoAuto.setSelected(parameterSetting.isAUTOGENVIPCODE());
    }

    //初始化商品自动编码相关
    private void initAutoProduct() {
        dataBinding.ivProductnoAuto.setSelected(parameterSetting.isAUTOGENGOODSCODE());
    }

    @Override
    public void requestData1() {
        showProgress();
        // The whole parameter set is posted on every save, not just the switches that changed.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "2100127_02");
        map.put("paytypeid", Utils.getContent(parameterSetting.getPAYTYPEID()));  //支付编码
        map.put("discounttypeid", parameterSetting.getDISCOUNTTYPEID());  //折扣编码
        map.put("integraltypeid", parameterSetting.getINTEGRALTYPEID());  //积分编码
        map.put("autogengoodscode", parameterSetting.isAUTOGENGOODSCODE() + "");  //自动生成商品编号
        map.put("autogenvipcode", parameterSetting.isAUTOGENVIPCODE() + "");  //自动生成会员编号
        map.put("isneedsaler", parameterSetting.isISNEEDSALER() + "");  //需要销售员
        // The three per-event flags are sent as "false" whenever the master switch is off,
        // whatever their stored values are. For example, autosendsms=false with
        // AUTOSENDADDSMS=true still sends autosendaddsms=false. Booleans are turned into "true" or
        // "false" by string concatenation.
        map.put("autosendaddsms", parameterSetting.isAUTOSENDSMS() ? parameterSetting.isAUTOSENDADDSMS() + "" : "false");  //充值后发送短信
        map.put("autosendpaysms", parameterSetting.isAUTOSENDSMS() ? parameterSetting.isAUTOSENDPAYSMS() + "" : "false");  //消费后发送短信
        map.put("autosendsms", parameterSetting.isAUTOSENDSMS() + "");  //自动发送短信
        map.put("autosendchanagesms", parameterSetting.isAUTOSENDSMS() ? parameterSetting.isAUTOSENDCHANAGESMS() + "" : "false");  //调整后发送短信
        map.put("issaobeipay", parameterSetting.isISSAOBEIPAY() + "");//扫呗支付点亮
        //积分兑现
        map.put("IsPayIntegral", app.companyConfig.isISPAYINTEGRAL() + "");//积分兑现开关
        // Taken from the edit text at save time rather than from companyConfig. checkData has
        // already rejected a zero here when redemption is on.
        map.put("IntegralRate", Utils.getContentZ(dataBinding.edJf) + "");//积分兑现比例
        map.put("AllowSaleDate",parameterSetting.isALLOWSALEDATE()+"");
        // The response comes back to onSuccess as request code 4, and that branch hides the
        // progress shown above.
        XUitlsHttp.http().post(map, this, this, 4);
    }

    @Override
    public void responseData1(HttpBean mHttpBean) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    private void showTip(View deView, String s) {
        // A new popup is built on every tap of the tip icon, and the tipsPop field always points
        // to the latest one.
        tipsPop = new PopupWindow(this);
        // Dims the whole window to 80% opacity while the tip is open. The dismiss listener below
        // puts it back to 1.
        setBackgroundAlpha(0.8f);
        tipsPop.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        tipsPop.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        tipsPop.setBackgroundDrawable(getResources().getDrawable(R.drawable.popupwindow_bg));
        tipsPop.setFocusable(true);
        tipsPop.setOutsideTouchable(true);
        View view = LayoutInflater.from(this).inflate(R.layout.new_popupwindow_step, null);
        TextView tv1 = (TextView) view.findViewById(R.id.tv1);
        TextView tv2 = (TextView) view.findViewById(R.id.tv2);
        tv1.setText(s);
        tv2.setVisibility(View.GONE); //第二行设置为不显示
        tipsPop.setContentView(view);
        tipsPop.showAsDropDown(deView);
        tipsPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
    }

    public void setBackgroundAlpha(float bgAlpha) {
        // Changes the alpha of the activity's own window attributes, so all of its content fades
        // together.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }


    @Override
    public void onClick(View v) {
        // Until the load response has set parameterSetting, only back, the dialog confirm button,
        // the tip icon and the redemption switch are handled. None of these four reads
        // parameterSetting; every other branch does.
        if (parameterSetting == null && v.getId() != R.id.btn_left && v.getId() != R.id.tv_sure_bh
                && v.getId() != R.id.iv_Tips && v.getId() != R.id.iv_jfdx) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.tv_sure_bh:
                // Utils.call receives the dialog's result, and the dialog is closed afterwards.
                Utils.call(this, invalDialog.getResult());
                invalDialog.dismiss();
                break;
            case R.id.iv_vipno_auto:  //会员自动编码
                parameterSetting.setAUTOGENVIPCODE(!parameterSetting.isAUTOGENVIPCODE());
                initAutoVip();
                break;
            case R.id.iv_productno_auto:  //商品自动编码
                parameterSetting.setAUTOGENGOODSCODE(!parameterSetting.isAUTOGENGOODSCODE());
                initAutoProduct();
                break;
            case R.id.iv_Tips:
                showTip(dataBinding.ivTips, "启用之后默认勾选发送功能");
                break;
            case R.id.iv_send_msg_auto: //会员注册后自动发送短信欢迎
                parameterSetting.setAUTOSENDSMS(!parameterSetting.isAUTOSENDSMS());
                initAutoSendMsg();
                break;
            case R.id.iv_recharge_msg: //会员充值后发送短信
                parameterSetting.setAUTOSENDADDSMS(!parameterSetting.isAUTOSENDADDSMS());
                initAutoRechargeMsg();
                // Turning off the last remaining per-event SMS switch also turns the master off.
                // For example, add=on, pay=off, change=off: tapping recharge sets add=off, all
                // three are now off, so AUTOSENDSMS becomes false and initAutoSendMsg hides the
                // rows.
                if (!parameterSetting.isAUTOSENDADDSMS() && !parameterSetting.isAUTOSENDPAYSMS() && !parameterSetting.isAUTOSENDCHANAGESMS()) { //全部关闭时，自动发送短信也关闭
                    parameterSetting.setAUTOSENDSMS(false);
                    initAutoSendMsg();
                }
                break;
            case R.id.iv_consume_msg:// 会员消费后发送短信
                parameterSetting.setAUTOSENDPAYSMS(!parameterSetting.isAUTOSENDPAYSMS());
                initAutoConsumeMsg();
                if (!parameterSetting.isAUTOSENDADDSMS() && !parameterSetting.isAUTOSENDPAYSMS() && !parameterSetting.isAUTOSENDCHANAGESMS()) { //全部关闭时，自动发送短信也关闭
                    parameterSetting.setAUTOSENDSMS(false);
                    initAutoSendMsg();
                }
                break;
            case R.id.iv_adjust_msg: // 积分或者余额调整后发送短信
                parameterSetting.setAUTOSENDCHANAGESMS(!parameterSetting.isAUTOSENDCHANAGESMS());
                initAutoAdjustMsg();
                if (!parameterSetting.isAUTOSENDADDSMS() && !parameterSetting.isAUTOSENDPAYSMS() && !parameterSetting.isAUTOSENDCHANAGESMS()) { //全部关闭时，自动发送短信也关闭
                    parameterSetting.setAUTOSENDSMS(false);
                    initAutoSendMsg();
                }
                break;
            case R.id.iv_salesman: // 默认需要销售员
                parameterSetting.setISNEEDSALER(!parameterSetting.isISNEEDSALER());
                initSaleMan();
                break;
            case R.id.iv_integral: //点击选则积分比例
                // The chosen item arrives in onActivityResult under request code 555 as the
                // serializable extra "jfbl".
                Intent intent=new Intent(this, New_ChooseJFActivity.class);
                startActivityForResult(intent,555);
                break;
            case R.id.iv_scan_pay: //扫呗支付点亮
                // The flag is not flipped here. It flips in onSuccess only if request 5 reports
                // IsCheck as true; otherwise the call dialog opens.
                requestScanPay();
                break;
            case R.id.iv_sales_date: //销售日期
                parameterSetting.setALLOWSALEDATE(!parameterSetting.isALLOWSALEDATE());
                initSalesDate();
                break;
            case R.id.reserve_tv:  //保存
                // For store codes "889" and "888" only the toast is shown, and checkData is never
                // reached.
                if (MyApplication.getmDemoApp().mMDInfoBean.CODE.equals("889") || MyApplication.getmDemoApp().mMDInfoBean.CODE.equals("888")) {
                    showToast("体验账号不可修改此选项，请注册登录之后体验");
                } else {
                    checkData();
                }

                break;
            case R.id.iv_jfdx: //积分兑现
                // This writes straight to the application-wide companyConfig, so the change is
                // visible elsewhere in the app before any save. requestData1 sends this value.
                app.companyConfig.setISPAYINTEGRAL(!app.companyConfig.isISPAYINTEGRAL());
                dataBinding.llJf.setVisibility(app.companyConfig.isISPAYINTEGRAL() ? View.VISIBLE : View.GONE);
                dataBinding.ivJfdx.setSelected(app.companyConfig.isISPAYINTEGRAL());
                break;
            default:
                break;
        }
    }

    private void checkData() {
        // Blocks saving only when redemption is enabled and the rate field parses to zero. For
        // example, "0" or "0.0" gives 0 and shows the toast, while "10" goes on to requestData1.
        if (app.companyConfig.isISPAYINTEGRAL() && Float.parseFloat(Utils.getContentZ(dataBinding.edJf)) == 0) {
            Utils.toast("积分兑换不能为0");
        } else {
            requestData1();
        }
    }


    private void requestScanPay() {
        HashMap<String, String> map = new LinkedHashMap<>();
        // The answer arrives as request code 5, whose IsCheck field decides whether scan pay may
        // be toggled.
        map.put("InterfaceCode", "000304_06");
        map.put("CompanyCode", Utils.getContent(app.shopInfo.getCompanyCode()));
        XUitlsHttp.http().post(map, this, this, 5);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a result other than RESULT_OK and leaves the current points
        // type untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 555:
                    defaultIntegral = (JFChooseBean) data.getSerializableExtra("jfbl");
                    if(defaultIntegral!=null){
                        // The four spaces separate the name from the rate. Only the rate part is
                        // colored: with name "A", s1 is "A    " (length 5), so characters from
                        // index 5 to the end turn tvblue.
                        String s1 = defaultIntegral.getNAME() + "    ";
                        String s2 = "倍率:" + defaultIntegral.getRATE();
                        SpannableString span = new SpannableString(s1 + s2);
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.tvblue));
                        span.setSpan(foregroundColorSpan, s1.length(), span.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        dataBinding.ivIntegral.setText(span);
                        // These three fields feed integraltypeid in requestData1 and, once a save
                        // succeeds, the copies written into companyConfig.
                        parameterSetting.setINTEGRALTYPEID(defaultIntegral.getID());
                        parameterSetting.setINTEGRALTYPENAME(defaultIntegral.getNAME());
                        parameterSetting.setINTEGRALTYPERATE(defaultIntegral.getRATE());

                    }
                    break;
            }

        }

    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // Runs for every request code, including the load, which was started without showProgress.
        hideProgress();
        switch (requestCode) {
            case 3: //获取参数设置
                // The flag passed to HttpBean is FLAGSUCCESS no matter what the result holds, and
                // its success field then decides the branch.
                HttpBean mHttpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
                if (mHttpBean.success) {
                    String content = mHttpBean.content;
                    JSONObject json = JSONObject.parseObject(content);
                    parameterSetting = JSON.parseObject(json.getString("obj"), ParameterSetting.class);
                    if (parameterSetting != null) {
                        // The master SMS flag is not trusted from the response. It is rebuilt as
                        // the OR of the three per-event flags, so initAutoSendMsg leaves the
                        // loaded flags as they are. For example, add=false, pay=true, change=false
                        // gives master=true.
                        parameterSetting.setAUTOSENDSMS(parameterSetting.isAUTOSENDADDSMS() || parameterSetting.isAUTOSENDPAYSMS() || parameterSetting.isAUTOSENDCHANAGESMS());
                        // The points-type label is built after initView, in the same format
                        // onActivityResult uses for a new choice.
                        initView();
                        String s1 = parameterSetting.getINTEGRALTYPENAME() + "    ";
                        String s2 = "倍率:" + parameterSetting.getINTEGRALTYPERATE();

                        SpannableString span = new SpannableString(s1 + s2);
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.tvblue));
                        span.setSpan(foregroundColorSpan, s1.length(), span.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        dataBinding.ivIntegral.setText(span);

                    }
                }
                break;
            case 4://设置参数
                hideProgress();
                HttpBean mHttpBean1 = new HttpBean(HttpBean.FLAGSUCCESS, result);
                Utils.toast(mHttpBean1.message);
                if (mHttpBean1.success) {
                    // The saved points type is pushed into the global company config only after
                    // the server accepts the save, so other screens see the new value.
                    MyApplication.getmDemoApp().companyConfig.setINTEGRALTYPENAME(parameterSetting.getINTEGRALTYPENAME());
                    MyApplication.getmDemoApp().companyConfig.setINTEGRALTYPEID(parameterSetting.getINTEGRALTYPEID());
                    MyApplication.getmDemoApp().companyConfig.setINTEGRALTYPERATE(parameterSetting.getINTEGRALTYPERATE());
                    // Integer.parseInt takes the field as whole digits, so a value such as "1.5"
                    // that checkData's float check accepts cannot be parsed here.
                    app.companyConfig.setINTEGRALRATE(Integer.parseInt(Utils.getContentZ(dataBinding.edJf)));

                    HashMap<String, String> map = new LinkedHashMap<>();
                    map.put("InterfaceCode", "2100127_01");
                    // Reloads the settings the server now holds, using an anonymous callback with
                    // code 6 so that this activity's own switch does not handle it again.
                    XUitlsHttp.http().post(map, new NetCallBack() {
                        @Override
                        public void onSuccess(String result, int requestCode) {
                            HttpBean mHttpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
                            if (mHttpBean.success) {
                                String content = mHttpBean.content;
                                JSONObject json = JSONObject.parseObject(content);
                                parameterSetting = JSON.parseObject(json.getString("obj"), ParameterSetting.class);
                                if (parameterSetting != null) {
                                    parameterSetting.setAUTOSENDSMS(parameterSetting.isAUTOSENDADDSMS() || parameterSetting.isAUTOSENDPAYSMS() || parameterSetting.isAUTOSENDCHANAGESMS());
                                    // The screen closes only after the reloaded settings parse to
                                    // a non-null object and have been published on app for the
                                    // rest of the app.
                                    app.parameterSetting=parameterSetting;
                                    finish();
                                }
                            } else {
                                Utils.toast(mHttpBean.message);
                            }
                        }

                        @Override
                        public void onFail(Object e, int requestCode) {

                        }
                    }, this, 6);
                } else {
                    Utils.toast(mHttpBean1.message);
                }
                break;
            case 5: //扫呗支付校验，未开通时弹出对话框
                HttpBean mHttpBean2 = new HttpBean(HttpBean.FLAGSUCCESS, result);
                if (mHttpBean2.success) {
                    JSONObject jsonObject = JSONObject.parseObject(mHttpBean2.content);
                    // IsCheck false means scan pay has not been approved, so the switch stays as
                    // it is and a dialog with a call action opens.
                    if (!jsonObject.getBoolean("IsCheck")) {
                        showCallDialog();
                    } else {
                        // Only a confirmed check flips the flag, and each approved tap toggles it
                        // again.
                        parameterSetting.setISSAOBEIPAY(!parameterSetting.isISSAOBEIPAY());
                        initScanPay();
                    }
                } else {
                    Utils.toast(mHttpBean2.message);
                }
                break;
        }
    }

    private void showCallDialog() {
        // This activity is passed as the listener, so the dialog's tv_sure_bh button arrives in
        // onClick.
        invalDialog = new InvaliDateDialog(this, R.style.dialog_custom, this);
        invalDialog.show();
        invalDialog.setTopTitle("您还未成功申请微信支付宝扫码支付，请联系客服");
    }

    @Override
    public void onFail(Object e, int requestCode) {

    }
}
