/*
 * Evaluates a flat arithmetic string with + - * / and no parentheses. getCacluteMain splits on +
 * and -, and hands each term holding * or / to getCaculateUnder, which folds it left to right in
 * double arithmetic. It then folds the terms left to right with BigDecimal and rounds the result
 * to two decimals half-up.
 */
package andr.members2.utils;

import java.math.BigDecimal;

/**
* 表达式的计算
*/
public class CalcTool {

    /**
     * 传入一个字符串，返回一个算式的计算结果
     * @param caculateStr
     * @return
     */
    public static String getCacluteMain(String caculateStr) {
        // A leading minus turns the input into 0 minus the rest, so "-3+5" becomes "0-3+5" and
        // gives "2.00". After this the first character is never '-', so the later leading-minus
        // branches do not run.
        if (caculateStr.charAt(0) == '-') {
            caculateStr = "0" + caculateStr;
        }
        // Splitting on + and - keeps the terms in order; the k-th operator found below sits
        // between term k and term k+1.
        String[] str = caculateStr.split("[+-]");
        //计算除法与乘法
        for (int i = 0; i < str.length; i++) {
            // indexOf > 0 means a term starting with * or / is left as it is.
            if (str[i].indexOf("/") > 0 || str[i].indexOf("*") > 0) {
                str[i] = getCaculateUnder(str[i]);
            }
        }
        //算式中出现的加减法统一封装，进行计算
        char[] opter = new char[50];
        char[] c = caculateStr.toCharArray();
        int t = 0;
        for (int i = 0; i < c.length; i++) {
            if (c[i] == '+') {
                opter[t] = '+';
                t++;
            }
            if (c[i] == '-') {
                opter[t] = '-';
                t++;
            }
        }
        // There is room for at most 50 terms. Unused slots stay null and are skipped in the fold.
        BigDecimal[] num = new BigDecimal[50];
        for (int i = 0; i < str.length; i++) {
            if (caculateStr.charAt(0) == '-' && i == 0) {
                num[i] = new BigDecimal("-" + str[i]);
            } else {
                // An empty term, as between two adjacent signs, leaves num[i] null. The fold then
                // drops it together with the operator before it, so "5--3" gives "2.00".
                if (str[i].equals("")) {
                    continue;
                }
                num[i] = new BigDecimal(str[i]);
            }
        }
        // Term i is combined with opter[i-1]. The loop walks every slot rather than stopping at
        // the last term, and relies on the null checks to skip the rest.
        for (int i = 1; i < opter.length; i++) {
            if (caculateStr.charAt(0) == '-') {
                continue;
            }
            if (num[i] == null) {
                continue;
            }
            if (opter[i - 1] == '+') {
                num[0] = num[0].add(num[i]);
            }
            if (opter[i - 1] == '-') {
                num[0] = num[0].subtract(num[i]);
            }
        }
        // Example: "2*3+1" has its first term reduced to "6.0", then 6.0 + 1 = 7.0, which rounds
        // to "7.00".
        BigDecimal b = num[0].setScale(2, BigDecimal.ROUND_HALF_UP);
        //下句转化为普通的包含小数点的字符串显示
        return b.toPlainString();
    }

    /**
     * 计算表达式中的乘法与除法
     * @param under
     * @return
     */
    private static String getCaculateUnder(String under) {
        char[] opter = new char[50];
        double[] num = new double[50];
        // Operand k pairs with operator k-1 in the left-to-right fold below.
        String[] str = under.split("[/*]");
        for (int i = 0; i < str.length; i++) {
            num[i] = Double.parseDouble(str[i]);
        }
        char[] c = under.toCharArray();
        int t = 0;
        // d counts operands, which is always one more than the number of * and / found.
        int d = 1;
        for (int i = 0; i < c.length; i++) {
            if (c[i] == '/') {
                opter[t] = '/';
                t++;
                d++;
            }
            if (c[i] == '*') {
                opter[t] = '*';
                t++;
                d++;
            }
        }
        // There is no precedence between * and /, so "8/2*2" gives 8/2 = 4, then 4*2 = 8.0.
        for (int i = 1; i < d; i++) {
            if (opter[i - 1] == '/') {
                // A zero divisor yields Infinity or NaN. That text then makes new BigDecimal throw
                // NumberFormatException in getCacluteMain.
                num[0] /= num[i];
            }
            if (opter[i - 1] == '*') {
                num[0] *= num[i];
            }
        }
        // Double.toString can give forms such as "1.0E7", which BigDecimal's string constructor
        // still parses.
        Double aa = num[0];
        return aa.toString();
    }
}
