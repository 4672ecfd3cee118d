/*
 * Shows one shop's balance summary for a date range: a header with five totals and, below it, a
 * list of pay entries. onCreateView builds the view once and reuses it, and both the first build
 * and each pull-down refresh run initData. initDataPost sends request code 1, whose reply reaches
 * postMessage through onSuccess; postMessage parses a BalanceBean, and changeUI then hands its pay
 * list to the adapter and writes the totals into the header. The date range comes from fBean when
 * a filter is set and from cCount otherwise, and both are forwarded to every detail screen opened
 * from here.
 */
package andr.members2.fragment.balancestatistics;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members2.activity.New_BalanceDetailActivity;
import andr.members2.activity.New_BalancePayDetailActivity;
import andr.members2.activity.New_BalanceStatisticsActivity;
import andr.members2.adapter.newadapter.BalanceAdapter;
import andr.members2.bean.baobiao.BalanceBean;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.fragment.MyFragment;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FragmentBalance extends MyFragment implements AdapterView.OnItemClickListener, NetCallBack {
    View view;
    private RecyclerView lv;
    private SmartRefreshLayout sr;
    private BalanceAdapter adapter1;
    /**
     * Holds the latest list of pay entries; postMessage replaces the reference with the reply's
     * list rather than filling it, so after the first successful reply it is no longer the list
     * the adapter was created with.
     */
    private List<BalanceBean.PayListBean> beans = new ArrayList<>();
    private BalanceBean balanceBean;
    private New_BalanceStatisticsActivity activity;
    private boolean isSearch = false;
    private View hearView;
    /**
     * Chooses in changeUI whether a reply replaces the list (true) or is appended to it (false);
     * the refresh listener sets it to true before each reload.
     */
    private boolean isRefresh = true;
    private MyApplication app;
    private String shopId;
    private TextView tvTurnover;
    private TextView tvConsumption;
    private TextView tvExpend;
    private TextView tvRecharge;
    private TextView tvIncome;

    @SuppressLint("ValidFragment")

    public FragmentBalance() {
    }


    /**
     * Stores the page index in the inherited pageNo field.
     */
    @SuppressLint("ValidFragment")
    public FragmentBalance(int pageNo) {
        this.pageNo = pageNo;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host to be a New_BalanceStatisticsActivity, otherwise a
        // ClassCastException is thrown; the activity reference is read later by initDataPost and
        // changeUI.
        activity = (New_BalanceStatisticsActivity) getActivity();
        app = activity.app;

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept in the field, so a recreated fragment view returns the same
        // tree with its loaded data; it is detached from its old parent first because a view that
        // already has a parent cannot be added to another one.
        if(view==null){
            view = inflater.inflate(R.layout.new_fragment_balance, null);
            initView();
            setPullRefresher();
            initData();
        }else {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        return view;
    }

    @Override
    public void initView() {
        sr = (SmartRefreshLayout) view.findViewById(R.id.sr);
        lv = (RecyclerView) view.findViewById(R.id.lv);
        lv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The header must exist before it is added to the adapter, and the adapter starts from the
        // beans field, which is still empty at this point.
        initHeaderView();
        adapter1 = new BalanceAdapter(beans);
        adapter1.addHeaderView(hearView);
        lv.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), New_BalancePayDetailActivity.class);
                // Each tap sends the tapped entry together with the same cCount and fBean used for
                // the request, so the detail screen works on the same period.
                intent.putExtra("PayListBean", (Serializable) adapter1.getData().get(position));
                intent.putExtra("cCount", cCount);
                intent.putExtra("fBean", fBean);
                startActivity(intent);
            }
        });
    }

    private void setPullRefresher() {
        // Only pull-down refresh is used; there is no paging here, so load more stays off.
        sr.setEnableLoadMore(false);
        sr.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                initData();
                // The indicator is closed as soon as initData returns, without waiting for the
                // reply to be handled.
                refreshLayout.finishRefresh();
            }
        });
    }

    private void initHeaderView() {
        hearView = LayoutInflater.from(getActivity()).inflate(R.layout.new_balance_view, null);

        LinearLayout llTurnover = (LinearLayout) hearView.findViewById(R.id.llTurnover);
        LinearLayout llConsumption = (LinearLayout) hearView.findViewById(R.id.llConsumption);
        LinearLayout llExpend = (LinearLayout) hearView.findViewById(R.id.llExpend);
        LinearLayout llRecharge = (LinearLayout) hearView.findViewById(R.id.llRecharge);
        tvTurnover = (TextView) hearView.findViewById(R.id.tvTurnover);
        tvConsumption = (TextView) hearView.findViewById(R.id.tvConsumption);
        tvExpend = (TextView) hearView.findViewById(R.id.tvExpend);
        tvRecharge = (TextView) hearView.findViewById(R.id.tvRecharge);
        tvIncome = (TextView) hearView.findViewById(R.id.tvIncome);

        // The first four header areas open New_BalanceDetailActivity with type 1 to 4 in header
        // order; the income figure has no click handler.
        llTurnover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startDetailActivity(1);
            }
        });
        llConsumption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startDetailActivity(2);
            }
        });
        llExpend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startDetailActivity(3);
            }
        });
        llRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startDetailActivity(4);
            }
        });
    }

    /**
     * position here is the detail type code rather than a list position, and the extras match
     * those sent from a list item tap.
     */
    private void startDetailActivity(int position) {
        Intent intent = new Intent(getActivity(), New_BalanceDetailActivity.class);
        intent.putExtra("type", position);
        intent.putExtra("cCount", cCount);
        intent.putExtra("fBean", fBean);
        startActivity(intent);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override

    public void initDataPost() {

        Map<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "21002071201");
        // Without a filter, the shop is the app's current MDInfoBean and the dates come from
        // cCount. With a filter, the chosen shop's SHOPID is used, falling back to the current
        // shop when none was chosen, and the dates are sent as long values. ShipIDList is wrapped
        // in single quotes in every branch, e.g. an ID of 35 is sent as '35'.
        if (fBean == null) {
            shopId = activity.getApp().mMDInfoBean.ID;
            map.put("ShipIDList", "'" + shopId + "'");
            map.put("BeginDate", "" + cCount.getBeginDate());
            map.put("EndDate", "" + cCount.getEndDate());
        } else {
            // This local shopId shadows the String field, which is only updated in the unfiltered
            // branch.
            MDInfoBean shopId = fBean.getShopId();
            if (shopId != null) {
                map.put("ShipIDList", "'" + Utils.getContent(shopId.getSHOPID()) + "'");
            } else {
                map.put("ShipIDList", "'" + activity.getApp().mMDInfoBean.ID + "'");
            }

            map.put("BeginDate", "" + fBean.getBeginDateTypeLong());
            map.put("EndDate", "" + fBean.getEndDateTypeLong());
        }


        // Request code 1 is the value onSuccess switches on to route the reply to postMessage.
        XUitlsHttp.http().post(map, this, this, 1);
    }

    private void postMessage(HttpBean bean) {
        Log.e("fbr", bean.toString());
        // When success is false, the previous balanceBean and beans are kept, and changeUI still
        // runs and pushes the old list to the adapter again.
        if (bean.success) {
            final String content = bean.content;
            JSONObject json = JSONObject.parseObject(content);
            balanceBean = JSONObject.parseObject(json.toString(), BalanceBean.class);
            beans = balanceBean.getPayList();
        }
        changeUI();
    }

    private void changeUI() {
        if (activity != null) {
            // replaceData swaps out the whole list, while addData appends to it; for example, 3
            // shown entries plus a reply of 2 give 5.
            if (isRefresh) {
                adapter1.replaceData(beans);
            } else {
                adapter1.addData(beans);
            }
            updateData();
        }
    }

    private void updateData() {
        updateHearViewData();
    }


    private void updateHearViewData() {
        // The header stays blank until a successful reply sets balanceBean; each amount is
        // formatted by get1PointString and then passed through getContent.
        if (balanceBean != null) {
            tvTurnover.setText(Utils.getContent(Utils.get1PointString(balanceBean.getSaleMoney())));//流水
            tvConsumption.setText(Utils.getContent(Utils.get1PointString(balanceBean.getSaleVipMoney())));//消费
            tvExpend.setText(Utils.getContent(Utils.get1PointString(balanceBean.getExpMoney())));//支出
            tvRecharge.setText(Utils.getContent(Utils.get1PointString(balanceBean.getAddMoney())));//充值
            tvIncome.setText(Utils.getContent(Utils.get1PointString(balanceBean.getGainMoney())));//收入
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    public void initFilter(FilterBean fBean) {
        // Marks the fragment as searching and hands the new filter, together with this fragment's
        // adapter, to the inherited changeAdapter.
        isSearch = true;
        changeAdapter(adapter1, fBean);
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        // Replies for any request code other than 1 are ignored.
        switch (requestCode) {
            case 1:
                postMessage(httpBean);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFail(Object e, int requestCode) {

    }

}
