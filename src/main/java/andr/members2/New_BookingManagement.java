/*
 * Builds a pager of three booking fragments with their tab titles and links it to the tab row; the
 * activity handles no clicks or requests itself.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityNewShopOperateBinding;
import andr.members2.fragment.MyFragmentAdapter;
import andr.members2.fragment.bookmanage.FragmentBooked;
import andr.members2.fragment.bookmanage.FragmentBooking;
import andr.members2.fragment.bookmanage.FragmentCancel;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约提醒: pending, done and cancelled bookings, one tab each.
 */
public class New_BookingManagement extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityNewShopOperateBinding mBinding = DataBindingUtil.setContentView(this, R.layout.activity_new_shop_operate);
        // Uses Activity.setTitle rather than a title bar view.
        setTitle("预约提醒");
        List<Fragment> list = new ArrayList<>();
        list.add(new FragmentBooking());
        list.add(new FragmentBooked());
        list.add(new FragmentCancel());
        // Titles follow the fragment order, so the first tab labels FragmentBooking.
        mBinding.vp.setAdapter(new MyFragmentAdapter(getSupportFragmentManager(), list, new String[]{"待到店", "已到店", "已取消"}));
        // A limit of 3 keeps all three pages created while another one is shown.
        mBinding.vp.setOffscreenPageLimit(list.size());
        // Selecting a tab moves the pager, and swiping moves the selected tab.
        mBinding.tabLayout.setupWithViewPager(mBinding.vp);
    }

    @Override
    public void onClick(View v) {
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
