/*
 * Fetches the user's permission entries from the server, sorts them into five fixed groups by
 * MODULEID, and lets the user tick entries, returning the ticked ones when confirmed. setData
 * fills two parallel lists, group headers in parentBeans and each group's entries in childBeans.
 * The left XListView shows the headers and the GridView shows one group's entries. onItemBack
 * swaps the grid to the tapped header's group, and getBackData gathers checked entries from every
 * group. Check state comes from the caller's "qxList" extra when present, otherwise from each
 * entry's ISPURVIEW value.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members2.adapter.newadapter.GridAdapter1;
import andr.members2.adapter.newadapter.QXBeanAdapter;
import andr.members2.bean.dianpu.QXBean;
import andr.members2.bean.dianpu.UserManagerBean;
import andr.members2.views.XListView;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

public class New_ExpandListActivity1 extends BaseActivity implements QXBeanAdapter.OnItemClickBack {

	private XListView lv;
	private QXBeanAdapter qxLeftAdapter;
	private GridView gridView;
	private GridAdapter1 adapter;
	private UserManagerBean userBean;
	private List<QXBean> qxList;
	/**
	 * Index k here is the header for childBeans.get(k); onItemBack looks up childBeans by the
	 * header's position, so both lists must be filled in the same order.
	 */
	private List<QXBean> parentBeans = new LinkedList<QXBean>();
	private List<List<QXBean>> childBeans = new LinkedList<List<QXBean>>();
	/**
	 * Entries selected earlier, passed in by the caller; when non-null, their check state
	 * overrides the server's.
	 */
	List<QXBean> qxBeans;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_expand1);
		userBean = (UserManagerBean) getIntent().getSerializableExtra(
				"UserManagerBean");
		// Null when the extra is absent, which makes setData fall back to ISPURVIEW for the
		// initial checks.
		qxBeans = (List<QXBean>) getIntent().getSerializableExtra("qxList");
		lv = (XListView) findViewById(R.id.lv_left);
		gridView = (GridView) findViewById(R.id.gridView);
		qxLeftAdapter = new QXBeanAdapter(this);
		qxLeftAdapter.setBack(this);
		lv.setAdapter(qxLeftAdapter);
		// Refresh and load-more are turned off because the list only holds the fixed group
		// headers.
		lv.setPullRefreshEnable(false);
		lv.setPullLoadEnable(false);
		adapter = new GridAdapter1(this);
		gridView.setAdapter(adapter);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

			}
		});
		findViewById(R.id.btn_all).setOnClickListener(this);
		findViewById(R.id.btn_sure).setOnClickListener(this);
		// The request runs once per creation; setData only appends to parentBeans and childBeans,
		// so each further call would add five more groups.
		requestData1();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left:
			finish();
			break;
		case R.id.btn_all:
			// This acts on the grid adapter, which holds only the group currently shown.
			adapter.setAllCheck();
			break;
		case R.id.btn_sure:
			Intent data = new Intent();
			// The result list spans all groups, not just the visible one; the cast relies on
			// getBackData returning an ArrayList.
			data.putExtra("QXBean", (Serializable) getBackData());
			setResult(RESULT_OK, data);
			finish();
			break;
		}
	}

	@Override
	public void requestData1() {
		execute(new Runnable() {
			@Override
			public void run() {
				// LinkedHashMap keeps the request keys in insertion order.
				HashMap<String, Object> map = new LinkedHashMap<String, Object>();
				map.put("InterfaceCode", "2100104");
				// A missing user sends an empty UserID.
				map.put("UserID",
						userBean == null ? "" : userBean.getUSERID());
				map.put("List", "");
				map.put("ShopList", "");
				HttpBean bean = HttpServer.getInstance().getDt(map);
				postMessage(bean);
			}
		});
	}

	@Override
	public void responseData1(HttpBean bean) {
		Log.e("demo_user", bean.toString());
		if (bean.success) {
			String content = bean.content;
			HashMap<String, Object> map = JSONObject.parseObject(content,
					new TypeReference<LinkedHashMap<String, Object>>() {
					});
			Object object = map.get("List");
			// The entries come from the "List" field of the response content; an empty or null
			// result leaves both views empty.
			qxList = JSON.parseArray(object.toString(), QXBean.class);
			if (qxList != null && qxList.size() > 0) {
				setData();
			}
		}
	}

	/**
	 * Each array sets both which MODULEIDs belong to a group and their display order; dpgl and
	 * kcgl are filled in setData by trade type.
	 */
	private String[] dpgl;
	private String[] kcgl;
	private String[] yxgl = { "558", "896", "561", "560", "897", "839" };
	private String[] yysz = { "574", "576", "577", "584", "551", "585", "898" };
	private String[] bbcx = { "570", "582", "567", "586", "568", "899", "569",
			"583", "563", "564", "565", "566", "900" };

	private void setData() {
		String secondParent;
		// The trade type changes the second group's label and the ID split; for example "559" goes
		// to the second group when the type is "1" and to the first group otherwise.
		if ("1".equals(app.shopInfo.getTradeType())) {
			dpgl = new String[] { "556", "557", "562", "549", "811", "554",
					"617", "620" };
			kcgl = new String[] { "835", "836", "904", "559", "837", "838" };
			secondParent = "服务管理";
		} else {
			dpgl = new String[] { "556", "557", "562", "549", "811", "559",
					"554", "617", "620" };
			kcgl = new String[] { "813", "814", "816", "817", "830", "831",
					"832", "833" };
			secondParent = "库存管理";
		}
		// Only the first header gets true, matching the grid being filled with group 0 at the end
		// of setData.
		parentBeans.add(new QXBean("店铺管理", true));
		parentBeans.add(new QXBean(secondParent, false));
		parentBeans.add(new QXBean("营销管理", false));
		parentBeans.add(new QXBean("营业设置", false));
		parentBeans.add(new QXBean("报表查询", false));
		final List<String> dpglList = Arrays.asList(dpgl);
		final List<String> kcglList = Arrays.asList(kcgl);
		List<String> yxglList = Arrays.asList(yxgl);
		List<String> yyszList = Arrays.asList(yysz);
		List<String> bbcxList = Arrays.asList(bbcx);
		List<QXBean> dpglQX = new ArrayList<QXBean>();
		List<QXBean> kcglQX = new ArrayList<QXBean>();
		List<QXBean> yxglQX = new ArrayList<QXBean>();
		List<QXBean> yyszQX = new ArrayList<QXBean>();
		List<QXBean> bbcxQX = new ArrayList<QXBean>();
		for (int i = 0; i < qxList.size(); i++) {
			if (dpglList.contains(qxList.get(i).getMODULEID())) {
				dpglQX.add(qxList.get(i));
			}
			if (kcglList.contains(qxList.get(i).getMODULEID())) {
				kcglQX.add(qxList.get(i));
			}
			if (yyszList.contains(qxList.get(i).getMODULEID())) {
				yyszQX.add(qxList.get(i));
			}
			if (bbcxList.contains(qxList.get(i).getMODULEID())) {
				bbcxQX.add(qxList.get(i));
			}
			if (yxglList.contains(qxList.get(i).getMODULEID())) {
				yxglQX.add(qxList.get(i));
			}
			// Only entries whose MODULEID matches a passed entry take its check value; the others
			// keep their parsed state. Without passed entries, any ISPURVIEW other than "0" starts
			// checked.
			if (qxBeans != null) {
				for (int j = 0; j < qxBeans.size(); j++) {
					if (qxList.get(i).getMODULEID()
							.equals(qxBeans.get(j).getMODULEID())) {
						qxList.get(i).setCheck(qxBeans.get(j).isCheck());
					}
				}
			} else {
				if (!qxList.get(i).getISPURVIEW().equals("0")) {
					qxList.get(i).setCheck(true);
				}
			}
		}
		// Server order is replaced by the array order of each group.
		childBeans.add(srotByArr(dpgl, dpglQX));
		childBeans.add(srotByArr(kcgl, kcglQX));
		childBeans.add(srotByArr(yxgl, yxglQX));
		childBeans.add(srotByArr(yysz, yyszQX));
		childBeans.add(srotByArr(bbcx, bbcxQX));
		qxLeftAdapter.addData(parentBeans);
		qxLeftAdapter.notifyDataSetChanged();
		adapter.addData(childBeans.get(0));
		adapter.notifyDataSetChanged();

	}

	/**
	 * These are the same QXBean objects the grid shows, so ticks made in the grid appear here.
	 */
	private List<QXBean> getBackData() {
		List<QXBean> qxBeans = new ArrayList<QXBean>();
		for (List<QXBean> list : childBeans) {
			for (int i = 0; i < list.size(); i++) {
				QXBean qxBean = list.get(i);
				if (qxBean.isCheck()) {
					qxBeans.add(qxBean);
				}
			}
		}
		return qxBeans;
	}

	@Override
	public void handlerMessage(Message msg) {
	}

	@Override
	public void onItemBack(View view) {
		QXBean tag = (QXBean) view.getTag();
		// A position of -1 is ignored; clean runs before addData so the previous group's entries
		// don't stay in the grid.
		if (tag.getPosition() != -1) {
			adapter.clean();
			adapter.notifyDataSetChanged();
			adapter.addData(childBeans.get(tag.getPosition()));
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * For each ID in arr, takes the first bean with that MODULEID. IDs with no bean are skipped,
	 * and later beans with a repeated ID are dropped. For example, arr {"556","557"} with beans
	 * [557, 556] gives [556, 557].
	 */
	private List<QXBean> srotByArr(String[] arr, List<QXBean> beans) {
		List<QXBean> rBeans = new ArrayList<QXBean>();
		for (int i = 0; i < arr.length; i++) {
			for (int j = 0; j < beans.size(); j++) {
				if (arr[i].equals(beans.get(j).getMODULEID())) {
					rBeans.add(beans.get(j));
					break;
				}
			}
		}
		return rBeans;
	}
}
