/*
 * Callback pair that reports xUtils Cancelable handles being added or removed.
 */
package andr.members2.utils;

import org.xutils.common.Callback;

public interface Cances {
    void onCanceAdd(Callback.Cancelable cancelable);

    void onCanceSub(Callback.Cancelable cancelable);
}
