/*
 * Listener that receives a CompoundButton plus an item and an extra value.
 */
package andr.members2.utils;

import android.widget.CompoundButton;

public interface OnCheckedChangeListener<T extends CompoundButton, V, K> {

    void onCheckedChanged(T buttonView, V clickItem, K extra);
}
