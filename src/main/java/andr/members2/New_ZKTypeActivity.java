/*
 * Loads the discount types from the server with one request and lists them in an XListView with
 * pull-to-refresh. A tap depends on the isFromCheckOut extra. Without it, the tapped type is
 * returned as the "zknum" result and the activity closes. With it, the type opens in
 * New_EditZKTypeActivity. The tab's add button opens New_AddZKTypeActivity, and an OK result from
 * either screen rebuilds the adapter and reloads.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.adapter.newadapter.DiscountTypeAdapter;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.DiscountTypeBean;
import andr.members2.views.XListView;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class New_ZKTypeActivity extends BaseActivity implements
		XListView.XListViewListener {

	private XListView lv;
	private List<DiscountTypeBean> beans;
	private DiscountTypeAdapter disAdapter;
	private DiscountTypeBean discountTypeBean;
	private Button btnAdd;
	/**
	 * Shared request code for the add and edit screens, so both results take the same reload path.
	 */
	private static final int EDIT_ZKTYPE = 11121;
	private PageInfo pageInfo;
	private Tab mTab;
	private String isFromCheckOut;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_zktype);
		initView();
		initData();
		setListener();
		requestData1();

	}

	private void initData() {
		disAdapter = new DiscountTypeAdapter(this);
		lv.setPullLoadEnable(false);
		lv.setPullRefreshEnable(true);
		lv.setAdapter(disAdapter);
		isFromCheckOut = getIntent().getStringExtra("isFromCheckOut");
	}

	private void setListener() {
		mTab.setBtnRightAddListener(this);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// List positions include header views; for example, with one header, position 1
				// maps to bean index 0.
				discountTypeBean = disAdapter.getBeans().get(
						position - lv.getHeaderViewsCount());
				// Only whether the extra exists matters; any value, even an empty one, selects the
				// edit path.
				if (isFromCheckOut == null) {
					Intent data = new Intent();
					data.putExtra("zknum", discountTypeBean);
					setResult(RESULT_OK, data);
					New_ZKTypeActivity.this.finish();
				} else {
					Intent intent = new Intent(
							getApplicationContext(),
							New_EditZKTypeActivity.class);
					intent.putExtra("zktype", discountTypeBean);
					startActivityForResult(intent, EDIT_ZKTYPE);
				}
			}
		});
		lv.setRefreshListViewListener(this);
	}

	private void initView() {
		btnAdd = (Button)findViewById(R.id.btn_add);
		lv = (XListView) findViewById(R.id.listview);
		mTab = (Tab) findViewById(R.id.tab);
		// btn_add stays hidden; adding goes through the tab's right button, shown with empty text,
		// which reaches onClick.
		btnAdd.setVisibility(View.GONE);
		mTab.setBtnRightVisible(View.VISIBLE);
		mTab.setBtnRight("");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == EDIT_ZKTYPE && resultCode == RESULT_OK) {
			// A fresh adapter drops the old rows before reloading, and disAdapter is reassigned so
			// item clicks read the new adapter's beans.
			disAdapter = new DiscountTypeAdapter(this);
			lv.setAdapter(disAdapter);
			requestData1();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left:
			finish();
			break;
		case R.id.img_add:
			Intent it = new Intent(getApplicationContext(),
					New_AddZKTypeActivity.class);
			startActivityForResult(it, EDIT_ZKTYPE);
			break;
		}

	}

	@Override
	public void requestData1() {
		execute(new Runnable() {

			@Override
			public void run() {
				HashMap<String, Object> map = new LinkedHashMap<String, Object>();
				map.put("InterfaceCode", "21002060201");
				map.put("Name", "");
				HttpBean bean = HttpServer.getInstance().getDt(map);
				postMessage(bean);
			}
		});
	}

	@Override
	public void onRefresh() {
		// Rows are cleared before the refetch because responseData1 hands its results to addData.
		disAdapter.clean();
		requestData1();
	}

	@Override
	public void onLoadMore() {
		requestData1();
	}

	@Override
	public void responseData1(HttpBean bean) {

		// Both indicators are stopped before the success check, so they also end on failure.
		lv.stopRefresh();
		lv.stopLoadMore();
		if (bean.success) {
			String content = bean.content;
			// The reply is a JSON object whose "List" field holds the array of discount types.
			beans = JSON.parseArray(JSONObject.parseObject(content)
					.getString("List"), DiscountTypeBean.class);
			disAdapter.addData(beans);
			disAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void handlerMessage(Message msg) {
		
	}
}
