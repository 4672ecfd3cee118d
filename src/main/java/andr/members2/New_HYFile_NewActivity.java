/*
 * Shows a searchable, paged list of members for the current shop, and opens Checkout for the
 * member that is tapped. Each page is requested through XUitlsHttp with request code 1, and
 * onSuccess appends it to the adapter, after which changUI decides whether pull-to-load stays on.
 * Typing in the search box only sets isEdit; a background loop started in onResume checks the flag
 * every 1.5 seconds and reloads from page one on the UI thread, so a burst of keystrokes becomes
 * one request. EventBus messages and pull-to-refresh both go through onRefresh, which clears the
 * adapter before asking for page one.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.utils.MPools;
import andr.members1.widget.Tab;
import andr.members2.adapter.newadapter.HYListBeanAdapter;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.baobiao.DataInfo;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.utils.Constant;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.NotifyData;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.views.XListView;
import andr.qr_codescan.QRScanActivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class New_HYFile_NewActivity extends BaseActivity implements XListView.XListViewListener,
		AdapterView.OnItemClickListener, NotifyData, NetCallBack {

	/**
	 * Mirrors the search box text; while it is empty the request is limited to the current shop.
	 */
	private String searchStr = "";
	/**
	 * Page number sent as PN: it starts at 1, is reset to 1 by each edit and refresh, and is
	 * incremented by onLoadMore.
	 */
	private int pn = 1;
	private EditText edtSearch;
	private ImageView ivDelete;
	private HYListBeanAdapter hyAdapter;
	/**
	 * Set by the text watcher and cleared by the polling loop once it has issued a reload.
	 */
	private boolean isEdit;
	private List<HYListbean> beans;
	XListView lv;
	private TextView tv2;
	private LinearLayout llbottom;
	private DataInfo dataInfo;
	private String vipCount;
	private PageInfo pageInfo;
	/**
	 * Keeps the polling loop running: onPause clears it and onResume sets it again.
	 */
	private boolean isTime = true;
	/**
	 * Generation counter: each TimeTask call increments it, so a loop from an earlier onResume
	 * sees a different value at its next check and exits.
	 */
	private volatile int timeGen;
	private Tab mTab;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_search_listview);
		initView();
		EventBus.getDefault().register(this);
	}

	private void initView() {
		llbottom = (LinearLayout) findViewById(R.id.ll_bottom1);
		llbottom.setVisibility(View.VISIBLE);
		tv2 = (TextView) findViewById(R.id.tv2);
		findViewById(R.id.re2).setVisibility(View.GONE);
		findViewById(R.id.re3).setVisibility(View.GONE);
		ivDelete = (ImageView) findViewById(R.id.btn_Delete);
		findViewById(R.id.btn_nfc).setOnClickListener(this);
		mTab = (Tab) findViewById(R.id.tab);
		mTab.setTitle("会员充值");

		lv = (XListView) findViewById(R.id.listView);
		lv.setPullRefreshEnable(true);
		// Stays off until changUI sees that the server reports more rows than the adapter holds.
		lv.setPullLoadEnable(false);
		lv.setRefreshListViewListener(this);
		hyAdapter = new HYListBeanAdapter(this);
		lv.setAdapter(hyAdapter);
		lv.setOnItemClickListener(this);

		edtSearch = (EditText) findViewById(R.id.edt_Search);
		edtSearch.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence c, int start, int before,
					int count) {
				searchStr = c.toString();
				// New search text restarts paging, because results for a different query must not
				// be appended to old pages.
				pn = 1;
				isEdit = true;
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (edtSearch.getText().toString().length() > 0) {
					ivDelete.setVisibility(View.VISIBLE);
					ivDelete.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							edtSearch.setText("");
						}
					});

				} else {
					ivDelete.setVisibility(View.GONE);
				}
			}
		});
		// First load, with an empty search string, so it fetches page 1 for the current shop.
		showProgress();
		requestData1();
	}

	@Subscribe(sticky = false, threadMode = ThreadMode.POSTING)
	public void ononMoonStickyEvent(EventBusMessage message) {
		switch (message.getType()) {
		// Both message types reload the list from page one; REQUEST_UPDATE_DATE is the type
		// New_HYGSActivity posts after a successful save.
		case Constant.EVENT_DELETE_VIP:
		case Constant.REQUEST_UPDATE_DATE:
			onRefresh();
			break;
		default:
			break;
		}
	};

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Posted after super.onDestroy() and before unregistering, so this screen never gets its
		// own EVENT_REFRESH_SHOP_HEAD message.
		EventBus.getDefault().post(
				new EventBusMessage<>(Constant.EVENT_REFRESH_SHOP_HEAD));
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_nfc:
			Intent it2 = new Intent();
			it2.setClass(this, QRScanActivity.class);
			it2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivityForResult(it2, SCANNIN_GREQUEST_CODE);
			break;
		case R.id.btn_left:
			finish();
			break;
		case R.id.btn_right:
			startActivity(new Intent(this, New_AddVipHYActivity.class));
			break;
		}
	}

	@Override
	public void requestData1() {

		String methodID = "210020104_1_1";
		String InterfaceCode = "InterfaceCode";
		HashMap<String, String> params = new LinkedHashMap<String, String>();
		params.put(InterfaceCode, methodID);
		params.put("Name", searchStr);
		params.put("PN", pn + "");
		// With search text present, ShopId is sent empty instead of the current shop's ID.
		if (TextUtils.isEmpty(searchStr)) {
			params.put("ShopId", app.mMDInfoBean.ID);
		} else {
			params.put("ShopId", "");
		}
		params.put("VipFlag", "");
		params.put("DiscountTypeName", "");
		params.put("birthday", "-1");
		params.put("PayCount", "-1");
		params.put("LossVip", "-1");
		// Request code 1 selects the matching case in onSuccess; a failure goes to onFail.
		XUitlsHttp.http().post(params, this, this, 1);
	}

	@Override
	public void responseData1(HttpBean bean) {

	}

	/**
	 * Stops both list indicators, and hides the list when the latest page is empty. beans holds
	 * only the most recently received page. Load-more stays on while the adapter has fewer rows
	 * than the total: 20 of 45 keeps it on, 45 of 45 turns it off.
	 */
	private void changUI() {

		lv.stopLoadMore();
		lv.stopRefresh();
		if (beans == null || beans.size() == 0) {
			lv.setVisibility(View.GONE);
		} else {
			lv.setVisibility(View.VISIBLE);
			if (hyAdapter.getCount() < pageInfo.getTotalNumber()) {
				lv.setPullLoadEnable(true);
			} else {
				lv.setPullLoadEnable(false);
			}
		}
		tv2.setText(Utils.getContentZ(vipCount));
	}

	@Override
	public void handlerMessage(Message msg) {
	}

	@Override
	public void notifyData() {

	}

	@Override
	public void onRefresh() {
		// Clearing is needed because onSuccess appends; without it a refresh would duplicate rows.
		hyAdapter.clean();
		hyAdapter.notifyDataSetChanged();
		pn = 1;
		requestData1();
	}

	@Override
	public void onLoadMore() {
		pn++;
		requestData1();
	}

	/**
	 * Each call starts a new polling loop on the MPools thread pool; UI work inside it is posted
	 * back with runOnUiThread.
	 */
	private void TimeTask() {
		final int gen = ++timeGen;
		MPools.getPools().execute(new Runnable() {

			@Override
			public void run() {
				// Ends when the screen is paused or a newer TimeTask call has bumped timeGen.
				while (isTime && gen == timeGen) {

					try {
						Thread.sleep(1500);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}

					if (isEdit) {
						runOnUiThread(new Runnable() {

							@Override
							public void run() {
								// Both branches clear the adapter and request page pn, which the
								// text watcher has already reset to 1.
								if (TextUtils.isEmpty(searchStr)) {
									hyAdapter.clean();
									hyAdapter.notifyDataSetInvalidated();
									New_HYFile_NewActivity.this.requestData1();
								} else {
									hyAdapter.clean();
									hyAdapter.notifyDataSetInvalidated();
									New_HYFile_NewActivity.this.requestData1();
								}
								// Cleared only after the reload is issued, so any edits made
								// during the 1.5 second sleep lead to a single request.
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
		// List positions include header views, so they are subtracted to get the adapter index.
		int trP = position - lv.getHeaderViewsCount();
		HYListbean hyListbean = hyAdapter.getBeans().get(trP);
		Intent it = new Intent(getApplicationContext(), Checkout.class);
		it.putExtra("beans", hyListbean);
		startActivity(it);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// SCANNIN_GREQUEST_CODE is the QR scan; putting the result in the search box runs the same
		// edit-and-reload path as typing.
		if (requestCode == SCANNIN_GREQUEST_CODE && resultCode == RESULT_OK) {
			String result = data.getExtras().getString("result");
			edtSearch.setText(result);
		}
	}

	@Override
	public void onSuccess(String result, int requestCode) {
		HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
		hideProgress();
		switch (requestCode) {
		case 1:
			if (httpBean.success) {
				String head = httpBean.content;
				// Response layout: VipCount holds the total shown in tv2, and PageData holds the
				// paging fields plus the DataArr member array.
				JSONObject json = JSONObject.parseObject(head);
				vipCount = json.getString("VipCount");
				JSONObject jsonObj = json.getJSONObject("PageData");
				pageInfo = JSON.parseObject(jsonObj.toString(), PageInfo.class);
				beans = JSON.parseArray(jsonObj.getString("DataArr"),
						HYListbean.class);

				// Appended, not replaced; any reload of page one must clear the adapter first.
				hyAdapter.addData(beans);
			}
			// Runs even when the bean reports failure, so the refresh and load indicators always
			// stop.
			changUI();
			break;
		}
	}

	@Override
	public void onFail(Object e, int requestCode) {
		// Same cleanup as a response, followed by a short error toast.
		hideProgress();
		changUI();
		Toast.makeText(this, "网络请求失败", Toast.LENGTH_SHORT).show();
	}
}
