/*
 * Lists the expense items that can be chosen, lets the user add or delete one, and returns the
 * tapped `ZCProjectBean` under "project". A background request fills `dataBean`, and changeUI()
 * adds it to the adapter and switches the empty view. Delete clicks from rows carry their bean as
 * the view tag and open a confirmation dialog whose confirm button also routes to this onClick. A
 * confirmed delete posts a separate request and, on success, clears the list and reloads it.
 * Returning from the add screen with RESULT_OK reloads it as well.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.adapter.newadapter.ChooseZCProjectAdapter;
import andr.members2.bean.dianpu.ZCProjectBean;
import andr.members2.dialog.TipDialog;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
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

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 选择支出页面
 * 
 */
public class New_ChooseZCProjectsActivity extends BaseActivity {

	private Tab tab;
	private XListView lv;
	private ChooseZCProjectAdapter adapter;
	private Button btn;
	private TextView tvEmpty;
	/**
	 * Request code for the add-expense-item screen, matched in onActivityResult.
	 */
	private static final int ADDSUCCESS = 7671;
	private List<ZCProjectBean> dataBean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_listview);

		initView();
		requestData1();
	}

	private void initView() {
		tab = (Tab) findViewById(R.id.tab);
		tab.setTitle("选择支出项目");
		lv = (XListView) findViewById(R.id.listview);
		tvEmpty = (TextView) findViewById(R.id.tv_no_data);
		btn = (Button) findViewById(R.id.btn);
		btn.setVisibility(View.VISIBLE);
		btn.setText("新增支出项目");
		btn.setOnClickListener(this);
		lv.setPullLoadEnable(false);
		lv.setPullRefreshEnable(false);
		adapter = new ChooseZCProjectAdapter(New_ChooseZCProjectsActivity.this);
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
				int p = position - lv.getHeaderViewsCount();
				Intent data = new Intent();
				data.putExtra("project", (Serializable) adapter.getBeans().get(p));
				setResult(RESULT_OK, data);
				finish();
			}
		});
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.btn_left:
			finish();
			break;
		case R.id.btn:
			startActivityForResult(new Intent(New_ChooseZCProjectsActivity.this, New_AddZCProjectsActivity.class),
					ADDSUCCESS);
			break;
		case R.id.tv_sure:
			// tv_sure is the dialog's confirm button; the dialog was built with this activity as
			// listener, so the click arrives here and deletes the bean stored by the tv_delete
			// case.
			dialog.dismiss();
			deleteMsg(bean);
			break;
		case R.id.tv_delete:
			// The dialog is created once and reused; `bean` is replaced on each delete tap, so
			// confirm acts on the last row tapped.
			if (dialog == null) {
				dialog = new TipDialog(this, R.style.dialog_custom, this);
			}
			dialog.show();
			bean = (ZCProjectBean) v.getTag();
			break;
		}
	}

	TipDialog dialog;
	ZCProjectBean bean;

	public void deleteMsg(ZCProjectBean zBean) {
		HashMap<String, String> map = new LinkedHashMap<String, String>();
		map.put("InterfaceCode", "210020804");
		map.put("Id", zBean.getID());

		// Sent through XUitlsHttp instead of the execute/postMessage path, so the result comes
		// back in this callback and not in responseData1.
		XUitlsHttp.http().post(map, new NetCallBack() {

			@Override
			public void onSuccess(String result, int requestCode) {

				// The raw result is wrapped with HttpBean.FLAGSUCCESS so that its success flag and
				// message are parsed.
				HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
				Utils.toast(bean.message);
				if (bean.success) {
					// On success the rows are dropped and the list reloaded, so the deleted item
					// disappears.
					adapter.clean();
					adapter.notifyDataSetInvalidated();
					requestData1();
				}
			}

			@Override
			public void onFail(Object e, int requestCode) {
			}
		}, this, 1);
	}

	@Override
	public void requestData1() {

		// No progress indicator is shown for this request.
		execute(new Runnable() {

			@Override
			public void run() {
				HashMap<String, Object> map = new LinkedHashMap<String, Object>();
				map.put("InterfaceCode", "210020801");
				map.put("Name", "");
				HttpBean bean = HttpServer.getInstance().getDt(map);
				postMessage(bean);
			}
		});
	}

	@Override
	public void responseData1(HttpBean bean) {
		Log.i("fbr", bean.toString());
		if (bean.success) {
			String content = bean.content;
			String list = JSONObject.parseObject(content).getString("List");
			dataBean = JSON.parseArray(list, ZCProjectBean.class);
		}
		changeUI();
	}

	private void changeUI() {
		// Adds the latest parsed list; a failed response re-adds the previous `dataBean`.
		adapter.addData(dataBean);
		if (dataBean == null || dataBean.size() == 0) {
			lv.setVisibility(View.GONE);
			tvEmpty.setVisibility(View.VISIBLE);
		} else {
			lv.setVisibility(View.VISIBLE);
			tvEmpty.setVisibility(View.GONE);
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == ADDSUCCESS && resultCode == RESULT_OK) {
			// The old data and rows are cleared first so the reload does not repeat existing
			// items.
			if (dataBean != null) {
				dataBean.clear();
			}
			adapter.clean();
			adapter.notifyDataSetChanged();
			requestData1();
		}
	}

	@Override
	public void handlerMessage(Message msg) {
	}
}
