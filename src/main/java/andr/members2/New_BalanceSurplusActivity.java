/*
 * Hosts five BalanceSurplusFragment pages in a ViewPager: four fixed periods, plus a last page
 * that shows filter results. The group radio buttons and the pager stay in step, because checking
 * a button moves the pager and selecting a page checks the button at the same child index. A
 * second radio group, rg, sets currentSelectIndex from 0 to 3 and pushes it to the shown fragment,
 * and every page change does the same. A filter chosen in New_FilterActivity moves the pager to
 * the last page and hands the FilterBean to that fragment.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityBalanceSurplusBinding;
import andr.members2.bean.BalanceSurplusDataBean;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.fragment.BalanceSurplusFragment;
import andr.members2.fragment.MyFragmentAdapter;
import andr.members2.parambean.CzCount;
import andr.members2.utils.NotifyChanged;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员总余额Activity
 */
public class New_BalanceSurplusActivity extends BaseActivity implements NotifyChanged<BalanceSurplusDataBean> {

    /**
     * Request code for the filter screen, checked in onActivityResult.
     */
    private static final int BACK = 0x14b;
    protected CzCount cCount;
    private FilterBean fBean;
    private List<Fragment> fragments;
    private MyFragmentAdapter adapter;
    private ActivityBalanceSurplusBinding viewDataBinding;
    /**
     * Index 0 to 3 of the checked rg button; fragments get it through dataChanged, and at creation
     * through their arguments.
     */
    private int currentSelectIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_balance_surplus);
        initView();
        initPage();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == BACK && resultCode == RESULT_OK) {
            fBean = (FilterBean) data.getSerializableExtra("fBean");
            //当点击筛选的时候，切换到最后一页，既筛选页面
            viewDataBinding.pager.setCurrentItem(4);
            // The adapter's item 4 is cast to BalanceSurplusFragment and given the filter. This
            // needs adapter to be set, which initPage does during onCreate.
            BalanceSurplusFragment item = (BalanceSurplusFragment) adapter.getItem(4);
            item.initFilter(fBean);
        }
    }

    private void initView() {
        // The tab's right button opens the filter screen and the left one closes the activity,
        // both through onClick.
        viewDataBinding.tab.setRigthImageFiling(R.drawable.ic_sx);
        viewDataBinding.tab.setBtnRightAddListener(this);
        viewDataBinding.tab.setBtnLeftListener(this);

        viewDataBinding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb1:
                        currentSelectIndex = 0;
                        break;
                    case R.id.rb2:
                        currentSelectIndex = 1;
                        break;
                    case R.id.rb3:
                        currentSelectIndex = 2;
                        break;
                    case R.id.rb4:
                        currentSelectIndex = 3;
                        break;
                }
                // Only the fragment on the current page gets the new index; other pages get it in
                // onPageSelected when they are shown. An unknown id leaves the index unchanged but
                // still notifies the fragment.
                BalanceSurplusFragment fragment = (BalanceSurplusFragment) fragments.get(viewDataBinding.pager.getCurrentItem());
                fragment.dataChanged(currentSelectIndex);
            }
        });


        viewDataBinding.group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    // Button to page: day1 to 0, day3 to 1, day7 to 2, day30 to 3, day to 4.
                    case R.id.day3:

                        viewDataBinding.pager.setCurrentItem(1);
                        break;
                    case R.id.day7:

                        viewDataBinding.pager.setCurrentItem(2);
                        break;
                    case R.id.day30:

                        viewDataBinding.pager.setCurrentItem(3);
                        break;
                    case R.id.day:

                        //最后一页为筛选页面
                        viewDataBinding.pager.setCurrentItem(4);
                        break;
                    case R.id.day1:

                        viewDataBinding.pager.setCurrentItem(0);
                        break;
                }
            }
        });
    }

    /**
     * 初始化
     */
    private void initPage() {
        Bundle bundle = new Bundle();
        // The constructor numbers run from 1 to 5, each one above the page index its fragment
        // occupies.
        BalanceSurplusFragment fragment1 = new BalanceSurplusFragment(1);
        BalanceSurplusFragment fragment2 = new BalanceSurplusFragment(2);
        BalanceSurplusFragment fragment3 = new BalanceSurplusFragment(3);
        BalanceSurplusFragment fragment4 = new BalanceSurplusFragment(4);
        BalanceSurplusFragment fragment5 = new BalanceSurplusFragment(5);
        // All five fragments share this one Bundle, which holds the index as it is at creation
        // time, that is 0.
        bundle.putInt("currentSelectIndex", currentSelectIndex);
        fragment1.setArguments(bundle);
        fragment2.setArguments(bundle);
        fragment3.setArguments(bundle);
        fragment4.setArguments(bundle);
        fragment5.setArguments(bundle);
        fragments = new ArrayList<>();
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        fragments.add(fragment4);
        fragments.add(fragment5);//筛选
        // Pages follow list order, from fragment1 at 0 to fragment5 at 4.
        adapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments);
        adapter.notifyDataSetChanged();
        viewDataBinding.pager.setAdapter(adapter);
        viewDataBinding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Checks the group's child at the same position, so that group's children must be
            // RadioButtons laid out in page order. It then sends the current rg index to the
            // fragment now shown.
            @Override
            public void onPageSelected(int position) {
                ((RadioButton) viewDataBinding.group.getChildAt(position)).setChecked(true);
                BalanceSurplusFragment fragment = (BalanceSurplusFragment) fragments.get(position);
                fragment.dataChanged(currentSelectIndex);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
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
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.img_add:
                showdialog();
                break;
            default:
                break;
        }
    }

    private void showdialog() {
        Intent it = new Intent(this, New_FilterActivity.class);
        if (fBean != null) {
            it.putExtra("fBean", fBean);
        }
        // Position 3 is passed to the filter screen, along with any earlier filter.
        it.putExtra("position", 3);
        startActivityForResult(it, BACK);
    }

    /**
     * Required by NotifyChanged; this activity does nothing with the bean.
     */
    @Override
    public void dataChanged(BalanceSurplusDataBean bean) {


    }
}
