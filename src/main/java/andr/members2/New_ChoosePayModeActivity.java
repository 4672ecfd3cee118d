/*
 * Lists payment modes for choosing or editing. Modes come either from a netData list passed by the
 * caller, shown at once, or from a request sent through XUitlsHttp, whose onSuccess callback wraps
 * the text in an HttpBean and feeds responseData1. responseData1 parses the List field and may put
 * a balance-payment entry first; changeUI then filters some system entries before filling the
 * adapter. In choose mode a tap returns the mode as a result and also posts it on EventBus; with
 * the isEdit extra a tap opens New_AddZHActivity, whose OK result triggers a full reload.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.widget.Tab;
import andr.members2.adapter.newadapter.ChoosePayModeAdapter;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.utils.Constant;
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

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择支付方式
 */
public class New_ChoosePayModeActivity extends BaseActivity implements
		XListView.XListViewListener,NetCallBack {

	private ChoosePayModeAdapter adapter;
	private XListView lv;
	private TextView tvNoData;
	/**
	 * Current modes in adapter order; row taps index into it. It may come from the intent or from
	 * the last response.
	 */
	private List<ChoosePayModeBean> netData;
	private String isEdit;
	private Tab tab;
	private Button mBtnSave;
	//为1时在列表首位加入余额支付
	private Integer payMode = 1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_listview);
		mBtnSave = (Button) findViewById(R.id.btn);
		lv = (XListView) findViewById(R.id.listview);
		tvNoData = (TextView) findViewById(R.id.tv_no_data);
		tab = (Tab) findViewById(R.id.tab);
		mBtnSave.setOnClickListener(this);
		initView();
		isEdit = getIntent().getStringExtra("isEdit");
		// The field's initial 1 is overwritten here: without a payMode extra the value is 0 and no
		// balance entry is added.
		payMode = getIntent().getIntExtra("payMode", 0);
		setXUX(lv);
		tab.setTitle("支付方式");
		tab.setRightImage(R.drawable.ic_add);
		tab.setBtnRightAddListener(this);
		netData = (List<ChoosePayModeBean>) getIntent().getSerializableExtra(
				"netData");
		if (netData == null) {
			requestData1();
		}
		// With passed-in data this shows it at once; when a request was started, netData is still
		// null here, so the no-data text shows until the reply arrives.
		changeUI();
	}

	private void initView() {
		lv.setPullLoadEnable(false);
		lv.setPullRefreshEnable(true);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long id) {
				if (isEdit != null) {// 编辑界面跳转
					Intent intent = new Intent(getApplicationContext(),
							New_AddZHActivity.class);
					intent.putExtra(
							"mode",
							(Serializable) netData.get(position
									- lv.getHeaderViewsCount()));
					startActivityForResult(intent, SUCCESSEDIT);
				} else {
					Intent data = new Intent();
					data.putExtra(
							"mode",
							(Serializable) netData.get(position
									- lv.getHeaderViewsCount()));
					setResult(RESULT_OK, data);
					// Code EVENT_CHOOSE_PAY_MODE also sends the chosen mode over EventBus, so
					// listeners get it even without the activity result.
					EventBus.getDefault().post(new EventBusMessage<ChoosePayModeBean>(Constant.EVENT_CHOOSE_PAY_MODE, netData.get(position
							- lv.getHeaderViewsCount())));
					finish();
				}
			}
		});
		adapter = new ChoosePayModeAdapter(this);
		adapter.setPayMode(1);
		lv.setAdapter(adapter);
		lv.setRefreshListViewListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left:
			finish();
			break;
		case R.id.img_add:// 点击添加账号
			Intent it = new Intent(this, New_AddZHActivity.class);
			startActivityForResult(it, SUCCESSEDIT);
			break;
		}
	}

	/**
	 * Shared by the add and edit screens, so an OK result from either reloads the list.
	 */
	private final static int SUCCESSEDIT = 55566;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == SUCCESSEDIT && resultCode == RESULT_OK) {
			lv.setVisibility(View.GONE);
			tvNoData.setVisibility(View.VISIBLE);
			// netData is null if nothing was passed and the first load failed; it is cleared only
			// when present.
			if (netData != null) {
				netData.clear();
			}
			adapter.clean();
			adapter.notifyDataSetChanged();
			requestData1();
		}
	}

	@Override
	public void requestData1() {
		showProgress();
		HashMap<String, String> map = new LinkedHashMap<String, String>();
		map.put("InterfaceCode", "21002060301");
		map.put("List", "");
		map.put("Name", "");
		// Request code 1 routes the reply to responseData1 in onSuccess.
		XUitlsHttp.http().post(map, this, this, 1);
	}

	@Override
	public void responseData1(HttpBean bean) {
		Log.e("wangqin", bean.toString());
		if (bean.success) {
			String content = bean.content;
			netData = JSON.parseArray(
					JSON.parseObject(content).getString("List"),
					ChoosePayModeBean.class);
			if (payMode==1) {
				//添加一个余额支付方式
				ChoosePayModeBean firstBean = new ChoosePayModeBean();
				// The entry has the fixed id -199 and is not marked as a system entry; it is put
				// at index 0 only when parsing produced a list.
				firstBean.setID("-199");
				firstBean.setNAME("余额支付");
				firstBean.setISSYS("false");
				if (netData!=null) {
					netData.add(0, firstBean);
				}
			}
		}
		changeUI();
	}

	private void changeUI() {
		lv.stopLoadMore();
		lv.stopRefresh();
		if (netData != null && netData.size() != 0) {
			lv.setVisibility(View.VISIBLE);
			tvNoData.setVisibility(View.GONE);
			//判断，如果netData中的对象id为-90622或-69719或账号名称为“欠款”或“扫码支付”就删除
			if (netData!=null) {
				// Each loop removes the first entry that matches and breaks at once, because
				// removing during a for-each would otherwise fail on the next step; the two passes
				// together remove at most two matching entries.
				for(ChoosePayModeBean p:netData){
					// An entry matches by id -90622 or -69719, or by a system flag of true in any
					// letter case together with one of two names.
					if (Utils.getContent(p.getID()).equals("-90622") || Utils.getContent(p.getID()).equals("-69719")||(p.getISSYS().toLowerCase().equals("true")&&Utils.getContent(p.getNAME()).equals("欠款"))||(p.getISSYS().toLowerCase().equals("true")&&Utils.getContent(p.getNAME()).equals("扫码支付"))) {
						netData.remove(p);
						break;
					}
				}
				for(ChoosePayModeBean p:netData){
					if (Utils.getContent(p.getID()).equals("-90622") || Utils.getContent(p.getID()).equals("-69719")||(p.getISSYS().toLowerCase().equals("true")&&Utils.getContent(p.getNAME()).equals("欠款"))||(p.getISSYS().toLowerCase().equals("true")&&Utils.getContent(p.getNAME()).equals("扫码支付"))) {
						netData.remove(p);
						break;
					}
				}
				
			}
			// addData appends, so callers clear the adapter first, as onRefresh and
			// onActivityResult do.
			adapter.addData(netData);
			adapter.notifyDataSetChanged();
		} else {
			lv.setVisibility(View.GONE);
			tvNoData.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void handlerMessage(Message msg) {

	}

	@Override
	public void onRefresh() {
		adapter.clean();
		requestData1();
	}

	@Override
	public void onLoadMore() {

	}

	@Override
	public void onSuccess(String result, int requestCode) {
		hideProgress();
		// The progress indicator is hidden before parsing, whatever the request code.
		HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
		switch (requestCode) {
		case 1:
			responseData1(httpBean);
			break;
		default:
			break;
		}
	}

	@Override
	public void onFail(Object e, int requestCode) {
		// A failure hides the progress indicator and closes the refresh header; the list is left as
		// it is.
		hideProgress();
		lv.stopRefresh();
	}


}
