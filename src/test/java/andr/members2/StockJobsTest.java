package andr.members2;

import static andr.members1.SignedInShop.goods;
import static andr.members1.StandInSite.post;
import static andr.members1.StandInSite.wrapped;
import static andr.members2.GoodsJobsTest.WAIT;
import static andr.members1.StandInSite.pause;
import static andr.members2.GoodsJobsTest.stock;
import static andr.members2.GoodsJobsTest.unique;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.SignedInShop;
import andr.members1.StandInSite;
import andr.members2.adapter.newadapter.KCManageAdapter;
import andr.members2.adapter.newadapter.KCdetailAdapter;
import andr.members2.bean.dianpu.EmployeeBean;
import andr.members2.bean.dianpu.GoodsCZBean;
import andr.members2.bean.dianpu.KCdetailBean;
import andr.members2.bean.dianpu.KCmanageBean;
import andr.members2.fragment.FragmentKCManage;
import andr.members1.databinding.FragmentAddGoodsBinding;
import andr.members2.activity.kucun.KCmanageActivity;
import andr.members2.activity.kucun.KcCXDetailActivity;
import andr.members2.activity.kucun.KcEditActivity;
import andr.members2.activity.kucun.KcPDDetailActivity;
import andr.members2.activity.kucun.KcSearchActivity;
import andr.members2.activity.shop.good.AddGoodsActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.baobiao.SPFXDetailsBean;
import andr.members2.bean.kucun.KcDetailBean;
import andr.members2.bean.kucun.KcManageBean;
import andr.members2.bean.lingshou.GoodsBean1;
import andr.members2.fragment.kucun.InitialInventoryActivity;
import android.databinding.DataBindingUtil;
import java.util.Collections;
import org.greenrobot.eventbus.EventBus;

/** The stock jobs through their screens, on the cloud-service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StockJobsTest {

    static {
        StandInSite.start();
    }

    /** Stock in through the stock list's form, out through a goods' stock-out screen; both show in the stock detail. */
    @Test
    public void stockInAndOutChangeTheStockAndShowInTheStockDetail_theFormAsksForWhatIsMissing() {
        New_MainActivity main = SignedInShop.main();
        String name = unique("进出货");
        // The last argument is the goods' starting stock. The stock list below must show a
        // quantity of 0 before anything is stocked in, and the final stock of 5 is reckoned from
        // that zero.
        String id = goods(name, "5", "3", "0");
        // The reports tab's shop summary: its 库存 row opens the stock list.
        SignedInShop.entry(main, R.id.lly_faxian, "店铺经营概况");
        StandInSite.tapText(StandInSite.follow(New_ShopOperateActivity.class, WAIT), "库存");
        // The stock list is the host activity's first support fragment. Its host is kept so the
        // form's result can be passed back to it by hand later.
        FragmentKCManage page = (FragmentKCManage) StandInSite.follow(New_SPFileActivity.class, WAIT)
                .getSupportFragmentManager().getFragments().get(0);
        New_SPFileActivity host = (New_SPFileActivity) page.getActivity();
        ListView rows = (ListView) page.getView().findViewById(R.id.listView);
        ((EditText) page.getView().findViewById(R.id.edt_Search)).setText(name);
        // Polls until the search has narrowed the adapter to exactly this one goods at quantity 0.
        // A stale or unfiltered list keeps it waiting rather than failing.
        StandInSite.waitFor("the goods in the stock list", WAIT, () -> {
            List<KCmanageBean> beans = ((KCManageAdapter) wrapped(rows)).getBeans();
            return beans.size() == 1 && name.equals(beans.get(0).getGOODSNAME()) && beans.get(0).getQTY() == 0;
        });

        StandInSite.tap(page.getView(), R.id.btn_right);
        // The form is started for a result. Robolectric only records that start, so its intent is
        // taken from the shadow and the form is shown from it directly.
        Intent toForm = shadowOf(host).getNextStartedActivityForResult().intent;
        New_InOutManageActivity form = StandInSite.show(New_InOutManageActivity.class, toForm);
        StandInSite.tap(form, R.id.bt_save);
        // The form checks the goods first, so saving it empty must give this toast before any
        // other check.
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        StandInSite.tap(form, R.id.ll_GoodsName);
        GoodsCZBean chosen = new GoodsCZBean();
        chosen.setID(id);
        chosen.setNAME(name);
        // Stands in for the goods picker: the intent the form started is answered with RESULT_OK
        // and a GoodsCZBean under the "project" extra, carrying the new goods' id and name.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("project", chosen));
        SignedInShop.text(form, R.id.tv_GoodsNum, "8");
        StandInSite.tap(form, R.id.ll_KCStatus);
        Intent toKind = shadowOf(form).getNextStartedActivityForResult().intent;
        New_ChooseKCActivity kind = StandInSite.show(New_ChooseKCActivity.class, toKind);
        StandInSite.tap(kind, R.id.tv_add);
        // The kind picker is driven for real. Tapping tv_add sets its result, and that result code
        // and intent are fed back to the form as the answer to toKind.
        shadowOf(form).receiveResult(toKind, shadowOf(kind).getResultCode(), shadowOf(kind).getResultIntent());
        StandInSite.tap(form, R.id.bt_save);
        // With goods, count and kind filled in, the handler is the next missing field the form
        // reports.
        assertEquals("请选择经手人", ShadowToast.getTextOfLatestToast());
        StandInSite.tap(form, R.id.ll_Employee);
        EmployeeBean seller = new EmployeeBean();
        // The handler is the signed-in user, taken from the app's shop info and returned under the
        // "seller" extra.
        seller.setID(MyApplication.getmDemoApp().shopInfo.getUserID());
        seller.setNAME(MyApplication.getmDemoApp().shopInfo.getUserName());
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("seller", seller));
        StandInSite.tap(form, R.id.bt_save);
        // The form finishes only once the save went through, and only then do its result code and
        // intent hold what the host needs. Passing them back to the host makes the list reload.
        StandInSite.waitFor("the stock in saved", WAIT, form::isFinishing);
        shadowOf(host).receiveResult(toForm, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        // The quantity goes from 0 to 0 + 8 = 8.
        StandInSite.waitFor("the stock list updated", WAIT, () -> {
            List<KCmanageBean> beans = ((KCManageAdapter) wrapped(rows)).getBeans();
            return beans.size() == 1 && beans.get(0).getQTY() == 8;
        });

        // Out from the goods detail's stock-out screen, as lost goods.
        New_SPDetailsActivity goodsDetail = GoodsJobsTest.detail(name);
        // Waits until the goods' detail screen shows the name, so its buttons act on the right
        // goods.
        StandInSite.await(goodsDetail, "the goods' detail", () -> StandInSite.shows(goodsDetail, name));
        StandInSite.tap(goodsDetail, R.id.img_ck);
        New_SPCKActivity out = StandInSite.follow(New_SPCKActivity.class, WAIT);
        SignedInShop.text(out, R.id.tv_num, "3");
        // The rb_ds choice sets the stock-out kind, which shows in the detail below as 丢损出库.
        StandInSite.tap(out.findViewById(R.id.rb_ds));
        StandInSite.tap(out, R.id.btn_save);
        StandInSite.waitFor("the stock out saved", WAIT, out::isFinishing);
        // The stock is 0 + 8 − 3 = 5, read back from the service rather than from a screen.
        assertEquals("5", stock(id));

        StandInSite.tap(goodsDetail, R.id.ll_kc);
        New_KCdetailActivity detail = StandInSite.follow(New_KCdetailActivity.class, WAIT);
        ListView moves = (ListView) detail.findViewById(R.id.listview);
        // Polls until both moves, the stock-in and the stock-out, are in the adapter.
        StandInSite.waitFor("the stock detail", WAIT, () -> ((KCdetailAdapter) wrapped(moves)).getCount() == 2);
        List<String> shown = new ArrayList<>();
        for (KCdetailBean m : ((KCdetailAdapter) wrapped(moves)).getBeans()) shown.add(m.getBILLTYPENAME() + ":" + m.getQTY());
        // The expected text lists the stock-out before the stock-in, so the order of the detail
        // list is checked too, along with the signed quantities (−3 for out, 8 for in).
        assertEquals("[丢损出库:-3, 进货入库:8]", shown.toString());
    }

    /** Taps the stock tab, then its entry of that id. */
    static void stockEntry(New_MainActivity main, int entry) {
        // The entry views are only found and shown after the stock tab is opened. Tapping before
        // the wait could find no view, so both the null check and isShown are needed.
        StandInSite.tap(main, R.id.lly_service);
        StandInSite.waitFor("the stock tab", WAIT, () -> main.findViewById(entry) != null && main.findViewById(entry).isShown());
        StandInSite.tap(main, entry);
    }

    /** The list of a bill screen's page (pageNo 1 is its first tab). */
    static android.support.v7.widget.RecyclerView rows(Activity screen, int pageNo) {
        // Scans the fragments for the one whose "pageNo" argument matches and which already has a
        // view. Its layout binding gives the recycler.
        for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("pageNo") == pageNo && f.getView() != null) {
                return ((andr.members1.databinding.LayoutRecyclerviewBinding) DataBindingUtil.getBinding(f.getView())).recycler;
            }
        }
        // No page built yet with that number fails the test at once with this message.
        throw new AssertionError("no page " + pageNo);
    }

    /** The data a recycler list holds. */
    static List<?> data(android.view.View recycler) {
        // Assumes the recycler's adapter is a BaseQuickAdapter; any other adapter makes the cast
        // throw.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((android.support.v7.widget.RecyclerView) recycler).getAdapter()).getData();
    }

    /**
     * A retail shop of its own (the stock tab shows for retail) with a second shop: goods get an
     * opening stock per shop, the stock query shows it, and a transfer moves stock to the second shop.
     */
    @Test
    public void aRetailShopQueriesItsStockAndTransfersStockToItsSecondShop() {
        // A free trial's retail shop of its own; 营业设置's 店铺管理 adds the second shop.
        New_MainActivity main = SalesJobsTest.retail();
        // The first shop's name, used to find its row in the opening-stock screen and to build the
        // expected by-shop text.
        String company = MyApplication.getmDemoApp().mMDInfoBean.NAME;
        SignedInShop.entry(main, R.id.lly_home, "营业设置");
        StandInSite.tapText(StandInSite.follow(New_SystemSettings.class, WAIT), "店铺管理");
        New_MDInfoActivity shops = StandInSite.follow(New_MDInfoActivity.class, WAIT);
        StandInSite.tap(shops, R.id.btn_right);
        New_MDInfoSettingActivity newShop = StandInSite.show(New_MDInfoSettingActivity.class, shadowOf(shops).getNextStartedActivityForResult().intent);
        SignedInShop.text(newShop, R.id.et_ShopName, "二店");
        pause(1200);
        StandInSite.tap(newShop, R.id.bt_save);
        // The new shop's screen finishes only once it is saved, so the goods form below can see
        // two shops.
        StandInSite.waitFor("the second shop saved", WAIT, newShop::isFinishing);

        // With two shops the goods form takes an opening stock per shop.
        String name = unique("调拨茶");
        AddGoodsActivity add = GoodsJobsTest.addGoods(main);
        FragmentAddGoodsBinding form = DataBindingUtil.getBinding(add.getSupportFragmentManager().getFragments().get(0).getView());
        // Waits for the per-shop opening-stock link. The goods form shows it only once the second
        // shop is known.
        StandInSite.waitFor("the opening stock by shop", WAIT, () -> form.tvAddInitialInventory.getVisibility() == android.view.View.VISIBLE);
        pause(1200);
        form.etGoodsname.setText(name);
        // A code is filled in only if the form left it empty; nanoTime makes it differ between
        // runs.
        if (form.tvCode.getText().length() == 0) form.tvCode.setText("DB" + System.nanoTime());
        form.etSellprice.setText("6");
        form.etCostprice.setText("4");
        StandInSite.tap(form.tvAddInitialInventory);
        Intent toOpening = shadowOf(add).getNextStartedActivityForResult().intent;
        InitialInventoryActivity opening = StandInSite.show(InitialInventoryActivity.class, toOpening);
        android.view.ViewGroup rows = (android.view.ViewGroup) opening.findViewById(R.id.recyclerView);
        // One row per shop; both must be bound before they are read.
        StandInSite.waitFor("the shops' rows", WAIT, () -> rows.getChildCount() == 2);
        for (int i = 0; i < 2; i++) {
            android.view.View row = rows.getChildAt(i);
            // Only the first shop's row gets 10. The second shop's row is left empty, which shows
            // as 0 in the by-shop detail below.
            if (StandInSite.withText(row, company) != null) ((EditText) row.findViewById(R.id.et_qty)).setText("10");
        }
        StandInSite.tap(opening, R.id.btn_right);
        // Hands the opening-stock screen's own result back to the goods form before the goods are
        // saved.
        shadowOf(add).receiveResult(toOpening, shadowOf(opening).getResultCode(), shadowOf(opening).getResultIntent());
        StandInSite.tap(add, R.id.btn);
        StandInSite.waitFor("the goods saved", WAIT, add::isFinishing);

        // The stock tab's stock query lists it with its stock, and its detail by shop.
        stockEntry(main, R.id.ll_kccx);
        KcSearchActivity query = StandInSite.follow(KcSearchActivity.class, WAIT);
        andr.members1.databinding.ActivitySearchKcBinding queried = StandInSite.binding(query);
        // Waits for the header bean and for the list to hold exactly one goods. Both are read by
        // the assertion that follows.
        StandInSite.waitFor("the stock query", WAIT, () -> queried.getBean() != null && data(queried.recycler.recycler).size() == 1);
        SPFXDetailsBean row = (SPFXDetailsBean) data(queried.recycler.recycler).get(0);
        // Only the first shop holds stock, so the goods row and the total both read 10.
        assertEquals(name + " 10 10", row.getGOODSNAME() + " " + row.getQTY() + " " + queried.getBean().getSTOCKQTY());
        StandInSite.tap(queried.recycler.recycler.getChildAt(0));
        StockFilterJobsTest.close(query);
        KcCXDetailActivity byShop = StandInSite.follow(KcCXDetailActivity.class, WAIT);
        // The by-shop text is built by byShopText; it polls until it matches, starting with the
        // empty string while the adapter is unset.
        StandInSite.waitFor("the stock by shop", WAIT, () -> byShopText(byShop).equals("[" + company + ":10, 二店:0]"));

        // A checked transfer of 4 to the second shop, received there.
        stockEntry(main, R.id.ll_kcdb);
        KCmanageActivity transfers = StandInSite.follow(KCmanageActivity.class, WAIT);
        GoodsJobsTest.action(transfers, R.id.action_add);
        KcEditActivity bill = StandInSite.follow(KcEditActivity.class, WAIT);
        andr.members1.databinding.ActivityEditKcBinding billForm = StandInSite.binding(bill);
        // The transfer line carries the goods' id from the query row and a quantity of 4 in
        // sellerNum. It is posted on the EventBus as a one-item list under message 65796, where
        // the bill screen receives it instead of through its picker.
        GoodsBean1 line = new GoodsBean1();
        line.setID(row.getGOODSID());
        line.setNAME(name);
        line.setPRICE("6");
        line.setSellerNum(4);
        EventBus.getDefault().post(new EventBusMessage<Object>(65796, Collections.singletonList(line)));
        pause(1200);
        StandInSite.tap(billForm.btn);
        // Saving without an in-shop gives this toast.
        assertEquals("请选择调入店铺", ShadowToast.getTextOfLatestToast());
        StandInSite.tap(billForm.llIn);
        New_MDInfoActivity chooser = StandInSite.follow(New_MDInfoActivity.class, WAIT);
        ListView shopList = (ListView) chooser.findViewById(R.id.listView);
        // The in-shop picker offers only shops still within their paid validity; no validity was
        // bought here, so it offers none. The shop is given as the picker would give it.
        StandInSite.waitFor("the shops checked", WAIT, () -> chooser.findViewById(R.id.tvEmpty).getVisibility() == android.view.View.VISIBLE);
        assertTrue(((andr.members2.adapter.newadapter.MDInfoAdapter) wrapped(shopList)).getBeans().isEmpty());
        for (Object o : post("21002060901", "List", "").getJSONArray("List")) {
            andr.members2.bean.dianpu.MDInfoBean shop = com.alibaba.fastjson.JSON.parseObject(o.toString(), andr.members2.bean.dianpu.MDInfoBean.class);
            if ("二店".equals(shop.getSHOPNAME())) EventBus.getDefault().post(new EventBusMessage<Object>(6, shop));
        }
        // The bill screen shows the chosen shop once it has handled the posted message.
        StandInSite.waitFor("the in shop", WAIT, () -> billForm.tvIn.getText().toString().equals("二店"));
        pause(1200);
        StandInSite.tap(billForm.btn);
        StandInSite.waitFor("the transfer saved", WAIT, bill::isFinishing);
        // outBills gives an empty list until the first tab's page exists, so this polls until the
        // saved transfer shows there.
        StandInSite.waitFor("the transfer listed", WAIT, () -> outBills(transfers).size() == 1);
        KcManageBean sent = outBills(transfers).get(0);
        // The 调入 tab lists only the signed-in shop's incoming bills: the second shop's receiving screen is shown directly.
        KcPDDetailActivity receive = StandInSite.show(KcPDDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), KcPDDetailActivity.class)
                .putExtra("type", "type1").putExtra("pageNo", 2).putExtra("value", sent));
        andr.members1.databinding.ActivityDetailKcBinding received = StandInSite.binding(receive);
        StandInSite.waitFor("the transfer's lines", WAIT, () -> received.getAdapter() != null
                && ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) received.getAdapter()).getData().size() == 1);
        // Once the transfer's one line is loaded, ll_btn receives it; the screen finishes when
        // that is done.
        StandInSite.tap(receive, R.id.ll_btn);
        StandInSite.waitFor("the transfer received", WAIT, receive::isFinishing);
        stockEntry(main, R.id.ll_kccx);
        KcSearchActivity again = StandInSite.follow(KcSearchActivity.class, WAIT);
        andr.members1.databinding.ActivitySearchKcBinding requeried = StandInSite.binding(again);
        StandInSite.waitFor("the stock query again", WAIT, () -> data(requeried.recycler.recycler).size() == 1);
        StandInSite.tap(requeried.recycler.recycler.getChildAt(0));
        StockFilterJobsTest.close(again);
        KcCXDetailActivity after = StandInSite.follow(KcCXDetailActivity.class, WAIT);
        // After the transfer, the first shop holds 10 − 4 = 6 and the second 0 + 4 = 4.
        StandInSite.waitFor("the stock by shop after the transfer", WAIT, () -> byShopText(after).equals("[" + company + ":6, 二店:4]"));
    }

    /** A supplier and a checked purchase bill (or return) of one goods line, as the bill screens save them; returns the supplier id. */
    static String purchase(String supplier, String code, String goodsId, String qty, String price) {
        // Looks up the supplier by name and creates it only when the lookup returns no rows,
        // taking the new id from "OutId". Otherwise it uses the first match's "ID", which posts
        // the lookup a second time. The caller's code picks the bill kind, so the same helper
        // saves purchases and returns.
        String id = post("210021231", "Filter", supplier, "IsCurr", "0").getJSONArray("List").isEmpty()
                ? post("21002061102", "Id", "", "Name", supplier, "IsStop", "false").getString("OutId")
                : post("210021231", "Filter", supplier, "IsCurr", "0").getJSONArray("List").getJSONObject(0).getString("ID");
        // IsCheck "1" saves the bill as checked, with nothing paid. The one goods line is built as
        // a JSON string by concatenation, so the id, qty and price go in exactly as given.
        post(code, "BillId", "", "SupplierId", id, "IsCheck", "1", "PayMoney", "0",
                "GoodsList", "[{\"GoodsId\":\"" + goodsId + "\",\"Qty\":\"" + qty + "\",\"Price\":\"" + price + "\"}]");
        return id;
    }

    /** The purchase report adds up a goods' purchases less its returns, and its detail lists each bill line. */
    @Test
    public void thePurchaseReportAddsUpPurchasesLessReturns() {
        New_MainActivity main = SalesJobsTest.retail();
        String name = unique("采购统计茶");
        String id = goods(name, "3", "2", "0");
        String supplier = unique("统计供应商");
        // Buys 5 at 2. The next call uses the return bill code to take back 2 at 2.
        purchase(supplier, "210021206", id, "5", "2");
        purchase(supplier, "210021211", id, "2", "2");
        stockEntry(main, R.id.ll_cgtj);
        andr.members2.activity.kucun.PurchaseReportActivity report = StandInSite.follow(andr.members2.activity.kucun.PurchaseReportActivity.class, WAIT);
        andr.members2.bean.kucun.PurListBean[] row = new andr.members2.bean.kucun.PurListBean[1];
        android.support.v7.widget.RecyclerView[] list = new android.support.v7.widget.RecyclerView[1];
        // Scans every PurchaseReportFragment page that has a view and keeps the last row with this
        // goods' name. Single-element arrays carry the row and its recycler out of the lambda,
        // which can only capture effectively final variables.
        StandInSite.waitFor("the goods in the report", WAIT, () -> {
            for (android.support.v4.app.Fragment f : report.getSupportFragmentManager().getFragments()) {
                if (!(f instanceof andr.members2.fragment.kucun.PurchaseReportFragment) || f.getView() == null) continue;
                andr.members1.databinding.FragmentPayAnalyzeBinding page = DataBindingUtil.getBinding(f.getView());
                for (Object o : data(page.recycler)) {
                    if (name.equals(((andr.members2.bean.kucun.PurListBean) o).getGOODSNAME())) {
                        row[0] = (andr.members2.bean.kucun.PurListBean) o;
                        list[0] = page.recycler;
                    }
                }
            }
            return row[0] != null;
        });
        // Quantity 5 − 2 = 3 and money 5 × 2 − 2 × 2 = 6.00.
        assertEquals("3 6.00", row[0].getQTY() + " " + row[0].getMONEY());
        StandInSite.tap(SalesJobsTest.row(list[0], name));
        andr.members2.activity.kucun.PurchaseDetailActivity detail = StandInSite.follow(andr.members2.activity.kucun.PurchaseDetailActivity.class, WAIT);
        andr.members1.databinding.ActivityPurDetailBinding lines = StandInSite.binding(detail);
        // One detail line for each bill: the purchase and the return.
        StandInSite.waitFor("the purchase lines", WAIT, () -> data(lines.recycler.recycler).size() == 2);
    }

    /** A supplier's account: purchases less returns are owed; a payment needs an amount and an account, and lowers what is owed. */
    @Test
    public void aPaymentToASupplierLowersWhatIsOwed_amountAndAccountAreRequired() {
        New_MainActivity main = SalesJobsTest.retail();
        String id = goods(unique("对账茶"), "3", "2", "0");
        String supplier = unique("对账供应商");
        purchase(supplier, "210021206", id, "5", "2");
        purchase(supplier, "210021211", id, "2", "2");
        stockEntry(main, R.id.ll_gysdz);
        andr.members2.activity.kucun.GysDZActivity accounts = StandInSite.follow(andr.members2.activity.kucun.GysDZActivity.class, WAIT);
        andr.members1.databinding.ActivityGysDzBinding shown = StandInSite.binding(accounts);
        shown.etSearch.setText(supplier);
        // owed returns the empty string until the search leaves a single supplier row. The balance
        // 5 × 2 − 2 × 2 shows as 6.00.
        StandInSite.waitFor("the supplier's balance", WAIT, () -> owed(shown).equals(supplier + ":6.00"));

        StandInSite.tap(shown.recycler.getChildAt(0));
        andr.members2.activity.kucun.GysDzDetailActivity statement = StandInSite.follow(andr.members2.activity.kucun.GysDzDetailActivity.class, WAIT);
        andr.members1.databinding.ActivityGysDzDetailBinding lines = StandInSite.binding(statement);
        // The statement holds the purchase and the return, one line each.
        StandInSite.waitFor("the statement", WAIT, () -> data(lines.recycler.recycler).size() == 2);
        StandInSite.tap(lines.btn);
        andr.members2.activity.kucun.GysPayActivity pay = StandInSite.follow(andr.members2.activity.kucun.GysPayActivity.class, WAIT);
        andr.members1.databinding.ActivityGysPayBinding form = StandInSite.binding(pay);
        pause(1200);
        StandInSite.tap(form.btn);
        // The payment form checks the amount before the account, so an empty form gives this toast
        // first.
        assertEquals("请输入付款金额", ShadowToast.getTextOfLatestToast());
        form.etMoney.setText("5");
        pause(1200);
        StandInSite.tap(form.btn);
        assertEquals("请选择付款账户", ShadowToast.getTextOfLatestToast());
        StandInSite.tap(form.llFkzh);
        andr.members2.bean.dianpu.ChoosePayModeBean cash = new andr.members2.bean.dianpu.ChoosePayModeBean();
        cash.setID("1");
        cash.setNAME("现金");
        // Stands in for the account picker with a ChoosePayModeBean under the "mode" extra.
        shadowOf(pay).receiveResult(shadowOf(pay).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("mode", cash));
        pause(1200);
        StandInSite.tap(form.btn);
        StandInSite.waitFor("the payment saved", WAIT, pay::isFinishing);
        // The accounts screen still holds its search, and its row drops from 6.00 to 6 − 5 = 1.00
        // once it reloads after the payment.
        StandInSite.waitFor("the balance after the payment", WAIT, () -> owed(shown).equals(supplier + ":1.00"));
    }

    /**
     * Gives "name:balance" only when exactly one row is listed, and the empty string otherwise, so
     * waitFor keeps polling. setScale(2) with no rounding mode turns "6" into 6.00 but throws if
     * the value has more than two nonzero decimals.
     */
    static String owed(andr.members1.databinding.ActivityGysDzBinding shown) {
        List<?> rows = data(shown.recycler);
        if (rows.size() != 1) return "";
        andr.members2.bean.kucun.GysDZListBean gys = (andr.members2.bean.kucun.GysDZListBean) rows.get(0);
        return gys.getNAME() + ":" + new java.math.BigDecimal(gys.getCURRMONEY()).setScale(2);
    }

    /**
     * Builds "[shop:qty, ...]" in adapter order through List.toString. It is empty while the
     * binding has no adapter, so an equality wait fails instead of throwing.
     */
    static String byShopText(KcCXDetailActivity detail) {
        List<String> out = new ArrayList<>();
        android.support.v7.widget.RecyclerView.Adapter<?> adapter =
                ((andr.members1.databinding.ActivityKcCxdetailBinding) StandInSite.binding(detail)).getAdapter();
        if (adapter == null) return "";
        for (Object o : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) adapter).getData()) {
            KcDetailBean b = (KcDetailBean) o;
            out.add(b.getSHOPNAME() + ":" + b.getQTY());
        }
        return out.toString();
    }

    /** The bills on the transfer screen's first tab (sent out). */
    /** A saved purchase bill of an earlier day, opened again from 已保存, shows its own date. */
    @Test
    public void aSavedPurchaseOpenedAgainKeepsItsDate() {
        New_MainActivity main = SalesJobsTest.retail();
        String id = goods(unique("草稿茶"), "3", "2", "0");
        String supplier = post("21002061102", "Id", "", "Name", unique("草稿供应商"), "IsStop", "false").getString("OutId");
        // IsCheck "0" leaves the bill saved but unchecked, which puts it on the 已保存 tab. BillDate
        // is sent as the millisecond time of the parsed day.
        post("210021206", "BillId", "", "SupplierId", supplier, "IsCheck", "0", "PayMoney", "0",
                "BillDate", "" + andr.members2.utils.DateUtil.getDateFromString1("2026-01-05").getTime(),
                "GoodsList", "[{\"GoodsId\":\"" + id + "\",\"Qty\":\"1\",\"Price\":\"2\"}]");
        stockEntry(main, R.id.ll_cgrk);
        andr.members2.activity.kucun.CgrkActivity bills = StandInSite.follow(andr.members2.activity.kucun.CgrkActivity.class, WAIT);
        SalesJobsTest.tab(bills, "已保存");
        // The 已保存 tab is the page with pageNo 2. Exactly one bill must be listed there.
        StandInSite.waitFor("the saved bill", WAIT, () -> rows(bills, 2).getChildCount() == 1);
        StandInSite.tap(rows(bills, 2).getChildAt(0));
        andr.members2.activity.kucun.CgrkAddActivity bill = StandInSite.follow(andr.members2.activity.kucun.CgrkAddActivity.class, WAIT);
        andr.members1.databinding.ActivityAddCgrkBinding form = StandInSite.binding(bill);
        // The fields fill only after the bill is loaded, so the supplier text shows that the date
        // is also set.
        StandInSite.waitFor("the bill loaded", WAIT, () -> form.tvGys.getText().length() > 0);
        // The date must match the posted day, not the day the test runs.
        assertEquals("2026-01-05", form.tvYwDate.getText().toString());
    }

    /** A goods counted alone on the uncounted-goods screen keeps its count when the rest are counted in one go. */
    @Test
    public void aBatchCountLeavesTheGoodsCountedAloneAsCounted() {
        New_MainActivity main = SalesJobsTest.retail();
        // Both goods start with a stock of 5, so a counted value of 3 or 9 differs from the start.
        goods(unique("单盘茶"), "2", "1", "5");
        goods(unique("批盘茶"), "2", "1", "5");
        stockEntry(main, R.id.ll_kcpd);
        GoodsJobsTest.action(StandInSite.follow(andr.members2.activity.kucun.KcpdActivity.class, WAIT), R.id.action_add);
        andr.members2.activity.kucun.KcpdEditActivity count = StandInSite.follow(andr.members2.activity.kucun.KcpdEditActivity.class, WAIT);
        andr.members1.databinding.ActivityEditKcpdBinding form = StandInSite.binding(count);
        StandInSite.tap(form.llUncheckGoods);
        andr.members2.activity.kucun.KcwpdActivity pending = StandInSite.follow(andr.members2.activity.kucun.KcwpdActivity.class, WAIT);
        android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) pending.findViewById(R.id.recycler);
        // Waits for both goods in the data and for at least one rendered row, since the first
        // row's view is tapped next.
        StandInSite.waitFor("the uncounted goods", WAIT, () -> data(list).size() == 2 && list.getChildCount() > 0);
        // The first listed goods is counted on its own and the second is left to the batch count.
        String alone = ((andr.members2.bean.kucun.KcwpdBean) data(list).get(0)).getID();
        String rest = ((andr.members2.bean.kucun.KcwpdBean) data(list).get(1)).getID();
        StandInSite.tap(list.getChildAt(0));
        android.app.Dialog one = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) one.findViewById(R.id.et_num)).setText("3");
        // The single count of 3 is entered in the dialog that tapping the row opens.
        StandInSite.tap(one.findViewById(R.id.tv_config));
        StandInSite.tap(pending, R.id.btn_plpd);
        // The batch button first asks for confirmation. Only after that does a second dialog take
        // the number applied to the goods that remain.
        StandInSite.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_ts_queren));
        android.app.Dialog batch = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) batch.findViewById(R.id.edt_text)).setText("9");
        StandInSite.tap(batch.findViewById(R.id.btn_queren));
        pause(1100);
        StandInSite.tap(form.btn);
        StandInSite.waitFor("the count checked", WAIT, count::isFinishing);
        // The goods counted alone keeps 3 and only the other goods takes the batch's 9.
        assertEquals("3 9", stock(alone) + " " + stock(rest));
    }

    /** A stock bill's goods picker shows a + that opens the add-goods screen. */
    @Test
    public void theGoodsPickerOfAStockBillOpensTheAddGoodsScreenFromItsPlus() {
        New_MainActivity main = SalesJobsTest.retail();
        stockEntry(main, R.id.ll_kcdb);
        GoodsJobsTest.action(StandInSite.follow(KCmanageActivity.class, WAIT), R.id.action_add);
        KcEditActivity bill = StandInSite.follow(KcEditActivity.class, WAIT);
        StandInSite.tap(((andr.members1.databinding.ActivityEditKcBinding) StandInSite.binding(bill)).rlChooseGoods);
        New_CheckOutActivity4 picker = StandInSite.follow(New_CheckOutActivity4.class, WAIT);
        // The picker's img_add must start the add-goods screen; follow waits for it to appear.
        StandInSite.tap(picker, R.id.img_add);
        StandInSite.follow(AddGoodsActivity.class, WAIT);
    }

    /**
     * Returns the data of the page whose "pageNo" is 1, the sent bills. It gives an empty list
     * while that page has no view yet, so callers can poll on its size.
     */
    static List<KcManageBean> outBills(KCmanageActivity transfers) {
        for (android.support.v4.app.Fragment f : transfers.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("pageNo") == 1 && f.getView() != null) {
                andr.members1.databinding.LayoutRecyclerviewBinding list = DataBindingUtil.getBinding(f.getView());
                return (List<KcManageBean>) data(list.recycler);
            }
        }
        return new ArrayList<>();
    }
}
