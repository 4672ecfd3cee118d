/*
 * A filter dialog that shows a set of search rows picked by a view type. It lets the user choose
 * start and end dates in a month-and-day picker and reports the start text to a listener on
 * search. setViewType must be called before the dialog is first shown. This is because onCreate
 * sizes the window, binds and hides every row, and only then reveals the rows for that type. The
 * view fields are filled in bindViews and read by setView and onClick, so they are usable only
 * after onCreate.
 */
package andr.members2.widget;

import andr.members1.R;
import andr.members1.utils.ToolUtil;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ChooseDialog extends Dialog implements View.OnClickListener {
    /**
     * Must be an Activity, since initView casts it to one to reach the window manager. Any other
     * Context throws ClassCastException when the dialog is created.
     */
    private Context mContext;
    /**
     * Set by setViewType and read by setView and the search branch. The default 0 matches no case,
     * so every row stays hidden and search only dismisses.
     */
    private int position;


    public ChooseDialog(Context context) {
        super(context, R.style.dialog_custom);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose);

        // Order matters here. initView adjusts the window, and bindViews looks up the views and
        // hides every row. setView must run after that hiding, or its VISIBLE calls would be
        // undone.
        initView();
        bindViews();
        setView();
        // Tapping outside or pressing back both close the dialog without calling the listener.
        setCanceledOnTouchOutside(true);
        setCancelable(true);

    }

    private void initView() {
        Window dialogWindow = this.getWindow();
        WindowManager manager = ((Activity) mContext).getWindowManager();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.TOP);
        Display d = manager.getDefaultDisplay();
        // The width is the full display width, and the height is 60 percent of the display height.
        // For a display 1920 pixels high, 1920 * 0.6 gives 1152, and the int cast drops any
        // fraction.
        params.width = (int) (d.getWidth() * 1.0);
        params.height = (int) (d.getHeight() * 0.6);
        dialogWindow.setAttributes(params);
        dialogWindow.setWindowAnimations(R.style.bottom_menu_animation);
    }

    /**
     * Filled by bindViews; each mLl layout wraps one filter field and starts hidden.
     */
    private LinearLayout mDialog_choose;
    private LinearLayout mLl1;
    private TextView mTv_from;
    private TextView mTv_to;
    private LinearLayout mLl2;
    private TextView mTv_code;
    private EditText mEt_code;
    private LinearLayout mLl3;
    private TextView mTv_shop;
    private LinearLayout mLl4;
    private TextView mTv_xfType;
    private LinearLayout mLl5;
    private TextView mTv_djType;
    private LinearLayout mLl6;
    private EditText mEt_vipName;
    private LinearLayout mLl7;
    private TextView mTv_vipType;
    private LinearLayout mLl8;
    private TextView mTv_yc;
    private LinearLayout mLl9;
    private TextView mTv_xf;
    private LinearLayout mLl10;
    private EditText mEt_name1;
    private LinearLayout mLl11;
    private TextView mTv_paytype;
    private LinearLayout mLlAccount;
    private TextView mTv_account_name;
    private Button mBtn_clear;
    private Button mBtn_search;

    private void bindViews() {
        // Each id must exist in dialog_choose. Otherwise findViewById returns null and the
        // setVisibility or listener calls below throw.
        mDialog_choose = (LinearLayout) findViewById(R.id.dialog_choose);
        mLl1 = (LinearLayout) findViewById(R.id.ll1);
        mTv_from = (TextView) findViewById(R.id.tv_from);
        mTv_to = (TextView) findViewById(R.id.tv_to);
        mLl2 = (LinearLayout) findViewById(R.id.ll2);
        mTv_code = (TextView) findViewById(R.id.tv_code);
        mEt_code = (EditText) findViewById(R.id.et_code);
        mLl3 = (LinearLayout) findViewById(R.id.ll3);
        mTv_shop = (TextView) findViewById(R.id.tv_shop);
        mLl4 = (LinearLayout) findViewById(R.id.ll4);
        mTv_xfType = (TextView) findViewById(R.id.tv_xfType);
        mLl5 = (LinearLayout) findViewById(R.id.ll5);
        mTv_djType = (TextView) findViewById(R.id.tv_djType);
        mLl6 = (LinearLayout) findViewById(R.id.ll6);
        mEt_vipName = (EditText) findViewById(R.id.et_vipName);
        mLl7 = (LinearLayout) findViewById(R.id.ll7);
        mTv_vipType = (TextView) findViewById(R.id.tv_vipType);
        mLl8 = (LinearLayout) findViewById(R.id.ll8);
        mTv_yc = (TextView) findViewById(R.id.tv_yc);
        mLl9 = (LinearLayout) findViewById(R.id.ll9);
        mTv_xf = (TextView) findViewById(R.id.tv_xf);
        mLl10 = (LinearLayout) findViewById(R.id.ll10);
        mEt_name1 = (EditText) findViewById(R.id.et_name1);
        mLl11 = (LinearLayout) findViewById(R.id.ll11);
        mTv_paytype = (TextView) findViewById(R.id.tv_paytype);
        mLlAccount = (LinearLayout) findViewById(R.id.llAccount);
        mTv_account_name = (TextView) findViewById(R.id.tv_account_name);
        mBtn_clear = (Button) findViewById(R.id.btn_clear);
        mBtn_search = (Button) findViewById(R.id.btn_search);

        //初始化
        mLl1.setVisibility(View.GONE);
        mLl2.setVisibility(View.GONE);
        mLl3.setVisibility(View.GONE);
        mLl4.setVisibility(View.GONE);
        mLl5.setVisibility(View.GONE);
        mLl6.setVisibility(View.GONE);
        mLl7.setVisibility(View.GONE);
        mLl8.setVisibility(View.GONE);
        mLl9.setVisibility(View.GONE);
        mLl10.setVisibility(View.GONE);
        mLl11.setVisibility(View.GONE);
        mLlAccount.setVisibility(View.GONE);

        // btn_left is looked up here only to attach the listener; no field keeps it.
        findViewById(R.id.btn_left).setOnClickListener(this);
        mTv_from.setOnClickListener(this);
        mTv_to.setOnClickListener(this);
        mTv_code.setOnClickListener(this);
        mTv_shop.setOnClickListener(this);
        mTv_paytype.setOnClickListener(this);
        mBtn_clear.setOnClickListener(this);
        mBtn_search.setOnClickListener(this);

    }

    //布局根据不同的type设置隐藏或显示
    private void setView() {
        // Only the rows a type names are made visible; all others keep the GONE state set in
        // bindViews. For example, type 1 shows rows 1, 2, 3 and 11, and type 12 shows row 1 and
        // the account row. Types 5, 7 and 8 show the same two rows, 1 and 3. Values outside 1 to
        // 12 show no row at all.
        switch (position) {
            case 1:
                mLl1.setVisibility(View.VISIBLE);
                mLl2.setVisibility(View.VISIBLE);
                mLl3.setVisibility(View.VISIBLE);
                mLl11.setVisibility(View.VISIBLE);
                break;
            case 2:
                mLl1.setVisibility(View.VISIBLE);
                mLl2.setVisibility(View.VISIBLE);
                mLl3.setVisibility(View.VISIBLE);
                mLl4.setVisibility(View.VISIBLE);
                mLl11.setVisibility(View.VISIBLE);
                break;
            case 3:
                mLl1.setVisibility(View.VISIBLE);
                mLl2.setVisibility(View.VISIBLE);
                mLl3.setVisibility(View.VISIBLE);
                mLl5.setVisibility(View.VISIBLE);
                break;
            case 4:
                mLl1.setVisibility(View.VISIBLE);
                mLl3.setVisibility(View.VISIBLE);
                mLl6.setVisibility(View.VISIBLE);
                break;
            case 5:
                mLl1.setVisibility(View.VISIBLE);
                mLl3.setVisibility(View.VISIBLE);
                break;
            case 6:
                mLl1.setVisibility(View.VISIBLE);
                mLl3.setVisibility(View.VISIBLE);
                mLl10.setVisibility(View.VISIBLE);
                break;
            case 7:
                mLl1.setVisibility(View.VISIBLE);
                mLl3.setVisibility(View.VISIBLE);
                break;
            case 8:
                mLl1.setVisibility(View.VISIBLE);
                mLl3.setVisibility(View.VISIBLE);
                break;
            case 9:
                mLl3.setVisibility(View.VISIBLE);
                mLl6.setVisibility(View.VISIBLE);
                mLl7.setVisibility(View.VISIBLE);
                break;
            case 10:
                mLl3.setVisibility(View.VISIBLE);
                mLl6.setVisibility(View.VISIBLE);
                mLl7.setVisibility(View.VISIBLE);
                mLl8.setVisibility(View.VISIBLE);
                break;
            case 11:
                mLl3.setVisibility(View.VISIBLE);
                mLl6.setVisibility(View.VISIBLE);
                mLl7.setVisibility(View.VISIBLE);
                mLl9.setVisibility(View.VISIBLE);
                break;
            case 12:
                mLl1.setVisibility(View.VISIBLE);
                mLlAccount.setVisibility(View.VISIBLE);
                break;
        }

    }


    /**
     * The back button closes the dialog. Search reads the start text and notifies the listener
     * only for type 1. It then dismisses for every type, whether or not a listener is set.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                dismiss();
                break;
            case R.id.btn_search:
                // The start text is stored before the listener check, so fromData holds it even
                // when no listener is set.
                fromData = mTv_from.getText().toString();
                if (listener != null) {
                    switch (position) {
                        case 1:
                            listener.onSearch(fromData);
                            break;
                    }
                }
                dismiss();
                break;
            case R.id.tv_from:
                // The picker is preset from the Calendar that ToolUtil.StringTOCalendar builds
                // from the field text. Calendar.MONTH and the picker's month are both zero-based,
                // so the month passes through unchanged. The MyDateListener2 is bound to this same
                // field, so the pick is written back into it.
                Calendar c1 = ToolUtil.StringTOCalendar(mTv_from.getText().toString(), "");
                // 得到calendar对象，将数据显示在日历上
                MyDatePickerDialog dialog = new MyDatePickerDialog(mContext, new MyDateListener2(mTv_from), c1.get(Calendar.YEAR),
                        c1.get(Calendar.MONTH), c1.get(Calendar.DAY_OF_MONTH));
                // The MyDatePickerDialog constructor clears the title, so this title has to be set
                // afterwards. Its onDateChanged clears it again on the first date change.
                dialog.setTitle("设置起始日期");
                dialog.show();
                break;
            case R.id.tv_to:
                // Same flow as the start field, but the picked date is written into the end field.
                Calendar c2 = ToolUtil.StringTOCalendar(mTv_to.getText().toString(), "");
                // 得到calendar对象，将数据显示在日历上
                MyDatePickerDialog dialog2 = new MyDatePickerDialog(mContext, new MyDateListener2(mTv_to), c2.get(Calendar.YEAR),
                        c2.get(Calendar.MONTH), c2.get(Calendar.DAY_OF_MONTH));
                dialog2.setTitle("设置起始日期");
                dialog2.show();
                break;
        }
    }


    //日期回显
    public class MyDateListener2 implements DatePickerDialog.OnDateSetListener {
        /**
         * Starts at epoch zero, so only the year, month and day set in onDateSet change. The time
         * fields stay as epoch zero gives them in the default time zone.
         */
        Calendar tmp = Calendar.getInstance();
        /**
         * Formats the month and day only, so the year chosen in the picker never reaches the text.
         * The month prints as two digits, one more than the zero-based index, so index 0 shows as
         * 01.
         */
        private SimpleDateFormat dateFmt = new SimpleDateFormat("MM-dd");

        TextView date_tv;

        public MyDateListener2(TextView v) {
            tmp.setTimeInMillis(0);// 初始化为零
            date_tv = v;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            tmp.set(Calendar.YEAR, year);
            tmp.set(Calendar.MONTH, monthOfYear);
            tmp.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            // 日期格式转换化
            date_tv.setText(dateFmt.format(tmp.getTime()));
        }
    }

    class MyDatePickerDialog extends DatePickerDialog {
        public MyDatePickerDialog(Context context, OnDateSetListener callBack,
                                  int year, int monthOfYear, int dayOfMonth) {
            super(context, callBack, year, monthOfYear, dayOfMonth);
            setTitle("");
            // These index lookups assume that the picker's first child, and that child's first
            // child, are ViewGroups. Otherwise the casts throw.
            ViewGroup rootView = (ViewGroup) getDatePicker().getChildAt(0);
            ViewGroup subView = (ViewGroup) rootView.getChildAt(0);
            subView.getChildAt(0).setVisibility(View.GONE);  //隐藏年份显示
        }

        @Override
        public void onDateChanged(DatePicker view, int year, int month, int day) {
            // 重写父类的这个方法，让年月日变化时不改变title
            super.onDateChanged(view, year, month, day);
            setTitle("");  //清空标题
        }
    }


    /**
     * Must be called before the dialog is first shown, because setView reads position only in
     * onCreate. A later call changes only which type the search branch sees.
     */
    public void setViewType(int position) {
        this.position = position;
    }

    //点击搜索回调
    public interface OnSearchListener {
        /**
         * Receives the start field text as shown: month-day form after a pick, or whatever text
         * the field held otherwise.
         */
        void onSearch(String time);
    }

    private String fromData;

    /**
     * Optional; when it is null, search still dismisses but nothing is reported.
     */
    private OnSearchListener listener;

    public void setOnSearchClickListener(OnSearchListener listener) {
        this.listener = listener;
    }

}
