/*
 * Runs a three-page sign-up flow in a ViewPager: a mobile check page, an info-details page and a
 * success page. The fragments move the flow forward by calling firstNext and then secondNext; each
 * call switches page, hands the collected values to the next fragment and turns that step's label
 * green. currentPage follows the page shown, so the back key on the info page returns to the
 * mobile page instead of closing. OpenInstall wake-up data is read from the launch intent and from
 * any later intent, and it is logged.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members2.fragment.MyFragmentAdapter;
import andr.members2.fragment.register.InfoDetailsFragment;
import andr.members2.fragment.register.MobileCheckFragment;
import andr.members2.fragment.register.RegisterSuccessFragment;
import andr.members2.utils.Constant;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.XUitlsHttp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RegisterActivity1 extends BaseActivity implements View.OnClickListener, NetCallBack {

    private TextView tv_info_details, tv_success;
    private ViewPager vp;

    /**
     * Fragments in page order. firstNext and secondNext cast indexes 1 and 2 to fixed types, so
     * this order must match the adds in initPage.
     */
    private List<Fragment> list = new ArrayList<>();
    private MobileCheckFragment fragment1;
    private InfoDetailsFragment fragment2;
    private MyFragmentAdapter adapter;
    /**
     * Set only by onPageSelected and read by onKeyDown to decide whether back goes to the previous
     * page.
     */
    private int currentPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_register1);
        vp = (ViewPager) findViewById(R.id.vp);
        initPage();
        tv_info_details = (TextView) findViewById(R.id.tv_info_details);
        tv_success = (TextView) findViewById(R.id.tv_success);
        // Wake-up data is read here for the launch intent; onNewIntent does the same for intents
        // delivered to an instance that is already running.
        OpenInstall.getWakeUp(getIntent(), wakeUpAdapter);
    }


    @Override
    public void onNewIntent(Intent paramIntent)
    {
        super.onNewIntent(paramIntent);
        OpenInstall.getWakeUp(paramIntent, wakeUpAdapter);
    }



    /**
     * Only logs the wake-up data; the channel and custom data are read into locals and not passed
     * anywhere.
     */
    AppWakeUpAdapter wakeUpAdapter = new AppWakeUpAdapter() {
        @Override
        public void onWakeUp(AppData appData) {
            String channelCode = appData.getChannel();
            String bindData = appData.getData();
            /*
              1.appData.getChannel()：获取渠道编号
              2.appData.getData()：获取自定义数据
             */
            Logger.i("OpenInstall", "getWakeUp : wakeupData = " + appData.toString());

        }
    };
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        wakeUpAdapter = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for Constant.REQUEST_INDUSTRY goes to the info-details page. Every
        // other result takes the normal route.
        if (resultCode == RESULT_OK && requestCode == Constant.REQUEST_INDUSTRY){
            // fragment2 is the same instance stored at list index 1, so the industry pick reaches
            // the info-details page the user is on.
            fragment2.onActivityResult(requestCode, resultCode, data);
        }else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }





    /**
     * Sends only the interface code 2100100 with request code 1; the reply comes back through
     * onSuccess, which reads ServerTime from it.
     */
    private void requestServiceTime() {
        final String InterfaceCode = "InterfaceCode";
        Map<String, String> map = new LinkedHashMap<>();
        map.put(InterfaceCode, "2100100");
        XUitlsHttp.http().post(map, this, this, 1);
    }

    /**
     * fragment3 is kept only in the list, which is why secondNext fetches it by index rather than
     * through a field.
     */
    private void initPage(){
        fragment1 = new MobileCheckFragment();
        fragment2 = new InfoDetailsFragment();
        RegisterSuccessFragment fragment3 = new RegisterSuccessFragment();

        list.add(fragment1);
        list.add(fragment2);
        list.add(fragment3);
        adapter = new MyFragmentAdapter(getSupportFragmentManager(), list);
        vp.setAdapter(adapter);

        // btn_left goes to onClick, which closes the whole flow whatever page is showing.
        findViewById(R.id.btn_left).setOnClickListener(this);

        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }


            @Override
            public void onPageSelected(int position) {
                // For example, moving to the info page makes this 1, and from then on the back key
                // returns to page 0.
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }








    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean bean) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_left :
                finish();
                break;
        }
    }



    /**
     * Called by the mobile check page with the phone number, password and check value; the
     * info-details page gets them before the user can submit there.
     */
    public void firstNext(String mobile, String pwd, String check) {
        vp.setCurrentItem(1);
        InfoDetailsFragment fragment = (InfoDetailsFragment) list.get(1);
        fragment.setInfo(mobile, pwd, check);
        tv_info_details.setTextColor(getResources().getColor(R.color.green1));
    }

    /**
     * Called by the info-details page. The success page gets the phone number, company name and
     * password, and its label turns green like the previous step.
     */
    public void secondNext(String mobile, String companyName, String pwd) {
        vp.setCurrentItem(2);
        RegisterSuccessFragment fragment = (RegisterSuccessFragment) list.get(2);
        fragment.setInfo(mobile, companyName, pwd);
        tv_success.setTextColor(getResources().getColor(R.color.green1));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean stopNext;
        // Only page 1 takes over back: it goes to page 0 and returns true, which uses up the key.
        // On pages 0 and 2, and for every other key, the key goes to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (currentPage == 1){
                vp.setCurrentItem(0);
                stopNext = true;
            }else {
                stopNext = super.onKeyDown(keyCode, event);
            }
        }else {
            stopNext = super.onKeyDown(keyCode, event);
        }
        return stopNext;
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // The raw reply is wrapped with the success flag; ServerTime is parsed and logged only
        // when the wrapper reports success.
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        if (httpBean.success){
            String content = httpBean.content;
            JSONObject json = JSON.parseObject(content);
            long time = json.getLong("ServerTime");
            Log.i("time", time + "");
        }
    }

    /**
     * Failures are ignored; nothing on screen depends on the time request.
     */
    @Override
    public void onFail(Object e, int requestCode) {

    }
}
