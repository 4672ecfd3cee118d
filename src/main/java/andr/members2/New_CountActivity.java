/*
 * Lists goods from a paged server search and returns the ones the user picks to the calling
 * screen. requestData1 sends the filter text, page number and gift flag on a worker. responseData1
 * appends the page to GoodsAdapter, and changUI turns load-more on or off and re-applies earlier
 * picks. Typing only records the text; a polling task started in onResume reruns the search from
 * page 1 after an edit. That task stops once onPause clears isTime or a newer task bumps timeGen.
 * A scan result is written into the search box and so follows the same path.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.utils.MPools;
import andr.members1.widget.Tab;
import andr.members2.adapter.newadapter.GoodsAdapter;
import andr.members2.bean.baobiao.DataInfo;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.GoodsBean;
import andr.members2.views.XListView;
import andr.members2.widget.ChooseDialog;
import andr.qr_codescan.QRScanActivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class New_CountActivity extends BaseActivity implements
		XListView.XListViewListener {
	XListView lv;
	private EditText edtSearch;
	private ArrayList<GoodsBean> goodsResult;
	/**
	 * isGift comes from the "isGift" extra; when it is null or empty the query sends "-1".
	 */
	private String searchStr = "", isGift;
	/**
	 * One-based page number. It is reset to 1 by new text or a pull refresh and raised by
	 * load-more.
	 */
	private int pn = 1;
	private Tab mTab;
	private GoodsAdapter hyAdapter;
	/**
	 * Set by the text watcher and cleared by the poller once it has queued a search.
	 */
	private boolean isEdit;
	private boolean isTime = true;
	/**
	 * Each TimeTask takes the next generation number, and older loops stop when they see a newer
	 * one. For example, the first onResume gets 1; after a pause and resume the new loop gets 2,
	 * and the old loop sees 1 != 2 and exits.
	 */
	private volatile int timeGen;

	private PageInfo pageInfo;
	private DataInfo dataInfo;
	private List<GoodsBean> beans;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_search_listview2);
		// isGift is read before initView starts the first request.
		isGift = getIntent().getStringExtra("isGift");
		initView();
	}

	private void initView() {
		mTab = (Tab) findViewById(R.id.tab);
		lv = (XListView) findViewById(R.id.listView);

		lv.setPullRefreshEnable(true);
		// Load-more stays off until changUI sees that more pages remain.
		lv.setPullLoadEnable(false);
		lv.setRefreshListViewListener(this);
		findViewById(R.id.btn_nfc).setOnClickListener(this);
		hyAdapter = new GoodsAdapter(this);
		lv.setAdapter(hyAdapter);

		edtSearch = (EditText) findViewById(R.id.edt_Search);
		edtSearch.setHint("请输入商品名称或编码");
		edtSearch.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence c, int arg1, int arg2,
					int arg3) {
				// Does not query here; the poller picks up the change within its next 1.5 s wait.
				searchStr = c.toString();
				pn = 1;
				isEdit = true;
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {
			}

			@Override
			public void afterTextChanged(Editable arg0) {
			}
		});

		findViewById(R.id.btn_Select).setOnClickListener(this);
		goodsResult = (ArrayList<GoodsBean>) getIntent().getSerializableExtra(
				"goodsResult");
		requestData1();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left:
			this.finish();
			break;
		case R.id.btn_Select:
			Intent data = new Intent();
			// 准备要返回给父窗体的数据
			ArrayList<GoodsBean> returnBeans = (ArrayList) hyAdapter.getReturnBeans();
			data.putExtra("GoodsBean", returnBeans);
			// 封装有回传数据的Intent对象传给系统
			setResult(RESULT_OK, data);
			// 结束窗体功能
			finish();
			break;
		case R.id.btn_nfc:
			Intent it2 = new Intent();
			it2.setClass(this, QRScanActivity.class);
			it2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// onActivityResult matches SCANNIN_GREQUEST_CODE to fill the search box from the scan.
			startActivityForResult(it2, SCANNIN_GREQUEST_CODE);
			break;
		case R.id.btn_right:
			showdialog();
			break;
		default:
			break;
		}
	}

	private void showdialog() {
		ChooseDialog dialog = new ChooseDialog(this);
		dialog.setViewType(9);
		dialog.setOnSearchClickListener(new ChooseDialog.OnSearchListener() {
			@Override
			public void onSearch(String fromData) {
				Toast.makeText(New_CountActivity.this, fromData, Toast.LENGTH_SHORT).show();
			}
		});
		dialog.show();
	}

	@Override
	public void requestData1() {
		execute(new Runnable() {
			@Override
			public void run() {
				HashMap<String, Object> map = new LinkedHashMap<String, Object>();
				map.put("InterfaceCode", "210020114");
				map.put("Filter", searchStr);
				map.put("PN", pn + "");
				map.put("PageData", "");
				map.put("GoodsMode", "-1");
				map.put("IsGift", TextUtils.isEmpty(isGift) ? "-1" : isGift);
				map.put("PagaData", "");
				// Restricts the search to the app's current shop.
				map.put("ShopId", app.mMDInfoBean.ID);
				HttpBean bean = HttpServer.getInstance().getDt(map);
				postMessage(bean);
			}
		});
	}

	@Override
	public void responseData1(HttpBean bean) {
		Log.e("wangqin", bean.toString());
		if (bean.success) {
			String content = bean.content;
			JSONObject jsonObj = JSONObject.parseObject(content);
			// jsonObj now points at the PagaData object, which holds the paging fields and the
			// DataArr rows.
			jsonObj = jsonObj.getJSONObject("PagaData");
			pageInfo = JSON.parseObject(jsonObj.toString(), PageInfo.class);
			dataInfo = JSON.parseObject(content, DataInfo.class);
			beans = JSON.parseArray(jsonObj.getString("DataArr"), GoodsBean.class);
			// addData appends the page, which is how load-more grows the list. onRefresh and the
			// poller clear the adapter first, so page 1 replaces the old rows.
			hyAdapter.addData(beans);
		}

		changUI();
	}

	private void changUI() {
		lv.stopLoadMore();
		lv.stopRefresh();
		// An empty reply, including an empty later page, hides the whole list.
		if (beans == null || beans.size() == 0) {
			lv.setVisibility(View.GONE);
		} else {
			lv.setVisibility(View.VISIBLE);
			// With PN 2 and PageSize 20, 40 < TotalNumber 45, so load-more stays on; at PN 3, 60 ≥
			// 45 turns it off.
			if (pageInfo.getPN() * pageInfo.getPageSize() < pageInfo
					.getTotalNumber()) {
				lv.setPullLoadEnable(true);
			} else {
				lv.setPullLoadEnable(false);
			}
		}

		// Picks kept from before the clear are narrowed to rows now shown, then checked again in
		// the adapter.
		if (goodsResult != null) {
			delData();
			hyAdapter.setCheckedItem(goodsResult);
		}
		hyAdapter.notifyDataSetChanged();
	}

	@Override
	public void handlerMessage(Message msg) {

	}

	@Override
	public void onRefresh() {
		// Picks are saved before the adapter is cleared so that changUI can restore them.
		goodsResult = (ArrayList) hyAdapter.getReturnBeans();
		hyAdapter.clean();
		pn = 1;
		requestData1();
	}

	@Override
	public void onLoadMore() {
		pn++;
		requestData1();
	}

	// 输入停止后定时重新搜索
	private void TimeTask() {
		final int gen = ++timeGen;
		MPools.getPools().execute(new Runnable() {
			@Override
			public void run() {
				while (isTime && gen == timeGen) {
					try {
						// An interrupt is only logged, and the loop keeps polling.
						Thread.sleep(1500);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					// The generation is checked again after the sleep, so a loop that has been
					// replaced does not queue a search.
					if (isEdit && gen == timeGen) {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// Same steps as onRefresh, but pn was already reset to 1 by the
								// text watcher. isEdit is cleared only after the search is queued.
								goodsResult = (ArrayList) hyAdapter.getReturnBeans();
								hyAdapter.clean();
								hyAdapter.notifyDataSetInvalidated();
								requestData1();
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
		// Ends the poll loop after its current sleep.
		isTime = false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		isTime = true;
		// Starts a new poller on every resume; the generation check retires any loop left from
		// before.
		TimeTask();
	}

	// 只保留当前列表中仍存在的已选商品
	private void delData() {
		// Keeps each earlier pick whose CODE matches a row now in the adapter and records that
		// row's index with setLocal. For rows A(0) and B(1) and picks B and C, only B is kept,
		// with local 1.
		List<GoodsBean> gBeans = new ArrayList<GoodsBean>();

		for (int i = 0; i < hyAdapter.getBeans().size(); i++) {
			GoodsBean goodsBean = hyAdapter.getBeans().get(i);
			for (int j = 0; j < goodsResult.size(); j++) {
				GoodsBean goodsBean2 = goodsResult.get(j);
				if (goodsBean2.getCODE().equals(goodsBean.getCODE())) {
					goodsBean2.setLocal(i);
					gBeans.add(goodsBean2);
				}
			}
		}
		goodsResult = (ArrayList<GoodsBean>) gBeans;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case SCANNIN_GREQUEST_CODE:
			if (RESULT_OK == resultCode) {
				// The scanner returns its text in the "result" extra.
				Bundle extras = data.getExtras();
				String result = extras.getString("result");
				edtSearch.setText(result);
			}
			break;
		}
	}
}
