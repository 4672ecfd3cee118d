/*
 * Lists, shows and cancels purchase-in bills of two kinds and publishes each result through its
 * own LiveData. requestList, requestDetail and requestInvalid each build a request map and pick an
 * interface code from the "type1"/"type2" string. They post with request codes 1, 2 and 3, and
 * onSuccess routes each reply by that code into the ResponseBean held by the matching LiveData.
 * List paging combines the pn field with the loadState saved by the most recent requestList, so
 * each list reply is read according to the request made just before it.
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
import andr.members2.bean.kucun.CgrkBean;
import andr.members2.bean.kucun.CgrkEditBean;
import andr.members2.utils.DateUtil;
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
 * 采购入库相关 Repository
 */
public class CgrkRepository extends BaseRepository {

    /**
     * Each requestList call sets this, and onSuccess reads it again to decide how the rows are
     * added and whether pn advances.
     */
    private LoadState loadState;
    // 加载采购入库列表请求返回值
    private MutableLiveData<ResponseBean> listLiveData ;
    // 加载采购入库详情请求返回值
    private MutableLiveData<ResponseBean> detailLiveData ;
    // 作废请求返回值
    private MutableLiveData<ResponseBean> invalidLiveData ;

    // 页码 page number
    private int pn = 1;

    public CgrkRepository(){
        listLiveData = new MutableLiveData<>();
        detailLiveData = new MutableLiveData<>();
        invalidLiveData = new MutableLiveData<>();
    }

    public void requestList(RequestBean requestBean){
        // The request keys are: "response" for the load state, "values" for the bill type,
        // "values1" for an optional FilterBean and "values2" for the status filter index.
        loadState = (LoadState) requestBean.getValue("response");
        String inType = (String) requestBean.getValue("values");
        FilterBean filterBean = null ;
        if(requestBean.getValue("values1") != null){
            filterBean = (FilterBean) requestBean.getValue("values1");
        }
        int filter = (Integer) requestBean.getValue("values2");
        Map<String , String> map = new HashMap<>();
        // Only "type1" and "type2" set InterfaceCode; any other type leaves it out of the map.
        if(inType.equals("type1")){
            map.put("InterfaceCode", "210021208");
        }else if(inType.equals("type2")){
            map.put("InterfaceCode", "210021213");
        }
        // Filter values other than 1, 2 and 3 add neither IsCheck nor IsCancel, so no status
        // condition is sent.
        switch (filter){
            case 1:
                // 已审核： ischeck =1  and IsCancel =0
                map.put("IsCheck","1");
                map.put("IsCancel","0");
                break;
            case 2:
                // 已保存： ischeck =0  and IsCancel =0
                map.put("IsCheck","0");
                map.put("IsCancel","0");
                break;
            case 3:
                // 已作废 ischeck =-1 and IsCancel =1
                map.put("IsCheck","-1");
                map.put("IsCancel","1");
                break;
        }
        map.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        // Without a filter, fixed BeginDate and EndDate strings are sent along with empty shop,
        // supplier and bill-number fields.
        if(filterBean == null){
            map.put("BeginDate", "1");
            map.put("EndDate","9999999999999");
            map.put("ShopId","");
            map.put("SupplierId","");
            map.put("BillNo","");
        }else{
            // The filter's date strings are parsed, passed through getDate0 and getDate23, and
            // sent as getTime() millisecond values.
            map.put("BeginDate",""+DateUtil.getDate0(DateUtil.getDateFromString1(filterBean.getBeginDate())).getTime());
            map.put("EndDate",""+DateUtil.getDate23(DateUtil.getDateFromString1(filterBean.getEndDate())).getTime());
            // Shop and supplier are optional inside the filter; a missing one is sent as an empty
            // id.
            map.put("ShopId",Utils.getContent(filterBean.getShopId() != null ? filterBean.getShopId().getSHOPID():""));
            map.put("SupplierId",Utils.getContent(filterBean.getGysListBean() != null ? filterBean.getGysListBean().getID():""));
            map.put("BillNo",Utils.getContent(filterBean.getBillNO()));
        }
        // Only REFRESH and LOADMORE send a request; any other load state sends nothing.
        switch (loadState){
            case REFRESH:
                // For example, after pages 1 to 3 have loaded, pn is 3; a refresh sets it back to
                // 1 and requests page 1.
                pn = 1;
                map.put("PN", ""+pn);
                XUitlsHttp.http().post(map,this,this,1);
                break;
            case LOADMORE:
                // The next page is requested; pn is advanced only once its reply succeeds.
                map.put("PN", ""+(pn + 1));
                XUitlsHttp.http().post(map,this,this,1);
                break;
        }

    }

    public void requestDetail(RequestBean requestBean){
        String billId = (String) requestBean.getValue("values");
        String inType = (String) requestBean.getValue("values1");
        Map<String , String> map = new HashMap<>();
        // Detail and cancel requests choose between two codes: "type1" selects the first, and any
        // other value selects the second.
        if(inType.equals("type1")){
            map.put("InterfaceCode", "210021207");
        }else{
            map.put("InterfaceCode", "210021212");
        }
        map.put("CompanyId",Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        map.put("BillId",Utils.getContent(billId));
        XUitlsHttp.http().post(map,this,this,2);
    }

    public void requestInvalid(RequestBean requestBean){
        String billId = (String) requestBean.getValue("values");
        String inType = (String) requestBean.getValue("values1");
        Map<String , String> map = new HashMap<>();
        if(inType.equals("type1")){
            map.put("InterfaceCode", "210021209");
        }else{
            map.put("InterfaceCode", "210021214");
        }
        map.put("CompanyId",Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        map.put("BillId",Utils.getContent(billId));
        XUitlsHttp.http().post(map,this,this,3);
    }


    @Override
    public void onSuccess(String result, int requestCode) {
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS,result);
        switch (requestCode){
            case 1:
                // 列表请求
                ResponseBean listResponseBean = listLiveData.getValue();
                if(listResponseBean == null){
                    listResponseBean = new ResponseBean();
                }
                if(httpBean.success){
                    listResponseBean.addValue("response",LoadState.LOADSUCCESS);
                    JSONObject jsonObject = JSON.parseObject(httpBean.content);
                    // PageData becomes the PageInfo under "values", and its DataArr becomes the
                    // rows under "values1". SumInfo becomes the totals under "values2".
                    PageInfo pageInfo = JSON.parseObject(jsonObject.getString("PageData"), PageInfo.class);
                    SumInfo sumInfo = JSON.parseObject(jsonObject.getString("SumInfo"), SumInfo.class);
                    List<CgrkBean> cgrkBean = JSONArray.parseArray(jsonObject.getJSONObject("PageData").getString("DataArr"), CgrkBean.class);
                    listResponseBean.addValue("values",pageInfo);
                    listResponseBean.addValue("values2",sumInfo);
                    // This uses the loadState stored by the most recent requestList, not a value
                    // carried with the reply.
                    switch (loadState){
                        case REFRESH:
                            listResponseBean.addValues("values1",cgrkBean,true);
                            break;
                        case LOADMORE:
                            // With pn at 3, a load-more asks for page 4. Only this successful
                            // reply raises pn to 4; a failed reply leaves it at 3, so the next
                            // load-more asks for page 4 again.
                            pn ++ ;
                            listResponseBean.addValues("values1",cgrkBean,false);
                            break;
                    }

                }else{
                    // 列表请求未成功错误信息
                    listResponseBean.addValue("response",LoadState.LOADFAIL);
                    // On failure the bean is marked LOADFAIL and the server message is toasted;
                    // the bean is still posted below.
                    Utils.toast(httpBean.message);
                }
                listLiveData.setValue(listResponseBean);
                break;
            case 2:
                // 详情请求
                ResponseBean detailResponseBean = detailLiveData.getValue();
                if(detailResponseBean == null){
                    detailResponseBean = new ResponseBean();
                }
                if(httpBean.success){
                    detailResponseBean.addValue("response",LoadState.LOADSUCCESS);
                    JSONObject jsonObject = JSON.parseObject(httpBean.content);
                    // A detail reply carries the bill header under "Obj" and its goods lines under
                    // "GoodsObj"; they are stored under "values" and "values1".
                    CgrkEditBean editBean = JSON.parseObject(jsonObject.getString("Obj"), CgrkEditBean.class);
                    List<CgGoodsBean> cgGoodList = JSON.parseArray(jsonObject.getString("GoodsObj"), CgGoodsBean.class);
                    detailResponseBean.addValue("values",editBean);
                    detailResponseBean.addValue("values1",cgGoodList);
                }else{
                    // 详情请求未成功错误信息
                    detailResponseBean.addValue("response",LoadState.LOADFAIL);
                    Utils.toast(httpBean.message);
                }
                detailLiveData.setValue(detailResponseBean);
                break;
            case 3:
                // 作废请求
                ResponseBean invalidResponseBean = invalidLiveData.getValue();
                if(invalidResponseBean == null){
                    invalidResponseBean = new ResponseBean();
                }
                // The server message is toasted for both outcomes of a cancel, before the load
                // state is set.
                Utils.toast(httpBean.message);
                if(httpBean.success){
                    invalidResponseBean.addValue("response",LoadState.LOADSUCCESS);
                }else{
                    invalidResponseBean.addValue("response",LoadState.LOADFAIL);
                }
                invalidLiveData.setValue(invalidResponseBean);
                break;
        }
    }

    public MutableLiveData<ResponseBean> getListLiveData(){
        return listLiveData;
    }

    public MutableLiveData<ResponseBean> getDetailLiveData(){
        return detailLiveData ;
    }

    public MutableLiveData<ResponseBean> getInvalidLiveData(){
        return invalidLiveData ;
    }

}
