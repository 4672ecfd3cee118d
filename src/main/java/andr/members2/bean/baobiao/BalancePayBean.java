/*
 * Holds one row of string values behind getter and setter pairs and is Serializable for Java
 * object serialization. No field is derived from another. Every field except REMARK reads back as
 * null when unset, because getREMARK alone turns null into an empty string.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

public class BalancePayBean implements Serializable {
    /**
     * BILLID : 30d988ab-0cf2-4c93-971f-9fda36aa9560
     * BILLNO : 201806150010
     * FDATE : 2018-06-15
     * BILLDATE : 2018/6/15 16:10:34
     * BILLTYPENAME : 卡内支付
     * ADDMONEY : 0.01
     * PAYREMARK :
     * SM :
     * RN : 0
     * PAYTYPEID:
     */

    private String BILLID;
    private String BILLNO;
    /**
     * FDATE and BILLDATE are separate strings; nothing here derives one from the other or checks
     * that they agree, so each must be set on its own.
     */
    private String FDATE;
    private String BILLDATE;
    private String SHOPNAME;
    private String VIPNAME;
    private String VIPCODE;
    private String BILLTYPENAME;
    /**
     * ADDMONEY is kept as text, so "0.01" stays "0.01". The class never parses it, and a
     * non-numeric value is stored and returned unchanged.
     */
    private String ADDMONEY;
    /**
     * Only the payment type's identifier is kept here, with no name field alongside it.
     */
    private String PAYTYPEID;
    private String USERNAME;
    private String SM;
    private String RN;
    private String REMARK;

    public String getBILLID() {
        return BILLID;
    }

    public void setBILLID(String BILLID) {
        this.BILLID = BILLID;
    }

    public String getBILLNO() {
        return BILLNO;
    }

    public void setBILLNO(String BILLNO) {
        this.BILLNO = BILLNO;
    }

    public String getBILLDATE() {
        return BILLDATE;
    }

    public void setBILLDATE(String BILLDATE) {
        this.BILLDATE = BILLDATE;
    }

    public String getFDATE() {
        return FDATE;
    }

    public void setFDATE(String FDATE) {
        this.FDATE = FDATE;
    }

    public String getSHOPNAME() {
        return SHOPNAME;
    }

    public void setSHOPNAME(String SHOPNAME) {
        this.SHOPNAME = SHOPNAME;
    }

    public String getVIPCODE() {
        return VIPCODE;
    }

    public void setVIPCODE(String VIPCODE) {
        this.VIPCODE = VIPCODE;
    }

    public String getVIPNAME() {
        return VIPNAME;
    }

    public void setVIPNAME(String VIPNAME) {
        this.VIPNAME = VIPNAME;
    }

    public String getADDMONEY() {
        return ADDMONEY;
    }

    public void setADDMONEY(String ADDMONEY) {
        this.ADDMONEY = ADDMONEY;
    }

    public String getUSERNAME() {
        return USERNAME;
    }

    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
    }

    public String getBILLTYPENAME() {
        return BILLTYPENAME;
    }

    public void setBILLTYPENAME(String BILLTYPENAME) {
        this.BILLTYPENAME = BILLTYPENAME;
    }

    public String getSM() {
        return SM;
    }

    public void setSM(String SM) {
        this.SM = SM;
    }

    public String getPAYTYPEID() {
        return PAYTYPEID;
    }

    public void setPAYTYPEID(String PAYTYPEID) {
        this.PAYTYPEID = PAYTYPEID;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }

    public String getREMARK() {
        // Returns "" for a null REMARK, so display code needs no null check; calling the setter
        // with null still stores null.
        return REMARK == null ? "" : REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }
}
