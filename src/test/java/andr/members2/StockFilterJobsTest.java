/*
 * Checks the stock screens' search and filter flows against the service. Goods and categories are
 * created with post, then the stock query, transfer and supplier statement screens are opened from
 * the stock tab and driven through their data bindings. A filter screen hands its choice back on
 * the default EventBus as a type 7 message, which Caught records. The shop pickers' answers are
 * posted by the test itself as type 6 messages. Because the bus and the query's poller outlive a
 * test, close pauses the query and unregisters each screen, and Caught is unregistered in a
 * finally.
 */
package andr.members2;

import static andr.members1.StandInSite.post;
import static andr.members2.GoodsJobsTest.WAIT;
import static andr.members2.GoodsJobsTest.unique;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import andr.members1.MyApplication;
import andr.members1.SignedInShop;
import andr.members1.StandInSite;
import andr.members1.databinding.ActivityKcFilterBinding;
import andr.members1.databinding.ActivityKcSearchFilterBinding;
import andr.members1.databinding.ActivityKcdbFilterBinding;
import andr.members1.databinding.ActivitySearchKcBinding;
import andr.members1.databinding.NewActivitySpDetailsBinding;
import andr.members2.activity.kucun.KcDBFilterActivity;
import andr.members2.activity.kucun.KcFilterActivity;
import andr.members2.activity.kucun.KcSearchActivity;
import andr.members2.activity.kucun.KcSearchFilterActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.SPFXDetailsBean;
import andr.members2.bean.dianpu.KCmanageBean;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.bean.lingshou.SPGLBean;
import andr.qr_codescan.QRScanActivity;

/** The stock query's scan and filter, the transfer and purchase filters, and the goods' stock screen. */
@RunWith(RobolectricTestRunner.class)
public class StockFilterJobsTest {

    static {
        // Runs once when the class loads, so the service is started before any test signs in.
        StandInSite.start();
    }

    /** Catches the filter a filter screen hands back (event 7). */
    public static class Caught {
        /**
         * The last filter received; each later type 7 message replaces it, and it stays null until
         * one arrives.
         */
        FilterBean got;

        @Subscribe
        public void on(EventBusMessage<Object> m) {
            // Other message types on the shared bus are ignored, so the type 6 shop choices posted
            // by the test never reach got.
            if (m.getType() == 7) got = (FilterBean) m.getMessage();
        }
    }

    static String code(String name, String stock) {
        // Stock is assigned to the signed-in shop's ID, so this must run after sign-in.
        String shop = MyApplication.getmDemoApp().mMDInfoBean.ID;
        // nanoTime gives each call a distinct code, so a search by it finds only goods made from
        // that code.
        String code = "S" + System.nanoTime();
        // Saves one goods under the code, with the given quantity in the current shop; the
        // returned code is what the scan later enters.
        post("21002030103", "Id", "", "Code", code, "Name", name, "Status", "true", "Price", "5",
                "Vipprice", "5", "Purprice", "3", "Isgift", "false", "GoodsMode", "0",
                "GoodsStock", "[{\"Qty\":\"" + stock + "\",\"ShopId\":\"" + shop + "\"}]");
        return code;
    }

    /** Leaves the screens as closed ones do: no poller, no event listener (the shared bus outlives the test). */
    static void close(Activity... screens) {
        for (Activity a : screens) {
            // Only the stock query polls, and pausing it stops that polling.
            if (a instanceof KcSearchActivity) ((KcSearchActivity) a).onPause();
            // Checked first so that screens that never subscribed are skipped.
            if (EventBus.getDefault().isRegistered(a)) EventBus.getDefault().unregister(a);
        }
    }

    static List<String> names(ActivitySearchKcBinding b) {
        List<String> out = new ArrayList<>();
        // Reads the goods names from the recycler's adapter data, in the order shown.
        for (Object o : StockJobsTest.data(b.recycler.recycler)) out.add(((SPFXDetailsBean) o).getGOODSNAME());
        return out;
    }

    /**
     * A scanned code becomes the stock query's search; goods without stock show only once the filter's
     * zero-stock toggle is on, and the filter opens again with what was chosen.
     */
    @Test
    public void aScannedCodeSearchesTheStock_zeroStockShowsOnlyWhenTheFilterAsks() {
        New_MainActivity main = SalesJobsTest.retail();
        String some = unique("扫码有货");
        String none = some + "无货";
        String code = code(some, "2");
        // A second goods whose code is the first code plus a trailing 0 and whose stock list is
        // empty, so searching the first code can match it once zero stock is shown.
        post("21002030103", "Id", "", "Code", code + "0", "Name", none, "Status", "true", "Price", "5",
                "Vipprice", "5", "Purprice", "3", "Isgift", "false", "GoodsMode", "0", "GoodsStock", "[]");
        // A third goods with a different code, which the scanned search must leave out.
        code(unique("未扫到"), "1");
        StockJobsTest.stockEntry(main, andr.members1.R.id.ll_kccx);
        KcSearchActivity query = StandInSite.follow(KcSearchActivity.class, WAIT);
        ActivitySearchKcBinding shown = StandInSite.binding(query);
        // More than one goods must show before the scan, so the later single result proves the
        // search narrowed the list.
        StandInSite.waitFor("the whole stock", WAIT, () -> names(shown).size() > 1);
        StandInSite.tap(query, andr.members1.R.id.btn_nfc);
        Intent toScan = shadowOf(query).getNextStartedActivityForResult().intent;
        assertEquals(QRScanActivity.class.getName(), toScan.getComponent().getClassName());
        // The scanner's answer is delivered by hand, with the code in the result extra.
        shadowOf(query).receiveResult(toScan, Activity.RESULT_OK, new Intent().putExtra("result", code));
        assertEquals(code, shown.search.edtSearch.getText().toString());
        // Only the stocked goods shows; the zero-stock goods also matches the code but stays
        // hidden while the toggle is off.
        StandInSite.waitFor("the scanned goods", WAIT, () -> names(shown).equals(java.util.Collections.singletonList(some)));

        GoodsJobsTest.action(query, andr.members1.R.id.action_search);
        KcSearchFilterActivity filter = StandInSite.follow(KcSearchFilterActivity.class, WAIT);
        ActivityKcSearchFilterBinding form = StandInSite.binding(filter);
        assertFalse(form.ivStatusZero.isSelected());
        StandInSite.tap(form.ivStatusZero);
        StandInSite.tap(form.btn);
        assertTrue(filter.isFinishing());
        // The filter clears the search; the code is typed again.
        StandInSite.waitFor("the search cleared", WAIT, () -> shown.search.edtSearch.getText().length() == 0);
        shown.search.edtSearch.setText(code);
        // With the toggle on, the same code now lists both goods.
        StandInSite.waitFor("the goods without stock too", WAIT, () -> names(shown).size() == 2 && names(shown).contains(none));

        GoodsJobsTest.action(query, andr.members1.R.id.action_search);
        KcSearchFilterActivity again = StandInSite.follow(KcSearchFilterActivity.class, WAIT);
        ActivityKcSearchFilterBinding kept = StandInSite.binding(again);
        // The reopened filter starts from the earlier choice: zero stock on and the stopped toggle
        // still off.
        assertTrue(kept.ivStatusZero.isSelected());
        assertFalse(kept.ivStatusStop.isSelected());
        // Leaves no poller or bus listener behind for later tests.
        close(query, filter, again);
    }

    /**
     * The transfer filter hands back whole days (begin at 00:00:00, end at 23:59:59) as milliseconds,
     * the out shop apart from the in shop; the supplier statement's filter (TYPE 2) shows only dates and hands them back as shown.
     */
    @Test
    public void theFiltersHandBackTheirDays_theTransferFilterTakesWholeDays() throws Exception {
        New_MainActivity main = SalesJobsTest.retail();
        String supplier = unique("筛选供应商");
        StockJobsTest.purchase(supplier, "210021206", SignedInShop.goods(unique("筛选茶"), "3", "2", "0"), "1", "2");
        Caught caught = new Caught();
        // Registered before any filter opens so no type 7 message is missed; the finally removes
        // it even if an assertion fails.
        EventBus.getDefault().register(caught);
        try {
            // The transfers' title bar (stock tab, 库存调拨) opens the transfer filter.
            StockJobsTest.stockEntry(main, andr.members1.R.id.ll_kcdb);
            andr.members2.activity.kucun.KCmanageActivity transfers = StandInSite.follow(andr.members2.activity.kucun.KCmanageActivity.class, WAIT);
            GoodsJobsTest.action(transfers, andr.members1.R.id.action_search);
            KcDBFilterActivity db = StandInSite.follow(KcDBFilterActivity.class, WAIT);
            ActivityKcdbFilterBinding form = StandInSite.binding(db);
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
            // The end day defaults to today, in the form the screen shows.
            assertEquals(day.format(new java.util.Date()), form.tvEnd.getText().toString());
            MDInfoBean out = new MDInfoBean();
            out.setSHOPNAME("甲店");
            MDInfoBean in = new MDInfoBean();
            in.setSHOPNAME("乙店");
            // After a shop row is tapped, the next type 6 message sets that row's shop; the
            // assertion also shows the in shop is copied to the general shop field.
            StandInSite.tap(form.llOutShop);
            EventBus.getDefault().post(new EventBusMessage<Object>(6, out));
            StandInSite.tap(form.llInShop);
            EventBus.getDefault().post(new EventBusMessage<Object>(6, in));
            assertEquals("甲店 乙店 乙店", form.tvOutShop.getText() + " " + form.tvInShop.getText() + " " + form.tvShop.getText());
            // Days are set on the text fields directly, and the filter reads them from there when
            // confirmed.
            form.tvBegin.setText("2026-03-05");
            form.tvEnd.setText("2026-03-06");
            form.etBillno.setText("DB1");
            StandInSite.tap(form.btn);
            SimpleDateFormat full = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // The begin day maps to its first second and the end day to its last, so a two-day
            // span covers both days whole; both come back as millisecond strings, formatted here
            // in the default time zone.
            assertEquals("2026-03-05 00:00:00 2026-03-06 23:59:59 甲店 乙店 DB1",
                    full.format(new java.util.Date(Long.parseLong(caught.got.getBeginDate()))) + " "
                            + full.format(new java.util.Date(Long.parseLong(caught.got.getEndDate()))) + " "
                            + caught.got.getOutShop().getSHOPNAME() + " " + caught.got.getInShop().getSHOPNAME() + " " + caught.got.getBillNO());
            assertTrue(db.isFinishing());

            // The supplier statement (stock tab, 供应商对账, the supplier's row) opens its filter from its title bar.
            StockJobsTest.stockEntry(main, andr.members1.R.id.ll_gysdz);
            andr.members2.activity.kucun.GysDZActivity accounts = StandInSite.follow(andr.members2.activity.kucun.GysDZActivity.class, WAIT);
            StandInSite.waitFor("the supplier listed", WAIT, () -> StandInSite.shows(accounts, supplier));
            StandInSite.tap(SalesJobsTest.row(accounts.getWindow().getDecorView(), supplier));
            andr.members2.activity.kucun.GysDzDetailActivity statement = StandInSite.follow(andr.members2.activity.kucun.GysDzDetailActivity.class, WAIT);
            // The expected days are the statement's start date as shown and today as the end.
            FilterBean before = new FilterBean();
            before.setBeginDate(((andr.members1.databinding.ActivityGysDzDetailBinding) StandInSite.binding(statement)).tvStartDate.getText().toString());
            before.setEndDate(day.format(new java.util.Date()));
            GoodsJobsTest.action(statement, andr.members1.R.id.action_search);
            KcFilterActivity kc = StandInSite.follow(KcFilterActivity.class, WAIT);
            ActivityKcFilterBinding dates = StandInSite.binding(kc);
            // In this mode the shop, supplier and bill number rows are hidden, leaving only the
            // days.
            assertEquals(View.GONE, dates.llShop.getVisibility());
            assertEquals(View.GONE, dates.llGys.getVisibility());
            assertEquals(View.GONE, dates.llBillid.getVisibility());
            // The filter opens with the statement's current days.
            assertEquals(before.getBeginDate() + " " + before.getEndDate(), dates.tvBegin.getText() + " " + dates.tvEnd.getText());
            dates.tvEnd.setText("2026-02-10");
            StandInSite.tap(dates.btn);
            // These dates come back as the shown text, not as milliseconds, and the untouched
            // begin day passes through unchanged.
            assertEquals(before.getBeginDate() + " 2026-02-10", caught.got.getBeginDate() + " " + caught.got.getEndDate());
            assertTrue(kc.isFinishing());
            close(db, kc, statement, transfers);
        } finally {
            EventBus.getDefault().unregister(caught);
        }
    }

    /** The stock query's category list, scrolled to its end, shows the next page below the first, under one 全部. */
    @Test
    public void theCategoryListKeepsItsFirstPageWhenTheNextIsLoaded() {
        New_MainActivity main = SalesJobsTest.retail();
        List<String> expected = new ArrayList<>();
        expected.add("全部");
        // Eleven categories with order numbers 1 to 11; with 全部 first, the expected list has
        // twelve entries.
        for (int i = 1; i <= 11; i++) {
            String name = unique("分类" + i);
            post("21002030107", "ID", "", "Name", name, "OrderNo", "" + i);
            expected.add(name);
        }
        StockJobsTest.stockEntry(main, andr.members1.R.id.ll_kccx);
        KcSearchActivity query = StandInSite.follow(KcSearchActivity.class, WAIT);
        StandInSite.tap(query, andr.members1.R.id.tv_goods_style);
        StandInSite.waitFor("the categories shown", WAIT, () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        andr.members2.dialog.GoodsStylePopWindow popup = (andr.members2.dialog.GoodsStylePopWindow)
                shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        android.support.v7.widget.RecyclerView list = popup.getDataBinding().recycler;
        // The first page holds 11 entries, 全部 and ten categories, so the eleventh category can
        // only arrive on the next page.
        StandInSite.waitFor("the first page of categories", WAIT, () -> popup.isShowing() && categories(list).size() == 11);
        // Scrolls to the last loaded row; the pull below is made only once the list cannot scroll
        // further down.
        list.scrollToPosition(10);
        StandInSite.waitFor("the end of the first page", WAIT, () -> !list.canScrollVertically(1));
        pullUp(popup.getDataBinding().smratLayout);
        // Waits for any change in size; the equality below then checks the next page was appended
        // under the first with no second 全部.
        StandInSite.waitFor("the next page of categories", WAIT, () -> categories(list).size() != 11);
        assertEquals(expected, categories(list));
        close(query);
    }

    /** A finger pulls the list up past its end. */
    static void pullUp(View layout) {
        // All events share one down time, so they form a single gesture.
        long t = android.os.SystemClock.uptimeMillis();
        // The gesture starts at the layout's bottom edge, centered across it.
        float x = layout.getWidth() / 2f, y = layout.getHeight() - 1;
        // Offsets from the start point, with the finger moving further up at each step, 400 pixels
        // in all.
        float[] ys = {y, y - 40, y - 200, y - 400};
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : android.view.MotionEvent.ACTION_MOVE;
            // Events are 20 ms apart: down at 0, then moves at 20, 40 and 60.
            layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 20, action, x, ys[i], 0));
        }
        // Lifts at 100 ms where the last move ended, which releases the pull.
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, x, ys[ys.length - 1], 0));
    }

    static List<String> categories(View recycler) {
        List<String> out = new ArrayList<>();
        // 全部 is read from the data like any other entry, so it appears in the result.
        for (Object o : StockJobsTest.data(recycler)) out.add(((andr.members2.bean.lingshou.SPGLXMBean) o).getNAME());
        return out;
    }

    /** A goods' stock screen opens the stock detail of that goods in the current shop. */
    @Test
    public void theGoodsStockScreenOpensItsStockDetailInTheCurrentShop() {
        SignedInShop.main();
        // Only the ID and name are set; the ID is what the stock detail key must carry.
        SPGLBean bean = new SPGLBean();
        bean.setID("G1");
        bean.setNAME(unique("库存茶"));
        New_RkEditActivity screen = StandInSite.show(New_RkEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), New_RkEditActivity.class).putExtra("SPGLBean", bean));
        NewActivitySpDetailsBinding b = StandInSite.binding(screen);
        b.llKc.performClick();
        // The click's next activity is recorded rather than shown, so its intent can be inspected.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(New_KCdetailActivity.class.getName(), next.getComponent().getClassName());
        KCmanageBean key = (KCmanageBean) next.getSerializableExtra("KCmanageBean");
        // The key pairs the signed-in shop's ID with the goods ID, so the detail covers this goods
        // in the current shop.
        assertEquals(MyApplication.getmDemoApp().mMDInfoBean.ID + " G1", key.getSHOPID() + " " + key.getGOODSID());
    }
}
