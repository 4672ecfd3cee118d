/*
 * Creates or edits a payment account passed in as the "mode" extra. In edit mode the delete button
 * and the default checkbox appear. Accounts whose remark contains the built-in marker get locked
 * name and remark fields and an unclickable delete button. Save requires a name, sends the save
 * request unless the account is built-in, and also sends a set-default request when the box is
 * checked. Delete and set-default replies come back through handlerMessage tagged with FLAG_DELETE
 * and FLAG_DEF, and the save reply goes to responseData1. Each path closes with RESULT_OK on
 * success.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.utils.Utils;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class New_AddZHActivity extends BaseActivity {
    /**
     * netData is the account being edited; it is null when the screen was opened to create a new
     * one.
     */
    private ChoosePayModeBean netData;
    private Tab tab;
    private EditText ed_name;
    private EditText ed_bz;
    private CheckBox cbStatus;
    private Button btn;
    private Button btn_delete;
    /**
     * Message tag for the set-default reply, read in handlerMessage; it must differ from
     * FLAG_DELETE.
     */
    private static final int FLAG_DEF = 21234;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_zh);
        netData = (ChoosePayModeBean) getIntent().getSerializableExtra("mode");
        initView();
    }

    private void initView() {
        tab = (Tab) findViewById(R.id.tab);
        ed_name = (EditText) findViewById(R.id.ed_name);
        ed_bz = (EditText) findViewById(R.id.ed_bz);
        cbStatus = (CheckBox) findViewById(R.id.cbStatus);
        btn = (Button) findViewById(R.id.btn);
        btn_delete = (Button)findViewById(R.id.btn_delete);
        btn.setOnClickListener(this);
        btn_delete.setOnClickListener(this);
        if (netData != null) {
            tab.setTitle("编辑账户");
            btn.setText("保存");
            btn_delete.setVisibility(View.VISIBLE);
            cbStatus.setVisibility(View.VISIBLE);
            // The remark is null-checked before the built-in marker test; for built-in accounts
            // the remark is shown with a not-editable suffix and both text fields are disabled.
            if (netData.getREMARK() != null && netData.getREMARK().contains("系统内置")) {
                ed_name.setEnabled(false);
                ed_bz.setEnabled(false);
                btn_delete.setClickable(false);
                ed_bz.setText(netData.getREMARK() + "不可修改");
            } else {
                ed_bz.setText(netData.getREMARK());
            }
            ed_name.setText(netData.getNAME());
            // The checkbox is only ever set to checked here when ISDEF is "1"; any other value
            // leaves it in its layout state.
            if(netData.getISDEF().equals("1")){
                cbStatus.setChecked(true);
            }

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn: {
                if (!Utils.isFastClick()) {
                    checkData();
                }
                break;
            }
            case R.id.btn_delete:{
                deleteData();
                break;
            }
            case R.id.btn_left: {
                finish();
                break;
            }
            default:
                break;
        }
    }

    private void checkData() {
        String name = ed_name.getText().toString().trim();
        ed_bz.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            Utils.toast("请输入名称");
        } else {
            // This is the same built-in test as in initView, so a built-in account skips the save
            // request but can still be made default below.
            if (netData == null || netData.getREMARK() == null || !netData.getREMARK().contains("系统内置")) {
                requestData1();
            }
            // Save and set-default are separate requests from one tap, and each reply can call
            // finish on success on its own.
            if (cbStatus.isChecked()) {
                requestData2();
            }
        }
    }


    @Override
    public void requestData1() {
        // Progress is shown for save and delete but not for set-default; handlerMessage hides it
        // for every flagged message.
        showProgress();
        execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> map = new LinkedHashMap<String, Object>();
                map.put("InterfaceCode", "21002060303");
                // An empty ID is sent when no account was passed in.
                map.put("ID", netData != null ? netData.getID() : "");
                map.put("Name", ed_name.getText().toString().trim());
                map.put("Remark", Utils.getContent(ed_bz.getText().toString().trim()));
                HttpBean bean = HttpServer.getInstance().getDt(map);
                postMessage(bean);
            }
        });
    }

    @Override
    public void responseData1(HttpBean bean) {
        Log.e("devtag", bean.toString());
        hideProgress();
        Utils.toast(bean.message);
        if (bean.success) {
            setResult(RESULT_OK);
            finish();
        }
    }


    private void requestData2() {
        execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> map = new LinkedHashMap<String, Object>();
                map.put("InterfaceCode", "21002060305");
                // The set-default request carries only the account ID.
                map.put("ID", Utils.getContent(netData.getID()));
                HttpBean bean = HttpServer.getInstance().getDt(map);
                postMessage(bean, FLAG_DEF);
            }
        });
    }

    private void deleteData() {
        showProgress();
        execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> map = new LinkedHashMap<String, Object>();
                map.put("InterfaceCode", "21002060304");
                map.put("ID", netData.getID());
                HttpBean bean = HttpServer.getInstance().getDt(map);
                postMessage(bean, FLAG_DELETE);
            }
        });
    }
    @Override
    public void handlerMessage(Message msg) {
        // Progress is hidden before the flag is checked, so even an unknown flag clears it.
        hideProgress();
        switch (msg.what) {
            case FLAG_DEF:
                // For both flagged replies the HttpBean arrives in msg.obj, as posted by
                // requestData2 and deleteData.
                HttpBean bean = (HttpBean) msg.obj;
                Utils.toast(bean.message);
                if (bean.success) {
                    // After the server accepts the default, the app-wide company config is updated
                    // to this account's ID and shown name so other screens see it without reloading.
                    app.companyConfig.setPAYTYPEID(netData.getID());
                    app.companyConfig.setPAYTYPENAME(ed_name.getText().toString().trim());
                    setResult(RESULT_OK);
                    finish();
                }else{
                    showToast(bean.getMessage());
                }
                break;
           // Delete results come back with FLAG_DELETE used in deleteData; the two must
           // match.
           case FLAG_DELETE:{
                HttpBean bean1 = (HttpBean) msg.obj;
                Utils.toast(bean1.message);
                if (bean1.success) {
                    setResult(RESULT_OK);
                    finish();
                }else{
                    showToast(bean1.getMessage());
                }
                break;
            }
            default: break;
        }
    }
}
