/*
 * Runs a member's sales end to end on a tall screen: count-card and time-card uses, quick
 * expenditure paid from the balance behind the member's password, coupons on the quick checkouts,
 * and the older checkout screens. Members are added and charged with direct service calls, reached
 * through the service checkout's member list, and the results are verified by posting the detail
 * call and reading obj, objCount, objTime or a bill. Several screens keep polling while they are
 * running; each test adds them to polling, and the @After hook leaves them all so that none runs
 * into the next test. WAIT, the pay helpers and the validity-check helper come from SalesJobsTest,
 * and retailShop and block come from MemberJobsTest.
 */
package andr.members2;

import static andr.members1.SignedInShop.countCard;
import static andr.members1.SignedInShop.goods;
import static andr.members1.SignedInShop.shop;
import static andr.members1.StandInSite.find;
import static andr.members1.StandInSite.post;
import static andr.members1.StandInSite.text;
import static andr.members2.SalesJobsTest.WAIT;
import static andr.members2.SalesJobsTest.choosePointsRate;
import static andr.members1.StandInSite.pause;
import static andr.members2.SalesJobsTest.payWith;
import static andr.members2.SalesJobsTest.refusedByTheValidityCheck;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import andr.members1.R;
import andr.members1.SignedInShop;
import andr.members1.databinding.ActivityNewKsjzBinding;
import andr.members1.StandInSite;
import andr.members1.utils.MD5;
import andr.members2.activity.New_KSJZActivity;
import andr.members2.activity.New_SYActivity1;
import andr.members2.activity.shop.sale.JCXFActivity;
import andr.members2.activity.shop.sale.JCXFCardActivity;
import andr.members2.activity.xiaofei.QuickExpenditureActivity;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.fragment.sy.SYKSFragment;

/** A member's sales from the service checkout: count and time cards, quick expenditure, the member's password. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class MemberSalesJobsTest {

    static {
        // Starts the service before any test or helper posts to it.
        StandInSite.start();
    }

    /**
     * JUnit creates a new instance for each test, so this list only ever holds the screens of the
     * current test.
     */
    private final List<Activity> polling = new ArrayList<>();

    /** Screens that poll until paused are paused after the test. */
    @After
    public void pausePolling() {
        StandInSite.leaveAll(polling);
    }

    /** A member added with the add-member form (password MD5 when given), with a balance recharged. */
    static String member(String name, String password, String money) {
        // The nanoTime card number keeps each member unique, while every member shares one phone;
        // a given password goes in as MD5.
        String vip = SignedInShop.member("V" + System.nanoTime(), name, "13900000010", "LevelID", "", "BirthDate", "0",
                "Passwd", password.isEmpty() ? "" : MD5.getMD5(password), "DepositMoney", "0");
        // The password is also set through its own call, using the same MD5 value.
        if (!password.isEmpty()) post("210020124", "VipId", vip, "Md5Pass", MD5.getMD5(password));
        // Recharges only when money isn't "0", with no gift and an empty pay type.
        if (!"0".equals(money)) post("210020111", "ID", vip, "AddMoney", money, "GiftMoney", "0", "PayTypeID", "");
        return vip;
    }

    /** The member as the consumption detail reads it: obj, objCount, objTime. */
    static JSONObject detail(String vip) {
        // The tests read the response's obj, objCount and objTime fields.
        return post("210020104_2", "ID", vip, "obj", "", "objCount", "", "objTime", "");
    }

    /** Clicks the row of an XListView that shows the text, as a tap on it does. */
    static void tapRow(ListView lv, String text) {
        // Waits until the text is shown, since the list fills asynchronously.
        StandInSite.waitFor("a row " + text, WAIT, () -> find(lv, text) != null);
        View v = find(lv, text);
        while (v.getParent() != lv) v = (View) v.getParent();
        StandInSite.tapItem(lv, lv.getPositionForView(v));
    }

    /** The service checkout as the home tab's checkout block opens it. */
    static ServiceExpenditureCheckoutActivity service(List<Activity> polling) {
        // Taps text2 inside Fragment_Shop's view on a freshly signed-in main screen.
        StandInSite.tap(StandInSite.fragment(SignedInShop.main(), andr.members2.fragment.Fragment_Shop.class).getView(), R.id.text2);
        ServiceExpenditureCheckoutActivity service = StandInSite.follow(ServiceExpenditureCheckoutActivity.class, WAIT);
        // The checkout is registered for pausing at once, because it polls as soon as it is shown.
        polling.add(service);
        return service;
    }

    /** The member's consumption detail, opened from the home tab's checkout block and the service checkout's member list. */
    static New_ConsumDetailActivity consumption(String name, List<Activity> polling) {
        ServiceExpenditureCheckoutActivity service = service(polling);
        tapRow((ListView) service.findViewById(R.id.listView), name);
        New_ConsumDetailActivity detail = StandInSite.follow(New_ConsumDetailActivity.class, WAIT);
        // Returns only once the member type field holds more than three characters.
        StandInSite.waitFor("the member", WAIT, () -> ((TextView) detail.findViewById(R.id.tv_hytype)).getText().length() > 3);
        return detail;
    }

    @Test
    public void aMemberUsesCountAndTimeCardsFromTheServiceCheckout() {
        SignedInShop.main();
        String vip = member("赵六", "", "0");
        // A count card of five uses for a goods priced 30; one use should leave 4.
        countCard(vip, goods("剪发", "30", "1", "0"), "0", 5);
        long now = System.currentTimeMillis();
        // The time card runs thirty days from now in milliseconds; the long literal keeps 30 ×
        // 86400000 = 2,592,000,000 from overflowing an int.
        post("210020113", "VipId", vip, "shopid", shop(), "AddMoney", "0", "Remark", "", "PayTypeID", "", "GoodsID",
                goods("护理", "50", "1", "0"), "GetIntegral", "0", "SaleEmpList", "", "BeginDate", "" + now,
                "Invaliddate", "" + (now + 30L * 86400000L), "IsSmd", "0", "BillId", "");
        New_ConsumDetailActivity member = consumption("赵六", polling);

        // Count card: one use picked in the list, then settled.
        StandInSite.tap(member, R.id.ll_jccard);
        JCXFActivity pick = StandInSite.follow(JCXFActivity.class, WAIT);
        StandInSite.waitFor("the count card", WAIT, () -> find(pick.getWindow().getDecorView(), "剪发") != null);
        // Taps img_add inside the row showing 剪发, and the total reads "1次".
        StandInSite.tap(SalesJobsTest.row(pick.getWindow().getDecorView(), "剪发"), R.id.img_add);
        assertEquals("1次", text(pick, R.id.tv_je));
        StandInSite.tap(pick, R.id.btn);
        JCXFCardActivity settle = StandInSite.follow(JCXFCardActivity.class, WAIT);
        assertEquals("1", text(settle, R.id.tv_count));
        StandInSite.tap(settle, R.id.btn_submit);
        StandInSite.follow(PaySuccessActivity.class, WAIT);
        assertEquals(4, detail(vip).getJSONArray("objCount").getJSONObject(0).getIntValue("CALCCOUNT"));

        // Time card: the item chosen in the time-card picker, one use.
        StandInSite.tap(member, R.id.ll_sdcard);
        New_CheckOutActivity2 time = StandInSite.follow(New_CheckOutActivity2.class, WAIT);
        StandInSite.tap(time, R.id.ll_xfxm);
        New_ChooseSDCardActivity card = StandInSite.follow(New_ChooseSDCardActivity.class, WAIT);
        tapRow((ListView) card.findViewById(R.id.listview), "护理");
        // The picker's result is not delivered automatically here, so its result code and intent
        // are passed back to the time-card screen by hand.
        shadowOf(time).receiveResult(card.getIntent(), shadowOf(card).getResultCode(), shadowOf(card).getResultIntent());
        assertEquals("护理", text(time, R.id.tv_xfxm));
        assertEquals("1", text(time, R.id.tv_bcxf));
        StandInSite.tap(time, R.id.btn);
        StandInSite.follow(PaySuccessActivity.class, WAIT);
        // One use of the time card is recorded as PAYCALCCOUNT 1.
        assertEquals(1, detail(vip).getJSONArray("objTime").getJSONObject(0).getIntValue("PAYCALCCOUNT"));
    }

    @Test
    public void countCardsRefuseMoreUsesThanAreLeft() {
        SignedInShop.main();
        String vip = member("钱八", "", "0");
        countCard(vip, goods("洗车", "20", "1", "0"), "0", 2);
        New_ConsumDetailActivity member = consumption("钱八", polling);
        StandInSite.tap(member, R.id.ll_jccard);
        JCXFActivity pick = StandInSite.follow(JCXFActivity.class, WAIT);
        // Nothing chosen yet; then a typed count above the two left is refused.
        StandInSite.tap(pick, R.id.btn);
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        StandInSite.waitFor("the count card", WAIT, () -> find(pick.getWindow().getDecorView(), "洗车") != null);
        ((TextView) SalesJobsTest.row(pick.getWindow().getDecorView(), "洗车").findViewById(R.id.tv_num)).setText("3");
        assertEquals("次数不能大于剩余次数", ShadowToast.getTextOfLatestToast());

        // The count-card checkout (which nothing in the app opens) with its card picker: the service refuses more uses than are left.
        JZFSBean bean = JSON.parseObject(detail(vip).getString("obj"), JZFSBean.class);
        // Opened directly with isWhich 0 and the member's bean read from the service.
        New_CheckOutActivity2 checkout = StandInSite.show(New_CheckOutActivity2.class,
                new android.content.Intent(member, New_CheckOutActivity2.class).putExtra("isWhich", 0).putExtra("jzBean", bean));
        checkout.findViewById(R.id.ll_xfxm).performClick();
        New_ChooseJCCardActivity card = StandInSite.follow(New_ChooseJCCardActivity.class, WAIT);
        tapRow((ListView) card.findViewById(R.id.listview), "洗车");
        shadowOf(checkout).receiveResult(card.getIntent(), shadowOf(card).getResultCode(), shadowOf(card).getResultIntent());
        ((TextView) checkout.findViewById(R.id.tv_bcxf)).setText("3");
        checkout.findViewById(R.id.btn).performClick();
        StandInSite.waitFor("the refusal", WAIT, () -> "剩余次数不足".equals(ShadowToast.getTextOfLatestToast()));
        // The refused sale leaves both uses.
        assertEquals(2, detail(vip).getJSONArray("objCount").getJSONObject(0).getIntValue("CALCCOUNT"));
    }

    @Test
    public void countCardPlusStopsAtTheUsesLeft() {
        SignedInShop.main();
        String vip = member("周九", "", "0");
        countCard(vip, goods("擦鞋", "10", "1", "0"), "0", 2);
        New_ConsumDetailActivity member = consumption("周九", polling);
        StandInSite.tap(member, R.id.ll_jccard);
        JCXFActivity pick = StandInSite.follow(JCXFActivity.class, WAIT);
        StandInSite.waitFor("the count card", WAIT, () -> find(pick.getWindow().getDecorView(), "擦鞋") != null);
        // Three taps with two uses left: the third is refused and the count stays at "2次".
        for (int i = 0; i < 3; i++) StandInSite.tap(SalesJobsTest.row(pick.getWindow().getDecorView(), "擦鞋"), R.id.img_add);
        assertEquals("次数不能大于剩余次数", ShadowToast.getTextOfLatestToast());
        assertEquals("2次", text(pick, R.id.tv_je));
    }

    @Test
    public void quickExpenditureOfAMemberPaidFromTheBalanceAsksForTheMembersPassword() {
        SignedInShop.main();
        SalesJobsTest.payMode("现金");
        // Password 123456, with a balance of 100 to pay from.
        String vip = member("孙七", "123456", "100");
        New_ConsumDetailActivity member = consumption("孙七", polling);
        StandInSite.tap(member, R.id.ll_ksjz);
        QuickExpenditureActivity quick = StandInSite.follow(QuickExpenditureActivity.class, WAIT);
        assertEquals("孙七", text(quick, R.id.tv_name));
        ((TextView) quick.findViewById(R.id.et_money)).setText("30");
        ((TextView) quick.findViewById(R.id.ed_yhje)).setText("5");
        // The payable amount is the amount less the discount: 30 − 5 = 25.00; at the chosen rate
        // this earns 25 points.
        assertEquals("25.00", text(quick, R.id.tv_yfje));
        choosePointsRate(quick, quick.findViewById(R.id.ll_jfbl));
        assertEquals("25", text(quick, R.id.tv_get_jf));
        pause(1100);
        StandInSite.tap(quick, R.id.btn);
        // The ordinary submit stops at the validity check, and intPay below continues to the pay
        // choices.
        refusedByTheValidityCheck();

        quick.intPay();
        payWith("余额支付");
        // The password dialog is recognized by its confirm view tv_sure_jf.
        StandInSite.waitFor("the password", WAIT, () -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure_jf) != null);
        Dialog password = ShadowDialog.getLatestDialog();
        ((TextView) password.findViewById(R.id.ed_sms)).setText("654321");
        pause(1100);
        password.findViewById(R.id.tv_sure_jf).performClick();
        // A wrong password is refused with a toast and the dialog stays, so the right one is typed
        // into the same dialog.
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        ((TextView) password.findViewById(R.id.ed_sms)).setText("123456");
        pause(1100);
        password.findViewById(R.id.tv_sure_jf).performClick();
        StandInSite.follow(PaySuccessActivity.class, WAIT);
        JSONObject m = detail(vip).getJSONObject("obj");
        // The balance drops by the 25 paid (100 − 25 = 75), and the member gains 25 points.
        assertEquals(0, m.getBigDecimal("MONEY").compareTo(new java.math.BigDecimal("75")));
        assertEquals(0, m.getBigDecimal("INTEGRAL").compareTo(new java.math.BigDecimal("25")));
    }

    /** Types a coupon code into the coupon screen's code dialog, as the cashier does. */
    static void useCode(New_YHQFileActivity coupons, String code) {
        // btn_right opens the code dialog on the coupon screen.
        StandInSite.tap(coupons, R.id.btn_right);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_yhq)).setText(code);
        dialog.findViewById(R.id.btn_useyhq).performClick();
        // The dialog closes once the lookup answers, so the caller reads the outcome after this
        // returns.
        StandInSite.waitFor("the coupon looked up", WAIT, () -> !dialog.isShowing());
    }

    @Test
    public void aMembersCouponLowersTheQuickCheckoutOnceOnly() {
        // The quick checkout is reached through the retail shop's text2 block.
        New_MainActivity main = MemberJobsTest.retailShop();
        SalesJobsTest.payMode("现金");
        String vip = member("吴十", "", "0");
        String code = couponFor(vip, "吴十");

        New_KSJZActivity pay = quickCheckoutOf60(main);
        // The member chosen as ChooseHyActivity returns it, then the coupon by its code.
        ActivityNewKsjzBinding rows = DataBindingUtil.getBinding(((ViewGroup) pay.findViewById(android.R.id.content)).getChildAt(0));
        chooseMember(pay, rows, vip);
        assertEquals("吴十", text(pay, R.id.tv_name));
        useCoupon(pay, rows, code);
        // The coupon takes 10 off the 60, which meets its spend of 50: 60 − 10 = 50.00.
        assertEquals("50.00", text(pay, R.id.tv_yfje));
        choosePointsRate(pay, rows.llJfbl);
        pause(1100);
        pay.findViewById(R.id.btn).performClick();
        refusedByTheValidityCheck();
        pay.intPay();
        payWith("现金");
        PaySuccessActivity done = StandInSite.follow(PaySuccessActivity.class, WAIT);
        // The bill id travels in PaySuccessActivity's intent, and the bill is then read back from
        // the service.
        JSONObject bill = post("210020530", "BillId", ((andr.members2.bean.dianpu.BillBean) done.getIntent()
                .getSerializableExtra("billBean")).getBillId()).getJSONObject("Obj");
        assertEquals(code, bill.getString("COUPONNO"));
        assertEquals("50.00", bill.getString("PAYMONEY"));

        // Used once, the code is refused.
        New_YHQFileActivity again = StandInSite.show(New_YHQFileActivity.class, null);
        useCode(again, code);
        assertEquals("请输入正确的优惠卡券", ShadowToast.getTextOfLatestToast());
    }

    /** A coupon of 10 off a spend of 50, limited to the member, and its code. */
    private static String couponFor(String vip, String name) {
        long now = System.currentTimeMillis();
        // Creates one coupon of 10 off a spend of at least 50, valid thirty days and limited to
        // the member; its code is then read from the first row of the member's coupon list.
        post("210021021_01", "ImgName", "3", "ShopList", "", "Money", "10", "Qty", "1", "Remark", "", "BeginDate", "" + now,
                "EndDate", "" + (now + 30L * 86400000L), "Tel", "", "LimitMoney", "50", "Address", "", "BillId", "", "IsLitmitVip", "true",
                "LitmitVipList", "[{\"VipID\":\"" + vip + "\",\"MobileName\":\"" + name + "\",\"MobileNo\":\"13900000010\"}]", "IsSMS", "false");
        return post("210021027", "VipId", vip, "Type", "3", "PN", "1").getJSONObject("PageData").getJSONArray("DataArr")
                .getJSONObject(0).getString("COUPONCODE");
    }

    /** The quick checkout of 60 typed on the selling screen's keypad. */
    private New_KSJZActivity quickCheckoutOf60(New_MainActivity main) {
        MemberJobsTest.block(main, R.id.text2);
        New_SYActivity1 sy = StandInSite.follow(New_SYActivity1.class, WAIT);
        // The selling screen polls and must be paused after the test.
        polling.add(sy);
        View keypad = StandInSite.fragment(sy, andr.members2.fragment.sy.KSXFFragment.class).getView();
        // Keys 6 and 0 enter 60, and btn goes on to the quick checkout.
        StandInSite.tap(keypad, R.id.btn_6);
        StandInSite.tap(keypad, R.id.btn_0);
        StandInSite.tap(keypad, R.id.btn);
        return StandInSite.follow(New_KSJZActivity.class, WAIT);
    }

    /** The member chosen on the quick checkout, as ChooseHyActivity returns it. */
    private static void chooseMember(New_KSJZActivity pay, ActivityNewKsjzBinding rows, String vip) {
        StandInSite.tap(rows.rlChooseMember);
        // Answers the member chooser's started intent directly with the member as HYListbean.
        shadowOf(pay).receiveResult(shadowOf(pay).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new android.content.Intent().putExtra("HYListbean", JSON.parseObject(detail(vip).getString("obj"),
                        andr.members2.bean.dianpu.HYListbean.class)));
    }

    /** The coupon used on the quick checkout by its code. */
    private static void useCoupon(New_KSJZActivity pay, ActivityNewKsjzBinding rows, String code) {
        StandInSite.tap(rows.llYc1);
        New_YHQFileActivity coupons = StandInSite.follow(New_YHQFileActivity.class, WAIT);
        useCode(coupons, code);
        // Passes the coupon screen's result back to the checkout that started it.
        shadowOf(pay).receiveResult(coupons.getIntent(), shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
    }

    /** The three-page checkout's quick page bills a coupon and a typed discount together. */
    @Test
    public void theThreePageCheckoutsQuickPageBillsTheCouponAndTheTypedDiscount() {
        SignedInShop.main();
        SalesJobsTest.payMode("现金");
        String vip = member("陈二", "", "0");
        String code = couponFor(vip, "陈二");
        New_SYActivity pages = StandInSite.show(New_SYActivity.class, null);
        polling.add(pages);
        StandInSite.tap(pages, R.id.choose_hy_frame);
        // The member is chosen before the quick page so that the member's coupon can apply.
        shadowOf(pages).receiveResult(shadowOf(pages).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new android.content.Intent().putExtra("HYListbean", JSON.parseObject(detail(vip).getString("obj"),
                        andr.members2.bean.dianpu.HYListbean.class)));
        StandInSite.tap(pages, R.id.bt_ksxf);
        View quick = StandInSite.fragment(pages, SYKSFragment.class).getView();
        StandInSite.type(quick, R.id.tvPrice, "60");
        StandInSite.type(quick, R.id.ed_yhje, "5");
        StandInSite.tap(quick, R.id.ll_yc1);
        New_YHQFileActivity coupons = StandInSite.follow(New_YHQFileActivity.class, WAIT);
        useCode(coupons, code);
        shadowOf(pages).receiveResult(coupons.getIntent(), shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        // Both reductions apply: 60 − 5 − 10 = 45.00.
        assertEquals("45.00", text(quick, R.id.tv_yfje));
        choosePointsRate(pages, quick.findViewById(R.id.ll_jfbl));
        StandInSite.tap(quick, R.id.btn);
        // Waits for the pay dialog to list 现金, then taps that entry in its grid.
        StandInSite.waitFor("the pay dialog", WAIT, () -> ShadowDialog.getLatestDialog() != null
                && SalesJobsTest.item(ShadowDialog.getLatestDialog(), "现金") >= 0);
        StandInSite.tapItem((android.widget.GridView) ShadowDialog.getLatestDialog().findViewById(R.id.gridView),
                SalesJobsTest.item(ShadowDialog.getLatestDialog(), "现金"));
        PaySuccessActivity done = StandInSite.follow(PaySuccessActivity.class, WAIT);
        JSONObject bill = post("210020530", "BillId", ((andr.members2.bean.dianpu.BillBean) done.getIntent()
                .getSerializableExtra("billBean")).getBillId()).getJSONObject("Obj");
        assertEquals(code, bill.getString("COUPONNO"));
        assertEquals("45.00", bill.getString("PAYMONEY"));
        // FAVORMONEY is the sum of the typed discount and the coupon: 5 + 10 = 15.00.
        assertEquals("15.00", bill.getString("FAVORMONEY"));
    }

    /** A decimal point typed first in an amount counts as nothing yet, on the quick page and the older member checkout. */
    @Test
    public void aDecimalPointTypedFirstInAnAmountCountsAsNothingYet() {
        SignedInShop.main();
        New_SYActivity pages = StandInSite.show(New_SYActivity.class, null);
        polling.add(pages);
        StandInSite.tap(pages, R.id.bt_ksxf);
        View quick = StandInSite.fragment(pages, SYKSFragment.class).getView();
        StandInSite.type(quick, R.id.tvPrice, ".");
        // A lone "." leaves the payable amount at 0.00.
        assertEquals("0.00", text(quick, R.id.tv_yfje));

        JZFSBean bean = JSON.parseObject(detail(member("郑二", "", "0")).getString("obj"), JZFSBean.class);
        New_CheckOutActivity old = StandInSite.show(New_CheckOutActivity.class,
                new android.content.Intent(pages, New_CheckOutActivity.class).putExtra("jzBean", bean));
        StandInSite.type(old, R.id.tvPrice, ".");
        assertEquals("0.00", text(old, R.id.tv_yfje));
    }

    /** Another member chosen on the quick checkout drops the first member's coupon. */
    @Test
    public void anotherMemberOnTheQuickCheckoutDropsTheFirstMembersCoupon() {
        New_MainActivity main = MemberJobsTest.retailShop();
        String vip = member("冯一", "", "0"), other = member("冯二", "", "0");
        String code = couponFor(vip, "冯一");

        New_KSJZActivity pay = quickCheckoutOf60(main);
        ActivityNewKsjzBinding rows = DataBindingUtil.getBinding(((ViewGroup) pay.findViewById(android.R.id.content)).getChildAt(0));
        chooseMember(pay, rows, vip);
        useCoupon(pay, rows, code);
        assertEquals("50.00", text(pay, R.id.tv_yfje));
        // A second member, with no coupon of their own, replaces the first.
        chooseMember(pay, rows, other);
        assertEquals("冯二", text(pay, R.id.tv_name));
        // The first member's coupon is dropped, so the payable amount returns to the full 60.00.
        assertEquals("60.00", text(pay, R.id.tv_yfje));
    }

    @Test
    public void theOlderCheckoutScreensOpenAndDoWhatTheirCodeDoes() {
        SignedInShop.main();
        String vip = member("郑一", "", "50");
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        JZFSBean bean = JSON.parseObject(detail(vip).getString("obj"), JZFSBean.class);

        // The older member checkout: price less discount, points at the chosen rate, then the validity check.
        New_CheckOutActivity old = StandInSite.show(New_CheckOutActivity.class,
                new android.content.Intent(app, New_CheckOutActivity.class).putExtra("jzBean", bean));
        ((TextView) old.findViewById(R.id.tvPrice)).setText("20");
        ((TextView) old.findViewById(R.id.ed_yhje)).setText("5");
        // The payable amount is 20 − 5 = 15.00, and the chosen rate gives 15 points.
        assertEquals("15.00", text(old, R.id.tv_yfje));
        choosePointsRate(old, old.findViewById(R.id.ll_jfbl));
        assertEquals("15", text(old, R.id.tv_get_jf));
        pause(1100);
        old.findViewById(R.id.btn).performClick();
        refusedByTheValidityCheck();

        // The three-page checkout opens on its goods page; the member service screen on its goods tab, quick on demand.
        New_SYActivity pages = StandInSite.show(New_SYActivity.class, null);
        // The pager opens on item 1, with the goods button checked.
        assertEquals(1, ((android.support.v4.view.ViewPager) pages.findViewById(R.id.vp)).getCurrentItem());
        assertEquals(true, ((android.widget.RadioButton) pages.findViewById(R.id.bt_spxf)).isChecked());
        ListView members = (ListView) service(polling).findViewById(R.id.listView);
        StandInSite.tapItem(members, members.getHeaderViewsCount());
        New_HYConSumeActivity1 service = StandInSite.follow(New_HYConSumeActivity1.class, WAIT);
        polling.add(service);
        service.findViewById(R.id.rbQuick).performClick();
        // Tapping the quick tab adds a second fragment, so the wait is for a fragment count of 2.
        StandInSite.waitFor("the quick tab", WAIT, () -> service.getSupportFragmentManager().getFragments().size() == 2);

        String towel = goods("毛巾", "5", "1", "3");

        // Gifts for points: the points the chosen gifts cost.
        andr.members2.bean.dianpu.GoodsBean gift = JSON.parseObject(post("21002030102", "ID", towel, "ShopId", shop())
                .getString("obj"), andr.members2.bean.dianpu.GoodsBean.class);
        gift.setGIFTINTEGRAL("30");
        // Two gifts at 30 points each cost 60 points.
        gift.setSellerNum(2);
        New_SPDHActivity points = StandInSite.show(New_SPDHActivity.class, new android.content.Intent(app, New_SPDHActivity.class)
                .putExtra("HYListbean", JSON.parseObject(detail(vip).getString("obj"), andr.members2.bean.dianpu.HYListbean.class))
                .putExtra("SPGLBean", new ArrayList<>(java.util.Collections.singletonList(gift))));
        assertEquals("60.00", text(points, R.id.tv_yfje));

        // The coupon list asks for its coupon; the two empty screens open.
        Activity coupons = StandInSite.show(New_YHQFileActivity1.class, null);
        polling.add(coupons);
        StandInSite.show(NewHYConSumeActivity.class, null);
        StandInSite.show(andr.members2.activity.ConsumeDetailActivity.class, null);
    }
}
