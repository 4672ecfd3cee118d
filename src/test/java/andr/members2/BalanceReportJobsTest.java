package andr.members2;

import static andr.members1.SignedInShop.goods;
import static andr.members1.SignedInShop.payAccount;
import static andr.members1.SignedInShop.shop;
import static andr.members1.SignedInShop.tag;
import static andr.members1.StandInSite.await;
import static andr.members1.StandInSite.post;
import static andr.members1.StandInSite.shows;
import static andr.members1.StandInSite.text;
import static andr.members2.ReportJobsTest.number;
import static andr.members2.ReportJobsTest.openReport;
import static andr.members2.ReportJobsTest.vip;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import andr.members1.R;
import andr.members1.SignedInShop;
import andr.members1.StandInSite;
import andr.members2.activity.New_BalanceDetailActivity;
import andr.members2.activity.New_BalancePayDetailActivity;
import andr.members2.activity.New_BalanceStatisticsActivity;

/**
 * Balance statistics, balance adjustments, balances and validity reports, on records the test adds
 * (the shop is shared: totals are compared with what the screen showed before).
 */
@RunWith(RobolectricTestRunner.class)
public class BalanceReportJobsTest {

    static {
        StandInSite.start();
    }

    /**
     * Waits for tvRecharge to get any text before parsing it, because the totals arrive after the
     * screen opens. Without the wait, number would be given an empty string.
     */
    static BigDecimal recharges(New_BalanceStatisticsActivity s) {
        await(s, "the balance totals", () -> !text(s.getWindow().getDecorView(), R.id.tvRecharge).isEmpty());
        return number(text(s.getWindow().getDecorView(), R.id.tvRecharge));
    }

    @Test
    public void balanceStatisticsAddTodaysRecharge_andItsDetailsAndPayAccountListIt() {
        SignedInShop.main();
        // The total is read from a fresh screen before posting, since records from other tests
        // make an absolute value meaningless.
        BigDecimal before = recharges(openReport("收支结余统计", New_BalanceStatisticsActivity.class));
        String name = "收支员" + tag(), account = "账户" + tag();
        String vip = vip(name), pay = payAccount(account).getID();
        post("210020111", "ID", vip, "AddMoney", "37", "GiftMoney", "0", "shopid", shop(), "PayTypeID", pay, "SaleEmpList", "");

        New_BalanceStatisticsActivity stats = openReport("收支结余统计", New_BalanceStatisticsActivity.class);
        // compareTo ignores scale, so 137 and 137.00 match. For example, a before value of 100.00
        // expects 137 after the 37 recharge.
        await(stats, "the added recharge", () -> before.add(new BigDecimal(37)).compareTo(recharges(stats)) == 0);
        StandInSite.tap(stats, R.id.llRecharge);
        // follow waits up to 30000 ms for the tapped row to start the detail activity.
        New_BalanceDetailActivity detail = StandInSite.follow(New_BalanceDetailActivity.class, 30000);
        await(detail, "the recharge in the details", () -> shows(detail, name));

        // The new account's row comes last: scrolled to as a user does.
        await(stats, "the new account", () -> ReportJobsTest.listed(stats, account));

        // The pay-mode label takes its own clicks (with no listener); the row opens the account's flow.
        StandInSite.tap((android.view.View) ReportJobsTest.find(stats.getWindow().getDecorView(), account).getParent());
        New_BalancePayDetailActivity payDetail = StandInSite.follow(New_BalancePayDetailActivity.class, 30000);
        // The flow must show both this member and the 37 amount, not just any entry for the
        // account.
        await(payDetail, "the account's flow", () -> shows(payDetail, name) && shows(payDetail, "37"));
    }

    @Test
    public void balanceDetailsListEachRecordOnce() {
        SignedInShop.main();
        String name = "明细员" + tag();
        post("210020111", "ID", vip(name), "AddMoney", "12", "GiftMoney", "0", "shopid", shop(), "PayTypeID",
                payAccount("明细账户" + tag()).getID(), "SaleEmpList", "");
        New_BalanceStatisticsActivity stats = openReport("收支结余统计", New_BalanceStatisticsActivity.class);
        // Called only to wait until the totals have loaded, so the recharge row is ready to be
        // tapped.
        recharges(stats);
        StandInSite.tap(stats, R.id.llRecharge);
        New_BalanceDetailActivity detail = StandInSite.follow(New_BalanceDetailActivity.class, 30000);
        await(detail, "the recharge in the details", () -> shows(detail, name));
        // Reads the detail list's adapter data directly, since a duplicate may lie off screen.
        java.util.List<?> rows = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((android.support.v7.widget.RecyclerView)
                detail.findViewById(R.id.recyclerview)).getAdapter()).getData();
        // Only the first row is checked: it must occur once by the row objects' equals.
        org.junit.Assert.assertEquals(1, java.util.Collections.frequency(rows, rows.get(0)));
    }

    @Test
    public void adjustmentsIntegralsValidityAndTimeCardsShowTheMembersRecords() {
        SignedInShop.main();
        String name = "调额员" + tag(), timeGoods = "健身" + tag();
        String vip = vip(name), goods = goods(timeGoods, "300", "4", "50");
        // The 23 posted here is what the adjustment and balance screens are expected to show.
        post("210020120", "VipId", vip, "ShopId", shop(), "Money", "23", "Remark", "");
        // A single now is used for both dates. The end date is 30 days later: 30 × 86400000 =
        // 2592000000 ms, which needs the long literals because it exceeds the int range.
        long now = System.currentTimeMillis();
        post("210020113", "VipId", vip, "shopid", shop(), "AddMoney", "0", "PayTypeID", "", "GoodsID", goods, "GetIntegral", "0",
                "BeginDate", "" + now, "Invaliddate", "" + (now + 30L * 86400000L), "Remark", "");

        New_BalanceSurplusActivity adjust = openReport("余额调整统计", New_BalanceSurplusActivity.class);
        await(adjust, "the balance adjustment", () -> shows(adjust, name) && shows(adjust, "23"));

        New_BalanceIntegralActivity balances = openReport("余额积分统计", New_BalanceIntegralActivity.class);
        await(balances, "the member's balance", () -> shows(balances, name) && shows(balances, "23"));

        New_ValidityTimeActivity validity = openReport("有效时段统计", New_ValidityTimeActivity.class);
        await(validity, "the member's time card", () -> shows(validity, name) && shows(validity, timeGoods));

        New_CXDetailsActivity query = openReport("会员余额查询", New_CXDetailsActivity.class);
        // The query screen opens on another tab, so the time-card records appear only after this
        // button is tapped.
        StandInSite.tap(query.findViewById(R.id.bt_yye));
        await(query, "the time-card tab", () -> shows(query, name) && shows(query, timeGoods));
    }
}
