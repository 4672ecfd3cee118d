/*
 * Lists consumption bills page by page in a pull-to-refresh list for the consumption-total screen,
 * with summary totals shown in the host activity's bottom bar. A request is built from either the
 * default query (cCount) or a user filter (fBean) and posted through XUitlsHttp with this fragment
 * as callback. onSuccess routes the reply through postMessage, which parses totals, paging and
 * rows, and changeUI then fills the adapter and decides whether load-more is allowed. The page
 * counter cCount.PN is shared: refresh sets it to 1, load-more raises it, and a failure rolls it
 * back to the last page received.
 */
package andr.members2.fragment.consumptiontotal;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members2.New_VIPConsumptionTotalActivity;
import andr.members2.New_XFJZdetailActivity;
import andr.members2.adapter.newadapter.CsCountAdapter;
import andr.members2.bean.baobiao.ConsumTypeBean;
import andr.members2.bean.baobiao.CountInfoBean;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.MemberCSCountBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.ChoosePayModeBean;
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

import org.xutils.common.Callback;

/**
 * 按消费单统计
 *
 */
public class Fragment_today_total_c extends MyFragment implements XListView.XListViewListener, NetCallBack {
    /**
     * Root view cached across onCreateView calls so the list and its rows survive the fragment
     * being detached and re-attached.
     */
    View view;
    private XListView lv;
    private TextView tvNoData;
    private New_VIPConsumptionTotalActivity activity;
    private List<MemberCSCountBean> memberCSbeanList;
    private CsCountAdapter csCountAdapter;
    /**
     * 界面底部统计信息
     */
    private CountInfoBean countBean;
    /**
     * 消费单分页信息
     */
    private PageInfo pageInfo;
    private Callback.Cancelable cancelable;
    /**
     * Set by setUserVisibleHint; changeUI only pushes totals to the activity while this is true,
     * so a hidden tab does not overwrite the visible tab's bottom bar.
     */
    private boolean isVisibleToUser;

    @SuppressLint("ValidFragment")
    public Fragment_today_total_c() {

    }

    @SuppressLint("ValidFragment")
    public Fragment_today_total_c(int pageNo) {
        this.pageNo = pageNo;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be New_VIPConsumptionTotalActivity or this cast throws; the adapter is
        // made here so onCreateView can attach it.
        activity = (New_VIPConsumptionTotalActivity) getActivity();
        csCountAdapter = new CsCountAdapter(activity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call inflates and starts the first load; later calls detach the cached
        // view from its old parent, because Android refuses to add a view that already has a
        // parent.
        if (view == null) {
            view = inflater.inflate(R.layout.new_fragment_total, null);
            lv = (XListView) view.findViewById(R.id.lv);
            lv.setAdapter(csCountAdapter);
            // Load-more stays off until changeUI learns there are further pages.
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
        initView();
        setListener();
        setXUX(lv);
    }

    @Override
    public void initDataPost() {
        // A LinkedHashMap keeps the parameters in insertion order.
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "21002070201");
        // Without a filter everything comes from cCount and the app's current shop; with a filter
        // the shop, pay type, dates and member code come from fBean, falling back to the current
        // shop and an empty pay type when none was chosen.
        if (fBean == null) {
            map.put("Shops", activity.getApp().mMDInfoBean.ID);
            map.put("BeginDate", "" + cCount.getBeginDate());
            map.put("EndDate", "" + cCount.getEndDate());
            map.put("PN", "" + cCount.getPN());
            map.put("AppType", "" + cCount.getAppType());
            map.put("VipCode", Utils.getContent(cCount.getVipCode()));
            map.put("PageData", "");
            map.put("billcount", "");
            map.put("totalmoney", "");
            map.put("PayTypes", Utils.getContent(cCount.getPayTypes()));
            map.put("SaleTypes", "");
        } else {
            MDInfoBean shopId = fBean.getShopId();
            if (shopId != null) {
                map.put("Shops", Utils.getContent(shopId.getSHOPID()));
            } else {
                map.put("Shops", activity.getApp().mMDInfoBean.ID);
            }
            ChoosePayModeBean payType = fBean.getPayType();
            if (payType != null) {
                map.put("PayTypes", Utils.getContent(payType.getID()));
            } else {
                map.put("PayTypes", "");
            }
            map.put("BeginDate", "" + fBean.getBeginDateTypeLong());
            map.put("EndDate", "" + fBean.getEndDateTypeLong());
            // The page number always comes from cCount, so paging works the same with or without a
            // filter.
            map.put("PN", "" + cCount.getPN());
            map.put("AppType", "" + cCount.getAppType());
            map.put("VipCode", Utils.getContent(fBean.getVipCode()));
            map.put("SaleTypes", getSaleTypes());
        }
        cancelable = XUitlsHttp.http().post(map, this, this, 1);
    }

    /**
     * Joins each chosen consumption type's number with a trailing comma, e.g. types 1 and 3 give
     * "1,3,"; a null or empty list gives "". Only called when fBean is set.
     */
    private String getSaleTypes() {
        List<ConsumTypeBean> cType = fBean.getcType();
        String s;
        if (cType != null && cType.size() != 0) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < cType.size(); i++) {
                sb.append(cType.get(i).getNum());
                sb.append(",");
            }
            s = sb.toString();
        } else {
            s = "";
        }
        return s;
    }

    public void initFilter(FilterBean fBean) {
        changeAdapter(csCountAdapter, fBean);
    }

    @Override
    public void initView() {
        csCountAdapter.notifyDataSetChanged();
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // The click position counts the list's header views, so they are subtracted to
                // index the adapter, e.g. one header and a click at 1 gives row 0.
                int position = arg2 - lv.getHeaderViewsCount();
                MemberCSCountBean csBean = csCountAdapter.getBeans().get(position);
                Intent it = new Intent(activity, New_XFJZdetailActivity.class);
                it.putExtra("csBean", csBean);
                startActivity(it);
            }
        });
    }

    private void postMessage(HttpBean bean) {
        Log.e("devlog", bean.toString());
        if (bean.success) {
            String content = bean.content;
            // The totals sit at the top level of the reply, while paging fields and the DataArr
            // rows sit inside PageData; the bill count is replaced by PageData's total number.
            JSONObject jsonObj = JSONObject.parseObject(content).getJSONObject("PageData");
            countBean = JSON.parseObject(content, CountInfoBean.class);
            pageInfo = JSON.parseObject(jsonObj.toString(), PageInfo.class);
            countBean.setBillcount(pageInfo.getTotalNumber());
            memberCSbeanList = JSON.parseArray(jsonObj.getString("DataArr"), MemberCSCountBean.class);
        }
        changeUI();
    }

    private void changeUI() {
        if (activity != null) {
            lv.stopLoadMore();
            lv.stopRefresh();
            // Page 1 (a refresh or first load) clears old rows so the reply replaces them; later
            // pages are appended.
            if (pageInfo.getPN() == 1) {
                csCountAdapter.clean();
            }
            csCountAdapter.addData(memberCSbeanList);
            if (memberCSbeanList == null || memberCSbeanList.size() == 0) {
                lv.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
            } else {
                lv.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.GONE);
                // E.g. page 2 of 5 enables load-more, page 5 of 5 disables it.
                if (pageInfo.getPN() < pageInfo.getPageNumber()) {
                    lv.setPullLoadEnable(true);
                } else {
                    lv.setPullLoadEnable(false);
                }
            }
            // Re-runs initView, which refreshes the list and re-installs the click listener.
            initView();
            if (isVisibleToUser) {
                activity.setBottom(countBean, pageNo);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // Pushes the last parsed totals whenever the hint is set, so switching to this tab shows
        // its figures without a new request.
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
    public void onRefresh() {
        // Resetting to page 1 makes changeUI clear the adapter when the reply arrives.
        cCount.setPN(1);
        initData();
    }

    @Override
    public void onLoadMore() {
        cCount.setPN(cCount.getPN() + 1);
        initData();
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // The raw reply is wrapped as a successful HttpBean so it goes through the same parse
        // path; the request code is not used.
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        postMessage(httpBean);
    }

    @Override
    public void onFail(Object e, int requestCode) {
        // The page number goes back to the last page that loaded, so a later load-more asks for the right page.
        if (pageInfo != null) {
            cCount.setPN(pageInfo.getPN());
        }
        // Stops both spinners so the list does not stay stuck loading; lv is checked because it is
        // only set once the view exists.
        if (lv != null) {
            lv.stopLoadMore();
            lv.stopRefresh();
        }
    }


}
