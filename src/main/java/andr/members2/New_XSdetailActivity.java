/*
 * Shows a paged list of detail rows for the employee in the YGFXBean extra, for a shop and date
 * range taken from the fBean or cCount extras. onCreate reads these inputs and initView starts the
 * first request. requestData1 posts page pn through XUitlsHttp, and onSuccess with request code 1
 * passes the reply to responseData1, which parses it and calls changeUI. Pull-to-refresh clears
 * the adapter and restarts at page 1, while load-more asks for the next page and appends it. A
 * failed load-more steps pn back so the same page is tried again.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.widget.Tab;
import andr.members2.adapter.newadapter.XSDetailsAdapter;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.baobiao.XSDetailsBean;
import andr.members2.bean.baobiao.YGFXBean;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.parambean.CzCount;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.views.XListView;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class New_XSdetailActivity extends BaseActivity implements XListView.XListViewListener, NetCallBack {
    private Tab mTab;
    private YGFXBean bean;
    private XListView lv;
    /**
     * One-based page number sent as PN; onRefresh resets it and onLoadMore advances it.
     */
    private int pn = 1;
    private String shopid, beginDate, endDate;
    private CzCount cCount;
    private PageInfo pageInfo;
    private List<XSDetailsBean> beans;
    private XSDetailsAdapter adapter;
    /**
     * Separates a refresh from a load-more, which decides whether an empty reply shows the no-data
     * view and whether a failure steps pn back.
     */
    private boolean isRefresh = true;//是否是刷新
    private TextView tvNoData;
    private FilterBean fBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_listview);
        lv = (XListView) findViewById(R.id.listview);
        adapter = new XSDetailsAdapter(this);
        lv.setAdapter(adapter);
        lv.setRefreshListViewListener(this);
        lv.setPullLoadEnable(false);
        cCount = (CzCount) getIntent().getSerializableExtra("cCount");
        bean = (YGFXBean) getIntent().getSerializableExtra("YGFXBean");
        fBean = (FilterBean) getIntent().getSerializableExtra("fBean");
        // fBean wins over cCount when both are passed; with neither, shopid and both dates keep
        // their null defaults.
        if (fBean != null) {
            MDInfoBean shopId = fBean.getShopId();
            if (shopId != null) {
                shopid = Utils.getContent(shopId.getSHOPID());
            } else {
                // Without a shop in the filter, the shop id comes from the employee bean, so that
                // extra has to be present here as well as in initView.
                shopid = bean.getSHOPID();
            }
            // The long timestamps are sent as decimal strings built by concatenation.
            beginDate = fBean.getBeginDateTypeLong() + "";
            endDate = fBean.getEndDateTypeLong() + "";
        } else if (cCount != null) {
            // With cCount, the shop is the current one held by the application object rather than
            // one taken from the extras.
            shopid = app.mMDInfoBean.ID;
            beginDate = cCount.getBeginDate() + "";
            endDate = cCount.getEndDate() + "";
        }
        initView();
    }

    private void initView() {
        mTab = (Tab) findViewById(R.id.tab);
        mTab.setTitle("销售详情(" + Utils.getContent(bean.getSALEEMPNAME()) + ")");
        tvNoData = (TextView) findViewById(R.id.tv_no_data);
        showProgress();
        requestData1();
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
    public void requestData1() {
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "21002070802_V1");
        map.put("ShopID", Utils.getContent(shopid));
        map.put("BeginDate", beginDate + "");
        map.put("EndDate", endDate + "");
        map.put("PageData", "");
        map.put("SaleEmpID", Utils.getContent(bean.getSALEEMPLIST()));
        map.put("PN", pn + "");
        XUitlsHttp.http().post(map, this, this, 1);
    }

    @Override
    public void responseData1(HttpBean bean) {
        hideProgress();
        Log.e("devtag", bean.toString());
        if (bean.success) {
            String content = bean.content;
            // This assumes the body holds a "PageData" object carrying both the paging info and a
            // "DataArr" array. If the request fails, beans is cleared so the last page is not added
            // again, and a load-more steps pn back so the same page is asked for next time.
            JSONObject jsonObj = JSONObject.parseObject(content).getJSONObject("PageData");
            // pageInfo keeps the paging data of the last successful reply, and changeUI reads its
            // total on every call.
            pageInfo = JSON.parseObject(jsonObj.toString(), PageInfo.class);
            beans = JSON.parseArray(jsonObj.getString("DataArr"), XSDetailsBean.class);
        } else {
            beans = null;
            if (!isRefresh && pn > 1) {
                pn--;
            }
        }
        changeUI();
    }

    private void changeUI() {
        lv.stopLoadMore();
        lv.stopRefresh();
        // The no-data view is shown only for a refresh; an empty load-more page leaves the rows
        // already loaded on screen.
        if (isRefresh && (beans == null || beans.size() == 0)) {
            lv.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            lv.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
        }
        if (beans != null) {
            // addData appends, so a refresh depends on onRefresh having called adapter.clean
            // first.
            adapter.addData(beans);
            adapter.notifyDataSetChanged();
        }
        // Load-more stays enabled while fewer rows are shown than the server total; for example 20
        // shown of 45 enables it and 45 of 45 disables it.
        if (adapter.getCount() < pageInfo.getTotalNumber()) {
            lv.setPullLoadEnable(true);
        } else {
            lv.setPullLoadEnable(false);
        }
    }


    @Override
    public void onRefresh() {
        isRefresh = true;
        adapter.clean();
        // cCount and pn are both reset. cCount is only touched when it was passed in the Intent.
        if (cCount != null) cCount.setPN(1);
        pn = 1;
        requestData1();
    }

    @Override
    public void onLoadMore() {
        isRefresh = false;
        // cCount's own page counter is advanced alongside pn, but the request itself sends pn.
        if (cCount != null) cCount.setPN(cCount.getPN() + 1);
        pn++;
        requestData1();
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // Request code 1 is the code passed to post in requestData1; other codes are ignored.
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            case 1:
                responseData1(bean);
                break;
        }
    }

    @Override
    public void onFail(Object e, int requestCode) {
        hideProgress();
        lv.stopLoadMore();
        lv.stopRefresh();
        // Same rollback as a failed reply in responseData1, so the next load-more asks for the
        // page that failed.
        if (!isRefresh && pn > 1) {
            pn--;
        }
        Utils.toast(e.toString());
    }
}
