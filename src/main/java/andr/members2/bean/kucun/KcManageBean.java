/*
 * Holds one stock document record as string fields for Android data binding and Java
 * serialization. Only the @Bindable properties have setters that call notifyPropertyChanged, so
 * only those refresh bound views when they change after binding; setting any other field updates
 * the data without telling observers. The getters come in two kinds: some replace a null field
 * with an empty string, and the rest return the raw value, which may be null. Fields can be set in
 * any order, and no setter checks or parses its input.
 */
package andr.members2.bean.kucun;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

/**
 * BaseObservable is not itself Serializable, so its listener state is not written out. A
 * deserialized copy starts with no registered callbacks and has to be bound again before
 * notifications reach any view.
 */
public class KcManageBean extends BaseObservable implements  Serializable{

    /**
     * ISALL is a String here, while KcpdDetailBean.ObjBean holds the same name as a boolean, so
     * moving the value between them needs an explicit conversion.
     */
    private String ISALL;

    public String getISALL() {
        return ISALL;
    }

    public void setISALL(String ISALL) {
        this.ISALL = ISALL;
    }

    /**
     * 盘点单中 库存数量
     */
    private String STOCKQTY;
    /**
     * A null field comes back as an empty string, so callers can call string methods on the result
     * without a null check; for example, an unset STOCKQTY yields "" and "".isEmpty() is true.
     */
    public String getSTOCKQTY() {
        return STOCKQTY==null?"":STOCKQTY;
    }

    public void setSTOCKQTY(String STOCKQTY) {
        this.STOCKQTY = STOCKQTY;
    }

    /**
     * 用户名
     */
    private String USERNAME;
    @Bindable
    public String getUSERNAME() {
        return USERNAME==null?"":USERNAME;
    }

    /**
     * The integer passed to notifyPropertyChanged is the binding id for this property. It has to
     * match the id the binding layer registered for USERNAME; otherwise observers are told about
     * the wrong property and the view keeps its old text.
     */
    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
        notifyPropertyChanged(84);
    }

    /**
     * 用户编码
     */
    private String USERCODE;
    @Bindable
    public String getUSERCODE() {
        return USERCODE==null?"":USERCODE;
    }

    public void setUSERCODE(String USERCODE) {
        this.USERCODE = USERCODE;
        notifyPropertyChanged(83);
    }

    /**
     * 盘点单的goodList
     */
    private String GoodsJson;
    /**
     * Returns "" when unset and otherwise passes the stored text through untouched, so any parsing
     * of the goods list happens in the caller.
     */
    public String getGoodsJson() {
        return GoodsJson==null?"":GoodsJson;
    }

    public void setGoodsJson(String goodsJson) {
        GoodsJson = goodsJson;
    }

    /**
     * 公司名称
     */
    private  String COMPANYNAME;
    public String getCOMPANYNAME() {
        return COMPANYNAME==null?"":COMPANYNAME;
    }

    public void setCOMPANYNAME(String COMPANYNAME) {
        this.COMPANYNAME = COMPANYNAME;
    }

    /** 仓库地址 */
    private  String  SHOPADDRESS;
    public String getSHOPADDRESS() {
        return SHOPADDRESS==null?"":SHOPADDRESS;
    }

    public void setSHOPADDRESS(String SHOPADDRESS) {
        this.SHOPADDRESS = SHOPADDRESS;
    }

    /** 仓库电话 */
    private String SHOPTEL;

    public String getSHOPTEL() {
        return SHOPTEL==null?"":SHOPTEL;
    }

    public void setSHOPTEL(String SHOPTEL) {
        this.SHOPTEL = SHOPTEL;
    }

    /**
     * 公司 ID
     */
    private  String  COMPANYID;
    public String getCOMPANYID() {
        return COMPANYID==null?"":COMPANYID;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }

    /**
     * 公司编码
     */
    private String COMPNAYCODE;
    public String getCOMPNAYCODE() {
        return COMPNAYCODE==null?"":COMPNAYCODE;
    }

    public void setCOMPNAYCODE(String COMPNAYCODE) {
        this.COMPNAYCODE = COMPNAYCODE;
    }

    private String INSHOPNAME;
    @Bindable
    public String getINSHOPNAME() {
        return INSHOPNAME==null?"":INSHOPNAME;
    }

    public void setINSHOPNAME(String INSHOPNAME) {
        this.INSHOPNAME = INSHOPNAME;
        notifyPropertyChanged(29);
    }

    /**
     * 仓库ID
     */
    private String SHOPID;
    /**
     * Unlike the guarded getters above, this returns the raw field, so callers must handle null
     * themselves.
     */
    public String getSHOPID() {
        return SHOPID;
    }

    public void setSHOPID(String SHOPID) {
        this.SHOPID = SHOPID;
    }

    /**
     * 商品总金额
     */
    private String GOODSMONEY;
    /**
     * Bindable but not null-guarded: before any set, a view bound to this property receives null
     * rather than an empty string.
     */
    @Bindable
    public String getGOODSMONEY() {
        return GOODSMONEY;
    }

    public void setGOODSMONEY(String GOODSMONEY) {
        this.GOODSMONEY = GOODSMONEY;
        notifyPropertyChanged(27);
    }

    /**
     * 创建人code
     */
    private String WRITER;
    @Bindable
    public String getWRITER() {
        return WRITER;
    }

    public void setWRITER(String WRITER) {
        this.WRITER = WRITER;
        notifyPropertyChanged(91);
    }

    /**
     * 入库数量
     */
    private  String GOODSINQTY;
    /**
     * This getter is not bindable and its setter sends no notification, so a view showing this
     * value does not update when it changes after binding.
     */
    public String getGOODSINQTY() {
        return GOODSINQTY;
    }

    public void setGOODSINQTY(String GOODSINQTY) {
        this.GOODSINQTY = GOODSINQTY;
    }

    /**
     * 所有  单子的 列表
     */
    private  String GooodList1;

    public String getGooodList1() {
        return GooodList1;
    }

    public void setGooodList1(String gooodList1) {
        GooodList1 = gooodList1;
    }

    /**
     * 是否取消
     */
    private String ISCANCEL;
    public String getISCANCEL() {
        return ISCANCEL;
    }

    public void setISCANCEL(String ISCANCEL) {
        this.ISCANCEL = ISCANCEL;
    }

    /**
     * 盘点单号
     */
    private  String BILLNO;
    public String getBILLNO() {
        return BILLNO;
    }

    public void setBILLNO(String BILLNO) {
        this.BILLNO = BILLNO;
    }

    /**
     * 单据ID
     */
    private String BILLID;
    @Bindable
    public String getBILLID() {
        return BILLID;
    }

    public void setBILLID(String BILLID) {
        this.BILLID = BILLID;
        notifyPropertyChanged(8);
    }
    /**
     *  是否审核
     */
    private String ISCHECK;
    public String getISCHECK() {
        return ISCHECK;
    }

    public void setISCHECK(String ISCHECK) {
        this.ISCHECK = ISCHECK;
    }

    /**
     * 是否删除
     */
    private  String ISFLAG;
    public String getISFLAG() {
        return ISFLAG;
    }

    public void setISFLAG(String ISFLAG) {
        this.ISFLAG = ISFLAG;
    }

    /**
     * 商品总数量
     */
    private String GOODSQTY;
    @Bindable
    public String getGOODSQTY() {
        return GOODSQTY;
    }

    public void setGOODSQTY(String GOODSQTY) {
        this.GOODSQTY = GOODSQTY;
        notifyPropertyChanged(28);
    }

    /**
     * 备注
     */
    private String REMARK;
    @Bindable
    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
        notifyPropertyChanged(67);
    }

    /**
     * WRITETIME, INSHOPID and RN below are plain fields with no null guard and no change
     * notification.
     */
    private  String  WRITETIME;
    public String getWRITETIME() {
        return WRITETIME;
    }

    public void setWRITETIME(String WRITETIME) {
        this.WRITETIME = WRITETIME;
    }

    private  String  INSHOPID;

    public String getINSHOPID() {
        return INSHOPID;
    }

    public void setINSHOPID(String INSHOPID) {
        this.INSHOPID = INSHOPID;
    }

    private String RN;
    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }


    /**
     *  单据时间
     */
    private String BILLDATE;
    @Bindable
    public String getBILLDATE() {
        return BILLDATE;
    }

    public void setBILLDATE(String BILLDATE) {
        this.BILLDATE = BILLDATE;
        notifyPropertyChanged(7);
    }

    /**
     * 手工单号
     */
    private  String MANUALNO;
    public String getMANUALNO() {
        return MANUALNO;
    }

    public void setMANUALNO(String MANUALNO) {
        this.MANUALNO = MANUALNO;
    }

    /**
     * SHOPNAME is bindable and its setter notifies, while SHOPCODE beneath it does neither, so
     * changing SHOPCODE alone will not refresh a bound view.
     */
    private String SHOPNAME;
    @Bindable
    public String getSHOPNAME() {
        return SHOPNAME;
    }

    public void setSHOPNAME(String SHOPNAME) {
        this.SHOPNAME = SHOPNAME;
        notifyPropertyChanged(74);
    }

    private String SHOPCODE;
    public String getSHOPCODE() {
        return SHOPCODE;
    }

    public void setSHOPCODE(String SHOPCODE) {
        this.SHOPCODE = SHOPCODE;
    }



}
