/*
 * Lets the user pick one or more staff members from a server list filtered by name, and hands the
 * picks back to the caller as the "ListStaff" extra. Staff passed in under "beans" are pre-checked
 * after each load. Typing only records the search text and sets a flag. A pool thread started in
 * onResume wakes every 1.5 s and, when the flag is set, clears the adapter and reloads on the UI
 * thread. requestData1 runs the query on a worker thread; responseData1 refills the adapter, then
 * changUI stops the refresh animation and hides the list when nothing came back.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.utils.MPools;
import andr.members1.widget.Tab;
import andr.members2.adapter.newadapter.StaffChooseAdapter;
import andr.members2.bean.baobiao.DataInfo;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.StaffBean;
import andr.members2.views.XListView;
import andr.members2.widget.ChooseDialog;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class New_StaffFileActivity extends BaseActivity implements XListView.XListViewListener, View.OnClickListener {

	XListView lv;
	private Tab mTab;
	private StaffChooseAdapter staffAdapter;
	private TextView tv2;
	private List<StaffBean> beans;
	/**
	 * Null when the caller passed no "beans" extra; changUI checks for that before pre-checking
	 * these entries.
	 */
	private List<StaffBean> acceptStaff; // 接收员工列表

	private DataInfo dataInfo;
	private PageInfo pageInfo;
	private TextView tv_price, tv_price2;
	private EditText edtSearch;
	private LinearLayout llbottom;
	/**
	 * Set by the search watcher on the UI thread and cleared by the polling loop's UI runnable; it
	 * is what turns typing into a reload.
	 */
	private boolean isEdit;

	private String searchStr = "";
	private int pn = 1; // 页码
	/**
	 * Cleared in onPause, so the polling loop ends after its current 1.5 s sleep rather than at
	 * once.
	 */
	private boolean isTime = true;
	/** Incremented each time TimeTask starts; an older loop exits once it no longer matches. */
	private volatile int timeGen;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_search_listview1);
		initView();
		// Read after initView, so the adapter already exists; the first changUI after a load
		// applies these pre-checks.
		acceptStaff = (List<StaffBean>) getIntent().getSerializableExtra("beans");
	}

	// 初始化view
	private void initView() {
		mTab = (Tab) findViewById(R.id.tab);
		mTab.setTitle("操作员选择");
		mTab.setBtnRight("");// 添加按钮
		mTab.setBtnRightAddListener(this);
		lv = (XListView) findViewById(R.id.listView);
		lv.setRefreshListViewListener(this);

		setXUX(lv);
		staffAdapter = new StaffChooseAdapter(this);
		lv.setAdapter(staffAdapter);
		lv.setPullLoadEnable(false);
		lv.setPullRefreshEnable(true);

		edtSearch = (EditText) findViewById(R.id.edt_Search);
		edtSearch.setHint("请输入员工姓名");
		edtSearch.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence c, int arg1, int arg2, int arg3) {
				// Each keystroke only stores the text, so quick typing such as two characters
				// within one second leads to a single request at the next poll tick.
				searchStr = c.toString();
				pn = 1;
				isEdit = true;
			}

			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
			}

			public void afterTextChanged(Editable arg0) {
			}
		});

		findViewById(R.id.btn_Select).setOnClickListener(this);
		mTab.setBtnRightAddListener(this);

	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_add:
		case R.id.btn_right:
			Intent it = new Intent(getApplicationContext(), New_AddYGFileActivity.class);
			it.putExtra("ActionType", 1);
			startActivityForResult(it, 12346);
			break;
		case R.id.btn_left:
			finish();
			break;
		case R.id.fit:
			Intent intent = new Intent(this, New_HYConSumeActivity1.class);
			startActivity(intent);
			break;
		case R.id.btn_Select:
			Intent data = new Intent();
			// The cast lets the list go into the Intent as a Serializable extra; it requires
			// getReturnBeans to hand back an ArrayList.
			ArrayList<StaffBean> returnBeans = (ArrayList<StaffBean>) staffAdapter.getReturnBeans();
			// With nothing selected the screen stays open and only a toast is shown, so the caller
			// never receives an empty result.
			if (returnBeans.size() == 0) {
				Toast.makeText(this, "请选择至少一个员工", Toast.LENGTH_SHORT).show();
				return;
			}
			data.putExtra("ListStaff", returnBeans);
			setResult(RESULT_OK, data);
			finish();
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
				Toast.makeText(New_StaffFileActivity.this, fromData, Toast.LENGTH_SHORT).show();

			}
		});
		dialog.show();
	}

	@Override
	public void requestData1() {
		execute(new Runnable() {

			@Override
			public void run() {
				// A LinkedHashMap keeps the keys in insertion order (InterfaceCode, List,
				// Condition) for whatever iterates the map in getDt.
				HashMap<String, Object> map = new LinkedHashMap<String, Object>();
				String InterfaceCode = "21002060701";
				map.put("InterfaceCode", InterfaceCode);

				String List = "";
				map.put("List", List);
				// The current search text is the only filter sent; it is an empty string until the
				// user types.
				String Condition = searchStr;
				map.put("Condition", Condition);
				HttpBean bean1 = HttpServer.getInstance().getDt(map);
				postMessage(bean1);
			}
		});

	}

	@Override
	public void responseData1(HttpBean bean) {
		if (bean.success) {
			String content = bean.content;
			JSONObject objct = JSONObject.parseObject(content);
			// The whole response replaces beans, and the adapter is cleared before being refilled,
			// so the list shows only this response and not earlier pages.
			beans = JSON.parseArray(objct.getString("List"), StaffBean.class);

			if (staffAdapter != null)
				staffAdapter.clean();
			staffAdapter.addData(beans);
			staffAdapter.notifyDataSetChanged();
		}
		// Runs on failure too, so the refresh animation always stops; after a failed request beans
		// keeps the previous result.
		changUI();
	}

	private void changUI() {
		lv.stopLoadMore();
		lv.stopRefresh();
		if (beans == null || beans.size() == 0) {
			lv.setVisibility(View.GONE);
		} else {
			lv.setVisibility(View.VISIBLE);
		}
		// The pre-checks are reapplied after every load because the adapter was just cleared and
		// refilled.
		if (acceptStaff != null && acceptStaff.size() > 0) {
			staffAdapter.setCheckItem(acceptStaff);
		}
		staffAdapter.notifyDataSetChanged();
	}

	@Override
	public void handlerMessage(Message msg) {

	}

	@Override
	public void onRefresh() {
		pn = 1;
		requestData1();

	}

	@Override
	public void onLoadMore() {
		pn += 1;
		requestData1();
	}

	// 开启线程搜索
	private void TimeTask() {
		// The generation is captured before the loop starts, so a later TimeTask call bumps
		// timeGen and makes this loop exit on its next check.
		final int gen = ++timeGen;
		MPools.getPools().execute(new Runnable() {

			@Override
			public void run() {
				while (isTime && gen == timeGen) {
					try {
						// A 1.5 s poll interval batches keystrokes; an interrupt only logs and the
						// loop then checks its conditions as usual.
						Thread.sleep(1500);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					if (isEdit) {
						runOnUiThread(new Runnable() {

							@Override
							public void run() {
								// Clearing first blanks the list while the new request is in
								// flight.
								staffAdapter.clean();
								staffAdapter.notifyDataSetInvalidated();
								requestData1();
								// Cleared on the UI thread, the same thread that sets it, so the
								// next tick reloads only after further typing.
								isEdit = false;
							}
						});

					}
				}
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		requestData1();
		// isTime is set before TimeTask starts so the new loop does not exit at once; a loop left
		// over from a quick pause/resume exits because its generation no longer matches.
		isTime = true;
		TimeTask();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Only stops the polling loop; onResume sets isTime back to true and starts a new loop
		// with a new generation.
		isTime = false;
	}

}
