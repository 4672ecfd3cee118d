package andr.members2.activity.kucun;

import andr.members1.R;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.fragment.kucun.KCmanageFragment;

import android.content.Intent;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.MenuItem;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Stock transfers: sent out, received, unchecked and voided bills; the title bar's filter
 * (KcDBFilterActivity, event 7) goes to every tab.
 */
public class KCmanageActivity extends BillTabListActivity {

    private FilterBean fBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateToolbar(R.menu.menu_search);
    }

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
        startActivity(new Intent(this, KcEditActivity.class).putExtra("type", type));
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() != R.id.action_search) {
            return super.onMenuItemClick(item);
        }
        Intent it = new Intent(this, KcDBFilterActivity.class);
        if (fBean != null) {
            it.putExtra("fBean", fBean);
        }
        startActivity(it);
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFilter(EventBusMessage<Object> message) {
        if (message.getType() != 7) {
            return;
        }
        fBean = (FilterBean) message.getMessage();
        for (Fragment page : getSupportFragmentManager().getFragments()) {
            if (page instanceof KCmanageFragment) {
                ((KCmanageFragment) page).initFilter(fBean);
            }
        }
    }
}
