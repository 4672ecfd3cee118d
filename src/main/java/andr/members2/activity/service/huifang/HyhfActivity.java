/*
 * Lists members due for a return visit inside a date window, filtered by visit state, with
 * pull-to-refresh and load-more. onCreate sets the default window from 30 days ago to today and
 * wires the refresh layout to onRefresh and onLoadMore. It then observes the view model's list
 * LiveData. Every reload, whether first load, date change or state change, goes through
 * autoRefresh, then onRefresh, then load, which packs czCount and the state code into a
 * RequestBean. The observer ends both refresh indicators, replaces the adapter rows and keeps
 * load-more on only while the server total exceeds the rows received.
 */
package andr.members2.activity.service.huifang;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityHyhfBinding;
import andr.members2.BaseActivity;
import andr.members2.adapter.service.HyhfAdapter;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.service.YytxBean;
import andr.members2.dialog.DateBeginEndDialog;
import andr.members2.parambean.CzCount;
import andr.members2.utils.Constant;
import andr.members2.utils.DateUtil;
import andr.members2.utils.LoadState;
import andr.members2.utils.Utils;
import andr.members2.viewmodel.service.HyhfModel;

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

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 会员回访: members to call back in a date range (the date row), by visit state (the state row
 * switches all, not visited, visited); 回访设置 opens the return visit settings.
 */
public class HyhfActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Labels for each visit state; the index lines up with STATUS, so the one status field picks
     * from both arrays.
     */
    private static final String[] STATUS_NAMES = {"全部", "未回访", "已回访"};
    /**
     * Codes sent under "values1": an empty string for all, "0" and "1" for the other two labels in
     * the same order.
     */
    private static final String[] STATUS = {"", "0", "1"};
    private ActivityHyhfBinding mBinding;
    private HyhfModel viewModel;
    private HyhfAdapter adapter;
    /**
     * Holds the date window sent with every request; begin and end are millisecond times.
     */
    private CzCount czCount = new CzCount();
    /**
     * Index into STATUS and STATUS_NAMES; it starts at 0, the all state.
     */
    private int status;
    /**
     * Built on the first date pick and reused after that.
     */
    private DateBeginEndDialog dateDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_hyhf);
        setTitle("会员回访");
        mBinding.setListener(this);
        // The settings button is wired here directly rather than through the binding listener; its
        // click still reaches onClick.
        findViewById(R.id.tv_setting).setOnClickListener(this);
        Calendar c = Calendar.getInstance();
        // The window ends today at the time getDate23 gives, read before the shared calendar is
        // moved back.
        czCount.setEndDate(DateUtil.getDate23(c.getTime()).getTime());
        // This moves the same calendar back, so the end date must already be taken.
        c.add(Calendar.DAY_OF_MONTH, -30);
        // The begin is 30 days earlier, normalised by getDate0.
        czCount.setBeginDate(DateUtil.getDate0(c.getTime()).getTime());
        showDates();
        mBinding.tvHfzt.setText(STATUS_NAMES[status]);
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycler.addItemDecoration(Utils.setHorizontalDivider(this));
        adapter = new HyhfAdapter(new ArrayList<YytxBean>());
        mBinding.recycler.setAdapter(adapter);
        mBinding.smartLayout.setOnRefreshListener(this);
        mBinding.smartLayout.setOnLoadMoreListener(this);
        viewModel = ViewModelProviders.of(this).get(HyhfModel.class);
        // Lets BaseLifecycleObserver follow this screen's lifecycle with the view model's
        // repository.
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(viewModel.getRepository()));
        viewModel.getListLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                // The request's outcome comes back under "response", the key load puts its state
                // under.
                LoadState loadState = (LoadState) responseBean.getValue("response");
                // Both indicators are finished whichever one started; the success flag decides how
                // each one ends.
                mBinding.smartLayout.finishRefresh(loadState == LoadState.LOADSUCCESS);
                mBinding.smartLayout.finishLoadMore(loadState == LoadState.LOADSUCCESS);
                if (loadState == LoadState.LOADSUCCESS) {
                    // Page info arrives under "values" and rows under "values1".
                    PageInfo pageInfo = (PageInfo) responseBean.getValue("values");
                    List<YytxBean> list = responseBean.getValues("values1");
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    // Example: total 45 with 20 rows keeps load-more on; 45 rows, or no page info,
                    // turns it off.
                    mBinding.smartLayout.setEnableLoadMore(pageInfo != null && pageInfo.getTotalNumber() > list.size());
                    // The adapter's rows are replaced by the received list on refresh and
                    // load-more alike.
                    adapter.replaceData(list);
                }
            }
        });
        // First load: autoRefresh fires onRefresh, which calls load(LoadState.REFRESH).
        mBinding.smartLayout.autoRefresh();
    }

    private void showDates() {
        mBinding.tvBegin.setText(Utils.timedate(czCount.getBeginDate()));
        mBinding.tvEnd.setText(Utils.timedate(czCount.getEndDate()));
    }

    /**
     * The state passed in tells the repository whether this is a refresh or a load-more; the
     * filter is czCount plus the current status code.
     */
    private void load(LoadState state) {
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", Constant.REQUEST1);
        requestBean.addValue("response", state);
        requestBean.addValue("values", czCount);
        requestBean.addValue("values1", STATUS[status]);
        viewModel.loadState(requestBean);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        load(LoadState.REFRESH);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        load(LoadState.LOADMORE);
    }

    /** Picks the begin and end days, then reloads. */
    private void pickDates() {
        // The listener is attached only once, when the dialog is created.
        if (dateDialog == null) {
            dateDialog = new DateBeginEndDialog(this);
            dateDialog.setOnDateDialogSelectListener(new DateBeginEndDialog.OnDateDialogSelectListener() {
                @Override
                public void onDateDialogSelelcted(long beginTime, long endTime) {
                    // Picked days are widened to whole days: begin at getDate0's time, end at
                    // getDate23's.
                    czCount.setBeginDate(DateUtil.getDate0(new Date(beginTime)).getTime());
                    czCount.setEndDate(DateUtil.getDate23(new Date(endTime)).getTime());
                    showDates();
                    // Reloads through autoRefresh, so the spinner shows and onRefresh runs the
                    // request.
                    mBinding.smartLayout.autoRefresh();
                }
            });
        }
        dateDialog.show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_date) {
            pickDates();
        } else if (id == R.id.ll_hfzt) {
            // Each tap cycles 0 to 1 to 2 and back to 0, then reloads with the new code.
            status = (status + 1) % STATUS.length;
            mBinding.tvHfzt.setText(STATUS_NAMES[status]);
            mBinding.smartLayout.autoRefresh();
        } else if (id == R.id.tv_setting) {
            startActivity(new Intent(this, HyhfSettingActivity.class));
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
