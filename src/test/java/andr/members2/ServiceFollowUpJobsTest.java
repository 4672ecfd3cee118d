/*
 * Walks the intended-member screen that opens from the service tab. It adds a member through the
 * add dialog, finds it by search, opens its detail dialog and adds follow-up records, checking the
 * toast at each step. Dialog contents are reached by walking view trees: hinted finds a field by
 * its hint, shown finds a visible text view by its exact text, and find finds the first view of a
 * class. Signing in and opening the screen reuse ServiceJobsTest.openFromService.
 */
package andr.members2;

import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import andr.members1.R;
import andr.members1.StandInSite;
import andr.members2.activity.service.YxhyActivity;

/** Intended members from the service tab: added, their detail, their follow-up records; on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ServiceFollowUpJobsTest {

    static {
        StandInSite.start();
    }

    /**
     * Upper bound in milliseconds for each wait and toast check.
     */
    private static final long WAIT = 30000;

    @Test
    public void intendedMemberAddedGetsFollowUpRecordsInItsDetail() {
        ServiceJobsTest.openFromService(R.id.ll_vip_yx);
        YxhyActivity screen = StandInSite.follow(YxhyActivity.class, WAIT);

        // Add one through the add form
        StandInSite.tap(screen, R.id.tv_add);
        // Assumes the add form is the latest dialog right after the tap.
        View form = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((TextView) hinted(form, "姓名")).setText("意向客户H14");
        ((TextView) hinted(form, "手机号")).setText("13900014014");
        StandInSite.tap(shown(form, "保存"));
        waitToast("操作成功");
        // A successful save must close the form.
        assertTrue("the form closes", !ShadowDialog.getLatestDialog().isShowing());

        // Found by its name, its row opens its detail
        ((TextView) screen.findViewById(R.id.edt_Search)).setText("意向客户H14");
        StandInSite.pause(1100); // past the app's fast-click guard
        StandInSite.tap(screen, R.id.btn_Search);
        View list = screen.findViewById(R.id.recycler);
        StandInSite.waitFor("the intended member", WAIT, () -> shown(list, "意向客户H14") != null);
        StandInSite.tapText(list, "意向客户H14");
        // Tapping the row is expected to open the detail as the latest dialog.
        Dialog detail = ShadowDialog.getLatestDialog();
        View page = detail.getWindow().getDecorView();
        StandInSite.waitFor("the detail", WAIT, () -> shown(page, "13900014014") != null);

        // A follow-up needs its text; then it is listed in the detail
        StandInSite.tap(shown(page, "添加跟进"));
        // Spaces alone count as no text, so the app must refuse the record with a toast.
        answer("  ");
        waitToast("请输入跟进内容");
        StandInSite.tap(shown(page, "添加跟进"));
        answer("电话回访H14");
        waitToast("操作成功");
        StandInSite.waitFor("the follow-up record", WAIT, () -> shown(page, "电话回访H14") != null);
        // Adding a record must leave the detail open.
        assertTrue(detail.isShowing());
    }

    /** Types the text into the follow-up dialog and saves it. */
    private static void answer(String text) {
        // The follow-up prompt is the latest alert dialog; its first EditText, searched depth
        // first, is the field.
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        EditText field = (EditText) find(ask.getWindow().getDecorView(), EditText.class);
        field.setText(text);
        StandInSite.tap(ask.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static void waitToast(String text) {
        // The description is built once, when the wait starts, so the "last" toast it names is the
        // one shown at that moment, not at the timeout.
        StandInSite.waitFor("the toast " + text + " (last: " + ShadowToast.getTextOfLatestToast() + ")", WAIT,
                () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The shown text view with exactly this text, or null. */
    private static View shown(View v, String text) {
        // Depth-first search that returns the first match. isShown skips views that are hidden,
        // and the exact match means "意向客户H14" does not match a longer text that contains it.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = shown(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** The field with this hint. */
    private static View hinted(View v, String hint) {
        // String.valueOf turns a missing hint into "null", so views without a hint are compared
        // without throwing. Unlike shown, this does not check that the field is visible.
        if (v instanceof TextView && hint.equals(String.valueOf(((TextView) v).getHint()))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = hinted(((ViewGroup) v).getChildAt(i), hint);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    private static View find(View v, Class<?> type) {
        // Returns the first view of the class, depth first, starting with v itself; returns null
        // if there is none.
        if (type.isInstance(v)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), type);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
