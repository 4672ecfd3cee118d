/*
 * Shows a pageable list of KcManageBean rows in a pull-to-refresh RecyclerView, and a tap opens a
 * detail or edit screen depending on pageNo. Refresh, load-more, initFilter and notifyDataChanged
 * all build the same RequestBean of type, filter and pageNo for KCmanageModel.loadData, differing
 * only in LOADMORE or REFRESH state. The model's list LiveData feeds one observer that stops the
 * indicators, sets load-more from the page total and replaces the adapter data. initView creates
 * the model and observer and then starts the first load, so nothing can load before it runs.
 */
package andr.members2.fragment.kucun;

import andr.members1.R;
import andr.members1.databinding.LayoutRecyclerviewBinding;
import andr.members2.activity.kucun.KcEditActivity;
import andr.members2.activity.kucun.KcPDDetailActivity;
import andr.members2.adapter.kucun.KClistAdapter;
import andr.members2.base.BaseLazyFragment;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.baobiao.SumInfo;
import andr.members2.bean.kucun.KcManageBean;
import andr.members2.utils.Constant;
import andr.members2.utils.LoadState;
import andr.members2.utils.Utils;
import andr.members2.viewmodel.kucun.KCmanageModel;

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
import java.util.List;

public class KCmanageFragment extends BaseLazyFragment implements OnLoadMoreListener, OnRefreshListener {

    /**
     * The root view is inflated once and reused whenever the fragment's view is created again.
     */
    private View layout;
    private String type;
    /**
     * Mode read from the "pageNo" argument, or 0 without arguments. The adapter receives it, the
     * click handler branches on it, and every request sends it under "values2".
     */
    private int pageNo;
    /**
     * Null until initFilter is called, and sent under "values1" either way.
     */
    private FilterBean fBean;
    private KClistAdapter kcListAdapter;
    private KCmanageModel viewModel;
    private LayoutRecyclerviewBinding dataBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (layout == null) {
            layout = inflater.inflate(R.layout.layout_recyclerview, null);
        } else {
            // A view that still has a parent cannot be added to another one, so it is detached
            // before being returned.
            ViewGroup viewGroup = (ViewGroup) layout.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(layout);
            }
        }
        return layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dataBinding = (LayoutRecyclerviewBinding) DataBindingUtil.bind(view);
        initView();
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            pageNo = getArguments().getInt("pageNo");
            type = getArguments().getString("type");
        }
        kcListAdapter = new KClistAdapter(getContext());
        kcListAdapter.setPageNo(pageNo);
        kcListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                KcManageBean kcManageBean = kcListAdapter.getData().get(position);
                // Modes 1, 2 and 4 open KcPDDetailActivity with the mode, and 3 opens
                // KcEditActivity with the row under "value". For any other pageNo, including 0, a
                // click does nothing.
                if (pageNo == 1) {
                    KcPDDetailActivity.start(getContext(), type, pageNo, kcManageBean);
                } else if (pageNo == 2) {
                    KcPDDetailActivity.start(getContext(), type, pageNo, kcManageBean);
                } else if (pageNo == 3) {
                    Intent intent = new Intent(getContext(), KcEditActivity.class);
                    intent.putExtra("value", kcManageBean);
                    intent.putExtra("type", type);
                    startActivity(intent);
                } else if (pageNo == 4) {
                    KcPDDetailActivity.start(getContext(), type, pageNo, kcManageBean);
                }
            }
        });
        dataBinding.setManager(new LinearLayoutManager(getContext()));
        dataBinding.setItemDecoration(Utils.setHorizontalDivider(getContext()));
        dataBinding.setAdapter(kcListAdapter);
        dataBinding.setOnLoadMore(this);
        dataBinding.setOnRefresh(this);
        // The model is scoped to this fragment, and its repository is given to a lifecycle
        // observer bound to this fragment.
        viewModel = ViewModelProviders.of(KCmanageFragment.this).get(KCmanageModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(getContext()).setRepository(viewModel.getRepository()));
        viewModel.getListLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                hideProgress();
                LoadState loadState = (LoadState) responseBean.getValue("response");
                // Both indicators are finished on every delivery and marked successful only on
                // LOADSUCCESS, so a failure still ends the spinner.
                dataBinding.smratLayout.finishLoadMore(loadState == LoadState.LOADSUCCESS);
                dataBinding.smratLayout.finishRefresh(loadState == LoadState.LOADSUCCESS);
                if (loadState == LoadState.LOADSUCCESS) {
                    PageInfo pageInfo = (PageInfo) responseBean.getValue("values");
                    SumInfo sumInfo = (SumInfo) responseBean.getValue("values2");
                    List<KcManageBean> kcManageBeans = responseBean.getValues("values1");
                    // Missing page info or rows become empty objects, so the count check and
                    // replaceData get no null.
                    if (pageInfo == null) {
                        pageInfo = new PageInfo();
                    }
                    if (kcManageBeans == null) {
                        kcManageBeans = new ArrayList<KcManageBean>();
                    }
                    // Load-more is allowed only while the total exceeds the rows delivered. A
                    // total of 30 with 20 rows keeps it on, and 20 with 20 turns it off.
                    if (pageInfo.getTotalNumber() <= kcManageBeans.size()) {
                        dataBinding.smratLayout.setEnableLoadMore(false);
                    } else {
                        dataBinding.smratLayout.setEnableLoadMore(true);
                    }
                    // The adapter's whole list is replaced on both refresh and load-more by the
                    // list just counted.
                    kcListAdapter.replaceData(kcManageBeans);
                }
            }
        });
        // The first load starts here, after the observer is registered, so its result is received
        // and hides this progress.
        showProgress();
        onRefresh(null);
    }

    /**
     * The argument is ignored, and any notice reloads through a refresh with the current filter.
     */
    public void notifyDataChanged(Object o) {
        onRefresh(null);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // type, filter and pageNo go under "values", "values1" and "values2", and the state tells
        // the model this is a load-more request.
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", Constant.REQUEST1);
        requestBean.addValue("response", LoadState.LOADMORE);
        requestBean.addValue("values", type);
        requestBean.addValue("values1", fBean);
        requestBean.addValue("values2", pageNo);
        viewModel.loadData(requestBean);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", Constant.REQUEST1);
        requestBean.addValue("response", LoadState.REFRESH);
        requestBean.addValue("values", type);
        requestBean.addValue("values1", fBean);
        requestBean.addValue("values2", pageNo);
        viewModel.loadData(requestBean);
    }

    /**
     * Keeps the filter for later requests, then refreshes with it.
     */
    public void initFilter(FilterBean fBean) {
        this.fBean = fBean;
        onRefresh(null);
    }
}
