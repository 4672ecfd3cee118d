/*
 * Form for one stock movement. The user picks a goods item, a movement kind and a handling
 * employee on three child screens started with startActivityForResult, and types a quantity and an
 * optional remark. onActivityResult keeps the chosen goods and employee beans and shows their
 * names. checkData requires non-empty goods, quantity, kind and employee text before requestData1
 * builds an ordered parameter map on a background task and sends it through HttpServer. The
 * resulting HttpBean goes to postMessage; responseData1 turns such a bean into a toast and, when a
 * bill id comes back, returns RESULT_OK and closes.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.bean.SPLPFileItemBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.bean.dianpu.EmployeeBean;
import andr.members2.bean.dianpu.GoodsCZBean;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;

/**
 * 出入库都用这个类
 */
public class New_InOutManageActivity extends BaseActivity implements View.OnClickListener {


    private LinearLayout mLl_GoodsName;
    private TextView mTv_GoodsName;
    private EditText mTv_GoodsNum;
    private LinearLayout mLl_KCStatus;
    private TextView mTv_KCStatus;//出入库状态，进货 退货 丢损
    private LinearLayout mLl_Employee;
    private TextView mTv_Employee;
    private EditText mTv_Remark;
    private Button mBt_save;


    private Tab mTab;


    SPLPFileItemBean mSPFileItemBean = new SPLPFileItemBean();

    /**
     * The three request codes are distinct, so onActivityResult can tell the replies apart:
     * CHOOSEKC is 2234, CHOOSEGOODS is 2235 and JCRECHARGE_SELLER is 333.
     */
    private static final int CHOOSEKC=2234;
    private static final int CHOOSEGOODS = CHOOSEKC+1;
    private static final int JCRECHARGE_SELLER = 333;
    private GoodsCZBean goodsBean;
    private EmployeeBean seller;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_inout_manage);
        bindViews();
    }

    private void bindViews() {
        mTab = (Tab) findViewById(R.id.tab);
        // Hides the title bar's right-hand button.
        mTab.setBtnRightVisible(View.INVISIBLE);
        mLl_GoodsName = (LinearLayout) findViewById(R.id.ll_GoodsName);
        mTv_GoodsName = (TextView) findViewById(R.id.tv_GoodsName);
        mTv_GoodsNum = (EditText) findViewById(R.id.tv_GoodsNum);
        mLl_KCStatus = (LinearLayout) findViewById(R.id.ll_KCStatus);
        mTv_KCStatus = (TextView) findViewById(R.id.tv_KCStatus);
        mLl_Employee = (LinearLayout) findViewById(R.id.ll_Employee);
        mTv_Employee = (TextView) findViewById(R.id.tv_Employee);
        mTv_Remark = (EditText) findViewById(R.id.tv_Remark);
        mBt_save = (Button) findViewById(R.id.bt_save);

        mLl_GoodsName.setOnClickListener(this);
        mLl_KCStatus.setOnClickListener(this);
        mLl_Employee.setOnClickListener(this);
        mBt_save.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // One Intent is built per click; only the three picker cases fill and start it.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.ll_Employee://选择员工
                intent.setClass(New_InOutManageActivity.this, New_ChooseSingleSellerActivity.class);
                startActivityForResult(intent, JCRECHARGE_SELLER);
                break;
            case R.id.ll_GoodsName://选择商品
                intent.setClass(getApplicationContext(),New_CZProjectsActivity.class);
                // The goods picker's reply comes back under CHOOSEGOODS with a GoodsCZBean in the
                // "project" extra.
                intent.putExtra("intRage",0);
                startActivityForResult(intent, CHOOSEGOODS);
                break;
            case R.id.ll_KCStatus://选择 出入库状态
                intent.setClass(getApplicationContext(), New_ChooseKCActivity.class);
                startActivityForResult(intent, CHOOSEKC);
                break;
            case R.id.bt_save:
                checkData();
                break;
            default:
                break;

        }
    }

    private void checkData() {
        // The checks look only at the displayed text. goodsBean and seller are assigned in
        // onActivityResult in the same step that fills the goods and employee texts, and
        // requestData1 needs both beans' IDs.
        if (TextUtils.isEmpty(mTv_GoodsName.getText().toString().trim())) {
            showToast("请选择商品");
            return;
        } else if (TextUtils.isEmpty(mTv_GoodsNum.getText().toString().trim())) {
            showToast("请输入数量");
            return;
        } else if (TextUtils.isEmpty(mTv_KCStatus.getText().toString().trim())) {
            showToast("请选择库存加减");
            return;
        } else if (TextUtils.isEmpty(mTv_Employee.getText().toString().trim())) {
            showToast("请选择经手人");
            return;
        }

        requestData1();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The chosen kind arrives as display text in the "type" extra and is shown unchanged.
        // requestData1 later maps that text to a numeric bill type.
        if (requestCode == CHOOSEKC && resultCode == Activity.RESULT_OK) {//出入库状态，进货 退货 丢损
            String type = data.getExtras().getString("type");
            mTv_KCStatus.setText(type);

        } else if (requestCode == CHOOSEGOODS && resultCode == Activity.RESULT_OK) {//选择商品
            // Kept in a field so that requestData1 can send its ID as GoodsId.
            goodsBean = (GoodsCZBean) data.getSerializableExtra("project");
            mTv_GoodsName.setText(goodsBean.getNAME());

        } else if (requestCode == JCRECHARGE_SELLER && resultCode == Activity.RESULT_OK) {//选择员工
            // Kept in a field so that requestData1 can send its ID as EmpId.
            seller = (EmployeeBean) data.getSerializableExtra("seller");
            mTv_Employee.setText(seller.getNAME());

        }

    }


    @Override
    public void handlerMessage(Message msg) {

    }

    // 请求出入库接口
    @Override
    public void requestData1() {
        // The progress indicator appears before the background work starts, and responseData1
        // hides it on every path.
        showProgress();
        execute(new Runnable() {
            @Override
            public void run() {
                // LinkedHashMap keeps the parameters in the order they are put.
                LinkedHashMap<String, Object> map = new LinkedHashMap<String, Object>();
                map.put("InterfaceCode", "21002030203");
                map.put("ShopId", app.mMDInfoBean.ID);//门店id
                map.put("GoodsId", goodsBean.getID());//货品id   充值项目id
                map.put("Qty", mTv_GoodsNum.getText().toString().trim());
                String type = mTv_KCStatus.getText().toString().trim();
                // Starts at "1", so text with none of the three keywords is sent as a purchase.
                // The first matching keyword wins: text "退货" yields "2" and "丢损" yields "3".
                String btype = "1";
                if (type.contains("进货")) {
                    btype = "1";
                } else if (type.contains("退货")) {
                    btype = "2";
                }else if (type.contains("丢损")) {
                    btype = "3";
                }
                map.put("BillType", btype);//单据类型 1-进货；2-退货；3-丢损
                map.put("EmpId", seller.getID());//经手人
                map.put("Remark", mTv_Remark.getText().toString().trim());//备注
                // This blocking request runs inside the background task, and its result is handed
                // to postMessage.
                HttpBean httpBean = HttpServer.getInstance().getDt(map);
                postMessage(httpBean);
            }
        });
    }

    @Override
    public void responseData1(HttpBean httpBean) {
        if (httpBean.success) {
            String json = httpBean.content;

            JSONObject jsonObject = JSON.parseObject(json);
            // Success requires a BillId key. When the server replies without that key, no toast is
            // shown and the screen stays open with the progress indicator hidden.
            if (jsonObject.containsKey("BillId")) {
                // containsValue checks every value in the reply for the literal string "null". For
                // example, {"BillId":"null"} gives the failure toast.
                if(jsonObject.containsValue("null")){
                    Toast.makeText(getApplication(), "操作失败，请重试", Toast.LENGTH_SHORT).show();
                }else{
                    showToast("提交成功");
                    // RESULT_OK tells the launching screen that a bill was created.
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }

        } else {
            Toast.makeText(getApplication(), "操作失败，请重试:"+httpBean.getMessage(), Toast.LENGTH_SHORT).show();
        }

        // Runs after every branch, including the one that has already called finish.
        hideProgress();

    }




}
