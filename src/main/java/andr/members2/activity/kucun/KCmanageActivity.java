/*
 * Supplies BillTabListActivity with the stock-transfer title, four tab titles, one
 * KCmanageFragment per page, the new-bill screen and the filter screen.
 */
package andr.members2.activity.kucun;

import andr.members2.bean.baobiao.FilterBean;
import andr.members2.fragment.kucun.KCmanageFragment;

import android.content.Intent;

import android.support.v4.app.Fragment;

/**
 * Stock transfers: sent out, received, unchecked and voided bills; the title bar's filter
 * (KcDBFilterActivity, event 7) goes to every tab.
 */
public class KCmanageActivity extends BillTabListActivity {

    @Override
    protected String getScreenTitle() {
        return "库存调拨";
    }

    @Override
    protected String[] getTabTitles() {
        return new String[]{"调出", "调入", "未审核", "已作废"};
    }

    @Override
    protected Fragment newPage() {
        return new KCmanageFragment();
    }

    @Override
    protected boolean onAdd() {
        // The inherited type goes to the editor, which sends it along with its load and save
        // requests.
        startActivity(new Intent(this, KcEditActivity.class).putExtra("type", type));
        return true;
    }

    @Override
    protected Class<?> getFilterScreen() {
        return KcDBFilterActivity.class;
    }

    @Override
    protected void filter(Fragment page, FilterBean fBean) {
        // Pages that are not a KCmanageFragment are skipped rather than cast.
        if (page instanceof KCmanageFragment) {
            ((KCmanageFragment) page).initFilter(fBean);
        }
    }
}
