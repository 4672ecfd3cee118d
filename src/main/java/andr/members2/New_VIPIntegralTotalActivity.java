/*
 * Configures BaseTotalReportActivity for this report: its title, filter position 3, a
 * Fragment_today_total_j per page number, and forwarding of a chosen FilterBean to a page.
 */
package andr.members2;

import andr.members2.bean.baobiao.FilterBean;
import andr.members2.fragment.jifentotal.Fragment_today_total_j;

import android.support.v4.app.Fragment;

/**
 * 积分变动统计
 */
public class New_VIPIntegralTotalActivity extends BaseTotalReportActivity {

    @Override
    protected String getReportTitle() {
        return "积分变动统计";
    }

    @Override
    protected int getFilterPosition() {
        return 3;
    }

    @Override
    protected Fragment newPage(int pageNo) {
        return new Fragment_today_total_j(pageNo);
    }

    /**
     * The cast assumes every page came from newPage, so both methods must name the same fragment
     * class.
     */
    @Override
    protected void applyFilter(Fragment page, FilterBean fBean) {
        ((Fragment_today_total_j) page).initFilter(fBean);
    }

    /**
     * Replaces the bottom summary with the bill count and total integral taken from the
     * CountInfoBean.
     */
    @Override
    protected String getBottomText(andr.members2.bean.baobiao.CountInfoBean bean) {
        return "笔数：" + bean.getBillcount() + "    积分：" + bean.getTotalintegral();
    }
}
