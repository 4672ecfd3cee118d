/*
 * Drives the app's settings screens end to end under Robolectric. Each test signs a shop in
 * through the login screen and walks from the home tab's 营业设置 menu into one entry. The helpers
 * share the static REGISTERED set and the lastTap time, so a shop is registered at most once per
 * class loader and every click waits out the one before it. A screen started for a result is
 * caught with shown, which also checks its class, and is closed with back, which waits for it to
 * finish and hands its result code and intent to the screen that started it; the two are paired
 * through the same request slot. Lists are searched by rendering every adapter row and matching
 * its text.
 */
package andr.members2;

import static andr.members1.StandInSite.fragment;
import static andr.members1.StandInSite.type;
import static andr.members1.StandInSite.waitToast;
import static andr.members1.StandInSite.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import andr.members1.LoginActivity;
import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.SignedInShop;
import andr.members1.StandInSite;
import andr.members2.bean.SYSQXConfig;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.views.XListView;
import standin.StandIn;

/**
 * The settings jobs from the program's start, each on a shop of its own registered through the
 * app's screens (so what one test adds or clears reaches no other test).
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    static {
        // Runs once when the class loads, before any test or helper touches the site.
        StandInSite.start();
    }

    /**
     * Every shop registered by these tests gives its boss this password.
     */
    static final String PASSWORD = "set-pass1";
    /**
     * Upper bound in milliseconds for every wait in these tests: 30 seconds.
     */
    static final long WAIT = 30000;
    /**
     * Holds the mobiles already registered in this class loader. It is static so that a second
     * test on the same mobile (several use 13900001201) only logs in.
     */
    static final java.util.Set<String> REGISTERED = new java.util.HashSet<>();

    /** Registers the shop of that mobile once per class loader, then logs its boss in. */
    static New_MainActivity signIn(String mobile) {
        // Set.add answers false for a mobile already held, so registration runs only on a mobile's
        // first use.
        if (REGISTERED.add(mobile)) {
            // The shop name is 设置 plus the mobile from index 7 on; for 13900001202 that gives
            // 设置1202, the name the shop-list test waits for.
            SignedInShop.register(StandInSite.show(LoginActivity.class, null), mobile, PASSWORD, "设置" + mobile.substring(7), "1");
        }
        // Login always runs, on a freshly shown LoginActivity, so each call answers a new main
        // screen.
        return SignedInShop.login(StandInSite.show(LoginActivity.class, null), mobile, SignedInShop.USER, PASSWORD);
    }

    /** The screen the activity (or its fragment) started for a result, shown. */
    static <T extends Activity> T shown(Activity from, Class<T> screen, ShadowActivity.IntentForResult[] request) {
        // Stores the captured request in slot 0, which works as an out parameter, so the caller
        // can pass it to back later.
        request[0] = shadowOf(from).getNextStartedActivityForResult();
        // Fails at once if the tap opened a screen other than the one expected.
        assertEquals(screen.getName(), request[0].intent.getComponent().getClassName());
        // The screen is shown with the very intent the app built, so its extras reach it.
        return StandInSite.show(screen, request[0].intent);
    }

    /** Waits for the screen to finish and hands its result back to the screen that started it. */
    static void back(Activity from, ShadowActivity.IntentForResult request, Activity done) {
        // The result code and intent are read only after the screen is finishing, once it has set
        // them.
        StandInSite.waitFor(done.getClass().getSimpleName() + " to finish", WAIT, done::isFinishing);
        // receiveResult matches the pending request by its intent, so the starter's
        // onActivityResult runs with the finished screen's code and data.
        shadowOf(from).receiveResult(request.intent, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }

    /**
     * The match is on substrings, so waiting for "70" is also met by a text such as "170".
     */
    static void waitText(Activity screen, String text) {
        try {
            StandInSite.waitFor("\"" + text + "\"", WAIT, () -> StandInSite.texts(screen).stream().anyMatch(t -> t.contains(text)));
        } catch (AssertionError e) {
            // On timeout, rethrows with the screen's class and every text it shows, so the failure
            // tells what was on screen instead.
            throw new AssertionError(e.getMessage() + " on " + screen.getClass().getSimpleName() + ", which shows " + StandInSite.texts(screen));
        }
    }

    /**
     * Searches the activity's whole window for the id, through the view overload.
     */
    static void click(Activity screen, int id) {
        click(screen.getWindow().getDecorView(), id);
    }

    /**
     * Wall-clock time of the latest click, shared by all tests of the class; it starts at 0, so
     * the first click does not wait.
     */
    static long lastTap;

    /** Taps the view as a user does, a second after the last tap (the app's save buttons drop faster taps). */
    static void click(View root, int id) {
        // Waits 1100 ms rather than exactly one second, which leaves a margin.
        StandInSite.waitFor("a second after the last tap", WAIT, () -> System.currentTimeMillis() - lastTap > 1100);
        StandInSite.tap(root, id);
        lastTap = System.currentTimeMillis();
    }

    /** Taps the text shown under root as a user does (StandInSite.tapText), once it shows. */
    static void clickText(View root, String text) {
        // Views may be filled asynchronously, so the tap is held back until the text exists under
        // root.
        StandInSite.waitFor("\"" + text + "\" shown", WAIT, () -> withText(root, text) != null);
        StandInSite.tapText(root, text);
    }

    /** The settings menu (营业设置) tapped from the home tab, and its entry of that name tapped. */
    static New_SystemSettings settings(New_MainActivity main, String entry) {
        // Opens the 营业设置 entry from the home tab; follow then picks up the screen the app starts.
        SignedInShop.entry(main, R.id.lly_home, "营业设置");
        New_SystemSettings settings = StandInSite.follow(New_SystemSettings.class, WAIT);
        // Answers the menu screen so a test can later tap another of its entries.
        clickText(settings.getWindow().getDecorView(), entry);
        return settings;
    }

    /** Taps the list row whose item shows the text (the item's toString or, for beans, a getter's value). */
    static void tapRow(android.widget.AbsListView list, String text) {
        // The row is looked up again for the tap, because the adapter may reload between the wait
        // and the tap.
        StandInSite.waitFor("a row " + text, WAIT, () -> row(list, text) >= 0);
        StandInSite.tapItem(list, row(list, text));
    }

    /**
     * Answers the first adapter position whose rendered row shows the text, or -1. Positions are
     * those of the list's adapter, which counts header views; the checkout test compares against
     * getHeaderViewsCount on that basis.
     */
    static int row(AdapterView<?> list, String text) {
        ListAdapter a = (ListAdapter) list.getAdapter();
        for (int i = 0; i < a.getCount(); i++) {
            // Each row is inflated fresh with no convert view, so rows scrolled off screen are
            // searched too.
            View v = a.getView(i, null, list);
            // A plain TextView row is matched on its own text, any other row on the joined texts
            // of all its views.
            if (v instanceof TextView ? ((TextView) v).getText().toString().contains(text) : texts(v).contains(text)) return i;
        }
        return -1;
    }

    /**
     * Joins, depth first, the text of every TextView under v, each followed by '|'. A row showing
     * 房租 and ¥88.8 gives "房租|¥88.8|", so a caller can check where a value ends.
     */
    static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) sb.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    @Test
    public void shopsAreListedAddedEditedAndDeleted() {
        // Uses its own mobile, so shops added and deleted here reach no other test.
        settings(signIn("13900001202"), "店铺管理");
        New_MDInfoActivity shops = StandInSite.follow(New_MDInfoActivity.class, WAIT);
        waitText(shops, "设置1202");
        // One request slot is reused for every screen opened for a result; each shown overwrites
        // it before the matching back reads it.
        ShadowActivity.IntentForResult[] req = new ShadowActivity.IntentForResult[1];
        click(shops, R.id.btn_right);
        New_MDInfoSettingActivity add = shown(shops, New_MDInfoSettingActivity.class, req);
        // Saving with an empty name is refused with a toast, and the screen stays open.
        click(add, R.id.bt_save);
        assertEquals("店名不能为空!", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_ShopName, "二号店");
        type(add, R.id.et_Phone, "02100000000");
        click(add, R.id.bt_save);
        // Waits for the add screen to finish, then delivers its result so the shop list reloads.
        back(shops, req[0], add);
        waitText(shops, "二号店");
        XListView list = (XListView) shops.findViewById(R.id.listView);
        tapRow(list, "二号店");
        // Tapping a row opens the same setting screen, now filled with the saved shop; the phone
        // typed on adding must read back.
        New_MDInfoSettingActivity edit = shown(shops, New_MDInfoSettingActivity.class, req);
        assertEquals("02100000000", ((TextView) edit.findViewById(R.id.et_Phone)).getText().toString());
        type(edit, R.id.et_ShopName, "二号旗舰店");
        click(edit, R.id.bt_save);
        back(shops, req[0], edit);
        waitText(shops, "二号旗舰店");
        // The shop list that login and the pickers read holds it too; deleting it leaves one shop
        tapRow(list, "二号旗舰店");
        New_MDInfoSettingActivity delete = shown(shops, New_MDInfoSettingActivity.class, req);
        // The delete request is made directly on the screen rather than through a tap.
        delete.requestDelete();
        back(shops, req[0], delete);
        // Both conditions must hold together, which shows the list has reloaded with the first
        // shop still in it.
        StandInSite.waitFor("the shop gone", WAIT, () -> row(list, "二号旗舰店") < 0 && row(list, "设置1202") >= 0);
        tapRow(list, "设置1202");
        New_MDInfoSettingActivity last = shown(shops, New_MDInfoSettingActivity.class, req);
        // With one shop left, deleting is refused with the toast.
        last.requestDelete();
        waitToast("至少保留一个店铺");
    }

    @Test
    public void usersGetRightsThatTheAppThenChecks() {
        // Shares 13900001201 with other tests; only the clerk added here is new.
        settings(signIn("13900001201"), "用户管理");
        New_UserManagerActivity users = StandInSite.follow(New_UserManagerActivity.class, WAIT);
        // Before any clerk exists the list shows the boss row with its full-rights text.
        waitText(users, "已有全部权限,可操作全部店铺");
        ShadowActivity.IntentForResult[] req = new ShadowActivity.IntentForResult[1];
        click(users, R.id.btn_right);
        New_EditUserManageActivity edit = shown(users, New_EditUserManageActivity.class, req);
        type(edit, R.id.et_Name, "店员甲");
        type(edit, R.id.et_No, "clerk1");
        type(edit, R.id.et_PassWord, "clerk-pw");
        // A second slot is needed because the rights screen starts from the edit screen while the
        // edit screen's own request is still pending in req.
        ShadowActivity.IntentForResult[] req2 = new ShadowActivity.IntentForResult[1];
        click(edit, R.id.ll_Permissions);
        New_ExpandListActivity1 rights = shown(edit, New_ExpandListActivity1.class, req2);
        // The first group (shop management) is shown; tick all of it
        StandInSite.waitFor("the rights grid", WAIT, () -> ((AdapterView<?>) rights.findViewById(R.id.gridView)).getAdapter().getCount() > 0);
        click(rights, R.id.btn_all);
        click(rights, R.id.btn_sure);
        back(edit, req2[0], rights);
        // The rights chosen come back to the edit screen, whose summary then starts with 单据权限.
        assertTrue(((TextView) edit.findViewById(R.id.tv_Permissions)).getText().toString().startsWith("单据权限"));
        click(edit, R.id.bt_save);
        back(users, req[0], edit);
        waitText(users, "店员甲");

        // The clerk logs in: the shop-management rights open, the settings ones do not
        New_MainActivity main = SignedInShop.login(StandInSite.show(LoginActivity.class, null), "13900001201", "clerk1", "clerk-pw");
        // SYSQXConfig's singleton holds the rights of the last login, here the clerk's: the first
        // number is granted, the second is not.
        assertTrue(SYSQXConfig.getInstance().checkQX(562));
        assertFalse(SYSQXConfig.getInstance().checkQX(585));
        // Tapping an entry without the right toasts and starts nothing, which nextStarted being
        // null confirms.
        settings(main, "积分设置");
        assertEquals("您还没有获得相关权限", ShadowToast.getTextOfLatestToast());
        assertNull(StandInSite.nextStarted());
        // Without the user-management right the service refuses a new user too
        New_EditUserManageActivity sneak = StandInSite.show(New_EditUserManageActivity.class, null);
        type(sneak, R.id.et_Name, "店员乙");
        type(sneak, R.id.et_No, "clerk2");
        type(sneak, R.id.et_PassWord, "pw");
        click(sneak, R.id.bt_save);
        waitToast("您还没有获得相关权限");
        assertTrue(main != null);
    }

    @Test
    public void parametersAreSavedAndReadBackByTheApp() {
        settings(signIn("13900001201"), "参数设置");
        ParameterSettingActivity params = StandInSite.follow(ParameterSettingActivity.class, WAIT);
        View vipAuto = params.findViewById(R.id.iv_vipno_auto);
        // Waits both for the app-wide parameterSetting and for the points field to be filled, so
        // the switches show saved values before they are read.
        StandInSite.waitFor("the parameters", WAIT, () -> MyApplication.getmDemoApp().parameterSetting != null
                && ((TextView) params.findViewById(R.id.iv_integral)).getText().length() > 0);
        // The switch's state is recorded rather than assumed, since other tests on the same shop
        // may have saved it either way.
        boolean before = vipAuto.isSelected();
        StandInSite.tap(vipAuto);
        // The switches are tapped without click's delay; only the save goes through click.
        StandInSite.tap(params, R.id.iv_salesman);
        click(params, R.id.reserve_tv);
        // The screen finishes once its save is done; the app-wide setting then holds the opposite
        // of the recorded state.
        StandInSite.waitFor("the save", WAIT, params::isFinishing);
        assertEquals(!before, MyApplication.getmDemoApp().parameterSetting.isAUTOGENVIPCODE());
        // A new login reads them back
        settings(signIn("13900001201"), "参数设置");
        ParameterSettingActivity again = StandInSite.follow(ParameterSettingActivity.class, WAIT);
        // Waits until the reloaded switch differs from the recorded state.
        StandInSite.waitFor("the parameters again", WAIT, () -> again.findViewById(R.id.iv_vipno_auto).isSelected() != before);
        assertTrue(again.findViewById(R.id.iv_salesman).isSelected());
        vipAuto.performClick();
    }

    @Test
    public void oneAutoSmsLeftOnStaysTheOnlyOne() {
        // Uses its own mobile, so the message switches start from a fresh shop's values.
        settings(signIn("13900001233"), "参数设置");
        ParameterSettingActivity params = StandInSite.follow(ParameterSettingActivity.class, WAIT);
        StandInSite.waitFor("the parameters", WAIT, () -> ((TextView) params.findViewById(R.id.iv_integral)).getText().length() > 0);
        // Auto-sending starts off; it is turned on, then the recharge and adjust message switches
        // are tapped.
        assertFalse(params.findViewById(R.id.iv_send_msg_auto).isSelected());
        StandInSite.tap(params, R.id.iv_send_msg_auto);
        StandInSite.tap(params, R.id.iv_recharge_msg);
        StandInSite.tap(params, R.id.iv_adjust_msg);
        click(params, R.id.reserve_tv);
        StandInSite.waitFor("the save", WAIT, params::isFinishing);
        settings(signIn("13900001233"), "参数设置");
        ParameterSettingActivity again = StandInSite.follow(ParameterSettingActivity.class, WAIT);
        StandInSite.waitFor("the parameters again", WAIT, () -> ((TextView) again.findViewById(R.id.iv_integral)).getText().length() > 0);
        // After the save and a reload only the consume message reads back on; the recharge and
        // adjust taps are not kept.
        assertTrue(again.findViewById(R.id.iv_consume_msg).isSelected());
        assertFalse(again.findViewById(R.id.iv_recharge_msg).isSelected());
        assertFalse(again.findViewById(R.id.iv_adjust_msg).isSelected());
    }

    @Test
    public void pointsRulesAreAddedAndMadeTheDefault() {
        // The menu screen is kept so its 参数设置 entry can be tapped later.
        New_SystemSettings settings = settings(signIn("13900001201"), "积分设置");
        New_ChooseJFActivity rules = StandInSite.follow(New_ChooseJFActivity.class, WAIT);
        ShadowActivity.IntentForResult[] req = new ShadowActivity.IntentForResult[1];
        click(rules, R.id.btn_right);
        New_AddJFActivity add = shown(rules, New_AddJFActivity.class, req);
        type(add, R.id.ed_money, "10");
        type(add, R.id.ed_jf, "25");
        // The rate is points over money, worked out as typed: 25 / 10 = 2.5.
        assertEquals("2.5", ((TextView) add.findViewById(R.id.tv_bl)).getText().toString());
        click(add, R.id.btn_save);
        back(rules, req[0], add);
        XListView list = (XListView) rules.findViewById(R.id.listview);
        // The new rule's row shows its rate as 倍率 = 2.5.
        tapRow(list, "倍率 = 2.5");
        New_EditJFBLActivity edit = shown(rules, New_EditJFBLActivity.class, req);
        ((android.widget.CheckBox) edit.findViewById(R.id.cbStatus)).setChecked(true);
        click(edit, R.id.btn_save);
        back(rules, req[0], edit);
        // Saving a default rule updates the app-wide companyConfig rate.
        assertEquals("2.5", MyApplication.getmDemoApp().companyConfig.getINTEGRALTYPERATE());
        // The parameters screen shows the default rule's rate
        clickText(settings.getWindow().getDecorView(), "参数设置");
        ParameterSettingActivity params = StandInSite.follow(ParameterSettingActivity.class, WAIT);
        waitText(params, "倍率:2.5");
        // A money of 0 is refused
        click(rules, R.id.btn_right);
        New_AddJFActivity zero = shown(rules, New_AddJFActivity.class, req);
        type(zero, R.id.ed_money, "0");
        type(zero, R.id.ed_jf, "5");
        click(zero, R.id.btn_save);
        // A money of 0 is refused with a toast.
        waitToast("金额必须大于0");
    }

    @Test
    public void anEditedPointsRuleMadeTheDefaultKeepsItsNewRate() {
        settings(signIn("13900001201"), "积分设置");
        New_ChooseJFActivity rules = StandInSite.follow(New_ChooseJFActivity.class, WAIT);
        ShadowActivity.IntentForResult[] req = new ShadowActivity.IntentForResult[1];
        click(rules, R.id.btn_right);
        New_AddJFActivity add = shown(rules, New_AddJFActivity.class, req);
        type(add, R.id.ed_money, "10");
        // With a money of 10, 37 points give a rate of 3.7, shown in the new row.
        type(add, R.id.ed_jf, "37");
        click(add, R.id.btn_save);
        back(rules, req[0], add);
        tapRow((XListView) rules.findViewById(R.id.listview), "倍率 = 3.7");
        New_EditJFBLActivity edit = shown(rules, New_EditJFBLActivity.class, req);
        // Changing the points to 41 on the same money of 10 makes the rate 4.1.
        type(edit, R.id.ed_jf, "41");
        ((android.widget.CheckBox) edit.findViewById(R.id.cbStatus)).setChecked(true);
        click(edit, R.id.btn_save);
        back(rules, req[0], edit);
        // The default rate is 4.1, the edited rate, not the 3.7 the rule was added with.
        assertEquals("4.1", MyApplication.getmDemoApp().companyConfig.getINTEGRALTYPERATE());
    }

    @Test
    public void payAccountsTakeAnOpeningBalanceAndTransfers() {
        // Opened from the home tab directly rather than through the settings menu.
        SignedInShop.entry(signIn("13900001201"), R.id.lly_home, "账户管理");
        New_PayModeActivity pay = StandInSite.follow(New_PayModeActivity.class, WAIT);
        // The fragments are found by tag; FRIST, as it stands, tags the account list.
        Fragment list = fragment(pay, "FRIST");
        // Adds the two accounts one after the other through the add fragment.
        for (String name : new String[] {"现金", "银行卡"}) {
            click(list.getView(), R.id.btn_right);
            Fragment add = fragment(pay, "FragmentAddPayMode");
            ((TextView) add.getView().findViewById(R.id.etType)).setText(name);
            click(add.getView(), R.id.btnSave);
            // The list fragment is looked up afresh after each save rather than through the
            // earlier reference.
            list = fragment(pay, "FRIST");
            waitText(pay, name);
        }
        // Opening balance of the cash account
        click(list.getView(), R.id.btnInital);
        Fragment init = fragment(pay, "FragmentInitAccount");
        // Picks the cash account through the picker, and the chosen name must show on the form.
        ChoosePayModeBean cash = choose(pay, init.getView(), R.id.llType, "现金");
        assertEquals("现金", ((TextView) init.getView().findViewById(R.id.tvType)).getText().toString());
        ((TextView) init.getView().findViewById(R.id.etPrice)).setText("100");
        click(init.getView(), R.id.btnSave);
        list = fragment(pay, "FRIST");
        // Transfer 30 from cash to the bank card; the same account on both sides is refused
        click(list.getView(), R.id.btnTransform);
        Fragment move = fragment(pay, "FragmentTransAccount");
        choose(pay, move.getView(), R.id.llIn, "现金");
        // Choosing cash on both sides makes the save refused with a toast.
        choose(pay, move.getView(), R.id.llOut, "现金");
        ((TextView) move.getView().findViewById(R.id.etPrice)).setText("30");
        click(move.getView(), R.id.btnSave);
        waitToast("转出账户与转入账户不能相同");
        // Only the in side is changed to the card; the amount and the out side stay.
        choose(pay, move.getView(), R.id.llIn, "银行卡");
        click(move.getView(), R.id.btnSave);
        list = fragment(pay, "FRIST");
        // Cash 100 − 30 = 70, and the card 0 + 30 = 30; both must show on the list.
        waitText(pay, "70");
        waitText(pay, "30");
        // The cash account's details show the transfer out
        tapRow((android.widget.AbsListView) list.getView().findViewById(R.id.lv), "现金");
        fragment(pay, "FragmentPayModeDetail");
        waitText(pay, "-30元");
        // Checkout offers the member balance first, then the accounts
        New_ChoosePayModeActivity modes = StandInSite.show(New_ChoosePayModeActivity.class,
                new android.content.Intent().putExtra("payMode", 1));
        // Waits for more than three rows, so the accounts have loaded alongside the member
        // balance.
        StandInSite.waitFor("the pay modes", WAIT, () -> ((AdapterView<?>) modes.findViewById(R.id.listview)).getAdapter().getCount() > 3);
        XListView modeList = (XListView) modes.findViewById(R.id.listview);
        // The position of 余额支付 equals the header count, so it is the first item row.
        assertEquals(modeList.getHeaderViewsCount(), row(modeList, "余额支付"));
        assertTrue(cash != null);
    }

    /** Opens the pay-mode picker from the fragment's row and picks the named account. */
    static ChoosePayModeBean choose(FragmentActivity host, View root, int rowId, String name) {
        click(root, rowId);
        // Uses its own slot, so a caller's request slot is left as it was.
        ShadowActivity.IntentForResult[] req = new ShadowActivity.IntentForResult[1];
        // The start is looked for on the host activity, even though the tapped row sits in a
        // fragment's view.
        New_ChoosePayModeActivity picker = shown(host, New_ChoosePayModeActivity.class, req);
        tapRow((android.widget.AbsListView) picker.findViewById(R.id.listview), name);
        back(host, req[0], picker);
        // Read from the picker after back has delivered it to the host.
        return (ChoosePayModeBean) shadowOf(picker).getResultIntent().getSerializableExtra("mode");
    }

    @Test
    public void systemResetNeedsTheSmsCode() {
        // Uses its own mobile, since a reset clears the shop's data.
        String mobile = "13900001203";
        New_SystemSettings settings = settings(signIn(mobile), "系统重置");
        SystemResetActivity reset = StandInSite.follow(SystemResetActivity.class, WAIT);
        click(reset, R.id.iv_clear_ensure);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.edt)).setText("确认清除");
        StandInSite.tap(dialog.findViewById(R.id.tv_ensure));
        assertTrue(reset.findViewById(R.id.tv_btn_check).isEnabled());
        click(reset, R.id.tv_btn_check);
        waitToast("验证码已发送");
        // StandIn.smsCode answers the code sent to that mobile.
        String code = StandIn.smsCode(mobile);
        // The wrong code is chosen to differ from the real one, whatever the real one is.
        String wrong = code.equals("000000") ? "111111" : "000000";
        type(reset, R.id.ed_check, wrong);
        // The code is checked as it is typed: a wrong one toasts and leaves the clear button
        // disabled.
        waitToast("验证码错误");
        assertFalse(reset.findViewById(R.id.ensure_clear_tv).isEnabled());
        type(reset, R.id.ed_check, code);
        // The right code enables the clear button once it is checked.
        StandInSite.waitFor("the code checked", WAIT, () -> reset.findViewById(R.id.ensure_clear_tv).isEnabled());
        click(reset, R.id.ensure_clear_tv);
        waitToast("清除成功");
        // The reset screen finishes after clearing.
        assertTrue(reset.isFinishing());
        // The code was used up: the same code clears nothing again
        clickText(settings.getWindow().getDecorView(), "系统重置");
        SystemResetActivity again = StandInSite.follow(SystemResetActivity.class, WAIT);
        type(again, R.id.ed_check, code);
        // The used code is refused the second time.
        waitToast("验证码错误");
    }

    @Test
    public void theResetConfirmationTakesWhatTheKeyboardComposes() {
        settings(signIn("13900001209"), "系统重置");
        SystemResetActivity reset = StandInSite.follow(SystemResetActivity.class, WAIT);
        click(reset, R.id.iv_clear_ensure);
        TextView edt = (TextView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.edt);
        // Types through an input connection's composing text, as a keyboard does, rather than
        // setText; the field must still hold the phrase.
        edt.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).setComposingText("确认清除", 1);
        assertEquals("确认清除", edt.getText().toString());
    }

    @Test
    public void theIndustryPickerReturnsTheChosenTrade() {
        signIn("13900001201");
        HyChooseActivity pick = StandInSite.show(HyChooseActivity.class, null);
        // Confirming with no trade chosen is refused with a toast.
        click(pick, R.id.tv_sure);
        assertEquals("请选择行业", ShadowToast.getTextOfLatestToast());
        // The picker's first fragment lists the trade names.
        clickText(pick.getSupportFragmentManager().getFragments().get(0).getView(), "服务");
        click(pick, R.id.tv_sure);
        assertTrue(pick.isFinishing());
        // The chosen trade comes back as a bean under "HyBean".
        assertEquals("服务", ((andr.members2.bean.wode.HyBean) shadowOf(pick).getResultIntent().getSerializableExtra("HyBean")).getNAME());
    }
}
