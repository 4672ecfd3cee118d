/*
 * Robolectric tests that drive the member screens of a signed-in shop against the service
 * StandInSite runs: cards, history, level edits and QR codes. Each test seeds data with post calls
 * or SignedInShop helpers, opens screens by tapping and StandInSite.follow, waits on what the
 * screens show, then reads the service back through cards, read or paidInto to check what was
 * kept. recharge walks from the home tab through the member list to the member's checkout, and
 * both recharge tests start from it. Where a screen's own submit ends in the REFUSED toast, the
 * test calls requestSubmit with a pay account instead, then checks counts, points and the money
 * paid into that account. Screens added to polling are handed to StandInSite.leaveAll after every
 * test.
 */
package andr.members2;

import static andr.members1.SignedInShop.countCard;
import static andr.members1.SignedInShop.goods;
import static andr.members1.SignedInShop.payAccount;
import static andr.members1.SignedInShop.shop;
import static andr.members1.SignedInShop.tag;
import static andr.members1.StandInSite.await;
import static andr.members1.StandInSite.pause;
import static andr.members1.StandInSite.post;
import static andr.members1.StandInSite.shows;
import static andr.members1.StandInSite.type;
import static andr.members1.StandInSite.wrapped;
import static andr.members2.MemberJobsTest.WAIT;
import static andr.members2.MemberJobsTest.intent;
import static andr.members2.MemberJobsTest.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.SignedInShop;
import andr.members1.StandInSite;
import andr.members2.activity.New_ArrearsActivity;
import andr.members2.activity.New_VipExtraCountActivity;
import andr.members2.activity.member.MemberDetailActivity;
import andr.members2.activity.member.MemberQrCodeActivity;
import andr.members2.activity.member.MemberTimeCardActivity;
import andr.members2.activity.shop.recharge.JCDetailsActivity;
import andr.members2.activity.shop.recharge.JCRechargeActivity;
import andr.members2.activity.shop.recharge.JCRechargeCardActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.bean.dianpu.JFChooseBean;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.bean.dianpu.ObjCount;
import andr.members2.bean.dianpu.ObjTime;
import andr.members2.bean.lingshou.SPGLBean;

/** The member jobs of cards, history, levels and QR codes, from a signed-in shop on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MemberCardJobsTest {

    static {
        // Runs when the class loads, so StandInSite.start is called before the first test method
        // or helper posts anything.
        StandInSite.start();
    }

    /**
     * The toast a screen's own submit shows in these tests; they wait for it, assert the screen
     * stays open, then submit through requestSubmit.
     */
    static final String REFUSED = "您的账号已过期，请联系客服开通使用";

    /**
     * The card code is "J8" followed by tag(), and every member made here has the same mobile
     * number; an empty flag means no VipFlag is given.
     */
    static String member(String name, String flag) {
        return SignedInShop.member("J8" + tag(), name, "13900008001", "VipFlag", flag);
    }

    /** The money paid into a pay account of the shop (the account's flows). */
    static BigDecimal paidInto(ChoosePayModeBean account) {
        // Reads CMoney from the first page (PN 1) of the account's flows; tests compare it with
        // compareTo, so "25" and "25.00" are equal. A missing CMoney makes the BigDecimal
        // constructor throw and fails the test.
        return new BigDecimal(post("210020907", "ShopId", shop(), "PayTypeId", account.getID(), "PN", "1").getString("CMoney"));
    }

    /**
     * Builds the points-rate bean a rate picker hands back under the "jfbl" extra; the tests pass
     * it with receiveResult instead of opening the picker. For example, rate("2", "1", "0.5") on
     * 300 paid gives 150 points.
     */
    static JFChooseBean rate(String money, String points, String rate) {
        JFChooseBean b = new JFChooseBean();
        b.setMONEY(money);
        b.setINTEGRAL(points);
        b.setRATE(rate);
        return b;
    }

    /**
     * The view's whole text must be a bare number: an empty or labelled text makes the BigDecimal
     * constructor throw.
     */
    static BigDecimal num(Activity a, int id) {
        return new BigDecimal(((TextView) a.findViewById(id)).getText().toString());
    }

    /** The first list of rows in the view tree (a screen's list bound without an id). */
    static RecyclerView recycler(android.view.View v) {
        // Depth-first and in child order, so the first RecyclerView found wins; a leaf that is not
        // a ViewGroup fails the loop test at once, and null comes back when the tree has none.
        if (v instanceof RecyclerView) return (RecyclerView) v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = recycler(((android.view.ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }

    /**
     * The member's record; objCount and objTime in it are JSON array strings, parsed into ObjCount
     * and ObjTime lists by the tests.
     */
    static JSONObject cards(String vip) {
        return post("210020104_2", "ID", vip);
    }

    /**
     * Screens whose loading keeps running; leave passes them to StandInSite.leaveAll after each
     * test.
     */
    private final java.util.List<Activity> polling = new java.util.ArrayList<>();

    @org.junit.After
    public void leave() {
        StandInSite.leaveAll(polling);
    }

    /** Taps the row of that name on the member's checkout, which the home tab's 会员充值 opens (the member searched, its row tapped). */
    void recharge(String name, String row) {
        // Opens the member list from the home tab by way of MemberJobsTest.block on R.id.text1.
        MemberJobsTest.block(SignedInShop.main(), R.id.text1);
        New_HYFile_NewActivity list = StandInSite.follow(New_HYFile_NewActivity.class, WAIT);
        // Kept so the list is left after the test even if a later step fails.
        polling.add(list);
        android.widget.ListView lv = (android.widget.ListView) list.findViewById(R.id.listView);
        andr.members2.adapter.newadapter.HYListBeanAdapter rows = (andr.members2.adapter.newadapter.HYListBeanAdapter) wrapped(lv);
        type(list, R.id.edt_Search, name);
        // Waits until the search has narrowed the rows to exactly this member, so tapping the
        // first data row cannot pick another member.
        await(list, "the member", () -> rows.getBeans().size() == 1 && name.equals(rows.getBeans().get(0).getNAME()));
        // Positions count the ListView's headers, so the first member row sits at
        // getHeaderViewsCount().
        StandInSite.tapItem(lv, lv.getHeaderViewsCount());
        Checkout checkout = StandInSite.follow(Checkout.class, WAIT);
        await(checkout, "the member's checkout", () -> shows(checkout, name));
        StandInSite.tapText(checkout, row);
    }

    @Test
    public void aMembersHistoryShowsSalesPointsBalanceCardsAndArrears() {
        SignedInShop.main();
        String name = "历史" + tag(), goodsName = "洗车" + tag();
        String vip = member(name, ""), goods = goods(goodsName, "10", "0", "0");
        // The balance is raised by 50 and the points by 30; the sale of 20 below draws on that
        // balance, leaving the 余额:30.00 the balance screen must show.
        post("210020120", "VipId", vip, "ShopId", shop(), "Money", "50", "Remark", "");
        post("210020121", "VipId", vip, "ShopId", shop(), "Integral", "30", "Remark", "");
        post("210020501", "VipId", vip, "ShopId", shop(), "Money", "20", "DiscountMoney", "0", "PaytypeId", "-199", "GetIntegral", "0");
        // Five counts at 10 each; the use of 2 that follows leaves the 3 the count report lists as
        // goodsName:3次.
        countCard(vip, goods, "10", 5);
        post("210020507", "VipId", vip, "ShopId", shop(), "GoodsId", goods, "Qty", "2");
        MemberDetailActivity detail = MemberJobsTest.detail(name, name);

        // Sales: the money spent, the bills, and the counts used on cards.
        StandInSite.tap(detail, R.id.ll_total_expenditure);
        New_HYXFMXActivity sales = StandInSite.follow(New_HYXFMXActivity.class, WAIT);
        // Two bills are expected: the 20.00 sale and the count use, which shows apart as 2次.
        await(sales, "the sales", () -> shows(sales, "累计消费:20.00元/2笔") && shows(sales, "计次时段消费:2次"));
        // Points: the change and the points after it.
        StandInSite.tap(detail, R.id.tvIntegral);
        ConsumeIntegralDetailActivity points = StandInSite.follow(ConsumeIntegralDetailActivity.class, WAIT);
        await(points, "the points", () -> shows(points, "+30") && shows(points, "增加后:30"));
        // Balance: the adjustment and the sale paid from it, each with the balance after.
        StandInSite.tap(detail, R.id.tvCard);
        ConsumeIntegralDetailActivity balance = StandInSite.follow(ConsumeIntegralDetailActivity.class, WAIT);
        // The balance screen's list has no id, so it is found by walking the window; two rows are
        // expected, the adjustment and the sale.
        RecyclerView balanceRows = recycler(balance.getWindow().getDecorView());
        await(balance, "the balance", () -> shows(balance, "-20") && shows(balance, "余额:30.00")
                && balanceRows.getAdapter().getItemCount() == 2);
        // Count cards: the card, then its changes.
        StandInSite.tap(detail, R.id.ll_ciKa);
        MemberTimeCardActivity cardList = StandInSite.follow(MemberTimeCardActivity.class, WAIT);
        // Checked without waiting, so the card list must already hold the member's one card by the
        // time follow returns it.
        assertEquals(1, ((android.widget.ListView) cardList.findViewById(R.id.recycler)).getAdapter().getCount());
        SignedInShop.entry(SignedInShop.main(), R.id.lly_faxian, "会员余次统计");
        New_VIPSurplusActivity report = StandInSite.follow(New_VIPSurplusActivity.class, WAIT);
        // The report's search field lives in the fragment tagged "1", not in the activity's own
        // layout.
        type(report.getSupportFragmentManager().findFragmentByTag("1").getView(), R.id.edt_Search, name);
        await(report, "the member's card", () -> StandInSite.withText(report.getWindow().getDecorView(), goodsName + ":3次") != null);
        StandInSite.tapText(report, goodsName + ":3次");
        New_VipExtraCountActivity log = StandInSite.follow(New_VipExtraCountActivity.class, WAIT);
        await(log, "the count changes", () -> shows(log, "会员充次:5次") && shows(log, "计次消费:-2次") && shows(log, "当前余次:3次"));

        // Arrears: nothing is owed, so a repayment is cut to the debt; an empty amount is refused.
        StandInSite.tap(detail, R.id.ll_arrears);
        // No debt was created, so the arrears screen starts at zero owed.
        New_ArrearsActivity arrears = StandInSite.follow(New_ArrearsActivity.class, WAIT);
        StandInSite.tap(arrears, R.id.btn_Submit);
        assertEquals("请输入还款金额，并且金额不能少于0元", ShadowToast.getTextOfLatestToast());
        type(arrears, R.id.edt_money, "80");
        StandInSite.tap(arrears, R.id.btn_Submit);
        assertEquals("还款金额超过欠款金额，已调整为欠款金额", ShadowToast.getTextOfLatestToast());
        // An 80 repayment against a debt of 0 is cut down to the debt, which the field then shows
        // as 0.0.
        assertEquals("0.0", ((TextView) arrears.findViewById(R.id.edt_money)).getText().toString());
    }

    @Test
    public void countAndTimeAreAdjustedAndFlagsArePicked() {
        SignedInShop.main();
        String flag = "熟客" + tag();
        String name = "调整" + tag(), goodsName = "理疗" + tag(), timeName = "健身" + tag();
        String vip = member(name, flag), goods = goods(goodsName, "10", "0", "0"), timeGoods = goods(timeName, "300", "0", "0");
        countCard(vip, goods, "10", 5);
        long now = System.currentTimeMillis();
        // A time card bought for 0, valid from now for 30 days (30 × 86,400,000 ms); the dates go
        // as millisecond strings.
        post("210020113", "VipId", vip, "shopid", shop(), "AddMoney", "0", "PayTypeID", "", "GoodsID", timeGoods, "GetIntegral", "0",
                "BeginDate", "" + now, "Invaliddate", "" + (now + 30L * 86400000L), "Remark", "");
        // Read before any edit, so the end date the adjust screen shows can be compared with what
        // the service kept.
        ObjTime time = JSON.parseArray(cards(vip).getString("objTime"), ObjTime.class).get(0);

        // The cards are rows of the detail's 余额调整 screen.
        StandInSite.tapText(MemberJobsTest.detail(name, name).findViewById(R.id.gv), "余额调整");
        New_HYYETZActivity cardRows = StandInSite.follow(New_HYYETZActivity.class, WAIT);
        await(cardRows, "the cards", () -> shows(cardRows, timeName) && shows(cardRows, goodsName));
        StandInSite.tapText(cardRows, "当前余次");
        New_HYYCTZActivity yc = StandInSite.follow(New_HYYCTZActivity.class, WAIT);
        type(yc, R.id.etUpdateYC, "3");
        // Typing 3 is added to the 5 counts already on the card, so the preview reads 8 with no
        // expiry.
        assertTrue(((TextView) yc.findViewById(R.id.tvEndYC)).getText().toString().contains(":8次,有效期:不限期限"));
        StandInSite.tap(yc, R.id.bt_save);
        // The screen finishes only after the save comes back, so the count is read from the
        // service only after that.
        StandInSite.waitFor("the count saved", WAIT, yc::isFinishing);
        assertEquals("8", JSON.parseArray(cards(vip).getString("objCount"), ObjCount.class).get(0).getCALCCOUNT());

        // cardRows is still open beneath the finished count screen, so the time row is tapped on
        // it again.
        StandInSite.tapText(cardRows, "有效时段");
        New_HYSDTZActivity sd = StandInSite.follow(New_HYSDTZActivity.class, WAIT);
        assertEquals(time.getINVALIDDATE(), ((TextView) sd.findViewById(R.id.tvEndDate)).getText().toString());
        type(sd, R.id.tvEndDate, "2031-06-30");
        StandInSite.tap(sd, R.id.bt_save);
        StandInSite.waitFor("the end saved", WAIT, sd::isFinishing);
        // The typed end date goes through unchanged and is kept as the card's INVALIDDATE.
        assertEquals("2031-06-30", JSON.parseArray(cards(vip).getString("objTime"), ObjTime.class).get(0).getINVALIDDATE());

        // The flags given to members are offered on the add form and in the reports' filter.
        New_AddVipHYActivity add = SignedInShop.home("添加会员", New_AddVipHYActivity.class);
        StandInSite.tap(add, R.id.ll_Remark);
        New_VipLogoActivity flags = StandInSite.follow(New_VipLogoActivity.class, WAIT);
        android.widget.ListView lv = (android.widget.ListView) flags.findViewById(R.id.listview);
        andr.members2.adapter.newadapter.VipLogoAdapter logos = (andr.members2.adapter.newadapter.VipLogoAdapter) wrapped(lv);
        StandInSite.waitFor("the flags", WAIT, () -> logos.getBeans().stream().anyMatch(b -> flag.equals(b.getVIPFLAG())));
        // The waitFor above proved the flag is present, so this scan stops at its index instead of
        // running past the end.
        int at = 0;
        while (!flag.equals(logos.getBeans().get(at).getVIPFLAG())) at++;
        StandInSite.tapItem(lv, lv.getHeaderViewsCount() + at);
        assertTrue(flags.isFinishing());
        // Robolectric does not hand a finished screen's result to its caller, so the result is
        // passed to the add form by hand.
        shadowOf(add).receiveResult(flags.getIntent(), shadowOf(flags).getResultCode(), shadowOf(flags).getResultIntent());
        assertEquals(flag, ((TextView) add.findViewById(R.id.et_Remark)).getText().toString());
        SignedInShop.entry(SignedInShop.main(), R.id.lly_faxian, "余额积分统计");
        StandInSite.tap(StandInSite.follow(New_BalanceIntegralActivity.class, WAIT), R.id.img_add);
        StandInSite.tapText(StandInSite.follow(New_FilterActivity.class, WAIT), "会员类型");
        New_ChooseVipFlagActivity filter = StandInSite.follow(New_ChooseVipFlagActivity.class, WAIT);
        andr.members2.adapter.newadapter.VipFlagAdapter offered = (andr.members2.adapter.newadapter.VipFlagAdapter)
                wrapped((android.widget.ListView) filter.findViewById(R.id.listview));
        // The flag given to the member at the start must also be offered by the reports'
        // member-type filter.
        StandInSite.waitFor("the filter's flags", WAIT, () -> offered.getBeans().stream().anyMatch(b -> flag.equals(b.getVIPFLAG())));
    }

    @Test
    public void countCardRechargeTotalsTheChosenGoods_stopsAtTheValidityCheck_theGuardedSubmitAddsTheCounts() {
        SignedInShop.main();
        String goodsName = "次卡" + tag(), name = "充次" + tag();
        String vip = member(name, ""), goods = goods(goodsName, "10", "0", "0");
        ChoosePayModeBean wx = payAccount("收款" + tag());
        recharge(name, "计次卡充值");
        JCRechargeActivity pick = StandInSite.follow(JCRechargeActivity.class, WAIT);
        RecyclerView goodsRows = (RecyclerView) pick.findViewById(R.id.recycler);
        type(pick, R.id.edt_Search, goodsName);
        // Waits for exactly one goods row bearing the name, so the plus taps below hit that goods.
        await(pick, "the goods", () -> goodsRows.getAdapter().getItemCount() == 1 && StandInSite.withText(goodsRows, goodsName) != null);
        // Two of it at 10, counted by the row's plus button.
        StandInSite.tap(SalesJobsTest.row(goodsRows, goodsName), R.id.img_add);
        StandInSite.tap(SalesJobsTest.row(goodsRows, goodsName), R.id.img_add);
        assertEquals("2", ((TextView) pick.findViewById(R.id.tv_num)).getText().toString());
        // Two taps at a price of 10 give a quantity of 2 and 2 × 10 = 20.
        assertEquals(0, new BigDecimal("20").compareTo(num(pick, R.id.tv_money)));
        StandInSite.tap(pick, R.id.btn_submit);
        JCRechargeCardActivity card = StandInSite.follow(JCRechargeCardActivity.class, WAIT);
        // The card screen starts from the picked goods' total of 20.
        assertEquals(0, new BigDecimal("20").compareTo(num(card, R.id.tv_count)));
        // The line edited to three.
        RecyclerView lines = (RecyclerView) card.findViewById(R.id.recycler);
        StandInSite.tap(lines.getChildAt(0));
        JCDetailsActivity line = StandInSite.follow(JCDetailsActivity.class, WAIT);
        StandInSite.tap(line, R.id.img_add);
        StandInSite.tap(line, R.id.btn);
        // The edited line's result is handed back by hand; the plus tap took the line from 2 to 3,
        // so the total becomes 3 × 10 = 30.
        shadowOf(card).receiveResult(line.getIntent(), shadowOf(line).getResultCode(), shadowOf(line).getResultIntent());
        assertEquals(0, new BigDecimal("30").compareTo(num(card, R.id.tv_count)));
        // 5 off: 25 to pay, at 1 point per yuan 25 points.
        type(card, R.id.ed_zs, "5");
        // The 5 typed in ed_zs comes off the 30 total, leaving 25 to pay.
        assertEquals(0, new BigDecimal("25").compareTo(num(card, R.id.tv_je)));
        StandInSite.tap(card, R.id.ll_jf_choose);
        Intent toRate = shadowOf(card).getNextStartedActivityForResult().intent;
        shadowOf(card).receiveResult(toRate, Activity.RESULT_OK, new Intent().putExtra("jfbl", rate("1", "1", "1")));
        // At one point per yuan, the 25 paid gives 25 points.
        assertEquals("25", ((TextView) card.findViewById(R.id.tv_jf)).getText().toString());
        // The same 1200 ms pause the edit tests' save helper uses before a submit tap.
        pause(1200);
        StandInSite.tap(card, R.id.btn_submit);
        StandInSite.waitFor("the refusal", WAIT, () -> REFUSED.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(card.isFinishing());

        // Submits with the wx account directly, going past the check that refused the tap above.
        card.requestSubmit(wx);
        StandInSite.waitFor("the recharge", WAIT, card::isFinishing);
        ObjCount kept = JSON.parseArray(cards(vip).getString("objCount"), ObjCount.class).get(0);
        assertEquals("3", kept.getCALCCOUNT());
        assertEquals(goodsName, kept.getGOODSNAME());
        JZFSBean m = read(vip);
        // The money was paid through wx, not drawn from the balance, so the balance stays 0; the
        // 25 points and the 25 in wx's flows come from the trace above.
        assertEquals(0, BigDecimal.ZERO.compareTo(new BigDecimal(m.getMONEY())));
        assertEquals(0, new BigDecimal("25").compareTo(new BigDecimal(m.getINTEGRAL())));
        assertEquals(0, new BigDecimal("25").compareTo(paidInto(wx)));
    }

    @Test
    public void timeCardRechargeRefusesAnEndBeforeTheBeginning_theGuardedSubmitAddsTheCard() {
        SignedInShop.main();
        String goodsName = "月卡" + tag(), name = "充时" + tag();
        String vip = member(name, ""), goods = goods(goodsName, "300", "0", "0");
        ChoosePayModeBean wx = payAccount("收款" + tag());
        recharge(name, "时段卡充值");
        New_SDRechargeCard sd = StandInSite.follow(New_SDRechargeCard.class, WAIT);
        pause(1200);
        StandInSite.tap(sd, R.id.btn);
        // With no goods or amount set, the submit stops on the amount.
        assertEquals("请输入支付金额", ShadowToast.getTextOfLatestToast());
        SPGLBean g = new SPGLBean();
        g.setID(goods);
        g.setNAME(goodsName);
        // Sends the goods as an EventBusMessage with code 12850 on the default bus; the assertion
        // right after shows the screen has handled it before post returns.
        EventBus.getDefault().post(new EventBusMessage<>(12850, g));
        assertEquals(goodsName, ((TextView) sd.findViewById(R.id.tv_czxm)).getText().toString());
        StandInSite.tap(sd, R.id.ll_jfbl);
        Intent toRate = shadowOf(sd).getNextStartedActivityForResult().intent;
        // Rate 2 yuan per 1 point, so 300 paid gives 300 × 0.5 = 150 points.
        shadowOf(sd).receiveResult(toRate, Activity.RESULT_OK, new Intent().putExtra("jfbl", rate("2", "1", "0.5")));
        type(sd, R.id.ed_money, "300");
        assertEquals("150", ((TextView) sd.findViewById(R.id.tv_get_jf)).getText().toString());
        type(sd, R.id.tv_begin, "2030-02-01");
        type(sd, R.id.tv_end, "2030-01-01");
        StandInSite.tap(sd, R.id.btn);
        // A start of 2030-02-01 against an end of 2030-01-01 is refused before anything is sent.
        assertEquals("起始日期不能大于截至日期", ShadowToast.getTextOfLatestToast());

        type(sd, R.id.tv_end, "2030-02-28");
        sd.requestSubmit(wx);
        // Waits until the service lists a time card, since requestSubmit does not wait and the
        // screen's finishing is not checked here.
        StandInSite.waitFor("the recharge", WAIT, () -> !JSON.parseArray(cards(vip).getString("objTime")).isEmpty());
        ObjTime kept = JSON.parseArray(cards(vip).getString("objTime"), ObjTime.class).get(0);
        assertEquals(goodsName, kept.getGOODSNAME());
        assertEquals("2030-02-01", kept.getBEGINDATE());
        assertEquals("2030-02-28", kept.getINVALIDDATE());
        assertEquals(0, new BigDecimal("150").compareTo(new BigDecimal(read(vip).getINTEGRAL())));
        assertEquals(0, new BigDecimal("300").compareTo(paidInto(wx)));
    }

    @Test
    public void levelsAreEditedAndMadeTheDefault_anEmptyRateIsRefused() {
        SignedInShop.main();
        String name = "银卡" + tag();
        // An empty ID creates a new level named name with a rate of 9.
        post("21002060203", "ID", "", "Name", name, "Rate", "9", "Remark", "");
        New_ZKTypeActivity levels = MemberJobsTest.levels();
        android.widget.ListView lv = (android.widget.ListView) levels.findViewById(R.id.listview);
        andr.members2.adapter.newadapter.DiscountTypeAdapter rows = (andr.members2.adapter.newadapter.DiscountTypeAdapter) wrapped(lv);
        StandInSite.waitFor("the level listed", WAIT, () -> rows.getBeans().stream().anyMatch(b -> name.equals(b.getNAME())));
        int at = 0;
        while (!name.equals(rows.getBeans().get(at).getNAME())) at++;
        StandInSite.tapItem(lv, lv.getHeaderViewsCount() + at);
        New_EditZKTypeActivity edit = StandInSite.follow(New_EditZKTypeActivity.class, WAIT);
        assertEquals("9", ((TextView) edit.findViewById(R.id.et_zknum)).getText().toString());
        // Clearing the rate must be refused with a toast before any save is sent.
        type(edit, R.id.et_zknum, "");
        StandInSite.tap(edit, R.id.btn_save);
        assertEquals("请输入折扣系数", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.et_zkname, name + "改");
        type(edit, R.id.et_zknum, "8.8");
        ((android.widget.CheckBox) edit.findViewById(R.id.cbStatus)).setChecked(true);
        StandInSite.tap(edit, R.id.btn_save);
        StandInSite.waitFor("the level saved", WAIT, edit::isFinishing);
        JSONObject kept = null;
        // kept ends as the last level in the list found by the new name, and stays null if the
        // search returns none.
        for (Object o : post("21002060201", "Name", name + "改").getJSONArray("List")) kept = (JSONObject) o;
        assertNotNull(kept);
        assertEquals("8.8", kept.getString("RATE"));
        assertEquals("1", kept.getString("ISDEF"));
        JSONArray all = post("21002060201", "Name", "").getJSONArray("List");
        for (Object o : all) {
            // kept comes from a separate response, so the identity test never matches and the ID
            // comparison is what skips it; every other level must have lost the default.
            if (o != kept && !kept.getString("ID").equals(((JSONObject) o).getString("ID"))) assertEquals("0", ((JSONObject) o).getString("ISDEF"));
        }
    }

    @Test
    public void qrCodesShowWhatTheShopHas_theMembersCodeScreenCloses() {
        SignedInShop.main();
        String name = "扫码" + tag();
        member(name, "");
        MemberDetailActivity detail = MemberJobsTest.detail(name, name);
        // A member not bound to WeChat opens its code screen (the code drawn: ServiceAnswersJobsTest).
        StandInSite.tap(detail, R.id.ll_vip_binding);
        MemberQrCodeActivity qr = StandInSite.follow(MemberQrCodeActivity.class, WAIT);
        StandInSite.tap(qr, R.id.btn_colse);
        assertTrue(qr.isFinishing());

        // The shop's code (a screen nothing in the app opens): none while the service gives the shop no BarCode ...
        MyApplication app = MyApplication.getmDemoApp();
        New_AddMember1 none = SignedInShop.open(New_AddMember1.class, null);
        // Only checked when no BarCode URL is set yet, since the home tab may already have stored
        // one.
        if (app.shopBarCodeUrl == null || app.shopBarCodeUrl.isEmpty()) {
            assertFalse(((ImageView) none.findViewById(R.id.ivCode)).getDrawable() instanceof BitmapDrawable);
        }
        // ... and drawn from the BarCode the home tab keeps, then shown large.
        app.shopBarCodeUrl = "https://shop.example/" + app.mMDInfoBean.ID;
        New_AddMember1 shopCode = SignedInShop.open(New_AddMember1.class, null);
        BitmapDrawable drawn = (BitmapDrawable) ((ImageView) shopCode.findViewById(R.id.ivCode)).getDrawable();
        // The drawn code is a 300 px wide bitmap.
        assertEquals(300, drawn.getBitmap().getWidth());
        StandInSite.tap(shopCode, R.id.ivCode);
        New_WXPicActivity big = StandInSite.follow(New_WXPicActivity.class, WAIT);
        assertNotNull(((ImageView) big.findViewById(R.id.ll_bg)).getDrawable());
        StandInSite.tap(big, R.id.btn_colse);
        assertTrue(big.isFinishing());
    }
}
