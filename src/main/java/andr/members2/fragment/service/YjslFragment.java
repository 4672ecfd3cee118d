/*
 * Shows a list of YjslBean items loaded through YjslModel. Refresh and load-more each send a
 * RequestBean carrying the load state, a lazily created YjslBean and the pageNo argument. The
 * model's LiveData then finishes the loading animation, sets load-more by comparing the total with
 * the rows returned, and replaces the adapter's list. The inflated layout is cached across view
 * recreation, but onViewCreated rebuilds the adapter and listeners and auto-refreshes on every
 * view creation. Tapping a row opens YjslDetailActivity with the item and pageNo minus one.
 */
package andr.members2.fragment.service;

import andr.members1.R;
import andr.members1.databinding.LayoutRecyclerviewBinding;
import andr.members2.activity.service.YjslDetailActivity;
import andr.members2.adapter.service.YjslAdapter;
import andr.members2.base.BaseLazyFragment;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.service.YjslBean;
import andr.members2.utils.Constant;
import andr.members2.utils.LoadState;
import andr.members2.utils.Utils;
import andr.members2.viewmodel.service.YjslModel;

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

public class YjslFragment extends BaseLazyFragment implements OnLoadMoreListener, OnRefreshListener{

    private View layout;
    private LayoutRecyclerviewBinding dataBinding;
    /**
     * Read from the "pageNo" argument on first inflation; it stays 0 when there are no arguments.
     */
    private int pageNo;
    private YjslAdapter yjslAdapter;
    private YjslModel viewModel;
    private YjslBean yjslBean;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The first call inflates and reads the arguments; later calls detach the cached layout
        // from its old parent, since a view can have only one parent.
        if (layout==null){
            layout=inflater.inflate(R.layout.layout_recyclerview,null);
            if (getArguments()!=null) {
                Bundle arguments = getArguments();
                pageNo = arguments.getInt("pageNo");
            }
        }else {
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
        // Runs on every view creation, even when onCreateView returned the cached layout.
        initView();
        // autoRefresh triggers onRefresh to load the list.
        dataBinding.smratLayout.autoRefresh();
    }

    @Override
    public void initView() {
        yjslAdapter = new YjslAdapter(getContext());
        yjslAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(getContext(), YjslDetailActivity.class);
                // Passes the page number minus one; for example, pageNo 2 sends 1, and with no
                // arguments pageNo is 0, so -1 is sent.
                intent.putExtra("pageno",pageNo-1);
                intent.putExtra("value",(Serializable) yjslAdapter.getData().get (position));
                startActivity(intent);
            }
        });

        dataBinding.setManager(new LinearLayoutManager(getContext()));
        dataBinding.setItemDecoration(Utils.setHorizontalDivider(getContext()));
        dataBinding.setAdapter(yjslAdapter);
        dataBinding.setOnLoadMore(this);
        dataBinding.setOnRefresh(this);
        // Fragment-scoped, so repeated initView calls get the same model instance.
        viewModel = ViewModelProviders.of(this).get(YjslModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(getContext()).setRepository(viewModel.getRepository()));
        viewModel.getListLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                // The response uses fixed keys: "response" for the load state, "values" for the
                // paging info and "values1" for the rows.
                LoadState loadState=(LoadState) responseBean.getValue("response");
                // Both finishers are called since either action could be running, and each reports
                // success only on LOADSUCCESS.
                dataBinding.smratLayout.finishLoadMore(loadState==LoadState.LOADSUCCESS);
                dataBinding.smratLayout.finishRefresh(loadState==LoadState.LOADSUCCESS);
                if (loadState==LoadState.LOADSUCCESS){
                    PageInfo pageInfo=(PageInfo) responseBean.getValue("values");
                    List<YjslBean> yjslBeans=responseBean.getValues("values1");
                    // Missing values become empty ones so the size check below cannot throw.
                    if (pageInfo==null){
                        pageInfo=new PageInfo();
                    }
                    if (yjslBeans==null){
                        yjslBeans=new ArrayList<>();
                    }
                    // For example, a total of 50 with 20 rows returned keeps load-more on, and a
                    // total of 20 with 20 rows turns it off.
                    if (pageInfo.getTotalNumber()<=yjslBeans.size()){
                        dataBinding.smratLayout.setEnableLoadMore(false);
                    }else {
                        dataBinding.smratLayout.setEnableLoadMore(true);
                    }
                    // The whole list is replaced on both refresh and load-more.
                    yjslAdapter.replaceData(yjslBeans);
                }
            }
        });
    }

    /**
     * Calls onRefresh directly rather than through the refresh layout.
     */
    public void notifyDataChanged(Object object) {
        onRefresh(null);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        RequestBean requestBean=new RequestBean();
        requestBean.addValue("request", Constant.REQUEST1);
        requestBean.addValue("response", LoadState.LOADMORE);
        // The empty YjslBean is made once and then reused as the "values" filter by both load-more
        // and refresh.
        if (yjslBean==null){
            yjslBean=new YjslBean();
        }
        requestBean.addValue("values", yjslBean);
        // "values1" is always null and "values2" is pageNo, so load-more and refresh send the same
        // data and differ only in the "response" state.
        requestBean.addValue("values1", null);
        requestBean.addValue("values2", pageNo);
        viewModel.loadData(requestBean);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        RequestBean requestBean=new RequestBean();
        requestBean.addValue("request", Constant.REQUEST1);
        requestBean.addValue("response", LoadState.REFRESH);
        if (yjslBean==null){
            yjslBean=new YjslBean();
        }
        requestBean.addValue("values",yjslBean);
        requestBean.addValue("values1",null);
        requestBean.addValue("values2",pageNo);
        viewModel.loadData(requestBean);
    }

}
