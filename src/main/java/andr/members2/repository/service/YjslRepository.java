/*
 * Serves three requests over YjslBean records: a paged list filtered by reply status and date
 * range, a detail fetch for one bill, and a reply submission. Each method posts a string map with
 * tag 1, 2 or 3. onSuccess routes each reply by that tag into listLiveData, detailLiveData or
 * replyLiveData. The list path keeps loadState and pn in fields between requestList and onSuccess,
 * so a reply is handled according to the latest requestList call; detail and reply keep no state.
 */
package andr.members2.repository.service;

import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members2.base.BaseRepository;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.service.YjslBean;
import andr.members2.bean.service.YjslObjBean;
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
 * 功能: 意见受理数据层
 */

public class YjslRepository extends BaseRepository {
    private MutableLiveData<ResponseBean> listLiveData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> detailLiveData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> replyLiveData = new MutableLiveData<>();
    private LoadState loadState;
    /**
     * Page number sent as PN: REFRESH sets it to 1, and each LOADMORE adds 1 before sending.
     */
    private int pn = 1;

    /**
     * Needs a LoadState in "response", a non-null YjslBean in "values" for its VIP id and an
     * Integer in "values2". "values1" may hold a CzCount or be absent.
     */
    public void requestList(RequestBean requestBean) {
        loadState = (LoadState) requestBean.getValue("response");
        YjslBean bean = (YjslBean) requestBean.getValue("values");
        CzCount czCount = null;
        if (requestBean.getValue("values1") != null) {
            czCount = (CzCount) requestBean.getValue("values1");
        }
        int type = (int) requestBean.getValue("values2");
        Map<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "210021123");
        // Type 1 sends Status 0 and type 2 sends Status 1; any other type sends no Status key.
        switch (type) {
            case 1:   //意见受理
                map.put("Status", "0");
                break;
            case 2:   //已回复
                map.put("Status", "1");
                break;
        }
        map.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        map.put("VipId", Utils.getContent(bean.getVIPID()));
        // Without a CzCount, the fixed bounds 1 and 9999999999999 are sent in place of a
        // caller-chosen range.
        if (czCount == null) {
            map.put("BeginDate", "1");
            map.put("EndDate", "9999999999999");
        } else {
            map.put("BeginDate", "" + czCount.getBeginDate());
            map.put("EndDate", "" + czCount.getEndDate());
        }
        // Any LoadState other than REFRESH or LOADMORE builds the map but posts nothing.
        switch (loadState) {
            case REFRESH:  //加载数据刷新
                pn = 1;
                map.put("PN", ""+pn);
                XUitlsHttp.http().post(map,this,this,1);
                break;
            case LOADMORE:   //加载数据加载更多
                pn ++;
                map.put("PN", "" + pn);
                XUitlsHttp.http().post(map,this,this,1);
                break;
        }
    }

    /**
     * Only the bill id from the YjslBean in "values" is sent, yet the reply carries both the VIP
     * and the bill objects.
     */
    public void requestDetail(RequestBean requestBean) {
        YjslBean bean = (YjslBean) requestBean.getValue("values");
        Map<String,String> map = new HashMap<>();
        map.put("InterfaceCode","210021124");
        map.put("CompanyId",Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        map.put("BillId",Utils.getContent(bean.getBILLID()));
        XUitlsHttp.http().post(map,this,this,2);
    }

    /**
     * Sends the bill id, with CHECKREMARK as Remark, both taken from the YjslObjBean in "values".
     */
    public void requestReply(RequestBean requestBean) {
        YjslObjBean bean = (YjslObjBean) requestBean.getValue("values");
        Map<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "210021122");
        map.put("BillId", Utils.getContent(bean.getBILLID()));
        map.put("Remark", Utils.getContent(bean.getCHECKREMARK()));
        XUitlsHttp.http().post(map,this,this,3);
    }

    @Override
    public void onSuccess(String result, int tag) {
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS,result);
        switch (tag){
            case 1:
                // The list bean is reused and set again so observers are notified. On failure only
                // the state changes, and the server message is passed to Utils.toast.
                ResponseBean responseBean = listLiveData.getValue();
                if (null==responseBean){
                    responseBean = new ResponseBean();
                }
                if (bean.success){
                    responseBean.addValue("response", LoadState.LOADSUCCESS);
                    JSONObject jsonObject = JSON.parseObject(bean.content);
                    // PageData as a whole becomes the PageInfo under "values", and its DataArr
                    // array becomes the list under "values1". The list is flagged true on refresh
                    // and false on load-more.
                    PageInfo pageInfo = JSON.parseObject(jsonObject.getString("PageData"),PageInfo.class);
                    List<YjslBean> dataList = JSONArray.parseArray(jsonObject.getJSONObject("PageData").getString("DataArr"),YjslBean.class);
                    responseBean.addValue("values",pageInfo);
                    switch (loadState){
                        case REFRESH:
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
                listLiveData.setValue(responseBean);
                break;
            case 2:
                ResponseBean detailBean = detailLiveData.getValue();
                if (null==detailBean){
                    detailBean = new ResponseBean();
                }
                if (bean.success){
                    detailBean.addValue("response",LoadState.LOADSUCCESS);
                    JSONObject jb = JSON.parseObject(bean.content);
                    // The detail reply is split into two objects: VipObj as a YjslBean under
                    // "values" and BillObj as a YjslObjBean under "values1".
                    YjslBean yjslBean = JSON.parseObject(jb.getString("VipObj"),YjslBean.class);
                    YjslObjBean billBean = JSON.parseObject(jb.getString("BillObj"),YjslObjBean.class);
                    detailBean.addValue("values",yjslBean);
                    detailBean.addValue("values1",billBean);
                }else {
                    Utils.toast(bean.message);
                    detailBean.addValue("response",LoadState.LOADFAIL);
                }
                detailLiveData.setValue(detailBean);
                break;
            case 3:
                ResponseBean replyBean = replyLiveData.getValue();
                if (null==replyBean){
                    replyBean = new ResponseBean();
                }
                // The message is shown whether or not the reply succeeded, and observers get only
                // LOADSUCCESS or LOADFAIL, with no data.
                Utils.toast(bean.message);
                if (bean.success){
                    replyBean.addValue("response",LoadState.LOADSUCCESS);
                }else {
                    replyBean.addValue("response",LoadState.LOADFAIL);
                }
                replyLiveData.setValue(replyBean);
                break;
        }
    }

    public MutableLiveData<ResponseBean> getListLiveData() {
        return listLiveData;
    }

    public MutableLiveData<ResponseBean> getDetailLiveData() {
        return detailLiveData;
    }

    public MutableLiveData<ResponseBean> getReplyLiveData() {
        return replyLiveData;
    }
}
