/*
 * Shows the account detail rows for one supplier, which arrives as a GysDZListBean intent extra,
 * over a date range that starts as the last 30 days up to now. Pull-to-refresh and load-more each
 * build a REQUEST2 RequestBean holding the current FilterBean and the supplier ID, and hand it to
 * GysDZModel. The detail LiveData observer then closes the refresh and load indicators, binds the
 * totals bean, decides from the page total whether more rows exist, and puts the returned rows
 * into the adapter. Any filter change reloads the list, whether it comes from the date dialog or
 * from the filter screen through EventBus; so does the 0x10106 event that GysEditActivity posts
 * after a save. The button opens GysPayActivity for the same supplier.
 */
package andr.members2.activity.kucun;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityGysDzDetailBinding;
import andr.members2.BaseActivity;
import andr.members2.adapter.kucun.GysDzDetailAdapter;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.kucun.GysDZListBean;
import andr.members2.bean.kucun.GysDzDetailBean;
import andr.members2.bean.kucun.GysDzDetailTotalBean;
import andr.members2.dialog.DateSelectDialog;
import andr.members2.utils.Constant;
import andr.members2.utils.LoadState;
import andr.members2.utils.Utils;
import andr.members2.viewmodel.kucun.GysDZModel;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 供应商往来账明细
 */
public class GysDzDetailActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    private ActivityGysDzDetailBinding dataBinding;

    /**
     * Created on the first showDateDialog call and reused later, so its listener is attached only
     * once.
     */
    private DateSelectDialog dateSelectDialog;
    private GysDzDetailAdapter hyAdapter;
    /**
     * Not assigned in this class; rows reach the adapter only through replaceData in the detail
     * observer.
     */
    private List<GysDzDetailBean> beans;
    /**
     * The active filter, sent as "values1" in every request; the date dialog and the filter-screen
     * event replace its dates or the whole object.
     */
    private FilterBean fBean;

    /**
     * The supplier this screen is for; its ID is sent as "values2" in every request, and the bean
     * is forwarded unchanged to GysPayActivity.
     */
    private GysDZListBean gysDZListBean;

    private GysDZModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_gys_dz_detail);

        // The "GysDZListBean" key must match the one the caller used; the same key is reused when
        // starting GysPayActivity.
        gysDZListBean = (GysDZListBean) getIntent().getSerializableExtra("GysDZListBean");

        initView();
    }

    private void initView() {

        if (gysDZListBean != null) {
            setTitle(Utils.getContent(gysDZListBean.getNAME()));
        }

        dataBinding.setOnClick(this);
        dataBinding.toolbar.toolbar.inflateMenu(R.menu.menu_search);
        dataBinding.toolbar.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                showdialog();
                return true;
            }
        });

        fBean = new FilterBean();
        try {
            // Default range is 30 days back up to now; if formatting throws, the views keep their
            // layout text and the filter below reads that instead.
            dataBinding.tvStartDate.setText(Utils.timedate(Utils.get30DaysLong()));
            dataBinding.tvEndDate.setText(Utils.timedate((new Date()).getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The filter dates are read back from the views so the request and the displayed range
        // always agree.
        fBean.setBeginDate(dataBinding.tvStartDate.getText().toString().trim());
        fBean.setEndDate(dataBinding.tvEndDate.getText().toString().trim());

        hyAdapter = new GysDzDetailAdapter(beans);
        dataBinding.recycler.setAdapter(hyAdapter);
        dataBinding.recycler.setManager(new LinearLayoutManager(this));
        dataBinding.recycler.setOnRefresh(this);
        dataBinding.recycler.setOnLoadMore(this);
        // Load-more stays off until the first response arrives, because the observer is what
        // decides whether more pages exist.
        dataBinding.recycler.smratLayout.setEnableLoadMore(false);

        dataBinding.recycler.setItemDecoration(Utils.setHorizontalDivider(this));
        hyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        viewModel = ViewModelProviders.of(this).get(GysDZModel.class);
        getLifecycle().addObserver(
                new BaseLifecycleObserver(this)
                        .setRepository(viewModel.getRepository())
                        .setRegister(true));

        // Handles both refresh and load-more responses; "response" carries the LoadState, and on
        // success "values", "values1" and "values2" carry the totals, the paging info and the
        // rows.
        viewModel.getDetailLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                hideProgress();
                LoadState result = responseBean.getValue("response");
                // Both indicators are finished whichever one was running, and the boolean picks
                // the success or failure finish.
                dataBinding.recycler.smratLayout.finishLoadMore(result == LoadState.LOADSUCCESS);
                dataBinding.recycler.smratLayout.finishRefresh(result == LoadState.LOADSUCCESS);
                // Re-enabled even after a failed load so the user can try load-more again; on
                // success the check below may turn it off.
                dataBinding.recycler.smratLayout.setEnableLoadMore(true);
                if (result == LoadState.LOADSUCCESS) {
                    GysDzDetailTotalBean values = responseBean.getValue("values");
                    PageInfo pageInfo = responseBean.getValue("values1");
                    List<GysDzDetailBean> data = responseBean.getValues("values2");

                    dataBinding.setBean(values);

                    if (pageInfo == null)
                        pageInfo = new PageInfo();

                    if (data == null)
                        data = new ArrayList<>();

                    // E.g. total 45 with 20 rows returned keeps load-more on; total 20 with 20
                    // rows turns it off. A missing PageInfo or list is replaced by an empty
                    // default instead of being dereferenced.
                    if (pageInfo.getTotalNumber() <= data.size())
                        dataBinding.recycler.smratLayout.setEnableLoadMore(false);
                    else
                        dataBinding.recycler.smratLayout.setEnableLoadMore(true);

                    // The adapter contents are replaced, not appended, for refresh and load-more
                    // responses alike.
                    hyAdapter.replaceData(data);
                }
            }
        });

        // Runs after the observer is attached, so the first response has a handler.
        requestFirstData();
    }

    private void requestFirstData() {
        // Only the first load shows the progress indicator; the observer hides it on every
        // response.
        showProgress();
        // The RefreshLayout argument is not used by onRefresh, so null is passed for loads that
        // are not started by a gesture.
        onRefresh(null);
    }

    public void showDateDialog() {
        if (dateSelectDialog == null) {
            dateSelectDialog = new DateSelectDialog(this);
            dateSelectDialog.setOnDateDialogSelectListener(new DateSelectDialog.OnDateDialogSelectListener() {
                @Override
                public void onDateDialogSelelcted(long from, long to) {
                    if (fBean == null)
                        fBean = new FilterBean();
                    fBean.setBeginDate(Utils.timedate(from));
                    fBean.setEndDate(Utils.timedate(to));
                    dataBinding.tvStartDate.setText(fBean.getBeginDate());
                    dataBinding.tvEndDate.setText(fBean.getEndDate());
                    // Picking a range reloads from the first page with the new dates.
                    onRefresh(null);
                }
            });
        }

        dateSelectDialog.show();
    }

    private void showdialog() {
        Intent it = new Intent(this, KcFilterActivity.class);
        // The current filter is passed in, so the filter screen can start from it.
        if (fBean != null)
            it.putExtra("fBean", fBean);
        // TYPE 2 is passed to the filter screen. The chosen filter comes back through the EventBus
        // message of type EVENT_FILTER.
        it.putExtra("TYPE", 2);
        startActivity(it);
    }

    @Subscribe
    public void onEvent(EventBusMessage<Object> eventBusMessage) {
        switch (eventBusMessage.getType()) {
            //筛选
            case Constant.EVENT_FILTER:
                // The filter screen's result replaces the whole filter object, and the date labels
                // are updated to match it.
                fBean = (FilterBean) eventBusMessage.getMessage();
                dataBinding.tvStartDate.setText(fBean.getBeginDate());
                dataBinding.tvEndDate.setText(fBean.getEndDate());
                onRefresh(null);
                break;
            //操作成功
            case 0x10106:
                // Posted by GysEditActivity after a successful save.
                onRefresh(null);
                break;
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn:
                Intent intent = new Intent(this, GysPayActivity.class);
                intent.putExtra("GysDZListBean", gysDZListBean);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Same request as onRefresh except for LoadState.LOADMORE, with the filter left unchanged.
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", Constant.REQUEST2);
        requestBean.addValue("response", LoadState.LOADMORE);
        requestBean.addValue("values1", fBean);
        requestBean.addValue("values2", gysDZListBean.getID());
        viewModel.loadData(requestBean);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Load-more is turned off while a refresh is in flight, so both cannot run together; the
        // observer turns it back on when the response arrives.
        dataBinding.recycler.smratLayout.setEnableLoadMore(false);
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", Constant.REQUEST2);
        requestBean.addValue("response", LoadState.REFRESH);
        requestBean.addValue("values1", fBean);
        requestBean.addValue("values2", gysDZListBean.getID());
        viewModel.loadData(requestBean);
    }
}
