/*
 * Exercises booking from a signed-in shop: publishing and editing a bookable service, making a
 * booking through the screens, and seeing bookings in the pending, arrived and cancelled lists.
 * Test data is made either through the screens or with post, which takes an interface code and
 * alternating key and value pairs; every name ends in SignedInShop.tag() and rows are found by
 * those names. Helpers come from StaffJobsTest (WAIT, leave, returns, row, texts), ExpenseJobsTest
 * (tapRow) and the stock tests. A screen is left with leave before the same screen is opened again
 * through SignedInShop.entry.
 */
package andr.members2;

import static andr.members1.SignedInShop.shop;
import static andr.members1.StandInSite.post;
import static andr.members1.StandInSite.type;
import static andr.members2.StaffJobsTest.WAIT;
import static andr.members2.StaffJobsTest.leave;
import static andr.members1.StandInSite.pause;
import static andr.members2.StaffJobsTest.returns;
import static andr.members2.StaffJobsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import andr.members1.R;
import andr.members1.SignedInShop;
import andr.members1.StandInSite;
import andr.members1.databinding.ActivityYyfwBinding;
import andr.members1.databinding.NewActivityEditBookBinding;
import andr.members2.activity.New_EditBookActivity;
import andr.members2.bean.dianpu.GoodsCZBean;
import andr.members2.bean.kucun.YyfwBean;
import andr.members2.fragment.MyFragmentAdapter;

/** The booking jobs through their screens, from a signed-in shop on the cloud-service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BookingJobsTest {

    static {
        StandInSite.start();
    }

    @Test
    public void aBookingProjectIsPublishedAndEdited_aBookingIsMadeAndListedByState() {
        SignedInShop.main();
        // Service, staff member and guest each get the tag, so the rows looked for below are the
        // ones made by this test.
        String item = "修眉" + SignedInShop.tag(), staff = "吴技师" + SignedInShop.tag(), guest = "郑客人" + SignedInShop.tag();
        // A service as the goods screen saves it, and a staff member as the staff file saves it.
        post("21002030103", "Id", "", "Code", "S" + System.nanoTime(), "Name", item, "Status", "true", "Price", "30",
                "Vipprice", "30", "Purprice", "0", "Isgift", "false", "GoodsMode", "1", "GoodsStock", "[]");
        // The staff member belongs to the shop from shop(), so the staff picker of the booking
        // screen lists it.
        post("21002060703", "ID", "", "Code", SignedInShop.tag(), "Name", staff, "Sex", "1", "BirthDate", "0", "ShopID", shop());

        // entry opens a row of the service tab by its label; 微信预约管理 leads to the list of book
        // projects.
        SignedInShop.entry(SignedInShop.main(), R.id.lly_service, "微信预约管理");
        New_BookProjectsActivity projects = StandInSite.follow(New_BookProjectsActivity.class, WAIT);
        StandInSite.tap(projects, R.id.btn);
        New_ReleaseBookActivity release = StandInSite.follow(New_ReleaseBookActivity.class, WAIT);
        StandInSite.tap(release, R.id.ll_Goods);
        // The goods picker itself is not run; its answer is built below from the goods list reply.
        Intent toGoods = shadowOf(release).getNextStartedActivityForResult().intent;
        // The goods picker returns the goods as the goods list (210020114) answers it.
        JSONObject goods = post("210020114", "Filter", item, "PN", "1", "PagaData", "1", "GoodsMode", "-1", "IsGift", "-1",
                "ShopId", shop(), "TypeID", "").getJSONObject("PageData").getJSONArray("DataArr").getJSONObject(0);
        // The filter is the service's tagged name, so the first DataArr entry is the service
        // posted above, and it is handed back as the GoodsCZBean under project.
        shadowOf(release).receiveResult(toGoods, android.app.Activity.RESULT_OK,
                new Intent().putExtra("project", goods.toJavaObject(GoodsCZBean.class)));
        // Receiving the service fills the price from it: 30, as posted.
        assertEquals("30", ((TextView) release.findViewById(R.id.et_price)).getText().toString());
        type(release, R.id.et_book_num, "5");
        type(release, R.id.et_max_num, "2");
        StandInSite.tap(release, R.id.bt_save);
        // Publishing finishes the release screen, and the project then shows in the projects list
        // under its name.
        StandInSite.waitFor("the project published", WAIT, release::isFinishing);
        ListView lv = (ListView) projects.findViewById(R.id.listview);
        ExpenseJobsTest.tapRow(lv, item);
        // Tapping the row starts the edit screen for a result; it is shown with that intent, and
        // returns later hands its result back to the projects list.
        Intent toEdit = shadowOf(projects).getNextStartedActivityForResult().intent;
        New_EditBookActivity edit = StandInSite.show(New_EditBookActivity.class, toEdit);
        // The edit screen uses data binding, so its fields are reached through the binding of the
        // first child of the content view.
        NewActivityEditBookBinding b = DataBindingUtil.getBinding(((ViewGroup) edit.findViewById(android.R.id.content)).getChildAt(0));
        // Only the price changes, from 30 to 28; the two count fields are typed again with their
        // published values 5 and 2.
        b.etPrice.setText("28");
        b.etBookNum.setText("5");
        b.etLimitNum.setText("2");
        StandInSite.tap(edit, R.id.btnSave);
        returns(edit, projects, toEdit);
        // row(...) >= 0 guards getView until the row exists; the row's view is then built from the
        // adapter and its texts checked for 28.
        StandInSite.waitFor("the new price", WAIT, () -> row(lv, item) >= 0
                && StaffJobsTest.texts(lv.getAdapter().getView(row(lv, item), null, lv)).toString().contains("28"));

        // A booking made on the booking service screen, with the service and staff picked.
        SignedInShop.entry(SignedInShop.main(), R.id.lly_service, "预约服务");
        New_BookingManagement1 service = StandInSite.follow(New_BookingManagement1.class, WAIT);
        StandInSite.tap(service, R.id.btn_add);
        New_AddBookActivity add = StandInSite.follow(New_AddBookActivity.class, WAIT);
        StandInSite.tap(add, R.id.ll_Project);
        New_SPGLActivity picker = StandInSite.follow(New_SPGLActivity.class, WAIT);
        // Tapping the service in the goods picker fills tvProject on the booking screen without
        // the test delivering a result, and the picker is left afterwards.
        ExpenseJobsTest.tapRow((ListView) picker.findViewById(R.id.listView), item);
        StandInSite.waitFor("the service picked", WAIT, () -> ((TextView) add.findViewById(R.id.tvProject)).getText().toString().startsWith(item));
        leave(picker);
        StandInSite.tap(add, R.id.ll_Employee);
        // The staff picker answers through an activity result instead, so it is shown with the
        // started intent and returns delivers its answer.
        Intent toStaff = shadowOf(add).getNextStartedActivityForResult().intent;
        New_YGFileActivity staffs = StandInSite.show(New_YGFileActivity.class, toStaff);
        ExpenseJobsTest.tapRow((ListView) staffs.findViewById(R.id.listView), staff);
        returns(staffs, add, toStaff);
        type(add, R.id.tvTime, "2030-01-02 10:00");
        // A count of 0 is refused on the screen at once with 次数不能小于0, before anything is sent.
        type(add, R.id.etNum, "0");
        StandInSite.tap(add, R.id.bt_save);
        assertEquals("次数不能小于0", ShadowToast.getTextOfLatestToast());
        // With a count of 1 and the guest's name and phone the booking saves and the screen
        // finishes.
        type(add, R.id.etNum, "1");
        type(add, R.id.etName, guest);
        type(add, R.id.etPhone, "13611112222");
        StandInSite.tap(add, R.id.bt_save);
        StandInSite.waitFor("the booking made", WAIT, add::isFinishing);

        // Pending until confirmed, then listed as arrived.
        SignedInShop.entry(SignedInShop.main(), R.id.lly_service, "预约提醒");
        New_BookingManagement remind = StandInSite.follow(New_BookingManagement.class, WAIT);
        // The reminder screen's pager holds one list per state: page 0 is used for pending here,
        // page 1 for arrived and page 2 for cancelled.
        ViewPager vp = (ViewPager) remind.findViewById(R.id.vp);
        MyFragmentAdapter pages = (MyFragmentAdapter) vp.getAdapter();
        ListView pending = (ListView) pages.getItem(0).getView().findViewById(R.id.listView);
        StandInSite.waitFor("the booking pending", WAIT, () -> row(pending, guest) >= 0);
        // Fetches the booking back by the guest's name to check that the staff member picked on
        // the screen was stored with it as EMPNAME.
        JSONObject booking = post("210020401", "ShopID", shop(), "Filter", guest, "PN", "1", "Status", "0")
                .getJSONObject("PageData").getJSONArray("DataArr").getJSONObject(0);
        assertEquals(staff, booking.getString("EMPNAME"));
        // The screen is left before the status changes, so the reopened screen loads its lists
        // afresh.
        leave(remind);
        // Sets the booking's status to 1 through the service, after which it is listed on page 1.
        post("210020402", "ID", booking.getString("ID"), "Status", "1");
        SignedInShop.entry(SignedInShop.main(), R.id.lly_service, "预约提醒");
        New_BookingManagement again = StandInSite.follow(New_BookingManagement.class, WAIT);
        ListView done = (ListView) ((MyFragmentAdapter) ((ViewPager) again.findViewById(R.id.vp)).getAdapter())
                .getItem(1).getView().findViewById(R.id.listView);
        StandInSite.waitFor("the booking arrived", WAIT, () -> row(done, guest) >= 0);
        leave(again);
    }
    @Test
    public void aBookingCancelledFromThePendingListIsListedOnceWhenTheScreenOpensAgain() {
        SignedInShop.main();
        String guest = "孙客人" + SignedInShop.tag();
        // SignedInShop.goods creates a service to book and answers its ID for GoodsId.
        String goods = SignedInShop.goods("洗发" + SignedInShop.tag(), "20", "0", "0");
        // The booking is posted directly with no member and no staff, so only the guest's name
        // identifies its row.
        post("210020408", "ShopId", shop(), "VipId", "", "Name", guest, "PhoneNo", "13611113333", "GoodsId", goods,
                "Servicetime", "" + System.currentTimeMillis(), "Qty", "1", "EmpId", "", "Remark", "");
        SignedInShop.entry(SignedInShop.main(), R.id.lly_service, "预约提醒");
        New_BookingManagement remind = StandInSite.follow(New_BookingManagement.class, WAIT);
        ListView pending = (ListView) ((MyFragmentAdapter) ((ViewPager) remind.findViewById(R.id.vp)).getAdapter())
                .getItem(0).getView().findViewById(R.id.listView);
        StandInSite.waitFor("the booking pending", WAIT, () -> row(pending, guest) >= 0);
        // Scrolls the row into view and pauses so the ListView lays it out.
        pending.setSelection(row(pending, guest));
        pause(100);
        // ListView children are only the visible rows, so the adapter position is turned into a
        // child index by subtracting the first visible position; e.g. row 12 with 10 first visible
        // is child 2.
        StandInSite.tap(pending.getChildAt(row(pending, guest) - pending.getFirstVisiblePosition()), R.id.tvCancel);
        // Cancelling asks for confirmation in an AlertDialog, and its positive button confirms.
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        StandInSite.waitToast("取消成功");
        leave(remind);
        SignedInShop.entry(SignedInShop.main(), R.id.lly_service, "预约提醒");
        New_BookingManagement again = StandInSite.follow(New_BookingManagement.class, WAIT);
        ListView cancelled = (ListView) ((MyFragmentAdapter) ((ViewPager) again.findViewById(R.id.vp)).getAdapter())
                .getItem(2).getView().findViewById(R.id.listView);
        StandInSite.waitFor("the booking cancelled", WAIT, () -> row(cancelled, guest) >= 0);
        // Waits another 1500 ms after the row first appears, so a second load that added the same
        // booking again would have time to show.
        pause(1500);
        // Counts the adapter rows whose texts mention the guest; exactly one must be there.
        int rows = 0;
        for (int i = 0; i < cancelled.getAdapter().getCount(); i++) {
            if (StaffJobsTest.texts(cancelled.getAdapter().getView(i, null, cancelled)).toString().contains(guest)) rows++;
        }
        assertEquals(1, rows);
        leave(again);
    }

    @Test
    public void aPageOfBookingsThatFailsOnTheNetworkComesWhenLoadedAgain() {
        SignedInShop.main();
        String guest = "翻页客" + SignedInShop.tag();
        String goods = SignedInShop.goods("剪发" + SignedInShop.tag(), "20", "0", "0");
        List<String> names = new ArrayList<>();
        // Eleven bookings, one more than the 10 rows the first page is expected to hold below, so
        // a second page is needed.
        for (int i = 0; i < 11; i++) {
            names.add(guest + "-" + i);
            post("210020408", "ShopId", shop(), "VipId", "", "Name", names.get(i), "PhoneNo", "13611114444", "GoodsId", goods,
                    "Servicetime", "" + System.currentTimeMillis(), "Qty", "1", "EmpId", "", "Remark", "");
        }
        SignedInShop.entry(SignedInShop.main(), R.id.lly_service, "预约服务");
        New_BookingManagement1 service = StandInSite.follow(New_BookingManagement1.class, WAIT);
        // binding gives the screen's data binding, whose recycler and smratLayout are used below.
        ActivityYyfwBinding b = StandInSite.binding(service);
        StandInSite.waitFor("the first page", WAIT, () -> StockJobsTest.data(b.recycler).size() == 10);
        // Offline, the next page fails; pulled up again back online, it comes.
        StandInSite.offline(() -> {
            // Scrolls to the tenth row and waits until the list cannot scroll further down, so the
            // pull-up below starts at the end of the list.
            b.recycler.scrollToPosition(9);
            StandInSite.waitFor("the end of the first page", WAIT, () -> !b.recycler.canScrollVertically(1));
            StockFilterJobsTest.pullUp(b.smratLayout);
            // 正在加载... shows while the next page is requested and is gone once the offline request
            // has failed.
            assertTrue(StandInSite.find(b.smratLayout, "正在加载...") != null);
            StandInSite.waitFor("the failed page", WAIT, () -> StandInSite.find(b.smratLayout, "正在加载...") == null);
        });
        // Back online the same pull-up loads the page that failed, giving more than 10 rows.
        StockFilterJobsTest.pullUp(b.smratLayout);
        StandInSite.waitFor("the next page", WAIT, () -> StockJobsTest.data(b.recycler).size() > 10);
        List<String> shown = new ArrayList<>();
        // Every posted guest name must be among the shown rows, so the failed page left no booking
        // out.
        for (Object row : StockJobsTest.data(b.recycler)) shown.add(((YyfwBean) row).getNAME());
        assertTrue(shown.containsAll(names));
        leave(service);
    }
}
