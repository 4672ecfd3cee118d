// Stand-in for MPAndroidChart (com.github.mikephil.charting.highlight.Highlight): which value is highlighted
// (x: its index in the data set, y: its value).
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float x;
    private final float y;

    public Highlight(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
