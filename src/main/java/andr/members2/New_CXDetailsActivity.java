package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityCxDetailsBinding;
import andr.members2.fragment.vipyecx.FragmentVipCount;
import andr.members2.fragment.vipyecx.FragmentVipInt;
import andr.members2.fragment.vipyecx.FragmentVipTime;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioGroup;

/**
 * 会员余额查询: balance and points, remaining counts and remaining time, one tab each.
 */
public class New_CXDetailsActivity extends BaseActivity {

    private ActivityCxDetailsBinding mBinding;
    private Fragment[] fragments;
    private Fragment current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_cx_details);
        mBinding.tab.setTitle("会员余额查询");
        mBinding.tab.setBtnLeftListener(this);
        mBinding.llTop.setVisibility(View.VISIBLE);
        fragments = new Fragment[]{new FragmentVipInt(), new FragmentVipCount(), new FragmentVipTime()};
        show(0);
        mBinding.titlegroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.bt_sr) {
                    show(0);
                } else if (checkedId == R.id.bt_zc) {
                    show(1);
                } else if (checkedId == R.id.bt_yye) {
                    show(2);
                }
            }
        });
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
