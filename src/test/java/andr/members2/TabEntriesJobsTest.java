package andr.members2;

import static andr.members1.SignedInShop.goods;
import static andr.members1.SignedInShop.member;
import static andr.members1.SignedInShop.shop;
import static andr.members1.SignedInShop.tag;
import static andr.members1.StandInSite.await;
import static andr.members1.StandInSite.pause;
import static andr.members1.StandInSite.post;
import static andr.members1.StandInSite.shows;
import static andr.members1.StandInSite.tap;
import static andr.members1.StandInSite.text;
import static andr.members1.StandInSite.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import andr.members1.LoginActivity;
import andr.members1.R;
import andr.members1.SignedInShop;
import andr.members1.StandInSite;
import andr.members1.databinding.ActivityKcFilterBinding;
import andr.members1.databinding.ActivityKcdbFilterBinding;
import andr.members1.databinding.LayoutRecyclerviewBinding;
import andr.members2.activity.New_InventoryActivity;
import andr.members2.activity.kucun.CgrkActivity;
import andr.members2.activity.kucun.KCmanageActivity;
import andr.members2.activity.kucun.KcDBFilterActivity;
import andr.members2.activity.kucun.KcFilterActivity;
import andr.members2.activity.shop.recharge.JCRechargeActivity;
import andr.members2.adapter.newadapter.HYListBeanAdapter;
import andr.members2.bean.kucun.CgrkBean;
import andr.members2.bean.kucun.KcManageBean;

/**
 * Entries of the tabs and screens and what they open: stocktaking, three member reports, a member's recharges, adding
 * a level, the transfer and purchase filters; each reached by the taps a user makes from its tab.
 */
@RunWith(RobolectricTestRunner.class)
public class TabEntriesJobsTest {

    static {
        StandInSite.start();
    }

    /**
     * Each poll below gives up after 30 seconds.
     */
    private static final long WAIT = 30000;
    /**
     * JUnit makes a new instance for each test, so this list only ever holds the current test's
     * screens.
     */
    private final List<Activity> left = new ArrayList<>();

    @After
    public void leave() {
        // Runs after every test, including failing ones, so recorded screens do not carry over.
        StandInSite.leaveAll(left);
    }

    /** Opens the reports tab and its report of that name. */
    private static <T extends Activity> T report(String name, Class<T> screen) {
        // Signs in again each time before opening the reports tab.
        SignedInShop.entry(SignedInShop.main(), R.id.lly_faxian, name);
        return StandInSite.follow(screen, WAIT);
    }

    @Test
    public void theHomeTabsStocktakingCountsTheShopsGoods() {
        SignedInShop.main();
        String name = "盘点" + tag();
        goods(name, "5", "3", "4");
        New_InventoryActivity count = SignedInShop.home("商品盘点", New_InventoryActivity.class);
        left.add(count);
        RecyclerView kinds = (RecyclerView) count.findViewById(R.id.rv_type);
        // The kinds list must load before searching, or the search may run against an empty
        // screen.
        await(count, "the goods kinds", () -> kinds.getAdapter().getItemCount() > 0);
        type(count, R.id.edt_Search, name);
        RecyclerView rows = (RecyclerView) count.findViewById(R.id.rv_goods);
        // The row must be both in the adapter and laid out before its views are tapped.
        await(count, "the goods", () -> rows.getAdapter().getItemCount() == 1 && rows.getChildCount() == 1 && shows(count, name));
        tap(rows.getChildAt(0), R.id.img_mark);
        type(rows.getChildAt(0), R.id.tv_num, "3");
        // One goods marked with a count of 3 gives one kind and a total of 3.
        assertEquals("共盘点商品1种,合计3", text(count, R.id.tv_message));
    }

    @Test
    public void theReportsTabsBalanceAndPointsReportShowsAMembersBalance() {
        SignedInShop.main();
        String code = "YJ" + tag();
        String vip = member(code, "余积" + code, "13900000031");
        // A recharge of 100 plus a gift of 10 gives a balance of 110; the pattern accepts 110,
        // 110.0 or 110.00.
        post("210020111", "ID", vip, "AddMoney", "100", "GiftMoney", "10", "shopid", shop(), "PayTypeID", "", "SaleEmpList", "");
        New_BalanceIntegralActivity report = report("余额积分统计", New_BalanceIntegralActivity.class);
        type(report, R.id.edt_Search, code);
        await(report, "the member's balance", () -> "1".equals(text(report, R.id.tv2)) && text(report, R.id.tv_price).matches("110(\\.0+)?"));
    }

    @Test
    public void theReportsTabsRemainingCountsReportShowsAMembersCountCard() {
        SignedInShop.main();
        String code = "YC" + tag(), goodsName = "余次卡" + code;
        SignedInShop.countCard(member(code, "余次" + code, "13900000032"), goods(goodsName, "10", "4", "50"), "10", 5);
        New_VIPSurplusActivity report = report("会员余次统计", New_VIPSurplusActivity.class);
        // The search box is in the fragment tagged "1", so text is typed into that fragment's
        // view.
        type(report.getSupportFragmentManager().findFragmentByTag("1").getView(), R.id.edt_Search, code);
        // The card was given 5 uses, so the report should show it as goodsName + ":5次".
        await(report, "the member's card", () -> shows(report, "余次" + code) && shows(report, goodsName + ":5次"));
    }

    @Test
    public void theReportsTabsValidityReportShowsAMembersTimeCard() {
        SignedInShop.main();
        String code = "SD" + tag(), goodsName = "时段卡" + code;
        String vip = member(code, "时段" + code, "13900000033");
        long now = System.currentTimeMillis();
        // The card runs from now for 30 days; 30L keeps the product a long, because 30 x
        // 86,400,000 = 2,592,000,000 is past the int maximum.
        post("210020113", "VipId", vip, "shopid", shop(), "AddMoney", "0", "PayTypeID", "", "GoodsID", goods(goodsName, "300", "4", "50"),
                "GetIntegral", "0", "BeginDate", "" + now, "Invaliddate", "" + (now + 30L * 86400000L), "Remark", "");
        New_ValidityTimeActivity report = report("有效时段统计", New_ValidityTimeActivity.class);
        type(report, R.id.edt_Search, code);
        ListView lv = (ListView) report.findViewById(R.id.listView);
        await(report, "the member's time card", () -> "1".equals(text(report, R.id.tv2))
                && lv.getAdapter().getCount() - lv.getHeaderViewsCount() - lv.getFooterViewsCount() == 1);
    }

    @Test
    public void aMembersCheckoutOpensItsThreeRecharges() {
        New_MainActivity main = SignedInShop.main();
        String code = "CZ" + tag();
        member(code, "充值" + code, "13900000034");
        tap(main, R.id.text1);
        New_HYFile_NewActivity list = StandInSite.follow(New_HYFile_NewActivity.class, WAIT);
        left.add(list);
        type(list, R.id.edt_Search, code);
        ListView lv = (ListView) list.findViewById(R.id.listView);
        await(list, "the member", () -> ((HYListBeanAdapter) StandInSite.wrapped(lv)).getBeans().size() == 1);
        // The first real row sits after the header views, so that is the position tapped.
        StandInSite.tapItem(lv, lv.getHeaderViewsCount());
        Checkout checkout = StandInSite.follow(Checkout.class, WAIT);
        await(checkout, "the member's card", () -> shows(checkout, "充值" + code));
        // All three recharge entries are tapped on the same checkout screen, and each must open
        // its own recharge screen.
        StandInSite.tapText(checkout, "储值卡充值");
        StandInSite.follow(RechargeCard1.class, WAIT);
        StandInSite.tapText(checkout, "计次卡充值");
        StandInSite.follow(JCRechargeActivity.class, WAIT);
        StandInSite.tapText(checkout, "时段卡充值");
        StandInSite.follow(New_SDRechargeCard.class, WAIT);
    }

    @Test
    public void theLevelsAddButtonAddsALevel() {
        New_SystemSettings settings = SignedInShop.home("营业设置", New_SystemSettings.class);
        tap(settings, R.id.ll_ZKType);
        New_ZKTypeActivity levels = StandInSite.follow(New_ZKTypeActivity.class, WAIT);
        tap(levels, R.id.img_add);
        New_AddZKTypeActivity add = StandInSite.follow(New_AddZKTypeActivity.class, WAIT);
        String name = "金卡" + tag();
        type(add, R.id.et_zkname, name);
        type(add, R.id.et_zknum, "8.5");
        pause(1200);
        tap(add, R.id.btn_add);
        await(add, "the level saved", add::isFinishing);
        // The new level screen's result is handed back to the levels list against the intent that
        // started it, so the list reloads.
        shadowOf(levels).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        await(levels, "the level listed", () -> shows(levels, name));
    }

    /** A free trial's retail shop of its own (the stock tab shows for retail). */
    private static New_MainActivity retailShop() {
        LoginActivity login = StandInSite.show(LoginActivity.class, null);
        login.findViewById(R.id.btn_Enjoy).performClick();
        // The trial asks for a shop kind in a dialog, and retail_iv picks the retail kind.
        ShadowDialog.getLatestDialog().findViewById(R.id.retail_iv).performClick();
        return SignedInShop.followMain();
    }

    /** The bills a tab of a bill list screen shows. */
    @SuppressWarnings("unchecked")
    private static <T> List<T> bills(Activity screen, int pageNo) {
        for (Fragment f : ((android.support.v4.app.FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            // Only created pages have a view, so a missing page yields an empty list and the
            // caller keeps polling.
            if (f.getArguments() != null && f.getArguments().getInt("pageNo") == pageNo && f.getView() != null) {
                LayoutRecyclerviewBinding list = DataBindingUtil.getBinding(f.getView());
                return (List<T>) StockJobsTest.data(list.recycler);
            }
        }
        return new ArrayList<>();
    }

    @Test
    public void theTransfersFilterKeepsTheBillOfItsNumber() {
        New_MainActivity main = retailShop();
        // The second shop is created directly through the service rather than through the shop
        // screens.
        post("21002060903", "ShopID", "", "ShopCode", "", "ShopName", "二店", "Manager", "", "Address", "", "PhoneNo", "",
                "Longitude", "0", "Latitude", "0");
        String second = null;
        // The second shop's id is found by its name; if no shop matches, second stays null.
        for (Object o : post("21002060901", "List", "").getJSONArray("List")) {
            if ("二店".equals(((com.alibaba.fastjson.JSONObject) o).getString("SHOPNAME"))) second = ((com.alibaba.fastjson.JSONObject) o).getString("SHOPID");
        }
        // One goods line of quantity 1 at price 6 is shared by both bills.
        String lines = "[{\"GoodsId\":\"" + goods("调拨" + tag(), "6", "4", "10") + "\",\"Qty\":\"1\",\"Price\":\"6\"}]";
        for (int i = 0; i < 2; i++) {
            // IsCheck "0" leaves both transfers unchecked, so they list on page 3.
            post("210021216", "BillId", "", "ShopId", shop(), "InShopId", second, "GoodsList", lines, "IsCheck", "0");
        }
        SignedInShop.entry(main, R.id.lly_service, "库存调拨");
        KCmanageActivity transfers = StandInSite.follow(KCmanageActivity.class, WAIT);
        await(transfers, "the unchecked bills", () -> bills(transfers, 3).size() == 2);
        // The first bill's number is taken, and the filter must narrow the page down to that bill
        // alone.
        String no = TabEntriesJobsTest.<KcManageBean>bills(transfers, 3).get(0).getBILLNO();
        tap(transfers, R.id.action_search);
        ActivityKcdbFilterBinding filter = StandInSite.binding(StandInSite.follow(KcDBFilterActivity.class, WAIT));
        filter.etBillno.setText(no);
        tap(filter.btn);
        await(transfers, "the bill of that number", () -> bills(transfers, 3).size() == 1
                && no.equals(TabEntriesJobsTest.<KcManageBean>bills(transfers, 3).get(0).getBILLNO()));
    }

    @Test
    public void thePurchasesFilterKeepsTheBillOfItsNumber() {
        New_MainActivity main = retailShop();
        String goodsId = goods("采购" + tag(), "6", "4", "0"), supplier = "供应商" + tag();
        // The same supplier name makes both purchases land on one supplier, and purchase saves
        // them checked, so page 1 lists two bills.
        StockJobsTest.purchase(supplier, "210021206", goodsId, "2", "4");
        StockJobsTest.purchase(supplier, "210021206", goodsId, "3", "4");
        SignedInShop.entry(main, R.id.lly_service, "采购入库");
        CgrkActivity purchases = StandInSite.follow(CgrkActivity.class, WAIT);
        await(purchases, "the checked bills", () -> bills(purchases, 1).size() == 2);
        String no = TabEntriesJobsTest.<CgrkBean>bills(purchases, 1).get(0).getBILLNO();
        tap(purchases, R.id.action_search);
        ActivityKcFilterBinding filter = StandInSite.binding(StandInSite.follow(KcFilterActivity.class, WAIT));
        filter.etBillno.setText(no);
        tap(filter.btn);
        await(purchases, "the bill of that number", () -> bills(purchases, 1).size() == 1
                && no.equals(TabEntriesJobsTest.<CgrkBean>bills(purchases, 1).get(0).getBILLNO()));
    }
}
