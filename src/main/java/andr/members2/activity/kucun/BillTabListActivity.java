/*
 * Keeps a tab list of stock bills in step with the rest of the app through the EventBus default
 * bus. It subscribes in onCreate, unsubscribes in onDestroy, and a single handler both passes a
 * new filter to the pages and reloads them. Subclasses turn on filtering by returning a screen
 * from getFilterScreen and routing the filter to their own page type in filter.
 */
package andr.members2.activity.kucun;

import andr.members1.R;
import andr.members2.activity.TabListActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.utils.Constant;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.MenuItem;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The tabbed lists of stock bills: every tab reloads when a bill screen saves, checks, takes in or
 * voids a bill (event KUCUN_KCDB_REFRESH); where there is a filter screen, the title bar opens it and
 * its filter (event EVENT_FILTER) goes to every tab.
 */
public abstract class BillTabListActivity extends TabListActivity {

    /**
     * The last filter received. It is null until the first filter event and is then handed back to
     * the filter screen, so that screen opens showing the current choices.
     */
    private FilterBean fBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts until onDestroy, and onEvent receives every event posted in that time
        // on the main thread.
        EventBus.getDefault().register(this);
        if (getFilterScreen() != null) {
            // The search menu appears only when a filter screen exists, which is also the only
            // case onMenuItemClick handles itself.
            inflateToolbar(R.menu.menu_search);
        }
    }

    /** The screen of the title bar's filter; none by default. */
    protected Class<?> getFilterScreen() {
        return null;
    }

    /** Hands the filter to a page of this list. */
    protected void filter(Fragment page, FilterBean fBean) {
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() != R.id.action_search || getFilterScreen() == null) {
            // Other items go to the base class, and so does every item when no filter screen
            // exists.
            return super.onMenuItemClick(item);
        }
        Intent it = new Intent(this, getFilterScreen());
        if (fBean != null) {
            // The first time the screen opens, no filter has arrived yet, so it gets no "fBean"
            // extra.
            it.putExtra("fBean", fBean);
        }
        startActivity(it);
        return true;
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, so no event reaches a screen that is being torn
        // down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessage<Object> message) {
        if (message.getType() == Constant.EVENT_FILTER && getFilterScreen() != null) {
            fBean = (FilterBean) message.getMessage();
            // Every fragment the manager holds gets the filter, and each filter implementation
            // picks out its own page type.
            for (Fragment page : getSupportFragmentManager().getFragments()) {
                filter(page, fBean);
            }
        }
        // Any other event type stops here.
        if (message.getType() != Constant.KUCUN_KCDB_REFRESH) {
            return;
        }
        for (Fragment page : getSupportFragmentManager().getFragments()) {
            // Pages whose view does not exist are skipped, so only pages with a view reload.
            // onRefresh is given null in place of a refresh layout.
            if (page instanceof OnRefreshListener && page.getView() != null) {
                ((OnRefreshListener) page).onRefresh(null);
            }
        }
    }
}
