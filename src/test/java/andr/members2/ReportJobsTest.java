package andr.members2;

import static andr.members1.SignedInShop.goods;
import static andr.members1.SignedInShop.shop;
import static andr.members1.SignedInShop.tag;
import static andr.members1.StandInSite.await;
import static andr.members1.StandInSite.post;
import static andr.members1.StandInSite.shows;
import static andr.members1.StandInSite.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import andr.members1.R;
import andr.members1.SignedInShop;
import andr.members1.StandInSite;
import andr.members2.activity.baobiao.ExpendReportActivity;
import andr.members2.activity.baobiao.PayDetailActivity;
import andr.members2.activity.New_VipRegisterDetailActivity;

/**
 * The reports of the reports tab, on records the app added, on the cloud-service stand-in. The
 * stand-in keeps one shop for every test, so a test looks for its own records by their names, or
 * compares totals with what the report showed before it added them.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportJobsTest {

    static {
        StandInSite.start();
    }

    private static final long WAIT = 30000;

    /** A member added with the member form's fields; returns its id. */
    static String vip(String name) {
        return SignedInShop.member("R" + tag(), name, "13900000011");
    }

    /** A settled goods sale (as the cart sends it) of qty at the price, to a member or a walk-in, by a staff member. */
    static void sale(String vip, String goods, int qty, int price, String emp, String remark) {
        String line = "[{\"GoodsId\":\"" + goods + "\",\"Qty\":" + qty + ",\"Price\":" + price + ",\"Discount\":1,\"PayPrice\":"
                + qty * price + "}]";
        post("210020516", "ShopId", shop(), "VipId", vip, "GoodsDetail", line, "IsCheck", "1", "PaytypeId", "",
                "PayMoney", String.valueOf(qty * price), "SaleEmpList", emp, "Remark", remark);
    }

    /**
     * Whether the screen shows a row with that name followed (within its next n texts) by each of the amounts; while it
     * doesn't, the list is scrolled on to its end and its next page asked for (查看更多), as a user looks further.
     */
    static boolean row(Activity a, String name, int n, String... amounts) {
        scrollTo(a.getWindow().getDecorView(), name);
        List<String> texts = StandInSite.texts(a);
        for (int i = 0; i < texts.size(); i++) {
            if (!texts.get(i).contains(name)) continue;
            List<String> next = texts.subList(i + 1, Math.min(texts.size(), i + 1 + n));
            int found = 0;
            for (String amount : amounts) {
                for (String t : next) {
                    if (number(t) != null && number(t).compareTo(new BigDecimal(amount)) == 0) {
                        found++;
                        break;
                    }
                }
            }
            if (found == amounts.length) return true;
        }
        if (listed(a, "查看更多")) tap(a, "查看更多");
        return false;
    }

    /** Whether a list of the screen, scrolled as a user scrolls to find it, shows a row that holds the text. */
    static boolean listed(Activity a, String text) {
        scrollTo(a.getWindow().getDecorView(), text);
        return shows(a, text);
    }

    /** Scrolls each shown list under v to its first row that holds the text, as a user scrolls to find it. */
    static void scrollTo(View v, String text) {
        if (!v.isShown()) return;
        if (v instanceof ListView && ((ListView) v).getAdapter() != null) {
            ListView lv = (ListView) v;
            for (int i = 0; i < lv.getAdapter().getCount(); i++) {
                if (StaffJobsTest.texts(lv.getAdapter().getView(i, null, lv)).toString().contains(text)) {
                    lv.setSelection(i);
                    shadowOf(Looper.getMainLooper()).idle();
                    // A row a list can't select (a footer) is reached by scrolling on to it.
                    for (int k = 0; k < 50 && (i < lv.getFirstVisiblePosition() || i > lv.getLastVisiblePosition()); k++) {
                        lv.scrollListBy(i < lv.getFirstVisiblePosition() ? -lv.getHeight() / 2 : lv.getHeight() / 2);
                        shadowOf(Looper.getMainLooper()).idle();
                    }
                    return;
                }
            }
        }
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
            RecyclerView rv = (RecyclerView) v;
            for (int i = 0; i < rv.getAdapter().getItemCount() && find(rv, text) == null; i++) {
                rv.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
            }
            return;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) scrollTo(((ViewGroup) v).getChildAt(i), text);
    }

    /** The shown text view whose text contains that text, or null. */
    static View find(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Taps the shown row or item that holds the text, as a user does (StandInSite's taps). */
    static void tap(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        assertNotNull(text, v);
        for (; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getParent() instanceof AbsListView && ((AbsListView) v.getParent()).getOnItemClickListener() != null) {
                StandInSite.tapItem((AbsListView) v.getParent(), ((AbsListView) v.getParent()).getPositionForView(v));
                return;
            }
            if (v.hasOnClickListeners()) {
                StandInSite.tap(v);
                return;
            }
        }
        throw new AssertionError("nothing to tap at " + text);
    }

    /** Taps the reports tab of the main screen, then the report of that name, and shows its screen. */
    static <T extends Activity> T openReport(String name, Class<T> screen) {
        SignedInShop.entry(SignedInShop.main(), R.id.lly_faxian, name);
        return StandInSite.follow(screen, WAIT);
    }

    /** The number in a shown amount ("¥12.50" -> 12.50). */
    static BigDecimal number(String shown) {
        Matcher m = Pattern.compile("-?\\d+(\\.\\d+)?").matcher(shown);
        return m.find() ? new BigDecimal(m.group()) : null;
    }

    private static boolean ownShop;

    /** The main screen signed in to a shop of this class's own, whose lists page through only what its tests add. */
    static New_MainActivity ownShop() {
        if (!ownShop) {
            SignedInShop.register(StandInSite.show(andr.members1.LoginActivity.class, null), "13800000270", SignedInShop.PASSWORD, "报表小店", "1");
            ownShop = true;
        }
        return SignedInShop.login(StandInSite.show(andr.members1.LoginActivity.class, null), "13800000270", SignedInShop.USER,
                SignedInShop.PASSWORD);
    }

    /** Whether the page, its lists scrolled as a user scrolls to find it, shows the text. */
    static boolean shownIn(View page, String text) {
        scrollTo(page, text);
        return find(page, text) != null;
    }

    /** Taps the list's 查看更多 (its next page), scrolled to as a user scrolls to it. */
    static void more(View page) {
        assertTrue(shownIn(page, "查看更多"));
        StandInSite.tap(find(page, "查看更多"));
    }

    /** Pulls the list down from its first row and lets go, as a user refreshes it. */
    static void pullDown(ListView lv) {
        lv.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        lv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        for (int y = 40; y <= 340; y += 30) lv.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 10, y, 0));
        lv.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, 10, 340, 0));
    }

    static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    // ---- 1. member recharges ----

    @Test
    public void chargeReportAddsTodaysRecharges_yesterdayShowsNone() {
        SignedInShop.main();
        New_VIPChargeTotalActivity before = openReport("会员充值统计", New_VIPChargeTotalActivity.class);
        TextView shown = (TextView) before.findViewById(R.id.tv_bottom);
        StandInSite.waitFor("today's totals", WAIT, () -> shown.getText().length() > 0);
        Matcher was = Pattern.compile("笔数：(\\d+) +金额：([\\d.]+)").matcher(shown.getText());
        assertTrue("[" + shown.getText() + "]", was.find());
        String name = "充值" + tag();
        String vip = vip(name);
        post("210020111", "ID", vip, "AddMoney", "100", "GiftMoney", "10", "shopid", shop(), "PayTypeID", "", "SaleEmpList", "");
        post("210020111", "ID", vip, "AddMoney", "50", "GiftMoney", "0", "shopid", shop(), "PayTypeID", "", "SaleEmpList", "");
        New_VIPChargeTotalActivity report = openReport("会员充值统计", New_VIPChargeTotalActivity.class);
        TextView bottom = (TextView) report.findViewById(R.id.tv_bottom);
        // Today's page: both recharges more, counted and added up (what was paid, not the gift).
        int count = Integer.parseInt(was.group(1)) + 2;
        BigDecimal money = new BigDecimal(was.group(2)).add(new BigDecimal(150));
        await(report, "today's totals", () -> shows(report, name) && bottom.getText().toString().startsWith("笔数：" + count)
                && money.compareTo(number(bottom.getText().toString().replaceAll(".*金额：", ""))) == 0);
        // Yesterday's range (MyFragment: yesterday 00:00:00 to 23:59:59) holds none of them.
        RadioGroup group = (RadioGroup) report.findViewById(R.id.group);
        StandInSite.tap(group.getChildAt(1));
        StandInSite.waitFor("yesterday's page", WAIT, () -> bottom.getText().toString().startsWith("笔数："));
        assertNull(find(report.fragments.get(1).getView(), name));
    }

    // ---- 2. member analysis and registrations ----

    @Test
    public void memberAnalysisShowsEachMembersSales_andRegistrationsListTodaysMembers() {
        SignedInShop.main();
        String name = "分析" + tag(), goodsName = "分析品" + tag();
        String[] later = new String[10];
        for (int k = 0; k < later.length; k++) later[k] = vip("后" + tag());
        String goods = goods(goodsName, "10", "4", "50");
        sale(vip(name), goods, 2, 10, "", "");
        for (String v : later) sale(v, goods, 1, 10, "", "");
        New_VIPAnalysisActivity report = openReport("会员综合分析", New_VIPAnalysisActivity.class);
        // The member's row, on the list's next page (ten members bought after it): sales 20.00, gross profit 20.00 - 2 x 4 = 12.00;
        // its detail lists its sales from their first page.
        await(report, "the member's row", () -> row(report, name, 6, "20", "12"));
        tap(report, name);
        New_HYFXdetailActivity detail = StandInSite.follow(New_HYFXdetailActivity.class, WAIT);
        await(detail, "the member's goods", () -> listed(detail, goodsName));

        New_VIPRegisterActivity registers = openReport("会员注册统计", New_VIPRegisterActivity.class);
        String today = day(0);
        await(registers, "today's registrations", () -> shows(registers, today));
        tap(registers, today);
        New_VipRegisterDetailActivity members = StandInSite.follow(New_VipRegisterDetailActivity.class, WAIT);
        await(members, "today's new member", () -> shows(members, name));
    }

    @Test
    public void memberAnalysisTodayStillListsOnlyTodaysMembersAfterTheScreenTurns() {
        SignedInShop.main();
        String goods = goods("转屏品" + tag(), "10", "4", "50"), before = "昨购" + tag(), today = "今购" + tag();
        Calendar noon = Calendar.getInstance();
        noon.add(Calendar.DAY_OF_MONTH, -1);
        noon.set(Calendar.HOUR_OF_DAY, 12);
        post("210020516", "ShopId", shop(), "VipId", vip(before), "IsCheck", "1", "PaytypeId", "", "PayMoney", "10",
                "GoodsDetail", "[{\"GoodsId\":\"" + goods + "\",\"Qty\":1,\"Price\":10,\"Discount\":1,\"PayPrice\":10}]",
                "BillDate", String.valueOf(noon.getTimeInMillis()));
        sale(vip(today), goods, 1, 10, "", "");
        New_VIPAnalysisActivity report = openReport("会员综合分析", New_VIPAnalysisActivity.class);
        await(report, "today's member", () -> listed(report, today));
        // The system rebuilds the screen and its pages, as on a rotation: today's page still holds only today's sales.
        ActivityController<New_VIPAnalysisActivity> screen = ReflectionHelpers.getField(shadowOf(report), "controller");
        screen.recreate();
        New_VIPAnalysisActivity turned = screen.get();
        await(turned, "today's member again", () -> listed(turned, today));
        assertFalse(listed(turned, before));
    }

    @Test
    public void memberAnalysisFilteredKeepsItsFirstPageWhenTheNextComes() {
        SignedInShop.main();
        String goods = goods("筛会品" + tag(), "10", "4", "50");
        String[] vips = new String[11];
        for (int k = 0; k < vips.length; k++) {
            vips[k] = "筛会" + tag();
            sale(vip(vips[k]), goods, 1, 10, "", "");
        }
        New_VIPAnalysisActivity report = openReport("会员综合分析", New_VIPAnalysisActivity.class);
        StandInSite.tap(report, R.id.img_add);
        Intent toFilter = shadowOf(report).getNextStartedActivityForResult().intent;
        New_FilterActivity filter = StandInSite.show(New_FilterActivity.class, toFilter);
        ((TextView) filter.findViewById(R.id.tv_from)).setText(day(0));
        ((TextView) filter.findViewById(R.id.tv_to)).setText(day(0));
        StandInSite.tap(filter, R.id.btn_search);
        shadowOf(report).receiveResult(toFilter, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        // The newest member is on the filtered first page, the first one (ten bought after it) on the next.
        View last = report.fragments.get(4).getView();
        await(report, "the filtered first page", () -> shownIn(last, vips[10]) && shownIn(last, "查看更多"));
        more(last);
        await(report, "both pages", () -> shownIn(last, vips[0]) && shownIn(last, vips[10]));
    }

    // ---- 3. goods sales ----

    @Test
    public void goodsSalesShowEachGoodsWithItsProfit_andTheRateAsAPercentage() {
        SignedInShop.main();
        String goodsName = "销品" + tag();
        sale("", goods(goodsName, "10", "4", "50"), 3, 10, "", "");
        New_VIPGoodsSellActivity report = openReport("商品销售分析", New_VIPGoodsSellActivity.class);
        await(report, "the goods row", () -> row(report, goodsName, 8, "30", "18"));
        // The page shows the service's gross-profit rate (a fraction) as a percentage of sales.
        View page = report.fragments.get(0).getView();
        BigDecimal sales = number(text(page, R.id.tv_sale)), profit = number(text(page, R.id.tv_profit));
        BigDecimal percent = number(text(page, R.id.tv_profit_percent));
        assertEquals(0, profit.multiply(new BigDecimal(100)).divide(sales, 2, BigDecimal.ROUND_HALF_UP)
                .compareTo(percent.setScale(2, BigDecimal.ROUND_HALF_UP)));
        tap(report, goodsName);
        New_XFdetailActivity detail = StandInSite.follow(New_XFdetailActivity.class, WAIT);
        await(detail, "the goods' sale", () -> listed(detail, "数量:3") && listed(detail, "单号:XF"));
    }

    // ---- 4. staff analysis ----

    @Test
    public void staffAnalysisShowsEachSellersSales_andTheRateAsAPercentage() {
        SignedInShop.main();
        String staff = "员工" + tag(), goodsName = "员工品" + tag();
        post("21002060703", "ID", "", "Code", tag(), "Name", staff, "Sex", "1", "BirthDate", "0", "ShopID", shop());
        String emp = post("21002060701", "Condition", staff).getJSONArray("List").getJSONObject(0).getString("ID");
        sale("", goods(goodsName, "10", "4", "50"), 3, 10, emp, "");
        New_EmployeeAnalysisActivity report = openReport("员工业绩统计", New_EmployeeAnalysisActivity.class);
        await(report, "the seller's row", () -> row(report, staff, 6, "30", "18"));
        // The rate is shown as the service gives it, a percentage: profit / sales x 100.
        View page = find(report.getWindow().getDecorView(), "%"), root = page;
        while (root.findViewById(R.id.tv_sale) == null) root = (View) root.getParent();
        BigDecimal sales = number(text(root, R.id.tv_sale)), profit = number(text(root, R.id.tv_profit));
        assertEquals(0, profit.multiply(new BigDecimal(100)).divide(sales, 2, BigDecimal.ROUND_HALF_UP)
                .compareTo(number(((TextView) page).getText().toString())));
        tap(report, staff);
        New_XSdetailActivity detail = StandInSite.follow(New_XSdetailActivity.class, WAIT);
        await(detail, "the seller's sale", () -> listed(detail, goodsName));
    }

    // ---- 5. shop operations ----

    @Test
    public void shopOperationsAddTodaysSales() {
        SignedInShop.main();
        New_ShopOperateActivity before = openReport("店铺经营概况", New_ShopOperateActivity.class);
        StandInSite.waitFor("today's figures", WAIT, () -> text(before.getWindow().getDecorView(), R.id.tv_tis1).length() > 0);
        BigDecimal was = number(text(before.getWindow().getDecorView(), R.id.tv_tis1));
        String remark = "经营" + tag();
        sale("", goods("经营品" + tag(), "5", "4", "50"), 5, 5, "", remark);
        New_ShopOperateActivity report = openReport("店铺经营概况", New_ShopOperateActivity.class);
        View root = report.getWindow().getDecorView();
        await(report, "today's sales", () -> text(root, R.id.tv_tis1).length() > 0
                && number(text(root, R.id.tv_tis1)).compareTo(was.add(new BigDecimal(25))) == 0);
        StandInSite.tap(root, R.id.ll_sell);
        New_SaleDetailsActivity detail = StandInSite.follow(New_SaleDetailsActivity.class, WAIT);
        await(detail, "the sale", () -> listed(detail, "备注:" + remark));
    }

    // ---- 6. balances, counts and validity ----

    @Test
    public void balanceQueryShowsTheMembersBalanceAndCountCards() {
        SignedInShop.main();
        String name = "余额" + tag(), goodsName = "次卡" + tag();
        String vip = vip(name), goods = goods(goodsName, "10", "4", "50");
        post("210020111", "ID", vip, "AddMoney", "100", "GiftMoney", "10", "shopid", shop(), "PayTypeID", "", "SaleEmpList", "");
        post("210020112_1", "VipId", vip, "ShopId", shop(), "AddMoney", "50", "GiftMoney", "0", "GetIntegral", "0", "PayTypeID", "",
                "GoodsList", "[{\"goodsId\":\"" + goods + "\",\"qty\":5,\"price\":\"10\",\"invalidDate\":\"9999999999999\",\"isInvalid\":\"0\"}]");
        New_CXDetailsActivity report = openReport("会员余额查询", New_CXDetailsActivity.class);
        await(report, "the member's balance", () -> shows(report, name) && shows(report, "110"));
        StandInSite.tap(report.findViewById(R.id.bt_zc));
        await(report, "the member's count card", () -> shows(report, goodsName + ":5次") && shows(report, "充次:5次"));
    }

    // ---- 7. today's income, expenses and turnover (SrDetailsFragment) ----

    @Test
    public void incomeAndTurnoverDetailsListTodaysBills() {
        SignedInShop.main();
        String remark = "收支" + tag();
        sale("", goods("收支品" + tag(), "8", "4", "50"), 1, 8, "", remark);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), New_SZDetailsActivity.class).putExtra("enterFlag", 2);
        New_SZDetailsActivity details = SignedInShop.open(New_SZDetailsActivity.class, intent);
        await(details, "today's turnover", () -> shows(details, remark));
        details.findViewById(R.id.bt_sr).performClick();
        await(details, "today's income", () -> shows(details, "今日收入") && shows(details, remark));
    }

    // ---- 8. expenses per item and their payments ----

    @Test
    public void expenseReportSharesYesterdaysExpensesPerItem_andAnItemListsItsPayments() {
        SignedInShop.main();
        String rentName = "房租" + tag(), waterName = "水费" + tag();
        String rent = post("210020803", "Id", "", "Name", rentName, "Remark", "").getString("OutId");
        String water = post("210020803", "Id", "", "Name", waterName, "Remark", "").getString("OutId");
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 12);
        long noon = today.getTimeInMillis();
        // Yesterday at noon (the yesterday page starts at 00:00:00 plus the current millisecond).
        for (String[] e : new String[][]{{rent, "30"}, {water, "10"}, {rent, "60"}}) {
            post("210020810", "ItemId", e[0], "Money", e[1], "BillDate", String.valueOf(noon - 86400000L), "ShopId", shop(), "PayTypeId", "", "EmpId", "",
                    "Remark", "");
        }
        ExpendReportActivity report = openReport("支出项目分析", ExpendReportActivity.class);
        RadioGroup group = (RadioGroup) report.findViewById(R.id.group);
        StandInSite.tap(group.getChildAt(1));
        // Yesterday's page: each item's money and its share of the total (FRATE shown as a percentage).
        await(report, "the items", () -> listed(report, rentName) && shows(report, "90.0%")
                && listed(report, waterName) && shows(report, "10.0%"));
        tap(report, rentName);
        PayDetailActivity payments = StandInSite.follow(PayDetailActivity.class, WAIT);
        await(payments, "the item's payments", () -> listed(payments, "¥30") && listed(payments, "¥60")
                && !listed(payments, waterName));
    }

    // ---- a page that fails to load ----

    @Test
    public void goodsSalesShowTheNextPageWhenAFailedLoadIsTriedAgain() {
        New_MainActivity main = ownShop();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 11; i++) {
            names.add("翻页品" + i + "-" + tag());
            sale("", goods(names.get(i), "10", "4", "50"), 1, 10, "", "");
        }
        SignedInShop.entry(main, R.id.lly_faxian, "商品销售分析");
        New_VIPGoodsSellActivity report = StandInSite.follow(New_VIPGoodsSellActivity.class, WAIT);
        View today = report.fragments.get(0).getView();
        await(report, "the first page", () -> shownIn(today, "查看更多"));
        // Offline, the next page fails and is offered again; back online it comes.
        StandInSite.offline(() -> {
            more(today);
            await(report, "the next page offered again", () -> shownIn(today, "查看更多"));
        });
        more(today);
        for (String name : names) await(report, name, () -> shownIn(today, name));
    }

    @Test
    public void aPointsReportRefreshedOfflineListsEachRecordOnce() {
        New_MainActivity main = ownShop();
        String vip = vip("积分" + tag()), goods = goods("积分品" + tag(), "20", "5", "50");
        for (int i = 0; i < 11; i++) {
            post("210020516", "ShopId", shop(), "VipId", vip, "IsCheck", "1", "PaytypeId", "", "PayMoney", "20", "GetIntegral", "13",
                    "GoodsDetail", "[{\"GoodsId\":\"" + goods + "\",\"Qty\":1,\"Price\":20,\"Discount\":1,\"PayPrice\":20}]");
        }
        SignedInShop.entry(main, R.id.lly_faxian, "积分变动统计");
        New_VIPIntegralTotalActivity report = StandInSite.follow(New_VIPIntegralTotalActivity.class, WAIT);
        View today = report.fragments.get(0).getView();
        ListView lv = (ListView) today.findViewById(R.id.lv);
        await(report, "the first page", () -> StandInSite.wrapped(lv).getCount() == 10);
        more(today);
        await(report, "the next page", () -> StandInSite.wrapped(lv).getCount() == 11);
        // Offline, the refresh fails: the eleven records stay, each once.
        StandInSite.offline(() -> {
            pullDown(lv);
            assertNotNull(find(today, "正在刷新..."));
            await(report, "the refresh ended", () -> !shownIn(today, "正在刷新..."));
        });
        assertEquals(11, StandInSite.wrapped(lv).getCount());
    }

    @Test
    public void rechargeDetailsRefreshedOfflineListNoRechargeTwice() {
        New_MainActivity main = ownShop();
        String vip = vip("充详" + tag());
        for (int i = 1; i <= 21; i++) {
            post("210020111", "ID", vip, "AddMoney", String.valueOf(i), "GiftMoney", "0", "shopid", shop(), "PayTypeID", "", "SaleEmpList", "");
        }
        SignedInShop.entry(main, R.id.lly_faxian, "店铺经营概况");
        StandInSite.tap(StandInSite.follow(New_ShopOperateActivity.class, WAIT).getWindow().getDecorView(), R.id.ll_pay);
        New_CzDetailsActivity details = StandInSite.follow(New_CzDetailsActivity.class, WAIT);
        View root = details.getWindow().getDecorView();
        ListView lv = (ListView) details.findViewById(R.id.listview);
        await(details, "the first page", () -> shownIn(root, "查看更多"));
        more(root);
        await(details, "the next page", () -> StandInSite.wrapped(lv).getCount() == 20);
        // Offline, the refresh fails; back online, the next page offered then lists no recharge twice.
        StandInSite.offline(() -> {
            pullDown(lv);
            await(details, "the refresh ended", () -> !shownIn(root, "正在刷新..."));
        });
        if (shownIn(root, "查看更多")) {
            more(root);
            await(details, "the page", () -> !shownIn(root, "正在加载..."));
        }
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < StandInSite.wrapped(lv).getCount(); i++) {
            rows.add(StaffJobsTest.texts(StandInSite.wrapped(lv).getView(i, null, lv)).toString());
        }
        assertEquals(rows.toString(), new java.util.HashSet<>(rows).size(), rows.size());
    }

    // ---- the rules the reports rest on ----

    @Test
    public void theFilterRefusesABeginAfterItsEnd_andASingleDayPicksThatDaysSales() {
        SignedInShop.main();
        String goodsName = "筛选品" + tag();
        sale("", goods(goodsName, "10", "4", "50"), 1, 10, "", "");
        New_VIPGoodsSellActivity report = openReport("商品销售分析", New_VIPGoodsSellActivity.class);
        StandInSite.tap(report, R.id.img_add);
        Intent toFilter = shadowOf(report).getNextStartedActivityForResult().intent;
        New_FilterActivity filter = StandInSite.show(New_FilterActivity.class, toFilter);
        ((TextView) filter.findViewById(R.id.tv_from)).setText(day(0));
        ((TextView) filter.findViewById(R.id.tv_to)).setText(day(-1));
        StandInSite.tap(filter, R.id.btn_search);
        assertEquals("起始日期不能大于截至日期", ShadowToast.getTextOfLatestToast());
        assertFalse(filter.isFinishing());
        // One day (begin equal to end) passes and reaches the report's last page.
        ((TextView) filter.findViewById(R.id.tv_from)).setText(day(0));
        ((TextView) filter.findViewById(R.id.tv_to)).setText(day(0));
        StandInSite.tap(filter, R.id.btn_search);
        assertTrue(filter.isFinishing());
        shadowOf(report).receiveResult(toFilter, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        Fragment last = report.fragments.get(4);
        await(report, "today's goods on the filtered page", () -> report.pager.getCurrentItem() == 4
                && find(last.getView(), goodsName) != null);
    }
}
