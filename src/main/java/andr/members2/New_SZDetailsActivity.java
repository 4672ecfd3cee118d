package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityCxDetailsBinding;
import andr.members2.bean.dianpu.InInfo;
import andr.members2.bean.dianpu.OtherInfo;
import andr.members2.fragment.sz.SrDetailsFragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * Today's income (enterFlag 0), expenditure (1) and turnover (2), one tab each; the nets come
 * from the inInfo, outInfo and saleInfo extras.
 */
public class New_SZDetailsActivity extends BaseActivity {

    private ActivityCxDetailsBinding mBinding;
    private Fragment[] fragments = new Fragment[3];
    private Fragment current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_cx_details);
        mBinding.tab.setTitle("收支明细");
        mBinding.tab.setBtnLeftListener(this);
        mBinding.llTop.setVisibility(View.VISIBLE);
        InInfo inInfo = (InInfo) getIntent().getSerializableExtra("inInfo");
        OtherInfo outInfo = (OtherInfo) getIntent().getSerializableExtra("outInfo");
        OtherInfo saleInfo = (OtherInfo) getIntent().getSerializableExtra("saleInfo");
        fragments[0] = new SrDetailsFragment(0, inInfo == null ? 0f : inInfo.getMONEY1() - inInfo.getMONEY2());
        fragments[1] = new SrDetailsFragment(1, outInfo == null ? 0f : outInfo.getSUMMONEY1() - outInfo.getSUMMONEY2());
        fragments[2] = new SrDetailsFragment(2, saleInfo == null ? 0f : saleInfo.getSUMMONEY1() - saleInfo.getSUMMONEY2());
        mBinding.titlegroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                show(checkedId == R.id.bt_zc ? 1 : checkedId == R.id.bt_yye ? 2 : 0);
            }
        });
        int flag = getIntent().getIntExtra("enterFlag", 0);
        RadioButton rb = flag == 1 ? mBinding.btZc : flag == 2 ? mBinding.btYye : mBinding.btSr;
        if (rb.isChecked()) {
            show(flag);
        } else {
            rb.setChecked(true);
        }
    }

    private void show(int index) {
        Fragment f = fragments[index];
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (current != null) {
            ft.hide(current);
        }
        if (f.isAdded()) {
            ft.show(f);
        } else {
            ft.add(R.id.fragment, f, String.valueOf(index));
        }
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
