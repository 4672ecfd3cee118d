/*
 * Shows the store's staff as a paged, pull-to-refresh list with checkboxes and returns up to three
 * chosen members as the "ListStaff" extra. requestData1 fetches one page for the current FilterStr
 * and PN on a worker thread. responseData1 reads the page numbers back from "PageData", resets the
 * list and the selection when the first page arrives, and appends the rows otherwise. Row taps go
 * through doCheckSelect, which keeps sList, the hint counter and the confirm bar in step with the
 * checkbox. Adding a staff member in New_AddYGFileActivity reloads from page 1.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.bean.StaffBean;
import andr.members2.adapter.base.CommonAdapter;
import andr.members2.adapter.base.ViewHolder;
import andr.members2.views.XListView;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** 员工档案设置 **/
@SuppressLint("InflateParams")
public class New_StaffFileActivity1 extends BaseActivity implements View.OnClickListener, XListView.XListViewListener {


	XListView lv;
	TextView tvNoData;
	CommonAdapter adapter;
	/**
	 * Backs the adapter directly, so rows are added to or cleared from this list and then
	 * notifyDataSetChanged is called.
	 */
	List<StaffBean> list = new ArrayList<StaffBean>();

	/**
	 * Updated on every text change but only sent when a request runs, e.g. from the search button
	 * or a refresh.
	 */
	String FilterStr = "";
	int PageSize;
	int PN = 1;
	int PageNumber;
	int TotalNumber;

	/**
	 * The selected staff returned to the caller; doCheckSelect caps it at three and the first page
	 * of a new load empties it.
	 */
	ArrayList<StaffBean> sList = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_stafffile);

		((TextView) findViewById(R.id.tv_title)).setText("选择员工");
		tvNoData=(TextView) findViewById(R.id.tv_no_data);
		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);
		findViewById(R.id.btn_Delete).setOnClickListener(this);
		findViewById(R.id.btn_Search).setOnClickListener(this);

		lv = (XListView) findViewById(R.id.listview1);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				CheckBox check = (CheckBox) view.findViewById(R.id.check);
				// Header views count as list positions, so they are subtracted before indexing
				// list.
				doCheckSelect(position - lv.getHeaderViewsCount(), check);
			}

		});

		final EditText edtSearch = (EditText) findViewById(R.id.edt_Search);
		edtSearch.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				if (s.length() == 0)
					findViewById(R.id.btn_Delete).setVisibility(View.INVISIBLE);
				else
					findViewById(R.id.btn_Delete).setVisibility(View.VISIBLE);
				String str = s.toString();
				FilterStr = str;
			}
		});

		lv.setPullLoadEnable(true);
		lv.setPullRefreshEnable(true);

		adapter = new CommonAdapter<StaffBean>(this, R.layout.new_item_stafffile, list) {
			@Override
			protected void convert(ViewHolder viewHolder, final StaffBean item, int position) {
				viewHolder.setText(R.id.tvCode, item.CODE);
				viewHolder.setText(R.id.tvName, item.NAME);
				// Any SEX value other than "0" shows as female; SEX must not be null here.
				viewHolder.setText(R.id.tvSex, item.SEX.equals("0") ? "男" : "女");

				CheckBox check = (CheckBox) viewHolder.getView(R.id.check);
				check.setVisibility(View.VISIBLE);
				check.setChecked(item.isCheck);

				// Keeps item.isCheck in step with the box, so a row that is scrolled away and
				// rebound shows the same state.
				check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
						item.isCheck = isChecked;
					}
				});

			}

		};
		lv.setAdapter(adapter);
		// Loads the first page as soon as the screen opens, using the empty filter.
		requestData1();
	}

	/**
	 * Called right after a request is started, so the refresh and load-more indicators stop before
	 * the response arrives.
	 */
	private void onLoad() {
		lv.stopRefresh();
		lv.stopLoadMore();
		lv.setRefreshTime("刚刚");
	}

	@Override
	public void requestData1() {
		showProgress();
		execute(new Runnable() {

			@Override
			public void run() {
				HttpBean bean = mHttpServer.getYGFile(app.user.CompanyID, FilterStr, PN, app.mMDInfoBean.ID, app.user.UserID);
				postMessage(bean);
			}
		});
	}

	@Override
	public void responseData1(HttpBean bean) {
		hideProgress();
		if (bean.success) {
			try {
				JSONObject jo = new JSONObject(bean.content).optJSONObject("PageData");
				// PN is taken from the server, so the next load-more builds on the page actually
				// returned; it defaults to 1 when missing.
				PN = jo.optInt("PN", 1);
				PageNumber = jo.optInt("PageNumber", 0);
				TotalNumber = jo.optInt("TotalNumber", 0);
				JSONArray ja = jo.getJSONArray("DataArr");
				// Only the first page resets the data; later pages are appended, e.g. PN 2 adds
				// its rows after those of page 1.
				if (PN <= 1) {
					sList.clear();
					((LinearLayout) findViewById(R.id.btn_Select)).setVisibility(View.GONE);
					list.clear();
				}

				// An empty page shows the no-data text but leaves rows from earlier pages in
				// place.
				if (ja.length() > 0) {
					for (int i = 0; i < ja.length(); i++) {
						StaffBean staff = new StaffBean();
						staff.init(ja.getString(i));
						list.add(staff);
					}
					adapter.notifyDataSetChanged();
					tvNoData.setVisibility(View.GONE);
				} else {
					tvNoData.setVisibility(View.VISIBLE);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else
			showToast(bean.getMessage());
	}

	void checkLimit(final String ModuleCode, final int flag) {
		showProgress();
		execute(new Runnable() {

			@Override
			public void run() {
				HttpBean bean = mHttpServer.checkLimit(ModuleCode, app.user.UserID);
				// The flag becomes the message code, so handlerMessage decides by it what to do
				// with the result.
				postMessage(bean, flag);
			}
		});
	}

	@Override
	public void handlerMessage(Message msg) {// 处理消息
		hideProgress();
		switch (msg.what) {
		case 12363:
			HttpBean bean = (HttpBean) msg.obj;
			// The list is reloaded whatever the result of the check.
			requestData1();
			if (bean.success) {
			}
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_Select:
			Intent data = new Intent();
			 data.putExtra("ListStaff", sList);
			setResult(RESULT_OK, data);
			finish();
			break;
		case R.id.btn_left:
			 finish();
			break;
		case R.id.btn_Delete:
			((EditText) findViewById(R.id.edt_Search)).setText("");
			break;
		case R.id.btn_Search:
			PN=1;
			requestData1();
			break;
		case R.id.btn_right:
			Intent intent = new Intent(getApplicationContext(), New_AddYGFileActivity.class);
			intent.putExtra("ActionType", 1);
			startActivityForResult(intent, 12346);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a confirmed add reloads, starting again from page 1 so the new member appears.
		if (requestCode == 12346 && resultCode == RESULT_OK) {
			PN = 1;
			requestData1();
		}
	}

	void doCheckSelect(int position, CheckBox cb) {
		// The box still shows its state before the tap, so false means the tap is selecting the
		// row.
		boolean isCheck = cb.isChecked();
		// The limit applies only to adding: with three selected, tapping an unchecked row just
		// shows a toast, while tapping a checked one still removes it.
		if (sList.size() >= 3 && isCheck == false)
			showToast("最多选择三个员工！");
		else {
			StaffBean bean = list.get(position);
			if (isCheck == false) {
				sList.add(bean);
			} else {
				sList.remove(bean);
			}

			if (sList.size() > 0)
				((LinearLayout) findViewById(R.id.btn_Select)).setVisibility(View.VISIBLE);
			else
				((LinearLayout) findViewById(R.id.btn_Select)).setVisibility(View.GONE);
			((TextView) findViewById(R.id.tv_hint)).setText("选择员工（" + sList.size() + "）");
			
			
			// The box is flipped last, after sList, the confirm bar and the counter are updated,
			// and its listener then copies the new state into item.isCheck.
			cb.setChecked(!isCheck);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		// Returning true consumes every key, not only back.
		return true;
	}
	
	@Override
	public void onRefresh() {
		PN = 1;
		requestData1();
		onLoad();
	}

	@Override
	public void onLoadMore() {
		// Stops paging once the page reported by the server equals the page count.
		if (PN == PageNumber)
			showToast("没有更多数据");
		else {
			PN += 1;
			requestData1();
			onLoad();
		}

	}
	
}
