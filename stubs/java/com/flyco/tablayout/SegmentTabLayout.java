// Stand-in for FlycoTabLayout (com.flyco.tablayout.SegmentTabLayout), written from the app's calls: a row of tabs
// from setTabData; a tapped tab becomes current and is reported to the OnTabSelectListener.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class SegmentTabLayout extends TabStrip {
    private OnTabSelectListener listener;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabData(String[] titles) {
        if (titles == null || titles.length == 0) throw new IllegalStateException("Titles can not be NULL or EMPTY !");
        setTitles(titles);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /** Makes tab {@code index} the current one, without calling the listener. */
    public void setCurrentTab(int index) {
        select(index);
    }

    @Override
    void onTabClick(int index, boolean reselect) {
        if (listener == null) return;
        if (reselect) listener.onTabReselect(index);
        else listener.onTabSelect(index);
    }
}
