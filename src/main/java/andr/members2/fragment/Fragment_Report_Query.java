/*
 * Builds a fixed menu of report entries inside the main activity and opens a report screen when
 * one is tapped. initItemDatas fills listDatas with items and blank header entries that split them
 * into three groups. initItemView turns that list into rows in the content area. onClick maps a
 * tapped row back to its list entry, then to a target activity by the entry's text. Each entry's
 * position in listDatas is also its row's view id, so list order, view ids and click dispatch must
 * stay in step; the view is built once and reused by later onCreateView calls.
 */
package andr.members2.fragment;

import andr.members1.MyListItem;
import andr.members1.R;
import andr.members1.widget.Tab;
import andr.members2.New_BalanceIntegralActivity;
import andr.members2.New_BalanceSurplusActivity;
import andr.members2.New_CXDetailsActivity;
import andr.members2.New_EmployeeAnalysisActivity;
import andr.members2.New_MainActivity;
import andr.members2.New_ShopOperateActivity;
import andr.members2.New_VIPAnalysisActivity;
import andr.members2.New_VIPChargeTotalActivity;
import andr.members2.New_VIPConsumptionTotalActivity;
import andr.members2.New_VIPGiftTotalActivity;
import andr.members2.New_VIPGoodsSellActivity;
import andr.members2.New_VIPIntegralTotalActivity;
import andr.members2.New_VIPRegisterActivity;
import andr.members2.New_VIPSurplusActivity;
import andr.members2.New_ValidityTimeActivity;
import andr.members2.activity.New_BalanceStatisticsActivity;
import andr.members2.activity.baobiao.ExpendReportActivity;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class Fragment_Report_Query extends Fragment implements View.OnClickListener {

	/**
	 * Host activity, cast from getActivity the first time the view is built. It is the context for
	 * inflating rows and the target of the back button.
	 */
	private New_MainActivity ctx;

	/**
	 * Indices here are set as row view ids in initItemView and looked up again in onClick, so
	 * entries must not be reordered or removed after the rows are built.
	 */
	ArrayList<MyListItem> listDatas;// 存放每项的具体信息
	Tab tab;
	final int FLAG_GOTOACTIVITY = 1;
	HashMap<Class<? extends Activity>, String> classMap;
	LinearLayout conTentView;// 功能清单内容区域

	private View layout;// 为了切换是不刷新界面
	boolean isCheckLimiting = false;// 是否正在检查权限中

	@SuppressLint("ValidFragment")
	public Fragment_Report_Query() {
		super();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Only the first call builds the view; later calls return the same instance, so rows and
		// their listeners are not created twice.
		if (layout == null) {
			// Throws ClassCastException if the fragment is hosted by any activity other than
			// New_MainActivity.
			ctx = (New_MainActivity) getActivity();
			layout = ctx.getLayoutInflater().inflate(R.layout.activity_mylistitem, null);
			// The item views are added once, with the layout, so a reused layout keeps its rows.
			initData();
		}else{
			// A view can have only one parent. The cached layout may still be attached to the
			// container from the previous call, and returning it without detaching it would make
			// the later addView throw IllegalStateException.
			ViewGroup parent = (ViewGroup) layout.getParent();
			if (parent != null){
				parent.removeView(layout);
			}
		}

		return layout;
	}

	// 初始化数据
	private void initData() {
		tab = (Tab) layout.findViewById(R.id.tab);
		tab.setTitle("报表查询");
		tab.setBtnRightVisible(View.INVISIBLE);
		// The left tab button finishes the whole host activity rather than just leaving this
		// fragment.
		layout.findViewById(R.id.btn_left).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						ctx.finish();
					}
				});

		conTentView = (LinearLayout) layout.findViewById(R.id.layoutContent);

		 // Items must exist before initItemView runs, because it iterates listDatas.
		 initItemDatas();
		 
		initItemView();

	}

	// 填充每个功能清单
	private void initItemView() {
		LayoutInflater inflater = ctx.getLayoutInflater();

		for (int i = 0; i < listDatas.size(); i++) {
			MyListItem listItem = listDatas.get(i);

			// Header entries get a separator view with no id and no listener, so they can never
			// reach onClick.
			if (listItem.isHead) {// 添加首栏
				ViewGroup headView = (ViewGroup) inflater.inflate(
						R.layout.item_mylisthead, null);
				conTentView.addView(headView);
			} else {// 选项栏
				// This local shadows the layout field; within this branch it is the wrapper for
				// one row, not the fragment's root view.
				LinearLayout layout = new LinearLayout(ctx); // 代表每项的布局
				layout.setOrientation(LinearLayout.VERTICAL);
				ViewGroup headView = layout;
				conTentView.addView(headView);

				// 添加项选项
				View itemView = inflater.inflate(
						R.layout.item_mylist1_new, null);
				TextView tv_itemName = (TextView) itemView
						.findViewById(R.id.tv_itemName);
				tv_itemName.setText(listItem.itemName);
				ImageView iv_imageID = (ImageView) itemView
						.findViewById(R.id.iv_imageID);
				iv_imageID.setImageResource(listItem.imageId);

				// The row's id is its list index. For example, i = 4 is 会员余额查询, so a tap delivers
				// id 4 and onClick reads listDatas.get(4) to get that entry back.
				itemView.setId(i);
				headView.addView(itemView);

				itemView.setOnClickListener(this);
			}
		}
	}

	// 初始化每项数据
	private void initItemDatas() {
		listDatas = new ArrayList<MyListItem>();

		listDatas.add(new MyListItem(false,R.drawable.ic_bbcx_dpujy, "店铺经营概况"));
		listDatas.add(new MyListItem(false,R.drawable.ic_szjy3x, "收支结余统计"));
		listDatas.add(new MyListItem(false,R.drawable.ic_bbcx_hrzh, "会员综合分析"));

		// Header placeholder: its image 0 and empty text are never shown, because initItemView
		// inflates a fixed header layout for it. With the second header below, items sit at
		// indices 0-2, 4-10 and 12-17.
		listDatas.add(new MyListItem(true, 0, ""));

		listDatas.add(new MyListItem(false,R.drawable.ic_bbcx_hrcz, "会员余额查询"));
		listDatas.add(new MyListItem(false,R.drawable.ic_bbcx_yejfcx, "余额积分统计"));
		listDatas.add(new MyListItem(false,R.drawable.ic_jckcz_dqyc, "会员余次统计"));
		listDatas.add(new MyListItem(false,R.drawable.ic_sdkcz_yxsd, "有效时段统计"));
		listDatas.add(new MyListItem(false,R.drawable.ic_spxs3x, "商品销售分析"));
		listDatas.add(new MyListItem(false,  R.drawable.ic_bbcx_zcfx, "支出项目分析"));
		listDatas.add(new MyListItem(false,  R.drawable.ic_bbcx_ygyj, "员工业绩统计"));

		listDatas.add(new MyListItem(true, 0, ""));

		listDatas.add(new MyListItem(false,R.drawable.ic_gywm, "会员注册统计"));
		listDatas.add(new MyListItem(false,R.drawable.ic_bbcx_hrcz, "会员充值统计"));
		listDatas.add(new MyListItem(false,R.drawable.ic_bbcx_xfjz, "消费结帐统计"));
		listDatas.add(new MyListItem(false,R.drawable.ic_bbcx_jfbd, "积分变动统计"));
		listDatas.add(new MyListItem(false,  R.drawable.ic_bbcx_dhlp, "积分兑换统计"));
			listDatas.add(new MyListItem(false,  R.drawable.ic_bbcx_yetz, "余额调整统计"));
	}

	@Override
	public void onClick(View v) {

		// Stays null when no name matches, and in that case nothing is started.
		Intent intent = null;
		int id = v.getId();
		// The id set in initItemView is the list index, so this returns the entry that produced
		// the tapped row.
		MyListItem item = listDatas.get(id);

		// Dispatch matches on the display text, so renaming an item in initItemDatas silently
		// disables its click.
		if (item.itemName.equals("会员充值统计")) {
			intent = new Intent(getActivity(), New_VIPChargeTotalActivity.class);
			// Utils.startActivity receives a numeric code with each intent. Each branch passes its
			// own code, except the two that call startActivity directly.
			Utils.startActivity(563, intent);
		} else if (item.itemName.equals("消费结帐统计")) {
			intent = new Intent(getActivity(),
					New_VIPConsumptionTotalActivity.class);
			Utils.startActivity(564, intent);
		} else if (item.itemName.equals("积分变动统计")) {
			intent = new Intent(getActivity(),
					New_VIPIntegralTotalActivity.class);
			Utils.startActivity(565, intent);
		} else if (item.itemName.equals("积分兑换统计")) {
			intent = new Intent(getActivity(), New_VIPGiftTotalActivity.class);
			Utils.startActivity(566, intent);
		} else if (item.itemName.equals("会员综合分析")) {
			intent = new Intent(getActivity(), New_VIPAnalysisActivity.class);
			Utils.startActivity(567, intent);
		} else if (item.itemName.equals("商品销售分析")) {
			intent = new Intent(getActivity(), New_VIPGoodsSellActivity.class);
			Utils.startActivity(568, intent);
		} else if (item.itemName.equals("员工业绩统计")) {
			intent = new Intent(getActivity(),
					New_EmployeeAnalysisActivity.class);
			Utils.startActivity(569, intent);
		} else if (item.itemName.equals("店铺经营概况")) {
			intent = new Intent(getActivity(), New_ShopOperateActivity.class);
			Utils.startActivity(570, intent);
		} else if (item.itemName.equals("会员注册统计")) {
			intent = new Intent(getActivity(), New_VIPRegisterActivity.class);
			Utils.startActivity(583, intent);
		} else if (item.itemName.equals("余额积分统计")) {
			intent = new Intent(getActivity(), New_BalanceIntegralActivity.class);
			Utils.startActivity(571, intent);
		} else if (item.itemName.equals("会员余额查询")) {
			intent = new Intent(getActivity(), New_CXDetailsActivity.class);
			Utils.startActivity(586, intent);
		} else if (item.itemName.equals("收支结余统计")) {
			intent = new Intent(getActivity(),
					New_BalanceStatisticsActivity.class);
			Utils.startActivity(582, intent);
		} else if (item.itemName.equals("会员余次统计")) {
			intent = new Intent(getActivity(), New_VIPSurplusActivity.class);
			// This entry and 有效时段统计 are started with the fragment's own startActivity, without
			// going through Utils.startActivity or a numeric code.
			startActivity(intent);
		}  else if(item.itemName.equals("有效时段统计")){
			intent = new Intent(getActivity(), New_ValidityTimeActivity.class);
			startActivity(intent);
		}else if(item.itemName.equals("余额调整统计")){
			intent = new Intent(getActivity(),
					New_BalanceSurplusActivity.class);
			Utils.startActivity(900,intent);
		} else if (item.itemName.equals("支出项目分析")) {
			intent = new Intent(getActivity(),
					ExpendReportActivity.class);
			Utils.startActivity(899,intent);
		}
		
	}

}
