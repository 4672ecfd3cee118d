/*
 * Pages through the online top-up records of the member passed in the "hyBean" extra.
 * Pull-to-refresh resets pn, empties the adapter and loads page 1; the adapter's own load-more
 * listener advances pn. Both paths go through requestData1 with request code 1, and onSuccess
 * hands the result to responseData1, which appends the page and lets changeUI decide whether more
 * pages remain.
 */
package andr.members2.activity;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityNewRepayNoteBinding;
import andr.members2.BaseActivity;
import andr.members2.adapter.newadapter.RePayAdapter;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.bean.dianpu.RePayBean;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新的线上充值记录
 */
public class New_RePayNoteActivity extends BaseActivity implements NetCallBack, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private ActivityNewRepayNoteBinding mBinding;
    private JZFSBean hyBean;
    private List<RePayBean> mRePayBeans = new ArrayList<>();
    private int pn = 1;
    private PageInfo pageInfo;
    private RePayAdapter rePayAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_new__repay_note);
        // hyBean is read before initView so the binding can show the member.
        hyBean = (JZFSBean) getIntent().getSerializableExtra("hyBean");
        initView();
        setPullRefresher();
        // autoRefresh fires onRefresh, so the first page loads through the same path as a manual
        // pull.
        mBinding.refreshLayout.autoRefresh();
    }


    private void setPullRefresher() {
        mBinding.refreshLayout.setEnableAutoLoadMore(false);
        // The refresh layout's own load-more is switched off; paging comes only from the adapter's
        // listener.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(this);
        // rePayAdapter is created in initView, so initView must run before this call.
        rePayAdapter.setOnLoadMoreListener(this, mBinding.rv);
    }

    private void initView() {
        if (hyBean != null) {
            mBinding.setBean(hyBean);
        }
        mBinding.setOnClick(this);
        mBinding.setManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.setItemDecoration(new HorizontalDividerItemDecoration.Builder(this).build());

        rePayAdapter = new RePayAdapter(mRePayBeans);
        mBinding.setAdapter(rePayAdapter);
    }

    @Override
    public void requestData1() {
        Map<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "210020154");
        map.put("VipId", Utils.getContent(hyBean.getID()));
        // pn is 1 after a refresh and grows by one per load-more.
        map.put("PN", Utils.getContent(pn));
        XUitlsHttp.http().post(map, this, this, 1);
    }

    @Override
    public void responseData1(HttpBean bean) {
        mBinding.refreshLayout.finishRefresh();
        if (bean.success) {
            String content = bean.content;
            JSONObject pageData = JSON.parseObject(content).getJSONObject("PageData");
            pageInfo = JSON.parseObject(pageData.toString(), PageInfo.class);
            mRePayBeans = JSON.parseArray(pageData.getString("DataArr"), RePayBean.class);
            // addData appends; a refresh has already cleared the adapter, so page 1 is not
            // doubled.
            rePayAdapter.addData(mRePayBeans);
            changeUI();
        } else {
            Utils.toast(bean.message);
        }
    }

    private void changeUI() {
        // The empty view is attached only when no records exist at all.
        if (rePayAdapter.getData().size() == 0 ) {
            View view = LayoutInflater.from(this).inflate(R.layout.new_empty_view,(ViewGroup) mBinding.rv.getParent(),false);
            rePayAdapter.setEmptyView(view);
        }
        // For example, with a total of 25 and 10 rows per page, 20 shown rows leave load-more
        // open; after the third page, 25 rows end it.
        if (rePayAdapter.getData().size() < pageInfo.getTotalNumber()) {
            rePayAdapter.loadMoreComplete();
        } else {
            rePayAdapter.loadMoreEnd();
        }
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
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            case 1:
                responseData1(httpBean);
                break;
        }
    }

    @Override
    public void onFail(Object e, int requestCode) {
        mBinding.refreshLayout.finishRefresh();
        // pn is rolled back after a failed load-more, so a retry asks for the same page again.
        if (pn > 1) {
            pn--;
        }
        // The adapter shows its failed-load state, so the user can retry load-more.
        rePayAdapter.loadMoreFail();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pn = 1;
        // The old rows are cleared and the view notified before the request, so page 1 lands in an
        // empty list.
        rePayAdapter.getData().clear();
        rePayAdapter.notifyDataSetChanged();
        requestData1();
    }

    @Override
    public void onLoadMoreRequested() {
        pn++;
        requestData1();
    }
}
