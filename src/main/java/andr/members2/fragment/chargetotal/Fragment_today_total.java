/*
 * Loads a paged list of member rows for a date range from a pool thread and shows it in an
 * XListView. initDataPost builds the request from the inherited fBean filter when one is set,
 * otherwise from the current shop and cCount. postMessage parses the reply into pageInfo, the row
 * list and countBean. changeUI then clears the adapter on page 1, appends the rows and passes
 * countBean to the host's setBottom. Refresh and load-more change cCount's page number before
 * calling initData, and a failed reply restores it.
 */
package andr.members2.fragment.chargetotal;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.utils.MPools;
import andr.members2.New_VIPChargeTotalActivity;
import andr.members2.adapter.newadapter.CzCountAdapter;
import andr.members2.bean.baobiao.CountInfoBean;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.MemberCZCountBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.fragment.MyFragment;
import andr.members2.utils.Utils;
import andr.members2.views.XListView;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 今日
 */

public class Fragment_today_total extends MyFragment implements XListView.XListViewListener {

	@SuppressLint("ValidFragment")
	public Fragment_today_total() {
	}

	@SuppressLint("ValidFragment")
	public Fragment_today_total(int pageNo) {
		// pageNo is passed back to the host with setBottom and returned by getPageNo.
		this.pageNo = pageNo;
	}

	/**
	 * Set by setUserVisibleHint; changeUI calls setBottom only while it is true.
	 */
	private boolean isVisibleToUser;
	View view;
	private XListView lv;
	private List<MemberCZCountBean> memberCZbeanList;
	private CountInfoBean countBean;
	private CzCountAdapter czCountAdapter;
	private TextView tvNoData;
	private New_VIPChargeTotalActivity activity;
	private PageInfo pageInfo;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = (New_VIPChargeTotalActivity) getActivity();
		// Made once in onCreate, so it and its rows outlive a recreated view.
		czCountAdapter = new CzCountAdapter(activity);

	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// The view is cached; on later calls it is detached from its old parent, because Android
		// will not add a view that already has one.
		if (view == null) {
			view = inflater.inflate(R.layout.new_fragment_total, null);
			lv = (XListView) view.findViewById(R.id.lv);
			lv.setAdapter(czCountAdapter);
			// Load-more stays off until a reply shows fewer rows than the total.
			lv.setPullLoadEnable(false);
			lv.setRefreshListViewListener(this);

			tvNoData = (TextView) view.findViewById(R.id.tv_no_data);
			// The first load starts only when the view is first inflated.
			initData();
		} else {
			ViewGroup parent = (ViewGroup) view.getParent();

			if (parent != null) {
				parent.removeView(view);
			}
		}

		return view;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		initView();
		setListener();
		setXUX(lv);
	}


	@Override
	public void initDataPost() {

		MPools.getPools().execute(new Runnable() {
			@Override
			public void run() {
				HashMap<String, Object> map = new LinkedHashMap<String, Object>();
				map.put("InterfaceCode", "21002070101");

				// With no filter, the shop comes from the app's current shop and the dates from
				// cCount; with a filter, a missing shop or pay type is sent as an empty string.
				if (fBean == null) {
					map.put("Shops", activity.getApp().mMDInfoBean.ID);
					map.put("BeginDate", "" + cCount.getBeginDate());
					map.put("EndDate", "" + cCount.getEndDate());
					map.put("PN", "" + cCount.getPN());
					map.put("AppType", "" + cCount.getAppType());
					map.put("VipCode", "");
					map.put("PageData", "");
					map.put("billcount", "");
					map.put("totalmoney", "");
					map.put("PayTypes", "");
				} else {
					MDInfoBean shopId = fBean.getShopId();
					if (shopId != null) {
						map.put("Shops", Utils.getContent(shopId.getSHOPID()));
					}else {
						map.put("Shops", "");
					}
					ChoosePayModeBean payType = fBean.getPayType();
					if (payType != null) {
						map.put("PayTypes", Utils.getContent(payType.getID()));
					}else {
						map.put("PayTypes", "");
					}
					map.put("BeginDate", "" + fBean.getBeginDateTypeLong());
					map.put("EndDate", "" + fBean.getEndDateTypeLong());
					map.put("PN", "" + cCount.getPN());
					map.put("AppType", "" + cCount.getAppType());
					map.put("VipCode", Utils.getContent(fBean.getVipCode()));
					map.put("PageData", "");
					map.put("billcount", "");
					map.put("totalmoney", "");
				}

					// Blocking network call, kept off the UI thread by the pool.
					HttpBean bean = HttpServer.getInstance().getDt(map);
					postMessage(bean);
			}
		});
	}

	@Override
	public void initView() {

		czCountAdapter.notifyDataSetChanged();
	}

	private void setListener() {

	}

	private void postMessage(HttpBean bean) {
		Log.e("wangqin", bean.toString());
		if (bean.success) {
			String content = bean.content;
			JSONObject jsonObj = JSONObject.parseObject(content).getJSONObject("PageData");
			countBean = JSON.parseObject(content, CountInfoBean.class);
			pageInfo = JSON.parseObject(jsonObj.toString(), PageInfo.class);
			// The bill count in countBean is replaced by the page total from PageData.
			countBean.setBillcount(pageInfo.getTotalNumber());
			memberCZbeanList = JSON.parseArray(jsonObj.getString("DataArr"), MemberCZCountBean.class);
		} else if (pageInfo != null) {
			// A failed refresh or load-more keeps the rows already shown, appends nothing and goes
			// back to the last page loaded.
			cCount.setPN(pageInfo.getPN());
			if (activity != null) {
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						lv.stopLoadMore();
						lv.stopRefresh();
					}
				});
			}
			return;
		}
		// Reached on success, or on failure before any page loaded; in that case the row list is
		// null and changeUI shows the no-data text.
		changeUI();
	}

	private void changeUI() {
		if (activity != null) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					lv.stopLoadMore();
					lv.stopRefresh();
					// Page 1 replaces the rows and later pages append; a null pageInfo clears
					// nothing.
					if (pageInfo != null && pageInfo.getPN() == 1) {
						czCountAdapter.clean();
					}
					czCountAdapter.addData(memberCZbeanList);
					if (memberCZbeanList == null || memberCZbeanList.size() == 0) {
						lv.setVisibility(View.GONE);
						tvNoData.setVisibility(View.VISIBLE);
					} else {
						lv.setVisibility(View.VISIBLE);
						tvNoData.setVisibility(View.GONE);
						// Example: 20 rows of 35 keeps load-more on; 35 of 35 turns it off.
						if (czCountAdapter.getCount() < pageInfo.getTotalNumber()) {
							lv.setPullLoadEnable(true);
						} else {
							lv.setPullLoadEnable(false);

						}
					}
					initView();
					if (isVisibleToUser) {
						activity.setBottom(countBean, pageNo);
					}

				}
			});
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		this.isVisibleToUser = isVisibleToUser;
		if (countBean != null) {
			// Runs for either value of the hint once data exists, pushing this page's totals to
			// the host.
			activity.setBottom(countBean, pageNo);
		}
	}

	public void initFilter(FilterBean fBean) {
		changeAdapter(czCountAdapter, fBean);
	}

	public int getPageNo() {
		return pageNo;
	}

	@Override
	public void onRefresh() {
		// Back to page 1, so the reply clears the old rows in changeUI.
		cCount.setPN(1);
		initData();
	}

	@Override
	public void onLoadMore() {
		// Example: page 2 shown, PN becomes 3; if that request fails, postMessage sets PN back to
		// 2.
		cCount.setPN(cCount.getPN() + 1);
		initData();
	}
}
