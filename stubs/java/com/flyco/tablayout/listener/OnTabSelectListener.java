// Stand-in for FlycoTabLayout (com.flyco.tablayout.listener.OnTabSelectListener): tab tap callbacks.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    /** A tab other than the current one was tapped (it is now the current one). */
    void onTabSelect(int position);

    /** The current tab was tapped again. */
    void onTabReselect(int position);
}
