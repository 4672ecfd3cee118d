/*
 * Static helpers shared across screens, with no instances and only two pieces of shared state: the
 * main-thread Handler that toast uses to change threads, and the last accepted click time behind
 * isFastClick. Text helpers turn nulls, views and numbers into strings. Number helpers go through
 * BigDecimal with half-up rounding, so decimal amounts don't pick up binary float errors. Date
 * helpers build a new Chinese-locale SimpleDateFormat for each call and turn parse failures into
 * fallback values. Screen helpers check the user's right through SYSQXConfig before any Intent
 * starts, and the image and view helpers wrap Glide, Universal Image Loader, UCrop and the divider
 * library with fixed settings.
 */
package andr.members2.utils;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members2.bean.SYSQXConfig;
import andr.members2.bean.dianpu.StaffBean;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.yalantis.ucrop.UCrop;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * The app's common helpers: text of values, money and number formats, dates, toasts, screens
 * opened under a right (权限) of the logged-in user, images and small views.
 */
public class Utils {

    /**
     * Bound to the main looper, so toast can post to it from worker threads; it is created once,
     * when the class loads.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Patterns are kept as text, not as shared SimpleDateFormat objects, because format and parse
     * make a new formatter for each call and SimpleDateFormat is not thread-safe.
     */
    private static final String DAY = "yyyy-MM-dd";
    private static final String MINUTE = "yyyy-MM-dd HH:mm";
    private static final long FAST_CLICK_MS = 1000;
    /**
     * Read and written only inside the synchronized isFastClick; it starts at 0, so the first
     * click is never fast.
     */
    private static long lastClickTime;

    // ---------------------------------------------------------------- text of values

    /** The text, "" for null. */
    public static String getContent(String s) {
        return s == null ? "" : s;
    }

    /** Text of any value: "" for null, the trimmed text of a TextView, plain digits of a BigDecimal. */
    public static String getContent(Object o) {
        if (o == null) {
            return "";
        } else if (o instanceof TextView) {
            // EditText is a TextView too, so form fields come back without surrounding spaces.
            return ((TextView) o).getText().toString().trim();
        } else if (o instanceof BigDecimal) {
            // toPlainString avoids the exponent form that toString can give, e.g. "1E+2" for 100
            // with a negative scale.
            return ((BigDecimal) o).toPlainString();
        }
        // Any other object uses its own toString, so a double keeps Java's default form, e.g.
        // "2.0".
        return String.valueOf(o);
    }

    /** Like getContent, but "0" where that gives an empty text (for numbers sent or parsed). */
    public static String getContentZ(String s) {
        // Empty means null or length 0; text of only spaces, such as " ", is returned as it is.
        return TextUtils.isEmpty(s) ? "0" : s;
    }

    public static String getContentZ(Object o) {
        // Goes through getContent, so a TextView holding only spaces is trimmed to "" and also
        // yields "0".
        String s = getContent(o);
        return s.length() == 0 ? "0" : s;
    }

    /** A money amount with two decimals, "0.00" when it is no number. */
    public static String getContentMoney(String money) {
        try {
            // Trimming lets " 12.5 " read as "12.50"; null, non-numeric text and text like "1,000"
            // all throw and fall to "0.00".
            return new BigDecimal(money.trim()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (Exception e) {
            return "0.00";
        }
    }

    /** The currency sign put before amounts. */
    public static String getRMBUinit() {
        return "¥";
    }

    public static String getStr(int resId) {
        return MyApplication.getContext().getString(resId);
    }

    public static String getSex(int sex) {
        // Any value other than 0 gives the second text.
        return sex == 0 ? "男" : "女";
    }

    /** Staff IDs joined with commas, as SaleEmpList is sent. */
    public static String getSaleEmpListId(List<StaffBean> beans) {
        StringBuilder sb = new StringBuilder();
        if (beans != null) {
            for (StaffBean bean : beans) {
                // A comma goes before every item but the first, so one staff gives "12" and three
                // give "12,15,20"; a null or empty list gives "".
                if (sb.length() > 0) {
                    sb.append(',');
                }
                // getContent turns a null ID into empty text, so that staff still takes a slot,
                // e.g. "12,,20".
                sb.append(getContent(bean.getID()));
            }
        }
        return sb.toString();
    }

    /** Staff names joined with commas, for display. */
    public static String getSaleEmpListName(List<StaffBean> beans) {
        StringBuilder sb = new StringBuilder();
        if (beans != null) {
            for (StaffBean bean : beans) {
                if (sb.length() > 0) {
                    sb.append(',');
                }
                // Same joining rule as the IDs; a null name leaves an empty slot between commas.
                sb.append(getContent(bean.getNAME()));
            }
        }
        return sb.toString();
    }

    // ---------------------------------------------------------------- numbers and money

    private static final Pattern NUMBER = Pattern.compile("^[-+]?(\\d+\\.?\\d*|\\.\\d+)$");

    /** True when the text is a plain decimal number. */
    public static boolean checkNumber(String s) {
        // The pattern takes an optional sign, then either digits with an optional point and
        // fraction ("12", "12.", "-3.5") or a leading point (".5"); exponents, commas and empty
        // text fail.
        return s != null && NUMBER.matcher(s.trim()).matches();
    }

    /** Two decimals, rounded half up: 3.456 gives "3.46". */
    public static String m2(double d) {
        // BigDecimal.valueOf reads the double's shortest decimal text, so 2.675 rounds to "2.68",
        // where new BigDecimal(2.675) would see 2.67499… and give "2.67".
        return BigDecimal.valueOf(d).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /** Rounded to two decimals, half up. */
    public static Float get2Point(float f) {
        // NaN and the infinities have no BigDecimal form, so they come back unchanged.
        if (Float.isNaN(f) || Float.isInfinite(f)) {
            return f;
        }
        // Float.toString gives the shortest text that reads back as the float, so 1.005f is
        // rounded as 1.005 and gives 1.01; floatValue then returns the nearest float.
        return new BigDecimal(Float.toString(f)).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /** As get2Point(float); null stays null. */
    public static Float get2Point(Float f) {
        // Unboxes only when the value is non-null, which avoids the NullPointerException that
        // auto-unboxing would throw.
        return f == null ? null : get2Point(f.floatValue());
    }

    /** One decimal, rounded half up: 3.46 gives "3.5". */
    public static String get1PointString(double d) {
        return BigDecimal.valueOf(d).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /** A count without a trailing ".0": 3.0 gives "3", 2.5 gives "2.5". */
    public static String getNumOfFloat(float f) {
        // A whole value survives the cast to long unchanged, so 3.0f gives "3"; values too large
        // for long fail the test and take the BigDecimal path.
        if (f == (long) f) {
            return String.valueOf((long) f);
        }
        // Float.toString keeps the short form, so 2.5f gives "2.5" and 0.1f gives "0.1" rather
        // than the long binary expansion of new BigDecimal(0.1f).
        return new BigDecimal(Float.toString(f)).stripTrailingZeros().toPlainString();
    }

    /** An amount without trailing zeros: 100.00 gives "100", 12.50 gives "12.5"; "0" for null. */
    public static String getNoPointDate(BigDecimal b) {
        // Zero at any scale, such as 0.00, returns "0" here without going through
        // stripTrailingZeros.
        if (b == null || b.signum() == 0) {
            return "0";
        }
        // toPlainString matters here: 100.00 stripped becomes 1E+2, which toString would print as
        // "1E+2".
        return b.stripTrailingZeros().toPlainString();
    }

    /** A price in yuan as whole fen (cents), as the payment services take it: "12.5" gives "1250". */
    public static String getPriceIntS(String price) {
        try {
            // 12.5 times 100 is 1250.0, and scale 0 gives "1250"; a third decimal rounds half up,
            // so "0.015" gives "2". Null or non-numeric text gives "0".
            return new BigDecimal(price.trim()).multiply(new BigDecimal(100))
                    .setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (Exception e) {
            return "0";
        }
    }

    public static double add(double a, double b) {
        // BigDecimal.valueOf keeps decimal sums exact until the final double, so 0.1 + 0.2 gives
        // 0.3 rather than 0.30000000000000004.
        return BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)).doubleValue();
    }

    public static double mul(double a, double b) {
        // 0.1 times 3 gives 0.3, where plain double multiplication gives 0.30000000000000004.
        return BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(b)).doubleValue();
    }

    /** a / b with the given decimals, half up; 0 when b is 0. */
    public static double div(double a, double b, int scale) {
        // A zero divisor returns 0 instead of letting BigDecimal throw ArithmeticException, so a
        // caller cannot tell it from a real zero quotient.
        if (b == 0) {
            return 0;
        }
        // Example: div(10, 3, 2) gives 3.33 and div(2, 3, 2) gives 0.67.
        return BigDecimal.valueOf(a).divide(BigDecimal.valueOf(b), scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static double scale(double d, int scale) {
        // scale(1.005, 2) gives 1.01, because valueOf reads 1.005 as it is written.
        return BigDecimal.valueOf(d).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    // ---------------------------------------------------------------- dates

    private static String format(Date date, String pattern) {
        // The formatter uses the device's default time zone.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static Date parse(String text, String pattern) {
        try {
            // Any failure, including null text or text that doesn't match, returns null. The
            // formatter is lenient and ignores trailing text, so "2024-05-01 09:30" reads as that
            // day and month 13 rolls into the next year.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text.trim());
        } catch (Exception e) {
            return null;
        }
    }

    /** Start (00:00) of today moved by the given days. */
    private static Calendar dayStart(int addDays) {
        Calendar c = Calendar.getInstance();
        // Fields are zeroed before the day shift, so the result is midnight of the target day;
        // Calendar.add handles month and year ends, e.g. -1 on 1 March gives the last day of
        // February.
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, addDays);
        return c;
    }

    /** Milliseconds as a day, yyyy-MM-dd; "" when the text is no number. */
    public static String timedate(String millis) {
        try {
            // Long.parseLong rejects decimals, so "1714500000000.0" gives "", as does null.
            return timedate(Long.parseLong(millis.trim()));
        } catch (Exception e) {
            return "";
        }
    }

    public static String timedate(long millis) {
        return format(new Date(millis), DAY);
    }

    /** Milliseconds as yyyy-MM-dd HH:mm; "" when the text is no number. */
    public static String timedate1(String millis) {
        try {
            return timedate1(Long.parseLong(millis.trim()));
        } catch (Exception e) {
            return "";
        }
    }

    public static String timedate1(long millis) {
        return format(new Date(millis), MINUTE);
    }

    /** Milliseconds (as text) in the given pattern; "" when the text is no number. */
    public static String formate(String millis, String pattern) {
        try {
            // An unknown pattern letter throws IllegalArgumentException inside the try, so it also
            // gives "".
            return format(new Date(Long.parseLong(millis.trim())), pattern);
        } catch (Exception e) {
            return "";
        }
    }

    /** A yyyy-MM-dd day as milliseconds text; "0" when it cannot be read. */
    public static String datefortime(String day) {
        // The result is midnight of that day in the device time zone, as text.
        Date d = day == null ? null : parse(day, DAY);
        return d == null ? "0" : String.valueOf(d.getTime());
    }

    /** A day from the wheel picker, e.g. "1990年5月3日", as milliseconds; 0 when it cannot be read. */
    public static long datefortime1(String day) {
        // The Chinese form is tried first, then yyyy-MM-dd, so both picker text and stored days
        // are accepted; M and d take one or two digits.
        Date d = day == null ? null : parse(day, "yyyy年M月d日");
        if (d == null && day != null) {
            d = parse(day, DAY);
        }
        return d == null ? 0 : d.getTime();
    }

    /** Picker parts joined as digits, yyyyMMdd HHmm (e.g. "20240501 0930"). */
    public static Date getNewDate(String text) {
        // Splitting on whitespace separates the day from the time; removing non-digits turns
        // "2024-05-01 09:30" into "202405010930", and a missing time part means midnight.
        String[] parts = text.trim().split("\\s+");
        String date = parts[0].replaceAll("\\D", "");
        String time = parts.length > 1 ? parts[1].replaceAll("\\D", "") : "0000";
        Date d = parse(date + time, "yyyyMMddHHmm");
        // Unreadable text falls back to the current time instead of null, so callers always get a
        // Date.
        return d == null ? new Date() : d;
    }

    /** Picker parts joined as digits, yyyyMMdd (e.g. "20240501"). */
    public static Date getNewDate1(String text) {
        // Every non-digit is removed before parsing, and unreadable text gives the current time.
        Date d = parse(text.replaceAll("\\D", ""), "yyyyMMdd");
        return d == null ? new Date() : d;
    }

    /**
     * Gives the same result as getNowDate(): today as yyyy-MM-dd.
     */
    public static String getNowStr() {
        return format(new Date(), DAY);
    }

    public static String getNowDate() {
        return format(new Date(), DAY);
    }

    public static String getNowDate(Date date) {
        return format(date, DAY);
    }

    /** The first day of this month, yyyy-MM-dd. */
    public static String getCurrentMonth() {
        Calendar c = Calendar.getInstance();
        // Only the day changes; the time of day stays, and the yyyy-MM-dd output drops it.
        c.set(Calendar.DAY_OF_MONTH, 1);
        return format(c.getTime(), DAY);
    }

    /** The same day next month (a default end of validity), yyyy-MM-dd. */
    public static String getOneMonthAgo() {
        Calendar c = Calendar.getInstance();
        // Calendar.add clamps the day to the length of the target month, so 31 January gives the
        // last day of February.
        c.add(Calendar.MONTH, 1);
        return format(c.getTime(), DAY);
    }

    /** The same day next year, yyyy-MM-dd. */
    public static String getNextYearDate() {
        Calendar c = Calendar.getInstance();
        // 29 February gives 28 February of the next year.
        c.add(Calendar.YEAR, 1);
        return format(c.getTime(), DAY);
    }

    /**
     * Midnight today in the device time zone; nothing shown here throws ParseException, but
     * callers must still handle it because it is declared.
     */
    public static long getTodayTimeLong() throws ParseException {
        return dayStart(0).getTimeInMillis();
    }

    public static long getYestodayTimeLong() throws ParseException {
        return dayStart(-1).getTimeInMillis();
    }

    /** Start of the day six days ago: the last seven days with today. */
    public static long getSevenDayTimeLong() throws ParseException {
        // -6 rather than -7, because today counts as one of the seven days.
        return dayStart(-6).getTimeInMillis();
    }

    /** Start of the day 30 days ago. */
    public static long get30DaysLong() throws ParseException {
        // Unlike the seven-day range, today is not counted among the 30, so the range covers 31
        // calendar days including today.
        return dayStart(-30).getTimeInMillis();
    }

    public static long getOneMonthTimeLong() throws ParseException {
        // Midnight comes first, then one month back with the day clamped: on 31 March this gives
        // midnight of the last day of February.
        Calendar c = dayStart(0);
        c.add(Calendar.MONTH, -1);
        return c.getTimeInMillis();
    }

    public static long getOneYearTimeLong() throws ParseException {
        Calendar c = dayStart(0);
        // On 29 February this gives midnight of 28 February of the year before.
        c.add(Calendar.YEAR, -1);
        return c.getTimeInMillis();
    }

    /** A date picker for the text view, starting on its day; writes the picked day as yyyy-MM-dd. */
    public static void showDateDialog(Context context, final TextView textView) {
        Calendar c = Calendar.getInstance();
        // The picker starts on the day already in the view when it reads as yyyy-MM-dd, otherwise
        // on today.
        Date shown = parse(textView.getText().toString(), DAY);
        if (shown != null) {
            c.setTime(shown);
        }
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                // The picker's month is zero-based, like Calendar's, so it is passed through
                // unchanged; the current time of day stays and the format drops it.
                picked.set(year, month, dayOfMonth);
                textView.setText(format(picked.getTime(), DAY));
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    // ---------------------------------------------------------------- screens and rights

    /** A toast with the text, from any thread. */
    public static void toast(final String text) {
        // The application context lets the toast outlive a closing Activity; a toast must be made
        // on a looper thread, so other threads post to MAIN.
        final Context context = MyApplication.getContext();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /** True for a second click within a second of the last one (to be ignored). */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        // Only an accepted click moves lastClickTime; clicks at 0, 600 and 1200 ms give false,
        // true and false, since 1200 is a full second after the last accepted one.
        boolean fast = now - lastClickTime < FAST_CLICK_MS;
        if (!fast) {
            lastClickTime = now;
        }
        return fast;
    }

    /**
     * Whether the logged-in user holds the right (module ID) in the rights list the server gave
     * at start (SYSQXConfig); says why not otherwise.
     */
    private static boolean hasRight(int module) {
        SYSQXConfig config = SYSQXConfig.getInstance();
        // A null list means the rights have not arrived yet and gets its own message; a missing
        // right gets another. Both cases show a toast and return false, so callers only need the
        // boolean.
        if (config.getSysQXBeans() == null) {
            toast("正在获取用户权限,请重试");
            return false;
        }
        if (!config.checkQX(module)) {
            toast("您还没有获得相关权限");
            return false;
        }
        return true;
    }

    /** Opens the screen only when the user holds the right. */
    public static void startActivity(int module, Intent intent) {
        if (!hasRight(module)) {
            return;
        }
        // The current Activity, when AppActivityManager has one, starts the screen in its own
        // task; starting from the application context needs FLAG_ACTIVITY_NEW_TASK.
        Activity top = AppActivityManager.getInstance().currentActivity();
        if (top != null) {
            top.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MyApplication.getContext().startActivity(intent);
        }
    }

    public static void startActivityForResult(int module, Intent intent, Activity activity, int requestCode) {
        // When the right is missing, only the toast appears and no result comes back for
        // requestCode.
        if (hasRight(module)) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /** Opens the dialler with the number. */
    public static void call(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) {
            toast("电话号码为空");
            return;
        }
        // ACTION_DIAL only fills in the dialler, so no call permission is needed; trimming drops
        // spaces around the number.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim()));
        // A context that is not an Activity can only start a screen with FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void nodifyData(NotifyData notifyData) {
        // A null callback is allowed and ignored.
        if (notifyData != null) {
            notifyData.notifyData();
        }
    }

    // ---------------------------------------------------------------- images

    /** Image options for member and goods pictures, with the member icon while loading or failing. */
    public static DisplayImageOptions getOptions() {
        return getOptions(R.drawable.vip_icon);
    }

    public static DisplayImageOptions getOptions(int defaultImage) {
        // The same drawable shows while loading, for an empty URI and on failure; pictures are
        // cached in memory and on disk.
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(defaultImage)
                .showImageForEmptyUri(defaultImage)
                .showImageOnFail(defaultImage)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
    }

    /** Crop options for pictures taken for upload. */
    public static UCrop.Options getUOptions() {
        UCrop.Options options = new UCrop.Options();
        // The cropped output is compressed at quality 80; the bottom controls are hidden, and
        // free-style cropping is off, so the crop box keeps its set shape.
        options.setCompressionQuality(80);
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(false);
        return options;
    }

    public static void ImageLoader(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void ImageLoader(Context context, ImageView imageView, String url) {
        // Same as the (context, url, view) form, with the arguments in another order.
        ImageLoader(context, url, imageView);
    }

    /** Loads the picture, with errorImage while loading or when it fails. */
    public static void ImageLoader(Context context, String url, ImageView imageView, int errorImage) {
        Glide.with(context).load(url).placeholder(errorImage).error(errorImage).into(imageView);
    }

    /** Frees the pictures Glide holds in memory (UI thread). */
    public static void cleanImageMemory() {
        // Glide requires clearMemory to run on the main thread.
        Glide.get(MyApplication.getContext()).clearMemory();
    }

    /** The file path of a file or media-store URI, null when there is none. */
    public static String getRealPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file URI, or one without a scheme, already holds the path.
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        // Other URIs are looked up in the content resolver's DATA column; a null cursor or an
        // empty result gives null.
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)) : null;
        } finally {
            // The cursor is closed in finally, however the lookup ends.
            cursor.close();
        }
    }

    // ---------------------------------------------------------------- views

    public static RecyclerView.ItemDecoration setHorizontalDivider(Context context) {
        // The library's default divider, with no colour or size set.
        return new HorizontalDividerItemDecoration.Builder(context).build();
    }

    /** A light grey line between list rows. */
    public static RecyclerView.ItemDecoration getLine(Context context) {
        return new HorizontalDividerItemDecoration.Builder(context).color(Color.parseColor("#E5E5E5")).build();
    }

    public static int getScreenWidth(Context context) {
        // Reads the current metrics, so the width changes with rotation.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    /** Dims (alpha below 1) or restores (1) the screen behind a popup. */
    public static void setBackgroundAlpha(float alpha, Context context) {
        // Other contexts are ignored, since only an Activity has a window to dim.
        if (context instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = alpha;
            ((Activity) context).getWindow().setAttributes(lp);
        }
    }

    /** A small popup with the tip under the view. */
    public static void showTipsDialog(Context context, View anchor, String tip) {
        TextView text = new TextView(context);
        // 8dp converted to pixels for this screen's density, e.g. 16 px at density 2.0.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
        text.setPadding(pad, pad, pad, pad);
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        text.setText(tip);
        // The popup is focusable and, with a background and outside touch on, is dismissed by a
        // touch outside it.
        PopupWindow popup = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(0xCC333333));
        popup.setOutsideTouchable(true);
        popup.showAsDropDown(anchor);
    }

    /**
     * A character class of ASCII and full-width punctuation; every match is removed from typed or
     * pasted input.
     */
    private static final Pattern SPECIAL_CHARS = Pattern.compile("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？\\\\\"]");

    /** Keeps special characters out of the field (names sent to the server). */
    public static void setEditTextInhibitInputSpeChat(EditText editText) {
        // setFilters replaces any filters already on the field, such as a length limit set in
        // layout.
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String s = source.subSequence(start, end).toString();
                String kept = SPECIAL_CHARS.matcher(s).replaceAll("");
                // Returning null keeps the input as typed; otherwise the cleaned text replaces it,
                // so pasting "a@b" inserts "ab".
                return kept.equals(s) ? null : kept;
            }
        }});
    }
}
