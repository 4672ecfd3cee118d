/*
 * Holds one record of string values, each stored and returned unchanged through a matching getter
 * and setter pair, with no validation, parsing or defaults. Every field is a String, including
 * amounts, dates, points and status values, so any arithmetic, date handling or comparison happens
 * in the caller after parsing. An unset field reads back as null. No code links one field to
 * another, so setting one never changes another.
 */
package andr.members2.bean;

/**
 * Implements no interface and declares no constructor, so the compiler-supplied no-argument
 * constructor is the only way to create it and every field starts as null. It cannot be passed
 * where a Serializable object is required, unlike the beans in the baobiao package.
 */
public class SynthesizeBean {
    /**
     * ENDDATE, BEGINDATE and DATESTR are independent strings; nothing here checks that BEGINDATE
     * comes before ENDDATE or that DATESTR matches either of them.
     */
    private String ENDDATE;
    private String BEGINDATE;
    private String DATESTR;
    private String RN;
    private String SM;
    private String CAPTION;

    /**
     * BILLTYPENAME is declared further down, together with VIPID and BILLID. Java lets a method
     * refer to a field declared later in the class, so the scattered order of fields and accessors
     * has no effect on behavior.
     */
    public String getBILLTYPENAME() {
        return BILLTYPENAME;
    }

    public void setBILLTYPENAME(String BILLTYPENAME) {
        this.BILLTYPENAME = BILLTYPENAME;
    }

    private String CAPTION1;
    private String VIPNAME;
    private String SHOPNAME;
    /**
     * MONEY, CURRMONEY and LIMITMONEY are kept as text, so a value such as "10.50" stays exactly
     * as set. Comparing two amounts with equals compares characters, not numbers, so "10.5" and
     * "10.50" differ.
     */
    private String MONEY;
    private String USEREMARK;
    private String CURRMONEY;
    private String COUPONCODE;
    private String PAYREMARK;
    private String BILLREMARK;
    private String COMPANYPHONENO;
    private String PAYTYPENAME;
    private String USESTATUS;
    private String LIMITMONEY;
    private String COMPANYID;
    private String VIPCODE;

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }

    public String getVIPID() {
        return VIPID;
    }

    public String getPAYREMARK() {
        return PAYREMARK;
    }

    public void setPAYREMARK(String PAYREMARK) {
        this.PAYREMARK = PAYREMARK;
    }

    /**
     * Setters store the reference exactly as passed; null is accepted and is later returned as
     * null by the getter.
     */
    public void setVIPID(String VIPID) {
        this.VIPID = VIPID;
    }

    private String VIPID;
    private String BILLTYPENAME;
    private String BILLID;

    public String getBILLID() {
        return BILLID;
    }

    public void setBILLID(String BILLID) {
        this.BILLID = BILLID;
    }

    public String getBILLDATE() {
        return BILLDATE;
    }

    public void setBILLDATE(String BILLDATE) {
        this.BILLDATE = BILLDATE;
    }

    private String BILLDATE;


    public String getCOUPONCODE() {
        return COUPONCODE;
    }

    public void setCOUPONCODE(String COUPONCODE) {
        this.COUPONCODE = COUPONCODE;
    }
    /**
     * CURRINTEGRAL and GETINTEGRAL are stored separately and neither is derived from the other, so
     * a caller that updates one must also set the other if the two must agree.
     */
    private String CURRINTEGRAL;
    private String WRITER;
    private String WRITETIME;


    public String getWRITER() {
        return WRITER;
    }

    public void setWRITER(String WRITER) {
        this.WRITER = WRITER;
    }

    public String getWRITETIME() {
        return WRITETIME;
    }

    public void setWRITETIME(String WRITETIME) {
        this.WRITETIME = WRITETIME;
    }

    public String getDATESTR() {
        return DATESTR;
    }

    public void setDATESTR(String DATESTR) {
        this.DATESTR = DATESTR;
    }

    private String USERNAME;
    private String GETINTEGRAL;

    public String getUSERNAME() {
        return USERNAME;
    }

    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
    }

    public String getGETINTEGRAL() {
        return GETINTEGRAL;
    }

    public void setGETINTEGRAL(String GETINTEGRAL) {
        this.GETINTEGRAL = GETINTEGRAL;
    }

    public String getCURRINTEGRAL() {
        return CURRINTEGRAL;
    }

    public void setCURRINTEGRAL(String CURRINTEGRAL) {
        this.CURRINTEGRAL = CURRINTEGRAL;
    }
    public String getCAPTION() {
        return CAPTION;
    }

    public void setCAPTION(String CAPTION) {
        this.CAPTION = CAPTION;
    }

    public String getCAPTION1() {
        return CAPTION1;
    }

    public void setCAPTION1(String CAPTION1) {
        this.CAPTION1 = CAPTION1;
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

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    private String ID;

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

    public String getPAYTYPENAME() {
        return PAYTYPENAME;
    }

    public void setPAYTYPENAME(String PAYTYPENAME) {
        this.PAYTYPENAME = PAYTYPENAME;
    }

    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }

    public String getCURRMONEY() {
        return CURRMONEY;
    }

    public void setCURRMONEY(String CURRMONEY) {
        this.CURRMONEY = CURRMONEY;
    }

    public String getENDDATE() {
        return ENDDATE;
    }

    public void setENDDATE(String ENDDATE) {
        this.ENDDATE = ENDDATE;
    }

    public String getBEGINDATE() {
        return BEGINDATE;
    }

    public void setBEGINDATE(String BEGINDATE) {
        this.BEGINDATE = BEGINDATE;
    }

    public String getUSEREMARK() {
        return USEREMARK;
    }

    public void setUSEREMARK(String USEREMARK) {
        this.USEREMARK = USEREMARK;
    }

    public String getBILLREMARK() {
        return BILLREMARK;
    }

    public void setBILLREMARK(String BILLREMARK) {
        this.BILLREMARK = BILLREMARK;
    }

    public String getCOMPANYPHONENO() {
        return COMPANYPHONENO;
    }

    public void setCOMPANYPHONENO(String COMPANYPHONENO) {
        this.COMPANYPHONENO = COMPANYPHONENO;
    }

    public String getCOMPANYNAME() {
        return COMPANYNAME;
    }

    public void setCOMPANYNAME(String COMPANYNAME) {
        this.COMPANYNAME = COMPANYNAME;
    }

    private String COMPANYNAME;

    public String getUSESTATUS() {
        return USESTATUS;
    }

    public void setUSESTATUS(String USESTATUS) {
        this.USESTATUS = USESTATUS;
    }

    public String getLIMITMONEY() {
        return LIMITMONEY;
    }

    public void setLIMITMONEY(String LIMITMONEY) {
        this.LIMITMONEY = LIMITMONEY;
    }
}
