// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), written from the app's calls:
// a layout around one content view. Pulling down past the header refreshes, pulling up past the footer (or
// scrolling to the end of the list) loads more; each calls its listener until finishRefresh/finishLoadMore.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ScrollingView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;

    private final TextView header;
    private final TextView footer;
    private final int extent;
    private final int touchSlop;
    private boolean enableRefresh;
    private boolean enableLoadMore;
    private boolean enableAutoLoadMore;
    private boolean noMoreData;
    private int state = IDLE;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private float downY;
    /** 0: not dragging, 1: pulling the header down, -1: pulling the footer up. */
    private int dragDir;
    private boolean wasAtEnd;

    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            View t = target();
            // Only a list that was scrolled away from its top and just reached its end loads more.
            boolean atEnd = t != null && t.canScrollVertically(-1) && !t.canScrollVertically(1);
            if (atEnd && !wasAtEnd && enableAutoLoadMore && state == IDLE && canLoadMore()) {
                startLoadMore();
            }
            wasAtEnd = atEnd;
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        extent = (int) (60 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        enableRefresh = flag(attrs, "srlEnableRefresh");
        enableLoadMore = flag(attrs, "srlEnableLoadMore");
        enableAutoLoadMore = flag(attrs, "srlEnableAutoLoadMore");
        header = label(context);
        footer = label(context);
        addView(header);
        addView(footer);
        showIdleTexts();
    }

    /** A true/false layout attribute, found by its name only; true when absent. */
    private static boolean flag(AttributeSet attrs, String name) {
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) return attrs.getAttributeBooleanValue(i, true);
        }
        return true;
    }

    private TextView label(Context context) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.GRAY);
        tv.setTextSize(14);
        return tv;
    }

    private void showIdleTexts() {
        header.setText("下拉可以刷新");
        footer.setText(noMoreData ? "没有更多数据了" : "上拉加载更多");
    }

    /** The content view: the first child that is not the header or the footer. */
    private View content() {
        // Children after the content view are neither measured nor laid out here, whereas the
        // library can take a header and a footer from among its children.
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c != header && c != footer) return c;
        }
        return null;
    }

    /** The view that scrolls: the content itself or its first scrolling descendant. */
    private View target() {
        View c = content();
        View found = c == null ? null : findScrolling(c);
        return found != null ? found : c;
    }

    private static View findScrolling(View v) {
        if (v instanceof AbsListView || v instanceof ScrollView || v instanceof ScrollingView) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = findScrolling(g.getChildAt(i));
                if (f != null) return f;
            }
        }
        return null;
    }

    private boolean canLoadMore() {
        return enableLoadMore && !noMoreData;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        View c = content();
        int width = MeasureSpec.getSize(widthSpec);
        int height = MeasureSpec.getSize(heightSpec);
        if (c != null && c.getVisibility() != GONE) {
            measureChildWithMargins(c, widthSpec, 0, heightSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) c.getLayoutParams();
            width = resolveSize(c.getMeasuredWidth() + lp.leftMargin + lp.rightMargin + getPaddingLeft() + getPaddingRight(), widthSpec);
            height = resolveSize(c.getMeasuredHeight() + lp.topMargin + lp.bottomMargin + getPaddingTop() + getPaddingBottom(), heightSpec);
        }
        int w = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int h = MeasureSpec.makeMeasureSpec(extent, MeasureSpec.EXACTLY);
        header.measure(w, h);
        footer.measure(w, h);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View c = content();
        if (c != null && c.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) c.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            int top = getPaddingTop() + lp.topMargin;
            c.layout(left, top, left + c.getMeasuredWidth(), top + c.getMeasuredHeight());
        }
        // Header above the top edge and footer below the bottom one; scrolling this layout reveals them.
        header.layout(0, -extent, r - l, 0);
        footer.layout(0, b - t, r - l, b - t + extent);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        super.onDetachedFromWindow();
    }

    /** Starts a drag when the content cannot scroll further in the direction of the finger. */
    private boolean startDrag(float y) {
        float dy = y - downY;
        if (state != IDLE || Math.abs(dy) <= touchSlop) return false;
        View t = target();
        if (dy > 0 && enableRefresh && (t == null || !t.canScrollVertically(-1))) {
            dragDir = 1;
        } else if (dy < 0 && canLoadMore() && (t == null || !t.canScrollVertically(1))) {
            dragDir = -1;
        }
        return dragDir != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDir = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragDir == 0) startDrag(ev.getY());
                break;
            default:
                break;
        }
        return dragDir != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragDir == 0 && !startDrag(ev.getY())) return true;
                int offset = (int) ((downY - ev.getY()) / 2);
                offset = dragDir > 0 ? Math.min(0, offset) : Math.max(0, offset);
                scrollTo(0, offset);
                boolean past = Math.abs(offset) >= extent;
                if (dragDir > 0) header.setText(past ? "释放立即刷新" : "下拉可以刷新");
                else footer.setText(past ? "释放立即加载" : "上拉加载更多");
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int dir = dragDir;
                dragDir = 0;
                boolean release = ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(getScrollY()) >= extent;
                if (release && dir > 0) {
                    startRefresh();
                } else if (release && dir < 0) {
                    startLoadMore();
                } else {
                    reset();
                }
                return true;
            default:
                return true;
        }
    }

    private void startRefresh() {
        state = REFRESHING;
        scrollTo(0, -extent);
        header.setText("正在刷新...");
        if (refreshListener != null) refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        state = LOADING;
        scrollTo(0, extent);
        footer.setText("正在加载...");
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
    }

    private void reset() {
        state = IDLE;
        scrollTo(0, 0);
        showIdleTexts();
    }

    @Override
    public boolean autoRefresh() {
        if (state != IDLE || !enableRefresh) return false;
        state = REFRESHING;
        scrollTo(0, -extent);
        header.setText("正在刷新...");
        // Like the library, the listener runs on a later pass of the UI loop, after the caller's code.
        post(new Runnable() {
            @Override
            public void run() {
                if (state == REFRESHING && refreshListener != null) refreshListener.onRefresh(SmartRefreshLayout.this);
            }
        });
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        // The success flag is ignored here and the header snaps shut at once, whereas the library
        // hands the flag to its header and animates the close.
        if (state == REFRESHING) reset();
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        // As in finishRefresh, success is ignored and the footer closes at once instead of
        // animating as it does in the library.
        if (state == LOADING) reset();
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (state == LOADING && noMoreData) reset();
        else if (state == IDLE) showIdleTexts();
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }
}
