/*
 * Keeps one number, scrollPos, for how far the wheel has turned and derives the rest from it: the
 * current item is scrollPos divided by the row height, rounded, and onDraw places each row
 * relative to it. Drags move scrollPos directly. On release, a Scroller flings or snaps it,
 * stepped about every 16 ms by a main-thread Handler until settle finds it on a row. The adapter's
 * rows are measured, laid out and drawn by this view itself, never added as children.
 */
package andr.members2.widget.dateview.view.wheelview;

import andr.members2.widget.dateview.view.wheelview.adapter.AbstractWheelTextAdapter1;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker wheel: shows visibleItems rows of its adapter with the current one in the
 * middle between two lines. Dragging or flinging turns it; it always comes to rest on an item.
 * Each item's row is made once, in item order, when the adapter is set (and again if the
 * adapter's count changes).
 */
public class WheelView extends View {
    /**
     * Milliseconds for an animated move to another item; snapping to the nearest row after a
     * release takes half as long.
     */
    private static final int SCROLL_TIME = 400;

    private AbstractWheelTextAdapter1 adapter;
    private final List<View> items = new ArrayList<>();
    /**
     * Only handed to the adapter as the parent of new rows; the rows are never added to it.
     */
    private final FrameLayout itemParent;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private final Scroller scroller;
    /** Drives the turning; unlike View.post it also runs while the wheel is not attached. */
    private final Handler animHandler = new Handler(Looper.getMainLooper());
    private final Paint linePaint = new Paint();
    /**
     * Slowest release speed, in pixels per second, that still counts as a fling.
     */
    private final int minFlingVelocity;
    private VelocityTracker velocityTracker;
    private int visibleItems = 5;
    private int currentItem;
    /**
     * Height of the tallest row, measured. It is 0 until the first onMeasure, and while it is 0
     * nothing is drawn or dragged.
     */
    private int itemHeight;
    /** Distance the wheel has turned, in pixels: currentItem * itemHeight when at rest. */
    private float scrollPos;
    private float lastY;
    /**
     * True from startScrolling to finishScrolling, so neither notice fires twice in a row.
     */
    private boolean scrolling;

    private final Runnable animStep = new Runnable() {
        @Override
        public void run() {
            // Each frame copies the scroller's position, lets the current item follow it and
            // schedules the next frame. When the scroller is done, settle either starts a short
            // snap, which comes back here, or finishes.
            if (scroller.computeScrollOffset()) {
                scrollPos = scroller.getCurrY();
                updateCurrent();
                invalidate();
                animHandler.postDelayed(this, 16);
            } else {
                settle();
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemParent = new FrameLayout(context);
        scroller = new Scroller(context);
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
        linePaint.setColor(Color.parseColor("#DDDDDD"));
        linePaint.setStrokeWidth(2);
    }

    public void setVisibleItems(int count) {
        // At least 1, so the measured height never collapses to the padding alone.
        visibleItems = Math.max(1, count);
        requestLayout();
    }

    public void setViewAdapter(AbstractWheelTextAdapter1 viewAdapter) {
        adapter = viewAdapter;
        buildItems();
        // Keeps the position valid for a shorter list: at position 30 with 28 new rows it moves to
        // 27, without telling the changing listeners.
        if (currentItem >= items.size()) currentItem = Math.max(0, items.size() - 1);
        // While itemHeight is still 0 this gives 0; onMeasure recomputes it once the rows have a
        // height.
        scrollPos = currentItem * itemHeight;
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /**
     * Moves to index (clamped to the items); animated, it turns there and tells the scrolling
     * listeners. Ignored while there is no item.
     */
    public void setCurrentItem(int index, boolean animated) {
        if (adapter == null || adapter.getItemsCount() == 0) return;
        index = Math.max(0, Math.min(index, adapter.getItemsCount() - 1));
        // For the same item nothing happens and no listener is told, even when animated.
        if (index == currentItem) return;
        if (animated) {
            startScrolling();
            // Before the first measure there is no distance to animate, so an animated call jumps
            // instead, and the finishScrolling below closes the notice it started.
            if (itemHeight > 0) {
                scroller.forceFinished(true);
                // The distance runs from the current offset to the target row: offset 120, target
                // 5 and 40 px rows give 200 - 120 = 80 px.
                scroller.startScroll(0, Math.round(scrollPos), 0, index * itemHeight - Math.round(scrollPos), SCROLL_TIME);
                animHandler.removeCallbacks(animStep);
                animHandler.post(animStep);
                return;
            }
        }
        // Any running turn is stopped first, so it cannot move the wheel away from the jump.
        scroller.forceFinished(true);
        animHandler.removeCallbacks(animStep);
        int old = currentItem;
        currentItem = index;
        scrollPos = index * itemHeight;
        notifyChanged(old, index);
        invalidate();
        if (animated) finishScrolling();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    private void buildItems() {
        items.clear();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getItemsCount(); i++) {
            items.add(adapter.getItem(i, null, itemParent));
        }
    }

    private void notifyChanged(int oldValue, int newValue) {
        // Iterates over a copy, so a listener may add listeners while it is being told.
        for (OnWheelChangedListener l : new ArrayList<>(changingListeners)) l.onChanged(this, oldValue, newValue);
    }

    private void startScrolling() {
        if (scrolling) return;
        scrolling = true;
        for (OnWheelScrollListener l : new ArrayList<>(scrollingListeners)) l.onScrollingStarted(this);
    }

    private void finishScrolling() {
        if (!scrolling) return;
        scrolling = false;
        for (OnWheelScrollListener l : new ArrayList<>(scrollingListeners)) l.onScrollingFinished(this);
        invalidate();
    }

    private int maxScroll() {
        // Offset of the last row: 12 rows of 40 px give 440, and no rows give 0.
        return Math.max(0, (items.size() - 1) * itemHeight);
    }

    private void updateCurrent() {
        if (itemHeight <= 0 || items.isEmpty()) return;
        // The nearest row wins: offset 130 with 40 px rows is 3.25, so item 3, while 150 is 3.75,
        // so item 4. Listeners are told each time the rounded row changes, during drags and
        // animations alike.
        int index = Math.max(0, Math.min(Math.round(scrollPos / itemHeight), items.size() - 1));
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            notifyChanged(old, index);
        }
    }

    /** After a drag or fling: turns to the nearest item, then ends the scrolling. */
    private void settle() {
        int target = currentItem * itemHeight;
        int from = Math.round(scrollPos);
        // Within a pixel counts as on the row; otherwise a snap of half SCROLL_TIME runs and ends
        // back here.
        if (Math.abs(from - target) >= 1) {
            scroller.startScroll(0, from, 0, target - from, SCROLL_TIME / 2);
            animHandler.post(animStep);
        } else {
            scrollPos = target;
            invalidate();
            finishScrolling();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The rows are rebuilt when the adapter's count has changed since they were made.
        if (adapter != null && adapter.getItemsCount() != items.size()) buildItems();
        int maxWidth = 0;
        int maxHeight = 0;
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (View item : items) {
            // Unspecified specs give each row its natural size; the widest and the tallest row
            // decide the wheel's own size.
            item.measure(unspecified, unspecified);
            maxWidth = Math.max(maxWidth, item.getMeasuredWidth());
            maxHeight = Math.max(maxHeight, item.getMeasuredHeight());
        }
        itemHeight = maxHeight;
        int width = resolveSize(maxWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        // Example: 40 px rows with 5 visible give 200 px plus padding, unless the parent fixes the
        // height.
        int height = resolveSize(itemHeight * visibleItems + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        // Re-derives the offset for the new row height, except mid-turn, when the offset is in
        // use.
        if (!scrolling) scrollPos = currentItem * itemHeight;
    }

    private void layoutItem(View item) {
        int width = Math.max(0, getWidth() - getPaddingLeft() - getPaddingRight());
        // Rows get the content width and exactly itemHeight, so shorter rows stretch to the common
        // height.
        item.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY));
        item.layout(0, 0, width, itemHeight);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (View item : items) layoutItem(item);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A changed count found while drawing rebuilds the rows, then waits for a new measure
        // before drawing them.
        if (adapter != null && adapter.getItemsCount() != items.size()) {
            buildItems();
            requestLayout();
            return;
        }
        if (itemHeight <= 0) return;
        // Top of the middle row: a 200 px wheel with 40 px rows puts it at 80, and the two lines
        // drawn at the end frame this row.
        float centerTop = (getHeight() - itemHeight) / 2f;
        for (int i = 0; i < items.size(); i++) {
            // Row i sits i rows below the middle, shifted up by the offset; at rest on item 2 with
            // 40 px rows, row 2 lands at 80.
            float top = centerTop + i * itemHeight - scrollPos;
            if (top + itemHeight < 0 || top > getHeight()) continue;
            View item = items.get(i);
            // Rows that were laid out for an older width are laid out again before drawing.
            if (item.isLayoutRequested() || item.getWidth() != getWidth() - getPaddingLeft() - getPaddingRight()) {
                layoutItem(item);
            }
            canvas.save();
            canvas.translate(getPaddingLeft(), top);
            item.draw(canvas);
            canvas.restore();
        }
        canvas.drawLine(0, centerTop, getWidth(), centerTop, linePaint);
        canvas.drawLine(0, centerTop + itemHeight, getWidth(), centerTop + itemHeight, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returns true even when the wheel cannot turn, so the event counts as handled here.
        if (!isEnabled() || adapter == null || items.isEmpty() || itemHeight <= 0) return true;
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // A touch stops any running fling or snap where it is.
                scroller.forceFinished(true);
                animHandler.removeCallbacks(animStep);
                // Keeps a scrolling parent from taking over the gesture.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastY;
                lastY = event.getY();
                if (dy != 0) {
                    startScrolling();
                    // A finger moving down (dy > 0) lowers the offset and shows earlier items; the
                    // offset stays between 0 and maxScroll.
                    scrollPos = Math.max(0, Math.min(scrollPos - dy, maxScroll()));
                    updateCurrent();
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                // No move turned the wheel and no animation was running, so the release counts as
                // a tap.
                if (event.getActionMasked() == MotionEvent.ACTION_UP && !scrolling) {
                    // A tap above or below the middle row turns the wheel one item that way.
                    float centerTop = (getHeight() - itemHeight) / 2f;
                    int step = event.getY() < centerTop ? -1 : event.getY() > centerTop + itemHeight ? 1 : 0;
                    if (step != 0) setCurrentItem(currentItem + step, true);
                    break;
                }
                if (Math.abs(velocity) > minFlingVelocity) {
                    // Negated because a finger moving up has negative velocity but should raise
                    // the offset. The fling is bounded by 0 and maxScroll, and animStep snaps to a
                    // row once it stops.
                    scroller.fling(0, Math.round(scrollPos), 0, -velocity, 0, 0, 0, maxScroll());
                    animHandler.post(animStep);
                } else {
                    // A slow release snaps straight to the nearest row.
                    settle();
                }
                break;
            default:
                break;
        }
        return true;
    }
}
