/*
 * Shows a paged list of card-opening records for the current shop over the date range carried by
 * the CzCount extra. The page number lives in that CzCount rather than in a field: refresh sets it
 * to 1 and clears the adapter, load-more adds one, and requestData1 sends it. The request runs in
 * a Runnable passed to execute, and its HttpBean goes to postMessage. responseData1 parses the
 * page, and changeUI appends it and sets load-more from the server's page fields.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.adapter.newadapter.KaiKDetailsAdapter;
import andr.members2.bean.baobiao.KaiKDetailsBean;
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

/**
 * 开卡详情
 */
public class New_KaiKDetailsActivity extends BaseActivity implements XListView.XListViewListener {
	private XListView lv;
	private KaiKDetailsAdapter adapter;
	private Tab mTab;
	private TextView tvNoData;
	private List<KaiKDetailsBean> beans;
	private CzCount cCount;
	private PageInfo pageInfo;
	private int pn = 1;//页码

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_listview);
		lv = (XListView) findViewById(R.id.listview);
		adapter = new KaiKDetailsAdapter(this);
		lv.setAdapter(adapter);
		lv.setRefreshListViewListener(this);
		// Load-more starts off, and changeUI turns it on only when a page reports further pages.
		lv.setPullLoadEnable(false);

		cCount = (CzCount) getIntent().getSerializableExtra("cCount");
		initView();
	}

	private void initView() {
		mTab = (Tab) findViewById(R.id.tab);
		mTab.setTitle("开卡详情");

		tvNoData = (TextView) findViewById(R.id.tv_no_data);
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
		execute(new Runnable() {

			@Override
			public void run() {
				HashMap<String, Object> map = new LinkedHashMap<String, Object>();
				map.put("InterfaceCode", "21002070905");
				// The shop ID is read from app.mMDInfoBean, so that must be set before this screen
				// opens.
				map.put("ShipID", app.mMDInfoBean.ID);
				map.put("BeginDate", cCount.getBeginDate() + "");
				map.put("EndDate", cCount.getEndDate() + "");
				map.put("PageData", "");
				map.put("PN", cCount.getPN() + "");
				HttpBean bean = HttpServer.getInstance().getDt(map);
				postMessage(bean);
			}
		});
	}

	@Override
	public void responseData1(HttpBean bean) {
		hideProgress();
		Log.e("wangqin", bean.toString());
		if (bean.success) {
			String content = bean.content;
			JSONObject jsonObj = JSONObject.parseObject(content);
			// Paging fields of the PageData object fill PageInfo, and its DataArr array holds the
			// rows.
			JSONObject jsonObj1 = jsonObj.getJSONObject("PageData");
			pageInfo = JSON.parseObject(jsonObj1.toString(), PageInfo.class);
			beans = JSON.parseArray(jsonObj1.getString("DataArr"), KaiKDetailsBean.class);
		}
		changeUI();
	}

	private void changeUI() {
		lv.stopLoadMore();
		lv.stopRefresh();
		// An empty page hides the list here even during load-more, unlike the stock screen.
		if (beans == null || beans.size() == 0) {
			lv.setVisibility(View.GONE);
			tvNoData.setVisibility(View.VISIBLE);
		} else {
			lv.setVisibility(View.VISIBLE);
			tvNoData.setVisibility(View.GONE);
			// Uses the page number echoed in the response: PN 1 with PageNumber 2 enables
			// load-more.
			if (pageInfo.getPN() < pageInfo.getPageNumber())
				lv.setPullLoadEnable(true);
			else
				lv.setPullLoadEnable(false);
		}
		adapter.addData(beans);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onRefresh() {
		adapter.clean();
		cCount.setPN(1);
		requestData1();
	}

	@Override
	public void onLoadMore() {
		cCount.setPN(cCount.getPN() + 1);
		requestData1();
	}

	@Override
	public void handlerMessage(Message msg) {
	}

}
