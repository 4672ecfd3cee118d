/*
 * Shows a bottom-anchored dialog with two rows of year, month and day wheels, one for a begin date
 * and one for an end date, and reports both dates as longs to a listener. Callers may call setDate
 * before the dialog is shown; otherwise onCreate seeds the same fields through initData. onCreate
 * fills the year, month and day lists, builds one CalendarTextAdapter per wheel and sets each
 * wheel's start position, and only then attaches the listeners. The listeners enlarge the centred
 * item's text and, when a month changes, rebuild that row's day wheel. Both rows share the fields
 * month, day, currentYear and the select values, and setYear, setMonth and calDays write month and
 * day as side effects that later steps read.
 */
package andr.members2.dialog;

import andr.members1.R;
import andr.members1.databinding.DialogDateSelectBinding;
import andr.members2.utils.Utils;
import andr.members2.widget.dateview.view.wheelview.OnWheelChangedListener;
import andr.members2.widget.dateview.view.wheelview.OnWheelScrollListener;
import andr.members2.widget.dateview.view.wheelview.WheelView;
import andr.members2.widget.dateview.view.wheelview.adapter.AbstractWheelTextAdapter1;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 时间选择弹出框
 */
public class DateBeginEndDialog extends Dialog implements View.OnClickListener {

    /**
     * Created in onCreate; every method that touches the wheels needs onCreate to have run first.
     */
    private DialogDateSelectBinding dataBinding;
    private Context mContext;
    /**
     * May stay null; onClick checks it before calling.
     */
    private OnDateDialogSelectListener onDateDialogSelectListener;

    /**
     * The begin row's adapters; the month listener replaces mDaydapter whenever the begin month
     * changes.
     */
    private CalendarTextAdapter mYearAdapter;
    private CalendarTextAdapter mMonthAdapter;
    private CalendarTextAdapter mDaydapter;

    /**
     * The end row's adapters, built the same way as the begin row's.
     */
    private CalendarTextAdapter mEndYearAdapter;
    private CalendarTextAdapter mEndMonthAdapter;
    private CalendarTextAdapter mEndDaydapter;


    /**
     * Passed to TextView.setTextSize, so they are in sp: the larger one is for the centred item
     * and the smaller one for all other items.
     */
    private int maxTextSize = 24;
    private int minTextSize = 14;

    private boolean cancelTouchOut;
    private View view;
    /**
     * Numeric strings with no suffix, such as "2024", set by setDate; either year wheel later
     * overwrites currentYear, and calDays uses it for February's length.
     */
    private String currentYear;
    private String currentMonth;
    private String currentDay;
    /**
     * Start values for the end row; setDate gives them the same values as the begin row.
     */
    private String currentEndYear;
    private String currentEndMonth;
    private String currentEndDay;
    /**
     * Wheel texts with their suffix, such as "2024年"; the begin and end rows both write them.
     */
    private String selectYear;
    private String selectMonth;
    private String selectDay;


    /**
     * Upper bound for setMonth's index: "12", unless the year is the list's last year (getYear),
     * in which case it is today's month.
     */
    private String month;
    /**
     * Day count from calDays: the month's length, "28" to "31"; initDays uses it as the length of
     * the day list.
     */
    private String day;
    /**
     * Set by setDate so that onCreate skips initData and keeps the caller's date.
     */
    private boolean issetdata = false;
    /**
     * Each adapter takes its own copy of the list it is given, so rebuilding arry_days for one day
     * wheel leaves the other wheel's days as they were.
     */
    private ArrayList<String> arry_years = new ArrayList<>();
    /**
     * Rebuilt by initMonths; both month adapters copy it.
     */
    private ArrayList<String> arry_months = new ArrayList<>();
    private ArrayList<String> arry_days = new ArrayList<>();
    private int height, width;

    public DateBeginEndDialog(@NonNull Context context) {
        super(context, R.style.dialog_custom);
        this.mContext = context;
    }

    public void setOnDateDialogSelectListener(OnDateDialogSelectListener onDateDialogSelectListener) {
        this.onDateDialogSelectListener = onDateDialogSelectListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setListener hands this dialog to the layout so its buttons reach onClick.
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_date_select, null, false);
        setContentView(dataBinding.getRoot());
        dataBinding.setListener(this);

        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Anchors the dialog to the bottom of the screen at full width, with a height that wraps
        // its content.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // Either path fills the current and currentEnd fields, which the parseInt calls below
        // need.
        if (!issetdata) {
            initData();
        }
        // The list must be filled before the adapters are built, because each adapter copies the
        // list when it is created.
        initYears();
        // setYear also writes the month field; with the default date, currentYear equals
        // getYear(), so month becomes today's month.
        mYearAdapter = new CalendarTextAdapter(mContext, arry_years, setYear(currentYear), maxTextSize, minTextSize);
        dataBinding.beginWvBirthYear.setVisibleItems(5);
        dataBinding.beginWvBirthYear.setViewAdapter(mYearAdapter);
        // Deferred with post, this moves the wheel (animated) to the real calendar year and
        // replaces the index given to the adapter; in 2024 that index is 2024 - 1951 = 73.
        dataBinding.beginWvBirthYear.post(new Runnable() {
            @Override
            public void run() {
                dataBinding.beginWvBirthYear.setCurrentItem(setYear(Calendar.getInstance().get(Calendar.YEAR) + ""), true);// 初始化时显示的数据
            }
        });

        mEndYearAdapter = new CalendarTextAdapter(mContext, arry_years, setYear(currentEndYear), maxTextSize, minTextSize);
        dataBinding.endWvBirthYear.setVisibleItems(5);
        dataBinding.endWvBirthYear.setViewAdapter(mEndYearAdapter);
        dataBinding.endWvBirthYear.post(new Runnable() {
            @Override
            public void run() {
                dataBinding.endWvBirthYear.setCurrentItem(setYear(Calendar.getInstance().get(Calendar.YEAR) + ""), true);
            }
        });

        // setMonth returns month - 1, capped at this.month - 1, and through calDays it also leaves
        // day set to that month's length.
        initMonths();
        mMonthAdapter = new CalendarTextAdapter(mContext, arry_months, setMonth(currentMonth), maxTextSize, minTextSize);
        dataBinding.beginWvBirthMonth.setVisibleItems(5);
        dataBinding.beginWvBirthMonth.setViewAdapter(mMonthAdapter);
        dataBinding.beginWvBirthMonth.setCurrentItem(setMonth(currentMonth));

        mEndMonthAdapter = new CalendarTextAdapter(mContext, arry_months, setMonth(currentEndMonth), maxTextSize, minTextSize);
        dataBinding.endWvBirthMonth.setVisibleItems(5);
        dataBinding.endWvBirthMonth.setViewAdapter(mEndMonthAdapter);
        dataBinding.endWvBirthMonth.setCurrentItem(setMonth(currentEndMonth));

        // day holds the length computed by the last setMonth call, so both day wheels start with
        // the list for currentEndMonth in currentYear; a currentDay of "15" selects index 14.
        initDays(Integer.parseInt(day));
        mDaydapter = new CalendarTextAdapter(mContext, arry_days, Integer.parseInt(currentDay) - 1, maxTextSize, minTextSize);
        dataBinding.beginWvBirthDay.setVisibleItems(5);
        dataBinding.beginWvBirthDay.setViewAdapter(mDaydapter);
        dataBinding.beginWvBirthDay.setCurrentItem(Integer.parseInt(currentDay) - 1);

        mEndDaydapter = new CalendarTextAdapter(mContext, arry_days, Integer.parseInt(currentEndDay) - 1, maxTextSize, minTextSize);
        dataBinding.endWvBirthDay.setVisibleItems(5);
        dataBinding.endWvBirthDay.setViewAdapter(mEndDaydapter);
        dataBinding.endWvBirthDay.setCurrentItem(Integer.parseInt(currentEndDay) - 1);


        // Attached only after every wheel has an adapter, because each handler reads its row's
        // adapter.
        setBeginListener();
        setEndListener();
    }


    private void setBeginListener() {

        dataBinding.beginWvBirthYear.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String currentText = (String) mYearAdapter.getItemText(wheel.getCurrentItem());
                selectYear = currentText;
                setTextviewSize(currentText, mYearAdapter);
                // Drops the one-character suffix, so "2024年" becomes "2024", which calDays can
                // parse.
                currentYear = currentText.substring(0, currentText.length() - 1).toString();

            }
        });
        dataBinding.beginWvBirthYear.addScrollingListener(new OnWheelScrollListener() {
            public void onScrollingStarted(WheelView wheel) {

            }

            // Applies the sizes again once the wheel comes to rest.
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) mYearAdapter.getItemText(wheel.getCurrentItem());
                setTextviewSize(currentText, mYearAdapter);
            }
        });

        dataBinding.beginWvBirthMonth.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String currentText = (String) mMonthAdapter.getItemText(wheel.getCurrentItem());
                selectMonth = currentText;
                setTextviewSize(currentText, mMonthAdapter);
                // "5月" has length 2 and gives "5", while "12月" has length 3 and gives "12";
                // setMonth's return value is ignored, and it is called so that calDays sets day
                // for that month in currentYear.
                setMonth(currentText.length() == 2 ? currentText.substring(0, 1) : currentText.substring(0, 2));
                // The day wheel gets a fresh adapter over the rebuilt list and moves to index 0,
                // so any day chosen earlier resets to "1日".
                initDays(Integer.parseInt(day));
                mDaydapter = new CalendarTextAdapter(mContext, arry_days, 0, maxTextSize, minTextSize);
                dataBinding.beginWvBirthDay.setVisibleItems(5);
                dataBinding.beginWvBirthDay.setViewAdapter(mDaydapter);
                dataBinding.beginWvBirthDay.setCurrentItem(0);
                // Computes day again, from currentYear and the month field this time, so later
                // readers see that month's length.
                calDays(currentYear, month);
            }
        });
        dataBinding.beginWvBirthMonth.addScrollingListener(new OnWheelScrollListener() {
            public void onScrollingStarted(WheelView wheel) {

            }

            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) mMonthAdapter.getItemText(wheel.getCurrentItem());
                setTextviewSize(currentText, mMonthAdapter);
            }
        });

        dataBinding.beginWvBirthDay.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String currentText = (String) mDaydapter.getItemText(wheel.getCurrentItem());
                setTextviewSize(currentText, mDaydapter);
                selectDay = currentText;
            }
        });
        dataBinding.beginWvBirthDay.addScrollingListener(new OnWheelScrollListener() {
            public void onScrollingStarted(WheelView wheel) {

            }

            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) mDaydapter.getItemText(wheel.getCurrentItem());
                setTextviewSize(currentText, mDaydapter);
            }
        });

    }

    /**
     * Mirrors setBeginListener on the end wheels and their adapters, but writes the same shared
     * fields (selectYear, currentYear, selectMonth, selectDay) that the begin row writes.
     */
    private void setEndListener() {

        dataBinding.endWvBirthYear.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String currentText = (String) mEndYearAdapter.getItemText(wheel.getCurrentItem());
                selectYear = currentText;
                setTextviewSize(currentText, mEndYearAdapter);
                currentYear = currentText.substring(0, currentText.length() - 1).toString();
            }
        });
        dataBinding.endWvBirthYear.addScrollingListener(new OnWheelScrollListener() {
            public void onScrollingStarted(WheelView wheel) {

            }

            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) mEndYearAdapter.getItemText(wheel.getCurrentItem());
                setTextviewSize(currentText, mEndYearAdapter);
            }
        });

        dataBinding.endWvBirthMonth.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String currentText = (String) mEndMonthAdapter.getItemText(wheel.getCurrentItem());
                selectMonth = currentText;
                setTextviewSize(currentText, mEndMonthAdapter);
                setMonth(currentText.length() == 2 ? currentText.substring(0, 1) : currentText.substring(0, 2));

                initDays(Integer.parseInt(day));
                mEndDaydapter = new CalendarTextAdapter(mContext, arry_days, 0, maxTextSize, minTextSize);
                dataBinding.endWvBirthDay.setVisibleItems(5);
                dataBinding.endWvBirthDay.setViewAdapter(mEndDaydapter);
                dataBinding.endWvBirthDay.setCurrentItem(0);
                calDays(currentYear, month);

            }
        });
        dataBinding.endWvBirthMonth.addScrollingListener(new OnWheelScrollListener() {
            public void onScrollingStarted(WheelView wheel) {

            }

            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) mEndMonthAdapter.getItemText(wheel.getCurrentItem());
                setTextviewSize(currentText, mEndMonthAdapter);
            }
        });

        dataBinding.endWvBirthDay.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String currentText = (String) mEndDaydapter.getItemText(wheel.getCurrentItem());
                setTextviewSize(currentText, mEndDaydapter);
                selectDay = currentText;
            }
        });
        dataBinding.endWvBirthDay.addScrollingListener(new OnWheelScrollListener() {
            public void onScrollingStarted(WheelView wheel) {

            }

            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) mEndDaydapter.getItemText(wheel.getCurrentItem());
                setTextviewSize(currentText, mEndDaydapter);
            }
        });

    }


    /**
     * 设置字体大小
     *
     * @param curriteItemText
     * @param adapter
     */
    public void setTextviewSize(String curriteItemText, CalendarTextAdapter adapter) {
        // Matches by text, so every view whose text equals the given item gets the large size and
        // every other view gets the small one.
        ArrayList<View> arrayList = adapter.getTestViews();
        int size = arrayList.size();
        String currentText;
        for (int i = 0; i < size; i++) {
            TextView textvew = (TextView) arrayList.get(i);
            currentText = textvew.getText().toString();
            if (curriteItemText.equals(currentText)) {
                textvew.setTextSize(maxTextSize);
            } else {
                textvew.setTextSize(minTextSize);
            }
        }
    }

    /**
     * 月份的选择 1-12
     */
    public void initMonths() {
        // Cleared first so that repeated calls do not duplicate entries.
        arry_months.clear();
        for (int i = 1; i <= 12; i++) {
            arry_months.add(i + "月");
        }

    }

    /**
     * 日期的选择
     *
     * @param day
     */
    public void initDays(int day) {
        // Cleared and refilled from 1 to day, so 30 gives "1日" through "30日"; a day of zero or
        // less leaves the list empty.
        arry_days.clear();
        for (int i = 1; i <= day; i++) {
            arry_days.add(i + "日");
        }

    }

    /**
     * 年的选择
     */
    public void initYears() {
        // Runs from 1951 to twenty years past the current year with no clear first; in 2024 that
        // is 1951 to 2044, which makes 94 entries.
        for (int i = 1951; i <= Integer.parseInt(getYear()); i++) {
            arry_years.add(i + "年");
        }
    }

    /**
     * 初始化获取的时间
     */
    private void initData() {
        // getYear() is twenty years ahead, so the default year is the last one in the list.
        setDate(getYear(), getMonth(), getDay());
    }

    /**
     * Returns year - 1951, so "1960" gives 9; a year outside 1951..getYear() gives the list's size
     * instead. Also sets the month field.
     */
    public int setYear(String year) {
        int yearIndex = 0;
        if (!year.equals(getYear())) {
            month = "12";
        } else {
            month = getMonth();
        }
        for (int i = 1951; i <= Integer.parseInt(getYear()); i++) {
            if (i == Integer.parseInt(year)) {
                return yearIndex;
            } else {
                yearIndex++;
            }
        }
        return yearIndex;
    }

    /**
     * Returns month - 1 while it is below this.month, otherwise this.month - 1; with this.month
     * "12", "5" gives 4 and "12" gives 11. Calls calDays first, which sets day.
     */
    public int setMonth(String month) {
        int monthIndex = 0;
        calDays(currentYear, month);
        for (int i = 1; i < Integer.parseInt(this.month); i++) {
            if (Integer.parseInt(month) == i) {
                return monthIndex;
            } else {
                monthIndex++;
            }
        }
        return monthIndex;
    }

    /**
     * Expects numeric strings with no suffix, such as "2024", "5", "3", and takes effect only when
     * called before the dialog is first shown, since onCreate reads these fields.
     */
    public void setDate(String year, String month, String day) {
        this.selectYear = year + "年";
        this.selectMonth = month + "月";
        this.selectDay = day + "日";
        issetdata = true;
        this.currentYear = year;
        this.currentMonth = month;
        this.currentDay = day;

        this.currentEndYear = year;
        this.currentEndMonth = month;
        this.currentEndDay = day;

        if (getYear().equals(year)) {
            this.month = getMonth();
        } else {
            this.month = "12";
        }
        calDays(year, month);

    }

    /**
     * Only day is written: the month's length, February's by whether year is a leap year; unknown
     * months leave day unchanged. Both values must be numeric strings.
     */
    public void calDays(String year, String month) {
        // && binds tighter than ||, so 2024 is a leap year (divisible by 4 but not by 100), 1900
        // is not, and 2000 is (divisible by 400).
        boolean leapYear = Integer.parseInt(year) % 4 == 0 && Integer.parseInt(year) % 100 != 0 || Integer.parseInt(year) % 400 == 0;
        for (int i = 1; i <= 12; i++) {
            switch (Integer.parseInt(month)) {
                case 1:
                    day = "31";
                    break;
                case 3:
                    day = "31";
                    break;
                case 4:
                    day = "30";
                    break;
                case 5:
                    day = "31";
                    break;
                case 6:
                    day = "30";
                    break;
                case 7:
                    day = "31";
                    break;
                case 8:
                    day = "31";
                    break;
                case 9:
                    day = "30";
                    break;
                case 10:
                    day = "31";
                    break;
                case 11:
                    day = "30";
                    break;
                case 12:
                    day = "31";
                    break;
                case 2:
                    day = leapYear ? "29" : "28";
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The integer addition happens before the string concatenation: 2024 + 20 gives "2044", which
     * is the top of the year list.
     */
    public String getYear() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.YEAR) + 20 + "";
    }

    /**
     * Calendar.MONTH counts from zero, so January gives 0 + 1 = "1".
     */
    public String getMonth() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.MONTH) + 1 + "";
    }

    public String getDay() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.DAY_OF_MONTH) + "";
    }


    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btn_myinfo_cancel) {//取消
            this.dismiss();

        } else if (viewId == R.id.btn_myinfo_sure) {//确定
            // Joins the texts as in "2024年5月3日"; Utils.datefortime1 turns the begin string into
            // beginTime, and the end string below into endTime.
            String beginYear = mYearAdapter.getItemText(dataBinding.beginWvBirthYear.getCurrentItem()).toString();
            String beginMonth = mMonthAdapter.getItemText(dataBinding.beginWvBirthMonth.getCurrentItem()).toString();
            String beginDay = mDaydapter.getItemText(dataBinding.beginWvBirthDay.getCurrentItem()).toString();
            String begin = beginYear + beginMonth + beginDay;
            long beginTime = Utils.datefortime1(begin);

            String endYear = mEndYearAdapter.getItemText(dataBinding.endWvBirthYear.getCurrentItem()).toString();
            String endMonth = mEndMonthAdapter.getItemText(dataBinding.endWvBirthMonth.getCurrentItem()).toString();
            String endDay = mEndDaydapter.getItemText(dataBinding.endWvBirthDay.getCurrentItem()).toString();
            String end = endYear + endMonth + endDay;
            long endTime = Utils.datefortime1(end);
            // Equal dates are accepted; when the end is earlier, the dialog stays open after the
            // toast.
            if (endTime < beginTime) {
                Utils.toast("结束时间必须大于开始时间");
            } else {
                if (onDateDialogSelectListener != null) {
                    onDateDialogSelectListener.onDateDialogSelelcted(beginTime, endTime);
                }
                dismiss();
            }
        }
    }


    /**
     * 时间
     */
    public interface OnDateDialogSelectListener {

        /**
         * Receives the values that Utils.datefortime1 produced for the begin and end dates.
         */
        public void onDateDialogSelelcted(long beginTime, long endTime);
    }


    /**
     * The adapter for wheel data.
     */
    private class CalendarTextAdapter extends AbstractWheelTextAdapter1 {
        ArrayList<String> list;

        /**
         * list is copied, so later clear and add calls on it change only adapters made after them.
         */
        protected CalendarTextAdapter(Context context, ArrayList<String> list, int currentItem, int maxsize, int minsize) {
            // setItemTextResource points each item's text at R.id.tempValue in
            // R.layout.item_birth_year.
            super(context, R.layout.item_birth_year, 0, currentItem, maxsize, minsize);
            this.list = new ArrayList<>(list);
            setItemTextResource(R.id.tempValue);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            return super.getItem(index, cachedView, parent);
        }

        @Override
        public int getItemsCount() {
            return list.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            // Returns the copied entry at index; getItemsCount bounds the index by the same copy.
            return "" + list.get(index);
        }
    }


}
