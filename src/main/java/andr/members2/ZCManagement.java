/*
 * Runs a member card-opening report screen whose ViewFlipper has three pages: 0 is the result list
 * with totals, 1 is the filter form, and 2 is an error notice. The field kkaBean holds the current
 * query conditions, including the page number PN. The filter form, the day/period radio buttons,
 * the load-more footer and the refresh button all edit kkaBean and then request data. Replies
 * arrive as messages whose what equals one of the flag constants; handlerMessage routes them to
 * initListView for report data or to responseSelectList for shop and member-type pick lists, while
 * responseData1 handles the first load.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.adapter.HYKKaAdapter;
import andr.members1.bean.DialogItemBean;
import andr.members1.bean.HYKKaBean;
import andr.members1.bean.HttpBean;
import andr.members1.mode.LoadMore;
import andr.members1.utils.ToolUtil;
import andr.members1.widget.TJConditionTab;
import andr.members1.widget.Tab;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 *	通用的条件报表界面
 *
 */
public class ZCManagement extends BaseReportActivity implements View.OnClickListener,
		AdapterView.OnItemClickListener, TJConditionTab.CallBack {

	private Tab mTab;
	private TJConditionTab tj_tab;
	private ViewFlipper tj_content_vf;
	private ListView tj_content_lv;
	private LoadMore loadMore;
	private HYKKaAdapter adapter;
	
	/**
	 * Current query conditions, shared by every request path and reused by the error-page refresh
	 * and the detail dialog; requestData1 replaces it with a fresh bean.
	 */
	private HYKKaBean kkaBean = new HYKKaBean();
	
	/**
	 * Request kinds; each value doubles as a message code in handlerMessage and as a mode in
	 * initListView, so the values must stay distinct.
	 */
	private final int flag_init = 0;
	private final int flag_addpage = 1;
	private final int flag_shaixuan = 2;
	private final int flag_getmd = 3;
	private final int flag_gethylx = 4;
	/**
	 * Mirrors the last radio choice and decides in showDetailDialog whether a row opens as a
	 * single day or as a period.
	 */
	private int DMFlag = 0; // 0.单日 1.期间
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_zcmanagement);
		
		initView();
	}

	private void initView(){
		mTab = (Tab) findViewById(R.id.tab);
		
		tj_tab = (TJConditionTab)findViewById(R.id.tj_tab);
		tj_tab.setCallBack(this);
		tj_tab.openItems("0,1,5");
		
		findViewById(R.id.tj_listviewHead_ll).setVisibility(View.VISIBLE); // 显示列头
		
		tj_content_lv = (ListView) findViewById(R.id.tj_content_lv);
		tj_content_lv.setOnItemClickListener(this);
		
		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);
		tj_content_vf = (ViewFlipper) findViewById(R.id.tj_content_vf);
		initDisplayedChild(0); // 默认显示主界面
		
		((RadioGroup) findViewById(R.id.tj_rg)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Only reacts while the list page is showing, so checking a radio button from code
				// on the filter page does not fire a request; each reaction resets PN to 1 so the
				// result replaces the list.
				if (checkedId == R.id.tj_rd0
						&& tj_content_vf.getDisplayedChild() == 0) { // 0.单日
						kkaBean.type = 0; //单日0 期间1
						kkaBean.PN = 1;
						getHYKKaList(kkaBean, flag_shaixuan);
					DMFlag = 0;
				} else if (checkedId == R.id.tj_rd2
						&& tj_content_vf.getDisplayedChild() == 0) { // 1.期间
						kkaBean.type = 1; //单日0 期间1
						kkaBean.PN = 1;
						getHYKKaList(kkaBean, flag_shaixuan); // 期间
					DMFlag = 1; 
				}
			}
		});

		// The footer is attached before any adapter is set, since older ListView versions accept
		// footers only before setAdapter.
		addPageMore();
		requestData1();
	}
	
	/**
	 * Sets the tab text and slide direction for the target page before flipping, so the animations
	 * apply to this switch; page 2 keeps whatever animations were set last.
	 */
	private void initDisplayedChild(int index){
		if (index == 0) {
			mTab.setBtnLeft("返回");
			mTab.setTitle("会员开卡统计");
			tj_content_vf.setInAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.push_right_in));
			tj_content_vf.setOutAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.push_right_out));
		} else if (index == 1) {
			mTab.setBtnLeft("返回");
			tj_content_vf.setInAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.push_left_in));
			tj_content_vf.setOutAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.push_left_out));
		} else if(index == 2){
			mTab.setBtnLeft("返回");
			mTab.setTitle("错误信息"); 
			mTab.setBtnRight("刷新"); 
		}
		tj_content_vf.setDisplayedChild(index);
	}
	
	// 添加分页更多
	private void addPageMore() {
		loadMore = new LoadMore(this);
		View view = loadMore.getFooterView();
		loadMore.lp_more_tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// PN is advanced before the request so the reply is page PN+1, and initListView
				// appends it instead of replacing the list.
				kkaBean.PN = kkaBean.PN+1;
				getHYKKaList(kkaBean, flag_addpage);
			}
		});
		tj_content_lv.addFooterView(view);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.btn_left) { // 返回
			int index = tj_content_vf.getDisplayedChild();
			if (index == 0 || index == 2) {
				finish();
			} else if (index == 1) {
				initDisplayedChild(0);
			}
		} else if (id == R.id.btn_right) { // 筛选、确定
			int index = tj_content_vf.getDisplayedChild();
			if (index == 0) { // 显示筛选内容
				setDateTextView(tj_tab.sx_BeginDate_tv, 0); // 起始日期
				setDateTextView(tj_tab.sx_EndDate_tv, 1); // 截至日期
				initDisplayedChild(1);
			} else if(index == 1){ // 进行筛选
				// A null result is treated as the begin date being after the end date; index 0 is
				// the begin time and index 1 the end time.
				long[] zoomTime = isCorrectInitDate(tj_tab.sx_BeginDate_tv, tj_tab.sx_EndDate_tv); // 判断日期   起始日期不能超过截至日期
				if (zoomTime == null) {
					showToast("起始日期不能超过截至日期！");
				} else {
					
					((RadioButton)findViewById(R.id.tj_rd0)).setChecked(true);

					kkaBean.begindate = zoomTime[0];
					kkaBean.enddate = zoomTime[1];
					kkaBean.PN = 1;
					kkaBean.type = 0; // 0.单日 1.期间
					// The selected IDs are kept in the text views' tags by the pick-list dialogs
					// and by onActivityResult.
					kkaBean.shopid = getTextView_Tag((TextView)findViewById(R.id.sx_ShopID_tv));
					kkaBean.levelid = getTextView_Tag((TextView)findViewById(R.id.sx_LevelID_tv));
					kkaBean.saleempid = getTextView_Tag((TextView)findViewById(R.id.sx_Writer_tv));
					getHYKKaList(kkaBean, flag_shaixuan); 
					
					initDisplayedChild(0);
				}
			} else if (index == 2) {
				// 根据上次的条件 发送请求   
				if (kkaBean != null) {
					// Repeats the last conditions from page 1, so the refreshed list starts over.
					kkaBean.PN = 1;
					getHYKKaList(kkaBean, flag_shaixuan);
					initDisplayedChild(0);
				}
			}
		} else if (id == R.id.sx_BeginDate_ll) { // 点击起始日期
			// 日期
			Calendar c = ToolUtil.StringTOCalendar(tj_tab.sx_BeginDate_tv.getText().toString(), "");
			// The dialog opens on the date currently shown in the text view, and MyDateListener
			// writes the chosen date back into that view.
			DatePickerDialog dialog = new DatePickerDialog(this,new MyDateListener(tj_tab.sx_BeginDate_tv),
					c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
			dialog.setTitle("设置起始日期");
			dialog.show();
		} else if (id == R.id.sx_EndDate_ll) { // 截至日期
			// 日期
			Calendar c = ToolUtil.StringTOCalendar(tj_tab.sx_EndDate_tv.getText().toString(), "");
			DatePickerDialog dialog = new DatePickerDialog(this,new MyDateListener(tj_tab.sx_EndDate_tv),
					c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
			dialog.setTitle("设置截至日期");
			dialog.show();
		} else if (id == R.id.sx_ShopID_ll) {
			getSelectList(flag_getmd);
		} else if (id == R.id.sx_LevelID_ll) {
			getSelectList(flag_gethylx);
		} 
	}

	// 初始化listview   flag: 0.初始化  1.添加更多 2.筛选
	private void initListView(HttpBean bean, int flag) {
		hideProgress();
		if (!bean.success) {
			((TextView) findViewById(R.id.tj_notice_tv)).setText(bean.getMessage());
			initDisplayedChild(2);
			loadMore.hideMoreView();
		} else {
			try {
				// A local bean parses the reply, so the field holding the query conditions is not
				// overwritten by response data.
				HYKKaBean kkaBean = new HYKKaBean();
				kkaBean.init(bean.content);
				
				((TextView) findViewById(R.id.tj_topleft1_tv)).setText(kkaBean.billcount + ""); // 开卡张数
				((TextView) findViewById(R.id.tj_topright1_tv)).setText(kkaBean.totalmoney + ""); // 合计金额
				
				// The reply's page number and page count decide whether the load-more footer stays
				// usable.
				loadMore.setFooterView(kkaBean.pageData.PN, kkaBean.pageData.PageNumber); // 分页信息初始化
				
				List<HYKKaBean.Datas> list = kkaBean.pageData.list;
				// Init and filter differ only in the toast text; both discard the old adapter.
				if (flag == flag_init) {
					adapter = new HYKKaAdapter(this, list);
					tj_content_lv.setAdapter(adapter);
					if(list.size() == 0){
						showToast("暂无报表！");
					}
				} else if (flag == flag_addpage) {
					if (list.size() == 0) {
						showToast("没有更多了！");
					} else if(adapter != null){
						adapter.addDatas(list);
					}
				} else if(flag == flag_shaixuan){
					adapter = new HYKKaAdapter(this, list);
					tj_content_lv.setAdapter(adapter);
					if(list.size() == 0){
						showToast("没有相关条件报表！");
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				showToast("解析错误！");
			}
		}
	}
	
	// 获取门店信息 1、会员类型
	private void getSelectList(final int flag){
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				HttpBean bean = null;
				if(flag == flag_getmd){
					bean = mHttpServer.getMDInfoList(app.user.CompanyID, "", 1);
				} else if(flag == flag_gethylx){
					bean = mHttpServer.getHYType(app.user.CompanyID, -1, "", 1);
				}
				postMessage(bean, flag);
			}
		});
	}
	/**
	 * Both branches read PageData.DataArr into NAME/ID items; a parse failure leaves the list
	 * partly filled or empty, and the dialog still opens and writes the choice into the given text
	 * view.
	 */
	private void responseSelectList(HttpBean bean, int flag){
		hideProgress();
		if (!bean.success) {
			showToast(bean.getMessage());
		} else {
			if(flag == flag_getmd){ //门店信息列表
				List<DialogItemBean> list = new ArrayList<DialogItemBean>();
				try {
					JSONArray ja = new JSONObject(bean.content).optJSONObject("PageData").getJSONArray("DataArr");
					for (int i = 0; i < ja.length(); i++) {
						JSONObject temp = ja.getJSONObject(i);
						DialogItemBean itemInfo = new DialogItemBean();
						itemInfo.NAME = temp.getString("NAME");  //名称
						itemInfo.ID = temp.getString("ID");
						list.add(itemInfo);
					}
				} catch (Exception e) {
				}
				showSelectDialog("选择门店", list, R.id.sx_ShopID_tv, false);
			} else if(flag == flag_gethylx){ // 会员类型
				List<DialogItemBean> list = new ArrayList<DialogItemBean>();
				try {
					JSONArray ja = new JSONObject(bean.content).optJSONObject("PageData").getJSONArray("DataArr");
					for (int i = 0; i < ja.length(); i++) {
						JSONObject temp = ja.getJSONObject(i);
						DialogItemBean itemInfo = new DialogItemBean();
						itemInfo.NAME = temp.getString("NAME");  //名称
						itemInfo.ID = temp.getString("ID");
						list.add(itemInfo);
					}
				} catch (Exception e) {
				}
				showSelectDialog("选择会员类型", list, R.id.sx_LevelID_tv, false);
			}
		}
	}
		
	/**
	 * Shows the progress indicator and hands the work to execute; the kkaBean and flag parameters
	 * are final so the Runnable can capture them.
	 */
	private void getHYKKaList(final HYKKaBean kkaBean, final int flag) { //flag : 0.初始化 1.添加更多 2.筛选
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
			}
		});
	}

	@Override
	public void requestData1() {
		// Starts from a fresh bean, so earlier shop, level and writer choices are dropped; the
		// range runs from 1 up to the current time in milliseconds, with the single-day type and
		// the first page.
		kkaBean = new HYKKaBean();
		kkaBean.type = 0; //单日 0  期间 1
		kkaBean.begindate = 1;
		Calendar calendar = Calendar.getInstance();
		kkaBean.enddate = calendar.getTimeInMillis();
		kkaBean.PN = 1;
		
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
			}
		});
	}

	@Override
	public void responseData1(HttpBean bean) {
		// The first load always rebuilds the list, whatever was shown before.
		initListView(bean, flag_init); // 初始化
	}

	@Override
	public void handlerMessage(Message msg) {
		// Code 0 has no branch here; the first load reaches initListView only through
		// responseData1.
		if (msg.what == flag_addpage) { // 添加分页更多
			initListView((HttpBean) msg.obj, flag_addpage);
		} else if (msg.what == flag_shaixuan) { // 筛选
			initListView((HttpBean) msg.obj, flag_shaixuan);
		} else if(msg.what == flag_getmd){
			responseSelectList((HttpBean)msg.obj, flag_getmd);
		} else if(msg.what == flag_gethylx){
			responseSelectList((HttpBean)msg.obj, flag_gethylx);
		} 
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View view, final int position,
			long arg3) {
		showDetailDialog(position);
	}
	
	// 显示明细对话框
	private void showDetailDialog(final int position) {
		AlertDialog dialog = new AlertDialog.Builder(this,
				R.style.BDAlertDialog).setTitle("提示")
				.setMessage("是否查看明细?")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						HYKKaBean.Datas datas = (HYKKaBean.Datas) adapter.getItem(position); 
						
						long[] date = ToolUtil.spaceDate(datas.BILLDATE);
						
						HYKKaBean bean = new HYKKaBean();
						bean.shopid = kkaBean.shopid;
						bean.levelid = kkaBean.levelid;
						bean.saleempid = kkaBean.saleempid;
						bean.PN = 1;
						if (DMFlag  ==0) { // 单日  起始日期 = 截至日期
							bean.begindate = date[0];
							bean.enddate = date[0];
						} else if (DMFlag == 1) { // 期间
							bean.begindate = date[0];
							bean.enddate = date[1];
						}
					}
				}).setNegativeButton("返回", null).create();
		dialog.show();
	}
	
	// 接收选择的录入人员
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a successful result for request code 123 is taken; its data fills the writer field
		// and its tag.
		if (requestCode == 123 && resultCode == RESULT_OK) {
			setTextView_Tag((TextView) findViewById(R.id.sx_Writer_tv), data);
		}
	}
	
	// 捕获回退按钮
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back mirrors the left button: the list and error pages close the screen, and the filter
		// page returns to the list; true is returned for every key.
		if (keyCode== KeyEvent.KEYCODE_BACK) {
			int index = tj_content_vf.getDisplayedChild();
			if (index == 0 || index == 2) {
				finish();
			} else if (index == 1) {
				initDisplayedChild(0);
			}
		}
		return true;
	}
}
