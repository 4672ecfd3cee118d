/*
 * Shows a paged list of sale detail records for the date range and page held in the CzCount passed
 * as the "cCount" extra. requestData1 builds the request inside the Runnable given to execute and
 * hands the reply to postMessage. responseData1 parses PageData into pageInfo and its DataArr into
 * beans. changeUI then appends the rows and enables pull-to-load while pages remain. Refresh
 * clears the list and restarts at page 1. Load-more moves to the next page and rolls back if that
 * page fails.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.adapter.newadapter.SaleDetailsAdapter;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.baobiao.SaleDetailsBean;
import andr.members2.parambean.CzCount;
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

/**
 * 销售详情
 */

public class New_SaleDetailsActivity extends BaseActivity implements XListView.XListViewListener{

    private Tab mTab;

    /**
     * Carries BeginDate, EndDate and the current page PN. It is read on every request and changed
     * by onRefresh, onLoadMore and the failure path.
     */
    private CzCount cCount;
    private XListView lv;
    private SaleDetailsAdapter adapter;
    private PageInfo pageInfo;
    private List<SaleDetailsBean> beans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_listview);
        lv = (XListView) findViewById(R.id.listview);
        adapter = new SaleDetailsAdapter(this);
        lv.setAdapter(adapter);
        lv.setRefreshListViewListener(this);
        // Load-more stays off until the first reply shows that there are more pages.
        lv.setPullLoadEnable(false);
        cCount = (CzCount) getIntent().getSerializableExtra("cCount");
        initView();
    }

    private void initView() {
        mTab = (Tab) findViewById(R.id.tab);
        mTab.setTitle("销售详情");
        // Assigned before requestData1 so that changeUI can toggle it once the reply arrives.
        tvNoData = ((TextView) findViewById(R.id.tv_no_data));
        requestData1();
    }
    private TextView tvNoData;
    private int pn = 1;
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_left:
                finish();
                break;
        }

    }

    @Override
    public void requestData1() {
        execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> map = new LinkedHashMap<String, Object>();
                map.put("InterfaceCode", "21002070902");
                map.put("ShipID", app.mMDInfoBean.ID);
                map.put("BeginDate", "" + cCount.getBeginDate());
                map.put("EndDate", "" + cCount.getEndDate());
                map.put("PageData", "");
                // Which page is fetched depends only on cCount.PN, as set by onRefresh or
                // onLoadMore.
                map.put("PN", "" + cCount.getPN());
                HttpBean bean = HttpServer.getInstance().getDt(map);
                postMessage(bean);
            }
        });
    }

    @Override
    public void responseData1(HttpBean bean) {
        hideProgress();
        Log.e("debugtag",bean.toString());
        if(bean.success){
            String content = bean.content;
            // PageData holds the paging fields read into PageInfo, plus the DataArr array of
            // records.
            JSONObject jsonObj = JSONObject.parseObject(content).getJSONObject("PageData");
            pageInfo = JSON.parseObject(jsonObj.toString(), PageInfo.class);
            // On failure, beans is cleared so changeUI does not add the last page again.
            beans = JSON.parseArray(jsonObj.getString("DataArr"), SaleDetailsBean.class);
        } else {
            beans = null;
            // A failed load-more undoes its page step. For example, if page 3 fails, PN goes back
            // to 2, so the next pull asks for page 3 again and the rows already shown stay. If
            // page 1 fails, the code falls through to changeUI with no rows.
            if (cCount.getPN() > 1) {
                cCount.setPN(cCount.getPN() - 1);
                lv.stopLoadMore();
                return;
            }
        }
        changeUI();
    }

    private void changeUI() {
        lv.stopLoadMore();
        lv.stopRefresh();
        // A null or empty page shows tvNoData instead of the list.
        if (beans == null || beans.size() == 0) {
            lv.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            lv.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
            // For example, page 2 of 5 enables pull-to-load, while page 5 of 5 disables it.
            if(pageInfo.getPN() < pageInfo.getPageNumber()){
                lv.setPullLoadEnable(true);

            }else{
                lv.setPullLoadEnable(false);
            }
        }
        // Rows are added to what the adapter already holds. onRefresh clears it first.
        adapter.addData(beans);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onRefresh() {
        // Clearing before the page reset keeps the new page 1 from being appended after the old
        // rows.
        adapter.clean();
        cCount.setPN(1);
        requestData1();
    }
    @Override
    public void onLoadMore() {
        cCount.setPN(cCount.getPN() + 1);
        requestData1();
    }
}
