/*
 * Drives the mine tab of the main screen under Robolectric, each test logging the same boss in
 * through the login screen and tapping labelled rows to reach the account, password, mall,
 * promotion, share, feedback and help screens. mine() registers the shop only on its first call,
 * because registered is static, and logs in on every call, so all tests share one account and
 * whatever the service keeps for it; that is why the password test changes the password back
 * before it ends. open() and started() check that a tap launched the expected screen class before
 * showing it with the launching intent. Results that come back asynchronously are awaited with
 * waitFor and the WAIT bound.
 */
package andr.members2;

import static andr.members1.StandInSite.binding;
import static andr.members1.StandInSite.pause;
import static andr.members1.StandInSite.post;
import static andr.members1.StandInSite.text;
import static andr.members1.StandInSite.type;
import static andr.members1.StandInSite.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;

import andr.members1.BuildConfig;
import andr.members1.LoginActivity;
import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.SignedInShop;
import andr.members1.StandInSite;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.databinding.ActivityGeneralizeAccountBinding;
import andr.members1.databinding.ActivityYjShareBinding;
import andr.members2.activity.generalize.GeneralizeAccountActivity;
import andr.members2.activity.generalize.GeneralizeApplyWithdrawActivity;
import andr.members2.activity.generalize.GeneralizeMainActivity;
import andr.members2.activity.generalize.GeneralizeMyClientActivity;
import andr.members2.activity.generalize.GeneralizeMyEarningsActivity;
import andr.members2.activity.generalize.GeneralizePosterActivity;
import andr.members2.activity.my.PurchPrinterActivity;
import andr.members2.activity.my.businessmall.BusinessMallActivity;
import andr.members2.activity.my.businessmall.BusinessMallDetailActivity;
import andr.members2.activity.my.help.HelpDocumentActivity;
import andr.members2.activity.my.help.HelpWebViewActivity;
import andr.members2.fragment.Fragment_Personal_Enter;
import standin.StandIn;

/** The mine tab's jobs from the program's start, on a shop of its own registered through the app's screens. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    static {
        // Runs once when the class loads, before mine() or any test needs StandInSite.
        StandInSite.start();
    }

    /**
     * These are the values register() gives the shop, and later asserts compare screen text with
     * them; for example, the account screen's shop name must equal COMPANY.
     */
    static final String MOBILE = "13800000150", PASSWORD = "mine-pass1", COMPANY = "我的小店";
    /**
     * The upper bound passed to every waitFor call in this class.
     */
    static final long WAIT = 30000;
    /**
     * Being static, this stays true for later tests in the same class loader, so MOBILE is
     * registered only once from here.
     */
    static boolean registered;

    /** Registers this class's shop once per class loader, logs its boss in and opens the mine tab. */
    static Fragment_Personal_Enter mine(String password) {
        if (!registered) {
            SignedInShop.register(StandInSite.show(LoginActivity.class, null), MOBILE, PASSWORD, COMPANY, "1");
            registered = true;
        }
        // The login uses the password given, so a test that changes the password must restore
        // PASSWORD before another test calls mine(PASSWORD).
        return tabOf(SignedInShop.login(StandInSite.show(LoginActivity.class, null), MOBILE, SignedInShop.USER, password));
    }

    /**
     * Taps the mine-tab button, then waits until the fragment manager holds a visible
     * Fragment_Personal_Enter and returns it. Hidden fragments are skipped, so a tab that was not
     * brought up by the tap is not returned. The one-element array lets the lambda store its find,
     * because a lambda may capture only effectively final locals.
     */
    static Fragment_Personal_Enter tabOf(New_MainActivity main) {
        StandInSite.tap(main, R.id.lly_wode);
        Fragment_Personal_Enter[] tab = new Fragment_Personal_Enter[1];
        StandInSite.waitFor("the mine tab", WAIT, () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof Fragment_Personal_Enter && f.isVisible()) tab[0] = (Fragment_Personal_Enter) f;
            }
            return tab[0] != null;
        });
        return tab[0];
    }

    /** Taps the row of the mine tab with that label and shows the screen it starts. */
    static <T extends Activity> T open(Fragment_Personal_Enter tab, String row, Class<T> screen) {
        StandInSite.tapText(tab.getView(), row);
        return started(tab.getActivity(), screen);
    }

    static <T extends Activity> T started(Activity from, Class<T> screen) {
        // Robolectric's getNextStartedActivity removes the intent it returns, so a second
        // started() on the same activity checks the start that followed.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The screen is shown with the recorded intent, so any extras the launcher put in reach
        // it.
        return StandInSite.show(screen, next);
    }

    static boolean dialogShows(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        // This is true only when the latest dialog exists, is still showing and has a view with
        // that text; a dismissed dialog that has the text gives false.
        return d != null && d.isShowing() && withText(d.getWindow().getDecorView(), text) != null;
    }

    @Test
    public void theAccountDetailsAreEditedAndAboutShowsTheVersion() {
        Fragment_Personal_Enter tab = mine(PASSWORD);
        AccountInfoActivity info = open(tab, "账户信息", AccountInfoActivity.class);
        // The account loads asynchronously, so the test waits for the shop name before asserting
        // the other fields.
        StandInSite.waitFor("the account", WAIT, () -> COMPANY.equals(text(info, R.id.tv_shop_name)));
        assertEquals("服务", text(info, R.id.tv_hy));
        StandInSite.tap(info, R.id.btn_right);
        AccountDetailsActivity details = started(info, AccountDetailsActivity.class);
        type(details, R.id.tv_name, "李四");
        type(details, R.id.tv_addr, "人民路1号");
        StandInSite.tap(details, R.id.btn_save);
        // The details screen finishing shows that the save completed. The info screen then
        // reloads, so the new name is awaited rather than asserted at once.
        StandInSite.waitFor("the details saved", WAIT, details::isFinishing);
        StandInSite.waitFor("the account reloaded", WAIT, () -> "李四".equals(text(info, R.id.tv_name)));
        assertEquals("人民路1号", text(info, R.id.tv_addr));
        assertEquals(COMPANY, text(info, R.id.tv_shop_name));

        AccountAboutActivity about = open(tab, "关于", AccountAboutActivity.class);
        // The about screen's version line must end with the build's VERSION_NAME.
        assertTrue(text(about, R.id.tv_bb).endsWith(BuildConfig.VERSION_NAME));
    }

    @Test
    public void thePasswordIsChangedOnlyWithTheOldOne_thenTheUserLogsOutAndInWithTheNew() {
        Fragment_Personal_Enter tab = mine(PASSWORD);
        AccountPWDActivity pwd = open(tab, "密码管理", AccountPWDActivity.class);
        type(pwd, R.id.et_old, "wrong");
        type(pwd, R.id.et_new, "mine-pass2");
        type(pwd, R.id.et_confirm, "mine-pass2");
        pause(1100);
        StandInSite.tap(pwd, R.id.btn_save);
        // The first save has a wrong old password and must be refused with this toast.
        assertEquals("原密码不正确", ShadowToast.getTextOfLatestToast());
        type(pwd, R.id.et_old, PASSWORD);
        // The old password is now right, but the confirmation (mine-pass3) differs from the new
        // one (mine-pass2), so the mismatch toast is the one expected.
        type(pwd, R.id.et_confirm, "mine-pass3");
        StandInSite.tap(pwd, R.id.btn_save);
        assertEquals("两次输入的新密码不一致", ShadowToast.getTextOfLatestToast());
        type(pwd, R.id.et_confirm, "mine-pass2");
        pause(1100);
        StandInSite.tap(pwd, R.id.btn_save);
        StandInSite.waitFor("the password changed", WAIT, pwd::isFinishing);

        // Logging out goes through a confirmation dialog. Its positive button finishes the main
        // screen and starts LoginActivity, which started() then checks.
        StandInSite.tapText(tab.getView(), "退出登录");
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        StandInSite.tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        StandInSite.waitFor("the logout", WAIT, () -> tab.getActivity().isFinishing());
        LoginActivity login = started(tab.getActivity(), LoginActivity.class);
        // Back to the first password for the other tests, the same way
        Fragment_Personal_Enter again = tabOf(SignedInShop.login(login, MOBILE, SignedInShop.USER, "mine-pass2"));
        AccountPWDActivity back = open(again, "密码管理", AccountPWDActivity.class);
        type(back, R.id.et_old, "mine-pass2");
        type(back, R.id.et_new, PASSWORD);
        type(back, R.id.et_confirm, PASSWORD);
        pause(1100);
        StandInSite.tap(back, R.id.btn_save);
        // The finish shows that PASSWORD is in force again for the tests that run after this one.
        StandInSite.waitFor("the password changed back", WAIT, back::isFinishing);
    }

    @Test
    public void theMallShowsServicesAndPrinters_buyingIsThroughCustomerService() {
        Fragment_Personal_Enter tab = mine(PASSWORD);
        BusinessMallActivity mall = open(tab, "购买微信商城", BusinessMallActivity.class);
        // The service list loads asynchronously, so its first item's text is awaited before it is
        // tapped.
        StandInSite.waitFor("the services", WAIT, () -> withText(mall.getWindow().getDecorView(), "独立公众号形象展示与后台运营管理") != null);
        StandInSite.tapText(mall, "独立公众号形象展示与后台运营管理");
        BusinessMallDetailActivity service = started(mall, BusinessMallDetailActivity.class);
        StandInSite.tap(service, R.id.btn);
        // Buying a service opens a dialog that points to customer service instead of starting a
        // purchase.
        assertTrue(dialogShows("开通独立公众号,请联系客服"));

        // Collects the BusinessMallFragment pages in the fragment manager's order. Index 1 is
        // taken as the printers page, so this needs at least two such pages, added in that order.
        java.util.List<Fragment> pages = new java.util.ArrayList<>();
        for (Fragment f : mall.getSupportFragmentManager().getFragments()) {
            if (f instanceof andr.members2.fragment.my.BusinessMallFragment) pages.add(f);
        }
        View printers = pages.get(1).getView();
        StandInSite.waitFor("the printers", WAIT, () -> withText(printers, "体积小、超轻、携带方便") != null);
        StandInSite.tapText(printers, "体积小、超轻、携带方便");
        PurchPrinterActivity printer = started(mall, PurchPrinterActivity.class);
        StandInSite.tap(printer, R.id.btn);
        // A printer, too, is bought only through customer service.
        assertTrue(dialogShows("购买便携式蓝牙小票打印机,请联系客服"));
    }

    @Test
    public void theMallStillShowsPrintersUnderHardwareAfterTheScreenTurns() {
        Fragment_Personal_Enter tab = mine(PASSWORD);
        BusinessMallActivity mall = open(tab, "购买微信商城", BusinessMallActivity.class);
        StandInSite.waitFor("the services", WAIT, () -> withText(mall.getWindow().getDecorView(), "独立公众号形象展示与后台运营管理") != null);
        // The system rebuilds the screen and its pages, as on a rotation
        ActivityController<BusinessMallActivity> screen = ReflectionHelpers.getField(shadowOf(mall), "controller");
        screen.recreate();
        java.util.List<Fragment> pages = new java.util.ArrayList<>();
        // After recreate() the old mall instance is gone, so the pages are looked up from
        // screen.get(), the rebuilt activity.
        for (Fragment f : screen.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof andr.members2.fragment.my.BusinessMallFragment) pages.add(f);
        }
        View printers = pages.get(1).getView();
        StandInSite.waitFor("the printers again", WAIT, () -> withText(printers, "体积小、超轻、携带方便") != null);
        // The rebuilt printers page holds no service text, which shows that the pages were not
        // mixed up when restored.
        assertNull(withText(printers, "独立公众号形象展示与后台运营管理"));
    }

    /** The promotion partner's earnings screen, reached from the mine tab, once it shows nothing earned. */
    private static GeneralizeMyEarningsActivity partnersEarnings() {
        // From the promotion screen, the right button opens the earnings screen.
        Fragment_Personal_Enter tab = mine(PASSWORD);
        GeneralizeMainActivity partner = open(tab, "通用版推广", GeneralizeMainActivity.class);
        StandInSite.tap(partner, R.id.btn_right);
        GeneralizeMyEarningsActivity earnings = started(partner, GeneralizeMyEarningsActivity.class);
        String rmb = earnings.getString(R.string.rmb);
        // For a shop that has earned nothing, the amount reads as the rmb string followed by "0".
        // Waiting for this text ensures the load has finished before callers assert.
        StandInSite.waitFor("the earnings", WAIT, () -> (rmb + "0").equals(text(earnings, R.id.tv_money)));
        return earnings;
    }

    @Test
    public void thePromotionPartnerSeesEarningsClients_savesItsAccount_andCannotWithdrawWhatItHasNotEarned() {
        GeneralizeMyEarningsActivity earnings = partnersEarnings();
        assertEquals(earnings.getString(R.string.rmb) + "0", text(earnings, R.id.tv_total_earning));
        StandInSite.tap(earnings, R.id.ll_my_client);
        GeneralizeMyClientActivity clients = started(earnings, GeneralizeMyClientActivity.class);
        // The client count is awaited because the list loads asynchronously; a new shop has zero
        // clients.
        StandInSite.waitFor("the clients", WAIT, () -> StandInSite.texts(clients).contains("客户总数0"));

        StandInSite.tap(earnings, R.id.tv_withdraw);
        GeneralizeApplyWithdrawActivity apply = started(earnings, GeneralizeApplyWithdrawActivity.class);
        StandInSite.tap(apply, R.id.tv_apply);
        // Applying with no amount earned yields the toast about the 200-yuan minimum.
        assertEquals("最低提现金额200元", ShadowToast.getTextOfLatestToast());
        StandInSite.tap(apply, R.id.btn_right);
        // The account screen is started for a result, so its intent comes from
        // getNextStartedActivityForResult rather than from started().
        GeneralizeAccountActivity account = StandInSite.show(GeneralizeAccountActivity.class,
                shadowOf(apply).getNextStartedActivityForResult().intent);
        ActivityGeneralizeAccountBinding form = binding(account);
        // The phone field shows the registered MOBILE.
        assertEquals(MOBILE, form.tvPhone.getText().toString());
        form.etBankName.setText("工商银行");
        form.etBankCode.setText("6222000011112222");
        form.etBankPeople.setText("张三");
        StandInSite.tap(form.tvGetAuthCode);
        StandInSite.waitFor("the SMS code", WAIT, () -> StandIn.smsCode(MOBILE) != null);
        // Picks a code that cannot equal the one sent: 111111 if the sent code is 000000,
        // otherwise 000000. The first save must therefore be refused.
        form.etAuthCode.setText("000000".equals(StandIn.smsCode(MOBILE)) ? "111111" : "000000");
        pause(1100);
        StandInSite.tap(form.tvSave);
        StandInSite.waitFor("the wrong code refused", WAIT, () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Retypes the code that was actually sent, so the second save succeeds.
        form.etAuthCode.setText(StandIn.smsCode(MOBILE));
        pause(1100);
        StandInSite.tap(form.tvSave);
        StandInSite.waitFor("the account saved", WAIT, account::isFinishing);
        // Reads the saved account back with a direct post to the service and checks the bank name.
        assertEquals("工商银行", post("210021301").getJSONObject("Obj").getString("BankName"));
        // Nothing earned: the service refuses a withdrawal
        HttpBean refused = HttpServer.getInstance().getDt(new HashMap<>(andr.members2.api.ApiParameter.getGeneralizeApplyWithdrawMap("200")));
        assertFalse(refused.success);
        assertEquals("可提现金额不足", refused.message);
    }

    @Test
    public void aSecondDotTypedBesideTheFirstInTheWithdrawAmountIsDropped() {
        GeneralizeMyEarningsActivity earnings = partnersEarnings();
        StandInSite.tap(earnings, R.id.tv_withdraw);
        GeneralizeApplyWithdrawActivity apply = started(earnings, GeneralizeApplyWithdrawActivity.class);
        // Nothing earned, so the field keeps no more than 0
        type(apply, R.id.et_money, "0.0");
        ((EditText) apply.findViewById(R.id.et_money)).getText().insert(2, ".");
        assertEquals("0.0", text(apply, R.id.et_money));
    }

    @Test
    public void sharingGoesBySmsWeChatWithoutItsAppAndQqReportingAnError_thePosterShowsTheShop() {
        Fragment_Personal_Enter tab = mine(PASSWORD);
        StandInSite.tapText(tab.getView(), "分享");
        Dialog share = ShadowDialog.getLatestDialog();
        // The first share option starts an SMS compose intent carrying ShareUtils.defaultTitle as
        // sms_body, then closes the dialog.
        StandInSite.tap(share.findViewById(R.id.ll_1));
        Intent sms = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals("vnd.android-dir/mms-sms", sms.getType());
        assertEquals(andr.members2.utils.share.ShareUtils.defaultTitle, sms.getStringExtra("sms_body"));
        assertFalse(share.isShowing());
        // No WeChat app here: the SDK refuses the request and nothing is opened
        assertFalse(MyApplication.getmDemoApp().mIWXAPI.isWXAppInstalled());
        StandInSite.tapText(tab.getView(), "分享");
        Dialog again = ShadowDialog.getLatestDialog();
        StandInSite.tap(again.findViewById(R.id.ll_3));
        assertFalse(again.isShowing());
        // The SMS intent was already taken from the queue, so null here means the third option
        // started nothing.
        assertNull(shadowOf(tab.getActivity()).getNextStartedActivity());

        GeneralizeMainActivity partner = open(tab, "通用版推广", GeneralizeMainActivity.class);
        StandInSite.tap(partner, R.id.tv_share);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Tapping qq_Friends closes the sheet and starts no activity.
        StandInSite.tap(sheet.findViewById(R.id.qq_Friends));
        assertFalse(sheet.isShowing());
        assertNull(shadowOf(partner).getNextStartedActivity());
        StandInSite.tap(partner, R.id.tv_share);
        // The create_poster option opens the poster screen, which must show COMPANY.
        StandInSite.tap(ShadowDialog.getLatestDialog().findViewById(R.id.create_poster));
        GeneralizePosterActivity poster = started(partner, GeneralizePosterActivity.class);
        assertTrue(StandInSite.texts(poster).contains(COMPANY));
    }

    @Test
    public void feedbackIsSentOnlyWithAnOpinion_helpOpensItsPages() {
        Fragment_Personal_Enter tab = mine(PASSWORD);
        YJShareActivity feedback = open(tab, "佣金查询", YJShareActivity.class);
        ActivityYjShareBinding form = binding(feedback);
        // Saving with the opinion empty is refused with a toast and the screen stays open.
        StandInSite.tap(feedback, R.id.btn_save);
        assertEquals("请填写您的意见哟", ShadowToast.getTextOfLatestToast());
        form.edYj.setText("希望增加报表导出");
        StandInSite.tap(feedback, R.id.btn_save);
        // The screen finishes once the opinion is sent, and the success toast follows.
        StandInSite.waitFor("the feedback sent", WAIT, feedback::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        HelpDocumentActivity help = open(tab, "帮助", HelpDocumentActivity.class);
        StandInSite.tap(help, R.id.ll_help);
        HelpWebViewActivity page = started(help, HelpWebViewActivity.class);
        WebView web = (WebView) page.findViewById(R.id.web_view);
        // The help page's web view must load exactly the url extra it was started with.
        assertEquals(page.getIntent().getStringExtra("url"), shadowOf(web).getLastLoadedUrl());
        StandInSite.tap(help, R.id.ll_spjc);
        Intent video = shadowOf(help).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        // The video row starts an ACTION_VIEW intent to an external web address instead of an app
        // screen.
        assertTrue(video.getDataString().startsWith("http://mp.weixin.qq.com/"));
    }
}
