// Stand-in for MPAndroidChart (com.github.mikephil.charting.components.Description). The app only switches the
// description off; this chart draws none, so only the switch is kept.
package com.github.mikephil.charting.components;

public class Description {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
