/*
 * Lets the user pick one salesperson from a searchable employee list and returns that
 * `EmployeeBean` under "seller". Typing in the search box only records the text and sets a dirty
 * flag. A polling task started in onResume checks that flag every 1.5 s and, when it is set,
 * clears the list and reissues the request on the UI thread. Responses fill the adapter and toggle
 * the empty view. Pull-to-refresh and a return from the add-employee screen also reload the list.
 * The polling loop runs only between onResume and onPause.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.utils.MPools;
import andr.members1.widget.Tab;
import andr.members2.adapter.newadapter.SingleSellerAdapter;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.EmployeeBean;
import andr.members2.views.XListView;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 选择销售员
 * 
 */
public class New_ChooseSingleSellerActivity extends BaseReportActivity implements XListView.XListViewListener,
        AdapterView.OnItemClickListener {
    private XListView lv;
    // 销售员搜索
    private EditText edtSearch;
    private ImageView ivNFC;
    private ImageView ivDelete;
    private SingleSellerAdapter adapter;
    /**
     * Set by the text watcher and cleared by the polling task once it has issued a new search.
     */
    private boolean isEdit;
    private Tab tab;
    private PageInfo pageInfo;
    private String searchStr = "";
    /**
     * Reset to 1 on each edit or refresh; no request sends it.
     */
    private int PN = 1;
    private List<EmployeeBean> beans = new ArrayList<EmployeeBean>();
    /**
     * Once a new employee has been added this stays true, so every later response clears the
     * adapter before adding rows.
     */
    private boolean isrefres = false;
    /**
     * Request code for the add-employee screen, matched in onActivityResult.
     */
    private static final int UPDATESUCCESS = 6134;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_search_listview1);
        initView();
    }

    private void initView() {
        tab = (Tab) findViewById(R.id.tab);
        tab.setTitle("销售员选择");
        findViewById(R.id.btn_Select).setVisibility(View.GONE);
        edtSearch = (EditText) findViewById(R.id.edt_Search);
        edtSearch.setHint("请输入员工姓名或员工编号");
        ivNFC = (ImageView) findViewById(R.id.btn_nfc);
        ivDelete = (ImageView) findViewById(R.id.btn_Delete);
        lv = (XListView) findViewById(R.id.listView);
        lv.setPullRefreshEnable(true);
        lv.setPullLoadEnable(false);
        lv.setRefreshListViewListener(this);
        adapter = new SingleSellerAdapter(New_ChooseSingleSellerActivity.this.getApplicationContext());
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this);
        edtSearch.addTextChangedListener(new TextWatcher() {

            // No request is sent here; a burst of keystrokes such as typing "ab" within 1.5 s
            // leads to one search for "ab" on the next poll.
            @Override
            public void onTextChanged(CharSequence c, int arg1, int arg2, int arg3) {
                searchStr = c.toString();
                PN = 1;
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
        case R.id.btn_right:
            startActivityForResult(new Intent(getApplicationContext(), New_AddYGFileActivity.class), UPDATESUCCESS);
            break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == UPDATESUCCESS && resultCode == RESULT_OK) {
            isrefres = true;
            requestData1();
        }
    }

    @Override
    public void requestData1() {

        // Posting showProgress through runOnUiThread works whichever thread calls this method; the
        // request itself runs on the executor.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                showProgress();
            }
        });
        execute(new Runnable() {

            @Override
            public void run() {
                HashMap<String, Object> map = new LinkedHashMap<String, Object>();
                map.put("InterfaceCode", "21002060701");
                // The current search text is the only filter; it is sent as "Condition".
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
        // See isrefres: the clear happens only after an add has completed.
        if (isrefres) {
            adapter.clean();
        }
        if (bean.success) {
            String content = bean.content;
            String list = JSONObject.parseObject(content).getString("List");
            // On failure `beans` keeps the previous list, so changeUI() judges emptiness from the
            // last successful parse.
            beans = JSONObject.parseArray(list, EmployeeBean.class);
            adapter.addData(beans);
        }

        changeUI();
    }

    private void changeUI() {
        // Ends the pull-to-refresh animation whichever path reached here.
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
    public void onRefresh() {
        adapter.clean();
        PN = 1;
        requestData1();
    }

    @Override
    public void onLoadMore() {
    }

    /**
     * Set false in onPause so that the polling loop ends after its current sleep.
     */
    private boolean isTime = true;
    /**
     * Generation counter: each TimeTask call takes a new value, so only the newest loop keeps
     * running.
     */
    private volatile int timeGen;

    @Override
    public void onPause() {
        super.onPause();
        isTime = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isTime = true;
        TimeTask();
    }

    // 每1.5秒检查一次搜索内容是否变化，变化后重新请求
    private void TimeTask() {
        // Example: two onResume calls without a stop give gen 1 and then gen 2; the loop holding
        // gen 1 sees gen != timeGen and exits, so only one poller stays active.
        final int gen = ++timeGen;
        MPools.getPools().execute(new Runnable() {

            @Override
            public void run() {
                // Checked before each 1.5 s sleep, so a pause or newer generation stops the loop
                // within one interval.
                while (isTime && gen == timeGen) {
                    try {
                        Thread.sleep(1500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // The generation is checked again after the sleep so that an outdated loop
                    // never issues a search.
                    if (isEdit && gen == timeGen)
                        New_ChooseSingleSellerActivity.this.runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                // Clearing before the request keeps results from an earlier search
                                // out of the new list.
                                adapter.clean();
                                adapter.notifyDataSetInvalidated();
                                requestData1();
                                isEdit = false;
                            }
                        });
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
        // Removes the header-row offset so the position indexes the adapter's bean list.
        int trP = position - lv.getHeaderViewsCount();
        EmployeeBean employeeBean = adapter.getBeans().get(trP);
        Intent it = new Intent();
        it.putExtra("seller", employeeBean);
        setResult(RESULT_OK, it);
        finish();
    }
}
