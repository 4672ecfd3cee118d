/*
 * Drives the intended-member screen (YxhyActivity) under Robolectric. Each test opens the screen
 * from the service tab and adds its own members through the add form. It then works on them
 * through the detail dialog and the edit or conversion form that the detail opens. The helpers
 * chain together: detail searches and taps a row, edit and convert open forms from that detail,
 * and hinted and described walk the view tree. Every dialog is reached through
 * ShadowDialog.getLatestDialog(), so each helper has to run right after the tap that opens its
 * dialog.
 */
package andr.members2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import andr.members1.R;
import andr.members1.SignedInShop;
import andr.members1.StandInSite;
import andr.members1.utils.MD5;
import andr.members2.activity.service.YxhyActivity;

/** Intended members edited from their detail, deleted from the edit form and converted to members; on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class IntendedMemberJobsTest {

    static {
        // A static block runs once when the class loads, before any test method, so every test
        // finds StandInSite already started.
        StandInSite.start();
    }

    /**
     * The longest time in milliseconds (30 s) that follow and waitFor may poll before they give
     * up.
     */
    private static final long WAIT = 30000;

    @Test
    public void detailEditChangesThePhoneAndDeleteRemovesTheMember() {
        // The last six decimal digits of nanoTime, zero padded. For example, 12345678901 % 1000000
        // = 678901, so the phones become "13900678901" and "13800678901", eleven digits each.
        String tag = String.format("%06d", System.nanoTime() % 1000000);
        String kept = "意向改" + tag, gone = "意向删" + tag;
        // Both members are added before any check, so the edit and the delete each work on a row
        // the test itself made.
        ServiceJobsTest.openFromService(R.id.ll_vip_yx);
        YxhyActivity screen = StandInSite.follow(YxhyActivity.class, WAIT);
        add(screen, kept, "13900" + tag);
        add(screen, gone, "13800" + tag);

        // The detail's edit opens the form filled with the member; a save the stand-in refuses keeps it open
        View page = detail(screen, kept);
        View form = edit(page);
        // The edit form opens filled with the stored name, which proves it loaded this member
        // rather than a blank one.
        assertEquals(kept, ((TextView) hinted(form, "姓名")).getText().toString());
        ((TextView) hinted(form, "姓名")).setText("");
        // The toasts are reset just before the save, so waitToast can only match a toast this save
        // raised.
        ShadowToast.reset();
        StandInSite.tap(StandInSite.withText(form, "保存"));
        StandInSite.waitToast("请输入姓名");
        // The form was the last dialog opened, so the latest dialog is still the form when the
        // refused save leaves it up.
        assertTrue("the form stays", ShadowDialog.getLatestDialog().isShowing());
        // The detail head must still show the stored name and not the blank typed into the form.
        assertNotNull("the head keeps the saved name", StandInSite.withText(page, kept));

        // Saved with its Id: the head and the list show the new phone
        ((TextView) hinted(form, "姓名")).setText(kept);
        ((TextView) hinted(form, "手机号")).setText("13711" + tag);
        ShadowToast.reset();
        StandInSite.tap(StandInSite.withText(form, "保存"));
        StandInSite.waitToast("操作成功");
        View list = screen.findViewById(R.id.recycler);
        // The await polls until both the detail page and the list show the new phone, because they
        // refresh separately.
        StandInSite.await(screen, "the new phone", () -> StandInSite.withText(page, "13711" + tag) != null
                && StandInSite.withText(list, "13711" + tag) != null);
        // The old phone is gone from the list, so the save replaced the row instead of adding a
        // second one.
        assertNull("an edit adds none", StandInSite.withText(list, "13900" + tag));

        // Deleted from its edit form after the confirmation: gone from the list
        View other = detail(screen, gone);
        form = edit(other);
        // Delete only opens a confirmation; nothing is removed until its positive button is tapped
        // below.
        StandInSite.tap(StandInSite.withText(form, "删除"));
        // The reset sits between the two taps, so the success toast can come only from the
        // confirmed delete.
        ShadowToast.reset();
        StandInSite.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        StandInSite.waitToast("操作成功");
        StandInSite.await(screen, "the list without it", () -> StandInSite.withText(list, gone) == null);
    }

    @Test
    public void conversionMakesTheMemberWithItsCardAndPasswordAndRefusesATakenCard() {
        // The tag must be all digits, because the next line parses it as a long.
        String tag = SignedInShop.tag();
        // The phone is "137" plus the tag's last eight digits, zero padded. For example, tag
        // 123456789 gives 23456789 and phone "13723456789", eleven digits.
        String name = "转正" + tag, other = "转正乙" + tag, phone = "137" + String.format("%08d", Long.parseLong(tag) % 100000000L);
        String card = "ZZ" + tag;
        ServiceJobsTest.openFromService(R.id.ll_vip_yx);
        YxhyActivity screen = StandInSite.follow(YxhyActivity.class, WAIT);
        add(screen, name, phone);
        add(screen, other, "13600000000");

        // Converted with a card number and a password: the form and the detail close
        View page = detail(screen, name);
        // This keeps a handle to the detail dialog before convert opens the form, after which the
        // latest dialog is the form.
        Dialog detail = ShadowDialog.getLatestDialog();
        View form = convert(page);
        ((TextView) hinted(form, "卡号")).setText(card);
        ((TextView) hinted(form, "密码")).setText("pw" + tag);
        ShadowToast.reset();
        StandInSite.tap(StandInSite.withText(form, "保存"));
        // The form closes first, and then the saved detail handle is checked to have closed as
        // well.
        StandInSite.waitFor("the form and detail closing", WAIT, () -> !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(!detail.isShowing());

        // The member search finds it by its card, with the intended member's name and phone and the password set
        StandInSite.waitFor("the password set", WAIT, () -> MD5.getMD5("pw" + tag).equals(member(card).getString("PASSWORD")));
        JSONObject m = member(card);
        assertEquals(name, m.getString("NAME"));
        assertEquals(phone, m.getString("MOBILENO"));

        // Another one given the taken card number: refused, its form stays open
        StandInSite.pause(1100);
        form = convert(detail(screen, other));
        ((TextView) hinted(form, "卡号")).setText(card);
        ShadowToast.reset();
        StandInSite.tap(StandInSite.withText(form, "保存"));
        // Conversion with a card number already used by the first member is refused with this
        // toast.
        StandInSite.waitToast("卡号已存在");
        assertTrue("the form stays", ShadowDialog.getLatestDialog().isShowing());
    }

    /** A search made while the service is out of reach stops refreshing, so a search once it answers again finds the member. */
    @Test
    public void aSearchThatCannotReachTheServiceLeavesTheListSearchable() {
        String tag = SignedInShop.tag();
        String name = "断网" + tag;
        ServiceJobsTest.openFromService(R.id.ll_vip_yx);
        YxhyActivity screen = StandInSite.follow(YxhyActivity.class, WAIT);
        add(screen, name, "13500000000");
        View list = screen.findViewById(R.id.recycler);
        // The search for a name that matches nobody runs inside the offline block. The await keeps
        // the block open until the refresh indicator "正在刷新" is gone, so the failed search has
        // ended before the service answers again.
        StandInSite.offline(() -> {
            search(screen, "无此人");
            StandInSite.await(screen, "the refresh ended", () -> !StandInSite.shows(screen, "正在刷新"));
        });
        // This search runs after the offline block, and finding the member shows the failed search
        // left the list able to search again.
        search(screen, name);
        StandInSite.await(screen, "the intended member " + name, () -> StandInSite.withText(list, name) != null);
    }

    /** The one member the member search (as the member list sends it) finds by this card number. */
    private static JSONObject member(String card) {
        // The card number goes in the Name field, and only page "1" is asked for. The size check
        // fails if no member has the card or if several do.
        JSONArray found = StandInSite.post("210020104_1", "Name", card, "PN", "1").getJSONObject("PageData").getJSONArray("DataArr");
        assertEquals(1, found.size());
        return found.getJSONObject(0);
    }

    /** Clicks the detail's 转为会员: the form, filled with the member, without delete. */
    private static View convert(View page) {
        // Converting opens the same form as editing. It differs in that delete is hidden and the
        // password field is shown.
        StandInSite.tap(StandInSite.withText(page, "转为会员"));
        // The latest dialog's decor view is the form this tap opened.
        View form = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue("no delete when converting", !StandInSite.withText(form, "删除").isShown());
        assertTrue(hinted(form, "密码").isShown());
        return form;
    }

    /** Adds one through the add form (no delete there). */
    private static void add(YxhyActivity screen, String name, String phone) {
        // The add button opens the shared form with delete hidden, which is checked next.
        StandInSite.tap(screen, R.id.tv_add);
        View form = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue("a new one has no delete", !StandInSite.withText(form, "删除").isShown());
        ((TextView) hinted(form, "姓名")).setText(name);
        ((TextView) hinted(form, "手机号")).setText(phone);
        ShadowToast.reset();
        // Each add waits for the success toast, so the member exists before the test goes on.
        StandInSite.tap(StandInSite.withText(form, "保存"));
        StandInSite.waitToast("操作成功");
        StandInSite.pause(1100); // past the app's fast-click guard
    }

    /**
     * The text is set before the pause, and the tap comes after it, so the tap falls outside the
     * fast-click guard.
     */
    private static void search(YxhyActivity screen, String name) {
        ((TextView) screen.findViewById(R.id.edt_Search)).setText(name);
        StandInSite.pause(1100);
        StandInSite.tap(screen, R.id.btn_Search);
    }

    /** Finds the member by name and opens its detail; answers the detail's page once it shows the member. */
    private static View detail(YxhyActivity screen, String name) {
        // The list may still hold other rows, so the await runs until a row with this exact name
        // appears before tapping it.
        search(screen, name);
        View list = screen.findViewById(R.id.recycler);
        StandInSite.await(screen, "the intended member " + name, () -> StandInSite.withText(list, name) != null);
        StandInSite.tapText(list, name);
        Dialog detail = ShadowDialog.getLatestDialog();
        View page = detail.getWindow().getDecorView();
        // The detail dialog loads its member after it opens, so this waits until the page shows
        // the name.
        StandInSite.waitFor("the detail", WAIT, () -> StandInSite.withText(page, name) != null);
        return page;
    }

    /** Clicks the detail's edit; answers the form. */
    private static View edit(View page) {
        // The edit control is found by content description, not by text, because described matches
        // getContentDescription.
        StandInSite.tap(described(page, "编辑"));
        View form = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(hinted(form, "姓名"));
        return form;
    }

    /** The field with this hint. */
    private static View hinted(View v, String hint) {
        // This is a depth-first search returning the first match in child order, or null when none
        // matches. String.valueOf turns a missing hint into "null", so a view without a hint never
        // matches a real hint.
        if (v instanceof TextView && hint.equals(String.valueOf(((TextView) v).getHint()))) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = hinted(((ViewGroup) v).getChildAt(i), hint);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The view with this content description. */
    static View described(View v, String text) {
        // contentEquals compares the text with the description turned into a String; a missing
        // description becomes "null".
        if (text.contentEquals(String.valueOf(v.getContentDescription()))) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = described(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
