/*
 * Lists statistics rows for the current shop in a pull-to-refresh list with a search box. Each
 * request runs on a pool thread, and its result is posted back to the UI thread, where it is
 * parsed; a response for page 1 clears the adapter before its rows are appended. Typing in the
 * search box only records the text and sets an edit flag. A polling task started on resume checks
 * that flag every 1.5 seconds and reloads from page 1. The polling loop runs while isTime is set
 * and its own generation still equals timeGen, so onPause ends it and each onResume replaces it.
 */
package andr.members2.fragment.vipyecx;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.utils.MPools;
import andr.members2.New_CXDetailsActivity;
import andr.members2.activity.New_VipExtraTimeActivity;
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

/**
 * Info:会员时长储值统计
 */
public class FragmentVipTime extends MyBaseFragment {
    private static final String TAG = "fbr";
    private View view;
    private New_CXDetailsActivity activity;
    private HYYCCountAdapter adapter;
    private TextView tvEmpty, tv1, tv_price, tv_price2;
    private XListView lv;
    private int pn = 1;
    private PageInfo pageInfo;
    private DataInfo dataInfo;
    /**
     * Holds only the rows of the latest successful page; changeUI uses it to decide whether to
     * show the empty view.
     */
    private List<HYYCCountBean> beans;
    private EditText edtSearch;
    /**
     * Sent as VipCode; the text watcher writes it on the UI thread and the request reads it on a
     * pool thread.
     */
    private String searchStr = "";
    /**
     * Set by the text watcher and cleared by the polling task once it has started a reload.
     */
    private boolean isEdit;
    /**
     * True between onResume and onPause; the polling loop checks it on each pass.
     */
    private boolean isTime;
    /**
     * Each TimeTask takes the next value as its own generation, and any loop holding an older
     * value exits on its next check.
     */
    private volatile int timeGen;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a New_CXDetailsActivity; requests read the shop ID through its app
        // field.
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
        // Only tv_price is used, to show the member count.
        tv1.setVisibility(View.GONE);
        tv_price2.setVisibility(View.GONE);
        lv = (XListView) view.findViewById(R.id.listView);
        lv.setPullRefreshEnable(true);
        // Load-more stays off until changeUI finds fewer rows loaded than the total.
        lv.setPullLoadEnable(false);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Positions count the list's header views, so with one header, position 1 maps to
                // bean 0.
                int p = position - lv.getHeaderViewsCount();
                Intent intent = new Intent(activity, New_VipExtraTimeActivity.class);
                intent.putExtra("bean", (Serializable) adapter.getBeans().get(p));
                startActivity(intent);
            }
        });
        adapter = new HYYCCountAdapter(activity, 2);
        lv.setAdapter(adapter);
        lv.setRefreshListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                // Old rows stay on screen until a response reporting page 1 clears them in
                // postMessage.
                pn = 1;
                requsetData1();
            }

            @Override
            public void onLoadMore() {
                pn++;
                requsetData1();
            }
        });
        edtSearch = (EditText) view.findViewById(R.id.edt_Search);
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // No request is sent here; the polling task turns any burst of typing into one
                // reload on its next 1.5-second tick.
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

    //时长储值统计
    private void requsetData1() {
        // pn and searchStr are read when the pool thread runs, not when this method is called.
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> map = new HashMap<String, Object>();
                map.put("InterfaceCode", "21002070603");
                map.put("Shops", activity.app.mMDInfoBean.ID);//门店ID
                map.put("VipCode", searchStr);//会员查询参数
                map.put("VipFlag", "");
                map.put("GoodsId", "");
                map.put("PN", pn + "");//第几页
                map.put("PageData", "");//返回分页信息
                map.put("VipCount", "");//返回客户数量
                // getDt returns the finished HttpBean, so the call blocks this pool thread until
                // the response arrives.
                HttpBean bean = HttpServer.getInstance().getDt(map); postMessage(bean);
            }
        });
    }

    private void postMessage(HttpBean bean) {
        // Parsing, adapter updates and view changes are moved back onto the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.e(TAG, bean.toString());
                if (bean.success) {
                    String content = bean.content;
                    JSONObject pageData = JSONObject.parseObject(content).getJSONObject("PageData");
                    pageInfo = JSON.parseObject(pageData.toString(), PageInfo.class);
                    dataInfo = JSON.parseObject(content, DataInfo.class);
                    beans = JSON.parseArray(pageData.getString("DataArr"), HYYCCountBean.class);
                    // Clearing depends on the page number the server reports, not on the local pn.
                    if (pageInfo.getPN() == 1) {
                        adapter.clean();
                    }
                    adapter.addData(beans);
                } else if (pn > 1) {
                    pn--;
                }
                changeUI();
            }
        });
    }

    private void changeUI() {
        // Both indicators are stopped, because this method cannot tell whether a refresh or a
        // load-more started the request.
        lv.stopLoadMore();
        lv.stopRefresh();
        if (beans == null || beans.size() == 0) {
            lv.setVisibility(View.GONE); tvEmpty.setVisibility(View.VISIBLE);
        } else {
            // Example: with a total of 30 and 20 rows loaded, load-more is enabled; once 30 rows
            // are loaded it is disabled.
            lv.setVisibility(View.VISIBLE); tvEmpty.setVisibility(View.GONE); if (adapter.getCount() < pageInfo.getTotalNumber()) {
                lv.setPullLoadEnable(true);
            } else {
                lv.setPullLoadEnable(false);
            }
        }
        // dataInfo stays null until the first successful response; after that the count comes from
        // its VipCount.
        if (dataInfo != null) {
            tv_price.setText("共" + Utils.getContent(dataInfo.getVipCount()) + "位会员");
        } adapter.notifyDataSetChanged();
    }

    private void TimeTask() {
        // The generation is captured before the task starts, so the loop compares it against any
        // later increment.
        final int gen = ++timeGen;
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                // After a pause and a quick resume, the older loop still exits once it wakes from
                // its sleep, because timeGen has moved on.
                while (isTime && gen == timeGen) {
                    try {
                        Thread.sleep(1500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // The list is emptied and invalidated before the request, so stale rows
                    // disappear at once; pn was already reset to 1 by the text watcher.
                    if (isEdit) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                adapter.clean(); adapter.notifyDataSetInvalidated(); requsetData1(); isEdit = false;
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
        // A running loop sees this only after its current 1.5-second sleep ends.
        isTime = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isTime = true;
        // A new polling task starts on every resume; the previous loop ends once it sees the
        // newer one.
        TimeTask();
    }
}
