// Stand-in for IRecyclerView (com.aspsine.irecyclerview): load-more callback.
package com.aspsine.irecyclerview;

public interface OnLoadMoreListener {
    void onLoadMore();
}
