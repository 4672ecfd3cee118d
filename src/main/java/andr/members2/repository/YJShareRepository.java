/*
 * Sends a share submission and publishes the outcome through one LiveData. submit posts the map
 * with request code 1. onSuccess turns the reply into a load state, plus the server message on
 * failure. It writes these into a single ResponseBean that is reused and posted again for every
 * reply.
 */
package andr.members2.repository;

import andr.members1.bean.HttpBean;
import andr.members2.base.BaseRepository;
import andr.members2.bean.ResponseBean;
import andr.members2.utils.LoadState;
import andr.members2.utils.XUitlsHttp;

import android.arch.lifecycle.MutableLiveData;
import android.util.Log;

import java.util.Map;

/**
 *  分享提交相关 Repository
 */
public class YJShareRepository extends BaseRepository {
    //分享返回值
    private MutableLiveData<ResponseBean> responseBeanLiveData;
    private ResponseBean value;

    public YJShareRepository(){
        responseBeanLiveData = new MutableLiveData<>();
        // A freshly built MutableLiveData holds null, so this always creates a new ResponseBean.
        value = responseBeanLiveData.getValue();
        if(value == null){
            value = new ResponseBean();
        }
    }

    public MutableLiveData<ResponseBean> getResponseBeanLiveData(){
        return  responseBeanLiveData ;
    }

    public void submit(Map<String, String> map) {
        XUitlsHttp.http().post(map,this,this,1);
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS,result);
        Log.e("devlog",httpBean.toString());
        if (httpBean.success) {
            value.addValue("response",LoadState.LOADSUCCESS);
            responseBeanLiveData.setValue(value);

        }else{
            // 未成功错误信息
            value.addValue("response",LoadState.LOADFAIL);
            value.addValue("errormsg",httpBean.message);
            responseBeanLiveData.setValue(value);
        }
    }

    @Override
    public void onFail(Object e,int requestCode) {
        // Failures go only to the base class; nothing is posted to responseBeanLiveData, so
        // observers see no change.
        super.onFail(e,requestCode);
    }


}
