/*
 * Subclasses call initTabs, put their three fragments into fragments, then call show with a tab
 * index. show hides the previous fragment and shows or first adds the chosen one in a single
 * transaction, tracking it in current.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityCxDetailsBinding;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

/**
 * Shared part of the three-tab detail screens (activity_cx_details): the title bar and one
 * fragment a tab, added on first show and hidden while another tab shows.
 */
public abstract class BaseTabDetailsActivity extends BaseActivity {

    protected ActivityCxDetailsBinding mBinding;
    /**
     * Must be filled before show is called, since show calls isAdded on the indexed entry.
     */
    protected Fragment[] fragments = new Fragment[3];
    private Fragment current;

    /** Sets the layout, the title and the back button, and shows the tab row. */
    protected void initTabs(String title) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_cx_details);
        mBinding.tab.setTitle(title);
        mBinding.tab.setBtnLeftListener(this);
        mBinding.llTop.setVisibility(View.VISIBLE);
    }

    protected void show(int index) {
        Fragment f = fragments[index];
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (current != null) {
            ft.hide(current);
        }
        if (f.isAdded()) {
            ft.show(f);
        } else {
            // The tab index becomes the fragment tag, e.g. "0" for the first tab.
            ft.add(R.id.fragment, f, String.valueOf(index));
        }
        // Allowing state loss lets the switch commit even after state is saved, at the cost of the
        // switch not being restored.
        ft.commitAllowingStateLoss();
        current = f;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_left) {
            finish();
        }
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
