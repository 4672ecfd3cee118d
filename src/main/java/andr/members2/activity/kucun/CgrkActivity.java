/*
 * A tab list of purchase bills in one direction, set by the inherited type. Each tab is a
 * CgrkFragment, the add button opens CgrkAddActivity for the same direction, and filters reach the
 * pages through initFilter.
 */
package andr.members2.activity.kucun;

import andr.members2.bean.baobiao.FilterBean;
import andr.members2.fragment.kucun.CgrkFragment;

import android.content.Intent;

import android.support.v4.app.Fragment;

/**
 * Purchase-in ("type1") or purchase-return ("type2") bills: checked, saved and voided; the title
 * bar's filter (KcFilterActivity, event 7) goes to every tab.
 */
public class CgrkActivity extends BillTabListActivity {

    @Override
    protected String getScreenTitle() {
        // Any type other than "type2", including a missing one, gets the purchase-in title.
        return "type2".equals(type) ? "采购退货" : "采购入库";
    }

    @Override
    protected String[] getTabTitles() {
        return new String[]{"已审核", "已保存", "已作废"};
    }

    @Override
    protected Fragment newPage() {
        return new CgrkFragment();
    }

    @Override
    protected boolean onAdd() {
        // The type is passed on so the new bill is made in the same direction as this list.
        startActivity(new Intent(this, CgrkAddActivity.class).putExtra("type", type));
        return true;
    }

    @Override
    protected Class<?> getFilterScreen() {
        return KcFilterActivity.class;
    }

    @Override
    protected void filter(Fragment page, FilterBean fBean) {
        // The check skips any fragments the manager holds that are not bill pages.
        if (page instanceof CgrkFragment) {
            ((CgrkFragment) page).initFilter(fBean);
        }
    }
}
