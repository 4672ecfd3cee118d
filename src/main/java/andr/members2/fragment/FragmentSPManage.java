/*
 * Lists goods in a paged list with pull-to-refresh, load-more and a search filter, using the same
 * flow as the stock list. requestData1 queries on a pool thread, postMessage parses the page, and
 * changeUI appends the rows on the UI thread. Text edits only set isEdit and the filter, and a
 * 1.5-second polling loop started in onResume turns them into one reload from page one. The add
 * screen and the per-item edit screen are both started with the same request code, so an OK from
 * either clears the list and reloads it.
 */
package andr.members2.fragment;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.utils.MPools;
import andr.members1.widget.Tab;
import andr.members2.New_AddGoodsFileActivity;
import andr.members2.New_SPEditActivity;
import andr.members2.adapter.newadapter.GoodsManageAdapter;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.GoodsManageBean;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class FragmentSPManage extends Fragment implements View.OnClickListener {

    private View view;
    private Tab tab;
    private XListView lv;
    private TextView tvEmpty;
    private EditText etSearch;
    /**
     * Page number sent as PN. Refresh, edits and an OK result reset it to 1, and load-more raises
     * it.
     */
    private int pn = 1;
    private String searchStr = "";
    /**
     * Rows from the latest response, appended by changeUI. It is an empty list after a failed
     * request.
     */
    private List<GoodsManageBean> dataBean;
    private GoodsManageAdapter adapter;
    private boolean isTime=true;
    /**
     * Generation counter for polling loops. A loop exits once a newer TimeTask call has changed
     * it. It is volatile so the pool thread sees the change.
     */
    private volatile int timeGen;
    /**
     * Raised by text edits and cleared by the polling loop after it queues the reload.
     */
    private boolean isEdit;
    /**
     * Paging data from the last successful response. Its total count decides whether load-more
     * stays enabled.
     */
    private PageInfo pageInfo;
    private ImageView ivDelete;

    @SuppressLint("ValidFragment")
    public FragmentSPManage() {
    }

    private ImageView ivSearch;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.new_fragment_sp_manage, null);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The request only queues pool work, and its result is posted to the UI thread, so
        // initView finishes before changeUI uses lv and the adapter.
        initData();
        initView();
        setListener();
    }

    private void initData() {
        requestData1();
    }

    private void initView() {
        tab = (Tab) view.findViewById(R.id.tab);
        lv = (XListView) view.findViewById(R.id.listView);
        tvEmpty = (TextView) view.findViewById(R.id.tvEmpty);
        etSearch = (EditText) view.findViewById(R.id.edt_Search);
        ivSearch = (ImageView) view.findViewById(R.id.btn_Search);
        ivSearch = (ImageView) view.findViewById(R.id.btn_Search);
        ivDelete = (ImageView) view.findViewById(R.id.btn_Delete);

        etSearch.setHint("请输入商品编码或名称");
        lv.setPullLoadEnable(true);
        lv.setPullRefreshEnable(true);
        adapter = new GoodsManageAdapter(getActivity().getApplicationContext());
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), New_SPEditActivity.class);
                // The header view count is subtracted because list positions include the XListView
                // headers.
                intent.putExtra("GoodsManageBean", (Serializable) adapter.getBeans().get(position - lv.getHeaderViewsCount()));
                // The edit screen is started for a result with SUCCESSADD, so saving an item also
                // triggers the reload in onActivityResult.
                startActivityForResult(intent, SUCCESSADD);
            }
        });
        lv.setRefreshListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                pn = 1;
                // The adapter is cleared so that page 1 replaces the current rows instead of being
                // appended.
                adapter.clean();
                requestData1();
                Log.i("fbr", "" + adapter.getCount());
            }

            @Override
            public void onLoadMore() {
                pn++;
                requestData1();
                Log.i("fbr", "" + adapter.getCount());
            }
        });
        setXUX(lv);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // No request is sent here. The polling loop picks up the latest text within about
                // 1.5 seconds, so fast typing produces one query.
                searchStr = s.toString();
                pn = 1;
                isEdit = true;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is shown only while there is text. Emptying the field fires
                // onTextChanged and reloads with no filter.
                if(etSearch.getText().toString().length()>0){
                    ivDelete.setVisibility(View.VISIBLE);
                    ivDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            etSearch.setText("");
                        }
                    });
                }else{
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
        // The query reads pn and searchStr when the task runs on the pool, not when it is queued.
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> map = new LinkedHashMap<>();
                map.put("InterfaceCode", "21002030101_v1");
                // Unlike the stock list, no shop ID is sent, and status and Mode are always sent
                // as "-1".
                map.put("FilterStr", searchStr);
                map.put("PN", pn + "");
                map.put("status", "-1");
                map.put("Mode", "-1");
                HttpBean bean = HttpServer.getInstance().getDt(map);
                postMessage(bean);
            }
        });
    }

    private void postMessage(HttpBean bean) {
        Log.e("fbr", bean.toString());
        if (bean.success) {
            String content = bean.content;
            // The content is expected to hold a PageData object with paging fields and a DataArr
            // array of rows.
            JSONObject jsonObj = JSONObject.parseObject(content).getJSONObject("PageData");
            pageInfo = JSON.parseObject(jsonObj.toString(), PageInfo.class);
            dataBean = JSON.parseArray(jsonObj.getString("DataArr"), GoodsManageBean.class);
        } else {
            // An empty list lets changeUI run as usual and add nothing.
            dataBean = new ArrayList<>();
        }
        changeUI();
    }

    private void changeUI() {
        FragmentActivity activity = getActivity();
        // If the fragment is detached before the response arrives, the result is dropped.
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The rows are appended, so getCount is everything loaded so far. Load-more
                    // stays enabled only while that is below the server's total: 40 of 45 keeps it
                    // on, and 45 of 45 turns it off.
                    adapter.addData(dataBean);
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
                Intent intent = new Intent(getActivity(), New_AddGoodsFileActivity.class);
                startActivityForResult(intent, SUCCESSADD);
                break;
        }
    }

    /**
     * Shared request code for the add screen and the item edit screen.
     */
    private static final int SUCCESSADD = 0x6C41;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SUCCESSADD) {
            if (resultCode == getActivity().RESULT_OK) {
                // The list is hidden and cleared before reloading page 1, so no stale goods show
                // during the request.
                lv.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.VISIBLE);
                pn = 1;
                if (dataBean != null) dataBean.clear();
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
        // Every resume starts a fresh polling loop. The previous loop has already stopped, or
        // stops once it sees a newer loop started.
        isTime = true;
        TimeTask();

    }

    private void TimeTask() {
        // A pause and resume during a sleep gives the old loop a stale gen, so it exits on waking
        // and only the new loop keeps polling.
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
                        // With no host activity, this tick is skipped and polling continues.
                        if (act == null) {
                            continue;
                        }
                        act.runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                // Runs on the UI thread because it clears the adapter. isEdit is
                                // reset only after the request is queued.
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
