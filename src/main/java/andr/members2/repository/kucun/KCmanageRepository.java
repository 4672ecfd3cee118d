/*
 * Builds request maps for the bill list, detail, void, receive and save calls and posts each one
 * through XUitlsHttp with its own request code. onSuccess uses that code to route the reply into
 * one of five LiveData holders, which callers observe through the getters. requestList and the
 * list branch of onSuccess share the loadState and pn fields. A list reply is therefore handled
 * with the load mode of the most recent requestList call. Every reply reuses the ResponseBean
 * already held by its LiveData, or a new one when none has been set yet.
 */
package andr.members2.repository.kucun;

import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members2.base.BaseRepository;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.baobiao.SumInfo;
import andr.members2.bean.kucun.CgGoodsBean;
import andr.members2.bean.kucun.KcManageBean;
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

public class KCmanageRepository extends BaseRepository {
    /**
     * Each holder gets a ResponseBean whose "response" entry is LOADSUCCESS or LOADFAIL, plus
     * payload entries on success; the same instance is updated and set again on later replies.
     */
    private MutableLiveData<ResponseBean> listLiveData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> detailLiveData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> invalidLiveData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> saveLiveData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> requestInLiveData = new MutableLiveData<>();
    /**
     * Load mode of the latest requestList call; onSuccess case 1 reads it when the reply arrives
     * to choose how rows are added.
     */
    private LoadState loadState;
    /**
     * Page number sent as PN. It resets to 1 on REFRESH and is incremented before sending on
     * LOADMORE, so REFRESH followed by two LOADMOREs sends 1, 2, 3. It advances when the request
     * is sent, not when the reply comes back.
     */
    private int pn=1;

    /**
     * 申购单或调拨单列表数据
     */

    public void requestList(RequestBean requestBean) {
        // Expected entries: "response" is the LoadState, "values" the type string, "values1" an
        // optional FilterBean and "values2" the tab number used as pageNo.
        loadState = requestBean.getValue("response");
        String type = requestBean.getValue("values");
        FilterBean filterBean = null;
        if (requestBean.getValue("values1") != null) {
            filterBean = requestBean.getValue("values1");
        }
        int pageNo = requestBean.getValue("values2");
        Map map = new HashMap();
        map.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        // type must be non-null. A value other than "type1" or "type2" leaves only CompanyId, so
        // only CompanyId and PN are posted.
        if (type.equals("type1")) {
            // Without a filter the fixed date bounds are sent, with the current shop's ID as
            // ShopId and empty InShopId and BillNo.
            if (filterBean == null) {
                map.put("BeginDate", "1");
                map.put("EndDate", "9999999999999");
                map.put("ShopId", MyApplication.getmDemoApp().mMDInfoBean.ID);
                map.put("InShopId", "");
                map.put("BillNo", "");
            } else {
                map.put("BeginDate", filterBean.getBeginDate());
                map.put("EndDate", filterBean.getEndDate());
                // A missing out or in shop in the filter becomes an empty string rather than being
                // left out of the map.
                map.put("ShopId",Utils.getContent(filterBean.getOutShop()!=null? filterBean.getOutShop().getSHOPID():""));
                map.put("InShopId", Utils.getContent(filterBean.getInShop()!=null?filterBean.getInShop().getSHOPID():""));
                map.put("BillNo", Utils.getContent(filterBean.getBillNO()));
            }
            // pageNo picks the interface code and flags and can overwrite the shop fields set
            // above. Case 1 forces ShopId to the current shop. Case 2 clears ShopId and moves the
            // current shop to InShopId, so with a filter out shop X it sends ShopId "" and
            // InShopId set to the current shop. Cases 3 and 4 keep the filter's shops. Any other
            // pageNo adds no InterfaceCode.
            switch (pageNo) {
                case 1:
                    map.put("InterfaceCode", "210021222");
                    map.put("IsCheck", "1");
                    map.put("IsCancel", "0");
                    map.put("IsFlag", "-1");
                    map.put("ShopId", MyApplication.getmDemoApp().mMDInfoBean.ID);
                    break;
                case 2:
                    map.put("InterfaceCode", "210021218");
                    map.put("IsCheck", "1");
                    map.put("IsCancel", "0");
                    map.put("IsFlag", "0");
                    map.put("ShopId", "");
                    map.put("InShopId", MyApplication.getmDemoApp().mMDInfoBean.ID);
                    break;
                case 3:
                    map.put("InterfaceCode", "210021218");
                    map.put("IsCheck", "0");
                    map.put("IsCancel", "0");
                    map.put("IsFlag", "0");
                    break;
                case 4:
                    map.put("InterfaceCode", "210021218");
                    map.put("IsCheck", "-1");
                    map.put("IsCancel", "1");
                    map.put("IsFlag", "-1");
                    break;
            }
        } else if (type.equals("type2")) {
            // type2 ignores any filter and always sends the fixed date bounds with the current
            // shop.
            map.put("InterfaceCode", "210021228");
            map.put("BeginDate", "1");
            map.put("EndDate", "9999999999999");
            map.put("ShopId", MyApplication.getmDemoApp().mMDInfoBean.ID);
            map.put("SupplierId", "");
            map.put("BillNo", "");
            // Only tab 1 sends IsCheck "1"; every other tab number sends "0".
            map.put("IsCheck", pageNo == 1 ? "1" : "0");
            map.put("IsCancel", "-1");

        }
        // Only REFRESH and LOADMORE post a request. Any other state sends nothing and leaves pn
        // and the list LiveData untouched, although loadState has already been overwritten.
        switch (loadState) {
            case REFRESH:
                pn = 1;
                map.put("PN", "" + pn);
                // Request code 1 routes the reply to the list branch of onSuccess.
                XUitlsHttp.http().post(map, this, this, 1);
                break;
            case LOADMORE:
                pn++;
                map.put("PN", "" + pn);
                XUitlsHttp.http().post(map, this, this, 1);
                break;
            default:
                break;
        }
    }

    /**
     * 申购单或调拨单详情数据
     */

    public void requestDetail(RequestBean requestBean) {
        // "values" holds the bill ID and "values1" the type. "type1" selects one interface code;
        // any other non-null type selects the other.
        String billID = requestBean.getValue("values");
        String type = requestBean.getValue("values1");
        Map map = new HashMap();
        if (type.equals("type1")) {
            map.put("InterfaceCode", "210021217");
        } else {
            map.put("InterfaceCode", "210021212");
        }
        map.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        map.put("BillId", Utils.getContent(billID));
        // Request code 2 routes the reply to detailLiveData.
        XUitlsHttp.http().post(map, this, this, 2);
    }

    /**
     * 公共作废接口
     */
    public void requestInvalid(RequestBean requestBean) {
        // Same entries and type switch as requestDetail; the reply comes back under request code
        // 3.
        String billId = requestBean.getValue("values");
        String type = requestBean.getValue("values1");
        Map map = new HashMap();
        if (type.equals("type1")) {
            map.put("InterfaceCode", "210021219");
        } else {
            map.put("InterfaceCode", "210021214");
        }
        map.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        map.put("BillId", Utils.getContent(billId));
        XUitlsHttp.http().post(map, this, this, 3);
    }

    /**
     * 调拨单入库
     */

    public void requestIn(RequestBean requestBean) {
        // "values" holds the bill ID, "values1" the type and "values2" the goods list already
        // serialized to a string, which is sent as is in GoodsList.
        String billId = requestBean.getValue("values");
        String type = requestBean.getValue("values1");
        String goodsJson = requestBean.getValue("values2");
        Map map = new HashMap();
        if (type.equals("type1")) {
            map.put("InterfaceCode", "210021220");
        } else {
            map.put("InterfaceCode", "210021214");
        }
        map.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        map.put("BillId", Utils.getContent(billId));
        map.put("GoodsList", Utils.getContent(goodsJson));
        // IsCheck is always "1" here, whatever the bill's own state.
        map.put("IsCheck", "1");
        // Request code 5 routes the reply to requestInLiveData.
        XUitlsHttp.http().post(map, this, this, 5);
    }

    public void saveData(RequestBean requestBean) {
        // Every bill field is read from the KcManageBean under "values", so that entry must be
        // non-null. "values1" chooses the interface code as in the other calls.
        KcManageBean manageBean = requestBean.getValue("values");
        String type = requestBean.getValue("values1");
        Map map = new HashMap();
        if (type.equals("type1")) {
            map.put("InterfaceCode", "210021216");
        } else {
            map.put("InterfaceCode", "210021211");
        }
        map.put("BillId", Utils.getContent(manageBean.getBILLID()));
        map.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        map.put("ShopId", Utils.getContent(manageBean.getSHOPID()));
        map.put("InShopId", Utils.getContent(manageBean.getINSHOPID()));
        map.put("BillDate", Utils.getContent(manageBean.getBILLDATE()));
        map.put("ManualNo", Utils.getContent(manageBean.getMANUALNO()));
        map.put("Remark", Utils.getContent(manageBean.getREMARK()));
        // The goods lines travel as the bean's own JSON string, not as separate map entries.
        map.put("GoodsList", Utils.getContent(manageBean.getGoodsJson()));
        map.put("IsCheck", Utils.getContent(manageBean.getISCHECK()));
        // Request code 4; the reply's OutBillId is handed to saveLiveData.
        XUitlsHttp.http().post(map, this, this, 4);
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // The raw result is wrapped with the success flag. The branches below read success,
        // content and message from the wrapper.
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            case 1:
                // The PageData object is parsed twice: once as PageInfo, stored under "values",
                // and once for its DataArr array as KcManageBean rows under "values1". SumInfo
                // goes under "values2".
                ResponseBean bean = listLiveData.getValue();
                if (bean == null)
                    bean = new ResponseBean();
                if (httpBean.success) {
                    bean.addValue("response", LoadState.LOADSUCCESS);
                    JSONObject jsonObject = JSON.parseObject(httpBean.content);
                    //返回可以封装的对象
                    PageInfo pageInfo = JSON.parseObject(jsonObject.getString("PageData"), PageInfo.class);
                    SumInfo sumInfo = JSON.parseObject(jsonObject.getString("SumInfo"), SumInfo.class);
                    //返回可以封装的对象列表
                    List<KcManageBean> manageBeans = JSONArray.parseArray(jsonObject.getJSONObject("PageData").getString("DataArr"), KcManageBean.class);
                    bean.addValue("values", pageInfo);
                    bean.addValue("values2", sumInfo);
                    // The third argument to addValues is true for REFRESH and false for LOADMORE.
                    // Any other mode stores no rows but still reports LOADSUCCESS.
                    switch (loadState) {
                        case REFRESH:
                            bean.addValues("values1", manageBeans, true);
                            break;
                        case LOADMORE:
                            bean.addValues("values1", manageBeans, false);
                            break;
                    }
                } else {
                    bean.addValue("response", LoadState.LOADFAIL);
                    Utils.toast(httpBean.message);
                }
                // The bean is set on failure too, so observers see LOADFAIL; on failure the
                // previous payload entries stay in the reused bean.
                listLiveData.setValue(bean);
                break;
            case 2:
                ResponseBean bean1 = detailLiveData.getValue();
                if (bean1 == null)
                    bean1 = new ResponseBean();
                if (httpBean.success) {
                    // "Obj" becomes the bill header under "values" and "GoodsObj" becomes its
                    // CgGoodsBean goods lines under "values1".
                    bean1.addValue("response", LoadState.LOADSUCCESS);
                    //请求成功
                    JSONObject jsonObject = JSON.parseObject(httpBean.content);
                    //返回可以封装的对象
                    KcManageBean manageBean = JSON.parseObject(jsonObject.getString("Obj"), KcManageBean.class);
                    //返回可以封装的对象列表
                    List<CgGoodsBean> goodsBeans = JSON.parseArray(jsonObject.getString("GoodsObj"), CgGoodsBean.class);
                    bean1.addValue("values", manageBean);
                    bean1.addValue("values1", goodsBeans);
                } else {
                    bean1.addValue("response", LoadState.LOADFAIL);
                    Utils.toast(httpBean.message);
                }
                detailLiveData.setValue(bean1);
                break;
            case 3:
                ResponseBean bean2 = invalidLiveData.getValue();
                if (bean2 == null)
                    bean2 = new ResponseBean();
                // The server message is shown on both outcomes here, while the list, detail and
                // save branches show it only on failure.
                Utils.toast(httpBean.message);
                if (httpBean.success) {
                    bean2.addValue("response", LoadState.LOADSUCCESS);
                } else {
                    bean2.addValue("response", LoadState.LOADFAIL);
                }
                invalidLiveData.setValue(bean2);
                break;
            case 4:
                ResponseBean bean3 = saveLiveData.getValue();
                if (bean3 == null)
                    bean3 = new ResponseBean();
                if (httpBean.success) {
                    bean3.addValue("response", LoadState.LOADSUCCESS);
                    // On success only the new bill ID from "OutBillId" is passed back, under
                    // "values".
                    String outBillID = JSON.parseObject(httpBean.content).getString("OutBillId");
                    bean3.addValue("values", outBillID);
                } else {
                    bean3.addValue("response", LoadState.LOADFAIL);
                    Utils.toast(httpBean.message);
                }
                saveLiveData.setValue(bean3);
                break;
            case 5:
                ResponseBean bean4 = requestInLiveData.getValue();
                if (bean4 == null)
                    bean4 = new ResponseBean();
                // Like the void branch, this one shows the message on both outcomes and carries
                // only the load state.
                Utils.toast(httpBean.message);
                if (httpBean.success) {
                    bean4.addValue("response", LoadState.LOADSUCCESS);
                } else {
                    bean4.addValue("response", LoadState.LOADFAIL);
                }
                requestInLiveData.setValue(bean4);
                break;
        }
    }

    /**
     * Each getter returns the same instance for the repository's lifetime, so an observer
     * registered once receives every later reply.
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

    public MutableLiveData<ResponseBean> getRequestInLiveData() {
        return requestInLiveData;
    }
}
