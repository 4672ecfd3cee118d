/*
 * Shows four Fragment_today_total_shop pages in a ViewPager under a TabLayout. Each page is built
 * with its period number, 1 to 4, and titled in the same order. The screen itself makes no request
 * and handles no click or message; those BaseActivity hooks are empty.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityNewShopOperateBinding;
import andr.members2.fragment.MyFragmentAdapter;
import andr.members2.fragment.shop.Fragment_today_total_shop;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺经营概况: the shop summary for today, yesterday, 7 days and 30 days, one tab each.
 */
public class New_ShopOperateActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityNewShopOperateBinding mBinding = DataBindingUtil.setContentView(this, R.layout.activity_new_shop_operate);
        setTitle("店铺经营概况");
        List<Fragment> list = new ArrayList<>();
        // Page numbers start at 1, so page i pairs with title i-1 of the array below.
        for (int i = 1; i <= 4; i++) {
            list.add(new Fragment_today_total_shop(i));
        }
        mBinding.vp.setAdapter(new MyFragmentAdapter(getSupportFragmentManager(), list,
                new String[]{"今日", "昨日", "近7天", "近30天"}));
        // Keeps every page alive off screen, so switching tabs does not destroy and recreate a
        // page's view.
        mBinding.vp.setOffscreenPageLimit(list.size());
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
