package andr.members2.activity.kucun;

import andr.members2.activity.TabListActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.utils.Constant;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The tabbed lists of stock bills: every tab reloads when a bill screen saves, checks, takes in or
 * voids a bill (event KUCUN_KCDB_REFRESH).
 */
public abstract class BillTabListActivity extends TabListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessage<Object> message) {
        if (message.getType() != Constant.KUCUN_KCDB_REFRESH) {
            return;
        }
        for (Fragment page : getSupportFragmentManager().getFragments()) {
            if (page instanceof OnRefreshListener && page.getView() != null) {
                ((OnRefreshListener) page).onRefresh(null);
            }
        }
    }
}
