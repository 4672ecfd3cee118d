/*
 * Holds one row of accumulated recharge time data as strings, each with a plain getter and setter.
 * Its fields are bill date, payment remark, SM, member ID, bill type name, RN, goods ID, payment
 * type, shop and company ID. It shares most fields with the additional consumption bean in this
 * package but has PAYREMARK and SM in place of the two quantities. Unset fields read as null, and
 * the class is Serializable.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

/**
 * 累计充值时间bean
 */
public class VipExtraTimeBean implements Serializable {
    private String BILLDATE;
    private String PAYREMARK;
    /**
     * SM is stored and returned as is; nothing in this class reads or transforms it.
     */
    private String SM;
    private String VIPID;
    private String BILLTYPENAME;
    /**
     * RN is held as text here too, so compare it by number only after parsing.
     */
    private String RN;
    private String GOODSID;
    private String PAYTYPENAME;
    private String SHOPNAME;
    private String COMPANYID;

    public String getPAYREMARK() {
        return PAYREMARK;
    }

    public void setPAYREMARK(String PAYREMARK) {
        this.PAYREMARK = PAYREMARK;
    }

    public String getBILLTYPENAME() {
        return BILLTYPENAME;
    }

    public void setBILLTYPENAME(String BILLTYPENAME) {
        this.BILLTYPENAME = BILLTYPENAME;
    }

    public String getVIPID() {
        return VIPID;
    }

    public void setVIPID(String VIPID) {
        this.VIPID = VIPID;
    }

    public String getSM() {
        return SM;
    }

    public void setSM(String SM) {
        this.SM = SM;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }

    public String getBILLDATE() {
        return BILLDATE;
    }

    public void setBILLDATE(String BILLDATE) {
        this.BILLDATE = BILLDATE;
    }

    public String getGOODSID() {
        return GOODSID;
    }

    public void setGOODSID(String GOODSID) {
        this.GOODSID = GOODSID;
    }

    public String getPAYTYPENAME() {
        return PAYTYPENAME;
    }

    public void setPAYTYPENAME(String PAYTYPENAME) {
        this.PAYTYPENAME = PAYTYPENAME;
    }

    public String getSHOPNAME() {
        return SHOPNAME;
    }

    public void setSHOPNAME(String SHOPNAME) {
        this.SHOPNAME = SHOPNAME;
    }

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }

}
