/*
 * Converts between display text and epoch milliseconds, all in the device's default time zone.
 * Every format and parse creates its own SimpleDateFormat. Parsing goes through one helper that
 * tries patterns in order and returns null instead of throwing. Each public method then picks its
 * own fallback for unreadable text: 0, "", null, today or now.
 */
package andr.members2.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date conversions between the shown texts (yyyy-MM-dd, yyyy-MM-dd HH:mm) and the milliseconds
 * the server takes.
 */
public class DateUtil {
    private static final String DAY = "yyyy-MM-dd";
    private static final String MINUTE = "yyyy-MM-dd HH:mm";

    private static String format(Date date, String pattern) {
        // A new formatter per call, because SimpleDateFormat is not thread-safe; Locale.CHINA
        // fixes the symbols, while the time zone stays the device's.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** The text in the first pattern that reads it; null when none does. */
    private static Date parse(String text, String... patterns) {
        if (text == null) {
            return null;
        }
        for (String pattern : patterns) {
            try {
                // SimpleDateFormat is lenient and reads from the start of the text, ignoring
                // anything left over. So yyyy-MM-dd also accepts a text with a time after the day
                // and drops the time, and a month 13 rolls into the next year.
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(text.trim());
            } catch (Exception ignored) {
            }
        }
        // Reached only when every pattern fails or the list is empty.
        return null;
    }

    /** A yyyy-MM-dd day as milliseconds at its start; 0 when it cannot be read. */
    public static long getLongFromString(String day) {
        Date d = parse(day, DAY);
        // The result is midnight at the start of the day in the device's time zone.
        return d == null ? 0 : d.getTime();
    }

    /** Milliseconds as the day, yyyy-MM-dd. */
    public static String getLongFromString(long millis) {
        // Shares its name with the parsing overloads; which one runs depends only on the argument
        // type.
        return format(new Date(millis), DAY);
    }

    /** A stored time (milliseconds) as the text sent to the server; "" when unset. */
    public static String getLongFromString(Long millis) {
        // Plain digits with no formatting.
        return millis == null ? "" : String.valueOf(millis.longValue());
    }

    /** A yyyy-MM-dd day as milliseconds at its start; 0 when it cannot be read. */
    public static long dateForLongTime(String day) {
        return getLongFromString(day);
    }

    /** A yyyy-MM-dd day as milliseconds text; "" when it cannot be read. */
    public static String dateForStringTime(String day) {
        Date d = parse(day, DAY);
        return d == null ? "" : String.valueOf(d.getTime());
    }

    /** Start of the first day of the month of a yyyy-MM(-dd) text, in milliseconds. */
    public static long getBeginDayofMonth(String month) {
        Calendar c = monthOf(month);
        // Day 1 at midnight, since monthOf has already zeroed the time.
        c.set(Calendar.DAY_OF_MONTH, 1);
        return c.getTimeInMillis();
    }

    /** End (23:59:59.999) of the last day of the month of a yyyy-MM(-dd) text, in milliseconds. */
    public static long getEndDayofMonth(String month) {
        Calendar c = monthOf(month);
        c.set(Calendar.DAY_OF_MONTH, 1);
        // Moving to the first of the next month and taking 1 ms off gives 23:59:59.999 on the last
        // day, whether the month has 28, 29, 30 or 31 days.
        c.add(Calendar.MONTH, 1);
        return c.getTimeInMillis() - 1;
    }

    private static Calendar monthOf(String month) {
        Calendar c = Calendar.getInstance();
        // yyyy-MM-dd is tried first; text with only a year and month fails it and is read by
        // yyyy-MM. Unreadable or null text leaves the calendar at now, so the current month is
        // used.
        Date d = parse(month, DAY, "yyyy-MM");
        if (d != null) {
            c.setTime(d);
        }
        // Zeroing the time makes the month start fall exactly at midnight.
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    /** Now in the given pattern. */
    public static String getCurrentData(String pattern) {
        return format(new Date(), pattern);
    }

    /** The day the given days from now, in the given pattern. */
    public static String getEffectiveData(String pattern, int days) {
        Calendar c = Calendar.getInstance();
        // Negative days go back; Calendar carries over month and year ends.
        c.add(Calendar.DAY_OF_MONTH, days);
        return format(c.getTime(), pattern);
    }

    /** Start (00:00) of today moved by the given days, in milliseconds. */
    public static long getTodayLongDate(int days) {
        Calendar c = Calendar.getInstance();
        // Truncating to midnight before adding keeps the result at 00:00, e.g. days -7 gives
        // midnight seven days back.
        c.setTime(getDate0(c.getTime()));
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTimeInMillis();
    }

    /** The start (00:00:00) of the date's day. */
    public static Date getDate0(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    /** The end (23:59:59) of the date's day. */
    public static Date getDate23(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        // Ends at .000, not .999 as getEndDayofMonth does, so the last second of the day is only
        // partly covered.
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    /** The text in the given pattern; null when it cannot be read. */
    public static Date getDateFromString(String text, String pattern) {
        return parse(text, pattern);
    }

    /** A yyyy-MM-dd day; today when it cannot be read. */
    public static Date getDateFromString1(String day) {
        Date d = parse(day, DAY);
        // The fallback keeps the current time of day, not midnight.
        return d == null ? new Date() : d;
    }

    /** The date as yyyy-MM-dd; "" for none. */
    public static String getDateFromString1(Date date) {
        return date == null ? "" : format(date, DAY);
    }

    /** A shown sale date (yyyy-MM-dd, with or without HH:mm(:ss)); now when it cannot be read. */
    public static Date getDateTime(String text) {
        // Longest pattern first, because parsing ignores trailing text: trying DAY first would
        // read a full sale time and drop its hours.
        Date d = parse(text, "yyyy-MM-dd HH:mm:ss", MINUTE, DAY);
        return d == null ? new Date() : d;
    }

    /** A picked time, "y-M-d H:m" with or without zero padding; now when it cannot be read. */
    public static Date getMothDateFromString(String text) {
        // Only the minute pattern is tried, so text holding just a day falls back to now.
        Date d = parse(text, MINUTE);
        return d == null ? new Date() : d;
    }

    /** Milliseconds as yyyy-MM-dd HH:mm. */
    public static String getLongMinuteFromString(long millis) {
        return format(new Date(millis), MINUTE);
    }

    public static String getStringFromDate(Date date, String pattern) {
        return format(date, pattern);
    }

    /** The date as yyyy-MM-dd HH:mm. */
    public static String getStringFromDate1(Date date) {
        return format(date, MINUTE);
    }

    /** Milliseconds text as yyyy-MM-dd HH:mm; "" when it is no number. */
    public static String getStringTimeFromLong(String millis) {
        try {
            // Null or non-numeric text throws inside the try and gives "".
            return format(new Date(Long.parseLong(millis.trim())), MINUTE);
        } catch (Exception e) {
            return "";
        }
    }
}
