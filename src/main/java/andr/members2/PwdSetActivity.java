/*
 * Lets the user set a member's six-character payment password and switch password use on or off,
 * then sends both to the server. The member bean arrives as the "jzBean" intent extra, and
 * onCreate fills the screen only when it is present. If a password is already stored, the field
 * shows a mask and the stored value is kept in pwd. The switch flips isSelect and writes it back
 * into the bean. The submit button checks the length and calls requestData1, and onSuccess shows
 * the server message; on success it posts an EventBus event and closes the screen.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityPwdSetBinding;
import andr.members1.utils.MD5;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.utils.Constant;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PwdSetActivity extends BaseActivity implements NetCallBack
{
    private ActivityPwdSetBinding dataBinding;
    private JZFSBean jzBean;
    private boolean isSelect = false;
    /**
     * Stored password from the bean, sent unchanged when the user leaves the mask in place.
     */
    private String pwd;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_pwd_set);
        dataBinding.setListener(this);

        jzBean = (JZFSBean) getIntent().getSerializableExtra("jzBean");

        if (jzBean != null)
        {
            initView();
        }
    }

    private void initView()
    {
        String s = dataBinding.tvState.getText().toString();
        SpannableString spannableString = new SpannableString(s);
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.red2));
        // Colours the characters at indexes 4 to 7 of the layout's status text red, so that text
        // must be at least 8 characters long or setSpan throws.
        spannableString.setSpan(span, 4, 8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        dataBinding.tvState.setText(spannableString);

        if (!TextUtils.isEmpty(jzBean.getPASSWORD()))
        {
            // The mask is exactly six characters, so it passes the length check in onClick without
            // the user typing anything again.
            dataBinding.edt.setText("******");
            pwd = jzBean.getPASSWORD();
        }
        isSelect = jzBean.isISUSEPASSWD();
        initSwichStatus();
    }

    private void initSwichStatus()
    {
        dataBinding.ivSwitch.setSelected(jzBean.isISUSEPASSWD());
    }

    @Override
    public void requestData1()
    {
        Map<String, String> params = new LinkedHashMap();
        params.put("InterfaceCode", "210020124_01");
        params.put("VipId", Utils.getContent(jzBean.getID()));
        // If the field still holds the mask, the stored value is sent as-is; anything else the
        // user typed is hashed with MD5 first.
        params.put("Md5Pass", dataBinding.edt.getText().toString().equals("******") ? pwd :
                MD5.getMD5(Utils.getContent(dataBinding.edt.getText().toString())));
        // The boolean is concatenated to an empty string, so the server receives "true" or
        // "false".
        params.put("IsUsePasswd", "" + isSelect);
        XUitlsHttp.http().post(params, this, PwdSetActivity.this, 1);
    }

    @Override
    public void responseData1(HttpBean httpBean)
    {

    }

    @Override
    public void handlerMessage(Message msg)
    {

    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.btn_left:
                finish();
                break;
            case R.id.iv_switch:
                isSelect = !isSelect;
                // The bean is updated before initSwichStatus runs, because that method reads the
                // bean rather than isSelect.
                jzBean.setISUSEPASSWD(isSelect);
                initSwichStatus();
                break;
            case R.id.btn:
                // Only the length is enforced here: any six characters pass, including the mask.
                if (TextUtils.isEmpty(dataBinding.edt.getText().toString()) || dataBinding.edt.getText().toString().length() != 6)
                {
                    Utils.toast("请输入六位数数字");
                    return;
                }

                requestData1();
                break;
        }
    }

    @Override
    public void onSuccess(String result, int mark)
    {
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);

        switch (mark)
        {
            // Mark 1 is the tag passed with the post in requestData1.
            case 1:
                Utils.toast(httpBean.message);

                if (httpBean.success)
                {
                    EventBus.getDefault().post(new EventBusMessage(Constant.EVENT_SET_PWD, null));
                    finish();
                }
                break;
        }
    }

    @Override
    public void onFail(Object obj, int mark)
    {

    }
}
