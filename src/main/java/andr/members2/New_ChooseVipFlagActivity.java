/*
 * Loads the member flag list from the server and returns the tapped `VipFlagBean` under
 * "VipFlagBean". Both onCreate and pull-to-refresh start a background request, and its parsed
 * "List" goes into `netData`. changeUI() then shows either the rows or the no-data text. The add
 * icon opens a separate screen without waiting for a result.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.adapter.newadapter.VipFlagAdapter;
import andr.members2.bean.baobiao.VipFlagBean;
import andr.members2.views.XListView;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 会员标识
 * 
 */
public class New_ChooseVipFlagActivity extends BaseActivity implements XListView.XListViewListener {

	private Tab tab;
	private Button mBtnSave;
	private XListView lv;
	private VipFlagAdapter adapter;
	private TextView tvNoData;
	/**
	 * Holds the last successfully parsed list; failed responses leave it unchanged.
	 */
	private List<VipFlagBean> netData;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_listview);

		mBtnSave = (Button) findViewById(R.id.btn);
		mBtnSave.setVisibility(View.GONE);
		lv = (XListView) findViewById(R.id.listview);
		tvNoData = (TextView) findViewById(R.id.tv_no_data);
		tab = (Tab) findViewById(R.id.tab);// 标题
		initView();

		tab.setTitle("会员标识");
		requestData1();
		// The request runs asynchronously, so `netData` is still null here and the no-data view
		// shows until the response arrives.
		changeUI();
	}

	private void initView() {
		lv.setPullLoadEnable(false);
		lv.setPullRefreshEnable(true);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) {

				int i = position - lv.getHeaderViewsCount();
				Intent data = new Intent();
				// The adapter's beans are cast to Serializable so that they can be placed in the
				// result intent.
				data.putExtra("VipFlagBean", (Serializable) adapter.getBeans().get(i));
				setResult(RESULT_OK, data);
				finish();
			}
		});
		adapter = new VipFlagAdapter(this);
		lv.setAdapter(adapter);
		lv.setRefreshListViewListener(this);
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.btn_left:
			finish();
			break;
		case R.id.img_add:
			// Started without a request code, so this list does not reload when that screen
			// returns.
			Intent it = new Intent(this, New_AddZHActivity.class);
			startActivity(it);
			break;
		}
	}

	@Override
	public void requestData1() {

		showProgress();
		execute(new Runnable() {

			@Override
			public void run() {
				HashMap<String, Object> map = new LinkedHashMap<String, Object>();
				map.put("InterfaceCode", "210020140");
				map.put("List", "");
				HttpBean bean = HttpServer.getInstance().getDt(map);
				postMessage(bean);
			}
		});
	}

	@Override
	public void responseData1(HttpBean bean) {
		hideProgress();
		Log.e("tester", bean.toString());
		if (bean.success) {
			String content = bean.content;
			String list = JSONObject.parseObject(content).getString("List");
			netData = JSON.parseArray(list, VipFlagBean.class);
		}
		changeUI();
	}

	private void changeUI() {
		lv.stopLoadMore();
		lv.stopRefresh();
		if (netData == null || netData.size() == 0) {
			lv.setVisibility(View.GONE);
			tvNoData.setVisibility(View.VISIBLE);
			// The early return skips addData, so an empty result leaves whatever rows the adapter
			// already holds.
			return;
		}
		lv.setVisibility(View.VISIBLE);
		tvNoData.setVisibility(View.GONE);
		adapter.addData(netData);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void handlerMessage(Message msg) {
	}

	@Override
	public void onRefresh() {
		// Clears the rows before requesting so the refreshed result is not appended to the old
		// rows.
		adapter.clean();
		requestData1();
	}

	@Override
	public void onLoadMore() {
	}
}
