package andr.members2.utils;

/**
 * Load phases, for list refresh or paging.
 */
public enum LoadState {
    REFRESH,//下拉刷新
    LOADMORE,//上拉加载更多
    LOADING,//加载中
    LOADSUCCESS,//加载成功
    LOADFAIL,//加载失败
}
