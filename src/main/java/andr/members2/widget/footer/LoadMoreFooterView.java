/*
 * Footer view built in code rather than from a layout: a centred row holding a small spinner and
 * grey text, whose visibility setStatus switches. LOADING shows the row and GONE hides it, while
 * the footer itself stays in place.
 */
package andr.members2.widget.footer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Load-more footer of an IRecyclerView list (named by the list's loadMoreFooterLayout): shows a
 * spinner with "loading" while a page loads, and nothing once the load is over.
 */
public class LoadMoreFooterView extends FrameLayout {

    public enum Status {
        GONE, LOADING
    }

    private final View loadingView;

    public LoadMoreFooterView(Context context) {
        this(context, null);
    }

    public LoadMoreFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This is 10 dp in pixels. It sets the row's top and bottom padding and the text's left
        // gap, and the spinner is twice it on each side, e.g. 30 px padding and a 60 px spinner at
        // density 3.
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        row.setPadding(0, pad, 0, pad);
        ProgressBar bar = new ProgressBar(context);
        bar.setLayoutParams(new LinearLayout.LayoutParams(pad * 2, pad * 2));
        TextView text = new TextView(context);
        text.setText("正在加载...");
        text.setTextColor(Color.GRAY);
        text.setPadding(pad, 0, 0, 0);
        row.addView(bar);
        row.addView(text);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        loadingView = row;
        // The footer starts hidden, so a new footer shows nothing until LOADING is set.
        setStatus(Status.GONE);
    }

    public void setStatus(Status status) {
        // View.GONE rather than INVISIBLE, so the hidden row takes no room in the footer's layout.
        loadingView.setVisibility(status == Status.LOADING ? View.VISIBLE : View.GONE);
    }
}
