/*
 * Checks the return-visit settings screen of 会员回访 from start to end. A service goods is first
 * posted with return visits off. The settings dialog must refuse a save with no service picked,
 * then add the service through the goods picker with 7 days, and edit it to 3 days. Finally the
 * goods is read back from the service to confirm that the visit flag and days changed while its
 * other posted fields stayed the same.
 */
package andr.members2;

import static andr.members2.MarketingJobsTest.WAIT;
import static andr.members2.MarketingJobsTest.rowOf;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import andr.members1.R;
import andr.members1.SignedInShop;
import andr.members1.StandInSite;
import andr.members2.activity.service.huifang.HyhfActivity;
import andr.members2.activity.service.huifang.HyhfSettingActivity;

/** The return visit settings of 会员回访: each service's own return visit days, on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ReturnVisitSettingsJobsTest {

    static {
        // Runs once when the class loads, before the test posts to the service.
        StandInSite.start();
    }

    @Test
    public void serviceGetsItsReturnVisitDaysAddedAndEdited() {
        SignedInShop.main();
        String name = "回访设置" + SignedInShop.tag();
        // A code from System.nanoTime and a tagged name keep the goods apart in the shared shop.
        // It starts with IsReturnVisit false and 0 days, so the later true and 3 can only come
        // from the settings screen.
        String id = StandInSite.post("21002030103", "Id", "", "Code", "S" + System.nanoTime(), "Name", name, "Status", "true",
                "Price", "58", "Vipprice", "50", "Purprice", "20", "Isgift", "false", "GoodsMode", "1", "Remark", "J14备注",
                "IsReturnVisit", "false", "ReturnVisitDay", "0", "GoodsStock", "[]").getString("Outid");
        ServiceJobsTest.openFromService(R.id.ll_vip_hf);
        HyhfActivity visits = StandInSite.follow(HyhfActivity.class, WAIT);
        StandInSite.tap(visits, R.id.tv_setting);
        HyhfSettingActivity settings = StandInSite.follow(HyhfSettingActivity.class, WAIT);
        View root = settings.getWindow().getDecorView();

        StandInSite.tap(settings, R.id.tv_add);
        // This decor view is read again after the edit tap, so the screen must reuse this dialog
        // for editing.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("添加回访提醒", StandInSite.text(dialog, R.id.tv_title));
        // Sure with no service picked
        StandInSite.tap(dialog, R.id.tv_sure);
        assertEquals("请选择服务项目", ShadowToast.getTextOfLatestToast());

        // Added: the service picked as the picker returns it, 7 days
        StandInSite.tap(dialog, R.id.ll_add_service);
        New_SPGLActivity picker = StandInSite.follow(New_SPGLActivity.class, WAIT);
        // Picks the service in the picker's list by name; the dialog must show it before the
        // picker is left.
        StaffJobsTest.tap((ListView) picker.findViewById(R.id.listView), name);
        StandInSite.waitFor("the service picked", WAIT, () -> name.equals(StandInSite.text(dialog, R.id.tv_name)));
        StaffJobsTest.leave(picker);
        StandInSite.type(dialog, R.id.ed_time, "7");
        StandInSite.tap(dialog, R.id.tv_sure);
        // rowOf finds the list row by the service's name, and its tv_notify_time must read 7.
        StandInSite.waitFor("the service listed with 7 days", WAIT, () -> rowOf(root, name) != null
                && "7".equals(StandInSite.text(rowOf(root, name), R.id.tv_notify_time)));
        // A successful save closes the dialog.
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing());

        // Edited to 3 days
        StandInSite.tap(rowOf(root, name));
        assertEquals("修改回访提醒", StandInSite.text(dialog, R.id.tv_title));
        assertEquals("7", StandInSite.text(dialog, R.id.ed_time));
        StandInSite.type(dialog, R.id.ed_time, "3");
        StandInSite.tap(dialog, R.id.tv_sure);
        StandInSite.waitFor("the service listed with 3 days", WAIT, () -> rowOf(root, name) != null
                && "3".equals(StandInSite.text(rowOf(root, name), R.id.tv_notify_time)));

        // The goods kept its other fields
        JSONObject g = StandInSite.post("21002030102", "ID", id, "ShopId", SignedInShop.shop()).getJSONObject("obj");
        // Expected in order: visit flag true, 3 days, the name, Price 58, Vipprice 50, Purprice
        // 20, STATUS 1, GOODSMODE 1 and the remark; STATUS was posted as "true" and reads back as
        // 1.
        assertEquals("true|3|" + name + "|58|50|20|1|1|J14备注", g.getString("ISRETURNVISIT") + "|" + g.getString("RETURNVISITDAY")
                + "|" + g.getString("NAME") + "|" + g.getString("PRICE") + "|" + g.getString("VIPPRICE") + "|" + g.getString("PURPRICE")
                + "|" + g.getString("STATUS") + "|" + g.getString("GOODSMODE") + "|" + g.getString("REMARK"));
    }
}
