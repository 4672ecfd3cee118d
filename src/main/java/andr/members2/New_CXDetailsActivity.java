/*
 * Fills the shared three-tab frame with the balance, count and time fragments and switches between
 * them by the checked title button.
 */
package andr.members2;

import andr.members1.R;
import andr.members2.fragment.vipyecx.FragmentVipCount;
import andr.members2.fragment.vipyecx.FragmentVipInt;
import andr.members2.fragment.vipyecx.FragmentVipTime;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.RadioGroup;

/**
 * 会员余额查询: balance and points, remaining counts and remaining time, one tab each.
 */
public class New_CXDetailsActivity extends BaseTabDetailsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTabs("会员余额查询");
        // Replaces the base array before show(0), which needs its entries set.
        fragments = new Fragment[]{new FragmentVipInt(), new FragmentVipCount(), new FragmentVipTime()};
        show(0);
        mBinding.titlegroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // bt_sr, bt_zc and bt_yye select tabs 0, 1 and 2, in the array's order.
                if (checkedId == R.id.bt_sr) {
                    show(0);
                } else if (checkedId == R.id.bt_zc) {
                    show(1);
                } else if (checkedId == R.id.bt_yye) {
                    // Other button ids leave the shown tab unchanged.
                    show(2);
                }
            }
        });
    }
}
