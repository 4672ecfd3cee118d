/*
 * Lists the expense bills of one expense item, paged through the XListView's pull-to-refresh and
 * load-more. The ParameterBean passed by start() supplies the item, the shop list and the period.
 * requestData1 posts request 210020812 for page pn, and onSuccess either replaces the rows (page
 * 1) or appends them, keeping load-more enabled while fewer rows are shown than the server's
 * total. onRefresh and onLoadMore set pn before each request, and onFail steps pn back.
 */
package andr.members2.activity.baobiao;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members2.BaseActivity;
import andr.members2.adapter.newadapter.ZcCountAdapter;
import andr.members2.bean.ParameterBean;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.ZCManageBean;
import andr.members2.parambean.CzCount;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.views.XListView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The expense bills of one expense item (from 支出项目分析), for the item's period and shops.
 */
public class PayDetailActivity extends BaseActivity implements NetCallBack, XListView.XListViewListener {

    private ParameterBean bean;
    private XListView lv;
    private TextView tvNoData;
    private ZcCountAdapter adapter;
    /**
     * Page number of the next or latest request, starting at 1. Only onRefresh, onLoadMore and
     * onFail change it.
     */
    private int pn = 1;

    /**
     * The bean travels as a Serializable extra under "value". onCreate reads it back under the
     * same key and uses it without a null check.
     */
    public static void start(Context context, ParameterBean bean) {
        context.startActivity(new Intent(context, PayDetailActivity.class).putExtra("value", bean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_simple_list);
        bean = (ParameterBean) getIntent().getSerializableExtra("value");
        setTitle(Utils.getContent(bean.getPayAnalyzeBean().getITEMNAME()));
        lv = (XListView) findViewById(R.id.lv);
        tvNoData = (TextView) findViewById(R.id.tv_no_data);
        adapter = new ZcCountAdapter(this, new ArrayList<ZCManageBean>());
        lv.setAdapter(adapter);
        // Load-more stays off until the first response shows there are more rows than have been
        // loaded.
        lv.setPullLoadEnable(false);
        lv.setRefreshListViewListener(this);
        requestData1();
    }

    @Override
    public void requestData1() {
        FilterBean fBean = bean.getFilterBean();
        CzCount cCount = bean.getCzCount();
        Map<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "210020812");
        map.put("ShopId", Utils.getContent(bean.getShipIDList()));
        // The period comes from the filter bean when there is one; otherwise it comes from the
        // CzCount's begin and end dates, turned into strings by concatenation.
        map.put("BeginDate", fBean == null ? "" + cCount.getBeginDate() : Utils.getContent(fBean.getBeginDate()));
        map.put("EndDate", fBean == null ? "" + cCount.getEndDate() : Utils.getContent(fBean.getEndDate()));
        map.put("PayTypeId", "");
        map.put("ItemId", Utils.getContent(bean.getPayAnalyzeBean().getITEMID()));
        map.put("PN", "" + pn);
        XUitlsHttp.http().post(map, this, this, 1);
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        lv.stopRefresh();
        lv.stopLoadMore();
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        if (!httpBean.success) {
            showToast(httpBean.message);
            return;
        }
        // The response content holds PageData: its fields fill the PageInfo totals, and its
        // DataArr string holds the rows.
        JSONObject page = JSONObject.parseObject(httpBean.content).getJSONObject("PageData");
        PageInfo pageInfo = JSON.parseObject(page.toString(), PageInfo.class);
        List<ZCManageBean> list = JSON.parseArray(page.getString("DataArr"), ZCManageBean.class);
        // Page 1 means a fresh load or a refresh, so the old rows are cleared first; later pages
        // are appended.
        if (pn == 1) {
            adapter.clean();
        }
        adapter.addData(list);
        adapter.notifyDataSetChanged();
        // For example, with 20 rows shown and a total of 45, load-more stays on; once all 45 are
        // shown it turns off.
        lv.setPullLoadEnable(adapter.getCount() < pageInfo.getTotalNumber());
        tvNoData.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFail(Object e, int requestCode) {
        lv.stopRefresh();
        lv.stopLoadMore();
        // A failed load-more is undone so the next attempt asks for the same page again; pn is
        // never stepped below 1.
        if (pn > 1) {
            pn--;
        }
    }

    @Override
    public void onRefresh() {
        pn = 1;
        requestData1();
    }

    @Override
    public void onLoadMore() {
        pn++;
        requestData1();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void responseData1(HttpBean bean) {
    }

    @Override
    public void handlerMessage(Message msg) {
    }
}
