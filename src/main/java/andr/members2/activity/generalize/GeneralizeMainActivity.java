/*
 * Landing screen for the promotion feature, with navigation and a share action. The right tab
 * button opens the earnings screen, the back button closes this one, and the share button opens
 * ShareGeneralizeDialog with a share bean built once in onCreate. onActivityResult passes every
 * result to the Tencent instance held by MyApplication, so that the Tencent SDK can deliver
 * callbacks for a share started from the dialog.
 */
package andr.members2.activity.generalize;

import andr.members1.data.MData;
import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityGeneralizeMainBinding;
import andr.members2.BaseActivity;
import andr.members2.dialog.ShareGeneralizeDialog;
import andr.members2.utils.share.ShareInfoBean;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

public class GeneralizeMainActivity extends BaseActivity {

    private ActivityGeneralizeMainBinding mBinding;
    private ShareInfoBean mShareInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_generalize_main);

        mBinding.tab.setBtnLeftListener(this);
        mBinding.tab.setBtnRigthListener(this);

        // The share content is built once, with a fixed title, description, a picture under
        // MData.SITE and a link; every share from this screen reuses it.
        mShareInfoBean = new ShareInfoBean.Builder()
                .setTitle("测试")
                .setDescription("测试1")
                .setPic(MData.SITE + "/resources/goodsimage/84278.png")
                .setUrl("https://www.jianshu.com/p/3fc2a2bc3bde")
                .build();

        mBinding.setOnClick(this);
    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean mHttpBean) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_right:
                // Opens the earnings screen without extras.
                gotoActivity(GeneralizeMyEarningsActivity.class);
                break;

            case R.id.btn_left:
                finish();
                break;

            case R.id.tv_share:
                ShareGeneralizeDialog.Builder mBuilder = new ShareGeneralizeDialog.Builder(this);
                mBuilder.setShareInfoBean(mShareInfoBean).build().show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwards every result, whatever its request code, to the Tencent instance after the base
        // class has handled it.
        MyApplication.getTencent().onActivityResult(requestCode, resultCode, data);
    }
}
