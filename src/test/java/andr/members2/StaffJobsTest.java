/*
 * Drives the staff screens end to end under Robolectric, starting from a signed-in shop. Each test
 * opens the staff file from the home tab's settings menu and adds members through the add screen,
 * then edits, deletes or picks those members on other screens. A screen opened for a result is
 * shown from the intent its opener recorded, and returns later hands that screen's OK result back,
 * so each flow must call the two in that order. Rows are found by walking the text of every row
 * view, which lets tests wait on lists that load asynchronously. Screens the test leaves are
 * paused so their polling frees a pool thread for the next screen.
 */
package andr.members2;

import static andr.members1.StandInSite.shows;
import static andr.members1.StandInSite.pause;
import static andr.members1.StandInSite.type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import andr.members1.R;
import andr.members1.SignedInShop;
import andr.members1.StandInSite;
import andr.members1.data.HttpServer;
import andr.members2.bean.dianpu.StaffBean;
import andr.members2.utils.ChooseStaffUtil;

/** The staff jobs through their screens, from a signed-in shop on the cloud-service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StaffJobsTest {

    static {
        // Runs once when the class loads, so the service the screens call is started before any
        // test signs in.
        StandInSite.start();
    }

    /**
     * Time limit passed to every wait and follow in this class; a wait ends early once its
     * condition holds.
     */
    static final long WAIT = 30000;

    /**
     * Pauses a screen the user has left, as the system does; the staff lists' search polling
     * (TimeTask) holds a thread of the app's five-thread pool until its screen pauses.
     */
    static void leave(Activity a) {
        // Goes through the instrumentation so the activity's own onPause runs, as on a real screen
        // change.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
    }

    /** Waits for the screen to close with OK and hands its result to the screen that opened it. */
    static void returns(Activity from, Activity to, Intent opened) {
        // The result code and intent are read only after finish, when they are final.
        StandInSite.waitFor(from.getClass().getSimpleName() + " closing", WAIT, from::isFinishing);
        // A screen that closed without OK, for instance after a refused save, fails the test here.
        assertEquals(Activity.RESULT_OK, shadowOf(from).getResultCode());
        // The closing screen is paused before its opener gets the result, in the order the system
        // uses.
        leave(from);
        // Delivers the result under the same request intent, so the opener's result handler runs
        // as if the system had returned it.
        shadowOf(to).receiveResult(opened, Activity.RESULT_OK, shadowOf(from).getResultIntent());
    }

    /** Taps the list row showing the text, as a user does. */
    static void tap(ListView lv, String text) {
        // Rows arrive after a service call, so the row is awaited first, and its position is
        // looked up again at tap time.
        StandInSite.waitFor("a row " + text, WAIT, () -> row(lv, text) >= 0);
        StandInSite.tapItem(lv, row(lv, text));
    }

    /** The staff file, tapped from the home tab's 营业设置 menu (员工档案). */
    static New_YGFileActivity staffFile() {
        // home returns the settings screen already opened from the named menu entry.
        New_SystemSettings settings = SignedInShop.home("营业设置", New_SystemSettings.class);
        StandInSite.tapText(settings, "员工档案");
        // follow returns the staff file screen that the tap started.
        return StandInSite.follow(New_YGFileActivity.class, WAIT);
    }

    /** The list position whose row shows the text, or -1. */
    static int row(ListView lv, String text) {
        // The adapter's count includes headers and footers, so the loop covers only the data rows;
        // with one header, three rows and no footer the count is 4 and i runs from 1 to 3,
        // positions tapItem can use directly.
        for (int i = lv.getHeaderViewsCount(); i < lv.getAdapter().getCount() - lv.getFooterViewsCount(); i++) {
            // A fresh view is built for each row rather than read from on-screen children, so rows
            // scrolled out of sight are still found.
            for (String t : texts(lv.getAdapter().getView(i, null, lv))) {
                // Matches by substring and returns the first hit, so a text that is part of a
                // longer name also matches.
                if (t.contains(text)) return i;
            }
        }
        return -1;
    }

    /**
     * Collects the text of the view and every descendant, depth first in child order; edit fields
     * count because they are TextViews.
     */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** Adds a staff member on the add screen opened from the staff file. */
    static void addStaff(New_YGFileActivity file, String name, String code) {
        StandInSite.tap(file, R.id.img_add);
        // Robolectric records the started intent instead of showing the screen, so the test shows
        // it itself.
        Intent opened = shadowOf(file).getNextStartedActivityForResult().intent;
        New_AddYGFileActivity add = StandInSite.show(New_AddYGFileActivity.class, opened);
        type(add, R.id.et_staffname, name);
        type(add, R.id.et_staffno, code);
        // The phone is 137 followed by the code, so code 9001 gives 1379001, which the edit test
        // later checks.
        type(add, R.id.et_phone, "137" + code);
        pause(1200);
        StandInSite.tap(add, R.id.bt_save);
        // Blocks until the add screen closes with OK and the staff file has received its result.
        returns(add, file, opened);
    }

    @Test
    public void staffAreAddedEditedAndDeletedInTheStaffFile() {
        New_YGFileActivity file = staffFile();
        ListView lv = (ListView) file.findViewById(R.id.listView);
        addStaff(file, "王晓明", "9001");
        tap(lv, "王晓明");
        // Tapping a row starts the same add screen for editing; it fills itself, so the name is
        // awaited before the other fields are checked.
        Intent opened = shadowOf(file).getNextStartedActivityForResult().intent;
        New_AddYGFileActivity edit = StandInSite.show(New_AddYGFileActivity.class, opened);
        TextView name = (TextView) edit.findViewById(R.id.et_staffname);
        StandInSite.waitFor("the staff loaded", WAIT, () -> "王晓明".equals(name.getText().toString()));
        assertEquals("9001", ((TextView) edit.findViewById(R.id.et_staffno)).getText().toString());
        assertEquals("1379001", ((TextView) edit.findViewById(R.id.et_phone)).getText().toString());
        name.setText("王晓光");
        pause(1200);
        StandInSite.tap(edit, R.id.bt_save);
        returns(edit, file, opened);
        tap(lv, "王晓光");
        // No row shows the old name after saving, so the edit replaced the member instead of
        // adding a second one.
        assertEquals(-1, row(lv, "王晓明"));
        opened = shadowOf(file).getNextStartedActivityForResult().intent;
        edit = StandInSite.show(New_AddYGFileActivity.class, opened);
        // Delete also closes the screen with OK, so returns applies just as after a save.
        StandInSite.tap(edit, R.id.bt_delect);
        returns(edit, file, opened);
        HashMap<String, Object> query = new HashMap<>();
        query.put("InterfaceCode", "21002060701");
        // The prefix shared by the old and new names, so an empty List shows the member is gone
        // under either name.
        query.put("Condition", "王晓");
        assertEquals("[]", JSON.parseObject(HttpServer.getInstance().getDt(query).content).getString("List"));
        leave(file);
    }

    @Test
    public void theStaffFileRefusesAMissingNameOrCodeAndATakenCode() {
        New_YGFileActivity file = staffFile();
        // Added first, so its code is already taken when the second member is saved.
        addStaff(file, "赵一", "9101");
        StandInSite.tap(file, R.id.img_add);
        New_AddYGFileActivity add = StandInSite.show(New_AddYGFileActivity.class, shadowOf(file).getNextStartedActivityForResult().intent);
        pause(1200);
        // With every field empty, the name is the first thing refused.
        StandInSite.tap(add, R.id.bt_save);
        assertEquals("姓名不能为空!", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_staffname, "钱二");
        pause(1200);
        StandInSite.tap(add, R.id.bt_save);
        // Once a name is given, the missing code is refused next.
        assertEquals("请输入员工工号", ShadowToast.getTextOfLatestToast());
        // The code of 赵一: the service refuses and the screen stays open with what was typed.
        type(add, R.id.et_staffno, "9101");
        pause(1200);
        StandInSite.tap(add, R.id.bt_save);
        pause(1500);
        // The refused save is given time to come back, and the screen must still be open.
        assertFalse(add.isFinishing());
        ListView lv = (ListView) file.findViewById(R.id.listView);
        StandInSite.waitFor("the list", WAIT, () -> row(lv, "赵一") >= 0);
        // The first member is listed and the refused one is not, so the failed save stored
        // nothing.
        assertEquals(-1, row(lv, "钱二"));
        leave(file);
    }

    @Test
    public void salesStaffArePickedInOtherScreens() {
        // Kept so its home entries can be tapped later; the staff file opens on top of it.
        New_MainActivity main = SignedInShop.main();
        New_YGFileActivity file = staffFile();
        addStaff(file, "孙三", "9201");
        addStaff(file, "周四", "9202");
        // Paused so its search polling frees a pool thread for the picker screens that follow.
        leave(file);
        // The expense form's handler comes from the single-seller picker.
        SignedInShop.entry(main, R.id.lly_home, "支出管理");
        New_ZCManagement expenses = StandInSite.follow(New_ZCManagement.class, WAIT);
        StandInSite.tapText(expenses, "记一笔支出");
        New_AddZCActivity expense = StandInSite.show(New_AddZCActivity.class, shadowOf(expenses).getNextStartedActivityForResult().intent);
        StandInSite.tap(expense, R.id.ll_Employee);
        Intent opened = shadowOf(expense).getNextStartedActivityForResult().intent;
        New_ChooseSingleSellerActivity seller = StandInSite.show(New_ChooseSingleSellerActivity.class, opened);
        tap((ListView) seller.findViewById(R.id.listView), "孙三");
        returns(seller, expense, opened);
        // The single picker's choice is written into the expense form's handler field.
        assertEquals("孙三", ((TextView) expense.findViewById(R.id.tvEmployee)).getText().toString());
        // The quick checkout's seller row opens the multi picker; ChooseStaffUtil names what it returns on the sale forms.
        StandInSite.tapText(main, "收银结账");
        ServiceExpenditureCheckoutActivity members = StandInSite.follow(ServiceExpenditureCheckoutActivity.class, WAIT);
        ListView walkIn = (ListView) members.findViewById(R.id.listView);
        // Taps the first data row, just past the list's headers.
        StandInSite.tapItem(walkIn, walkIn.getHeaderViewsCount());
        New_HYConSumeActivity1 consume = StandInSite.follow(New_HYConSumeActivity1.class, WAIT);
        StandInSite.tap(consume.findViewById(R.id.rbQuick));
        StandInSite.tapText(consume, "6");
        StandInSite.tapText(consume, "结账");
        andr.members2.activity.New_KSJZActivity pay = StandInSite.follow(andr.members2.activity.New_KSJZActivity.class, WAIT);
        StandInSite.tapText(pay, "销售员");
        New_StaffFileActivity picker = StandInSite.follow(New_StaffFileActivity.class, WAIT);
        ListView lv = (ListView) picker.findViewById(R.id.listView);
        for (String n : new String[] {"孙三", "周四"}) {
            StandInSite.waitFor("the row " + n, WAIT, () -> row(lv, n) >= 0);
            // Brings the row on screen before it is tapped by its text.
            lv.setSelection(row(lv, n));
            StandInSite.tapText(lv, n);
        }
        StandInSite.tap(picker, R.id.btn_Select);
        // The screens this flow opened are left before the picker's result is read.
        StandInSite.leaveAll(java.util.Arrays.asList(picker, members, consume));
        assertTrue(picker.isFinishing());
        @SuppressWarnings("unchecked")
        ArrayList<StaffBean> chosen = (ArrayList<StaffBean>) shadowOf(picker).getResultIntent().getSerializableExtra("ListStaff");
        TextView sellers = new TextView(picker);
        // The same call the sale forms use to turn the returned list into the names they display.
        ChooseStaffUtil.doSelectStaffResulte(chosen, sellers);
        assertEquals(2, chosen.size());
        // The selection order is not fixed, so either order of the two names joined by a
        // full-width comma passes; on failure the message shows the actual text.
        assertTrue(sellers.getText().toString(), sellers.getText().toString().matches("(孙三，周四|周四，孙三)"));
    }
}
