// Stand-in for MPAndroidChart (com.github.mikephil.charting.components.Legend): where the chart lists its
// slices (a colour square and a label each); PieChart draws it from these settings.
package com.github.mikephil.charting.components;

public class Legend {
    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }

    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    /** LEFT_TO_RIGHT: square then label; RIGHT_TO_LEFT: label then square. */
    public enum LegendDirection { LEFT_TO_RIGHT, RIGHT_TO_LEFT }

    private boolean enabled = true;
    private LegendHorizontalAlignment horizontal = LegendHorizontalAlignment.LEFT;
    private LegendVerticalAlignment vertical = LegendVerticalAlignment.BOTTOM;
    private LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    private LegendDirection direction = LegendDirection.LEFT_TO_RIGHT;
    private boolean drawInside;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment value) {
        horizontal = value;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return horizontal;
    }

    public void setVerticalAlignment(LegendVerticalAlignment value) {
        vertical = value;
    }

    public LegendVerticalAlignment getVerticalAlignment() {
        return vertical;
    }

    public void setOrientation(LegendOrientation value) {
        orientation = value;
    }

    public LegendOrientation getOrientation() {
        return orientation;
    }

    public void setDirection(LegendDirection value) {
        direction = value;
    }

    public LegendDirection getDirection() {
        return direction;
    }

    /** false: the legend gets its own strip beside the pie instead of overlapping it. */
    public void setDrawInside(boolean drawInside) {
        this.drawInside = drawInside;
    }

    public boolean isDrawInsideEnabled() {
        return drawInside;
    }
}
