package andr.members2.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 运算工具类
 */
public class BigDecimalUtils {

    /**
     * 繁多数字相加
     *
     * @param decimal 保留的小数位数
     * @param bd1
     * @param bdn
     * @return bd1 + b2 + ... + bn
     */
    public static BigDecimal safeAdd(int decimal, BigDecimal bd1, BigDecimal... bdn) {
        // A null first operand counts as zero, as does every null in bdn; a null bdn array adds
        // nothing.
        if (bd1 == null) bd1 = BigDecimal.ZERO;
        if (bdn != null) {
            for (BigDecimal bd : bdn) {
                //为空则取0
                if (bd == null) bd = BigDecimal.ZERO;
                bd1 = bd1.add(bd);
            }
        }
        // Rounding happens once on the final sum, for example 1.005 + 0.001 at decimal 2 gives
        // 1.01.
        return bd1.setScale(decimal, BigDecimal.ROUND_HALF_UP);//四舍五入
    }

    /**
     * 繁多数字相减
     *
     * @param isMoney
     * @param bd1
     * @param bdn
     * @return bd1 - b2 - ... - bn  isMoney=true时，如果小于0,返回0
     */
    public static BigDecimal safeSubTract(boolean isMoney, BigDecimal bd1, BigDecimal... bdn) {
        if (bd1 == null) bd1 = BigDecimal.ZERO;
        if (bdn != null) {
            for (BigDecimal bd : bdn) {
                //为空则取0
                if (bd == null) bd = BigDecimal.ZERO;
                bd1 = bd1.subtract(bd);
            }
        }

        // With isMoney the result is floored at zero, for example 5 - 8 returns 0 instead of -3.
        if (isMoney && bd1.compareTo(BigDecimal.ZERO) == -1) {
            return BigDecimal.ZERO;
        } else {
            return bd1;
        }

    }

    /**
     * 除法
     *
     * @param dividend
     * @param divisor
     * @param defaultValue 当出现除数为0的异常时，设置返回默认值
     * @param scale        保留的小数位数
     * @return
     */
    public static <T extends Number> BigDecimal safeDivide(T dividend, T divisor, BigDecimal defaultValue, int scale) {
        // A null operand returns defaultValue; a zero divisor throws inside divide and also falls
        // back to defaultValue.
        if (dividend == null || divisor == null) return defaultValue;
        BigDecimal bc = defaultValue;
        try {
            // Operands pass through doubleValue, so long values beyond double precision lose
            // digits before dividing.
            bc = BigDecimal.valueOf(dividend.doubleValue()).divide(BigDecimal.valueOf(divisor.doubleValue()), scale, BigDecimal.ROUND_HALF_UP);
        } catch (Exception e) {

        }
        return bc;
    }

    /**
     * 乘法
     *
     * @param bd1
     * @param bd2
     * @return bd1 * bd2
     */
    public static <T extends Number> BigDecimal safeMultiply(T bd1, T bd2, int scale) {
        // A null operand yields zero rather than defaultValue as safeDivide does.
        if (bd1 == null || bd2 == null) return BigDecimal.ZERO;
        return BigDecimal.valueOf(bd1.doubleValue()).multiply(BigDecimal.valueOf(bd2.doubleValue())).setScale(scale, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * @param number
     * @param pattern 例如要保留两位小数,pattern = "#0.00"
     * @return
     */
    public static String format(Number number, String pattern) {
        DecimalFormat formater = new DecimalFormat(pattern);

        String newNumber;
        try {
            newNumber = formater.format(number);
        } catch (Exception e) {
            // If formatting throws, the plain toString text is returned; a null number still
            // throws here.
            newNumber = number.toString();
        }
        return newNumber;
    }

    public static <T> double add(T obj1, T obj2) {
        if (obj1 == null || obj2 == null) return BigDecimal.ZERO.doubleValue();
        // Parsing goes through toString, so a non-numeric object throws NumberFormatException.
        BigDecimal b1 = new BigDecimal(obj1.toString());
        BigDecimal b2 = new BigDecimal(obj2.toString());
        return b1.add(b2).doubleValue();
    }

    /**
     * The plain decimal form of d with at least one digit after the point, so 1.0E7 gives
     * "10000000.0" and 1.0E-4 gives "0.00010".
     */
    public static String plainDoubleString(double d) {
        BigDecimal b = new BigDecimal(Double.toString(d));
        return b.scale() < 1 ? b.setScale(1).toPlainString() : b.toPlainString();
    }

    public static <T> double multi(T obj1, T obj2) {
        if (obj1 == null || obj2 == null) return BigDecimal.ZERO.doubleValue();
        BigDecimal b1 = new BigDecimal(obj1.toString());
        BigDecimal b2 = new BigDecimal(obj2.toString());
        return b1.multiply(b2).doubleValue();
    }
}
