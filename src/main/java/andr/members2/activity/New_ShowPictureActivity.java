/*
 * Full-screen viewer that shows one image, given as the "picture" string extra, and closes when
 * the root container is tapped. onCreate drops the title and sets full-screen flags before
 * inflating the layout. It then empties Glide's image cache and loads the picture as a bitmap into
 * the bound image view, with a placeholder shown while it loads. The request, response and click
 * methods that BaseActivity requires do nothing here.
 */
package andr.members2.activity;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewActivityShowPictureBinding;
import andr.members2.BaseActivity;
import andr.members2.utils.GlideCacheUtil;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.transition.Fade;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;

public class New_ShowPictureActivity extends BaseActivity  {




    private NewActivityShowPictureBinding mBinding;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before content is set, so this and the flags have to
        // stay ahead of setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow()
                .setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);

        mBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_show_picture);
        String picture = getIntent().getStringExtra("picture");
        GlideCacheUtil.getInstance().clearImageAllCache(this);
        Glide.with(this)
                .load(picture)
                .asBitmap()
                .placeholder(R.drawable.yhzq)
                .into(mBinding.imageView);
        mBinding.constrain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void initAimation() {
        // Content transitions are a window feature too, so this method only takes effect if it
        // runs before the content view is set, which means ahead of setContentView in onCreate.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        getWindow().setEnterTransition(new Fade());
        getWindow().setExitTransition(new Fade());
        getWindow().setReenterTransition(new Fade());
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

    }
}
