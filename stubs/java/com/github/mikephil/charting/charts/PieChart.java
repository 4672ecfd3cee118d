// Stand-in for MPAndroidChart (com.github.mikephil.charting.charts.PieChart), written from the app's calls: draws
// the slices of its PieData (with hole, centre text, labels, values and legend as set), animates them in, turns
// by drag when rotation is on, and highlights a tapped slice, reporting it to the OnChartValueSelectedListener.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.text.DecimalFormat;
import java.util.List;

public class PieChart extends View {
    /**
     * The description is kept but never drawn. The library draws its text in the bottom-right
     * corner unless it is disabled or empty.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint text = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private final int touchSlop;
    private PieData data;
    private OnChartValueSelectedListener listener;
    private boolean usePercentValues;
    private boolean drawEntryLabels = true;
    private boolean drawHole = true;
    private boolean drawCenterText = true;
    private boolean rotationEnabled = true;
    private boolean highlightPerTap = true;
    private CharSequence centerText = "";
    private float offLeft, offTop, offRight, offBottom;
    private String noDataText = "No chart data available.";
    private float entryLabelTextSize = 13f;
    private int entryLabelColor = Color.WHITE;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private float rotationAngle = 270f;
    private float dragDecelerationFrictionCoef = 0.9f;
    private float phase = 1f;
    private int highlighted = -1;
    // Geometry of the last drawing, used to find a tapped slice.
    private float cx, cy, radius, holeEdge, shift;
    private float downX, downY, lastAngle;
    private boolean moved;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private float sp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, getResources().getDisplayMetrics());
    }

    // ---- settings ----

    public void setData(PieData data) {
        this.data = data;
        highlighted = -1;
        invalidate();
    }

    /** Drops the data; the chart shows the no-data text. */
    public void clear() {
        data = null;
        highlighted = -1;
        invalidate();
    }

    public void notifyDataSetChanged() {
        if (data == null || highlighted >= data.getDataSet().getEntries().size()) highlighted = -1;
        invalidate();
    }

    /** Highlights the slice at highs[0].getX(), or none for null/empty; the listener is not called. */
    public void highlightValues(Highlight[] highs) {
        highlighted = highs == null || highs.length == 0 ? -1 : (int) highs[0].getX();
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    /** true: values are shown as each slice's share of the total, in %. */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    /** Kept with the chart; a drag turns the pie only while the finger moves, with no fling. */
    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, coef));
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    /** Extra space around the chart, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        offLeft = left;
        offTop = top;
        offRight = right;
        offBottom = bottom;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    /** In sp; 0 draws no labels. */
    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    /** In % of the pie's radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    /** The ring around the hole, in % of the pie's radius. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    /** Grows the slices from nothing to their full size over {@code durationMillis}. */
    public void animateY(int durationMillis, Easing.EasingOption easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phase = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        phase = 0f;
        animator.start();
    }

    // ---- drawing ----

    private float total(List<PieEntry> entries) {
        float total = 0;
        for (PieEntry e : entries) total += Math.abs(e.getValue());
        return total;
    }

    private String valueText(PieDataSet set, PieEntry e, float total) {
        float v = usePercentValues ? Math.abs(e.getValue()) / total * 100f : e.getValue();
        return set.getValueFormatter() != null ? set.getValueFormatter().getFormattedValue(v) : new DecimalFormat("###,###,##0.0").format(v);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<PieEntry> entries = data == null ? null : data.getDataSet().getEntries();
        float total = entries == null ? 0 : total(entries);
        if (entries == null || entries.isEmpty() || total == 0) {
            text.setTextAlign(Paint.Align.CENTER);
            text.setTextSize(sp(12));
            text.setColor(Color.rgb(247, 189, 51));
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, text);
            return;
        }
        PieDataSet set = data.getDataSet();
        RectF area = new RectF(dp(offLeft), dp(offTop), getWidth() - dp(offRight), getHeight() - dp(offBottom));
        if (legend.isEnabled()) drawLegend(canvas, set, area);
        shift = dp(set.getSelectionShift());
        boolean outside = set.isDrawValuesEnabled() && set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float r = Math.min(area.width(), area.height()) / 2f - shift;
        if (outside) r /= 1f + set.getValueLinePart1Length() + 0.25f;
        if (r <= 0) return;
        cx = area.centerX();
        cy = area.centerY();
        radius = r;
        boolean hole = drawHole && holeRadius > 0;
        holeEdge = hole ? r * holeRadius / 100f : 0;

        float space = (float) Math.toDegrees(dp(set.getSliceSpace()) / r);
        float angle = rotationAngle;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < entries.size(); i++) {
            float sweep = Math.abs(entries.get(i).getValue()) / total * 360f * phase;
            float rr = i == highlighted ? r + shift : r;
            box.set(cx - rr, cy - rr, cx + rr, cy + rr);
            paint.setColor(set.getColor(i));
            float drawn = sweep > space ? sweep - space : sweep;
            canvas.drawArc(box, angle + (sweep - drawn) / 2f, drawn, true, paint);
            angle += sweep;
        }
        if (drawHole && transparentCircleRadius > holeRadius) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, r * transparentCircleRadius / 100f, paint);
        }
        if (hole) {
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, holeEdge, paint);
        }

        angle = rotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            PieEntry e = entries.get(i);
            float sweep = Math.abs(e.getValue()) / total * 360f * phase;
            double mid = Math.toRadians(angle + sweep / 2f);
            float cos = (float) Math.cos(mid), sin = (float) Math.sin(mid);
            float labelRadius = (holeEdge + r) / 2f;
            boolean label = drawEntryLabels && entryLabelTextSize > 0 && e.getLabel() != null && e.getLabel().length() > 0;
            if (label) {
                text.setTextAlign(Paint.Align.CENTER);
                text.setTextSize(sp(entryLabelTextSize));
                text.setColor(entryLabelColor);
                canvas.drawText(e.getLabel(), cx + cos * labelRadius, cy + sin * labelRadius, text);
            }
            if (set.isDrawValuesEnabled()) {
                text.setTextSize(sp(set.getValueTextSize()));
                text.setColor(set.getValueTextColor());
                String value = valueText(set, e, total);
                if (outside) {
                    float p1 = r * set.getValueLinePart1OffsetPercentage() / 100f;
                    float p2 = r * (1f + set.getValueLinePart1Length());
                    float x1 = cx + cos * p2, y1 = cy + sin * p2;
                    float side = cos >= 0 ? 1f : -1f;
                    float x2 = x1 + side * r * set.getValueLinePart2Length();
                    // Leader lines take the value text colour here. In the library, PieDataSet has
                    // its own value line colour, black by default, which is set with
                    // setValueLineColor.
                    paint.setColor(set.getValueTextColor());
                    paint.setStrokeWidth(dp(1));
                    canvas.drawLine(cx + cos * p1, cy + sin * p1, x1, y1, paint);
                    canvas.drawLine(x1, y1, x2, y1, paint);
                    text.setTextAlign(side > 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                    canvas.drawText(value, x2 + side * dp(2), y1 + text.getTextSize() / 3f, text);
                } else {
                    text.setTextAlign(Paint.Align.CENTER);
                    float y = cy + sin * labelRadius + (label ? text.getTextSize() : 0);
                    canvas.drawText(value, cx + cos * labelRadius, y, text);
                }
            }
            angle += sweep;
        }

        if (drawCenterText && centerText.length() > 0) {
            int width = (int) (hole ? holeEdge * 1.6f : r);
            if (width > 0) {
                text.setTextAlign(Paint.Align.LEFT);
                text.setTextSize(sp(12));
                text.setColor(Color.BLACK);
                StaticLayout layout = new StaticLayout(centerText, text, width, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
                canvas.save();
                canvas.translate(cx - width / 2f, cy - layout.getHeight() / 2f);
                layout.draw(canvas);
                canvas.restore();
            }
        }
    }

    /** Draws the legend and, unless it is drawn inside, takes its strip out of {@code area}. */
    private void drawLegend(Canvas canvas, PieDataSet set, RectF area) {
        List<PieEntry> entries = set.getEntries();
        float square = dp(8), gap = dp(4), spacing = dp(8);
        text.setTextAlign(Paint.Align.LEFT);
        text.setTextSize(sp(10));
        float line = text.getFontSpacing() + gap;
        boolean vertical = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float[] widths = new float[entries.size()];
        float w = 0;
        for (int i = 0; i < entries.size(); i++) {
            String label = entries.get(i).getLabel() == null ? "" : entries.get(i).getLabel();
            widths[i] = square + gap + text.measureText(label);
            w = vertical ? Math.max(w, widths[i]) : w + widths[i] + (i > 0 ? spacing : 0);
        }
        float h = vertical ? line * entries.size() : line;
        float x = legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT ? area.right - w
                : legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT ? area.left : area.centerX() - w / 2f;
        float y = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP ? area.top
                : legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM ? area.bottom - h : area.centerY() - h / 2f;
        boolean rtl = legend.getDirection() == Legend.LegendDirection.RIGHT_TO_LEFT;
        float ix = x, iy = y;
        for (int i = 0; i < entries.size(); i++) {
            String label = entries.get(i).getLabel() == null ? "" : entries.get(i).getLabel();
            float itemLeft = vertical && rtl ? x + w - widths[i] : ix;
            float squareLeft = rtl ? itemLeft + widths[i] - square : itemLeft;
            float textLeft = rtl ? itemLeft : itemLeft + square + gap;
            paint.setColor(set.getColor(i));
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRect(squareLeft, iy + (line - square) / 2f, squareLeft + square, iy + (line + square) / 2f, paint);
            text.setColor(Color.BLACK);
            canvas.drawText(label, textLeft, iy + line / 2f - (text.ascent() + text.descent()) / 2f, text);
            if (vertical) iy += line;
            else ix += widths[i] + spacing;
        }
        if (legend.isDrawInsideEnabled()) return;
        if (vertical && legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) area.right -= w + spacing;
        else if (vertical && legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT) area.left += w + spacing;
        else if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) area.top += h + spacing;
        else if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM) area.bottom -= h + spacing;
    }

    // ---- touch ----

    private float angleOf(float x, float y) {
        float a = (float) Math.toDegrees(Math.atan2(y - cy, x - cx));
        return a < 0 ? a + 360f : a;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (data == null || radius <= 0) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                moved = false;
                lastAngle = angleOf(downX, downY);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!moved && Math.hypot(ev.getX() - downX, ev.getY() - downY) > touchSlop) moved = true;
                if (moved && rotationEnabled) {
                    float a = angleOf(ev.getX(), ev.getY());
                    rotationAngle = (rotationAngle + a - lastAngle + 360f) % 360f;
                    lastAngle = a;
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!moved && highlightPerTap) tap(ev.getX(), ev.getY());
                return true;
            default:
                return true;
        }
    }

    private void tap(float x, float y) {
        List<PieEntry> entries = data.getDataSet().getEntries();
        float total = total(entries);
        double dist = Math.hypot(x - cx, y - cy);
        int index = -1;
        if (total > 0 && dist <= radius + shift && dist >= holeEdge) {
            float rel = (angleOf(x, y) - rotationAngle + 720f) % 360f;
            float end = 0;
            for (int i = 0; i < entries.size(); i++) {
                end += Math.abs(entries.get(i).getValue()) / total * 360f;
                if (rel < end) {
                    index = i;
                    break;
                }
            }
        }
        highlighted = index == highlighted ? -1 : index;
        invalidate();
        if (listener == null) return;
        if (highlighted < 0) {
            listener.onNothingSelected();
        } else {
            PieEntry e = entries.get(highlighted);
            listener.onValueSelected(e, new Highlight(highlighted, e.getValue()));
        }
    }
}
