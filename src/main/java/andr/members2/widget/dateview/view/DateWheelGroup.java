/*
 * Builds one WheelView per part, each fed zero-padded labels by a private text adapter, and maps
 * wheel positions back to calendar values in its getters. Positions are offsets: year is firstYear
 * plus the position, month and day are the position + 1, and hour and minute are the position
 * itself. Turning the year or month wheel rebuilds the day wheel for that month's length, moving
 * the chosen day down if it no longer exists.
 */
package andr.members2.widget.dateview.view;

import andr.members2.widget.dateview.view.wheelview.OnWheelChangedListener;
import andr.members2.widget.dateview.view.wheelview.WheelView;
import andr.members2.widget.dateview.view.wheelview.adapter.AbstractWheelTextAdapter1;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Row of wheels for picking a date (year, month, day), optionally with hour and minute. Starts
 * at the current date and time; the day wheel follows the length of the chosen month. Built in
 * code, shared by ChangeDatePopwindow and DateSelectDialog2.
 */
public class DateWheelGroup extends LinearLayout {
    /**
     * With current year Y, the year wheel spans Y - 50 to Y + 20, which is 71 rows, with Y at
     * position 50.
     */
    private static final int YEARS_BACK = 50;
    private static final int YEARS_AHEAD = 20;

    private final int firstYear;
    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    private WheelView hourWheel;
    private WheelView minuteWheel;

    public DateWheelGroup(Context context, boolean withTime) {
        super(context);
        setOrientation(HORIZONTAL);
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        firstYear = year - YEARS_BACK;
        yearWheel = addWheel(range(firstYear, year + YEARS_AHEAD, "年"), year - firstYear);
        // Calendar.MONTH counts from 0, which is the wheel position of that month.
        monthWheel = addWheel(range(1, 12, "月"), now.get(Calendar.MONTH));
        // Starts with as many days as the current month has; the current day sits at position day
        // - 1.
        dayWheel = addWheel(range(1, now.getActualMaximum(Calendar.DAY_OF_MONTH), "日"), now.get(Calendar.DAY_OF_MONTH) - 1);
        if (withTime) {
            hourWheel = addWheel(range(0, 23, "时"), now.get(Calendar.HOUR_OF_DAY));
            minuteWheel = addWheel(range(0, 59, "分"), now.get(Calendar.MINUTE));
        }
        // The listeners are added after the start positions are set, so building does not trigger
        // updateDays.
        OnWheelChangedListener monthChanged = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                updateDays();
            }
        };
        // The year matters too, because February's length depends on it. The wheel reports changes
        // while it turns, so the day wheel follows as it moves.
        yearWheel.addChangingListener(monthChanged);
        monthWheel.addChangingListener(monthChanged);
    }

    private WheelView addWheel(List<String> texts, int current) {
        WheelView wheel = new WheelView(getContext());
        wheel.setVisibleItems(5);
        wheel.setViewAdapter(new TextAdapter(getContext(), texts));
        wheel.setCurrentItem(current);
        // Width 0 with weight 1 gives every wheel an equal share of the row.
        addView(wheel, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private static List<String> range(int from, int to, String suffix) {
        List<String> list = new ArrayList<>();
        // two pads only below 10, so years keep four digits and month 5 reads "05" plus its
        // suffix.
        for (int i = from; i <= to; i++) list.add(two(i) + suffix);
        return list;
    }

    private void updateDays() {
        // GregorianCalendar counts months from 0, hence getMonth() - 1; February of a non-leap
        // year gives 28.
        int days = new GregorianCalendar(getYear(), getMonth() - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        // Read before the new adapter goes in: a day of 31 becomes 28 for such a February,
        // position 27.
        int day = Math.min(getDay(), days);
        dayWheel.setViewAdapter(new TextAdapter(getContext(), range(1, days, "日")));
        dayWheel.setCurrentItem(day - 1);
    }

    public int getYear() {
        return firstYear + yearWheel.getCurrentItem();
    }

    public int getMonth() {
        return monthWheel.getCurrentItem() + 1;
    }

    public int getDay() {
        return dayWheel.getCurrentItem() + 1;
    }

    public int getHour() {
        // 0 when the group was built without time wheels.
        return hourWheel == null ? 0 : hourWheel.getCurrentItem();
    }

    public int getMinute() {
        return minuteWheel == null ? 0 : minuteWheel.getCurrentItem();
    }

    /** Two digits at least: 5 gives "05". */
    public static String two(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    /** The "cancel - title - confirm" bar above the wheels. */
    static LinearLayout buttonBar(Context context, String title, View.OnClickListener cancel, View.OnClickListener sure) {
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        // Cancel and confirm take their natural width, and the title gets the space between them
        // with weight 1.
        bar.addView(barText(context, "取消", Color.GRAY, cancel), new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView titleView = barText(context, title, Color.BLACK, null);
        titleView.setGravity(Gravity.CENTER);
        bar.addView(titleView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(barText(context, "确定", Color.parseColor("#1E86D5"), sure), new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return bar;
    }

    private static TextView barText(Context context, String text, int color, View.OnClickListener listener) {
        TextView tv = new TextView(context);
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        if (listener != null) tv.setOnClickListener(listener);
        return tv;
    }

    /** Text rows built in code, all in one size. */
    private static class TextAdapter extends AbstractWheelTextAdapter1 {
        private final List<String> texts;
        private final int pad;

        TextAdapter(Context context, List<String> texts) {
            super(context, 0, 0, 0, 16, 16);
            this.texts = texts;
            // 8 dp above and below each row; together with the text size, this sets the row height
            // the wheel measures.
            this.pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            View view = super.getItem(index, cachedView, parent);
            // Only newly made views are styled; WheelView always asks with a null cachedView, so
            // in practice every row is styled.
            if (cachedView == null && view instanceof TextView) {
                ((TextView) view).setGravity(Gravity.CENTER);
                ((TextView) view).setTextColor(Color.BLACK);
                view.setPadding(0, pad, 0, pad);
            }
            return view;
        }

        @Override
        public int getItemsCount() {
            return texts.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            return texts.get(index);
        }
    }
}
