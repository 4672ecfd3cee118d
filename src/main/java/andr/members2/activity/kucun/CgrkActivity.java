package andr.members2.activity.kucun;

import andr.members1.R;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.fragment.kucun.CgrkFragment;

import android.content.Intent;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.MenuItem;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Purchase-in ("type1") or purchase-return ("type2") bills: checked, saved and voided; the title
 * bar's filter (KcFilterActivity, event 7) goes to every tab.
 */
public class CgrkActivity extends BillTabListActivity {

    private FilterBean fBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateToolbar(R.menu.menu_search);
    }

    @Override
    protected String getScreenTitle() {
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
        startActivity(new Intent(this, CgrkAddActivity.class).putExtra("type", type));
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() != R.id.action_search) {
            return super.onMenuItemClick(item);
        }
        Intent it = new Intent(this, KcFilterActivity.class);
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
            if (page instanceof CgrkFragment) {
                ((CgrkFragment) page).initFilter(fBean);
            }
        }
    }
}
