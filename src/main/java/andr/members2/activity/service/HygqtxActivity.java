/*
 * Supplies TabListActivity with the 会员过期提醒 title, four period tabs and a new HygqtxFragment per
 * page, with no add action.
 */
package andr.members2.activity.service;

import andr.members2.activity.TabListActivity;
import andr.members2.fragment.service.HygqtxFragment;

import android.support.v4.app.Fragment;

/**
 * 会员过期提醒: members whose cards or items expire, per period.
 */
public class HygqtxActivity extends TabListActivity {

    @Override
    protected String getScreenTitle() {
        return "会员过期提醒";
    }

    @Override
    protected String[] getTabTitles() {
        return new String[]{"今日", "昨日", "近7天", "近30天"};
    }

    @Override
    protected Fragment newPage() {
        return new HygqtxFragment();
    }

    @Override
    protected boolean hasAdd() {
        return false;
    }
}
