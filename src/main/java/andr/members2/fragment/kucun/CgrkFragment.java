/*
 * Shows a pageable list of CgrkBean rows in a pull-to-refresh RecyclerView and opens a detail or
 * add screen when a row is tapped. Refresh, load-more, initFilter and notifyDataChanged all end in
 * CgrkModel.loadData, with a RequestBean carrying the list type, the current filter and pageNo.
 * Results come back through the model's list LiveData, whose observer stops the indicators,
 * toggles load-more and replaces the adapter contents. initView must run before any load, because
 * it creates the view model and registers that observer.
 */
package andr.members2.fragment.kucun;

import andr.members1.R;
import andr.members1.databinding.LayoutRecyclerviewBinding;
import andr.members2.activity.kucun.CgrkAddActivity;
import andr.members2.activity.kucun.CgrkDetailActivity;
import andr.members2.adapter.kucun.CgrkAdapter;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.baobiao.SumInfo;
import andr.members2.bean.kucun.CgrkBean;
import andr.members2.bean.service.YjslBean;
import andr.members2.fragment.BaseFragment;
import andr.members2.utils.Constant;
import andr.members2.utils.LoadState;
import andr.members2.utils.Utils;
import andr.members2.viewmodel.kucun.CgrkModel;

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

public class CgrkFragment extends BaseFragment implements OnLoadMoreListener,OnRefreshListener {

    private View layout;
    private String type;
    /**
     * Mode read from the "pageNo" argument. It picks what a row click opens and is sent with every
     * request. It stays 0 when there are no arguments.
     */
    private int pageNo;
    private CgrkAdapter cgrkAdapter;
    /**
     * Null until initFilter is called, and sent as it stands, null or not, under "values1".
     */
    private FilterBean fBean;
    private CgrkModel viewModel;
    private LayoutRecyclerviewBinding dataBinding;
    private YjslBean yjslBean;
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (layout == null) {
            layout = inflater.inflate(R.layout.layout_recyclerview, null);
        } else {
            // Detach the cached view from its old parent, because Android throws
            // IllegalStateException when a view that still has a parent is added to another.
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
        dataBinding= (LayoutRecyclerviewBinding) DataBindingUtil.bind(view);
        initView();
        // The list observer hides this on its first delivery, whatever that delivery's load state
        // is.
        showProgress();
        // onRefresh never reads its layout argument, so internal callers pass null.
        onRefresh(null);
    }

    public void initView() {
        if (getArguments() != null) {
            pageNo = getArguments().getInt("pageNo");
            type=getArguments().getString("type");
        }
        cgrkAdapter=new CgrkAdapter(getContext());
        cgrkAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String  BILLID=cgrkAdapter.getData().get(position).getBILLID();
                // pageNo 1 opens the detail screen with false and 2 opens CgrkAddActivity with the
                // whole row. Any other value, including 0, opens the detail screen with true.
                if (pageNo==1) {
                    CgrkDetailActivity.start(getContext(),BILLID,type,false);
                }else if (pageNo==2) {
                    Intent intent=new Intent(getContext(), CgrkAddActivity.class);
                    // The cast throws ClassCastException unless CgrkBean is Serializable at
                    // runtime.
                    intent.putExtra("value", (Serializable) cgrkAdapter.getData().get(position));
                    intent.putExtra("type",type);
                    startActivity(intent);
                }else{
                    CgrkDetailActivity.start(getContext(),BILLID,type,true);
                }
            }
        });
        dataBinding.setManager(new LinearLayoutManager(getContext()));
        dataBinding.setItemDecoration(Utils.setHorizontalDivider(getContext()));
        dataBinding.setAdapter(cgrkAdapter);
        dataBinding.setOnLoadMore(this);
        dataBinding.setOnRefresh(this);
        // The model is scoped to this fragment, so the same CgrkModel comes back for as long as
        // the fragment lives. The lifecycle observer is given its repository.
        viewModel = ViewModelProviders.of(CgrkFragment.this).get(CgrkModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(getContext()).setRepository(viewModel.getRepository()));
        viewModel.getListLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                hideProgress();
                LoadState loadState = (LoadState) responseBean.getValue("response");
                // Both indicators are finished on every delivery and marked successful only for
                // LOADSUCCESS, so a failed request still stops the spinner.
                dataBinding.smratLayout.finishLoadMore(loadState == LoadState.LOADSUCCESS);
                dataBinding.smratLayout.finishRefresh(loadState == LoadState.LOADSUCCESS);
                if (loadState == LoadState.LOADSUCCESS) {
                    PageInfo pageInfo = (PageInfo) responseBean.getValue("values");
                    SumInfo sumInfo= (SumInfo) responseBean.getValue("values2");
                    List<CgrkBean> cgrkBeans = responseBean.getValues("values1");
                    // A missing page info or list is replaced by an empty object, so the size
                    // check and replaceData below never see null.
                    if (pageInfo == null) {
                        pageInfo = new PageInfo();
                    }
                    if (cgrkBeans == null) {
                        cgrkBeans = new ArrayList<CgrkBean>();
                    }
                    // Load-more stays on only while the total exceeds the rows delivered. A total
                    // of 25 with 20 rows keeps it on, and 20 with 20 turns it off.
                    if (pageInfo.getTotalNumber() <= cgrkBeans.size()) {
                        dataBinding.smratLayout.setEnableLoadMore(false);
                    } else {
                        dataBinding.smratLayout.setEnableLoadMore(true);
                    }
                    // The whole adapter list is replaced by the delivered one on both refresh and
                    // load-more, and that is the same list counted above.
                    cgrkAdapter.replaceData(cgrkBeans);
                }
            }
        });
    }
    public void notifyDataChanged(Object o) {
        onRefresh(null);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // This is the same request as onRefresh except for the LOADMORE state. type, fBean and
        // pageNo go under "values", "values1" and "values2".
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
     * Stores the filter and then reloads through a refresh, so later load-more requests carry it
     * as well.
     */
    public void initFilter(FilterBean fBean) {
        this.fBean=fBean;
        onRefresh(null);
    }

}
