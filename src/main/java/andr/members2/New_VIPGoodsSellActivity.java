/*
 * Configures BaseTotalReportActivity for this report: its title, filter position 6, a
 * Fragment_7day_total_s per page number, and forwarding of a chosen FilterBean to a page.
 */
package andr.members2;

import andr.members2.bean.baobiao.FilterBean;
import andr.members2.fragment.sell.Fragment_7day_total_s;

import android.support.v4.app.Fragment;

/**
 * 商品销售分析
 */
public class New_VIPGoodsSellActivity extends BaseTotalReportActivity {

    @Override
    protected String getReportTitle() {
        return "商品销售分析";
    }

    @Override
    protected int getFilterPosition() {
        return 6;
    }

    @Override
    protected Fragment newPage(int pageNo) {
        return new Fragment_7day_total_s(pageNo);
    }

    /**
     * The cast assumes every page came from newPage, so both methods must name the same fragment
     * class.
     */
    @Override
    protected void applyFilter(Fragment page, FilterBean fBean) {
        ((Fragment_7day_total_s) page).initFilter(fBean);
    }
}
