/*
 * Gives a view focus, then asks the input method to show the keyboard for it through the view's
 * message queue.
 */
package andr.members2.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard helpers.
 */
public class KeyboardUtil {

    /** Focuses the view and opens the keyboard for it once it is laid out. */
    public static void showKeyboard(Context context, final View view) {
        final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Both flags are set so requestFocus can succeed on a view that is not normally focusable.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        if (imm != null) {
            // Posting waits until the view is attached and laid out; asking earlier may show
            // nothing.
            view.post(new Runnable() {
                @Override
                public void run() {
                    // SHOW_IMPLICIT is a request the system may decline.
                    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                }
            });
        }
    }
}
