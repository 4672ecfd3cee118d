/*
 * Fetches a paged list of YyfwBean records and changes a record's status over HTTP, publishing
 * each reply through one of two LiveData objects. requestList posts with request code 1 and
 * requestCancelOrEnsure with code 2, passing this object as the callback. onSuccess and onFail
 * then route by that code: code 1 goes to listLiveData and code 2 to detailLiveData. The page
 * number and load state are set when a list request is sent and read again when its reply arrives.
 */
package andr.members2.viewmodel.kucun;

import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members2.base.BaseRepository;
import andr.members2.bean.CzCount;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.kucun.YyfwBean;
import andr.members2.utils.LoadState;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.arch.lifecycle.MutableLiveData;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.List;

public class YyfwRepository extends BaseRepository {
    private MutableLiveData<ResponseBean> listLiveData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> detailLiveData = new MutableLiveData<>();
    /**
     * Load state of the latest list request; the reply handlers read it to choose between refresh
     * and load-more handling and to decide whether to roll back the page.
     */
    private LoadState loadState;
    /**
     * Page number sent as PN. For example, after pages 1 and 2 are loaded it is 2, and a load-more
     * sends PN 3. If that fails, it drops back to 2, so the next load-more asks for 3 again.
     */
    private int pn = 1;

    public YyfwRepository() {
    }

    public void requestList(RequestBean requestBean) {
        // The bean must carry a non-null LoadState under "response" and a non-null CzCount under
        // "values": switching on a null state throws, and so does the first getter on a null
        // CzCount.
        loadState = (LoadState) requestBean.getValue("response");
        CzCount czCount = (CzCount) requestBean.getValue("values");
        String status = (String) requestBean.getValue("values1");
        HashMap<String, String> params = new HashMap<>();
        params.put("InterfaceCode", "210020401_1");//接口编码
        params.put("ShopID", Utils.getContent(MyApplication.getmDemoApp().mMDInfoBean.ID));//门店id
        params.put("Status", Utils.getContent(status));//状态：0-未确认;1-已确认;2-已取消
        params.put("Filter", "");//搜索
        params.put("CompanyId", MyApplication.getmDemoApp().shopInfo.getCompanyID());//公司id
        params.put("BeginDate", "" + czCount.getBeginDate());
        params.put("EndDate", "" + czCount.getEndDate());
        params.put("Goodsid", czCount.getGoodsid() == null ? "" : ("" + czCount.getGoodsid()));
        // Only REFRESH and LOADMORE send anything; any other state returns with no request and no
        // LiveData update.
        switch (loadState) {
            case REFRESH:
                pn = 1;
                params.put("PN", pn + "");
                XUitlsHttp.http().post(params, this, this, 1);
                break;
            case LOADMORE:
                pn++;
                params.put("PN", pn + "");
                XUitlsHttp.http().post(params, this, this, 1);
                break;
        }
    }

    public void requestCancelOrEnsure(RequestBean requestBean) {
        // Expects a YyfwBean under "value" and an int under "values1": 1 sends status 2 for the
        // record, and 2 toggles its status.
        YyfwBean yyfwBean = (YyfwBean) requestBean.getValue("value");
        int type = (int) requestBean.getValue("values1");
        HashMap<String, String> params = new HashMap<>();
        params.put("InterfaceCode", "210020402");//接口编码
        params.put("ID", Utils.getContent(yyfwBean.getID()));//预约id
        if (type == 1) {
            params.put("Status", "2");
            XUitlsHttp.http().post(params, this, this, 2);
        } else if (type == 2) {
            // The toggle depends on the current status: 0 goes to 1, and 1 or 2 go back to 0. Any
            // other status, or a type other than 1 or 2, sends nothing.
            switch (Utils.getContent(yyfwBean.getSTATUS())) {
                case "0":
                    params.put("Status", "1");
                    XUitlsHttp.http().post(params, this, this, 2);
                    break;
                case "1":
                    params.put("Status", "0");
                    XUitlsHttp.http().post(params, this, this, 2);
                    break;
                case "2":
                    params.put("Status", "0");
                    XUitlsHttp.http().post(params, this, this, 2);
                    break;
            }

        }
    }


    @Override
    public void onSuccess(String result, int requestCode) {
        Log.i("wwr",result);
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            case 1:
                // The bean the LiveData already holds is reused, so keys from earlier pages stay
                // on it; a new one is made only while the LiveData holds no value.
                ResponseBean listValue = listLiveData.getValue();
                if (null == listValue) {
                    listValue = new ResponseBean();
                }
                if (httpBean.success) {
                    listValue.addValue("response", LoadState.LOADSUCCESS);
                    JSONObject jsonObject = JSON.parseObject(httpBean.content);
                    // PageData is read twice: once as the PageInfo paging summary, and once for
                    // its DataArr array, which is parsed into YyfwBean items.
                    PageInfo pageInfo = JSON.parseObject(jsonObject.getString("PageData"), PageInfo.class);
                    List<YyfwBean> beans = JSONArray.parseArray(jsonObject.getJSONObject("PageData").getString("DataArr"), YyfwBean.class);
                    listValue.addValue("value", pageInfo);
                    switch (loadState) {
                        case REFRESH:
                            listValue.addValues("values", beans, true);
                            break;
                        case LOADMORE:
                            listValue.addValues("values", beans, false);
                            break;
                    }
                } else {
                    // A failed load-more goes back to the last page loaded, so the next one asks
                    // for it again.
                    if (loadState == LoadState.LOADMORE) {
                        pn--;
                    }
                    listValue.addValue("response", LoadState.LOADFAIL);
                    Utils.toast(httpBean.message);
                }
                listLiveData.setValue(listValue);
                break;
            case 2:
                ResponseBean value = detailLiveData.getValue();
                // Each status reply gets a new bean, so no keys carry over from the last one; the
                // message is shown whether or not the change succeeded.
                ResponseBean detailValue = new ResponseBean();
                if (httpBean.success) {
                    detailValue.addValue("response", LoadState.LOADSUCCESS);
                } else {
                    detailValue.addValue("response", LoadState.LOADFAIL);
                }
                Utils.toast(httpBean.message);
                detailLiveData.setValue(detailValue);
                break;
        }

    }

    /**
     * A list request that fails on the network posts LOADFAIL, and a failed load-more goes back
     * to the last page loaded.
     */
    @Override
    public void onFail(Object error, int requestCode) {
        // For a failed status change, this method adds nothing beyond what the base class does;
        // only list failures (code 1) are handled here.
        super.onFail(error, requestCode);
        if (requestCode == 1) {
            if (loadState == LoadState.LOADMORE) {
                pn--;
            }
            postLoadFail(listLiveData);
        }
    }

    public MutableLiveData<ResponseBean> getListLiveData() {
        return listLiveData;
    }

    public MutableLiveData<ResponseBean> getDetailLiveData() {
        return detailLiveData;
    }

}
