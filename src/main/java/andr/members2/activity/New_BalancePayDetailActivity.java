/*
 * Shows a paged list of payment records for one payment type over a date range, with
 * pull-to-refresh and pull-up load-more. The shop id and dates come from the launching intent: a
 * FilterBean extra is used first, otherwise a CzCount extra, and the shop id falls back to the
 * app's current store. Each request posts the current page number; responseData1 parses the page
 * and hands it to changeUI, which replaces or appends rows. The listeners set the shared fields
 * isRefresh and pn before requesting, and onFail undoes the page step when a load-more fails.
 */
package andr.members2.activity;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewFragmentListviewBinding;
import andr.members2.BaseActivity;
import andr.members2.adapter.newadapter.BalancePayAdapter;
import andr.members2.bean.baobiao.BalanceBean;
import andr.members2.bean.baobiao.BalancePayBean;
import andr.members2.bean.baobiao.DataInfo;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.parambean.CzCount;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

//付款明细
public class New_BalancePayDetailActivity extends BaseActivity implements NetCallBack {
    private NewFragmentListviewBinding mBinding;
    private FilterBean fBean;
    private String shopid, beginDate, endDate;
    /**
     * Page number sent as PN: it starts at 1, goes back to 1 on refresh, rises by one for each
     * load-more and drops back by one when that load-more fails.
     */
    private int pn = 1;
    /**
     * Read by changeUI when the response arrives, so it must be set before requestData1 is called:
     * true replaces the list, false appends to it.
     */
    private boolean isRefresh = true;
    private BalancePayAdapter adapter;
    /**
     * Holds only the most recently parsed page; it is still null when the adapter is created.
     */
    private List<BalancePayBean> beans;
    private DataInfo dataInfo;
    private PageInfo pageInfo;
    private BalanceBean.PayListBean payListBean;
    private CzCount cCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.new_fragment_listview);
        // initData must run first because initView sends the first request, which reads shopid,
        // the dates and payListBean.
        initData();
        initView();
    }

    private void initData() {
        fBean = (FilterBean) getIntent().getSerializableExtra("fBean");
        cCount = (CzCount) getIntent().getSerializableExtra("cCount");
        payListBean = (BalanceBean.PayListBean) getIntent().getSerializableExtra("PayListBean");
        // FilterBean takes priority over CzCount; if neither extra is present, shopid and both
        // dates stay null.
        if (fBean != null) {
            MDInfoBean shopId = fBean.getShopId();
            if (shopId != null) {
                this.shopid = Utils.getContent(shopId.getSHOPID());
            } else {
                this.shopid = app.mMDInfoBean.ID;
            }
            beginDate = fBean.getBeginDateTypeLong() + "";
            endDate = fBean.getEndDateTypeLong() + "";
        } else if (cCount != null) {
            shopid = app.mMDInfoBean.ID;
            beginDate = cCount.getBeginDate() + "";
            endDate = cCount.getEndDate() + "";
        }
    }

    private void initView() {
        mBinding.tab.setVisibility(View.VISIBLE);
        if (payListBean != null) {
            mBinding.tab.setTitle("付款明细(" + payListBean.getPAYTYPENAME() + ")");
        } else {
            mBinding.tab.setTitle("付款明细");
        }
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).build());
        adapter = new BalancePayAdapter(beans);
        mBinding.recyclerview.setAdapter(adapter);
        setPullRefresher();
        requestData1();
    }

    private void setPullRefresher() {
        // With auto load-more off, the next page is fetched only on an explicit pull-up.
        mBinding.refreshLayout.setEnableAutoLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                pn = 1;
                requestData1();
            }
        });
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                // For example, after page 1 has loaded, a pull-up sets pn to 2 and requests that
                // page.
                pn++;
                requestData1();
            }
        });
    }

    @Override
    public void requestData1() {
        showProgress();
        // LinkedHashMap keeps the parameters in the order they are put.
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "21002071201_05");
        // The shop id is wrapped in single quotes, so shop id 12 is sent as '12'.
        map.put("ShipIDList", "'" + shopid + "'");
        map.put("BeginDate", beginDate);
        map.put("EndDate", endDate);
        map.put("PN", pn + "");
        map.put("PayTypeId", Utils.getContent(payListBean.getPAYTYPEID()));
        // Request code 1 routes the result back through onSuccess to responseData1.
        XUitlsHttp.http().post(map, this, this, 1);
    }

    @Override
    public void responseData1(HttpBean bean) {
        // Both indicators are stopped before checking success, so a failed response still ends the
        // spinner; onFail stops them too when the network request fails.
        mBinding.refreshLayout.finishRefresh();//结束刷新
        mBinding.refreshLayout.finishLoadMore();//结束加载更多
        hideProgress();
        Log.e("fbr", bean.toString());
        if (bean.success) {
            String content = bean.content;
            // The content is expected to hold a PageData object with a DataArr array; PageInfo is
            // read from PageData and DataInfo from the whole content.
            JSONObject jsonObj = JSONObject.parseObject(content).getJSONObject("PageData");
            pageInfo = JSON.parseObject(jsonObj.toString(), PageInfo.class);
            dataInfo = JSON.parseObject(content, DataInfo.class);
            beans = JSON.parseArray(jsonObj.getString("DataArr"), BalancePayBean.class);
            changeUI();
        }
    }

    private void changeUI() {
        if (isRefresh) {
            adapter.replaceData(beans);
        } else {
            adapter.addData(beans);
        }
        // A PN of 0 on a refresh is treated as no data, so the list is hidden and the empty text
        // is shown; a load-more never hides the list.
        if (isRefresh && pageInfo.getPN() == 0) {
            mBinding.refreshLayout.setVisibility(View.GONE);
            mBinding.tvNoData.setVisibility(View.VISIBLE);
        } else {
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.tvNoData.setVisibility(View.GONE);
        }

        // Load-more stays enabled while fewer rows are shown than TotalNumber: 20 shown of 45
        // enables it, while 45 of 45 disables it.
        if (adapter.getData().size() < pageInfo.getTotalNumber()) {
            mBinding.refreshLayout.setEnableLoadMore(true);
        } else {
            mBinding.refreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // Every result that reaches here is wrapped with FLAGSUCCESS; responseData1 then checks
        // bean.success before parsing.
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            case 1:
                responseData1(bean);
                break;
        }
    }

    @Override
    public void onFail(Object e, int requestCode) {
        mBinding.refreshLayout.finishRefresh();//结束刷新
        mBinding.refreshLayout.finishLoadMore();//结束加载更多
        hideProgress();
        // Undoing the increment lets the next pull-up ask for the same page again; a refresh
        // leaves pn at 1.
        if (!isRefresh) {
            pn--;
        }
    }
}
