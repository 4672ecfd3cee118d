/*
 * Shows a paged list of purchase records under a summary header, with the data fetched through a
 * view model. initView wires the list adapter, header binding and refresh and load-more listeners,
 * then observes the model's purchase data. initDataPost builds the request map from the page
 * counter and date range and passes it to the model. Each response arrives in changeUI, which
 * replaces the list on a refresh or appends on a load-more, refills the header, and turns off
 * load-more when a page comes back short. The fields pn and isPullToRefresh carry state from the
 * listener calls to the response handling.
 */
package andr.members2.fragment.kucun;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.databinding.AdapterPurchaseOfOperationsHeaderBinding;
import andr.members1.databinding.FragmentPayAnalyzeBinding;
import andr.members2.activity.kucun.PurchaseDetailActivity;
import andr.members2.adapter.kucun.PurListAdapter;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.kucun.PurHeadBean;
import andr.members2.bean.kucun.PurListBean;
import andr.members2.fragment.MyFragment;
import andr.members2.utils.LoadState;
import andr.members2.utils.Utils;
import andr.members2.viewmodel.kucun.PurchaseModel;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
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

public class PurchaseReportFragment extends MyFragment implements OnRefreshListener, OnLoadMoreListener {
    private FragmentPayAnalyzeBinding mBinding;
    private PurHeadBean mPurHeadBean;
    private List<PurListBean> beans;
    private PageInfo pageInfo;
    private PurchaseModel viewModel;
    private ArrayList<PurListBean> purListBean;
    private PurListAdapter adapter;
    /**
     * Page number sent as FN, starting at 1.
     */
    private int pn = 1;
    /**
     * True means the next response replaces the list; false means it is appended.
     */
    private boolean isPullToRefresh = true;
    private AdapterPurchaseOfOperationsHeaderBinding mInflate;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuse the existing view: detach it from its old parent instead of inflating again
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

    @Override
    public void initView() {
        if (getArguments() != null) {
            // Bundle.getInt gives 0 when the key is absent.
            pageNo = getArguments().getInt("pageNo");
        }
        mBinding.setManager(new LinearLayoutManager(getContext()));
        mBinding.setItemDecoration(Utils.setHorizontalDivider(getActivity()));
        adapter = new PurListAdapter(beans);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PurListBean purListBean = PurchaseReportFragment.this.adapter.getData().get(position);
                Intent intent = new Intent(getContext(), PurchaseDetailActivity.class);
                intent.putExtra("PurListBean", purListBean);
                intent.putExtra("CzCount", cCount);
                startActivity(intent);
            }
        });
        // Inflated with no parent because the adapter, not a container, attaches the header.
        mInflate = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.adapter_purchase_of_operations_header, null, false);
        adapter.addHeaderView(mInflate.getRoot());
        mBinding.setAdapter(adapter);
        mBinding.setRefreshListener(this);
        mBinding.setLoadMoreListener(this);
        // Scoped to this fragment and observed with it as lifecycle owner, so responses stop
        // arriving once it is destroyed.
        viewModel = ViewModelProviders.of(this).get(PurchaseModel.class);
        viewModel.getPurchaseData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                changeUI(responseBean);
            }
        });
    }

    private void changeUI(ResponseBean responseBean) {
        // Both indicators are stopped because either gesture may have started the request.
        mBinding.smartLayout.finishRefresh();
        mBinding.smartLayout.finishLoadMore();
        if (responseBean.getValue("response") == LoadState.LOADSUCCESS) {
            mPurHeadBean = (PurHeadBean) responseBean.getValue("values");
            pageInfo = (PageInfo) responseBean.getValue("values1");
            purListBean = (ArrayList<PurListBean>) responseBean.getValue("responsebody");
            // A page shorter than the page size is the last one. For example, a page size of 20
            // with 12 rows returned disables load-more until onRefresh turns it back on.
            if (purListBean == null || purListBean.size() < pageInfo.getPageSize()) {
                mBinding.smartLayout.setEnableLoadMore(false);
            }
            // A refresh drops the old rows so the first page is not appended after them.
            if (isPullToRefresh) {
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
            }
            if (purListBean != null) {
                adapter.addData(purListBean);
            }
            initHeaderView();
        } else {
            // Undoes the increment from onLoadMore so a retry asks for the same page. For example,
            // pn 3 fails and drops to 2, and the next load-more requests 3 again.
            if (!isPullToRefresh) {
                pn--;
            }
            Utils.toast(responseBean.getValue("values").toString());
        }
        // Resets to replace mode so only a call that goes through onLoadMore appends.
        isPullToRefresh = true;
    }

    private void initHeaderView() {
        mInflate.setBean(mPurHeadBean);
        mInflate.executePendingBindings();
        // A shop setting of "0" masks the purchase amount after the currency unit.
        if (MyApplication.getmDemoApp().shopInfo.getIsPurPrice().equals("0")) {
            mInflate.tvMoney.setText(Utils.getRMBUinit() + "***");
        }
    }


    @Override
    public void initDataPost() {
        Map<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "210021251");
        map.put("CompanyId", MyApplication.getmDemoApp().shopInfo.getCompanyID());
        map.put("ShopId", MyApplication.getmDemoApp().mMDInfoBean.ID);
        map.put("FN", pn + "");
        // The date range from fBean is used when present; otherwise it falls back to cCount.
        map.put("BeginDate", fBean == null ? cCount.getBeginDate() + "" : fBean.getBeginDate());
        map.put("EndDate", fBean == null ? cCount.getEndDate() + "" : fBean.getEndDate());
        viewModel.setPurchaseMap(map);
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number grows here and is stepped back if the load fails; onRefresh sets it back to 1.
        pn++;
        isPullToRefresh = false;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Re-enabled here because a short page in changeUI may have disabled it.
        mBinding.smartLayout.setEnableLoadMore(true);
        pn = 1;
        isPullToRefresh = true;
        initData();
    }

    @Override
    protected void dateChanged() {
        // A date change reloads from the first page; onRefresh does not read its layout argument,
        // so null is passed.
        onRefresh(null);
    }
}
