package andr.members2;

import static andr.members1.SignedInShop.goods;
import static andr.members1.SignedInShop.shop;
import static andr.members1.StandInSite.find;
import static andr.members1.StandInSite.pause;
import static andr.members1.StandInSite.post;
import static andr.members1.StandInSite.shows;
import static andr.members2.SalesJobsTest.WAIT;
import static andr.members2.SalesJobsTest.choosePointsRate;
import static andr.members2.SalesJobsTest.item;
import static andr.members2.SalesJobsTest.refusedByTheValidityCheck;
import static andr.members2.SalesJobsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.SignedInShop;
import andr.members1.StandInSite;
import andr.members2.activity.New_ScanPayActivity;
import andr.members2.activity.New_SYActivity1;
import andr.members2.bean.dianpu.BillBean;
import andr.members2.bean.dianpu.CompanyConfig;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.fragment.sy.SPXFFragment2;

/** Paying: points as part of the payment, the pay-mode screen, scan pay, the older goods pickers. */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest {

    static {
        StandInSite.start();
    }

    private final List<Activity> polling = new ArrayList<>();

    @After
    public void pausePolling() {
        // Runs after each test, passed or failed, so screens opened by one test do not go on into
        // the next.
        StandInSite.leaveAll(polling);
    }

    @Test
    public void aMemberPaysPartOfTheGoodsBillWithPoints_whenTheShopAllowsIt() throws Exception {
        New_MainActivity main = SalesJobsTest.retail();
        SalesJobsTest.payMode("现金");
        String vip = SignedInShop.member("V" + System.nanoTime(), "钱七", "13900000011", "LevelID", "", "BirthDate", "0",
                "Passwd", "", "DepositMoney", "0");
        // These two posts give the new member its money and points; the pay dialog later shows 100
        // as the member's points.
        post("210020111", "ID", vip, "AddMoney", "10", "GiftMoney", "0", "PayTypeID", "");
        post("210020503", "ShopId", shop(), "VipId", vip, "Money", "10", "DiscountMoney", "0", "PaytypeId", "-199", "GetIntegral", "100");
        String name = "果汁" + System.nanoTime() % 100000;
        goods(name, "6", "1", "5");

        // The configuration is an application-wide object, so its points switch and rate are saved
        // here and restored in the finally block.
        CompanyConfig config = MyApplication.getmDemoApp().companyConfig;
        boolean wasOn = config.isISPAYINTEGRAL();
        int wasRate = config.getINTEGRALRATE();
        try {
            // The shop allows paying with points, 10 points for 1 yuan, on the parameter screen.
            SignedInShop.entry(main, R.id.lly_home, "营业设置");
            StandInSite.tapText(StandInSite.follow(New_SystemSettings.class, WAIT), "参数设置");
            ParameterSettingActivity settings = StandInSite.follow(ParameterSettingActivity.class, WAIT);
            // The settings screen keeps its loaded parameters in a private field; reading it by
            // reflection is the only sign that they have arrived before the switch is tapped.
            java.lang.reflect.Field loaded = ParameterSettingActivity.class.getDeclaredField("parameterSetting");
            loaded.setAccessible(true);
            StandInSite.waitFor("the settings loaded", WAIT, () -> loaded.get(settings) != null);
            // The switch is tapped only when it is off, since a tap on a switch that is already on
            // would turn it off.
            if (!config.isISPAYINTEGRAL()) StandInSite.tap(settings, R.id.iv_jfdx);
            ((TextView) settings.findViewById(R.id.ed_jf)).setText("10");
            StandInSite.tap(settings, R.id.reserve_tv);
            StandInSite.waitFor("the settings saved", WAIT, settings::isFinishing);
            // The saved rate reaches the shared configuration: 10 points are worth 1 yuan.
            assertEquals(10, config.getINTEGRALRATE());

            SignedInShop.entry(main, R.id.lly_home, "收银结账");
            New_SYActivity1 sy = StandInSite.follow(New_SYActivity1.class, WAIT);
            polling.add(sy);
            View goodsTab = StandInSite.fragment(sy, SPXFFragment2.class).getView();
            StandInSite.waitFor("the goods listed", WAIT, () -> find(goodsTab, name) != null);
            View line = row(goodsTab, name);
            StandInSite.tap(line, R.id.img_add);
            // Two taps put two units of the juice in the cart.
            StandInSite.tap(line, R.id.img_add);
            StandInSite.tap(goodsTab, R.id.btn);
            // Robolectric records the cart start instead of launching it, so the test adds the
            // member looked up through the service as the HYListbean extra and then shows the cart
            // itself.
            Intent toCart = shadowOf(sy).getNextStartedActivityForResult().intent
                    .putExtra("HYListbean", JSON.parseObject(post("210020104_2", "ID", vip, "obj", "", "objCount", "", "objTime", "")
                            .getString("obj"), HYListbean.class));
            New_SPJZActivity cart = StandInSite.show(New_SPJZActivity.class, toCart);
            choosePointsRate(cart, cart.findViewById(R.id.ll_jfbl));
            pause(1100);
            StandInSite.tap(cart, R.id.btn);
            // The cart's button is refused by the validity check, so the pay step is then started
            // by calling intPay directly.
            refusedByTheValidityCheck();

            cart.intPay();
            // Waits until the latest dialog is shown and its grid lists 现金, which means the pay
            // modes have loaded.
            StandInSite.waitFor("the pay dialog", WAIT, () -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().isShowing() && item(ShadowDialog.getLatestDialog(), "现金") >= 0);
            Dialog pay = ShadowDialog.getLatestDialog();
            assertEquals("100", ((TextView) pay.findViewById(R.id.tv_all_jf)).getText().toString());
            StandInSite.tap(pay.findViewById(R.id.img_use_jf));
            Dialog points = ShadowDialog.getLatestDialog();
            // More points than the member holds are cut to what the member holds.
            ((TextView) points.findViewById(R.id.edt_jf)).setText("300");
            // Typing 300 is capped at the 100 points the member holds; 100 points at 10 per yuan
            // are worth 10.00, as the toast and the money field show.
            assertEquals("最多可以使用100积分抵现10.00元", ShadowToast.getTextOfLatestToast());
            assertEquals("10.00", ((TextView) points.findViewById(R.id.edt_je)).getText().toString());
            // The confirm button gets its listener only after the dialog is bound, so the test
            // waits for it before tapping.
            StandInSite.waitFor("the dialog bound", WAIT, () -> shadowOf((View) points.findViewById(R.id.tv_sure)).getOnClickListener() != null);
            StandInSite.tap(points.findViewById(R.id.tv_sure));
            assertEquals(View.VISIBLE, pay.findViewById(R.id.ll_dx).getVisibility());
            // With 10.00 covered by points, the amount still due starts with 2.
            assertTrue(((TextView) pay.findViewById(R.id.tv_ys)).getText().toString().startsWith("2"));

            GridView grid = (GridView) pay.findViewById(R.id.gridView);
            // A GridView's children are only its visible cells, so the adapter position is turned
            // into a child index; item 5 with first visible 2 is child 3.
            StandInSite.tap(grid.getChildAt(item(pay, "现金") - grid.getFirstVisiblePosition()));
            pause(1100);
            StandInSite.tap(pay.findViewById(R.id.frame_sure));
            PaySuccessActivity done = StandInSite.follow(PaySuccessActivity.class, WAIT);
            BillBean bill = (BillBean) done.getIntent().getSerializableExtra("billBean");
            // The service's stored bill confirms the split: 2.00 paid in money and 100 points
            // used.
            JSONObject kept = post("210020531", "BillId", bill.getBillId()).getJSONObject("Obj");
            assertEquals("2.00", kept.getString("PAYMONEY"));
            assertEquals("100", kept.getString("PAYINTEGRAL"));
        } finally {
            config.setISPAYINTEGRAL(wasOn);
            config.setINTEGRALRATE(wasRate);
        }
    }

    @Test
    public void thePayModeScreenAndScanPay() {
        SignedInShop.main();
        PaymentWay ways = SignedInShop.open(PaymentWay.class, null);
        // The mode's name is the failure message, so a missing mode names itself.
        for (String mode : new String[]{"现金", "刷卡", "微信支付", "支付宝"}) assertTrue(mode, shows(ways, mode));
        ways.findViewById(R.id.btn_right).performClick();
        assertTrue(shows(ways, "新增支付方式"));
        // The first back press returns the flipper from the add form to its first page; the second
        // one closes the screen.
        ways.findViewById(R.id.btn_left).performClick();
        assertEquals(0, ((android.widget.ViewFlipper) ways.findViewById(R.id.tj_content_vf)).getDisplayedChild());
        ways.findViewById(R.id.btn_left).performClick();
        assertTrue(ways.isFinishing());

        // Opening scan pay is a purchase: the service answers unpaid and the screen shows it.
        StandInSite.tapText(SignedInShop.home("营业设置", New_SystemSettings.class), "扫码支付");
        StandInSite.tap(StandInSite.follow(New_ScanPayActivity.class, WAIT), R.id.btn);
        StandInSite.waitFor("the answer", WAIT, () -> "未支付".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The older goods pickers: search, tick a goods, return it to the caller. */
    @Test
    public void theOlderGoodsPickersReturnTheTickedGoods() {
        SignedInShop.main();
        String name = "护手霜" + System.nanoTime() % 100000;
        goods(name, "9", "1", "4");
        // The two pickers return their ticked goods under different extra keys, GoodsBean and
        // GoodsBean1, as the lines below read them.
        New_CountActivity count = pick(New_CountActivity.class, name);
        ArrayList<?> chosen = (ArrayList<?>) shadowOf(count).getResultIntent().getSerializableExtra("GoodsBean");
        assertEquals(name, ((andr.members2.bean.dianpu.GoodsBean) chosen.get(0)).getNAME());
        New_CountActivity1 count1 = pick(New_CountActivity1.class, name);
        chosen = (ArrayList<?>) shadowOf(count1).getResultIntent().getSerializableExtra("GoodsBean1");
        assertEquals(1, chosen.size());
    }

    /** The older goods picker opened again with its pick, as the checkout's 添加 opens it, keeps the pick that is past its first page. */
    @Test
    public void theOlderGoodsPickerOpenedAgainKeepsAPickPastItsFirstPage() {
        SignedInShop.main();
        String name = GoodsJobsTest.unique("护手乳");
        goods(name, "9", "1", "4");
        // Newer goods are listed first: ten more put it past the first page.
        for (int i = 0; i < 10; i++) goods(GoodsJobsTest.unique("润唇膏"), "5", "1", "4");
        New_CountActivity1 first = pick(New_CountActivity1.class, name);
        ArrayList<?> picked = (ArrayList<?>) shadowOf(first).getResultIntent().getSerializableExtra("GoodsBean1");
        // The earlier result is passed back as goodsResult, as the checkout passes it when it
        // opens the picker again.
        New_CountActivity1 again = SignedInShop.open(New_CountActivity1.class,
                new Intent(RuntimeEnvironment.getApplication(), New_CountActivity1.class).putExtra("goodsResult", picked));
        polling.add(again);
        View list = again.findViewById(R.id.listView);
        // StandInSite.wrapped returns the adapter beneath any wrapping the ListView adds, so its
        // beans can be read.
        andr.members2.adapter.newadapter.GoodsAdapter1 rows =
                (andr.members2.adapter.newadapter.GoodsAdapter1) StandInSite.wrapped((android.widget.ListView) list);
        // The first page is complete when ten beans are loaded and the first of them is shown.
        StandInSite.waitFor("the first page", WAIT, () -> rows.getBeans().size() == 10 && find(list, rows.getBeans().get(0).getNAME()) != null);
        String other = rows.getBeans().get(0).getNAME();
        row(list, other).performClick();
        again.findViewById(R.id.btn_Select).performClick();
        List<String> chosen = new ArrayList<>();
        for (Object g : (ArrayList<?>) shadowOf(again).getResultIntent().getSerializableExtra("GoodsBean1")) {
            chosen.add(((andr.members2.bean.lingshou.GoodsBean1) g).getNAME());
        }
        // The result lists the row just ticked first and then the earlier pick that is not on the
        // shown page, so that pick was kept.
        assertEquals("[" + other + ", " + name + "]", chosen.toString());
    }

    <T extends Activity> T pick(Class<T> screen, String name) {
        // Opens the picker, searches for the name, ticks its row, confirms, and checks that the
        // screen finished with RESULT_OK before returning it for its result to be read.
        T picker = SignedInShop.open(screen, null);
        polling.add(picker);
        ((TextView) picker.findViewById(R.id.edt_Search)).setText(name);
        View list = picker.findViewById(R.id.listView);
        // The search reaches the list only after the service answers, so the test waits until a
        // row shows the name.
        StandInSite.waitFor("the goods found", WAIT, () -> find(list, name) != null);
        row(list, name).performClick();
        picker.findViewById(R.id.btn_Select).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        return picker;
    }
}
