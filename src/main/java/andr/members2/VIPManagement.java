/*
 * Shows a paged list of member records from the server, with a search keyword, a filter panel for
 * birth-date range and member level, and NFC card lookup. requestData1 starts a getHYFile call on
 * a background runnable, and responseData1 parses PageData into the shared list that MyAdapter
 * draws. When PN is 1 it replaces the list; otherwise it appends. Filter state lives in
 * currentHYInfo and Filterstr, and PN holds both the page to request and the page the server
 * reports back. A ViewFlipper switches between the list (child 0) and the filter panel (child 1).
 * When opened with isChoseHY, the screen returns the chosen member to its caller instead of
 * opening Checkout.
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
 * 会员档案
 */
@SuppressLint({"InflateParams", "SimpleDateFormat"})
public class VIPManagement extends BaseReportActivity
        implements View.OnClickListener, TJConditionTab.CallBack {
    Tab tab;
    TJConditionTab tj_tab;
    ViewFlipper tj_content_vf;
    List<HYInfoBean> list = new ArrayList<>();
    HYInfoBean currentHYInfo = null;
    MyAdapter ada;
    boolean isChoseHY = false;// 是否来自选择会员界面的跳转
    // Holds the latest search box text. It is only read when a request is started, so typing alone
    // never triggers a query.
    String Filterstr = "";

    // Passed as is to getHYFile; nothing in this class assigns it.
    int selecttype = 0;
    //分页对象
    int PN = 1;
    // PageNumber is the page count from the last response; the footer row compares it with PN to
    // decide whether more pages can be loaded.
    int PageSize, PageNumber, TotalNumber;
    // Level choices for the filter dialog. The stored tag is the index minus one, so "不区分" maps to
    // -1, the same value used when no level was picked.
    String[] VipLevel = {"不区分", "储值卡 ", "计次卡", "时段卡"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_vipmanagement);
        tab = findViewById(R.id.tab);
        tj_tab = findViewById(R.id.tj_tab);
        tj_tab.openItems("6");
        tj_tab.setCallBack(this);
        tj_content_vf = findViewById(R.id.tj_content_vf);
        findViewById(R.id.tv_tips).setVisibility(View.VISIBLE);
        findViewById(R.id.btn_left).setOnClickListener(this);
        findViewById(R.id.btn_right).setOnClickListener(this);
        findViewById(R.id.btn_Delete).setOnClickListener(this);
        findViewById(R.id.btn_nfc).setOnClickListener(this);
        // A scanned card UID goes to requestHYInfo, which resolves it to a member code and
        // searches by that code.
        openNFC(new BaseInterface.NfcCallBack() {
            @Override
            public void callBack(String UID) {
                requestHYInfo(UID);
            }
        });

        // The adapter reads the activity's list field directly, so the list must be changed before
        // notifyDataSetChanged is called.
        ada = new MyAdapter();
        ((ListView) findViewById(R.id.listView)).setAdapter(ada);

        ((ListView) findViewById(R.id.listView)).setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Member rows carry their HYInfoBean as the view tag, set in getView.
                HYInfoBean tag = (HYInfoBean) view.getTag();
                // The footer row carries no member.
                if (tag == null) {
                    return;
                }
                // In picker mode the tapped member is handed back to the calling screen and this
                // screen closes.
                if (isChoseHY) {
                    Intent data = new Intent();
                    data.putExtra("HYInfoBean", tag);
                    setResult(RESULT_OK, data);
                    finish();
                    return;
                }

                Intent intent = new Intent(VIPManagement.this.getApplicationContext(), Checkout.class);
                // Checkout reads the member from "beans" and needs only its ID.
                HYListbean member = new HYListbean();
                member.setID(tag.ID);
                intent.putExtra("beans", member);
                startActivity(intent);
            }
        });

        ((EditText) findViewById(R.id.edt_Search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is shown only while the box has text.
                if (s.length() == 0) {
                    findViewById(R.id.btn_Delete).setVisibility(View.INVISIBLE);
                } else {
                    findViewById(R.id.btn_Delete).setVisibility(View.VISIBLE);
                }
                String str = s.toString();
                Filterstr = str;

            }
        });

        // When true, both a row tap and a response with exactly one match return the member
        // through setResult.
        isChoseHY = getIntent().getBooleanExtra("isChoseHY", false);


        // The first load uses page 1, and requestData1 creates currentHYInfo with default filter
        // values.
        requestData1();
        initDisplayedChild(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    // Runs the member lookup off the UI thread. The progress indicator is hidden in
    // handlerMessage.
    void requestHYInfo(final String Uid) {
        showProgress();
        execute(new Runnable() {
            public void run() {
                HttpBean bean = mHttpServer.getHYInfo(app.user.CompanyID, app.user.UserID, Uid);
                // FLAG_NFC routes the result to handlerMessage instead of responseData1.
                postMessage(bean, FLAG_NFC);
            }
        });
    }

    // Index 0 is the list and index 1 is the filter panel. The title, the right button text and
    // the slide direction are set before switching, so the animation runs the right way. Any other
    // index only switches the child.
    private void initDisplayedChild(int index) {
        if (index == 0) {
            tab.setTitle("会员档案");
            tab.setBtnRight("筛选");
            tj_content_vf.setInAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_right_in));
            tj_content_vf.setOutAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_right_out));
        } else if (index == 1) {
            tab.setTitle("筛选条件");
            tab.setBtnRight("确定");
            tj_content_vf.setInAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_left_in));
            tj_content_vf.setOutAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_left_out));
        }
        tj_content_vf.setDisplayedChild(index);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_left:
                int index = tj_content_vf.getDisplayedChild();
                // Child 2 is treated like the list, so the button leaves the screen.
                if (index == 0 || index == 2) {
                    finish();
                } else if (index == 1) {
                    initDisplayedChild(0);
                }
                break;

            case R.id.btn_right:
                int index11 = tj_content_vf.getDisplayedChild();
                if (index11 == 0) {
                    // Opening the panel fills both date fields through setDateTextView2 before
                    // showing them, because requestData1 blanks them on every load.
                    setDateTextView2(tj_tab.sx_BeginDate_tv, 0);
                    setDateTextView2(tj_tab.sx_EndDate_tv, 1);
                    initDisplayedChild(1);
                } else if (index11 == 1) {
                    // A null result means the begin date is after the end date; otherwise the
                    // array holds the begin and end times.
                    long[] zoomTime = isCorrectInitDate2(tj_tab.sx_BeginDate_tv, tj_tab.sx_EndDate_tv);
                    if (zoomTime == null) {
                        showToast("起始日期不能超过截至日期！");
                    } else {

                        // currentHYInfo is non-null here because requestData1 ran in onCreate and
                        // creates it if it is missing.
                        currentHYInfo.beginbirthdate = zoomTime[0];
                        currentHYInfo.endbirthdate = zoomTime[1];
                        // With no level tag, typeid is -1, the same as choosing "不区分".
                        if (((TextView) findViewById(R.id.sx_viptypeid_tv)).getTag() == null) {
                            currentHYInfo.typeid = -1;
                        } else {
                            currentHYInfo.typeid = (int) ((TextView) findViewById(R.id.sx_viptypeid_tv)).getTag();
                        }


                        // Resetting to page 1 makes responseData1 clear the old rows instead of
                        // appending to them.
                        PN = 1;
                        requestData1();
                        initDisplayedChild(0);
                    }
                }
                break;


            case R.id.sx_BeginDate_ll:
                // The date currently shown seeds the picker. Calendar months are zero-based, which
                // matches what DatePickerDialog expects.
                Calendar c = ToolUtil.StringTOCalendar(tj_tab.sx_BeginDate_tv.getText().toString(), "");
                MyDatePickerDialog dialog = new MyDatePickerDialog(this, new MyDateListener2(tj_tab.sx_BeginDate_tv), c.get(Calendar.YEAR),
                        c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                dialog.setTitle("设置起始日期");
                dialog.show();
                break;
            case R.id.sx_EndDate_ll:
                Calendar c1 = ToolUtil.StringTOCalendar(tj_tab.sx_EndDate_tv.getText().toString(), "");
                MyDatePickerDialog dialog1 = new MyDatePickerDialog(this, new MyDateListener2(tj_tab.sx_EndDate_tv), c1.get(Calendar.YEAR),
                        c1.get(Calendar.MONTH), c1.get(Calendar.DAY_OF_MONTH));
                dialog1.setTitle("设置截至日期");
                dialog1.show();
                break;

            case R.id.btn_Search:
                // A new search restarts at page 1 so the earlier results are replaced.
                PN = 1;
                requestData1();
                break;
            case R.id.btn_Delete:
                ((EditText) findViewById(R.id.edt_Search)).setText("");
                break;
            case R.id.sx_viptypeid_ll://会员分类
                selectTypeDialog("会员级别", VipLevel, R.id.sx_viptypeid_tv);
                break;
            case R.id.btn_nfc://NFC
                checkNFC();
                break;
        }
    }


    // Shows the items as a list and writes the choice into the target TextView. Its tag is stored
    // as which minus one; for example, picking "计次卡" (which = 2) stores 1.
    private void selectTypeDialog(String title, final String[] items, final int setTv_id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                ((TextView) findViewById(setTv_id)).setText(items[which]);
                ((TextView) findViewById(setTv_id)).setTag((which - 1));
            }
        });
        builder.create().show();
    }

    // A date picker that hides the first nested child view of its DatePicker and keeps the dialog
    // title empty. The title is cleared again after each date change.
    class MyDatePickerDialog extends DatePickerDialog {

        public MyDatePickerDialog(Context context, OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth) {
            super(context, callBack, year, monthOfYear, dayOfMonth);
            setTitle("");
            ((ViewGroup) ((ViewGroup) getDatePicker().getChildAt(0)).getChildAt(0)).getChildAt(0).setVisibility(View.GONE);
        }

        @Override
        public void onDateChanged(DatePicker view, int year, int month, int day) {
            super.onDateChanged(view, year, month, day);
            setTitle("");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // When the screen started for this request code returns OK, the search text is cleared,
        // which also empties Filterstr through the watcher, and page 1 is reloaded.
        if (requestCode == 12346 && resultCode == RESULT_OK) {
            ((EditText) findViewById(R.id.edt_Search)).setText("");
            PN = 1;
            requestData1();
        }
    }

    // Each call blanks the date fields and the shop field, then reads Filterstr, PN and the
    // currentHYInfo filters inside the background runnable. Those fields must therefore be set
    // before it is called.
    @Override
    public void requestData1() {
        showProgress();
        if (currentHYInfo == null) {
            currentHYInfo = new HYInfoBean();
        }
        tj_tab.sx_BeginDate_tv.setText("");
        tj_tab.sx_EndDate_tv.setText("");
        ((TextView) findViewById(R.id.sx_ShopID_tv)).setTag(null);
        ((TextView) findViewById(R.id.sx_ShopID_tv)).setText("");


        execute(new Runnable() {
            public void run() {
                HttpBean bean = mHttpServer.getHYFile(
                        app.user.CompanyID, currentHYInfo.typeid + "", app.mMDInfoBean.ID,
                        Filterstr, PN, selecttype, app.user.UserID,
                        currentHYInfo.beginbirthdate,
                        currentHYInfo.endbirthdate);
                postMessage(bean);
            }
        });
    }

    // PN is overwritten with the server's page number, defaulting to 1. A response for page 2
    // appends its DataArr rows, while page 1 or below clears the list first. Any parse failure,
    // including a missing PageData, ends in the toast.
    @Override
    public void responseData1(HttpBean bean) {
        hideProgress();
        if (bean.success) {
            try {
                JSONObject jo = new JSONObject(bean.content).optJSONObject("PageData");
                PN = jo.optInt("PN", 1);
                PageNumber = jo.optInt("PageNumber", 0);
                TotalNumber = jo.optInt("TotalNumber", 0);
                JSONArray ja = jo.getJSONArray("DataArr");
                if (PN <= 1) {
                    list.clear();
                }

                for (int i = 0; i < ja.length(); i++) {
                    HYInfoBean item = new HYInfoBean();
                    item.init(ja.getString(i));
                    list.add(item);
                }
                ada.notifyDataSetChanged();
                // In picker mode, a search that yields exactly one member returns it immediately
                // without a tap.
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

    // Handles only FLAG_NFC lookups. Each entry in "list" puts its CODE into the search box, which
    // updates Filterstr, and then reloads page 1. With several entries, each one starts its own
    // request, and the last code stays in the box.
    @Override
    public void handlerMessage(Message msg) {
        hideProgress();
        if (msg.what == FLAG_NFC) {
            HttpBean bean = (HttpBean) msg.obj;
            if (bean.success) {
                JSONArray ja;
                try {
                    ja = new JSONObject(bean.content).getJSONArray("list");
                    for (int i = 0; i < ja.length(); i++) {
                        String vipcode = ja.getJSONObject(i).getString("CODE");
                        ((EditText) findViewById(R.id.edt_Search)).setText(vipcode);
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

    // Returns true for every key, so all key presses are consumed. Back leaves the screen from the
    // list, or returns to the list from the filter panel.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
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


    // Draws one row per member plus a trailing footer row. For example, 20 members give 21 rows,
    // and position 20 is the footer.
    class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view;

            if (position == list.size()) {
                view = View.inflate(getApplicationContext(), R.layout.list_page_load, null);
                final TextView lp_more_tv = view.findViewById(R.id.lp_more_tv);
                final LinearLayout lp_load_ll = view.findViewById(R.id.lp_load_ll);
                // The footer is clickable only while pages remain. A click advances PN and calls
                // requestData1, and responseData1 then appends that page.
                if (PN < PageNumber) {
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
                } else {
                    lp_more_tv.setVisibility(View.GONE);
                    lp_load_ll.setVisibility(View.GONE);
                }
            } else {
                // A new row view is inflated on every call; convertView is not reused.
                view = getLayoutInflater().
                        inflate(R.layout.new_item_hyfile, null);


                HYInfoBean item = list.get(position);
                ((TextView) view.findViewById(R.id.tvName)).setText(item.NAME);
                ((TextView) view.findViewById(R.id.tvShop)).setText(item.LEVELNAME);
                ((TextView) view.findViewById(R.id.tvPhone)).setText(item.MOBILENO);
                ((TextView) view.findViewById(R.id.tvMark)).setText(item.SEX == 0 ? "男" : "女");
                ((TextView) view.findViewById(R.id.tvNum)).setText(item.getStatusStr());
                // The footer never gets a tag, which lets the item click handler tell it apart
                // from member rows.
                view.setTag(item);
            }
            return view;
        }
    }
}
