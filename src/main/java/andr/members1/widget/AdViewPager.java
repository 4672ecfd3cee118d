/*
 * A ViewPager that shows a fixed list of views and moves to the next one on a timer, wrapping from
 * the last back to the first. start sets up everything: it stores the pages, inflates one dot per
 * page into the given group, installs an adapter over the page list and a listener that re-marks
 * the dots, then schedules the first move. The same Runnable then reposts itself on a main-looper
 * Handler while there is more than one page. Attach and detach restart and stop that loop, so
 * start must be called before auto-paging can begin.
 */
package andr.members1.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner pager: shows the given views, moves to the next one every interval and marks the current
 * page in a row of dots.
 */
public class AdViewPager extends ViewPager {
    /**
     * Bound to the main looper so page changes always run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<View> pages = new ArrayList<>();
    private final List<View> dots = new ArrayList<>();
    private int interval;
    private int focusedRes;
    private int normalRes;

    /**
     * Reschedules itself after each move; with 0 or 1 pages it stops without reposting.
     */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (pages.size() > 1) {
                // With 3 pages and item 2 showing, (2 + 1) % 3 = 0, so paging wraps back to the
                // first view.
                setCurrentItem((getCurrentItem() + 1) % pages.size(), true);
                handler.postDelayed(this, interval);
            }
        }
    };

    public AdViewPager(@NonNull Context context) {
        super(context);
    }

    public AdViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows views and switches page every intervalMs. For each view one dot is inflated from
     * dotLayoutId into dotGroup; its child dotViewId gets focusedRes on the current page and
     * normalRes on the others. Calling it again replaces the pages and dots.
     */
    public void start(Context context, List<View> views, int intervalMs, LinearLayout dotGroup, int dotLayoutId,
                      int dotViewId, int focusedRes, int normalRes) {
        // Removes any loop still pending from an earlier call, so two loops never run at once.
        handler.removeCallbacks(next);
        this.interval = intervalMs;
        this.focusedRes = focusedRes;
        this.normalRes = normalRes;
        pages.clear();
        pages.addAll(views);
        dots.clear();
        dotGroup.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < pages.size(); i++) {
            View item = inflater.inflate(dotLayoutId, dotGroup, false);
            View dot = item.findViewById(dotViewId);
            // If the dot layout has no child with dotViewId, the whole inflated item gets the
            // backgrounds instead.
            dots.add(dot != null ? dot : item);
            dotGroup.addView(item);
        }
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = pages.get(position);
                // A page may still sit in another container, for example after a second start
                // call; adding it without removing it first would throw because it already has a
                // parent.
                if (page.getParent() != null) {
                    ((ViewGroup) page.getParent()).removeView(page);
                }
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Only removes the view from the pager; the view stays in pages and is added again
                // when that position comes back.
                container.removeView((View) object);
            }
        });
        // Removes every page-change listener, including any added from outside, before adding the
        // dot listener.
        clearOnPageChangeListeners();
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markDot(position);
            }
        });
        // Marks the first dot directly when paging begins.
        markDot(0);
        // An interval of 0 or less, or a single page, leaves the pager static.
        if (pages.size() > 1 && intervalMs > 0) {
            handler.postDelayed(next, intervalMs);
        }
    }

    private void markDot(int position) {
        for (int i = 0; i < dots.size(); i++) {
            // A position outside the dot range leaves every dot in normalRes.
            dots.get(i).setBackgroundResource(i == position ? focusedRes : normalRes);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first keeps a reattach from starting a second loop alongside one that is
        // already pending.
        handler.removeCallbacks(next);
        if (pages.size() > 1 && interval > 0) {
            handler.postDelayed(next, interval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop while the view is off screen; onAttachedToWindow starts it again.
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
