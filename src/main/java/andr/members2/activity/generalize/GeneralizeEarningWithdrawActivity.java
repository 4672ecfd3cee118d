/*
 * Shows a paged list of either earning records or withdrawal records, chosen by the
 * GENERALIZE_TYPE extra, with the matching total from the earnings bean in the header.
 * Pull-to-refresh sets pn to 1 and load-more raises it, and both then call requestData1, which
 * posts that page unless the device is offline. onSuccess replaces the list for page 1, appends
 * for later pages, records loadedPn and sets the no-more-data flag. A failed or skipped request
 * puts pn back to loadedPn, so the next load-more asks for the same page again.
 */
package andr.members2.activity.generalize;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityGeneralizeEarningsWithdrawBinding;
import andr.members2.BaseActivity;
import andr.members2.adapter.generalize.GeneralizeEarningWithdrawAdapter;
import andr.members2.api.ApiParameter;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.generalize.EarningWithdrawBean;
import andr.members2.bean.generalize.GeneralizeMyEarningsBean;
import andr.members2.utils.DataConvertUtil;
import andr.members2.utils.JsonParseUtil;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.NetWorkUtil;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class GeneralizeEarningWithdrawActivity extends BaseActivity implements NetCallBack {

    /**
     * Values of the GENERALIZE_TYPE extra; 0 is used when the extra is absent. Any other value
     * leaves the header unset and sends no request.
     */
    public static final int TYPE_EARNING = 0;
    public static final int TYPE_WITHDRAW = 1;

    private ActivityGeneralizeEarningsWithdrawBinding mBinding;
    private GeneralizeMyEarningsBean mMyEarningsBean;
    private GeneralizeEarningWithdrawAdapter mAdapter;
    private int type;
    /**
     * Page number of the next request; starts at 1 and is moved back when a request fails.
     */
    private int pn = 1;
    /**
     * Last page that loaded successfully; 0 while nothing has loaded.
     */
    private int loadedPn = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_generalize_earnings_withdraw);

        type = getIntent().getIntExtra("GENERALIZE_TYPE", TYPE_EARNING);
        mMyEarningsBean = getIntent().getParcelableExtra("GENERALIZE_MY_EARNINGS_BEAN");
        initView();
    }

    private void initView() {
        mBinding.tab.setBtnLeftListener(this);

        if(type == TYPE_EARNING){
            mBinding.tvName.setText("累计收益");
            // The earning view shows getBrokerageAMoney, and the withdrawal view below shows
            // getBrokerageRMoney, each prefixed with the currency sign.
            mBinding.tvMoney.setText(getResources().getString(R.string.rmb) + DataConvertUtil.removeZeroOfDot(Double.valueOf(mMyEarningsBean.getBrokerageAMoney())));
        }else if(type == TYPE_WITHDRAW){
            mBinding.tvName.setText("累计提现");
            mBinding.tvMoney.setText(getResources().getString(R.string.rmb) + DataConvertUtil.removeZeroOfDot(Double.valueOf(mMyEarningsBean.getBrokerageRMoney())));
        }

        // The adapter starts without data; the first successful page fills it through setNewData.
        mAdapter = new GeneralizeEarningWithdrawAdapter(null);
        mAdapter.setType(type);
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycler.setAdapter(mAdapter);

        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pn is raised before the request is sent. Example: with loadedPn 2, load-more
                // asks for page 3; if that fails, pn returns to 2, so the next load-more asks for
                // page 3 again.
                pn++;
                requestData1();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1, and its success replaces the whole list rather
                // than appending.
                pn = 1;
                requestData1();
            }
        });

        showProgress();
        requestData1();
    }

    @Override
    public void requestData1() {
        // With no network nothing is sent, so the indicators are finished here and pn is moved
        // back to the last loaded page.
        if(!NetWorkUtil.isNetworkAvailable(this)){
            Utils.toast(getResources().getString(R.string.net_error));
            hideProgress();
            pn = loadedPn;
            mBinding.smartRefreshLayout.finishLoadMore();
            mBinding.smartRefreshLayout.finishRefresh();
        }else{
            if(type == TYPE_EARNING){
                XUitlsHttp.http().post(ApiParameter.getGeneralizeTotalEarningMap(pn + ""), this, this, 1);
            }else if (type == TYPE_WITHDRAW){
                XUitlsHttp.http().post(ApiParameter.getGeneralizeTotalWithdrawMap(pn + ""), this, this, 1);
            }
        }
    }

    @Override
    public void responseData1(HttpBean mHttpBean) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // The spinner and both pull indicators are finished before parsing, so they stop whether
        // or not the server reports success.
        hideProgress();
        mBinding.smartRefreshLayout.finishLoadMore();
        mBinding.smartRefreshLayout.finishRefresh();

        HttpBean mHttpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);

        if(mHttpBean.success){
            PageInfo mPageInfo = JsonParseUtil.getPageInfo(mHttpBean.content);
            List<EarningWithdrawBean> mBean = JsonParseUtil.getDataArr(mHttpBean.content, EarningWithdrawBean.class);

            // Page 1 replaces the list (on first load and on refresh); any later page is appended.
            if(pn == 1) {
                mAdapter.setNewData(mBean);
            }else{
                mAdapter.addData(mBean);
            }
            loadedPn = pn;

            // Load-more stays enabled while getPageNumber is greater than getPN. For example, 5
            // against 3 keeps it on, while 3 against 3 turns it off.
            if(mPageInfo.getPageNumber() > mPageInfo.getPN()){
                mBinding.smartRefreshLayout.setNoMoreData(false);
            }else{
                mBinding.smartRefreshLayout.setNoMoreData(true);
            }
        }else{
            // A reply that reports failure is treated like a network failure: the page number goes
            // back and the message is shown.
            pn = loadedPn;
            Utils.toast(mHttpBean.message);
        }
    }

    @Override
    public void onFail(Object errorMsg, int requestCode) {
        hideProgress();
        pn = loadedPn;
        mBinding.smartRefreshLayout.finishLoadMore();
        mBinding.smartRefreshLayout.finishRefresh();
    }
}
