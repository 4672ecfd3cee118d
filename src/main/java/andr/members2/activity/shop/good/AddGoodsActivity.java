/*
 * Hosts the screen for adding or editing a goods item or a service item, choosing which fragments
 * go into the view pager from the passed GoodsManageBean and the shop's trade type. Save, delete
 * and confirm-delete clicks all go through onClick, which shows progress and hands the work to
 * whichever fragment the pager currently shows; the fragment sends the request. The delete dialog
 * is built once in onCreate with this activity passed to it, and showDialog reuses it. Fragments
 * must be in mFragments before onClick runs, because the pager index is used to look them up
 * there.
 */
package andr.members2.activity.shop.good;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityAddGoodsBinding;
import andr.members2.BaseActivity;
import andr.members2.bean.dianpu.GoodsManageBean;
import andr.members2.dialog.DeleteGoodsDialog;
import andr.members2.fragment.shop.good.GoodsFragment;
import andr.members2.fragment.shop.good.ServiceFragment;
import andr.members2.utils.Utils;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class AddGoodsActivity extends BaseActivity {

    private ActivityAddGoodsBinding mBinding;
    private ServiceFragment serviceFragment;
    private GoodsFragment goodsFragment;
    /**
     * Order matches pager positions, so the index from getCurrentItem in onClick selects the
     * fragment on screen.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Always two titles, even when only one fragment is added and the tab strip is hidden.
     */
    private String[] titles = {"普通商品", "服务项目"};
    private DeleteGoodsDialog deleteGoodsDialog;
    /**
     * Read from the "type" extra with default 0; only 1 shows the delete button.
     */
    private int type;
    /**
     * Null means a new item is being created; otherwise its data fills the edit form.
     */
    private GoodsManageBean goodsManageBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_goods);
        type = getIntent().getIntExtra("type", 0);
        goodsManageBean = (GoodsManageBean) getIntent().getSerializableExtra("GoodsManageBean");
        mBinding.setOnClick(this);
        if (type == 1) {
            mBinding.btnDelete.setVisibility(View.VISIBLE);
        } else {
            mBinding.btnDelete.setVisibility(View.GONE);
        }
        deleteGoodsDialog = new DeleteGoodsDialog(this,this);
        initFragment();
    }

    //初始化数据
    private void initFragment() {
        // Create mode: trade type "1" gets two tabs, goods at position 0 and service at 1; any
        // other trade type gets the goods form only.
        if (goodsManageBean == null) {
            mBinding.toolbar.tvTitle.setText("新增商品");
            if (MyApplication.getmDemoApp().shopInfo.getTradeType().equals("1")) {
                goodsFragment = new GoodsFragment();
                mFragments.add(goodsFragment);
                serviceFragment = new ServiceFragment();
                mFragments.add(serviceFragment);
            } else {
                //隐藏TablaLayout
                mBinding.tabLayout.setVisibility(View.GONE);
                goodsFragment = new GoodsFragment();
                mFragments.add(goodsFragment);
            }
        } else {
            //隐藏TablaLayout
            mBinding.tabLayout.setVisibility(View.GONE);
            // GOODSMODE "0" edits an ordinary goods item; every other value opens the service
            // form.
            if (goodsManageBean.getGOODSMODE().equals("0")) {
                //普通商品
                mBinding.toolbar.tvTitle.setText("编辑商品");
                goodsFragment = new GoodsFragment();
                Bundle bundle = new Bundle();
                // The fragment reads the bean from the "value" key to fill in the existing fields.
                bundle.putSerializable("value", goodsManageBean);
                goodsFragment.setArguments(bundle);
                mFragments.add(goodsFragment);
            } else {
                mBinding.toolbar.tvTitle.setText("编辑服务");
                //服务项目
                serviceFragment = new ServiceFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("value", goodsManageBean);
                serviceFragment.setArguments(bundle);
                mFragments.add(serviceFragment);
            }
        }
        // The full titles array is passed with the fragment list, whether it holds one fragment or
        // two.
        mBinding.tabLayout.setViewPager(mBinding.vp, titles, this, (ArrayList<Fragment>) mFragments);
    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean result) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {
        int item = mBinding.vp.getCurrentItem();
        Fragment fragment = mFragments.get(item);
        switch (v.getId()) {
            case R.id.btn:
                // Repeated fast taps on save return here before progress is shown, so only one
                // save request starts.
                if(Utils.isFastClick()){
                    return;
                }
                showProgress();
                if (fragment instanceof GoodsFragment) {
                    ((GoodsFragment) fragment).requestData1();
                } else if (fragment instanceof ServiceFragment) {
                    ((ServiceFragment) fragment).requestData1();
                }
                break;
            case R.id.btn_delete:
                // The delete button sends flag "0" and the tv_sure_bh click sends "1"; the
                // fragment decides what each flag means.
                showProgress();
                if (fragment instanceof GoodsFragment) {
                    ((GoodsFragment) fragment).requestDelete("0");
                } else if (fragment instanceof ServiceFragment) {
                    ((ServiceFragment) fragment).requestDelete("0");
                }
                break;
            case R.id.tv_sure_bh:
                showProgress();
                if (fragment instanceof GoodsFragment) {
                    ((GoodsFragment) fragment).requestDelete("1");
                } else if (fragment instanceof ServiceFragment) {
                    ((ServiceFragment) fragment).requestDelete("1");
                }
                break;
        }
    }


    public void showDialog(String name) {
        // The single dialog instance is reused, so each call replaces the previous message.
        deleteGoodsDialog.show();
        deleteGoodsDialog.setMessage(name);
    }
}
