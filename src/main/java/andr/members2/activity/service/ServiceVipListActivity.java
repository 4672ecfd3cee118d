/*
 * Lists members by period in a tab strip over a ViewPager, one page per tab. The intent's
 * ParameterBean picks the title and the tab labels: birthday looks ahead to 明日, new members look
 * back to 昨日. FragmentFactory builds as many pages as there are labels from the same bean. The tab
 * listener and the page listener each move the other, so both stay on the same index.
 */
package andr.members2.activity.service;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityServiceVipListBinding;
import andr.members2.BaseActivity;
import andr.members2.bean.ParameterBean;
import andr.members2.fragment.MyFragmentAdapter;
import andr.members2.utils.Constant;
import andr.members2.utils.FragmentFactory;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * New members (ParameterBean type SERVICE_NEW_ADD_VIP) or members with a birthday
 * (SERVICE_BRITHDAY_REMIND) per period, one AddNewVipFragment page each.
 */
public class ServiceVipListActivity extends BaseActivity {

    private ActivityServiceVipListBinding mBinding;

    /**
     * Starts the intent as given. The intent must already carry the ParameterBean under "value",
     * because onCreate reads its type directly.
     */
    public static void start(Context context, Intent intent) {
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_service_vip_list);
        ParameterBean bean = (ParameterBean) getIntent().getSerializableExtra("value");
        boolean birthday = bean.getType() == Constant.SERVICE_BRITHDAY_REMIND;
        setTitle(birthday ? "会员生日" : "新增会员");
        mBinding.btn.setVisibility(View.GONE);
        String[] titles = birthday ? new String[]{"今日", "明日", "近7天", "近30天"}
                : new String[]{"今日", "昨日", "近7天", "近30天"};
        // The page count follows the label count, so tabs and pages line up index for index.
        List<Fragment> fragments = new ArrayList<Fragment>(FragmentFactory.getInstance().createVipListFragments(bean, titles.length));
        mBinding.vp.setAdapter(new MyFragmentAdapter(getSupportFragmentManager(), fragments));
        // Keeping every page alive means switching tabs never destroys and recreates a page's
        // view.
        mBinding.vp.setOffscreenPageLimit(fragments.size());
        mBinding.tabLayout.setTabData(titles);
        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mBinding.vp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        mBinding.vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mBinding.tabLayout.setCurrentTab(position);
            }
        });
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
