package andr.members2;

import static andr.members1.SignedInShop.goods;
import static andr.members1.StandInSite.binding;
import static andr.members1.StandInSite.post;
import static andr.members1.StandInSite.shows;
import static andr.members1.StandInSite.pause;

import static andr.members1.StandInSite.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.SignedInShop;
import andr.members1.StandInSite;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.databinding.ActivityAddCgrkBinding;
import andr.members1.databinding.FragmentAddGoodsBinding;
import andr.members2.activity.kucun.CgrkAddActivity;
import andr.members2.activity.kucun.GysEditActivity;
import andr.members2.activity.kucun.GysListActivity;
import andr.members2.activity.kucun.KcpdEditActivity;
import andr.members2.activity.kucun.KcpdYpdActivity;
import andr.members2.activity.shop.good.AddGoodsActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.kucun.GysListBean;
import andr.members2.bean.lingshou.GoodsBean1;

/** The goods and stock jobs through their screens, on the cloud-service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GoodsJobsTest {

    static {
        StandInSite.start();
    }

    /**
     * Time limit in milliseconds handed to every wait and follow in this class.
     */
    static final long WAIT = 30000;

    /** A name no other test uses. */
    static String unique(String name) {
        // Adds the current time in microseconds modulo a million, a suffix from 0 to 999999. For
        // example, a nanoTime of 12345678901 gives 12345678, then 345678, so the name becomes
        // 绿茶饮料345678.
        return name + (System.nanoTime() / 1000 % 1000000);
    }

    /** The names the goods list shows. */
    static List<String> listed(Activity list) {
        android.widget.ListView rows = (android.widget.ListView) list.findViewById(R.id.listView);
        // Assumes the list is wrapped in a HeaderViewListAdapter whose inner adapter is an
        // SPBeanAdapter, or the casts throw. The names come from the adapter's beans and not from
        // the drawn rows, so rows off screen count too.
        android.widget.ListAdapter adapter = ((android.widget.HeaderViewListAdapter) rows.getAdapter()).getWrappedAdapter();
        List<String> names = new java.util.ArrayList<>();
        for (andr.members2.bean.lingshou.SPGLBean row : ((andr.members2.adapter.newadapter.SPBeanAdapter) adapter).getBeans()) {
            names.add(row.getNAME());
        }
        return names;
    }

    /** Taps the title bar's action of that menu item. */
    static void action(Activity screen, int item) {
        // Finds the toolbar's action button for the menu item and taps it, as a user would.
        StandInSite.tap(actionView(screen.findViewById(R.id.toolbar), item));
    }

    private static android.view.View actionView(android.view.View v, int item) {
        // A depth-first search: returns v when it is an ActionMenuItemView for the item, otherwise
        // searches each child in order and returns the first match, or null when nothing under v
        // matches.
        if (v instanceof android.support.v7.view.menu.ActionMenuItemView
                && ((android.support.v7.view.menu.ActionMenuItemView) v).getItemData().getItemId() == item) return v;
        // The loop runs only for a ViewGroup; a leaf view that is not the wanted item falls
        // through to null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            android.view.View found = actionView(((ViewGroup) v).getChildAt(i), item);
            if (found != null) return found;
        }
        return null;
    }

    /** The goods list as the home tab's 商品管理 opens it, searched for the name. */
    static New_SPGLActivity goodsList(String name) {
        New_SPGLActivity list = SignedInShop.home("商品管理", New_SPGLActivity.class);
        ((android.widget.TextView) ((andr.members1.databinding.NewActivitySearchListview3Binding) binding(list)).include.getRoot()
                .findViewById(R.id.edt_Search)).setText(name);
        // The text set in the search box inside the bar's include drives the list's query; the
        // method returns only once the name is among the listed beans.
        StandInSite.waitFor("the goods listed", WAIT, () -> listed(list).contains(name));
        return list;
    }

    /** The goods form as the goods list's add image opens it. */
    static AddGoodsActivity addGoods(New_MainActivity main) {
        SignedInShop.entry(main, R.id.lly_home, "商品管理");
        New_SPGLActivity list = StandInSite.follow(New_SPGLActivity.class, WAIT);
        // The add image sits in the search bar's include binding, not in the list's own layout.
        StandInSite.tap(((andr.members1.databinding.NewActivitySearchListview3Binding) binding(list)).include.imgAdd);
        return StandInSite.follow(AddGoodsActivity.class, WAIT);
    }

    /** Taps a goods' row on the goods list and follows its detail. */
    static New_SPDetailsActivity detail(String name) {
        // Taps the row that shows the name and follows the detail screen it starts.
        StandInSite.tapText(goodsList(name).findViewById(R.id.listView), name);
        return StandInSite.follow(New_SPDetailsActivity.class, WAIT);
    }

    static String stock(String goodsId) {
        return post("21002030102", "ID", goodsId, "ShopId", MyApplication.getmDemoApp().mMDInfoBean.ID)
                .getJSONObject("obj").getString("STOCKQTY");
    }

    @Test
    public void goodsAddedShowInTheGoodsListAndTheirDetail() {
        String name = unique("绿茶饮料");
        // The goods list's add button opens AddGoodsActivity.
        AddGoodsActivity add = addGoods(SignedInShop.main());
        // The form's fields sit in the activity's first fragment and are reached through that
        // fragment view's data binding.
        Fragment page = add.getSupportFragmentManager().getFragments().get(0);
        FragmentAddGoodsBinding form = DataBindingUtil.getBinding(page.getView());
        pause(1500);
        form.etGoodsname.setText(name);
        // Fills in a code only when the form left the field empty, so a code the form already
        // filled in is kept.
        if (form.tvCode.getText().length() == 0) form.tvCode.setText("LC" + System.nanoTime());
        form.etSellprice.setText("3.5");
        form.etCostprice.setText("2");
        form.etInitialInventory.setText("10");
        StandInSite.tap(add, R.id.btn);
        // The form finishing is taken as the save having gone through.
        StandInSite.waitFor("the goods saved", WAIT, add::isFinishing);
        New_SPDetailsActivity detail = detail(name);
        // Both the sale price 3.5 and the initial stock 10 typed in above must appear on the
        // detail screen.
        StandInSite.waitFor("the detail", WAIT, () -> shows(detail, name) && shows(detail, "3.5") && shows(detail, "10"));
    }

    @Test
    public void theGoodsListSearchesScansAndFilters() {
        SignedInShop.main();
        String name = unique("搜索茶");
        String id = goods(name, "4", "2.5", "4");
        String code = post("21002030102", "ID", id, "ShopId", MyApplication.getmDemoApp().mMDInfoBean.ID).getJSONObject("obj").getString("CODE");
        // The shop tab opens the goods list with its filter bar.
        New_SPGLActivity list = SignedInShop.home("商品管理", New_SPGLActivity.class);
        andr.members1.databinding.NewActivitySearchListview3Binding form = binding(list);
        android.widget.EditText search = (android.widget.EditText) form.include.getRoot().findViewById(R.id.edt_Search);
        search.setText(name);
        // Only this goods matches the name. With 4 in stock at a cost of 2.5, the head awaited
        // next reads a stock of 4 and a total cost of 4 × 2.5 = 10.00.
        StandInSite.waitFor("the goods found by name", WAIT, () -> listed(list).equals(Collections.singletonList(name)));
        // The head adds up the stock and its cost.
        StandInSite.waitFor("the totals", WAIT, () -> form.tv2.getText().toString().equals("共1种商品,库存数4,总成本10.00"));

        // The scan button is inside the search bar and starts the QR scanner for a result.
        StandInSite.tap(form.include.getRoot(), R.id.btn_nfc);
        Intent scan = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(andr.qr_codescan.QRScanActivity.class.getName(), scan.getComponent().getClassName());
        search.setText(name + "无");
        StandInSite.waitFor("nothing found", WAIT, () -> form.tv2.getText().toString().startsWith("共0种商品"));
        // The search was first changed to match nothing, so the goods listed again can only come
        // from the scanned code, handed back under the result extra.
        shadowOf(list).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", code));
        StandInSite.waitFor("the goods found by its scanned code", WAIT, () -> listed(list).equals(Collections.singletonList(name)));

        // Filtered to stopped goods, the goods in use is no longer listed.
        StandInSite.tap(list, R.id.tvSX);
        ViewGroup panel = (ViewGroup) list.findViewById(R.id.rl_filter);
        android.support.v7.widget.RecyclerView options = (android.support.v7.widget.RecyclerView) panel.findViewById(R.id.recycler);
        // Waits until the filter options have loaded past position 5.
        StandInSite.waitFor("the filter panel", WAIT, () -> options.getAdapter().getItemCount() > 5);
        options.scrollToPosition(5); // scrolled to the status row, as a user does
        // The RecyclerView lays out only the rows near the visible ones, so the status row has to
        // be scrolled into range before its 停用 text can be tapped.
        StandInSite.tapText(panel, "停用");
        StandInSite.tap(panel, R.id.ensure_tv);
        // The goods just created is in use, so filtering to stopped goods leaves zero in both the
        // head and the list.
        StandInSite.waitFor("the filtered list", WAIT, () -> form.tv2.getText().toString().startsWith("共0种商品"));
        assertTrue(listed(list).isEmpty());
    }

    @Test
    public void aGoodsDetailShowsItsPictureAndIsDeletedOnlyWhenItsStockIsConfirmed() {
        SignedInShop.main();
        String name = unique("删除水");
        String id = goods(name, "2", "1", "5");
        New_SPDetailsActivity detail = detail(name);
        StandInSite.waitFor("the detail", WAIT, () -> shows(detail, name));

        StandInSite.tap(detail, R.id.iv_imageID);
        // The picture screen is a plain start, not a start for a result.
        Intent toPicture = shadowOf(detail).getNextStartedActivity();
        // The expected extra is the site address, then /resources/goodsimage/, then the goods ID
        // and .png.
        assertEquals(andr.members1.data.MData.SITE + "/resources/goodsimage/" + id + ".png", toPicture.getStringExtra("picture"));
        andr.members2.activity.New_ShowPictureActivity picture = StandInSite.show(andr.members2.activity.New_ShowPictureActivity.class, toPicture);
        // Tapping the picture's layout closes the picture screen.
        StandInSite.tap(((andr.members1.databinding.NewActivityShowPictureBinding) binding(picture)).constrain);
        assertTrue(picture.isFinishing());

        StandInSite.tap(detail, R.id.img_add);
        AddGoodsActivity edit = StandInSite.follow(AddGoodsActivity.class, WAIT);
        pause(1100);
        StandInSite.tap(edit, R.id.btn_delete);
        // The delete first shows a progress dialog while it checks the stock: wait for the question itself.
        StandInSite.waitFor("the stock question", WAIT, () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()
                && withText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                        "该商品已有库存记录，确定要删除吗？") != null);
        // Read only after the wait, so it is the question dialog and not the progress dialog.
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(withText(ask.getWindow().getDecorView(), "该商品已有库存记录，确定要删除吗？") != null);
        assertFalse(edit.isFinishing());
        assertEquals(name, post("21002030102", "ID", id, "ShopId", "").getJSONObject("obj").getString("NAME"));
        // Confirming in the question's own layout deletes the goods and closes the form.
        StandInSite.tap(ask.findViewById(R.id.tv_sure_bh));
        StandInSite.waitFor("the goods deleted", WAIT, edit::isFinishing);
        java.util.HashMap<String, Object> get = new java.util.HashMap<>();
        get.put("InterfaceCode", "21002030102");
        get.put("ID", id);
        // Fetching the goods by ID through HttpServer must fail once it is deleted.
        assertFalse(HttpServer.getInstance().getDt(get).success);
    }

    @Test
    public void categoriesAndUnitsAreAddedAndListed_aCategoryInUseStays() {
        // The goods form's category and unit rows open the category and unit screens.
        AddGoodsActivity goodsForm = addGoods(SignedInShop.main());
        android.view.View fields = goodsForm.getSupportFragmentManager().getFragments().get(0).getView();
        // The category row belongs to the form fragment, so the tap is made on the fragment's
        // view.
        StandInSite.tap(fields, R.id.layout_goods_type);
        ShopTypeActivity types = StandInSite.follow(ShopTypeActivity.class, WAIT);
        StandInSite.tap(types, R.id.add_img);
        ShopTypeEditAddActivity edit = StandInSite.follow(ShopTypeEditAddActivity.class, WAIT);
        pause(1200);
        // Saving with an empty name is refused with a toast, and the screen stays open for the
        // name to be typed.
        StandInSite.tap(edit, R.id.btn_right);
        assertEquals("请输入分类名", ShadowToast.getTextOfLatestToast());
        pause(1200);
        ((android.widget.TextView) ((andr.members1.databinding.ActivityShopTypeEditAddBinding) binding(edit)).typeName).setText("饮品");
        // The name 饮品 is now in the field, so this save goes through and closes the screen.
        StandInSite.tap(edit, R.id.btn_right);
        StandInSite.waitFor("the category saved", WAIT, edit::isFinishing);
        StandInSite.waitFor("the category listed", WAIT, () -> shows(types, "饮品"));

        StandInSite.tap(fields, R.id.ll_SPUnit);
        New_SPUnitActivity units = StandInSite.follow(New_SPUnitActivity.class, WAIT);
        StandInSite.tap(units, R.id.btn_right);
        // The unit screen's add button raises an AlertDialog whose content view is the name field
        // itself.
        android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.EditText name = (android.widget.EditText) shadowOf(dialog).getView();
        name.setText("瓶");
        StandInSite.tap(dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        StandInSite.waitFor("the unit listed", WAIT, () -> shows(units, "瓶"));

        // A category that goods use cannot be deleted.
        String typeId = post("21002030104", "PID", "", "PN", "1").getJSONObject("PageData").getJSONArray("DataArr")
                .getJSONObject(0).getString("ID");
        String shop = MyApplication.getmDemoApp().mMDInfoBean.ID;
        // Puts goods in the first category on page 1 of the category list (empty PID), so that
        // category is in use; the list is not empty because 饮品 was just added.
        post("21002030103", "Id", "", "Code", "T" + System.nanoTime(), "Name", "红茶", "Status", "true", "Typeid", typeId,
                "Price", "3", "Isgift", "false", "GoodsMode", "0");
        java.util.HashMap<String, Object> delete = new java.util.HashMap<>();
        delete.put("InterfaceCode", "21002030108");
        delete.put("ID", typeId);
        // Deletes through HttpServer directly rather than through a screen, and expects a refusal
        // carrying its message.
        HttpBean refused = HttpServer.getInstance().getDt(delete);
        assertFalse(refused.success);
        assertEquals("该分类下有商品，不能删除", refused.message);
    }

    @Test
    public void aCountThatDiffersFromStockSetsTheStockAndShowsTheDifference() {
        New_MainActivity main = SalesJobsTest.retail();
        // Goods with 10 in stock, counted below as 7.
        String id = goods("矿泉水", "2", "1.5", "10");
        StockJobsTest.stockEntry(main, R.id.ll_kcpd);
        action(StandInSite.follow(andr.members2.activity.kucun.KcpdActivity.class, WAIT), R.id.action_add);
        KcpdEditActivity count = StandInSite.follow(KcpdEditActivity.class, WAIT);
        GoodsBean1 counted = new GoodsBean1();
        counted.setID(id);
        counted.setNAME("矿泉水");
        counted.setPRICE("1.5");
        counted.setSellerNum(7);
        // Hands the counted goods, quantity 7, to the open count screen over the default event
        // bus.
        EventBus.getDefault().post(new EventBusMessage<Object>(65561, counted));
        pause(1100);
        StandInSite.tap(((andr.members1.databinding.ActivityEditKcpdBinding) binding(count)).btn);
        StandInSite.waitFor("the count checked", WAIT, count::isFinishing);
        // Checking the count sets the stock to the counted 7.
        assertEquals("7", stock(id));
        // The stocktaking list, opened again, lists the checked count; its row opens the gain and loss.
        StockJobsTest.stockEntry(main, R.id.ll_kcpd);
        andr.members2.activity.kucun.KcpdActivity counts = StandInSite.follow(andr.members2.activity.kucun.KcpdActivity.class, WAIT);
        StandInSite.waitFor("the checked count listed", WAIT, () -> StockJobsTest.rows(counts, 1).getChildCount() == 1);
        StandInSite.tap(StockJobsTest.rows(counts, 1).getChildAt(0));
        KcpdYpdActivity result = StandInSite.follow(KcpdYpdActivity.class, WAIT);
        // Counting 7 against a stock of 10 gives a difference of 7 − 10 = −3.
        StandInSite.waitFor("the gain and loss", WAIT, () -> shows(result, "盈亏数量:-3"));
    }

    @Test
    public void aCheckedPurchaseAddsStockAndWhatIsOwedToTheSupplier_theSupplierIsRequired() {
        New_MainActivity main = SalesJobsTest.retail();
        // Starts with 0 in stock, so after the purchase the stock is just the 12 bought.
        String id = goods("可乐", "3", "2", "0");
        StockJobsTest.stockEntry(main, R.id.ll_gysgl);
        GysListActivity suppliers = StandInSite.follow(GysListActivity.class, WAIT);
        action(suppliers, R.id.action_add);
        GysEditActivity gysEdit = StandInSite.follow(GysEditActivity.class, WAIT);
        ((android.widget.TextView) gysEdit.findViewById(R.id.et_name)).setText("饮料批发部");
        pause(1100);
        StandInSite.tap(gysEdit, R.id.btn);
        StandInSite.waitFor("the supplier saved", WAIT, gysEdit::isFinishing);
        StandInSite.waitFor("the supplier listed", WAIT, () -> shows(suppliers, "饮料批发部"));
        GysListBean gys = JSON.parseObject(post("210021231", "Filter", "饮料批发部", "IsCurr", "0").getJSONArray("List").getString(0), GysListBean.class);

        StockJobsTest.stockEntry(main, R.id.ll_cgrk);
        action(StandInSite.follow(andr.members2.activity.kucun.CgrkActivity.class, WAIT), R.id.action_add);
        CgrkAddActivity bill = StandInSite.follow(CgrkAddActivity.class, WAIT);
        ActivityAddCgrkBinding form = binding(bill);
        GoodsBean1 line = new GoodsBean1();
        line.setID(id);
        line.setNAME("可乐");
        line.setPURPRICE("2");
        line.setSellerNum(12);
        // The bill's line, 12 at a purchase price of 2, reaches the bill over the event bus as a
        // one-item list.
        EventBus.getDefault().post(new EventBusMessage<Object>(65796, Collections.singletonList(line)));
        // Nothing is paid now, so the whole amount is owed to the supplier.
        form.edMoney.setText("0");
        pause(1200);
        StandInSite.tap(form.btn);
        // Without a supplier the save is refused with a toast, and no stock is added.
        assertEquals("请选择供应商", ShadowToast.getTextOfLatestToast());
        assertEquals("0", stock(id));

        StandInSite.tap(form.llGys);
        Intent chooser = shadowOf(bill).getNextStartedActivityForResult().intent;
        // The supplier comes back as the chooser's result under the GysListBean extra.
        shadowOf(bill).receiveResult(chooser, Activity.RESULT_OK, new Intent().putExtra("GysListBean", gys));
        pause(1200);
        StandInSite.tap(form.btn);
        StandInSite.waitFor("the purchase saved", WAIT, bill::isFinishing);
        assertEquals("12", stock(id));
        JSONObject owed = post("21002061103", "Id", gys.getID()).getJSONObject("Obj");
        // 12 bought × 2 each = 24.00 owed, since 0 was paid.
        assertEquals("24.00", owed.getString("CURRMONEY"));
    }

    @Test
    public void labelsOfTheChosenGoodsGoToTheLabelPrinter() throws Exception {
        SignedInShop.main();
        // Binds the printer service only when no binder is set yet, so a binder set earlier is
        // reused.
        if (MyApplication.binder == null) {
            MyApplication.binder = (net.posprinter.posprinterface.IMyBinder) new net.posprinter.service.PosprinterService().onBind(null);
        }
        // Cleared first, so sentData().get(0) is the first data this test sends.
        net.posprinter.service.PosprinterService.clearSentData();
        andr.members2.utils.TmPrinter printer = andr.members2.utils.SingletonPattern.getInstance().getTmPrinter();
        // A one-element array, so the callback lambda can record whether the connection succeeded.
        boolean[] connected = new boolean[1];
        printer.connectDevice(android.bluetooth.BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:AA:BB"),
                ok -> connected[0] = ok);
        StandInSite.waitFor("the printer connected", WAIT, () -> connected[0]);
        String name = unique("标签茶");
        goods(name, "3.5", "1", "1");
        // The goods list's 打印条码 opens the label list: the goods searched, all ticked, 打印.
        StandInSite.tapText(goodsList(name), "打印条码");
        New_SPDYGLActivity choose = StandInSite.follow(New_SPDYGLActivity.class, WAIT);
        andr.members1.databinding.NewActivitySearchListview3Binding bar = binding(choose);
        ((android.widget.TextView) bar.include.getRoot().findViewById(R.id.edt_Search)).setText(name);
        StandInSite.waitFor("the goods listed", WAIT, () -> listed(choose).equals(Collections.singletonList(name)));
        // Ticks every listed goods, here only the searched one; the bar's right button then opens
        // the label screen.
        StandInSite.tap(bar.layoutSelectAll);
        StandInSite.tap(bar.include.btnRight);
        andr.members2.activity.Print_Tm_Activity labels = StandInSite.follow(andr.members2.activity.Print_Tm_Activity.class, WAIT);
        andr.members1.databinding.ActivityPrintTmBinding form = binding(labels);
        // Asks for two copies of the labels.
        form.edtFenShu.setText("2");
        StandInSite.tap(form.tvEnsure);
        StandInSite.waitFor("the labels sent", WAIT, () -> !net.posprinter.service.PosprinterService.sentData().isEmpty());
        // The sent bytes are decoded as GB2312 so that the goods' Chinese name can be matched.
        String sent = new String(net.posprinter.service.PosprinterService.sentData().get(0), "GB2312");
        // The data must hold the 40 × 30 mm label size, the goods' name and a PRINT command
        // carrying the 2 copies typed above.
        assertTrue(sent, sent.contains("SIZE 40 mm,30 mm") && sent.contains(name) && sent.contains("PRINT 1,2"));
    }
}
