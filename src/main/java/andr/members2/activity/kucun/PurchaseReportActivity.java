/*
 * Supplies BaseTotalReportActivity with the 采购统计 title, filter position 0 and one
 * PurchaseReportFragment per page, each told its index.
 */
package andr.members2.activity.kucun;

import andr.members2.BaseTotalReportActivity;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.fragment.kucun.PurchaseReportFragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * 采购统计: purchase totals per period.
 */
public class PurchaseReportActivity extends BaseTotalReportActivity {

    @Override
    protected String getReportTitle() {
        return "采购统计";
    }

    @Override
    protected int getFilterPosition() {
        return 0;
    }

    @Override
    protected Fragment newPage(int pageNo) {
        PurchaseReportFragment f = new PurchaseReportFragment();
        // The index travels in the fragment's arguments, so it survives the framework recreating
        // the fragment.
        Bundle args = new Bundle();
        args.putInt("pageNo", pageNo);
        f.setArguments(args);
        return f;
    }

    @Override
    protected void applyFilter(Fragment page, FilterBean fBean) {
    }
}
