/*
 * Base for screens that take a payment. It loads shop settings, offers pay methods in a bottom
 * sheet, runs scan-code payments, and leaves the actual order to the subclass's requestSubmit.
 * Every server call posts through XUitlsHttp with this activity as callback, and onSuccess and
 * onFail switch on the request code: 5 settings, 6 account check, 7 method list, 9 scan-pay check,
 * 10 scan payment, 11 status poll. A subclass calls initPay with the amount and member. The
 * account-check reply then calls intPay, which shows cached methods and refreshes them from the
 * server.
 */
package andr.members2.base;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.utils.MD5;
import andr.members1.utils.MPools;
import andr.members2.BaseActivity;
import andr.members2.adapter.newadapter.GridAdapter;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.ParameterSetting;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.bean.paybean.ScanPayBean;
import andr.members2.dialog.InvaliDateDialog;
import andr.members2.dialog.PayDialogFragment;
import andr.members2.dialog.PwdInputDialog;
import andr.members2.utils.Constant;
import andr.members2.utils.DBManager;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.qr_codescan.QRScanActivity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public abstract class BasePayActivity extends BaseActivity implements NetCallBack, android.view.View.OnClickListener {
    /**
     * Holds the code the QR scanner returned; it is sent as auth_no with the scan payment.
     */
    private String auth_no;
    /**
     * While true, initPay returns immediately. It is cleared on the account-check reply, on
     * failures of requests 6 and 7, on a failed method-list reply, and when the sheet is
     * dismissed.
     */
    protected boolean isInitPay;
    public GridAdapter gridAdapter;
    public Dialog mPayDialog;
    public ChoosePayModeBean mode;
    /**
     * Methods shown in the grid. It is replaced first by the database read and then by the server
     * reply, and may begin with the added balance-payment entry.
     */
    public List<ChoosePayModeBean> netData = new ArrayList<>();
    /**
     * The amount as text. It is shown in the sheet, sent as bill_money, and converted by
     * Utils.getPriceIntS for total_fee.
     */
    public String price;
    /**
     * The terminal_trace of the latest scan payment, used by every status poll.
     */
    private String scanPayBillID;
    /**
     * Local xUtils database that caches the pay-method list between server fetches.
     */
    DbManager db = x.getDb(DBManager.daoConfig);
    /**
     * The member being charged. When set and balance payment is not hidden, an entry with ID -199
     * is added, and this member's password guards that entry.
     */
    private HYListbean jzBean;
    private InvaliDateDialog invalDialog;
    private PwdInputDialog pwdInputDialog;
    private PayDialogFragment payDialogFragment;
    public ParameterSetting parameterSetting;

    private boolean isHideArrears = false;//隐藏补欠款项
    private boolean isHideYE = false;//隐藏余额支付方式

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Settings are requested on every creation so that the default of the SMS checkbox is
        // known before payment.
        requestParames();
    }

    private void requestParames() {
        showProgress();
        // A LinkedHashMap keeps the keys in insertion order in the posted form.
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "2100127_01");
        XUitlsHttp.http().post(map, this, this, 5);
    }

    /**
     * The synchronized check on isInitPay stops a second call from starting another flow. The
     * adapter is created here, so gridAdapter stays null until the first initPay, and setDialog
     * and the method list depend on it.
     */
    public synchronized void initPay(String price, HYListbean jzbean, boolean isHideArrears, boolean isHideYeCZ) {
        if (!isInitPay) {
            isInitPay = true;
            this.price = price;
            this.jzBean = jzbean;
            this.isHideArrears = isHideArrears;
            this.isHideYE = isHideYeCZ;
            gridAdapter = new GridAdapter(this, isHideArrears);
            gridAdapter.setBean(jzbean);
            gridAdapter.setOnScanOnClickListener(new GridAdapter.OnScanOnClickListener() {
                @Override
                public void onClick(View v, int positon) {
                    // Tapping a scan-type cell records that method in mode, then asks the server
                    // whether scan pay is enabled (request 9).
                    mode = gridAdapter.getBean().get(positon);
                    requestScanPay();
                }
            });
            // Only the account check is sent here. intPay and the method fetch follow from its
            // reply.
            checkOverdue();
            showProgress();
        }
    }

    public void initPay(String price, HYListbean jzbean) {
        initPay(price, jzbean, false, false);
    }

    //检查充值账号有没有到期
    public void checkOverdue() {
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "210020535");
        XUitlsHttp.http().post(map, this, this, 6);
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // The progress indicator is hidden for every reply before the request code is examined.
        hideProgress();
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        String content;
        switch (requestCode) {
            case 5:
                hideProgress();
                if (httpBean.success) {
                    content = httpBean.content;
                    // The obj field holds the ParameterSetting. When auto-send payment SMS is on,
                    // the subclass's checkbox starts ticked, if the subclass has one.
                    parameterSetting = JSON.parseObject(JSONObject.parseObject(content).getString("obj"), ParameterSetting.class);
                    if (parameterSetting != null && parameterSetting.isAUTOSENDPAYSMS()) {
                        if (getCheckMsg() != null)
                            getCheckMsg().setChecked(true);
                    }
                } else {
                    Utils.toast(httpBean.message);
                }
                break;
            case 6:
                // Cleared before the result is read, so initPay can start again while the method
                // fetch started by intPay is still pending.
                isInitPay = false;
                if (httpBean.success) {
                    content = httpBean.content;
                    // If IsCheck is true, payment continues. If false, the flow ends with a toast.
                    boolean isOverdue = JSONObject.parseObject(content).getBoolean("IsCheck");
                    if (isOverdue) {
                        intPay();
                    } else {
                        Utils.toast("您的账号已过期，请联系客服开通使用");
                    }
                }
                break;
            case 7:
                hideProgress();
                if (httpBean.success) {
                    content = httpBean.content;
                    // The List field carries the server's pay-method list.
                    netData = JSON.parseArray(JSONObject.parseObject(content).getString("List"), ChoosePayModeBean.class);
                    if (netData != null && netData.size() != 0) {
                        // The sheet is built here only if the cached list did not already open it.
                        if (mPayDialog == null) {
                            setDialog();
                        }
                        try {
                            // The cache is wiped and refilled with the server list before the
                            // balance entry is inserted, so the -199 entry is never stored.
                            // Database errors are swallowed, and the fresh list is still shown.
                            db.delete(ChoosePayModeBean.class);
                            db.saveOrUpdate(netData);
                        } catch (DbException e) {
                        }
                        // The balance entry is prepended as the first cell. For example, a server
                        // list [微信, 支付宝] becomes [余额支付, 微信, 支付宝].
                        if (jzBean != null && !isHideYE) {//会员储值和会员充次添加余额支付
                            ChoosePayModeBean firstBean = new ChoosePayModeBean();
                            firstBean.setID("-199");
                            firstBean.setNAME("余额支付");
                            if (netData != null) {
                                netData.add(0, firstBean);
                            }
                        }
                        // Clearing first replaces whatever the cached list had put in the grid.
                        gridAdapter.clean();
                        gridAdapter.addData(netData);
                        gridAdapter.notifyDataSetChanged();

                    }
                } else {
                    isInitPay = false;
                    Utils.toast(httpBean.message);
                }
                break;
            case 9:
                hideProgress();
                if (httpBean.success) {
                    content = httpBean.content;
                    Boolean isCheck = JSONObject.parseObject(content).getBoolean("IsCheck");
                    // If IsCheck is true, the QR scanner opens for a result. If false, a dialog
                    // opens whose tv_sure_bh button passes its result to Utils.call.
                    if (isCheck) {
                        Intent it2 = new Intent();
                        it2.setClass(this, QRScanActivity.class);
                        it2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivityForResult(it2, SCANNIN_GREQUEST_CODE);
                    } else {
                        invalDialog = new InvaliDateDialog(this, R.style.dialog_custom, this);
                        invalDialog.show();
                        invalDialog.setTopTitle("您还未成功申请微信支付宝扫码支付，请联系客服");
                    }
                } else {
                    Utils.toast(httpBean.message);
                }
                break;
            case 10:
                if (httpBean.success) {
                    content = httpBean.content;
                    String obj = JSONObject.parseObject(content).getString("obj");
                    ScanPayBean scanPayBean = JSONObject.parseObject(obj, ScanPayBean.class);
                    // Kept so that a payment still in progress can be polled by this trace number.
                    scanPayBillID = scanPayBean.getTerminal_trace();

                    // A result code of 01 submits the order with the chosen mode, 02 shows
                    // return_msg, and 03 starts polling the status by trace number.
                    if (scanPayBean.getResult_code().equals("01")) {
                        hideProgress();
                        requestSubmit(mode);
                    } else if (scanPayBean.getResult_code().equals("02")) {
                        hideProgress();
                        Utils.toast(scanPayBean.getReturn_msg());
                    } else if (scanPayBean.getResult_code().equals("03")) {
                        // The first poll is sent at once; any later polls wait 5 seconds each
                        // (case 11).
                        requestBillStatus(scanPayBillID);
                    }
                } else {
                    hideProgress();
                    Utils.toast(httpBean.message);
                }
                break;
            case 11:
                if (httpBean.success) {
                    content = httpBean.content;
                    String obj = JSONObject.parseObject(content).getString("obj");
                    ScanPayBean scanPayBean = JSONObject.parseObject(obj, ScanPayBean.class);
                    if (scanPayBean.getResult_code().equals("01")) {
                        hideProgress();
                        requestSubmit(mode);
                    } else if (scanPayBean.getResult_code().equals("02")) {
                        hideProgress();
                        Utils.toast(scanPayBean.getReturn_msg());
                    } else if (scanPayBean.getResult_code().equals("03")) {
                        // While the code stays 03, polling repeats every 5 s. It stops only when a
                        // reply carries 01 or 02 or reports no success.
                        requestBillStatusLater();
                    }
                } else {
                    hideProgress();
                    Utils.toast(httpBean.message);
                }
                break;
            default:
                break;
        }
    }

    /** Asks for the scan-pay bill's status again after 5 s. */
    private void requestBillStatusLater() {
        // The wait runs on the MPools pool so the UI thread is not blocked. The next status
        // request is posted from that worker thread.
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(5000);
                    // scanPayBillID is read when the timer ends, so the poll targets the most
                    // recent scan payment.
                    requestBillStatus(scanPayBillID);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onFail(Object e, int requestCode) {
        hideProgress();
        switch (requestCode) {
            case 6:
            case 7:
                // A failed account check or method fetch ends the flow, so initPay can start
                // again.
                isInitPay = false;
                break;
            case 11:
                // A network failure while polling schedules another poll in 5 s instead of
                // stopping.
                requestBillStatusLater();
                break;
            default:
                break;
        }
    }

    /**
     * A method to handle the returned value of Scan
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the scanner started in case 9 continues. The scanned code
        // becomes auth_no.
        if (requestCode == SCANNIN_GREQUEST_CODE && resultCode == RESULT_OK) {
            auth_no = data.getExtras().getString("result");
            initScanPay();
        }
    }

    /**
     * 点击刷卡支付
     */
    protected void initScanPay() {
        showProgress();
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "000306_V1");
        map.put("shopID", Utils.getContent(app.mMDInfoBean.ID));
        // Maps the method's display name to a pay_type code. A name not in this chain sends no
        // pay_type at all.
        if (mode.getNAME().equals("微信")) {
            map.put("pay_type", "010");
        } else if (mode.getNAME().equals("支付宝")) {
            map.put("pay_type", "020");
        } else if (mode.getNAME().equals("qq钱包")) {
            map.put("pay_type", "060");
        } else if (mode.getNAME().equals("京东钱包")) {
            map.put("pay_type", "080");
        } else if (mode.getNAME().equals("口碑")) {
            map.put("pay_type", "090");
        } else if (mode.getNAME().equals("翼支付")) {
            map.put("pay_type", "100");
        } else if (mode.getNAME().equals("银联二维码")) {
            map.put("pay_type", "110");
        } else if (mode.getNAME().equals("扫码支付")) {
            map.put("pay_type", "000");
        }
        // total_fee is the amount after Utils.getPriceIntS, while bill_money keeps the original
        // text.
        map.put("total_fee", Utils.getContent(Utils.getPriceIntS(price)));
        map.put("bill_money", Utils.getContent(price));
        map.put("paytypeid", Utils.getContent(mode.getID()));
        map.put("auth_no", Utils.getContent(auth_no));
        XUitlsHttp.http().post(map, this, this, 10);
    }

    protected void requestBillStatus(String out_trade_no) {
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "000306_03");
        map.put("out_trade_no", Utils.getContent(out_trade_no));
        XUitlsHttp.http().post(map, this, this, 11);
    }

    /**
     * Shows cached methods first, then requests the server list (request 7), which replaces them
     * when it arrives.
     */
    public void intPay() {
        initDefaultPay();
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "21002060301");
        map.put("List", "");
        map.put("Name", "");
        XUitlsHttp.http().post(map, this, this, 7);
    }

    public void initDefaultPay() {
        // The database read runs as an xUtils background task. The grid and sheet are touched only
        // on the UI thread.
        x.task().run(new Runnable() {
            @Override
            public void run() {
                try {
                    netData = db.selector(ChoosePayModeBean
                            .class).findAll();
                    if (netData != null) {
                        if (jzBean != null && !isHideYE) {//会员储值和会员充次添加余额支付
                            ChoosePayModeBean firstBean = new ChoosePayModeBean();
                            firstBean.setID("-199");
                            firstBean.setNAME("余额支付");
                            if (netData != null) {
                                netData.add(0, firstBean);
                            }
                        }

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // With an empty cache no sheet opens here; case 7 opens it when
                                // the server list arrives.
                                if (netData != null && netData.size() > 0) {
                                    setDialog();
                                    gridAdapter.clean();
                                    gridAdapter.addData(netData);
                                    gridAdapter.notifyDataSetChanged();
                                }
                            }
                        });

                    }
                } catch (DbException e) {
                }
            }
        });
    }

    private void requestScanPay() {
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "000304_06");
        // Scan-pay eligibility is checked by company code.
        map.put("CompanyCode", Utils.getContent(app.shopInfo.getCompanyCode()));
        XUitlsHttp.http().post(map, this, this, 9);
    }

    protected void setDialog() {
        mPayDialog = new Dialog(this, R.style.BottomDialog);
        LinearLayout root = (LinearLayout) LayoutInflater.from(
                this).inflate(R.layout.bottom_dialog, null);
        root.findViewById(R.id.frame_sure).setOnClickListener(this);
        // With more than 8 methods, for example 9, the grid container gets the fixed dialog_height
        // so the sheet stops growing.
        if (netData.size() > 8) {
            View v = root.findViewById(R.id.ll_height);
            ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
            layoutParams.height = (int) getResources().getDimension(R.dimen.dialog_height);
        }

        GridView gridView = (GridView) root.findViewById(R.id.gridView);
        gridView.setAdapter(gridAdapter);
        TextView tv_sk = (TextView) root.findViewById(R.id.tv_sk);
        tv_sk.setText(Utils.getContent(price));
        root.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPayDialog.dismiss();
            }
        });

        mPayDialog.setContentView(root);
        Window dialogWindow = mPayDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;

        lp.width = getResources().getDisplayMetrics().widthPixels;// 设置宽度
        // Measuring with unspecified specs sets the window height to the content's natural height.
        root.measure(0, 0);
        lp.height = root.getMeasuredHeight();
        lp.alpha = 9f;
        dialogWindow.setAttributes(lp);
        // Closing the sheet in any way, including Cancel, lets initPay run again.
        mPayDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                isInitPay = false;
            }
        });

        mPayDialog.show();
    }

    /**
     * Handles the confirm button. With no selection, it closes the sheet and prompts. The balance
     * entry for a member whose ISUSEPASSWD is true asks for the password first. Any other method
     * goes straight to requestSubmit.
     */
    public void onCheckSure() {
        mode = gridAdapter.getResult();
        if (mode == null) {
            mPayDialog.dismiss();
            Utils.toast("请选择支付方式");
        } else {
            HYListbean hyList = jzBean;
            if (mode.getID().equals("-199") && hyList != null && hyList.getISUSEPASSWD().equalsIgnoreCase("true")) {
                pwdInputDialog = new PwdInputDialog(this, R.style.dialog_custom, this);
                pwdInputDialog.show();
            } else {
                requestSubmit(mode);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The sheet is closed and released with the activity. A shop-header refresh event is then
        // posted for EventBus subscribers.
        if (mPayDialog != null) {
            mPayDialog.dismiss();
            mPayDialog = null;
        }
        EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_REFRESH_SHOP_HEAD));
        super.onDestroy();
    }

    /**
     * The subclass sends the order with the chosen method. It is called after confirm, after a
     * correct password, and when a scan payment returns 01.
     */
    public abstract void requestSubmit(ChoosePayModeBean mode);

    /**
     * May return null when the screen has no SMS checkbox; the settings reply checks for that.
     */
    public abstract CheckBox getCheckMsg();

    @Override
    public void onClick(View v) {
        // Clicks that Utils.isFastClick reports as too quick are ignored.
        if (!Utils.isFastClick()) {
            switch (v.getId()) {
                case R.id.frame_sure:
                    onCheckSure();
                    break;
                case R.id.tv_sure_bh:
                    Utils.call(this, invalDialog.getResult());
                    invalDialog.dismiss();
                    break;
                case R.id.tv_sure_jf:
                    String result = pwdInputDialog.getResult();
                    // Only the length is checked: exactly 6 characters. The MD5 of the input is
                    // then compared with the member's stored PASSWORD before the order is
                    // submitted.
                    if (TextUtils.isEmpty(result) || result.length() != 6) {
                        Utils.toast("请输入六位数字密码");
                        return;
                    }
                    if (MD5.getMD5(result).equals(jzBean.getPASSWORD())) {
                        requestSubmit(mode);
                        pwdInputDialog.dismiss();
                    } else {
                        Utils.toast("密码错误");
                    }
                    break;
            }
        }
    }
}
