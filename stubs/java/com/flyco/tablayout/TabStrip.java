// Stand-in for FlycoTabLayout (com.flyco.tablayout): the row of tab titles shared by the two tab layouts here.
// Tapping a tab selects it (underlined, highlighted) and reports it to onTabClick.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

abstract class TabStrip extends LinearLayout {
    private static final int SELECTED = 0xFF3F8CFF;
    private final Paint indicator = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int current = -1;

    TabStrip(Context context, AttributeSet attrs) {
        // The AttributeSet only reaches LinearLayout. FlycoTabLayout reads its tl_ attributes for
        // indicator, text colours and sizes, while this stub always uses the fixed SELECTED blue
        // and dark grey.
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        indicator.setColor(SELECTED);
    }

    void setTitles(CharSequence[] titles) {
        removeAllViews();
        current = -1;
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setText(titles[i]);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean reselect = index == current;
                    select(index);
                    onTabClick(index, reselect);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        if (titles.length > 0) select(0);
    }

    /** Marks tab {@code index} as the current one, without reporting it. */
    void select(int index) {
        current = index;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setTextColor(i == index ? SELECTED : Color.DKGRAY);
        }
        invalidate();
    }

    /** Called when the user taps a tab; reselect: it was already the current one. */
    abstract void onTabClick(int index, boolean reselect);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (current < 0 || current >= getChildCount()) return;
        View tab = getChildAt(current);
        float height = 2 * getResources().getDisplayMetrics().density;
        canvas.drawRect(tab.getLeft(), getHeight() - height, tab.getRight(), getHeight(), indicator);
    }
}
