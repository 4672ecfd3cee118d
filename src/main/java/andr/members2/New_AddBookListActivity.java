/*
 * Lists members so the user can pick one for a new booking, or take the leading row to book
 * without a member. requestData1 fetches one page of members by name or by a digits-only search,
 * onSuccess passes current replies to responseData1, and changUI turns loading more on or off from
 * the server's total. Typing only marks the search as changed; a polling loop started in onResume
 * reloads the list up to 1.5 s later, and the pending and stale counters drop replies sent for an
 * older search. A tap opens New_AddBookActivity with type 0, or with the chosen member and type 1.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.utils.MPools;
import andr.members1.widget.Tab;
import andr.members2.adapter.newadapter.HYListBeanAdapter3;
import andr.members2.bean.baobiao.DataInfo;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.views.XListView;
import andr.members2.widget.ChooseDialog;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class New_AddBookListActivity extends BaseActivity implements XListView.XListViewListener, AdapterView.OnItemClickListener, View.OnClickListener, NetCallBack {

    private XListView lv;
    private Tab mTab;
    private EditText edtSearch;
    /**
     * Current search text, written by the watcher and read by requestData1 when it builds the
     * request.
     */
    private String searchStr = "";
    /**
     * Raised on every keystroke and cleared by the polling loop once it has started the reload.
     */
    private boolean isEdit;
    private HYListBeanAdapter3 hyAdapter;
    private DataInfo dataInfo;
    private PageInfo pageInfo;
    /**
     * Page number sent as PN, starting at 1; reset by refresh and by a new search.
     */
    private int pn = 1;
    private LinearLayout llbottom;
    /**
     * Holds only the last page received; the adapter keeps the full list.
     */
    private List<HYListbean> beans;
    // Requests still awaiting a reply, and how many of those replies belong to an older search.
    private int pending;
    private int stale;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_search_listview);
        initView();
    }

    private void initView() {
        llbottom = (LinearLayout) findViewById(R.id.ll_bottom1);
        llbottom.setVisibility(View.GONE);
        mTab = (Tab) findViewById(R.id.tab);
        mTab.setTitle("添加预约-选择会员");
        mTab.setBtnRightVisible(View.INVISIBLE);
        lv = (XListView) findViewById(R.id.listView);
        lv.setPullRefreshEnable(true);
        lv.setPullLoadEnable(false);
        lv.setRefreshListViewListener(this);
        hyAdapter = new HYListBeanAdapter3(this);
        hyAdapter.setMode(2);
        lv.setAdapter(hyAdapter);
        lv.setOnItemClickListener(this);
        // Image loading pauses during a fling but not during a normal scroll.
        lv.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), false, true));

        edtSearch = (EditText) findViewById(R.id.edt_Search);
        edtSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence c, int arg1, int arg2, int arg3) {
                // No request is sent here: pn is reset and isEdit raised, and the polling loop in
                // TimeTask sends the search.
                searchStr = c.toString();
                pn = 1;
                isEdit = true;
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {

            }
        });
        // The progress from this first load is hidden in onSuccess or onFail.
        showProgress();
        requestData1();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
        }
    }

    private void showdialog() {
        ChooseDialog dialog = new ChooseDialog(this);

        dialog.setViewType(9);
        dialog.setOnSearchClickListener(new ChooseDialog.OnSearchListener() {
            @Override
            public void onSearch(String fromData) {
                Toast.makeText(New_AddBookListActivity.this, fromData, Toast.LENGTH_SHORT).show();
            }
        });
        dialog.show();
    }

    @Override
    public void requestData1() {
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "210020104_1");

        map.put("Name", "");
        // A text made only of digits, such as 1024, goes as ShopId with an empty Name; anything
        // else, an empty text included, goes as Name with an empty ShopId.
        if (searchStr.matches("\\d+")) {
            map.put("Name", "");
            map.put("ShopId", searchStr);
        } else {
            map.put("Name", searchStr);
            map.put("ShopId", "");
        }
        map.put("PN", pn + "");
        // Counted before sending so onSuccess and onFail know how many replies are still out when
        // a new search marks them stale.
        pending++;
        XUitlsHttp.http().post(map, this, this, 1);
    }

    @Override
    public void responseData1(HttpBean bean) {
        Log.e("wangqin", bean.toString());
        if (bean.success) {
            String content = bean.content;
            // Paging info and rows both sit under PageData, where DataArr holds this page's
            // members.
            JSONObject jsonObj = JSONObject.parseObject(content).getJSONObject("PageData");
            pageInfo = JSON.parseObject(jsonObj.toString(), PageInfo.class);
            dataInfo = JSON.parseObject(content, DataInfo.class);
            beans = JSON.parseArray(jsonObj.getString("DataArr"), HYListbean.class);
            // The page is handed to the adapter on top of what it holds; onRefresh and a new
            // search clear it before requesting.
            hyAdapter.addData(beans);
        } else {
            Utils.toast(bean.message);
        }
        changUI();
    }

    private void changUI() {
        lv.stopLoadMore();
        lv.stopRefresh();
        lv.setVisibility(View.VISIBLE);
        // The "- 1" allows for the extra leading row. Loading more stays enabled while the member
        // rows are below the server's TotalNumber. pageInfo is only set after a successful reply,
        // so after a first failure it is null and loading more stays off.
        if (pageInfo != null && hyAdapter.getCount() - 1 < pageInfo.getTotalNumber()) {
            lv.setPullLoadEnable(true);
        } else {
            lv.setPullLoadEnable(false);
        }
        hyAdapter.notifyDataSetChanged();
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onRefresh() {
        // Clearing before the request keeps page 1 from landing after the old rows.
        hyAdapter.clean();
        pn = 1;
        requestData1();
    }

    @Override
    public void onLoadMore() {
        // The page number is raised before the request and is lowered again if the request fails.
        pn++;
        requestData1();
    }

    private boolean isTime = true;
    private volatile int timeGen;

    // Polls every 1.5s while resumed and reloads the list after the search text changed
    private void TimeTask() {
        // Each resume starts a new loop on the pool; an older loop ends once a newer one starts,
        // so a pause followed quickly by a resume leaves one loop running.
        final int gen = ++timeGen;
        MPools.getPools().execute(new Runnable() {

            @Override
            public void run() {
                while (isTime && gen == timeGen) {
                    try {
                        Thread.sleep(1500);
                    } catch (InterruptedException e) {

                        e.printStackTrace();
                    }
                    // isEdit is read here on the pool thread, while the reload and its reset run
                    // on the UI thread.
                    if (isEdit) {
                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                hyAdapter.clean();
                                hyAdapter.notifyDataSetInvalidated();
                                // Every request still out now belongs to the old search. Marking
                                // them before requestData1 keeps the new request out of the count:
                                // with 2 replies pending, the next 2 replies are dropped and the
                                // new request's reply, the third, is shown.
                                stale = pending;
                                requestData1();
                                isEdit = false;
                            }
                        });
                    }
                }

            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        // The running loop stops after its current sleep, once it sees isTime false.
        isTime = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isTime = true;
        // Starts a fresh polling loop, which also ends any older one still sleeping.
        TimeTask();
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
        // Positions count the list's header views, then the leading booking row at 0. For example,
        // with one header, position 3 gives p 2 and the member at index 1.
        int p = position - lv.getHeaderViewsCount();
        Intent intent = new Intent(this, New_AddBookActivity.class);
        if (p == 0) {
            // type 0 opens the booking form without a member, hiding its member card.
            intent.putExtra("type", 0);
            startActivity(intent);
        } else {
            p = p - 1;
            HYListbean hyListbean = hyAdapter.getBeans().get(p);
            intent.putExtra("type", 1);
            intent.putExtra("beans", hyListbean);
            startActivity(intent);
        }
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        hideProgress();
        pending--;
        // A reply for an older search only updates the counters and is then dropped.
        if (stale > 0) {
            stale--;
            return;
        }
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            case 1:
                responseData1(httpBean);
                break;
        }
    }

    @Override
    public void onFail(Object e, int requestCode) {
        hideProgress();
        pending--;
        if (stale > 0) {
            stale--;
            return;
        }
        // Only a raised page is lowered, so a failed first page keeps pn at 1.
        if (pn > 1) {
            pn--;
        }
        // Both indicators are stopped here because changUI is not reached on failure.
        lv.stopRefresh();
        lv.stopLoadMore();
    }
}
