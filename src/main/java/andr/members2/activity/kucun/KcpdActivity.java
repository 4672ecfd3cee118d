/*
 * Supplies BillTabListActivity with the stock-take title, two tabs and one KcpdFragment per page;
 * adding opens KcpdEditActivity.
 */
package andr.members2.activity.kucun;

import andr.members2.fragment.kucun.KcpdFragment;
import andr.members2.utils.RouterUtil;


import android.support.v4.app.Fragment;

/**
 * Stock takes: checked and unchecked bills.
 */
public class KcpdActivity extends BillTabListActivity {

    @Override
    protected String getScreenTitle() {
        return "库存盘点";
    }

    @Override
    protected String[] getTabTitles() {
        return new String[]{"已审核", "未审核"};
    }

    @Override
    protected Fragment newPage() {
        return new KcpdFragment();
    }

    @Override
    protected boolean onAdd() {
        // No extras are passed, so the editor starts with a new bill.
        RouterUtil.skipActivity(this, KcpdEditActivity.class);
        return true;
    }
}
