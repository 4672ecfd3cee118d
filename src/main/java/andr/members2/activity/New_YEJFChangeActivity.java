/*
 * Screen holding two fragments, FragmentVipIntYE at index 0 and FragmentVipIntJF at index 1,
 * switched by the btYE and btJF radio buttons, that carries the YEJFCountBean passed as the "bean"
 * extra. onCreate reads the bean, inflates the layout, builds both fragments and shows index 0,
 * and only then attaches the radio listener. switchFragment hides the fragment at currentFragment
 * and shows the target in the R.id.fragment container, adding it only the first time it is shown.
 */
package andr.members2.activity;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityNewYejfchangeBinding;
import andr.members2.BaseActivity;
import andr.members2.bean.baobiao.YEJFCountBean;
import andr.members2.fragment.vipyecx.FragmentVipIntJF;
import andr.members2.fragment.vipyecx.FragmentVipIntYE;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 余额积分转换
 */
public class New_YEJFChangeActivity extends BaseActivity {

    private ActivityNewYejfchangeBinding mBinding;
    private List<Fragment> list = new ArrayList<>();
    /**
     * Index into list of the fragment now shown; it starts at 0, and initPage's first switch
     * depends on that.
     */
    private int currentFragment;
    private YEJFCountBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bean = (YEJFCountBean) getIntent().getSerializableExtra("bean");
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_new__yejfchange);
        initPage();
        initView();
    }


    private void initView() {
        mBinding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.btJF:
                        switchFragment(1);
                        break;
                    case R.id.btYE:
                        switchFragment(0);
                        break;
                }
            }
        });
    }

    private void initPage() {
        list.add(new FragmentVipIntYE());
        list.add(new FragmentVipIntJF());
        // On this first call currentFragment and position are both 0, so the same fragment is
        // hidden and then shown within one transaction and ends up visible.
        switchFragment(0);
    }

    private void switchFragment(int position) {
        // Positions past the end of list are ignored, and the current fragment stays shown.
        if (position < list.size()) {
            Fragment targetFg = list.get(position);
            Fragment lastFg = list.get(currentFragment);
            currentFragment = position;
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction ft = manager.beginTransaction();
            ft.hide(lastFg);
            if (!targetFg.isAdded()) {
                ft.add(R.id.fragment, targetFg);
            }
            ft.show(targetFg);
            // commitAllowingStateLoss lets the switch go through even after the activity's state
            // has been saved, though that change may then not be restored.
            ft.commitAllowingStateLoss();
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

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
        }
    }
    public YEJFCountBean getBean() {
        // Callers always get a bean: if none was passed in, a new default YEJFCountBean is created
        // on each call.
        return bean !=null?bean:new YEJFCountBean();
    }

}
