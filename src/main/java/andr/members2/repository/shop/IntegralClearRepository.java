/*
 * Drives the points-clearing screens: a paged list of clearing bills, creating a clearing, a paged
 * bill detail with its members, and deleting a bill. Each request method builds a parameter map
 * with the current shop and company IDs and posts it through XUitlsHttp with a request code from 1
 * to 4. onSuccess and onFail switch on that code and publish a ResponseBean on the matching
 * LiveData. The list and detail requests share the pn page counter and the loadState field: each
 * call sets them and the response handling reads them. So a call to one changes the paging state
 * the other builds on.
 */
package andr.members2.repository.shop;

import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members2.base.BaseRepository;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.ClearParameteBean;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.bean.dianpu.IntegralClearBean;
import andr.members2.bean.dianpu.IntegralDetailBean;
import andr.members2.utils.LoadState;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.arch.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.WeakHashMap;

/**
 * 积分清零
 */
public class IntegralClearRepository extends BaseRepository {

    /**
     * Mode of the latest list or detail request; it is read again when the reply arrives, to
     * choose the addValues flag and to undo a LOADMORE page step on failure.
     */
    private LoadState loadState;
    private MutableLiveData<ResponseBean> listLiveData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> clearLiveData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> detailLiveData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> deleteLiveData = new MutableLiveData<>();

    /**
     * Page number sent as PN. REFRESH resets it to 1, LOADMORE raises it before sending, and
     * failures lower it again: for example 1 becomes 2 on LOADMORE and returns to 1 if that page
     * fails.
     */
    private int pn = 1;

    public void requestList(RequestBean requestBean) {
        // The request must carry a LoadState under "response"; a null value makes the switch throw
        // NullPointerException, and any state other than REFRESH or LOADMORE sends no PN at all.
        loadState = (LoadState) requestBean.getValue("response");
        WeakHashMap<String, String> map = new WeakHashMap<>();
        map.put("InterfaceCode", "210020121_0");
        map.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        map.put("ShopId", Utils.getContent(MyApplication.getmDemoApp().mMDInfoBean.ID));

        switch (loadState) {
            case REFRESH:
                // The counter moves forward before the response arrives. A failed LOADMORE rolls
                // it back, so the next LOADMORE asks for the same page again.
                pn = 1;
                map.put("PN", pn + "");
                break;
            case LOADMORE:
                pn++;
                map.put("PN", pn + "");
                break;
        }
        // Request code 1 sends the reply to the list branch of onSuccess, or of onFail on a
        // transport failure.
        XUitlsHttp.http().post(map, this, this, 1);
    }

    public void requestClear(RequestBean requestBean) {
        // All clearing options come from the ClearParameteBean under "values", and each is passed
        // through Utils.getContent before it is sent.
        ClearParameteBean clearParameteBean = (ClearParameteBean) requestBean.getValue("values");

        WeakHashMap<String, String> map = new WeakHashMap<>();
        map.put("InterfaceCode", "210020121_1");
        map.put("ShopId", Utils.getContent(MyApplication.getmDemoApp().mMDInfoBean.ID));
        map.put("VipId", Utils.getContent(clearParameteBean.getVipIDJSON()));
        map.put("Remark", Utils.getContent(clearParameteBean.getRemark()));
        map.put("IsSms", Utils.getContent(clearParameteBean.getIsSms()));
        map.put("IsWeChat", Utils.getContent(clearParameteBean.getIsWeChat()));
        map.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        map.put("AllVip", Utils.getContent(clearParameteBean.getAllVip()));
        // On success, the reply's "BillId" is published on clearLiveData under "values".
        XUitlsHttp.http().post(map, this, this, 2);
    }

    public void requestDetail(RequestBean requestBean) {
        // Uses the same pn and loadState as requestList, so a detail REFRESH sets the shared page
        // back to 1 for the next list LOADMORE as well.
        loadState = (LoadState) requestBean.getValue("response");
        String mBillId = (String) requestBean.getValue("values");

        WeakHashMap<String, String> map = new WeakHashMap<>();
        map.put("InterfaceCode", "210020121_2");
        map.put("ShopId", Utils.getContent(MyApplication.getmDemoApp().mMDInfoBean.ID));
        map.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        map.put("BillId", Utils.getContent(mBillId));
        switch (loadState) {
            case REFRESH:
                pn = 1;
                map.put("PN", pn + "");
                break;
            case LOADMORE:
                pn++;
                map.put("PN", pn + "");
                break;
        }
        // Request code 3 sends the reply to the detail branches of onSuccess and onFail.
        XUitlsHttp.http().post(map, this, this, 3);
    }

    public void requestDelete(RequestBean requestBean) {
        // Only the bill ID and the SMS and WeChat flags are taken from the bean.
        ClearParameteBean clearParameteBean = (ClearParameteBean) requestBean.getValue("values");

        WeakHashMap<String, String> map = new WeakHashMap<>();
        map.put("InterfaceCode", "210020121_3");
        map.put("ShopId", Utils.getContent(MyApplication.getmDemoApp().mMDInfoBean.ID));
        map.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        map.put("IsSms", Utils.getContent(clearParameteBean.getIsSms()));
        map.put("IsWeChat", Utils.getContent(clearParameteBean.getIsWeChat()));
        map.put("BillId", Utils.getContent(clearParameteBean.getBillId()));
        XUitlsHttp.http().post(map, this, this, 4);
    }


    @Override
    public void onSuccess(String result, int requestCode) {
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            case 1:
                // The current LiveData value is reused when present, and a new bean is created
                // only on the first reply, so every list reply updates the same ResponseBean.
                ResponseBean listValue = listLiveData.getValue();
                if (listValue == null) {
                    listValue = new ResponseBean();
                }
                if (httpBean.success) {
                    listValue.addValue("response", LoadState.LOADSUCCESS);
                    JSONObject jsonObject = JSON.parseObject(httpBean.content);
                    // PageData is read twice: once whole as PageInfo, and once for its DataArr
                    // array as the list of bills.
                    PageInfo pageInfo = JSON.parseObject(jsonObject.getString("PageData"), PageInfo.class);
                    List<IntegralClearBean> integralClearBeans = JSON.parseArray(jsonObject.getJSONObject("PageData")
                            .getString("DataArr"), IntegralClearBean.class);
                    listValue.addValue("values", pageInfo);
                    // The addValues flag follows the loadState field as it is when the reply
                    // arrives, which is the mode of the most recent list or detail call.
                    switch (loadState) {
                        case REFRESH:
                            listValue.addValues("values1", integralClearBeans, true);
                            break;
                        case LOADMORE:
                            listValue.addValues("values1", integralClearBeans, false);
                            break;
                    }
                } else {
                    Utils.toast(httpBean.message);
                    listValue.addValue("response", LoadState.LOADFAIL);
                    if (loadState == LoadState.LOADMORE) {
                        pn--;
                    }
                }
                listLiveData.setValue(listValue);
                break;
            case 2:
                ResponseBean clearValue = clearLiveData.getValue();
                if (clearValue == null) {
                    clearValue = new ResponseBean();
                }
                if (httpBean.success) {
                    clearValue.addValue("response", LoadState.LOADSUCCESS);
                    String s = JSON.parseObject(httpBean.content).getString("BillId");
                    clearValue.addValue("values", s);
                } else {
                    Utils.toast(httpBean.message);
                    clearValue.addValue("response", LoadState.LOADFAIL);
                }
                clearLiveData.setValue(clearValue);
                break;
            case 3:
                ResponseBean detailValue = detailLiveData.getValue();
                if (detailValue == null) {
                    detailValue = new ResponseBean();
                }
                if (httpBean.success) {
                    detailValue.addValue("response", LoadState.LOADSUCCESS);
                    JSONObject jsonObject = JSON.parseObject(httpBean.content);
                    // The detail reply carries the bill under "Obj" and the paged members under
                    // PageData.DataArr; they are published as "values", "values1" and "values2".
                    IntegralDetailBean detailBean = JSON.parseObject(jsonObject.getString("Obj"),
                            IntegralDetailBean.class);
                    PageInfo pageInfo = JSON.parseObject(jsonObject.getString("PageData"), PageInfo.class);
                    List<HYListbean> integralVipBeans = JSON.parseArray(jsonObject.getJSONObject("PageData")
                            .getString("DataArr"), HYListbean.class);
                    detailValue.addValue("values", detailBean);
                    detailValue.addValue("values1", pageInfo);
                    switch (loadState) {
                        case REFRESH:
                            detailValue.addValues("values2", integralVipBeans, true);
                            break;
                        case LOADMORE:
                            detailValue.addValues("values2", integralVipBeans, false);
                            break;
                    }
                } else {
                    Utils.toast(httpBean.message);
                    detailValue.addValue("response", LoadState.LOADFAIL);
                    if (loadState == LoadState.LOADMORE) {
                        pn--;
                    }
                }
                detailLiveData.setValue(detailValue);
                break;
            case 4:
                ResponseBean deleteValue = deleteLiveData.getValue();
                if (deleteValue == null) {
                    deleteValue = new ResponseBean();
                }
                if (httpBean.success) {
                    // A successful delete carries no payload, so only the state is published.
                    deleteValue.addValue("response", LoadState.LOADSUCCESS);
                } else {
                    Utils.toast(httpBean.message);
                    deleteValue.addValue("response", LoadState.LOADFAIL);
                }
                deleteLiveData.setValue(deleteValue);
                break;
        }
    }

    /**
     * Transport failures post a LOADFAIL state to the LiveData of the failed request.
     */
    @Override
    public void onFail(Object e, int requestCode) {
        MutableLiveData<ResponseBean> liveData;
        switch (requestCode) {
            case 1:
                liveData = listLiveData;
                break;
            case 2:
                liveData = clearLiveData;
                break;
            case 3:
                liveData = detailLiveData;
                break;
            case 4:
                liveData = deleteLiveData;
                break;
            // Unknown request codes return without publishing anything or changing pn.
            default:
                return;
        }
        // Matches the rollback in onSuccess: a failed LOADMORE list or detail request gives back
        // its page number, so the next LOADMORE asks for the same page again.
        if ((requestCode == 1 || requestCode == 3) && loadState == LoadState.LOADMORE) {
            pn--;
        }
        postLoadFail(liveData);
    }

    /**
     * Observers read the load state from the "response" key of the bean published on each of these
     * LiveData objects.
     */
    public MutableLiveData<ResponseBean> getListLiveData() {
        return listLiveData;
    }

    public MutableLiveData<ResponseBean> getClearLiveData() {
        return clearLiveData;
    }

    public MutableLiveData<ResponseBean> getDetailLiveData() {
        return detailLiveData;
    }

    public MutableLiveData<ResponseBean> getDeleteLiveData() {
        return deleteLiveData;
    }
}
