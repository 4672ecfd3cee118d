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
import andr.members2.bean.lingshou.SPGLBean;
import andr.members2.fragment.FragmentKCManage;
import andr.members1.LoginActivity;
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
        SignedInShop.main();
        String name = unique("进出货");
        String id = goods(name, "5", "3", "0");
        FragmentKCManage page = (FragmentKCManage) SignedInShop.open(New_SPFileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), New_SPFileActivity.class).putExtra("shopkc", 9))
                .getSupportFragmentManager().getFragments().get(0);
        New_SPFileActivity host = (New_SPFileActivity) page.getActivity();
        ListView rows = (ListView) page.getView().findViewById(R.id.listView);
        ((EditText) page.getView().findViewById(R.id.edt_Search)).setText(name);
        StandInSite.waitFor("the goods in the stock list", WAIT, () -> {
            List<KCmanageBean> beans = ((KCManageAdapter) wrapped(rows)).getBeans();
            return beans.size() == 1 && name.equals(beans.get(0).getGOODSNAME()) && beans.get(0).getQTY() == 0;
        });

        page.getView().findViewById(R.id.btn_right).performClick();
        Intent toForm = shadowOf(host).getNextStartedActivityForResult().intent;
        New_InOutManageActivity form = StandInSite.show(New_InOutManageActivity.class, toForm);
        form.findViewById(R.id.bt_save).performClick();
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.ll_GoodsName).performClick();
        GoodsCZBean chosen = new GoodsCZBean();
        chosen.setID(id);
        chosen.setNAME(name);
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("project", chosen));
        SignedInShop.text(form, R.id.tv_GoodsNum, "8");
        form.findViewById(R.id.ll_KCStatus).performClick();
        Intent toKind = shadowOf(form).getNextStartedActivityForResult().intent;
        New_ChooseKCActivity kind = StandInSite.show(New_ChooseKCActivity.class, toKind);
        kind.findViewById(R.id.tv_add).performClick();
        shadowOf(form).receiveResult(toKind, shadowOf(kind).getResultCode(), shadowOf(kind).getResultIntent());
        form.findViewById(R.id.bt_save).performClick();
        assertEquals("请选择经手人", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.ll_Employee).performClick();
        EmployeeBean seller = new EmployeeBean();
        seller.setID(MyApplication.getmDemoApp().shopInfo.getUserID());
        seller.setNAME(MyApplication.getmDemoApp().shopInfo.getUserName());
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("seller", seller));
        form.findViewById(R.id.bt_save).performClick();
        StandInSite.waitFor("the stock in saved", WAIT, form::isFinishing);
        shadowOf(host).receiveResult(toForm, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        StandInSite.waitFor("the stock list updated", WAIT, () -> {
            List<KCmanageBean> beans = ((KCManageAdapter) wrapped(rows)).getBeans();
            return beans.size() == 1 && beans.get(0).getQTY() == 8;
        });

        // Out from the goods detail's stock-out screen, as lost goods.
        SPGLBean bean = new SPGLBean();
        bean.setID(id);
        bean.setNAME(name);
        New_SPCKActivity out = StandInSite.show(New_SPCKActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), New_SPCKActivity.class).putExtra("SPGLBean", bean));
        SignedInShop.text(out, R.id.tv_num, "3");
        out.findViewById(R.id.rb_ds).performClick();
        out.findViewById(R.id.btn_save).performClick();
        StandInSite.waitFor("the stock out saved", WAIT, out::isFinishing);
        assertEquals("5", stock(id));

        KCmanageBean key = new KCmanageBean();
        key.setSHOPID(MyApplication.getmDemoApp().mMDInfoBean.ID);
        key.setGOODSID(id);
        New_KCdetailActivity detail = StandInSite.show(New_KCdetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), New_KCdetailActivity.class).putExtra("KCmanageBean", key));
        ListView moves = (ListView) detail.findViewById(R.id.listview);
        StandInSite.waitFor("the stock detail", WAIT, () -> ((KCdetailAdapter) wrapped(moves)).getCount() == 2);
        List<String> shown = new ArrayList<>();
        for (KCdetailBean m : ((KCdetailAdapter) wrapped(moves)).getBeans()) shown.add(m.getBILLTYPENAME() + ":" + m.getQTY());
        assertEquals("[丢损出库:-3, 进货入库:8]", shown.toString());
    }

    /** The data a recycler list holds. */
    static List<?> data(android.view.View recycler) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((android.support.v7.widget.RecyclerView) recycler).getAdapter()).getData();
    }

    /**
     * A retail shop of its own (the stock tab shows for retail) with a second shop: goods get an
     * opening stock per shop, the stock query shows it, and a transfer moves stock to the second shop.
     */
    @Test
    public void aRetailShopQueriesItsStockAndTransfersStockToItsSecondShop() {
        // A free trial's retail shop of its own.
        LoginActivity login = StandInSite.show(LoginActivity.class, null);
        login.findViewById(R.id.btn_Enjoy).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.retail_iv).performClick();
        New_MainActivity main = SignedInShop.followMain();
        String company = MyApplication.getmDemoApp().mMDInfoBean.NAME;
        New_MDInfoActivity shops = StandInSite.show(New_MDInfoActivity.class, null);
        shops.findViewById(R.id.btn_right).performClick();
        New_MDInfoSettingActivity newShop = StandInSite.show(New_MDInfoSettingActivity.class, shadowOf(shops).getNextStartedActivityForResult().intent);
        SignedInShop.text(newShop, R.id.et_ShopName, "二店");
        pause(1200);
        newShop.findViewById(R.id.bt_save).performClick();
        StandInSite.waitFor("the second shop saved", WAIT, newShop::isFinishing);

        // With two shops the goods form takes an opening stock per shop.
        String name = unique("调拨茶");
        AddGoodsActivity add = StandInSite.show(AddGoodsActivity.class, null);
        FragmentAddGoodsBinding form = DataBindingUtil.getBinding(add.getSupportFragmentManager().getFragments().get(0).getView());
        StandInSite.waitFor("the opening stock by shop", WAIT, () -> form.tvAddInitialInventory.getVisibility() == android.view.View.VISIBLE);
        pause(1200);
        form.etGoodsname.setText(name);
        if (form.tvCode.getText().length() == 0) form.tvCode.setText("DB" + System.nanoTime());
        form.etSellprice.setText("6");
        form.etCostprice.setText("4");
        form.tvAddInitialInventory.performClick();
        Intent toOpening = shadowOf(add).getNextStartedActivityForResult().intent;
        InitialInventoryActivity opening = StandInSite.show(InitialInventoryActivity.class, toOpening);
        android.view.ViewGroup rows = (android.view.ViewGroup) opening.findViewById(R.id.recyclerView);
        StandInSite.waitFor("the shops' rows", WAIT, () -> rows.getChildCount() == 2);
        for (int i = 0; i < 2; i++) {
            android.view.View row = rows.getChildAt(i);
            if (StandInSite.withText(row, company) != null) ((EditText) row.findViewById(R.id.et_qty)).setText("10");
        }
        opening.findViewById(R.id.btn_right).performClick();
        shadowOf(add).receiveResult(toOpening, shadowOf(opening).getResultCode(), shadowOf(opening).getResultIntent());
        add.findViewById(R.id.btn).performClick();
        StandInSite.waitFor("the goods saved", WAIT, add::isFinishing);

        // The stock tab's stock query lists it with its stock, and its detail by shop.
        main.findViewById(R.id.lly_service).performClick();
        StandInSite.waitFor("the stock tab", WAIT, () -> main.findViewById(R.id.ll_kccx) != null && main.findViewById(R.id.ll_kccx).isShown());
        main.findViewById(R.id.ll_kccx).performClick();
        KcSearchActivity query = StandInSite.follow(KcSearchActivity.class, WAIT);
        andr.members1.databinding.ActivitySearchKcBinding queried = StandInSite.binding(query);
        StandInSite.waitFor("the stock query", WAIT, () -> queried.getBean() != null && data(queried.recycler.recycler).size() == 1);
        SPFXDetailsBean row = (SPFXDetailsBean) data(queried.recycler.recycler).get(0);
        assertEquals(name + " 10 10", row.getGOODSNAME() + " " + row.getQTY() + " " + queried.getBean().getSTOCKQTY());
        StockFilterJobsTest.close(query);
        row.setSHOPID("");
        KcCXDetailActivity byShop = StandInSite.show(KcCXDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), KcCXDetailActivity.class).putExtra("SPFXDetailsBean", row));
        StandInSite.waitFor("the stock by shop", WAIT, () -> byShopText(byShop).equals("[" + company + ":10, 二店:0]"));

        // A checked transfer of 4 to the second shop, received there.
        main.findViewById(R.id.ll_kcdb).performClick();
        KCmanageActivity transfers = StandInSite.follow(KCmanageActivity.class, WAIT);
        ((android.support.v7.widget.Toolbar) transfers.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_add, 0);
        KcEditActivity bill = StandInSite.show(KcEditActivity.class, shadowOf(transfers).getNextStartedActivity());
        andr.members1.databinding.ActivityEditKcBinding billForm = StandInSite.binding(bill);
        GoodsBean1 line = new GoodsBean1();
        line.setID(row.getGOODSID());
        line.setNAME(name);
        line.setPRICE("6");
        line.setSellerNum(4);
        EventBus.getDefault().post(new EventBusMessage<Object>(65796, Collections.singletonList(line)));
        pause(1200);
        billForm.btn.performClick();
        assertEquals("请选择调入店铺", ShadowToast.getTextOfLatestToast());
        billForm.llIn.performClick();
        New_MDInfoActivity chooser = StandInSite.show(New_MDInfoActivity.class, shadowOf(bill).getNextStartedActivity());
        ListView shopList = (ListView) chooser.findViewById(R.id.listView);
        // The in-shop picker offers only shops still within their paid validity; no validity was
        // bought here, so it offers none. The shop is given as the picker would give it.
        StandInSite.waitFor("the shops checked", WAIT, () -> chooser.findViewById(R.id.tvEmpty).getVisibility() == android.view.View.VISIBLE);
        assertTrue(((andr.members2.adapter.newadapter.MDInfoAdapter) wrapped(shopList)).getBeans().isEmpty());
        for (Object o : post("21002060901", "List", "").getJSONArray("List")) {
            andr.members2.bean.dianpu.MDInfoBean shop = com.alibaba.fastjson.JSON.parseObject(o.toString(), andr.members2.bean.dianpu.MDInfoBean.class);
            if ("二店".equals(shop.getSHOPNAME())) EventBus.getDefault().post(new EventBusMessage<Object>(6, shop));
        }
        StandInSite.waitFor("the in shop", WAIT, () -> billForm.tvIn.getText().toString().equals("二店"));
        pause(1200);
        billForm.btn.performClick();
        StandInSite.waitFor("the transfer saved", WAIT, bill::isFinishing);
        StandInSite.waitFor("the transfer listed", WAIT, () -> outBills(transfers).size() == 1);
        KcManageBean sent = outBills(transfers).get(0);
        KcPDDetailActivity receive = StandInSite.show(KcPDDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), KcPDDetailActivity.class)
                .putExtra("type", "type1").putExtra("pageNo", 2).putExtra("value", sent));
        andr.members1.databinding.ActivityDetailKcBinding received = StandInSite.binding(receive);
        StandInSite.waitFor("the transfer's lines", WAIT, () -> received.getAdapter() != null
                && ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) received.getAdapter()).getData().size() == 1);
        receive.findViewById(R.id.ll_btn).performClick();
        StandInSite.waitFor("the transfer received", WAIT, receive::isFinishing);
        KcCXDetailActivity after = StandInSite.show(KcCXDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), KcCXDetailActivity.class).putExtra("SPFXDetailsBean", row));
        StandInSite.waitFor("the stock by shop after the transfer", WAIT, () -> byShopText(after).equals("[" + company + ":6, 二店:4]"));
    }

    /** A supplier and a checked purchase bill (or return) of one goods line, as the bill screens save them; returns the supplier id. */
    static String purchase(String supplier, String code, String goodsId, String qty, String price) {
        String id = post("210021231", "Filter", supplier, "IsCurr", "0").getJSONArray("List").isEmpty()
                ? post("21002061102", "Id", "", "Name", supplier, "IsStop", "false").getString("OutId")
                : post("210021231", "Filter", supplier, "IsCurr", "0").getJSONArray("List").getJSONObject(0).getString("ID");
        post(code, "BillId", "", "SupplierId", id, "IsCheck", "1", "PayMoney", "0",
                "GoodsList", "[{\"GoodsId\":\"" + goodsId + "\",\"Qty\":\"" + qty + "\",\"Price\":\"" + price + "\"}]");
        return id;
    }

    /** The purchase report adds up a goods' purchases less its returns, and its detail lists each bill line. */
    @Test
    public void thePurchaseReportAddsUpPurchasesLessReturns() {
        SignedInShop.main();
        String name = unique("采购统计茶");
        String id = goods(name, "3", "2", "0");
        String supplier = unique("统计供应商");
        purchase(supplier, "210021206", id, "5", "2");
        purchase(supplier, "210021211", id, "2", "2");
        andr.members2.activity.kucun.PurchaseReportActivity report = SignedInShop.open(andr.members2.activity.kucun.PurchaseReportActivity.class, null);
        andr.members2.bean.kucun.PurListBean[] row = new andr.members2.bean.kucun.PurListBean[1];
        android.support.v7.widget.RecyclerView[] list = new android.support.v7.widget.RecyclerView[1];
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
        assertEquals("3 6.00", row[0].getQTY() + " " + row[0].getMONEY());
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> rows = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list[0].getAdapter();
        int position = rows.getData().indexOf(row[0]);
        rows.getOnItemClickListener().onItemClick(rows, null, position);
        andr.members2.activity.kucun.PurchaseDetailActivity detail = StandInSite.show(andr.members2.activity.kucun.PurchaseDetailActivity.class,
                shadowOf(report).getNextStartedActivity());
        andr.members1.databinding.ActivityPurDetailBinding lines = StandInSite.binding(detail);
        StandInSite.waitFor("the purchase lines", WAIT, () -> data(lines.recycler.recycler).size() == 2);
    }

    /** A supplier's account: purchases less returns are owed; a payment needs an amount and an account, and lowers what is owed. */
    @Test
    public void aPaymentToASupplierLowersWhatIsOwed_amountAndAccountAreRequired() {
        SignedInShop.main();
        String id = goods(unique("对账茶"), "3", "2", "0");
        String supplier = unique("对账供应商");
        purchase(supplier, "210021206", id, "5", "2");
        purchase(supplier, "210021211", id, "2", "2");
        andr.members2.activity.kucun.GysDZActivity accounts = SignedInShop.open(andr.members2.activity.kucun.GysDZActivity.class, null);
        andr.members1.databinding.ActivityGysDzBinding shown = StandInSite.binding(accounts);
        shown.etSearch.setText(supplier);
        StandInSite.waitFor("the supplier's balance", WAIT, () -> owed(shown).equals(supplier + ":6.00"));

        ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) shown.recycler.getAdapter()).getOnItemClickListener()
                .onItemClick((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) shown.recycler.getAdapter(), null, 0);
        andr.members2.activity.kucun.GysDzDetailActivity statement = StandInSite.show(andr.members2.activity.kucun.GysDzDetailActivity.class,
                shadowOf(accounts).getNextStartedActivity());
        andr.members1.databinding.ActivityGysDzDetailBinding lines = StandInSite.binding(statement);
        StandInSite.waitFor("the statement", WAIT, () -> data(lines.recycler.recycler).size() == 2);
        lines.btn.performClick();
        andr.members2.activity.kucun.GysPayActivity pay = StandInSite.show(andr.members2.activity.kucun.GysPayActivity.class,
                shadowOf(statement).getNextStartedActivity());
        andr.members1.databinding.ActivityGysPayBinding form = StandInSite.binding(pay);
        pause(1200);
        form.btn.performClick();
        assertEquals("请输入付款金额", ShadowToast.getTextOfLatestToast());
        form.etMoney.setText("5");
        pause(1200);
        form.btn.performClick();
        assertEquals("请选择付款账户", ShadowToast.getTextOfLatestToast());
        form.llFkzh.performClick();
        andr.members2.bean.dianpu.ChoosePayModeBean cash = new andr.members2.bean.dianpu.ChoosePayModeBean();
        cash.setID("1");
        cash.setNAME("现金");
        shadowOf(pay).receiveResult(shadowOf(pay).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("mode", cash));
        pause(1200);
        form.btn.performClick();
        StandInSite.waitFor("the payment saved", WAIT, pay::isFinishing);
        StandInSite.waitFor("the balance after the payment", WAIT, () -> owed(shown).equals(supplier + ":1.00"));
    }

    static String owed(andr.members1.databinding.ActivityGysDzBinding shown) {
        List<?> rows = data(shown.recycler);
        if (rows.size() != 1) return "";
        andr.members2.bean.kucun.GysDZListBean gys = (andr.members2.bean.kucun.GysDZListBean) rows.get(0);
        return gys.getNAME() + ":" + new java.math.BigDecimal(gys.getCURRMONEY()).setScale(2);
    }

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
