package andr.members2;

import static andr.members1.StandInSite.text;
import static andr.members1.StandInSite.type;
import static andr.members2.StaffJobsTest.WAIT;
import static andr.members1.StandInSite.pause;
import static andr.members2.StaffJobsTest.returns;
import static andr.members2.StaffJobsTest.row;
import static andr.members1.StandInSite.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import andr.members2.fragment.MyFragmentAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import andr.members1.R;
import andr.members1.SignedInShop;
import andr.members1.StandInSite;
import andr.members2.activity.zhichu.ZCManagementDetailsActivity;

/** The expense jobs through their screens, from a signed-in shop on the cloud-service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ExpenseJobsTest {

    static {
        StandInSite.start();
    }

    /**
     * Every pick overwrites this field, so an intent still needed after a later pick has to be
     * copied out first, as toItems is.
     */
    static Intent opened;

    /** Opens a picker from the screen's row (its intent kept in opened). */
    static <T extends Activity> T pick(Activity from, int row, Class<T> picker) {
        StandInSite.tap(from, row);
        // The screens here start their pickers for a result, so the intent is read from that
        // queue; the matching returns call can then deliver a result to it.
        opened = shadowOf(from).getNextStartedActivityForResult().intent;
        return StandInSite.show(picker, opened);
    }

    /** Taps the list's row that shows the text, as a user does. */
    static void tapRow(ListView lv, String text) {
        StandInSite.waitFor("a row " + text, WAIT, () -> row(lv, text) >= 0);
        StandInSite.tapItem(lv, row(lv, text));
    }

    @Test
    public void anExpenseIsRecordedListedWithItsTotalsAndVoided() {
        SignedInShop.main();
        // Both names carry the shop's tag, so rows matched by their text cannot belong to another
        // test.
        String item = "房租" + SignedInShop.tag(), staff = "李会计" + SignedInShop.tag();
        SignedInShop.payAccount("备用金");
        post("21002060703", "ID", "", "Code", SignedInShop.tag(), "Name", staff, "Sex", "1", "BirthDate", "0", "ShopID", SignedInShop.shop());

        New_ZCManagement manage = SignedInShop.home("支出管理", New_ZCManagement.class);
        StandInSite.tap(manage, R.id.rlMark);
        Intent toAdd = shadowOf(manage).getNextStartedActivityForResult().intent;
        New_AddZCActivity add = StandInSite.show(New_AddZCActivity.class, toAdd);
        // The item: added on the chooser's add screen, then picked.
        New_ChooseZCProjectsActivity items = pick(add, R.id.ll_Project, New_ChooseZCProjectsActivity.class);
        // Copied now, because the pay-mode and seller picks below replace opened.
        Intent toItems = opened;
        StandInSite.tap(items, R.id.btn);
        Intent toNewItem = shadowOf(items).getNextStartedActivityForResult().intent;
        New_AddZCProjectsActivity newItem = StandInSite.show(New_AddZCProjectsActivity.class, toNewItem);
        type(newItem, R.id.etProject, item);
        pause(1200);
        StandInSite.tap(newItem, R.id.bt_save);
        // Saving the new item brings the chooser back, and the chooser must then list the item for
        // tapRow to find it.
        returns(newItem, items, toNewItem);
        tapRow((ListView) items.findViewById(R.id.listview), item);
        returns(items, add, toItems);
        New_ChoosePayModeActivity modes = pick(add, R.id.ll_PayMode, New_ChoosePayModeActivity.class);
        tapRow((ListView) modes.findViewById(R.id.listview), "备用金");
        returns(modes, add, opened);
        New_ChooseSingleSellerActivity sellers = pick(add, R.id.ll_Employee, New_ChooseSingleSellerActivity.class);
        tapRow((ListView) sellers.findViewById(R.id.listView), staff);
        returns(sellers, add, opened);
        type(add, R.id.etPrice, "120.5");
        pause(1200);
        StandInSite.tap(add, R.id.bt_save);
        returns(add, manage, toAdd);

        ViewPager vp = (ViewPager) manage.findViewById(R.id.vp);
        // The row list of the pager's first page (index 0), reached through its fragment's view.
        ListView today = (ListView) ((MyFragmentAdapter) vp.getAdapter()).getItem(0).getView().findViewById(R.id.lv);
        StandInSite.waitFor("the expense listed", WAIT, () -> row(today, item) >= 0);
        assertTrue(text(manage, R.id.tvPrice), text(manage, R.id.tvPrice).contains("120.5"));
        StandInSite.waitFor("the totals", WAIT, () -> text(manage, R.id.tvNum).matches("共\\d+笔"));
        // Strips every non-digit, so 共5笔 gives 5; the count is kept to check that the total falls
        // by one after the void.
        int count = Integer.parseInt(text(manage, R.id.tvNum).replaceAll("\\D", ""));
        tapRow(today, item);
        Intent toDetail = shadowOf(manage).getNextStartedActivityForResult().intent;
        ZCManagementDetailsActivity detail = StandInSite.show(ZCManagementDetailsActivity.class, toDetail);
        assertEquals("备用金", text(detail, R.id.tv_paytype));
        assertEquals(staff, text(detail, R.id.tv_emp));
        StandInSite.tap(detail, R.id.btn_cancel);
        // Confirms the void in the alert that the cancel button raises.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        returns(detail, manage, toDetail);
        StandInSite.waitFor("the expense gone", WAIT, () -> text(manage, R.id.tvNum).equals("共" + (count - 1) + "笔"));
    }
    @Test
    public void aFirstPageExpenseOpensItselfAfterTheNextPageIsLoaded() {
        // In a shop of its own, so the shared shop's expense totals stay as the other tests expect.
        New_MainActivity main = MemberJobsTest.retailShop();
        String item = "水电" + SignedInShop.tag();
        String itemId = post("210020803", "Id", "", "Name", item, "Remark", "").getString("OutId");
        // Posts eleven expenses, i from 0 to 10, with money from 10 to 20 and remarks 第0笔 to 第10笔;
        // BillDate is read at each post, so later expenses are newer.
        for (int i = 0; i < 11; i++) {
            post("210020810", "ShopId", SignedInShop.shop(), "BillDate", "" + System.currentTimeMillis(), "ItemId", itemId,
                    "Money", "" + (10 + i), "PayTypeId", "", "EmpId", "", "Remark", item + "第" + i + "笔");
        }
        SignedInShop.entry(main, R.id.lly_home, "支出管理");
        New_ZCManagement manage = StandInSite.follow(New_ZCManagement.class, WAIT);
        ViewPager vp = (ViewPager) manage.findViewById(R.id.vp);
        andr.members2.fragment.Fragment_ZCManage page =
                (andr.members2.fragment.Fragment_ZCManage) ((MyFragmentAdapter) vp.getAdapter()).getItem(0);
        ListView days = (ListView) page.getView().findViewById(R.id.lv);
        // The first page holds ten rows, one fewer than were posted, so a count of 10 means the
        // first page is in and one expense remains for the next page.
        StandInSite.waitFor("the first page", WAIT, () -> StandInSite.wrapped(days).getCount() == 10);
        page.onLoadMore();
        // A count above 10 means onLoadMore fetched the rest. The tap below uses
        // getHeaderViewsCount() as the position of the first data row, past any header views.
        StandInSite.waitFor("the next page", WAIT, () -> StandInSite.wrapped(days).getCount() > 10);
        // The first row (the newest, of the first page) opens its own record.
        StandInSite.tapItem(days, days.getHeaderViewsCount());
        Intent toDetail = shadowOf(manage).getNextStartedActivityForResult().intent;
        ZCManagementDetailsActivity detail = StandInSite.show(ZCManagementDetailsActivity.class, toDetail);
        // The newest expense is the last one posted, i = 10, so its remark ends in 第10笔.
        assertEquals(item + "第10笔", text(detail, R.id.tv_remark));
        StaffJobsTest.leave(detail);
        StaffJobsTest.leave(manage);
    }
}
