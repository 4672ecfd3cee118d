// Stand-in for MPAndroidChart (com.github.mikephil.charting.data.Entry): one value of a chart.
package com.github.mikephil.charting.data;

public class Entry {
    /**
     * Only y is kept here, whereas the library's Entry also holds an x.
     */
    private final float y;

    public Entry(float y) {
        this.y = y;
    }

    public float getY() {
        return y;
    }
}
