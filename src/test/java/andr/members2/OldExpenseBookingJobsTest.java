/*
 * Opens ZCManagement and BookingManagement directly with SignedInShop.open and drives them by
 * clicking views, idling the main looper after each dialog choice so posted work runs before the
 * asserts. pickInDialog and date handle the two kinds of dialog the report screen opens: a list
 * picker backed by ListDialogAdapter and a DatePickerDialog, each confirmed with its positive
 * button. The report test first saves a level through HttpServer so that the level can appear in
 * the picker.
 */
package andr.members2;

import static andr.members1.StandInSite.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ViewFlipper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.SignedInShop;
import andr.members1.StandInSite;
import andr.members1.adapter.ListDialogAdapter;
import andr.members1.bean.DialogItemBean;
import andr.members1.data.HttpServer;
import andr.members1.utils.ToolUtil;

/** The older screens ZCManagement and BookingManagement, which nothing in the app starts, opened directly by a signed-in shop. */
@RunWith(RobolectricTestRunner.class)
public class OldExpenseBookingJobsTest {

    static {
        // Runs once when the class loads, before any test opens a screen.
        StandInSite.start();
    }

    static final long WAIT = 30000;

    static String text(android.app.Activity a, int id) {
        // findViewById gives null for an id the screen lacks, so a missing view fails here with a
        // NullPointerException.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the row of the name in the picker dialog the screen shows, then its OK button. */
    static void pickInDialog(String name) {
        // Waits until the latest alert dialog is showing and its list is backed by
        // ListDialogAdapter, so an earlier dialog, or one whose list is not yet built, is not
        // used.
        StandInSite.waitFor("the picker", WAIT, () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && ShadowAlertDialog.getLatestAlertDialog().getListView() != null
                && ShadowAlertDialog.getLatestAlertDialog().getListView().getAdapter() instanceof ListDialogAdapter);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView lv = dialog.getListView();
        ListDialogAdapter adapter = (ListDialogAdapter) lv.getAdapter();
        // Each item whose NAME matches has its ds_SingleChoice_ll clicked in a fresh view from
        // getView. If nothing matches, the selection is left as it is and OK is still pressed.
        for (int i = 0; i < adapter.getCount(); i++) {
            if (name.equals(((DialogItemBean) adapter.getItem(i)).NAME)) {
                adapter.getView(i, null, lv).findViewById(R.id.ds_SingleChoice_ll).performClick();
            }
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work that the OK click posted, so the chosen value is on screen before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a date in the date dialog opened from the row. */
    static void date(ZCManagement zc, int row, int year) {
        zc.findViewById(row).performClick();
        DatePickerDialog d = (DatePickerDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The month is zero-based, so this is always January 1 of the given year.
        d.updateDate(year, 0, 1);
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theOldReportScreenFiltersByTheShopAndALevelTheAppAdded_refusingABackwardRange() {
        SignedInShop.main();
        // The nanoTime remainder gives a suffix below 100000, which makes it unlikely that a level
        // saved by an earlier run has the same name.
        String level = "旧表级" + System.nanoTime() % 100000;
        HashMap<String, Object> save = new HashMap<>();
        save.put("InterfaceCode", "21002060203"); // as New_AddZKTypeActivity saves a level
        save.put("ID", "");
        save.put("Name", level);
        save.put("Rate", "90");
        save.put("Remark", "");
        // If this save failed, the level picker would lack the level and pickInDialog(level) would
        // click nothing.
        assertTrue(HttpServer.getInstance().getDt(save).success);
        String shop = MyApplication.getmDemoApp().mMDInfoBean.NAME;

        ZCManagement zc = SignedInShop.open(ZCManagement.class, null);
        ViewFlipper pages = (ViewFlipper) zc.findViewById(R.id.tj_content_vf);
        View filter = zc.findViewById(R.id.btn_right);
        assertEquals(View.VISIBLE, filter.getVisibility());
        // The filter button flips to child 1, the filter page, whose dates default to ToolUtil's
        // preOfMonth and currentOfMonth.
        filter.performClick();
        assertEquals(1, pages.getDisplayedChild());
        assertEquals(ToolUtil.preOfMonth(), text(zc, R.id.sx_BeginDate_tv));
        assertEquals(ToolUtil.currentOfMonth(), text(zc, R.id.sx_EndDate_tv));

        zc.findViewById(R.id.sx_ShopID_ll).performClick();
        pickInDialog(shop);
        assertEquals(shop, text(zc, R.id.sx_ShopID_tv));
        // The shop text view's tag holds the picked shop's ID, not just its name.
        assertEquals(MyApplication.getmDemoApp().mMDInfoBean.ID, zc.findViewById(R.id.sx_ShopID_tv).getTag());
        zc.findViewById(R.id.sx_LevelID_ll).performClick();
        pickInDialog(level);
        assertEquals(level, text(zc, R.id.sx_LevelID_tv));

        // A begin date after the end date is refused and the filter page stays.
        date(zc, R.id.sx_BeginDate_ll, 2099);
        // A begin date of 2099-01-01 is after the default end date, so the range is refused and
        // the filter page stays.
        filter.performClick();
        assertEquals("起始日期不能超过截至日期！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, pages.getDisplayedChild());
        date(zc, R.id.sx_BeginDate_ll, 2000);
        // A begin date of 2000-01-01 precedes the end date, so the filter applies: the flipper
        // returns to child 0 and the first tab, tj_rd0, is checked.
        filter.performClick();
        assertEquals(0, pages.getDisplayedChild());
        assertTrue(((RadioButton) zc.findViewById(R.id.tj_rd0)).isChecked());
        // Back on the filter page returns to the list; back on the list closes the screen.
        filter.performClick();
        zc.findViewById(R.id.btn_left).performClick();
        assertEquals(0, pages.getDisplayedChild());
        assertFalse(zc.isFinishing());
        zc.findViewById(R.id.btn_left).performClick();
        assertTrue(zc.isFinishing());
    }

    @Test
    public void theOldBookingScreenShowsItsSectionsAndNamedReportRowsAndLeavesOnlyByItsLeftButton() {
        BookingManagement bm = SignedInShop.open(BookingManagement.class, null);
        LinearLayout content = (LinearLayout) bm.findViewById(R.id.layoutContent);
        assertEquals(23, content.getChildCount()); // 4 section heads and 19 rows
        // Each row shows its report's name and icon.
        assertTrue(shows(bm, "会员开卡统计"));
        assertTrue(shows(bm, "会员对店铺影响"));
        // findViewById returns the first iv_imageID in the tree, so this checks the first report
        // row's icon resource.
        ImageView icon = (ImageView) bm.findViewById(R.id.iv_imageID);
        assertEquals(R.drawable.ic_bbcx_hykktj, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertTrue(shows(bm, "下单"));
        // A full back key press, down then up, is dispatched, and the screen must stay open.
        bm.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        bm.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(bm.isFinishing());
        bm.findViewById(R.id.btn_left).performClick();
        assertTrue(bm.isFinishing());
    }
}
