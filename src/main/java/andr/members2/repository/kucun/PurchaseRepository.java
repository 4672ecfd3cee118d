/*
 * Runs three store requests and publishes their parsed replies: the shop list (type 1), a purchase
 * table (type 2) and a paged per-goods purchase detail (type 3). The first two send a parameter
 * map built by the caller, while the detail request builds its own map from a RequestBean and
 * keeps LoadState and the page number in fields. onSuccess matches on the request type, fills one
 * long-lived ResponseBean per LiveData, and pushes it with setValue.
 */
package andr.members2.repository.kucun;

import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members2.base.BaseRepository;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.bean.kucun.PurDetailBean;
import andr.members2.bean.kucun.PurHeadBean;
import andr.members2.bean.kucun.PurListBean;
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

public class PurchaseRepository extends BaseRepository {

    /**
     * shopList, purchaseLiveData and purDetailLiveData receive request types 1, 2 and 3
     * respectively.
     */
    private MutableLiveData<ResponseBean> shopList = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> purchaseLiveData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> purDetailLiveData = new MutableLiveData<>();

    public MutableLiveData<ResponseBean> getPurchaseLiveData() {
        return purchaseLiveData;
    }

    /**
     * Despite its form, this method sends the caller's map unchanged as request type 2 and adds no
     * parameters.
     */
    public void setPurchaseLiveData(Map<String,String> map) {
        XUitlsHttp.http().post(map, this, this, 2);
    }

    public MutableLiveData<ResponseBean> getShopList() {
        return shopList;
    }

    /**
     * Sends the caller's map as request type 1. The reply reaches shopList.
     */
    public void setShopListMap(Map<String,String> map) {
        XUitlsHttp.http().post(map, this, this, 1);
    }

    /**
     * Field initializers run in textual order, so these read the LiveData created above. A new
     * MutableLiveData holds no value, which makes all three start as null.
     */
    private ResponseBean value = shopList.getValue();
    private ResponseBean value2 = purchaseLiveData.getValue();
    private ResponseBean value3 = purDetailLiveData.getValue();

    public MutableLiveData<ResponseBean> getPurDetailLiveData() {
        return purDetailLiveData;
    }

    public void setPurDetailLiveData(RequestBean requestBean) {
        // "response" must hold a LoadState, "values" the goods ID and "values1" an optional
        // FilterBean.
        loadState = (LoadState) requestBean.getValue("response");
        String goodId = (String) requestBean.getValue("values");
        mFilterBean = (FilterBean) requestBean.getValue("values1");
        Map<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "210021252");
        map.put("CompanyId", MyApplication.getmDemoApp().shopInfo.getCompanyID());
        map.put("ShopId", MyApplication.getmDemoApp().shopInfo.getShopID());
        // REFRESH sets pn to 1 and LOADMORE adds one. With no default branch, any other state
        // resends the current page.
        switch (loadState) {
            case REFRESH:
                pn = 1;
                break;
            case LOADMORE:
                pn++;
                break;
        }
        // The page number goes out under the key "FN".
        map.put("FN", pn + "");
        // With no filter, the fixed values "1" and "9999999999999" are sent as BeginDate and
        // EndDate. Otherwise the filter's long date values are sent.
        if (mFilterBean == null) {
            map.put("BeginDate", "1");
            map.put("EndDate", "9999999999999");
        } else {
            map.put("BeginDate", mFilterBean.getBeginDateTypeLong() + "");
            map.put("EndDate", mFilterBean.getEndDateTypeLong() + "");
        }
        // The goods ID is put in as given, without Utils.getContent.
        map.put("GoodsId", goodId);
        XUitlsHttp.http().post(map, this, this, 3);
    }

    /**
     * The constructor body runs after every field initializer, so each bean here is replaced with
     * a new ResponseBean that onSuccess then keeps filling.
     */
    public PurchaseRepository() {
        if (value == null) {
            value = new ResponseBean();
        }
        if (value2 == null) {
            value2 = new ResponseBean();
        }
        if (value3 == null) {
            value3 = new ResponseBean();
        }
    }

    /**
     * loadState, pn and mFilterBean are written by setPurDetailLiveData, and loadState is read
     * again when the type 3 reply arrives.
     */
    private LoadState loadState;
    private PurHeadBean purHeadBean;
    private List<PurListBean> purListBean;
    private int pn = 1;
    private PageInfo pageInfo;
    private FilterBean mFilterBean;

    @Override
    public void onSuccess(String result, int requestType) {
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);

        switch (requestType) {
            case 1://门店列表
                if (httpBean.success) {

                    // The shops are read from the "List" array of the content.
                    List<MDInfoBean> dianpuBeans = JSON.parseArray(JSONObject.parseObject(httpBean.content).getString("List"), MDInfoBean.class);
                    value.addValue("response", LoadState.LOADSUCCESS);
                    value.addValues("responsebody", dianpuBeans, true);
                    shopList.setValue(value);
                } else {
                    value.addValue("response", LoadState.LOADFAIL);
                    // A type 1 failure stores the message under "errormsg" and shows no toast.
                    value.addValue("errormsg", httpBean.message);
                    shopList.setValue(value);
                }
                break;
            case 2: //采购表

                if (httpBean.success) {
                    String obj = httpBean.content;
                    JSONObject jsonObject = JSON.parseObject(obj);
                    // The type 2 results are also kept in the purHeadBean, pageInfo and
                    // purListBean fields, and each new reply overwrites them.
                    purHeadBean = JSON.parseObject(jsonObject.getString("Obj"), PurHeadBean.class);
                    pageInfo = JSON.parseObject(jsonObject.getString("PageData"), PageInfo.class);
                    purListBean = JSONArray.parseArray(jsonObject
                            .getJSONObject("PageData").getString("DataArr"), PurListBean.class);
                    value2.addValue("response", LoadState.LOADSUCCESS);
                    value2.addValue("values", purHeadBean);
                    value2.addValue("values1", pageInfo);
                    value2.addValues("responsebody", purListBean, true);
                    purchaseLiveData.setValue(value2);
                } else {
                    value2.addValue("response", LoadState.LOADFAIL);
                    // On failure the message replaces "values", which on success holds the
                    // PurHeadBean, so observers must check "response" first.
                    value2.addValue("values", httpBean.message);
                    purchaseLiveData.setValue(value2);
                }
                break;

            case 3:
                if (httpBean.success) {
                    value3.addValue("response", LoadState.LOADSUCCESS);
                    JSONObject jsonObject = JSON.parseObject(httpBean.content);
                    PurHeadBean purHeadBean = JSON.parseObject(jsonObject.getString("Obj"), PurHeadBean.class);
                    PageInfo pageInfo = JSON.parseObject(jsonObject.getString("PageData"), PageInfo.class);
                    List<PurDetailBean> purDetailBeans = JSONArray.parseArray(jsonObject
                            .getJSONObject("PageData").getString("DataArr"), PurDetailBean.class);
                    value3.addValue("values", purHeadBean);
                    value3.addValue("values1", pageInfo);
                    // REFRESH passes true and LOADMORE passes false for "values2". Any other state
                    // leaves "values2" as it was.
                    switch (loadState) {
                        case REFRESH:
                            value3.addValues("values2", purDetailBeans, true);
                            break;
                        case LOADMORE:
                            value3.addValues("values2", purDetailBeans, false);
                            break;
                    }
                } else {
                    value3.addValue("response", LoadState.LOADFAIL);
                    Utils.toast(httpBean.message);
                }
                // The bean is pushed on both success and failure. The failure message only appears
                // as a toast.
                purDetailLiveData.setValue(value3);
                break;
            default:
                break;
        }
    }

}
