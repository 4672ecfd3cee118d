/*
 * Callback that hands a list result of type V to its receiver.
 */
package andr.members2.utils;

import java.util.List;

public interface ResultData<V extends List> {

    void onResultData(V list);
}
