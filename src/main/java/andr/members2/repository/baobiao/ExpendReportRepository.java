/*
 * Loads the shop list and the consumption-analysis report and publishes each through its own
 * LiveData. Callers observe getShopList or getPayAnalyzeBeans and trigger the request with
 * setShopListMap (request code 1) or setPayAnalyzeBeansMap (code 2). onSuccess routes each reply
 * by that code. Each LiveData has one ResponseBean that is filled in place and posted again on
 * every reply, so observers read whatever keys were last set on it.
 */
package andr.members2.repository.baobiao;

import andr.members1.bean.HttpBean;
import andr.members2.base.BaseRepository;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.baobiao.PayAnalyzeBean;
import andr.members2.bean.baobiao.PayAnalyzeSumInfo;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.utils.LoadState;
import andr.members2.utils.XUitlsHttp;

import android.arch.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

public class ExpendReportRepository extends BaseRepository {

    /**
     * These are the keys under which a report reply's summary and paging data are stored in
     * value2.
     */
    public static final String SUMINFO = "sumInfo";
    public static final String PAGEINFO = "pageInfo";
    /**
     * The most recently parsed report parts are kept in these fields and also copied into value2.
     */
    private PayAnalyzeSumInfo sumInfo;
    private PageInfo pageInfo;
    private List<PayAnalyzeBean> payAnalyzeBeans;

    // 店铺信息请求返回值
    private MutableLiveData<ResponseBean> shopList;
    // 消费分析请求返回值
    private MutableLiveData<ResponseBean> payAnalyzeList;

    /**
     * value always backs shopList and value2 always backs payAnalyzeList; both stay the same
     * objects for the life of the repository.
     */
    private ResponseBean value;
    private ResponseBean value2;

    public ExpendReportRepository() {
        shopList = new MutableLiveData<>();
        payAnalyzeList = new MutableLiveData<>();

        // Both LiveData objects were just created with no value, so new ResponseBeans are made
        // here.
        value = shopList.getValue();
        if(value == null){
            value = new ResponseBean();
        }
        value2 = payAnalyzeList.getValue();
        if (value2 == null){
            value2 = new ResponseBean();
        }
    }

    public MutableLiveData<ResponseBean> getPayAnalyzeBeans() {

        return payAnalyzeList;
    }

    /**
     * Despite the setter name, this sends the report request; its result arrives later on
     * payAnalyzeList.
     */
    public void setPayAnalyzeBeansMap(Map<String , String> map) {
        XUitlsHttp.http().post(map, this,this,2);
    }

    public MutableLiveData<ResponseBean> getShopList() {
        return shopList;
    }

    public void setShopListMap(Map<String , String> map) {
        XUitlsHttp.http().post(map, this,this,1);
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        HttpBean bean  = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode){
            case 1:
                if (bean.success){
                    JSONObject jsonObject = JSONObject.parseObject(bean.content);
                    // The shops come from the "List" array of the reply content and are stored
                    // under "responsebody".
                    List<MDInfoBean> list = JSON.parseArray(jsonObject.getString("List"), MDInfoBean.class);
                    value.addValue("response",LoadState.LOADSUCCESS);
                    value.addValues("responsebody",list,true);
                    shopList.setValue(value);
                }else {
                    value.addValue("response", LoadState.LOADFAIL);
                    value.addValue("errormsg", bean.message);
                    shopList.setValue(value);
                }
                break;
            case 2:
                if (bean.success){
                    String content = bean.content;
                    JSONObject jsonObject = JSON.parseObject(content);
                    sumInfo = JSON.parseObject(jsonObject.getString("SumInfo"), PayAnalyzeSumInfo.class);
                    // PageData is parsed twice: once as a whole into PageInfo, and once for its
                    // DataArr array, which becomes the row list.
                    pageInfo = JSON.parseObject(jsonObject.getString("PageData"), PageInfo.class);
                    payAnalyzeBeans = JSONArray.parseArray(jsonObject.getJSONObject("PageData").getString("DataArr"),  PayAnalyzeBean.class);
                    value2.addValue("response",LoadState.LOADSUCCESS);
                    value2.addValue(SUMINFO,sumInfo);
                    value2.addValue(PAGEINFO,pageInfo);
                    value2.addValues("responsebody",payAnalyzeBeans,true);
                    payAnalyzeList.setValue(value2);
                }else {
                    // On failure the bean gets LOADFAIL plus the server message under "errormsg",
                    // and is still posted so observers receive the outcome.
                    value2.addValue("response", LoadState.LOADFAIL);
                    value2.addValue("errormsg", bean.message);
                    payAnalyzeList.setValue(value2);
                }
                break;
        }
    }
}
