/*
 * Shows the consumption detail lines of a single bill, given by the MemberCSCountBean passed in
 * the "csBean" extra. One request by that bill's BillID fills the list; pull-to-refresh clears the
 * adapter and asks again, and load-more is off. The no-data text appears only when no list has
 * ever been parsed.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.adapter.newadapter.CsCountDetailsAdapter;
import andr.members2.bean.baobiao.CSCountDetailsBean;
import andr.members2.bean.baobiao.MemberCSCountBean;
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

public class New_XFJZdetailActivity extends BaseActivity implements
		XListView.XListViewListener {
	private MemberCSCountBean csBean;
	private List<CSCountDetailsBean> csCountList;
	private CsCountDetailsAdapter csCountDetailsAdapter;
	XListView lv;
	private Tab mTab;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_listview);
		initView();
		// The list view is looked up after initView, which sets only the title bar.
		lv = (XListView) findViewById(R.id.listview);
		lv.setRefreshListViewListener(this);
		csCountDetailsAdapter = new CsCountDetailsAdapter(this);
		lv.setPullLoadEnable(false);
		lv.setPullRefreshEnable(true);
		lv.setAdapter(csCountDetailsAdapter);
		// csBean must be read before requestData1, because the request sends its BILLID.
		csBean = (MemberCSCountBean) getIntent().getSerializableExtra("csBean");
		requestData1();
	}

	private void initView() {
		mTab = (Tab) findViewById(R.id.tab);
		mTab.setTitle("消费详情");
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
		// The progress dialog appears only before the first successful parse; refreshes rely on
		// the list's own pull indicator.
		if (csCountList == null) {
			showProgress();
		}
		execute(new Runnable() {

			@Override
			public void run() {
				HashMap<String, Object> map = new LinkedHashMap<String, Object>();
				map.put("InterfaceCode", "21002070202");
				map.put("BillID", csBean.getBILLID());
				map.put("List", "");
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
			JSONObject jo = JSONObject.parseObject(content);
			String list = jo.getString("List");
			// On failure csCountList keeps whatever it held before, and that value is what gets
			// added to the adapter below.
			csCountList = JSON.parseArray(list, CSCountDetailsBean.class);
		}
		csCountDetailsAdapter.addData(csCountList);
		csCountDetailsAdapter.notifyDataSetChanged();
		changeUI();
	}

	private void changeUI() {
		lv.stopRefresh();
		// Only a null list counts as no data; an empty list still leaves the list view visible.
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

		// Clearing first keeps the re-fetched lines from being appended after the old ones.
		csCountDetailsAdapter.clean();
		requestData1();
	}

	@Override
	public void onLoadMore() {
	}
}
