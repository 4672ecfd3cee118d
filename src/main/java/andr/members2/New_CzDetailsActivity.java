/*
 * Shows recharge detail rows page by page for the date range and page number carried by a CzCount
 * taken from the intent. requestData1 sends cCount's dates and page off the UI thread, and
 * responseData1 parses the "PageData" object into page info and rows. changeUI then toggles
 * between the list and the no-data text and appends the rows. A pull refresh clears the adapter
 * and restarts at page 1, and each load-more raises cCount's page by one. A failed load-more moves
 * the page back by one.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.adapter.newadapter.CzDetailsAdapter1;
import andr.members2.bean.baobiao.CZDetailsBean;
import andr.members2.bean.baobiao.PageInfo;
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

public class New_CzDetailsActivity extends BaseActivity implements XListView.XListViewListener{
    private Tab mTab;
    private XListView lv;
    private CzDetailsAdapter1 adapter;
    private List<CZDetailsBean> beans;
    private PageInfo pageInfo;
    private TextView tvNoData;
    /**
     * Holds both the query dates and the current page; the calling screen must supply it under
     * "cCount", because every request reads it.
     */
    private CzCount cCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_listview);
        lv=(XListView)findViewById(R.id.listview);
        adapter=new CzDetailsAdapter1(this);
        lv.setAdapter(adapter);
        lv.setRefreshListViewListener(this);
        lv.setPullLoadEnable(false);
        cCount = (CzCount) getIntent().getSerializableExtra("cCount");
        initView();
    }

    private void initView(){
        mTab=(Tab)findViewById(R.id.tab);
        mTab.setTitle("充值详情");
        tvNoData = (TextView) findViewById(R.id.tv_no_data);
        requestData1();
    }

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
                HashMap<String, Object> map = new LinkedHashMap<>();
                map.put("InterfaceCode", "21002070904");
                map.put("ShipID", app.mMDInfoBean.ID);
                // The dates are sent as whatever CzCount holds, converted to text with + "".
                map.put("BeginDate", cCount.getBeginDate()+"");
                map.put("EndDate", cCount.getEndDate()+"");
                map.put("PageData", "");
                // The page comes from cCount, so onRefresh and onLoadMore change it there before
                // requesting.
                map.put("PN", cCount.getPN()+"");
                HttpBean bean = HttpServer.getInstance().getDt(map);
                postMessage(bean);
            }
        });
    }

    @Override
    public void responseData1(HttpBean bean) {
        // Every response ends the progress display, whether or not it succeeded.
        hideProgress();
        Log.e("DebugTag", bean.toString());
        if (bean.success) {
            String content = bean.content;
            JSONObject jsonObject = JSONObject.parseObject(content);
            // The paging fields and the DataArr rows both sit inside the "PageData" object.
            JSONObject jsonObj = jsonObject.getJSONObject("PageData");
            pageInfo = JSON.parseObject(jsonObj.toString(), PageInfo.class);
            beans =  JSON.parseArray(jsonObj.getString("DataArr"), CZDetailsBean.class);
        } else if (cCount.getPN() > 1) {
            // A failed load-more keeps the rows already shown and appends nothing.
            cCount.setPN(cCount.getPN() - 1);
            lv.stopLoadMore();
            return;
        } else {
            // A failed first page or refresh shows no rows, as onRefresh has cleaned the list.
            beans = null;
        }
        changeUI();
    }

    private void changeUI(){
        // Both pull states are reset first so the list stops its spinner whatever the outcome.
        lv.stopLoadMore();
        lv.stopRefresh();

        if (beans != null && beans.size() != 0){
            lv.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
            // Load-more stays on while pages remain; for example, PN 1 of PageNumber 3 turns it
            // on, and PN 3 of 3 turns it off.
            if (pageInfo.getPN()<pageInfo.getPageNumber()){
                lv.setPullLoadEnable(true);
            }else {
                lv.setPullLoadEnable(false);
            }
        }else {
            lv.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }
        // Rows are appended, so pages build up in the adapter; only onRefresh clears them.
        adapter.addData(beans);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void handlerMessage(Message msg) {}

    @Override
    public void onRefresh() {
        adapter.clean();
        // Going back to page 1 before requesting makes the first response replace the cleared
        // list.
        cCount.setPN(1);
        requestData1();
    }

    @Override
    public void onLoadMore() {
        cCount.setPN(cCount.getPN()+1);
        requestData1();
    }

}
