/*
 * Shows a paged list of expense records for one shop and date range, and passes the totals of the
 * latest answer to the host activity. onRefresh and onLoadMore set the page number in cCount. The
 * inherited initData then picks the date range for pageNo and goes through lazyLoad to
 * initDataPost, which posts either those dates or the fields of the filter. Each post is tagged
 * with a rising request code; onSuccess parses only the latest answer, changeUI appends its rows
 * on the UI thread, and onFail steps the page back. onActivityCreated runs after onViewCreated, so
 * its refresh replaces the dates that initData3 set there.
 */
package andr.members2.fragment;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members2.New_ZCManagement;
import andr.members2.activity.zhichu.ZCManagementDetailsActivity;
import andr.members2.adapter.newadapter.ZcCountAdapter;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.bean.dianpu.ZCManageBean;
import andr.members2.bean.dianpu.ZCProjectBean;
import andr.members2.parambean.ZcCount;
import andr.members2.utils.Constant;
import andr.members2.utils.DateUtil;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.views.XListView;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class Fragment_ZCManage extends MyFragment implements XListView.XListViewListener, NetCallBack {
    /**
     * Own copy of the visibility hint, used by changeUI to decide whether to push totals to the
     * host; the inherited isVisible is what drives lazy loading.
     */
    private boolean isVisibleToUser;
    private View view;
    private TextView tvNoData;
    private XListView lv;
    private ZcCountAdapter zcCountAdapter;
    /**
     * Rows of the most recent page only; the adapter keeps the accumulated rows.
     */
    private List<ZCManageBean> zcManageBeans;
    private New_ZCManagement activity;
    private CallBackValue callBackValue;
    /**
     * Totals from the latest successful answer; it stays null until one arrives, and while it is
     * null setUserVisibleHint sends nothing.
     */
    private ZcCount zCount2;
    /**
     * Paging data of the latest answer; changeUI compares its total with the adapter's row count.
     */
    private PageInfo pageInfo;
    private static final int BACK = 331;
    /**
     * Filter read by initDataPost. It hides the inherited public fBean, so only initFilter sets
     * it, while changeAdapter and the date dialog write the inherited one.
     */
    private FilterBean fBean;

    @SuppressLint("ValidFragment")
    public Fragment_ZCManage() {

    }

    /**
     * Fixes which date range this page shows; initData maps 1 to 5 to a range and leaves the dates
     * unchanged for any other number.
     */
    @SuppressLint("ValidFragment")
    public Fragment_ZCManage(int pageNo) {
        this.pageNo = pageNo;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both casts require the host to be a New_ZCManagement that also implements CallBackValue;
        // otherwise a ClassCastException is thrown here.
        activity = (New_ZCManagement) getActivity();

        callBackValue = (CallBackValue) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept when the view is recreated, so loaded rows survive. On reuse
        // it is first detached from its old parent, since a view cannot be added to a second
        // parent.
        if (view == null) {
            view = inflater.inflate(R.layout.new_fragment_total, null);
            lv = (XListView) view.findViewById(R.id.lv);
            zcCountAdapter = new ZcCountAdapter(getActivity(), zcManageBeans);
            lv.setAdapter(zcCountAdapter);
            // Pull-to-load stays off until changeUI sees that more records exist than are shown.
            lv.setPullLoadEnable(false);
            lv.setRefreshListViewListener(this);
            tvNoData = (TextView) view.findViewById(R.id.tv_no_data);
            setXUX(lv);
            intiview();
        } else {
            ViewGroup viewGroup = (ViewGroup) view.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(view);

            }
        }
        return view;
    }

    public void intiview() {
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position counts the list's header views, so they are subtracted to get the index
                // into the adapter's rows.
                int i = position - lv.getHeaderViewsCount();
                // A position past the last row is ignored.
                if (i > zcCountAdapter.getCount() - 1) {
                    return;
                }
                Intent intent = new Intent();
                ZCManageBean zcManageBean = zcCountAdapter.getItem(i);
                intent.putExtra("value", zcManageBean);
                intent.setClass(activity, ZCManagementDetailsActivity.class);
                // A RESULT_OK from the details screen makes onActivityResult reload the list.
                startActivityForResult(intent, Constant.REQUEST1);
            }
        });

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code is not checked; any screen returning RESULT_OK reloads the list from
        // page one.
        if (resultCode == Activity.RESULT_OK) {
            onRefresh();
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts the first load; whether it is sent depends on lazyLoad's visibility and view
        // checks.
        onRefresh();
        setListener();

    }

    @Override
    public void initDataPost() {
        HashMap map = new LinkedHashMap();
        map.put("InterfaceCode", "210020812");
        // Without a filter, the dates come from cCount as set by initData for pageNo, and pay type
        // and item are sent as empty strings.
        if (fBean == null) {
            map.put("ShopId", activity.getApp().mMDInfoBean.ID);
            map.put("BeginDate", DateUtil.getLongFromString(cCount.getBeginDate()));
            map.put("EndDate", DateUtil.getLongFromString(cCount.getEndDate()));
            map.put("PayTypeId", "");
            map.put("ItemId", "");
            map.put("PN", cCount.getPN() + "");

        } else {
            // With a filter, a missing shop falls back to the app's current shop ID, and a missing
            // pay type or item becomes an empty string; the dates are taken from the filter as
            // strings.
            MDInfoBean shopId = fBean.getShopId();
            if (shopId != null) {
                map.put("ShopId", Utils.getContent(shopId.getSHOPID()));
            } else {
                map.put("ShopId", activity.getApp().mMDInfoBean.ID);
            }
            ChoosePayModeBean payType = fBean.getPayType();
            map.put("PayTypeId", payType != null ? Utils.getContent(payType.getID()) : "");
            ZCProjectBean zcBean = fBean.getZcBean();
            map.put("ItemId", zcBean != null ? Utils.getContent(zcBean.getID()) : "");
            map.put("BeginDate", Utils.getContent(fBean.getBeginDate()));
            map.put("EndDate", Utils.getContent(fBean.getEndDate()));
            map.put("PN", cCount.getPN() + "");
        }
        // The pre-increment makes this request's code the new value of asked, so onSuccess and
        // onFail drop any answer still pending from an earlier call.
        XUitlsHttp.http().post(map, this, this, ++asked);
    }

    /** The latest request: an answer to an earlier one (the page before a filter) is not shown. */
    private int asked;

    @Override
    public void initView() {
        zcCountAdapter.notifyDataSetChanged();
    }

    private void setListener() {
    }

    private void postMessage(HttpBean bean) {
        Log.e("fbr", bean.toString());

        // The content holds the totals, read as ZcCount, and a PageData object with the paging
        // info and the DataArr rows.
        if (bean.success) {
            String content = bean.content;
            JSONObject json = JSONObject.parseObject(content);
            zCount2 = JSON.parseObject(json.toString(), ZcCount.class);
            Log.i("fbr", zCount2.getSumCount() + "," + zCount2.getSumMoney());
            JSONObject jsonObj = json.getJSONObject("PageData");
            pageInfo = JSON.parseObject(jsonObj.toString(), PageInfo.class);
            zcManageBeans = JSON.parseArray(jsonObj.getString("DataArr"), ZCManageBean.class);
        } else {
            // A refused page is handled as a failure, so the previous page is not appended again.
            onFail(bean, asked);
            return;
        }
        changeUI();
    }

    /**
     * 根据请求结果更新界面
     */
    private void changeUI() {
        if (activity != null)
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // addData appends this page to the rows already shown; onRefresh clears the
                    // adapter first, so page one starts empty.
                    zcCountAdapter.addData(zcManageBeans);
                    lv.stopLoadMore();
                    lv.stopRefresh();
                    // An empty or missing page hides the list and shows the no-data text, even
                    // when earlier pages are already in the adapter.
                    if (zcManageBeans == null || zcManageBeans.size() == 0) {
                        lv.setVisibility(View.GONE);
                        tvNoData.setVisibility(View.VISIBLE);
                    } else {

                        lv.setVisibility(View.VISIBLE);
                        tvNoData.setVisibility(View.GONE);

                        // Example: with 45 records in all and 20 per page, after page two the
                        // adapter holds 40 rows, so loading stays on; after page three it holds
                        // 45, and loading is turned off.
                        if (zcCountAdapter.getCount() < pageInfo.getTotalNumber()) {
                            lv.setPullLoadEnable(true);
                        } else {
                            lv.setPullLoadEnable(false);
                        }
                    }
                    // Only the visible page reports its totals to the host.
                    if (isVisibleToUser) {
                        callBackValue.SendMessageValue(zCount2);
                    }
                    initView();
                }
            });
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        Log.i("fbr", "isVisibleToUser" + isVisibleToUser);
        // Becoming visible or hidden resends the last totals; the super call may also start the
        // first load.
        if (zCount2 != null)
            callBackValue.SendMessageValue(zCount2);
    }

    public void initFilter(FilterBean fBean) {
        // Stores the filter for initDataPost; the inherited changeAdapter then resets to page one
        // and reloads.
        this.fBean = fBean;
        changeAdapter(zcCountAdapter, fBean);
    }

    public int getPageNo() {
        return pageNo;
    }

    @Override
    public void onRefresh() {
        // Clearing first and resetting to page one make the next answer replace the list rather
        // than extend it.
        zcCountAdapter.clean();
        cCount.setPN(1);
        initData();
    }

    @Override
    public void onLoadMore() {
        // If this request fails, onFail steps the page number back, so the same page is asked for
        // next time.
        cCount.setPN(cCount.getPN() + 1);
        initData();
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // The bean is built as a success; postMessage still checks its success flag.
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);

        // Only the answer to the latest request of initDataPost is shown, so a page loaded before a
        // filter is not appended to the filtered one.
        if (requestCode == asked) {
            postMessage(httpBean);
        }
    }

    @Override
    public void onFail(Object e, int requestCode) {
        if (requestCode != asked) {
            return;
        }
        // A failed load-more is undone by stepping back one page; the page number never goes below
        // one here.
        if (cCount.getPN() > 1) {
            cCount.setPN(cCount.getPN() - 1);
        }
        if (activity != null)
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    lv.stopLoadMore();
                    lv.stopRefresh();
                    // Rows already loaded stay visible; the no-data text appears only when nothing
                    // is loaded.
                    if (zcCountAdapter.getCount() == 0) {
                        lv.setVisibility(View.GONE);
                        tvNoData.setVisibility(View.VISIBLE);
                    }
                }
            });
    }

    /**
     * Implemented by the host activity to receive this page's totals.
     */
    public interface CallBackValue {
        public void SendMessageValue(ZcCount strValue);
    }

    /**
     * Reloads from page one with the stored filter.
     */
    public void filter() {
        changeAdapter(zcCountAdapter, fBean);
    }

}
