/*
 * Shows a member's points history: running totals of points earned and redeemed, and a paged list
 * that supports pull-to-refresh and load-more. requestData1 sends the page number in pn for the
 * member in the JZFSBean intent extra and passes the reply to postMessage. responseData1 takes an
 * HttpBean reply, keeps the two totals and the page info, and appends that page's rows to the
 * adapter. changeUI then redraws the totals, stops both pull spinners, and decides whether
 * load-more stays available.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.adapter.newadapter.HYJFMXAdapter;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.HYjfmxBean;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.utils.Utils;
import andr.members2.views.XListView;

import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class New_HYJFMXActivity extends BaseActivity {

	private Button btSave;
	private LinearLayout mll_cardnum;
	private LinearLayout mll_changePsw;
	private LinearLayout mll_gsbk;
	private LinearLayout mll_mx;
	private LinearLayout mllPostCard;
	private TextView mtvFrom;
	private TextView mtvMX1;
	private TextView mtvMX2;
	private TextView mtvTo;
	private TextView mtvUpdate;
	private XListView mxlv;
	private Tab tab;

	private EditText etCardNum;
	private EditText etInstruction;
	private EditText etPrice;

	private EditText etpsw1;
	private EditText etpsw2;

	/**
	 * Member passed in through the intent extra "JZFSBean"; its ID is sent as VipId on every page
	 * request.
	 */
	private JZFSBean jzBean;

	private List<HYjfmxBean> beans;
	private HYJFMXAdapter adapter;
	private PageInfo pageInfo;

	private String SumGetintegral;
	private String SumPayintegral;
	private EditText et_describe;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_hydetail_update1);
		initData();

		initView();
	}

	private void initData() {

		jzBean = (JZFSBean) getIntent().getSerializableExtra("JZFSBean");
	}

	/**
	 * Page number, starting at 1. Refresh resets it to 1, load-more adds one, and a failed reply
	 * for a later page takes the increment back.
	 */
	private int pn = 1;

	private void initView() {

		tab = (Tab) findViewById(R.id.tab);
		tab.setBtnRightVisible(View.INVISIBLE);
		
		mllPostCard = (LinearLayout) findViewById(R.id.postcard);
		mll_changePsw = (LinearLayout) findViewById(R.id.ll_changePsw);
		mll_gsbk = (LinearLayout) findViewById(R.id.ll_gsbk);
		mll_cardnum = (LinearLayout) findViewById(R.id.ll_cardnum);
		mll_mx = (LinearLayout) findViewById(R.id.ll_mx);
		mtvMX1 = (TextView) findViewById(R.id.tvMX1);
		mtvMX2 = (TextView) findViewById(R.id.tvMX2);
		mxlv = (XListView) findViewById(R.id.mxlv);

		// The layout is shared with other screens, so the password and gsbk sections and the
		// postcard header are hidden, leaving only the detail block mll_mx visible.
		mll_changePsw.setVisibility(View.GONE);
		mll_gsbk.setVisibility(View.GONE);

		mll_mx.setVisibility(View.GONE);
		mllPostCard.setVisibility(View.GONE);

		mll_mx.setVisibility(View.VISIBLE);
		tab.setTitle("积分明细");
		mtvMX1.setText("累计获得积分：0");
		mtvMX2.setText("累计兑换积分：0");
		mxlv.setPullLoadEnable(true);
		mxlv.setPullRefreshEnable(true);
		mxlv.setRefreshListViewListener(new XListView.XListViewListener() {
			
			@Override
			public void onRefresh() {
				// The old rows are cleared before page 1 is fetched again, because responseData1
				// only ever appends.
				adapter.clean();
				pn = 1;
				requestData1();
			}
			
			@Override
			public void onLoadMore() {
				pn++;
				requestData1();
			}
		});
		adapter = new HYJFMXAdapter(getApplicationContext(), beans);
		mxlv.setAdapter(adapter);
		requestData1();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 响应每个按钮
		case R.id.btn_left:
			finish();
			break;

		default:
			break;
		}
	}

	@Override
	public void requestData1() {
		hideProgress();
		execute(new Runnable() {
			public void run() {
				// LinkedHashMap keeps the parameters in insertion order, so InterfaceCode is
				// first.
				HashMap<String, Object> map = new LinkedHashMap<String, Object>();
				map.put("InterfaceCode", "210020132");
				map.put("ShopId", Utils.getContent(app.mMDInfoBean.ID));
				map.put("VipId", jzBean.getID());
				map.put("PN", pn+"");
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
			com.alibaba.fastjson.JSONObject json = JSONObject
					.parseObject(content);
			SumGetintegral = json.getString("SumGetintegral");
			SumPayintegral = json.getString("SumPayintegral");
			com.alibaba.fastjson.JSONObject object = json
					.getJSONObject("PageData");
			pageInfo = JSON.parseObject(object.toString(), PageInfo.class);
			beans = JSON.parseArray(object.getString("DataArr"),
					HYjfmxBean.class);
			adapter.addData(beans);
		} else if (pn > 1) {
			pn--;
		}
		changeUI();
	}
	
	private void changeUI() {
		String Getintegral = "<font color=\"#ff8a00\">" + SumGetintegral
				+ "</font>";
		mtvMX1.setText("累计获得积分：");
		mtvMX1.append(Html.fromHtml(Getintegral));
		String Payintegral = "<font color=\"#ff8a00\">" + SumPayintegral
				+ "</font>";
		mtvMX2.setText("累计兑换积分：");
		mtvMX2.append(Html.fromHtml(Payintegral));
		mxlv.stopLoadMore();
		mxlv.stopRefresh();
		// Visibility depends on the page just received in beans. When it has rows, load-more stays
		// on only while the adapter holds fewer rows than pageInfo's total. For example, 20 of 45
		// keeps it on, and 45 of 45 turns it off.
		if (beans == null||beans.size() == 0) {
			mxlv.setVisibility(View.GONE);
			findViewById(R.id.tvEmpty).setVisibility(View.VISIBLE);
		}else {
			mxlv.setVisibility(View.VISIBLE);
			if (adapter.getCount() < pageInfo.getTotalNumber()) {
				mxlv.setPullLoadEnable(true);
			}else {
				mxlv.setPullLoadEnable(false);
			}
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	public void handlerMessage(Message msg) {

	}

}
