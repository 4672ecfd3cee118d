/*
 * Runs checkout-screen scenarios on StandInSite: a keypad quick sale, goods hung as a pending
 * order and then settled with a printed receipt, a cart emptied line by line, and the service
 * refusing carts and member payments that cannot go through. Screens started for a result are
 * shown by hand from the shadow's next started intent, and their results are fed back with
 * receiveResult. payWith() drives the pay dialog, finding the pay mode's grid cell by its name and
 * the shop's own id. Every checkout screen a test opens is recorded and closed after it.
 */
package andr.members2;

import static andr.members1.SignedInShop.goods;
import static andr.members1.SignedInShop.shop;
import static andr.members1.StandInSite.find;
import static andr.members1.StandInSite.fragment;
import static andr.members1.StandInSite.pause;
import static andr.members1.StandInSite.post;
import static andr.members1.StandInSite.send;
import static andr.members1.StandInSite.shows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import andr.members1.LoginActivity;
import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.SignedInShop;
import andr.members1.databinding.ActivityNewKsjzBinding;
import andr.members1.StandInSite;
import andr.members1.bean.HttpBean;
import andr.members2.activity.GDListActivity;
import andr.members2.activity.New_KSJZActivity;
import andr.members2.activity.New_SYActivity1;
import andr.members2.bean.BluetoothBean;
import andr.members2.bean.dianpu.BillBean;
import andr.members2.adapter.newadapter.GridAdapter;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.bean.dianpu.JFChooseBean;
import andr.members2.fragment.sy.KSXFFragment;
import andr.members2.fragment.sy.SPXFFragment2;
import andr.members2.utils.Printer;
import net.posprinter.posprinterface.IMyBinder;
import net.posprinter.service.PosprinterService;

/** The selling jobs from the checkout screen, on the cloud-service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SalesJobsTest {

    static {
        // Runs once when the class loads, before any test posts to the service.
        StandInSite.start();
    }

    static final long WAIT = 30000;

    /** A pay account added with the form the pay-account screen sends. */
    static void payMode(String name) {
        HttpBean added = send("21002060303", "ID", "", "Name", name, "Remark", "");
        // A duplicate name is accepted as well, since the shared shop may already hold the account
        // from an earlier test.
        assertTrue(added.message, added.success || added.message.contains("已存在"));
    }

    /**
     * Checkout screens opened by the current test; JUnit makes a new instance for each test, so
     * the list starts empty each time.
     */
    private final java.util.List<Activity> checkouts = new java.util.ArrayList<>();

    /** A free trial's retail shop of its own, taken from the login screen (a retail shop's checkout sells goods). */
    static New_MainActivity retail() {
        LoginActivity login = StandInSite.show(LoginActivity.class, null);
        // btn_Enjoy opens a dialog, and retail_iv in it picks the retail shop; followMain then
        // waits for the main screen.
        StandInSite.tap(login, R.id.btn_Enjoy);
        StandInSite.tap(ShadowDialog.getLatestDialog().findViewById(R.id.retail_iv));
        return SignedInShop.followMain();
    }

    /** Taps the tab of that title on the screen's tab bar. */
    static void tab(Activity screen, String title) {
        // The tab is found by its title text, and the text's parent view is tapped.
        StandInSite.tap((View) StandInSite.withText(screen.findViewById(R.id.tabLayout), title).getParent());
    }

    /** The checkout screen as the home tab's 收银结账 opens it; closed after the test, which ends its goods tab's polling. */
    New_SYActivity1 checkout(New_MainActivity main) {
        SignedInShop.entry(main, R.id.lly_home, "收银结账");
        New_SYActivity1 sy = StandInSite.follow(New_SYActivity1.class, WAIT);
        checkouts.add(sy);
        return sy;
    }

    @After
    public void closeCheckouts() {
        // Runs after every test, whether it passed or failed.
        StandInSite.leaveAll(checkouts);
    }

    /** The list row that shows the text (the child of its AdapterView). */
    static View row(View root, String text) {
        View v = find(root, text);
        // Climbs from the text view until its parent is a list, so the returned view is the row
        // itself; the text must lie inside a list row.
        while (!(v.getParent() instanceof AdapterView || v.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The points rate as New_ChooseJFActivity returns it: 1 yuan = 1 point. */
    static void choosePointsRate(Activity screen, View rateRow) {
        // Tapping the row starts the rate picker for a result; instead of showing the picker, the
        // 1:1 rate it would return is delivered straight back under the extra jfbl.
        StandInSite.tap(rateRow);
        JFChooseBean rate = new JFChooseBean();
        rate.setMONEY("1");
        rate.setINTEGRAL("1");
        rate.setRATE("1");
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("jfbl", rate));
    }

    /** Picks a pay mode in the pay dialog that the screen shows (its grid's item view) and confirms it. */
    static void payWith(String mode) {
        StandInSite.waitFor("the pay dialog", WAIT, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && item(ShadowDialog.getLatestDialog(), mode) >= 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        GridView grid = (GridView) dialog.findViewById(R.id.gridView);
        // The grid's children are only the laid-out cells, so the position is shifted by the first
        // visible position.
        StandInSite.tap(grid.getChildAt(item(dialog, mode) - grid.getFirstVisiblePosition()));
        pause(1100);
        StandInSite.tap(dialog.findViewById(R.id.frame_sure));
    }

    /**
     * The grid position of the pay mode of that name; for one of the shop's accounts, once the service's list
     * replaced the one kept on the phone (from an earlier shop).
     */
    static int item(Dialog dialog, String mode) {
        GridView grid = (GridView) dialog.findViewById(R.id.gridView);
        // Returns -1 until the dialog's grid uses GridAdapter, so the waitFor in payWith keeps
        // polling.
        if (grid == null || !(grid.getAdapter() instanceof GridAdapter)) return -1;
        // Ids are cached by shop and name, since tests run in different shops whose accounts can
        // share a name.
        String key = shop() + " " + mode;
        if (!modeIds.containsKey(key)) {
            // Fetched once per key from the service's list of pay modes; if several share the
            // name, the last one wins.
            for (Object o : post("21002060301").getJSONArray("List")) {
                if (mode.equals(((JSONObject) o).getString("NAME"))) modeIds.put(key, ((JSONObject) o).getString("ID"));
            }
            // With no account of that name the key maps to null, so any cell with the name is
            // accepted and the service is not asked again.
            modeIds.putIfAbsent(key, null);
        }
        java.util.List<ChoosePayModeBean> modes = ((GridAdapter) grid.getAdapter()).getBean();
        for (int i = 0; modes != null && i < modes.size(); i++) {
            // With a known id, only the cell with that id matches, so a mode of the same name left
            // from an earlier shop is passed over until the grid reloads.
            if (mode.equals(modes.get(i).getNAME()) && (modeIds.get(key) == null || modes.get(i).getID().equals(modeIds.get(key)))) return i;
        }
        return -1;
    }

    /** The ids of the shops' pay modes, by shop and name. */
    static final java.util.Map<String, String> modeIds = new java.util.HashMap<>();

    /** The validity check refuses: the screen shows the app's refusal and opens no pay dialog. */
    static void refusedByTheValidityCheck() {
        // Polls until the latest toast is the app's refusal text.
        StandInSite.waitFor("the refusal", WAIT, () -> "您的账号已过期，请联系客服开通使用".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void quickCheckoutFromTheKeypad_paidBehindTheValidityCheck_keepsTheBillAndEndsOnPaySuccess() {
        New_MainActivity main = retail();
        payMode("现金");
        New_SYActivity1 sy = checkout(main);
        tab(sy, "快速消费");
        View keypad = fragment(sy, KSXFFragment.class).getView();
        // Keys 1, 2, + and 8 enter 12 + 8, which the amount shows as 20.
        for (int key : new int[]{R.id.btn_1, R.id.btn_2, R.id.btn_add, R.id.btn_8}) StandInSite.tap(keypad, key);
        assertEquals("20", ((TextView) keypad.findViewById(R.id.tv_Money)).getText().toString());
        StandInSite.tap(keypad, R.id.btn);
        New_KSJZActivity pay = StandInSite.show(New_KSJZActivity.class, shadowOf(sy).getNextStartedActivityForResult().intent);
        ((TextView) pay.findViewById(R.id.ed_yhje)).setText("5");
        assertEquals("15.00", ((TextView) pay.findViewById(R.id.tv_yfje)).getText().toString());
        // The points-rate row is reached through the screen's data binding as llJfbl.
        choosePointsRate(pay, ((ActivityNewKsjzBinding) DataBindingUtil.getBinding(((ViewGroup) pay.findViewById(android.R.id.content)).getChildAt(0))).llJfbl);
        pause(1100);
        StandInSite.tap(pay, R.id.btn);
        // The first pay attempt is refused; intPay() is then called directly, and the pay dialog
        // is awaited.
        refusedByTheValidityCheck();

        pay.intPay();
        payWith("现金");
        PaySuccessActivity done = StandInSite.follow(PaySuccessActivity.class, WAIT);
        assertTrue(shows(done, "￥15.00"));
        assertTrue(shows(done, "现金  支付成功"));
        BillBean bill = (BillBean) done.getIntent().getSerializableExtra("billBean");
        // The kept bill must record 15.00 paid, a favour of 5.00 and the 现金 pay type.
        JSONObject kept = post("210020530", "BillId", bill.getBillId()).getJSONObject("Obj");
        assertEquals("15.00", kept.getString("PAYMONEY"));
        assertEquals("5.00", kept.getString("FAVORMONEY"));
        assertEquals("现金", kept.getString("PAYTYPENAME"));
    }

    @Test
    public void goodsHungAsAPendingOrderAreTakenUpAgainAndSettled_theReceiptGoesToThePrinter() {
        New_MainActivity main = retail();
        payMode("现金");
        // Stock of 10, which the assertion after paying checks as 8 once two have been sold.
        String id = goods("柠檬茶", "3.5", "1", "10");
        New_SYActivity1 sy = checkout(main);
        View goodsTab = fragment(sy, SPXFFragment2.class).getView();
        StandInSite.waitFor("the goods listed", WAIT, () -> find(goodsTab, "柠檬茶") != null);
        View line = row(goodsTab, "柠檬茶");
        // Two taps of img_add choose two at 3.5, which the cart totals as 7.0.
        StandInSite.tap(line, R.id.img_add);
        StandInSite.tap(line, R.id.img_add);
        StandInSite.tap(goodsTab, R.id.btn);
        New_SPJZActivity cart = StandInSite.show(New_SPJZActivity.class, shadowOf(sy).getNextStartedActivityForResult().intent);
        assertEquals("7.0", ((TextView) cart.findViewById(R.id.tvhjprice)).getText().toString());
        choosePointsRate(cart, cart.findViewById(R.id.ll_jfbl));
        pause(1100);
        // btn_gd hangs the order, which finishes the cart screen.
        StandInSite.tap(cart, R.id.btn_gd);
        StandInSite.waitFor("the order hung", WAIT, cart::isFinishing);

        // layout_right opens the list of pending orders.
        StandInSite.tap(sy, R.id.layout_right);
        GDListActivity pending = StandInSite.follow(GDListActivity.class, WAIT);
        StandInSite.waitFor("the pending order", WAIT, () -> shows(pending, "柠檬茶"));
        StandInSite.tap(row(pending.getWindow().getDecorView(), "柠檬茶"));
        New_SPJZActivity again = StandInSite.follow(New_SPJZActivity.class, WAIT);
        StandInSite.waitFor("the order taken up", WAIT, () -> "7.0".contentEquals(((TextView) again.findViewById(R.id.tvhjprice)).getText()));

        // A printer connected, as the printer screen connects it; the receipt is printed on paying.
        if (MyApplication.binder == null) MyApplication.binder = (IMyBinder) new PosprinterService().onBind(null);
        new Printer().connectDevice(new BluetoothBean("POS", "00:11:22:33:44:55"), null);
        StandInSite.waitFor("the printer", WAIT, () -> MyApplication.getmDemoApp().isConnect());
        // Clears what was sent earlier, so printed() sees only this receipt.
        PosprinterService.clearSentData();
        ((android.widget.CheckBox) again.findViewById(R.id.check_print)).setChecked(true);
        choosePointsRate(again, again.findViewById(R.id.ll_jfbl));
        pause(1100);
        StandInSite.tap(again, R.id.btn);
        refusedByTheValidityCheck();
        again.intPay();
        payWith("现金");
        StandInSite.follow(PaySuccessActivity.class, WAIT);
        // Once the hung order is settled, the service reports a BillCount of 0 for the shop, and
        // the stock is 10 - 2 = 8.
        assertEquals("0", post("210020517", "ShopId", shop()).getString("BillCount"));
        assertEquals("8", post("21002030102", "ID", id, "ShopId", shop()).getJSONObject("obj").getString("STOCKQTY"));
        StandInSite.waitFor("the receipt", WAIT, () -> PrinterJobsTest.printed().contains("柠檬茶"));
        assertTrue(PrinterJobsTest.printed().contains("7.00"));
    }

    @Test
    @Config(qualifiers = "w400dp-h1600dp")
    public void goodsAllTakenOffThePayScreenLeaveNothingChosenOnTheGoodsTab() {
        New_MainActivity main = retail();
        goods("苹果", "3", "1", "10");
        goods("香蕉", "2", "1", "10");
        New_SYActivity1 sy = checkout(main);
        View goodsTab = fragment(sy, SPXFFragment2.class).getView();
        StandInSite.waitFor("the goods listed", WAIT, () -> find(goodsTab, "苹果") != null && find(goodsTab, "香蕉") != null);
        StandInSite.tap(row(goodsTab, "苹果"), R.id.img_add);
        StandInSite.tap(row(goodsTab, "香蕉"), R.id.img_add);
        StandInSite.tap(goodsTab, R.id.btn);
        New_SPJZActivity cart = StandInSite.show(New_SPJZActivity.class, shadowOf(sy).getNextStartedActivityForResult().intent);
        for (String name : new String[]{"苹果", "香蕉"}) {
            StandInSite.tapText(cart, name);
            New_GoodsChangeActivity change = StandInSite.follow(New_GoodsChangeActivity.class, WAIT);
            // A quantity of 0 is saved and returned to the cart; once both lines are gone, the
            // cart must have finished itself.
            StandInSite.type(change, R.id.ed_sell_num, "0");
            StandInSite.tap(change, R.id.btn);
            shadowOf(cart).receiveResult(change.getIntent(), shadowOf(change).getResultCode(), shadowOf(change).getResultIntent());
        }
        assertTrue(cart.isFinishing());
        // Back on the goods tab nothing is chosen, so checking out is refused with the same toast
        // as on an untouched tab.
        StandInSite.tap(goodsTab, R.id.btn);
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theCartRefusesWhatCannotBeSold() {
        // No goods chosen: the goods tab opens no cart.
        New_SYActivity1 sy = checkout(retail());
        StandInSite.tap(fragment(sy, SPXFFragment2.class).getView(), R.id.btn);
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        // The service refuses an empty cart, a walk-in paying from a balance, a pending order that is gone.
        HttpBean empty = send("210020516", "ShopId", shop(), "GoodsDetail", "[]", "IsCheck", "1", "PaytypeId", "1");
        assertFalse(empty.success);
        assertEquals("请选择商品", empty.message);
        String id = goods("饼干", "2", "1", "5");
        String line = "[{\"GoodsId\":\"" + id + "\",\"Qty\":1,\"Price\":2,\"Discount\":1,\"PayPrice\":2}]";
        // PaytypeId -199 with no VipId: a walk-in cannot pay from a balance.
        HttpBean balance = send("210020516", "ShopId", shop(), "GoodsDetail", line, "IsCheck", "1", "PaytypeId", "-199", "PayMoney", "2");
        assertFalse(balance.success);
        // BillId 404 names no hung order, so the service answers 挂单不存在.
        HttpBean gone = send("210020516", "ShopId", shop(), "GoodsDetail", line, "IsCheck", "1", "BillId", "404", "PayMoney", "2");
        assertEquals("挂单不存在", gone.message);
    }

    @Test
    public void aMemberPaysFromBalanceAndPointsOnlyWhatTheMemberHolds() {
        SignedInShop.main();
        String vip = SignedInShop.member("V" + System.nanoTime(), "王五", "13900000009", "LevelID", "", "BirthDate", "0",
                "Passwd", "", "DepositMoney", "0");
        // A recharge of 10 with no gift.
        post("210020111", "ID", vip, "AddMoney", "10", "GiftMoney", "0", "PayTypeID", "");
        // 12 exceeds the balance of 10 and is refused; 8 is accepted, which leaves 2.00 with 8
        // points earned.
        HttpBean tooMuch = send("210020503", "ShopId", shop(), "VipId", vip, "Money", "12", "PaytypeId", "-199", "GetIntegral", "12");
        assertEquals("会员卡余额不足", tooMuch.message);
        String bill = post("210020503", "ShopId", shop(), "VipId", vip, "Money", "8", "DiscountMoney", "0", "PaytypeId", "-199",
                "GetIntegral", "8").getString("BillId");
        JSONObject sold = post("210020530", "BillId", bill).getJSONObject("Obj");
        assertEquals("2.00", sold.getString("CURRMONEY"));
        assertEquals("8", sold.getString("CURRINTEGRAL"));

        String gift = goods("保温杯", "30", "1", "3");
        String line = "[{\"GoodsId\":\"" + gift + "\",\"Qty\":1,\"Price\":5,\"PayIntegral\":5}]";
        // 20 points asked when 8 are held is refused; paying 5 points leaves 8 - 5 = 3.
        HttpBean short_ = send("210020515", "ShopId", shop(), "VipId", vip, "goodsdetail", line, "PayIntegral", "20");
        assertEquals("会员积分不足", short_.message);
        String exchanged = post("210020515", "ShopId", shop(), "VipId", vip, "goodsdetail", line, "PayIntegral", "5").getString("BillId");
        JSONObject taken = post("210020533", "BillId", exchanged).getJSONObject("Obj");
        assertEquals("3", taken.getString("CURRINTEGRAL"));
    }
}
