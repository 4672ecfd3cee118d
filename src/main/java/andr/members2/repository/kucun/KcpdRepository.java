/*
 * Builds the requests for the stock-count screens (a paged list of count bills, saving a bill,
 * loading one bill's detail, and submitting it) and turns each reply into a ResponseBean on its
 * own LiveData. Each request method posts a parameter map tagged with a request type from 1 to 4;
 * onSuccess and onFail use that same number to pick the branch and the LiveData to update. The
 * list request keeps its page number and LoadState in fields that the matching response later
 * reads. Screens observe the LiveData returned by the getters.
 */
package andr.members2.repository.kucun;

import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members2.base.BaseRepository;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.kucun.KcManageBean;
import andr.members2.bean.kucun.KcpdBean;
import andr.members2.bean.kucun.KcpdDetailBean;
import andr.members2.utils.LoadState;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.arch.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 盘点管理网络请求中心
 */
public class KcpdRepository extends BaseRepository {
    /**
     * Page counter sent as "PN". REFRESH and any state other than LOADMORE reset it to 1, and
     * LOADMORE adds one, so it lives across calls on the same instance.
     */
    private int pn = 1;
    /**
     * Each of the four LiveData carries the result of one request type: list 1, save 2, detail 3,
     * submit 4.
     */
    private MutableLiveData<ResponseBean> listLiveData;
    private MutableLiveData<ResponseBean> saveLiveData;
    private MutableLiveData<ResponseBean> detailLiveData;
    private MutableLiveData<ResponseBean> submmitLiveData;
    /**
     * Set by requestList and read again in onSuccess type 1, so the response is handled with the
     * LoadState of the most recent list request.
     */
    private LoadState loadState;

    /**
     * All LiveData are created here, so the getters return non-null objects before any request is
     * sent.
     */
    public KcpdRepository() {
        this.listLiveData = new MutableLiveData<>();
        this.saveLiveData = new MutableLiveData<>();
        this.detailLiveData = new MutableLiveData<>();
        this.submmitLiveData = new MutableLiveData<>();
    }


    /**
     * 盘点列表请求
     */
    public void requestList(RequestBean requestBean) {
        // Expects "response" to hold a LoadState, "values" a FilterBean and "values1" an Integer
        // page tab, which is unboxed by the int cast.
        loadState = (LoadState) requestBean.getValue("response");
        FilterBean filterBean = (FilterBean) requestBean.getValue("values");
        int pageNo = (int) requestBean.getValue("values1");
        Map<String, String> map = new WeakHashMap<>();
        map.put("InterfaceCode", "210021228");
        map.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        map.put("BeginDate", Utils.getContent(filterBean.getBeginDate()));
        map.put("EndDate", Utils.getContent(filterBean.getEndDate()));
        // A shop chosen in the filter wins. Otherwise the current store's ID is sent, and that
        // fallback does not go through Utils.getContent.
        map.put("ShopId", filterBean.getShop() !=null ?Utils.getContent(filterBean.getShop().getSHOPID()):MyApplication.getmDemoApp().mMDInfoBean.ID);
        map.put("SupplierId", Utils.getContent(filterBean.getSupplierId()));
        map.put("BillNo", Utils.getContent(filterBean.getBillNO()));
        // The tab number selects the bill state: 1 sends IsCheck=1, and any other number, for
        // example 0 or 2, sends IsCheck=0. IsCancel is 0 in both cases.
        switch (pageNo) {
            case 1:
                map.put("IsCheck", "1");
                map.put("IsCancel", "0");
                break;
            default:
                map.put("IsCheck", "0");
                map.put("IsCancel", "0");
                break;
        }
        // Trace: REFRESH sends PN=1, and two following LOADMORE calls send PN=2 and then PN=3.
        switch (loadState) {
            case REFRESH:
                pn = 1;
                break;
            case LOADMORE:
                pn++;
                break;
            default:
                pn = 1;
                break;
        }
        map.put("PN", pn + "");
        // Request type 1 routes the reply to the list branch of onSuccess or onFail.
        XUitlsHttp.http().post(map, KcpdRepository.this, this, 1);
    }

    /**
     * 盘点单据保存
     */
    public void requestSave(RequestBean requestBean) {
        // "values" must hold the KcManageBean being saved. Every field is passed through
        // Utils.getContent before it goes into the map.
        KcManageBean kcManageBean = (KcManageBean) requestBean.getValue("values");

        Map<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "210021226");
        map.put("BillId", Utils.getContent(kcManageBean.getBILLID()));
        map.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        map.put("ShopId", Utils.getContent(kcManageBean.getSHOPID()));
        map.put("BillDate", Utils.getContent(kcManageBean.getBILLDATE()));
        map.put("ManualNo", Utils.getContent(kcManageBean.getMANUALNO()));
        map.put("IsAll", Utils.getContent(kcManageBean.getISALL()));
        map.put("Remark", Utils.getContent(kcManageBean.getREMARK()));
        map.put("GoodsList", Utils.getContent(kcManageBean.getGoodsJson()));
        map.put("IsCheck", Utils.getContent(kcManageBean.getISCHECK()));

        // Type 2. On success, saveLiveData gets the returned bill ID under "values".
        XUitlsHttp.http().post(map, KcpdRepository.this, this, 2);
    }

    /**
     * 盘点单详情
     */
    public void requestDetail(RequestBean requestBean) {
        // Here "values" is the bill ID string rather than a bean.
        String billId = (String) requestBean.getValue("values");

        Map<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "210021227");
        map.put("BillId", Utils.getContent(billId));
        map.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        // Type 3. On success, the reply is parsed into a KcpdDetailBean on detailLiveData.
        XUitlsHttp.http().post(map, KcpdRepository.this, this, 3);
    }

    /**
     * 盘点单详情 提交
     */
    public void requestSubmmit(RequestBean requestBean) {
        KcManageBean kcManageBean = (KcManageBean) requestBean.getValue("values");

        // Sends the same fields as requestSave under a different InterfaceCode, plus GoodsList1.
        Map<String, String> map = new HashMap<>();

        map.put("InterfaceCode", "91020426");
        map.put("BillId", Utils.getContent(kcManageBean.getBILLID()));
        map.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        map.put("ShopId", Utils.getContent(kcManageBean.getSHOPID()));
        map.put("BillDate", Utils.getContent(kcManageBean.getBILLDATE()));
        map.put("ManualNo", Utils.getContent(kcManageBean.getMANUALNO()));
        map.put("IsAll", Utils.getContent(kcManageBean.getISALL()));
        map.put("Remark", Utils.getContent(kcManageBean.getREMARK()));
        map.put("GoodsList", Utils.getContent(kcManageBean.getGoodsJson()));
        map.put("IsCheck", Utils.getContent(kcManageBean.getISCHECK()));
        map.put("GoodsList1", Utils.getContent(kcManageBean.getGooodList1()));
        // Type 4. The reply is parsed with the same KcpdDetailBean class as the detail request.
        XUitlsHttp.http().post(map, KcpdRepository.this, this, 4);
    }

    /**
     * 网络请求返回
     */
    @Override
    public void onSuccess(String result, int requestType) {
        // The branches below read only the success, content and message fields of this HttpBean.
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestType) {
            case 1://获取盘点列表
                // The bean already on the LiveData is reused, so keys from earlier emissions stay
                // unless they are overwritten here.
                ResponseBean responseBean = listLiveData.getValue();
                if (responseBean == null) {
                    responseBean = new ResponseBean();
                }
                if (httpBean.success) {
                    responseBean.addValue("response", LoadState.LOADSUCCESS);
                    JSONObject jsonBean = JSON.parseObject(httpBean.content);
                    // A missing "PageData" leaves pageInfo null, so an empty PageInfo is stored in
                    // its place and observers get a non-null object.
                    PageInfo pageInfo = JSON.parseObject(jsonBean.getString("PageData"), PageInfo.class);
                    if (pageInfo == null) {
                        pageInfo = new PageInfo();
                    }
                    // This line reads "PageData" as an object and yields null when it is missing,
                    // like the PageInfo parse above it.
                    JSONObject pageData = jsonBean.getJSONObject("PageData");
                    List<KcpdBean> kcpdBeans = pageData == null ? null : JSON.parseArray(
                            pageData.getString("DataArr"), KcpdBean.class);
                    if (kcpdBeans == null) {
                        kcpdBeans = new ArrayList<>();
                    }
                    responseBean.addValue("values", pageInfo);
                    // REFRESH passes true and LOADMORE passes false for "values1". With any other
                    // LoadState the list is not added, and "values1" keeps whatever the reused
                    // bean held.
                    switch (loadState) {
                        case REFRESH:
                            responseBean.addValues("values1", kcpdBeans, true);
                            break;
                        case LOADMORE:
                            responseBean.addValues("values1", kcpdBeans, false);
                            break;
                    }
                } else {
                    // On failure the bean gets only a new "response" value and the message is
                    // shown as a toast. Earlier "values" and "values1" entries remain.
                    responseBean.addValue("response", LoadState.LOADFAIL);
                    Utils.toast(httpBean.message);
                }
                // setValue, unlike postValue, must be called on the main thread, so this callback
                // runs there.
                listLiveData.setValue(responseBean);
                break;
            case 2://单据保存
                ResponseBean saveResponse = saveLiveData.getValue();
                if (saveResponse == null) {
                    saveResponse = new ResponseBean();
                }
                if (httpBean.success) {
                    saveResponse.addValue("response", LoadState.LOADSUCCESS);
                    JSONObject jsonObject = JSON.parseObject(httpBean.content);
                    // The saved bill's ID comes back as "OutBillId" and is handed on under
                    // "values".
                    String billId = jsonObject.getString("OutBillId");
                    saveResponse.addValue("values", billId);
                } else {
                    saveResponse.addValue("response", LoadState.LOADFAIL);
                    Utils.toast(httpBean.message);
                }
                saveLiveData.setValue(saveResponse);
                break;
            case 3://单据详情
                ResponseBean detailResponse = detailLiveData.getValue();
                if (detailResponse == null) {
                    detailResponse = new ResponseBean();
                }
                if (httpBean.success) {
                    detailResponse.addValue("response", LoadState.LOADSUCCESS);
                    // The whole content is parsed into the detail bean, with no nested key.
                    KcpdDetailBean kcpdDetailBean = JSON.parseObject(httpBean.content, KcpdDetailBean.class);
                    detailResponse.addValue("values", kcpdDetailBean);
                } else {
                    detailResponse.addValue("response", LoadState.LOADFAIL);
                    Utils.toast(httpBean.message);
                }
                detailLiveData.setValue(detailResponse);
                break;

            case 4:
                ResponseBean submmitvalue = submmitLiveData.getValue();
                if (submmitvalue == null) {
                    submmitvalue = new ResponseBean();
                }
                if (httpBean.success) {
                    submmitvalue.addValue("response", LoadState.LOADSUCCESS);
                    KcpdDetailBean submmitDetailBean = JSON.parseObject(httpBean.content, KcpdDetailBean.class);
                    submmitvalue.addValue("values", submmitDetailBean);
                } else {
                    submmitvalue.addValue("response", LoadState.LOADFAIL);
                    Utils.toast(httpBean.message);
                }
                submmitLiveData.setValue(submmitvalue);
                break;
        }
    }

    /**
     * Transport failures post LOADFAIL to the LiveData of the failed request.
     */
    @Override
    public void onFail(Object error, int requestType) {
        MutableLiveData<ResponseBean> liveData = null;
        switch (requestType) {
            case 1: liveData = listLiveData; break;
            case 2: liveData = saveLiveData; break;
            case 3: liveData = detailLiveData; break;
            case 4: liveData = submmitLiveData; break;
        }
        if (liveData != null) postLoadFail(liveData);
    }

    /**
     * Callers observe these LiveData and never assign them, because the repository replaces only
     * their values.
     */
    public MutableLiveData<ResponseBean> getListLiveData() {
        return listLiveData;
    }

    public MutableLiveData<ResponseBean> getSaveLiveData() {
        return saveLiveData;
    }

    public MutableLiveData<ResponseBean> getDetailLiveData() {
        return detailLiveData;
    }

    public MutableLiveData<ResponseBean> getSubmmitLiveData() {
        return submmitLiveData;
    }
}
