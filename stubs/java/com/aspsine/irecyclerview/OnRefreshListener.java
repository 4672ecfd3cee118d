// Stand-in for IRecyclerView (com.aspsine.irecyclerview): refresh callback.
package com.aspsine.irecyclerview;

public interface OnRefreshListener {
    void onRefresh();
}
