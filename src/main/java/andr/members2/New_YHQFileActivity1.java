/*
 * Shows one coupon record fetched from the server in an XListView and returns it to the caller
 * when a row is tapped. requestData1 builds the request on a worker through execute. responseData1
 * parses the reply into yhBean, feeds the adapter and sets the list's visibility through changUI.
 * Typing in the search box only raises isEdit; a polling loop started in onResume sees the flag,
 * clears the list and re-requests on the UI thread. onPause stops that loop through isTime, and
 * timeGen lets each resume retire the loop started before it.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.utils.MPools;
import andr.members1.widget.Tab;
import andr.members2.adapter.newadapter.YHQAdapter;
import andr.members2.bean.baobiao.DataInfo;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.YHQBean;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class New_YHQFileActivity1 extends BaseActivity implements XListView.XListViewListener ,AdapterView.OnItemClickListener{

	private EditText edtSearch;
	XListView lv;
	private DataInfo dataInfo;
	private PageInfo pageInfo;
	private YHQAdapter adapter;
	private List<YHQBean> beans;
	private TextView tv_price,tv_price2,tv2;
	private String cardNo;
	private YHQBean yhBean;

	private String searchStr = "";
	private int pn = 1;
	/**
	 * Set by the search box watcher and cleared on the UI thread after the polling loop has
	 * started a reload.
	 */
	private boolean isEdit;
	private boolean isTime = true;
	/**
	 * Generation number of the newest polling loop; it is volatile so a running worker sees a
	 * later increment and exits.
	 */
	private volatile int timeGen;
	private LinearLayout llbottom;
	private Tab mTab;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_search_listview);
		// The second setContentView replaces the first layout, so every view below is looked up in
		// activity_yhq_mode.
		setContentView(R.layout.activity_yhq_mode);

		cardNo = getIntent().getStringExtra("cardNo");
		adapter = new YHQAdapter(this);
		initView();
	}

	private void initView() {
		llbottom=(LinearLayout) findViewById(R.id.ll_bottom1);
		llbottom.setVisibility(View.GONE);
		tv2=(TextView) findViewById(R.id.tv2);
		tv_price=(TextView) findViewById(R.id.tv_price);
		tv_price2=(TextView) findViewById(R.id.tv_price2);
		mTab=(Tab) findViewById(R.id.tab);
		mTab.setTitle("余额积分统计");
		lv = (XListView) findViewById(R.id.listView);
		lv.setPullRefreshEnable(false);
		lv.setPullLoadEnable(false);
		lv.setRefreshListViewListener(this);
		lv.setOnItemClickListener(this);
		lv.setAdapter(adapter);
		
		edtSearch = (EditText) findViewById(R.id.edt_Search);
		edtSearch.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Only the text and page reset are recorded here; the reload waits until the
				// polling loop sees isEdit, within about 1.5 s while the activity is resumed.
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
		requestData1();
	}
	
	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.btn_left:
			finish();
			break;
		case R.id.btn_right:
			showdialog();
			break;
		}
		
			
	}
	
	private void showdialog() {
		ChooseDialog dialog = new ChooseDialog(New_YHQFileActivity1.this);
		// The dialog opens with view type 9, and its search callback only toasts the text it gets
		// back.
		dialog.setViewType(9);
		dialog.setOnSearchClickListener(new ChooseDialog.OnSearchListener()
		{
			
			@Override
			public void onSearch(String fromData)
			{
				Toast.makeText(New_YHQFileActivity1.this, fromData, Toast.LENGTH_SHORT).show();
			}
		});
		dialog.show();
	}
	@Override
	public void requestData1()
	{
		execute(new Runnable()
		{
			
			@Override
			public void run()
			{
				// LinkedHashMap iterates keys in insertion order, so the fields keep this order;
				// every field except the interface code and Code is sent empty.
				HashMap<String, Object> map = new LinkedHashMap<String, Object>();
				map.put("InterfaceCode", "210020521");
				map.put("Code", "710314473549");
				map.put("Money", "");
				map.put("OutTime", "");
				map.put("BeginDate", "");
				map.put("EndDate", "");
				map.put("VipId", "");
				map.put("VipCode", "");
				map.put("VipName", "");
				map.put("MobileNo", "");
				map.put("ReceiveTime", "");
				map.put("UseVipId", "");
				map.put("UseVipCode", "");
				map.put("UseVipName", "");
				map.put("UseTime", "");
				map.put("username", "");
				map.put("IsUse", "");
				map.put("StatusName", "");

				HttpBean bean = HttpServer.getInstance().getDt(map);
				postMessage(bean);
			}
		});
	}

	@Override
	public void responseData1(HttpBean bean) {
		Log.e("zhangsan", bean.toString());
		if (bean.success) {
			String content = bean.content;
			// The content is parsed as a single object, so the adapter gets a one-item list;
			// yhBean keeps the last parsed coupon for onItemClick.
			yhBean = JSON.parseObject(content, YHQBean.class);
			beans = new ArrayList<>();
			beans.add(yhBean);
			adapter.addData(beans);
		}
		// Runs even on failure; beans stays null until the first success, so a failed first load
		// leaves the list hidden.
		changUI();
		adapter.notifyDataSetChanged();
	}

	private void changUI() {
		if (beans != null && beans.size() != 0) {
			lv.setVisibility(View.VISIBLE);
		} else {
			lv.setVisibility(View.GONE);
		}
	}

	@Override
	public void handlerMessage(Message msg) {
	}
	@Override
	public void onRefresh()
	{
		adapter.clean();
		pn = 1;
		requestData1();
	}
	
	@Override
	public void onLoadMore()
	{
		pn++;
		requestData1();
	}
	
	// Polls every 1.5s while resumed and reloads the list after the search text changed
	private void TimeTask() {

		// Each call bumps timeGen, so an older loop fails gen == timeGen at its next check and
		// ends. For example, after two resumes the first loop holds 1 and the second holds 2, so
		// the first stops after its current sleep.
		final int gen = ++timeGen;
		MPools.getPools().execute(new Runnable() {

			@Override
			public void run() {

				while (isTime && gen == timeGen) {

					try {

						Thread.sleep(1500);
					} catch (InterruptedException el) {
						el.printStackTrace();
					}
					// The flag is tested after the sleep but before the loop condition, so one
					// reload can still fire in the pass where isTime was just cleared.
					if (isEdit) {
						runOnUiThread(new Runnable() {

							@Override
							public void run() {
								adapter.clean();
								adapter.notifyDataSetInvalidated();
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

		isTime = false;
	}
	@Override
	protected void onResume()
	{
		super.onResume();
		// Must be true before TimeTask starts, or the new loop would exit on its first check.
		isTime = true;

		TimeTask();
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent data=new Intent();
		
		// Every row returns yhBean, the last coupon parsed, whatever position was tapped.
		data.putExtra("yhBean", yhBean);
		setResult(RESULT_OK, data);
		finish();
	}
}
