/*
 * Reuses New_CXDetailsActivity with a new title. After the parent's setup it checks bt_zc to
 * select the counts page, then hides ll_top.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.widget.Tab;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

/**
 * 会员余次统计: the members' remaining counts, i.e. the counts page of New_CXDetailsActivity
 * (FragmentVipCount) shown alone.
 */
public class New_VIPSurplusActivity extends New_CXDetailsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, because every view looked up below comes from the
        // parent's layout.
        super.onCreate(savedInstanceState);
        ((Tab) findViewById(R.id.tab)).setTitle("会员余次统计");
        ((RadioButton) findViewById(R.id.bt_zc)).setChecked(true);
        findViewById(R.id.ll_top).setVisibility(View.GONE);
    }
}
