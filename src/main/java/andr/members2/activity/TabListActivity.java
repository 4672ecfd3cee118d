/*
 * Base for tabbed list screens. onCreate reads "type", sets the title, adds the add menu when
 * hasAdd allows it, and builds one page per tab title from newPage with its pageNo and type. Any
 * toolbar item goes to onAdd.
 */
package andr.members2.activity;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityNewShopOperateBinding;
import andr.members2.BaseActivity;
import andr.members2.fragment.MyFragmentAdapter;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.MenuItem;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared frame of the tabbed lists: one tab per state or period, each a list fragment given
 * "pageNo" (1 based) and the "type" extra; a screen with an add action gets the toolbar's add item.
 */
public abstract class TabListActivity extends BaseActivity {

    /**
     * Read once in onCreate and copied into every page's arguments.
     */
    protected String type;

    protected abstract String getScreenTitle();

    protected abstract String[] getTabTitles();

    /**
     * Called once per tab, so each call must return a new fragment to carry its own arguments.
     */
    protected abstract Fragment newPage();

    /** Opens the screen for a new entry; screens without one return false. */
    protected boolean onAdd() {
        return false;
    }

    /**
     * Subclasses return false to leave the add menu out.
     */
    protected boolean hasAdd() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getStringExtra("type");
        ActivityNewShopOperateBinding mBinding = DataBindingUtil.setContentView(this, R.layout.activity_new_shop_operate);
        setTitle(getScreenTitle());
        if (hasAdd()) {
            inflateToolbar(R.menu.menu_add);
        }
        String[] titles = getTabTitles();
        List<Fragment> list = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            Fragment f = newPage();
            Bundle args = new Bundle();
            args.putInt("pageNo", i + 1);
            args.putString("type", type);
            f.setArguments(args);
            list.add(f);
        }
        mBinding.vp.setAdapter(new MyFragmentAdapter(getSupportFragmentManager(), list, titles));
        // The limit equals the page count, so every page stays alive and none is rebuilt when
        // switching tabs.
        mBinding.vp.setOffscreenPageLimit(list.size());
        mBinding.tabLayout.setupWithViewPager(mBinding.vp);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Every toolbar item is treated as add, since menu_add is the only menu inflated here.
        return onAdd();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void requestData1() {
    }

    @Override
    public void responseData1(HttpBean bean) {
    }

    @Override
    public void handlerMessage(Message msg) {
    }
}
