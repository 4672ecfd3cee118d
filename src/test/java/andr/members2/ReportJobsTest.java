package andr.members2;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.SignedInShop;
import andr.members1.StandInSite;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members2.activity.baobiao.ExpendReportActivity;

/** The reports of the reports tab, on records the app added, on the cloud-service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ReportJobsTest {

    static {
        StandInSite.start();
    }

    private static final long WAIT = 30000;

    /** Posts a form as the screens do (HttpServer, in the signed-in session). */
    static JSONObject post(String code, String... kv) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("InterfaceCode", code);
        for (int i = 0; i < kv.length; i += 2) map.put(kv[i], kv[i + 1]);
        HttpBean bean = HttpServer.getInstance().getDt(map);
        assertTrue(bean.message, bean.success);
        return bean.content == null ? null : JSON.parseObject(bean.content);
    }

    static String shop() {
        return MyApplication.getmDemoApp().mMDInfoBean.ID;
    }

    static boolean shows(Activity a, String text) {
        for (String t : StandInSite.texts(a)) {
            if (t.contains(text)) return true;
        }
        return false;
    }

    /** Opens the reports tab of the main screen, taps the report of that name and shows its screen. */
    static <T extends Activity> T openReport(String name, Class<T> screen) {
        New_MainActivity main = SignedInShop.main();
        main.onTabClicked(main.findViewById(R.id.lly_faxian));
        StandInSite.waitFor("the reports tab", WAIT, () -> shows(main, name));
        View item = null;
        ViewGroupWalker walker = new ViewGroupWalker(name);
        walker.walk(main.getWindow().getDecorView());
        item = walker.found;
        while (item != null && !item.hasOnClickListeners()) item = (View) item.getParent();
        item.performClick();
        return StandInSite.follow(screen, WAIT);
    }

    /** Finds the shown text view with that text. */
    static final class ViewGroupWalker {
        final String text;
        View found;

        ViewGroupWalker(String text) {
            this.text = text;
        }

        void walk(View v) {
            if (found != null || !v.isShown()) return;
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) found = v;
            if (v instanceof android.view.ViewGroup) {
                android.view.ViewGroup g = (android.view.ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) walk(g.getChildAt(i));
            }
        }
    }

    @Test
    public void chargeReportSumsTodaysRecharges_yesterdayShowsNone() {
        SignedInShop.main();
        String vip = post("210020102", "Code", "R" + System.nanoTime(), "Name", "报表会员", "PhoneNo", "13900000011",
                "Sex", "0", "ShopId", shop()).getString("VipID");
        post("210020111", "ID", vip, "AddMoney", "100", "GiftMoney", "10", "shopid", shop(), "PayTypeID", "", "SaleEmpList", "");
        post("210020111", "ID", vip, "AddMoney", "50", "GiftMoney", "0", "shopid", shop(), "PayTypeID", "", "SaleEmpList", "");
        New_VIPChargeTotalActivity report = openReport("会员充值统计", New_VIPChargeTotalActivity.class);
        TextView bottom = (TextView) report.findViewById(R.id.tv_bottom);
        // Today's page: both recharges, counted and added up.
        StandInSite.waitFor("today's totals", WAIT, () -> bottom.getText().toString().equals("笔数：2    金额：150")
                && shows(report, "报表会员"));
        // Yesterday's range (MyFragment: yesterday 00:00:00 to 23:59:59) holds none of them.
        RadioGroup group = (RadioGroup) report.findViewById(R.id.group);
        group.check(group.getChildAt(1).getId());
        StandInSite.waitFor("yesterday's empty page", WAIT, () -> bottom.getText().toString().equals("笔数：0    金额：0"));
    }

    @Test
    public void expenseReportSharesTheExpensesPerItem() {
        SignedInShop.main();
        String rent = post("210020803", "Id", "", "Name", "房租", "Remark", "").getString("OutId");
        String water = post("210020803", "Id", "", "Name", "水费", "Remark", "").getString("OutId");
        for (String[] e : new String[][]{{rent, "30"}, {water, "10"}, {rent, "60"}}) {
            post("210020810", "ItemId", e[0], "Money", e[1], "BillDate", "", "ShopId", shop(), "PayTypeId", "", "EmpId", "",
                    "Remark", "");
        }
        ExpendReportActivity report = openReport("支出项目分析", ExpendReportActivity.class);
        // Each item's money and its share of the total (FRATE shown as a percentage).
        StandInSite.waitFor("the items", WAIT, () -> shows(report, "房租") && shows(report, "90.0%")
                && shows(report, "水费") && shows(report, "10.0%"));
    }
}
