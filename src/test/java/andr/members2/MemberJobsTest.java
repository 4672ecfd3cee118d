package andr.members2;

import static andr.members1.StandInSite.pause;
import static andr.members1.StandInSite.post;
import static andr.members1.StandInSite.send;
import static andr.members1.StandInSite.shows;
import static andr.members1.StandInSite.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import andr.members1.R;
import andr.members1.SignedInShop;
import andr.members1.StandInSite;
import andr.members1.bean.HttpBean;
import andr.members2.activity.member.MemberDetailActivity;
import andr.members2.adapter.newadapter.HYListBeanAdapter2;
import andr.members2.bean.dianpu.JZFSBean;

/** The member jobs through their screens, from a signed-in shop on the cloud-service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MemberJobsTest {

    static {
        StandInSite.start();
    }

    static final long WAIT = 30000;

    /** A member as the add form sends it; returns its id. */
    static String member(String code, String name, String levelId) {
        return SignedInShop.member(code, name, "139" + code, "LevelID", levelId, "BirthDate", "0", "VipFlag", "", "Passwd", "",
                "DepositMoney", "0");
    }

    /** The member as the detail screens read it. */
    static JZFSBean read(String id) {
        return JSON.parseObject(post("210020104_2", "ID", id).getString("obj"), JZFSBean.class);
    }

    static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @Test
    public void aMemberAddedOnTheAddScreenIsKept_emptyFieldsAreRefused() {
        SignedInShop.main();
        New_AddVipHYActivity add = SignedInShop.open(New_AddVipHYActivity.class, null);
        pause(1200);
        add.findViewById(R.id.bt_save).performClick();
        assertEquals("请输入卡号", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_cardNo, "A1001");
        pause(1200);
        add.findViewById(R.id.bt_save).performClick();
        assertEquals("请输入会员姓名", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_name, "张三");
        pause(1200);
        add.findViewById(R.id.bt_save).performClick();
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_phone, "13912345678");
        type(add, R.id.et_Remark, "老客户");
        pause(1200);
        add.findViewById(R.id.bt_save).performClick();
        StandInSite.waitFor("the member saved", WAIT, add::isFinishing);
        JSONObject page = post("210020104_1_1", "Name", "A1001", "PN", "1").getJSONObject("PageData");
        JZFSBean kept = JSON.parseObject(page.getJSONArray("DataArr").getString(0), JZFSBean.class);
        assertEquals("张三", kept.getNAME());
        assertEquals("13912345678", kept.getMOBILENO());
        assertEquals("老客户", kept.getVIPFLAG());
        // The same card number is refused.
        HttpBean again = send("210020102", "Code", "A1001", "Name", "李四", "PhoneNo", "13900000000");
        assertFalse(again.success);
        assertEquals("卡号已存在", again.message);
    }

    @Test
    public void aLevelAddedOnTheAddScreenIsListed() {
        SignedInShop.main();
        String name = "金卡" + System.nanoTime() % 1000000L;
        New_ZKTypeActivity levels = SignedInShop.open(New_ZKTypeActivity.class, null);
        levels.findViewById(R.id.img_add).performClick();
        New_AddZKTypeActivity add = StandInSite.show(New_AddZKTypeActivity.class, shadowOf(levels).getNextStartedActivity());
        type(add, R.id.et_zkname, name);
        type(add, R.id.et_zknum, "8.5");
        pause(1200);
        add.findViewById(R.id.btn_add).performClick();
        StandInSite.waitFor("the level saved", WAIT, add::isFinishing);
        New_ZKTypeActivity again = SignedInShop.open(New_ZKTypeActivity.class, null);
        StandInSite.waitFor("the level listed", WAIT, () -> shows(again, name));
    }
    @Test
    public void membersAreListedSearchedPagedAndOpened() {
        SignedInShop.main();
        for (int i = 0; i < 11; i++) member("B20" + (10 + i), "会员" + i, "");
        VIPManagement1 list = SignedInShop.open(VIPManagement1.class, null);
        ListView lv = (ListView) list.findViewById(R.id.listView);
        StandInSite.waitFor("the first page", WAIT, () -> lv.getAdapter().getCount() >= 10 + lv.getHeaderViewsCount());
        int firstPage = lv.getAdapter().getCount();
        list.onLoadMore();
        StandInSite.waitFor("the next page", WAIT, () -> lv.getAdapter().getCount() > firstPage);
        type(list, R.id.edt_Search, "B2015");
        HYListBeanAdapter2 rows = (HYListBeanAdapter2) ((android.widget.HeaderViewListAdapter) lv.getAdapter()).getWrappedAdapter();
        StandInSite.waitFor("the search", WAIT, () -> rows.getBeans().size() == 1 && "会员5".equals(rows.getBeans().get(0).getNAME()));
        lv.performItemClick(null, lv.getHeaderViewsCount(), 0);
        MemberDetailActivity detail = StandInSite.show(MemberDetailActivity.class, shadowOf(list).getNextStartedActivity());
        StandInSite.waitFor("the detail", WAIT, () -> shows(detail, "会员5"));
    }

    @Test
    public void balancePointsCardAndPasswordAreChangedFromTheDetail() {
        SignedInShop.main();
        String id = member("C3001", "王五", "");
        MemberDetailActivity detail = SignedInShop.open(MemberDetailActivity.class,
                intent(MemberDetailActivity.class).putExtra("jzBean", read(id)));
        StandInSite.waitFor("the detail", WAIT, () -> shows(detail, "王五"));
        android.widget.GridView grid = (android.widget.GridView) detail.findViewById(R.id.gv);
        grid.performItemClick(null, 0, 0);
        New_HYYETZActivity money = StandInSite.show(New_HYYETZActivity.class, shadowOf(detail).getNextStartedActivityForResult().intent);
        type(money, R.id.etPrice, "50");
        assertEquals("50.0", ((TextView) money.findViewById(R.id.tvPrice2)).getText().toString());
        pause(1200);
        money.findViewById(R.id.bt_save).performClick();
        StandInSite.waitFor("the balance saved", WAIT, money::isFinishing);
        grid.performItemClick(null, 1, 0);
        New_HYJFTZActivity points = StandInSite.show(New_HYJFTZActivity.class, shadowOf(detail).getNextStartedActivityForResult().intent);
        type(points, R.id.etPrice, "20.7");
        pause(1200);
        points.findViewById(R.id.bt_save).performClick();
        StandInSite.waitFor("the points saved", WAIT, points::isFinishing);
        JZFSBean m = read(id);
        assertEquals(0, new java.math.BigDecimal("50").compareTo(new java.math.BigDecimal(m.getMONEY())));
        // The points screen sends whole points only.
        assertEquals(0, new java.math.BigDecimal("20").compareTo(new java.math.BigDecimal(m.getINTEGRAL())));

        grid.performItemClick(null, 3, 0);
        New_HYGSActivity lost = StandInSite.show(New_HYGSActivity.class, shadowOf(detail).getNextStartedActivityForResult().intent);
        pause(1200);
        lost.findViewById(R.id.bt_save).performClick();
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        StandInSite.waitFor("the card reported lost", WAIT, () -> "2".equals(read(id).getSTATUS()));
        New_HYBKActivity card = SignedInShop.open(New_HYBKActivity.class, intent(New_HYBKActivity.class).putExtra("JZFSBean", read(id)));
        type(card, R.id.etCardNum, "C3002");
        pause(1200);
        card.findViewById(R.id.bt_save).performClick();
        StandInSite.waitFor("the new card", WAIT, () -> "C3002".equals(read(id).getCODE()) && "0".equals(read(id).getSTATUS()));
        PwdSetActivity pwd = SignedInShop.open(PwdSetActivity.class, intent(PwdSetActivity.class).putExtra("jzBean", read(id)));
        type(pwd, R.id.edt, "123456");
        pwd.findViewById(R.id.btn).performClick();
        StandInSite.waitFor("the password", WAIT, () -> andr.members1.utils.MD5.getMD5("123456").equals(read(id).getPASSWORD()));
    }

    @Test
    public void rechargeStopsAtTheValidityCheck_theGuardedSubmitAddsMoneyAndGiftAndShowsInTheHistory() {
        SignedInShop.main();
        String id = member("D4001", "赵六", "");
        New_CZActivity cz = SignedInShop.open(New_CZActivity.class, null);
        pause(1200);
        cz.findViewById(R.id.btn).performClick();
        assertEquals("请选择会员", ShadowToast.getTextOfLatestToast());
        cz.findViewById(R.id.choose_hy_frame).performClick();
        Intent pick = shadowOf(cz).getNextStartedActivityForResult().intent;
        andr.members2.bean.dianpu.HYListbean picked = JSON.parseObject(
                post("210020104_1_1", "Name", "D4001", "PN", "1").getJSONObject("PageData").getJSONArray("DataArr").getString(0),
                andr.members2.bean.dianpu.HYListbean.class);
        shadowOf(cz).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("HYListbean", picked));
        type(cz, R.id.etPrice1, "100");
        type(cz, R.id.etPrice2, "20");
        assertEquals("120.00", ((TextView) cz.findViewById(R.id.tvPrice)).getText().toString());
        pause(1200);
        cz.findViewById(R.id.btn).performClick();
        StandInSite.waitFor("the refusal", WAIT, () -> "您的账号已过期，请联系客服开通使用".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(cz.isFinishing());
        andr.members2.bean.dianpu.ChoosePayModeBean cash = new andr.members2.bean.dianpu.ChoosePayModeBean();
        cash.setID("1");
        cash.setNAME("现金");
        cz.requestSubmit(cash);
        StandInSite.waitFor("the recharge", WAIT, cz::isFinishing);
        assertEquals(0, new java.math.BigDecimal("120").compareTo(new java.math.BigDecimal(read(id).getMONEY())));
        New_HYCZMXActivity history = SignedInShop.open(New_HYCZMXActivity.class,
                intent(New_HYCZMXActivity.class).putExtra("JZFSBean", read(id)));
        StandInSite.waitFor("the history", WAIT, () -> shows(history, "累计充值金额：100元") && shows(history, "累计充值次数：1次"));
    }
    @Test
    public void theScreensNoScreenOpensStartAndShowTheMember() {
        SignedInShop.main();
        String id = member("E5001", "孙七", "");
        JZFSBean m = read(id);
        andr.members2.bean.dianpu.HYListbean row = JSON.parseObject(JSON.toJSONString(m), andr.members2.bean.dianpu.HYListbean.class);
        SignedInShop.open(AddMember.class, null);
        SignedInShop.open(New_yetzActivity.class, null);
        VIPManagement old = SignedInShop.open(VIPManagement.class, null);
        New_HYFileActivity file = SignedInShop.open(New_HYFileActivity.class, null);
        StandInSite.waitFor("the old lists", WAIT, () -> shows(old, "孙七") && shows(file, "孙七"));
        SignedInShop.open(New_HYXGMMActivity.class, intent(New_HYXGMMActivity.class).putExtra("JZFSBean", m));
        SignedInShop.open(New_HYdetailUpdateActivity.class, intent(New_HYdetailUpdateActivity.class).putExtra("HYListbean", row));
        SignedInShop.open(RechargeCard.class, intent(RechargeCard.class).putExtra("jzBean", m));
        SignedInShop.open(andr.members1.CountActivity.class, intent(andr.members1.CountActivity.class).putExtra("vipID", id));
    }
}
