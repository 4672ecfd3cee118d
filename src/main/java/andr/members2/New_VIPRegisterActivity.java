/*
 * Shows two FragmentVipRegister pages, built with types 0 and 1, in a ViewPager under a TabLayout.
 * The screen itself makes no request and handles no click or message; those BaseActivity hooks are
 * empty.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityNewShopOperateBinding;
import andr.members2.fragment.MyFragmentAdapter;
import andr.members2.fragment.vipregister.FragmentVipRegister;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员注册统计: registrations per day (type 0) and per month (type 1); uses the tabbed pager
 * layout of the shop summary.
 */
public class New_VIPRegisterActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding comes from activity_new_shop_operate, so vp and tabLayout are the same views
        // New_ShopOperateActivity uses.
        ActivityNewShopOperateBinding mBinding = DataBindingUtil.setContentView(this, R.layout.activity_new_shop_operate);
        setTitle("会员注册统计");
        List<Fragment> list = new ArrayList<>();
        list.add(new FragmentVipRegister(0));
        list.add(new FragmentVipRegister(1));
        // Titles pair with the list by index, so type 0 is the first tab. No offscreen limit is
        // set; with two pages, ViewPager's default limit of one already keeps both attached.
        mBinding.vp.setAdapter(new MyFragmentAdapter(getSupportFragmentManager(), list, new String[]{"按日", "按月"}));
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
