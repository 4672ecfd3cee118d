/*
 * Help menu page with two entries. The text-help entry opens the in-app HelpWebViewActivity on a
 * fixed document address. The video entry hands one of two fixed article addresses to whichever
 * app handles a VIEW intent, choosing between them only by the shop's trade type from the shared
 * app state. start() is the launch helper for callers.
 */
package andr.members2.activity.my.help;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityHelpDocumentBinding;
import andr.members2.BaseActivity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

public class HelpDocumentActivity extends BaseActivity {

    private String textUrl = "http://www.docs.example/index.php/zxkdb";
    private String videoUrl1 = "http://mp.weixin.qq.com/s?__biz=MzAwNzQ5NjkwNQ==&mid=504536109&idx=1&sn=68b6df6377277a7950254a7a65dc0b25&chksm=009b098b37ec809d19fa0673510c9cf64d1d52c0c3d14e57c791e0be359950e339d8747a7547#rd";
    private String videoUrl2 = "http://mp.weixin.qq.com/s?__biz=MzAwNzQ5NjkwNQ==&mid=504536113&idx=1&sn=83ed79dc315ffdd5b04e6c90ecc48324&chksm=009b099737ec8081d4340fe0553e7b472c39bfc62aeec2058bf0a4bdac12390fc7b37ab7d2bf#rd";
    private ActivityHelpDocumentBinding mDataBinding;

    /**
     * Builds a plain explicit Intent with no extras or flags.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, HelpDocumentActivity.class);
        context.startActivity(starter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_help_document);
        initView();
    }

    private void initView() {
        setTitle("帮助文档");
        // Clicks on ll_help and ll_spjc arrive in onClick through this binding.
        mDataBinding.setOnClick(this);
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
            case R.id.ll_help:
                HelpWebViewActivity.start(HelpDocumentActivity.this, textUrl, 0);
                break;
            case R.id.ll_spjc:
                // the video tutorial depends on the shop's trade type
                if (app.shopInfo.getTradeType().equals("1")) {
                    // Trade type "1" selects the first video article, and any other value selects
                    // the second; the equals call needs getTradeType() to be non-null.
                    Uri uri = Uri.parse(videoUrl1);
                    Intent intent = new Intent();
                    // This action string equals Intent.ACTION_VIEW, so the system picks an app
                    // able to display the URI.
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(uri);
                    startActivity(intent);
                } else {
                    Uri uri = Uri.parse(videoUrl2);
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(uri);
                    startActivity(intent);
                }
                break;
        }
    }
}
