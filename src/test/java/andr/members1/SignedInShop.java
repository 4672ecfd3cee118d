/*
 * Creates the shared signed-in shop that tests reuse, plus helpers that add data through the
 * service while signed in. main() keeps three statics: registered, set once the shared shop has
 * gone through the register screens; signedApp, the Application of the last login; and main, that
 * login's screen. Robolectric gives each test a new Application while statics stay, so main() logs
 * in again whenever the Application has changed or the screen is finishing. register, login and
 * followMain drive real screens and wait through StandInSite; goods, member, payAccount and
 * countCard post forms in the current session and send the shop id read from the application.
 */
package andr.members1;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import andr.members2.HyActivity;
import andr.members2.New_MainActivity;
import andr.members2.RegisterActivity1;
import andr.members2.bean.SYSQXConfig;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import standin.StandIn;

/**
 * Test support: a shop registered through the real register screens (RegisterActivity1's pages,
 * the SMS code read from the stand-in, the industry picked in HyActivity) once per class loader,
 * and signed in through LoginActivity for each test (Robolectric gives each test a fresh
 * application), up to New_MainActivity with its home tab loaded.
 */
public final class SignedInShop {

    static {
        // Starts the service when the class loads, so a test that reaches SignedInShop first still
        // has the site property set.
        StandInSite.start();
    }

    /** The shop's mobile number: its authorisation code. */
    public static final String AUTH_CODE = "13800000001";
    /** The account that registers a shop is its boss. */
    public static final String USER = "boss";
    /**
     * The shared shop's password, used for registering and for every login.
     */
    public static final String PASSWORD = "shop-pass1";
    public static final String COMPANY = "测试商家";

    /**
     * Only true after a complete registration; if register throws, it stays false and the next
     * main() registers again with the same mobile.
     */
    private static boolean registered;
    /**
     * Compared by identity with RuntimeEnvironment.getApplication() to tell whether this test's
     * Application has logged in yet.
     */
    private static Object signedApp;
    private static New_MainActivity main;

    private SignedInShop() {
    }

    /** The main screen of this test's application, signed in (registering the shop first if needed). */
    public static synchronized New_MainActivity main() {
        // synchronized keeps two callers from registering the same mobile twice.
        if (!registered) {
            LoginActivity login = StandInSite.show(LoginActivity.class, null);
            // Trade type "1" keeps the grid's first answer, so register does not switch it to the
            // retail tab.
            register(login, AUTH_CODE, PASSWORD, COMPANY, "1");
            registered = true;
        }
        // A new login is needed in three cases: a new test (new Application), no login yet, or a
        // main screen that is finishing.
        if (signedApp != RuntimeEnvironment.getApplication() || main == null || main.isFinishing()) {
            LoginActivity login = StandInSite.show(LoginActivity.class, null);
            main = login(login, AUTH_CODE, USER, PASSWORD);
            signedApp = RuntimeEnvironment.getApplication();
        }
        return main;
    }

    /** Opens a screen in the signed-in application. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // main() runs first so the screen opens in a signed-in application.
        main();
        // With no intent given, an explicit intent for the screen's class is built from this
        // test's Application.
        return StandInSite.show(screen, intent == null ? new Intent(RuntimeEnvironment.getApplication(), screen) : intent);
    }

    /**
     * Registers a shop from the login screen's register button through RegisterActivity1's pages
     * (mobile and password, SMS code, shop name and the trade of the given HyActivity type,
     * success); back on the login screen the registered account is filled in.
     */
    public static void register(LoginActivity login, String mobile, String password, String company, String tradeType) {
        // The click runs directly, so the button need not be laid out; the for-result intent is
        // popped next and kept for 428.
        login.findViewById(R.id.btn_Register).performClick();
        Intent toRegister = shadowOf(login).getNextStartedActivityForResult().intent;
        RegisterActivity1 reg = StandInSite.show(RegisterActivity1.class, toRegister);
        text(reg, R.id.ed_mobie, mobile);
        text(reg, R.id.ed_pwd, password);
        reg.findViewById(R.id.tv_btn_check).performClick();
        // The typed code must be the one the service recorded for this mobile, so the wait runs
        // until it exists.
        StandInSite.waitFor("the SMS code", 20000, () -> StandIn.smsCode(mobile) != null);
        text(reg, R.id.ed_check, StandIn.smsCode(mobile));
        // tv_register on page 0 checks the code; page() then waits until the pager has moved to
        // page 1.
        reg.findViewById(R.id.tv_register).performClick();
        View details = page(reg, 1);
        ((TextView) details.findViewById(R.id.ed_company)).setText(company);
        details.findViewById(R.id.tv_hy).performClick();
        // The whole IntentForResult is kept; its intent is what receiveResult matches at 423.
        ShadowActivity.IntentForResult toTrade = shadowOf(reg).getNextStartedActivityForResult();
        HyActivity trade = StandInSite.show(HyActivity.class, toTrade.intent);
        RecyclerView grid = (RecyclerView) trade.findViewById(R.id.recycler);
        // Waits both for the adapter's items and for laid-out rows, since getChildAt(0) below
        // needs a row view.
        StandInSite.waitFor("the trades", 20000, () -> grid.getAdapter().getItemCount() > 0 && grid.getChildCount() > 0);
        // Any trade type other than "1" switches to the retail trades.
        if (!"1".equals(tradeType)) {
            // the service trades' answer is in: the retail tab's own answer replaces them
            String service = ((TextView) grid.getChildAt(0)).getText().toString();
            trade.findViewById(R.id.lsRb).performClick();
            // Comparing with the first row's old text makes sure the retail answer has replaced
            // the rows, so the click does not land on a stale service row.
            StandInSite.waitFor("the retail trades", 20000, () -> !service.equals(((TextView) grid.getChildAt(0)).getText().toString()));
        }
        grid.getChildAt(0).performClick();
        trade.findViewById(R.id.btnEnsure).performClick();
        // The test built HyActivity itself, so its result reaches the register screen only when
        // handed over here.
        shadowOf(reg).receiveResult(toTrade.intent, shadowOf(trade).getResultCode(), shadowOf(trade).getResultIntent());
        details.findViewById(R.id.tv_register).performClick();
        View success = page(reg, 2);
        // Page 2 is the success page; it is shown only after the service has registered the shop.
        StandInSite.waitFor("the success page", 20000, () -> success.isShown());
        success.findViewById(R.id.tv_login).performClick();
        shadowOf(login).receiveResult(toRegister, shadowOf(reg).getResultCode(), shadowOf(reg).getResultIntent());
    }

    /** Logs in on the login screen and returns the main screen with its home tab loaded. */
    public static New_MainActivity login(LoginActivity login, String authCode, String user, String password) {
        text(login, R.id.edt_AuthCode, authCode);
        text(login, R.id.edt_UserCode, user);
        text(login, R.id.edt_Password, password);
        // as in a new process, no user's rights are held until this login's arrive
        SYSQXConfig.getInstance().initQX(new ArrayList<>());
        // The click runs directly; followMain then waits for the main screen the login starts.
        login.findViewById(R.id.btn_Login).performClick();
        return followMain();
    }

    /** Follows the app to its main screen and waits for the home tab's figures and the user's rights. */
    public static New_MainActivity followMain() {
        // 30 s for both the main screen's start and its home tab, since each needs answers from
        // the service.
        New_MainActivity m = StandInSite.follow(New_MainActivity.class, 30000);
        TextView turnover = (TextView) m.findViewById(R.id.turnover_money);
        // All three must hold: the turnover text is filled in, the parameter settings are loaded,
        // and rights have arrived; when called from login the rights were emptied at 437, so a
        // non-empty list means this login's rights are in.
        StandInSite.waitFor("the home tab", 30000, () -> turnover.getText().length() > 0
                && MyApplication.getmDemoApp().parameterSetting != null
                && !SYSQXConfig.getInstance().getSysQXBeans().isEmpty());
        return m;
    }

    /**
     * Opens a tab of the main screen by its bar button (R.id.lly_home, lly_service, lly_faxian, lly_wode)
     * and taps the entry of that name on it, as a user does.
     */
    public static void entry(New_MainActivity m, int tab, String name) {
        StandInSite.tap(m, tab);
        // Runs pending fragment transactions so the tap's page is among getFragments().
        m.getSupportFragmentManager().executePendingTransactions();
        android.support.v4.app.Fragment shown = null;
        // When several fragments are visible, the last visible one with a view wins.
        for (android.support.v4.app.Fragment f : m.getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && f.getView() != null) shown = f;
        }
        // tapText fails unless the name is shown exactly; if no fragment is visible, shown stays
        // null and this line throws a NullPointerException.
        StandInSite.tapText(shown.getView(), name);
    }

    /** Taps the home tab's entry of that name and follows the screen it opens. */
    public static <T extends Activity> T home(String name, Class<T> screen) {
        // main() first, so the entry is tapped in this test's signed-in main screen.
        entry(main(), R.id.lly_home, name);
        return StandInSite.follow(screen, 30000);
    }

    /** Types into a field of the screen. */
    public static void text(Activity screen, int id, String value) {
        ((TextView) screen.findViewById(id)).setText(value);
    }

    /** A tag that makes a name or code no other test uses. */
    public static String tag() {
        // The last nine digits of nanoTime: 123456789012345 gives "789012345"; a negative nanoTime
        // gives a leading minus sign.
        return String.valueOf(System.nanoTime() % 1000000000L);
    }

    /** The id of the signed-in shop (store). */
    public static String shop() {
        // Read anew at each call, so it follows the shop the latest login chose.
        return MyApplication.getmDemoApp().mMDInfoBean.ID;
    }

    /** A goods saved with the form the goods screen sends, with opening stock; returns its id. */
    public static String goods(String name, String price, String purPrice, String stock) {
        // Pairs of key and value; Code is made unique with nanoTime, and GoodsStock is a JSON
        // array with one entry that puts the stock quantity in this shop, e.g. stock "10" gives
        // Qty "10".
        return StandInSite.post("21002030103", "Id", "", "Code", "G" + System.nanoTime(), "Name", name, "Status", "true",
                "Price", price, "Vipprice", price, "Purprice", purPrice, "Isgift", "false", "GoodsMode", "0",
                "GoodsStock", "[{\"Qty\":\"" + stock + "\",\"ShopId\":\"" + shop() + "\"}]").getString("Outid");
    }

    /** A member added with the member form's fields (sex 0, this shop) and any more given; returns its id. */
    public static String member(String code, String name, String mobile, String... more) {
        // Fixed fields come first; more must hold whole key and value pairs, since send reads kv[i
        // + 1] for each key.
        List<String> kv = new ArrayList<>(Arrays.asList("Code", code, "Name", name, "Sex", "0", "PhoneNo", mobile, "ShopID", shop()));
        kv.addAll(Arrays.asList(more));
        // post fails the test unless the service reports success.
        return StandInSite.post("210020102", kv.toArray(new String[0])).getString("VipID");
    }

    /** A pay account added as the settings' account form saves one; returns it as the pay screens pick it. */
    public static ChoosePayModeBean payAccount(String name) {
        // An empty ID saves a new account; the list is read afterwards because the save's answer
        // is not used.
        StandInSite.post("21002060303", "ID", "", "Name", name, "Remark", "");
        for (Object o : StandInSite.post("21002060301").getJSONArray("List")) {
            JSONObject t = (JSONObject) o;
            // The first account whose NAME matches is turned into the bean with a JSON round trip;
            // if two share the name, the earlier one wins.
            if (name.equals(t.getString("NAME"))) return JSON.parseObject(t.toJSONString(), ChoosePayModeBean.class);
        }
        // Reached only when the list has no account of that name.
        throw new AssertionError("no pay account " + name);
    }

    /** Count cards of a goods for a member, in the form the count-card recharge (JCRechargeCardActivity) sends. */
    public static void countCard(String vip, String goods, String price, int qty) {
        // One GoodsList entry of qty at price for the goods; the money fields are all "0".
        StandInSite.post("210020112_1", "VipId", vip, "shopid", shop(), "AddMoney", "0", "GiftMoney", "0", "PayTypeID", "",
                "GetIntegral", "0", "GoodsList", "[{\"GoodsId\":\"" + goods + "\",\"Price\":\"" + price + "\",\"Qty\":\""
                        + qty + "\",\"IsInvalid\":\"1\",\"InvalidDate\":\"9999999999999\"}]");
    }

    /** Waits until the register pager shows its page n, and returns that page. */
    private static View page(RegisterActivity1 reg, int n) {
        ViewPager vp = (ViewPager) reg.findViewById(R.id.vp);
        // Waits up to 20 s for the pager to reach page n, so a page the service has not moved to
        // yet is never returned.
        StandInSite.waitFor("register page " + n, 20000, () -> vp.getCurrentItem() == n);
        // The page's root view, which the callers search for their fields and buttons.
        return ((FragmentPagerAdapter) vp.getAdapter()).getItem(n).getView();
    }
}
