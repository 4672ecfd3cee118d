/*
 * Handles the first registration step: phone number, password and SMS verification code. Both
 * buttons start with the same server-time request (request code 3), and the flag isGetCode, set by
 * whichever button was tapped last, decides whether the reply sends a code (request code 1) or
 * checks the entered code (request code 2). Sending a code starts a 60-second countdown on the
 * button at once; a CountDownTimer posts to mHandler, and failures end it early. A passed check
 * hands mobile, password and code to RegisterActivity1.firstNext.
 */
package andr.members2.fragment.register;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members2.RegisterActivity1;
import andr.members2.fragment.MyFragment;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 注册1，获取验证码
 */
public class MobileCheckFragment extends MyFragment implements View.OnClickListener,NetCallBack {

    private ImageView cb_eye;
    private TextView ed_mobie,ed_pwd,ed_check;
    private TextView tv_register;
    private TextView tv_btn_check;
    private RegisterActivity1 mContext;
    /**
     * isPwd true means the password is masked; isGetCode records which button started the current
     * time request.
     */
    private boolean isPwd = true,isGetCode = true;


    @SuppressLint("ValidFragment")
    public MobileCheckFragment(){}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = (RegisterActivity1) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mobile,null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ed_mobie = (TextView) view.findViewById(R.id.ed_mobie);
        ed_pwd = (TextView) view.findViewById(R.id.ed_pwd);
        ed_check = (TextView) view.findViewById(R.id.ed_check);
        tv_btn_check = (TextView) view.findViewById(R.id.tv_btn_check);
        tv_register = (TextView) view.findViewById(R.id.tv_register);

        cb_eye= (ImageView) view.findViewById(R.id.cb_eye);

        // The icon is chosen from isPwd, so it matches the masking state when the view is rebuilt.
        if (isPwd) {
            cb_eye.setImageDrawable(getResources().getDrawable(R.drawable.ic_eye_off1));
        } else {
            cb_eye.setImageDrawable(getResources().getDrawable(R.drawable.ic_eye_on));
        }

        cb_eye.setOnClickListener(this);
        tv_btn_check.setOnClickListener(this);
        tv_register.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cb_eye:
                // The transformation is switched first and the flag flipped afterwards, so the
                // flag always describes the state now showing.
                if(isPwd){
                    ed_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else{
                    ed_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                isPwd = isPwd ? false:true;
                break;
            case R.id.tv_btn_check:
                // The flag is set before the request because the time reply in onSuccess reads it
                // to pick the follow-up.
                isGetCode =true;
                checkPhoneNum();
                break;
            case R.id.tv_register:
                isGetCode =false;
                checkData();
                break;
            default:
                break;
        }
    }

    private void checkData(){
        String mobile = Utils.getContent(ed_mobie);
        // Same 11-character rule as checkPhoneNum; the password and code only need to be
        // non-empty.
        if(TextUtils.isEmpty(mobile)|| mobile.length()!=11){
            Toast.makeText(getActivity(),"请输入正确的手机号码",Toast.LENGTH_SHORT).show();
            return;
        }

        String pwd = Utils.getContent(ed_pwd);
        if(TextUtils.isEmpty(pwd)){
            Toast.makeText(getActivity(),"请输入密码",Toast.LENGTH_SHORT).show();
            return;
        }

        String check = Utils.getContent(ed_check);
        if(TextUtils.isEmpty(check)){
            Toast.makeText(getActivity(),"请输入验证码",Toast.LENGTH_SHORT).show();
            return;
        }

        requestServiceTime();
    }

    /**
     * Runs 60000 ms with a tick every 1000 ms, so the button counts down from about 59 to 0 and
     * then resets.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            Message msg = new Message();
            msg.what = 0;
            // The cast applies before the division: 59000 ms becomes 59; values stay below 60000,
            // so they fit in an int.
            msg.obj = (int) millisUntilFinished / 1000;
            mHandler.sendMessage(msg);
        }

        @Override
        public void onFinish() {
            // onFinish is also called directly on failures, so the button can be used again
            // without waiting the full minute.
            Message msg = new Message();
            msg.what = 1;
            msg.obj = "重新获取验证码";
            mHandler.sendMessage(msg);
        }
    };

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    tv_btn_check.setText(msg.obj.toString() + "s后重发");
                    break;
                case 1:
                    tv_btn_check.setEnabled(true);
                    tv_btn_check.setText(msg.obj.toString());
                    break;
                default:
                    break;
            }
        }
    };

    private void checkPhoneNum(){
        String mobile = Utils.getContent(ed_mobie);
        if(TextUtils.isEmpty(mobile)|| mobile.length()!=11){
            Toast.makeText(getActivity(),"请输入正确的手机号码",Toast.LENGTH_SHORT).show();
            return;
        }
        requestServiceTime();
    }

    /**
     * 请求服务器时间
     */
    private void requestServiceTime(){
        // On the get-code path the button is disabled and the countdown starts before the server
        // answers; on the register path only the progress is shown.
        if (!isGetCode) {
            showProgress();
        } else {
            tv_btn_check.setEnabled(false);
            timer.start();
        }

        Map<String, String> map = new LinkedHashMap<>();
        //创建请求参数
        map.put("InterfaceCode","2100100");
        XUitlsHttp.http().post(map,MobileCheckFragment.this,MobileCheckFragment.this,3);
    }

    /**
     * Asks the server to send a code to the entered number; verifycode is sent empty and the reply
     * comes back as request code 1.
     */
    void requestData1(long time) {
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode","2100123");
        map.put("MobileNo",Utils.getContent(ed_mobie));
        map.put("verifycode", "");
        XUitlsHttp http = XUitlsHttp.http();
        http.post(map,this,this,1,time);
    }

    /**
     * Checks the entered code for the number; the reply comes back as request code 2.
     */
    public void requestForCheck(long time) {
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "2100120");
        map.put("PhoneNo", Utils.getContent(ed_mobie));
        map.put("Code", Utils.getContent(ed_check));
        XUitlsHttp http = XUitlsHttp.http();
        http.post(map,this,this,2,time);
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // A successful send leaves the countdown running; only a refusal stops it and re-enables
        // the button.
        if (requestCode == 1) {
            HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
                if (!bean.success) {
                    Toast.makeText(mContext, bean.message, Toast.LENGTH_SHORT).show();
                    timer.cancel();
                    timer.onFinish();
                }
        } else if (requestCode == 2) {
            hideProgress();
            HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
            if (!bean.success) {
                Toast.makeText(mContext, bean.message, Toast.LENGTH_SHORT).show();
            } else {
                // The values are read again from the fields at reply time, so edits made while
                // waiting are what get passed on.
                mContext.firstNext(Utils.getContent(ed_mobie), Utils.getContent(ed_pwd), Utils.getContent(ed_check));
            }
        } else if (requestCode == 3) {
            HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
            if (httpBean.success) {
                String content = httpBean.content;
                long time = JSON.parseObject(content).getLong("ServerTime");
                Log.i("time",""+time);
                if (isGetCode) {
                    requestData1(time);
                }else{
                    requestForCheck(time);
                }
            } else {
                // A refused time request goes through onFail with code 3 to get the same cleanup
                // as a network failure.
                onFail(httpBean.message, 3);
            }
        }
    }

    @Override
    public void onFail(Object e, int requestCode) {
        // isGetCode reflects the last button tapped, so a failure after a register tap leaves a
        // running countdown untouched.
        if (isGetCode) {
            // The code request failed, so the get-code button is usable again at once.
            timer.cancel();
            timer.onFinish();
        }
        switch (requestCode){
            case 3:
                // hideProgress runs even on the get-code path, where no progress was shown.
                hideProgress();
                Utils.toast("同步服务器时间失败，请重试");
                break;
            default:
                // Among the remaining codes, only the check request (2) showed progress; the send
                // request (1) only uses the countdown.
                if (requestCode == 2) {
                    hideProgress();
                }
                Toast.makeText(mContext,e.toString(),Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void initDataPost() {

    }
}
