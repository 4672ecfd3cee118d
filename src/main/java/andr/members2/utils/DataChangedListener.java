/*
 * Single-method callback that passes a changed value of type T to its listener.
 */
package andr.members2.utils;

/**
*  通知UI刷新的回调接口
*/

public interface DataChangedListener<T> {
    void notifyDataChanged(T t);
}
