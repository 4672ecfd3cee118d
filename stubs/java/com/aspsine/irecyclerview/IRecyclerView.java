// Stand-in for IRecyclerView (com.aspsine.irecyclerview.IRecyclerView), written from the app's calls: a RecyclerView
// whose adapter (setIAdapter) gets a refresh header row and a header row (empty here) before its rows, as the
// library has (the app counts its rows from layout position 2), and a load-more footer row. Pulling down at the top calls
// the refresh listener; scrolling to the last row calls the load-more listener.
package com.aspsine.irecyclerview;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

public class IRecyclerView extends RecyclerView {
    private static final int TYPE_HEADER = Integer.MIN_VALUE + 1, TYPE_FOOTER = Integer.MIN_VALUE + 2,
            TYPE_HEADERS = Integer.MIN_VALUE + 3, HEADERS = 2;

    private final TextView refreshHeaderView;
    /**
     * Nothing here ever adds views to headerContainer, so the header row is always empty. The
     * library lets the app fill it through addHeaderView.
     */
    private final FrameLayout loadMoreFooterContainer, headerContainer;
    private View loadMoreFooterView;
    private final int headerHeight;
    private final int touchSlop;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private float downY;
    private boolean pulling;

    public IRecyclerView(Context context) {
        this(context, null);
    }

    public IRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headerHeight = (int) (60 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The refresh header is always this plain text view. The library inflates it from a
        // refreshHeaderLayout attribute instead.
        refreshHeaderView = new TextView(context);
        refreshHeaderView.setGravity(Gravity.CENTER);
        refreshHeaderView.setTextColor(Color.GRAY);
        refreshHeaderView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        headerContainer = new FrameLayout(context);
        headerContainer.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        loadMoreFooterContainer = new FrameLayout(context);
        loadMoreFooterContainer.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The footer layout may be named in the layout file (app:loadMoreFooterLayout); read by name only.
        int footerLayout = 0;
        // Only loadMoreFooterLayout is read, matched by attribute name whatever its namespace. The
        // library's other styled attributes, such as refreshHeaderLayout, refreshEnabled and
        // loadMoreEnabled, are ignored here.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("loadMoreFooterLayout".equals(attrs.getAttributeName(i))) footerLayout = attrs.getAttributeResourceValue(i, 0);
        }
        if (footerLayout != 0) {
            loadMoreFooterView = LayoutInflater.from(context).inflate(footerLayout, loadMoreFooterContainer, false);
        } else {
            TextView tv = new TextView(context);
            tv.setGravity(Gravity.CENTER);
            tv.setText("正在加载...");
            tv.setPadding(0, headerHeight / 4, 0, headerHeight / 4);
            loadMoreFooterView = tv;
        }
        loadMoreFooterContainer.addView(loadMoreFooterView);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && loadMoreListener != null && !refreshing && !canScrollVertically(1)) {
                    loadMoreListener.onLoadMore();
                }
            }
        });
    }

    /** Sets the app's adapter, wrapped with the refresh header row and the load-more footer row. */
    @SuppressWarnings("unchecked")
    public void setIAdapter(Adapter adapter) {
        setAdapter(new WrapperAdapter(adapter));
    }

    public View getLoadMoreFooterView() {
        return loadMoreFooterView;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /** true shows the header and calls the refresh listener (once); false hides it. */
    public void setRefreshing(boolean refreshing) {
        if (refreshing == this.refreshing) return;
        this.refreshing = refreshing;
        setHeaderHeight(refreshing ? headerHeight : 0);
        refreshHeaderView.setText(refreshing ? "正在刷新..." : "");
        if (refreshing) {
            scrollToPosition(0);
            if (refreshListener != null) refreshListener.onRefresh();
        }
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = refreshHeaderView.getLayoutParams();
        lp.height = Math.max(0, height);
        refreshHeaderView.setLayoutParams(lp);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (refreshListener != null && !refreshing) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downY = e.getY();
                    pulling = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dy = e.getY() - downY;
                    if (!pulling && dy > touchSlop && !canScrollVertically(-1)) pulling = true;
                    if (pulling) {
                        int height = (int) (dy / 2);
                        setHeaderHeight(height);
                        refreshHeaderView.setText(height >= headerHeight ? "释放立即刷新" : "下拉刷新");
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (pulling) {
                        pulling = false;
                        if (e.getActionMasked() == MotionEvent.ACTION_UP && refreshHeaderView.getHeight() >= headerHeight) {
                            setRefreshing(true);
                        } else {
                            setHeaderHeight(0);
                        }
                        return true;
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(e);
    }

    private static void detach(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) ((ViewGroup) parent).removeView(view);
    }

    /** Row 0 is the refresh header, row 1 the header row, the last row the load-more footer, the rest the app's adapter. */
    private class WrapperAdapter extends Adapter<ViewHolder> {
        private final Adapter<ViewHolder> inner;

        WrapperAdapter(Adapter<ViewHolder> inner) {
            this.inner = inner;
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int start, int count) {
                    notifyItemRangeChanged(start + HEADERS, count);
                }

                @Override
                public void onItemRangeInserted(int start, int count) {
                    notifyItemRangeInserted(start + HEADERS, count);
                }

                @Override
                public void onItemRangeRemoved(int start, int count) {
                    notifyItemRangeRemoved(start + HEADERS, count);
                }

                @Override
                public void onItemRangeMoved(int from, int to, int count) {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return inner.getItemCount() + HEADERS + 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) return TYPE_HEADER;
            if (position == 1) return TYPE_HEADERS;
            if (position == getItemCount() - 1) return TYPE_FOOTER;
            return inner.getItemViewType(position - HEADERS);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_HEADER || viewType == TYPE_HEADERS || viewType == TYPE_FOOTER) {
                View view = viewType == TYPE_HEADER ? refreshHeaderView : viewType == TYPE_HEADERS ? headerContainer : loadMoreFooterContainer;
                detach(view);
                return new ViewHolder(view) {
                };
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            int type = getItemViewType(position);
            if (type != TYPE_HEADER && type != TYPE_HEADERS && type != TYPE_FOOTER) inner.onBindViewHolder(holder, position - HEADERS);
        }
    }
}
