/*
 * Builds a coupon usage-detail screen. The same payment-method rows from listDatas are inflated
 * into layoutContent, but here they get no click handler. Alongside it sits a paged member search.
 * requestData1 sends the raw search text and PN through execute, responseData1 fills list page by
 * page, and MyAdapter shows list with a footer that loads the next page. The card-lookup path goes
 * requestHYInfo, then handlerMessage on FLAG_NFC, then requestData1. PN, PageNumber and list tie
 * these steps together, so each search must set PN before calling requestData1.
 */
package andr.members2;

import andr.members1.MyListItem;
import andr.members1.R;
import andr.members1.bean.HYInfoBean;
import andr.members1.bean.HttpBean;
import andr.members1.widget.TJConditionTab;
import andr.members1.widget.Tab;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressLint({ "InflateParams", "SimpleDateFormat" })
public class CouponCardUd extends BaseActivity  implements View.OnClickListener,TJConditionTab.CallBack{

	int TotalNumber;
	int PageSize;
	// PageNumber is the highest page index from the last PageData reply, and the footer compares
	// it against PN.
	int PageNumber;
	LinearLayout conTentView;
	Tab tab;
	ArrayList<MyListItem> listDatas;
	List<HYInfoBean> list = new ArrayList<HYInfoBean>();
	HYInfoBean currentHYInfo=null;
	boolean isChoseHY = false;
	// Filterstr is the search text as last read in requestData1, and the Runnable uses this field.
	String Filterstr="";
	int selecttype=0;
	// PN is 1 for a fresh search, incremented by the footer, and replaced by the server's PN once
	// a reply is parsed.
	int PN = 1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_couponcardud);
		conTentView = (LinearLayout) findViewById(R.id.layoutContent);
		tab = (Tab) findViewById(R.id.tab);
		
		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);
		findViewById(R.id.use_details).setOnClickListener(this);
		
		// listDatas must exist before initItemView iterates it.
		initItemDatas();
		initItemView();
	}
	private void initItemDatas() {
		listDatas = new ArrayList<MyListItem>();
		// Entry 0 is the header, and entries 1 to 4 are the payment-method rows.
		listDatas.add(new MyListItem(true, 0, ""));
		listDatas.add(new MyListItem(false, R.drawable.ic_bbcx_hykktj, "现金"));
		listDatas.add(new MyListItem(false, R.drawable.ic_bbcx_hycztj, "刷卡"));
		listDatas.add(new MyListItem(false, R.drawable.ic_bbcx_hycctj, "微信支付"));
		listDatas.add(new MyListItem(false, R.drawable.ic_bbcx_hygstj, "支付宝"));
	}
	
// 数据展示	
	private void initItemView() {
		LayoutInflater inflater = getLayoutInflater();
		for (int i=0; i<listDatas.size(); i++) {
			MyListItem listItem = listDatas.get(i);
			ViewGroup headView;
			if (listItem.isHead) {
				headView = (ViewGroup) inflater.inflate(R.layout.item_mylisthead, null);
				conTentView.addView(headView);
				
			} else {
				// Every non-head row gets a vertical LinearLayout wrapper added to conTentView.
				headView = new LinearLayout(this);
				((LinearLayout)headView).setOrientation(LinearLayout.VERTICAL);
				conTentView.addView(headView);

				View itemView = inflater.inflate(R.layout.item_new_couponcardud, null);
				// The id equals the index in listDatas. No click listener is set on these rows, so
				// onClick never sees these ids.
				itemView.setId(i);
				headView.addView(itemView);
			}	
		}
	}
	
	
	
	
	@Override
	protected void onResume() {
		super.onResume();
		
	}

	
	// Uses code FLAG_NFC so handlerMessage can tell this reply apart. Uid is read on the worker
	// thread.
	void requestHYInfo(String Uid) {
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				HttpBean bean = mHttpServer.getHYInfo(app.user.CompanyID, app.user.UserID, Uid);
				postMessage(bean, FLAG_NFC);
			}
		});
		
	}
	
			
	private void initDisplayedChild(int index){
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			
		case R.id.use_details:		//使用明细
			showToast("使用明细");
			break;		
		case R.id.btn_right:
			initDisplayedChild(1);
			break;		
		case R.id.btn_Search:			
			// Searching restarts at page 1, which makes responseData1 replace list rather than
			// extend it.
			PN =1;
			requestData1();
			break;
		case R.id.btn_Delete:			
			((EditText) findViewById(R.id.edt_Search)).setText("");
			break;		
		case R.id.btn_nfc:
			checkNFC();
			break;
	
	}
	}
	
	private void selectTypeDialog(String title, final String[] items, final int setTv_id) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(title);
		// On a pick, the label is shown in setTv_id and its tag becomes which - 1. For example,
		// index 0 gives -1 and index 2 gives 1.
		builder.setItems(items, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				((TextView) findViewById(setTv_id)).setText(items[which]);
				((TextView) findViewById(setTv_id)).setTag(which - 1);
			}
		});
		builder.create().show();
	}

	
	class MyDatePickerDialog extends DatePickerDialog {
		public MyDatePickerDialog(Context context, DatePickerDialog.OnDateSetListener callBack,
				int year, int monthOfYear, int dayOfMonth) {
			super(context, callBack, year, monthOfYear, dayOfMonth);
			
			setTitle("");//设置标题为空
			// Hides the first child two levels down inside the DatePicker's views. Which view that
			// is depends on the picker's layout.
			ViewGroup group = (ViewGroup) ((ViewGroup)getDatePicker().getChildAt(0)).getChildAt(0);
			group.getChildAt(0).setVisibility(View.GONE);
			
		}

		@Override
		public void onDateChanged(DatePicker view, int year, int month, int day) {
			super.onDateChanged(view, year, month, day);
			// The title is emptied again after super, in case super set one.
			setTitle("");//设置标题为空
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The list reloads from page 1 with a blank search box only for request code 12346
		// returning RESULT_OK.
		if (requestCode == 12346) {
			if (resultCode == RESULT_OK) {
				((EditText) findViewById(R.id.edt_Search)).setText("");
				PN=1;
				requestData1();
			}
		}	
	}

	@Override
	public void requestData1() {
		showProgress();
		// A default HYInfoBean gives typeid and the birthdate bounds for the request when none was
		// chosen, so they are never read from null.
		if (currentHYInfo==null){
			currentHYInfo = new HYInfoBean();
		}
		// Unlike a trimmed search, the text goes out exactly as typed, including spaces.
		Filterstr = ((EditText) findViewById(R.id.edt_Search)).getText().toString();
		execute(new Runnable() {
			@Override
			public void run() {
				// The Runnable reads PN, selecttype and Filterstr when it runs, so they must
				// already be set.
				HttpBean bean = mHttpServer.getHYFile(app.user.CompanyID, ""+currentHYInfo.typeid, app.mMDInfoBean.ID, Filterstr, PN ,selecttype,app.user.UserID,currentHYInfo.beginbirthdate , currentHYInfo.endbirthdate);
				postMessage(bean);
			}
		});
	}
	
	@Override
	public void responseData1(HttpBean bean) {
		hideProgress();
		if (bean.success) {		
			try {
				// A missing PageData makes jo null and the next line throws. Such errors, along
				// with a missing DataArr or a bad element, end in the parse-error toast.
				JSONObject jo = new JSONObject(bean.content).optJSONObject("PageData");							
				PN = jo.optInt("PN", 1);  
				PageNumber = jo.optInt("PageNumber", 0);
				TotalNumber = jo.optInt("TotalNumber", 0);					
				JSONArray ja = jo.getJSONArray("DataArr");
				// A reply for page 1 starts list over, and any later page adds to it. For example,
				// 15 rows plus a 15-row page 2 reply gives 30.
				if(PN<=1){
					list.clear();
				}
				for (int i = 0; i < ja.length(); i++) {
					HYInfoBean item = new HYInfoBean();
					item.init(ja.getString(i));
					list.add(item);
				}	
				// When isChoseHY is set and exactly one member is found, it is handed back under
				// the key HYInfoBean and the screen finishes.
				if (isChoseHY && list.size() == 1) {//当只有一个会员时，选择此会员并退出
					HYInfoBean item = list.get(0);
					Intent data = new Intent(); 				
					data.putExtra("HYInfoBean", item);
					setResult(RESULT_OK, data);
					finish();
				}
				
			} catch (Exception e) {
				showToast("数据解析异常!");
			}
		}else {
			showToast(bean.getMessage());
		}

	}
	class MyAdapter extends BaseAdapter {

		public MyAdapter() {
			
		}

		@Override
		public int getCount() {
			// The count is one more than list for the footer. Two members give 3 positions, with
			// the footer at position 2.
			return list.size() + 1;
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view;
			if (position == list.size()) {//页码按钮，只有当还有下一页时才可点击加载
				view = View.inflate(getApplicationContext(), R.layout.list_page_load, null);
				final TextView lp_more_tv = (TextView) view.findViewById(R.id.lp_more_tv);
				final LinearLayout lp_load_ll = (LinearLayout) view.findViewById(R.id.lp_load_ll);		
				// The footer only gets a click handler while PN is below PageNumber; otherwise its
				// text and loading area are hidden.
				if (PN < PageNumber) {
					view.setOnClickListener(new View.OnClickListener(){
						public void onClick(View v){
							// The check is repeated on click because PN can change after the
							// footer was drawn.
							if(PN ==PageNumber ){
								showToast("没有更多数据！");
							}else{
								// PN is incremented before requestData1 so the Runnable asks for
								// the next page. For example, PN 2 of 4 asks for page 3.
								PN++;
								lp_more_tv.setVisibility(View.VISIBLE);
								lp_load_ll.setVisibility(View.GONE);					
								requestData1();
							}
						}
					});
				}else{
					lp_more_tv.setVisibility(View.GONE);
					lp_load_ll.setVisibility(View.GONE);
				}
			} else {
				view = getLayoutInflater().inflate(R.layout.new_item_hyfile, null);

				final HYInfoBean item = list.get(position);

				((TextView)view.findViewById(R.id.tv1)).setText(item.NAME);
				((TextView)view.findViewById(R.id.tv2)).setText(item.CODE);
				((TextView)view.findViewById(R.id.tv_hytype)).setText(item.LEVELNAME);
				((TextView)view.findViewById(R.id.tv3)).setText(item.MOBILENO);
				((TextView)view.findViewById(R.id.tv4)).setText(item.SEX==0?"男":"女");
				((TextView)view.findViewById(R.id.tv5)).setText(item.getStatusStr());
				
				// The row carries its member bean as its tag.
				view.setTag(item);
				
			}
			return view;
		}
	}
	

	@Override
	public void handlerMessage(Message msg) {
		hideProgress();
		// Only replies tagged FLAG_NFC are handled, though hideProgress runs for any message.
		if (msg.what == FLAG_NFC) {
			HttpBean bean = (HttpBean) msg.obj;
			if (bean.success) {
				try {
					
					JSONArray ja = new JSONObject(bean.content).getJSONArray("list");
					// Each returned entry replaces the search text and triggers a search, so with
					// several entries the last CODE stays in the box.
					for (int i = 0; i < ja.length(); i++) {				
						String vipcode = ja.getJSONObject(i).getString("CODE");
						((EditText) findViewById(R.id.edt_Search)).setText(vipcode);
						
						//获取会员资料
						requestData1();
						
					}
					
				} catch (Exception e) {
					// Errors here are only printed, and the user sees nothing.
					e.printStackTrace();
				}
			} else {
				showToast(bean.getMessage());
			}
		}

	}
	
}
