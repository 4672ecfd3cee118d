/*
 * Callback pair that WheelView sends once as a drag, fling or animated move begins, and once when
 * the wheel has settled.
 */
package andr.members2.widget.dateview.view.wheelview;

/**
 * Told when the wheel starts moving and when it has come to rest on an item.
 */
public interface OnWheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
