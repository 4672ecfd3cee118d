/*
 * Keeps a numeric field's text within rules after each change: at most one dot, at most two
 * decimals, and optionally no value above max. Edits go to the Editable itself, which makes
 * Android call afterTextChanged again. Each pass fixes one problem and the next pass rechecks.
 */
package andr.members2.utils;

import android.text.Editable;
import android.text.TextWatcher;

import com.orhanobut.logger.Logger;

public class LimitValueTextWatcher implements TextWatcher{

    private boolean isLimitMin = false;
    private boolean isLimitMax = false;
    private double max;
    private double min;


    /**
     * 校验
     */
    public LimitValueTextWatcher(){}

    public LimitValueTextWatcher(boolean isLimit,double max){
        isLimitMax = isLimit;
        this.max = max;
    }

    /**
     * Turns the max check on or off after construction, taking effect from the next edit.
     */
    public void setLimitMax(boolean isLiimit,double max){
        isLimitMax = isLiimit;
        this.max = max;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        Logger.i("数字监听after:" + s.toString());

        // Empty text is skipped, so clearing the field never leads to parsing.
        if (s.toString().length() > 0) {
            decimalLimit(s);
            limitMinMax(s);
        }
    }

    /**
     * 小数点最多保留2位
     *
     * @param s
     */
    private void decimalLimit(Editable s) {
        if (s.toString().contains(".")) {
            int dotCount = keyCount(".", s.toString());

            // A second dot is removed (the last one in the text); otherwise digits past the second
            // decimal are cut, e.g. "1.2345" becomes "1.23".
            if (dotCount > 1) {
                int lastDot = s.toString().lastIndexOf(".");
                s.delete(lastDot, lastDot + 1);
            } else {
                int dotIndex = s.toString().indexOf(".");
                String decimals = s.toString().substring(dotIndex + 1);
                if (decimals.length() > 2) {
                    s.delete(dotIndex + 3, s.length());
                }
            }
        }
    }

    /**
     * 判断是否超过最大值。
     *
     * @param s
     */
    private void limitMinMax(Editable s) {
        // A lone "." is skipped because Double.valueOf cannot parse it.
        if (!s.toString().equals(".")) {
            double inputValue = Double.valueOf(s.toString().trim());
            if (isLimitMax && inputValue > max) {
                // Removes only the last character. For example, with max 100, typing "1000" leaves
                // "100", and that change reruns the check.
                s.delete(s.length() - 1, s.length());
            }
        }
    }

    private static int keyCount(String key, String str) {
        int co = 0;
        int fromIndex = 0;
        while (true) {
            // Each search starts one past the previous hit, so "1.2.3" counts 2.
            int ind = str.indexOf(key, fromIndex);
            if (-1 == ind) {
                break;
            } else {
                fromIndex = ind + 1;
                co++;
            }
        }
        return co;
    }
}
