/*
 * Static helpers for date strings and epoch milliseconds, IPv4 checks, app version and device id
 * lookup, money and decimal formatting, reading a file or URL into a string, and reading a number
 * from a text view. Each method builds its own SimpleDateFormat in the default time zone and
 * locale, so no formatter state is shared between calls. Every date parse sits inside a try block,
 * so a malformed string yields a fallback value such as an empty string, 1, the current time or
 * zero instead of an exception.
 */
package andr.members1.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EncodingUtils;

/**
 * 工具类
 * 
 * 
 */
@SuppressLint("SimpleDateFormat")
public class ToolUtil {

	/**
	 * 格式化日期
	 * 
	 * @param dateStr
	 *            格式为"2013-07-02 23:33:12"
	 * @param dataFormat
	 *            格式为"yy年MM月dd日"
	 * @return
	 * 
	 */
	public static String FormatDate(String dateStr, String dataFormat) {
		// Input must be yyyy-MM-dd HH:mm:ss, or it parses to an error and "" is returned; for
		// example 2013-07-02 23:33:12 with a null format gives 13年07月02日.
		String returndate = "";
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			final Date date = df.parse(dateStr);
			DateFormat df1;
			if (dataFormat == null) {
				df1 = new SimpleDateFormat("yy年MM月dd日");
			} else {
				df1 = new SimpleDateFormat(dataFormat);
			}
			returndate = df1.format(date);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return returndate;
	}

	/**
	 * 将long型的数值转换为日期字符串
	 * 
	 * @param milliseconds
	 *            (ms)
	 * @return
	 */
	public static String LongDateTOString(Long milliseconds) {
		String result = "";
		// Null and 0 both give an empty string.
		if (milliseconds != null && milliseconds != 0) {
			DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
			result = df.format(new Date(milliseconds));
		}
		return result;
	}

	/**
	 * 将long型的数值转换为日期字符串
	 * 
	 * @param milliseconds
	 *            (ms)
	 * @return
	 */
	public static String LongDateTOString(Long milliseconds,String dataFormat) {
		String result = "";
		if (milliseconds != null && milliseconds != 0) {
			// Only whether dataFormat is null matters: null selects yyyy-MM-dd, and any other
			// value selects yyyy-MM-dd HH:mm:ss.
			final DateFormat df = dataFormat==null? new SimpleDateFormat("yyyy-MM-dd"):new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			result = df.format(new Date(milliseconds));
		}
		return result;
	}

	/**
	 * 将string型日期数值转换为long型
	 * 
	 * @param dateStr
	 *            （格式必须为yyyy-MM-dd HH:mm:ss 或 yyyy-MM-dd）
	 */
	public static long StringTOLongDate(String dateStr, int dateType) {
		// Stays 1 when parsing fails; dateType 0 asks for the start of the day, any other value
		// for its last millisecond. A null dateStr throws before the try.
		long result = 1;
		if (dateStr.equals("")) {
			if (dateType == 0) {
				result = 1;
			} else {
				final Date date = new Date();
				result = date.getTime();
			}
		} else {
			try {
				// Parsing stops after the date, so a full date-time string is also accepted with
				// its time part ignored.
				final DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
				final Date date = df.parse(dateStr);
				if (dateType == 0) {
					result = date.getTime();
				} else {
					// 24 * 60 * 60 * 1000 = 86,400,000, minus 1 gives 23:59:59.999 of the parsed
					// day.
					result = date.getTime() + 24 * 60 * 60 * 1000 - 1;
				}
			} catch (Exception e) {
			}
		}
		return result;
	}

	/**
	 * 将string型日期数值转换为long型 格式为（MM-dd）兼容
	 * 
	 * @param dateStr
	 * @param dateType
	 * @return
	 */
	public static long StringTOLongDate2(String dateStr, int dateType) {
		long result = 1;
		if (dateStr.equals("")) {
			if (dateType == 0) {
				result = 1;
			} else {
				final Date date = new Date();
				result = date.getTime();
			}
		} else {
			try {
				// With no year in the pattern, the parsed date falls in 1970.
				final DateFormat df = new SimpleDateFormat("MM-dd");
				final Date date = df.parse(dateStr);
				if (dateType == 0) {
					result = date.getTime();
				} else {
					result = date.getTime() + 24 * 60 * 60 * 1000 - 1;
				}
			} catch (Exception e) {
			}
		}
		return result;
	}

	/**
	 * 判断开始日期和结束日期的大小
	 * 
	 * @param BeginDate_tv
	 * @param EndDate_tv
	 * @return
	 */
	public static boolean isCorrectInitDate(TextView BeginDate_tv,TextView EndDate_tv) {
		// The begin date is taken at the start of its day and the end at its last millisecond, so
		// equal dates count as correct; an empty begin becomes 1 and an empty end becomes now.
		final long b = StringTOLongDate(BeginDate_tv.getText().toString(), 0);
		final long e = StringTOLongDate(EndDate_tv.getText().toString(), 1);
		return b < e;
	}

	/**
	 * 将string型日期数值转换为Calendar型
	 * 
	 * @param dateStr
	 *            （格式为dataFormat，未指定时为yyyy-MM-dd）
	 */
	public static Calendar StringTOCalendar(String dateStr,String dataFormat) {
		// Starts as the current time and keeps it when dateStr is null or empty or fails to parse.
		final Calendar result = Calendar.getInstance();
		if (dateStr != null && !dateStr.equals("")) {
			@SuppressWarnings("unused")
			DateFormat df4 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			try {
				DateFormat df3;
				if(dataFormat==null||dataFormat.equals("")){
					df3 = new SimpleDateFormat("yyyy-MM-dd");
				}
				else{
					df3 = new SimpleDateFormat(dataFormat);
				}
				final Date date = df3.parse(dateStr);
				result.setTime(date);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * 获取距当前时间的前一周时间数组 返回形式为 【2013-07-12,2013-07-19】
	 * 
	 * @return
	 */
	public static String[] StringOfLateSevenDate() {
		final String[] result = new String[2];
		final Calendar calendar = Calendar.getInstance();
		Date date = new Date();
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		// Example: on 2013-07-19 this gives 2013-07-12 as the first element and 2013-07-19 as the
		// second.
		result[1] = df.format(date);
		calendar.add(Calendar.DATE, -7);
		date.setTime(calendar.getTimeInMillis());
		result[0] = df.format(date);
		return result;
	}

	/**
	 * 当前月第一天
	 * 
	 * @return
	 */
	public static String beginOfMonth() {
		final Calendar calendar = Calendar.getInstance();
		// Only the day is reset to 1; the time of day is kept but not formatted.
		calendar.set(calendar.get(Calendar.YEAR),
				calendar.get(Calendar.MONTH), 1);
		final DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		final Date date = new Date(calendar.getTimeInMillis());
		return df.format(date);
	}

	/**
	 * 当前年份
	 * 
	 * @return
	 */
	public static String currentYear() {
		final int Year = Calendar.getInstance().get(Calendar.YEAR);
		return Year + "";
	}

	/**
	 * 当前月份
	 * 
	 * @return
	 */
	public static String currentMonth() {
		final int Mouth = Calendar.getInstance().get(Calendar.MONTH);
		// Calendar months are zero-based, so 1 is added, giving 1 to 12 without a leading zero.
		return (Mouth + 1) + "";
	}
	
	/**
	 * 当前日期
	 * 
	 * @return 格式为:yyyy-MM-dd 如2014-02-26
	 */
	public static String currentOfMonth() {
		final DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		final Date date =new Date();
		return df.format(date);
	}
	
	/**
	 * 当前日期
	 * 
	 * @return 格式为:MM-dd 如02-26
	 */
	public static String currentOfMonth2() {
		final DateFormat df = new SimpleDateFormat("MM-dd");
		final Date date =new Date();
		return df.format(date);
	}
	
	/**
	 * 一个月前的日期
	 * 
	 * @return
	 */
	public static String preOfMonth() {
		final DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		final Calendar calendar = Calendar.getInstance();
		// Calendar.add clamps the day, so March 31 becomes the last day of February.
		calendar.add(Calendar.MONTH, -1);
		final Date date = new Date(calendar.getTimeInMillis());
		return df.format(date);
	}
	
	/**
	 * 一个月前的日期 兼容
	 * 
	 * @return
	 */
	public static String preOfMonth2() {
		final DateFormat df = new SimpleDateFormat("MM-dd");
		final Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.MONTH, -1);
		final Date date = new Date(calendar.getTimeInMillis());
		return df.format(date);
	}

	/**
	 * 获取间隔时间
	 * 
	 * @param dateStr
	 *            (只能格式为:yyyy- MM 或 yyyy-MM-dd)
	 * @return 数组0为间隔开始毫秒数 第二位数为间隔结束时间毫秒数
	 */
	public static long[] spaceDate(String dateStr) {
		final long[] result = new long[2];
		try {
			// A full year-month-day string selects a one-day span; anything else is parsed as
			// yyyy-MM for a one-month span.
			Pattern p = Pattern.compile("\\d{2,4}-\\d{1,2}-\\d{1,2}");
			Matcher m = p.matcher(dateStr);

			boolean b = m.matches();
			if (b) {
				final DateFormat df1 = new SimpleDateFormat("yyyy-MM-dd");
				final Date date = df1.parse(dateStr);
				final Calendar calendar = Calendar.getInstance();
				calendar.setTime(date);
				result[0] = calendar.getTimeInMillis();
				calendar.add(Calendar.DATE, 1);
				// Example: 2014-02-26 gives midnight of the 26th and midnight of the 27th.
				result[1] = calendar.getTimeInMillis();
			} else {
				final DateFormat df = new SimpleDateFormat("yyyy-MM");
				final Date date = df.parse(dateStr);
				final Calendar calendar = Calendar.getInstance();
				calendar.setTime(date);
				result[0] = calendar.getTimeInMillis();
				calendar.add(Calendar.MONTH, 1);
				result[1] = calendar.getTimeInMillis();
			}
		} catch (Exception e) {
			e.printStackTrace();
			result[0] = 0;
			// On failure the span runs from 0 to now.
			result[1] = Calendar.getInstance().getTimeInMillis();
		}
		return result;
	}

	/**
	 * IP判断
	 * 
	 * @param ipAddress
	 * @return
	 */
	public static boolean IPisCorrect(String ipAddress) {
		String ip = "^(\\d{1,2}|1\\d\\d|2[0-4]\\d|25[0-5])\\."
				+ "(\\d{1,2}|1\\d\\d|2[0-4]\\d|25[0-5])\\."
				+ "(\\d{1,2}|1\\d\\d|2[0-4]\\d|25[0-5])\\."
				+ "(\\d{1,2}|1\\d\\d|2[0-4]\\d|25[0-5])$";
		Pattern p = Pattern.compile(ip);
		final Matcher m = p.matcher(ipAddress);
		return m.matches();
	}

	/**
	 * 获得当前app的版本号
	 * 
	 * @param context
	 * @return
	 */
	public static int getVersionCode(Context context) {
		// Stays -1 if the package lookup fails.
		int versionCode = -1;
		try {
			final PackageManager mgr = context.getPackageManager();
			final PackageInfo info = mgr.getPackageInfo(
					context.getPackageName(), 0);
			versionCode = info.versionCode;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return versionCode;
	}

	/**
	 * 获得当前app内部的版本号
	 * 
	 * @return
	 */
	public static String getVersionText(Context context) {
		String s = "";
		int status = ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_PHONE_STATE);
		// Returns an empty string unless READ_PHONE_STATE has been granted.
		if (status != PackageManager.PERMISSION_GRANTED)
		{
		    return "";
		}
		try {
			final PackageManager mgr = context.getPackageManager();
			final PackageInfo info = mgr.getPackageInfo(
					context.getPackageName(), 0);
			s = info.versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return s;
	}

	/**
	 * 金额格式化
	 * 
	 * @param money
	 * @return
	 */
	public static String moneyToStr(double money) {
		String s = String.format("%.2f", money);
		// Example: 12.50 becomes 12.5, 3.00 becomes 3 and 3.456 rounds to 3.46. In a locale that
		// writes a comma as decimal separator, no dot is found and the text is returned unchanged.
		if (s.indexOf(".") > 0) {
			s = s.replaceAll("0+?$", "");// 去掉后面无用的零
			s = s.replaceAll("[.]$", "");// 如小数点后面全是零则去掉小数点
		}
		return s;
	}

	public static String getIMEI(Context context) {
		int status = ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_PHONE_STATE);
		// Without READ_PHONE_STATE the result is an empty string, and getDeviceId is not called.
		if (status != PackageManager.PERMISSION_GRANTED)
		{
		    return "";
		}
		final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		return tm.getDeviceId();
	}

	public static String readStringFromFile(String filePath) {
		String res = "";
		final File file = new File(filePath);
		try {
			final FileInputStream fis = new FileInputStream(file);
			// The buffer is sized from available(), which for a local file is the remaining byte
			// count, and filled by one read call; any failure leaves "".
			final int length = fis.available();
			final byte[] buffer = new byte[length];
			fis.read(buffer);
			res = EncodingUtils.getString(buffer, "UTF-8");
			fis.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}

	/**
	 * 从网络获取内容
	 * 
	 * @param urlstr
	 * @return
	 */
	public static String getDateFromNet(String urlstr) {
		System.out.println("VersionManager##urlstr:" + urlstr);
		final HttpGet httpget = new HttpGet(urlstr);
		final DefaultHttpClient httpclient = new DefaultHttpClient();
		try {
			// 执行
			final HttpResponse response = httpclient.execute(httpget);
			// 解析返回结果
			final StringBuilder strb = new StringBuilder();
			final BufferedReader br = new BufferedReader(new InputStreamReader(
					response.getEntity().getContent()));
			// Lines are joined with their line breaks dropped; a protocol or I/O error gives null.
			String s = br.readLine();
			while (s != null) {
				strb.append(s);
				s = br.readLine();
			}
			return strb.toString();
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 返回double保留count位小数的值
	 * @param d
	 * @param count 保留位数
	 * @return
	 */
	public static double getDecimalValue(double d, int count) {
		// new BigDecimal(double) keeps the exact binary value, so 2.675, stored slightly below,
		// rounds HALF_UP to 2.67.
		BigDecimal   b   =   new   BigDecimal(d);
		return   b.setScale(count,BigDecimal.ROUND_HALF_UP).doubleValue();   
	}
	
	/**
	 * 返回float保留count位小数的值
	 * @param f
	 * @param count 保留位数
	 * @return
	 */
	public static float getDecimalValue(float f, int count) {
		// The float is widened to double exactly, so rounding follows its binary value as above.
		BigDecimal   b   =   new   BigDecimal(f);
		return   b.setScale(count,BigDecimal.ROUND_HALF_UP).floatValue();   
	}

	/**
	 * 从textView或者EdiText中获取double数字
	 * 
	 * @param view
	 * @return
	 */
	public static double getDoubleFromView(Object view) {
		double result = 0;
		try {
			String value = "";
			// Any other object leaves value empty; empty text or a lone dot gives 0, and
			// unparseable text is caught and also gives 0.
			if (view instanceof TextView) {
				value = ((TextView) view).getText().toString().trim();
			} else if (view instanceof EditText) {
				value = ((EditText) view).getText().toString().trim();
			}
			if (value.equals("")||value.equals(".")) {
				result = 0;
			}
			else {
				result = Double.parseDouble(value);
			}
		} catch (Exception e) {
		}
		return result;
	}

}
