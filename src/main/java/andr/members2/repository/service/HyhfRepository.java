/*
 * Fetches a paged list of YytxBean records for a date range and status and publishes it through
 * listLiveData. requestList stores the load state and page number in fields and posts the
 * parameters with tag 1. When the reply arrives, onSuccess reads that stored state to decide
 * whether the page is a refresh or a load-more.
 */
package andr.members2.repository.service;

import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members2.base.BaseRepository;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.service.YytxBean;
import andr.members2.parambean.CzCount;
import andr.members2.utils.LoadState;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.arch.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.List;

public class HyhfRepository extends BaseRepository {
    private MutableLiveData<ResponseBean> listLiveData = new MutableLiveData<>();
    private LoadState loadState;
    /**
     * REFRESH resets this to 1 and LOADMORE increments it before sending, so a load-more with no
     * prior refresh sends PN 2.
     */
    private int pn = 1;

    /**
     * Expects a LoadState in "response", a non-null CzCount in "values" and a status string in
     * "values1". Only the status goes through Utils.getContent, while ShopId and CompanyId are put
     * as read. Other LoadState values send nothing.
     */
    public void requestList(RequestBean requestBean) {
        loadState = (LoadState) requestBean.getValue("response");
        CzCount czCount = (CzCount) requestBean.getValue("values");
        String status = (String) requestBean.getValue("values1");
        HashMap<String, String> map = new HashMap<>();
        map.put("InterfaceCode","210021113");
        map.put("PageData","");
        map.put("ShopId", MyApplication.getmDemoApp().mMDInfoBean.ID);
        map.put("Status", Utils.getContent(status));
        map.put("CompanyId", MyApplication.getmDemoApp().shopInfo.getCompanyID());
        map.put("BeginDate", czCount.getBeginDate() + "");
        map.put("EndDate", czCount.getEndDate() + "");

        switch (loadState) {
            case REFRESH:
                pn = 1;
                map.put("PN", "" + pn);
                XUitlsHttp.http().post(map,this,this,1);
                break;
            case LOADMORE:
                pn++;
                map.put("PN", "" + pn);
                XUitlsHttp.http().post(map,this,this,1);
                break;
        }
    }

    @Override
    public void onSuccess(String result, int tag) {
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS,result);
        switch (tag){
            case 1:
                // The existing bean is reused and set again so observers are notified. A failed
                // reply leaves the earlier list entries in place and only marks LOADFAIL.
                ResponseBean responseBean = listLiveData.getValue();
                if (null==responseBean){
                    responseBean = new ResponseBean();
                }
                if (bean.success){
                    responseBean.addValue("response", LoadState.LOADSUCCESS);
                    JSONObject jb = JSONObject.parseObject(bean.content);
                    // PageData as a whole becomes the PageInfo under "values", and its DataArr
                    // array becomes the list under "values1". The flag is true for a refresh and
                    // false for a load-more.
                    PageInfo info = JSON.parseObject(jb.getJSONObject("PageData").toString(),PageInfo.class);
                    List<YytxBean> dataList = JSON.parseArray(jb.getJSONObject("PageData").getString("DataArr"), YytxBean.class);
                    responseBean.addValue("values",info);
                    if (loadState==LoadState.REFRESH){
                        responseBean.addValues("values1",dataList,true);
                    }else if (loadState==LoadState.LOADMORE){
                        responseBean.addValues("values1",dataList,false);
                    }

                }else {
                    responseBean.addValue("response", LoadState.LOADFAIL);
                    Utils.toast(bean.message);
                }
                listLiveData.setValue(responseBean);
                break;
        }
    }

    public MutableLiveData<ResponseBean> getListLiveData() {
        return listLiveData;
    }
}
