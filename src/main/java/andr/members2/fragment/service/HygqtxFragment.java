/*
 * Shows a paged list of members loaded through HygqtxModel. Refresh and load-more each build a
 * RequestBean carrying the load state, the filter, the date range in cCount and the
 * activity-shared ServiceModel selection, and hand it to viewModel.loadData. Results come back
 * through the model's LiveData, whose observer finishes the loading animation, turns load-more on
 * or off by comparing the total with the rows returned, and replaces the adapter's list. The
 * inflated layout is cached, so initView and the first auto-refresh run only on first creation.
 * Tapping a row opens HygqtxDetailsActivity with the member and a "which" flag taken from
 * IsInvalid.
 */
package andr.members2.fragment.service;

import andr.members1.R;
import andr.members1.databinding.LayoutRecyclerviewBinding;
import andr.members2.activity.service.HygqtxDetailsActivity;
import andr.members2.adapter.service.HygqtxAdapter;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.fragment.MyFragment;
import andr.members2.utils.Constant;
import andr.members2.utils.LoadState;
import andr.members2.utils.Utils;
import andr.members2.viewmodel.service.HygqtxModel;
import andr.members2.viewmodel.service.ServiceModel;
import andr.members2.widget.DashlineItemDivider;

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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HygqtxFragment extends MyFragment implements OnLoadMoreListener, OnRefreshListener{

    private View layout;
    private LayoutRecyclerviewBinding dataBinding;
    private String filter;
    /**
     * Set once a view is bound; notifyDataChanged refreshes only after that, because viewModel is
     * created in initView.
     */
    private boolean isCreate = false;
    private HygqtxAdapter hygqtxAdapter;
    private HygqtxModel viewModel;
    private ServiceModel serviceModel;
    /**
     * Cleared when onCreateView reuses the cached layout, so initView and the first auto-refresh
     * run only once per fragment instance.
     */
    private boolean isFristCreate=true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the host activity, so its selection is shared with anything else in that
        // activity that uses ServiceModel; each request sends its current value.
        serviceModel=ViewModelProviders.of(getActivity()).get(ServiceModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (layout==null){
            layout=inflater.inflate(R.layout.layout_recyclerview,null);
            // pageNo is inherited, and it is read only when the layout is first inflated.
            if (getArguments()!=null) {
                Bundle arguments = getArguments();
                pageNo = arguments.getInt("pageNo");
            }
        }else {
            isFristCreate=false;
            // The cached layout is detached from its old parent before being returned, since a
            // view can have only one parent.
            ViewGroup viewGroup = (ViewGroup) layout.getParent();
            if(viewGroup!=null) {
                viewGroup.removeView(layout);
            }
        }
        return layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dataBinding= DataBindingUtil.bind(view);
        isCreate = true;
        if (isFristCreate){
            initView();
            // Triggers onRefresh for the first load.
            dataBinding.smratLayout.autoRefresh();
        }
    }

    @Override
    public void initDataPost() {

    }

    @Override
    public void initView() {

        hygqtxAdapter = new HygqtxAdapter(getContext());
        hygqtxAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(getActivity(), HygqtxDetailsActivity.class);
                // "which" is 1 when the item's IsInvalid text equals "false" ignoring case, and 2
                // for any other text.
                intent.putExtra("which",hygqtxAdapter.getData().get(position).getIsInvalid().equalsIgnoreCase("false")?1:2);
                intent.putExtra("hyListbean",(Serializable) hygqtxAdapter.getData().get(position));
                startActivity(intent);
            }
        });

        dataBinding.setManager(new LinearLayoutManager(getContext()));
        dataBinding.setItemDecoration(new DashlineItemDivider());
        dataBinding.setAdapter(hygqtxAdapter);
        dataBinding.setOnLoadMore(this);
        dataBinding.setOnRefresh(this);
        // Scoped to this fragment, so the same model instance lasts as long as the fragment.
        viewModel = ViewModelProviders.of(this).get(HygqtxModel.class);
        // Registers a BaseLifecycleObserver holding the model's repository, so it receives this
        // fragment's lifecycle events.
        getLifecycle().addObserver(new BaseLifecycleObserver(getContext()).setRepository(viewModel.getRepository()));
        viewModel.getListLiveValue().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                // The response uses fixed keys: "response" for the load state, "values" for the
                // paging info and "values1" for the rows.
                LoadState loadState=(LoadState) responseBean.getValue("response");
                // Both finishers are called since either action could be running, and each reports
                // success only on LOADSUCCESS.
                dataBinding.smratLayout.finishRefresh(loadState==LoadState.LOADSUCCESS);
                dataBinding.smratLayout.finishLoadMore(loadState==LoadState.LOADSUCCESS);
                if (loadState==LoadState.LOADSUCCESS){
                    PageInfo pageInfo=(PageInfo) responseBean.getValue("values");
                    List<HYListbean> hyListbeans=responseBean.getValues("values1");
                    // Missing paging info or rows become empty objects so the size check below
                    // cannot throw.
                    if (pageInfo==null){
                        pageInfo=new PageInfo();
                    }
                    if (hyListbeans==null){
                        hyListbeans=new ArrayList<>();
                    }
                    // Compares the total with the rows in this response; for example, a total of
                    // 30 with 20 rows keeps load-more on, and 20 with 20 rows turns it off.
                    if (pageInfo.getTotalNumber()<=hyListbeans.size()){
                        dataBinding.smratLayout.setEnableLoadMore(false);
                    }else {
                        dataBinding.smratLayout.setEnableLoadMore(true);
                    }
                    // replaceData swaps the whole list on both refresh and load-more, so each
                    // successful response is shown as the complete list.
                    hygqtxAdapter.replaceData(hyListbeans);
                    // Applies pending binding changes now rather than on the next frame.
                    dataBinding.executePendingBindings();
                }
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        initData2();
        // Load-more and refresh build the same request and differ only in the "response" state:
        // "values" is the filter, "values1" the date range in cCount and "values2" the activity's
        // current selection.
        RequestBean requestBean=new RequestBean();
        requestBean.addValue("request", Constant.REQUEST1);
        requestBean.addValue("response", LoadState.LOADMORE);
        requestBean.addValue("values", Utils.getContent(filter));
        requestBean.addValue("values1", cCount);
        requestBean.addValue("values2", Utils.getContentZ(serviceModel.getSelect().getValue()));
        viewModel.loadData(requestBean);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        initData2();
        RequestBean requestBean=new RequestBean();
        requestBean.addValue("request", Constant.REQUEST1);
        requestBean.addValue("response", LoadState.REFRESH);
        requestBean.addValue("values",Utils.getContent(filter));
        requestBean.addValue("values1",cCount);
        requestBean.addValue("values2",Utils.getContentZ(serviceModel.getSelect().getValue()));
        viewModel.loadData(requestBean);
    }

    @Override
    public void notifyDataChanged(Object object) {
        // Guarded because onRefresh needs viewModel and the binding, and those exist only after
        // the view is created.
        if (isCreate) {
            onRefresh(null);
        }
    }

    /**
     * Reloads the list with the new dates held in cCount.
     */
    @Override protected void dateChanged() {
        onRefresh(null);
    }

}
