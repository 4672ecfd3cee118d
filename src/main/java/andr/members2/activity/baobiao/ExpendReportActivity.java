/*
 * Fills the shared report screen with PayAnalyzeFragment pages and keeps the current shop ID for
 * those pages to read. The filter sits at position 0, and applyFilter does nothing with the chosen
 * filter.
 */
package andr.members2.activity.baobiao;

import andr.members2.BaseTotalReportActivity;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.fragment.baobiao.PayAnalyzeFragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * 支出项目分析: expenses per item and period for the current shop.
 */
public class ExpendReportActivity extends BaseTotalReportActivity {

    /** Shop the pages report on; read by PayAnalyzeFragment. */
    public String mMDinfoID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set to null when the application has no shop bean loaded.
        mMDinfoID = app.mMDInfoBean == null ? null : app.mMDInfoBean.ID;
    }

    @Override
    protected String getReportTitle() {
        return "支出项目分析";
    }

    @Override
    protected int getFilterPosition() {
        return 0;
    }

    @Override
    protected Fragment newPage(int pageNo) {
        // Each page number gets its own new fragment instance.
        return new PayAnalyzeFragment(pageNo);
    }

    @Override
    protected void applyFilter(Fragment page, FilterBean fBean) {
    }
}
