/*
 * Describes one row type: its layout, which items it claims and how it binds them.
 */
package andr.members2.adapter.base;

public interface ItemViewDelegate<T> {
    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T item, int position);
}
