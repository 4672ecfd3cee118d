/*
 * Builds a three-tab detail screen on top of BaseTabDetailsActivity. Each tab is a
 * SrDetailsFragment given its tab index and a net amount: the first money field minus the second,
 * read from the matching Serializable extra. The title radio group drives show(), and the starting
 * tab is picked by checking the radio button that matches enterFlag.
 */
package andr.members2;

import andr.members1.R;
import andr.members2.bean.dianpu.InInfo;
import andr.members2.bean.dianpu.OtherInfo;
import andr.members2.fragment.sz.SrDetailsFragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * Today's income (enterFlag 0), expenditure (1) and turnover (2), one tab each; the nets come
 * from the inInfo, outInfo and saleInfo extras.
 */
public class New_SZDetailsActivity extends BaseTabDetailsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTabs("收支明细");
        InInfo inInfo = (InInfo) getIntent().getSerializableExtra("inInfo");
        OtherInfo outInfo = (OtherInfo) getIntent().getSerializableExtra("outInfo");
        OtherInfo saleInfo = (OtherInfo) getIntent().getSerializableExtra("saleInfo");
        // A missing extra gives a net of 0f, so the fragment is still built. For example, MONEY1
        // 120 and MONEY2 20 pass 100.
        fragments[0] = new SrDetailsFragment(0, inInfo == null ? 0f : inInfo.getMONEY1() - inInfo.getMONEY2());
        fragments[1] = new SrDetailsFragment(1, outInfo == null ? 0f : outInfo.getSUMMONEY1() - outInfo.getSUMMONEY2());
        fragments[2] = new SrDetailsFragment(2, saleInfo == null ? 0f : saleInfo.getSUMMONEY1() - saleInfo.getSUMMONEY2());
        mBinding.titlegroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked id back to a fragment index. Any id other than bt_zc or bt_yye,
                // including bt_sr, selects 0.
                show(checkedId == R.id.bt_zc ? 1 : checkedId == R.id.bt_yye ? 2 : 0);
            }
        });
        int flag = getIntent().getIntExtra("enterFlag", 0);
        RadioButton rb = flag == 1 ? mBinding.btZc : flag == 2 ? mBinding.btYye : mBinding.btSr;
        // setChecked on a button that is already checked fires no change event, so show() is
        // called directly in that case. Otherwise the listener set above shows the tab, which is
        // why it must be registered first.
        if (rb.isChecked()) {
            show(flag);
        } else {
            rb.setChecked(true);
        }
    }
}
