/*
 * Runs the watcher inside a real EditText under Robolectric. Each test sets or appends text and
 * checks what the watcher leaves in the field.
 */
package andr.members2.utils;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The money input rule of the withdraw screen: two decimals at most, and no value above the limit. */
@RunWith(RobolectricTestRunner.class)
public class LimitValueTextWatcherTest {

    /**
     * Each test builds a new field with the watcher attached, so every setText or append passes
     * through the watcher before the field is read back.
     */
    private EditText field(LimitValueTextWatcher watcher) {
        EditText text = new EditText(RuntimeEnvironment.getApplication());
        text.addTextChangedListener(watcher);
        return text;
    }

    @Test
    public void cutsDigitsPastTheSecondDecimalAndASecondDot() {
        EditText text = field(new LimitValueTextWatcher());
        text.setText("12.345");
        assertEquals("12.34", text.getText().toString());
        // A dot after two decimals is dropped, and the value stays as it was.
        text.append(".");
        assertEquals("12.34", text.getText().toString());
    }

    @Test
    public void trimsAValueAboveTheLimitUntilItFits() {
        // With a limit of 100, 1500 loses digits from the end until it fits: 150 is still too big,
        // so 15 remains.
        EditText text = field(new LimitValueTextWatcher(true, 100));
        text.setText("1500");
        assertEquals("15", text.getText().toString());
        text.setText("99.5");
        assertEquals("99.5", text.getText().toString());
    }
}
