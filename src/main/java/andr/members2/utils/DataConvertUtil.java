/*
 * Converts loosely typed values to numbers or trimmed numeric text, and counts substring
 * occurrences. Parsing goes through Double; failures are logged through Logger and become 0.
 * Formatting uses the default-locale NumberFormat with ',' grouping characters stripped.
 */
package andr.members2.utils;

import com.orhanobut.logger.Logger;

import java.text.NumberFormat;

public class DataConvertUtil {

    /**
     * 去掉非有效数字,最多保留三位小数
     *
     * @param obj 包含小数点的数字
     * @return 去掉了无效零的数字字符串
     */
    public static String removeZeroOfDot(Object obj) {
        double d;
        try {
            // A null obj throws NullPointerException inside the try, so it also returns "0".
            d = Double.valueOf(obj.toString());
        } catch (Exception e) {
            Logger.i("转换异常，输出0");
            return "0";
        }
        // NumberFormat's default keeps at most three fraction digits, rounds half-even and drops
        // trailing zeros. In a locale that uses '.' as the decimal point, 2.50 gives "2.5" and
        // 1234.5678 gives "1234.568".
        return NumberFormat.getInstance().format(d).replace(",", "");//默认三位精度
    }

    /**
     * 去掉非有效数字和分隔符‘,’，保留3位小数；小数返回Double，否则返回Integer
     *
     * @param value
     * @return
     */
    public static Number removeZeroOfDot1(Object value) {
        double d;
        try {
            d = Double.valueOf(value.toString());
        } catch (Exception e) {
            Logger.i("转换异常，输出0");
            return 0;
        }
        String sTring = NumberFormat.getInstance().format(d).replace(",", "");
        //小数返回 double  ，否则int

        return sTring.contains(".") ? (Number) Double.valueOf(sTring) : Integer.valueOf(sTring);
    }

    public static double convertDouble(Object object) {
        double d = 0;
        String string = null;
        // equals("null") matches only a String holding exactly "null"; other objects go on to the
        // number check.
        if (object == null || object.equals("null")) {
            return 0;
        } else {
            string = object.toString().trim();
        }
        if (isNumber(object)) {
            // Text that passes isNumber but is not a valid double is logged and gives 0.
            try {
                d = Double.valueOf(string);
            } catch (NumberFormatException e) {
                Logger.e("转换失败，输入错误:" + string);
            }
        } else {
            Logger.e("转换失败，输入错误:" + string);
        }
        return d;
    }

    /**
     * 对象是否是数字，包含正负，不区分int&double
     *
     * @param object
     * @return
     */
    public static boolean isNumber(Object object) {
        if (object == null) {
            return false;
        } else {
            // '.' in the pattern matches any character, so "12abc" passes while "abc" and ".5"
            // fail. convertDouble therefore still guards its own parse.
            return object.toString().trim().matches("-?[0-9]+.*[0-9]*");//没有数字时匹配不成功
        }
    }

    /**
     * 统计keyStr在inputStr出现的次数
     *
     * @param keyStr
     * @param inputStr
     * @return
     */
    public static int keyCount(String keyStr, String inputStr) {
        int count = 0;
        // The search resumes one character past each match, so overlapping matches count: "aa" in
        // "aaa" gives 2.
        for (int index = 0; ; ) {
            index = inputStr.indexOf(keyStr, index);
            if (-1 != index) {
                index += 1;
                count++;
            } else {
                break;
            }
        }
        return count;
    }
}
