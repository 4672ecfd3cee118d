/*
 * Builds and sends the save request for a purchase-in bill that is being created or edited, and
 * publishes the reply through saveLiveData. saveData expects the RequestBean to carry the bill
 * under "values" and a type string under "values1". It copies the bill's fields into a request map
 * and posts it with request code 1. onSuccess stores the returned bill id on success, or shows the
 * server message as a toast on failure, and posts the bean in both cases.
 */
package andr.members2.repository.kucun;

import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members2.base.BaseRepository;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.kucun.CgrkEditBean;
import andr.members2.utils.LoadState;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.arch.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 采购入库新建、编辑界面相关 Repository
 */
public class CgrkEditRepository extends BaseRepository {

    private LoadState loadState;
    // 保存请求返回值
    private MutableLiveData<ResponseBean> saveLiveData;


    public CgrkEditRepository(){
        saveLiveData = new MutableLiveData<>();
    }

    public void saveData(RequestBean requestBean){
        CgrkEditBean cgrkEditBean = (CgrkEditBean) requestBean.getValue("values");
        String inType = (String) requestBean.getValue("values1");
        Map<String , String> map = new HashMap<>();
        // Only "type1" selects the first interface code; any other type string selects the second.
        if(inType.equals("type1")){
            map.put("InterfaceCode", "210021206");
        }else{
            map.put("InterfaceCode", "210021211");
        }
        map.put("BillId",Utils.getContent(cgrkEditBean.getBILLID()));
        // The company and shop ids come from the application-wide shopInfo and mMDInfoBean, not
        // from the bill itself.
        map.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        map.put("ShopId",Utils.getContent(MyApplication.getmDemoApp().mMDInfoBean.ID));
        map.put("SupplierId",Utils.getContent(cgrkEditBean.getSUPPLIERID()));
        map.put("BillDate",Utils.getContent(cgrkEditBean.getBILLDATE()));
        map.put("ManualNo",Utils.getContent(cgrkEditBean.getManualNo()));
        map.put("PayTypeId",Utils.getContent(cgrkEditBean.getPAYTYPEID()));
        map.put("PayMoney",Utils.getContent(cgrkEditBean.getPAYMONEY()));
        map.put("Remark",Utils.getContent(cgrkEditBean.getREMARK()));
        // All goods lines travel in one field, as the string produced by getGoodsJSON.
        map.put("GoodsList",Utils.getContent(cgrkEditBean.getGoodsJSON()));
        map.put("IsCheck",Utils.getContent(cgrkEditBean.getISCHECK()));
        map.put("FromBillId",Utils.getContent(cgrkEditBean.getFromBillId()));
        map.put("BreaksMoney",Utils.getContent(cgrkEditBean.getBREAKSMONEY()));
        map.put("OtherMoney",Utils.getContent(cgrkEditBean.getOTHERMONEY()));
        XUitlsHttp.http().post(map,this,this,1);
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS,result);
        switch (requestCode){
            case 1:
                // The bean already held by saveLiveData is reused when present. A failed save
                // therefore keeps any "values" id left there by an earlier success, next to the
                // new LOADFAIL.
                ResponseBean saveResponseBean0 = saveLiveData.getValue();
                if(saveResponseBean0 == null){
                    saveResponseBean0 = new ResponseBean();
                }
                if (httpBean.success) {
                    saveResponseBean0.addValue("response",LoadState.LOADSUCCESS);
                    JSONObject jsonObject = JSON.parseObject(httpBean.content);
                     // The saved bill's id comes back as "OutBillId" and is handed on to observers
                     // under "values".
                     String outBillId = jsonObject.getString("OutBillId");
                    saveResponseBean0.addValue("values",outBillId);
                }else{
                    // 保存未成功错误信息
                    saveResponseBean0.addValue("response",LoadState.LOADFAIL);
                    Utils.toast(httpBean.message);
                }
                saveLiveData.setValue(saveResponseBean0);
                break;
        }
    }

    public MutableLiveData<ResponseBean> getSaveLiveData(){
        return saveLiveData ;
    }

}
