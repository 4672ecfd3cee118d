/*
 * Shows the current shop's bookings with status "2" as a paged list with search, where the header
 * counts them as cancelled ("已取消"). requestData1 sends the filter text and page number from a pool
 * thread. postMessage parses the reply into pageInfo, dataBean and vipCount, and changeUI appends
 * the rows and updates the counters on the UI thread. The search box, the pull-to-refresh
 * listener, the EventBus handler and a 1.5-second polling loop share pn, searchStr and isEdit. The
 * view is inflated and registered for events first, then the first request is sent, and then
 * initView builds the adapter.
 */
package andr.members2.fragment.bookmanage;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.utils.MPools;
import andr.members1.widget.Tab;
import andr.members2.BaseActivity;
import andr.members2.New_BookingManagement;
import andr.members2.adapter.newadapter.BookingAdapter;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.BookManageBean;
import andr.members2.utils.Constant;
import andr.members2.views.XListView;
import andr.qr_codescan.QRScanActivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentCancel extends Fragment implements View.OnClickListener {

	@SuppressLint("ValidFragment")
	public FragmentCancel() {
	}

	private Tab tab;
	private RelativeLayout rlbottom;

	private View view;
	private XListView lv;
	private TextView tvEmpty;
	private TextView tvNum;
	private TextView tvVipNum;
	private BookingAdapter adapter;
	/**
	 * Paging data from the last successful reply; its total number decides whether load-more stays
	 * enabled and what the count label shows.
	 */
	private PageInfo pageInfo;
	/**
	 * Rows of the latest page only, not of the whole list shown.
	 */
	private List<BookManageBean> dataBean;
	private EditText etSearch;
	private New_BookingManagement activity;
	private Integer vipCount;
	private ImageView ivSearch;
	private ImageView ivDelete;
	/**
	 * 1-based page number sent as PN; refresh, search and the state-change event reset it to 1,
	 * and load-more adds one.
	 */
	private int pn = 1;
	/**
	 * Sent as Filter by the next request; updated on every keystroke.
	 */
	private String searchStr = "";
	/**
	 * Set by the search watcher and cleared by the polling loop after it starts a reload.
	 */
	private boolean isEdit;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The host must be New_BookingManagement or this cast throws; the activity supplies the
		// shop ID and the UI thread.
		activity = (New_BookingManagement) getActivity();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// The layout is shared, so hideView adapts it for this screen.
		view = inflater.inflate(R.layout.new_fragment_sp_manage, null);
		hideView();
		// Stays registered until onDestroy.
		EventBus.getDefault().register(this);
		return view;
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		Log.i("main", "fdfd");
	}

	private void hideView() {
		tab = (Tab) view.findViewById(R.id.tab);
		tab.setVisibility(View.GONE);
		rlbottom = (RelativeLayout) view.findViewById(R.id.rlBookBottom);
		rlbottom.setVisibility(View.VISIBLE);

	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The request runs on a pool thread, so initView builds the adapter and views before
		// changeUI needs them.
		initData();
		initView();
	}

	private void initData() {
		requestData1();
	}

	/**
	 * Sticky, so a reload message posted before registration is also delivered on register, where
	 * it is skipped.
	 */
	@Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
	public void onEvent(EventBusMessage message) {
		switch (message.getType()) {
			// reload the list from the first page
			case Constant.EVENT_BOOKING_STATE_CHANGED:
				// A sticky message delivered on register comes before initView; initData loads the
				// first page then.
				if (adapter == null) {
					break;
				}
				pn = 1;
				// Rows are cleared and the list notified at once, so old rows vanish before the
				// first page arrives.
				adapter.clean();
				adapter.notifyDataSetChanged();
				requestData1();
				break;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	public void initView() {
		lv = (XListView) view.findViewById(R.id.listView);
		tvEmpty = (TextView) view.findViewById(R.id.tvEmpty);
		tvNum = (TextView) view.findViewById(R.id.tvNum);
		tvVipNum = (TextView) view.findViewById(R.id.tvVipNum);
		etSearch = (EditText) view.findViewById(R.id.edt_Search);
		ivSearch = (ImageView) view.findViewById(R.id.btn_Search);
		ivSearch = (ImageView) view.findViewById(R.id.btn_Search);
		ivDelete = (ImageView) view.findViewById(R.id.btn_Delete);
		tvNum = (TextView) view.findViewById(R.id.tvNum);
		tvVipNum = (TextView) view.findViewById(R.id.tvVipNum);
		lv.setPullLoadEnable(true);
		lv.setPullRefreshEnable(true);


		// This adapter is kept for the fragment's life; changeUI only appends to it.
		adapter = new BookingAdapter(activity,3);
		lv.setAdapter(adapter);
		lv.setRefreshListViewListener(new XListView.XListViewListener() {
			@Override
			public void onRefresh() {
				// Clearing first makes the first page replace the list, since changeUI appends.
				pn = 1;
				adapter.clean();
				requestData1();
				Log.i("fbr", "" + adapter.getCount());
			}

			@Override
			public void onLoadMore() {
				// Example: after page 1, PN 2 is requested and its rows are appended.
				pn += 1;
				requestData1();
				Log.i("fbr", "" + adapter.getCount());
			}

		});

		etSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// No request is sent here; the polling loop sees isEdit within 1.5 s, so a burst
				// of keystrokes gives one reload per tick at most.
				searchStr = s.toString();
				pn = 1;
				isEdit = true;

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				if (etSearch.getText().toString().length() > 0) {
					ivDelete.setVisibility(View.VISIBLE);
					// Emptying the box fires the watcher again, which reloads with an empty
					// filter.
					ivDelete.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							etSearch.setText("");
						}
					});
				} else {
					ivDelete.setVisibility(View.GONE);
				}

			}
		});
		view.findViewById(R.id.btn_nfc).setOnClickListener(this);
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case BaseActivity.SCANNIN_GREQUEST_CODE:
				FragmentActivity activity = getActivity();
				// SCANNIN_GREQUEST_CODE is the scan started from btn_nfc; the scanned text goes into the
				// search box, which then triggers a search through the watcher.
				if (resultCode == activity.RESULT_OK) {
					Bundle bundle = data.getExtras();
					// The scanned text is read from the "result" extra.
					String result = bundle.getString("result");
					etSearch.setText(result);
				}
				break;
			default:
				break;
		}
	}


	/**
	 * pn and searchStr are read when the task runs, not when it is queued, so a later change
	 * before it runs is sent instead.
	 */
	private void requestData1() {
		MPools.getPools().execute(new Runnable() {
			@Override
			public void run() {
				HashMap<String, Object> map = new LinkedHashMap<String, Object>();
				map.put("InterfaceCode", "210020401");
				map.put("ShopID", activity.getApp().mMDInfoBean.ID);
				map.put("Filter", searchStr);
				map.put("PN", "" + pn);
				map.put("Status", "2");
				// Blocking network call, kept off the UI thread by the pool.
				HttpBean bean = HttpServer.getInstance().getDt(map);
				postMessage(bean);

			}
		});
	}

	/**
	 * Runs on the worker thread. On failure the previous pageInfo, dataBean and vipCount stay, and
	 * only the loading indicators are stopped.
	 */
	private void postMessage(HttpBean bean) {
		Log.e("fbr", bean.toString());
		if (bean.success) {
			String content = bean.content;
			JSONObject json = JSONObject.parseObject(content);
			// PageData carries the paging fields and the DataArr rows; VipCount is read from the
			// top level.
			JSONObject jsonObj = json.getJSONObject("PageData");
			pageInfo = JSON.parseObject(jsonObj.toString(), PageInfo.class);
			dataBean = JSON.parseArray(jsonObj.getString("DataArr"), BookManageBean.class);
			vipCount = json.getInteger("VipCount");
			changeUI();
		} else {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					lv.stopLoadMore();
					lv.stopRefresh();
				}
			});
		}
	}

	private void changeUI() {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {

				adapter.addData(dataBean);
				lv.stopLoadMore();
				lv.stopRefresh();
				// Emptiness is judged by the page just received, not by the adapter's total.
				if (dataBean == null || dataBean.size() == 0) {
					lv.setVisibility(View.GONE);
					tvEmpty.setVisibility(View.VISIBLE);
				} else {
					lv.setVisibility(View.VISIBLE);
					tvEmpty.setVisibility(View.GONE);
					// Example: 20 rows shown of 45 keeps load-more on; at 45 of 45 it is switched
					// off.
					if (adapter.getCount() < pageInfo.getTotalNumber()) {
						lv.setPullLoadEnable(true);
					} else {
						lv.setPullLoadEnable(false);
					}
				}
				adapter.notifyDataSetChanged();
				tvNum.setText("已取消：" + pageInfo.getTotalNumber() + "个");
				tvVipNum.setText("会员数：" + String.valueOf(vipCount));


			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			//清除搜索
			case R.id.btn_Delete:
				etSearch.setText("");
				break;
			//点击NFC扫描
			case R.id.btn_nfc:
				Intent intent = new Intent();
				intent.setClass(getActivity(), QRScanActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivityForResult(intent, BaseActivity.SCANNIN_GREQUEST_CODE);
				break;
		}
	}

	/**
	 * Polling flag, cleared on pause so the loop ends after its current sleep.
	 */
	private boolean isTime = true;
	/**
	 * Generation counter; each loop runs only while its own number is the latest.
	 */
	private volatile int timeGen;

	@Override
	public void onPause() {
		super.onPause();
		isTime = false;
	}

	@Override
	public void onResume() {
		super.onResume();
		isTime = true;
		// Each resume starts a new polling task; the old one ends after its current 1.5 s sleep,
		// when it sees isTime false or a newer task started.
		TimeTask();
	}

	private void TimeTask() {

		// Example: two resumes give gen 1 and 2; the loop holding 1 exits after its sleep because
		// timeGen is now 2.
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
					if (isEdit) {
						// The fragment may be detached by now; then no reload is posted.
						FragmentActivity fragmentActivity = getActivity();
						if (fragmentActivity != null) {
							fragmentActivity.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									// pn is already 1 from the watcher, so this reload fetches the
									// first page for the new filter.
									adapter.clean();
									adapter.notifyDataSetInvalidated();
									requestData1();
									isEdit = false;
								}
							});
						}
					}
				}
			}
		});
	}
}
