/*
 * Robolectric tests for editing a member, the shop tab's member list, picking a member by a
 * scanned code, and arrears with their repayment, all run against the service StandInSite starts.
 * Each test makes its members through SignedInShop.member with codes and names that carry tag(),
 * opens screens by tapping, and checks both what the screens show and what read fetches back from
 * the service. Every submit tap goes through a save helper that pauses first. When a screen's own
 * submit ends in the expired-account toast, the test calls intPay directly and then picks a pay
 * mode in the pay dialog through item and payWith, which look the mode up by name in the latest
 * dialog's grid.
 */
package andr.members2;

import static andr.members1.StandInSite.pause;
import static andr.members1.StandInSite.post;
import static andr.members1.StandInSite.shows;
import static andr.members1.StandInSite.text;
import static andr.members1.StandInSite.type;
import static andr.members1.StandInSite.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import andr.members1.R;
import andr.members1.SignedInShop;
import andr.members1.StandInSite;
import andr.members2.activity.New_ArrearsActivity;
import andr.members2.activity.New_RePayNoteActivity;
import andr.members2.activity.member.MemberDetailActivity;
import andr.members2.activity.member.MemberEditActivity;
import andr.members2.activity.xiaofei.QuickExpenditureActivity;
import andr.members2.adapter.newadapter.GridAdapter;
import andr.members2.adapter.newadapter.HYListBeanAdapter;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.bean.dianpu.JFChooseBean;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.fragment.Fragment_Shop;
import andr.qr_codescan.QRScanActivity;

/** Editing a member, the shop tab's member list, picking a member by a scanned code, arrears and repayment. */
@RunWith(RobolectricTestRunner.class)
public class MemberEditJobsTest {

    static {
        StandInSite.start();
    }

    /**
     * Upper bound in milliseconds for every follow and wait in this class.
     */
    static final long WAIT = 30000;
    private final List<Activity> polling = new ArrayList<>();

    @After
    public void leave() {
        StandInSite.leaveAll(polling);
    }

    private static String tag() {
        // The last six digits of System.nanoTime(); for example 123456789012 gives 789012. Two
        // calls in the same run can still give the same value.
        return String.valueOf(System.nanoTime() % 1000000L);
    }

    /** A member as the add form sends it; returns its id. */
    private static String member(String code, String name, String mobile) {
        // Sends the fields the add form sends: no level, birth date 0, no flag, no password and a
        // deposit of 0.
        return SignedInShop.member(code, name, mobile, "LevelID", "", "BirthDate", "0", "VipFlag", "", "Passwd", "",
                "DepositMoney", "0");
    }

    private static JZFSBean read(String id) {
        // The "obj" field of the same request MemberCardJobsTest.cards uses, parsed as a JZFSBean.
        return JSON.parseObject(post("210020104_2", "ID", id).getString("obj"), JZFSBean.class);
    }

    private static void save(Activity a, int button) {
        // Waits 1200 ms before every submit tap this class makes through save.
        pause(1200);
        StandInSite.tap(a, button);
    }

    @Test
    public void aMembersDetailsEditedFromTheDetailAreKeptAndShown_anEmptyNameAndATakenCardAreRefused() {
        SignedInShop.main();
        String t = tag();
        // Made only so that card code H8T is already taken when the edited member tries to use it.
        member("H8T" + t, "占号" + t, "13900090001");
        String id = member("H8E" + t, "编辑前" + t, "13900090002");
        MemberDetailActivity d = MemberJobsTest.detail("H8E" + t, "编辑前" + t);
        StandInSite.tap(d, R.id.img_add);
        MemberEditActivity edit = StandInSite.follow(MemberEditActivity.class, WAIT);
        assertEquals("13900090002", text(edit, R.id.et_phone));
        type(edit, R.id.et_name, "");
        save(edit, R.id.bt_save);
        // An empty name is refused before the card code is checked.
        waitToast("请输入会员姓名");
        type(edit, R.id.et_name, "编辑后" + t);
        type(edit, R.id.et_phone, "13900090003");
        type(edit, R.id.et_cardNo, "H8T" + t);
        save(edit, R.id.bt_save);
        // Moving to the other member's code is refused, so the edit stays open and its other
        // fields are kept for the next try.
        waitToast("卡号已存在");
        type(edit, R.id.et_cardNo, "H8E" + t);
        save(edit, R.id.bt_save);
        StandInSite.await(edit, "the member saved", edit::isFinishing);
        // The detail below the edit must reload and show the new name and mobile without being
        // reopened.
        StandInSite.await(d, "the detail reloaded", () -> shows(d, "编辑后" + t) && shows(d, "13900090003"));
        assertEquals("编辑后" + t, read(id).getNAME());
        assertEquals("13900090003", read(id).getMOBILENO());
    }

    @Test
    public void anEditSavedWhileTheServiceCannotBeReachedStopsWaitingAndSaysSo() {
        SignedInShop.main();
        String t = tag();
        member("H8N" + t, "断网" + t, "13900090006");
        MemberDetailActivity d = MemberJobsTest.detail("H8N" + t, "断网" + t);
        StandInSite.tap(d, R.id.img_add);
        MemberEditActivity edit = StandInSite.follow(MemberEditActivity.class, WAIT);
        // Runs the save while the service cannot be reached; afterwards the waiting dialog must be
        // closed and the edit screen still open.
        StandInSite.offline(() -> {
            save(edit, R.id.bt_save);
            waitToast("网络请求失败，请重试");
        });
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void theShopTabsMemberListPagesSearchesAndOpensAMembersCheckout() {
        New_MainActivity main = SignedInShop.main();
        String t = tag();
        // Eleven members with codes ending 10 to 20 and mobiles 13900090110 to 13900090120, one
        // more than the first page of 10 holds.
        for (int i = 0; i < 11; i++) member("H8L" + t + (10 + i), "列表" + t + "-" + i, "139000901" + (10 + i));
        StandInSite.tap(StandInSite.fragment(main, Fragment_Shop.class).getView(), R.id.text1);
        New_HYFile_NewActivity list = StandInSite.follow(New_HYFile_NewActivity.class, WAIT);
        polling.add(list);
        ListView lv = (ListView) list.findViewById(R.id.listView);
        HYListBeanAdapter rows = (HYListBeanAdapter) StandInSite.wrapped(lv);
        StandInSite.await(list, "the first page", () -> rows.getBeans().size() == 10);
        // tv2 counts members from earlier runs too, so the total is only bounded below by 11.
        int total = Integer.parseInt(text(list, R.id.tv2));
        assertTrue(total >= 11);
        // Called directly to fetch the second page; the rows then grow past 10.
        list.onLoadMore();
        StandInSite.await(list, "the next page", () -> rows.getBeans().size() > 10);
        // The code ending in 15 belongs to i = 5, so the one row found is the member named "-5".
        type(list, R.id.edt_Search, "H8L" + t + "15");
        StandInSite.await(list, "the search", () -> rows.getBeans().size() == 1 && ("列表" + t + "-5").equals(rows.getBeans().get(0).getNAME()));
        StandInSite.tapItem(lv, lv.getHeaderViewsCount());
        Checkout checkout = StandInSite.follow(Checkout.class, WAIT);
        StandInSite.await(checkout, "the member's checkout", () -> shows(checkout, "列表" + t + "-5"));
    }

    @Test
    public void aMemberIsPickedByAScannedCode_anUnknownCodeListsNone() {
        New_MainActivity main = MemberJobsTest.retailShop();
        String t = tag();
        String code = "H8S" + t;
        member(code, "扫码" + t, "13900090004");
        MemberJobsTest.block(main, R.id.text1);
        New_CZActivity cz = StandInSite.follow(New_CZActivity.class, WAIT);
        StandInSite.tap(cz, R.id.choose_hy_frame);
        ChooseHyActivity picker = StandInSite.follow(ChooseHyActivity.class, WAIT);
        polling.add(picker);
        ListView lv = (ListView) picker.findViewById(R.id.listView);
        HYListBeanAdapter rows = (HYListBeanAdapter) StandInSite.wrapped(lv);
        // The picker's search bar is its include (the screen reads its search field there).
        android.view.View bar = ((andr.members1.databinding.NewActivitySearchListview3Binding) StandInSite.binding(picker)).include.getRoot();
        // An unknown code (the real one plus "X") must list no members and a total of 0 before the
        // real code is scanned.
        scan(picker, bar, code + "X");
        StandInSite.await(picker, "nothing found", () -> rows.getBeans().isEmpty() && text(picker, R.id.tv2).equals("合计会员数:0"));
        scan(picker, bar, code);
        StandInSite.await(picker, "the scanned member", () -> rows.getBeans().size() == 1 && ("扫码" + t).equals(rows.getBeans().get(0).getNAME()));
        StandInSite.tapItem(lv, lv.getHeaderViewsCount());
        // Tapping a member finishes the picker, and its result is then handed back to the recharge
        // screen by hand.
        assertTrue(picker.isFinishing());
        shadowOf(cz).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertTrue(shows(cz, "扫码" + t));
    }

    /** The scan button starts the scanner for a result; the code comes back as QRScanActivity returns it. */
    private static void scan(Activity screen, android.view.View bar, String code) {
        StandInSite.tap(bar, R.id.btn_nfc);
        // The scan must be started for a result and aimed at QRScanActivity; the code is handed
        // back in the "result" extra and must land in the search field.
        Intent toScan = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(QRScanActivity.class.getName(), toScan.getComponent().getClassName());
        shadowOf(screen).receiveResult(toScan, Activity.RESULT_OK, new Intent().putExtra("result", code));
        assertEquals(code, text(bar, R.id.edt_Search));
    }

    @Test
    public void aBillPaidInArrearsIsOwed_aRepaymentLowersTheDebtAndIsListed_moreThanTheDebtIsCutToIt() {
        SignedInShop.main();
        // Both pay modes must exist before the bill; payMode accepts one that is already there.
        payMode("现金");
        payMode("欠款");
        String t = tag();
        String id = member("H8A" + t, "欠款人" + t, "13900090005");
        StandInSite.tap(MemberSalesJobsTest.consumption("欠款人" + t, polling), R.id.ll_ksjz);
        QuickExpenditureActivity quick = StandInSite.follow(QuickExpenditureActivity.class, WAIT);
        type(quick, R.id.et_money, "30");
        // A bill of 30 with 5 off leaves 25, and all of it is paid in arrears, so 25 is owed.
        type(quick, R.id.ed_yhje, "5");
        StandInSite.tap(quick, R.id.ll_jfbl);
        JFChooseBean rate = new JFChooseBean();
        rate.setMONEY("1");
        rate.setINTEGRAL("1");
        rate.setRATE("1");
        shadowOf(quick).receiveResult(shadowOf(quick).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("jfbl", rate));
        save(quick, R.id.btn);
        waitToast("您的账号已过期，请联系客服开通使用");
        // Called directly after the refusal above to open the pay dialog.
        quick.intPay();
        payWith("欠款");
        StandInSite.follow(PaySuccessActivity.class, WAIT);
        assertEquals(0, new BigDecimal("25").compareTo(new BigDecimal(read(id).getOWEMONEY())));

        MemberDetailActivity d = MemberJobsTest.detail("H8A" + t, "欠款人" + t);
        assertEquals(0, new BigDecimal("25").compareTo(owed(d)));
        StandInSite.tap(d, R.id.ll_arrears);
        New_ArrearsActivity repay = StandInSite.follow(New_ArrearsActivity.class, WAIT);
        assertEquals(0, new BigDecimal("25").compareTo(owed(repay)));
        // 40 is more than the 25 owed, so it is cut to 25, shown as 25.0.
        type(repay, R.id.edt_money, "40");
        save(repay, R.id.btn_Submit);
        assertEquals("还款金额超过欠款金额，已调整为欠款金额", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("25.0", text(repay, R.id.edt_money));
        type(repay, R.id.edt_money, "10");
        save(repay, R.id.btn_Submit);
        waitToast("您的账号已过期，请联系客服开通使用");
        repay.intPay();
        // The dialog is open once 现金 is found in it; its absence of 欠款 and 余额支付 is only meaningful
        // after that.
        StandInSite.waitFor("the pay dialog", WAIT, () -> item("现金") >= 0);
        // Arrears are not paid back in arrears (nor from the balance).
        assertEquals(-1, item("欠款"));
        assertEquals(-1, item("余额支付"));
        payWith("现金");
        StandInSite.await(repay, "the repayment", repay::isFinishing);
        // Paying 10 of the 25 leaves 15, which the detail must show after it reloads.
        StandInSite.await(d, "the detail reloaded", () -> new BigDecimal("15").compareTo(owed(d)) == 0);

        StandInSite.tap(d, R.id.ll_arrears);
        New_ArrearsActivity again = StandInSite.follow(New_ArrearsActivity.class, WAIT);
        StandInSite.tap(again, R.id.tv_right);
        New_RePayNoteActivity notes = StandInSite.follow(New_RePayNoteActivity.class, WAIT);
        StandInSite.await(notes, "the arrears and the repayment", () -> StandInSite.texts(notes).contains("还款"));
        // Newest first: type, money, time, debt after it; each row has the height to be read.
        android.support.v7.widget.RecyclerView rv = ((andr.members1.databinding.ActivityNewRepayNoteBinding) StandInSite.binding(notes)).rv;
        assertTrue(rv.getChildAt(0).getHeight() > 0);
        List<String> shown = StandInSite.texts(notes);
        int i = shown.indexOf("还款");
        // Within a row, the type comes first, the money two texts later and the debt after it six
        // texts later; the repayment row is the newest, so the first 还款 found is the one just
        // made.
        assertEquals(java.util.Arrays.asList("还款", "10", "15.00"), java.util.Arrays.asList(shown.get(i), shown.get(i + 2), shown.get(i + 6)));
        // Scrolls so the older arrears row is laid out; lastIndexOf then skips any 欠款 text that
        // shows earlier on the screen.
        rv.scrollToPosition(1);
        pause(100);
        shown = StandInSite.texts(notes);
        i = shown.lastIndexOf("欠款");
        assertEquals(java.util.Arrays.asList("欠款", "25.00", "25.00"), java.util.Arrays.asList(shown.get(i), shown.get(i + 2), shown.get(i + 6)));
    }

    /** The debt the member detail shows after the money sign. */
    private static BigDecimal owed(Activity d) {
        // substring(1) drops the money sign; an empty text makes substring throw and fails the
        // test.
        return new BigDecimal(text(d, R.id.tv_arrears).substring(1));
    }

    private static BigDecimal owed(New_ArrearsActivity a) {
        String shown = ((andr.members1.databinding.ActivityNewArrearsBinding) StandInSite.binding(a)).tvArrears.getText().toString();
        return new BigDecimal(shown.substring(1));
    }

    private static void payMode(String name) {
        andr.members1.bean.HttpBean added = StandInSite.send("21002060303", "ID", "", "Name", name, "Remark", "");
        // Passes when the mode is added or the service answers that it already exists; the failure
        // message is the service's own.
        assertTrue(added.message, added.success || added.message.contains("已存在"));
    }

    /** The position of a pay mode in the pay dialog's grid, or -1. */
    private static int item(String mode) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // No grid when no dialog has been shown or the latest one is closed, and then -1 is
        // returned.
        GridView grid = dialog == null || !dialog.isShowing() ? null : (GridView) dialog.findViewById(R.id.gridView);
        if (grid == null || !(grid.getAdapter() instanceof GridAdapter)) return -1;
        List<ChoosePayModeBean> modes = ((GridAdapter) grid.getAdapter()).getBean();
        for (int i = 0; i < modes.size(); i++) {
            if (mode.equals(modes.get(i).getNAME())) return i;
        }
        return -1;
    }

    /** Taps a pay mode in the pay dialog and confirms it. */
    private static void payWith(String mode) {
        StandInSite.waitFor("the pay mode " + mode, WAIT, () -> item(mode) >= 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        GridView grid = (GridView) dialog.findViewById(R.id.gridView);
        // Clicks a row view built fresh by the adapter for that position, so only click handling
        // the adapter sets on the view runs.
        grid.getAdapter().getView(item(mode), null, grid).performClick();
        // The confirm button is looked up from the dialog window's root view and tapped after the
        // save pause.
        save(dialog.getWindow().getDecorView().getRootView().findViewById(R.id.frame_sure));
    }

    private static void save(android.view.View button) {
        // A shorter pause than the 1200 ms of the Activity overload, used for the pay dialog's
        // confirm.
        pause(1100);
        button.performClick();
    }
}
