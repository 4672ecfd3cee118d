/*
 * Lists the user's clients page by page and shows the total client count. Pull-to-refresh sets pn
 * to 1 and load-more raises it, and both call requestData1, which posts that page or, when
 * offline, finishes the indicators straight away. onSuccess replaces the list and updates the
 * count for page 1, appends later pages, and switches load-more off once the page info shows no
 * further pages. Every failure path sets pn back to loadedPn.
 */
package andr.members2.activity.generalize;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityGeneralizeMyClientBinding;
import andr.members2.BaseActivity;
import andr.members2.adapter.generalize.GeneralizeMyClientAdapter;
import andr.members2.api.ApiParameter;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.generalize.GeneralizeClientBean;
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

public class GeneralizeMyClientActivity extends BaseActivity implements NetCallBack {

    private ActivityGeneralizeMyClientBinding mBinding;
    private GeneralizeMyClientAdapter mAdapter;
    /**
     * Page number of the next request, reset to 1 on refresh and moved back when a request
     * fails.
     */
    private int pn = 1;
    /**
     * Last page number whose data was loaded successfully; 0 while nothing has loaded.
     */
    private int loadedPn = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_generalize_my_client);

        mBinding.tab.setBtnLeftListener(this);

        // The adapter starts without data; the first page arrives through setNewData.
        mAdapter = new GeneralizeMyClientAdapter(null);
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycler.setAdapter(mAdapter);

        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pn is raised before sending, and failure paths lower it back to loadedPn.
                // Example: loaded page 2, load-more asks for 3; if it fails, pn is 2 again.
                pn++;
                requestData1();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pn = 1;
                requestData1();
            }
        });

        // The first page loads straight away with a progress spinner; onSuccess or onFail hides
        // it.
        showProgress();
        requestData1();
    }

    @Override
    public void requestData1() {
        // When offline, no request is made, so no callback would end the spinner or pull
        // indicators; they are finished here and pn is moved back.
        if(!NetWorkUtil.isNetworkAvailable(this)){
            Utils.toast(getResources().getString(R.string.net_error));
            hideProgress();
            pn = loadedPn;
            mBinding.smartRefreshLayout.finishLoadMore();
            mBinding.smartRefreshLayout.finishRefresh();
        }else{
            XUitlsHttp.http().post(ApiParameter.getGeneralizeMyClientMap("", pn + ""), this, this, 1);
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
        hideProgress();
        mBinding.smartRefreshLayout.finishLoadMore();
        mBinding.smartRefreshLayout.finishRefresh();

        HttpBean mHttpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);

        if(mHttpBean.success){
            PageInfo mPageInfo = JsonParseUtil.getPageInfo(mHttpBean.content);
            List<GeneralizeClientBean> data = JsonParseUtil.getDataArr(mHttpBean.content, GeneralizeClientBean.class);
            // loadedPn is updated before the list changes, so it always names the last page that
            // returned data.
            loadedPn = pn;

            if(pn == 1) {
                mAdapter.setNewData(data);
                // The total count is updated only from page 1 replies, so a refresh updates it and
                // later pages leave it unchanged.
                mBinding.tvCount.setText("客户总数" + mPageInfo.getTotalNumber());
            }else{
                mAdapter.addData(data);
            }

            // Same comparison as the earnings list: more pages remain only while getPageNumber is
            // greater than getPN.
            if(mPageInfo.getPageNumber() > mPageInfo.getPN()){
                mBinding.smartRefreshLayout.setNoMoreData(false);
            }else{
                mBinding.smartRefreshLayout.setNoMoreData(true);
            }
        }else{
            // The server reported failure, so its message is shown and the page number returns to
            // the last loaded page.
            Utils.toast(mHttpBean.message);
            pn = loadedPn;
        }
    }

    @Override
    public void onFail(Object errorMsg, int requestCode) {
        hideProgress();
        // Returns to the last loaded page so a retry asks for the same page again.
        pn = loadedPn;
        mBinding.smartRefreshLayout.finishLoadMore();
        mBinding.smartRefreshLayout.finishRefresh();
    }
}
