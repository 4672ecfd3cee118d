/*
 * Shows one product's stock header and a paged list of its stock movement records for a shop. The
 * header is filled once from the SPGLBean extra, but list requests use the shop and goods IDs from
 * the KCmanageBean extra. requestData1 posts the current page number pn with request code 1.
 * onSuccess wraps the reply and routes it to responseData1, which parses it and calls changeUI to
 * append rows and decide whether load-more stays enabled. Pull-to-refresh resets pn to 1 and
 * clears the adapter, load-more increments pn, and onFail rolls that increment back.
 */
package andr.members2;

import andr.members1.data.MData;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.widget.Tab;
import andr.members2.adapter.newadapter.KCdetailAdapter;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.KCdetailBean;
import andr.members2.bean.dianpu.KCmanageBean;
import andr.members2.bean.lingshou.SPGLBean;
import andr.members2.utils.ImageLoaderUtils;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.views.XListView;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 库存明细
 */
public class New_KCdetailActivity extends BaseActivity implements NetCallBack {
	private XListView lv;
	private KCdetailAdapter adapter;
	private TextView tvEmpty;
	/**
	 * Current page, starting at 1. Only the list listener changes it, and onFail can roll it back.
	 */
	private int pn = 1;// 页码
	/**
	 * True when the pending request is a refresh or the first load; changeUI shows the empty view
	 * only in that case.
	 */
	private boolean isRefresh = true;
	private PageInfo pageInfo;
	/**
	 * Rows of the latest parsed page; changeUI appends them to the adapter rather than replacing
	 * the list.
	 */
	private List<KCdetailBean> dataBean;
	private KCmanageBean kcbean;
	private SPGLBean bean;
	private TextView tv_name, tv_status, tv_kc, tv_price,tv_addr;//商品信息
	private Tab tab;
	private ImageView iv_imageID;
	private TextView tv_status_gift;//标识赠品
	private LinearLayout ll_person;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_listview);
		kcbean = (KCmanageBean) getIntent().getSerializableExtra("KCmanageBean");
		bean = (SPGLBean) getIntent().getSerializableExtra("bean");
		initView();
		if (bean != null){
			tv_kc.setText("库存:" + Utils.getContent(bean.getSTOCKQTY()));
			tv_addr.setText(Utils.getContent(bean.getCODE()));
			tv_name.setText(Utils.getContent(bean.getNAME()));
			tv_price.setText("￥" + Utils.getContentZ(bean.getPRICE()));
			// The gift label shows when the ISGIFT text contains "true", so any value holding that
			// substring counts.
			if(Utils.getContent(bean.getISGIFT()).contains("true")) {
				tv_status_gift.setVisibility(View.VISIBLE);
			} else {
				tv_status_gift.setVisibility(View.GONE);
			}
			// The status label is shown only for a STATUS of exactly "0".
			if(Utils.getContent(bean.getSTATUS()).equals("0")) {
				tv_status.setVisibility(View.VISIBLE);
			}else {
				tv_status.setVisibility(View.GONE);
			}
			DisplayImageOptions ops = Utils.getOptions(R.drawable.yhzq);
			// The image path is built from the site root and the product ID with a .png suffix,
			// and yhzq is used for the display options.
			ImageLoaderUtils.displayImage(Utils.getContent(MData.SITE + "/resources/goodsimage/"+bean.getID()+".png"), iv_imageID,ops);
		}
		showProgress();
		requestData1();
	}

	private void initView() {
		ll_person = (LinearLayout) findViewById(R.id.ll_person);
		ll_person.setVisibility(View.VISIBLE);
		iv_imageID = (ImageView) findViewById(R.id.iv_imageID);
		tv_name = (TextView) findViewById(R.id.tv_name);
		tv_status = (TextView) findViewById(R.id.tv_status);
		tv_price = (TextView) findViewById(R.id.tv_price);
		tv_addr = (TextView) findViewById(R.id.tv_addr);
		tv_kc = (TextView) findViewById(R.id.tv_kc);
		tv_status_gift =(TextView) findViewById(R.id.tv_status_gift);
		tab = (Tab) findViewById(R.id.tab);
		tab.setTitle("进出明细");
		lv = (XListView) findViewById(R.id.listview);
		tvEmpty = (TextView) findViewById(R.id.tv_no_data);

		// Load-more stays off until changeUI learns from the first page that more pages exist.
		lv.setPullLoadEnable(false);
		lv.setPullRefreshEnable(true);
		lv.setHeaderDividersEnabled(false);

		adapter = new KCdetailAdapter(getApplicationContext());
		lv.setAdapter(adapter);
		lv.setRefreshListViewListener(new XListView.XListViewListener() {
			@Override
			public void onRefresh() {
				isRefresh = true;
				pn = 1;
				// Clearing before the request makes the refreshed first page replace the old rows
				// instead of joining them.
				adapter.clean();

				requestData1();
				Log.i("fbr", adapter.getCount() + "");
			}

			@Override
			public void onLoadMore() {
				isRefresh = false;
				pn++;
				requestData1();
				Log.i("fbr", adapter.getCount() + "");
			}
		});

	}

	@Override
	public void onClick(View arg0) {
		finish();
	}

	@Override
	public void requestData1() {
		HashMap<String, String> map = new LinkedHashMap<String, String>();
		map.put("InterfaceCode", "21002030210");
		map.put("ShopId", kcbean.getSHOPID());
		map.put("GoodsId", kcbean.getGOODSID());
		map.put("PN", pn + "");
		XUitlsHttp.http().post(map, this, this, 1);
	}

	@Override
	public void responseData1(HttpBean bean) {
		Log.i("fbr", bean.toString());
		hideProgress();
		if (bean.success) {
			String content = bean.content;
			JSONObject json = JSONObject.parseObject(content);
			// The page object sits under the key PagaData. Its own fields fill PageInfo, and its
			// DataArr array holds the rows.
			JSONObject s = json.getJSONObject("PagaData");
			pageInfo = JSON.parseObject(s.toString(), PageInfo.class);
			dataBean = JSON.parseArray(s.getString("DataArr"), KCdetailBean.class);

		}
		changeUI();
	}

	private void changeUI() {
		lv.stopLoadMore();
		lv.stopRefresh();

		// On a load-more that returns nothing, the list stays visible with the rows already shown.
		if (isRefresh && (dataBean == null || dataBean.size() == 0)) {
			lv.setVisibility(View.GONE);
			tvEmpty.setVisibility(View.VISIBLE);
		} else {
			lv.setVisibility(View.VISIBLE);
			tvEmpty.setVisibility(View.GONE);
		}
		if(dataBean != null){
			adapter.addData(dataBean);
			adapter.notifyDataSetChanged();
		}

		// Load-more is offered while the current page is below the page count: pn 2 of 3 enables
		// it, and pn 3 of 3 disables it.
		if (pn < pageInfo.getPageNumber())
			lv.setPullLoadEnable(true);
		else
			lv.setPullLoadEnable(false);
	}

	@Override
	public void handlerMessage(Message msg) {
	}

	@Override
	public void onSuccess(String result, int requestCode) {
		HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
		switch (requestCode) {
		case 1:
			responseData1(bean);
			break;

		default:
			break;
		}
	}

	@Override
	public void onFail(Object e, int requestCode) {
		hideProgress();
		lv.stopLoadMore();
		lv.stopRefresh();
		// Undoes the pn++ of a failed load-more, so the next pull asks for the same page again. A
		// failed refresh leaves pn at 1.
		if (!isRefresh && pn > 1)
			pn--;
	}
}
