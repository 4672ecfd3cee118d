/*
 * Drives the member report screens under Robolectric and checks what they show against data the
 * test seeds itself. Each test adds members, top-ups, points or card goods through SignedInShop
 * and direct posts, opens a report through ReportJobsTest.openReport, and waits until the shown
 * totals and rows match that data. The filter and flag chooser screens are started for a result,
 * so they are built from the recorded intent, and their result is handed back with receiveResult.
 * Row counts leave out the list's header and footer views. The text walk skips hidden views, so a
 * hidden footer reads as empty.
 */
package andr.members2;

import static andr.members1.SignedInShop.shop;
import static andr.members1.SignedInShop.tag;
import static andr.members1.StandInSite.await;
import static andr.members1.StandInSite.post;
import static andr.members1.StandInSite.shows;
import static andr.members1.StandInSite.text;
import static andr.members1.StandInSite.type;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import andr.members1.R;
import andr.members1.SignedInShop;
import andr.members1.StandInSite;
import andr.members2.activity.New_VipExtraCountActivity;

/**
 * The balance and points, remaining counts and validity reports, reached from the reports tab, on
 * members the test adds with unique names.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberBalanceReportJobsTest {

    static {
        // Runs once when the class loads, before any test, so every test here has the site
        // running.
        StandInSite.start();
    }

    /**
     * Timeout handed to StandInSite.follow; only the remaining-counts test uses it.
     */
    private static final long WAIT = 30000;

    /** A member added with the member form's fields (its flag is the form's tag); returns its id. */
    private static String vip(String name, String flag) {
        // Each call uses a fresh card code "B"+tag() but the same phone number. An empty flag
        // keeps the member out of a flag filter, as the unflagged member in the first test shows
        // by not raising the count above 11.
        return SignedInShop.member("B" + tag(), name, "13900000012", "VipFlag", flag);
    }


    /** The list's row at the position (header and footer included) as the list draws it. */
    private static View row(ListView lv, int position) {
        // Passing no view to recycle makes the adapter build the row from its current data, even
        // for rows off screen. Positions count headers too: with one header, eleven data rows sit
        // at 1 to 11 and the footer at 12.
        return lv.getAdapter().getView(position, null, lv);
    }

    /** The shown texts under the view. */
    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // A view that is not VISIBLE adds nothing and neither do its children, so a hidden footer
        // gives an empty list.
        if (v.getVisibility() != View.VISIBLE) return out;
        // Empty texts are skipped so layout-only TextViews add no blank entries.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        // Depth-first over the children, so the texts come out in layout order.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    /** Opens the report's filter screen from its filter button. */
    private static New_FilterActivity filter(Activity report) {
        // img_add serves as the report's filter button. The report starts the filter for a result,
        // which Robolectric only records, so the recorded intent is used to show the filter
        // screen.
        StandInSite.tap(report, R.id.img_add);
        return StandInSite.show(New_FilterActivity.class, shadowOf(report).getNextStartedActivityForResult().intent);
    }

    /** Searches on the filter screen and hands its result back to the report. */
    private static void search(Activity report, New_FilterActivity filter) {
        StandInSite.tap(filter, R.id.btn_search);
        // The filter's own intent is passed as the request so the report's result handling gets
        // the code and data the filter set when searching.
        shadowOf(report).receiveResult(filter.getIntent(), shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
    }

    private static int rows(Activity a) {
        return rows((ListView) a.findViewById(R.id.listView));
    }

    private static int rows(ListView lv) {
        // Data rows only: for example, 12 adapter items with one header and no footer give 11.
        return lv.getAdapter().getCount() - lv.getHeaderViewsCount() - lv.getFooterViewsCount();
    }

    @Test
    public void balancesAndPointsFilterByFlag_addThemUp_andPageTheSearch() {
        SignedInShop.main();
        // Both the prefix and the flag carry tag(), so the search box and the flag filter match
        // only the members this test adds.
        String prefix = "余积" + tag() + "-", flag = "标" + tag();
        String first = vip(prefix + 0, flag), second = vip(prefix + 1, flag);
        // Eleven flagged members in all, numbered 0 to 10, which is one more than the first page
        // of ten, so a second page exists.
        for (int i = 2; i < 11; i++) vip(prefix + i, flag);
        // One member without the flag, which the flag filter must leave out of the count of 11.
        vip("无标" + tag(), "");
        // The first member gets 100 plus 10. The later checks expect this as the 110 balance total
        // and as 余额:¥110 on that member's row.
        post("210020111", "ID", first, "AddMoney", "100", "GiftMoney", "10", "shopid", shop(), "PayTypeID", "", "SaleEmpList", "");
        // Seven points to the second member, the points total the filtered report must show.
        post("210020121", "VipId", second, "ShopId", shop(), "Integral", "7", "Remark", "");

        New_BalanceIntegralActivity report = ReportJobsTest.openReport("余额积分统计", New_BalanceIntegralActivity.class);
        // The filter's member flag, picked from the flags of the members.
        New_FilterActivity filter = filter(report);
        // ll7 opens the flag chooser for a result. It is also only recorded, so the chooser is
        // shown from that intent and its result is passed to the filter before the search.
        StandInSite.tap(filter, R.id.ll7);
        Intent toFlags = shadowOf(filter).getNextStartedActivityForResult().intent;
        New_ChooseVipFlagActivity flags = StandInSite.show(New_ChooseVipFlagActivity.class, toFlags);
        await(flags, "the flag", () -> ReportJobsTest.listed(flags, flag));
        ReportJobsTest.tap(flags, flag);
        shadowOf(filter).receiveResult(toFlags, shadowOf(flags).getResultCode(), shadowOf(flags).getResultIntent());
        search(report, filter);
        // The flag's eleven members, their balances and points added up.
        await(report, "the flag's totals", () -> "11".equals(text(report, R.id.tv2))
                && text(report, R.id.tv_price).matches("110(\\.0+)?") && text(report, R.id.tv_price2).matches("7(\\.0+)?")
                && ReportJobsTest.listed(report, flag));
        // The filter's next page adds its last member, not the next page of all members.
        ReportJobsTest.listed(report, "查看更多");
        // tv2 is the filter's total and stays at 11 after the tap, while the list grows from ten
        // rows to eleven.
        ReportJobsTest.tap(report, "查看更多");
        await(report, "the flag's next page", () -> "11".equals(text(report, R.id.tv2)) && rows(report) == 11);

        // The search box: a page of ten, then the next page adds the last one and no more is offered.
        type(report, R.id.edt_Search, prefix);
        // Typing the prefix starts a new search, which begins again from a first page of ten.
        ListView lv = (ListView) report.findViewById(R.id.listView);
        // The adapter's last item is the footer. It shows 查看更多 while more can be loaded and reads
        // empty after the last page, which is how the next await tells that nothing more is
        // offered.
        await(report, "the first page", () -> rows(report) == 10 && texts(row(lv, lv.getCount() - 1)).contains("查看更多"));
        ReportJobsTest.listed(report, "查看更多");
        ReportJobsTest.tap(report, "查看更多");
        // The last row is the first member added, with its balance; nothing more is offered.
        await(report, "the second page", () -> rows(report) == 11 && texts(row(lv, lv.getCount() - 1)).isEmpty()
                && texts(row(lv, 11)).contains(prefix + 0) && texts(row(lv, 11)).contains("余额:¥110"));
    }

    @Test
    public void remainingCountsListTheMembersCard_andItsRowOpensItsChanges() {
        SignedInShop.main();
        String name = "余次" + tag(), goodsName = "余次卡" + tag();
        // No flag, so this member is found by name in the search box.
        String vip = vip(name, "");
        // Creates the card goods with 50 in stock at the shop and takes its id from the reply's
        // Outid field.
        String goods = post("21002030103", "Id", "", "Code", "G" + tag(), "Name", goodsName, "Status", "true", "Price", "10",
                "Vipprice", "10", "Purprice", "4", "Isgift", "false", "GoodsMode", "0",
                "GoodsStock", "[{\"Qty\":\"50\",\"ShopId\":\"" + shop() + "\"}]").getString("Outid");
        // Recharges the member with qty 5 of that goods. The report later shows this as
        // goodsName:5次 and 充次:5次.
        post("210020112_1", "VipId", vip, "ShopId", shop(), "AddMoney", "50", "GiftMoney", "0", "GetIntegral", "0", "PayTypeID", "",
                "GoodsList", "[{\"goodsId\":\"" + goods + "\",\"qty\":5,\"price\":\"10\",\"invalidDate\":\"9999999999999\",\"isInvalid\":\"0\"}]");

        New_VIPSurplusActivity report = ReportJobsTest.openReport("会员余次统计", New_VIPSurplusActivity.class);
        // The report keeps its lists in fragments. Typing goes into the view of the fragment
        // tagged "1", whose edt_Search is the one searched.
        View counts = report.getSupportFragmentManager().findFragmentByTag("1").getView();
        type(counts, R.id.edt_Search, name);
        await(report, "the member's card", () -> ReportJobsTest.listed(report, name) && shows(report, goodsName + ":5次")
                && shows(report, "充次:5次") && shows(report, "共1位会员"));
        // Tapping the goods text in the member's row opens the change list for that card.
        ReportJobsTest.tap(report, goodsName + ":5次");
        New_VipExtraCountActivity changes = StandInSite.follow(New_VipExtraCountActivity.class, WAIT);
        await(changes, "the card's recharge", () -> ReportJobsTest.listed(changes, "会员充次:5次") && shows(changes, "当前余次:5次"));
    }

    @Test
    public void remainingCountsPageAfterAFailedOneListsTheMembersItSkipped() {
        SignedInShop.main();
        String prefix = "余次页" + tag() + "-", goods = SignedInShop.goods("余次页卡" + tag(), "10", "4", "50");
        // Eleven members numbered 10 to 20, all with two digits, so no name is a prefix of another
        // and the contains check at the end cannot count one name as found inside another.
        for (int i = 10; i < 21; i++) SignedInShop.countCard(vip(prefix + i, ""), goods, "10", 1);
        New_CXDetailsActivity query = ReportJobsTest.openReport("会员余额查询", New_CXDetailsActivity.class);
        // After bt_zc is tapped, the test works in the fragment tagged "1".
        StandInSite.tap(query.findViewById(R.id.bt_zc));
        View counts = StandInSite.fragment(query, "1").getView();
        ListView lv = (ListView) counts.findViewById(R.id.listView);
        type(counts, R.id.edt_Search, prefix);
        // The screen sends the search at its next 1.5 s tick, starting again from an empty list.
        StandInSite.pause(2000);
        // The item at the header count is the first data row. Its texts must contain this test's
        // prefix, which shows the search replaced the earlier list.
        await(query, "the first page", () -> rows(lv) == 10 && texts(row(lv, lv.getHeaderViewsCount())).toString().contains(prefix)
                && ReportJobsTest.listed(query, "查看更多"));
        // The next page fails on the network: the ten stay and more is offered again.
        StandInSite.offline(() -> {
            ReportJobsTest.tap(query, "查看更多");
            await(query, "the failed page", () -> rows(lv) == 10 && ReportJobsTest.listed(query, "查看更多"));
        });
        // Back online, the same tap asks again for the page that failed. The members it would have
        // brought must now appear.
        ReportJobsTest.tap(query, "查看更多");
        await(query, "the next page", () -> {
            StringBuilder shown = new StringBuilder();
            // Joins the texts of every adapter item, headers and footer included, into one string.
            for (int i = 0; i < lv.getCount(); i++) shown.append(texts(row(lv, i)));
            for (int i = 10; i < 21; i++) if (!shown.toString().contains(prefix + i)) return false;
            // Passes only when all eleven names are shown and there are exactly eleven data rows,
            // so no member is missing or listed twice.
            return rows(lv) == 11;
        });
    }

    @Test
    public void balanceQueryShowsTheMembersPointsAsPoints() {
        SignedInShop.main();
        String name = "积分查" + tag();
        // Gives seven points to a fresh member. The search in fragment "0" must then count one
        // member in tv1 and show 总积分7 in tv_price2, with or without trailing decimals.
        post("210020121", "VipId", vip(name, ""), "ShopId", shop(), "Integral", "7", "Remark", "");
        New_CXDetailsActivity query = ReportJobsTest.openReport("会员余额查询", New_CXDetailsActivity.class);
        type(StandInSite.fragment(query, "0").getView(), R.id.edt_Search, name);
        await(query, "the member's points", () -> "共1位会员".equals(text(query, R.id.tv1))
                && text(query, R.id.tv_price2).matches("总积分7(\\.0+)?"));
    }

    @Test
    public void validityFilterByMemberListsTheMembersTimeCard() {
        SignedInShop.main();
        String name = "时段" + tag(), goodsName = "时段卡" + tag();
        String vip = vip(name, "");
        String goods = post("21002030103", "Id", "", "Code", "G" + tag(), "Name", goodsName, "Status", "true", "Price", "300",
                "Vipprice", "300", "Purprice", "4", "Isgift", "false", "GoodsMode", "0",
                "GoodsStock", "[{\"Qty\":\"50\",\"ShopId\":\"" + shop() + "\"}]").getString("Outid");
        long now = System.currentTimeMillis();
        // BeginDate is now and Invaliddate is 30 days on, in milliseconds. 30 × 86400000 =
        // 2592000000 is past the int range, which the L suffixes keep in long arithmetic.
        post("210020113", "VipId", vip, "shopid", shop(), "AddMoney", "0", "PayTypeID", "", "GoodsID", goods, "GetIntegral", "0",
                "BeginDate", "" + now, "Invaliddate", "" + (now + 30L * 86400000L), "Remark", "");

        New_ValidityTimeActivity report = ReportJobsTest.openReport("有效时段统计", New_ValidityTimeActivity.class);
        New_FilterActivity filter = filter(report);
        // The member name typed in the filter must narrow the report to one member, with tv2
        // reading 1.
        type(filter, R.id.et_vipName, name);
        search(report, filter);
        await(report, "the member's time card", () -> "1".equals(text(report, R.id.tv2)) && rows(report) == 1
                && ReportJobsTest.listed(report, name) && shows(report, goodsName + ":"));
    }

    @Test
    public void validityFilterKeepsToItsMembersOnTheNextPageAndOnRefresh() {
        SignedInShop.main();
        String prefix = "时段页" + tag() + "-", goods = SignedInShop.goods("时段页卡" + tag(), "300", "4", "50");
        long now = System.currentTimeMillis();
        for (int i = 0; i < 12; i++) {
            // Twelve time cards: eleven on prefix members and one on a member outside the prefix,
            // which the name filter must leave out.
            post("210020113", "VipId", vip(i < 11 ? prefix + i : "时段他" + tag(), ""), "shopid", shop(), "AddMoney", "0", "PayTypeID", "",
                    "GoodsID", goods, "GetIntegral", "0", "BeginDate", "" + now, "Invaliddate", "" + (now + 30L * 86400000L), "Remark", "");
        }
        New_ValidityTimeActivity report = ReportJobsTest.openReport("有效时段统计", New_ValidityTimeActivity.class);
        New_FilterActivity filter = filter(report);
        type(filter, R.id.et_vipName, prefix);
        search(report, filter);
        ListView lv = (ListView) report.findViewById(R.id.listView);
        await(report, "the filter's first page", () -> "11".equals(text(report, R.id.tv2)) && rows(lv) == 10
                && ReportJobsTest.listed(report, "查看更多"));
        // The next page and a refresh are of the filter's eleven members, not of all members.
        ReportJobsTest.tap(report, "查看更多");
        await(report, "the filter's last member", () -> "11".equals(text(report, R.id.tv2)) && rows(lv) == 11);
        // Pulling the list down refreshes it. The list drops back to the filter's first ten rows,
        // and tv2 still reads 11.
        ReportJobsTest.pullDown(lv);
        await(report, "the filter's first page again", () -> "11".equals(text(report, R.id.tv2)) && rows(lv) == 10);
    }
}
