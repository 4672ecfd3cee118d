package andr.members2;

import static andr.members1.SignedInShop.countCard;
import static andr.members1.SignedInShop.goods;
import static andr.members1.SignedInShop.payAccount;
import static andr.members1.SignedInShop.shop;
import static andr.members1.SignedInShop.tag;
import static andr.members1.StandInSite.await;
import static andr.members1.StandInSite.pause;
import static andr.members1.StandInSite.post;
import static andr.members1.StandInSite.shows;
import static andr.members1.StandInSite.type;
import static andr.members1.StandInSite.wrapped;
import static andr.members2.MemberJobsTest.WAIT;
import static andr.members2.MemberJobsTest.intent;
import static andr.members2.MemberJobsTest.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.SignedInShop;
import andr.members1.StandInSite;
import andr.members2.activity.New_ArrearsActivity;
import andr.members2.activity.New_VipExtraCountActivity;
import andr.members2.activity.member.MemberDetailActivity;
import andr.members2.activity.member.MemberQrCodeActivity;
import andr.members2.activity.member.MemberTimeCardActivity;
import andr.members2.activity.shop.recharge.JCDetailsActivity;
import andr.members2.activity.shop.recharge.JCRechargeActivity;
import andr.members2.activity.shop.recharge.JCRechargeCardActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.baobiao.HYYCCountBean;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.bean.dianpu.JFChooseBean;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.bean.dianpu.ObjCount;
import andr.members2.bean.dianpu.ObjTime;
import andr.members2.bean.lingshou.SPGLBean;

/** The member jobs of cards, history, levels and QR codes, from a signed-in shop on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MemberCardJobsTest {

    static {
        StandInSite.start();
    }

    static final String REFUSED = "您的账号已过期，请联系客服开通使用";

    static String member(String name, String flag) {
        return SignedInShop.member("J8" + tag(), name, "13900008001", "VipFlag", flag);
    }

    /** The money paid into a pay account of the shop (the account's flows). */
    static BigDecimal paidInto(ChoosePayModeBean account) {
        return new BigDecimal(post("210020907", "ShopId", shop(), "PayTypeId", account.getID(), "PN", "1").getString("CMoney"));
    }

    static JFChooseBean rate(String money, String points, String rate) {
        JFChooseBean b = new JFChooseBean();
        b.setMONEY(money);
        b.setINTEGRAL(points);
        b.setRATE(rate);
        return b;
    }

    static BigDecimal num(Activity a, int id) {
        return new BigDecimal(((TextView) a.findViewById(id)).getText().toString());
    }

    /** The first list of rows in the view tree (a screen's list bound without an id). */
    static RecyclerView recycler(android.view.View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = recycler(((android.view.ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }

    static JSONObject cards(String vip) {
        return post("210020104_2", "ID", vip);
    }

    @Test
    public void aMembersHistoryShowsSalesPointsBalanceCardsAndArrears() {
        SignedInShop.main();
        String name = "历史" + tag(), goodsName = "洗车" + tag();
        String vip = member(name, ""), goods = goods(goodsName, "10", "0", "0");
        post("210020120", "VipId", vip, "ShopId", shop(), "Money", "50", "Remark", "");
        post("210020121", "VipId", vip, "ShopId", shop(), "Integral", "30", "Remark", "");
        post("210020501", "VipId", vip, "ShopId", shop(), "Money", "20", "DiscountMoney", "0", "PaytypeId", "-199", "GetIntegral", "0");
        countCard(vip, goods, "10", 5);
        post("210020507", "VipId", vip, "ShopId", shop(), "GoodsId", goods, "Qty", "2");
        MemberDetailActivity detail = SignedInShop.open(MemberDetailActivity.class,
                intent(MemberDetailActivity.class).putExtra("jzBean", read(vip)));
        await(detail, "the detail", () -> shows(detail, name));

        // Sales: the money spent, the bills, and the counts used on cards.
        detail.findViewById(R.id.ll_total_expenditure).performClick();
        New_HYXFMXActivity sales = StandInSite.show(New_HYXFMXActivity.class, shadowOf(detail).getNextStartedActivity());
        await(sales, "the sales", () -> shows(sales, "累计消费:20.00元/2笔") && shows(sales, "计次时段消费:2次"));
        // Points: the change and the points after it.
        detail.findViewById(R.id.tvIntegral).performClick();
        ConsumeIntegralDetailActivity points = StandInSite.show(ConsumeIntegralDetailActivity.class, shadowOf(detail).getNextStartedActivity());
        await(points, "the points", () -> shows(points, "+30") && shows(points, "增加后:30"));
        // Balance: the adjustment and the sale paid from it, each with the balance after.
        detail.findViewById(R.id.tvCard).performClick();
        ConsumeIntegralDetailActivity balance = StandInSite.show(ConsumeIntegralDetailActivity.class, shadowOf(detail).getNextStartedActivity());
        RecyclerView balanceRows = recycler(balance.getWindow().getDecorView());
        await(balance, "the balance", () -> shows(balance, "-20") && shows(balance, "余额:30.00")
                && balanceRows.getAdapter().getItemCount() == 2);
        // Count cards: the card, then its changes.
        detail.findViewById(R.id.ll_ciKa).performClick();
        MemberTimeCardActivity cardList = StandInSite.show(MemberTimeCardActivity.class, shadowOf(detail).getNextStartedActivity());
        assertEquals(1, ((android.widget.ListView) cardList.findViewById(R.id.recycler)).getAdapter().getCount());
        HYYCCountBean card = new HYYCCountBean();
        card.setID(vip);
        card.setGOODSID(goods);
        New_VipExtraCountActivity log = SignedInShop.open(New_VipExtraCountActivity.class,
                intent(New_VipExtraCountActivity.class).putExtra("bean", card));
        await(log, "the count changes", () -> shows(log, "会员充次:5次") && shows(log, "计次消费:-2次") && shows(log, "当前余次:3次"));

        // Arrears: nothing is owed, so a repayment is cut to the debt; an empty amount is refused.
        detail.findViewById(R.id.ll_arrears).performClick();
        New_ArrearsActivity arrears = StandInSite.show(New_ArrearsActivity.class, shadowOf(detail).getNextStartedActivity());
        arrears.findViewById(R.id.btn_Submit).performClick();
        assertEquals("请输入还款金额，并且金额不能少于0元", ShadowToast.getTextOfLatestToast());
        type(arrears, R.id.edt_money, "80");
        arrears.findViewById(R.id.btn_Submit).performClick();
        assertEquals("还款金额超过欠款金额，已调整为欠款金额", ShadowToast.getTextOfLatestToast());
        assertEquals("0.0", ((TextView) arrears.findViewById(R.id.edt_money)).getText().toString());
    }

    @Test
    public void countAndTimeAreAdjustedAndFlagsArePicked() {
        SignedInShop.main();
        String flag = "熟客" + tag();
        String vip = member("调整" + tag(), flag), goods = goods("理疗" + tag(), "10", "0", "0"), timeGoods = goods("健身" + tag(), "300", "0", "0");
        countCard(vip, goods, "10", 5);
        long now = System.currentTimeMillis();
        post("210020113", "VipId", vip, "shopid", shop(), "AddMoney", "0", "PayTypeID", "", "GoodsID", timeGoods, "GetIntegral", "0",
                "BeginDate", "" + now, "Invaliddate", "" + (now + 30L * 86400000L), "Remark", "");
        ObjCount count = JSON.parseArray(cards(vip).getString("objCount"), ObjCount.class).get(0);
        ObjTime time = JSON.parseArray(cards(vip).getString("objTime"), ObjTime.class).get(0);

        New_HYYCTZActivity yc = SignedInShop.open(New_HYYCTZActivity.class,
                intent(New_HYYCTZActivity.class).putExtra("JZFSBean", read(vip)).putExtra("ObjCount", count));
        type(yc, R.id.etUpdateYC, "3");
        assertTrue(((TextView) yc.findViewById(R.id.tvEndYC)).getText().toString().contains(":8次,有效期:不限期限"));
        yc.findViewById(R.id.bt_save).performClick();
        StandInSite.waitFor("the count saved", WAIT, yc::isFinishing);
        assertEquals("8", JSON.parseArray(cards(vip).getString("objCount"), ObjCount.class).get(0).getCALCCOUNT());

        New_HYSDTZActivity sd = SignedInShop.open(New_HYSDTZActivity.class,
                intent(New_HYSDTZActivity.class).putExtra("JZFSBean", read(vip)).putExtra("ObjTime", time));
        assertEquals(time.getINVALIDDATE(), ((TextView) sd.findViewById(R.id.tvEndDate)).getText().toString());
        type(sd, R.id.tvEndDate, "2031-06-30");
        sd.findViewById(R.id.bt_save).performClick();
        StandInSite.waitFor("the end saved", WAIT, sd::isFinishing);
        assertEquals("2031-06-30", JSON.parseArray(cards(vip).getString("objTime"), ObjTime.class).get(0).getINVALIDDATE());

        // The flags given to members are offered on the add form and in the list filter.
        New_AddVipHYActivity add = SignedInShop.open(New_AddVipHYActivity.class, null);
        add.findViewById(R.id.ll_Remark).performClick();
        Intent toFlags = shadowOf(add).getNextStartedActivityForResult().intent;
        New_VipLogoActivity flags = StandInSite.show(New_VipLogoActivity.class, toFlags);
        android.widget.ListView lv = (android.widget.ListView) flags.findViewById(R.id.listview);
        andr.members2.adapter.newadapter.VipLogoAdapter logos = (andr.members2.adapter.newadapter.VipLogoAdapter) wrapped(lv);
        StandInSite.waitFor("the flags", WAIT, () -> logos.getBeans().stream().anyMatch(b -> flag.equals(b.getVIPFLAG())));
        int at = 0;
        while (!flag.equals(logos.getBeans().get(at).getVIPFLAG())) at++;
        lv.performItemClick(null, lv.getHeaderViewsCount() + at, 0);
        assertTrue(flags.isFinishing());
        shadowOf(add).receiveResult(toFlags, shadowOf(flags).getResultCode(), shadowOf(flags).getResultIntent());
        assertEquals(flag, ((TextView) add.findViewById(R.id.et_Remark)).getText().toString());
        New_ChooseVipFlagActivity filter = SignedInShop.open(New_ChooseVipFlagActivity.class, null);
        andr.members2.adapter.newadapter.VipFlagAdapter offered = (andr.members2.adapter.newadapter.VipFlagAdapter)
                wrapped((android.widget.ListView) filter.findViewById(R.id.listview));
        StandInSite.waitFor("the filter's flags", WAIT, () -> offered.getBeans().stream().anyMatch(b -> flag.equals(b.getVIPFLAG())));
    }

    @Test
    public void countCardRechargeTotalsTheChosenGoods_stopsAtTheValidityCheck_theGuardedSubmitAddsTheCounts() {
        SignedInShop.main();
        String goodsName = "次卡" + tag();
        String vip = member("充次" + tag(), ""), goods = goods(goodsName, "10", "0", "0");
        ChoosePayModeBean wx = payAccount("收款" + tag());
        JCRechargeActivity pick = SignedInShop.open(JCRechargeActivity.class, intent(JCRechargeActivity.class).putExtra("jzBean", read(vip)));
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> list = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>)
                ((RecyclerView) pick.findViewById(R.id.recycler)).getAdapter();
        StandInSite.waitFor("the goods", WAIT, () -> list.getData().stream().anyMatch(b -> goodsName.equals(((SPGLBean) b).getNAME())));
        SPGLBean row = null;
        for (Object b : list.getData()) if (goodsName.equals(((SPGLBean) b).getNAME())) row = (SPGLBean) b;
        // Two of it at 10, as the row's plus button counts them.
        for (int i = 1; i <= 2; i++) {
            row.setSellerNum(i);
            pick.onDataChange(row);
        }
        assertEquals("2", ((TextView) pick.findViewById(R.id.tv_num)).getText().toString());
        assertEquals(0, new BigDecimal("20").compareTo(num(pick, R.id.tv_money)));
        pick.findViewById(R.id.btn_submit).performClick();
        JCRechargeCardActivity card = StandInSite.show(JCRechargeCardActivity.class, shadowOf(pick).getNextStartedActivity());
        assertEquals(0, new BigDecimal("20").compareTo(num(card, R.id.tv_count)));
        // The line edited to three.
        RecyclerView lines = (RecyclerView) card.findViewById(R.id.recycler);
        card.onItemClick((com.chad.library.adapter.base.BaseQuickAdapter) lines.getAdapter(), null, 0);
        Intent toLine = shadowOf(card).getNextStartedActivityForResult().intent;
        JCDetailsActivity line = StandInSite.show(JCDetailsActivity.class, toLine);
        line.findViewById(R.id.img_add).performClick();
        line.findViewById(R.id.btn).performClick();
        shadowOf(card).receiveResult(toLine, shadowOf(line).getResultCode(), shadowOf(line).getResultIntent());
        assertEquals(0, new BigDecimal("30").compareTo(num(card, R.id.tv_count)));
        // 5 off: 25 to pay, at 1 point per yuan 25 points.
        type(card, R.id.ed_zs, "5");
        assertEquals(0, new BigDecimal("25").compareTo(num(card, R.id.tv_je)));
        card.findViewById(R.id.ll_jf_choose).performClick();
        Intent toRate = shadowOf(card).getNextStartedActivityForResult().intent;
        shadowOf(card).receiveResult(toRate, Activity.RESULT_OK, new Intent().putExtra("jfbl", rate("1", "1", "1")));
        assertEquals("25", ((TextView) card.findViewById(R.id.tv_jf)).getText().toString());
        pause(1200);
        card.findViewById(R.id.btn_submit).performClick();
        StandInSite.waitFor("the refusal", WAIT, () -> REFUSED.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(card.isFinishing());

        card.requestSubmit(wx);
        StandInSite.waitFor("the recharge", WAIT, card::isFinishing);
        ObjCount kept = JSON.parseArray(cards(vip).getString("objCount"), ObjCount.class).get(0);
        assertEquals("3", kept.getCALCCOUNT());
        assertEquals(goodsName, kept.getGOODSNAME());
        JZFSBean m = read(vip);
        assertEquals(0, BigDecimal.ZERO.compareTo(new BigDecimal(m.getMONEY())));
        assertEquals(0, new BigDecimal("25").compareTo(new BigDecimal(m.getINTEGRAL())));
        assertEquals(0, new BigDecimal("25").compareTo(paidInto(wx)));
    }

    @Test
    public void timeCardRechargeRefusesAnEndBeforeTheBeginning_theGuardedSubmitAddsTheCard() {
        SignedInShop.main();
        String goodsName = "月卡" + tag();
        String vip = member("充时" + tag(), ""), goods = goods(goodsName, "300", "0", "0");
        ChoosePayModeBean wx = payAccount("收款" + tag());
        New_SDRechargeCard sd = SignedInShop.open(New_SDRechargeCard.class, intent(New_SDRechargeCard.class).putExtra("jzBean", read(vip)));
        pause(1200);
        sd.findViewById(R.id.btn).performClick();
        assertEquals("请输入支付金额", ShadowToast.getTextOfLatestToast());
        SPGLBean g = new SPGLBean();
        g.setID(goods);
        g.setNAME(goodsName);
        EventBus.getDefault().post(new EventBusMessage<>(12850, g));
        assertEquals(goodsName, ((TextView) sd.findViewById(R.id.tv_czxm)).getText().toString());
        sd.findViewById(R.id.ll_jfbl).performClick();
        Intent toRate = shadowOf(sd).getNextStartedActivityForResult().intent;
        shadowOf(sd).receiveResult(toRate, Activity.RESULT_OK, new Intent().putExtra("jfbl", rate("2", "1", "0.5")));
        type(sd, R.id.ed_money, "300");
        assertEquals("150", ((TextView) sd.findViewById(R.id.tv_get_jf)).getText().toString());
        type(sd, R.id.tv_begin, "2030-02-01");
        type(sd, R.id.tv_end, "2030-01-01");
        sd.findViewById(R.id.btn).performClick();
        assertEquals("起始日期不能大于截至日期", ShadowToast.getTextOfLatestToast());

        type(sd, R.id.tv_end, "2030-02-28");
        sd.requestSubmit(wx);
        StandInSite.waitFor("the recharge", WAIT, () -> !JSON.parseArray(cards(vip).getString("objTime")).isEmpty());
        ObjTime kept = JSON.parseArray(cards(vip).getString("objTime"), ObjTime.class).get(0);
        assertEquals(goodsName, kept.getGOODSNAME());
        assertEquals("2030-02-01", kept.getBEGINDATE());
        assertEquals("2030-02-28", kept.getINVALIDDATE());
        assertEquals(0, new BigDecimal("150").compareTo(new BigDecimal(read(vip).getINTEGRAL())));
        assertEquals(0, new BigDecimal("300").compareTo(paidInto(wx)));
    }

    @Test
    public void levelsAreEditedAndMadeTheDefault_anEmptyRateIsRefused() {
        SignedInShop.main();
        String name = "银卡" + tag();
        post("21002060203", "ID", "", "Name", name, "Rate", "9", "Remark", "");
        New_ZKTypeActivity levels = SignedInShop.open(New_ZKTypeActivity.class,
                intent(New_ZKTypeActivity.class).putExtra("isFromCheckOut", "1"));
        android.widget.ListView lv = (android.widget.ListView) levels.findViewById(R.id.listview);
        andr.members2.adapter.newadapter.DiscountTypeAdapter rows = (andr.members2.adapter.newadapter.DiscountTypeAdapter) wrapped(lv);
        StandInSite.waitFor("the level listed", WAIT, () -> rows.getBeans().stream().anyMatch(b -> name.equals(b.getNAME())));
        int at = 0;
        while (!name.equals(rows.getBeans().get(at).getNAME())) at++;
        lv.performItemClick(null, lv.getHeaderViewsCount() + at, 0);
        New_EditZKTypeActivity edit = StandInSite.show(New_EditZKTypeActivity.class, shadowOf(levels).getNextStartedActivityForResult().intent);
        assertEquals("9", ((TextView) edit.findViewById(R.id.et_zknum)).getText().toString());
        type(edit, R.id.et_zknum, "");
        edit.findViewById(R.id.btn_save).performClick();
        assertEquals("请输入折扣系数", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.et_zkname, name + "改");
        type(edit, R.id.et_zknum, "8.8");
        ((android.widget.CheckBox) edit.findViewById(R.id.cbStatus)).setChecked(true);
        edit.findViewById(R.id.btn_save).performClick();
        StandInSite.waitFor("the level saved", WAIT, edit::isFinishing);
        JSONObject kept = null;
        for (Object o : post("21002060201", "Name", name + "改").getJSONArray("List")) kept = (JSONObject) o;
        assertNotNull(kept);
        assertEquals("8.8", kept.getString("RATE"));
        assertEquals("1", kept.getString("ISDEF"));
        JSONArray all = post("21002060201", "Name", "").getJSONArray("List");
        for (Object o : all) {
            if (o != kept && !kept.getString("ID").equals(((JSONObject) o).getString("ID"))) assertEquals("0", ((JSONObject) o).getString("ISDEF"));
        }
    }

    @Test
    public void qrCodesShowWhatTheShopHas_theMembersCodeScreenCloses() {
        SignedInShop.main();
        String name = "扫码" + tag();
        String vip = member(name, "");
        MemberDetailActivity detail = SignedInShop.open(MemberDetailActivity.class,
                intent(MemberDetailActivity.class).putExtra("jzBean", read(vip)));
        await(detail, "the detail", () -> shows(detail, name));
        // A member not bound to WeChat opens its code screen (the code drawn: StandInAnswersJobsTest).
        detail.findViewById(R.id.ll_vip_binding).performClick();
        MemberQrCodeActivity qr = StandInSite.show(MemberQrCodeActivity.class, shadowOf(detail).getNextStartedActivityForResult().intent);
        qr.findViewById(R.id.btn_colse).performClick();
        assertTrue(qr.isFinishing());

        // The shop's code: none while the service gives the shop no BarCode ...
        MyApplication app = MyApplication.getmDemoApp();
        New_AddMember1 none = SignedInShop.open(New_AddMember1.class, null);
        if (app.shopBarCodeUrl == null || app.shopBarCodeUrl.isEmpty()) {
            assertFalse(((ImageView) none.findViewById(R.id.ivCode)).getDrawable() instanceof BitmapDrawable);
        }
        // ... and drawn from the BarCode the home tab keeps, then shown large.
        app.shopBarCodeUrl = "https://shop.example/" + app.mMDInfoBean.ID;
        New_AddMember1 shopCode = SignedInShop.open(New_AddMember1.class, null);
        BitmapDrawable drawn = (BitmapDrawable) ((ImageView) shopCode.findViewById(R.id.ivCode)).getDrawable();
        assertEquals(300, drawn.getBitmap().getWidth());
        shopCode.findViewById(R.id.ivCode).performClick();
        New_WXPicActivity big = StandInSite.show(New_WXPicActivity.class, shadowOf(shopCode).getNextStartedActivity());
        assertNotNull(((ImageView) big.findViewById(R.id.ll_bg)).getDrawable());
        big.findViewById(R.id.btn_colse).performClick();
        assertTrue(big.isFinishing());
    }
}
