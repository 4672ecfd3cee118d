/*
 * Configures BaseTotalReportActivity for this report: its title, filter position 5, a
 * Fragment_today_total_v per page number, and forwarding of a chosen FilterBean to a page.
 */
package andr.members2;

import andr.members2.bean.baobiao.FilterBean;
import andr.members2.fragment.vipAnalysis.Fragment_today_total_v;

import android.support.v4.app.Fragment;

/**
 * 会员综合分析
 */
public class New_VIPAnalysisActivity extends BaseTotalReportActivity {

    @Override
    protected String getReportTitle() {
        return "会员综合分析";
    }

    @Override
    protected int getFilterPosition() {
        return 5;
    }

    @Override
    protected Fragment newPage(int pageNo) {
        return new Fragment_today_total_v(pageNo);
    }

    /**
     * The cast assumes every page came from newPage, so both methods must name the same fragment
     * class.
     */
    @Override
    protected void applyFilter(Fragment page, FilterBean fBean) {
        ((Fragment_today_total_v) page).initFilter(fBean);
    }
}
