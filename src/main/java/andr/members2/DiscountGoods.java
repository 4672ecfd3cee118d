/*
 * Shows a discount-goods screen: a fixed list of one header and four icon rows is turned into
 * views, and taps on those rows or on the toolbar are routed through one onClick. The same
 * activity also runs a paged search. requestData1 copies the search box into Filterstr and calls
 * getHYFile inside a runnable handed to execute. responseData1 reads the PageData block back into
 * PN, PageNumber and list. A lookup posted with FLAG_NFC comes back to handlerMessage, which fills
 * the search box with each returned CODE and starts a search. PN, list and currentHYInfo are
 * shared between the request, the response and the footer row of MyAdapter.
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

/**
 * Both the row-building code and the search code live in this class, so list and the paging fields
 * are shared by them.
 */
@SuppressLint({ "InflateParams", "SimpleDateFormat" })
public class DiscountGoods extends BaseActivity implements View.OnClickListener, TJConditionTab.CallBack{
	// Receives every view that initItemView builds, in the order of listDatas.
	LinearLayout conTentView;
	Tab tab;
	// The position of an entry in this list becomes the view id of its row, so reordering it
	// changes which case of onClick a row triggers.
	ArrayList<MyListItem> listDatas;
	// Holds the rows collected from search responses; it is cleared when a response reports page 1
	// or lower and appended to otherwise.
	List<HYInfoBean> list = new ArrayList<HYInfoBean>();
	// Created empty on the first search; its typeid and birthdate bounds are sent with every
	// getHYFile call.
	HYInfoBean currentHYInfo = null;
	// When true, a search that leaves exactly one entry in list closes the screen with that entry
	// as the result.
	boolean isChoseHY = false;
	// Copied from the search box on the calling side before the runnable runs, and read by the
	// runnable.
	String Filterstr = "";
	int selecttype = 0;
	int PageSize;
	int PageNumber;
	int	TotalNumber;
	// Page to request; it is reset to 1 before a fresh search so that the response replaces list
	// instead of appending to it.
	int PN = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_discountgoods);
		conTentView = (LinearLayout) findViewById(R.id.layoutContent);
		tab = (Tab) findViewById(R.id.tab);
		tab.setTitle("优惠商品");
		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);
		findViewById(R.id.use_details).setOnClickListener(this);

		// initItemView iterates listDatas, so initItemDatas must run first.
		initItemDatas();
		initItemView();
	}

	// Index 0 is the header, and the four payment labels take indices 1 to 4.
	private void initItemDatas() {

		listDatas = new ArrayList<MyListItem>();
		listDatas.add(new MyListItem(true, 0, ""));
		listDatas.add(new MyListItem(false, R.drawable.ic_bbcx_hykktj, "现金"));
		listDatas.add(new MyListItem(false, R.drawable.ic_bbcx_hycztj, "刷卡"));
		listDatas.add(new MyListItem(false, R.drawable.ic_bbcx_hycctj, "微信支付"));
		listDatas.add(new MyListItem(false, R.drawable.ic_bbcx_hygstj, "支付宝"));

	}

	private void initItemView() {

		LayoutInflater inflater = getLayoutInflater();
		for (int i = 0; i < listDatas.size(); i++) {

			MyListItem listItem = listDatas.get(i);
			if (listItem.isHead) {

				ViewGroup headView = (ViewGroup) inflater.inflate(
						R.layout.item_mylisthead, null);
				conTentView.addView(headView);

			} else {
				ViewGroup headView;
				LinearLayout layout = new LinearLayout(this);
				layout.setOrientation(LinearLayout.VERTICAL);
				headView = layout;
				conTentView.addView(headView);

				// Non-header rows are wrapped in their own vertical LinearLayout before being
				// added to the content view.
				View itemView = inflater.inflate(R.layout.item_new_couponcard,
						null);
				// The loop index becomes the view id; for example, the row at index 3 gets id 3
				// and is handled by case 3 in onClick.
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

	// The reply is posted with what FLAG_NFC so handlerMessage, not responseData1, handles it.
	void requestHYInfo(final String Uid) {
		// The progress shown here is hidden in handlerMessage when the FLAG_NFC reply arrives.
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				HttpBean bean = mHttpServer.getHYInfo(
						app.user.CompanyID, app.user.UserID, Uid);
				postMessage(bean, FLAG_NFC);
			}
		});
	}


	private void initDisplayedChild(int childIndex) {
	}

	@Override
	public void onClick(final View v) {
		switch (v.getId()) {
		case R.id.btn_left:
			finish();
			break;

		case R.id.btn_nfc:
			checkNFC();
			break;

		case R.id.btn_Search:
			// With PN at 1, responseData1 clears list before adding the new page.
			PN = 1;
			requestData1();

			break;

		case R.id.btn_Delete:
			((EditText) findViewById(R.id.edt_Search)).setText("");

			break;
			
		case R.id.use_details:

			showToast("使用明细");
			gotoActivity(CouponCardUd.class);
			break;	
		// The integer cases match the ids given to item rows by initItemView; id 1 is the first
		// row after the header and opens DiscountLook.
		case 1:
			gotoActivity(DiscountLook.class);
			break;
		case 2:
			showToast("使用明细2");
			
			break;
			
		case 3:
			showToast("使用明细3");
			
			break;	

		default:
			break;
		}
	}

	// The tapped entry's text goes into the target TextView and which-1 is stored as its tag; for
	// example, picking the first entry stores -1.
	private void selectTypeDialog(String title, final String[] items,
			final int setTv_id){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(title);
		builder.setItems(items, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				((TextView) findViewById(setTv_id)).setText(items[which]);
				((TextView) findViewById(setTv_id)).setTag(which-1);
			}
		});


		final AlertDialog dialog = builder.create();
		dialog.show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// After a return with request code 0x303A and RESULT_OK, the search text is cleared and
		// the first page is loaded again.
		if (requestCode == 0x303A && resultCode == RESULT_OK) {
			((EditText) findViewById(R.id.edt_Search)).setText("");
			PN = 1;
			requestData1();
		}
	}

	@Override
	public void requestData1() {
		showProgress();
		// A bean is created here so that the runnable can read typeid and the birthdate fields
		// without a null check.
		if (currentHYInfo == null) {
			currentHYInfo = new HYInfoBean();
		}
		Filterstr = ((EditText) findViewById(R.id.edt_Search)).getText().toString();
		execute(new Runnable() {
			@Override
			public void run() {
				HttpBean bean = mHttpServer.getHYFile(
						app.user.CompanyID, ""+currentHYInfo.typeid, app.mMDInfoBean.ID, Filterstr, PN,selecttype,app.user.UserID,currentHYInfo.beginbirthdate,currentHYInfo.endbirthdate);
				postMessage(bean);
			}
		});
	}

	@Override
	public void responseData1(HttpBean bean) {
		hideProgress();
		if (bean.success) {
			try {
				// If PageData is missing, jo is null and the next line throws; the catch below
				// turns that into the parse-error toast.
				JSONObject jo = new JSONObject(bean.content)
						.optJSONObject("PageData");
				// PN defaults to 1 and PageNumber to 0 when the reply omits them; the footer row
				// compares the two.
				PN = jo.optInt("PN", 1);
				PageNumber = jo.optInt("PageNumber", 0);
				TotalNumber = jo.optInt("TotalNumber", 0);
				JSONArray ja = jo.getJSONArray("DataArr");
				// A response for page 2 or later keeps the earlier rows and appends to them.
				if (PN <= 1)
					list.clear();
				for (int i = 0; i < ja.length(); i++) {
					HYInfoBean item = new HYInfoBean();
					item.init(ja.getString(i));
					list.add(item);
				}
				
				// The single match is returned under the "HYInfoBean" extra.
				if (isChoseHY && list.size() == 1) {
					HYInfoBean item = list.get(0);
					Intent data = new Intent();				
					data.putExtra("HYInfoBean", item);
					setResult(RESULT_OK, data);
					finish();
				}

				
			} catch (Exception e) {
				showToast("数据解析异常!");
			}
		} else
			showToast(bean.getMessage());
	}

	@Override
	public void handlerMessage(final Message msg) {
		hideProgress();
		// Only FLAG_NFC replies are handled here.
		if (msg.what == FLAG_NFC) {
			HttpBean bean = (HttpBean) msg.obj;
			if (bean.success) {

				try {
					JSONArray ja = new JSONObject(bean.content).getJSONArray("list");
					// For each entry, the search box is set to its CODE and requestData1 is
					// called; a single entry therefore results in one search by that code.
					for (int i = 0; i < ja.length(); i++) {
						JSONObject jo = ja.getJSONObject(i);
						String vipcode = jo.getString("CODE");
						((EditText) findViewById(R.id.edt_Search)).setText(vipcode);
						requestData1();
					}
				}catch (Exception e){
					e.printStackTrace();
				}
			}
			else {
				showToast(bean.getMessage());
			}
		}
	}


	// A DatePickerDialog with a blank title whose first spinner child is hidden.
	class MyDatePickerDialog extends DatePickerDialog {
		public MyDatePickerDialog(Context context, OnDateSetListener callBack,
								  int year, int monthOfYear, int dayOfMonth) {
			super(context, callBack, year, monthOfYear, dayOfMonth);
			setTitle("");
			//no title bar
			ViewGroup mSpinners = (ViewGroup) ((ViewGroup) getDatePicker()
					.getChildAt(0)).getChildAt(0);
			mSpinners.getChildAt(0).setVisibility(View.GONE);
		}

		// 需要在onDateChanged时，设置title不显示，因为每次设置日期后，title又会重新显示
		@Override
		public void onDateChanged(DatePicker view, int year, int month, int day) {
			super.onDateChanged(view, year, month, day);
			setTitle("");
		}
	}

	// Supplies one row per entry in list plus one trailing footer row.
	class MyAdapter extends BaseAdapter {

		public MyAdapter() {
		}

		@Override
		public int getCount() {
			// With 3 entries the count is 4, and position 3 is the footer.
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
		public View getView(final int position, View convertView,
							ViewGroup parent) {
			View view;
			if (position == list.size()) {

				view = View.inflate(getApplicationContext(),
						R.layout.list_page_load, null);
				final TextView lp_more_tv = (TextView) view
						.findViewById(R.id.lp_more_tv);
				final LinearLayout lp_load_ll = (LinearLayout) view
						.findViewById(R.id.lp_load_ll);
				// The footer is clickable only while PN < PageNumber. For example, with PN 1 and
				// PageNumber 3, a tap sets PN to 2 and requests that page, which responseData1
				// then appends.
				if (PN < PageNumber) {
					view.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (PN == PageNumber) {
								showToast("没有更多数据！");
								return;
							} else {
								PN++;
								lp_more_tv.setVisibility(View.VISIBLE);
								lp_load_ll.setVisibility(View.GONE);
								requestData1();
							}

						}
					});
				} else {
					// When the last page has been reached, both parts of the footer are hidden.
					lp_more_tv.setVisibility(View.GONE);
					lp_load_ll.setVisibility(View.GONE);

				}
			} else {
				view = getLayoutInflater().inflate(R.layout.new_item_hyfile, null);
				HYInfoBean item = list.get(position);
				((TextView) view.findViewById(R.id.tv1)).setText(item.NAME);
				// 代号
				((TextView) view.findViewById(R.id.tv2)).setText(item.CODE);
				((TextView) view.findViewById(R.id.tv_hytype)).setText(item.LEVELNAME);

				((TextView) view.findViewById(R.id.tv3)).setText(item.MOBILENO); // 手机号
				((TextView) view.findViewById(R.id.tv4)).setText(item.SEX == 0 ? "男"
						: "女");
				// 状态
				((TextView) view.findViewById(R.id.tv5)).setText(item
						.getStatusStr());
				// The bean is attached to the row so that click code can get it back from the
				// view.
				view.setTag(item);
			}
			return view;
		}
	}


}
