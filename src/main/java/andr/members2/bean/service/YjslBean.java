/*
 * Holds one bill row of twenty-seven string fields for Java serialization. It joins bill data
 * (number, id, date, check and cancel flags, remark) with member data (code, name, mobile, image,
 * points, spending figures), plus shop, company and writer. Only getIMAGEURL substitutes a
 * default, an empty string, for null; every other getter returns the stored value, null included.
 * Nothing parses the numeric or date strings.
 */
package andr.members2.bean.service;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, the runtime derives one from the fields. Changing the field
 * list therefore breaks reading instances serialized before the change.
 */
public class YjslBean implements Serializable {
    private String COMPANYNAME;
    private String LASTTIME;
    private String RN;
    private String WRITER;
    private String VIPNAME;/* VIP姓名  */
    /**
     * ISCANCEL and ISCHECK are text flags, so callers compare strings, and null means the value
     * was never set.
     */
    private String ISCANCEL;
    private String BILLDATE;
    private String COMPANYID;
    private String SEXNAME;
    private String BILLID;
    private String WRITETIME;
    private String AVGPRICE;
    private String VIPCODE;
    private String INTEGRAL;
    private String REMARK;
    private String VIPID;
    private String MAXMONEY;
    private String PAYCOUNT;
    /**
     * SHOPNAME sits beside SHOPID, and COMPANYNAME beside COMPANYID. Setting an id does not update
     * its name, so both must be set together.
     */
    private String SHOPNAME;
    private String SHOPID;
    private String ISCHECK;
    private String IMAGEURL;
    private String MOBILENO;
    /**
     * Stored verbatim, and no format or length is checked.
     */
    private String AUTHCODE;/* 核销码  */
    /**
     * MONEY, PAYMONEY and MAXMONEY are separate strings with no relation enforced between them.
     * Each must be parsed before comparing, since "100" sorts before "9" as text.
     */
    private String MONEY;/* 核销额度  */
    private String PAYMONEY;/* 核销总额度  */
    private String BILLNO;


    /**
     * Returns "" for a missing image, so callers can test isEmpty() without a null check. A blank
     * value set explicitly passes through unchanged.
     */
    public String getIMAGEURL() {
        return IMAGEURL == null ? "" : IMAGEURL;
    }

    public void setIMAGEURL(String IMAGEURL) {
        this.IMAGEURL = IMAGEURL;
    }

    public String getPAYMONEY() {
        return PAYMONEY;
    }

    public void setPAYMONEY(String PAYMONEY) {
        this.PAYMONEY = PAYMONEY;
    }

    public String getINTEGRAL() {
        return INTEGRAL;
    }

    public void setINTEGRAL(String INTEGRAL) {
        this.INTEGRAL = INTEGRAL;
    }

    public String getLASTTIME() {
        return LASTTIME;
    }

    public void setLASTTIME(String LASTTIME) {
        this.LASTTIME = LASTTIME;
    }

    /**
     * A count kept as text. AVGPRICE is not recomputed from it or from PAYMONEY.
     */
    public String getPAYCOUNT() {
        return PAYCOUNT;
    }

    public void setPAYCOUNT(String PAYCOUNT) {
        this.PAYCOUNT = PAYCOUNT;
    }

    public String getAVGPRICE() {
        return AVGPRICE;
    }

    public void setAVGPRICE(String AVGPRICE) {
        this.AVGPRICE = AVGPRICE;
    }

    public String getMAXMONEY() {
        return MAXMONEY;
    }

    public void setMAXMONEY(String MAXMONEY) {
        this.MAXMONEY = MAXMONEY;
    }

    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }

    public String getSHOPID() {
        return SHOPID;
    }

    public void setSHOPID(String SHOPID) {
        this.SHOPID = SHOPID;
    }

    public String getSEXNAME() {
        return SEXNAME;
    }

    public void setSEXNAME(String SEXNAME) {
        this.SEXNAME = SEXNAME;
    }

    public String getMOBILENO() {
        return MOBILENO;
    }

    public void setMOBILENO(String MOBILENO) {
        this.MOBILENO = MOBILENO;
    }

    public String getWRITER() {
        return WRITER;
    }

    public void setWRITER(String WRITER) {
        this.WRITER = WRITER;
    }

    public String getCOMPANYNAME() {
        return COMPANYNAME;
    }

    public void setCOMPANYNAME(String COMPANYNAME) {
        this.COMPANYNAME = COMPANYNAME;
    }

    public String getAUTHCODE() {
        return AUTHCODE;
    }

    public void setAUTHCODE(String AUTHCODE) {
        this.AUTHCODE = AUTHCODE;
    }

    public String getISCANCEL() {
        return ISCANCEL;
    }

    public void setISCANCEL(String ISCANCEL) {
        this.ISCANCEL = ISCANCEL;
    }

    public String getBILLNO() {
        return BILLNO;
    }

    public void setBILLNO(String BILLNO) {
        this.BILLNO = BILLNO;
    }

    public String getBILLID() {
        return BILLID;
    }

    public void setBILLID(String BILLID) {
        this.BILLID = BILLID;
    }

    public String getISCHECK() {
        return ISCHECK;
    }

    public void setISCHECK(String ISCHECK) {
        this.ISCHECK = ISCHECK;
    }

    public String getVIPNAME() {
        return VIPNAME;
    }

    public void setVIPNAME(String VIPNAME) {
        this.VIPNAME = VIPNAME;
    }

    public String getVIPCODE() {
        return VIPCODE;
    }

    public void setVIPCODE(String VIPCODE) {
        this.VIPCODE = VIPCODE;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public String getWRITETIME() {
        return WRITETIME;
    }

    public void setWRITETIME(String WRITETIME) {
        this.WRITETIME = WRITETIME;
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

    /**
     * Returned exactly as set, with no date parsing.
     */
    public String getBILLDATE() {
        return BILLDATE;
    }

    public void setBILLDATE(String BILLDATE) {
        this.BILLDATE = BILLDATE;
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
