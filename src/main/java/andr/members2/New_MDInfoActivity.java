/*
 * Lists the shops and serves either as a picker or as a way into editing them. With isChose set,
 * tapping a shop returns it both as the activity result and as an EventBus event, then closes.
 * Otherwise the tap opens New_MDInfoSettingActivity with request code 12346, and a RESULT_OK from
 * there clears the list and reloads it. requestData1 posts one request with code 1, and onSuccess
 * routes it to responseData1, which picks the list, filters it and fills the adapter. changeUI
 * then toggles the empty view. There is no paging: load-more stays off and refresh reloads
 * everything.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.widget.Tab;
import andr.members2.adapter.newadapter.MDInfoAdapter;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.utils.Constant;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.views.XListView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/*
 * 多门店界面
 */
@SuppressLint("InflateParams")
public class New_MDInfoActivity extends BaseActivity implements View.OnClickListener, NetCallBack {
	private Tab tab;
	private int type;
	XListView lv;
	MDInfoAdapter adapter;
	private List<MDInfoBean> beans;
	boolean isChose = false;// 窗口是否有返回值
	private String outShopID;//需要去掉的门店ID

	/**
	 * Starts the screen with the type, isChose and outShopID extras through startActivity, so no
	 * result is requested.
	 */
	public static void start(Context context, int type, boolean isChose, String outShopID) {
		context.startActivity(new Intent(context, New_MDInfoActivity.class)
				.putExtra("type", type)
				.putExtra("isChose", isChose)
				.putExtra("outShopID", outShopID));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mdinfo1);

		isChose = getIntent().getBooleanExtra("isChose", false);
		type = getIntent().getIntExtra("type", -1);
		outShopID = getIntent().getStringExtra("outShopID");
		tab = (Tab) findViewById(R.id.tab);
		findViewById(R.id.btn_left).setOnClickListener(this);

		tab.setBtnRightVisible(View.VISIBLE);
		// The right button shows no text. Its click opens the settings screen like an item click
		// in edit mode, but without a MDInfoBean extra.
		tab.setBtnRight("");
		tab.setBtnRigthListener(this);
		lv = (XListView) findViewById(R.id.listView);
		lv.setPullLoadEnable(false);
		lv.setPullRefreshEnable(true);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {
				// XListView counts its header views in position, so they are subtracted to index
				// the adapter's list.
				MDInfoBean mMDInfoBean = adapter.getBeans().get(position - lv.getHeaderViewsCount());
				if (isChose) {
					Intent data = new Intent();
					data.putExtra("MDInfoBean", mMDInfoBean);
					setResult(RESULT_OK, data);
					// The chosen shop is also posted on the default EventBus under
					// EVENT_RETURN_SHOP. Callers launched through start get no activity result, so
					// this event is how they can receive it.
					EventBus.getDefault().post(new EventBusMessage<MDInfoBean>(Constant.EVENT_RETURN_SHOP, mMDInfoBean));
					finish();
				} else {
					Intent intent = new Intent(getApplicationContext(), New_MDInfoSettingActivity.class);
					intent.putExtra("MDInfoBean", mMDInfoBean);
					startActivityForResult(intent, 12346);
				}
			}
		});
		lv.setRefreshListViewListener(new XListView.XListViewListener() {

			@Override
			public void onRefresh() {
				adapter.clean();
				requestData1();
			}

			@Override
			public void onLoadMore() {
			}
		});
		adapter = new MDInfoAdapter(this);
		lv.setAdapter(adapter);
		requestData1();

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left:
			finish();
			break;

		case R.id.btn_right:
			Intent intent = new Intent(getApplicationContext(), New_MDInfoSettingActivity.class);
			startActivityForResult(intent, 12346);
			break;

		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 12346 && resultCode == RESULT_OK) {
			// Clearing and showing the empty view first makes stale rows vanish even if the reload
			// fails.
			adapter.clean();
			if (beans != null) {
				beans.clear();
			}
			lv.setVisibility(View.GONE);
			findViewById(R.id.tvEmpty).setVisibility(View.VISIBLE);
			requestData1();
		}
	}

	@Override
	public void requestData1() {
		showProgress();
		HashMap<String, String> map = new LinkedHashMap<String, String>();
		map.put("InterfaceCode", "21002060901");
		map.put("List", "");
		XUitlsHttp.http().post(map, this, this, 1);
	}

	@Override
	public void responseData1(HttpBean bean) {
		hideProgress();
		Log.e("wangqin", bean.toString());
		if (bean.success) {
			String content = bean.content;
			JSONObject json = JSONObject.parseObject(content);
			// A type of 1 reads List1; any other value, including the default -1, reads List.
			if (type == 1) {
				beans = JSON.parseArray(json.getString("List1"), MDInfoBean.class);
			} else
				beans = JSON.parseArray(json.getString("List"), MDInfoBean.class);
			//去掉非法门店与特殊门店
			if (!TextUtils.isEmpty(outShopID)) {
				// Filtering runs only when outShopID is given. First every shop whose isInvalid is
				// true is dropped, then the first shop whose SHOPID matches outShopID; a second
				// shop with the same ID would stay.
				Iterator<MDInfoBean> iterator = beans.iterator();
				while (iterator.hasNext()) {
					MDInfoBean next = iterator.next();
					if (next.isInvalid()) {
						iterator.remove();
					}
				}
				iterator = beans.iterator();
				while (iterator.hasNext()) {
					MDInfoBean next = iterator.next();
					if (outShopID.equals(next.getSHOPID())) {
						iterator.remove();
						break;
					}
				}
			}
			adapter.addData(beans);
		} else {
			Utils.toast(bean.message);
		}
		changeUI();
	}

	private void changeUI() {
		lv.stopRefresh();
		if (beans == null || beans.size() == 0) {
			lv.setVisibility(View.GONE);
			findViewById(R.id.tvEmpty).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.tvEmpty).setVisibility(View.GONE);
			lv.setVisibility(View.VISIBLE);
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	public void handlerMessage(Message msg) {

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		// Returning true consumes every key, not only back, so no key reaches default handling.
		return true;
	}

	@Override
	public void onSuccess(String result, int requestCode) {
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
		hideProgress();
		Utils.toast("网络请求失败");
		// Calling changeUI stops the refresh spinner and shows the empty view when nothing is
		// loaded.
		changeUI();
	}

}
