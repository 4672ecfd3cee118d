/*
 * Hosts two HyChooseFragment pages, built with arguments 0 and 1, in a data-bound ViewPager. Two
 * radio groups follow the page being shown. Checking a button in titleGroup moves the pager, and
 * paging re-checks the matching button in both groups. On confirm, the fragment on the current
 * page is asked for its HyBean, which is returned under "HyBean"; without one, a toast is shown
 * instead.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.HyChooseActivityBinding;
import andr.members2.bean.wode.HyBean;
import andr.members2.fragment.MyFragmentAdapter;
import andr.members2.fragment.hychoose.HyChooseFragment;
import andr.members2.utils.Utils;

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

public class HyChooseActivity extends BaseActivity implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {
    private HyChooseActivityBinding mDataBinding;
    /**
     * The position in this list is the pager page, so page 0 is the fragment built with 0.
     */
    private List<Fragment> list = new ArrayList<>();
    private MyFragmentAdapter adapter;

    /**
     * Set through setHyBean; onClick reads the current fragment's bean, not this field.
     */
    public HyBean hyBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.hy_choose_activity);
        initPage();
    }


    private void initPage() {
        list.add(new HyChooseFragment(0));
        list.add(new HyChooseFragment(1));
        adapter = new MyFragmentAdapter(getSupportFragmentManager(), list);
        mDataBinding.setAdapter(adapter);
        // Only titleGroup gets a checked-change listener; titleGroupBottom is only updated from
        // onPageSelected.
        mDataBinding.vp.addOnPageChangeListener(this);
        mDataBinding.titleGroup.setOnCheckedChangeListener(this);
        mDataBinding.tvSure.setOnClickListener(this);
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
            case R.id.tv_sure:
                int currentItem = mDataBinding.vp.getCurrentItem();
                // list holds only HyChooseFragment instances, so the cast holds for either page.
                HyChooseFragment fragment = (HyChooseFragment) list.get(currentItem);
                if (fragment.getHyBean() == null) {
                    Utils.toast("请选择行业");
                    break;
                }
                Intent data = new Intent();
                data.putExtra("HyBean", fragment.getHyBean());
                setResult(RESULT_OK, data);

                finish();
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Swiping to page 1 checks the second button in both groups. Checking it in titleGroup fires
     * onCheckedChanged, which sets the pager to the page already shown.
     */
    @Override
    public void onPageSelected(int position) {
        ((RadioButton) mDataBinding.titleGroup.getChildAt(position)).setChecked(true);
        ((RadioButton) mDataBinding.titleGroupBottom.getChildAt(position)).setChecked(true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The page is chosen from btSr alone: if it is checked the pager goes to page 0, and any
        // other checked button leads to page 1.
        if (mDataBinding.btSr.isChecked()) {
            mDataBinding.vp.setCurrentItem(0);
        } else {
            mDataBinding.vp.setCurrentItem(1);
        }

    }

    /**
     * Stores the bean passed in; the confirm path in onClick does not read it.
     */
    public void setHyBean(HyBean returnBean) {
        hyBean = returnBean;

    }
}
