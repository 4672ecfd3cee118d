/*
 * Shows a paged list of purchase lines for one goods item within a date range held in fBean. load
 * sends the goods ID and fBean with REQUEST1 and a LoadState that marks a refresh or a load of
 * more rows. The detail observer stops both refresh indicators, binds the header totals, replaces
 * the adapter data and decides whether another page can be loaded. Picking a new range in
 * DateSelectDialog rewrites fBean and starts a fresh refresh.
 */
package andr.members2.activity.kucun;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityPurDetailBinding;
import andr.members2.BaseActivity;
import andr.members2.adapter.kucun.PurDetailAdapter;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.kucun.PurDetailBean;
import andr.members2.bean.kucun.PurHeadBean;
import andr.members2.bean.kucun.PurListBean;
import andr.members2.dialog.DateSelectDialog;
import andr.members2.parambean.CzCount;
import andr.members2.utils.LoadState;
import andr.members2.utils.Utils;
import andr.members2.viewmodel.kucun.PurchaseModel;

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

import java.util.Date;
import java.util.List;
import andr.members2.utils.Constant;

/**
 * 采购统计 of one goods item: the purchase lines in a date range (by default the report's range)
 * with their totals; paged.
 */
public class PurchaseDetailActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    private ActivityPurDetailBinding dataBinding;
    private PurchaseModel viewModel;
    private PurDetailAdapter adapter;
    private PurListBean purListBean;
    /**
     * Only the begin and end dates are set here, and the same bean goes with every request.
     */
    private FilterBean fBean = new FilterBean();
    private DateSelectDialog dateSelectDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_pur_detail);
        purListBean = (PurListBean) getIntent().getSerializableExtra("PurListBean");
        // Without the goods row there is nothing to query, so the screen closes.
        if (purListBean == null) {
            finish();
            return;
        }
        setTitle(Utils.getContent(purListBean.getGOODSNAME()));
        CzCount cCount = (CzCount) getIntent().getSerializableExtra("CzCount");
        long now = new Date().getTime();
        // Each end of the range falls back to today when the report's value is missing; with no
        // CzCount the range is today to today.
        fBean.setBeginDate(Utils.timedate(cCount != null && cCount.getBeginDate() != null ? cCount.getBeginDate() : now));
        fBean.setEndDate(Utils.timedate(cCount != null && cCount.getEndDate() != null ? cCount.getEndDate() : now));
        dataBinding.tvStartDate.setText(fBean.getBeginDate());
        dataBinding.tvEndDate.setText(fBean.getEndDate());
        dataBinding.llDate.setOnClickListener(this);
        // The adapter starts empty, and rows come only from the observer.
        adapter = new PurDetailAdapter(null);
        dataBinding.recycler.setManager(new LinearLayoutManager(this));
        dataBinding.recycler.setItemDecoration(Utils.setHorizontalDivider(this));
        dataBinding.recycler.setAdapter(adapter);
        dataBinding.recycler.setOnRefresh(this);
        dataBinding.recycler.setOnLoadMore(this);
        viewModel = ViewModelProviders.of(this).get(PurchaseModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(viewModel.getRepository()));
        viewModel.getDetailLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                hideProgress();
                LoadState result = responseBean.getValue("response");
                // Both indicators are finished on every reply, since one LiveData answers refresh
                // and load more alike; a failure passes false.
                dataBinding.recycler.smratLayout.finishRefresh(result == LoadState.LOADSUCCESS);
                dataBinding.recycler.smratLayout.finishLoadMore(result == LoadState.LOADSUCCESS);
                if (result == LoadState.LOADSUCCESS) {
                    dataBinding.setBean((PurHeadBean) responseBean.getValue("values"));
                    PageInfo pageInfo = responseBean.getValue("values1");
                    List<PurDetailBean> data = responseBean.getValues("values2");
                    // The whole list is replaced, so data holds every row loaded so far, which is
                    // why its size is compared with the total below.
                    adapter.replaceData(data);
                    // Load more stays enabled while fewer rows are shown than the total: 20 of 45
                    // enables it, 45 of 45 disables it, and a missing page info or list also
                    // disables it.
                    dataBinding.recycler.smratLayout.setEnableLoadMore(pageInfo != null && data != null
                            && data.size() < pageInfo.getTotalNumber());
                }
            }
        });
        showProgress();
        // The first page loads under the progress dialog, through the same path as
        // pull-to-refresh.
        onRefresh(null);
    }

    private void load(LoadState state) {
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", Constant.REQUEST1);
        requestBean.addValue("response", state);
        requestBean.addValue("values", purListBean.getGOODSID());
        requestBean.addValue("values1", fBean);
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
        if (v == dataBinding.llDate) {
            // The dialog and its listener are built once and reused on later taps.
            if (dateSelectDialog == null) {
                dateSelectDialog = new DateSelectDialog(this);
                dateSelectDialog.setOnDateDialogSelectListener(new DateSelectDialog.OnDateDialogSelectListener() {
                    @Override
                    public void onDateDialogSelelcted(long from, long to) {
                        // A picked range replaces both dates, and the list reloads from the first
                        // page.
                        fBean.setBeginDate(Utils.timedate(from));
                        fBean.setEndDate(Utils.timedate(to));
                        dataBinding.tvStartDate.setText(fBean.getBeginDate());
                        dataBinding.tvEndDate.setText(fBean.getEndDate());
                        showProgress();
                        onRefresh(null);
                    }
                });
            }
            dateSelectDialog.show();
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
