/*
 * Shows a ViewFlipper whose child 0 lists payment methods and whose child 1 is an
 * add-payment-method page; the tab buttons and back key move between them or close the screen.
 * onCreate builds the list from fixed MyListItem entries, a head row and four method rows, each
 * inflated into conTentView. Member search code shares the paging state: requestData1 reads the
 * search box and calls mHttpServer.getHYFile on a worker through execute, and responseData1 fills
 * list page by page. An NFC lookup through requestHYInfo comes back in handlerMessage under
 * FLAG_NFC, writes each card code into the search box and starts a search. MyAdapter renders list
 * plus a trailing load-more row.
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
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Description: 新版本支付方式
 */
@SuppressLint({"InflateParams", "SimpleDateFormat"})
public class PaymentWay extends BaseActivity implements View.OnClickListener,
        TJConditionTab.CallBack {

	LinearLayout conTentView;
	ViewFlipper tj_content_vf;
	Tab tab;
	// Rows in display order; a row's index becomes its view ID in initItemView.
	ArrayList<MyListItem> listDatas;

	// Members gathered across pages; replaced when page 1 or lower arrives and appended to for
	// later pages.
	List<andr.members1.bean.HYInfoBean> list = new ArrayList<andr.members1.bean.HYInfoBean>();
	// Filter holder created on first search; supplies the level type ID and the birth date range
	// for getHYFile.
	HYInfoBean currentHYInfo = null;
	// When true, a search that yields exactly one member returns it to the caller as "HYInfoBean"
	// and closes.
	boolean isChoseHY = false;

	int PageSize;
	// PN is the current page, starting at 1 and reset to 1 for each new search; PageNumber is the
	// server's page count and decides whether the load-more row is live.
	int PageNumber;// 总页数
	int TotalNumber;
	String Filterstr = "";
	int selecttype = 0;

	int PN = 1;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_paymentway);

        conTentView = (LinearLayout) findViewById(R.id.layoutContent);
        tab = (Tab) findViewById(R.id.tab);
        tj_content_vf = (ViewFlipper) findViewById(R.id.tj_content_vf);

        findViewById(R.id.btn_left).setOnClickListener(this);
        findViewById(R.id.btn_right).setOnClickListener(this);

        initItemDatas();
        initItemView();
        initDisplayedChild(0);
	}

	private void initItemDatas() {
		// 条目名称及需要加载的图标资源id
		listDatas = new ArrayList<MyListItem>();
		// The head entry has no icon or name and is inflated from item_mylisthead instead of
		// item_mylist.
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
			ViewGroup headView;
			if (listItem.isHead) {
				headView = (ViewGroup) inflater.inflate(R.layout.item_mylisthead, null);
				conTentView.addView(headView);
			} else {
				// Each method row gets its own vertical wrapper so the inflated item can be added
				// into it.
				LinearLayout layout = new LinearLayout(this);
				layout.setOrientation(LinearLayout.VERTICAL);
				headView = layout;
				conTentView.addView(headView);

				View itemView = inflater.inflate(R.layout.item_mylist, null);

				TextView tv_itemName = (TextView) itemView.findViewById(R.id.tv_itemName);
				tv_itemName.setText(listItem.itemName);

				ImageView iv_imageID = (ImageView) itemView.findViewById(R.id.iv_imageID);
				iv_imageID.setImageResource(listItem.imageId);

				// The ID equals the position in listDatas, so "刷卡" gets ID 2 and "支付宝" gets ID 4.
				itemView.setId(i);

				headView.addView(itemView);
			}

		}
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	// Shows progress, runs the lookup on a worker and posts the result with FLAG_NFC, so
	// handlerMessage, not responseData1, receives it.
	void requestHYInfo(final String Uid) {
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				HttpBean bean = mHttpServer.getHYInfo(app.user.CompanyID, app.user.UserID, Uid);
				postMessage(bean, FLAG_NFC);
			}
		});
	}

	/**
	 * 切换显示子视图
	 */
	private void initDisplayedChild(int index) {
		// Child 0 uses right-push animations and child 1 left-push ones; any other index switches
		// without changing title or animations.
		if (index == 0) {
			tab.setTitle("支付方式");
			tab.setBtnRight("主界面");
			tj_content_vf.setInAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_right_in));
			tj_content_vf.setOutAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_right_out));
		}else if (index == 1){
            tab.setTitle("新增支付方式");
            tab.setBtnRight("确定");
            tj_content_vf.setInAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_left_in));
            tj_content_vf.setOutAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_left_out));
        }

		tj_content_vf.setDisplayedChild(index);
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_Delete:
			((EditText) findViewById(R.id.edt_Search)).setText("");
			break;
		case R.id.btn_Search:
			PN = 1;
			requestData1();
			break;
		case R.id.btn_left:
			int index = tj_content_vf.getDisplayedChild();
			// Children 0 and 2 close the screen and child 1 returns to child 0; onKeyDown repeats
			// this for the back key.
			if (index == 0 || index == 2) {
                finish();
            } else if (index == 1){
                initDisplayedChild(0);
            }
			break;
		case R.id.btn_right:
			// The right button switches to child 1 from every page, including when child 1 is
			// already shown.
			initDisplayedChild(1);
			break;
		case R.id.btn_nfc:
			checkNFC();
			break;
		default:
			break;
		}
	}

	private void selectTypeDialog(String title, final String[] items, final int setTv_id) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(title);
		builder.setItems(items, new DialogInterface.OnClickListener() {

			@Override
            public void onClick(DialogInterface dialog, int which) {
				((TextView) findViewById(setTv_id)).setText(items[which]);
				((TextView) findViewById(setTv_id)).setTag(which - 1);

			}
		});
		builder.create().show();

	}

	// Clears the title when created and on every date change, and hides the first child of the
	// picker's first nested view group.
	class MyDatePickerDialog extends DatePickerDialog {
		public MyDatePickerDialog(Context context, OnDateSetListener callBack, int year, int monthOfYear,
				int dayOfMonth) {
			super(context, callBack, year, monthOfYear, dayOfMonth);
			setTitle("");
			((ViewGroup) ((ViewGroup) getDatePicker().getChildAt(0)).getChildAt(0)).getChildAt(0).setVisibility(
					View.GONE);
		}

		public void onDateChanged(DatePicker view, int year, int month, int day) {
			super.onDateChanged(view, year, month, day);
			setTitle("");
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A result for request code 12346 with RESULT_OK clears the search and reloads from page
		// 1.
		if (requestCode == 12346 && resultCode == RESULT_OK) {
			((EditText) findViewById(R.id.edt_Search)).setText("");
			PN = 1;
			requestData1();
		}
	}

	@Override
	public void requestData1() {
		showProgress();
		// The search text is read on the UI thread before the worker starts and kept in Filterstr.
		Filterstr = ((EditText) findViewById(R.id.edt_Search)).getText().toString();
		if (currentHYInfo == null) {
			currentHYInfo = new HYInfoBean();
		}
		execute(new Runnable() {
			@Override
			public void run() {
				HttpBean bean = mHttpServer.getHYFile(app.user.CompanyID, "" + currentHYInfo.typeid,
						app.mMDInfoBean.ID, Filterstr, PN, selecttype, app.user.UserID, currentHYInfo.beginbirthdate,
						currentHYInfo.endbirthdate);
				postMessage(bean);
			}
		});
	}

	@SuppressWarnings("deprecation")
	@Override
	public void responseData1(HttpBean bean) {
		hideProgress();
		if (bean.success) {
            try {
                // Expects a "PageData" object with PN, PageNumber, TotalNumber and a "DataArr"
                // array; PN is replaced by the page the server reports, or 1 when absent.
                JSONObject jo = new JSONObject(bean.content).optJSONObject("PageData");
                PN = jo.optInt("PN", 1);
                PageNumber = jo.optInt("PageNumber", 0);
                TotalNumber = jo.optInt("TotalNumber", 0);
                JSONArray ja = jo.getJSONArray("DataArr");
                // Page 1 or less replaces the list; for example PN 2 appends its rows after page
                // 1.
                if (PN <= 1) {
                    list.clear();
                }
                for (int i = 0; i < ja.length(); i++) {
                    HYInfoBean item = new HYInfoBean();
                    item.init(ja.getString(i));
                    list.add(item);
                }
                if (isChoseHY && list.size() == 1) {
                    HYInfoBean item = list.get(0);
                    Intent data = new Intent();
                    data.putExtra("HYInfoBean", item);
                    PaymentWay.this.setResult(RESULT_OK, data);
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
		if (msg.what == FLAG_NFC) {
			HttpBean bean = (HttpBean) msg.obj;
			if (bean.success) {
				try {
					// One search is started per entry in "list", each after writing that entry's
					// CODE into the search box.
					JSONArray ja = new JSONObject(bean.content).getJSONArray("list");
					for (int i = 0; i < ja.length(); i++) {
						JSONObject item = ja.getJSONObject(i);
						String vipcode = item.getString("CODE");
						((EditText) findViewById(R.id.edt_Search)).setText(vipcode);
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

	class MyAdapter extends BaseAdapter {
		public MyAdapter() {
			super();
		}

		public int getCount() {
			// One extra position for the load-more row after the members.
			return list.size() + 1;
		}

		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			View view;
			if (position == list.size()) {
				view = View.inflate(getApplicationContext(), R.layout.list_page_load, null);
				final TextView lp_more_tv = (TextView) view.findViewById(R.id.lp_more_tv);
				final LinearLayout lp_load_ll = (LinearLayout) view.findViewById(R.id.lp_load_ll);
				// When PN has reached PageNumber, e.g. page 3 of 3, the row is hidden; otherwise a
				// click moves to the next page and the new rows are appended.
				if (PN >= PageNumber) {
					lp_more_tv.setVisibility(View.GONE);
					lp_load_ll.setVisibility(View.GONE);
				} else {
					view.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							if (PN == PageNumber) {
								showToast("没有更多数据！");
							} else {
								PN++;
								lp_more_tv.setVisibility(View.VISIBLE);
								lp_load_ll.setVisibility(View.GONE);
								requestData1();
							}

						}
					});
				}
			} else {
				view = getLayoutInflater().inflate(R.layout.new_item_hyfile, null);
				HYInfoBean item = list.get(position);
				((TextView) view.findViewById(R.id.tv1)).setText(item.NAME);
				((TextView) view.findViewById(R.id.tv2)).setText(item.CODE);
				((TextView) view.findViewById(R.id.tv_hytype)).setText(item.LEVELNAME);
				((TextView) view.findViewById(R.id.tv3)).setText(item.MOBILENO);
				((TextView) view.findViewById(R.id.tv4)).setText(item.SEX == 0 ? "男" : "女");
				((TextView) view.findViewById(R.id.tv5)).setText(item.getStatusStr());
				// The row's tag carries its HYInfoBean.
				view.setTag(item);
			}

			return view;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			int index = tj_content_vf.getDisplayedChild();
			if (index == 0 || index == 2) {
                finish();
            } else if (index == 1){
                initDisplayedChild(0);
            }
		}
		// Returns true for every key code and never calls super, so no key reaches the default
		// handling.
		return true;
	}
}
