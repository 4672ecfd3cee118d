package andr.members2;

import static andr.members1.StandInSite.shows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import andr.members1.R;
import andr.members1.SignedInShop;
import andr.members1.StandInSite;
import andr.members2.activity.New_SYActivity1;
import andr.members2.fragment.sy.SPXFFragment2;

/**
 * The commission screens (which keep nothing on the service) and the staff's sales detail of a
 * sale made through the cart, on the cloud-service stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CommissionJobsTest {

    static {
        StandInSite.start();
    }

    /**
     * Time limit in milliseconds handed to every waitFor, follow and await in the second test.
     */
    static final long WAIT = 30000;

    /** Clicks the view and returns the screen it starts (plain start, no result asked). */
    static Intent opens(Activity from, int id) {
        // The click runs the view's listener at once, and Robolectric records any activity start
        // instead of launching it.
        from.findViewById(id).performClick();
        // Takes the next recorded start off the queue, or returns null when the click started
        // nothing; the null asserts on ll_employee and bt_save rely on this.
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void commissionSettingsLeadToTheEditScreen_whichOpensThePickersAndSavesNothing() {
        SignedInShop.main();
        New_TCSettingActivity settings = StandInSite.show(New_TCSettingActivity.class, null);
        // Sales commissions: goods and service rows each open the edit screen.
        Intent xs = opens(settings, R.id.btn_xs);
        assertEquals(New_XSTCSetingActivity.class.getName(), xs.getComponent().getClassName());
        New_XSTCSetingActivity sales = StandInSite.show(New_XSTCSetingActivity.class, xs);
        assertTrue(shows(sales, "销售提成设置"));
        for (int row : new int[] {R.id.rl_goods, R.id.rl_service}) {
            assertEquals(New_TCEditActivity.class.getName(), opens(sales, row).getComponent().getClassName());
        }
        // Recharge templates: each of the three rows opens the same edit screen, with no extras.
        Intent cz = opens(settings, R.id.btn_cz);
        assertEquals(New_CZTCSetingActivity.class.getName(), cz.getComponent().getClassName());
        New_CZTCSetingActivity recharge = StandInSite.show(New_CZTCSetingActivity.class, cz);
        // Ends up holding the last row's intent, from rl_sd_card, which then opens the form; all
        // three rows must give the same intent for that one to stand for them.
        Intent edit = null;
        for (int row : new int[] {R.id.rl_cc_card, R.id.rl_jc_card, R.id.rl_sd_card}) {
            edit = opens(recharge, row);
            assertEquals(New_TCEditActivity.class.getName(), edit.getComponent().getClassName());
            assertNull(edit.getExtras());
        }
        New_TCEditActivity form = StandInSite.show(New_TCEditActivity.class, edit);
        // The shop and goods rows open their pickers without asking for a result; the employee row
        // and the save button do nothing.
        assertEquals(New_ChooseCXshopActivity.class.getName(), opens(form, R.id.ll_shop).getComponent().getClassName());
        assertEquals(New_ChooseSPActivity.class.getName(), opens(form, R.id.ll_good_service).getComponent().getClassName());
        assertNull(opens(form, R.id.ll_employee));
        assertNull(opens(form, R.id.bt_save));
        assertFalse(form.isFinishing());
        // The shop picker lists its built-in rows (date headers and names), sends nothing and hands nothing back.
        form.findViewById(R.id.ll_shop).performClick();
        // The click is repeated because the opens call above already took the picker's intent off
        // the queue.
        New_ChooseCXshopActivity shops = StandInSite.show(New_ChooseCXshopActivity.class, shadowOf(form).getNextStartedActivity());
        ListView lv = (ListView) shops.findViewById(R.id.lv);
        // The count of 8 covers both the header rows and the name rows; StaffJobsTest.row finds a
        // row by the text it shows.
        assertEquals(8, lv.getAdapter().getCount());
        assertTrue(StaffJobsTest.row(lv, "科比no1") >= 0);
        assertTrue(StaffJobsTest.row(lv, "2017年11月30日") >= 0);
        // A click on position 1 with id 1 must neither close the picker nor start another screen.
        lv.performItemClick(lv.getAdapter().getView(1, null, lv), 1, 1);
        assertFalse(shops.isFinishing());
        assertNull(shadowOf(shops).getNextStartedActivity());
    }

    @Test
    public void aSaleMadeInTheCartWithASellerShowsInThatSellersSalesDetail() {
        SignedInShop.main();
        SalesJobsTest.payMode("现金");
        // The tag from SignedInShop makes the staff and goods names unique, so rows matched by
        // their text belong to this test.
        String tag = SignedInShop.tag(), staff = "提成员" + tag, goodsName = "提成品" + tag;
        StandInSite.post("21002060703", "ID", "", "Code", "T" + tag, "Name", staff, "Sex", "1", "BirthDate", "0",
                "ShopID", SignedInShop.shop());
        SignedInShop.goods(goodsName, "6", "1", "10");
        // The cart: two of the goods, sold by the new staff member picked in the sellers' list.
        New_SYActivity1 sy = SignedInShop.open(New_SYActivity1.class, null);
        View goodsTab = StandInSite.fragment(sy, SPXFFragment2.class).getView();
        StandInSite.waitFor("the goods listed", WAIT, () -> StandInSite.find(goodsTab, goodsName) != null);
        View line = SalesJobsTest.row(goodsTab, goodsName);
        // Two taps on the add image put two of the goods in the cart; with 6 as the goods' price
        // argument, this makes the 12 awaited in the report below.
        line.findViewById(R.id.img_add).performClick();
        line.findViewById(R.id.img_add).performClick();
        goodsTab.findViewById(R.id.btn).performClick();
        // The cart is started for a result, so its intent comes from the for-result queue and not
        // from getNextStartedActivity.
        New_SPJZActivity cart = StandInSite.show(New_SPJZActivity.class, shadowOf(sy).getNextStartedActivityForResult().intent);
        cart.findViewById(R.id.ll_seller).performClick();
        // Kept so that StaffJobsTest.returns can hand the picker's choice back to the cart under
        // the request that opened the picker.
        Intent opened = shadowOf(cart).getNextStartedActivityForResult().intent;
        New_StaffFileActivity picker = StandInSite.show(New_StaffFileActivity.class, opened);
        ListView staffList = (ListView) picker.findViewById(R.id.listView);
        StandInSite.waitFor("the seller listed", WAIT, () -> StaffJobsTest.row(staffList, staff) >= 0);
        // Clicking the adapter's view for the seller's row selects the seller, and btn_Select then
        // confirms the choice.
        staffList.getAdapter().getView(StaffJobsTest.row(staffList, staff), null, staffList).performClick();
        picker.findViewById(R.id.btn_Select).performClick();
        StaffJobsTest.returns(picker, cart, opened);
        assertTrue(shows(cart, staff));
        SalesJobsTest.choosePointsRate(cart, cart.findViewById(R.id.ll_jfbl));
        StandInSite.pause(1100);
        cart.findViewById(R.id.btn).performClick();
        SalesJobsTest.refusedByTheValidityCheck();
        // After SalesJobsTest.refusedByTheValidityCheck handles the first pay tap, intPay is
        // called straight on the cart to go on to the payment.
        cart.intPay();
        SalesJobsTest.payWith("现金");
        StandInSite.follow(PaySuccessActivity.class, WAIT);
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(sy);
        // Staff analysis: the seller's row opens the seller's sales detail, which lists the line.
        New_EmployeeAnalysisActivity report = ReportJobsTest.openReport("员工业绩统计", New_EmployeeAnalysisActivity.class);
        // Polls until ReportJobsTest.row matches the seller's row with 6 and "12", the figures
        // this two-item sale should produce.
        StandInSite.await(report, "the seller's row", () -> ReportJobsTest.row(report, staff, 6, "12"));
        ReportJobsTest.tap(report, staff);
        New_XSdetailActivity detail = StandInSite.follow(New_XSdetailActivity.class, WAIT);
        StandInSite.await(detail, "the seller's sale", () -> ReportJobsTest.listed(detail, goodsName));
        assertTrue(ReportJobsTest.listed(detail, staff));
        StandInSite.pause(1700);
    }
}
