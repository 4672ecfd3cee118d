/*
 * Number-only edit box. Its filter checks the whole text an edit would produce and drops the edit
 * if the result no longer looks like an amount. getMoneyText then turns a half-typed amount into a
 * complete one. setFilters replaces any filters set earlier, including those from XML.
 */
package andr.members2.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.AttributeSet;

/**
 * Edit box for an amount of money: digits with at most one point and two decimals (a leading
 * minus sign is let through when the input type allows signed numbers).
 */
public class MoneyEditText extends AppCompatEditText {

    public MoneyEditText(Context context) {
        super(context);
        init();
    }

    public MoneyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MoneyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // A number input type given in XML, signed or not, is kept; any other input class is
        // replaced by unsigned decimal.
        if ((getInputType() & InputType.TYPE_MASK_CLASS) != InputType.TYPE_CLASS_NUMBER) {
            setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
        setFilters(new InputFilter[]{new MoneyFilter()});
    }

    /**
     * The amount as typed, made whole: "" stays "", ".5" gives "0.5", "12." gives "12".
     */
    public String getMoneyText() {
        String s = getText() == null ? "" : getText().toString().trim();
        // The order of these steps matters: "-." first loses its point, becomes "-" and then "";
        // "-.5" becomes "-0.5".
        if (s.endsWith(".")) s = s.substring(0, s.length() - 1);
        if (s.startsWith(".")) s = "0" + s;
        else if (s.startsWith("-.")) s = "-0" + s.substring(1);
        if (s.equals("-")) s = "";
        return s;
    }

    /**
     * Accepts an edit only if the resulting text is still an amount with two decimals at most.
     */
    static class MoneyFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                    + dest.subSequence(dend, dest.length());
            // Returning null keeps the edit and "" drops it. Typing 4 after "12.3" gives "12.34"
            // and is kept, while another digit gives "12.345" and is dropped; "", "-" and "." also
            // match.
            return result.matches("-?\\d*(\\.\\d{0,2})?") ? null : "";
        }
    }
}
