/*
 * Fetches a paged list of HYListbean records for a date range and filter, and sends one of two
 * follow-up requests for a single record. Each request method builds a string map, taking shop and
 * company ids from MyApplication, and posts it with this object as callback and an integer tag.
 * onSuccess switches on that tag to update either listLiveValue or tzLiveValue. The list path
 * shares loadState and pn between requestList and onSuccess, so a reply is handled according to
 * the most recent requestList call.
 */
package andr.members2.repository.service;

import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members2.base.BaseRepository;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.parambean.CzCount;
import andr.members2.utils.LoadState;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.arch.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能:到期提醒
 */

public class HygqtxRepository extends BaseRepository {
    /**
     * Set by requestList and read again in onSuccess to decide whether the returned page is marked
     * as a refresh or a load-more.
     */
    private LoadState loadState;
    private MutableLiveData<ResponseBean> listLiveValue = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> tzLiveValue = new MutableLiveData<>();
    /**
     * Page number sent as PN: REFRESH resets it to 1 and each LOADMORE adds 1 before sending, so a
     * refresh followed by two load-mores sends 1, 2, 3.
     */
    private int pn = 1;

    /**
     * Reads the load state from "response", the filter from "values" and a CzCount from "values1".
     * The CzCount must be non-null because its dates are read directly. Any LoadState other than
     * REFRESH or LOADMORE builds the map but sends nothing.
     */
    public void requestList(RequestBean requestBean) {
        loadState = (LoadState) requestBean.getValue("response");
        String filter = (String) requestBean.getValue("values");
        CzCount czCount = (CzCount) requestBean.getValue("values1");
        String type = (String) requestBean.getValue("values2");
        Map<String,String> map = new HashMap<>();
        map.put("InterfaceCode","210021135");
        map.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        map.put("ShopId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getShopID()));
        map.put("BeginDate",""+czCount.getBeginDate());
        map.put("EndDate",""+czCount.getEndDate());
        map.put("Filter",Utils.getContent(filter));
        switch (loadState){
            case REFRESH:
                pn = 1;
                map.put("PN", "" + pn);
                XUitlsHttp.http().post(map, this,this,1);
                break;
            case LOADMORE:
                pn ++;
                map.put("PN", "" + pn);
                XUitlsHttp.http().post(map,this,this,1);
                break;
        }

    }

    /**
     * The record comes from "values", and an Integer in "values1" picks the request: 1 also sends
     * Qty 0, 2 omits Qty, and any other value sends nothing. Both variants reply with tag 2, so
     * tzLiveValue does not say which one ran.
     */
    public void requestTz(RequestBean requestBean) {
        HYListbean bean = (HYListbean) requestBean.getValue("values");
        int tag = (int) requestBean.getValue("values1");
        Map<String,String> map = new HashMap<>();
        switch (tag){
            case 1:
                map.put("InterfaceCode","210020122");
                // ShopId here comes from mMDInfoBean.ID, not from shopInfo as in requestList.
                map.put("ShopId", Utils.getContent(MyApplication.getmDemoApp().mMDInfoBean.ID));
                map.put("VipId", Utils.getContent(bean.getVIPID()));
                map.put("GoodsId", Utils.getContent(bean.getGOODSID()));
                map.put("Qty", "0");
                map.put("Remark", "");
                map.put("IsSms", "0");
                map.put("EndDate", Utils.getContentZ(bean.getINVALIDDATE()));
                XUitlsHttp.http().post(map, this, this, 2);
                break;
            case 2:
                map.put("InterfaceCode","210020123");
                map.put("ShopId",Utils.getContent(MyApplication.getmDemoApp().mMDInfoBean.ID));
                map.put("VipId",Utils.getContent(bean.getVIPID()));
                map.put("GoodsId",Utils.getContent(bean.getGOODSID()));
                map.put("EndDate",Utils.getContentZ(bean.getINVALIDDATE()));
                map.put("Remark","");
                map.put("IsSms","0");
                XUitlsHttp.http().post(map, this, this, 2);
                break;
        }
    }

    @Override
    public void onSuccess(String result, int tag) {
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS,result);
        switch (tag){
            case 1:

                // The bean already held by the LiveData is reused, created only on the first
                // reply, and set again so observers are notified. On failure the earlier "values"
                // and "values1" entries stay in place.
                ResponseBean responseBean  = listLiveValue.getValue();
                if(null ==responseBean){
                    responseBean=new ResponseBean();
                }
                if (bean.success) {
                    responseBean.addValue("response", LoadState.LOADSUCCESS);
                    JSONObject jsonObject = JSON.parseObject(bean.content);
                    PageInfo pageInfo = JSON.parseObject(jsonObject.getString("PageData"),PageInfo.class);
                    // PageData is read twice: whole into the PageInfo stored under "values", and
                    // its DataArr array into the list stored under "values1".
                    List<HYListbean> dataList = JSONArray.parseArray(jsonObject.getJSONObject("PageData").getString("DataArr"),HYListbean.class);
                    responseBean.addValue("values",pageInfo);
                    switch (loadState){
                        case REFRESH:
                            // The last argument is true for a refresh and false for a load-more,
                            // marking whether this list is the first page.
                            responseBean.addValues("values1",dataList,true);
                            break;
                        case LOADMORE:
                            responseBean.addValues("values1",dataList,false);
                            break;
                    }
                }else {
                    responseBean.addValue("response", LoadState.LOADFAIL);
                    Utils.toast(bean.message);
                }
                listLiveValue.setValue(responseBean);

                break;
            case 2:
                ResponseBean tZliveValue = tzLiveValue.getValue();
                if(null==tZliveValue){
                    tZliveValue= new ResponseBean();
                }
                // Unlike the list branch, this branch shows the server message on success as well
                // as on failure.
                Utils.toast(bean.message);
                if (bean.success){
                    tZliveValue.addValue("response", LoadState.LOADSUCCESS);
                }else {
                    tZliveValue.addValue("response",LoadState.LOADFAIL);
                }
                tzLiveValue.setValue(tZliveValue);
                break;
        }

    }
    public MutableLiveData<ResponseBean> getListLiveValue() {
        return listLiveValue;
    }

    public MutableLiveData<ResponseBean> getTzLiveValue() {
        return tzLiveValue;
    }
}
