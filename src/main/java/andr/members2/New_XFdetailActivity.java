/*
 * Shows a paged list of consumption details for one goods item, with a header row bound to the
 * SPFXCountBean summary passed by the caller. The query uses the shop and date range from the
 * FilterBean when one with a shop was passed, and otherwise the current store and the dates in
 * cCount. Requests go through XUitlsHttp with this activity as callback and request code 1;
 * onSuccess wraps the raw result and sends it to responseData1, which appends the page and updates
 * the paging state. Refresh restarts at page 1, load-more asks for the next page, and onFail rolls
 * the page number back.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ItemTotalConsumptionHeadBinding;
import andr.members1.widget.Tab;
import andr.members2.adapter.newadapter.SPFXDetailsAdapter;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.baobiao.SPFXCountBean;
import andr.members2.bean.baobiao.SPFXDetailsBean;
import andr.members2.parambean.CzCount;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.views.XListView;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 消费详情
 *
 */
public class New_XFdetailActivity extends BaseActivity implements
		XListView.XListViewListener, NetCallBack {
	private Tab mTab;
	XListView lv;
	private View tvNoData;
	private SPFXDetailsAdapter spfxDetailsAdapter;
	private List<SPFXDetailsBean> beans;
	private PageInfo pageInfo;
	private SPFXCountBean spCountBean;
	/**
	 * Replaced in onCreate by the "cCount" intent extra; requestData1 reads its dates and app
	 * type.
	 */
	CzCount cCount = new CzCount();
	private FilterBean fBean;// 接收筛选的条件(设置的起始日期和截止日期)
	/**
	 * Sent as "Goodsid"; a null value goes out as the text "null", since it is joined to a string.
	 */
	private String Goodsid;
	private int pn = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_listview);
		cCount = (CzCount) getIntent().getSerializableExtra("cCount");
		Goodsid = getIntent().getStringExtra("Goodsid");
		spCountBean = (SPFXCountBean) getIntent()
				.getSerializableExtra("SPFXCountBean");
		fBean = (FilterBean) getIntent().getSerializableExtra("FilterBean");
		initView();
		requestData1();
	}

	private void initView() {
		mTab = (Tab) findViewById(R.id.tab);
		tvNoData = findViewById(R.id.tv_no_data);
		mTab.setTitle("消费详情");
		lv = (XListView) findViewById(R.id.listview);
		lv.setRefreshListViewListener(this);
		lv.setPullLoadEnable(false);
		// beans is still null here; rows reach the adapter later through addData.
		spfxDetailsAdapter = new SPFXDetailsAdapter(this, beans);
		lv.setAdapter(spfxDetailsAdapter);
		ItemTotalConsumptionHeadBinding mBinding = DataBindingUtil.inflate(
				LayoutInflater.from(this), R.layout.item_total_consumption_head,
				null, false);
		// Without a summary bean the header is still added, just left unbound.
		if (spCountBean != null) {
			mBinding.setBean(spCountBean);
		}
		lv.addHeaderView(mBinding.getRoot());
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
		if (pageInfo == null) {
			showProgress();// 正在加载
		}
		HashMap<String, String> map = new LinkedHashMap<String, String>();
		map.put("InterfaceCode", "21002070702");
		// A filter counts as applied only when it carries a shop; a filter with dates but no shop
		// falls back to the store and cCount dates.
		if (fBean != null && fBean.getShopId() != null) {
			map.put("Shops", Utils.getContent(fBean.getShopId().getSHOPID()));
			// Dates are sent as their numeric long form turned into text.
			map.put("BeginDate", fBean.getBeginDateTypeLong() + "");
			map.put("EndDate", fBean.getEndDateTypeLong() + "");
		} else// 没有经过筛选
		{
			// Uses the ID of the current store's info bean from the app object.
			map.put("Shops", app.mMDInfoBean.ID);
			map.put("BeginDate", cCount.getBeginDate() + "");
			map.put("EndDate", cCount.getEndDate() + "");
		}
		// The page number sent comes from pn; cCount's own PN is kept in step but is not what gets
		// sent.
		map.put("PN", pn + "");
		map.put("PageData", "");
		map.put("AppType",cCount.getAppType() + "");
		map.put("Goodsid", Goodsid + "");
		XUitlsHttp.http()
				.post(map, this, this, 1);
	}

	@Override
	public void responseData1(HttpBean bean) {
		Log.e("wangqin", bean.toString());
		hideProgress();
		if (bean.success) {
			String content = bean.content;
			JSONObject jo = JSONObject.parseObject(content);
			JSONObject jsonObj = jo.getJSONObject("PageData");
			pageInfo = JSON.parseObject(jsonObj.toString(), PageInfo.class);
			beans = JSON.parseArray(jsonObj.getString("DataArr"),
					SPFXDetailsBean.class);
			// Pages are appended; onRefresh clears the adapter before asking for page 1 again.
			spfxDetailsAdapter.addData(beans);
			changeUI();
		} else {
			Utils.toast(bean.message);
		}
	}

	private void changeUI() {
		lv.stopLoadMore();
		lv.stopRefresh();
		if (beans == null || beans.size() == 0) {
			lv.setVisibility(View.GONE);
			tvNoData.setVisibility(View.VISIBLE);
		} else {
			lv.setVisibility(View.VISIBLE);
			tvNoData.setVisibility(View.GONE);
			// The adapter count leaves out the header view, so it counts data rows only: with 30
			// in total, two pages of 15 reach 30 and turn load-more off.
			if (spfxDetailsAdapter.getCount() < pageInfo.getTotalNumber()) {
				lv.setPullLoadEnable(true);
			} else {
				lv.setPullLoadEnable(false);
			}
		}
		spfxDetailsAdapter.notifyDataSetChanged();
	}

	@Override
	public void handlerMessage(Message msg) {
	}

	@Override
	public void onRefresh() {
		spfxDetailsAdapter.clean();// 清除数据
		cCount.setPN(1);
		pn = 1;
		requestData1();
	}

	@Override
	public void onLoadMore() {
		cCount.setPN(cCount.getPN() + 1);
		pn = pn + 1;
		requestData1();
	}

	@Override
	public void onSuccess(String result, int requestCode) {
		// Every answer that reaches onSuccess is wrapped with the success flag.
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
		// Stops both indicators so a failed pull or load-more does not leave a spinner running.
		lv.stopRefresh();
		lv.stopLoadMore();
		// A failed load-more steps pn back so the same page is asked for next time.
		if (pn > 1) {
			pn = pn - 1;
		}
	}
}
