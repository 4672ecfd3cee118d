/*
 * Holds one member's remaining-count record for a goods item. Profile fields such as name, mobile
 * number, sex and shop sit beside the count fields and dates, all as Strings. The accessors copy
 * values in and out unchanged, so no field is validated, trimmed or converted, and a field that
 * was never set reads back as null. The four count fields are independent strings: nothing here
 * keeps CALCCOUNT in step with ADDCALCCOUNT, PAYCALCCOUNT or CHANGECALCCOUNT, so any such relation
 * must be kept by whoever fills the bean.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

/**
 * 会员余次的统计bean
 *
 */
public class HYYCCountBean implements Serializable {
    /**
     * The class is Serializable without a declared serialVersionUID, so the runtime computes one
     * from these fields. Adding, removing or retyping any of them stops older serialized copies
     * from deserializing.
     */
    private String GOODSNAME;
    private String DATESTR;
    private String VIPFLAG;
    private String SEX;
    private String SHOPNAME;
    private String MOBILENO;
    private String IMAGEURL;
    private String STATUS;
    private String CODE;
    private String NAME;
    private String OPENID;
    private String ID;
    private String GOODSID;
    private String LASTTIME;
    private String CALCCOUNT;//总剩余次数
    private String ADDCALCCOUNT;
    private String PAYCALCCOUNT;
    private String CHANGECALCCOUNT;
    private String INVALIDDATE;//有效期

    private String RN;
    private String SHOPID;

    public String getSHOPID() {
        return SHOPID;
    }

    public void setSHOPID(String sHOPID) {
        SHOPID = sHOPID;
    }

    public String getSEX() {
        return SEX;
    }

    public void setSEX(String sEX) {
        SEX = sEX;
    }

    public String getGOODSNAME() {
        return GOODSNAME;
    }

    public void setGOODSNAME(String gOODSNAME) {
        GOODSNAME = gOODSNAME;
    }

    public String getMOBILENO() {
        return MOBILENO;
    }

    public void setMOBILENO(String mOBILENO) {
        MOBILENO = mOBILENO;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String sTATUS) {
        STATUS = sTATUS;
    }

    public String getIMAGEURL() {
        return IMAGEURL;
    }

    public void setIMAGEURL(String iMAGEURL) {
        IMAGEURL = iMAGEURL;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String rN) {
        RN = rN;
    }

    public String getID() {
        return ID;
    }

    public void setID(String iD) {
        ID = iD;
    }

    /**
     * The total is a String, so comparing or subtracting counts needs parsing first, and an empty
     * or non-numeric value is returned as stored.
     */
    public String getCALCCOUNT() {
        return CALCCOUNT;
    }

    public void setCALCCOUNT(String cALCCOUNT) {
        CALCCOUNT = cALCCOUNT;
    }

    public String getOPENID() {
        return OPENID;
    }

    public void setOPENID(String oPENID) {
        OPENID = oPENID;
    }

    public String getGOODSID() {
        return GOODSID;
    }

    public void setGOODSID(String gOODSID) {
        GOODSID = gOODSID;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String nAME) {
        NAME = nAME;
    }

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String cODE) {
        CODE = cODE;
    }

    public String getSHOPNAME() {
        return SHOPNAME;
    }

    public void setSHOPNAME(String sHOPNAME) {
        SHOPNAME = sHOPNAME;
    }

    public String getVIPFLAG() {
        return VIPFLAG;
    }

    public void setVIPFLAG(String vIPFLAG) {
        VIPFLAG = vIPFLAG;
    }

    public String getDATESTR() {
        return DATESTR;
    }

    public void setDATESTR(String dATESTR) {
        DATESTR = dATESTR;
    }


    public String getINVALIDDATE() {
        return INVALIDDATE;
    }

    /**
     * Unlike the setters above, this one and the ones below assign through this, because the
     * parameter has exactly the same name as the field. Without this, the parameter would be
     * assigned to itself and the field would stay null.
     */
    public void setINVALIDDATE(String INVALIDDATE) {
        this.INVALIDDATE = INVALIDDATE;
    }


    public String getADDCALCCOUNT() {
        return ADDCALCCOUNT;
    }

    public void setADDCALCCOUNT(String ADDCALCCOUNT) {
        this.ADDCALCCOUNT = ADDCALCCOUNT;
    }

    public String getPAYCALCCOUNT() {
        return PAYCALCCOUNT;
    }

    public void setPAYCALCCOUNT(String PAYCALCCOUNT) {
        this.PAYCALCCOUNT = PAYCALCCOUNT;
    }

    public String getCHANGECALCCOUNT() {
        return CHANGECALCCOUNT;
    }

    public void setCHANGECALCCOUNT(String CHANGECALCCOUNT) {
        this.CHANGECALCCOUNT = CHANGECALCCOUNT;
    }


    public String getLASTTIME() {
        return LASTTIME;
    }

    public void setLASTTIME(String LASTTIME) {
        this.LASTTIME = LASTTIME;
    }


}
