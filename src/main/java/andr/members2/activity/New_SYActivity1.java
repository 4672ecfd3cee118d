/*
 * Hosts the consumption screen: three fragments in a ViewPager with tabs, opening on the middle
 * one. On every onStart it asks for camera and storage access if either is missing, and on every
 * onResume it calls resume() on the visible fragment through the nested Resume interface.
 * notifyData casts the fragments by position, so the order built in initView is fixed. Closing the
 * screen posts a refresh event on the EventBus.
 */
package andr.members2.activity;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityNewSy1Binding;
import andr.members2.BaseActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.fragment.MyFragmentAdapter;
import andr.members2.fragment.sy.KSXFFragment;
import andr.members2.fragment.sy.SMXFFragment;
import andr.members2.fragment.sy.SPXFFragment2;
import andr.members2.utils.Constant;
import andr.members2.utils.HyListBean;
import andr.members2.utils.NotifyData;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class New_SYActivity1 extends BaseActivity implements NotifyData, EasyPermissions.PermissionCallbacks, HyListBean {
    private ActivityNewSy1Binding mBinding;
    /**
     * Positions are fixed: index 0 KSXFFragment, 1 SPXFFragment2, 2 SMXFFragment; notifyData and
     * onResume both rely on this order.
     */
    private List<Fragment> list = new ArrayList<>();
    /**
     * Tab titles line up by index with the fragment list.
     */
    private String[] tabTitles = new String[]{"快速消费", "商品消费", "扫码消费"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_new__sy1);
        mBinding.setListener(this);

        initView();
    }

    private void initView() {
        list.add(KSXFFragment.newInstance(null,"QUICK_EXPENDITURE_RETAIL"));
        list.add(new SPXFFragment2());
        list.add(new SMXFFragment());
        MyFragmentAdapter adapter = new MyFragmentAdapter(getSupportFragmentManager(), list, tabTitles);
        mBinding.vp.setAdapter(adapter);
        // A limit of 2 with three pages keeps all three fragments alive whichever tab is shown.
        mBinding.vp.setOffscreenPageLimit(2);
        mBinding.tabLayout.setupWithViewPager(mBinding.vp);
        // The screen opens on the second tab.
        mBinding.vp.setCurrentItem(1);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on each onStart, but asks the user only if a permission is still missing.
        requestCodeQRCodePermissions();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passing the result to EasyPermissions lets it call the annotated method again once
        // access is granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Called again by EasyPermissions after request PERMISSION_CAMERA_CODE is granted; the code
     * must match the one passed to requestPermissions.
     */
    @AfterPermissionGranted(Constant.PERMISSION_CAMERA_CODE)
    private void requestCodeQRCodePermissions() {
        String[] perms = {Manifest.permission.CAMERA , Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "是否需要开启相机", Constant.PERMISSION_CAMERA_CODE, perms);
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.layout_right:
                Intent mIntent = new Intent(this, GDListActivity.class);
                // ROUTER_SOURCE_TYPE is passed as 0.
                mIntent.putExtra("ROUTER_SOURCE_TYPE", 0);
                startActivity(mIntent);
                break;
        }
    }

    /**
     * Clears the data in all three fragments, each cast to its class by position.
     */
    @Override
    public void notifyData() {
        ((KSXFFragment) list.get(0)).dataClean();
        ((SPXFFragment2)list.get(1)).dataClean();
        ((SMXFFragment)list.get(2)).dataClean();
    }

    @Override
    protected void onResume() {
        super.onResume();
        int currentItem = mBinding.vp.getCurrentItem();
        // Every fragment in list must implement Resume, or this cast fails for the visible tab.
        Resume r = (Resume) list.get(currentItem);
        r.resume();

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @Override
    protected void onDestroy() {
        // Event code EVENT_REFRESH_SHOP_HEAD is posted before teardown when this screen closes.
        EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_REFRESH_SHOP_HEAD));
        super.onDestroy();
    }

    @Override
    public HYListbean getHyList() {
        return null;
    }

    /**
     * Lets the activity tell whichever fragment is visible that the screen has resumed.
     */
    public interface Resume{
        void resume();
    }
}
