/*
 * Lists goods for picking, loaded page by page from interface 210020114 and filtered by the typed
 * text and the intRage extra. Typing only records searchStr, resets pn and raises isEdit. A
 * background loop started in onResume polls every 1.5 s and, on the UI thread, clears the list and
 * requests page 1, which delays the search until typing settles. Pull-to-refresh restarts at page
 * 1 and load-more advances pn. responseData1 appends each page, and changUI enables load-more
 * while rows remain. Tapping a row returns its GoodsCZBean as the "project" result and closes the
 * screen.
 */
package andr.members2;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.utils.MPools;
import andr.members1.widget.Tab;
import andr.members2.adapter.newadapter.GoodsCZAdapter;
import andr.members2.bean.baobiao.DataInfo;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.GoodsCZBean;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.views.XListView;
import andr.members2.widget.ChooseDialog;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 选择项目
 * 
 */
public class New_CZProjectsActivity extends BaseActivity implements
		XListView.XListViewListener, AdapterView.OnItemClickListener, NetCallBack {
	private EditText edtSearch;
	private String searchStr = "";
	/**
	 * Current page, 1-based. It is reset by a new search or refresh and rolled back when a
	 * load-more fails.
	 */
	private int pn = 1;
	/**
	 * Holds only the most recently received page; changUI uses it to show or hide the list.
	 */
	private List<GoodsCZBean> beans;
	private XListView lv;
	private GoodsCZAdapter yejfCountAdapter;
	private TextView tv2, tv_price, tv_price2;
	private Tab mTab;
	private PageInfo pageInfo;
	/**
	 * Sent as GoodsMode, and -1 when the intRage extra is absent.
	 */
	private Integer searchRage;
	private boolean isTime = true;
	/**
	 * Generation number of the polling loop; each TimeTask call raises it so only the newest loop
	 * keeps running.
	 */
	private volatile int timeGen;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_search_listview);
		initView();
	}

	private DataInfo dataInfo;
	private LinearLayout llbottom;

	private void initView() {
		llbottom = (LinearLayout) findViewById(R.id.ll_bottom1);
		// The totals bar is hidden, although changUI still fills its texts.
		llbottom.setVisibility(View.GONE);
		tv2 = (TextView) findViewById(R.id.tv2);
		tv_price = (TextView) findViewById(R.id.tv_price);
		tv_price2 = (TextView) findViewById(R.id.tv_price2);
		mTab = (Tab) findViewById(R.id.tab);
		mTab.setTitle("选择商品");
		lv = (XListView) findViewById(R.id.listView);
		lv.setPullRefreshEnable(true);
		lv.setPullLoadEnable(false);
		lv.setRefreshListViewListener(this);
		lv.setOnItemClickListener(this);
		yejfCountAdapter = new GoodsCZAdapter(this);
		lv.setAdapter(yejfCountAdapter);
		edtSearch = (EditText) findViewById(R.id.edt_Search);
		edtSearch.setHint("请输入商品编码或名称");
		edtSearch.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// 延时
				searchStr = s.toString();
				pn = 1;
				isEdit = true;
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		// Read before the first request because requestData1 calls toString on it.
		searchRage = getIntent().getIntExtra("intRage", -1);
		requestData1();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left:
			finish();
			break;
		case R.id.btn_right:
			showdialog();
			break;

		}
	}

	@SuppressWarnings("deprecation")
	private void showdialog() {
		ChooseDialog dialog = new ChooseDialog(this);
		dialog.setViewType(9);
		dialog.setOnSearchClickListener(new ChooseDialog.OnSearchListener() {

			@Override
			public void onSearch(String fromData) {
				Toast.makeText(New_CZProjectsActivity.this, fromData,
						Toast.LENGTH_SHORT).show();
			}
		});
		dialog.show();
	}

	@Override
	public void requestData1() {
		HashMap<String, String> map = new LinkedHashMap<String, String>();
		map.put("InterfaceCode", "210020114");
		map.put("Filter", searchStr);
		map.put("PN", pn + "");
		// Asks for paged data, which the reply returns under the "PagaData" object.
		map.put("PagaData", "1");
		map.put("GoodsMode", searchRage.toString());
		map.put("IsGift", "-1");
		map.put("ShopId", ((MyApplication) this.getApplication()).mMDInfoBean.ID);
		map.put("TypeID", "");
		XUitlsHttp.http().post(map, this, this, 1);
	}

	@Override
	public void responseData1(HttpBean bean) {
		Log.e("wangqin", bean.toString());
		if (bean.success) {
			String content = bean.content;
			JSONObject jsonObject = JSONObject.parseObject(content);
			// The page info and the row array both come from the "PagaData" object, while the
			// totals are read from the top-level content.
			JSONObject jsonObj = jsonObject.getJSONObject("PagaData");
			pageInfo = JSON.parseObject(jsonObj.toString(), PageInfo.class);
			dataInfo = JSON.parseObject(content, DataInfo.class);
			beans = JSON.parseArray(jsonObj.getString("DataArr"),
					GoodsCZBean.class);

			// addData appends, so a refresh or new search must clean the adapter first, as
			// onRefresh and the polling loop do.
			yejfCountAdapter.addData(beans);
		}
		// Runs even on failure so the refresh and load-more spinners stop.
		changUI();
	}

	private void changUI() {
		lv.stopLoadMore();
		lv.stopRefresh();
		if (beans == null || beans.size() == 0) {
			lv.setVisibility(View.GONE);
		} else {
			lv.setVisibility(View.VISIBLE);
			// With PN 2 and PageSize 20, a total of 45 gives 40 < 45, so load-more stays on. A
			// total of 40 turns it off.
			if (pageInfo.getPN() * pageInfo.getPageSize() < pageInfo
					.getTotalNumber()) {
				lv.setPullLoadEnable(true);
			} else {
				lv.setPullLoadEnable(false);
			}
		}
		if (dataInfo != null) {
			tv2.setText(Utils.getContent(dataInfo.getVipCount()));
			tv_price.setText(Utils.getContent(dataInfo.getTotalMoney()));
			tv_price2.setText(Utils.getContent(dataInfo.getTotalIntegral()));
		}
		yejfCountAdapter.notifyDataSetChanged();
	}

	@Override
	public void handlerMessage(Message msg) {

	}

	@Override
	public void onRefresh() {
		// Clears the old rows before reloading page 1, since responses append.
		yejfCountAdapter.clean();
		pn = 1;
		requestData1();
	}

	@Override
	public void onLoadMore() {
		pn++;
		requestData1();
	}

	private boolean isEdit;

	/**
	 * Checks isEdit every 1.5 s and reruns the search on the UI thread. The loop ends once onPause
	 * clears isTime or a newer loop has started, and onResume starts a new one.
	 */
	private void TimeTask() {
		// If onPause and onResume happen within one 1.5 s sleep, the old loop wakes with isTime
		// true again but a stale gen, and exits, so one loop remains.
		final int gen = ++timeGen;
		MPools.getPools().execute(new Runnable() {
			@Override
			public void run() {
				while (isTime && gen == timeGen) {
					try {
						Thread.sleep(1500);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					// 在这里刷新ui
					if (isEdit) {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								yejfCountAdapter.clean();
								yejfCountAdapter.notifyDataSetInvalidated();
								requestData1();
								// The flag is cleared only after the request is issued, so an edit
								// made during a sleep triggers one search on the next tick.
								isEdit = false;
							}
						});
					}
				}
			}
		});
	}

	@Override
	public void onPause() {
		super.onPause();
		isTime = false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		isTime = true;
		TimeTask();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// XListView positions include header rows. With one header, position 1 maps to list index
		// 0.
		int pos = position - lv.getHeaderViewsCount();
		Intent data=new Intent(); 
		GoodsCZBean bean = yejfCountAdapter.getBeans().get(pos);
		data.putExtra("project", bean);   
		setResult(RESULT_OK, data);  
		finish();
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
		// Rolls back a failed load-more so the next attempt asks for the same page. For example,
		// pn 3 fails and returns to 2.
		if (pn > 1) {
			pn--;
		}
		lv.stopLoadMore();
		lv.stopRefresh();
		Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
	}
}
