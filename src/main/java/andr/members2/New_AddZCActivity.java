/*
 * Records an expense: the user picks an expense item, a payment mode and a handling employee in
 * picker screens, types an amount and remark, and the date defaults to the current time. Each
 * picker returns a serializable bean through onActivityResult, which is stored in goodsBean, mode
 * or seller and shown in the matching label. Save first checks the labels in checkData, then posts
 * the form through XUitlsHttp with this activity as the NetCallBack. onSuccess wraps the raw reply
 * in an HttpBean and hands it to responseData1, which closes the screen with RESULT_OK when the
 * server reports success.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.widget.Tab;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.bean.dianpu.EmployeeBean;
import andr.members2.bean.dianpu.ZCProjectBean;
import andr.members2.utils.DatePopUtils;
import andr.members2.utils.DateUtil;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class New_AddZCActivity extends BaseActivity implements NetCallBack {
    private Tab mTab;
    private LinearLayout mLl_Project;
    private TextView mTvProject;
    private EditText mEtPrice;
    private EditText mEtRemark;
    private Button mBt_save;
    /**
     * Request codes for the three pickers; onActivityResult uses them to tell the results apart,
     * so they must stay distinct.
     */
    private static final int CHOOSEPROJECT = 1234;
    private static final int NORMAL_ZFFS = 11121;
    private static final int CHOOSESELLER = 11122;
    private TextView mTvPayMode;
    private LinearLayout mLl_PayMode;
    /**
     * goodsBean and mode start as empty beans rather than null, while seller stays null until the
     * employee picker returns; requestData1 reads seller.getID(), so it relies on an employee
     * having been chosen first.
     */
    private ZCProjectBean goodsBean = new ZCProjectBean();
    private ChoosePayModeBean mode = new ChoosePayModeBean();
    private EmployeeBean seller;
    private LinearLayout mLl_Employee;
    private TextView mTvEmployee;
    private TextView mTvDate;
    private LinearLayout mLl_Date;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_add_zc);
        bindViews();
        initView();
    }
    private void bindViews() {
        mTab = (Tab) findViewById(R.id.tab);
        mLl_Project = (LinearLayout) findViewById(R.id.ll_Project);
        mTvProject = (TextView) findViewById(R.id.tvProject);
        mEtPrice = (EditText) findViewById(R.id.etPrice);
        mLl_PayMode = (LinearLayout) findViewById(R.id.ll_PayMode);
        mTvPayMode = (TextView) findViewById(R.id.tvPayMode);
        mLl_Employee = (LinearLayout) findViewById(R.id.ll_Employee);
        mTvEmployee = (TextView) findViewById(R.id.tvEmployee);
        mLl_Date = (LinearLayout) findViewById(R.id.ll_Date);
        mTvDate = (TextView) findViewById(R.id.tvDate);
        mEtRemark = (EditText) findViewById(R.id.etRemark);
        mBt_save = (Button) findViewById(R.id.bt_save);
    }
    private void initView(){
        // The default date is written in the same "yyyy-MM-dd HH:mm" pattern that requestData1
        // parses back, so the two patterns must match.
        String currentTime =  DateUtil.getStringFromDate(new Date(System.currentTimeMillis()), "yyyy-MM-dd HH:mm");
        mTvDate.setText(currentTime);
        mLl_Project.setOnClickListener(this);
        mLl_PayMode.setOnClickListener(this);
        mLl_Employee.setOnClickListener(this);
        mLl_Date.setOnClickListener(this);
        mBt_save.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        // One Intent is built per click but is only used by the three picker branches.
        Intent intent = new Intent();
        switch (v.getId()){
            case R.id.bt_save:{
                if (!Utils.isFastClick()) {
                    checkData();
                }
                break;
            }
            // Leaving without calling setResult gives the caller Android's default
            // RESULT_CANCELED.
            case R.id.btn_left: {
                finish();
                break;
            }
            case R.id.ll_Date:{
                DatePopUtils.showDatePopWithTime(New_AddZCActivity.this, mLl_Date,mTvDate);
                break;
            }
            case R.id.ll_Employee:{ //经办人
                intent.setClass(this, New_ChooseSingleSellerActivity.class);
                startActivityForResult(intent, CHOOSESELLER);
                break;
            }
            case R.id.ll_PayMode:{  //支付方式
                intent.setClass(getApplicationContext(), New_ChoosePayModeActivity.class);
                startActivityForResult(intent, NORMAL_ZFFS);
                break;
            }
            case R.id.ll_Project: { //支出项目
                intent.setClass(this, New_ChooseZCProjectsActivity.class);
                startActivityForResult(intent, CHOOSEPROJECT);
                break;
            }
            default: break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch needs RESULT_OK, so a cancelled picker keeps the earlier selection and
        // label; the extra keys "project", "mode" and "seller" must match what the pickers put.
        if (requestCode== CHOOSEPROJECT && resultCode== RESULT_OK) {
            goodsBean= (ZCProjectBean) data.getSerializableExtra("project");
            mTvProject.setText(goodsBean.getNAME());
        }else if(requestCode == NORMAL_ZFFS && resultCode == RESULT_OK){    //普通支付方式
            mode = (ChoosePayModeBean) data.getSerializableExtra("mode");
            mTvPayMode.setText(mode.getNAME());
        }else if (requestCode == CHOOSESELLER && resultCode == RESULT_OK){  //选择的经办人
            seller = (EmployeeBean) data.getSerializableExtra("seller");
            mTvEmployee.setText(seller.getNAME());
        }
    }
    private void checkData(){
        // Checks run in screen order and only the first empty field is reported; validation reads
        // the shown labels, not the beans behind them.
        if(TextUtils.isEmpty(mTvProject.getText().toString().trim())) {
            showToast("请选择支出项目");
        } else if(TextUtils.isEmpty(mEtPrice.getText().toString().trim())) {
            showToast("请输入金额");
        }else if(TextUtils.isEmpty(mTvPayMode.getText().toString().trim())) {
            showToast("请选择支付方式");
        }else if (TextUtils.isEmpty(mTvEmployee.getText().toString().trim())){
            showToast("请选择经办人");
        }else if (TextUtils.isEmpty(mTvDate.getText().toString().trim())){
            showToast("请选择日期");
        }else{
            requestData1();
        }
    }
    @Override
    public void requestData1() {
        // The progress shown here is hidden again in responseData1 on a reply or in onFail on a
        // network failure.
        showProgress();
        HashMap<String, String> map = new LinkedHashMap<String, String>();
        map.put("InterfaceCode", "210020810");
        map.put("ShopId", app.mMDInfoBean.ID);
        // The date label is parsed back to a Date and sent as epoch milliseconds in string form,
        // so the label text must still follow the "yyyy-MM-dd HH:mm" pattern.
        Date date1=DateUtil.getDateFromString(mTvDate.getText().toString().trim(), "yyyy-MM-dd HH:mm");
        map.put("BillDate",date1.getTime()+"");
        map.put("ItemId", Utils.getContent(goodsBean.getID()));   //支出项目id
        // The amount is sent as the trimmed typed text; it is not parsed as a number on this
        // screen.
        map.put("Money", Utils.getContent(mEtPrice.getText().toString().trim()));   //金额
        map.put("PayTypeId", Utils.getContent(mode.getID()));
        map.put("EmpId", Utils.getContent(seller.getID()));
        map.put("Remark",mEtRemark.getText().toString());
        // The trailing 1 is the request code passed back to onSuccess and onFail, which both
        // ignore it.
        XUitlsHttp.http().post(map, this,this, 1);
    }
    @Override
    public void responseData1(HttpBean bean) {
        hideProgress();
        // The server message is shown whether or not the save succeeded; on failure the screen
        // stays open so the user can retry.
        Utils.toast(bean.message);
        if(bean.success){
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }
    }
    @Override
    public void handlerMessage(Message msg) {
    }
    @Override
    public void onSuccess(String result, int requestCode) {
        // The raw reply string is wrapped with FLAGSUCCESS, and responseData1 then decides from
        // bean.success whether to close.
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        responseData1(httpBean);
    }

    /**
     * On failure the progress shown in requestData1 is hidden and the user is told the save failed.
     */
    @Override
    public void onFail(Object e, int requestCode) {
        hideProgress();
        showToast("网络请求失败");
    }
}
