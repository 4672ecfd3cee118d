/*
 * Adds a new discount type from a name and a rate entered by the user. Save first checks that both
 * fields are non-empty. It then sends a create request with an empty ID and an empty remark, built
 * inside a Runnable passed to execute, and returns the reply through postMessage. responseData1
 * shows the server message and closes the screen with RESULT_OK on success.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.utils.Utils;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class New_AddZKTypeActivity extends BaseActivity {
    private Tab tab;
    private EditText et_zkname;
    private EditText et_zknum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_add_zktype);
        initView();
    }

    private void initView() {
        tab = (Tab) findViewById(R.id.tab);
        // The title is always set for adding; this screen has no edit mode.
        tab.setTitle("新增折扣类型");
        et_zkname = (EditText) findViewById(R.id.et_zkname);
        et_zknum = (EditText) findViewById(R.id.et_zknum);
        findViewById(R.id.btn_add).setOnClickListener(this);

    }

    private void checkData() {
        // The raw text is checked without trimming, so only a fully empty field is rejected; the
        // rate is not checked to be numeric here.
        if (TextUtils.isEmpty(et_zkname.getText().toString())) {
            Toast.makeText(New_AddZKTypeActivity.this, "请填写折扣类型", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_zknum.getText().toString())) {
            Toast.makeText(New_AddZKTypeActivity.this, "请填写折扣系数", Toast.LENGTH_SHORT).show();
        } else {
            requestData1();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left: {
                finish();
                break;
            }
            case R.id.btn_add: {
                if (!Utils.isFastClick()) {
                    checkData();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void requestData1() {
        showProgress();
        execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> map = new LinkedHashMap<String, Object>();
                map.put("InterfaceCode", "21002060203");
                // The ID is always empty and the remark is always empty, so each request asks for
                // a new type with no remark.
                map.put("ID", "");
                map.put("Name", et_zkname.getText().toString());
                // The rate is sent as the exact typed text.
                map.put("Rate", et_zknum.getText().toString());
                map.put("Remark", "");
                HttpBean bean = HttpServer.getInstance().getDt(map);
                postMessage(bean);
            }
        });
    }

    @Override
    public void responseData1(HttpBean bean) {
        // The message is shown for success and failure alike; on failure the screen stays open
        // with its input so the user can retry.
        Utils.toast(bean.message);
        hideProgress();
        if (bean.success) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }
}
