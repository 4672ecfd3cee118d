/*
 * Collects the merchant name, contact and industry for the second registration step and then
 * submits the registration. Mobile, password and verification code arrive earlier through setInfo.
 * A register tap validates the form, fetches the server time and only then posts the registration
 * with that time. Both posts report back through onSuccess or onFail, told apart by request code 2
 * for the time request and 1 for the registration. The industry is written into hyBean either from
 * HyActivity's result or from HyDialog's backData, and OpenInstall install data, if it has
 * arrived, is merged into the registration fields.
 */
package andr.members2.fragment.register;

import andr.members1.DaBaoConfig;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.utils.MD5;
import andr.members1.utils.MPools;
import andr.members2.HyActivity;
import andr.members2.RegisterActivity1;
import andr.members2.bean.wode.HyBean;
import andr.members2.dialog.HyDialog;
import andr.members2.fragment.MyFragment;
import andr.members2.utils.Constant;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 注册2,填写商家名称
 */
public class InfoDetailsFragment extends MyFragment implements View.OnClickListener,HyDialog.HyDialogBack,NetCallBack{

    /**
     * ed_conn is read only as the linker field of the registration and is never validated, so it
     * may be sent empty.
     */
    private TextView tv_register,ed_conn;
    private EditText ed_company;
    private RegisterActivity1 mContext;

    private TextView tv_hy;
    /**
     * Filled by requestHy from the "list" array of the trade list response.
     */
    private List<HyBean> hyBeans;
    private HyDialog hyDialog;
    /**
     * Chosen industry; while it is null the registration sends an empty tradeid.
     */
    private HyBean hyBean;

    /**
     * These three are set only by setInfo; until then mobile is null and checkRegisterData stops
     * at the phone-number toast.
     */
    private String mobile;
    private String pwd;
    private String check;
    /**
     * Custom install data from OpenInstall; null until its callback runs, so a registration sent
     * before then carries no extra fields.
     */
    private JSONObject webJson;

    @SuppressLint("ValidFragment")
    public InfoDetailsFragment(){}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be RegisterActivity1: the cast fails under any other activity, and
        // mContext is needed for progress, secondNext and the dialog.
        mContext = (RegisterActivity1) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_info_details,null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ed_company = (EditText) view.findViewById(R.id.ed_company);
        Utils.setEditTextInhibitInputSpeChat(ed_company);
        ed_conn = (TextView) view.findViewById(R.id.ed_conn);

        tv_hy = (TextView) view.findViewById(R.id.tv_hy);

        tv_register = (TextView) view.findViewById(R.id.tv_register);
        tv_register.setOnClickListener(this);
        tv_hy.setOnClickListener(this);

        // The callback is asynchronous, so webJson can be filled in after the user has already
        // tapped register.
        OpenInstall.getInstall(new AppInstallAdapter() {
            @Override
            public void onInstall(AppData appData) {
                String channelCode = appData.getChannel();
                //获取安装携带的自定义数据
                String bindData = appData.getData();
                Logger.i("OpenInstall:"+appData);
                webJson = JSON.parseObject(bindData);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_register:
                checkRegisterData();
                break;
            case R.id.tv_hy:
                // The current choice is passed along so HyActivity can show it; the pick comes
                // back through onActivityResult under REQUEST_INDUSTRY.
                Intent intent = new Intent(getContext(),HyActivity.class);
                intent.putExtra("hybean",hyBean);
                startActivityForResult(intent,Constant.REQUEST_INDUSTRY);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        FragmentActivity activity = getActivity();
        // Only a RESULT_OK result is read, so a cancelled pick leaves hyBean and the label
        // unchanged; an OK result must carry a "result" extra.
        if(resultCode == activity.RESULT_OK){
            switch (requestCode){
                case Constant.REQUEST_INDUSTRY:
                    hyBean = (HyBean) data.getSerializableExtra("result");
                    tv_hy.setText(Utils.getContent(hyBean.getNAME()));
                    break;
            }
        }
    }

    /**
     * The trade list is fetched on an MPools thread because the HttpServer call returns its result
     * directly; showHyDialog then moves back to the UI thread. The download is skipped once an
     * industry has been chosen.
     */
    private void requestHy(){
        if(hyBean == null){
            mContext.showProgress();
            MPools.getPools().execute(new Runnable() {
                @Override
                public void run() {
                    HttpBean tradeList = HttpServer.getInstance().getTradeList();
                    String content = tradeList.content;
                    String data = JSONObject.parseObject(content).getString("list");
                    hyBeans = JSON.parseArray(data, HyBean.class);

                    showHyDialog();
                }
            });
        }else{
            showHyDialog();
        }
    }

    private void checkRegisterData() {
        // Only the length is checked: a 10-character number is rejected, and any 11 characters
        // pass.
        if(TextUtils.isEmpty(mobile)|| mobile.length()!=11){
            Toast.makeText(getActivity(),"请输入正确的手机号码",Toast.LENGTH_SHORT).show();
            return;
        }
        String company = Utils.getContent(ed_company.getText().toString());
        if(TextUtils.isEmpty(company)){
            Toast.makeText(getActivity(),"请输入商家名称",Toast.LENGTH_SHORT).show();
            return;
        }

        // The label text is tested rather than hyBean, so any text shown in tv_hy counts as a
        // chosen industry.
        if(TextUtils.isEmpty(Utils.getContent(tv_hy.getText().toString()))){
            Toast.makeText(getActivity(),"请选择所在行业",Toast.LENGTH_SHORT).show();
            return;
        }
        // Nothing is registered here; requestRegister runs only after the time request succeeds in
        // onSuccess case 2.
        requestServiceTime();
    }

    /**
     * Fields go into a LinkedHashMap, so they are posted in insertion order; the server time
     * travels with the post under request code 1.
     */
    private void requestRegister( long time) {
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode","2100101");
        map.put("mobileno",Utils.getContent(mobile));
        map.put("companyname",Utils.getContent(ed_company));
        if(hyBean!=null){
            map.put("tradeid",Utils.getContent(hyBean.getID()));
        }else{
            map.put("tradeid","");
        }
        map.put("licenseno","");
        map.put("linker",Utils.getContent(ed_conn));
        map.put("phoneno",Utils.getContent(mobile));
        map.put("address","");
        map.put("qq","");
        map.put("provinceid","");
        map.put("cityid","");
        map.put("districtid","");
        map.put("remark","");
        map.put("districtid","");
        map.put("errorcode","");
        map.put("verifycode",Utils.getContent(check));
        // The password is sent as its MD5 hash, never as entered.
        map.put("password",MD5.getMD5(Utils.getContent(pwd)));
        map.put("shareauthcode","");
        map.put("regversion","3");
        map.put("smssinger","发型屋");
        map.put("platform", DaBaoConfig.getPlatform());
        // Install-data entries only add keys that are not already set, so the fixed fields above
        // always win; for example, a "platform" entry in the install data leaves the DaBaoConfig
        // value in place.
        if(webJson!=null){
            Map<String, Object> innerMap = webJson.getInnerMap();
            Set<Map.Entry<String, Object>> entries = innerMap.entrySet();
            Iterator<Map.Entry<String, Object>> iterator = entries.iterator();
            while (iterator.hasNext()){
                Map.Entry<String, Object> next = iterator.next();
                String key = next.getKey();
                Object value = next.getValue();
                if(!map.containsKey(Utils.getContent(key))){
                    map.put(key,Utils.getContent(value));
                }
            }
        }
        XUitlsHttp.http().post(map,this,this,1,time);
    }

    private void showHyDialog(){
        // Posted to the UI thread because requestHy calls this from a pool thread; the dialog is
        // built once and reused on later calls.
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mContext.hideProgress();
                if(hyDialog == null){
                    hyDialog = new HyDialog(mContext,R.style.dialog_custom,InfoDetailsFragment.this);
                }
                hyDialog.show();
            }
        });
    }

    @Override
    public void backData(HyBean hyBean) {
        this.hyBean = hyBean;
        tv_hy.setText(Utils.getContent(hyBean.getNAME()));
    }

    /**
     * Must be called before register is tapped; the values are read only by checkRegisterData,
     * requestRegister and the success handler.
     */
    public void setInfo(String mobile,String pwd,String check){
        this.mobile = mobile;
        this.pwd = pwd;
        this.check =check;
    }

    @Override
    public void initDataPost() {

    }

    /**
     * 请求服务器时间
     */
    private void requestServiceTime(){
        // The progress stays up across both posts and is hidden on the registration result, on a
        // failed time result, or in onFail.
        showProgress();

        Map<String, String> map = new LinkedHashMap<>();
        //创建请求参数
        map.put("InterfaceCode","2100100");
        XUitlsHttp.http().post(map,InfoDetailsFragment.this,InfoDetailsFragment.this,2);
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS,result);
        switch (requestCode){
            case 1:
                Log.e("register",bean.toString());
                hideProgress();
                // The server message is shown whether the registration succeeded or not.
                Toast.makeText(mContext,bean.getMessage(),Toast.LENGTH_SHORT).show();
                if(bean.success){
                    // Only on success is the registration reported to OpenInstall and the flow
                    // passed to secondNext with the role "boss".
                    OpenInstall.reportRegister();
                    mContext.secondNext(mobile,"boss",pwd);
                }
                break;
            case 2:
                if(bean.success){
                    String content = bean.content;
                    // The ServerTime field of the content is used as the time for the registration
                    // post.
                    long time = JSON.parseObject(content).getLong("ServerTime");
                    requestRegister( time);
                    Log.i("time",""+time);
                }else{
                    hideProgress();
                }
                break;
        }
    }

    @Override
    public void onFail(Object e, int responseCode) {
        // The progress is hidden for any failure; a failed time request (code 2) gets its own
        // retry message.
        hideProgress();
        switch (responseCode){
            case 2:
                Utils.toast("同步服务器时间失败，请重试");
                break;
            default:
                Toast.makeText(mContext,e.toString(),Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
