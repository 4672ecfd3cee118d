package andr.members2;

import static andr.members1.StandInSite.text;
import static andr.members1.StandInSite.type;
import static andr.members2.StaffJobsTest.WAIT;
import static andr.members1.StandInSite.pause;
import static andr.members2.StaffJobsTest.returns;
import static andr.members2.StaffJobsTest.row;
import static andr.members2.StaffJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import andr.members2.fragment.MyFragmentAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashMap;

import andr.members1.R;
import andr.members1.SignedInShop;
import andr.members1.StandInSite;
import andr.members1.data.HttpServer;
import andr.members2.activity.zhichu.ZCManagementDetailsActivity;

/** The expense jobs through their screens, from a signed-in shop on the cloud-service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ExpenseJobsTest {

    static {
        StandInSite.start();
    }

    static Intent opened;

    /** Opens a picker from the screen's row (its intent kept in opened). */
    static <T extends Activity> T pick(Activity from, int row, Class<T> picker) {
        from.findViewById(row).performClick();
        opened = shadowOf(from).getNextStartedActivityForResult().intent;
        return StandInSite.show(picker, opened);
    }

    @Test
    public void anExpenseIsRecordedListedWithItsTotalsAndVoided() {
        SignedInShop.main();
        HashMap<String, Object> pay = new HashMap<>();
        pay.put("InterfaceCode", "21002060303");
        pay.put("ID", "");
        pay.put("Name", "备用金");
        pay.put("Remark", "");
        HttpServer.getInstance().getDt(pay);
        New_YGFileActivity file = SignedInShop.open(New_YGFileActivity.class, null);
        StaffJobsTest.addStaff(file, "李会计", "9301");
        StaffJobsTest.leave(file);

        New_ZCManagement manage = SignedInShop.open(New_ZCManagement.class, null);
        manage.findViewById(R.id.rlMark).performClick();
        Intent toAdd = shadowOf(manage).getNextStartedActivityForResult().intent;
        New_AddZCActivity add = StandInSite.show(New_AddZCActivity.class, toAdd);
        // The item: added on the chooser's add screen, then picked.
        New_ChooseZCProjectsActivity items = pick(add, R.id.ll_Project, New_ChooseZCProjectsActivity.class);
        Intent toItems = opened;
        items.findViewById(R.id.btn).performClick();
        Intent toNewItem = shadowOf(items).getNextStartedActivityForResult().intent;
        New_AddZCProjectsActivity newItem = StandInSite.show(New_AddZCProjectsActivity.class, toNewItem);
        type(newItem, R.id.etProject, "房租");
        pause(1200);
        newItem.findViewById(R.id.bt_save).performClick();
        returns(newItem, items, toNewItem);
        tap((ListView) items.findViewById(R.id.listview), "房租");
        returns(items, add, toItems);
        New_ChoosePayModeActivity modes = pick(add, R.id.ll_PayMode, New_ChoosePayModeActivity.class);
        tap((ListView) modes.findViewById(R.id.listview), "备用金");
        returns(modes, add, opened);
        New_ChooseSingleSellerActivity sellers = pick(add, R.id.ll_Employee, New_ChooseSingleSellerActivity.class);
        tap((ListView) sellers.findViewById(R.id.listView), "李会计");
        returns(sellers, add, opened);
        type(add, R.id.etPrice, "120.5");
        pause(1200);
        add.findViewById(R.id.bt_save).performClick();
        returns(add, manage, toAdd);

        ViewPager vp = (ViewPager) manage.findViewById(R.id.vp);
        ListView today = (ListView) ((MyFragmentAdapter) vp.getAdapter()).getItem(0).getView().findViewById(R.id.lv);
        StandInSite.waitFor("the expense listed", WAIT, () -> row(today, "房租") >= 0);
        assertTrue(text(manage, R.id.tvPrice), text(manage, R.id.tvPrice).contains("120.5"));
        StandInSite.waitFor("the totals", WAIT, () -> text(manage, R.id.tvNum).matches("共\\d+笔"));
        int count = Integer.parseInt(text(manage, R.id.tvNum).replaceAll("\\D", ""));
        tap(today, "房租");
        Intent toDetail = shadowOf(manage).getNextStartedActivityForResult().intent;
        ZCManagementDetailsActivity detail = StandInSite.show(ZCManagementDetailsActivity.class, toDetail);
        assertEquals("备用金", text(detail, R.id.tv_paytype));
        assertEquals("李会计", text(detail, R.id.tv_emp));
        detail.findViewById(R.id.btn_cancel).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        returns(detail, manage, toDetail);
        StandInSite.waitFor("the expense gone", WAIT, () -> text(manage, R.id.tvNum).equals("共" + (count - 1) + "笔"));
    }
}
