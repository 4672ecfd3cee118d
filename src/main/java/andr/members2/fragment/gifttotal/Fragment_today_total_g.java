/*
 * Lists members' gift/points records page by page for the gift-total screen, with totals shown in
 * the host activity's bottom bar. initDataPost builds the query from cCount or the filter fBean
 * and runs the blocking HttpServer call on an MPools executor thread. postMessage parses the reply
 * on that worker thread into the shared fields countBean, pageInfo and beans. changeUI then
 * switches to the UI thread to update views. The adapter is only refilled when the latest request
 * succeeded.
 */
package andr.members2.fragment.gifttotal;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.utils.MPools;
import andr.members2.New_VIPGiftTotalActivity;
import andr.members2.adapter.newadapter.GiftGetCountAdapter;
import andr.members2.bean.baobiao.CountInfoBean;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.GiftGetCountBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.baobiao.Total;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.fragment.MyFragment;
import andr.members2.utils.Utils;
import andr.members2.views.XListView;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 积分
 */
public class Fragment_today_total_g extends MyFragment implements XListView.XListViewListener {
    View view;
    private XListView lv;
    private TextView tvNoData;
    private New_VIPGiftTotalActivity activity;
    private GiftGetCountAdapter giftGetCountAdapter;
    private List<GiftGetCountBean> beans;
    private CountInfoBean countBean;
    private PageInfo pageInfo;
    private MyApplication app;
    private boolean isVisibleToUser;
    /**
     * Records whether the last request succeeded, so initView does not re-append the previous
     * page's beans after a failure, which would duplicate rows.
     */
    private boolean hasNewData;
    private List<Total> list;

    @SuppressLint("ValidFragment")
    public Fragment_today_total_g() {

    }

    @SuppressLint("ValidFragment")
    public Fragment_today_total_g(int pageNo) {
        this.pageNo = pageNo;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (New_VIPGiftTotalActivity) getActivity();
        // beans is still null here; rows reach the adapter later through addData in initView.
        giftGetCountAdapter = new GiftGetCountAdapter(activity,beans);
        app = (MyApplication) activity.getApplication();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call inflates and starts loading; later calls detach the cached view from
        // its previous parent, since a view can have only one parent.
        if (view == null) {
            view = inflater.inflate(R.layout.new_fragment_total, null);
            lv = (XListView) view.findViewById(R.id.lv);
            lv.setAdapter(giftGetCountAdapter);
            lv.setPullLoadEnable(false);
            lv.setRefreshListViewListener(this);
            tvNoData = (TextView) view.findViewById(R.id.tv_no_data);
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
        setXUX(lv);
    }

    @Override
    public void initDataPost() {
        // getDt returns its result directly, so the caller waits; the request therefore runs on a
        // pool thread rather than the UI thread.
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> map = new LinkedHashMap<String, Object>();
                map.put("InterfaceCode", "21002070401");
                // Without a filter the shop comes from the app and the member code is empty; with
                // one, the filter's shop (or the current shop if none) and its member filter are
                // sent. The page number always comes from cCount.
                if (fBean == null) {
                    map.put("Shops", app.mMDInfoBean.ID);
                    map.put("VipCode", "");
                    map.put("BeginDate", "" + cCount.getBeginDate());
                    map.put("EndDate", "" + cCount.getEndDate());
                    map.put("PN", "" + cCount.getPN());
                    map.put("PageData", "");
                    map.put("AppType", "" + cCount.getAppType());
                    map.put("billcount", "");
                    map.put("totalintegral", "");
                } else {
                    MDInfoBean shopId = fBean.getShopId();
                    if (shopId != null) {
                        map.put("Shops", Utils.getContent(shopId.getSHOPID()));
                    } else {
                        map.put("Shops", app.mMDInfoBean.ID);
                    }
                    map.put("VipCode", Utils.getContent(fBean.getVipFilter()));
                    map.put("BeginDate", "" + fBean.getBeginDateTypeLong());
                    map.put("EndDate", "" + fBean.getEndDateTypeLong());
                    map.put("PN", "" + cCount.getPN());
                    map.put("PageData", "");
                    map.put("AppType", "" + cCount.getAppType());
                    map.put("billcount", "");
                    map.put("totalintegral", "");
                }
                HttpBean bean = HttpServer.getInstance().getDt(map);
                // Still on the worker thread; all view changes are deferred to changeUI's
                // runOnUiThread.
                postMessage(bean);
            }
        });
    }

    private void postMessage(HttpBean bean) {
        Log.e("devlog", bean.toString());
        if (bean.success) {
            String content = bean.content;
            // Totals come from the top level of the reply, paging and DataArr rows from PageData;
            // the bill count is replaced by the total number of records.
            JSONObject jsonObj = JSONObject.parseObject(content).getJSONObject("PageData");
            countBean = JSON.parseObject(content, CountInfoBean.class);
            pageInfo = JSON.parseObject(jsonObj.toString(), PageInfo.class);
            countBean.setBillcount(pageInfo.getTotalNumber());
            beans = JSON.parseArray(jsonObj.getString("DataArr"), GiftGetCountBean.class);
        } else if (cCount.getPN() > 1) {
            cCount.setPN(cCount.getPN() - 1);
        }
        hasNewData = bean.success;
        changeUI();
    }

    private void changeUI() {
        if (activity != null) {
            // Views may only be touched on the main thread, so all list and bottom-bar updates are
            // posted there.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    lv.stopLoadMore();
                    lv.stopRefresh();
                    if (beans == null || beans.size() == 0) {
                        lv.setVisibility(View.GONE);
                        tvNoData.setVisibility(View.VISIBLE);
                    } else {
                        lv.setVisibility(View.VISIBLE);
                        tvNoData.setVisibility(View.GONE);
                        // E.g. page 1 of 3 enables load-more, page 3 of 3 disables it.
                        if (pageInfo.getPN() < pageInfo.getPageNumber()) {
                            lv.setPullLoadEnable(true);
                        } else {
                            lv.setPullLoadEnable(false);
                        }
                    }
                    if (hasNewData) {
                        initView();
                    }
                    if (isVisibleToUser) {
                        activity.setBottom(countBean, pageNo);
                    }
                }
            });
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // Re-shows the last totals whenever the hint is set, without a new request.
        if (countBean != null) {
            activity.setBottom(countBean, pageNo);
        }
    }

    /**
     * 监听
     */
    private void setListener() {

    }

    @Override
    public void initView() {
        // Page 1 replaces the adapter's rows, later pages append, e.g. a refresh clears earlier
        // pages before adding.
        if (pageInfo.getPN() == 1) {
            giftGetCountAdapter.clean();
            giftGetCountAdapter.addData(beans);
        } else {
            giftGetCountAdapter.addData(beans);
        }
        giftGetCountAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // Page 1 makes initView clear the adapter once the reply arrives.
        cCount.setPN(1);
        initData();
    }

    @Override
    public void onLoadMore() {
        // Raises the page before loading; postMessage lowers it again if this request fails.
        cCount.setPN(cCount.getPN() + 1);
        initData();
    }

    /**
     * Passes the adapter and the new filter to the inherited changeAdapter.
     */
    public void initFilter(FilterBean fBean) {
        changeAdapter(giftGetCountAdapter, fBean);
    }
}
