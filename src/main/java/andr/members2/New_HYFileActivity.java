/*
 * Shows a paged list of member records from the server, filtered by search text, a birthday date
 * range and a card type, and lets an NFC card read fill in the search box. requestData1 calls
 * getHYFile on a worker through execute and posts the result. responseData1 parses one page,
 * merges it into list and refreshes MyAdapter, whose footer row asks for the next page. A
 * ViewFlipper switches between the list (child 0) and the filter panel (child 1), and
 * currentHYInfo keeps the chosen filter values between requests. When started with isChoseHY,
 * picking a row returns that member to the caller instead of opening Checkout.
 */
package andr.members2;

import andr.members1.BaseInterface;
import andr.members1.R;
import andr.members1.bean.HYInfoBean;
import andr.members1.bean.HttpBean;
import andr.members1.utils.ToolUtil;
import andr.members1.widget.TJConditionTab;
import andr.members1.widget.Tab;
import andr.members2.bean.dianpu.HYListbean;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 界面：档案查询
 */
@SuppressLint({ "InflateParams", "SimpleDateFormat" })
public class New_HYFileActivity extends BaseReportActivity implements
		View.OnClickListener, TJConditionTab.CallBack {
	Tab tab;
	ViewFlipper tj_content_vf;
	TJConditionTab tj_tab;
	// Holds every page loaded so far, one after another; it is cleared only when a first page
	// arrives.
	List<HYInfoBean> list = new ArrayList<HYInfoBean>();
	MyAdapter ada;
	// Used only as a holder for the filter values typeid, beginbirthdate and endbirthdate, and
	// created lazily in requestData1.
	HYInfoBean currentHYInfo = null;
	boolean isChoseHY = false;
	// Updated on every keystroke, but only sent when a request is made.
	String Filterstr = "";// 筛选条件
	// Passed as is to getHYFile and not reassigned in this class.
	int selecttype = 0;
	// The page to request next; it is reset to 1 before a new search and overwritten by the PN the
	// server returns.
	int PN = 1;// 默认请求第N页数据
	int PageSize;// 每页大小
	// Compared with PN to decide whether the list shows a load-more footer row.
	int PageNumber;// 总页数
	int TotalNumber;// 总条数

	// A picked index is stored as index minus one, so "不区分" becomes -1 and "计次卡" (index 2) becomes
	// 1.
	String[] VipLevel = { "不区分", "储值卡 ", "计次卡", "时段卡" };// 卡类型

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_hyfile_c);
		if (app.flt_flag) {
			findViewById(R.id.fit).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.fit).setVisibility(View.GONE);
		}
		tab = (Tab) findViewById(R.id.tab);
		tj_tab = (TJConditionTab) findViewById(R.id.tj_tab);
		tj_tab.openItems("6");
		tj_tab.setCallBack(this);
		// Starts hidden; afterTextChanged shows it once the search box has text.
		findViewById(R.id.btn_Delete).setVisibility(View.GONE);
		findViewById(R.id.btn_Search).setVisibility(View.VISIBLE);

		tj_content_vf = (ViewFlipper) findViewById(R.id.tj_content_vf);

		findViewById(R.id.tv_tips).setVisibility(View.VISIBLE);

		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);
		findViewById(R.id.btn_Delete).setOnClickListener(this);
		findViewById(R.id.btn_Search).setOnClickListener(this);
		findViewById(R.id.btn_nfc).setOnClickListener(this);
		// Each card UID read is sent to requestHYInfo, whose result comes back as a FLAG_NFC
		// message.
		openNFC(new BaseInterface.NfcCallBack() {

			@Override
			public void callBack(String UID) {
				requestHYInfo(UID);
			}
		});

		ada = new MyAdapter();
		((ListView) findViewById(R.id.listView)).setAdapter(ada);
		((ListView) findViewById(R.id.listView))
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {

						// The HYInfoBean that getView attached to this data row.
						HYInfoBean tag = (HYInfoBean) view.getTag();

						// In pick mode the tapped member goes back to the caller with RESULT_OK
						// and the screen closes.
						if (isChoseHY) {
							Intent data = new Intent();
							data.putExtra("HYInfoBean", tag);
							setResult(RESULT_OK, data);
							finish();
							return;
						}
						Intent intent = new Intent(
								getApplicationContext(), Checkout.class);
						// Checkout reads the member from "beans" and needs only its ID.
						HYListbean member = new HYListbean();
						member.setID(tag.ID);
						intent.putExtra("beans", member);
						startActivity(intent);
					}
				});



		((EditText) findViewById(R.id.edt_Search))
				.addTextChangedListener(new TextWatcher() {
					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {
					}

					@Override
					public void afterTextChanged(Editable s) {
						if (s.length() == 0) {
							findViewById(R.id.btn_Delete).setVisibility(
									View.INVISIBLE);
						} else {
							findViewById(R.id.btn_Delete).setVisibility(
									View.VISIBLE);
						}
						String str = s.toString();
						// Only stores the text; nothing is fetched until search is pressed or a
						// page is requested.
						Filterstr = str;
					}
				});

		// Read before the first request so that responseData1 can return a single match right
		// away.
		isChoseHY = getIntent().getBooleanExtra("isChoseHY", false);
		requestData1();// 获取数据
		initDisplayedChild(0);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * 读卡传入查询
	 * 
	 * @param Uid
	 */
	void requestHYInfo(final String Uid) {
		// The progress indicator is hidden again in handlerMessage.
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				HttpBean bean = mHttpServer.getHYInfo(app.user.CompanyID,
						app.user.UserID, Uid);
				// FLAG_NFC is the message code that handlerMessage checks to route this card lookup
				// result.
				postMessage(bean, FLAG_NFC);
			}
		});
	}

	// Index 0 is the list and index 1 is the filter panel; going to the list slides right and
	// going to the filter slides left.
	private void initDisplayedChild(int index) {
		if (index == 0) {
			tab.setTitle("会员充值");
			tj_content_vf.setInAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.push_right_in));
			tj_content_vf.setOutAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.push_right_out));
		} else if (index == 1) {
			tab.setBtnRight("");
			tj_content_vf.setInAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.push_left_in));
			tj_content_vf.setOutAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.push_left_out));
		}
		tj_content_vf.setDisplayedChild(index);
	}

	@Override
	public void onClick(View v) {
		long[] zoomTime;
		switch (v.getId()) {
		case R.id.btn_Delete:
			((EditText) findViewById(R.id.edt_Search)).setText("");
			break;
		case R.id.btn_Search:
			// A new search always starts again from page 1.
			PN = 1;
			requestData1();
			break;
		case R.id.btn_left:
			finish();
			break;
		case R.id.btn_nfc:
			checkNFC();
			break;
		case R.id.btn_right:// 确认事件
			// On the list, the date fields are filled through setDateTextView2 and the filter
			// panel opens. On the filter panel, the values are checked, saved and a page-1 search
			// runs.
			int index1 = tj_content_vf.getDisplayedChild();
			if (index1 == 0) {
				setDateTextView2(tj_tab.sx_BeginDate_tv, 0);
				setDateTextView2(tj_tab.sx_EndDate_tv, 1);
				initDisplayedChild(1);
			} else if (index1 == 1) {
				zoomTime = isCorrectInitDate2(tj_tab.sx_BeginDate_tv,
						tj_tab.sx_EndDate_tv);
				// A null range means the begin date is later than the end date, so the search does
				// not run.
				if (zoomTime == null) {
					showToast("起始日期不能超过截至日期！");
					return;
				}
				currentHYInfo.beginbirthdate = zoomTime[0];
				currentHYInfo.endbirthdate = zoomTime[1];
				// Takes the tag written by selectTypeDialog, or -1 when no card type has been
				// picked.
				currentHYInfo.typeid = (((TextView) findViewById(R.id.sx_viptypeid_tv))
						.getTag() == null) ? -1 : ((Integer) ((TextView) findViewById(R.id.sx_viptypeid_tv))
						.getTag());
				PN = 1;
				requestData1();
				initDisplayedChild(0);
			}
			break;
		case R.id.sx_BeginDate_ll:
			// The picker opens at the date already in the field, parsed by
			// ToolUtil.StringTOCalendar.
			Calendar c = ToolUtil.StringTOCalendar(tj_tab.sx_BeginDate_tv
					.getText().toString(), "");
			MyDatePickerDialog dialog = new MyDatePickerDialog(this,
					new MyDateListener2(tj_tab.sx_BeginDate_tv), c.get(Calendar.YEAR), c
							.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
			dialog.setTitle("设置起始日期");
			dialog.show();
			break;
		case R.id.sx_EndDate_ll:
			Calendar c1 = ToolUtil.StringTOCalendar(tj_tab.sx_EndDate_tv
					.getText().toString(), "");
			MyDatePickerDialog dialog1 = new MyDatePickerDialog(this,
					new MyDateListener2(tj_tab.sx_EndDate_tv), c1.get(Calendar.YEAR), c1
							.get(Calendar.MONTH), c1.get(Calendar.DAY_OF_MONTH));
			dialog1.setTitle("设置截至日期");
			dialog1.show();
			break;
		case R.id.sx_viptypeid_ll:// 卡类型选择
			selectTypeDialog("会员级别", VipLevel, R.id.sx_viptypeid_tv);
			break;
		}
	}
	

	/**
	 * 弹出列表选择框，选中项写入指定TextView，tag为选中下标减1
	 */
	private void selectTypeDialog(String title, final String[] items,
			final int setTv_id) {
		// Writes the chosen label into the TextView and stores which - 1 as its tag, which
		// btn_right then reads as typeid.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(title);
		builder.setItems(items, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				((TextView) findViewById(setTv_id)).setText(items[which]);
				((TextView) findViewById(setTv_id)).setTag(which - 1);
			}
		});
		builder.create().show();
	}

	// 回调
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// When that request returns OK, the search box is cleared and page 1 is loaded again.
		if (requestCode == 12346 && resultCode == RESULT_OK) {
			((EditText) findViewById(R.id.edt_Search)).setText("");
			PN = 1;
			requestData1();
		}
	}

	@Override
	public void requestData1() {
		showProgress();
		if (currentHYInfo == null) {
			currentHYInfo = new HYInfoBean();
		}

		// The visible date and shop fields are cleared on every request; the date range sent comes
		// from currentHYInfo.
		tj_tab.sx_BeginDate_tv.setText("");
		tj_tab.sx_EndDate_tv.setText("");

		((TextView) findViewById(R.id.sx_ShopID_tv)).setTag(null);
		((TextView) findViewById(R.id.sx_ShopID_tv)).setText("");
		// Filterstr 筛选条件值
		execute(new Runnable() {
			public void run() {
				// typeid is sent as text, so "-1" when no card type has been picked.
				HttpBean bean = mHttpServer.getHYFile(app.user.CompanyID, currentHYInfo.typeid
						+ "", app.mMDInfoBean.ID, Filterstr, PN, selecttype,
						app.user.UserID, currentHYInfo.beginbirthdate,
						currentHYInfo.endbirthdate);
				postMessage(bean);
			}
		});
	}

	@Override
	public void responseData1(HttpBean bean) {
		hideProgress();
		if (bean.success) {
			try {
				JSONObject jo = new JSONObject(bean.content)
						.optJSONObject("PageData");
				// The server's page number replaces the local one, and is 1 if it is absent.
				PN = jo.optInt("PN", 1);
				PageNumber = jo.optInt("PageNumber", 0);
				TotalNumber = jo.optInt("TotalNumber", 0);

				JSONArray ja = jo.getJSONArray("DataArr");

				// Page 1 replaces the list and later pages are added to it; for example, a
				// response with PN 2 appends its rows after page 1.
				if (PN <= 1) {
					list.clear();
				}
				for (int i = 0; i < ja.length(); i++) {
					HYInfoBean item = new HYInfoBean();
					item.init(ja.getString(i));
					list.add(item);
				}
				ada.notifyDataSetChanged();
				// In pick mode, a search that yields exactly one member returns it at once.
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
		} else {
			showToast(bean.getMessage());
		}
	}

	@Override
	public void handlerMessage(Message msg) {
		hideProgress();
		// Only the card-lookup result is handled here; other codes are ignored.
		if (msg.what == FLAG_NFC) {
			HttpBean bean = (HttpBean) msg.obj;
			if (bean.success) {
				try {
					JSONObject jo = new JSONObject(bean.content);
					JSONArray ja = jo.getJSONArray("list");
					// Each CODE found is written into the search box and starts a page-1 request,
					// so with several entries the box ends up holding the last code.
					for (int i = 0; i < ja.length(); i++) {
						String vipcode = ja.getJSONObject(i).getString("CODE");
						((EditText) findViewById(R.id.edt_Search))
								.setText(vipcode);
						PN = 1;
						requestData1();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				showToast(bean.getMessage());
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// From the filter panel, back returns to the list; from the list, it closes the screen.
		// Every key returns true, so all key events are consumed.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			int index = tj_content_vf.getDisplayedChild();
			if (index == 0 || index == 2) {
				finish();
			} else if (index == 1) {
				initDisplayedChild(0);
			}
		}
		return true;
	}

	// 重写日期类
	// 清空标题，并隐藏日期选择器内部的第一个子控件
	class MyDatePickerDialog extends DatePickerDialog {
		public MyDatePickerDialog(Context context,
				OnDateSetListener callBack, int year, int monthOfYear,
				int dayOfMonth) {
			super(context, callBack, year, monthOfYear, dayOfMonth);
			setTitle("");
			((ViewGroup) ((ViewGroup) getDatePicker().getChildAt(0))
					.getChildAt(0)).getChildAt(0).setVisibility(View.GONE);
		}

		@Override
		public void onDateChanged(DatePicker view, int year, int month,
				int day) {
			super.onDateChanged(view, year, month, day);
			setTitle("");
		}
	}

	class MyAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// Adds one footer row while pages remain; for example, 20 rows with PN 1 and
			// PageNumber 3 give a count of 21.
			return list.size() + (PN < PageNumber ? 1 : 0);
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
			View view = null;
			// The position just after the last data row is the load-more footer.
			if (position == list.size()) {
				view = View.inflate(getApplicationContext(),
						R.layout.list_page_load, null);
				final TextView lp_more_tv = (TextView) view
						.findViewById(R.id.lp_more_tv);
				final LinearLayout lp_load_ll = (LinearLayout) view
						.findViewById(R.id.lp_load_ll);

				if (PN < PageNumber) {
					view.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Otherwise it moves to the next page and requests it, and
							// responseData1 appends the new rows.
							if (PN == PageNumber) {
								showToast("没有更多数据！");
							} else {
								PN = PN + 1;
								lp_more_tv.setVisibility(View.VISIBLE);
								lp_load_ll.setVisibility(View.GONE);
								requestData1();
							}
						}
					});

				} else {
					lp_more_tv.setVisibility(View.GONE);
					lp_load_ll.setVisibility(View.GONE);
				}
			} else {
				view = getLayoutInflater().inflate(R.layout.new_item_hyfile,
						null);
				HYInfoBean item = list.get(position);

				((TextView) view.findViewById(R.id.tvName)).setText(item.NAME);
				((TextView) view.findViewById(R.id.tvShop)).setText(item.CODE);
				((TextView) view.findViewById(R.id.tvMark)).setText(item.LEVELNAME);
				((TextView) view.findViewById(R.id.tvPhone)).setText(item.MOBILENO);
				((TextView) view.findViewById(R.id.tvMark)).setText((item.SEX == 0 ? "男"
						: "女"));
				((ImageView) view.findViewById(R.id.iv_arrow))
						.setVisibility(View.VISIBLE);
				// onItemClick reads this tag to find the tapped member.
				view.setTag(item);
			}
			return view;
		}
	}
}
