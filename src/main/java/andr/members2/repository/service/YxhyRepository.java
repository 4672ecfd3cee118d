/*
 * Repository that sends every server call for the intended-member screens and publishes the
 * outcomes through one MutableLiveData per operation. Each request method reads its input from a
 * RequestBean, builds a parameter map keyed by InterfaceCode and posts it with this object as the
 * callback and a distinct request code. onSuccess and onFail use that code to decide which
 * LiveData to update, so the codes used by the request methods and the cases in the two switches
 * must stay in step. The two paged lists also keep a page counter and the last LoadState between
 * the request and its response.
 */
package andr.members2.repository.service;

import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.utils.MD5;
import andr.members1.utils.ServerTimeHelper;
import andr.members2.base.BaseRepository;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.bean.service.GzjlBean;
import andr.members2.utils.LoadState;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.arch.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 意向会员
 */
public class YxhyRepository extends BaseRepository {
    /**
     * One LiveData per operation. Observers get them through the getters at the bottom, and each
     * is updated only from the callback case for its request code.
     */
    private MutableLiveData<ResponseBean> listLiveData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> saveLiveData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> detailLiveData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> gzjlLiveData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> gzSaveLiveData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> deleteLiveData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> pwdLiveData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> zzLiveData = new MutableLiveData<>();

    /**
     * Page counter for requestList. It is reset to 1 on REFRESH and increased by one on each
     * LOADMORE, so a refresh followed by two load-mores sends PN 1, 2, then 3.
     */
    private int pn = 1;
    /**
     * Page counter for requestGzjl. It follows the same reset and increment rule as pn but is kept
     * apart, so paging one list never moves the other.
     */
    private int gzPn = 1;

    /**
     * State of the most recent requestList call, read again in onSuccess to choose how the page is
     * added. If a second call is made before the first answer arrives, the first answer is handled
     * with the newer state.
     */
    private LoadState listState;
    /**
     * Same role as listState, for requestGzjl and request code 4.
     */
    private LoadState gzjlState;

    //列表
    public void requestList(RequestBean requestBean) {
        // The RequestBean carries the LoadState under "response" and the search text under
        // "values". A null state would fail in the switch below.
        listState = (LoadState) requestBean.getValue("response");
        String filter = (String) requestBean.getValue("values");
        // LinkedHashMap keeps the parameters in the order they are put.
        HashMap<String, String> params = new LinkedHashMap<>();
        params.put("InterfaceCode", "210021102");
        params.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        params.put("ShopId", Utils.getContent(MyApplication.getmDemoApp().mMDInfoBean.ID));
        // Fixed begin and end bounds, so the caller has no way to narrow this list by date.
        params.put("BeginDate", "1");
        params.put("EndDate", "9999999999999");
        params.put("Filter", Utils.getContent(filter));
        params.put("SaleEmpId", "");
        params.put("WillLevel", "");
        // A state other than REFRESH or LOADMORE still posts the request, but without a PN
        // parameter.
        switch (listState) {
            case REFRESH:
                pn = 1;
                params.put("PN", "" + pn);
                break;
            case LOADMORE:
                pn = pn + 1;
                params.put("PN", "" + pn);
                break;
        }
        // Request code 1 routes the reply to case 1 in onSuccess or onFail.
        XUitlsHttp.http().post(params, this, this, 1);
    }

    //保存意向会员
    public void requestSave(RequestBean requestBean) {
        // The caller passes the whole member bean under "values", and each field is copied into
        // its own parameter.
        HYListbean hyListbean = (HYListbean) requestBean.getValue("values");
        Map<String, String> params = new HashMap<>();
        params.put("InterfaceCode", "210021101");
        params.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        params.put("ShopId", Utils.getContent(MyApplication.getmDemoApp().mMDInfoBean.ID));
        params.put("Id", Utils.getContent(hyListbean.getID()));
        params.put("Code", Utils.getContent(hyListbean.getCODE()));
        params.put("Name", Utils.getContent(hyListbean.getNAME()));
        params.put("PhoneNo", Utils.getContent(hyListbean.getPHONENO()));
        params.put("Sex", "" + hyListbean.getSEX());
        params.put("SaleEmpId", Utils.getContent(hyListbean.getSALEEMPID()));
        params.put("WillMoney", Utils.getContentZ(hyListbean.getWILLMONEY()));
        params.put("Remark", Utils.getContent(hyListbean.getREMARK()));
        params.put("WillLevel", Utils.getContent(hyListbean.getWILLLEVEL()));
        params.put("BirthDate", Utils.getContentZ(hyListbean.getBIRTHDATE()));
        params.put("ValidDate", Utils.getContentZ(hyListbean.getVALIDDATE()));
        params.put("Address", Utils.getContent(hyListbean.getADDRESS()));
        XUitlsHttp.http().post(params, this, this, 2);
    }

    //详情
    public void requestDetail(RequestBean requestBean) {
        // Only the bean's ID is used here, sent as ClientId.
        HYListbean hyListbean = (HYListbean) requestBean.getValue("values");
        Map<String, String> params = new HashMap<>();
        params.put("InterfaceCode", "210021106");
        params.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        params.put("ClientId", Utils.getContent(hyListbean.getID()));
        XUitlsHttp.http().post(params, this, this, 3);
    }

    //跟进记录
    public void requestGzjl(RequestBean requestBean) {
        // Unlike requestList, the post sits inside each case below, so any other state sends
        // nothing and no callback follows.
        gzjlState = (LoadState) requestBean.getValue("response");
        HYListbean hyListbean = (HYListbean) requestBean.getValue("values");
        Map<String, String> params = new HashMap<>();
        params.put("InterfaceCode", "210021105");
        params.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        params.put("ClientId", Utils.getContent(hyListbean.getID()));
        params.put("Filter", "");
        params.put("EmpId", "");
        params.put("BeginDate", "1");
        params.put("EndDate", "9999999999999");

        switch (gzjlState) {
            case REFRESH:
                gzPn = 1;
                params.put("PN", "" + gzPn);
                XUitlsHttp.http().post(params, this, this, 4);
                break;
            case LOADMORE:
                gzPn = gzPn + 1;
                params.put("PN", "" + gzPn);
                XUitlsHttp.http().post(params, this, this, 4);
                break;
        }
    }

    //保存跟进记录
    public void requestSaveGj(RequestBean requestBean) {
        // The follow-up text is read from the bean's REMARK field, so the caller has to put it
        // there before calling.
        HYListbean hyListbean = (HYListbean) requestBean.getValue("values");
        Map<String, String> params = new HashMap<>();
        params.put("InterfaceCode", "210021104");
        params.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        params.put("ShopId", Utils.getContent(MyApplication.getmDemoApp().mMDInfoBean.ID));
        params.put("ClientId", Utils.getContent(hyListbean.getID()));
        // The employee comes from the logged-in user's info rather than from the bean.
        params.put("EmpId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getUserID()));
        params.put("Remark", Utils.getContent(hyListbean.getREMARK()));
        // The bill date comes from ServerTimeHelper at the moment of the call.
        params.put("BillDate", "" + ServerTimeHelper.getInstance().getTime());
        XUitlsHttp.http().post(params, this, this, 5);
    }

    /**
     * Posts only the company and the bean's ID. The reply arrives as request code 6.
     */
    public void requestDelete(RequestBean requestBean) {
        HYListbean hyListbean = (HYListbean) requestBean.getValue("values");
        Map<String, String> params = new HashMap<>();
        params.put("InterfaceCode", "60102100204");
        params.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        params.put("Id", Utils.getContent(hyListbean.getID()));
        XUitlsHttp.http().post(params, this, this, 6);
    }

    //密码重置
    public void requestPwd(RequestBean requestBean) {
        // No CompanyId or ShopId is sent. The member is identified by the bean's ID alone.
        HYListbean hyListbean = (HYListbean) requestBean.getValue("values");
        Map<String, String> params = new HashMap<>();
        params.put("InterfaceCode", "210020124_01");
        params.put("VipId", Utils.getContent(hyListbean.getID()));
        // Only the MD5 of the password is sent, never the plain text.
        params.put("Md5Pass", MD5.getMD5(Utils.getContent(hyListbean.getPASSWORD())));
        params.put("IsUsePasswd", "true");
        XUitlsHttp.http().post(params, this, this, 7);
    }

    //转正
    public void requestZz(RequestBean requestBean) {
        // The reply arrives as request code 9, and on success the server's VipId is passed on to
        // observers.
        HYListbean hyListbean = (HYListbean) requestBean.getValue("values");
        Map<String, String> params = new HashMap<>();
        params.put("InterfaceCode", "210021103");
        params.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        params.put("ShopId", Utils.getContent(MyApplication.getmDemoApp().mMDInfoBean.ID));
        params.put("ClientId", Utils.getContent(hyListbean.getID()));
        params.put("VipCode", Utils.getContent(hyListbean.getCODE()));
        params.put("VipLevelId", Utils.getContent(hyListbean.getLEVELID()));
        params.put("SaleEmpId", Utils.getContent(hyListbean.getSALEEMPID()));
        XUitlsHttp.http().post(params, this, this, 9);
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // Every reply becomes an HttpBean built with the success flag, and its own success field
        // then picks the branch in each case below.
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            case 1: {
                // The ResponseBean already held by the LiveData is reused and updated; a new one
                // is made only when none is stored yet.
                ResponseBean listValue = listLiveData.getValue();
                if (listValue == null) listValue = new ResponseBean();
                if (httpBean.success) {
                    listValue.addValue("response", LoadState.LOADSUCCESS);
                    JSONObject jsonObject = JSON.parseObject(httpBean.content);
                    PageInfo pageInfo = JSON.parseObject(jsonObject.getString("PageData"), PageInfo.class);
                    // PageData is read twice: once as a whole into PageInfo for the paging
                    // details, and once for its DataArr array into the list of members.
                    List<HYListbean> hyListbeans = JSONArray.parseArray(jsonObject.getJSONObject("PageData").getString("DataArr"), HYListbean.class);
                    listValue.addValue("values", pageInfo);
                    // The flag given to addValues is true only for REFRESH and false for LOADMORE,
                    // so observers get the page together with how it was requested.
                    switch (listState) {
                        case REFRESH:
                            listValue.addValues("values1", hyListbeans, true);
                            break;
                        case LOADMORE:
                            listValue.addValues("values1", hyListbeans, false);
                            break;
                    }
                } else {
                    listValue.addValue("response", LoadState.LOADFAIL);
                    Utils.toast(httpBean.message);
                }
                // setValue is called on both branches, so an observer always hears once per reply,
                // with LOADSUCCESS or LOADFAIL under "response".
                listLiveData.setValue(listValue);
                break;
            }
            case 2: {
                ResponseBean saveValue = saveLiveData.getValue();
                if (saveValue == null) saveValue = new ResponseBean();
                // Save-type cases show the server message on success and on failure alike, while
                // the list and detail cases show it only on failure.
                Utils.toast(httpBean.message);
                if (httpBean.success) {
                    saveValue.addValue("response", LoadState.LOADSUCCESS);
                } else {
                    saveValue.addValue("response", LoadState.LOADFAIL);
                }
                saveLiveData.setValue(saveValue);
                break;
            }
            case 3: {
                ResponseBean detailValue = detailLiveData.getValue();
                if (detailValue == null) detailValue = new ResponseBean();
                if (httpBean.success) {
                    detailValue.addValue("response", LoadState.LOADSUCCESS);
                    JSONObject jsonObject = JSON.parseObject(httpBean.content);
                    // The member record is read from the "Obj" field of the reply and handed over
                    // under "values".
                    HYListbean hyListbean = JSON.parseObject(jsonObject.getString("Obj"), HYListbean.class);
                    detailValue.addValue("values", hyListbean);
                } else {
                    detailValue.addValue("response", LoadState.LOADFAIL);
                    Utils.toast(httpBean.message);
                }
                detailLiveData.setValue(detailValue);
                break;
            }
            // Mirrors case 1 for follow-up records: PageInfo under "values", GzjlBean items under
            // "values1", with the add mode taken from gzjlState.
            case 4: {
                ResponseBean gzjlValue = gzjlLiveData.getValue();
                if (gzjlValue == null) gzjlValue = new ResponseBean();
                if (httpBean.success) {
                    gzjlValue.addValue("response", LoadState.LOADSUCCESS);
                    JSONObject jsonObject = JSON.parseObject(httpBean.content);
                    PageInfo pageInfo = JSON.parseObject(jsonObject.getString("PageData"), PageInfo.class);
                    List<GzjlBean> gzjlBeans = JSONArray.parseArray(jsonObject.getJSONObject("PageData").getString("DataArr"), GzjlBean.class);
                    gzjlValue.addValue("values", pageInfo);
                    // gzjlState is the state of the latest requestGzjl call, not of the call that
                    // this reply answers.
                    switch (gzjlState) {
                        case REFRESH:
                            gzjlValue.addValues("values1", gzjlBeans, true);
                            break;
                        case LOADMORE:
                            gzjlValue.addValues("values1", gzjlBeans, false);
                            break;
                    }
                } else {
                    gzjlValue.addValue("response", LoadState.LOADFAIL);
                    Utils.toast(httpBean.message);
                }
                gzjlLiveData.setValue(gzjlValue);
                break;
            }
            case 5: {
                ResponseBean gzSaveValue = gzSaveLiveData.getValue();
                if (gzSaveValue == null) gzSaveValue = new ResponseBean();
                Utils.toast(httpBean.message);
                if (httpBean.success) {
                    gzSaveValue.addValue("response", LoadState.LOADSUCCESS);
                } else {
                    gzSaveValue.addValue("response", LoadState.LOADFAIL);
                }
                gzSaveLiveData.setValue(gzSaveValue);
                break;
            }
            case 6: {
                ResponseBean deleteValue = deleteLiveData.getValue();
                if (deleteValue == null) deleteValue = new ResponseBean();
                Utils.toast(httpBean.message);
                if (httpBean.success) {
                    deleteValue.addValue("response", LoadState.LOADSUCCESS);
                } else {
                    deleteValue.addValue("response", LoadState.LOADFAIL);
                }
                deleteLiveData.setValue(deleteValue);
                break;
            }
            case 7: {
                ResponseBean pwdValue = pwdLiveData.getValue();
                if (pwdValue == null) pwdValue = new ResponseBean();
                Utils.toast(httpBean.message);
                if (httpBean.success) {
                    pwdValue.addValue("response", LoadState.LOADSUCCESS);
                } else {
                    pwdValue.addValue("response", LoadState.LOADFAIL);
                }
                pwdLiveData.setValue(pwdValue);
                break;
            }
            case 9: {
                ResponseBean zzValue = zzLiveData.getValue();
                if (zzValue == null) zzValue = new ResponseBean();
                Utils.toast(httpBean.message);
                if (httpBean.success) {
                    zzValue.addValue("response", LoadState.LOADSUCCESS);
                    JSONObject jsonObject = JSON.parseObject(httpBean.content);
                    // The VipId string from the reply is the only data passed on after a
                    // successful call to requestZz.
                    String vipId = jsonObject.getString("VipId");
                    zzValue.addValue("values", vipId);
                } else {
                    zzValue.addValue("response", LoadState.LOADFAIL);
                }
                zzLiveData.setValue(zzValue);
                break;
            }
        }
    }

    @Override
    public void onFail(Object e, int requestCode) {
        // Maps each request code to its LiveData. An unknown code leaves this null, and then
        // nothing is posted.
        MutableLiveData<ResponseBean> liveData = null;
        switch (requestCode) {
            case 1: liveData = listLiveData; break;
            case 2: liveData = saveLiveData; break;
            case 3: liveData = detailLiveData; break;
            case 4: liveData = gzjlLiveData; break;
            case 5: liveData = gzSaveLiveData; break;
            case 6: liveData = deleteLiveData; break;
            case 7: liveData = pwdLiveData; break;
            case 9: liveData = zzLiveData; break;
        }
        // The failure itself is not passed on; BaseRepository's postLoadFail receives only the
        // LiveData for that request code.
        if (liveData != null) postLoadFail(liveData);
    }

    /**
     * The list observer reads "response", "values" (PageInfo) and "values1" (the member list) from
     * each value it receives.
     */
    public MutableLiveData<ResponseBean> getListLiveData() {
        return listLiveData;
    }

    public MutableLiveData<ResponseBean> getSaveLiveData() {
        return saveLiveData;
    }

    /**
     * After a successful reply, the detail value holds the parsed member under "values".
     */
    public MutableLiveData<ResponseBean> getDetailLiveData() {
        return detailLiveData;
    }

    /**
     * Same keys as the list LiveData, with GzjlBean items under "values1".
     */
    public MutableLiveData<ResponseBean> getGzjlLiveData() {
        return gzjlLiveData;
    }

    public MutableLiveData<ResponseBean> getGzSaveLiveData() {
        return gzSaveLiveData;
    }

    public MutableLiveData<ResponseBean> getDeleteLiveData() {
        return deleteLiveData;
    }

    public MutableLiveData<ResponseBean> getPwdLiveData() {
        return pwdLiveData;
    }

    /**
     * After a successful reply, the value holds the VipId under "values".
     */
    public MutableLiveData<ResponseBean> getZzLiveData() {
        return zzLiveData;
    }
}
