/*
 * Builds requests for a paged stock list, a shop list, one goods item's stock detail and a paged
 * goods category list, and posts them through XUitlsHttp with request codes 1 to 4. onSuccess
 * routes each reply by that code into one of four LiveData holders, which callers observe through
 * the getters. The stock list and the category list keep separate load modes and page counters, so
 * paging one does not shift the other's page number. Every reply reuses the ResponseBean already
 * held by its LiveData, or creates one when none exists.
 */
package andr.members2.repository.kucun;

import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members2.base.BaseRepository;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.baobiao.SPFXDetailsBean;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.bean.kucun.KcDetailBean;
import andr.members2.bean.kucun.KcSearchHeadBean;
import andr.members2.bean.lingshou.SPGLXMBean;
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

public class KcSearchRepository extends BaseRepository {
    private MutableLiveData<ResponseBean> listLiveData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> detailLiveData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> shopLiveData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> classifyLiveData = new MutableLiveData<>();

    /**
     * Load mode and PN counter for the stock list only, read back in onSuccess case 1.
     */
    private LoadState loadState;
    private int pn=1;
    /**
     * Separate PN counter and load mode for the category list, read back in onSuccess case 4;
     * REFRESH resets it to 1 and LOADMORE increments it before sending.
     */
    private int pn1=1;
    private LoadState loadState1;
    /**
     * 库存查询列表数据，请求参数由调用方传入
     */

    public void requestList(RequestBean requestBean) {
        // The caller builds the whole parameter map and passes it under "values1"; this method
        // only adds PN to it.
        loadState = requestBean.getValue("response");
        HashMap<String,String> map = requestBean.getValue("values1");
        // The post below runs for every load state. A state other than REFRESH or LOADMORE adds no
        // PN and leaves pn unchanged.
        switch (loadState) {
            case REFRESH:
                pn = 1;
                map.put("PN", "" + pn);
                break;
            case LOADMORE:
                pn++;
                map.put("PN", "" + pn);
                break;
        }
        XUitlsHttp.http().post(map,this,this,1);
    }
    public void requestShop(){
        // Sends no CompanyId and an empty List; the reply's List array is parsed as MDInfoBean
        // shops under request code 3.
        Map map=new HashMap();
        map.put("InterfaceCode","21002060901");
        map.put("List","");
        XUitlsHttp.http().post(map,this,this,3);
    }

    /**
     * 获取商品库存详情数据
     */
    public void requestDetail(RequestBean requestBean){
        // "values" holds the goods ID. The reply's "Obj" and "List" are split into a total row and
        // per-entry rows under request code 2.
        String goodsID = requestBean.getValue("values");
        Map map = new HashMap();
        map.put("InterfaceCode", "210021242");
        map.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        map.put("GoodsId", Utils.getContent(goodsID));
        XUitlsHttp.http().post(map, this, this, 2);
    }
    /**
     * 分页获取商品分类数据
     */
    public void requestClassify(RequestBean bean){
        // PageData and PID are sent empty. As in requestList, the post runs for any state, but
        // only REFRESH and LOADMORE set PN.
        loadState1 = bean.getValue("response");
        Map map=new HashMap();
        map.put("InterfaceCode","21002030104");
        map.put("PageData", "");
        map.put("PID", "");
        switch(loadState1){
            case REFRESH:
                pn1=1;
                map.put("PN",""+pn1);
                break;
            case LOADMORE:
                pn1++;
                map.put("PN",""+pn1);
                break;
        }
        XUitlsHttp.http().post(map,this,this,4);
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            case 1:
                // Stores PageInfo under "values", the "Obj" header totals under "values2" and the
                // DataArr rows under "values1". Rows are added only for REFRESH or LOADMORE.
                ResponseBean bean = listLiveData.getValue();
                if (bean == null)
                    bean = new ResponseBean();
                if (httpBean.success) {
                    bean.addValue("response", LoadState.LOADSUCCESS);
                    JSONObject jsonObject = JSON.parseObject(httpBean.content);
                    //返回可以封装的对象
                    PageInfo pageInfo = JSON.parseObject(jsonObject.getString("PageData"), PageInfo.class);
                    KcSearchHeadBean headBean=JSON.parseObject(jsonObject.getString("Obj"),KcSearchHeadBean.class);
                    //返回可以封装的对象列表
                    List<SPFXDetailsBean> manageBeans = JSONArray.parseArray(jsonObject.getJSONObject("PageData").getString("DataArr"), SPFXDetailsBean.class);
                    bean.addValue("values", pageInfo);
                    bean.addValue("values2", headBean);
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
                listLiveData.setValue(bean);
                break;
            case 2:
                ResponseBean bean1 = detailLiveData.getValue();
                if (bean1 == null)
                    bean1 = new ResponseBean();
                if (httpBean.success) {
                    bean1.addValue("response", LoadState.LOADSUCCESS);
                    //请求成功
                    JSONObject jsonObject = JSON.parseObject(httpBean.content);
                    // The single "Obj" record is parsed with the same SPFXDetailsBean type as the
                    // list rows. Its per-entry breakdown comes from "List".
                    SPFXDetailsBean totalBean=JSON.parseObject(jsonObject.getString("Obj"),SPFXDetailsBean.class);
                    List<KcDetailBean> detailBeans=JSONArray.parseArray(jsonObject.getString("List"),KcDetailBean.class);
                    bean1.addValue("values", totalBean);
                    bean1.addValue("values1", detailBeans);
                } else {
                    bean1.addValue("response", LoadState.LOADFAIL);
                    Utils.toast(httpBean.message);
                }
                detailLiveData.setValue(bean1);
                break;
            case 3:
                ResponseBean bean2=shopLiveData.getValue();
                if(bean2==null)
                    bean2=new ResponseBean();
                // A failed shop request sets LOADFAIL without showing the server message, unlike
                // the other branches.
                if(httpBean.success){
                    bean2.addValue("response",LoadState.LOADSUCCESS);
                    String content=httpBean.content;
                    JSONObject json= JSONObject.parseObject(content);
                    List<MDInfoBean> beans=JSON.parseArray(json.getString("List"),MDInfoBean.class);
                    bean2.addValue("values",beans);
                }else {
                    bean2.addValue("response",LoadState.LOADFAIL);
                }
                shopLiveData.setValue(bean2);
                break;
            case 4:
                ResponseBean bean3=classifyLiveData.getValue();
                if(bean3==null)
                    bean3=new ResponseBean();
                if(httpBean.success){
                    bean3.addValue("response",LoadState.LOADSUCCESS);
                    JSONObject jsonObject=JSONObject.parseObject(httpBean.content);
                    PageInfo pageInfo=JSON.parseObject(jsonObject.getString("PageData"),PageInfo.class);
                    // The keys are swapped compared with the stock list: here PageInfo goes under
                    // "values1" and the rows under "values".
                    bean3.addValue("values1",pageInfo);
                    List<SPGLXMBean> spglxmBeans=JSONArray.parseArray(jsonObject.getJSONObject("PageData").getString("DataArr"),SPGLXMBean.class);
                    // Unlike the stock list, an unrecognized load mode still stores the rows,
                    // through the default branch using addValue.
                    switch (loadState1){
                        case REFRESH:
                            bean3.addValues("values",spglxmBeans,true);
                            break;
                        case LOADMORE:
                            bean3.addValues("values",spglxmBeans,false);
                            break;
                        default:
                            bean3.addValue("values",spglxmBeans);
                            break;
                    }
                }else{
                    bean3.addValue("response",LoadState.LOADFAIL);
                    Utils.toast(httpBean.message);
                }
                classifyLiveData.setValue(bean3);
                break;
        }
    }


    /**
     * Each getter returns the same instance every time, so observers keep receiving replies from
     * later requests.
     */
    public MutableLiveData<ResponseBean> getListLiveData() {
        return listLiveData;
    }

    public MutableLiveData<ResponseBean> getDetailLiveData() {
        return detailLiveData;
    }

    public MutableLiveData<ResponseBean> getShopLiveData() {
        return shopLiveData;
    }

    public MutableLiveData<ResponseBean> getClassifyLiveData() {
        return classifyLiveData;
    }
}
