/*
 * Shows the member analysis report for a shop and date range as one paged list that also carries a
 * pie chart and gross-profit figures. initDataPost builds the request from cCount's dates for the
 * current shop, or from the filter bean once one is set. onSuccess parses the pie shares, profit
 * rows, page info and member rows into fields. changeUI then fills or extends the list and calls
 * initView to push the chart and profit data into the same adapter. Refresh, load-more and a
 * failed request all work on the page number in cCount, and the fragment must live in
 * New_VIPAnalysisActivity.
 */
package andr.members2.fragment.vipAnalysis;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members2.New_HYFXdetailActivity;
import andr.members2.New_VIPAnalysisActivity;
import andr.members2.adapter.newadapter.VIPAnalysisAdapter;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.GrossProfit;
import andr.members2.bean.baobiao.HYFXListBean;
import andr.members2.bean.baobiao.HYFXPieChartBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.fragment.MyFragment;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.views.XListView;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class Fragment_today_total_v extends MyFragment implements XListView.XListViewListener, AdapterView.OnItemClickListener, NetCallBack {
    View view;
    private XListView lv;
    private PageInfo pageInfo;
    private VIPAnalysisAdapter adapter;
    private List<HYFXListBean> listBeans;
    private List<HYFXPieChartBean> pieChartBeans;
    private List<GrossProfit> grossProfits;
    private New_VIPAnalysisActivity activity;
    private String shopId;
    private MyApplication app;

    /**
     * Set by initFilter and never cleared here. While it is set and fBean is non-null, changeUI
     * uses the search branch.
     */
    private boolean isSearch = false;
    private boolean isPullToRefresh = true;

    @SuppressLint("ValidFragment")
    public Fragment_today_total_v() {
    }

    @SuppressLint("ValidFragment")
    public Fragment_today_total_v(int pageNo) {
        this.pageNo = pageNo;
        // Kept in the arguments too, so a page the system rebuilds through the empty constructor has it.
        Bundle args = new Bundle();
        args.putInt("pageNo", pageNo);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pageNo = getArguments().getInt("pageNo");
        }
        // The cast ties this page to New_VIPAnalysisActivity, and any other host throws
        // ClassCastException here.
        activity = (New_VIPAnalysisActivity) getActivity();
        app = activity.app;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.new_fragment_vip_analysis, null);
            lv = (XListView) view.findViewById(R.id.lv);
            // This starts off and changeUI turns it on only when the reply reports further pages.
            lv.setPullLoadEnable(false);
            adapter = new VIPAnalysisAdapter(getActivity());
            lv.setAdapter(adapter);
            lv.setRefreshListViewListener(this);
            lv.setOnItemClickListener(this);

            setXUX(lv);

            initData();

        } else {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setListener();
    }


    @Override
    public void initDataPost() {
        // Kept as a LinkedHashMap so the keys go out in insertion order.
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "21002070501");

        // Without a filter, the request uses the app's current shop and cCount's date range.
        if (fBean == null) {    // 默认数据
            shopId = activity.getApp().mMDInfoBean.ID;
            // The shop ID is wrapped in single quotes, so an ID abc is sent as 'abc'.
            map.put("Shops", "'" + shopId + "'");
            map.put("BeginDate", "" + cCount.getBeginDate());
            map.put("EndDate", "" + cCount.getEndDate());
            map.put("PN", "" + cCount.getPN());
            map.put("PageData", "");
            map.put("AppType", "" + cCount.getAppType());
            map.put("totalmoney", "");
            map.put("AmountPercent", "");
            map.put("GrossProfit", "");
            map.put("timestamp", "" + new Date().getTime());
        } else {
            // This local variable hides the shopId field, so the field keeps the value from the
            // last unfiltered request.
            MDInfoBean shopId = fBean.getShopId();
            if (shopId != null) {
                map.put("Shops", Utils.getContent(shopId.getSHOPID()));
            } else {
                // A filter with no shop chosen falls back to the app's current shop.
                map.put("Shops", "'" + app.mMDInfoBean.ID + "'");
            }
            map.put("BeginDate", "" + fBean.getBeginDateTypeLong());
            map.put("EndDate", "" + fBean.getEndDateTypeLong());
            map.put("PN", "" + cCount.getPN());
            map.put("PageData", "");
            map.put("AppType", "" + cCount.getAppType());
            map.put("totalmoney", "");
            map.put("AmountPercent", "");
            map.put("GrossProfit", "");
            map.put("timestamp", "" + new Date().getTime());
        }

        XUitlsHttp.http().post(map, this, this, 1);
    }


    @Override
    public void onSuccess(String result, int requestCode) {
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        if (bean.success) {
            String content = bean.content;
            JSONObject json = JSONObject.parseObject(content);
            String jsonStr = json.getString("AmountPercent");
            JSONObject pageDate = json.getJSONObject("PageData");
            // pageInfo is parsed first because changeUI uses its PN to decide whether to replace
            // the rows or append them.
            pageInfo = JSON.parseObject(pageDate.toString(), PageInfo.class);
            pieChartBeans = JSON.parseArray(jsonStr, HYFXPieChartBean.class);
            for (int i = 0; i < pieChartBeans.size(); i++) {
                HYFXPieChartBean pieChartBean = pieChartBeans.get(i);
                // Entries whose AMOUNT text contains 散客 get one colour, and every other entry gets
                // the second colour.
                if (pieChartBean.getAMOUNT().contains("散客")) {
                    pieChartBean.setCOLOR("#FFF23E");
                } else {
                    pieChartBean.setCOLOR("#FFC939");
                }
            }

            grossProfits = JSON.parseArray(json.getString("GrossProfit"),
                    GrossProfit.class);

            listBeans = JSON.parseArray(pageDate.getString("DataArr"),
                    HYFXListBean.class);
        } else {
            // A refused page keeps the rows already shown and appends nothing.
            lv.stopLoadMore();
            lv.stopRefresh();
            return;
        }
        changeUI();

    }

    @Override
    public void onFail(Object e, int requestCode) {
        lv.stopLoadMore();
        lv.stopRefresh();
        // Back to the last page loaded, so the next load-more asks for the page that failed.
        if (pageInfo != null) {
            cCount.setPN(pageInfo.getPN());
        }
    }

    /**
     * The order of steps matters here: indicators stop, then rows change, then visibility and
     * load-more are set, and chart data goes in last.
     */
    private void changeUI() {
        lv.stopLoadMore();
        lv.stopRefresh();

        // With or without a filter, page 1 replaces the rows and later pages append to them.
        if (isSearch && fBean != null) {
            if (pageInfo.getPN() == 1) {
                adapter.clean();
                adapter.notifyDataSetChanged();
            }
            adapter.addData(listBeans);
            // The search branch invalidates the list after appending, whereas the unfiltered
            // branch only notifies a change.
            adapter.notifyDataSetInvalidated();
        } else {
            if (pageInfo.getPN() == 1) {
                adapter.clean();
                adapter.setData(listBeans);
            } else {
                adapter.addData(listBeans);
                adapter.notifyDataSetChanged();
            }

        }

        if (listBeans == null || listBeans.size() == 0) {
            lv.setVisibility(View.GONE);
        } else {
            lv.setVisibility(View.VISIBLE);
            // For example, PN 1 of PageNumber 4 turns load-more on, and the reply for page 4 turns
            // it off.
            if (pageInfo.getPN() < pageInfo.getPageNumber()) {
                lv.setPullLoadEnable(true);
            } else {
                lv.setPullLoadEnable(false);
            }
        }

        // Chart and profit data are set on every reply, so a load-more page replaces them with
        // that page's values.
        initView();
    }

    @Override
    public void initView() {
        // The chart and profit figures live in the same adapter as the member rows, so one notify
        // redraws them all.
        adapter.setChartData(pieChartBeans);
        adapter.setDiscribeViewData(grossProfits);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onRefresh() {
        isPullToRefresh = true;
        // A refresh always goes back to page 1, so the reply clears the rows in changeUI.
        cCount.setPN(1);
        initData();
    }

    @Override
    public void onLoadMore() {
        isPullToRefresh = false;
        // The page is raised before the request. onFail resets it to the last page loaded if that
        // page is known.
        cCount.setPN(cCount.getPN() + 1);
        initData();
    }

    private void setListener() {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Header views and two further rows sit above the member rows. For example, with one
        // header, position 3 becomes index 0, and taps on the top rows give a negative index and
        // are ignored.
        position = position - lv.getHeaderViewsCount() - 2;
        if (position >= 0) {
            HYFXListBean hyfxListBean = adapter.getBeans().get(position);
            Intent it = new Intent(activity, New_HYFXdetailActivity.class);
            it.putExtra("hyfxListBean", hyfxListBean);
            // cCount is passed along so the detail screen gets the same dates as this list (it
            // starts at its own first page).
            it.putExtra("cCount", cCount);
            startActivity(it);
        }
    }


    /**
     * Marks the next replies as search results, whose page 1 replaces the rows and later pages
     * append to them in changeUI. The filter bean is then handed to changeAdapter.
     */
    public void initFilter(FilterBean fBean) {
        isPullToRefresh = true;
        isSearch = true;
        changeAdapter(adapter, fBean);
    }
}
