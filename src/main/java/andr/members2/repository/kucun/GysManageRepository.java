/*
 * Sends four kinds of POST request: a paged, filtered list of bills, one record by Id, an
 * invalidation of a bill, and a record save. Each goes through XUitlsHttp with this object as
 * callback and request code 1 to 4. requestList picks the interface from the type string; for
 * "type1" it also sends three flags chosen by a tab number from 1 to 4. onSuccess parses each
 * reply with fastjson and writes a reused ResponseBean into the LiveData for that code. The list
 * request leaves loadState and pn in fields, so a list reply is handled according to the latest
 * list request.
 */
package andr.members2.repository.kucun;

import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members2.base.BaseRepository;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.baobiao.SumInfo;
import andr.members2.bean.kucun.GysListBean;
import andr.members2.bean.kucun.KcManageBean;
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

public class GysManageRepository extends BaseRepository {
    /**
     * Set only by requestList; onSuccess reads it for request code 1 when adding rows and when
     * undoing a failed LOADMORE.
     */
    private LoadState loadState;
    private MutableLiveData<ResponseBean> listLiveData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> detailLiveData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> invalidLiveData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> saveLiveData = new MutableLiveData<>();
    /**
     * Page number for the list. A REFRESH resets it to 1, and each LOADMORE raises it before
     * posting and lowers it again if the server reports that load as failed.
     */
    private int pn = 1;

    /**
     * Expects values as the type string, values1 as an optional CzCount, values2 as an Integer tab
     * number, and response as the LoadState.
     */
    public void requestList(RequestBean requestBean){
        loadState = (LoadState) requestBean.getValue("response");
        String type = (String) requestBean.getValue("values");

        //在这里是开始与结束时间
        CzCount czCount =null;
        if (requestBean.getValue("values1")!=null){
            czCount = (CzCount) requestBean.getValue("values1");
        }

        // The cast unboxes an Integer, so a missing values2 throws NullPointerException before any
        // request is built.
        int pageNo = (int) requestBean.getValue("values2");
        Map<String,String> map = new HashMap<>();
        // A null type throws NullPointerException. A type other than "type1" or "type2" adds no
        // InterfaceCode at all.
        if (type.equals("type1")){
            map.put("InterfaceCode","210021218" );
            // Each tab maps to fixed IsCheck, IsCancel and IsFlag values. Example: tab 2 sends
            // IsCheck 1, IsCancel 0, IsFlag 0. A tab number outside 1 to 4 sends none of the
            // three.
            switch (pageNo){
                case 1:
                    map.put("IsCheck","1" );
                    map.put("IsCancel","0" );
                    map.put("IsFlag","1" );
                    break;
                case 2:
                    map.put("IsCheck","1" );
                    map.put("IsCancel","0" );
                    map.put("IsFlag","0" );
                    break;
                case 3:
                    map.put("IsCheck","0" );
                    map.put("IsCancel","0" );
                    map.put("IsFlag","0" );
                    break;
                case 4:
                    map.put("IsCheck","-1" );
                    map.put("IsCancel","1" );
                    map.put("IsFlag","-1" );
                    break;
            }
        }else if(type.equals("type2")){
            // The "type2" interface gets no tab flags, so pageNo has no effect for it.
            map.put("InterfaceCode","210021213" );
        }
        map.put("CompanyId",Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));

        // These three filters are always sent empty from here.
        map.put("ShopId","" );
        map.put("InShopId","" );
        map.put("BillNo","" );

        // Without a CzCount the same fixed bounds as the other repository are sent. Otherwise the
        // CzCount dates are turned into strings.
        if (czCount==null){
            map.put("BeginDate","1");
            map.put("EndDate",""+ 9999999999999l);
        }else {
            map.put("BeginDate",""+czCount.getBeginDate());
            map.put("EndDate",""+czCount.getEndDate());
        }

        // Same paging rule as the detail list in the other repository: REFRESH restarts at PN 1,
        // LOADMORE moves to the next page, and any other state sends nothing.
        switch (loadState){
            case REFRESH:
                pn=1;
                map.put("PN",""+pn);
                XUitlsHttp.http().post(map,this,this,1);
                break;
            case LOADMORE:
                pn++;
                map.put("PN",""+pn);
                XUitlsHttp.http().post(map,this,this,1);
                break;
        }
    }

    /**
     * Loads a single record by Id. Its reply, request code 2, is parsed as a GysListBean, the same
     * type that saveData sends.
     */
    public void requestDetail(RequestBean requestBean){

        String billID = (String) requestBean.getValue("values");

        Map<String,String> map = new HashMap<>();
        map.put("InterfaceCode","21002061103" );
        map.put("CompanyId",Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        map.put("Id",Utils.getContent(  billID));
        XUitlsHttp.http().post(map,this,this,2);
    }
    /**
     * "type1" selects one interface; every other value, including null-free strings such as
     * "type2", selects the other. A null type throws NullPointerException.
     */
    public void requestInvalid(RequestBean requestBean){
        String billId = (String) requestBean.getValue("values");
        String type = (String) requestBean.getValue("values1");
        Map<String,String> map = new HashMap<>();
        if (type.equals("type1")){
            map.put("InterfaceCode","210021219");
        }else{
            map.put("InterfaceCode","210021214");
        }

        map.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        map.put("BillId",Utils.getContent(billId));


        XUitlsHttp.http().post(map,this,this,3);
    }

    /**
     * Builds the same field-by-field map as GysDZRepository.saveData and posts it as request code
     * 4.
     */
    public void saveData(RequestBean requestBean) {
       GysListBean value = (GysListBean) requestBean.getValue("values");

        Map<String,String > map = new HashMap<>();
        map.put("InterfaceCode","21002061102");
        map.put("CompanyId",Utils.getContent( MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        map.put("Id",Utils.getContent( value.getID()));
        map.put("Code",Utils.getContent( value.getCODE()));
        map.put("Name",Utils.getContent( value.getNAME()));
        map.put("Linker",Utils.getContent( value.getLINKER()));
        map.put("PhoneNo",Utils.getContent( value.getPhoneNo()));
        map.put("Tel",Utils.getContent( value.getTel()));
        map.put("Fax",Utils.getContent( value.getFax()));
        map.put("Address",Utils.getContent( value.getAddress()));
        map.put("Email",Utils.getContent( value.getEmail()));
        map.put("QQ",Utils.getContent( value.getQQ()));
        map.put("IsStop",Utils.getContent( value.getISSTOP()));
        map.put("Remark",Utils.getContent( value.getRemark()));
        map.put("FirstMoney",Utils.getContent( value.getFIRSTMONEY()));

        XUitlsHttp.http().post(map,this,this,4);
    }


    @Override
    public void onSuccess(String result, int requestCode) {
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS,result);
        switch (requestCode){
            case 1: {
                ResponseBean listValue = listLiveData.getValue();
                if (listValue ==null){
                    listValue = new ResponseBean();
                }
                if (httpBean.success){
                    listValue.addValue("response",LoadState.LOADSUCCESS);
                    JSONObject jsonObject = JSON.parseObject(httpBean.content);
                    // PageInfo and SumInfo go under values and values2, and the rows go under
                    // values1. This key layout differs from the detail list in GysDZRepository.
                    PageInfo pageInfo = JSON.parseObject(jsonObject.getString("PageData"), PageInfo.class);
                    SumInfo sumInfo = JSON.parseObject(jsonObject.getString("SumInfo"), SumInfo.class);
                    List<KcManageBean> kCManageBean= JSONArray.parseArray(jsonObject.getJSONObject("PageData").getString("DataArr"), KcManageBean.class);

                    listValue.addValue("values",pageInfo);
                    listValue.addValue("values2",sumInfo);
                    switch (loadState){
                        case REFRESH:
                            // true marks a refresh and false a later page, so the ResponseBean can
                            // tell a first page from rows to add.
                            listValue.addValues("values1", kCManageBean,true);
                            break;
                        case LOADMORE:
                            listValue.addValues("values1", kCManageBean,false);
                            break;
                    }
                }else {
                    // The pn > 1 check keeps a failed LOADMORE from taking the page below 1.
                    // Example: pn 2 fails and becomes 1, while pn 1 stays 1.
                    if (loadState == LoadState.LOADMORE && pn > 1){
                        pn--;
                    }
                    listValue.addValue("response",LoadState.LOADFAIL);
                    Utils.toast(httpBean.message);

                }
                listLiveData.setValue(listValue);
                break;
            }
            case 2: {
                ResponseBean detailValue = detailLiveData.getValue();
                if (detailValue ==null){
                    detailValue = new ResponseBean();
                }
                if (httpBean.success){
                    detailValue.addValue("response",LoadState.LOADSUCCESS);
                    JSONObject jsonObject = JSON.parseObject(httpBean.content);
                    // Obj is stored whole under values. A caller can edit this bean and pass it
                    // back to saveData.
                    GysListBean gysListBean = JSON.parseObject(jsonObject.getString("Obj"), GysListBean.class);

                    detailValue.addValue("values", gysListBean);
                }else {
                    detailValue.addValue("response",LoadState.LOADFAIL);
                    Utils.toast(httpBean.message);

                }
                detailLiveData.setValue(detailValue);
                break;
            }
            case 3:
                ResponseBean invalidValue = invalidLiveData.getValue();
                if (invalidValue ==null){
                    invalidValue = new ResponseBean();
                }
                // The server message is shown whether the invalidation succeeded or failed.
                Utils.toast(httpBean.message);

                if (httpBean.success){
                    invalidValue.addValue("response",LoadState.LOADSUCCESS);
                }else {
                    invalidValue.addValue("response",LoadState.LOADFAIL);
                }
                invalidLiveData.setValue(invalidValue);
                break;
            case 4:
                ResponseBean saveValue = saveLiveData.getValue();
                if (saveValue ==null){
                    saveValue = new ResponseBean();
                }
                if (httpBean.success){
                    saveValue.addValue("response",LoadState.LOADSUCCESS);
                    // Only OutId is kept from the save reply; the rest of the body is ignored.
                    String outBillId = JSON.parseObject(httpBean.content).getString("OutId");
                    saveValue.addValue("values",outBillId);
                }else {
                    saveValue.addValue("response",LoadState.LOADFAIL);
                    Utils.toast(httpBean.message);
                }

                saveLiveData.setValue(saveValue);
                break;

        }
    }

    /**
     * Each getter returns the same LiveData instance every time, so one observer receives every
     * later reply for that request code.
     */
    public MutableLiveData<ResponseBean> getListLiveData() {
        return listLiveData;
    }

    public MutableLiveData<ResponseBean> getDetailLiveData() {
        return detailLiveData;
    }

    public MutableLiveData<ResponseBean> getInvalidLiveData() {
        return invalidLiveData;
    }

    public MutableLiveData<ResponseBean> getSaveLiveData() {
        return saveLiveData;
    }
}
