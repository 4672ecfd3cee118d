/*
 * Collects a booking for one service item and posts it to the server, optionally tied to a member.
 * onCreate reads a member and a mode flag from the intent, then requestData1 loads that member's
 * details and the objTime and objCount records, which responseData1 parses and changUI shows, also
 * prefilling name and phone. The item arrives by EventBus from the product list, the employee
 * through onActivityResult and the time from a date popup, and changePrice recomputes the total
 * whenever the item or quantity changes. Saving runs checkData, then requestData2 posts the
 * booking, and responseData2 refreshes the booking management screen and closes this one. Both
 * requests share onSuccess, which routes replies by request code 1 or 2.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.widget.Tab;
import andr.members2.activity.member.MemberDetailActivity;
import andr.members2.adapter.newadapter.HYCZDetailsAdapter;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.dianpu.EmployeeBean;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.bean.dianpu.ObjCount;
import andr.members2.bean.dianpu.ObjTime;
import andr.members2.bean.lingshou.SPGLBean;
import andr.members2.utils.Constant;
import andr.members2.utils.DatePopUtils;
import andr.members2.utils.DateUtil;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.NotifyData;
import andr.members2.utils.TimePickerDialog;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.widget.MyListView1;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class New_AddBookActivity extends BaseActivity implements View.OnClickListener, TimePickerDialog.TimePickerDialogInterface, NetCallBack {

    private static final int BOOKPROJECT = 1111;
    /**
     * Request code for the employee picker; onActivityResult matches on it to read the returned
     * employee.
     */
    private static final int BOOKEMPLOYEE = 2222;
    /**
     * Message code that handlerMessage routes to responseData2, the same handling as a request-2
     * reply.
     */
    private static final int ADDBOOK = 3333;
    private Tab mTab;
    private ScrollView mSv;
    private LinearLayout mLl_Card;
    private ImageView mIcon;
    private TextView mTv1;
    private TextView mTv_hytype;
    private TextView mTv3;
    private TextView mTv22;
    private TextView mTv4;
    private TextView mTv5;
    private ImageView mImg_pay_phone;
    private ImageView mImg_detail;
    private TextView mTv_jf;
    private TextView mTv_yu_er;
    private TextView mTv_youhui;
    private LinearLayout ll_lv;
    private MyListView1 mLv;
    private LinearLayout mLl_Project;
    private TextView mTvProject;
    private ImageView mIv_img;
    private LinearLayout mLl_Time;
    private TextView mTvTime;
    private ImageView mIv_img1;
    private TextView mTvNum1;
    private EditText mEtNum;
    private TextView mTvTotalPrice;
    private LinearLayout mLl_Employee;
    private TextView mTvEmployee;
    private ImageView mIv_img2;
    private EditText mEtName;
    private EditText mEtPhone;
    private EditText mEtRemark;
    private Button btnSave;
    /**
     * Member chosen on the previous list; null when none was passed, in which case requestData1
     * sends an empty ID.
     */
    private HYListbean hyListbean;
    /**
     * Member details parsed by responseData1; null until that reply arrives, and while null
     * requestData2 sends an empty VipId.
     */
    private JZFSBean jzBean;
    private ArrayList<ObjTime> objTimes;
    private ArrayList<ObjCount> objCounts;
    /**
     * Rows for the history list: all ObjTime entries followed by all ObjCount entries, rebuilt on
     * each responseData1.
     */
    private ArrayList<Object> list = new ArrayList<Object>();
    private TimePickerDialog mTimePickerDialog;
    private EmployeeBean employee;
    /**
     * Item picked through EventBus; null until then, and changePrice counts its price as 0 while
     * null.
     */
    private SPGLBean project;
    /**
     * 0 hides the member card and history list, 1 shows them; any other value leaves the layout's
     * own visibility.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_add_book);
        //注册监听
        EventBus.getDefault().register(this);
        hyListbean = (HYListbean) getIntent().getSerializableExtra("beans");
        type = getIntent().getIntExtra("type", 0);
        findViewById(R.id.btn_left).setOnClickListener(this);
        // bindViews must run before initView and requestData1, which both use the view fields it
        // fills.
        bindViews();
        initView();
        // Runs even when no member was passed, sending an empty ID.
        requestData1();
    }


    private void initView() {
        // responseData1 later sets ll_lv again from the reply, so this choice only holds until the
        // first reply.
        if (type == 0) {
            mLl_Card.setVisibility(View.GONE);
            ll_lv.setVisibility(View.GONE);
        } else if (type == 1) {
            mLl_Card.setVisibility(View.VISIBLE);
            ll_lv.setVisibility(View.VISIBLE);
        }
    }

    private void bindViews() {
        mTab = (Tab) findViewById(R.id.tab);
        mSv = (ScrollView) findViewById(R.id.sv);
        mLl_Card = (LinearLayout) findViewById(R.id.ll_Card);
        mIcon = (ImageView) findViewById(R.id.icon);
        mTv1 = (TextView) findViewById(R.id.tv1);
        mTv_hytype = (TextView) findViewById(R.id.tv_hytype);
        mTv3 = (TextView) findViewById(R.id.tv3);
        mTv22 = (TextView) findViewById(R.id.tv22);
        mTv4 = (TextView) findViewById(R.id.tv4);
        mTv5 = (TextView) findViewById(R.id.tv5);
        mImg_pay_phone = (ImageView) findViewById(R.id.img_pay_phone);
        mImg_detail = (ImageView) findViewById(R.id.img_detail);
        mTv_jf = (TextView) findViewById(R.id.tvIntegral);
        mTv_yu_er = (TextView) findViewById(R.id.tvCard);
        mTv_youhui = (TextView) findViewById(R.id.tv_youhui);
        mLv = (MyListView1) findViewById(R.id.lv);
        mLl_Project = (LinearLayout) findViewById(R.id.ll_Project);
        mTvProject = (TextView) findViewById(R.id.tvProject);
        mIv_img = (ImageView) findViewById(R.id.iv_img);
        mLl_Time = (LinearLayout) findViewById(R.id.ll_Time);
        ll_lv = (LinearLayout) findViewById(R.id.ll_lv);
        mTvTime = (TextView) findViewById(R.id.tvTime);
        mIv_img1 = (ImageView) findViewById(R.id.iv_img1);
        mTvNum1 = (TextView) findViewById(R.id.tvNum1);
        mEtNum = (EditText) findViewById(R.id.etNum);
        mTvTotalPrice = (TextView) findViewById(R.id.tvTotalPrice);
        mLl_Employee = (LinearLayout) findViewById(R.id.ll_Employee);
        mTvEmployee = (TextView) findViewById(R.id.tvEmployee);
        mIv_img2 = (ImageView) findViewById(R.id.iv_img2);
        mEtName = (EditText) findViewById(R.id.etName);
        mEtPhone = (EditText) findViewById(R.id.etPhone);
        mEtRemark = (EditText) findViewById(R.id.etRemark);
        btnSave = (Button) findViewById(R.id.bt_save);
        mLl_Project.setOnClickListener(this);
        mLl_Employee.setOnClickListener(this);
        mLl_Time.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        findViewById(R.id.img_pay_phone).setOnClickListener(this);

        // Every edit of the quantity recomputes the total straight away.
        mEtNum.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
                changePrice();
            }
        });
    }

    /**
     * Multiplies quantity by item price as floats, counting an empty field or a missing item as 0.
     * For example, quantity 3 and price 25.5 show 合计金额：76.5, and an empty quantity shows 合计金额：0.0.
     */
    private void changePrice() {
        String p1 = mEtNum.getText().toString().trim();
        float f1 = 0f;
        if (!TextUtils.isEmpty(p1)) {
            f1 = Float.parseFloat(p1);
        }
        String p2 = project != null ? project.getPRICE() : "0";
        float f2 = 0f;
        if (!TextUtils.isEmpty(p2)) {
            f2 = Float.parseFloat(p2);
        }
        mTvTotalPrice.setText("合计金额：" + (f2 * f1));
    }

    @Override
    public void onClick(View v) {
        // Shared intent for the cases that only set a target class and extras.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.img_pay_phone:
                // jzBean is only set after responseData1 succeeds. Before then the tap does
                // nothing.
                if (jzBean != null && !TextUtils.isEmpty(jzBean.getMOBILENO()))
                    Utils.call(this, jzBean.getMOBILENO());
                break;
            case R.id.img_detail:
                Intent it = new Intent(this, MemberDetailActivity.class);
                it.putExtra("jzBean", jzBean);
                it.putExtra("objCounts", objCounts);
                Utils.startActivity(562, it);
                break;
            case R.id.ll_Employee:
                // Opens the employee list for a result; the choice comes back under BOOKEMPLOYEE
                // in onActivityResult.
                intent.setClass(getApplicationContext(), New_YGFileActivity.class);
                intent.putExtra("type", 0);
                startActivityForResult(intent, BOOKEMPLOYEE);
                break;
            case R.id.ll_Project:
                // The picked project does not come back through onActivityResult. New_SPGLActivity
                // returns it as an EventBus message of type EVENT_RETURN_PRODUCT.
                intent.putExtra("which", 1);
                intent.setClass(getApplicationContext(), New_SPGLActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_Time:
                chooseTime();
                break;
            case R.id.bt_save:
                checkData();
                break;
        }
    }

    /**
     * 收到事件
     *
     * @param message 根据type接收不同事件及数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessage message) {
        switch (message.getType()) {
            case Constant.EVENT_RETURN_PRODUCT:
                // Stores the item for requestData2 and shows it as name and price, so a price of
                // 30 ends the label with ,30元. The label is what checkData tests for an item.
                project = (SPGLBean) message.getMessage();
                StringBuilder sb = new StringBuilder();
                sb.append(project.getNAME());
                sb.append(",");
                sb.append(project.getPRICE() + "元");
                mTvProject.setText(sb);
                changePrice();
                break;
            default:
                break;
        }
    }

    private void chooseTime() {
        // The popup writes the picked date and time straight into mTvTime, which checkData and
        // requestData2 read back as text.
        DatePopUtils.showDatePopWithTime(this, mSv, mTvTime);
    }

    /**
     * Checks the form in a fixed order and stops at the first gap with a toast: item label, time
     * label, quantity above 0, name, then phone. Only when all pass does requestData2 send the
     * booking.
     */
    private void checkData() {
        String num = mEtNum.getText().toString().trim();
        if (TextUtils.isEmpty(mTvProject.getText().toString().trim())) {
            showToast("请选择预约项目");
        } else if (TextUtils.isEmpty(mTvTime.getText().toString().trim())) {
            showToast("请选择预约时间");
        } else if (TextUtils.isEmpty(num) || Integer.parseInt(num) <= 0) {
            showToast("次数不能小于0");
        } else if (TextUtils.isEmpty(mEtName.getText().toString().trim())) {
            showToast("请输入姓名");
        } else if (TextUtils.isEmpty(mEtPhone.getText().toString().trim())) {
            showToast("请输入手机号码");
        } else {
            requestData2();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without a returned intent the current employee and empId stay as they were.
        if (data == null) return;
        switch (requestCode) {
            case BOOKEMPLOYEE:
                if (resultCode == RESULT_OK) {
                    employee = (EmployeeBean) data.getSerializableExtra("employee");
                    // empId is what requestData2 sends as EmpId; it stays null if no employee was
                    // ever picked.
                    empId = employee.getID();
                    mTvEmployee.setText(employee.getNAME());
                }
                break;
        }
    }


    @Override
    public void requestData1() {
        // The progress shown here is hidden in changUI after a reply or in onFail after a failed
        // request.
        showProgress();
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "210020104_2");
        map.put("ID", hyListbean == null ? "" : hyListbean.getID());
        // Only ID carries a value; obj, objCount and objTime go empty.
        map.put("obj", "");
        map.put("objCount", "");
        map.put("objTime", "");
        // Request code 1 makes onSuccess route the reply to responseData1.
        XUitlsHttp.http().post(map, this, this, 1);
    }

    private String empId;

    @Override
    public void onSuccess(String result, int requestCode) {
        // Every reply is wrapped as a success, so responseData1 and responseData2 see bean.success
        // whatever the server returned. onFail clears the progress indicator and shows a message
        // after a failed request.
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            case 1:
                responseData1(bean);
                break;
            case 2:
                responseData2(bean);
                break;
        }
    }

    @Override
    public void onFail(Object e, int requestCode) {
        hideProgress();
        showToast("网络请求失败");
    }

    @Override
    public void responseData1(HttpBean bean) {
        Log.e("wangqin", bean.toString());
        if (bean.success) {
            String content = bean.content;
            // Each key is read back as text and parsed on its own: obj into jzBean, objTime and
            // objCount into lists of their bean types.
            JSONObject json = JSONObject.parseObject(content);
            String obj = json.getString("obj");
            jzBean = JSON.parseObject(obj, JZFSBean.class);
            objTimes = (ArrayList<ObjTime>) JSON.parseArray(json.getString("objTime"), ObjTime.class);
            objCounts = (ArrayList<ObjCount>) JSON.parseArray(json.getString("objCount"), ObjCount.class);
            // Cleared first so a repeated reply replaces the rows instead of adding to them.
            list.clear();
            if (objTimes != null && objTimes.size() > 0) {
                list.addAll(objTimes);
            }
            if (objCounts != null && objCounts.size() > 0) {
                list.addAll(objCounts);
            }
            // This overrides initView: the history list's visibility now follows whether the reply
            // held any rows, whatever type was passed in.
            if (list.size() > 0) {
                ll_lv.setVisibility(View.VISIBLE);
            } else {
                ll_lv.setVisibility(View.GONE);
            }

        }
        // Called outside the success branch, so the progress indicator from requestData1 is hidden
        // on either outcome.
        changUI();
    }

    /**
     * Posts the booking with request code 2. VipId comes from the loaded member or is empty, EmpId
     * from the employee picker, and Servicetime from the time label parsed by
     * DateUtil.getMothDateFromString, so the label must keep the format the popup wrote.
     */
    private void requestData2() {
        showProgress();
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "210020408");
        map.put("CompanyId", app.shopInfo.getCompanyID());
        map.put("ShopId", Utils.getContent(app.mMDInfoBean.ID));
        map.put("VipId", jzBean == null ? "" : Utils.getContent(jzBean.getID()));
        map.put("Name", Utils.getContent(mEtName.getText().toString().trim()));
        map.put("PhoneNo", Utils.getContent(mEtPhone.getText().toString().trim()));
        map.put("GoodsId", project.getID());
        map.put("Servicetime", "" + DateUtil.getMothDateFromString(mTvTime.getText().toString()).getTime());
        map.put("Qty", Utils.getContent(mEtNum.getText().toString().trim()));
        map.put("EmpId", Utils.getContent(empId));
        map.put("Remark", Utils.getContent(mEtRemark.getText().toString().trim()));
        XUitlsHttp.http().post(map, this, this, 2);
    }

    private void responseData2(HttpBean bean) {
        // Hidden first so the indicator clears whether or not the booking succeeded.
        hideProgress();
        Log.i("fbr", bean.toString());
        if (bean.success) {
            showToast("预约成功");
            // The booking management screen is looked up by class name and passed back to the app
            // as its NotifyData, so that screen reloads before this one finishes.
            Activity a = app.getActivityByName(New_BookingManagement1.class.getName());


            app.goActivityByNameAndRefresh(New_BookingManagement1.class.getName(), (NotifyData) a);

            finish();
        }
    }

    /**
     * Copies member details into the card and prefills name and phone; those fields stay editable
     * and their current text is what requestData2 sends. The adapter is rebuilt from list each
     * time, and an empty list leaves any earlier adapter in place.
     */
    private void changUI() {
        if (jzBean != null) {
            mTv1.setText(Utils.getContent(jzBean.getNAME()));
            mTv_hytype.setText("NO:" + Utils.getContent(jzBean.getCODE()));
            mTv3.setText(Utils.getContent(jzBean.getMOBILENO()));
            mTv4.setText(Utils.getContent(jzBean.getPAYCOUNT()));
            mTv5.setText(Utils.getContent(jzBean.getVIPFLAG()));
            ImageLoader.getInstance().displayImage(jzBean.getIMAGEURL(), mIcon, Utils.getOptions());
            mTv_jf.setText(Utils.getContent(jzBean.getINTEGRAL()));
            mTv_yu_er.setText(Utils.getContent(jzBean.getMONEY()));
            mTv_youhui.setText(Utils.getContent(jzBean.getCOUPONNUM()));
            mEtName.setText(Utils.getContent(jzBean.getNAME()));
            mEtPhone.setText(Utils.getContent(jzBean.getMOBILENO()));
        }
        if (list != null && list.size() > 0) {
            HYCZDetailsAdapter adapter = new HYCZDetailsAdapter(this);
            adapter.addData(list);
            mLv.setAdapter(adapter);
        }
        hideProgress();

    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            // Ends the registration made in onCreate so this finished screen no longer receives
            // events.
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void handlerMessage(Message msg) {
        switch (msg.what) {
            case ADDBOOK:
                responseData2((HttpBean) msg.obj);
                break;
        }
    }


    @Override
    public void positiveListener() {
        // Writes the picker's year-month-day hour:minute into the time label, joined with -, a
        // space and :.
        mTvTime.setText(mTimePickerDialog.getYear() + "-" + mTimePickerDialog.getMonth() + "-" + mTimePickerDialog.getDay() + " " + mTimePickerDialog.getHour() + ":" + mTimePickerDialog.getMinute());

    }

    @Override
    public void negativeListener() {

    }

}
