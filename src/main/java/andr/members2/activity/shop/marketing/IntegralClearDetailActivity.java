/*
 * Shows the detail of one points-clearing bill, identified by the "BillId" extra, and lets the
 * user delete it. onCreate reads the id and closes at once if it is empty; otherwise it wires the
 * member list, the refresh and load-more handlers and two LiveData observers, then starts a
 * refresh. Refresh and load-more both send a REQUEST3 request carrying the bill id through the
 * view model's loadData, and the detail observer fills the header, the SMS and WeChat checkboxes
 * and the list. Deletion is confirmed in a dialog whose tv_sure_bh click reaches onClick and sends
 * REQUEST4; the delete observer then posts a refresh event and closes the screen.
 */
package andr.members2.activity.shop.marketing;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityIntegralClearDetailBinding;
import andr.members2.BaseActivity;
import andr.members2.adapter.IntegralClearVipAdapter;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.ClearParameteBean;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.bean.dianpu.IntegralDetailBean;
import andr.members2.dialog.DeleteGoodsDialog;
import andr.members2.utils.Constant;
import andr.members2.utils.LoadState;
import andr.members2.utils.Utils;
import andr.members2.viewmodel.shop.IntegralClearViewModel;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class IntegralClearDetailActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    private ActivityIntegralClearDetailBinding mDataBinding;
    private IntegralClearViewModel mViewModel;
    private String mBillId;
    private IntegralClearVipAdapter mAdapter;
    private DeleteGoodsDialog deleteDialog;

    /**
     * The id is stored under "BillId", the key onCreate reads back; a null or empty id makes the
     * new screen finish immediately.
     */
    public static void start(@NonNull Context mContext, String billId) {
        mContext.startActivity(new Intent(mContext, IntegralClearDetailActivity.class).putExtra("BillId", billId));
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_integral_clear_detail);
        mBillId = getIntent().getStringExtra("BillId");
        initView();
    }

    private void initView() {
        // With no bill id there is nothing to load, so the activity finishes before any view
        // model, observer or request is created.
        if (TextUtils.isEmpty(mBillId)) {
            this.finish();
        } else {
            setTitle("积分清零");
            inflateToolbar(R.menu.menu_text);
            // The delete text sits inside the action view of the toolbar menu item, so its
            // listener is set there and its click reaches this activity's onClick.
            mDataBinding.toolbar.toolbar.getMenu().findItem(R.id.action_edit).getActionView().findViewById(R.id.tvDelete).setOnClickListener(this);
            mDataBinding.setManager(new LinearLayoutManager(this));
            mDataBinding.setItemDecoration(Utils.setHorizontalDivider(this));
            mAdapter = new IntegralClearVipAdapter(this);
            mDataBinding.setAdapter(mAdapter);
            mDataBinding.setOnRefresh(this);
            mDataBinding.setOnLoadMore(this);
            mDataBinding.setOnClick(this);
            // Both flags are only displayed from the loaded bill; requestDelete later sends back
            // whatever state the detail observer set.
            mDataBinding.cbWx.setEnabled(false);
            mDataBinding.cbMsg.setEnabled(false);
            //viewModel
            mViewModel = ViewModelProviders.of(this).get(IntegralClearViewModel.class);
            //bind Lifecycle
            getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(mViewModel.getRepository()));
            //liveData
            mViewModel.getDetailLiveData().observe(this, new Observer<ResponseBean>() {
                @Override
                public void onChanged(@Nullable ResponseBean responseBean) {
                    // Both spinners are finished with the same success flag, which covers
                    // whichever of refresh or load-more started the request.
                    LoadState response = responseBean.getValue("response");
                    mDataBinding.smartLayout.finishLoadMore(response == LoadState.LOADSUCCESS);
                    mDataBinding.smartLayout.finishRefresh(response == LoadState.LOADSUCCESS);
                    if (response == LoadState.LOADSUCCESS) {
                        // The detail, page info and member rows arrive under "values", "values1"
                        // and "values2"; each null is swapped for an empty object so the binding
                        // and adapter never receive null.
                        IntegralDetailBean bean = responseBean.getValue("values");
                        PageInfo pageInfo = responseBean.getValue("values1");
                        List<HYListbean> mData = responseBean.getValues("values2");
                        //页面设置
                        if (bean == null) {
                            bean = new IntegralDetailBean();
                        }
                        mDataBinding.setBean(bean);
                        mDataBinding.cbMsg.setChecked(bean.isISSMS());
                        mDataBinding.cbWx.setChecked(bean.isISWACHAT());
                        if (pageInfo == null) {
                            pageInfo = new PageInfo();
                        }
                        if (mData == null) {
                            mData = new ArrayList<>();
                        }
                        //判断是否可以加载更多
                        if (pageInfo.getTotalNumber() <= mData.size()) {
                            // Reached when the total count is no more than the rows received, e.g.
                            // total 20 with 20 rows; a total of 25 with 20 rows takes the else
                            // branch and keeps load-more on.
                            mDataBinding.smartLayout.setEnableLoadMore(false);
                        } else {
                            mDataBinding.smartLayout.setEnableLoadMore(true);
                        }
                        // The adapter's rows are replaced rather than appended, for refresh and
                        // load-more alike, so the list shows exactly this response's rows.
                        mAdapter.replaceData(mData);
                    }
                }
            });
            mViewModel.getDeleteLiveData().observe(this, new Observer<ResponseBean>() {
                @Override
                public void onChanged(@Nullable ResponseBean responseBean) {
                    // The progress shown in requestDelete is hidden whether or not the deletion
                    // succeeded.
                    hideProgress();
                    LoadState response = responseBean.getValue("response");
                    if (response == LoadState.LOADSUCCESS) {
                        Utils.toast("成功删除");
                        // On success, listeners for EVENT_REFRESH_CLEAR_INTEGRAL on the default
                        // EventBus are told to reload before this screen closes; on failure the
                        // screen stays open without a message.
                        EventBus.getDefault().post(new EventBusMessage(Constant.EVENT_REFRESH_CLEAR_INTEGRAL));
                        finish();
                    }
                }
            });
            // autoRefresh runs the layout's refresh, which calls onRefresh and issues the first
            // load.
            mDataBinding.smartLayout.autoRefresh();
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tvDelete) {
            // A new dialog is built on each tap; this activity is passed as its second argument,
            // and its confirm click is handled below as tv_sure_bh.
            deleteDialog = new DeleteGoodsDialog(this, this);
            deleteDialog.show();
            deleteDialog.setMessage("是否确认删除？");

        } else if (i == R.id.tv_sure_bh) {
            requestDelete();

        }
    }

    private void requestDelete() {
        showProgress();
        ClearParameteBean bean = new ClearParameteBean();
        // The flags are sent as the strings "1" or "0", taken from the checkboxes that the loaded
        // bill filled.
        bean.setIsSms(mDataBinding.cbMsg.isChecked() ? "1" : "0");
        bean.setIsWeChat(mDataBinding.cbWx.isChecked() ? "1" : "0");
        bean.setBillId(Utils.getContent(mBillId));
        RequestBean mRequestBean = new RequestBean();
        // REQUEST4 deletes the bill and REQUEST3 loads its detail; both go through the same
        // loadData.
        mRequestBean.addValue("request", Constant.REQUEST4);
        mRequestBean.addValue("values", bean);
        mViewModel.loadData(mRequestBean);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        RequestBean mRequestBean = new RequestBean();
        mRequestBean.addValue("request", Constant.REQUEST3);
        // Only the LOADMORE tag under "response" differs from onRefresh; the same bill id is sent
        // and paging is left to the view model.
        mRequestBean.addValue("response", LoadState.LOADMORE);
        mRequestBean.addValue("values", Utils.getContent(mBillId));
        mViewModel.loadData(mRequestBean);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        RequestBean mRequestBean = new RequestBean();
        mRequestBean.addValue("request", Constant.REQUEST3);
        mRequestBean.addValue("response", LoadState.REFRESH);
        mRequestBean.addValue("values", Utils.getContent(mBillId));
        mViewModel.loadData(mRequestBean);
    }
}
