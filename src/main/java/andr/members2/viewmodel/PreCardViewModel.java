/*
 * Loads a page of pre-card records over HTTP and exposes the page metadata and the record list as
 * two LiveData streams. setData posts the request with request code 1, using this object both as
 * the cancel tracker and as the callback. onCanceAdd and onCanceSub keep the list of in-flight
 * requests, and onCleared cancels whatever remains when the ViewModel is destroyed. onSuccess
 * writes into the holders that getPageInfo and getPreCardBean create, so both getters must be
 * called before a response arrives.
 */
package andr.members2.viewmodel;

import andr.members1.bean.HttpBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.PreCardBean;
import andr.members2.utils.Cances;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.XUitlsHttp;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;

/**
 * 文件名：PreCardViewModel
 * 类描述：消费前当卡界面的viewmodel
 */
public class PreCardViewModel extends ViewModel implements Cances, NetCallBack {
    //页面数据
    private MutableLiveData<PageInfo> mPageInfoLiveData;
    //列表集合数据
    private MutableLiveData<List<PreCardBean>> preCardBeans;
    /**
     * Filled by onCanceAdd, trimmed by onCanceSub, and walked by onCleared to cancel pending
     * requests.
     */
    private List<Callback.Cancelable> cances = new LinkedList<>();

    public LiveData<PageInfo> getPageInfo() {
        if (mPageInfoLiveData == null) {
            mPageInfoLiveData = new MutableLiveData<>();
        }
        return mPageInfoLiveData;
    }

    public LiveData<List<PreCardBean>> getPreCardBean() {
        if (preCardBeans == null) {
            preCardBeans = new MutableLiveData<>();
        }
        return preCardBeans;
    }

    /**
     * 请求网络获取数据
     *
     * @param map
     */
    public void setData(Map<String, String> map) {
        XUitlsHttp.http().post(map, this, this, 1);
    }

    /**
     * 网络请求记录添加
     *
     * @param post
     */
    @Override
    public void onCanceAdd(Callback.Cancelable post) {
        if (cances == null) {
            cances = new LinkedList<>();
        }
        cances.add(post);
    }

    /**
     * 网络请求记录删除
     *
     * @param post
     */
    @Override
    public void onCanceSub(Callback.Cancelable post) {
        // Removing a request that is not in the list does nothing.
        if (cances.contains(post)) {
            cances.remove(post);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        for (int i = 0; i < cances.size(); i++) {
            Callback.Cancelable cancelable = cances.get(i);
            cancelable.cancel();
        }
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            case 1:
                // A response not marked successful leaves both streams unchanged.
                if (bean.success) {
                    String content = bean.content;
                    // PageData holds the paging fields, which map onto PageInfo, and a DataArr
                    // array, which maps onto the PreCardBean items.
                    JSONObject jsonObj = JSONObject.parseObject(content).getJSONObject("PageData");
                    PageInfo pageInfo = JSON.parseObject(jsonObj.toString(), PageInfo.class);
                    List<PreCardBean> dataBean = JSON.parseArray(jsonObj.getString("DataArr"), PreCardBean.class);
                    // LiveData.setValue must be called on the main thread, so this callback has to
                    // arrive there.
                    mPageInfoLiveData.setValue(pageInfo);
                    preCardBeans.setValue(dataBean);
                }
                break;
        }
    }

    @Override
    public void onFail(Object e, int requestCode) {

    }
}
