/*
 * Opens a help page, given by URL, in a WebView with a progress bar. start packs the URL and type
 * into the intent. onCreate picks the title from the type, keeps link navigation inside the view
 * and loads the URL. onKeyDown makes Back walk the view's history before it leaves the screen.
 */
package andr.members2.activity.my.help;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityHelpWebViewBinding;
import andr.members2.BaseActivity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows a help page in a web view; links open in place and back steps through the page history.
 * Type 0 is the text tutorial.
 */
public class HelpWebViewActivity extends BaseActivity {
    private ActivityHelpWebViewBinding mBinding;

    /**
     * Any type other than 0 gives the title 帮助文档.
     */
    public static void start(Context context, String url, int type) {
        context.startActivity(new Intent(context, HelpWebViewActivity.class)
                .putExtra("url", url)
                .putExtra("type", type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_help_web_view);
        setTitle(getIntent().getIntExtra("type", 0) == 0 ? "图文教程" : "帮助文档");
        WebView webView = mBinding.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        // Setting a plain WebViewClient makes link taps load in this view instead of being handed
        // to an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress runs from 0 to 100. The bar hides at 100 and shows again when the next
                // page starts loading.
                mBinding.progressBar.setProgress(newProgress);
                mBinding.progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back leaves the screen only when there is no earlier page. Returning true consumes the
        // key.
        if (keyCode == KeyEvent.KEYCODE_BACK && mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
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
}
