package andr.members2.activity.service;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityYxvipBinding;
import andr.members2.BaseActivity;
import andr.members2.adapter.service.YxhyAdapter;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.utils.LoadState;
import andr.members2.utils.Utils;
import andr.members2.viewmodel.service.YxhyModel;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 意向会员: prospective members of the shop, searchable by the filter text.
 */
public class YxhyActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    private ActivityYxvipBinding mBinding;
    private YxhyModel viewModel;
    private YxhyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_yxvip);
        setTitle("意向会员");
        mBinding.llBottom1.setVisibility(View.GONE);
        mBinding.search.setOnClick(this);
        // The search bar's binding wires only its NFC button
        mBinding.search.btnSearch.setOnClickListener(this);
        mBinding.search.btnSearch1.setOnClickListener(this);
        mBinding.search.btnDelete.setOnClickListener(this);
        mBinding.search.edtSearch.setHint("请输入姓名/手机号");
        adapter = new YxhyAdapter(this);
        mBinding.recycler.setManager(new LinearLayoutManager(this));
        mBinding.recycler.setItemDecoration(Utils.setHorizontalDivider(this));
        mBinding.recycler.setAdapter(adapter);
        mBinding.recycler.setOnRefresh(this);
        mBinding.recycler.setOnLoadMore(this);
        viewModel = ViewModelProviders.of(this).get(YxhyModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(viewModel.getRepository()));
        viewModel.getListLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                LoadState loadState = (LoadState) responseBean.getValue("response");
                mBinding.recycler.smratLayout.finishRefresh(loadState == LoadState.LOADSUCCESS);
                mBinding.recycler.smratLayout.finishLoadMore(loadState == LoadState.LOADSUCCESS);
                if (loadState == LoadState.LOADSUCCESS) {
                    PageInfo pageInfo = (PageInfo) responseBean.getValue("values");
                    List<HYListbean> list = responseBean.getValues("values1");
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    mBinding.recycler.smratLayout.setEnableLoadMore(pageInfo != null && pageInfo.getTotalNumber() > list.size());
                    adapter.replaceData(list);
                }
            }
        });
        mBinding.recycler.smratLayout.autoRefresh();
    }

    private void load(LoadState state) {
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", 33191);
        requestBean.addValue("response", state);
        requestBean.addValue("values", mBinding.search.edtSearch.getText().toString().trim());
        viewModel.loadData(requestBean);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        load(LoadState.REFRESH);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        load(LoadState.LOADMORE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_Search || id == R.id.btn_Search1) {
            mBinding.recycler.smratLayout.autoRefresh();
        } else if (id == R.id.btn_Delete) {
            mBinding.search.edtSearch.setText("");
            mBinding.recycler.smratLayout.autoRefresh();
        }
    }

    @Override
    public void requestData1() {
    }

    @Override
    public void responseData1(HttpBean bean) {
    }

    @Override
    public void handlerMessage(Message msg) {
    }
}
