/*
 * Lists employees and supports two modes chosen by the type extra: type 0 returns the tapped
 * employee to the caller, and any other type opens the edit screen for it and lets the user add
 * new ones. requestData1 shows progress, runs the HttpServer query through execute with the
 * current search text, and passes the reply to postMessage. responseData1 then replaces beans with
 * the parsed list. Typing does not query at once. It sets isEdit, and a polling loop started in
 * onResume reloads the list on its next tick. onPause ends that loop, and the timeGen counter
 * keeps only the newest loop alive across pause and resume.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.utils.MPools;
import andr.members1.widget.Tab;
import andr.members2.adapter.newadapter.EmployeeFileAdapter;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.EmployeeBean;
import andr.members2.utils.Constant;
import andr.members2.views.XListView;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class New_YGFileActivity extends BaseActivity {
    private Tab tab;
    private Button btnAdd;
    private XListView lv;
    private PageInfo pageInfo;
    private EditText edtSearch;
    private ImageView ivDelete, ivNFC;
    private EmployeeFileAdapter adapter;
    /**
     * searchStr is sent as the query condition; it starts empty, so the first load asks for the
     * whole list.
     */
    private String searchStr = "", status;
    private int PN = 1;
    private List<EmployeeBean> beans = new ArrayList<EmployeeBean>();
    private int type;
    private boolean isEdit;
    /**
     * Keeps the polling loop running; onPause clears it and onResume sets it again.
     */
    private boolean isTime = true;
    /**
     * Generation number for the polling loop. For example, loop A runs with gen 1; a pause and a
     * quick resume raise timeGen to 2 and start loop B. When A wakes from its sleep, 1 no longer
     * equals 2, so A exits and only B keeps polling.
     */
    private volatile int timeGen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra defaults to 1, which is browse mode rather than pick mode.
        type = getIntent().getIntExtra("type", 1);
        setContentView(R.layout.new_activity_ygfile);
        initView();
    }

    private void initView() {
        tab = (Tab) findViewById(R.id.tab);
        btnAdd = (Button) findViewById(R.id.btn_add);
        tab.setBtnRight("");
        btnAdd.setVisibility(View.GONE);
        if (type == 0) {
            tab.setTitle("选择员工");
            // 8 is the value of View.GONE, so the right button is hidden in pick mode.
            tab.setBtnRightVisible(8);
        } else {
            tab.setTitle("员工档案");
            tab.setBtnRightVisible(View.VISIBLE);
            tab.setBtnRightAddListener(this);
        }
        edtSearch = (EditText) findViewById(R.id.edt_Search);
        edtSearch.setHint("请输入员工姓名或手机号");
        ivNFC = (ImageView) findViewById(R.id.btn_nfc);
        ivDelete = (ImageView) findViewById(R.id.btn_Delete);
        lv = (XListView) findViewById(R.id.listView);
        lv.setPullRefreshEnable(true);
        lv.setPullLoadEnable(false);
        adapter = new EmployeeFileAdapter(getApplicationContext(), type);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, final int position, long arg3) {
                if (type == 0) {
                    Intent data = new Intent();
                    // The list position also counts XListView's header views, so those are
                    // subtracted to get the index into the adapter's beans.
                    data.putExtra("employee", (Serializable) adapter.getBeans().get(position - lv.getHeaderViewsCount()));
                    setResult(RESULT_OK, data);
                    finish();
                } else {
                    Intent intent = new Intent(getApplicationContext(), New_AddYGFileActivity.class);
                    intent.putExtra("ActionType", 2);
                    intent.putExtra("employee", (Serializable) adapter.getBeans().get(position - lv.getHeaderViewsCount()));
                    // EDITEMP2 is the request code that onActivityResult checks to reload the list
                    // after an add or edit.
                    startActivityForResult(intent, Constant.EDITEMP2);
                }
            }
        });
        lv.setRefreshListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                // A refresh empties the adapter and reloads with whatever search text is current.
                adapter.clean();
                requestData1();
            }

            @Override
            public void onLoadMore() {

            }
        });

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence c, int arg1, int arg2, int arg3) {
                // Each keystroke only records the text and raises the flag. Quick typing therefore
                // leads to at most one reload per polling tick, using the latest text.
                searchStr = c.toString();
                isEdit = true;
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });
        requestData1();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.img_add:
            case R.id.btn_right:
                Intent intent = new Intent(getApplicationContext(), New_AddYGFileActivity.class);
                startActivityForResult(intent, Constant.EDITEMP2);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the add or edit screen reports RESULT_OK. The list is hidden and the
        // empty view shown until the reply arrives.
        if (requestCode == Constant.EDITEMP2 && resultCode == RESULT_OK) {
            lv.setVisibility(View.GONE);
            findViewById(R.id.tvEmpty).setVisibility(View.VISIBLE);
            beans.clear();
            adapter.clean();
            requestData1();
        }
    }

    @Override
    public void requestData1() {
        // showProgress is posted through runOnUiThread, and the query itself is handed to execute,
        // which reads searchStr at the moment it runs.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showProgress();
            }
        });
        execute(new Runnable() {

            @Override
            public void run() {
                HashMap<String, Object> map = new LinkedHashMap<>();
                map.put("InterfaceCode", "21002060701");
                map.put("Condition", searchStr);
                HttpBean bean = HttpServer.getInstance().getDt(map);
                postMessage(bean);
            }
        });
    }

    @Override
    public void responseData1(HttpBean bean) {
        hideProgress();
        Log.e("fbr", bean.toString());
        if (bean.success) {
            String content = bean.content;
            // On success beans is replaced by the parsed List array; on failure it keeps its
            // previous value, and changeUI decides visibility from it.
            beans = JSONObject.parseArray(JSONObject.parseObject(content).getString("List"), EmployeeBean.class);
            adapter.addData(beans);// 添加数据
        }
        changeUI();
    }

    private void changeUI() {
        lv.stopRefresh();
        if (beans == null || beans.size() == 0) {
            lv.setVisibility(View.GONE);
            findViewById(R.id.tvEmpty).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.tvEmpty).setVisibility(View.GONE);
            lv.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // The loop sees this on its next check after the current sleep and stops.
        isTime = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isTime = true;
        TimeTask();
    }

    // Polls every 1.5s and reloads the list once the search text has changed
    private void TimeTask() {
        final int gen = ++timeGen;
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                // Both conditions are needed: isTime stops the loop on pause, and the generation
                // check stops an older loop that a quick resume would otherwise revive.
                while (isTime && gen == timeGen) {
                    try {
                        Thread.sleep(1500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (isEdit) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                adapter.clean();
                                adapter.notifyDataSetInvalidated();
                                requestData1();
                                // isEdit is cleared only after the reload has been started on the
                                // UI thread. Text typed before that point is covered by this
                                // reload, since requestData1 reads searchStr when it runs.
                                isEdit = false;
                            }
                        });
                    }
                }
            }
        });
    }
}
