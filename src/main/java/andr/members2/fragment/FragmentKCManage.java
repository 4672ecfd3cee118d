/*
 * Shows one shop's stock in a paged list with pull-to-refresh and load-more, filtered by the
 * search box. requestData1 runs the query on a pool thread using the current filter and page
 * number. postMessage parses the page and its paging info, and changeUI appends the rows on the UI
 * thread and decides whether more pages can be pulled. Typing only records the filter and raises
 * isEdit. A polling loop started in onResume checks that flag every 1.5 seconds and reloads from
 * page one, so a burst of keystrokes leads to one request. An OK result from the in/out screen
 * clears the list and reloads it.
 */
package andr.members2.fragment;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.utils.MPools;
import andr.members1.widget.Tab;
import andr.members2.New_InOutManageActivity;
import andr.members2.New_KCdetailActivity;
import andr.members2.New_SPFileActivity;
import andr.members2.adapter.newadapter.KCManageAdapter;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.KCmanageBean;
import andr.members2.views.XListView;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class FragmentKCManage extends Fragment implements View.OnClickListener {

    private View view;
    private Tab tab;
    private XListView lv;
    private TextView tvEmpty;
    private EditText etSearch;
    /**
     * Page number sent as PN, starting at 1. Refresh, a text edit and an OK in/out result reset it
     * to 1, and load-more raises it.
     */
    private int pn = 1;
    /**
     * Filter sent with each request. It is updated on every keystroke but only used when the next
     * request actually runs.
     */
    private String searchStr = "";
    /**
     * Rows from the latest response, which changeUI appends to the adapter. It is null after a
     * failed request.
     */
    private List<KCmanageBean> dataBean;
    private KCManageAdapter adapter;
    /**
     * Keeps the polling loop in TimeTask running. onPause clears it and onResume sets it.
     */
    private boolean isTime=true;
    /**
     * Raised by a text edit and cleared by the polling loop once it has queued the reload, so each
     * batch of edits triggers one request.
     */
    private boolean isEdit;
    /**
     * Paging data from the last successful response. Its total count decides whether load-more
     * stays enabled.
     */
    private PageInfo pageInfo;
    private ImageView ivDelete;
    /**
     * Host screen, which supplies the shop ID for requests and the context for the detail screen.
     */
    private New_SPFileActivity activity;

    @SuppressLint("ValidFragment")
    public FragmentKCManage() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Casting here means the fragment can only be hosted by New_SPFileActivity; any other host
        // throws ClassCastException.
        activity=(New_SPFileActivity) getActivity();
    }

    private ImageView ivSearch;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The inflated root is kept so that initView and setListener can look up its children
        // later.
        view = inflater.inflate(R.layout.new_fragment_sp_manage, null);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Calling initData before initView works because the request only queues work on the pool.
        // Its result reaches changeUI through runOnUiThread from another thread, so it is posted
        // and runs after this method has set up lv and the adapter.
        initData();
        initView();
        setListener();
    }

    private void initData() {
        requestData1();
    }

    private void initView() {
        tab = (Tab) view.findViewById(R.id.tab);
        tab.setTitle("库存管理");
        lv = (XListView) view.findViewById(R.id.listView);
        tvEmpty = (TextView) view.findViewById(R.id.tvEmpty);
        etSearch = (EditText) view.findViewById(R.id.edt_Search);
        etSearch.setHint("请输入商品编码或名称");
        ivSearch = (ImageView) view.findViewById(R.id.btn_Search);
        ivSearch = (ImageView) view.findViewById(R.id.btn_Search);
        ivDelete = (ImageView) view.findViewById(R.id.btn_Delete);
        lv.setPullLoadEnable(true);
        lv.setPullRefreshEnable(true);
        adapter = new KCManageAdapter(getActivity().getApplicationContext());
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(activity, New_KCdetailActivity.class);
                // List positions include the XListView header views, so the header count is
                // subtracted to index the adapter's rows. With one header, tapping position 1
                // opens row 0.
                intent.putExtra("KCmanageBean", (Serializable) adapter.getBeans().get(position - lv.getHeaderViewsCount()));
                startActivity(intent);
            }
        });
        lv.setRefreshListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                // Refresh clears the adapter first, so that page 1 replaces the old rows instead
                // of being appended after them.
                pn = 1;
                adapter.clean();
                requestData1();
                Log.i("fbr", "" + adapter.getCount());
            }

            @Override
            public void onLoadMore() {
                // The next page's rows are appended by changeUI to what is already shown.
                pn++;
                requestData1();
                Log.i("fbr", "" + adapter.getCount());
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // No request is sent from here. The polling loop sees isEdit within about 1.5
                // seconds and reloads page 1 with the latest text. Typing "a" then "b" within one
                // sleep therefore gives a single query for "ab".
                searchStr = s.toString();
                pn = 1;
                isEdit = true;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only while there is text. Clicking it empties the field,
                // which fires onTextChanged again and so reloads with an empty filter.
                if (etSearch.getText().toString().length() > 0) {
                    ivDelete.setVisibility(View.VISIBLE);
                    ivDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            etSearch.setText("");
                        }
                    });
                } else {
                    ivDelete.setVisibility(View.GONE);
                }
            }
        });
    }

    public void setXUX(ListView lv) {

    }


    private void setListener() {
        view.findViewById(R.id.btn_left).setOnClickListener(this);
        view.findViewById(R.id.btn_right).setOnClickListener(this);
    }

    private void requestData1() {
        // The query runs off the UI thread. It reads pn and searchStr when the task runs, not when
        // it is queued.
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                // A LinkedHashMap keeps the parameters in the order they are put.
                HashMap<String, Object> map = new LinkedHashMap<>();
                map.put("InterfaceCode", "21002030201");
                map.put("ShopID", activity.getApp().mMDInfoBean.ID);
                map.put("Filter", searchStr);
                map.put("PN", pn + "");
                HttpBean bean = HttpServer.getInstance().getDt(map);
                postMessage(bean);
            }
        });
    }

    private void postMessage(HttpBean bean) {
        Log.e("fbr", bean.toString());
        if (bean.success) {
            String content = bean.content;
            // The response content is expected to hold a PageData object that carries the paging
            // fields and a DataArr array of rows.
            JSONObject jsonObj = JSONObject.parseObject(content).getJSONObject("PageData");
            pageInfo = JSON.parseObject(jsonObj.toString(), PageInfo.class);
            dataBean = JSON.parseArray(jsonObj.getString("DataArr"), KCmanageBean.class);
        } else {
            // A failed page adds nothing, and a failed load-more asks for the same page next time.
            dataBean = null;
            if (pn > 1) pn--;
        }
        changeUI();
    }

    private void changeUI() {
        // The fragment may have been detached before the response arrived. In that case the result
        // is dropped.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The rows are appended, so getCount is the total loaded so far. For example,
                    // with 45 rows in total and 20 per page, a count of 40 keeps load-more on, and
                    // 45 turns it off.
                    adapter.addData(dataBean);
                    // Both indicators are stopped because the same path serves refresh, load-more
                    // and search.
                    lv.stopLoadMore();
                    lv.stopRefresh();
                    if (adapter.getCount() == 0) {
                        lv.setVisibility(View.GONE);
                        tvEmpty.setVisibility(View.VISIBLE);
                    } else {
                        lv.setVisibility(View.VISIBLE);
                        tvEmpty.setVisibility(View.GONE);
                        if (adapter.getCount() < pageInfo.getTotalNumber()) {
                            lv.setPullLoadEnable(true);
                        } else {
                            lv.setPullLoadEnable(false);
                        }

                    }
                    adapter.notifyDataSetChanged();

                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                getActivity().finish();
                break;
            case R.id.btn_right:
                Intent intent = new Intent(getActivity(), New_InOutManageActivity.class);
                // The request code lets onActivityResult recognise this screen's result.
                startActivityForResult(intent,SUCCESSINOUT);
                break;
        }
    }

    private static final int SUCCESSINOUT = 61021;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==SUCCESSINOUT){
            if(resultCode== getActivity().RESULT_OK){
                // The list is hidden and emptied before the reload, so stale stock figures are not
                // shown while it runs.
                lv.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.VISIBLE);
                pn=1;
                if (dataBean != null) {
                    dataBean.clear();
                }
                adapter.clean();
                adapter.notifyDataSetChanged();
                requestData1();
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // The polling loop exits after its current sleep.
        isTime = false;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts a new polling loop. The loop started before the last pause ends on
        // its own once it sees isTime was false or that a newer loop has started.
        isTime = true;
        TimeTask();

    }

    /**
     * Generation counter for polling loops. Each TimeTask call increments it, and a loop runs only
     * while its captured value still matches. It is volatile so the pool thread sees the new
     * value.
     */
    private volatile int timeGen;

    private void TimeTask() {
        // Example: loop 1 is asleep when a quick pause and resume start loop 2. Loop 1 then wakes
        // with gen 1 against timeGen 2 and exits, leaving only loop 2.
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
                    if (isEdit) {
                        FragmentActivity act = getActivity();
                        // With no host activity, this tick is skipped and the loop keeps polling.
                        if (act == null) {
                            continue;
                        }
                        act.runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                // The reload runs on the UI thread because it clears the adapter.
                                // isEdit is cleared only after the request is queued.
                                adapter.clean();
                                adapter.notifyDataSetInvalidated();
                                requestData1();
                                isEdit = false;
                            }
                        });
                    }
                }
            }
        });
    }


}
