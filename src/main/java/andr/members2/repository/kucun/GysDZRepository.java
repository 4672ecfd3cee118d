/*
 * Sends four kinds of POST request: a summary list, a paged detail list, a pay request built
 * entirely by the caller, and a record save. Each goes through XUitlsHttp with this object as
 * callback and request code 1 to 4. onSuccess routes each reply by that code, parses its JSON body
 * with fastjson, and writes a ResponseBean into the matching LiveData, which callers observe
 * through the getters. The detail request stores its load state and page number in fields.
 * onSuccess reads those fields later, so a detail reply is handled according to the most recent
 * detail request.
 */
package andr.members2.repository.kucun;

import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members2.base.BaseRepository;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.kucun.GysDZBean;
import andr.members2.bean.kucun.GysDZListBean;
import andr.members2.bean.kucun.GysDzDetailBean;
import andr.members2.bean.kucun.GysDzDetailTotalBean;
import andr.members2.bean.kucun.GysListBean;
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

public class GysDZRepository extends BaseRepository{
    /**
     * Set only by requestDetail. onSuccess reads it for request code 2 to choose how rows are
     * added and whether to step pn back.
     */
    private LoadState loadState;
    /**
     * Each LiveData keeps one ResponseBean that onSuccess reuses, so keys written by an earlier
     * reply stay until a later reply overwrites them.
     */
    private MutableLiveData<ResponseBean> listLiveData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> detailLiveData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> payLiveData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> saveLiveData = new MutableLiveData<>();
    /**
     * Page number for the detail list only; requestList sends no page.
     */
    private int pn = 1;

    /**
     * Passes the caller's values and values1 through unchanged as Filter and IsCurr, with no
     * paging. The reply comes back to onSuccess as request code 1.
     */
    public void requestList(RequestBean requestBean){
        String Filter = (String) requestBean.getValue("values");
        String IsCurr = (String) requestBean.getValue("values1");

        Map<String,String> map = new HashMap<>();
        map.put("InterfaceCode","210021231" );
        map.put("CompanyId",Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        map.put("Filter",Filter);
        map.put("IsCurr",IsCurr);

        XUitlsHttp.http().post(map,this,this,1);
    }

    public void requestDetail(RequestBean requestBean){
        loadState = (LoadState) requestBean.getValue("response");
        String supplierId = (String) requestBean.getValue("values2");
        // values1 is optional here. When it is absent, the date range below falls back to fixed
        // bounds.
        FilterBean filterBean =null;
        if (requestBean.getValue("values1")!=null){
            filterBean = (FilterBean) requestBean.getValue("values1");
        }
        Map<String,String> map = new HashMap<>();
        map.put("InterfaceCode","210021232" );
        map.put("CompanyId",Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        map.put("SupplierId",Utils.getContent(supplierId));
        // With no FilterBean, BeginDate is "1" and EndDate is the fixed constant. Otherwise both
        // come from the FilterBean's long-form getters as strings.
        if (filterBean==null){
            map.put("BeginDate","1");
            map.put("EndDate",""+ 9999999999999l);
        }else {
            map.put("BeginDate",filterBean.getBeginDateTypeLong());
            map.put("EndDate",filterBean.getEndDateTypeLong());
        }
        // Only REFRESH and LOADMORE post anything; any other state builds the map and sends
        // nothing. Example: REFRESH sends PN 1, and two LOADMOREs after it send PN 2 and then 3.
        switch (loadState){
            case REFRESH:
                pn=1;
                map.put("PN",""+pn);
                XUitlsHttp.http().post(map,this,this,2);
                break;
            case LOADMORE:
                // The page is advanced before the response comes back; onSuccess steps it back
                // if this load fails.
                pn++;
                map.put("PN",""+pn);
                XUitlsHttp.http().post(map,this,this,2);
                break;
        }

    }
    /**
     * The caller's map is posted as is, and no InterfaceCode or CompanyId is added here. The cast
     * needs a HashMap; any other Map type throws ClassCastException.
     */
    public void requestPay(RequestBean requestBean){
        Map<String,String> map = (HashMap<String, String>) requestBean.getValue("values");
        XUitlsHttp.http().post(map,this,this,3);

    }

    /**
     * Copies each field of the GysListBean into a request map through Utils.getContent. The reply,
     * as request code 4, yields the OutId stored by onSuccess.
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

    /**
     * The raw result is wrapped in an HttpBean, whose success, content and message fields decide
     * each branch below. LiveData.setValue is only valid on the main thread, so this callback must
     * run there.
     */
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
                    // Obj becomes the summary bean and List becomes the rows, stored under values
                    // and values1.
                    GysDZBean gysDZBean = JSON.parseObject(jsonObject.getString("Obj"), GysDZBean.class);
                    List<GysDZListBean>  gysListBeans= JSON.parseArray(jsonObject.getString("List"), GysDZListBean.class);

                    listValue.addValue("values",gysDZBean);
                    listValue.addValue("values1",gysListBeans);
                }else {
                    listValue.addValue("response",LoadState.LOADFAIL);
                    Utils.toast(httpBean.message);

                }
                // Posts the same ResponseBean instance again, so observers see the updated keys
                // even when the object is unchanged.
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
                    // PageData is read twice: once whole as PageInfo, and once for its DataArr
                    // array, which holds the detail rows.
                    PageInfo pageInfo = JSON.parseObject(jsonObject.getString("PageData"), PageInfo.class);
                    GysDzDetailTotalBean totalBean = JSON.parseObject(jsonObject.getString("Obj"), GysDzDetailTotalBean.class);
                    List<GysDzDetailBean>  detailBeans= JSONArray.parseArray(jsonObject.getJSONObject("PageData").getString("DataArr"),GysDzDetailBean.class);
                    detailValue.addValue("values",totalBean);
                    detailValue.addValue("values1",pageInfo);
                    // addValues gets true after a refresh and false after a later page. This lets
                    // the ResponseBean tell a first page from one to add to the earlier rows.
                    switch (loadState){
                        case REFRESH:
                            detailValue.addValues("values2",detailBeans,true);
                            break;
                        case LOADMORE:
                            detailValue.addValues("values2",detailBeans,false);
                            break;
                    }
                }else {
                    detailValue.addValue("response",LoadState.LOADFAIL);
                    // Undoes the early pn++ so the same page is asked for again. Example: a
                    // LOADMORE sent PN 3 and failed, so pn becomes 2 and the next LOADMORE sends 3
                    // again.
                    if (loadState == LoadState.LOADMORE) {
                        pn--;
                    }
                    Utils.toast(httpBean.message);

                }
                detailLiveData.setValue(detailValue);
                break;
            }
            case 3:
                ResponseBean payValue = payLiveData.getValue();
                if (payValue ==null){
                    payValue = new ResponseBean();
                }
                // Unlike the other cases, the server message is shown on success as well as on
                // failure.
                Utils.toast(httpBean.message);
                if (httpBean.success){
                    payValue.addValue("response",LoadState.LOADSUCCESS);
                }else {
                    payValue.addValue("response",LoadState.LOADFAIL);
                }

                payLiveData.setValue(payValue);
                break;
            case 4:
                ResponseBean saveValue = saveLiveData.getValue();
                if (saveValue ==null){
                    saveValue = new ResponseBean();
                }
                if (httpBean.success){
                    saveValue.addValue("response",LoadState.LOADSUCCESS);
                    // Only the OutId field of the body is kept. It is stored under values for the
                    // caller that saved the record.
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
     * Each getter returns the same LiveData instance every time, so observers attached once
     * receive every later reply.
     */
    public MutableLiveData<ResponseBean> getListLiveData() {
        return listLiveData;
    }

    public MutableLiveData<ResponseBean> getDetailLiveData() {
        return detailLiveData;
    }

    public MutableLiveData<ResponseBean> getPayLiveData() {
        return payLiveData;
    }

    public MutableLiveData<ResponseBean> getSaveLiveData() {
        return saveLiveData;
    }
}
