/*
 * Checks what screens show after real app flows: amounts keeping their decimals, a filtered
 * expense list, account details, pay modes, cart lines, gifts and the member picker. Tests share
 * one signed-in shop through SignedInShop.main and make their names unique with tag(), so rows
 * from other tests cannot match. Some data is created directly with post calls, then the screens
 * are reached from home and picked up with follow. Screens that keep polling are recorded in
 * polling and handed to leaveAll after each test. The pay-mode helpers count how often 余额支付 is
 * offered by watching the pay dialog's adapter.
 */
package andr.members2;

import static andr.members1.SignedInShop.goods;
import static andr.members1.SignedInShop.shop;
import static andr.members1.SignedInShop.tag;
import static andr.members1.StandInSite.find;
import static andr.members1.StandInSite.follow;
import static andr.members1.StandInSite.pause;
import static andr.members1.StandInSite.post;
import static andr.members1.StandInSite.tap;
import static andr.members1.StandInSite.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.DataSetObserver;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import andr.members1.R;
import andr.members1.SignedInShop;
import andr.members1.StandInSite;
import andr.members1.databinding.ActivityNewKsjzBinding;
import andr.members1.databinding.NewActivityGoodsChangeBinding;
import andr.members2.activity.New_KSJZActivity;
import andr.members2.activity.New_SYActivity1;
import andr.members2.activity.zhichu.ZCManagementDetailsActivity;
import andr.members2.base.BasePayActivity;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.bean.lingshou.GoodsBean1;
import andr.members2.fragment.MyFragmentAdapter;
import andr.members2.fragment.sy.KSXFFragment;
import andr.members2.fragment.sy.SPXFFragment2;

/** Screens that show a result: amounts with their decimals, filtered lists, pay modes, gifts, the member picker. */
@RunWith(RobolectricTestRunner.class)
public class ShownResultsJobsTest {

    static {
        // Runs once when the class loads, before any test.
        StandInSite.start();
    }

    /**
     * Upper bound in milliseconds for every wait: 30 seconds.
     */
    private static final long WAIT = 30000;
    /**
     * Screens of the current test that keep polling; JUnit makes a new instance for each test, so
     * the list starts empty each time.
     */
    private final List<Activity> polling = new ArrayList<>();

    @After
    public void pausePolling() {
        // Runs after every test, pass or fail, handing all recorded screens to leaveAll.
        StandInSite.leaveAll(polling);
    }

    /** Waits a second past the app's fast-tap guard, then taps as a user does. */
    private static void tapLater(View v) {
        // 1100 ms leaves a margin over the app's one-second tap guard.
        pause(1100);
        tap(v);
    }

    /** Waits for the list to hold a row showing the text (scrolled to, if need be); answers its position. */
    private static int waitRow(ListView lv, String text) {
        // A one-element array, so the lambda can hand the found position out.
        int[] at = {-1};
        StandInSite.waitFor("a row " + text, WAIT, () -> {
            for (int i = 0; i < lv.getAdapter().getCount(); i++) {
                // The assignment stores i and the comparison is always true, so the wait ends at
                // the first matching row.
                if (find(lv.getAdapter().getView(i, null, lv), text) != null) return (at[0] = i) >= 0;
            }
            return false;
        });
        // If no row ever matches, waitFor fails before this return.
        return at[0];
    }

    /** Taps the list's row that shows the text. */
    private static void tapRow(ListView lv, String text) {
        StandInSite.tapItem(lv, waitRow(lv, text));
    }

    /** The list's row that shows the text, scrolled to. */
    private static View row(ListView lv, String text) {
        int at = waitRow(lv, text);
        // Scrolls to the row, then pauses so the layout catches up.
        lv.setSelection(at);
        pause(100);
        // Child views are counted from the first visible position: position 12 with 10 first
        // visible is child 2.
        return lv.getChildAt(at - lv.getFirstVisiblePosition());
    }

    @Test
    public void anExpenseKeepsItsDecimals_andTheFilterKeepsOnlyItsItem() {
        SignedInShop.main();
        String t = tag(), rent = "房租" + t;
        // Creates two expense items through the service, each answering its new id under OutId.
        String item = post("210020803", "Id", "", "Name", rent, "Remark", "").getString("OutId");
        String other = post("210020803", "Id", "", "Name", "水电" + t, "Remark", "").getString("OutId");
        for (String[] e : new String[][] {{item, "88.8"}, {other, "15"}}) {
            // Books one expense per item, 88.8 on the rent item and 15 on the other, leaving the
            // unused fields empty.
            post("210020810", "ShopId", shop(), "ItemId", e[0], "Money", e[1], "PayTypeId", "", "EmpId", "", "Remark", "", "BillDate", "");
        }
        New_ZCManagement manage = SignedInShop.home("支出管理", New_ZCManagement.class);
        // The pages' fragments come from the view pager's adapter; page 0 holds today's list.
        MyFragmentAdapter pages = (MyFragmentAdapter) ((android.support.v4.view.ViewPager) manage.findViewById(R.id.vp)).getAdapter();
        ListView today = (ListView) pages.getItem(0).getView().findViewById(R.id.lv);
        // The '|' after ¥88.8 checks that the amount text ends there, so ¥88.80 would not match.
        assertTrue(SettingsJobsTest.texts(row(today, rent)).contains("¥88.8|"));
        tapRow(today, rent);
        ZCManagementDetailsActivity detail = follow(ZCManagementDetailsActivity.class, WAIT);
        assertEquals("¥88.8", text(detail, R.id.tv_money));

        // Filtered by the item: only its expense is listed and counted.
        tap(manage, R.id.img_add);
        New_FilterActivity filter = follow(New_FilterActivity.class, WAIT);
        tap(filter, R.id.ll_expend_project);
        New_ChooseZCProjectsActivity items = follow(New_ChooseZCProjectsActivity.class, WAIT);
        tapRow((ListView) items.findViewById(R.id.listview), rent);
        // Results are handed on by hand: the filter receives the item picker's result, keyed by
        // the picker's own intent.
        shadowOf(filter).receiveResult(items.getIntent(), shadowOf(items).getResultCode(), shadowOf(items).getResultIntent());
        tap(filter, R.id.btn_search);
        shadowOf(manage).receiveResult(filter.getIntent(), shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        // Page 4 holds the filtered list.
        ListView kept = (ListView) pages.getItem(4).getView().findViewById(R.id.lv);
        StandInSite.await(manage, "the filtered list", () -> text(manage, R.id.tvNum).equals("共1笔"));
        pause(1500);
        waitRow(kept, rent);
        // Counts only item rows, leaving out headers and footers, so exactly one expense passed
        // the filter.
        assertEquals(1, kept.getAdapter().getCount() - kept.getHeaderViewsCount() - kept.getFooterViewsCount());
        // The assertion message is the total's actual text, shown on failure.
        assertTrue(text(manage, R.id.tvPrice), text(manage, R.id.tvPrice).contains("88.8"));
    }

    @Test
    public void aTransferOfDecimalMoneyShowsItsDecimalsInTheAccountDetail() {
        SignedInShop.main();
        String t = tag();
        // Two accounts with unique names, so the picker rows match only these.
        SignedInShop.payAccount("转出" + t);
        SignedInShop.payAccount("转入" + t);
        New_PayModeActivity pay = SignedInShop.home("账户管理", New_PayModeActivity.class);
        Fragment list = StandInSite.fragment(pay, "FRIST");
        tap(list.getView(), R.id.btnTransform);
        Fragment move = StandInSite.fragment(pay, "FragmentTransAccount");
        SettingsJobsTest.choose(pay, move.getView(), R.id.llOut, "转出" + t);
        SettingsJobsTest.choose(pay, move.getView(), R.id.llIn, "转入" + t);
        ((TextView) move.getView().findViewById(R.id.etPrice)).setText("75.5");
        // Waits out the tap guard so the save is not dropped.
        tapLater(move.getView().findViewById(R.id.btnSave));
        list = StandInSite.fragment(pay, "FRIST");
        tapRow((ListView) list.getView().findViewById(R.id.lv), "转出" + t);
        StandInSite.fragment(pay, "FragmentPayModeDetail");
        // The out account's detail shows the amount with its decimals, as -75.5元.
        SettingsJobsTest.waitText(pay, "-75.5元");
    }

    /** Records, at each refresh of the screen's pay dialog, the most times it offered 余额支付. */
    private static int[] watchPayModes(BasePayActivity pay) {
        // seen[0] counts refreshes and seen[1] keeps the most 余额支付 entries in any one refresh;
        // refreshes offering 0, 1 and 1 give {3, 1}.
        int[] seen = {0, 0};
        // Registered before intPay is called, so every refresh is counted.
        pay.gridAdapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                int n = 0;
                for (ChoosePayModeBean m : pay.gridAdapter.getBean()) if ("余额支付".equals(m.getNAME())) n++;
                seen[0]++;
                seen[1] = Math.max(seen[1], n);
            }
        });
        return seen;
    }

    /** The quick checkout of 60 opened from the checkout's keypad. */
    private New_KSJZActivity quickCheckout() {
        New_SYActivity1 sy = SignedInShop.open(New_SYActivity1.class, null);
        // Recorded so the checkout's polling is left after the test.
        polling.add(sy);
        View keypad = StandInSite.fragment(sy, KSXFFragment.class).getView();
        // Keys 6 and 0, then the keypad's btn, open the quick checkout.
        for (int key : new int[] {R.id.btn_6, R.id.btn_0, R.id.btn}) tap(keypad, key);
        return follow(New_KSJZActivity.class, WAIT);
    }

    /** Taps pay (refused by the validity check), then opens the pay modes twice, as a second pay reads the cached ones. */
    private static int[] payModesTwice(New_KSJZActivity pay) {
        // A points rate is chosen before paying.
        SalesJobsTest.choosePointsRate(pay, StandInSite.<ActivityNewKsjzBinding>binding(pay).llJfbl);
        tapLater(pay.findViewById(R.id.btn));
        SalesJobsTest.refusedByTheValidityCheck();
        int[] seen = watchPayModes(pay);
        pay.intPay();
        // Waits for a refresh, the dialog, and 现金 among its items.
        StandInSite.waitFor("the pay modes", WAIT, () -> seen[0] >= 1 && pay.mPayDialog != null && SalesJobsTest.item(pay.mPayDialog, "现金") >= 0);
        // The count after the first opening; the second opening must add two more refreshes.
        int first = seen[0];
        pay.intPay();
        StandInSite.waitFor("the pay modes again, cached and answered", WAIT, () -> seen[0] >= first + 2);
        return seen;
    }

    @Test
    public void theMemberPickerListsWithRoom_andOnlyAMemberIsOfferedTheBalanceOnce() {
        SignedInShop.main();
        // Makes sure a 现金 pay mode exists, which the dialog waits for.
        SalesJobsTest.payMode("现金");
        String name = "选会员" + tag();
        SignedInShop.member("M" + tag(), name, "13900000012");
        New_KSJZActivity walkIn = quickCheckout();
        // A walk-in sale never sees 余额支付 in any refresh.
        assertEquals(0, payModesTwice(walkIn)[1]);

        New_KSJZActivity pay = quickCheckout();
        tap(StandInSite.<ActivityNewKsjzBinding>binding(pay).rlChooseMember);
        // The picker is started for a result; its request is kept to hand the result back.
        ShadowActivity.IntentForResult toPicker = shadowOf(pay).getNextStartedActivityForResult();
        ChooseHyActivity picker = StandInSite.show(ChooseHyActivity.class, toPicker.intent);
        polling.add(picker);
        ((TextView) StandInSite.<andr.members1.databinding.NewActivitySearchListview3Binding>binding(picker).include.getRoot()
                .findViewById(R.id.edt_Search)).setText(name);
        ListView lv = (ListView) picker.findViewById(R.id.listView);
        StandInSite.await(picker, "the member listed", () -> text(picker, R.id.tv2).equals("合计会员数:1"));
        // A positive height and more than one child show the list is laid out with room for rows.
        assertTrue("the list is " + lv.getHeight() + " px high", lv.getHeight() > 0 && lv.getChildCount() > 1);
        tapRow(lv, name);
        // Tapping the member finishes the picker, whose result is then handed back to the
        // checkout.
        assertTrue(picker.isFinishing());
        shadowOf(pay).receiveResult(toPicker.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(name, text(pay, R.id.tv_name));
        // A member is offered 余额支付 once per refresh at most, even across two openings.
        assertEquals(1, payModesTwice(pay)[1]);

        // A walk-in after the member's pay is not offered the member's balance.
        assertEquals(0, payModesTwice(quickCheckout())[1]);
    }

    @Test
    public void theQuantityPlusOfACartLineRaisesIt() {
        SignedInShop.main();
        String name = "加量" + tag();
        goods(name, "5", "1", "10");
        New_SYActivity1 sy = SignedInShop.open(New_SYActivity1.class, null);
        polling.add(sy);
        View goodsTab = StandInSite.fragment(sy, SPXFFragment2.class).getView();
        // Tapping the goods row opens the line's edit screen.
        tap(row((ListView) goodsTab.findViewById(R.id.listView), name));
        New_GoodsChangeActivity change = follow(New_GoodsChangeActivity.class, WAIT);
        NewActivityGoodsChangeBinding form = StandInSite.binding(change);
        assertTrue(form.imgAdd.getDrawable() != null);
        tap(form.imgAdd);
        tap(form.imgAdd);
        // After two taps on the plus the quantity field reads 2.
        assertEquals("2", form.edSellNum.getText().toString());
        tap(form.btn);
        // The result bean carries the raised quantity as a float.
        assertEquals(2f, ((GoodsBean1) shadowOf(change).getResultIntent().getSerializableExtra("GoodsBean1")).getSellerNum(), 0f);
    }

    @Test
    public void aDiscountOnACartLineWithAnEditedPriceTakesTheListPrice() {
        SignedInShop.main();
        String name = "折价" + tag();
        goods(name, "10", "1", "10");
        New_SYActivity1 sy = SignedInShop.open(New_SYActivity1.class, null);
        polling.add(sy);
        View goodsTab = StandInSite.fragment(sy, SPXFFragment2.class).getView();
        tap(row((ListView) goodsTab.findViewById(R.id.listView), name));
        New_GoodsChangeActivity change = follow(New_GoodsChangeActivity.class, WAIT);
        // The price is edited to 8 and the line saved.
        StandInSite.<NewActivityGoodsChangeBinding>binding(change).edPrice.setText("8");
        tap(StandInSite.<NewActivityGoodsChangeBinding>binding(change).btn);
        // Hands the edited line back, so the cart holds the new price when it is tapped again.
        shadowOf(sy).receiveResult(change.getIntent(), shadowOf(change).getResultCode(), shadowOf(change).getResultIntent());
        tapLater(row((ListView) goodsTab.findViewById(R.id.listView), name));
        NewActivityGoodsChangeBinding again = StandInSite.binding(follow(New_GoodsChangeActivity.class, WAIT));
        // The reopened line keeps the edited price.
        assertEquals(8f, Float.parseFloat(again.edPrice.getText().toString()), 0f);
        again.edZk.setText("0.5");
        // A discount of 0.5 works from the list price of 10, giving 5, not 8 × 0.5 = 4.
        assertEquals(5f, Float.parseFloat(again.edPrice.getText().toString()), 0f);
    }

    @Test
    public void theGiftScreenListsTheGifts_andTheExchangeReportTotalsItsPoints() {
        New_MainActivity main = SignedInShop.main();
        String t = tag(), gift = "礼品" + t, member = "兑换" + t;
        // Creates a gift worth 30 points with a stock of 5 in this shop.
        post("21002030103", "Id", "", "Code", "L" + t, "Name", gift, "Status", "true", "Price", "9", "Vipprice", "9",
                "Purprice", "1", "Isgift", "true", "Giftintegral", "30", "GoodsMode", "0",
                "GoodsStock", "[{\"Qty\":\"5\",\"ShopId\":\"" + shop() + "\"}]");
        // Gives the member 50 points, more than the gift needs.
        post("210020121", "VipId", SignedInShop.member("D" + t, member, "13900000013"), "ShopId", shop(), "Integral", "50", "Remark", "");

        // Home, 消费结账, the member, 礼品消费.
        tap(main, R.id.text2);
        ServiceExpenditureCheckoutActivity service = follow(ServiceExpenditureCheckoutActivity.class, WAIT);
        polling.add(service);
        tapRow((ListView) service.findViewById(R.id.listView), member);
        New_ConsumDetailActivity detail = follow(New_ConsumDetailActivity.class, WAIT);
        StandInSite.await(detail, "the member", () -> StandInSite.shows(detail, member));
        tap(detail, R.id.ll_gift);
        New_CheckOutActivity5 gifts = follow(New_CheckOutActivity5.class, WAIT);
        polling.add(gifts);
        View page = StandInSite.fragment(gifts, andr.members2.fragment.sy.JFXFFragment1.class).getView();
        ((TextView) page.findViewById(R.id.edt_Search)).setText(gift);
        ListView lv = (ListView) page.findViewById(R.id.listView);
        // Adds the gift to the exchange from its row.
        tap(row(lv, gift).findViewById(R.id.img_add));
        assertTrue("the gift list is " + lv.getHeight() + " px high", lv.getHeight() > 0);
        // The total starts with the gift's 30 points.
        assertTrue(text(page, R.id.tv_money).startsWith("30"));
        tap(page, R.id.btn);
        New_SPDHActivity exchange = follow(New_SPDHActivity.class, WAIT);
        tapLater(exchange.findViewById(R.id.btn));
        // the checkout screen's polling may toast after it, so any toast of this test counts
        StandInSite.waitFor("the toast 兑换成功", WAIT, () -> org.robolectric.shadows.ShadowToast.showedToast("兑换成功"));

        SignedInShop.entry(main, R.id.lly_faxian, "积分兑换统计");
        New_VIPGiftTotalActivity report = follow(New_VIPGiftTotalActivity.class, WAIT);
        // Waits until the bottom line has the count and points format.
        StandInSite.await(report, "the points total", () -> text(report, R.id.tv_bottom).matches("笔数：\\d+    积分：\\d+(\\.\\d+)?"));
        // Keeps only what follows 积分：, the points total.
        String total = text(report, R.id.tv_bottom).replaceAll(".*积分：", "");
        // BigDecimal compares numerically, so "30.00" counts too; at least 30 because the shared
        // shop may hold earlier exchanges.
        assertTrue(total, new java.math.BigDecimal(total).compareTo(new java.math.BigDecimal("30")) >= 0);
    }
}
