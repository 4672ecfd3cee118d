/*
 * Drives the sign-in side of the app through Robolectric: registering, signing in, the free trial,
 * resetting a password and the main screen's tabs. Each test opens real screens with StandInSite,
 * types with SignedInShop.text and taps buttons, then checks toasts, dialogs, fragments or a
 * finishing activity. Answers that come from the StandIn service are waited on, while refusals
 * made on the screen itself are asserted at once. Several tests share the signed-in shop from
 * SignedInShop.main(); others register their own mobile number. Two private helpers lead from a
 * login screen to the registration or reset screen with an SMS code already sent, and tab switches
 * a main-screen tab and waits for its page.
 */
package andr.members1;

import static andr.members1.StandInSite.fragment;
import static andr.members1.StandInSite.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import andr.members2.HyActivity;
import andr.members2.New_MDInfoActivity;
import andr.members2.New_MDInfoSettingActivity;
import andr.members2.New_SystemSettings;
import andr.members2.New_MainActivity;
import andr.members2.RegisterActivity;
import andr.members2.RegisterActivity1;
import andr.members2.activity.ReconnectionActivity;
import andr.members2.fragment.Fragment_KuCun;
import andr.members2.fragment.Fragment_Personal_Enter;
import andr.members2.fragment.Fragment_Report_Query;
import andr.members2.fragment.Fragment_Service;
import andr.members2.fragment.Fragment_Shop;
import standin.StandIn;

/** Registering, signing in, the trial, resetting a password and the main screen, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {

    static {
        // Runs when the class is loaded, so StandInSite is started before the runner creates the
        // first test instance.
        StandInSite.start();
    }

    @Test
    public void aRegisteredShopSignsInToItsHomeTab() {
        // SignedInShop.main() gives the main activity of the shared signed-in shop, and the home
        // tab's Fragment_Shop must be the visible page right after sign-in.
        New_MainActivity main = SignedInShop.main();
        assertTrue(fragment(main, Fragment_Shop.class).isVisible());
        // The header's shop name must be exactly the company name the shared shop was registered
        // with.
        TextView shopName = (TextView) main.findViewById(R.id.tv_shopName);
        assertEquals(SignedInShop.COMPANY, shopName.getText().toString());
        // Today's turnover as the stand-in adds it up (other tests may have sold in this shop).
        assertTrue(((TextView) main.findViewById(R.id.turnover_money)).getText().toString().matches("\\d+\\.\\d{2}"));
    }

    @Test
    public void theLoginScreenRemembersThePasswordOnlyWhenAsked() {
        // Signing in the shared shop first gives the login screen a previous sign-in to prefill
        // the code and user from.
        SignedInShop.main();
        LoginActivity login = StandInSite.show(LoginActivity.class, null);
        assertEquals(SignedInShop.AUTH_CODE, text(login, R.id.edt_AuthCode));
        assertEquals(SignedInShop.USER, text(login, R.id.edt_UserCode));
        // The box has not been ticked yet, so the password field starts empty even though the code
        // and user are filled.
        assertEquals("", text(login, R.id.edt_Password));
        // Ticked before the sign-in on the next line, so the choice to remember the password is in
        // place when that sign-in runs.
        StandInSite.tap(login.findViewById(R.id.check1));
        SignedInShop.login(login, SignedInShop.AUTH_CODE, SignedInShop.USER, SignedInShop.PASSWORD);
        // A fresh login screen reads what the last sign-in stored, so this time the password is
        // filled in as well.
        LoginActivity again = StandInSite.show(LoginActivity.class, null);
        assertEquals(SignedInShop.PASSWORD, text(again, R.id.edt_Password));
    }

    @Test
    public void loginRefusesAnEmptyCodeOrUserAndShowsTheServicesRefusal() {
        // The shared sign-in leaves every field filled, so each step below empties or changes one
        // field and then puts it back, leaving only that one field at fault.
        SignedInShop.main();
        LoginActivity login = StandInSite.show(LoginActivity.class, null);
        SignedInShop.text(login, R.id.edt_AuthCode, "");
        StandInSite.tap(login, R.id.btn_Login);
        // The empty code is refused on the screen itself: its toast is already the latest one
        // right after the tap, with no wait.
        assertEquals("授权码不能空!", ShadowToast.getTextOfLatestToast());
        // Restores the code, so the next tap fails only on the empty user name.
        SignedInShop.text(login, R.id.edt_AuthCode, SignedInShop.AUTH_CODE);
        SignedInShop.text(login, R.id.edt_UserCode, "");
        StandInSite.tap(login, R.id.btn_Login);
        assertEquals("用户名不能空!", ShadowToast.getTextOfLatestToast());
        SignedInShop.text(login, R.id.edt_UserCode, SignedInShop.USER);
        SignedInShop.text(login, R.id.edt_Password, "wrong");
        StandInSite.tap(login, R.id.btn_Login);
        // A wrong password has to go to the service, so its refusal toast comes later and is
        // waited for, for up to 20000 ms.
        StandInSite.waitFor("the refusal", 20000, () -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal no activity was started, and the login button is enabled again for
        // another try.
        assertNull(StandInSite.nextStarted());
        assertTrue(login.findViewById(R.id.btn_Login).isEnabled());
    }

    /** The registration screen, reached from a login screen's 注册, with the mobile and a password typed and its SMS code sent. */
    private static RegisterActivity1 registrationWithSmsSent(String mobile) {
        LoginActivity login = StandInSite.show(LoginActivity.class, null);
        StandInSite.tap(login, R.id.btn_Register);
        // The login screen starts registration for a result, so the started intent is taken from
        // the login screen's shadow and RegisterActivity1 is shown with it.
        RegisterActivity1 reg = StandInSite.show(RegisterActivity1.class, shadowOf(login).getNextStartedActivityForResult().intent);
        SignedInShop.text(reg, R.id.ed_mobie, mobile);
        SignedInShop.text(reg, R.id.ed_pwd, "pass");
        StandInSite.tap(reg, R.id.tv_btn_check);
        // Returns only once StandIn has an SMS code for this mobile, so callers can read the code
        // back with StandIn.smsCode.
        StandInSite.waitFor("the SMS code", 20000, () -> StandIn.smsCode(mobile) != null);
        return reg;
    }

    @Test
    public void aWrongSmsCodeKeepsRegistrationOnItsFirstPage() {
        // Each registration test uses its own mobile, so their SMS codes and accounts stay apart.
        String mobile = "13800000009";
        RegisterActivity1 reg = registrationWithSmsSent(mobile);
        // Types a code that cannot be the real one: if the real code is 000000, then 111111 is
        // typed, otherwise 000000.
        SignedInShop.text(reg, R.id.ed_check, StandIn.smsCode(mobile).equals("000000") ? "111111" : "000000");
        StandInSite.tap(reg, R.id.tv_register);
        StandInSite.waitFor("the refusal", 20000, () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Page 0 of the pager holds the mobile and code, so staying on it shows the wrong code
        // stopped registration.
        assertEquals(0, ((ViewPager) reg.findViewById(R.id.vp)).getCurrentItem());
    }

    @Test
    public void aRegistrationThatCannotReachTheServiceStopsWaiting() {
        String mobile = "13800000010";
        RegisterActivity1 reg = registrationWithSmsSent(mobile);
        SignedInShop.text(reg, R.id.ed_check, StandIn.smsCode(mobile));
        StandInSite.tap(reg, R.id.tv_register);
        ViewPager vp = (ViewPager) reg.findViewById(R.id.vp);
        // With the right code the pager moves on to page 1, the shop details, once the service has
        // checked the code.
        StandInSite.waitFor("the shop page", 20000, () -> vp.getCurrentItem() == 1);
        // The details page is item 1 of the FragmentPagerAdapter; its view holds the trade picker
        // and the final register button, while the company field is reached through the activity.
        View details = ((android.support.v4.app.FragmentPagerAdapter) vp.getAdapter()).getItem(1).getView();
        SignedInShop.text(reg, R.id.ed_company, "断网店");
        StandInSite.tap(details, R.id.tv_hy);
        // The trade picker is started for a result; HyActivity is shown with that same intent so
        // its answer can be handed back to the registration screen.
        Intent toTrade = shadowOf(reg).getNextStartedActivityForResult().intent;
        HyActivity trade = StandInSite.show(HyActivity.class, toTrade);
        android.support.v7.widget.RecyclerView grid = (android.support.v7.widget.RecyclerView) trade.findViewById(R.id.recycler);
        // The grid fills from the service, and getChildAt(0) would be null before that, so the
        // click waits for at least one child.
        StandInSite.waitFor("the trades", 20000, () -> grid.getChildCount() > 0);
        grid.getChildAt(0).performClick();
        trade.findViewById(R.id.btnEnsure).performClick();
        // Hands the picker's result code and intent back to the registration screen, as the system
        // would when the picker closes.
        shadowOf(reg).receiveResult(toTrade, shadowOf(trade).getResultCode(), shadowOf(trade).getResultIntent());
        // The service can't be reached while 注册 is tapped
        StandInSite.offline(() -> {
            StandInSite.tap(details, R.id.tv_register);
            StandInSite.waitToast("同步服务器时间失败，请重试");
        });
        // After the failed sync the waiting dialog is no longer showing and the pager is still on
        // the details page, so the user can tap 注册 again.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, vp.getCurrentItem());
    }

    @Test
    public void theOlderRegisterScreenRegistersAShop() {
        // This older screen keeps the mobile, code, shop name and trade on one page, with no
        // pager.
        RegisterActivity reg = StandInSite.show(RegisterActivity.class, null);
        // Without a mobile the code is refused and can be asked for again.
        reg.findViewById(R.id.tv_btn_check).performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertTrue(reg.findViewById(R.id.tv_btn_check).isEnabled());
        String mobile = "13800000004";
        SignedInShop.text(reg, R.id.ed_mobie, mobile);
        reg.findViewById(R.id.tv_btn_check).performClick();
        StandInSite.waitFor("the SMS code", 20000, () -> StandIn.smsCode(mobile) != null);
        // The code is read back from StandIn for this mobile, so it matches the code the service
        // sent.
        SignedInShop.text(reg, R.id.ed_check, StandIn.smsCode(mobile));
        SignedInShop.text(reg, R.id.ed_shop_name, "老店");
        reg.findViewById(R.id.tv_hy).performClick();
        Intent toTrade = shadowOf(reg).getNextStartedActivityForResult().intent;
        HyActivity trade = StandInSite.show(HyActivity.class, toTrade);
        android.support.v7.widget.RecyclerView grid = (android.support.v7.widget.RecyclerView) trade.findViewById(R.id.recycler);
        StandInSite.waitFor("the trades", 20000, () -> grid.getChildCount() > 0);
        grid.getChildAt(0).performClick();
        trade.findViewById(R.id.btnEnsure).performClick();
        shadowOf(reg).receiveResult(toTrade, shadowOf(trade).getResultCode(), shadowOf(trade).getResultIntent());
        // The trade picked in HyActivity is written into the tv_hy label; picking the first grid
        // item shows 服务 there.
        assertEquals("服务", text(reg, R.id.tv_hy));
        reg.findViewById(R.id.tv_register).performClick();
        // A successful registration finishes the screen, and its result intent then carries the
        // registered mobile under MobileNo.
        StandInSite.waitFor("the registration", 20000, reg::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertEquals(mobile, shadowOf(reg).getResultIntent().getStringExtra("MobileNo"));
    }

    @Test
    public void theFreeTrialOpensARetailShopWithItsStockTab() {
        LoginActivity login = StandInSite.show(LoginActivity.class, null);
        // The free-trial button opens a dialog of industries; tapping retail_iv in it signs in to
        // a trial shop.
        StandInSite.tap(login, R.id.btn_Enjoy);
        Dialog industry = ShadowDialog.getLatestDialog();
        StandInSite.tap(industry.findViewById(R.id.retail_iv));
        New_MainActivity main = SignedInShop.followMain();
        // Choosing retail leaves trade type 2 in the application's shopInfo, and with it the
        // service tab is labelled 库存 and opens Fragment_KuCun rather than Fragment_Service.
        assertEquals("2", MyApplication.getmDemoApp().shopInfo.getTradeType());
        assertEquals("库存", text(main, R.id.tv_service));
        tab(main, R.id.lly_service, Fragment_KuCun.class);
    }

    @Test
    public void theMainScreensTabsShowTheirPages() {
        New_MainActivity main = SignedInShop.main();
        // Each tab is tapped in turn, and tab waits until that tab's fragment is the visible one.
        tab(main, R.id.lly_service, Fragment_Service.class);
        // The service page's head is filled from the service, so the wait goes on until the text
        // 0位 appears on the screen.
        StandInSite.waitFor("the service head", 20000, () -> StandInSite.texts(main).contains("0位"));
        tab(main, R.id.lly_faxian, Fragment_Report_Query.class);
        // Switching to the report tab must hide the service page, not just add another page over
        // it.
        assertFalse(fragment(main, Fragment_Service.class).isVisible());
        tab(main, R.id.lly_wode, Fragment_Personal_Enter.class);
        tab(main, R.id.lly_home, Fragment_Shop.class);
    }

    @Test
    public void aLostSessionIsRenewedByItself() {
        New_MainActivity main = SignedInShop.main();
        // Ends the sessions StandIn holds while the main screen stays open with the one it had.
        StandIn.endSessions();
        StandInSite.tap(main, R.id.lly_service);
        // The service tab still loads, and no activity (such as ReconnectionActivity) was started,
        // so the app renewed its sign-in without asking the user.
        StandInSite.waitFor("the service head", 20000, () -> StandInSite.texts(main).contains("0位"));
        assertNull(StandInSite.nextStarted());
    }

    /** The reset screen, reached from a login screen's 忘记密码, with the mobile's SMS code filled in. */
    private static SetPassWordActivity resetWithSmsCode(String mobile) {
        LoginActivity login = StandInSite.show(LoginActivity.class, null);
        StandInSite.tap(login, R.id.btn_SetPassWord);
        // The reset screen is reached by following the activity that the 忘记密码 tap starts.
        SetPassWordActivity reset = StandInSite.follow(SetPassWordActivity.class, 20000);
        SignedInShop.text(reset, R.id.edt1, mobile);
        // btn1 asks for the SMS code for the mobile typed into edt1, and edt2 is filled only once
        // StandIn has that code.
        StandInSite.tap(reset, R.id.btn1);
        StandInSite.waitFor("the SMS code", 20000, () -> StandIn.smsCode(mobile) != null);
        SignedInShop.text(reset, R.id.edt2, StandIn.smsCode(mobile));
        return reset;
    }

    @Test
    public void aResetPasswordWorksAndAFailedReloginAsksToReconnect() {
        String mobile = "13800000002";
        LoginActivity login = StandInSite.show(LoginActivity.class, null);
        // Registers a new shop for this mobile with old-pass as its password; the sign-in below
        // then uses boss as the user.
        SignedInShop.register(login, mobile, "old-pass", "二店", "1");
        New_MainActivity main = SignedInShop.login(login, mobile, "boss", "old-pass");
        // The password is reset (from another phone's login screen)
        SetPassWordActivity reset = resetWithSmsCode(mobile);
        SignedInShop.text(reset, R.id.edt3, "new-pass");
        SignedInShop.text(reset, R.id.edt4, "new-pass");
        StandInSite.tap(reset, R.id.btnConfirm);
        // A successful reset finishes the reset screen and shows 操作成功!.
        StandInSite.waitFor("the reset", 20000, reset::isFinishing);
        assertEquals("操作成功!", ShadowToast.getTextOfLatestToast());
        // The session ends: logging in again with the old password fails
        StandIn.endSessions();
        // The service tab needs the service; with the session gone and old-pass no longer valid,
        // the app opens ReconnectionActivity instead of renewing by itself as in
        // aLostSessionIsRenewedByItself.
        StandInSite.tap(main, R.id.lly_service);
        ReconnectionActivity reconnect = StandInSite.follow(ReconnectionActivity.class, 20000);
        // Confirming tries the sign-in again with what the app still holds, and the service
        // refuses it with a wrong-password reply.
        StandInSite.tap(reconnect, R.id.tv_confirm);
        StandInSite.waitFor("the failed reconnection", 20000,
                () -> "重新连接失败：用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Cancelling leads back to a login screen, where the new password signs in.
        StandInSite.tap(reconnect, R.id.tv_cancel);
        LoginActivity back = StandInSite.follow(LoginActivity.class, 20000);
        SignedInShop.login(back, mobile, "boss", "new-pass");
    }

    @Test
    public void aResetPasswordMustNotBeEmpty() {
        SetPassWordActivity reset = resetWithSmsCode("13800000005");
        // Both password fields left empty
        StandInSite.tap(reset, R.id.btnConfirm);
        assertEquals("密码不能为空!", ShadowToast.getTextOfLatestToast());
        // The refusal leaves the reset screen open.
        assertFalse(reset.isFinishing());
    }

    @Test
    public void withSeveralShopsTheUserChoosesOne() {
        String mobile = "13800000003";
        LoginActivity login = StandInSite.show(LoginActivity.class, null);
        SignedInShop.register(login, mobile, "pass3", "总店", "1");
        // The branch is added in 营业设置's 店铺管理
        SignedInShop.entry(SignedInShop.login(login, mobile, "boss", "pass3"), R.id.lly_home, "营业设置");
        StandInSite.tapText(StandInSite.follow(New_SystemSettings.class, 20000), "店铺管理");
        New_MDInfoActivity list = StandInSite.follow(New_MDInfoActivity.class, 20000);
        // btn_right on the shop list starts the shop form for a result, and the form is shown with
        // that intent.
        StandInSite.tap(list, R.id.btn_right);
        New_MDInfoSettingActivity shop = StandInSite.show(New_MDInfoSettingActivity.class, shadowOf(list).getNextStartedActivityForResult().intent);
        SignedInShop.text(shop, R.id.et_ShopName, "分店");
        StandInSite.tap(shop, R.id.bt_save);
        // Saving finishes the form once the service has added 分店 next to 总店.
        StandInSite.waitFor("the new shop", 20000, shop::isFinishing);
        LoginActivity again = StandInSite.show(LoginActivity.class, null);
        // Signs in by hand with the mobile as the authorization code; with two shops the login
        // shows a chooser dialog instead of the main screen.
        SignedInShop.text(again, R.id.edt_AuthCode, mobile);
        SignedInShop.text(again, R.id.edt_UserCode, "boss");
        SignedInShop.text(again, R.id.edt_Password, "pass3");
        StandInSite.tap(again, R.id.btn_Login);
        // The chooser is taken as the latest dialog that is showing and has a sure_tv button.
        StandInSite.waitFor("the shop chooser", 20000, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.sure_tv) != null);
        Dialog chooser = ShadowDialog.getLatestDialog();
        // The shop list is the first child of sure_tv's parent in the chooser's layout.
        ListView shops = (ListView) ((ViewGroup) chooser.findViewById(R.id.sure_tv).getParent()).getChildAt(0);
        // Waits until both rows, 总店 and 分店, are laid out, since only laid-out rows are children to
        // search.
        StandInSite.waitFor("the shops", 20000, () -> shops.getChildCount() == 2);
        // Looks through the rows for the one whose tv_name reads 分店.
        View branch = null;
        for (int i = 0; i < shops.getChildCount(); i++) {
            if ("分店".equals(((TextView) shops.getChildAt(i).findViewById(R.id.tv_name)).getText().toString())) {
                branch = shops.getChildAt(i);
            }
        }
        StandInSite.tap(branch);
        StandInSite.tap(chooser.findViewById(R.id.sure_tv));
        New_MainActivity main = SignedInShop.followMain();
        // The main screen now shows the chosen branch as its shop name.
        assertEquals("分店", text(main, R.id.tv_shopName));
    }

    /** Taps a tab of the main screen and waits for its page. */
    private static void tab(New_MainActivity main, int id, Class<? extends android.support.v4.app.Fragment> page) {
        StandInSite.tap(main, id);
        // The wait is labelled with the fragment's simple class name and holds until that fragment
        // is visible.
        StandInSite.waitFor(page.getSimpleName(), 20000, () -> fragment(main, page).isVisible());
    }
}
