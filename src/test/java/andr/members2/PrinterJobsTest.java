package andr.members2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import net.posprinter.service.PosprinterService;

import java.nio.charset.Charset;
import java.util.Collections;

import andr.members1.LoginActivity;
import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.SignedInShop;
import andr.members1.StandInSite;
import andr.members1.databinding.NewActivitySearchListview3Binding;
import andr.members2.bean.PrinterField;
import andr.members2.activity.New_BalanceDetailActivity;
import andr.members2.fragment.Fragment_Personal_Enter;
import andr.members2.utils.Printer;
import andr.members2.utils.SingletonPattern;

/**
 * The printer jobs: a Bluetooth printer found and connected from the mine tab, the test print, and
 * a sale's receipt with the fields chosen in the print settings, read from the POS printer stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PrinterJobsTest {

    static {
        StandInSite.start();
    }

    /**
     * The longest wait, in milliseconds, for any awaited condition.
     */
    static final long WAIT = 30000;
    /**
     * The address of the one bonded printer; the connection test checks that the service connected
     * to this address.
     */
    static final String ADDRESS = "00:11:22:33:44:15";

    /**
     * Static, so the class's own shop is registered only once per run; later calls only log in.
     */
    static boolean registered;

    /** The shop signed in (with ownShop, this class's shop, whose turnover holds only its sales), bound to the printer service as on a device. */
    static New_MainActivity signIn(boolean ownShop) {
        // Makes bindService for PosprinterService return the binder of a new service, so the app
        // gets a printer binder under Robolectric.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), PosprinterService.class), new PosprinterService().onBind(null));
        if (ownShop && !registered) {
            SignedInShop.register(StandInSite.show(LoginActivity.class, null), "13800000160", "print-pass1", "打印小店", "1");
            registered = true;
        }
        // With ownShop the class's own shop is logged in, so its turnover lists only this class's
        // sales; otherwise the shared signed-in shop is used.
        New_MainActivity main = ownShop ? SignedInShop.login(StandInSite.show(LoginActivity.class, null), "13800000160",
                SignedInShop.USER, "print-pass1") : SignedInShop.main();
        // The app sets MyApplication.binder once its bind completes, so nothing prints before this
        // wait.
        StandInSite.waitFor("the printer service", WAIT, () -> MyApplication.binder != null);
        return main;
    }

    /** Bluetooth on, with one paired printer. */
    static BluetoothDevice pairedPrinter() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Bluetooth must be on; the no-printer test turns it off to reach the request to enable
        // it.
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(ADDRESS);
        shadowOf(device).setName("POS-58");
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
        // The bonded set holds only this device, so tapPrinter's list has exactly one entry.
        shadowOf(adapter).setBondedDevices(Collections.singleton(device));
        return device;
    }

    /**
     * Decodes each chunk the printer service was sent as GB2312 and joins them, giving the text
     * printed since the last clearSentData.
     */
    static String printed() {
        StringBuilder sb = new StringBuilder();
        for (byte[] b : PosprinterService.sentData()) sb.append(new String(b, Charset.forName("GB2312")));
        return sb.toString();
    }

    static void tapPrinter(PrintNewActivity screen) {
        ListView bonded = (ListView) screen.findViewById(R.id.lv_bonded);
        // Waits until the bonded list is filled, then taps its only entry.
        StandInSite.waitFor("the paired printer listed", WAIT, () -> bonded.getAdapter().getCount() == 1);
        StandInSite.tapItem(bonded, 0);
    }

    /** The print settings, tapped from the home tab's 营业设置 menu (打印机设置). */
    static PrintSettingActivity printSettings(New_MainActivity main) {
        SignedInShop.entry(main, R.id.lly_home, "营业设置");
        StandInSite.tapText(StandInSite.follow(New_SystemSettings.class, WAIT), "打印机设置");
        return StandInSite.follow(PrintSettingActivity.class, WAIT);
    }

    @Test
    public void aPrinterIsFoundAndConnectedFromTheMineTab_theTestPrintReachesIt() {
        New_MainActivity main = signIn(false);
        pairedPrinter();
        Fragment_Personal_Enter tab = MineJobsTest.tabOf(main);
        PrintNewActivity screen = MineJobsTest.open(tab, "打印机", PrintNewActivity.class);
        // A printer found by the scan is listed among the unpaired ones, once
        BluetoothDevice found = ShadowBluetoothDevice.newInstance("00:11:22:33:44:16");
        Intent broadcast = new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, found);
        // The same device is announced twice; the unpaired list must still hold it once.
        screen.sendBroadcast(broadcast);
        screen.sendBroadcast(broadcast);
        ListView unpaired = (ListView) screen.findViewById(R.id.lv_unmated);
        StandInSite.waitFor("the found printer", WAIT, () -> unpaired.getAdapter().getCount() == 1);

        tapPrinter(screen);
        StandInSite.waitFor("the printer connected", WAIT, () -> MyApplication.getmDemoApp().isConnect());
        assertEquals(ADDRESS, PosprinterService.connectedAddress());

        PrintSettingActivity settings = printSettings(main);
        assertEquals("已连接", ((TextView) settings.findViewById(R.id.connect_print_tv)).getText().toString());
        assertEquals("POS-58", ((TextView) settings.findViewById(R.id.tv_select_printer)).getText().toString());
        // Cleared so the wait below matches only the test print's output.
        PosprinterService.clearSentData();
        StandInSite.tapText(settings, "打印测试");
        StandInSite.waitFor("the test print", WAIT, () -> printed().contains("打印测试"));
    }

    @Test
    public void aSaleReceiptHoldsTheBillAndOnlyTheFieldsChecked() throws Exception {
        New_MainActivity main = signIn(true);
        pairedPrinter();
        // A quick sale with the remark 少冰; the receipt must carry its bill number and remark.
        String billId = StandInSite.post("210020501", "ShopId", MyApplication.getmDemoApp().mMDInfoBean.ID, "Money", "12.5",
                "DiscountMoney", "0", "PaytypeId", "", "Remark", "少冰").getString("BillId");
        PrintSettingActivity settings = printSettings(main);
        // Field 1 is the shop's phone; it is shared application state, checked on at the start and
        // set back on in the finally block.
        PrinterField phone = MyApplication.getmDemoApp().getConfigurablePrinterField().getPrinterFields().get(1);
        assertTrue(phone.isCheck());
        try {
            String first = receipt(main, billId);
            assertTrue(first, first.contains("XF" + billId) && first.contains("少冰") && first.contains("联系电话"));
            assertTrue(first, first.contains(MyApplication.getmDemoApp().shopInfo.getCompanyName()));
            // The shop's phone unchecked in the print settings: the next receipt leaves it out
            RecyclerView fields = (RecyclerView) settings.findViewById(R.id.recycler);
            // The row's view holder exists only once the RecyclerView has laid it out.
            StandInSite.waitFor("the fields", WAIT, () -> fields.findViewHolderForAdapterPosition(1) != null);
            View row = fields.findViewHolderForAdapterPosition(1).itemView;
            assertEquals("店铺电话", ((TextView) row.findViewById(R.id.title)).getText().toString());
            // The switch updates the shared field at once, so the next receipt leaves out the
            // phone line.
            StandInSite.tap(row, R.id.iv_switch);
            assertFalse(phone.isCheck());
            String second = receipt(main, billId);
            assertTrue(second, second.contains("XF" + billId) && !second.contains("联系电话"));
        } finally {
            phone.setCheck(true);
        }
    }

    /**
     * The receipt of a quick sale printed from today's turnover (营业额 on the home tab): its row, then 打印; with no
     * printer connected, the print screen opens with the bill and the printer is tapped there.
     */
    static String receipt(New_MainActivity main, String billId) throws Exception {
        SignedInShop.entry(main, R.id.lly_home, "营业额");
        View rows = StandInSite.follow(New_BalanceDetailActivity.class, WAIT).findViewById(R.id.recyclerview);
        StandInSite.waitFor("the bill listed", WAIT, () -> StandInSite.withText(rows, "No:XF" + billId) != null);
        StandInSite.tapText(rows, "No:XF" + billId);
        // Read before printing: without a connection, 打印 opens the print screen instead of
        // printing at once.
        boolean connected = MyApplication.getmDemoApp().isConnect();
        // Cleared so printed() returns only this receipt.
        PosprinterService.clearSentData();
        StandInSite.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "打印");
        if (!connected) print(StandInSite.follow(PrintNewActivity.class, WAIT));
        StandInSite.waitFor("the receipt", WAIT, () -> printed().contains("XF" + billId));
        return printed();
    }

    /** A member's balance adjustment saved with its print box ticked prints the adjustment slip. */
    @Test
    public void aBalanceAdjustmentSavedWithPrintTickedPrintsItsSlip() {
        New_MainActivity main = signIn(false);
        pairedPrinter();
        // The code combines micro-second digits, at most six, with PJ to stay apart from other
        // tests' members.
        String code = "PJ" + System.nanoTime() / 1000 % 1000000;
        MemberJobsTest.member(code, "印小二", "");
        andr.members2.activity.member.MemberDetailActivity detail = MemberJobsTest.detail(main, code, "印小二");
        StandInSite.tapText(detail.findViewById(R.id.gv), "余额调整");
        New_HYYETZActivity money = StandInSite.follow(New_HYYETZActivity.class, WAIT);
        StandInSite.type(money, R.id.etPrice, "30");
        android.widget.CheckBox print = (android.widget.CheckBox) money.findViewById(R.id.check_print);
        // The box is tapped only when it is unticked, so the slip is always asked for.
        if (!print.isChecked()) StandInSite.tap(print);
        // Read before saving, since saving without a connection opens the print screen.
        boolean connected = MyApplication.getmDemoApp().isConnect();
        PosprinterService.clearSentData();
        StandInSite.pause(1200);
        StandInSite.tap(money, R.id.bt_save);
        StandInSite.waitFor("the adjustment saved", WAIT, money::isFinishing);
        // With no connection, the printer is tapped on the print screen the save opened.
        if (!connected) tapPrinter(StandInSite.follow(PrintNewActivity.class, WAIT));
        // The slip must carry its title and the adjusted amount of 30.
        StandInSite.waitFor("the slip", WAIT, () -> printed().contains("余额调整") && printed().contains("调整余额：30"));
    }

    /** Taps the printer on the print screen once its bill is loaded. */
    static void print(PrintNewActivity screen) throws Exception {
        // The screen's presenter and its datas field are private; datas is set once the bill
        // arrives, and tapping the printer earlier would print without it.
        java.lang.reflect.Field presenter = PrintNewActivity.class.getDeclaredField("presenter");
        presenter.setAccessible(true);
        Object p = presenter.get(screen);
        java.lang.reflect.Field datas = p.getClass().getDeclaredField("datas");
        datas.setAccessible(true);
        StandInSite.waitFor("the bill loaded", WAIT, () -> datas.get(p) != null);
        tapPrinter(screen);
    }

    @Test
    public void withoutAConnectedPrinterNothingIsPrinted() {
        New_MainActivity main = signIn(false);
        // Cleared so the final check can prove that nothing was sent in this test.
        PosprinterService.clearSentData();
        // Not connected: the test print is refused
        PrintSettingActivity settings = printSettings(main);
        assertEquals("未连接", ((TextView) settings.findViewById(R.id.connect_print_tv)).getText().toString());
        StandInSite.tapText(settings, "打印测试");
        assertEquals("请先连接打印机", ShadowToast.getTextOfLatestToast());
        // A printer that cannot be reached does not connect
        new Printer().connectDevice(new andr.members2.bean.BluetoothBean("gone", "not-an-address"), ok -> { });
        StandInSite.waitFor("the failed connection", WAIT, () -> "连接失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(MyApplication.getmDemoApp().isConnect());
        // Bluetooth off: the printer screen asks to switch it on
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        StandInSite.tapText(settings, "打印机");
        PrintNewActivity screen = StandInSite.follow(PrintNewActivity.class, WAIT);
        // With Bluetooth off, the print screen asks for it to be enabled through an activity
        // started for a result.
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(screen).getNextStartedActivityForResult().intent.getAction());
        assertTrue(PosprinterService.sentData().isEmpty());
    }

    @Test
    public void labelsPrintedAgainFromThePrinterScreen_theConnectingProgressGoesAway() {
        signIn(false);
        pairedPrinter();
        String name = GoodsJobsTest.unique("标签糖");
        SignedInShop.goods(name, "2.5", "1", "1");
        // A label printer left connected is switched off: its labels fail and it is no longer taken as connected
        if (SingletonPattern.getInstance().getTmPrinter().isConnect()) {
            MyApplication.binder.disconnectCurrentPort(null);
            labels(name);
            StandInSite.waitToast("打印失败，请重新连接打印机");
        }
        labels(name);
        PrintNewActivity screen = StandInSite.follow(PrintNewActivity.class, WAIT);
        // Cleared so the wait matches only the labels printed by this tap.
        PosprinterService.clearSentData();
        tapPrinter(screen);
        StandInSite.waitFor("the labels", WAIT, () -> printed().contains(name));
        // The printer tapped again, now connected: the labels print again and the screen is not left connecting
        PosprinterService.clearSentData();
        // A second tap on the already connected printer prints again; the progress dialog it
        // showed must be closed afterwards.
        tapPrinter(screen);
        StandInSite.waitFor("the labels again", WAIT, () -> printed().contains(name));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The goods' labels: the goods list's 打印条码, the goods searched and ticked, 打印条码, then 确定. */
    static void labels(String name) {
        // Opens the goods list on that name and taps 打印条码.
        StandInSite.tapText(GoodsJobsTest.goodsList(name), "打印条码");
        New_SPDYGLActivity choose = StandInSite.follow(New_SPDYGLActivity.class, WAIT);
        NewActivitySearchListview3Binding bar = StandInSite.binding(choose);
        ((TextView) bar.include.getRoot().findViewById(R.id.edt_Search)).setText(name);
        // Waits until the search lists only this goods, so select-all ticks only it.
        StandInSite.waitFor("the goods listed", WAIT, () -> GoodsJobsTest.listed(choose).equals(Collections.singletonList(name)));
        StandInSite.tap(bar.layoutSelectAll);
        StandInSite.tap(bar.tvPrint);
        // The dialog's 确定 starts the print; without a connected label printer it leads to the
        // print screen.
        StandInSite.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_ensure);
    }
}
