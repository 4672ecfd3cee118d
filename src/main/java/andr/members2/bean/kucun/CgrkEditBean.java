/*
 * Holds the header values of one editable bill as strings for a form bound through Android data
 * binding, and can be passed whole through Java serialization. Each setter only stores its
 * argument. Setters whose getter is @Bindable then call notifyPropertyChanged with a fixed integer
 * id, so bound views reread that getter. The other properties change silently, so a bound view
 * shows their new value only when the binding is re-evaluated. No value is checked, parsed or
 * computed here.
 */
package andr.members2.bean.kucun;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

/**
 * A copy made by serialization is a separate object, so setters on the copy notify only listeners
 * registered on that copy. A screen that receives one must bind to the instance it received.
 */
public class CgrkEditBean extends BaseObservable implements Serializable {

    private String BILLID;
    private String BREAKSMONEY;     //折让金额
    private String PAYMONEY;        //付款金额
    private String OTHERMONEY;      //累计金额之和
    private String GOODSMONEY;     //商品金额
    private String GOODSQTY;    //商品数量
    private String REMARK;      //备注
    private String SUPPLIERID;
    private String SUPPLIERCODE;
    private String SUPPLIERNAME;    //供应商
    private String PAYTYPEID;       //付款方式Id
    private String PAYTYPENAME;     //付款方式
    private String USERCODE;
    private String USERNAME;
    private String BILLDATE;
    private String BILLNO;      //单据号
    private String WRITER;
    private String WRITETIME;
    private String ISCHECK;
    private String ISCANCEL;
    private String SUPPLIERCURMONEY;
    private String SUPPLIERBILLCURMONEY;
    private String SHOPNAME;
    private String SHOPADDRESS;
    private String SHOPTEL;
    private String COMPANYID;
    private String COMPNAYCODE;
    private String COMPANYNAME;
    /**
     * FromBillId, ManualNo, GoodsJSON, USERNAME and USERCODE are the only fields whose getters
     * turn null into ""; every other getter in this class can return null.
     */
    private String FromBillId;
    private String ManualNo;
    /**
     * Stored and returned as one opaque string. Nothing here parses or validates it, and an unset
     * value reads back as "".
     */
    private String GoodsJSON;

    /**
     * Example: after setUSERNAME(null) the field holds null, yet this getter returns "", so a
     * caller cannot tell an unset name from an empty one.
     */
    @Bindable
    public String getUSERNAME() {
        return USERNAME==null ? "" : USERNAME;
    }

    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
        // The literal must equal the binding id generated for this getter's property. If it
        // matched another property, that other view would refresh and this one would not.
        notifyPropertyChanged(84);
    }

    @Bindable
    public String getUSERCODE() {
        return USERCODE==null ? "" : USERCODE;
    }

    public void setUSERCODE(String USERCODE) {
        this.USERCODE = USERCODE;
        notifyPropertyChanged(83);
    }

    public String getGoodsJSON() {
        return GoodsJSON ==null ? "" : GoodsJSON;
    }

    public void setGoodsJSON(String goodsJSON) {
        GoodsJSON = goodsJSON;
    }

    public String getFromBillId() {
        return FromBillId ==null ? "" : FromBillId;
    }

    public void setFromBillId(String fromBillId) {
        FromBillId = fromBillId;
    }

    public String getManualNo() {
        return ManualNo==null ? "" : ManualNo;
    }

    public void setManualNo(String manualNo) {
        ManualNo = manualNo;
    }

    /**
     * Unlike the user fields, this can return null. Amounts are strings, so any sum or comparison
     * must parse them first and handle null or empty text.
     */
    @Bindable
    public String getGOODSMONEY() {
        return GOODSMONEY;
    }

    public void setGOODSMONEY(String GOODSMONEY) {
        this.GOODSMONEY = GOODSMONEY;
        notifyPropertyChanged(27);
    }

    public String getSUPPLIERCURMONEY() {
        // This getter has no @Bindable annotation and its setter sends no notification, so a view
        // bound to this value is not told when it changes.
        return SUPPLIERCURMONEY;
    }

    public void setSUPPLIERCURMONEY(String SUPPLIERCURMONEY) {
        this.SUPPLIERCURMONEY = SUPPLIERCURMONEY;
    }

    @Bindable
    public String getWRITER() {
        return WRITER;
    }

    public void setWRITER(String WRITER) {
        this.WRITER = WRITER;
        notifyPropertyChanged(91);
    }

    public String getCOMPANYNAME() {
        return COMPANYNAME;
    }

    public void setCOMPANYNAME(String COMPANYNAME) {
        this.COMPANYNAME = COMPANYNAME;
    }

    @Bindable
    public String getPAYMONEY() {
        return PAYMONEY;
    }

    public void setPAYMONEY(String PAYMONEY) {
        this.PAYMONEY = PAYMONEY;
        // GysDzDetailTotalBean passes the same literal 59 for its PAYMONEY, which fits data
        // binding generating one id per property name.
        notifyPropertyChanged(59);
    }

    public String getSUPPLIERBILLCURMONEY() {
        return SUPPLIERBILLCURMONEY;
    }

    public void setSUPPLIERBILLCURMONEY(String SUPPLIERBILLCURMONEY) {
        this.SUPPLIERBILLCURMONEY = SUPPLIERBILLCURMONEY;
    }

    public String getISCANCEL() {
        return ISCANCEL;
    }

    public void setISCANCEL(String ISCANCEL) {
        this.ISCANCEL = ISCANCEL;
    }

    public String getSHOPADDRESS() {
        return SHOPADDRESS;
    }

    public void setSHOPADDRESS(String SHOPADDRESS) {
        this.SHOPADDRESS = SHOPADDRESS;
    }

    @Bindable
    public String getSUPPLIERNAME() {
        return SUPPLIERNAME;
    }

    public void setSUPPLIERNAME(String SUPPLIERNAME) {
        this.SUPPLIERNAME = SUPPLIERNAME;
        notifyPropertyChanged(79);
    }

    /**
     * BILLNO is not observable while BILLID is, so a view showing the bill number updates only
     * when its binding is re-evaluated.
     */
    public String getBILLNO() {
        return BILLNO;
    }

    public void setBILLNO(String BILLNO) {
        this.BILLNO = BILLNO;
    }

    @Bindable
    public String getBILLID() {
        return BILLID;
    }

    public void setBILLID(String BILLID) {
        this.BILLID = BILLID;
        notifyPropertyChanged(8);
    }

    public String getSUPPLIERCODE() {
        return SUPPLIERCODE;
    }

    public void setSUPPLIERCODE(String SUPPLIERCODE) {
        this.SUPPLIERCODE = SUPPLIERCODE;
    }

    public String getPAYTYPEID() {
        return PAYTYPEID;
    }

    public void setPAYTYPEID(String PAYTYPEID) {
        this.PAYTYPEID = PAYTYPEID;
    }

    public String getISCHECK() {
        return ISCHECK;
    }

    public void setISCHECK(String ISCHECK) {
        this.ISCHECK = ISCHECK;
    }

    @Bindable
    public String getOTHERMONEY() {
        return OTHERMONEY;
    }

    public void setOTHERMONEY(String OTHERMONEY) {
        this.OTHERMONEY = OTHERMONEY;
        notifyPropertyChanged(47);
    }

    @Bindable
    public String getGOODSQTY() {
        return GOODSQTY;
    }

    public void setGOODSQTY(String GOODSQTY) {
        this.GOODSQTY = GOODSQTY;
        notifyPropertyChanged(28);
    }

    @Bindable
    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
        notifyPropertyChanged(67);
    }

    public String getWRITETIME() {
        return WRITETIME;
    }

    public void setWRITETIME(String WRITETIME) {
        this.WRITETIME = WRITETIME;
    }

    public String getSUPPLIERID() {
        return SUPPLIERID;
    }

    public void setSUPPLIERID(String SUPPLIERID) {
        this.SUPPLIERID = SUPPLIERID;
    }

    @Bindable
    public String getBREAKSMONEY() {
        return BREAKSMONEY;
    }

    public void setBREAKSMONEY(String BREAKSMONEY) {
        this.BREAKSMONEY = BREAKSMONEY;
        notifyPropertyChanged(10);
    }

    public String getSHOPTEL() {
        return SHOPTEL;
    }

    public void setSHOPTEL(String SHOPTEL) {
        this.SHOPTEL = SHOPTEL;
    }

    @Bindable
    public String getBILLDATE() {
        return BILLDATE;
    }

    public void setBILLDATE(String BILLDATE) {
        this.BILLDATE = BILLDATE;
        notifyPropertyChanged(7);
    }

    @Bindable
    public String getPAYTYPENAME() {
        return PAYTYPENAME;
    }

    public void setPAYTYPENAME(String PAYTYPENAME) {
        this.PAYTYPENAME = PAYTYPENAME;
        notifyPropertyChanged(60);
    }

    @Bindable
    public String getSHOPNAME() {
        return SHOPNAME;
    }

    public void setSHOPNAME(String SHOPNAME) {
        this.SHOPNAME = SHOPNAME;
        notifyPropertyChanged(74);
    }

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }

    public String getCOMPNAYCODE() {
        return COMPNAYCODE;
    }

    public void setCOMPNAYCODE(String COMPNAYCODE) {
        this.COMPNAYCODE = COMPNAYCODE;
    }
}
