/*
 * Creates or edits an expense item. When it is launched with a "ZCProjectBean" extra, the screen
 * switches to edit mode: it changes the title, fills the name and remark, and sends that item's
 * ID. Otherwise the ID is sent empty. Save checks that a name was entered, then builds the request
 * inside a Runnable passed to execute and returns the HttpServer reply through postMessage.
 * responseData1 then decides whether to close.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.bean.dianpu.ZCProjectBean;
import andr.members2.utils.Utils;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class New_AddZCProjectsActivity extends BaseActivity {
    private Tab mTab;
    private EditText mEtProject;
    private EditText mEtRemark;
    private Button mBt_save;
    private ZCProjectBean bean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_add_zc_project);
        // bean is null when no item was passed in, and that null is what selects create mode here
        // and in requestData1.
        bean = (ZCProjectBean) getIntent().getSerializableExtra("ZCProjectBean");
        initView();
    }
    private void initView(){


        mTab = (Tab) findViewById(R.id.tab);
        mBt_save = (Button) findViewById(R.id.bt_save);
        mBt_save.setOnClickListener(this);
        mEtProject = (EditText) findViewById(R.id.etProject);
        mEtRemark = (EditText) findViewById(R.id.etRemark);
        if(bean != null){
            mTab.setTitle("修改支出项目");
            mEtProject.setText(Utils.getContent(bean.getNAME()));
            mEtRemark.setText(Utils.getContent(bean.getREMARK()));
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bt_save:{
                if (!Utils.isFastClick()) {
                    requestData1();
                }
                break;
            }
            case R.id.btn_left: {
                finish();
                break;
            }
            default: break;
        }
    }
    @Override
    public void requestData1() {
        // The name check runs before any request is queued, so an empty name never reaches the
        // server.
        if(TextUtils.isEmpty(mEtProject.getText().toString().trim())){
            showToast("请输入支出项目");
        }else{
            execute(new Runnable() {
                @Override
                public void run() {
                    HashMap<String, Object> map = new LinkedHashMap<String, Object>();
                    map.put("InterfaceCode", "210020803");
                    // Id carries the edited item's ID, or an empty string when no item was passed
                    // in.
                    if(bean!=null){
                        map.put("Id", Utils.getContent(bean.getID()));
                    }else{
                        map.put("Id","");
                    }
                    map.put("Name", mEtProject.getText().toString().trim());
                    map.put("Remark",mEtRemark.getText().toString().trim());
                    map.put("OutId","");
                    // The local HttpBean named bean shadows the ZCProjectBean field, so the field
                    // is only read above this line.
                    HttpBean bean=HttpServer.getInstance().getDt(map);
                    postMessage(bean);
                }
            });
        }
    }
    @Override
    public void responseData1(HttpBean bean) {
        Log.i("fbr", bean.toString());
        if(bean.success){
            // A successful reply closes the screen only if its content contains "OutId"; a success
            // without it shows nothing and leaves the screen open.
            if(bean.content.contains("OutId")){
                showToast("保存成功");
                setResult(RESULT_OK);
                finish();
            }
        }else{
            showToast(bean.getMessage());
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }
}
