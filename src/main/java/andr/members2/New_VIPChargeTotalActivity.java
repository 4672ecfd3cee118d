/*
 * Configures BaseTotalReportActivity for this report: its title, filter position 1, a
 * Fragment_today_total per page number, and forwarding of a chosen FilterBean to a page.
 */
package andr.members2;

import andr.members2.bean.baobiao.FilterBean;
import andr.members2.fragment.chargetotal.Fragment_today_total;

import android.support.v4.app.Fragment;

/**
 * 会员充值统计
 */
public class New_VIPChargeTotalActivity extends BaseTotalReportActivity {

    @Override
    protected String getReportTitle() {
        return "会员充值统计";
    }

    @Override
    protected int getFilterPosition() {
        return 1;
    }

    @Override
    protected Fragment newPage(int pageNo) {
        return new Fragment_today_total(pageNo);
    }

    /**
     * The cast assumes every page came from newPage, so both methods must name the same fragment
     * class.
     */
    @Override
    protected void applyFilter(Fragment page, FilterBean fBean) {
        ((Fragment_today_total) page).initFilter(fBean);
    }
}
