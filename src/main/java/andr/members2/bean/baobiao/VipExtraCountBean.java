/*
 * Holds one row of a member's additional consumption detail as strings. Its fields are bill date,
 * member ID, bill type name, quantities, goods ID, payment type, shop and company ID, each with
 * plain accessors. Nothing is defaulted or validated, so an unset field reads as null. The class
 * is Serializable and has only the implicit no-argument constructor, so it is filled through
 * setters.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

/**
 * 会员附加->附加消费详细bean
 */
public class VipExtraCountBean implements Serializable {
    private String BILLDATE;
    private String VIPID;
    /**
     * RN is text, so sorting by it as a string puts "10" before "2"; parse it first to order rows
     * by number.
     */
    private String RN;
    private String BILLTYPENAME;
    /**
     * QTY and CURQTY are separate values, and nothing in this class relates one to the other or
     * checks that either is numeric.
     */
    private String QTY;
    private String GOODSID;
    private String PAYTYPENAME;
    private String SHOPNAME;
    private String COMPANYID;
    private String CURQTY;


    public String getQTY() {
        return QTY;
    }

    public void setQTY(String QTY) {
        this.QTY = QTY;
    }

    public String getCURQTY() {
        return CURQTY;
    }

    public void setCURQTY(String CURQTY) {
        this.CURQTY = CURQTY;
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
