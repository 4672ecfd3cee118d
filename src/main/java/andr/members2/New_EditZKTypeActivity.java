/*
 * Edits one discount type passed in the "zktype" extra. The screen shows its name and rate, lets
 * non-system types be renamed and re-rated, and can delete the type or make it the default. Save
 * on a type whose ISSYS is "false" validates the fields and sends the update; when the default box
 * is ticked, responseData1 then chains the set-default request. Other types go straight to
 * set-default. Delete and set-default replies come back through handlerMessage under FLAG_DELETE
 * and FLAG_DEF, and each success sets RESULT_OK and closes the screen.
 */
package andr.members2;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members2.bean.dianpu.DiscountTypeBean;
import andr.members2.utils.Utils;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class New_EditZKTypeActivity extends BaseActivity {
    /**
     * Message code for the set-default reply. Delete replies use FLAG_DELETE, so the two
     * codes must stay distinct.
     */
    private static final int FLAG_DEF = 31234;
    private TextView btn_save;
    private TextView btn_delete;
    private CheckBox cbStatus;
    private DiscountTypeBean disBean;
    private EditText mEt_zkname;
    private EditText mEt_zknum;
    /**
     * Starts as "true" so that, with no bean passed, both fields stay disabled; initView
     * overwrites it from the bean's ISSYS. Only the exact string "false" counts as editable.
     */
    private String issys = "true";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_edit_zktype);
        bindView();
        initView();
    }

    private void initView() {
        disBean = (DiscountTypeBean) getIntent().getSerializableExtra("zktype");
        if (disBean != null) {
            mEt_zkname.setText(disBean.getNAME());
            mEt_zknum.setText(disBean.getRATE());
            issys = disBean.getISSYS();
            // ISDEF "1" marks the current default type, so the box starts ticked; any other value
            // leaves the box as the layout sets it.
            if (disBean.getISDEF().equals("1")) {
                cbStatus.setChecked(true);
            }
        }
        // Any ISSYS other than "false" locks name and rate, so save can only mark such a type as
        // default.
        if (issys.equals("false")) {
            mEt_zkname.setEnabled(true);
            mEt_zknum.setEnabled(true);
        } else {
            mEt_zkname.setEnabled(false);
            mEt_zknum.setEnabled(false);
        }
    }

    private void bindView() {
        mEt_zkname = (EditText) findViewById(R.id.et_zkname);
        mEt_zknum = (EditText) findViewById(R.id.et_zknum);
        cbStatus = (CheckBox) findViewById(R.id.cbStatus);
        btn_save = (TextView) findViewById(R.id.btn_save);
        btn_delete = (TextView) findViewById(R.id.btn_delete);
        btn_save.setOnClickListener(this);
        btn_delete.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.btn_delete:
            deleteData();
            break;
        case R.id.btn_left:
            finish();
            break;
        // Example: ISSYS "false" with the box ticked runs checkData, requestData1, responseData1
        // and requestData2, and ends in the FLAG_DEF branch. ISSYS "true" skips validation and the
        // update, and sends set-default even when the box is unticked.
        case R.id.btn_save:
            if (issys.equals("false")) {
                checkData();
            } else {
                requestData2();
            }
            break;
        }
    }

    /**
     * Both fields are trimmed, so whitespace-only input counts as empty and stops the save with a
     * toast instead of a request.
     */
    private void checkData() {
        String name = mEt_zkname.getText().toString().trim();
        String num = mEt_zknum.getText().toString().trim();

        if (TextUtils.isEmpty(name)) {
            showToast("请输入折扣类型");
        } else if (TextUtils.isEmpty(num)) {
            showToast("请输入折扣系数");
        } else {
            requestData1();
        }
    }

    @Override
    public void requestData1() {

        showProgress();
        // Sends the edited name and rate under the bean's ID, so disBean must be set before save.
        // The reply is posted with no message code; responseData1 is where this screen reads the
        // update result.
        execute(new Runnable() {
            @Override
            public void run() {

                HashMap<String, Object> map = new LinkedHashMap<String, Object>();
                map.put("InterfaceCode", "21002060203");
                map.put("ID", disBean.getID());
                map.put("Name", mEt_zkname.getText().toString().trim());
                map.put("Rate", mEt_zknum.getText().toString().trim());
                map.put("Remark", "");
                HttpBean hBean = HttpServer.getInstance().getDt(map);
                postMessage(hBean);

            }
        });
    }

    @Override
    public void responseData1(HttpBean hBean) {
       Log.e("fbr",hBean.toString());
        // After a successful update the set-default request runs only when the box is ticked;
        // otherwise the screen closes at once with RESULT_OK. A failed update keeps the screen
        // open and shows the server message.
        if (hBean.success) {
            if (cbStatus.isChecked()) {
                requestData2();
            } else {
                Toast.makeText(New_EditZKTypeActivity.this, "保存成功", Toast.LENGTH_SHORT)
                        .show();
                setResult(RESULT_OK);
                finish();
            }

        } else {
            Toast.makeText(New_EditZKTypeActivity.this,
                    "" + hBean.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Asks the server to make this type the default. Unlike the other two requests it does not
     * call showProgress, though handlerMessage still calls hideProgress when its FLAG_DEF reply
     * arrives.
     */
    private void requestData2() {

        execute(new Runnable() {
            @Override
            public void run() {

                HashMap<String, Object> map = new LinkedHashMap<String, Object>();
                map.put("InterfaceCode", "21002060205");
                map.put("ID", Utils.getContent(disBean.getID()));
                HttpBean hBean = HttpServer.getInstance().getDt(map);
                postMessage(hBean, FLAG_DEF);
            }
        });
    }

    /**
     * Deletes the type by the bean's ID, so disBean must be set; the reply arrives tagged
     * FLAG_DELETE.
     */
    private void deleteData() {

        showProgress();
        execute(new Runnable() {
            @Override
            public void run() {

                HashMap<String, Object> map = new LinkedHashMap<String, Object>();
                map.put("InterfaceCode", "21002060204");
                map.put("ID", disBean.getID());
                HttpBean hBean = HttpServer.getInstance().getDt(map);
                postMessage(hBean, FLAG_DELETE);
            }
        });
    }

    @Override
    public void handlerMessage(Message msg) {
        // hideProgress runs for every message, whatever its code, before the reply is read.
        hideProgress();
        HttpBean hBean;
        switch (msg.what) {
        case FLAG_DELETE:
            hBean = (HttpBean) msg.obj;
            if (hBean.success) {
                showToast("删除成功!");
                setResult(RESULT_OK);
                finish();
            } else {
                showToast(hBean.getMessage());
            }
            break;
        case FLAG_DEF:
            hBean = (HttpBean) msg.obj;
            if (hBean.success) {
                // On success the app-wide company config is updated with the bean ID and the name
                // and rate shown on this screen.
                MyApplication.getmDemoApp().companyConfig.setDISCOUNTTYPEID(disBean.getID());
                MyApplication.getmDemoApp().companyConfig.setDISCOUNTTYPENAME(mEt_zkname.getText().toString().trim());
                // Float.parseFloat throws if the shown rate is not numeric.
                MyApplication.getmDemoApp().companyConfig.setDISCOUNTTYPERATE(Float.parseFloat(Utils.getContentZ(mEt_zknum.getText().toString().trim())));
                showToast("设置默认成功!");
                setResult(RESULT_OK);
                finish();
            } else {
                showToast(hBean.getMessage());
            }
            break;
        default:
            break;
        }
    }
}
