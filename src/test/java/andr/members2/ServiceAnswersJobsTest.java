package andr.members2;

import static andr.members1.SignedInShop.shop;
import static andr.members1.SignedInShop.tag;
import static andr.members1.StandInSite.await;
import static andr.members1.StandInSite.post;
import static andr.members1.StandInSite.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import andr.members1.LoginActivity;
import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.SignedInShop;
import andr.members1.StandInSite;
import andr.members2.activity.generalize.GeneralizeMainActivity;
import andr.members2.activity.generalize.GeneralizePosterActivity;
import andr.members2.activity.member.MemberDetailActivity;
import andr.members2.activity.member.MemberQrCodeActivity;
import andr.members2.activity.my.businessmall.BusinessMallActivity;

/** The service's answers made from what the app sent (figures, links, lists), as the screens that show them show them. */
@RunWith(RobolectricTestRunner.class)
public class ServiceAnswersJobsTest {

    static {
        StandInSite.start();
    }

    /**
     * Upper bound in milliseconds for every wait below; a wait that is still unmet after 30 s
     * fails the test.
     */
    static final long WAIT = 30000;
    static final String PASSWORD = "answer-pass1";

    /**
     * Set only by shopWithClerk, to the main screen of the shop it last registered; a test that
     * reads it must call shopWithClerk first.
     */
    static New_MainActivity boss;

    /** Registers a shop of this mobile, logs its boss in (boss) and adds a clerk; returns the clerk's id. */
    static String shopWithClerk(String mobile, String company) {
        // Registration and login each get a new LoginActivity. The mobile is also the login code
        // that aClerkIsOfferedOnlyItsShopsAtLogin types into edt_AuthCode.
        SignedInShop.register(StandInSite.show(LoginActivity.class, null), mobile, PASSWORD, company, "1");
        boss = SignedInShop.login(StandInSite.show(LoginActivity.class, null), mobile, SignedInShop.USER, PASSWORD);
        // The post carries the MD5 of "clerk-pw", the same password that
        // aClerkIsOfferedOnlyItsShopsAtLogin types in plain at login; the clerk's id is read from
        // the answer's "id".
        return post("2100109", "usercode", "clerk", "username", "店员", "password", andr.members1.utils.MD5.getMD5("clerk-pw")).getString("id");
    }

    /** The text of the QR code the image view shows. */
    static String qr(ImageView v) throws Exception {
        // Casts without checking, so callers first make sure drawn(v) holds; otherwise this throws
        // ClassCastException or NullPointerException.
        Bitmap b = ((BitmapDrawable) v.getDrawable()).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        // The stride equals the width, so the rows are packed one after another; the array holds
        // exactly width × height ARGB values in row order.
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // The PURE_BARCODE hint makes the reader treat the whole bitmap as the code itself rather
        // than search a larger scene for it. An image it cannot read throws, which fails the test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px))),
                java.util.Collections.singletonMap(com.google.zxing.DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }

    /** The binding link of the signed-in shop on the stand-in's site. */
    static String shopLink() {
        // For example, company C and shop S give base + "/weixin/vipbind?CompanyID=C&ShopID=S".
        // The poster's code must equal this exactly; a member's code adds "&VipID=" and the
        // member's id.
        return StandInSite.start() + "/weixin/vipbind?CompanyID=" + MyApplication.getmDemoApp().shopInfo.getCompanyID() + "&ShopID=" + shop();
    }

    /** Opens the tab and, once it shows the entry of that name (scrolling the home tab's entries to it), taps it. */
    static void entry(New_MainActivity main, int tab, String name) {
        // The tab is tapped first so that the entry list becomes visible before it is scrolled.
        StandInSite.tap(main, tab);
        android.support.v7.widget.RecyclerView entries = (android.support.v7.widget.RecyclerView) main.findViewById(R.id.recycler);
        // Each poll scrolls the recycler down by 100 px while the name is still off screen. On a
        // tab where the recycler is hidden nothing scrolls, and the poll just waits.
        await(main, name, () -> {
            if (!shows(main, name) && entries.isShown()) entries.scrollBy(0, 100);
            return shows(main, name);
        });
        // The entry is on screen by now, so SignedInShop.entry can tap it.
        SignedInShop.entry(main, tab, name);
    }

    /**
     * True only for a BitmapDrawable that holds a bitmap, which is exactly what qr needs before it
     * casts.
     */
    static boolean drawn(ImageView v) {
        return v.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) v.getDrawable()).getBitmap() != null;
    }

    @Test
    public void thePointsReportCountsAMembersSaleOnce() {
        New_MainActivity main = SignedInShop.main();
        // The report is opened once before the sale to read the baseline figures.
        entry(main, R.id.lly_faxian, "积分变动统计");
        New_VIPIntegralTotalActivity before = StandInSite.follow(New_VIPIntegralTotalActivity.class, WAIT);
        TextView was = (TextView) before.findViewById(R.id.tv_bottom);
        // The count is a whole number, while the points may be negative or have decimals; one or
        // more spaces may separate them.
        Pattern p = Pattern.compile("笔数：(\\d+) +积分：(-?[\\d.]+)");
        // The bottom line has no figures until the report's answer arrives, so the test waits for
        // them before it reads the baseline.
        StandInSite.waitFor("today's points", WAIT, () -> p.matcher(was.getText()).find());
        Matcher m = p.matcher(was.getText());
        assertTrue(m.find());
        // tag() makes the member and goods names unique on every run.
        String vip = SignedInShop.member("P" + tag(), "积分" + tag(), ""), goods = SignedInShop.goods("积分品" + tag(), "20", "5", "9");
        // One goods line of 20 with 13 points (GetIntegral); the report must then show one more
        // entry and 13 more points.
        post("210020516", "ShopId", shop(), "VipId", vip, "IsCheck", "1", "PaytypeId", "", "PayMoney", "20", "GetIntegral", "13",
                "GoodsDetail", "[{\"GoodsId\":\"" + goods + "\",\"Qty\":1,\"Price\":20,\"Discount\":1,\"PayPrice\":20}]");
        // Reopening gives a new report screen that asks the service again, rather than rereading
        // the old screen.
        entry(main, R.id.lly_faxian, "积分变动统计");
        New_VIPIntegralTotalActivity report = StandInSite.follow(New_VIPIntegralTotalActivity.class, WAIT);
        TextView bottom = (TextView) report.findViewById(R.id.tv_bottom);
        // A baseline of count 4 and points 120.5 gives "笔数：5    积分：133.5". BigDecimal adds without
        // floating-point error, and toPlainString avoids exponent form. The four spaces must match
        // the screen exactly.
        String expected = "笔数：" + (Integer.parseInt(m.group(1)) + 1) + "    积分：" + new BigDecimal(m.group(2)).add(new BigDecimal(13)).toPlainString();
        await(report, expected, () -> expected.equals(bottom.getText().toString()));
    }

    @Test
    public void theUserListCountsTheRightsAndShopsSaved() {
        String clerk = shopWithClerk("13800002101", "答复一店");
        // Two rights and, below, one shop are saved for the clerk, so the list must read
        // "已有权限2项,可操作店铺1个".
        post("2100105", "UserID", clerk, "List", "[{\"FunID\":\"562\",\"IsPurview\":\"1\"},{\"FunID\":\"557\",\"IsPurview\":\"1\"}]");
        post("2100108", "userid", clerk, "list", "[{\"ShopID\":\"" + shop() + "\",\"IsPurview\":\"1\"}]");
        // The home entry is opened on boss, the shop that shopWithClerk has just logged in.
        entry(boss, R.id.lly_home, "营业设置");
        New_SystemSettings settings = StandInSite.follow(New_SystemSettings.class, WAIT);
        StandInSite.tap(settings, R.id.ll_YHManage);
        New_UserManagerActivity users = StandInSite.follow(New_UserManagerActivity.class, WAIT);
        await(users, "the clerk's figures", () -> shows(users, "已有权限2项,可操作店铺1个"));
    }

    @Test
    public void aClerkIsOfferedOnlyItsShopsAtLogin() {
        String clerk = shopWithClerk("13800002102", "答复总店");
        // An empty ShopID adds a new shop named "答复分店" beside the head shop.
        post("21002060903", "ShopID", "", "ShopName", "答复分店");
        String branch = null;
        // The new shop's id is looked up by name in the shop list; branch stays null if no entry
        // has that name.
        for (Object o : post("21002060901").getJSONArray("List")) {
            if ("答复分店".equals(((JSONObject) o).getString("SHOPNAME"))) branch = ((JSONObject) o).getString("SHOPID");
        }
        // The clerk is granted only the branch, so the login chooser should offer the branch
        // alone.
        post("2100108", "userid", clerk, "list", "[{\"ShopID\":\"" + branch + "\",\"IsPurview\":\"1\"}]");
        LoginActivity login = StandInSite.show(LoginActivity.class, null);
        SignedInShop.text(login, R.id.edt_AuthCode, "13800002102");
        SignedInShop.text(login, R.id.edt_UserCode, "clerk");
        SignedInShop.text(login, R.id.edt_Password, "clerk-pw");
        StandInSite.tap(login, R.id.btn_Login);
        // The chooser is recognised as the showing dialog that contains sure_tv.
        StandInSite.waitFor("the shop chooser", WAIT, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.sure_tv) != null);
        Dialog chooser = ShadowDialog.getLatestDialog();
        // The chooser's layout is assumed to hold its shop list as the first child of sure_tv's
        // parent.
        ListView shops = (ListView) ((ViewGroup) chooser.findViewById(R.id.sure_tv).getParent()).getChildAt(0);
        StandInSite.waitFor("the clerk's shops", WAIT, () -> shops.getChildCount() > 0);
        // Gives the list time to fill further after its first row appears, so the count is not
        // read halfway through.
        StandInSite.pause(300);
        assertEquals(1, shops.getAdapter().getCount());
        assertEquals("答复分店", ((TextView) shops.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void thePosterDrawsTheShopsQrCode() throws Exception {
        New_MainActivity main = SignedInShop.main();
        // Waits until the app holds the shop's barcode URL before it opens the poster.
        StandInSite.waitFor("the shop's QR code", WAIT, () -> MyApplication.getmDemoApp().shopBarCodeUrl != null);
        StandInSite.tap(main, R.id.lly_wode);
        StandInSite.tap(main, R.id.ll_generalize);
        GeneralizeMainActivity partner = StandInSite.follow(GeneralizeMainActivity.class, WAIT);
        StandInSite.tap(partner, R.id.tv_share);
        StandInSite.tap(ShadowDialog.getLatestDialog().findViewById(R.id.create_poster));
        GeneralizePosterActivity poster = StandInSite.follow(GeneralizePosterActivity.class, WAIT);
        ImageView code = (ImageView) poster.findViewById(R.id.iv_qr_code);
        // The code must be drawn before qr casts and reads it.
        assertTrue(drawn(code));
        assertEquals(shopLink(), qr(code));
    }

    @Test
    public void aMembersWeChatQrCodeIsDrawnFromItsBindingLink() throws Exception {
        SignedInShop.main();
        // The member's code starts with "W" and its name is "微信" followed by that code, so the
        // search below matches only this member.
        String code = "W" + tag(), vip = SignedInShop.member(code, "微信" + code, "");
        VIPManagement1 list = SignedInShop.home("会员管理", VIPManagement1.class);
        StandInSite.type(list, R.id.edt_Search, code);
        ListView lv = (ListView) list.findViewById(R.id.listView);
        // The count comes from the wrapped adapter, so header rows do not count; exactly one
        // member must match.
        await(list, "the member", () -> shows(list, "微信" + code) && StandInSite.wrapped(lv).getCount() == 1);
        // The first data row sits just after the header rows, so its position equals the header
        // count.
        StandInSite.tapItem(lv, lv.getHeaderViewsCount());
        MemberDetailActivity detail = StandInSite.follow(MemberDetailActivity.class, WAIT);
        // "（未绑定）" shows the detail has loaded and the member is not yet bound.
        await(detail, "the detail", () -> shows(detail, "（未绑定）"));
        StandInSite.tap(detail, R.id.ll_vip_binding);
        MemberQrCodeActivity qrCode = StandInSite.follow(MemberQrCodeActivity.class, WAIT);
        ImageView image = (ImageView) qrCode.findViewById(R.id.ll_bg);
        StandInSite.waitFor("the QR code drawn", WAIT, () -> drawn(image));
        // The member's code is the shop's link followed by the member's id.
        assertEquals(shopLink() + "&VipID=" + vip, qr(image));
    }

    @Test
    public void aBookingProjectShowsItsDates() {
        New_MainActivity main = SignedInShop.main();
        String name = "护理" + tag(), goods = SignedInShop.goods(name, "60", "0", "0");
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd");
        // The end is six days after the start (6 × 86,400,000 ms); both are sent as millisecond
        // strings.
        long begin = System.currentTimeMillis(), end = begin + 6 * 86400000L;
        post("210020400", "BeginTime", "" + begin, "EndTime", "" + end, "Price", "60", "ServiceQty", "5", "LimitQty", "2", "Remark", "",
                "GoodsID", goods, "ShopId", shop());
        StandInSite.tap(main, R.id.lly_service);
        StandInSite.tap(main, R.id.ll_book_manage);
        New_BookProjectsActivity projects = StandInSite.follow(New_BookProjectsActivity.class, WAIT);
        // The two days are formatted in the device's default time zone. A project that starts on
        // day D therefore shows "日期：" + D + "至" + the day six days later.
        String dates = "日期：" + day.format(new java.util.Date(begin)) + "至" + day.format(new java.util.Date(end));
        await(projects, dates, () -> shows(projects, name) && shows(projects, dates));
    }

    @Test
    public void aCountsDetailCountsTheGoodsItLeftOut() {
        SignedInShop.main();
        String name = "盘点品" + tag(), counted = SignedInShop.goods(name, "2", "1", "5");
        // Only the counted goods is in the bill (IsAll "0"). The id of the bill's detail is read
        // from "OutBillId".
        String billId = post("210021226", "BillId", "", "ShopId", shop(), "IsAll", "0", "IsCheck", "0", "Remark", "",
                "GoodsList", "[{\"GoodsId\":\"" + counted + "\",\"Qty\":\"3\",\"Price\":\"1\"}]").getString("OutBillId");
        // The same intent opens the detail twice, before and after a second goods is added.
        android.content.Intent detail = new android.content.Intent(MyApplication.getmDemoApp(), andr.members2.activity.kucun.KcpdYpdActivity.class)
                .putExtra("BillID", billId);
        andr.members2.activity.kucun.KcpdYpdActivity before = SignedInShop.open(andr.members2.activity.kucun.KcpdYpdActivity.class, detail);
        Pattern p = Pattern.compile("未盘SKU：(\\d+)");
        // before its answer the screen shows 未盘SKU：0; the counted goods' row shows the answer is in
        await(before, "the count's detail", () -> StandInSite.texts(before).contains(name));
        // Takes the first text that matches "未盘SKU：n" exactly; getAsInt throws if there is none.
        int left = StandInSite.texts(before).stream().map(p::matcher).filter(Matcher::matches).mapToInt(m -> Integer.parseInt(m.group(1))).findFirst().getAsInt();
        // This goods is not in the bill, so reopening the detail should count one more left out.
        SignedInShop.goods("未盘品" + tag(), "2", "1", "5");
        andr.members2.activity.kucun.KcpdYpdActivity after = SignedInShop.open(andr.members2.activity.kucun.KcpdYpdActivity.class, detail);
        await(after, "one more left out", () -> StandInSite.texts(after).contains("未盘SKU：" + (left + 1)));
    }

    @Test
    public void theMallListsTheServicesProducts() {
        New_MainActivity main = SignedInShop.main();
        StandInSite.tap(main, R.id.lly_wode);
        StandInSite.tap(main, R.id.ll_purch);
        BusinessMallActivity mall = StandInSite.follow(BusinessMallActivity.class, WAIT);
        // Both products must show before the test taps a third one.
        await(mall, "the products", () -> shows(mall, "短信包1000条") && shows(mall, "店铺续费一年"));
        StandInSite.tapText(mall, "群发短信1000条");
        PurchDetailsActivity sms = StandInSite.follow(PurchDetailsActivity.class, WAIT);
        // "数量" shows that the purchase detail opened for the tapped product.
        assertTrue(shows(sms, "数量"));
    }
}
