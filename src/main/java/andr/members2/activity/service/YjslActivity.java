/*
 * Supplies TabListActivity with the 意见受理 title, two tabs for unanswered and answered opinions, a
 * new YjslFragment per page and no add action.
 */
package andr.members2.activity.service;

import andr.members2.activity.TabListActivity;
import andr.members2.fragment.service.YjslFragment;

import android.support.v4.app.Fragment;

/**
 * 意见受理: members' opinions waiting for a reply and answered ones.
 */
public class YjslActivity extends TabListActivity {

    @Override
    protected String getScreenTitle() {
        return "意见受理";
    }

    @Override
    protected String[] getTabTitles() {
        return new String[]{"未回复", "已回复"};
    }

    @Override
    protected Fragment newPage() {
        return new YjslFragment();
    }

    @Override
    protected boolean hasAdd() {
        return false;
    }
}
