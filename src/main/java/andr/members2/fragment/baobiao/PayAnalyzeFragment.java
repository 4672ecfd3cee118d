/*
 * Shows pay analysis rows for a date range as a paged list, headed by a pie chart of the loaded
 * rows. Requests go through ExpendReportViewModel: initDataPost hands it a parameter map, and the
 * observer registered in initView passes each ResponseBean to changeUI. Pull-down refresh resets
 * pn to 1 and replaces the list, while load more increments pn and appends. isPullToRefresh
 * carries that choice from the listener to changeUI, which sets it back to true after every reply.
 */
package andr.members2.fragment.baobiao;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.databinding.AdapterSummaryOfOperationsHeaderBinding;
import andr.members1.databinding.FragmentPayAnalyzeBinding;
import andr.members2.activity.baobiao.ExpendReportActivity;
import andr.members2.activity.baobiao.PayDetailActivity;
import andr.members2.adapter.baobiao.PayAnalyzeAdapter;
import andr.members2.bean.ParameterBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.baobiao.PayAnalyzeBean;
import andr.members2.bean.baobiao.PayAnalyzeSumInfo;
import andr.members2.fragment.MyFragment;
import andr.members2.utils.LoadState;
import andr.members2.utils.PieChartUtils;
import andr.members2.utils.Utils;
import andr.members2.viewmodel.baobiao.ExpendReportViewModel;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayAnalyzeFragment extends MyFragment implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Page number sent as PN; 1 is the first page.
     */
    private int pn = 1;
    private boolean isPullToRefresh = true;// 是否是下拉刷新，默认下拉刷新

    private FragmentPayAnalyzeBinding mBinding;
    private PayAnalyzeAdapter adapter;
    private AdapterSummaryOfOperationsHeaderBinding mInflate;
    private ExpendReportViewModel viewModel;
    private PayAnalyzeSumInfo sumInfo;
    private PageInfo pageInfo;
    private List<PayAnalyzeBean> beans;
    private ArrayList<PayAnalyzeBean> payAnalyzeBeans;


    @SuppressLint("ValidFragment")
    public PayAnalyzeFragment(int pageNo) {
        this.pageNo = pageNo;
    }

    public PayAnalyzeFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding and its root are reused when the view is recreated, so initView and initData
        // run only on the first build; the root is detached from its old parent first because a
        // view can have only one parent.
        if (mBinding == null || mBinding.getRoot() == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_pay_analyze, container, false);
            initView();
            initData();
        } else {
            if (mBinding.getRoot().getParent() != null) {
                ((ViewGroup) mBinding.getRoot().getParent()).removeView(mBinding.getRoot());
            }
        }
        return mBinding.getRoot();
    }

    /**
     * Created on the first call to initHeaderView and bound to the header's chart view.
     */
    private PieChartUtils pieChartUtils;

    @Override
    public void initView() {
        mBinding.setManager(new LinearLayoutManager(getContext()));
        mBinding.setItemDecoration(Utils.setHorizontalDivider(getActivity()));
        adapter = new PayAnalyzeAdapter(beans);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PayAnalyzeBean payAnalyzeBean = PayAnalyzeFragment.this.adapter.getData().get(position);
                ParameterBean bean = new ParameterBean();
                bean.setCzCount(cCount);
                bean.setFilterBean(fBean);
                // The host must be an ExpendReportActivity; its mMDinfoID is passed unchanged
                // here, while initDataPost wraps it in quotes for the request.
                bean.setShipIDList(((ExpendReportActivity) getActivity()).mMDinfoID);
                bean.setPayAnalyzeBean(payAnalyzeBean);
                PayDetailActivity.start(getContext(), bean);
            }
        });
        mInflate = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.adapter_summary_of_operations_header, null, false);
        adapter.addHeaderView(mInflate.getRoot());
        mBinding.setAdapter(adapter);
        mBinding.setRefreshListener(this);//刷新监听
        mBinding.setLoadMoreListener(this);
        // We retrieve our view model and create our observer instance which will observe the live data
        viewModel = ViewModelProviders.of(this).get(ExpendReportViewModel.class);
        // viewModel is assigned here and initDataPost dereferences it, so initView must run before
        // any request is built; using this fragment as the lifecycle owner stops updates once the
        // fragment is destroyed.
        viewModel.getPayAnalyzeList().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                changeUI(responseBean);
            }
        });
    }

    private void changeUI(ResponseBean responseBean) {
        // Both indicators are closed whichever action started the request.
        mBinding.smartLayout.finishRefresh();
        mBinding.smartLayout.finishLoadMore();
        if (responseBean.getValue("response") == LoadState.LOADSUCCESS) {
            sumInfo = (PayAnalyzeSumInfo) responseBean.getValue("sumInfo");
            pageInfo = (PageInfo) responseBean.getValue("pageInfo");
            payAnalyzeBeans = (ArrayList<PayAnalyzeBean>) responseBean.getValue("responsebody");
            // A short page means there is no further page: with a page size of 20 and 12 rows
            // returned, load more is turned off until the next pull-down refresh turns it back on.
            if (payAnalyzeBeans == null || payAnalyzeBeans.size() < pageInfo.getPageSize()) {
                mBinding.smartLayout.setEnableLoadMore(false);
            }
            // The list is cleared before appending, so a refresh shows only page 1, while load
            // more keeps the earlier pages and adds the new rows after them.
            if (isPullToRefresh) {//是下啦刷新就清除数据
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
            }
            if (payAnalyzeBeans != null) {
                adapter.addData(payAnalyzeBeans);
            }
            // The chart is rebuilt from all rows the adapter now holds, so after page 2 loads it
            // covers pages 1 and 2 together.
            initHeaderView();
        } else {
            Utils.toast(responseBean.getValue("errormsg").toString());
        }
        // Reset even after an error, so the next reply replaces the list unless onLoadMore sets it
        // to false again.
        isPullToRefresh = true;
    }

    private void initHeaderView() {
        if (pieChartUtils == null) {
            pieChartUtils = new PieChartUtils(getContext(), mInflate.chartview);
        }
        List<PayAnalyzeBean> data = adapter.getData();
        // With no rows the chart is cleared; otherwise its center shows sumInfo's MONEY, passed
        // through getContentZ, under the total expenditure label.
        if (data == null || data.size() == 0) {
            pieChartUtils.clear();
        } else {
            pieChartUtils.setCenterText(Utils.getContentZ(sumInfo.getMONEY()), "总支出");
            pieChartUtils.setDatas(data);
            pieChartUtils.animate();
        }
    }

    @Override
    public void initDataPost() {
        String shopIdList;
        Map<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "21002071203");
        map.put("CompanyId", MyApplication.getmDemoApp().shopInfo.getCompanyID());
        map.put("PN", "" + pn);
        // A null mMDinfoID is treated as empty, and the ID is quoted, e.g. 12 becomes '12'; when
        // nothing remains after stripping the quotes, an empty ShipIDList is sent instead of ''.
        shopIdList = "'" + (((ExpendReportActivity) getActivity()).mMDinfoID == null ? "" : ((ExpendReportActivity) getActivity()).mMDinfoID) + "'";
        if (TextUtils.isEmpty(shopIdList.replace("'", "")))
            map.put("ShipIDList", "");
        else
            map.put("ShipIDList", shopIdList);
        // With a filter the dates come from fBean as strings; otherwise they come from cCount.
        map.put("BeginDate", fBean == null ? "" + cCount.getBeginDate() : fBean.getBeginDate());
        map.put("EndDate", fBean == null ? "" + cCount.getEndDate() : fBean.getEndDate());
        viewModel.setPayAnalyzeMap(map);
    }

    @Override
    protected void dateChanged() {//筛选变化。刷新页面
        // onRefresh never reads its argument, so passing null works and restarts from page 1 with
        // load more enabled.
        onRefresh(null);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pn is advanced before the request is built, so initDataPost sends the next page number.
        ++pn;
        isPullToRefresh = false;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {//下啦刷新数据
        mBinding.smartLayout.setEnableLoadMore(true);
        pn = 1;
        isPullToRefresh = true;
        initData();
    }
}
