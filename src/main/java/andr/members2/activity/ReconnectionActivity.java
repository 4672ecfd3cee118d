/*
 * Asks the user to reconnect after the session was lost. Confirm logs in again on a background
 * task; success releases the waiting requests and closes, and failure shows the reason and keeps
 * the choice open. Cancel, and also Back, releases them and goes to the login screen. Releasing
 * means clearing the static flag on HttpServer.
 */
package andr.members2.activity;

import andr.members1.LoginActivity;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.databinding.ActivityReconnectionBinding;
import andr.members2.BaseActivity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;

/**
 * Opened by HttpServer when a lost session could not be renewed. Confirm logs in again with the
 * saved credentials and, on success, releases the requests waiting in HttpServer; cancel releases
 * them too (they fail) and goes to the login screen.
 */
public class ReconnectionActivity extends BaseActivity {

    private ActivityReconnectionBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_reconnection);
        mBinding.setOnClick(this);
        mBinding.tvTitle.setText("网络连接已断开，是否重新连接？");
        // Touching outside cannot close the screen, since that would skip both release and login.
        setFinishOnTouchOutside(false);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            showProgress();
            execute(new Runnable() {
                @Override
                public void run() {
                    // Runs off the main thread; a null from login becomes a data-error bean so
                    // responseData1 always gets a bean.
                    HttpBean bean = HttpServer.getInstance().login();
                    postMessage(bean == null ? new HttpBean(HttpBean.FLAGDATAERROR) : bean);
                }
            });
        } else if (v.getId() == R.id.tv_cancel) {
            release();
            Intent intent = new Intent(this, LoginActivity.class);
            // CLEAR_TOP drops the screens above an existing login screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

    /** Lets the requests blocked in HttpServer go on. */
    private void release() {
        // Every exit path (cancel, Back or a successful login) ends here.
        HttpServer.isReust = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back would leave the waiting requests blocked: it counts as cancel.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onClick(mBinding.tvCancel);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void responseData1(HttpBean bean) {
        hideProgress();
        // Only a successful login releases and closes; a failure keeps the dialog open so the user
        // can retry or cancel.
        if (bean.success) {
            release();
            finish();
        } else {
            // Falls back to getMessage() when the bean's message field is null.
            showToast("重新连接失败：" + (bean.message == null ? bean.getMessage() : bean.message));
        }
    }

    @Override
    public void requestData1() {
    }

    @Override
    public void handlerMessage(Message msg) {
    }
}
