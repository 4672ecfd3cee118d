/*
 * Lets the user pick one card for a member and hands it back to the caller as an activity result.
 * The CardType extra picks between two title and button texts and two interface codes, and
 * defaults to type 1; the jzBean extra supplies the member id. requestData1 posts the request from
 * a runnable, the reply reaches responseData1, which parses its List field into objs, and tapping
 * a row returns that objs entry under the key xfxm.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.adapter.newadapter.JCCardChooseAdapter;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.bean.dianpu.ObjCount;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class New_ChooseJCCardActivity  extends BaseActivity implements XListView.XListViewListener{

	private XListView lv;
	private JCCardChooseAdapter adapter;
	private Tab tab;
	private TextView tvNoData;
	/**
	 * Rows shown by the adapter, in the same order; row taps index into this list, so it stays
	 * null until a successful response.
	 */
	private List<ObjCount> objs;
	private Button mBtnSave;
	private JZFSBean jzBean;
	private ArrayList<String> list;
	
	private int cardType;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_listview);
		cardType=getIntent().getIntExtra("CardType", 1);
		tab = (Tab) findViewById(R.id.tab);
		mBtnSave = (Button) findViewById(R.id.btn);
		tvNoData = (TextView) findViewById(R.id.tv_no_data);
		lv = (XListView) findViewById(R.id.listview);
		// The button is hidden, yet showJCCard and showSDCard still set its text.
		mBtnSave.setVisibility(View.GONE);
		initView();
		if(cardType==1){
			showJCCard();
		}else{
			showSDCard();
		}
		// jzBean must be read before requestData1, since the request reads its id.
		jzBean = (JZFSBean) getIntent().getSerializableExtra("jzBean");
		requestData1();
	}

	private void showSDCard() {
		tab.setTitle("时段卡选择");
		mBtnSave.setText("充值时段卡");
	}

	private void showJCCard() {
		tab.setTitle("计次卡选择");
		mBtnSave.setText("充值计次卡");
	}

	private void initView() {
		lv.setPullLoadEnable(false);
		lv.setPullRefreshEnable(false);
		adapter=new JCCardChooseAdapter(this);
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long id) {
				// Header views shift positions: with one header, a tap on position 1 maps to objs
				// index 0.
				position = position - lv.getHeaderViewsCount();
				ObjCount objCount = objs.get(position);
				Intent data = new Intent();
				data.putExtra("xfxm", objCount);
				setResult(RESULT_OK, data);
				finish();
			}
		});
		
	}

	@Override
	public void handlerMessage(Message msg) {

	}

	@Override
	public void onRefresh() {

	}

	@Override
	public void onLoadMore() {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	public void requestData1() {
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				HashMap<String, Object> map = new LinkedHashMap<String, Object>();
				// Type 1 uses the first interface code; any other value uses the second.
				if(cardType==1){
					map.put("InterfaceCode", "210020506");
				}else{
					map.put("InterfaceCode", "210020510");
				}
				map.put("VipId", jzBean.getID());
				map.put("List", "");
				HttpBean bean=HttpServer.getInstance().getDt(map);
				postMessage(bean);
			}
		});
	}

	@Override
	public void responseData1(HttpBean bean) {
		Log.e("wangqin", bean.toString());
		if(bean.success)
		{
			String content=bean.content;
			objs = JSON.parseArray(JSON.parseObject(content).getString("List"),ObjCount.class);
		}
		changUI();
		hideProgress();
	}

	private void changUI() {
		// An empty or failed result leaves the adapter and the list visibility unchanged; only
		// non-empty data is appended.
		if (objs!=null && objs.size()>0) {
			adapter.addData(objs);
			lv.setVisibility(View.VISIBLE);
		}
		adapter.notifyDataSetChanged();
	}

}
