/*
 * Adds nothing of its own: each constructor passes straight to MoneyEditText, so it gets the same
 * number input type, the same two-decimal filter and getMoneyText.
 */
package andr.members2.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same amount box as MoneyEditText; the layouts and bindings that name this type use it for
 * quantities and amounts alike.
 */
public class MoneyEditText1 extends MoneyEditText {

    public MoneyEditText1(Context context) {
        super(context);
    }

    public MoneyEditText1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MoneyEditText1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
