/*
 * Grows a zero-height header row with the finger to show a refresh hint, and starts a page load
 * when the list comes to rest with its footer row on screen or when the footer is tapped. Both
 * requests go to the XListViewListener, and mPullRefreshing and mPullLoading block repeats until
 * the caller calls stopRefresh or stopLoadMore. A running refresh also blocks page loads, and
 * every scroll callback still reaches a listener given through setOnScrollListener.
 */
package andr.members2.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * ListView that refreshes when pulled down at its top and loads the next page when scrolled to
 * its end (or when its footer is tapped). The header row counts in getHeaderViewsCount(), so
 * item positions are shifted by it. The caller ends each load with stopRefresh / stopLoadMore.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

    /**
     * Told when the user asks for a refresh or for the next page.
     */
    public interface XListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * Damps the drag by this factor: a 90 px finger move grows the header by 50 px.
     */
    private static final float PULL_RATIO = 1.8f;

    private XListViewListener mListener;
    private OnScrollListener mScrollListener;
    private LinearLayout mHeader;
    private TextView mHeaderHint;
    private TextView mHeaderTime;
    private TextView mFooter;
    /**
     * Header height past which a release starts a refresh, 60 dp; while refreshing, the header is
     * held at exactly this height.
     */
    private int mTriggerHeight;
    /**
     * -1 means no touch is being tracked; onTouchEvent then takes the current y as the start
     * point.
     */
    private float mLastY = -1;
    private boolean mEnablePullRefresh = true;
    private boolean mPullRefreshing;
    private boolean mEnablePullLoad;
    private boolean mPullLoading;

    public XListView(Context context) {
        super(context);
        init(context);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public XListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        float density = getResources().getDisplayMetrics().density;
        mTriggerHeight = (int) (60 * density);
        // Registers through super because the override below only stores an outside listener, and
        // the list must hear its own scroll state to find its end.
        super.setOnScrollListener(this);

        mHeader = new LinearLayout(context);
        mHeader.setOrientation(LinearLayout.VERTICAL);
        mHeader.setGravity(Gravity.CENTER);
        // Height 0 at the start, so the header takes no space; pulling changes this height
        // directly.
        mHeader.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        mHeaderHint = newText(context, "下拉刷新");
        mHeaderTime = newText(context, "");
        mHeaderTime.setVisibility(View.GONE);
        mHeader.addView(mHeaderHint);
        mHeader.addView(mHeaderTime);
        addHeaderView(mHeader, null, false);

        LinearLayout footerWrap = new LinearLayout(context);
        mFooter = newText(context, "查看更多");
        int pad = (int) (12 * density);
        mFooter.setPadding(0, pad, 0, pad);
        mFooter.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Hidden until setPullLoadEnable(true). The text is wrapped so that it can be hidden by
        // visibility alone while the footer row stays in the list.
        mFooter.setVisibility(View.GONE);
        mFooter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        footerWrap.addView(mFooter);
        addFooterView(footerWrap, null, false);
    }

    private static TextView newText(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.GRAY);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tv.setText(text);
        return tv;
    }

    public void setRefreshListViewListener(XListViewListener listener) {
        mListener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        mEnablePullRefresh = enable;
        if (!enable) setHeaderHeight(0);
    }

    public void setPullLoadEnable(boolean enable) {
        mEnablePullLoad = enable;
        // Clears any pending load, so the footer offers the next page again whatever state it was
        // in.
        mPullLoading = false;
        mFooter.setText("查看更多");
        mFooter.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    /**
     * Ends a refresh: the header closes.
     */
    public void stopRefresh() {
        mPullRefreshing = false;
        mHeaderHint.setText("下拉刷新");
        setHeaderHeight(0);
    }

    /**
     * Ends a page load: the footer offers the next page again.
     */
    public void stopLoadMore() {
        mPullLoading = false;
        mFooter.setText("查看更多");
    }

    public void setRefreshTime(String time) {
        mHeaderTime.setText(time);
        mHeaderTime.setVisibility(View.VISIBLE);
    }

    /**
     * The list keeps its own scroll listener (to find its end); this one is told as well.
     */
    @Override
    public void setOnScrollListener(OnScrollListener l) {
        mScrollListener = l;
    }

    private int headerHeight() {
        return mHeader.getLayoutParams().height;
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = mHeader.getLayoutParams();
        // Never negative, so an upward drag closes the header at 0.
        lp.height = Math.max(0, height);
        mHeader.setLayoutParams(lp);
    }

    private void startRefresh() {
        mPullRefreshing = true;
        mHeaderHint.setText("正在刷新...");
        setHeaderHeight(mTriggerHeight);
        if (mListener != null) mListener.onRefresh();
    }

    private void startLoadMore() {
        // A load is refused while loads are off, while one is already running, or while a refresh
        // runs; the footer tap and the scroll end both go through here.
        if (!mEnablePullLoad || mPullLoading || mPullRefreshing) return;
        mPullLoading = true;
        mFooter.setText("正在加载...");
        if (mListener != null) mListener.onLoadMore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // If no DOWN has been seen since the last reset, the first event sets the start point, so
        // its dy is 0.
        if (mLastY == -1) mLastY = ev.getRawY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                // The header follows the finger only while the top row is visible. While closed it
                // opens only on a downward move; once open, it also shrinks on upward moves.
                if (mEnablePullRefresh && !mPullRefreshing && getFirstVisiblePosition() == 0
                        && (headerHeight() > 0 || dy > 0)) {
                    // Example: a 40 px header and a finger moving down 36 px give 40 + 20 = 60.
                    setHeaderHeight((int) (headerHeight() + dy / PULL_RATIO));
                    mHeaderHint.setText(headerHeight() > mTriggerHeight ? "松开刷新数据" : "下拉刷新");
                    // Keeps the list at its top while the header grows, so the header stays in
                    // view.
                    setSelection(0);
                }
                break;
            default:
                // UP, CANCEL and every other action end the gesture; only an UP past the trigger
                // height starts a refresh, and anything else snaps an open header shut.
                mLastY = -1;
                if (mEnablePullRefresh && !mPullRefreshing && headerHeight() > 0) {
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && headerHeight() > mTriggerHeight) {
                        startRefresh();
                    } else {
                        setHeaderHeight(0);
                    }
                }
                break;
        }
        // The list still gets every event, so normal scrolling and clicks keep working alongside
        // the pull.
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // getCount includes the header and footer rows, so this needs at least one data row; a
        // last visible position of getCount() - 1 means the footer row is on screen.
        if (scrollState == SCROLL_STATE_IDLE && getCount() > getHeaderViewsCount() + getFooterViewsCount()
                && getLastVisiblePosition() == getCount() - 1) {
            startLoadMore();
        }
        if (mScrollListener != null) mScrollListener.onScrollStateChanged(view, scrollState);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (mScrollListener != null) mScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }
}
