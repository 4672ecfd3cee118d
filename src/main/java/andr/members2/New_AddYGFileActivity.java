/*
 * Adds or edits one employee record through a single form. bindView reads ActionType: 1 means add,
 * and any other value retitles the tab and shows the delete button. If an "employee" extra came
 * in, bindView fetches the full record by ID so that handlerMessage can fill the form through
 * initYGView. Save validates the name and staff number, snapshots the inputs into fields, and
 * sends them on a background runnable; add and edit use the same interface code, and an empty ID
 * means add. A successful save or delete sets RESULT_OK and closes the screen, while shop and
 * birthdate come from a picker activity and a date dialog.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.bean.dianpu.EmployeeBean;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.utils.DateUtil;
import andr.members2.utils.Utils;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * 添加人员档案activity
 * 添加/编辑 人员档案
 */

public class New_AddYGFileActivity extends BaseActivity {

    private Tab mTab;

    private EditText mEt_staffname;//staffName
    private EditText mEt_phone;//phone
    private EditText mEt_staffno;//staffNo
    private RadioGroup mRg_sex;//sex
    private RadioButton mRb_male;
    private RadioButton mRb_famale;
    private EditText mEt_goodsunit;//goodsunit
    private LinearLayout mLl_shop;//shop
    private TextView mTv_shop;//shop
    private LinearLayout mLl_birthdate;
    private TextView mTv_birthdate;
    private EditText mEt_idCard;
    private EditText mEt_describe;
    private Button mBt_save;
    /**
     * Snapshot of the form taken by requestData1 at the tap and read later by
     * getParamsForRequest's runnable, so edits made after the tap are not what gets sent.
     */
    private String name;
    private String phone;
    private String code;
    private String sex;
    private String position;
    private String shopname;
    /**
     * Set from the loaded record or from the shop picker's result. It stays null if neither
     * happens and is sent as ShopID unchanged.
     */
    private String shopid;
    private String idcardno;
    private String remark;
    private Button mBt_delect;

    /**
     * 1, which is also the default when the extra is missing, means add; any other value puts the
     * screen in edit mode.
     */
    int ActionType = 1;

    /**
     * Starts as the intent's summary object and is replaced by the full record when reply 12346
     * parses. Whether it is null decides between the add ID and the edit ID on save.
     */
    private EmployeeBean mEmployee;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_add_ygfile1);
        bindView();
    }

    private void bindView() {
        mTab = (Tab) findViewById(R.id.tab);
        mEt_staffname = (EditText) findViewById(R.id.et_staffname);
        mEt_phone = (EditText) findViewById(R.id.et_phone);
        mEt_staffno = (EditText) findViewById(R.id.et_staffno);
        mRg_sex = (RadioGroup) findViewById(R.id.rg_sex);
        mRb_male = (RadioButton) findViewById(R.id.rb_male);
        mRb_famale = (RadioButton) findViewById(R.id.rb_famale);
        mEt_goodsunit = (EditText) findViewById(R.id.et_goodsunit);
        mLl_shop = (LinearLayout) findViewById(R.id.ll_shop);
        mTv_shop = (TextView) findViewById(R.id.tv_shop);
        mLl_birthdate = (LinearLayout) findViewById(R.id.ll_birthdate);
        mTv_birthdate = (TextView) findViewById(R.id.tv_birthdate);
        mEt_idCard = (EditText) findViewById(R.id.et_idCard);
        mEt_describe = (EditText) findViewById(R.id.et_describe);
        mBt_save = (Button) findViewById(R.id.bt_save);
        mBt_delect = (Button) findViewById(R.id.bt_delect);
        ActionType = getIntent().getIntExtra("ActionType", 1);
        if (ActionType != 1) {
            mTab.setTitle("编辑员工档案");
            mBt_delect.setVisibility(View.VISIBLE);
        }
        mLl_shop.setOnClickListener(this);
        mLl_birthdate.setOnClickListener(this);
        mBt_save.setOnClickListener(this);
        mBt_delect.setOnClickListener(this);
        //获取当前系统时间
        birthdayCalenday = Calendar.getInstance();

        mEmployee = (EmployeeBean) getIntent().getSerializableExtra("employee");
        if (mEmployee != null) {
            requestYGData();
        }
    }

    /**
     * 初始化显示员工信息
     */
    private void initYGView() {
        mEt_staffname.setText(mEmployee.getNAME());
        mEt_staffno.setText(mEmployee.getCODE());
        mEt_phone.setText(mEmployee.getMOBILENO());
        // getSEX() must not be null. "1" checks male and any other value checks female, mirroring
        // the "1"/"2" written on save.
        mRg_sex.check(mEmployee.getSEX().equals("1") ? R.id.rb_male : R.id.rb_famale);
        // A birthdate of 0 or less means none was stored (save sends "0" for an empty field), so
        // the text stays blank.
        if (mEmployee.getBIRTHDATE()>0){
            mTv_birthdate.setText(fmt.format(new Date(mEmployee.getBIRTHDATE())));
        }
        mEt_goodsunit.setText(mEmployee.getPOSITION());
        mEt_describe.setText(mEmployee.getREMARK());
        mEt_idCard.setText(mEmployee.getIDCARDNO());
        mTv_shop.setText(mEmployee.getSHOPNAME());
        // Keeps the record's shop, so saving without reopening the picker sends the same ShopID.
        shopid = mEmployee.getSHOPID();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.ll_shop:
                // isChose asks New_MDInfoActivity for a selection; the reply comes back to
                // onActivityResult under 12348.
                Intent intent = new Intent(getApplicationContext(), New_MDInfoActivity.class);
                intent.putExtra("isChose", true);
                startActivityForResult(intent, 12348);
                break;
            case R.id.ll_birthdate:     //选择出生日期
                showDateDialog();
                break;
            case R.id.bt_save:
                // A tap that Utils.isFastClick reports as too quick is dropped, so one press does
                // not submit twice.
                if (Utils.isFastClick()) return;
                requestData1();
                break;
            case R.id.bt_delect:
                requestDelete();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are read for MDInfoBean; a cancelled pick leaves the previous shop in
        // place.
        if (requestCode == 12348 && resultCode == RESULT_OK) {
            MDInfoBean mdInfoBean = (MDInfoBean) data.getSerializableExtra("MDInfoBean");
            shopid = mdInfoBean.getSHOPID();
            mTv_shop.setText(mdInfoBean.getSHOPNAME());
        }
    }


    /**
     * Holds the picked date and starts at the current time, so the dialog opens on today until a
     * date is chosen. initYGView sets only the text, so after a record loads the dialog still
     * opens on this calendar's value.
     */
    Calendar birthdayCalenday;
    /**
     * Formats the date shown in mTv_birthdate. That displayed text is what getParamsForRequest
     * later turns into a long.
     */
    SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");

    void showDateDialog() {
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based like Calendar.MONTH, so it is stored unchanged; for
                // example, March arrives as 2.
                birthdayCalenday.set(Calendar.YEAR, year);
                birthdayCalenday.set(Calendar.MONTH, monthOfYear);
                birthdayCalenday.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                mTv_birthdate.setText(fmt.format(birthdayCalenday.getTime()));
            }
        }, birthdayCalenday.get(Calendar.YEAR), birthdayCalenday.get(Calendar.MONTH), birthdayCalenday.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * 请求员工档案数据
     */
    private void requestYGData() {
        execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> params = new LinkedHashMap<String, Object>();
                // 21002060702 fetches one employee by ID; the reply is posted with code 12346 for
                // handlerMessage.
                params.put("InterfaceCode", "21002060702");
                params.put("ID", mEmployee.getID());
                HttpBean hyBean = HttpServer.getInstance().getDt(params);
                postMessage(hyBean, 12346);
            }
        });
    }

    /**
     * 添加员工档案
     */
    @Override
    public void requestData1() {
        //姓名
        name = mEt_staffname.getText().toString().trim();
        code = mEt_staffno.getText().toString().trim();
        phone = mEt_phone.getText().toString().trim();
        position = mEt_goodsunit.getText().toString().trim();
        remark = mEt_describe.getText().toString().trim();
        idcardno = mEt_idCard.getText().toString().trim();
        shopname = mTv_shop.getText().toString().trim();
        // Anything other than rb_male, including no selection (-1), is sent as "2".
        int id = mRg_sex.getCheckedRadioButtonId();
        if (id == R.id.rb_male) {
            sex = "1";
        } else {
            sex = "2";
        }
        // Name and staff number are the only required fields. Validation runs before showProgress,
        // so a rejected form leaves no spinner showing.
        if (name.equals("")) {
            showToast("姓名不能为空!");
            return;
        }
        if (code.equals("")) {
            showToast("请输入员工工号");
            return;
        }

        showProgress();
        // An empty ID makes the call an add, and an existing ID makes it an update.
        if (mEmployee == null){
            getParamsForRequest("");
        }else {
            getParamsForRequest(mEmployee.getID());
        }
    }

    private void getParamsForRequest(final String id){
        execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> params = new LinkedHashMap<>();
                // 21002060703 serves both add and update.
                params.put("InterfaceCode", "21002060703");
                params.put("ID", id);
                params.put("Code", code);
                params.put("Name", name);
                params.put("Sex", sex);
                params.put("Position", position);
                params.put("ShopID", shopid);
                // An empty birthdate is sent as "0", the value initYGView treats as unset.
                // Otherwise the yyyy-MM-dd text is converted to a long and sent as its decimal
                // string.
                if (mTv_birthdate.getText().toString().trim().length() <= 0) {
                    params.put("BirthDate", "0");
                } else {
                    params.put("BirthDate", DateUtil.getLongFromString(mTv_birthdate.getText().toString().trim()) + "");
                }
                params.put("IDCardNo", idcardno);
                params.put("Remark", remark);
                params.put("MobileNo", phone);
                HttpBean bean = HttpServer.getInstance().getDt(params);
                // Posted without a code, unlike the fetch and delete replies that handlerMessage
                // sorts by msg.what.
                postMessage(bean);
            }
        });
    }

    @Override
    public void responseData1(HttpBean bean) {
        // On failure only the spinner is hidden, and the form stays open with its input for
        // another try.
        hideProgress();
        Log.e("AddYGFile",bean.toString());
        if (bean.success) {
            showToast("操作成功!");
            // Tells a caller that started this screen for a result that the record changed.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void handlerMessage(Message msg) {
        // Two coded replies arrive here: FLAG_DELETE from requestDelete and 12346 from
        // requestYGData.
        if (msg.what == FLAG_DELETE){
            hideProgress();
            HttpBean hb = (HttpBean) msg.obj;
            if (hb.success){
                showToast("删除成功!");
                setResult(RESULT_OK);
                finish();
            }else {
                showToast(hb.getMessage());
            }
        }else if (msg.what == 12346){
            HttpBean httpBean = (HttpBean) msg.obj;
            if (httpBean.success){
                // The record sits under the "obj" key of the response content. A failed fetch
                // leaves the form as it was.
                String json = JSONObject.parseObject(httpBean.content).getString("obj");
                mEmployee = JSON.parseObject(json,EmployeeBean.class);
                if (mEmployee != null) {
                    initYGView();
                }
            }
        }
    }

    /**
     * Reached through bt_delect, which is visible only when ActionType is not 1. It needs
     * mEmployee to be set, because the background runnable reads its ID. 21002060704 deletes by
     * ID.
     */
    void requestDelete(){
        showProgress();
        execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> params = new LinkedHashMap<String, Object>();
                params.put("InterfaceCode", "21002060704");
                params.put("ID", mEmployee.getID());
                HttpBean bean = HttpServer.getInstance().getDt(params);
                postMessage(bean, FLAG_DELETE);
            }
        });

    }

}
