/*
 * Shows a paged list of GiftCountBean rows and a totals record for the hosting
 * New_VIPIntegralTotalActivity. initDataPost builds the request on a pooled worker thread. It
 * takes the dates and page number from cCount, or the member, pay type, dates and sale types from
 * fBean once a filter is set, and hands the reply to postMessage on that same thread. postMessage
 * fills the shared pageInfo, countBean and beans fields, and changeUI then updates the list on the
 * UI thread. onRefresh resets the page number to 1 and onLoadMore raises it, and both reload
 * through initData.
 */
package andr.members2.fragment.jifentotal;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.utils.MPools;
import andr.members2.New_VIPIntegralTotalActivity;
import andr.members2.adapter.newadapter.GiftCountAdapter;
import andr.members2.bean.baobiao.ConsumTypeBean;
import andr.members2.bean.baobiao.CountInfoBean;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.GiftCountBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.baobiao.Total;
import andr.members2.bean.dianpu.ChoosePayModeBean;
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

import java.util.LinkedHashMap;
import java.util.List;

public class Fragment_today_total_j extends MyFragment implements
XListView.XListViewListener {
    /**
     * Set by setUserVisibleHint; changeUI only pushes totals to the activity while this is true.
     */
    private boolean isVisibleToUser;
    private XListView lv;
    private List<GiftCountBean> beans;
    private CountInfoBean countBean;//底部合计的数据
    private List<Total> list;
    View view;
    private New_VIPIntegralTotalActivity activity;
    /**
     * Paging data of the last successful reply; null until one arrives, and used to restore the
     * page number after a failure.
     */
    private PageInfo pageInfo;
    private TextView tvNoData;
    private GiftCountAdapter giftCountAdapter;

    @SuppressLint("ValidFragment")
    public Fragment_today_total_j() {
        super();
    }

    @SuppressLint("ValidFragment")
    public Fragment_today_total_j(int pageNo) {
        // pageNo is passed along with the totals to activity.setBottom.
        this.pageNo = pageNo;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity= (New_VIPIntegralTotalActivity) getActivity();
        // beans is still null here; rows reach the adapter later through addData in changeUI.
        giftCountAdapter=new GiftCountAdapter(getActivity(),beans);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The inflated view is cached, so setup and initData run only once; later calls detach it
        // from its previous parent before returning it.
        if (view == null) {
            view = inflater.inflate(R.layout.new_fragment_total, null);
            lv = (XListView) view.findViewById(R.id.lv);
            lv.setAdapter(giftCountAdapter);
            lv.setPullLoadEnable(false);
            lv.setRefreshListViewListener(this);
            tvNoData = (TextView) view.findViewById(R.id.tv_no_data);
            initData();

        } else {
            if (view.getParent() != null) {
                ViewGroup parent = (ViewGroup) view.getParent();
                parent.removeView(view);
            }
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView only redraws the adapter, which has no rows until the first reply.
        initView();
        setListener();
        setXUX(lv);
    }

    @Override
    public void initDataPost() {

        // The blocking getDt call runs off the UI thread, and its reply is also handled on this
        // worker thread.
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                LinkedHashMap<String, Object> map = new LinkedHashMap<String, Object>();
                map.put("InterfaceCode", "21002070301");
                // Without a filter, the date range comes from cCount, and the member, pay type and
                // bill type fields are sent empty.
                if (fBean==null)
                {
                    map.put("VipCode","");
                    map.put("Shops",activity.getApp().mMDInfoBean.ID);
                    map.put("PayTypes","");
                    map.put("BeginDate",cCount.getBeginDate()+"");
                    map.put("EndDate",cCount.getEndDate()+"");
                    map.put("PN",cCount.getPN()+"");
                    map.put("PageData","");
                    map.put("AppType",cCount.getAppType()+"");
                    map.put("billcount","");
                    map.put("totalmoney","");
                    map.put("BillType","");
                }
                else
                {
                    map.put("VipCode",Utils.getContent(fBean.getVipCode()));//会员code
                    map.put("Shops",activity.getApp().mMDInfoBean.ID);
                    // A filter without a pay type sends an empty PayTypes value.
                    ChoosePayModeBean payType=fBean.getPayType();
                    if (payType!=null)
                    {
                        map.put("PayTypes",Utils.getContent(payType.getID()));
                    }
                    else
                    {
                        map.put("PayTypes","");
                    }
                    map.put("BeginDate",fBean.getBeginDateTypeLong()+"");
                    map.put("EndDate",fBean.getEndDateTypeLong()+"");
                    map.put("PN",cCount.getPN()+"");
                    map.put("PageData","");
                    map.put("AppType",cCount.getAppType()+"");
                    map.put("billcount","");
                    map.put("totalmoney","");
                    // Bill types are joined by getSaleTypes, for example "1=3=" for two types.
                    map.put("BillType",getSaleTypes());
                }
                HttpBean bean = HttpServer.getInstance().getDt(map);
                postMessage(bean);
            }
        });
    }

    private void postMessage(HttpBean bean) {
        Log.e("trace_tag", bean.toString());
        if (bean.success) {
            String content = bean.content;
            // The PageData object holds both the paging fields and the row array under DataArr.
            JSONObject jsonObj = JSONObject.parseObject(content).getJSONObject("PageData");
            pageInfo = JSON.parseObject(jsonObj.toString(), PageInfo.class);
            // The totals are read from the top level of the content, and the bill count is then
            // replaced by the total row count from PageData.
            countBean =  JSON.parseObject(content, CountInfoBean.class);
            countBean.setBillcount(pageInfo.getTotalNumber());
            beans = JSON.parseArray(jsonObj.getString("DataArr"), GiftCountBean.class);
        } else if (pageInfo != null) {
            // A failed refresh or load-more keeps the rows already shown, appends nothing and goes
            // back to the last page loaded.
            cCount.setPN(pageInfo.getPN());
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        lv.stopLoadMore();
                        lv.stopRefresh();
                    }
                });
            }
            return;
        }
        // Reached on failure too while no page has loaded yet, so the refresh spinners stop.
        changeUI();
    }

    /**
     * Appends each consume type's Num followed by "=", so nums 1 and 3 give "1=3=" with the
     * trailing separator kept; an absent or empty list gives an empty string.
     */
    private String getSaleTypes() {
        String s = "";
        List<ConsumTypeBean> cType = fBean.getcType();
        if (cType==null || cType.size() == 0)
        {
            return s;
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < cType.size(); i++) {
            sb.append(cType.get(i).getNum());
            sb.append("=");
        }
        s = sb.toString();
        return s;
    }

    private void changeUI() {
        if (activity != null) {
            // postMessage runs on the worker thread, so all view and adapter changes are posted to
            // the UI thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    lv.stopLoadMore();
                    lv.stopRefresh();
                    // pageInfo is still null when no request has succeeded yet
                    if (pageInfo!=null && pageInfo.getPN()==1)
                    {
                        // Page 1 replaces the rows; later pages are appended after them.
                        giftCountAdapter.clean();
                    }
                    giftCountAdapter.addData(beans);
                    // A null or empty row list hides the list view and shows the no-data text
                    // instead.
                    if (null==beans || beans.size()==0)
                    {
                        lv.setVisibility(View.GONE);
                        tvNoData.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        lv.setVisibility(View.VISIBLE);
                        tvNoData.setVisibility(View.GONE);
                        // beans is only filled in the success branch that also sets pageInfo, so
                        // pageInfo is set here; with PN 2 of PageNumber 3 loading more stays on,
                        // and at PN 3 it turns off.
                        if (pageInfo.getPN() < pageInfo.getPageNumber()) {//可以加载下一页,所以设置为true
                            lv.setPullLoadEnable(true);
                        } else {
                            lv.setPullLoadEnable(false);
                        }
                    }
                    initView();
                    // Only the visible page pushes its totals, so a hidden page that finishes
                    // loading leaves the activity's totals alone.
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
        // Totals are pushed whenever a totals record exists, whether the page is becoming visible
        // or hidden.
        if (countBean != null) {
            activity.setBottom(countBean, pageNo);
        }
    }

    private void setListener() {
    }

    @Override
    public void initView() {
        // The adapter only redraws here; the rows themselves change through clean and addData.
        giftCountAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // Page 1 makes changeUI clear the adapter before it adds the new rows.
        cCount.setPN(1);
        initData();
    }

    @Override
    public void onLoadMore() {
        // The page number is raised before the request; postMessage puts it back if the request fails.
        cCount.setPN(cCount.getPN()+1);
        initData();
    }

    public void initFilter(FilterBean fBean) {
        // The filter is not stored here; it is handed with the adapter to changeAdapter.
        changeAdapter(giftCountAdapter, fBean);
    }

}
