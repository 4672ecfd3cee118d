package andr.members2;

import static andr.members2.MarketingJobsTest.WAIT;
import static andr.members2.MarketingJobsTest.addGoods;
import static andr.members2.MarketingJobsTest.addMember;
import static andr.members2.MarketingJobsTest.find;
import static andr.members2.MarketingJobsTest.request;
import static andr.members2.MarketingJobsTest.rowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import andr.members1.R;
import andr.members1.SignedInShop;
import andr.members1.StandInSite;
import andr.members2.activity.service.HygqtxActivity;
import andr.members2.activity.service.HygqtxDetailsActivity;
import andr.members2.activity.service.ServiceVipListActivity;
import andr.members2.activity.service.YxhyActivity;
import andr.members2.activity.service.huifang.HyhfActivity;
import andr.members2.bean.RequestBean;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.utils.Constant;
import andr.members2.utils.Utils;
import andr.members2.viewmodel.service.YxhyModel;
import andr.members2.widget.dateview.view.wheelview.WheelView;

/** The service tab's follow-ups (the shop is of the service trade), on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ServiceJobsTest {

    static {
        StandInSite.start();
    }

    /**
     * The 24L keeps the arithmetic in long: 30 * DAY is 2,592,000,000 ms, past the int maximum of
     * 2,147,483,647.
     */
    static final long DAY = 24L * 3600 * 1000;

    /** Taps the service tab of the main screen, then its entry. */
    static void openFromService(int entry) {
        New_MainActivity main = SignedInShop.main();
        StandInSite.tap(main, R.id.lly_service);
        // Tapping the entry before the tab has shown it would miss, so this waits until the view
        // exists and is shown.
        StandInSite.waitFor("the service tab", WAIT, () -> main.findViewById(entry) != null && main.findViewById(entry).isShown());
        StandInSite.tap(main, entry);
    }

    /** A member's time card of the goods that ends at now, opened from the expiry reminder's today tab. */
    private static HygqtxDetailsActivity expiringCardDetails(String member, String goodsName, long now) {
        String vip = addMember(member);
        String goods = addGoods(goodsName, "1", "100", "");
        // The card begins ten days back and ends at now, which puts it in the reminder's today
        // tab.
        request("InterfaceCode", "210020113", "VipId", vip, "GoodsID", goods, "BeginDate", String.valueOf(now - 10 * DAY),
                "Invaliddate", String.valueOf(now), "AddMoney", "0", "GetIntegral", "0", "PayTypeID", "-199", "Remark", "");
        openFromService(R.id.ll_vip_out_remind);
        HygqtxActivity list = StandInSite.follow(HygqtxActivity.class, WAIT);
        // The first tab is today
        StandInSite.waitFor("the card ending today", WAIT, () -> rowOf(list.getWindow().getDecorView(), member) != null);
        StandInSite.tapText(list, member);
        return StandInSite.follow(HygqtxDetailsActivity.class, WAIT);
    }

    /** The extension dialog the details screen opens, once it answers taps. */
    private static View extensionDialog(HygqtxDetailsActivity detail) {
        StandInSite.tap(detail, R.id.tv_yq);
        // The dialog is taken straight after the tap; its confirm button only gets a listener
        // later, so the wait below gates every tap on it.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        StandInSite.waitFor("the dialog", WAIT, () -> dialog.findViewById(R.id.tv_ensure).hasOnClickListeners());
        return dialog;
    }

    @Test
    public void expiringTimeCardIsListedAndExtended() {
        long now = System.currentTimeMillis();
        HygqtxDetailsActivity detail = expiringCardDetails("过期提醒J14", "J14月卡护理", now);
        // A card ending today is labelled as about to expire.
        assertEquals("即将过期", ((android.widget.TextView) detail.findViewById(R.id.tv_desc)).getText().toString());
        View dialog = extensionDialog(detail);
        StandInSite.tap(dialog, R.id.tv_ensure);
        // Confirming with no preset chosen only warns and must not submit.
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());
        StandInSite.tapText(dialog, "1个月");
        StandInSite.tap(dialog, R.id.tv_ensure);
        StandInSite.waitToast("延期成功");
        // The one-month preset is expected to add exactly 30 days, e.g. now plus 2,592,000,000 ms,
        // formatted by Utils.timedate.
        String end = Utils.timedate(now + 30 * DAY);
        assertEquals(end, ((android.widget.TextView) detail.findViewById(R.id.tv_yxq)).getText().toString());
        // The stand-in kept the new end: the card is listed as ending that day
        long day = andr.members2.utils.DateUtil.getDateFromString(end, "yyyy-MM-dd").getTime();
        assertEquals(1, request("InterfaceCode", "210021135", "BeginDate", String.valueOf(day), "EndDate", String.valueOf(day + DAY - 1),
                "Filter", "过期提醒J14", "PN", "1").getJSONObject("PageData").getIntValue("TotalNumber"));
    }

    @Test
    public void aPresetTappedAgainIsNotSubmitted() {
        HygqtxDetailsActivity detail = expiringCardDetails("过期提醒J15", "J15月卡护理", System.currentTimeMillis());
        // The end shown before any tap, to prove the refused confirm left it unchanged.
        String was = ((android.widget.TextView) detail.findViewById(R.id.tv_yxq)).getText().toString();
        View dialog = extensionDialog(detail);
        // Checked, then unchecked: nothing is chosen
        StandInSite.tapText(dialog, "1个月");
        StandInSite.tapText(dialog, "1个月");
        StandInSite.tap(dialog, R.id.tv_ensure);
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());
        assertEquals(was, ((android.widget.TextView) detail.findViewById(R.id.tv_yxq)).getText().toString());
    }

    @Test
    public void returnVisitFallsDueDaysAfterTheServiceSold() {
        String vip = addMember("回访J14");
        // The last argument is read by the test as days until the visit falls due: 2 for the
        // massage, 5 for the other.
        String soon = addGoods("J14推拿", "1", "0", "2");
        String later = addGoods("J14刮痧", "1", "0", "5");
        // Sold three days ago: the massage is due yesterday, the other in two days
        request("InterfaceCode", "210020502", "VipId", vip, "Money", "0", "PaytypeId", "",
                "BillDate", String.valueOf(System.currentTimeMillis() - 3 * DAY), "goodsdetail", "[{\"GoodsId\":\"" + soon
                        + "\",\"Qty\":\"1\",\"Price\":\"0\"},{\"GoodsId\":\"" + later + "\",\"Qty\":\"1\",\"Price\":\"0\"}]");
        openFromService(R.id.ll_vip_hf);
        HyhfActivity visits = StandInSite.follow(HyhfActivity.class, WAIT);
        View root = visits.getWindow().getDecorView();
        StandInSite.waitFor("the visit due", WAIT, () -> rowOf(root, "J14推拿") != null);
        assertTrue(find(rowOf(root, "J14推拿"), "回访J14") != null);
        // Only visits already due are listed, so the one due in two days must be absent.
        assertTrue("not due yet", find(root, "J14刮痧") == null);
        // By state: still to be visited, none visited
        StandInSite.tap(visits, R.id.ll_hfzt);
        assertEquals("未回访", ((android.widget.TextView) visits.findViewById(R.id.tv_hfzt)).getText().toString());
        // The old rows can linger during the reload; waiting for the refreshing text to go and the
        // row to return ensures the row belongs to the new filter.
        StandInSite.waitFor("the visits to make", WAIT, () -> find(root, "正在刷新...") == null && rowOf(root, "J14推拿") != null);
        StandInSite.tap(visits, R.id.ll_hfzt);
        // The second tap moves to the next state; with no visit made, the row must disappear.
        StandInSite.waitFor("no visit made", WAIT, () -> rowOf(root, "J14推拿") == null);
    }

    @Test
    public void returnVisitDatesReachTheLastDayOfTheMonth() {
        openFromService(R.id.ll_vip_hf);
        HyhfActivity visits = StandInSite.follow(HyhfActivity.class, WAIT);
        StandInSite.tap(visits, R.id.ll_date);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Idling the main looper lets the dialog finish setting up its wheels before they are set
        // by hand.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // 29 February 2024, a leap year, to 31 January 2024
        ((WheelView) dialog.findViewById(R.id.end_wv_birth_year)).setCurrentItem(2024 - 1951);
        ((WheelView) dialog.findViewById(R.id.end_wv_birth_month)).setCurrentItem(1);
        ((WheelView) dialog.findViewById(R.id.end_wv_birth_day)).setCurrentItem(28);
        ((WheelView) dialog.findViewById(R.id.begin_wv_birth_year)).setCurrentItem(2024 - 1951);
        ((WheelView) dialog.findViewById(R.id.begin_wv_birth_month)).setCurrentItem(0);
        ((WheelView) dialog.findViewById(R.id.begin_wv_birth_day)).setCurrentItem(30);
        // The year wheel starts at 1951, so index 73 is 2024. Months count from 0 and days from
        // index 0 as the 1st: the end is 1 (February) and 28 (the 29th), the begin is 0 (January)
        // and 30 (the 31st).
        StandInSite.tap(dialog, R.id.btn_myinfo_sure);
        assertEquals("2024-01-31", StandInSite.text(visits, R.id.tv_begin));
        assertEquals("2024-02-29", StandInSite.text(visits, R.id.tv_end));
        // The end turned to April, whose list is a day shorter, keeps the begin on the 31st
        StandInSite.tap(visits, R.id.ll_date);
        ((WheelView) dialog.findViewById(R.id.end_wv_birth_month)).setCurrentItem(3);
        // Month index 3 is April; only the end month changes, and the begin must stay on 31
        // January.
        StandInSite.tap(dialog, R.id.btn_myinfo_sure);
        assertEquals("2024-01-31", StandInSite.text(visits, R.id.tv_begin));
        assertEquals("2024-04-01", StandInSite.text(visits, R.id.tv_end));
    }

    @Test
    public void theNewMembersListStillShowsTodaysMemberAfterTheScreenTurns() {
        addMember("转屏J27");
        openFromService(R.id.ll_add);
        ServiceVipListActivity list = StandInSite.follow(ServiceVipListActivity.class, WAIT);
        StandInSite.waitFor("today's new member", WAIT, () -> find(list.getWindow().getDecorView(), "转屏J27") != null);
        // The system rebuilds the screen and its pages, as on a rotation
        ActivityController<ServiceVipListActivity> screen = ReflectionHelpers.getField(shadowOf(list), "controller");
        screen.recreate();
        // After recreate, screen.get() is the new activity; the old list's views are no longer the
        // ones shown.
        View turned = screen.get().getWindow().getDecorView();
        StandInSite.waitFor("today's new member again", WAIT, () -> find(turned, "转屏J27") != null);
    }

    @Test
    public void intendedMemberSavedIsFoundBySearch() {
        openFromService(R.id.ll_vip_yx);
        YxhyActivity screen = StandInSite.follow(YxhyActivity.class, WAIT);
        // The activity-scoped provider hands back the screen's model if the screen already made
        // one, so the save below runs through the screen's own model and toasts.
        YxhyModel model = android.arch.lifecycle.ViewModelProviders.of(screen).get(YxhyModel.class);
        HYListbean client = new HYListbean();
        client.setNAME("意向J14");
        client.setPHONENO("13900007001");
        RequestBean save = new RequestBean();
        // The request kind and the member bean go into the same RequestBean that the model's
        // loadData reads.
        save.addValue("request", Constant.REQUEST2);
        save.addValue("values", client);
        model.loadData(save);
        StandInSite.waitToast("操作成功");
        ((android.widget.TextView) screen.findViewById(R.id.edt_Search)).setText("意向J1");
        StandInSite.pause(1100); // past the app's fast-click guard
        StandInSite.tap(screen, R.id.btn_Search);
        StandInSite.waitFor("the intended member", WAIT, () -> rowOf(screen.getWindow().getDecorView(), "意向J14") != null);
        // A nameless one is refused
        save.addValue("values", new HYListbean());
        model.loadData(save);
        StandInSite.waitToast("请输入姓名");
    }
}
