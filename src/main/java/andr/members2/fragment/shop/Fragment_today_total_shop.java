/*
 * Shows one shop's totals for a date range: sales, registrations, top-ups and stock, plus a pie
 * chart of member versus walk-in spending. initDataPost runs on a pool thread and sends a request
 * built from either the inherited cCount dates or a FilterBean given through initFilter.
 * postMessage parses the reply on that same thread and builds the two pie slices. changUI then
 * switches to the UI thread to fill the four text views and the chart. The root view is cached, so
 * the first load happens once, and later loads come through initFilter.
 */
package andr.members2.fragment.shop;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.utils.MPools;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.HYFXPieChartBean;
import andr.members2.bean.baobiao.ShopSaleBean;
import andr.members2.bean.baobiao.Total;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.fragment.vipAnalysis.view.ChartView;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

@SuppressLint("ValidFragment")
public class Fragment_today_total_shop extends BaseShopFragment<Total> {
	/**
	 * Captured in onCreate; if it is null, changUI skips all UI updates.
	 */
	private Activity mContext;
	private ChartView cView;
	private FrameLayout fl_chart;
	private TextView tv_tis1, tv_tis2, tv_tis3, tv_tis4;
	/**
	 * Last successful result; a failed request does not clear it, so earlier values stay on
	 * screen.
	 */
	private ShopSaleBean sBean;
	public Fragment_today_total_shop(){}
	@SuppressLint("ValidFragment")
	public Fragment_today_total_shop(int pageNo){
		this.pageNo = pageNo;
	}
	
	/**
	 * Cached root view, reused when the fragment's view is created again.
	 */
	View view;
	
	/**
	 * Holds the member and walk-in slices; rebuilt on a background thread and read on the UI
	 * thread.
	 */
	List<HYFXPieChartBean> pieChartBeans = new ArrayList<>();
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.mContext = getActivity();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate and load only the first time; later calls hand back the same view.
		if(view == null){
			view = inflater.inflate(R.layout.new_fragment_shop_operate1, null);
			llsell = (LinearLayout)view.findViewById(R.id.ll_sell);
			llcard = (LinearLayout)view.findViewById(R.id.ll_card);
			llpay = (LinearLayout)view.findViewById(R.id.ll_pay);
			llstock = (LinearLayout)view.findViewById(R.id.ll_stock);
			fl_chart = (FrameLayout) view.findViewById(R.id.fl_chart);
			initData();
		}else{
			// A view can have only one parent, so it is detached from the old container before it
			// is returned.
			if(view.getParent() != null){
		        ((ViewGroup)view.getParent()).removeView(view);
		    }
		}
		return view;
	}
	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Looked up on every view creation, so the fields match whichever view was returned.
		tv_tis1 = (TextView) view.findViewById(R.id.tv_tis1);
		tv_tis2 = (TextView) view.findViewById(R.id.tv_tis2);
		tv_tis3 = (TextView) view.findViewById(R.id.tv_tis3);
		tv_tis4 = (TextView) view.findViewById(R.id.tv_tis4);
		
	}
	@Override
	public void initDataPost() {
		MPools.getPools().execute(new Runnable() {
			
			@Override
			public void run() {
				 HashMap<String,Object> map = new LinkedHashMap<String,Object>();
				 
				 map.put("InterfaceCode", "21002070901");
				 // With no filter, the request uses the app's current store and the cCount dates.
				 // With a filter, it uses the filter's shop (or the current store if none is set)
				 // and its dates passed through Utils.datefortime.
				 if(fBean == null){
					 // The store ID is sent wrapped in single quotes.
					 map.put("ShipIDList", "'"+MyApplication.getmDemoApp().mMDInfoBean.ID+"'");
					 map.put("BeginDate", "" + cCount.getBeginDate());
					 map.put("EndDate", "" + cCount.getEndDate());
					 map.put("SaleEmpList", "");
					 map.put("SaleMoney", "");
					 map.put("RegCount", "");
					 map.put("AddMoney", "");
					 map.put("SaleGuestMoney", "");
					 map.put("SaleVipMoney", "");
				 } else {
					 MDInfoBean shopId = fBean.getShopId();
					 if(shopId != null){
						 map.put("ShipIDList", "'"+ Utils.getContent(shopId.getSHOPID()+"'"));
					 }else{
						 map.put("ShipIDList", "'"+MyApplication.getmDemoApp().mMDInfoBean.ID+"'");
					 }
					 map.put("BeginDate", "" + Utils.datefortime(fBean.getBeginDate()));
					 map.put("EndDate", "" + Utils.datefortime(fBean.getEndDate()));
					 map.put("SaleEmpList", "");
					 map.put("SaleMoney", "");
					 map.put("RegCount", "");
					 map.put("AddMoney", "");
					 map.put("SaleGuestMoney", "");
					 map.put("SaleVipMoney", "");
				 }
				 // Blocking call; it is safe here only because this runs on the pool thread.
				 HttpBean bean = HttpServer.getInstance().getDt(map);
				 postMessage(bean);
			}
		});
	}
	
	private void postMessage(HttpBean bean) {
		Log.e("ShopTotal", bean.toString());
		if(bean.success){
			String content = bean.content;
			sBean = JSON.parseObject(content, ShopSaleBean.class);
			pieChartBeans.clear();
			sBean.getSaleMoney().floatValue();
			HYFXPieChartBean hy = new HYFXPieChartBean();//会员消费占比
			hy.setAMOUNT("会员消费占比");
			hy.setCOLOR("#FFC939");
			HYFXPieChartBean sk = new HYFXPieChartBean();//散客消费占比
			sk.setAMOUNT("散客消费占比");
			sk.setCOLOR("#FFF23E");
			double vipMoney = Double.parseDouble(String.valueOf(sBean.getSaleVipMoney()));
			double skMoney = Double.parseDouble(String.valueOf(sBean.getSaleGuestMoney()));
			// Both rates share this total. For example, vip 30 and walk-in 70 give 100, so the
			// rates are 0.3 and 0.7, each to 4 decimals.
			double total = Utils.add(vipMoney, skMoney);
			if(total != 0){
				double hyRate = Utils.div(vipMoney, total, 4);
				double skRate = Utils.div(skMoney, total, 4);
				hy.setAMOUNTRATE((float)hyRate);
				sk.setAMOUNTRATE((float)skRate);
			}else{
				hy.setAMOUNTRATE(0f);
				sk.setAMOUNTRATE(0f);
			}
			pieChartBeans.add(hy);
			pieChartBeans.add(sk);
		}
		// Called even when the request failed; changUI then shows the previous sBean, or nothing
		// if none has arrived yet.
		changUI();
	}

	private void changUI() {
		if(mContext != null){
			// postMessage runs on a pool thread, and views may be touched only on the UI thread.
			mContext.runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					if(sBean != null){
						// setScale(2, 4) rounds half-up to two places, for example 3.456 becomes
						// 3.46.
						tv_tis1.setText(Utils.getContent(new BigDecimal(sBean.getSaleMoney().floatValue()).setScale(2, 4).toPlainString()));
						tv_tis2.setText(Utils.getContent(sBean.getRegCount()));
						tv_tis3.setText(Utils.getContent(new BigDecimal(sBean.getAddMoney().floatValue()).setScale(2, 4).toPlainString()));
						tv_tis4.setText(Utils.getContent(new BigDecimal(sBean.getStockQty().floatValue()).setScale(2, 4).toPlainString()));
						// The chart is created and added once; later results only replace its
						// data.
						if(cView == null){
							cView = new ChartView(mContext);
							fl_chart.addView(cView);
						}
						cView.setChart(pieChartBeans);
					}
				}
			});
		}
	}
	
	/**
	 * Stores the filter so that the next request takes the filter branch, then reloads.
	 */
	public void initFilter(FilterBean fBean){
		this.fBean = fBean;
		initData();
	}
}
