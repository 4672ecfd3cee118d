/*
 * Shows a paged, searchable member list for the host's current shop, with labels for member count,
 * total balance and total points. A fetch runs HttpServer.getDt on an MPools worker. postMessage
 * then parses on the UI thread, turning PageData into a PageInfo and rows and the whole body into
 * a DataInfo, and changeUI refreshes the list, empty view, labels and load-more. Refresh and
 * search set pn to 1, load-more raises it, and a failed later page steps it back. Edits only set
 * isEdit; a loop started in onResume and stopped in onPause sends the search. A tapped row opens
 * New_YEJFChangeActivity with its bean.
 */
package andr.members2.fragment.vipyecx;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.utils.MPools;
import andr.members2.New_CXDetailsActivity;
import andr.members2.activity.New_YEJFChangeActivity;
import andr.members2.adapter.newadapter.YEJFCountAdapter;
import andr.members2.base.MyBaseFragment;
import andr.members2.bean.baobiao.DataInfo;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.baobiao.YEJFCountBean;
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
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.List;

public class FragmentVipInt extends MyBaseFragment {

    /**
     * Cast in onCreate, so the host must be a New_CXDetailsActivity. It gives the shop ID for
     * requests and the UI thread that postMessage runs on.
     */
    private New_CXDetailsActivity activity;
    private View view;

    private TextView tv1;
    private TextView tvEmpty;
    private TextView tv_price;
    private TextView tv_price2;
    private EditText edtSearch;
    private XListView lv;

    private YEJFCountAdapter yejfCountAdapter;

    private List<YEJFCountBean> beans;
    private PageInfo pageInfo;
    private DataInfo dataInfo;

    private String searchStr = "";
    /**
     * 1-based page sent as PN. Refresh and edits set it to 1, load-more raises it, and it is
     * lowered again when a page after the first fails.
     */
    private int pn = 1;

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

        tv1 = (TextView) view.findViewById(R.id.tv1);
        tv_price = (TextView) view.findViewById(R.id.tv_price);
        tv_price2 = (TextView) view.findViewById(R.id.tv_price2);
        tvEmpty = (TextView) view.findViewById(R.id.tvEmpty);
        lv = (XListView) view.findViewById(R.id.listView);
        lv.setPullRefreshEnable(true);
        // Stays off until changeUI finds fewer adapter rows than TotalNumber.
        lv.setPullLoadEnable(false);
        lv.setRefreshListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                pn = 1;
                requestData1();
            }

            @Override
            public void onLoadMore() {
                pn += 1;
                requestData1();
            }
        });

        yejfCountAdapter = new YEJFCountAdapter(getActivity());
        lv.setAdapter(yejfCountAdapter);
        setXUX(lv);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Subtracts header views from position to get the adapter index; with one header,
                // position 1 is row 0.
                int p = position - lv.getHeaderViewsCount();
                YEJFCountBean yejfCountBean = yejfCountAdapter.getBeans().get(p);
                Intent intent = new Intent(activity, New_YEJFChangeActivity.class);
                intent.putExtra("bean", yejfCountBean);
                startActivity(intent);
            }
        });

        edtSearch = (EditText) view.findViewById(R.id.edt_Search);
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only stores the text and flags it. The TimeTask loop sends the request on its
                // next tick, so a burst of keystrokes yields one search.
                searchStr = s.toString();
                pn = 1;
                isEdit = true;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        requestData1();
    }

    private void requestData1() {
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> map = new HashMap<String, Object>();
                // Besides the keys shared with the count screen, TotalMoney and TotalIntegral are
                // sent empty. The totals shown come from the DataInfo parsed out of the reply.
                map.put("InterfaceCode", "21002070601");
                map.put("Shops", activity.app.mMDInfoBean.ID);
                map.put("VipCode", searchStr);
                map.put("VipFlag", "");
                map.put("PN", pn + "");
                map.put("PageData", "");
                map.put("VipCount", "");
                map.put("TotalMoney", "");
                map.put("TotalIntegral", "");
                HttpBean bean = HttpServer.getInstance().getDt(map);
                postMessage(bean);
            }
        });
    }

    /**
     * Switches to the UI thread before touching the adapter. A page-1 reply, judged by the PN the
     * server echoes, clears the rows first and later pages append. On failure only pn is rolled
     * back.
     */
    private void postMessage(final HttpBean bean) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.e("fbr", bean.toString());
                if (bean.success) {
                    String content = bean.content;
                    JSONObject jsonObj1 = JSONObject.parseObject(content);
                    JSONObject jsonObj = jsonObj1.getJSONObject("PageData");
                    pageInfo = JSON.parseObject(jsonObj.toString(), PageInfo.class);
                    dataInfo = JSON.parseObject(content, DataInfo.class);

                    beans = JSON.parseArray(jsonObj.getString("DataArr"), YEJFCountBean.class);
                    if (pageInfo.getPN() == 1)
                        yejfCountAdapter.clean();
                    yejfCountAdapter.addData(beans);
                } else if (pn > 1) {
                    pn -= 1;
                }
                changeUI();
            }
        });
    }

    private void changeUI() {
        lv.stopRefresh();
        lv.stopLoadMore();
        if (beans == null || beans.size() <= 0) {
            lv.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            lv.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
            // Example: TotalNumber 30 with 20 rows shown keeps load-more on; at 30 rows it turns
            // off.
            if (yejfCountAdapter.getCount() < pageInfo.getTotalNumber())
                lv.setPullLoadEnable(true);
            else
                lv.setPullLoadEnable(false);

            // Labels update only when the latest page has rows, so an empty result keeps the
            // previous totals on screen.
            if (dataInfo != null) {
                tv1.setText("共" + Utils.getContent(dataInfo.getVipCount()) + "位会员");
                tv_price.setText("总余额" + Utils.getContent(dataInfo.getTotalMoney()) + "元");
                tv_price2.setText("总积分" + Utils.getContent(dataInfo.getTotalIntegral()));
            }
            // Called only in the non-empty branch; when the reply has no rows the list is hidden
            // instead.
            yejfCountAdapter.notifyDataSetChanged();
        }
    }


    public void setXUX(ListView lv) {

    }

    /**
     * isTime is true between onResume and onPause, timeGen numbers the current loop, and isEdit
     * marks a pending search.
     */
    private boolean isTime = false;
    private volatile int timeGen;
    private boolean isEdit;

    /**
     * Starts a polling loop on the pool that wakes every 1.5 s. If the search text changed, it
     * clears the list and requests page 1 on the UI thread. The loop ends after a sleep once
     * isTime is false or a newer call has bumped timeGen, so an older loop stops instead of
     * running beside the new one.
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
                                yejfCountAdapter.clean();
                                yejfCountAdapter.notifyDataSetInvalidated();
                                requestData1();
                                // Cleared on the UI thread only after the request is queued, so
                                // the loop sends one search per batch of edits.
                                isEdit = false;
                            }
                        });
                    }
                }
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        isTime = true;
        TimeTask();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The loop notices this after its current sleep, so up to about 1.5 s passes before it
        // ends.
        isTime = false;
    }
}
