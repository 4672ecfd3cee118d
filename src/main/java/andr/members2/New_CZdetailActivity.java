/*
 * Shows a paged list of recharge detail rows fetched from the server. onCreate takes the shop and
 * date range from the FilterBean extra when present, otherwise from the CzCount extra, and
 * initView sends the first request. Each request posts these filters with the page number pn.
 * onSuccess hands request code 1 to responseData1, which parses the page and lets changeUI show
 * it. Pull-to-refresh resets pn to 1 and clears the adapter, load-more advances pn, and onFail
 * steps back a failed load-more.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.widget.Tab;
import andr.members2.adapter.newadapter.CzDetailsAdapter;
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

public class New_CZdetailActivity extends BaseActivity implements
        XListView.XListViewListener, NetCallBack {

    /**
     * True while the pending request loads the first page; changeUI shows the empty view only
     * then, and onFail uses it to decide whether to roll back pn.
     */
    private boolean isRefresh = true;
    private CzDetailsAdapter adapter;
    private XListView lv;
    private Tab mTab;
    private TextView tvNoData;
    private List<XSDetailsBean> beans;
    private PageInfo pageInfo;
    /**
     * Page number sent as PN, starting at 1. CzCount's own page counter is kept in step by
     * onRefresh, onLoadMore and onFail, but only pn goes into the request.
     */
    private int pn = 1;
    private String shopid, beginDate, endDate;
    private YGFXBean bean;
    private CzCount cCount;
    private FilterBean fBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_listview);
        lv = (XListView) findViewById(R.id.listview);
        adapter = new CzDetailsAdapter(this);
        lv.setAdapter(adapter);
        lv.setRefreshListViewListener(this);
        lv.setPullLoadEnable(false);
        cCount = (CzCount) getIntent().getSerializableExtra("cCount");
        bean = (YGFXBean) getIntent().getSerializableExtra("YGFXBean");
        fBean = (FilterBean) getIntent().getSerializableExtra("fBean");
        // The filter's own shop wins; without one the shop comes from the YGFXBean extra. The
        // filter's dates are sent as their long values turned into strings.
        if (fBean != null) {
            MDInfoBean shopId = fBean.getShopId();
            if (shopId != null) {
                shopid = Utils.getContent(shopId.getSHOPID());
            } else {
                shopid = bean.getSHOPID();
            }
            beginDate = fBean.getBeginDateTypeLong() + "";
            endDate = fBean.getEndDateTypeLong() + "";
        } else {
            if (cCount != null) {
                // Without a filter the shop is the app's current store and the dates come from
                // CzCount; with neither extra the shop and dates stay unset.
                shopid = app.mMDInfoBean.ID;
                beginDate = cCount.getBeginDate() + "";
                endDate = cCount.getEndDate() + "";
            }
        }
        initView();
    }

    private void initView() {
        mTab = (Tab) findViewById(R.id.tab);
        mTab.setTitle("充值详情");
        tvNoData = (TextView) findViewById(R.id.tv_no_data);
        hideProgress();
        requestData1();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    public void requestData1() {
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "21002070804");
        map.put("ShipID", Utils.getContent(shopid));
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
        Log.e("dev_tag", bean.toString());
        if (bean.success) {
            String content = bean.content;
            // Rows sit under PageData: the whole object is read as PageInfo for the total count,
            // and its DataArr array as the row list.
            JSONObject jsonObj = JSONObject.parseObject(content).getJSONObject(
                    "PageData");
            pageInfo = JSON.parseObject(jsonObj.toString(), PageInfo.class);
            beans = JSON.parseArray(jsonObj.getString("DataArr"),
                    XSDetailsBean.class);
        }
        changeUI();
    }

    private void changeUI() {
        lv.stopLoadMore();
        lv.stopRefresh();
        // An empty result hides the list only on a first-page load; an empty load-more page leaves
        // the rows already shown in place.
        if (isRefresh && (beans == null || beans.size() == 0)) {
            lv.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            lv.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
        }
        if (beans != null) {
            adapter.addData(beans);
            adapter.notifyDataSetChanged();
        }
        // Load-more stays on while the adapter holds fewer rows than the server total: with a
        // total of 45 and 20 rows per page, 20 and 40 keep it on and 45 turns it off.
        if (pageInfo != null && adapter.getCount() < pageInfo.getTotalNumber()) {
            lv.setPullLoadEnable(true);
        } else {
            lv.setPullLoadEnable(false);
        }
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        // Old rows are cleared first so the new first page is not appended after them.
        adapter.clean();
        if (cCount != null) {
            cCount.setPN(1);
        }
        pn = 1;
        requestData1();
    }

    @Override
    public void onLoadMore() {
        isRefresh = false;
        pn++;
        if (cCount != null) {
            cCount.setPN(cCount.getPN() + 1);
        }
        requestData1();
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onSuccess(String result, int requestCode) {
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            case 1:
                responseData1(bean);
                break;

            default:
                break;
        }

    }

    @Override
    public void onFail(Object e, int requestCode) {
        hideProgress();
        lv.stopLoadMore();
        lv.stopRefresh();
        // Only a failed load-more undoes its page step, so pn goes from 3 back to 2 and the next
        // pull asks for page 3 again. A failed refresh leaves pn at 1.
        if (!isRefresh && pn > 1) {
            pn--;
            if (cCount != null) {
                cCount.setPN(cCount.getPN() - 1);
            }
        }
        Utils.toast(e.toString());
    }

}
