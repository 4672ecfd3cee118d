/*
 * Shows a pageable list of KcpdBean rows in a pull-to-refresh RecyclerView, and a tap opens a
 * detail or edit screen depending on pageNo. Every load sends the current filter and pageNo to
 * KcpdModel.loadData. The filter comes from a built-in default, from filterLoadData, or from the
 * model's filter LiveData, and the last two trigger a refresh. The list observer stops the
 * indicators and replaces the adapter data. Load-more is switched off there when every row has
 * arrived, and onRefresh switches it back on before each request.
 */
package andr.members2.fragment.kucun;

import andr.members1.R;
import andr.members1.databinding.LayoutRecyclerviewBinding;
import andr.members2.activity.kucun.KcpdEditActivity;
import andr.members2.activity.kucun.KcpdYpdActivity;
import andr.members2.adapter.kucun.KcpdAdapter;
import andr.members2.base.BaseLazyFragment;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.kucun.KcpdBean;
import andr.members2.utils.Constant;
import andr.members2.utils.LoadState;
import andr.members2.utils.RouterUtil;
import andr.members2.utils.Utils;
import andr.members2.viewmodel.kucun.KcpdModel;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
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

import java.util.List;

public class KcpdFragment extends BaseLazyFragment implements OnLoadMoreListener, OnRefreshListener {

    private View layout;
    private int pageNo;
    private KcpdAdapter kcpdAdapter;
    /**
     * Sent under "values" with every request.
     */
    private FilterBean filterBean;
    private KcpdModel viewModel;
    private LayoutRecyclerviewBinding dataBinding;

    public KcpdFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (layout == null) {
            layout = inflater.inflate(R.layout.layout_recyclerview, null);
        } else {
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
        // autoRefresh puts the refresh layout into its refreshing state, which calls onRefresh
        // through the listener set in initView, so initView must run first.
        dataBinding.smratLayout.autoRefresh();
    }

    @Override
    public void initView() {
        // A default is built only when no filter exists yet, so a filter given through
        // filterLoadData before the view existed is kept.
        if (filterBean == null) {
            initDate();
        }
        if (getArguments() != null) {
            pageNo = getArguments().getInt("pageNo");
        }
        dataBinding.setManager(new LinearLayoutManager(getContext()));
        dataBinding.setItemDecoration(Utils.setHorizontalDivider(getContext()));
        kcpdAdapter = new KcpdAdapter();
        kcpdAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String billid = kcpdAdapter.getData().get(position).getBILLID();
                // pageNo 1 opens KcpdYpdActivity. Every other value, including 0 from missing
                // arguments, opens KcpdEditActivity through RouterUtil with the bill id under
                // "BILLID".
                if (pageNo == 1) {
                    KcpdYpdActivity.start(getContext(), billid);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("BILLID", billid);
                    RouterUtil.skipActivity(getContext(), KcpdEditActivity.class, bundle);
                }
            }
        });
        dataBinding.setAdapter(kcpdAdapter);
        dataBinding.setOnLoadMore(this);
        dataBinding.setOnRefresh(this);
        viewModel = ViewModelProviders.of(KcpdFragment.this).get(KcpdModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(getContext()).setRepository(viewModel.getRepository()));
        viewModel.getListLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
               final LoadState loadState= (LoadState) responseBean.getValue("response");
                // Both indicators are finished on every delivery and marked successful only on
                // LOADSUCCESS.
                dataBinding.smratLayout.finishRefresh(loadState == LoadState.LOADSUCCESS);
                dataBinding.smratLayout.finishLoadMore(loadState==LoadState.LOADSUCCESS);
                if (loadState==LoadState.LOADSUCCESS){
                    PageInfo pageInfo= (PageInfo) responseBean.getValue("values");
                    List<KcpdBean> beanList= (List<KcpdBean>) responseBean.getValues("values1");
                    // Load-more is only ever switched off here, and onRefresh turns it back on. A
                    // total of 12 with 12 rows disables it until the next refresh.
                    if (pageInfo.getTotalNumber() <= beanList.size()){
                        dataBinding.smratLayout.setEnableLoadMore(false);
                    }
                    // The delivered list replaces the adapter's whole list, whether it answers a
                    // refresh or a load-more.
                    kcpdAdapter.replaceData(beanList);
                }
            }
        });
        // Each filter published by the view model replaces the current one and reloads from a
        // refresh.
        viewModel.getFilterLiveData().observe(this, new Observer<FilterBean>() {
            @Override
            public void onChanged(@Nullable FilterBean filterBean) {
                KcpdFragment.this.filterBean=filterBean;
                onRefresh(null);
            }
        });
    }


    private void initDate() {
        // Sets fixed begin and end date strings so that the first request has a filter to send.
        filterBean = new FilterBean();
        filterBean.setBeginDate("1");
        filterBean.setEndDate("9999999999999");
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        RequestBean requestBean = new RequestBean();
        // This sends no type. The filter goes under "values" and pageNo under "values1".
        requestBean.addValue("request", Constant.REQUEST1);
        requestBean.addValue("response", LoadState.LOADMORE);
        requestBean.addValue("values", filterBean);
        requestBean.addValue("values1", pageNo);
        viewModel.loadData(requestBean);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The list observer can only disable load-more, so each refresh re-enables it first.
        dataBinding.smratLayout.setEnableLoadMore(true);
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", Constant.REQUEST1);
        requestBean.addValue("response", LoadState.REFRESH);
        requestBean.addValue("values", filterBean);
        requestBean.addValue("values1", pageNo);
        viewModel.loadData(requestBean);
    }

    /**
     * Reloads from a refresh with the current filter.
     */
    public void notifyDataRefresh() {
        onRefresh(null);
    }
    /**
     * Replaces the filter and reloads. initView keeps the new filter instead of rebuilding the
     * default.
     */
    public void filterLoadData(FilterBean filterBean) {
        this.filterBean=filterBean;
        onRefresh(null);
    }
}
