/*
 * Lists the member labels fetched in a single request and lets the user pick one. The whole list
 * arrives in one response, so load-more is off and pull-to-refresh clears the adapter and fetches
 * again. Tapping a row returns its VipLogoBean to the caller under "VIPLOGO" with RESULT_OK and
 * closes the screen.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.adapter.newadapter.VipLogoAdapter;
import andr.members2.bean.dianpu.VipLogoBean;
import andr.members2.views.XListView;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 会员标识
 *
 */
public class New_VipLogoActivity extends BaseActivity implements
		AdapterView.OnItemClickListener {
	private Tab tab;
	private XListView lv;
	private TextView tvEmpty;
	private VipLogoAdapter adapter;
	/**
	 * Holds the list from the latest response; onItemClick indexes into it, so it must match what
	 * the adapter shows.
	 */
	private List<VipLogoBean> logos = new ArrayList<VipLogoBean>();
	private VipLogoBean vipLogoBean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_listview);
		initView();
		requestData1();
	}

	private void initView() {
		tab = (Tab) findViewById(R.id.tab);
		lv = (XListView) findViewById(R.id.listview);
		tvEmpty = (TextView) findViewById(R.id.tv_no_data);
		tab.setTitle("会员标识");
		lv.setPullLoadEnable(false);
		lv.setPullRefreshEnable(true);
		// The adapter is built on the application context rather than the activity.
		adapter = new VipLogoAdapter(getApplicationContext());
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(this);
		lv.setRefreshListViewListener(new XListView.XListViewListener() {
			@Override
			public void onRefresh() {
				adapter.clean();
				requestData1();
			}

			@Override
			public void onLoadMore() {
			}
		});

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
		showProgress();
		execute(new Runnable() {

			@Override
			public void run() {
				HashMap<String, Object> map = new LinkedHashMap<String, Object>();
				map.put("InterfaceCode", "210020103");
				HttpBean bean = HttpServer.getInstance().getDt(map);
				postMessage(bean);
			}
		});
	}

	@Override
	public void responseData1(HttpBean bean) {
		hideProgress();
		Log.i("fbr", bean.toString());
		if (bean.success) {
			String content = bean.content;
			// Labels are read from the "List" array of the response content.
			String list = JSON.parseObject(content).getString("List");
			// Replaces, rather than appends to, the held list, so after a refresh the tap
			// positions still map onto the same rows the adapter shows.
			logos = JSON.parseArray(list, VipLogoBean.class);
			if (logos != null && logos.size() > 0) {
				lv.stopLoadMore();
				lv.stopRefresh();
				adapter.addData(logos);
				adapter.notifyDataSetChanged();
			} else {
				// An empty or missing list hides the list view and shows the no-data text instead.
				lv.setVisibility(View.GONE);
				tvEmpty.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void handlerMessage(Message msg) {
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position,
			long id) {
		// List positions count header views, so the header count is taken off before indexing;
		// with 1 header and 3 labels, position 3 gives index 2 and is accepted, while position 4
		// gives index 3 and is ignored.
		if (position - lv.getHeaderViewsCount() <= logos.size() - 1) {
			vipLogoBean = logos.get(position - lv.getHeaderViewsCount());
			Intent intent = new Intent();
			intent.putExtra("VIPLOGO", vipLogoBean);
			setResult(RESULT_OK, intent);
			finish();
		}
	}
}
