/*
 * The filter (a date range in czCount and a state index) is shown by showFilter and sent by load,
 * which hands a RequestBean to YyfwModel; the model's list LiveData then updates the refresh
 * layout and the adapter. Every filter change, and notifyData, goes through autoRefresh, so
 * onRefresh always issues the reload. The first load starts at the end of onCreate, after the
 * observer is attached.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityYyfwBinding;
import andr.members2.adapter.kucun.New_BookManageMent1Adapter;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.kucun.YyfwBean;
import andr.members2.bean.CzCount;
import andr.members2.utils.DateUtil;
import andr.members2.utils.LoadState;
import andr.members2.utils.NotifyData;
import andr.members2.utils.Utils;
import andr.members2.viewmodel.kucun.YyfwModel;

import android.app.DatePickerDialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.DatePicker;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import andr.members2.utils.Constant;

/**
 * 预约服务: the shop's bookings in a date range by state; new bookings are added through
 * New_AddBookActivity, which refreshes this list through NotifyData.
 */
public class New_BookingManagement1 extends BaseActivity implements NotifyData, OnRefreshListener, OnLoadMoreListener {

    /**
     * Indexed by status; the index itself, not the name, is sent with the request.
     */
    private static final String[] STATUS_NAMES = {"未确认", "已确认", "已取消"};
    private ActivityYyfwBinding mBinding;
    private YyfwModel viewModel;
    private New_BookManageMent1Adapter adapter;
    /**
     * Holds the begin and end times in milliseconds that load sends as the date filter.
     */
    private CzCount czCount = new CzCount();
    /**
     * Ranges from 0 to 2; each tap on the state field moves it on by one.
     */
    private int status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_yyfw);
        mBinding.tab.setTitle("预约服务");
        mBinding.tab.setBtnLeftListener(this);
        mBinding.setListener(this);
        mBinding.btnSubmit.setVisibility(View.GONE);
        mBinding.llHfxm.setVisibility(View.GONE);
        Calendar c = Calendar.getInstance();
        // The default range runs from today, through DateUtil.getDate0, to 30 days later, through
        // DateUtil.getDate23.
        czCount.setBeginDate(DateUtil.getDate0(c.getTime()).getTime());
        c.add(Calendar.DAY_OF_MONTH, 30);
        czCount.setEndDate(DateUtil.getDate23(c.getTime()).getTime());
        showFilter();
        adapter = new New_BookManageMent1Adapter(new ArrayList<YyfwBean>());
        mBinding.setManager(new LinearLayoutManager(this));
        mBinding.setItemDecoration(Utils.setHorizontalDivider(this));
        mBinding.setAdapter(adapter);
        mBinding.setOnRefresh(this);
        mBinding.setOnLoadMore(this);
        viewModel = ViewModelProviders.of(this).get(YyfwModel.class);
        // The observer follows this activity's lifecycle and is given the view model's repository.
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(viewModel.getRepository()));
        viewModel.getListLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                LoadState loadState = (LoadState) responseBean.getValue("response");
                // Both indicators are finished with the success flag, and only a successful reply
                // changes the list; on failure the old rows stay.
                mBinding.smratLayout.finishRefresh(loadState == LoadState.LOADSUCCESS);
                mBinding.smratLayout.finishLoadMore(loadState == LoadState.LOADSUCCESS);
                if (loadState == LoadState.LOADSUCCESS) {
                    PageInfo pageInfo = (PageInfo) responseBean.getValue("value");
                    List<YyfwBean> list = responseBean.getValues("values");
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    // The values list replaces the adapter's data and is compared with the total,
                    // so it is taken as all rows loaded so far; e.g. 20 of 45 keeps load more on,
                    // and 45 of 45 turns it off.
                    mBinding.smratLayout.setEnableLoadMore(pageInfo != null && pageInfo.getTotalNumber() > list.size());
                    adapter.replaceData(list);
                }
            }
        });
        // autoRefresh runs onRefresh, so the first load takes the same path as a pull.
        mBinding.smratLayout.autoRefresh();
    }

    private void showFilter() {
        mBinding.tvBegin.setText(Utils.timedate(czCount.getBeginDate()));
        mBinding.tvEnd.setText(Utils.timedate(czCount.getEndDate()));
        mBinding.tvHfzt.setText(STATUS_NAMES[status]);
    }

    private void load(LoadState state) {
        RequestBean requestBean = new RequestBean();
        // The state tells the model whether this is a refresh or a load more; the filter goes with
        // it under values and values1.
        requestBean.addValue("request", Constant.REQUEST1);
        requestBean.addValue("response", state);
        requestBean.addValue("values", czCount);
        requestBean.addValue("values1", String.valueOf(status));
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
    public void notifyData() {
        // Reloads from the first page with the current filter.
        mBinding.smratLayout.autoRefresh();
    }

    private void pickDate(final boolean begin) {
        Calendar c = Calendar.getInstance();
        // The dialog opens on the date of the bound being changed.
        c.setTimeInMillis(begin ? czCount.getBeginDate() : czCount.getEndDate());
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                // DatePicker months are 0-based like Calendar's, so they are passed straight
                // through.
                picked.set(year, month, dayOfMonth);
                if (begin) {
                    czCount.setBeginDate(DateUtil.getDate0(picked.getTime()).getTime());
                } else {
                    czCount.setEndDate(DateUtil.getDate23(picked.getTime()).getTime());
                }
                showFilter();
                // Any date change reloads from the first page.
                mBinding.smratLayout.autoRefresh();
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_left) {
            finish();
        } else if (id == R.id.tv_begin) {
            pickDate(true);
        } else if (id == R.id.tv_end) {
            pickDate(false);
        } else if (id == R.id.ll_hfzt || id == R.id.tv_hfzt) {
            // Cycles 0, 1, 2, then back to 0.
            status = (status + 1) % STATUS_NAMES.length;
            showFilter();
            mBinding.smratLayout.autoRefresh();
        } else if (id == R.id.btn_add) {
            startActivity(new Intent(this, New_AddBookActivity.class));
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
