/*
 * Detail page for a value-added service described by a PurchBean from the "PurchBean" extra.
 * initView closes the page if no bean arrived. Otherwise it titles the page with the bean's name
 * and fills the container with one image picked by TYPE, adjusting the action button's text or
 * visibility. In onClick, TYPE "4" goes straight to New_AddVipHYActivity, while other types show a
 * contact dialog whose confirm view leads to Utils.call.
 */
package andr.members2.activity.my.businessmall;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityBusinessMallDetailBinding;
import andr.members2.BaseActivity;
import andr.members2.New_AddVipHYActivity;
import andr.members2.bean.wode.PurchBean;
import andr.members2.dialog.InvaliDateDialog;
import andr.members2.utils.Utils;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

/**
 * 增值服务详情
 */

public class BusinessMallDetailActivity extends BaseActivity {
    private ActivityBusinessMallDetailBinding mDataBinding;
    private PurchBean purchBean;
    private InvaliDateDialog invalDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_business_mall_detail);
        purchBean = (PurchBean) getIntent().getSerializableExtra("PurchBean");
        initView();
    }

    private void initView() {
        // With no extra, the page finishes and returns before it reads the bean or builds the
        // dialog.
        if (purchBean == null) {
            finish();
            return;
        }
        setTitle(Utils.getContent(purchBean.getNAME()));
        mDataBinding.setOnClick(this);
        invalDialog = new InvaliDateDialog(this, R.style.dialog_custom, this);
        ImageView imageView = new ImageView(this);
        // CENTER_CROP together with adjustViewBounds keeps the image's aspect ratio inside the
        // container.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setAdjustViewBounds(true);
        // For "3" only the image changes and the button keeps its layout text. "6" hides the
        // button, so the dialog cannot be opened. Any other type adds an ImageView with no
        // drawable.
        switch (purchBean.getTYPE()) {
            case "3"://公众号服务
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_scr_gzh));
                break;
            case "4":
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_scr_wxhy));
                mDataBinding.btn.setText("立即使用");
                break;
            case "5":
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_scr_smsk));
                mDataBinding.btn.setText("立即开通");
                break;
            case "6":
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_scr_yqyl));
                mDataBinding.btn.setVisibility(View.GONE);
                break;
        }
        // The container is cleared first so only this single image is shown.
        mDataBinding.llContainer.removeAllViews();
        mDataBinding.llContainer.addView(imageView);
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
            case R.id.btn:
                // Type "4" opens New_AddVipHYActivity directly instead of showing the dialog.
                if (purchBean.getTYPE().equals("4")) {
                    startActivity(new Intent(this,New_AddVipHYActivity.class));
                } else {
                    invalDialog.show();
                    // Type "3" gets a fixed title; every other type builds it from NAME, e.g. NAME
                    // "X" gives "开通X,请联系客服".
                    if (purchBean.getTYPE().equals("3")){
                        invalDialog.setTopTitle("开通独立公众号,请联系客服");
                    }else {
                        invalDialog.setTopTitle("开通" + purchBean.getNAME() + ",请联系客服");
                    }
                }
                break;
            case R.id.tv_sure_bh:
                // Passes the dialog's result to Utils.call and then closes the dialog.
                Utils.call(this, invalDialog.getResult());
                invalDialog.dismiss();
                break;
        }
    }
}
