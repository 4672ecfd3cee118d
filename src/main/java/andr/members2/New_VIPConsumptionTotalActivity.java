/*
 * Configures BaseTotalReportActivity for this report: its title, filter position 2, a
 * Fragment_today_total_c per page number, and forwarding of a chosen FilterBean to a page.
 */
package andr.members2;

import andr.members2.bean.baobiao.FilterBean;
import andr.members2.fragment.consumptiontotal.Fragment_today_total_c;

import android.support.v4.app.Fragment;

/**
 * 消费结帐统计
 */
public class New_VIPConsumptionTotalActivity extends BaseTotalReportActivity {

    @Override
    protected String getReportTitle() {
        return "消费结帐统计";
    }

    @Override
    protected int getFilterPosition() {
        return 2;
    }

    @Override
    protected Fragment newPage(int pageNo) {
        return new Fragment_today_total_c(pageNo);
    }

    /**
     * The cast assumes every page came from newPage, so both methods must name the same fragment
     * class.
     */
    @Override
    protected void applyFilter(Fragment page, FilterBean fBean) {
        ((Fragment_today_total_c) page).initFilter(fBean);
    }
}
