/*
 * Callback that WheelView sends with the old and new position whenever its current item changes.
 */
package andr.members2.widget.dateview.view.wheelview;

/**
 * Told each time the wheel's current item changes, while scrolling as well.
 */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
