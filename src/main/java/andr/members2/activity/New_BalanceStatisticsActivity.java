/*
 * Total report for income, expense and balance: the base report builds one FragmentBalance per
 * page number, uses filter position 5 and, when a filter is applied, passes it to each page
 * through initFilter.
 */
package andr.members2.activity;

import andr.members2.BaseTotalReportActivity;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.fragment.balancestatistics.FragmentBalance;

import android.support.v4.app.Fragment;

/**
 * 收支结余统计: income, expense and balance per period.
 */
public class New_BalanceStatisticsActivity extends BaseTotalReportActivity {

    @Override
    protected String getReportTitle() {
        return "收支结余统计";
    }

    @Override
    protected int getFilterPosition() {
        return 5;
    }

    @Override
    protected Fragment newPage(int pageNo) {
        return new FragmentBalance(pageNo);
    }

    @Override
    protected void applyFilter(Fragment page, FilterBean fBean) {
        ((FragmentBalance) page).initFilter(fBean);
    }
}
