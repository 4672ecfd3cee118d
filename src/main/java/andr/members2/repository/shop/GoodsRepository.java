/*
 * Sends the goods screens' requests (code lookup, save, detail and delete) through XUitlsHttp and
 * publishes each outcome as a ResponseBean on one of four LiveData objects. Each XUitlsHttp post
 * passes this repository and a request code from 1 to 5. onSuccess switches on that code to parse
 * the JSON reply and set the matching LiveData. Getting a goods code takes two steps: request 1
 * loads the shop settings, and request 2 fetches the code only when those settings ask for
 * automatic codes. Saving is also chained: request 3 saves the fields, then postImage uploads the
 * picture held in compressFile before success is published.
 */
package andr.members2.repository.shop;

import andr.members1.data.MData;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members2.base.BaseRepository;
import andr.members2.bean.ParameterSetting;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.dianpu.GoodsManageBean;
import andr.members2.utils.LoadState;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.arch.lifecycle.MutableLiveData;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class GoodsRepository extends BaseRepository {

    /**
     * Settings from the last request 1 reply, or null when that reply failed; they decide whether
     * request 2 is sent.
     */
    private ParameterSetting parameterSetting;

    //接口1：编号
    private MutableLiveData<ResponseBean> GoodsCodeData = new MutableLiveData<>();
    //接口2：保存
    private MutableLiveData<ResponseBean> SubmitData = new MutableLiveData<>();
    //接口3：详情
    private MutableLiveData<ResponseBean> GoodsDetail = new MutableLiveData<>();
    // 接口4：删除
    private MutableLiveData<ResponseBean> DeleteData = new MutableLiveData<>();

    /**
     * A newly built MutableLiveData holds no value, so these four start as null and the
     * constructor gives each a new ResponseBean; onSuccess then fills and republishes that same
     * object on every reply of its kind instead of making a new one.
     */
    private ResponseBean goodsCodeValue = GoodsCodeData.getValue();
    private ResponseBean SubmitValue = SubmitData.getValue();
    private ResponseBean goodsDetailValue=GoodsDetail.getValue();
    private ResponseBean deleteValue=DeleteData.getValue();


    /**
     * Image passed to the latest requestSubmit call, possibly null; onSuccess case 3 checks it to
     * decide whether to upload before publishing, and postImage sends it.
     */
    private File compressFile;

    /**
     * Field initializers run before this body, so each value field has already been read as null
     * from its empty LiveData when these checks run.
     */
    public GoodsRepository() {
        if (null == goodsCodeValue) {
            goodsCodeValue = new ResponseBean();
        }
        if (null == SubmitValue) {
            SubmitValue = new ResponseBean();
        }
        if (null == goodsDetailValue) {
            goodsDetailValue = new ResponseBean();
        }
        if (null == deleteValue) {
            deleteValue = new ResponseBean();
        }
    }

    /**
     * Observers of these four getters receive the shared ResponseBean objects, with the load state
     * under the "response" key and any payload under "values".
     */
    public MutableLiveData<ResponseBean> getGoodsCodeData() {
        return GoodsCodeData;
    }

    public MutableLiveData<ResponseBean> getSubmitData() {
        return SubmitData;
    }

    public MutableLiveData<ResponseBean> getGoodsDetailData(){
        return GoodsDetail;
    }

    public MutableLiveData<ResponseBean> getDeleteData(){
        return DeleteData;
    }

    /**
     * 商品编号
     *
     * @param requestBean
     */
    public void requestGoodsCode(RequestBean requestBean) {
        // The RequestBean argument is not read; only the interface code is sent, and onSuccess
        // case 1 treats the reply as shop settings.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "2100127_01");
        XUitlsHttp.http().post(map, this, this, 1);
    }

    /**
     * 如果自动天写，则调用接口 获取默认商品编号
     */
    private void requestGetProductCode() {
        // Called only from onSuccess case 1 when the settings enable automatic codes; case 2
        // handles its reply and publishes the code.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "2100127_11");
        XUitlsHttp.http().post(map, this, this, 2);
    }

    public void requestSubmit(RequestBean requestBean) {
        // The caller must put the goods bean under "values", the optional image File under
        // "values1" and the stock text under "values2"; the file is kept in a field because the
        // upload happens only after the save reply arrives.
        GoodsManageBean goodsManageBean = (GoodsManageBean) requestBean.getValue("values");
        compressFile = (File) requestBean.getValue("values1");
        String GoodsStock = (String) requestBean.getValue("values2");

        Map<String, String> parameter = new LinkedHashMap<>();
        // Every bean value goes through Utils.getContent before it is put, so the map receives
        // that helper's output rather than the raw getter results.
        parameter.put("InterfaceCode", "21002030103");
        //商品ID
        parameter.put("Id", Utils.getContent(goodsManageBean.getID()));
        //商品编号
        parameter.put("Code", Utils.getContent(goodsManageBean.getCODE()));
        //商品名称
        parameter.put("Name", Utils.getContent(goodsManageBean.getNAME()));
        //单位
        parameter.put("Unitid", Utils.getContent(goodsManageBean.getUNITID()));
        //类型
        parameter.put("Typeid", Utils.getContent(goodsManageBean.getTYPEID()));
        //条码
        parameter.put("Barcode", Utils.getContent(goodsManageBean.getBARCODE()));
        //商品状态
        if (Utils.getContent(goodsManageBean.getSTATUS()).equals("1")) {
            // STATUS equal to "1" is sent as "true"; any other value, for example "0", is sent as
            // "false".
            parameter.put("Status", "true");
        } else {
            parameter.put("Status", "false");
        }
        //销售价
        parameter.put("Price", Utils.getContent(goodsManageBean.getPRICE()));
        //会员价
        parameter.put("Vipprice", Utils.getContent(goodsManageBean.getVIPPRICE()));
        //进货价
        if (MyApplication.getmDemoApp().shopInfo.getIsPurPrice().equals("0")) {
            // When the shop setting IsPurPrice is "0", the purchase price comes from PURPRICE1;
            // any other setting sends PURPRICE.
            parameter.put("Purprice", Utils.getContent(goodsManageBean.getPURPRICE1()));
        } else {
            parameter.put("Purprice", Utils.getContent(goodsManageBean.getPURPRICE()));
        }
        //积分
        parameter.put("Integral", Utils.getContent(goodsManageBean.getINTEGRAL()));
        //可冲金额
        parameter.put("Iscalcortime", Utils.getContent(goodsManageBean.getISCANCEL()));
        //备注
        parameter.put("Remark", Utils.getContent(goodsManageBean.getREMARK()));
        //是否启用赠送
        parameter.put("Isgift", Utils.getContent(goodsManageBean.isISGIFT()));
        //赠送积分
        parameter.put("Giftintegral", Utils.getContent(goodsManageBean.getGIFTINTEGRAL()));
        //计价方式
        parameter.put("Pricetype", Utils.getContent(goodsManageBean.getPRICETYPE()));
        //库存最小数
        parameter.put("Minstocknumber", Utils.getContent(goodsManageBean.getMINSTOCKNUMBER()));
        //库存上限数
        parameter.put("Maxstocknumber", Utils.getContent(goodsManageBean.getMAXSTOCKNUMBER()));

        // Stock tips are always sent as "false", whatever minimum and maximum stock values the
        // bean holds.
        parameter.put("Isstocktips", Utils.getContent("false"));
        //有效天数
        parameter.put("Invalidday", Utils.getContent(goodsManageBean.getINVALIDDAY()));
        //用限时跳过
        parameter.put("Field1", Utils.getContent("0"));
        //配送天数
        parameter.put("Field2", Utils.getContent(null));
        // 访问天0全部，1...7
        parameter.put("Field3", Utils.getContent(null));
        //访问时间 00.00 - 23.59
        parameter.put("Field4", Utils.getContent(null));
        // Field1 is fixed at "0", while Field2 to Field5 carry whatever Utils.getContent returns
        // for null.
        parameter.put("Field5", Utils.getContent(null));

        //商品模式：0 商品 1服务
        parameter.put("GoodsMode", Utils.getContent(goodsManageBean.getGOODSMODE()));
        //规格
        parameter.put("Specs", Utils.getContent(goodsManageBean.getSPECS()));
        //排序号
        parameter.put("OrderNo", Utils.getContent(goodsManageBean.getORDERNO()));
        //回访
        parameter.put("IsReturnVisit", Utils.getContent(goodsManageBean.getISRETURNVISIT()));
        // 1回访
        parameter.put("ReturnVisitDay", Utils.getContent(goodsManageBean.getRETURNVISITDAY()));
        parameter.put("ServiceMinute", Utils.getContent(goodsManageBean.getSERVICEMINUTE()));
        // The stock value comes from the "values2" text in the request, not from the goods bean.
        parameter.put("GoodsStock", Utils.getContent(GoodsStock));



        // Request code 3 sends the reply to the save branch of onSuccess, which may go on to call
        // postImage.
        XUitlsHttp.http().post(parameter, this, this, 3);
    }

    /**
     * 商品详情
     *
     * @param requestBean
     */
    public void requestGoodsDetail(RequestBean requestBean) {
        // The goods ID is read as a String from "values" and sent unchanged, together with the
        // current store's ID.
        String goodsID = (String) requestBean.getValue("values");
        Map<String, String> parameter = new LinkedHashMap<>();
        parameter.put("InterfaceCode", "21002030102");
        parameter.put("ID", goodsID);
        parameter.put("ShopId", MyApplication.getmDemoApp().mMDInfoBean.ID);

        // onSuccess case 4 parses the reply's "obj" into a GoodsManageBean and publishes it under
        // "values".
        XUitlsHttp.http().post(parameter, this, this, 4);
    }

    /**
     * 商品删除
     *
     * @param requestBean
     */
    public void requestDelete(RequestBean requestBean){

        // Only the bean's ID and CheckDel value are used, along with the company ID of the current
        // shop.
        GoodsManageBean goodsManageBean = (GoodsManageBean) requestBean.getValue("values");

        Map<String, String> parameter = new LinkedHashMap<>();
        parameter.put("InterfaceCode", "21002030111");
        parameter.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        parameter.put("GoodsId",Utils.getContent(goodsManageBean.getID()));
        parameter.put("CheckDel",Utils.getContentZ(goodsManageBean.getCheckDel()));

        // On success, onSuccess case 5 publishes the reply's "msg" text under "values".
        XUitlsHttp.http().post(parameter, this, this, 5);
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // The raw reply is wrapped in HttpBean; its success flag and message pick each branch
        // below, and content holds the JSON text that gets parsed.
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        JSONObject jb;
        String content = httpBean.content;


        switch (requestCode) {
            case 1:
                // A failed settings response, or one without settings, is published as a goods
                // code failure.
                if (httpBean.success) {
                    // The settings arrive as a JSON string nested under "obj", so they are parsed
                    // in a second step into ParameterSetting.
                    jb = JSONObject.parseObject(httpBean.content);
                    String obj = jb.getString("obj");
                    parameterSetting = JSON.parseObject(obj, ParameterSetting.class);
                } else {
                    parameterSetting = null;
                    Utils.toast(httpBean.message);
                }
                // There are three outcomes here. Missing settings publish LOADFAIL. Automatic
                // codes send request 2, which publishes later. Settings with automatic codes
                // turned off publish nothing, so GoodsCodeData gets no update for that call.
                if (parameterSetting == null) {
                    goodsCodeValue.addValue("response", LoadState.LOADFAIL);
                    GoodsCodeData.setValue(goodsCodeValue);
                } else if (parameterSetting.isAUTOGENGOODSCODE()) {
                    requestGetProductCode();
                }
                break;
            case 2:
                if (httpBean.success) {
                    goodsCodeValue.addValue("response", LoadState.LOADSUCCESS);
                    jb = JSONObject.parseObject(content);
                    // Unlike the settings, detail and delete replies, the code is read from the
                    // top-level "Code" key rather than from "obj".
                    String Code = jb.getString("Code");
                    goodsCodeValue.addValue("values", Code);
                } else {
                    goodsCodeValue.addValue("response", LoadState.LOADFAIL);
                    Utils.toast(httpBean.message);
                }
                // Published on both branches, so observers always see how the two-step code chain
                // ended.
                GoodsCodeData.setValue(goodsCodeValue);
                break;
            case 3:
                if (httpBean.success) {
                    JSONObject obj1 = JSON.parseObject(content);
                    // If Outid is missing or equals the string "null", the save is reported as a
                    // failure.
                    if (obj1.containsKey("Outid") && !"null".equals(obj1.getString("Outid"))) {
                        String outid = obj1.getString("Outid");
                        // With an image, the result is reported only after the upload finishes.
                        if (compressFile != null) {
                            postImage(outid);
                            // This break leaves the switch early and skips the setValue below; the
                            // upload callbacks in postImage publish SubmitValue instead.
                            break;
                        } else {
                            SubmitValue.addValue("response", LoadState.LOADSUCCESS);
                        }
                    } else {
                        SubmitValue.addValue("response", LoadState.LOADFAIL);
                    }
                } else {
                    SubmitValue.addValue("response", LoadState.LOADFAIL);
                    Utils.toast(httpBean.message);
                }
                SubmitData.setValue(SubmitValue);
                break;
            case 4:
                if (httpBean.success){
                    goodsDetailValue.addValue("response",LoadState.LOADSUCCESS);
                    // The goods record arrives as a JSON string under "obj" and is parsed into the
                    // bean in a second step.
                    String obj2=JSON.parseObject(content).getString("obj");

                    GoodsManageBean goodsManageBean=JSON.parseObject(obj2,GoodsManageBean.class);
                    goodsDetailValue.addValue("values",goodsManageBean);
                }else{
                    goodsDetailValue.addValue("response",LoadState.LOADFAIL);
                    Utils.toast(httpBean.message);
                }
                GoodsDetail.setValue(goodsDetailValue);
                break;
            case 5:
                if (httpBean.success){
                    deleteValue.addValue("response",LoadState.LOADSUCCESS);
                    JSONObject object=JSON.parseObject(content);
                    object.getString("out");
                    String msg=object.getString("msg");
                    deleteValue.addValue("values",msg);
                }else{
                    deleteValue.addValue("response",LoadState.LOADFAIL);
                    Utils.toast(httpBean.message);
                }
                DeleteData.setValue(deleteValue);
                break;
        }
    }

    /**
     * Uploads compressFile as a multipart form to the file-upload path on MData.SITE, named after
     * the saved goods ID; for Outid "123" it is sent as "123.png" with filePath "goodsimage".
     */
    private void postImage(String Outid) {
        RequestParams params = new RequestParams(MData.SITE + "/toFileUpload/oneFileUpload");
        // 设置为multipart表单上传
        params.setMultipart(true);
        // 添加文件到表单上传
        params.addBodyParameter("file", compressFile);
        params.addBodyParameter("name", Outid + ".png");
        params.addBodyParameter("filePath", "goodsimage");
        // The upload goes through xUtils directly rather than XUitlsHttp, so its result comes to
        // this anonymous callback and not to onSuccess.
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The response body is only logged and not checked; any reply that reaches this
                // callback counts as a successful save.
                Log.e("GoodsUpload", result);
                // Runs on the xUtils callback, which calls setValue. Upload errors and
                // cancellation publish a failure state.
                SubmitValue.addValue("response", LoadState.LOADSUCCESS);
                SubmitData.setValue(SubmitValue);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                SubmitValue.addValue("response", LoadState.LOADFAIL);
                SubmitData.setValue(SubmitValue);
            }

            @Override
            public void onCancelled(CancelledException cex) {
                SubmitValue.addValue("response", LoadState.LOADFAIL);
                SubmitData.setValue(SubmitValue);
            }

            // Nothing is published here, because each of the other three callbacks has already set
            // SubmitData.
            @Override
            public void onFinished() {
            }
        });
    }
}
