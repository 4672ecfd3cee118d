/*
 * Lists points-clear records with pull-to-refresh and load-more. Both gestures send REQUEST1 to
 * IntegralClearViewModel and differ only in the LoadState tag they attach. Results return through
 * the list live data, which stops the running animation, turns load-more on or off and replaces
 * the adapter's data. The menu opens ClearJFActivity, whose success event triggers a refresh here,
 * and tapping a row opens its detail screen by bill ID.
 */
package andr.members2.activity.shop.marketing;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityIntegralClearBinding;
import andr.members2.BaseActivity;
import andr.members2.adapter.IntegralClearListAdapter;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.IntegralClearBean;
import andr.members2.utils.Constant;
import andr.members2.utils.LoadState;
import andr.members2.utils.Utils;
import andr.members2.viewmodel.shop.IntegralClearViewModel;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Describe:积分清零列表页
 */

public class IntegralClearActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    private ActivityIntegralClearBinding mDataBinding;
    private IntegralClearViewModel viewModel;
    private IntegralClearListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_integral_clear);
        initView();
    }

    private void initView() {
        setTitle("积分清零");
        inflateToolbar(R.menu.menu_add);
        adapter = new IntegralClearListAdapter();
        mDataBinding.setAdapter(adapter);
        mDataBinding.setItemDecoration(Utils.setHorizontalDivider(this));
        mDataBinding.setManager(new LinearLayoutManager(this));
        mDataBinding.setOnLoadMore(this);
        mDataBinding.setOnRefresh(this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position indexes the adapter's current data, and only the bill ID is
                // passed to the detail screen.
                IntegralClearDetailActivity.start(IntegralClearActivity.this, IntegralClearActivity.this.adapter.getData().get(position).getBILLID());
            }
        });
        viewModel = ViewModelProviders.of(this).get(IntegralClearViewModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(viewModel.getRepository()).setRegister(true));
        viewModel.getListLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                LoadState mValue = (LoadState) responseBean.getValue("response");
                // Both the refresh and the load-more animations are finished on every result, so
                // whichever one is running stops without tracking which gesture started it.
                mDataBinding.smartLayout.finishRefresh(mValue == LoadState.LOADSUCCESS);
                mDataBinding.smartLayout.finishLoadMore(mValue == LoadState.LOADSUCCESS);
                if (mValue == LoadState.LOADSUCCESS) {
                    PageInfo mPageInfo = (PageInfo) responseBean.getValue("values");
                    List<IntegralClearBean> mClearBeans = (List<IntegralClearBean>) responseBean.getValues("values1");
                    // A missing page info or list falls back to an empty object, so the checks
                    // below never see null.
                    if (mPageInfo == null) {
                        mPageInfo = new PageInfo();
                    }
                    if (mClearBeans == null) {
                        mClearBeans = new ArrayList<>();
                    }
                    // Load-more stays on only while the server total exceeds the rows received: a
                    // total of 25 with 20 rows keeps it on, while a total of 20 with 20 rows turns
                    // it off.
                    if (mPageInfo.getTotalNumber() <= mClearBeans.size()) {
                        mDataBinding.smartLayout.setEnableLoadMore(false);
                    } else {
                        mDataBinding.smartLayout.setEnableLoadMore(true);
                    }
                    // The whole list is replaced after a load-more as well, so the screen shows
                    // exactly the rows in "values1".
                    adapter.replaceData(mClearBeans);
                }
            }
        });
        // Starts the first load by going through onRefresh.
        mDataBinding.smartLayout.autoRefresh();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        startActivity(new Intent(this, ClearJFActivity.class));
        // The item ID is not checked, so any menu item opens the clear screen.
        return super.onMenuItemClick(item);
    }

    /**
     * Not sticky, so only events posted while this subscriber is registered arrive, such as the
     * one ClearJFActivity posts before it finishes.
     */
    @Subscribe
    public void onEvent(EventBusMessage message) {
        switch (message.getType()) {
            case Constant.EVENT_REFRESH_CLEAR_INTEGRAL:
                mDataBinding.smartLayout.autoRefresh();
                break;
        }
    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean result) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        RequestBean mRequestBean = new RequestBean();
        // The "response" key carries the load kind; no page number is set in this activity, so
        // paging state is left to the view model.
        mRequestBean.addValue("response", LoadState.LOADMORE);
        mRequestBean.addValue("request", Constant.REQUEST1);
        mRequestBean.addValue("values", null);
        viewModel.loadData(mRequestBean);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        RequestBean mRequestBean = new RequestBean();
        // A refresh differs from load-more only by the REFRESH tag.
        mRequestBean.addValue("response", LoadState.REFRESH);
        mRequestBean.addValue("request", Constant.REQUEST1);
        mRequestBean.addValue("values", null);
        viewModel.loadData(mRequestBean);
    }
}
