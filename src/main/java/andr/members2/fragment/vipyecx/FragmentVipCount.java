/*
 * Shows a paged, searchable member list for the host's current shop, with a member-count label
 * above it. Each fetch runs HttpServer.getDt on an MPools worker. postMessage then moves to the UI
 * thread and parses PageData into a PageInfo and a row list, and the whole body into a DataInfo.
 * changeUI then sets the list, the empty view and the load-more state. Refresh and search set pn
 * to 1, load-more raises it, and a failed later page steps it back. Typing only sets isEdit, and a
 * polling loop started in onResume and stopped in onPause sends the search. Tapping a row opens
 * New_VipExtraCountActivity with that row's bean.
 */
package andr.members2.fragment.vipyecx;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.utils.MPools;
import andr.members2.New_CXDetailsActivity;
import andr.members2.activity.New_VipExtraCountActivity;
import andr.members2.adapter.newadapter.HYYCCountAdapter;
import andr.members2.base.MyBaseFragment;
import andr.members2.bean.baobiao.DataInfo;
import andr.members2.bean.baobiao.HYYCCountBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.utils.Utils;
import andr.members2.views.XListView;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class FragmentVipCount extends MyBaseFragment {

    private static final String TAG = "fbr";
    /**
     * Cast in onCreate, so this fragment must be hosted by a New_CXDetailsActivity or the cast
     * throws ClassCastException. It supplies the shop ID for requests and the UI thread for
     * results.
     */
    private New_CXDetailsActivity activity;

    private View view;
    private TextView tvEmpty;
    private TextView tv1;
    private TextView tv_price;
    private TextView tv_price2;

    private XListView lv;
    private EditText edtSearch;

    private HYYCCountAdapter adapter;

    /**
     * 1-based page sent as PN. Refresh and search edits set it to 1 and load-more adds one. A
     * failed request for page 2 or later takes one back, so the same page is asked for again next
     * time.
     */
    private int pn = 1;
    private String searchStr = "";

    private List<HYYCCountBean> beans;
    private PageInfo pageInfo;
    private DataInfo dataInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (New_CXDetailsActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_vipyecx, container, false);
        return view;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        tvEmpty = (TextView) view.findViewById(R.id.tvEmpty);
        tv1 = (TextView) view.findViewById(R.id.tv1);
        tv_price = (TextView) view.findViewById(R.id.tv_price);
        tv_price2 = (TextView) view.findViewById(R.id.tv_price2);
        tv1.setVisibility(View.GONE);
        tv_price2.setVisibility(View.GONE);
        lv = (XListView) view.findViewById(R.id.listView);
        lv.setPullRefreshEnable(true);
        // Load-more starts off. changeUI turns it on once the adapter holds fewer rows than the
        // server's TotalNumber.
        lv.setPullLoadEnable(false);

        adapter = new HYYCCountAdapter(activity, 1);
        lv.setAdapter(adapter);

        lv.setRefreshListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                pn = 1;
                requsetData1();
            }

            @Override
            public void onLoadMore() {
                pn += 1;
                requsetData1();
            }
        });

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // position counts list headers, so subtracting them gives the adapter index: with
                // one header, a tap at position 3 opens row 2.
                int p = position - lv.getHeaderViewsCount();
                Intent intent = new Intent(activity, New_VipExtraCountActivity.class);
                intent.putExtra("bean", (Serializable) adapter.getBeans().get(p));
                startActivity(intent);
            }
        });

        edtSearch = (EditText) view.findViewById(R.id.edt_Search);
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // No request is sent here. The text is stored and marked dirty, and the TimeTask
                // loop sends one search on its next tick, at most about 1.5 s later, however many
                // keys were typed in between.
                searchStr = charSequence.toString();
                pn = 1;
                isEdit = true;
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        requsetData1();
    }

    private void requsetData1() {
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                // Runs on the worker because getDt returns the response directly. pn and searchStr
                // are read when the task runs, not when it was queued.
                HashMap<String, Object> map = new HashMap<String, Object>();
                map.put("InterfaceCode", "21002070602");
                map.put("Shops", activity.app.mMDInfoBean.ID);

                map.put("VipCode", searchStr);
                map.put("VipFlag", "");
                map.put("GoodsId", "");
                map.put("PN", pn + "");
                map.put("PageData", "");
                map.put("VipCount", "");

                HttpBean bean = HttpServer.getInstance().getDt(map);
                postMessage(bean);
            }
        });
    }

    private void postMessage(final HttpBean bean) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.e(TAG, bean.toString());
                if (bean.success) {
                    String content = bean.content;
                    JSONObject object1 = JSONObject.parseObject(content);
                    JSONObject pageData = object1.getJSONObject("PageData");
                    pageInfo = JSON.parseObject(pageData.toString(), PageInfo.class);
                    dataInfo = JSON.parseObject(content, DataInfo.class);

                    beans = JSON.parseArray(pageData.getString("DataArr"), HYYCCountBean.class);
                    // Clearing follows the PN the server echoes, so a page-1 reply replaces the
                    // list and any later page is appended.
                    if (pageInfo.getPN() == 1)
                        adapter.clean();
                    adapter.addData(beans);
                } else if (pn > 1) {
                    pn -= 1;
                }
                changeUI();
            }
        });
    }

    private void changeUI() {
        lv.stopLoadMore();
        lv.stopRefresh();
        if (beans == null || beans.size() == 0) {
            lv.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            lv.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
            // Example: with TotalNumber 45, 40 rows shown keep load-more on, while 45 rows turn it
            // off.
            if (adapter.getCount() < pageInfo.getTotalNumber())
                lv.setPullLoadEnable(true);
            else
                lv.setPullLoadEnable(false);
        }

        if (dataInfo != null) {
            tv_price.setText("共" + Utils.getContent(dataInfo.getVipCount()) + "位会员");
        }
        adapter.notifyDataSetChanged();
    }

    private boolean isTime;
    /**
     * Generation of the current search loop. Each TimeTask call bumps it, and a loop whose
     * captured number no longer matches exits. It is volatile so the worker sees a bump made on
     * the UI thread.
     */
    private volatile int timeGen;
    private boolean isEdit;

    /**
     * Polls every 1.5 s while isTime is true, and sends a debounced search when isEdit is set. It
     * stops after a sleep once isTime is false or a newer loop has started, so only one runs.
     */
    private void TimeTask() {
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
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The old search's rows are dropped and the list invalidated
                                // before page 1 of the new search is requested, so stale matches
                                // are not shown meanwhile.
                                adapter.clean();
                                adapter.notifyDataSetInvalidated();
                                requsetData1();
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
        // Only the flag changes; the loop sees it after its current sleep, up to about 1.5 s
        // later.
        isTime = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isTime = true;
        // Each resume starts a fresh loop. Bumping the generation makes a loop still sleeping from
        // an earlier resume exit instead of running beside it.
        TimeTask();
    }
}
