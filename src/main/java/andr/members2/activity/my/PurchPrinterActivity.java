/*
 * Product page for a printer that can be bought. It reads a PurchBean from the "PurchBean" Intent
 * extra and binds it to the content layout, then builds a toolbar, an auto-playing image banner
 * and a two-tab pager of detail and specification fragments. mPurchBean must be set before
 * initBanner runs, because the banner images are chosen from its TYPE. The buy button opens an
 * InvaliDateDialog titled with the product name. The dialog is also given this activity, and
 * onClick handles its R.id.tv_sure_bh view by passing the dialog's result to Utils.call.
 */
package andr.members2.activity.my;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityPurchPrinterBinding;
import andr.members2.BaseActivity;
import andr.members2.bean.wode.PurchBean;
import andr.members2.dialog.InvaliDateDialog;
import andr.members2.fragment.MyFragmentAdapter;
import andr.members2.fragment.my.PrinterDetailFragment;
import andr.members2.fragment.my.PrinterStandardFragent;
import andr.members2.utils.Utils;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PurchPrinterActivity extends BaseActivity {

    /**
     * Tab labels, in the same order as the fragments added in initViewPager; MyFragmentAdapter
     * pairs titles and pages by position.
     */
    private String[] titles = new String[]{"商品详情","规格参数"};
    /**
     * Drawable resource ids for the banner, filled by initBanner from the product TYPE.
     */
    private Integer[] imagePaths;
    private InvaliDateDialog invalDialog;
    private List<Fragment> fragments;
    private MyFragmentAdapter mFragmentAdapter;
    private ActivityPurchPrinterBinding mBinding;
    private PurchBean mPurchBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_purch_printer);
        mPurchBean = (PurchBean) getIntent().getSerializableExtra("PurchBean");
        mBinding.clContainer.setBean(mPurchBean);

        // Routes the layout's clickable views, including R.id.btn, to onClick below.
        mBinding.setOnClick(this);
        // This activity is handed to the dialog as well; onClick handles R.id.tv_sure_bh alongside
        // the layout's own button.
        invalDialog = new InvaliDateDialog(this,R.style.dialog_custom,this);
        initToolbar();
        initBanner();
        initViewPager();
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


    private void initToolbar() {
        mBinding.toolbar.tvTitle.setText("生意商城");
        // The navigation icon simply finishes the page and sets no result.
        mBinding.toolbar.newToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PurchPrinterActivity.this.finish();
            }
        });
    }


    private void initViewPager() {
        fragments = new ArrayList<>();
        PrinterDetailFragment fragment1 = new PrinterDetailFragment();
        PrinterStandardFragent fragment2 = new PrinterStandardFragent();
        fragments.add(fragment1);
        fragments.add(fragment2);
        mFragmentAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        mBinding.vp.setAdapter(mFragmentAdapter);
        // Keeps one neighbouring page alive, so with two tabs both fragments stay created while
        // switching.
        mBinding.vp.setOffscreenPageLimit(1);
        // Tab labels come from the adapter's titles, so titles and fragments must have the same
        // length.
        mBinding.tabLayout.setupWithViewPager(mBinding.vp);
    }


    private void initBanner() {

        // banner images depend on the printer type
        switch (mPurchBean.getTYPE()) {
            // Each known TYPE code picks its own set of five bundled drawables; for example, "11"
            // selects bx_printer1 through bx_printer5.
            case "10":
                imagePaths = new Integer[]{R.drawable.cp_printer1, R.drawable.cp_printer2, R.drawable.cp_printer3,
                        R.drawable.cp_printer4, R.drawable.cp_printer5};
                break;
            case "11":
                imagePaths = new Integer[]{R.drawable.bx_printer1, R.drawable.bx_printer2, R.drawable.bx_printer3,
                        R.drawable.bx_printer4, R.drawable.bx_printer5};
                break;
            case "12":
                imagePaths = new Integer[]{R.drawable.gxj_printer1, R.drawable.gxj_printer2, R.drawable.gxj_printer3,
                        R.drawable.gxj_printer4, R.drawable.gxj_printer5};
                break;
            case "13":
                imagePaths = new Integer[]{R.drawable.tm_printer1, R.drawable.tm_printer2, R.drawable.tm_printer3,
                        R.drawable.tm_printer4, R.drawable.tm_printer5};
                break;
        }

        // Arrays.asList wraps the array as a fixed-size list that the banner reads.
        List<Integer> images = Arrays.asList(imagePaths);
        mBinding.clContainer.banner.setImageLoader(new com.youth.banner.loader.ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Each path is a boxed resource id, so it is unboxed to int and Glide loads it as
                // a drawable resource.
                Glide.with(context).load((int)path).into(imageView);
            }
        });
        mBinding.clContainer.banner.setBannerStyle(1);
        mBinding.clContainer.banner.setIndicatorGravity(6);
        // Slides advance every 2000 ms once start() is called.
        mBinding.clContainer.banner.setDelayTime(2000);
        mBinding.clContainer.banner.setImages(images);
        mBinding.clContainer.banner.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the banner's timed auto-play while the activity is paused.
        if(mBinding.clContainer.banner != null){
            mBinding.clContainer.banner.stopAutoPlay();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn:
                invalDialog.show();
                // The dialog is shown first and its title set afterwards, built from the product
                // NAME.
                invalDialog.setTopTitle("购买"+mPurchBean.getNAME()+",请联系客服");
                break;
            case R.id.tv_sure_bh:
                // Passes the number held by the dialog to Utils.call, then closes the dialog.
                Utils.call(this, invalDialog.getResult());
                invalDialog.dismiss();
                break;
        }
    }

}
