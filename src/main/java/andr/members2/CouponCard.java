/*
 * Builds a coupon-card screen: payment-method rows from listDatas are inflated into layoutContent,
 * and clicks open other screens or show toasts chosen by view id. It also carries a paged member
 * search. requestData1 reads the search box and passes a getHYFile call to execute, and
 * responseData1 parses PageData into list. MyAdapter draws list plus a footer row that asks for
 * the next page. requestHYInfo looks a member up by card Uid, and handlerMessage copies each
 * returned CODE into the search box and searches. PN, PageNumber and list are shared by these
 * steps, so PN must be set before requestData1 is called.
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
public class CouponCard extends BaseActivity  implements View.OnClickListener,TJConditionTab.CallBack {

	int TotalNumber;
	// PageNumber holds the last page index from the latest PageData reply, and the footer row
	// compares it with PN to decide whether more pages exist.
	int PageSize;
	int PageNumber;
	LinearLayout conTentView;
	Tab tab;
	ArrayList<MyListItem> listDatas;
	List<HYInfoBean> list = new ArrayList<HYInfoBean>();
	HYInfoBean currentHYInfo=null;
	boolean isChoseHY = false;
	// Filterstr holds the search text taken from the EditText, so the Runnable reads a stored
	// value rather than the view.
	String Filterstr="";
	int selecttype=0;
	// PN is reset to 1 for a new search, raised by the footer row, and overwritten by the server's
	// PN in responseData1.
	int PN = 1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_couponcard);
		conTentView = (LinearLayout) findViewById(R.id.layoutContent);
		tab = (Tab) findViewById(R.id.tab);
		
		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);
		findViewById(R.id.use_details).setOnClickListener(this);
		
		// initItemView walks listDatas, so the data must be built first.
		initItemDatas();
		initItemView();
	}
	// Index 0 is a header entry, and indexes 1 to 4 become rows whose view ids onClick switches
	// on.
	private void initItemDatas() {
		listDatas = new ArrayList<MyListItem>();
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
				// Each non-head row is wrapped in its own vertical LinearLayout before it joins
				// conTentView.
				headView = new LinearLayout(this);
				((LinearLayout)headView).setOrientation(LinearLayout.VERTICAL);
				conTentView.addView(headView);

				View itemView = inflater.inflate(R.layout.item_new_couponcard, null);
				// The row's id is its index in listDatas. For example, the entry at index 2 gets
				// id 2, which is why onClick has numeric cases.
				itemView.setId(i);
				itemView.setOnClickListener(this);
				headView.addView(itemView);
			}	
		}
	}
	
	
	
	@Override
	protected void onResume() {
		super.onResume();
		
	}

	
	// The result is posted with code FLAG_NFC, which handlerMessage matches. The worker reads Uid, so
	// it must not change after the call.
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
		// 条目视图的id为其在listDatas中的下标
		case 1:
			gotoActivity(DiscountLook.class);
			break;
		case 2:
			showToast("使用明细2");
			break;
		case 3:
			showToast("使用明细3");
			break;
		case R.id.btn_left:		
			finish();		
			break;
		case R.id.use_details:		//使用明细
			showToast("使用明细");
			gotoActivity(CouponCardUd.class);
			break;	
		case R.id.btn_Search:			
			// A new search starts from page 1, so responseData1 clears list instead of appending.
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
		// On a pick, the label goes into setTv_id and which - 1 is stored as its tag, so the first
		// item is tagged -1 and the third is tagged 1.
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
			// Goes two levels into the DatePicker's own view tree and hides the first child there.
			// The view hidden is whatever sits at that position in the picker's layout.
			ViewGroup group = (ViewGroup) ((ViewGroup)getDatePicker().getChildAt(0)).getChildAt(0);
			group.getChildAt(0).setVisibility(View.GONE);
			
		}

		@Override
		public void onDateChanged(DatePicker view, int year, int month, int day) {
			super.onDateChanged(view, year, month, day);
			// The call to super may set a title, so the title is cleared again after it.
			setTitle("");//设置标题为空
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 12346 with RESULT_OK restarts the search, from page 1 with an empty
		// filter.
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
		// A new HYInfoBean supplies typeid and the birthdate bounds when none is set, so the
		// Runnable does not read a null.
		if (currentHYInfo==null){
			currentHYInfo = new HYInfoBean();
		}
		// The text is trimmed, so a search of spaces only sends an empty filter.
		Filterstr = ((EditText) findViewById(R.id.edt_Search)).getText().toString().trim();
		execute(new Runnable() {
			@Override
			public void run() {
				// PN and selecttype are read when the Runnable runs, not when requestData1 is
				// called.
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
				// If PageData is missing, jo is null and the next line throws. That case, a
				// missing DataArr, and a bad element all land in the catch and show the
				// parse-error toast.
				JSONObject jo = new JSONObject(bean.content).optJSONObject("PageData");							
				PN = jo.optInt("PN", 1);  
				PageNumber = jo.optInt("PageNumber", 0);
				TotalNumber = jo.optInt("TotalNumber", 0);					
				JSONArray ja = jo.getJSONArray("DataArr");
				// Page 1 replaces the rows and later pages append. For example, 20 rows followed
				// by a PN 2 reply with 20 more leaves 40.
				if(PN<=1){
					list.clear();
				}
				for (int i = 0; i < ja.length(); i++) {
					HYInfoBean item = new HYInfoBean();
					item.init(ja.getString(i));
					list.add(item);
				}	
				// Only when isChoseHY is true and exactly one member matches is that member
				// returned under the key HYInfoBean, and the screen closes.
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
			// The extra slot is the footer. With 3 members the count is 4: positions 0 to 2 are
			// members and 3 is the footer.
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
				// The footer is clickable only while PN is below PageNumber; otherwise both its
				// text and its loading area are hidden.
				if (PN < PageNumber) {
					view.setOnClickListener(new View.OnClickListener(){
						public void onClick(View v){
							// PN is checked again at click time, since it may have changed after
							// the row was built.
							if(PN ==PageNumber ){
								showToast("没有更多数据！");
							}else{
								// PN is raised before requestData1 so the Runnable sends the next
								// page. For example, PN 1 of 3 asks for page 2.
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
				
				// The member bean is kept as the row's tag.
				view.setTag(item);
				
			}
			return view;
		}
	}
	

	@Override
	public void handlerMessage(Message msg) {
		hideProgress();
		// Only FLAG_NFC replies are handled here, but hideProgress runs first for every message.
		if (msg.what == FLAG_NFC) {
			HttpBean bean = (HttpBean) msg.obj;
			if (bean.success) {
				try {
					
					JSONArray ja = new JSONObject(bean.content).getJSONArray("list");
					// Each entry overwrites the search box and starts a search, so with several
					// entries the box ends on the last CODE.
					for (int i = 0; i < ja.length(); i++) {				
						String vipcode = ja.getJSONObject(i).getString("CODE");
						((EditText) findViewById(R.id.edt_Search)).setText(vipcode);
						
						//获取会员资料
						requestData1();
						
					}
					
				} catch (Exception e) {
					// A parse failure here is only logged, and no toast is shown.
					e.printStackTrace();
				}
			} else {
				showToast(bean.getMessage());
			}
		}

	}
	
}
