/*
 * Shows the list of count cards or time-period cards a member holds and returns the tapped one to
 * the calling screen. The intent's "CardType" picks the title, and the serialized "jzBean"
 * supplies the member ID for a background request. The response is parsed into `objs`, which fills
 * the adapter and is also read by the click handler. That handler sends the chosen `ObjTime` back
 * under "xfxm" with RESULT_OK and closes the screen.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.adapter.newadapter.SDCardChooseAdapter;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.bean.dianpu.ObjTime;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 计次卡、时段卡选择
 * 
 */
public class New_ChooseSDCardActivity extends BaseActivity implements XListView.XListViewListener {

	private Tab tab;
	private Button mBtnSave;
	private XListView lv;
	private TextView tvNoData;
	private SDCardChooseAdapter adapter;
	private ArrayList<String> list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_listview);

		// Only the value 1 selects the count-card title; any other value, including a missing
		// extra, selects the time-period card title.
		cardType = getIntent().getIntExtra("CardType", 1); //1 计次卡选择 其他 时段卡选择

		tab = (Tab) findViewById(R.id.tab);// 标题
		mBtnSave = (Button) findViewById(R.id.btn);
		tvNoData = (TextView) findViewById(R.id.tv_no_data);
		lv = (XListView) findViewById(R.id.listview);
		mBtnSave.setVisibility(View.GONE);
		
		initView();
		if (cardType == 1) {
			showJCCard();
		} else {
			showSDCard();
		}

		// Must be read before requestData1(), because the background request calls jzBean.getID().
		jzBean = (JZFSBean) getIntent().getSerializableExtra("jzBean");
		requestData1();
	}

	private int cardType;
	
	private void showSDCard() {
		tab.setTitle("时段卡选择");
		mBtnSave.setText("充值时段卡");
	}

	private void showJCCard() {
		tab.setTitle("计次卡选择");
		mBtnSave.setText("充值计次卡");
	}

	private void initView() {
		lv.setPullLoadEnable(false);
		lv.setPullRefreshEnable(false);
		adapter = new SDCardChooseAdapter(New_ChooseSDCardActivity.this);
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {

				// The XListView may add header rows, so the tapped position is shifted to index
				// the data list.
				int i = position - lv.getHeaderViewsCount();
				// Indexes `objs` rather than the adapter; the two line up because changUI() adds
				// `objs` to the adapter in the same order.
				ObjTime objCount = objs.get(i);
				Intent data = new Intent();
				data.putExtra("xfxm", objCount);
				setResult(RESULT_OK, data);
				finish();
			}
		});
	}

	private void onLoad() {
		lv.stopRefresh();
		lv.stopLoadMore();
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.btn_left:
			finish();
			break;
		}
	}

	@Override
	public void requestData1() {
		showProgress();
		execute(new Runnable() {

			@Override
			public void run() {
				// LinkedHashMap keeps the parameters in insertion order, with InterfaceCode first.
				HashMap<String, Object> map = new LinkedHashMap<String, Object>();
				map.put("InterfaceCode", "210020510");
				map.put("VipId", jzBean.getID());
				map.put("List", "");
				HttpBean bean = HttpServer.getInstance().getDt(map);
				postMessage(bean);
			}
		});
	}

	private List<ObjTime> objs;
	private JZFSBean jzBean;

	@Override
	public void responseData1(HttpBean bean) {
		Log.e("tester", bean.toString());
		if (bean.success) {
			String content = bean.content;
			// The response body is a JSON object whose "List" field holds the card array, parsed
			// into ObjTime beans.
			String list = JSONObject.parseObject(content).getString("List");
			objs = JSON.parseArray(list, ObjTime.class);
		}
		// Runs even when the request failed, so the progress indicator is always hidden.
		changUI();
		hideProgress();
	}

	private void changUI() {
		// On a null or empty result nothing is added and the list's visibility is left unchanged.
		if (objs != null && objs.size() > 0) {
			adapter.addData(objs);
			lv.setVisibility(View.VISIBLE);
		}

		adapter.notifyDataSetChanged();
	}

	@Override
	public void handlerMessage(Message msg) {
	}

	@Override
	public void onRefresh() {
	}

	@Override
	public void onLoadMore() {
	}
}
