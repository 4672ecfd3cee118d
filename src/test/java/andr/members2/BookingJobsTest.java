package andr.members2;

import static andr.members1.SignedInShop.shop;
import static andr.members1.StandInSite.post;
import static andr.members1.StandInSite.type;
import static andr.members2.StaffJobsTest.WAIT;
import static andr.members2.StaffJobsTest.leave;
import static andr.members1.StandInSite.pause;
import static andr.members2.StaffJobsTest.returns;
import static andr.members2.StaffJobsTest.row;
import static andr.members2.StaffJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import andr.members1.R;
import andr.members1.SignedInShop;
import andr.members1.StandInSite;
import andr.members1.databinding.NewActivityEditBookBinding;
import andr.members2.activity.New_EditBookActivity;
import andr.members2.bean.dianpu.GoodsCZBean;
import andr.members2.fragment.MyFragmentAdapter;

/** The booking jobs through their screens, from a signed-in shop on the cloud-service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BookingJobsTest {

    static {
        StandInSite.start();
    }

    @Test
    public void aBookingProjectIsPublishedAndEdited_aBookingIsMadeAndListedByState() {
        SignedInShop.main();
        // A service as the goods screen saves it, and a staff member as the staff file saves it.
        post("21002030103", "Id", "", "Code", "S" + System.nanoTime(), "Name", "修眉", "Status", "true", "Price", "30",
                "Vipprice", "30", "Purprice", "0", "Isgift", "false", "GoodsMode", "1", "GoodsStock", "[]");
        post("21002060703", "ID", "", "Code", "9401", "Name", "吴技师", "Sex", "1", "BirthDate", "0", "ShopID", shop());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), New_BookProjectsActivity.class);
        New_BookProjectsActivity projects = SignedInShop.open(New_BookProjectsActivity.class,
                intent.putExtra("type", 1).putExtra("which", "service"));
        projects.findViewById(R.id.btn).performClick();
        New_ReleaseBookActivity release = StandInSite.follow(New_ReleaseBookActivity.class, WAIT);
        release.findViewById(R.id.ll_Goods).performClick();
        Intent toGoods = shadowOf(release).getNextStartedActivityForResult().intent;
        // The goods picker returns the goods as the goods list (210020114) answers it.
        JSONObject goods = post("210020114", "Filter", "修眉", "PN", "1", "PagaData", "1", "GoodsMode", "-1", "IsGift", "-1",
                "ShopId", shop(), "TypeID", "").getJSONObject("PageData").getJSONArray("DataArr").getJSONObject(0);
        shadowOf(release).receiveResult(toGoods, android.app.Activity.RESULT_OK,
                new Intent().putExtra("project", goods.toJavaObject(GoodsCZBean.class)));
        assertEquals("30", ((TextView) release.findViewById(R.id.et_price)).getText().toString());
        type(release, R.id.et_book_num, "5");
        type(release, R.id.et_max_num, "2");
        release.findViewById(R.id.bt_save).performClick();
        StandInSite.waitFor("the project published", WAIT, release::isFinishing);
        ListView lv = (ListView) projects.findViewById(R.id.listview);
        tap(lv, "修眉");
        Intent toEdit = shadowOf(projects).getNextStartedActivityForResult().intent;
        New_EditBookActivity edit = StandInSite.show(New_EditBookActivity.class, toEdit);
        NewActivityEditBookBinding b = DataBindingUtil.getBinding(((ViewGroup) edit.findViewById(android.R.id.content)).getChildAt(0));
        b.etPrice.setText("28");
        b.etBookNum.setText("5");
        b.etLimitNum.setText("2");
        edit.findViewById(R.id.btnSave).performClick();
        returns(edit, projects, toEdit);
        StandInSite.waitFor("the new price", WAIT, () -> row(lv, "修眉") >= 0
                && StaffJobsTest.texts(lv.getAdapter().getView(row(lv, "修眉"), null, lv)).toString().contains("28"));

        // A booking made on the booking service screen, with the service and staff picked.
        New_BookingManagement1 service = SignedInShop.open(New_BookingManagement1.class, null);
        service.findViewById(R.id.btn_add).performClick();
        New_AddBookActivity add = StandInSite.follow(New_AddBookActivity.class, WAIT);
        add.findViewById(R.id.ll_Project).performClick();
        New_SPGLActivity picker = StandInSite.follow(New_SPGLActivity.class, WAIT);
        tap((ListView) picker.findViewById(R.id.listView), "修眉");
        StandInSite.waitFor("the service picked", WAIT, () -> ((TextView) add.findViewById(R.id.tvProject)).getText().toString().startsWith("修眉"));
        leave(picker);
        add.findViewById(R.id.ll_Employee).performClick();
        Intent toStaff = shadowOf(add).getNextStartedActivityForResult().intent;
        New_YGFileActivity staff = StandInSite.show(New_YGFileActivity.class, toStaff);
        tap((ListView) staff.findViewById(R.id.listView), "吴技师");
        returns(staff, add, toStaff);
        type(add, R.id.tvTime, "2030-01-02 10:00");
        type(add, R.id.etNum, "0");
        add.findViewById(R.id.bt_save).performClick();
        assertEquals("次数不能小于0", ShadowToast.getTextOfLatestToast());
        type(add, R.id.etNum, "1");
        type(add, R.id.etName, "郑客人");
        type(add, R.id.etPhone, "13611112222");
        add.findViewById(R.id.bt_save).performClick();
        StandInSite.waitFor("the booking made", WAIT, add::isFinishing);

        // Pending until confirmed, then listed as arrived.
        New_BookingManagement remind = SignedInShop.open(New_BookingManagement.class, null);
        ViewPager vp = (ViewPager) remind.findViewById(R.id.vp);
        MyFragmentAdapter pages = (MyFragmentAdapter) vp.getAdapter();
        ListView pending = (ListView) pages.getItem(0).getView().findViewById(R.id.listView);
        StandInSite.waitFor("the booking pending", WAIT, () -> row(pending, "郑客人") >= 0);
        JSONObject booking = post("210020401", "ShopID", shop(), "Filter", "郑客人", "PN", "1", "Status", "0")
                .getJSONObject("PageData").getJSONArray("DataArr").getJSONObject(0);
        assertEquals("吴技师", booking.getString("EMPNAME"));
        leave(remind);
        post("210020402", "ID", booking.getString("ID"), "Status", "1");
        New_BookingManagement again = SignedInShop.open(New_BookingManagement.class, null);
        ListView done = (ListView) ((MyFragmentAdapter) ((ViewPager) again.findViewById(R.id.vp)).getAdapter())
                .getItem(1).getView().findViewById(R.id.listView);
        StandInSite.waitFor("the booking arrived", WAIT, () -> row(done, "郑客人") >= 0);
        leave(again);
    }
}
