/*
 * Shows one member's recharge history as a paged pull-to-refresh list, with the total amount
 * recharged and the number of recharges above it. The member comes from the JZFSBean extra.
 * initView hides the unused sections of the shared detail layout, wires the list listener and asks
 * for page one. requestData1 sends the shop id, member id and current page pn off the UI thread.
 * The posted result reaches responseData1, which appends the page's rows and calls changeUI to
 * redraw the totals and decide whether more pages can load.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.adapter.newadapter.HYCZMXAdapter;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.HYczmxBean;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class New_HYCZMXActivity extends BaseActivity {

	private Tab tab;
	private TextView mTv1, mTv3, mTv4, mTv5;
	private EditText etpsw1, etpsw2, etInstruction, etPrice,etCardNum,et_describe;
	private Button btSave;
	private ImageView icon;

	private JZFSBean jzBean;
	private TextView mtvUpdate;
	private TextView tv_money;
	private TextView tv_jf;
	private TextView mTv_hytype;
	private LinearLayout mll_changePsw, mll_gsbk, mllPostCard, mll_cardnum,
			mll_mx;
	/**
	 * Page number sent as PN. Refresh resets it to 1 and each load-more adds 1 before requesting,
	 * so it names the page being fetched.
	 */
	private int pn = 1;
	private TextView mtvFrom, mtvTo;
	private TextView mtvMX1, mtvMX2;
	private XListView mxlv;
	private HYCZMXAdapter adapter;
	private PageInfo pageInfo;
	private List<HYczmxBean> beans;
	/**
	 * Totals from the latest successful response, kept as strings and drawn by changeUI.
	 */
	private String SumMoney,SumBillCount;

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

	private void initView() {
		tab = (Tab) findViewById(R.id.tab);
		tab.setBtnRightVisible(View.INVISIBLE);
		mllPostCard = (LinearLayout) findViewById(R.id.postcard);
		mTv1 = (TextView) findViewById(R.id.tv1);
		mTv_hytype = (TextView) findViewById(R.id.tv_hytype);
		mTv3 = (TextView) findViewById(R.id.tv3);
		mTv4 = (TextView) findViewById(R.id.tv4);
		mTv5 = (TextView) findViewById(R.id.tv5);
		icon = (ImageView) findViewById(R.id.icon);
		tv_money = (TextView) findViewById(R.id.tvCard);
		tv_jf = (TextView) findViewById(R.id.tvIntegral);
		mll_changePsw = (LinearLayout) findViewById(R.id.ll_changePsw);
		mll_gsbk = (LinearLayout) findViewById(R.id.ll_gsbk);
		mll_cardnum = (LinearLayout) findViewById(R.id.ll_cardnum);
		mll_mx = (LinearLayout) findViewById(R.id.ll_mx);
		mtvMX1 = (TextView) findViewById(R.id.tvMX1);
		mtvMX2 = (TextView) findViewById(R.id.tvMX2);
		mxlv = (XListView) findViewById(R.id.mxlv);
		
		mll_changePsw.setVisibility(View.GONE);
		mll_gsbk.setVisibility(View.GONE);
		mll_mx.setVisibility(View.GONE);
		mllPostCard.setVisibility(View.GONE);
		
		tab.setTitle("充值明细");
		// The totals row is the one section of the shared layout this screen uses, so it is shown
		// again after the block above hides it.
		mll_mx.setVisibility(View.VISIBLE);
		mtvMX1.setText("累计充值金额：");
		mtvMX2.setText("累计充值次数：");
		mxlv.setPullLoadEnable(true);
		mxlv.setPullRefreshEnable(true);
		mxlv.setRefreshListViewListener(new XListView.XListViewListener() {

			@Override
			public void onRefresh() {
				// responseData1 only appends rows, so refresh must clear them first; otherwise
				// page one would be appended after the rows already shown.
				adapter.clean();
				pn = 1;
				requestData1();
			};

			@Override
			public void onLoadMore() {
				pn += 1;
				requestData1();
			}
		});
		// beans has not been set yet at this point; rows reach the adapter later through addData
		// in responseData1.
		adapter = new HYCZMXAdapter(getApplicationContext(), beans);
		mxlv.setAdapter(adapter);
		requestData1();
	};

	

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left:
			finish();
			break;
		}
	}

	@Override
	public void requestData1() {
		hideProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				HashMap<String, Object> map = new LinkedHashMap<String, Object>();
				// LinkedHashMap keeps the keys in the order they are put here.
				map.put("InterfaceCode", "210020131");
				map.put("ShopId", Utils.getContent(app.mMDInfoBean.ID));
				map.put("VipId", jzBean.getID());
				map.put("PN", pn + "");
				HttpBean bb = HttpServer.getInstance().getDt(map);
				postMessage(bb);
			}

		});
	}

	@Override
	public void responseData1(HttpBean bb) {
		Log.i("fbr", bb.toString());
		if (bb.success) {
			String content = bb.content;
			JSONObject tt = JSONObject.parseObject(content);
			SumMoney = tt.getString("SumMoney");
			SumBillCount = tt.getString("SumBillCount");
			JSONObject object = tt.getJSONObject("PageData");
			pageInfo = JSON.parseObject(object.toString(), PageInfo.class);
			beans = JSON.parseArray(object.getString("DataArr"),
					HYczmxBean.class);
			// Rows are appended, so load-more grows the list page by page, while beans holds only
			// this page for changeUI to check.
			adapter.addData(beans);

		}
		// changeUI runs on failure as well, so the refresh and load-more indicators are stopped
		// either way.
		changeUI();
	}
	private void changeUI() {
		// Each total is appended as orange HTML after its plain label; for example, SumMoney
		// "120.00" is shown as the label followed by "120.00元" in #ff8a00.
		String str1 = "<font color=\"#ff8a00\">" + SumMoney + "元</font>";
		mtvMX1.setText("累计充值金额：");
		mtvMX1.append(Html.fromHtml(str1));

		String str2 = "<font color=\"#ff8a00\">" + SumBillCount + "次</font>";
		mtvMX2.setText("累计充值次数：");
		mtvMX2.append(Html.fromHtml(str2));

		mxlv.stopLoadMore();
		mxlv.stopRefresh();
		if (beans == null || beans.size() == 0) {
			mxlv.setVisibility(View.GONE);
			findViewById(R.id.tvEmpty).setVisibility(View.VISIBLE);
		} else {
			mxlv.setVisibility(View.VISIBLE);
			// Load-more stays enabled while the adapter holds fewer rows than the server's total.
			// For example, 20 rows shown of TotalNumber 35 keeps it on, and 35 of 35 turns it off.
			if (adapter.getCount() < pageInfo.getTotalNumber()) {
				mxlv.setPullLoadEnable(true);
			} else {
				mxlv.setPullLoadEnable(false);
			}
		}
		adapter.notifyDataSetChanged();
	}
	@Override
	public void handlerMessage(Message msg) {
		
	};
}
