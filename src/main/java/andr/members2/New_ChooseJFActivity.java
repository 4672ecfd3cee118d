/*
 * Lists point settings fetched from the server and, depending on the edit extra, either returns
 * the tapped setting to the caller or opens it for editing. The right tab button opens an add
 * screen; the add and edit screens both use request code EDITJF, so an OK result from either
 * clears the list and reloads it. Data goes from requestData1 through postMessage into
 * responseData1, which parses the List field, appends it to the adapter and lets changeUI switch
 * between the list and the no-data text.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.adapter.newadapter.JFChooseAdapter;
import andr.members2.bean.dianpu.JFChooseBean;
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

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class New_ChooseJFActivity extends BaseActivity implements XListView.XListViewListener{

	
	private Tab mTab;
	private Button mBtnAdd;
	private JFChooseAdapter jfAdapter;
	private XListView lv;
	/**
	 * Last parsed list, in adapter order; row taps index into it, so taps assume a load has
	 * succeeded.
	 */
	private List<JFChooseBean> beans;
	private TextView tvNoData;
	private final static int EDITJF=15123;
	private String type;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_listview);
		// Any non-null value of the edit extra, even an empty string, puts the screen in edit
		// mode.
		type=getIntent().getStringExtra("edit");
		mBtnAdd = (Button) findViewById(R.id.btn);
		mTab = (Tab) findViewById(R.id.tab);
		lv = (XListView) findViewById(R.id.listview);
		tvNoData = (TextView) findViewById(R.id.tv_no_data);
		
		mBtnAdd.setVisibility(View.GONE);
		mTab.setTitle("积分设置");
		mTab.setBtnRight("");
		mTab.setBtnRightVisible(View.VISIBLE);
		mTab.setBtnRigthListener(this);
		
		lv.setPullLoadEnable(false);
		// Pull-to-refresh is on and calls onRefresh; load-more stays off.
		lv.setPullRefreshEnable(true);
		jfAdapter = new JFChooseAdapter(this);
		lv.setAdapter(jfAdapter);
		lv.setRefreshListViewListener(this);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long arg3) {
				if (type!=null) {
					Intent it = new Intent(getApplicationContext(), New_EditJFBLActivity.class);
					// Position minus header count gives the list index; with one header, position
					// 3 maps to beans index 2.
					JFChooseBean jfChooseBean = beans.get(position-lv.getHeaderViewsCount());
					it.putExtra("jfbl", jfChooseBean);
					startActivityForResult(it, EDITJF);
				}else {
					Intent data = new Intent();
					JFChooseBean jfChooseBean = beans.get(position-lv.getHeaderViewsCount());
					data.putExtra("jfbl", jfChooseBean);
					setResult(RESULT_OK, data);
					finish();
				}
			}
		});
		requestData1();
	}

	@Override
	public void handlerMessage(Message msg) {
	}

	@Override
	public void onRefresh() {
		// The adapter is cleared before the reload so the fresh response is not appended after the
		// old rows.
		jfAdapter.clean();
		requestData1();
	}

	@Override
	public void onLoadMore() {
	}

	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.btn_left:
			finish();
			break;
		case R.id.btn_right:
			Intent it = new Intent(this,New_AddJFActivity.class);
			startActivityForResult(it, EDITJF);
			break;
		default:
			break;
		}
	}
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any OK result hides the list and clears both copies before reloading; beans is null if
		// the first load failed, so it is only cleared when present.
		if (requestCode==EDITJF && resultCode==RESULT_OK) {
			lv.setVisibility(View.GONE);
			tvNoData.setVisibility(View.VISIBLE);
			if (beans!=null) {
				beans.clear();
			}
			jfAdapter.clean();
			requestData1();
		}
	}

	@Override
	public void requestData1() {
		execute(new Runnable() {
			
			@Override
			public void run() {
				showProgress();
				HashMap<String, Object> map = new LinkedHashMap<String, Object>();
				map.put("InterfaceCode", "21002060401");
				map.put("List", "");
				HttpBean bean = HttpServer.getInstance().getDt(map);
				postMessage(bean);
			}
		});
	}

	@Override
	public void responseData1(HttpBean bean) {
		hideProgress();
		Log.e("wangqin", bean.toString());
		if (bean.success) {
			String content=bean.content;
			String obj = JSONObject.parseObject(content).getString("List");
			// beans is replaced, not merged, while the adapter gets an addData append; the earlier
			// clean calls keep the two in step.
			beans = JSON.parseArray(obj, JFChooseBean.class);
			jfAdapter.addData(beans);
		}
		changeUI();
	}

	private void changeUI() {
		// The refresh header is closed on every response, success or not, before the list or the
		// no-data text is shown.
		lv.stopRefresh();
		if (beans!=null && beans.size()>0) {
			lv.setVisibility(View.VISIBLE);
			tvNoData.setVisibility(View.GONE);
		}else {
			lv.setVisibility(View.GONE);
			tvNoData.setVisibility(View.VISIBLE);
		}
		jfAdapter.notifyDataSetChanged();
	}


}
