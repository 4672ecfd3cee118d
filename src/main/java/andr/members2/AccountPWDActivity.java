/*
 * Checks the three password fields on save, then sends the new password on a background task
 * through mHttpServer; responseData1 handles the reply bean, shows its message and, on success,
 * rewrites the stored login before closing. onCreate must run first, since it binds the fields and
 * loads UserInfo. Both requestData1 and responseData1 read the new password again from its field
 * rather than receiving it as an argument.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.UserInfo;
import andr.members1.utils.MD5;
import andr.members1.widget.Tab;
import andr.members2.utils.Utils;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

/**
 * Changes the password of the logged-in account (20660617). The old password must match the one
 * this session logged in with (kept as its MD5); the saved login is updated after a successful change.
 */
public class AccountPWDActivity extends BaseActivity {
    private EditText etOld, etNew, etConfirm;
    /**
     * Holds the running login (auth code, user code, MD5 password) and the remembered Password
     * that is read and written below.
     */
    private UserInfo user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_pwd);
        Tab tab = (Tab) findViewById(R.id.tab);
        tab.setTitle("密码管理");
        tab.setBtnLeftListener(this);
        etOld = (EditText) findViewById(R.id.et_old);
        etNew = (EditText) findViewById(R.id.et_new);
        etConfirm = (EditText) findViewById(R.id.et_confirm);
        findViewById(R.id.btn_save).setOnClickListener(this);
        user = new UserInfo(getApplicationContext());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_save:
                String old = etOld.getText().toString().trim();
                String pwd = etNew.getText().toString().trim();
                // An empty old password fails the same way as a wrong one; otherwise its MD5 must
                // equal RunningPassword exactly.
                if (TextUtils.isEmpty(old) || !MD5.getMD5(old).equals(user.RunningPassword)) {
                    showToast("原密码不正确");
                } else if (TextUtils.isEmpty(pwd)) {
                    showToast("请输入新密码");
                } else if (!pwd.equals(etConfirm.getText().toString().trim())) {
                    showToast("两次输入的新密码不一致");
                } else if (!Utils.isFastClick()) {
                    requestData1();
                }
                break;
        }
    }

    @Override
    public void requestData1() {
        showProgress();
        final String pwd = etNew.getText().toString().trim();
        execute(new Runnable() {
            @Override
            public void run() {
                // Only the MD5 of the new password leaves the device, with the company and user
                // IDs of app.shopInfo.
                HttpBean bean = mHttpServer.updateUserPassWord(app.shopInfo.getCompanyID(), app.shopInfo.getUserID(), MD5.getMD5(pwd));
                postMessage(bean);
            }
        });
    }

    @Override
    public void responseData1(HttpBean bean) {
        hideProgress();
        showToast(bean.message);
        if (bean.success) {
            String pwd = etNew.getText().toString().trim();
            // The session logs in again with the MD5 form, as LoginActivity sends it.
            user.setRuningLoginInfo(user.RunningAuthCode, user.RunningUserCode, MD5.getMD5(pwd));
            // A remembered password is replaced, so the next login uses the new one.
            if (!TextUtils.isEmpty(user.Password)) {
                // The plain text is stored here, unlike the MD5 kept for the running login.
                user.setPassword(pwd);
            }
            // On failure the screen stays open with its input after the server message, so the
            // user can retry.
            finish();
        }
    }

    @Override
    public void handlerMessage(Message msg) {
    }
}
