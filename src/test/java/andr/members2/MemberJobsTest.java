/*
 * Drives the member screens under Robolectric: adding members and levels, listing and searching
 * them, opening a member's detail, changing balance, points, card and password, and recharging.
 * Tests seed members with direct posts and reach screens as a user would, through home tab
 * entries, list taps and followed activities. Screens nothing in the app opens are started by
 * intent. Each change is checked through toasts, shown texts, or the member read back from the
 * site after the screen finishes. A retail shop is registered once per class load and signed in
 * again by later tests.
 */
package andr.members2;

import static andr.members1.StandInSite.pause;
import static andr.members1.StandInSite.post;
import static andr.members1.StandInSite.send;
import static andr.members1.StandInSite.shows;
import static andr.members1.StandInSite.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import andr.members1.R;
import andr.members1.SignedInShop;
import andr.members1.StandInSite;
import andr.members1.bean.HttpBean;
import andr.members2.activity.member.MemberDetailActivity;
import andr.members2.adapter.newadapter.HYListBeanAdapter2;
import andr.members2.bean.dianpu.JZFSBean;

/** The member jobs through their screens, from a signed-in shop on the cloud-service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MemberJobsTest {

    static {
        // Runs once when the class loads, so the site is up before any test.
        StandInSite.start();
    }

    /**
     * Timeout for StandInSite.follow and waitFor. It is package-visible, so other classes in the
     * package can use it too.
     */
    static final long WAIT = 30000;

    /** A member as the add form sends it; returns its id. */
    static String member(String code, String name, String levelId) {
        // The phone is "139" followed by the code, so different codes give different phone
        // numbers, for example C3001 gives 139C3001.
        return SignedInShop.member(code, name, "139" + code, "LevelID", levelId, "BirthDate", "0", "VipFlag", "", "Passwd", "",
                "DepositMoney", "0");
    }

    /** The member as the detail screens read it. */
    static JZFSBean read(String id) {
        // Posts the id and parses the reply's obj field as a JZFSBean. Tests call it after each
        // change to see what the site kept.
        return JSON.parseObject(post("210020104_2", "ID", id).getString("obj"), JZFSBean.class);
    }

    static Intent intent(Class<?> screen) {
        // An explicit intent on the test application, for screens opened directly with extras.
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    static final String RETAIL = "13800000219";
    /**
     * Static, so registration runs only on the first call per class load and later calls only sign
     * in.
     */
    static boolean retailRegistered;

    /** A retail shop's boss signed in: its home tab's 会员充值 and 收银结账 open the recharge and cashier screens. */
    static New_MainActivity retailShop() {
        if (!retailRegistered) {
            // Registers from a freshly shown login screen. A second registration of the same
            // number is never tried within one class load.
            SignedInShop.register(StandInSite.show(andr.members1.LoginActivity.class, null), RETAIL, SignedInShop.PASSWORD, "零售店", "2");
            retailRegistered = true;
        }
        return SignedInShop.login(StandInSite.show(andr.members1.LoginActivity.class, null), RETAIL, SignedInShop.USER, SignedInShop.PASSWORD);
    }

    /** Taps a figure block of the home tab: R.id.text1 (会员充值) or text2 (收银结账). */
    static void block(New_MainActivity main, int id) {
        // Looks up the id inside the Fragment_Shop's view rather than the whole activity, so the
        // home tab's block is the one tapped.
        StandInSite.tap(StandInSite.fragment(main, andr.members2.fragment.Fragment_Shop.class).getView(), id);
    }

    static MemberDetailActivity detail(String code, String name) {
        // Signs in the default shop first and works from its main screen.
        return detail(SignedInShop.main(), code, name);
    }

    /** The member's detail as a user opens it: the home tab's 会员管理, the card number searched, the member's row tapped. */
    static MemberDetailActivity detail(New_MainActivity main, String code, String name) {
        SignedInShop.entry(main, R.id.lly_home, "会员管理");
        VIPManagement1 list = StandInSite.follow(VIPManagement1.class, WAIT);
        ListView lv = (ListView) list.findViewById(R.id.listView);
        // wrapped gives the adapter under the ListView's header wrapper, so the await reads the
        // members it holds and not row views.
        HYListBeanAdapter2 rows = (HYListBeanAdapter2) StandInSite.wrapped(lv);
        type(list, R.id.edt_Search, code);
        // Waits for exactly one member with the expected name, so a list still showing earlier
        // results is not taken for the search.
        StandInSite.await(list, "the member " + code, () -> rows.getBeans().size() == 1 && name.equals(rows.getBeans().get(0).getNAME()));
        // The position equal to the header count is the first data row.
        StandInSite.tapItem(lv, lv.getHeaderViewsCount());
        MemberDetailActivity d = StandInSite.follow(MemberDetailActivity.class, WAIT);
        StandInSite.await(d, "the detail", () -> shows(d, name));
        return d;
    }

    /** The levels screen as a user opens it: the home tab's 营业设置, then 会员折扣类型. */
    static New_ZKTypeActivity levels() {
        StandInSite.tapText(SignedInShop.home("营业设置", New_SystemSettings.class), "会员折扣类型");
        return StandInSite.follow(New_ZKTypeActivity.class, WAIT);
    }

    @Test
    public void theShopsCodeSavedOnTheAddScreenSaysSoAndTheSavingEnds() {
        SignedInShop.main();
        New_AddVipHYActivity add = SignedInShop.home("添加会员", New_AddVipHYActivity.class);
        // The placeholder stands there until the code image comes
        StandInSite.waitFor("the shop's code", WAIT, () -> ((android.widget.ImageView) add.findViewById(R.id.ivCode)).getDrawable()
                instanceof android.graphics.drawable.BitmapDrawable);
        // Save is tapped once before and once after the permission grant; the 保存成功 toast is
        // awaited only after the second tap.
        StandInSite.tap(add, R.id.btnSave);
        StandInSite.allowPermissions(add);
        StandInSite.tap(add, R.id.btnSave);
        StandInSite.waitFor("保存成功", WAIT, () -> ShadowToast.showedToast("保存成功"));
        // Passes once no DownloadThread is alive, so the save's download has ended before the test
        // does.
        StandInSite.waitFor("the saving ended", WAIT, () -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(t -> t instanceof andr.members2.utils.download.DownloadThread));
    }

    @Test
    public void aMemberAddedOnTheAddScreenIsKept_emptyFieldsAreRefused() {
        SignedInShop.main();
        New_AddVipHYActivity add = SignedInShop.home("添加会员", New_AddVipHYActivity.class);
        pause(1200);
        // The empty required fields are refused in order: card number, then name, then phone. Each
        // is filled only after its toast, so the next save shows the next refusal.
        StandInSite.tap(add, R.id.bt_save);
        assertEquals("请输入卡号", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_cardNo, "A1001");
        pause(1200);
        StandInSite.tap(add, R.id.bt_save);
        assertEquals("请输入会员姓名", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_name, "张三");
        pause(1200);
        StandInSite.tap(add, R.id.bt_save);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_phone, "13912345678");
        type(add, R.id.et_Remark, "老客户");
        pause(1200);
        StandInSite.tap(add, R.id.bt_save);
        // A finishing screen marks the save as accepted.
        StandInSite.waitFor("the member saved", WAIT, add::isFinishing);
        // Takes the first row of the first result page for the card number.
        JSONObject page = post("210020104_1_1", "Name", "A1001", "PN", "1").getJSONObject("PageData");
        JZFSBean kept = JSON.parseObject(page.getJSONArray("DataArr").getString(0), JZFSBean.class);
        assertEquals("张三", kept.getNAME());
        assertEquals("13912345678", kept.getMOBILENO());
        // The remark typed into et_Remark is read back as VIPFLAG.
        assertEquals("老客户", kept.getVIPFLAG());
        // The same card number is refused.
        HttpBean again = send("210020102", "Code", "A1001", "Name", "李四", "PhoneNo", "13900000000");
        assertFalse(again.success);
        assertEquals("卡号已存在", again.message);
    }

    @Test
    public void aLevelAddedOnTheAddScreenIsListed() {
        SignedInShop.main();
        // A suffix of at most six digits from nanoTime makes the name unlikely to match an
        // existing level.
        String name = "金卡" + System.nanoTime() % 1000000L;
        New_ZKTypeActivity levels = levels();
        StandInSite.tap(levels, R.id.img_add);
        New_AddZKTypeActivity add = StandInSite.follow(New_AddZKTypeActivity.class, WAIT);
        type(add, R.id.et_zkname, name);
        type(add, R.id.et_zknum, "8.5");
        pause(1200);
        StandInSite.tap(add, R.id.btn_add);
        StandInSite.waitFor("the level saved", WAIT, add::isFinishing);
        // The levels screen is opened anew so its list loads again and can show the saved level.
        New_ZKTypeActivity again = levels();
        andr.members2.adapter.newadapter.DiscountTypeAdapter rows = (andr.members2.adapter.newadapter.DiscountTypeAdapter)
                StandInSite.wrapped((ListView) again.findViewById(R.id.listview));
        StandInSite.await(again, "the level listed", () -> rows.getBeans().stream().anyMatch(b -> name.equals(b.getNAME())));
    }
    @Test
    public void membersAreListedSearchedPagedAndOpened() {
        SignedInShop.main();
        // Eleven members, B2010 to B2020, fill more than one page of ten.
        for (int i = 0; i < 11; i++) member("B20" + (10 + i), "会员" + i, "");
        VIPManagement1 list = SignedInShop.home("会员管理", VIPManagement1.class);
        ListView lv = (ListView) list.findViewById(R.id.listView);
        // The adapter count includes headers, so 10 + headers means a full first page has loaded.
        StandInSite.waitFor("the first page", WAIT, () -> lv.getAdapter().getCount() >= 10 + lv.getHeaderViewsCount());
        int firstPage = lv.getAdapter().getCount();
        // onLoadMore is called directly instead of scrolling the list.
        list.onLoadMore();
        StandInSite.waitFor("the next page", WAIT, () -> lv.getAdapter().getCount() > firstPage);
        // B2015 comes from i = 5 (10 + 5 = 15), so the only match is 会员5.
        type(list, R.id.edt_Search, "B2015");
        HYListBeanAdapter2 rows = (HYListBeanAdapter2) ((android.widget.HeaderViewListAdapter) lv.getAdapter()).getWrappedAdapter();
        StandInSite.waitFor("the search", WAIT, () -> rows.getBeans().size() == 1 && "会员5".equals(rows.getBeans().get(0).getNAME()));
        StandInSite.tapItem(lv, lv.getHeaderViewsCount());
        MemberDetailActivity detail = StandInSite.follow(MemberDetailActivity.class, WAIT);
        StandInSite.waitFor("the detail", WAIT, () -> shows(detail, "会员5"));
    }

    @Test
    public void balancePointsCardAndPasswordAreChangedFromTheDetail() {
        SignedInShop.main();
        String id = member("C3001", "王五", "");
        MemberDetailActivity detail = detail("C3001", "王五");
        android.widget.GridView grid = (android.widget.GridView) detail.findViewById(R.id.gv);
        // Grid items are tapped by their text. Each opens its own screen, and the grid stays on
        // the detail for the next tap.
        StandInSite.tapText(grid, "余额调整");
        New_HYYETZActivity money = StandInSite.follow(New_HYYETZActivity.class, WAIT);
        type(money, R.id.etPrice, "50");
        // tvPrice2 echoes the typed amount as 50.0 before saving.
        assertEquals("50.0", ((TextView) money.findViewById(R.id.tvPrice2)).getText().toString());
        pause(1200);
        StandInSite.tap(money, R.id.bt_save);
        StandInSite.waitFor("the balance saved", WAIT, money::isFinishing);
        StandInSite.tapText(grid, "积分调整");
        New_HYJFTZActivity points = StandInSite.follow(New_HYJFTZActivity.class, WAIT);
        type(points, R.id.etPrice, "20.7");
        pause(1200);
        StandInSite.tap(points, R.id.bt_save);
        StandInSite.waitFor("the points saved", WAIT, points::isFinishing);
        JZFSBean m = read(id);
        // BigDecimal.compareTo ignores scale, so 50 also matches a site value such as 50.00.
        assertEquals(0, new java.math.BigDecimal("50").compareTo(new java.math.BigDecimal(m.getMONEY())));
        // The points screen sends whole points only.
        assertEquals(0, new java.math.BigDecimal("20").compareTo(new java.math.BigDecimal(m.getINTEGRAL())));

        StandInSite.tapText(grid, "会员挂失");
        New_HYGSActivity lost = StandInSite.follow(New_HYGSActivity.class, WAIT);
        pause(1200);
        StandInSite.tap(lost, R.id.bt_save);
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The confirmed dialog's effect is read from the site: the test waits for STATUS "2".
        StandInSite.waitFor("the card reported lost", WAIT, () -> "2".equals(read(id).getSTATUS()));
        // Nothing in the app opens the new-card screen.
        New_HYBKActivity card = SignedInShop.open(New_HYBKActivity.class, intent(New_HYBKActivity.class).putExtra("JZFSBean", read(id)));
        type(card, R.id.etCardNum, "C3002");
        pause(1200);
        card.findViewById(R.id.bt_save).performClick();
        // The new card must change CODE to C3002 and STATUS to "0".
        StandInSite.waitFor("the new card", WAIT, () -> "C3002".equals(read(id).getCODE()) && "0".equals(read(id).getSTATUS()));
        StandInSite.tap(detail, R.id.ll_expenditure_pwd);
        PwdSetActivity pwd = StandInSite.follow(PwdSetActivity.class, WAIT);
        type(pwd, R.id.edt, "123456");
        StandInSite.tap(pwd, R.id.btn);
        // The site's PASSWORD must equal the MD5 of the typed digits, computed with the app's own
        // MD5 helper.
        StandInSite.waitFor("the password", WAIT, () -> andr.members1.utils.MD5.getMD5("123456").equals(read(id).getPASSWORD()));
    }

    @Test
    public void aBalanceAdjustmentOfALoneDotIsRefused() {
        SignedInShop.main();
        member("C3101", "孙八", "");
        MemberDetailActivity detail = detail("C3101", "孙八");
        StandInSite.tapText((android.widget.GridView) detail.findViewById(R.id.gv), "余额调整");
        New_HYYETZActivity money = StandInSite.follow(New_HYYETZActivity.class, WAIT);
        // A lone dot must be refused with a toast, and the screen must stay open.
        type(money, R.id.etPrice, ".");
        pause(1200);
        StandInSite.tap(money, R.id.bt_save);
        assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast());
        assertFalse(money.isFinishing());
    }

    @Test
    public void rechargeStopsAtTheValidityCheck_theGuardedSubmitAddsMoneyAndGiftAndShowsInTheHistory() {
        New_MainActivity main = retailShop();
        String id = member("D4001", "赵六", "");
        block(main, R.id.text1);
        New_CZActivity cz = StandInSite.follow(New_CZActivity.class, WAIT);
        pause(1200);
        // Submitting with no member chosen is refused first.
        StandInSite.tap(cz, R.id.btn);
        assertEquals("请选择会员", ShadowToast.getTextOfLatestToast());
        StandInSite.tap(cz, R.id.choose_hy_frame);
        // The member picker is only recorded. The test builds its result from the site's first
        // search row and hands it back as HYListbean.
        Intent pick = shadowOf(cz).getNextStartedActivityForResult().intent;
        andr.members2.bean.dianpu.HYListbean picked = JSON.parseObject(
                post("210020104_1_1", "Name", "D4001", "PN", "1").getJSONObject("PageData").getJSONArray("DataArr").getString(0),
                andr.members2.bean.dianpu.HYListbean.class);
        shadowOf(cz).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("HYListbean", picked));
        type(cz, R.id.etPrice1, "100");
        type(cz, R.id.etPrice2, "20");
        // tvPrice shows the sum with two decimals: 100 + 20 = 120.00.
        assertEquals("120.00", ((TextView) cz.findViewById(R.id.tvPrice)).getText().toString());
        pause(1200);
        StandInSite.tap(cz, R.id.btn);
        // The normal submit stops at the account validity toast, and the screen stays open.
        StandInSite.waitFor("the refusal", WAIT, () -> "您的账号已过期，请联系客服开通使用".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(cz.isFinishing());
        andr.members2.bean.dianpu.ChoosePayModeBean cash = new andr.members2.bean.dianpu.ChoosePayModeBean();
        cash.setID("1");
        cash.setNAME("现金");
        // requestSubmit is called with a cash pay mode (ID "1"). The balance must then be 120,
        // recharge plus gift.
        cz.requestSubmit(cash);
        StandInSite.waitFor("the recharge", WAIT, cz::isFinishing);
        assertEquals(0, new java.math.BigDecimal("120").compareTo(new java.math.BigDecimal(read(id).getMONEY())));
        StandInSite.tap(detail(main, "D4001", "赵六"), R.id.ll_total_recharge);
        New_HYCZMXActivity history = StandInSite.follow(New_HYCZMXActivity.class, WAIT);
        // The history must show 100 as the recharged amount and one recharge, so the 20 gift is
        // not counted there.
        StandInSite.waitFor("the history", WAIT, () -> shows(history, "累计充值金额：100元") && shows(history, "累计充值次数：1次"));
    }
    @Test
    public void theScreensNoScreenOpensStartAndShowTheMember() {
        SignedInShop.main();
        String id = member("E5001", "孙七", "");
        JZFSBean m = read(id);
        // Converts the JZFSBean to an HYListbean by a JSON round trip, so fields with matching
        // names carry over.
        andr.members2.bean.dianpu.HYListbean row = JSON.parseObject(JSON.toJSONString(m), andr.members2.bean.dianpu.HYListbean.class);
        SignedInShop.open(AddMember.class, null);
        SignedInShop.open(New_yetzActivity.class, null);
        VIPManagement old = SignedInShop.open(VIPManagement.class, null);
        New_HYFileActivity file = SignedInShop.open(New_HYFileActivity.class, null);
        // Both list screens opened without extras must load and show this member.
        StandInSite.waitFor("the old lists", WAIT, () -> shows(old, "孙七") && shows(file, "孙七"));
        SignedInShop.open(New_HYXGMMActivity.class, intent(New_HYXGMMActivity.class).putExtra("JZFSBean", m));
        SignedInShop.open(New_HYdetailUpdateActivity.class, intent(New_HYdetailUpdateActivity.class).putExtra("HYListbean", row));
        SignedInShop.open(RechargeCard.class, intent(RechargeCard.class).putExtra("jzBean", m));
        SignedInShop.open(andr.members1.CountActivity.class, intent(andr.members1.CountActivity.class).putExtra("vipID", id));
    }

    @Test
    public void aHalfTypedAmountLeavesTheRechargeTotal() {
        New_MainActivity main = retailShop();
        block(main, R.id.text1);
        New_CZActivity cz = StandInSite.follow(New_CZActivity.class, WAIT);
        type(cz, R.id.etPrice1, "50");
        // A lone dot in the gift field adds nothing, leaving the total at 50.00.
        type(cz, R.id.etPrice2, ".");
        assertEquals("50.00", ((TextView) cz.findViewById(R.id.tvPrice)).getText().toString());
    }

    @Test
    public void aHalfTypedAmountLeavesTheCardRechargeTotal() {
        New_MainActivity main = SignedInShop.main();
        member("G7301", "吴九", "");
        // text1 on the main screen opens the member file list, where this member is searched and
        // tapped.
        StandInSite.tap(main, R.id.text1);
        New_HYFile_NewActivity list = StandInSite.follow(New_HYFile_NewActivity.class, WAIT);
        type(list, R.id.edt_Search, "G7301");
        ListView lv = (ListView) list.findViewById(R.id.listView);
        StandInSite.await(list, "the member", () -> ((andr.members2.adapter.newadapter.HYListBeanAdapter) StandInSite.wrapped(lv)).getBeans().size() == 1);
        StandInSite.tapItem(lv, lv.getHeaderViewsCount());
        Checkout checkout = StandInSite.follow(Checkout.class, WAIT);
        StandInSite.await(checkout, "the member's card", () -> shows(checkout, "吴九"));
        StandInSite.tapText(checkout, "储值卡充值");
        RechargeCard1 card = StandInSite.follow(RechargeCard1.class, WAIT);
        type(card, R.id.etPrice1, "30");
        // "-." also adds nothing, leaving 30.00.
        type(card, R.id.etPrice2, "-.");
        assertEquals("30.00", ((TextView) card.findViewById(R.id.tvPrice)).getText().toString());
    }

    @Test
    public void theOldMemberListOpensTheTappedMembersCheckout() {
        SignedInShop.main();
        member("G7302", "郑十", "");
        VIPManagement old = SignedInShop.open(VIPManagement.class, null);
        ListView lv = (ListView) old.findViewById(R.id.listView);
        // The newest member comes first.
        StandInSite.await(old, "the member", () -> lv.getAdapter().getCount() > 1
                && "郑十".equals(((andr.members1.bean.HYInfoBean) lv.getAdapter().getView(0, null, lv).getTag()).NAME));
        // Position 0 is tapped with no header offset, since the await found this member in the
        // adapter's first item.
        StandInSite.tapItem(lv, 0);
        Checkout checkout = StandInSite.follow(Checkout.class, WAIT);
        StandInSite.await(checkout, "the member's card", () -> shows(checkout, "郑十"));
    }
}
