/*
 * Declares appending a batch of items of any type and clearing all items.
 */
package andr.members2.adapter.newadapter;

import java.util.List;

public interface AdapterInterface
{
    <T> void addData(List<T> datas);
    void clean();
}
