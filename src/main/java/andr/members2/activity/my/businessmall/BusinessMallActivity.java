/*
 * Business mall screen with two tabs, each a BusinessMallFragment created with its position index:
 * 0 for the first title and 1 for the second. The tab layout wires the pager, titles and fragments
 * together in a single setViewPager call. The BaseActivity data, message and click callbacks are
 * empty here.
 */
package andr.members2.activity.my.businessmall;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityBusinessMallBinding;
import andr.members2.BaseActivity;
import andr.members2.fragment.my.BusinessMallFragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class BusinessMallActivity extends BaseActivity {
    private ActivityBusinessMallBinding mDataBinding;
    private String[] titles = new String[]{"增值服务", "硬件设备"};
    /**
     * Order must match titles: entry i is shown under titles[i].
     */
    private List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_business_mall);
        initView();
    }

    private void initView() {
        setTitle("生意商城");
        mFragments.add(new BusinessMallFragment(0));
        mFragments.add(new BusinessMallFragment(1));
        // Both fragments are added before this call, so the pager receives both pages at once.
        mDataBinding.tabLayout.setViewPager(mDataBinding.vp, titles, this, (ArrayList) mFragments);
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

    @Override
    public void onClick(View v) {

    }
}
