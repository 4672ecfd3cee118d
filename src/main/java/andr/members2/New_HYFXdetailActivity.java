/*
 * Lists one member's consumption records for a date range and shop, taken from the report row and
 * range passed in as the hyfxListBean and cCount extras. onCreate sets up the XListView with both
 * pulls off, resets the page and requests it. requestData1 posts the query off the UI thread, and
 * responseData1 appends the parsed rows and calls changeUI. cCount's page number is the shared
 * paging state: onRefresh resets it to 1 after cleaning the adapter, onLoadMore raises it, and a
 * failed load-more lowers it back.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.adapter.newadapter.HYFXDetailsAdapter;
import andr.members2.bean.baobiao.HYFXDetailsBean;
import andr.members2.bean.baobiao.HYFXListBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.parambean.CzCount;
import andr.members2.views.XListView;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class New_HYFXdetailActivity extends BaseActivity implements
		XListView.XListViewListener {
	XListView lv;

	private Tab mTab;
	private HYFXDetailsAdapter csCountDetailsAdapter;
	private CzCount cCount;
	private HYFXListBean hyfxListBean;
	private List<HYFXDetailsBean> csCountList;
	private PageInfo pageInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_listview);
		initView();
		lv = (XListView) findViewById(R.id.listview);
		csCountDetailsAdapter = new HYFXDetailsAdapter(New_HYFXdetailActivity.this);
		// Both pulls start off; changeUI turns load-more on once a page reports more pages after
		// it, while refresh is left off here.
		lv.setPullLoadEnable(false);
		lv.setPullRefreshEnable(false);
		lv.setAdapter(csCountDetailsAdapter);
		lv.setRefreshListViewListener(this);
		hyfxListBean = (HYFXListBean) getIntent().getSerializableExtra("hyfxListBean");
		cCount = (CzCount) getIntent().getSerializableExtra("cCount");
		// The list's dates come along; its page does not: the member's sales start at their first page.
		cCount.setPN(1);
		requestData1();
	}

	private void initView() {
		mTab = (Tab) findViewById(R.id.tab);
		mTab.setTitle("消费详情");

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left:// 返回
			finish();
			break;

		default:
			break;
		}

	}

	@Override
	public void requestData1() {
		// pageInfo is set only by a successful response, so the spinner appears only until the
		// first page arrives; later loads rely on the list's own indicators.
		if (pageInfo == null) {
			showProgress();
		}
		execute(new Runnable() {

			@Override
			public void run() {
				HashMap<String, Object> map = new LinkedHashMap<String, Object>();
				map.put("InterfaceCode", "21002070502");
				map.put("BeginDate", cCount.getBeginDate() + "");
				map.put("EndDate", cCount.getEndDate() + "");;
				map.put("Shops", hyfxListBean.getSHOPID());
				// PN comes from cCount, so onRefresh and onLoadMore choose the page by changing it
				// before calling here.
				map.put("PN", cCount.getPN() + "");
				map.put("PageData", "");
				map.put("AppType", "1");
				map.put("vipid", hyfxListBean.getVIPID());
				HttpBean bb = HttpServer.getInstance().getDt(map);
				postMessage(bb);
			}

		});
	}

	@Override
	public void responseData1(HttpBean bb) {
		hideProgress();
		Log.e("wangqin", bb.toString());
		if (bb.success) {
			String content = bb.content;
			JSONObject tt = JSONObject.parseObject(content);
			JSONObject jArray = tt.getJSONObject("PageData");
			// pageInfo holds this response's page number and page count, which changeUI compares.
			pageInfo = JSON.parseObject(jArray.toString(), PageInfo.class);
			csCountList = JSON.parseArray(jArray.getString("DataArr"),
					HYFXDetailsBean.class);
		} else if (cCount.getPN() > 1) {
			// A failed load-more keeps the rows already shown and appends nothing.
			cCount.setPN(cCount.getPN() - 1);
			lv.stopLoadMore();
			return;
		} else {
			// A failed first page or refresh shows no rows, as onRefresh has cleaned the list.
			csCountList = null;
		}
		// Rows are appended rather than replaced; onRefresh cleans the adapter first so a refresh
		// starts from empty.
		csCountDetailsAdapter.addData(csCountList);
		csCountDetailsAdapter.notifyDataSetChanged();
		changeUI();
	}

	private void changeUI() {
		lv.stopLoadMore();
		lv.stopRefresh();
		if (csCountList == null || csCountList.size() == 0) {
			lv.setVisibility(View.GONE);
		} else {
			lv.setVisibility(View.VISIBLE);
			// For example, PN 2 of PageNumber 3 keeps load-more on, and PN 3 of 3 turns it off.
			if (pageInfo.getPN() < pageInfo.getPageNumber()) {
				lv.setPullLoadEnable(true);
			} else {
				lv.setPullLoadEnable(false);
			}
		}
		initView();
		// This block sets the final visibility: the no-data text appears only when csCountList is
		// null, and a non-null list, even an empty one, leaves the list visible.
		if (csCountList == null) {
			findViewById(R.id.tv_no_data).setVisibility(View.VISIBLE);
			lv.setVisibility(View.GONE);
		} else {
			findViewById(R.id.tv_no_data).setVisibility(View.GONE);
			lv.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void handlerMessage(Message msg) {

	}

	@Override
	public void onRefresh() {
		csCountDetailsAdapter.clean();
		cCount.setPN(1);
		requestData1();
	}

	@Override
	public void onLoadMore() {
		// The page is raised before the request, and responseData1 lowers it again if the load
		// fails, so the next pull asks for the same page.
		cCount.setPN(cCount.getPN() + 1);
		requestData1();
	}

}
