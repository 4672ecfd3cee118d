/*
 * Holds one member card-opening detail row of twenty-two text fields. They cover the member
 * profile, card level, pay count, validity, status and record audit data such as writer and modify
 * time. Accessors store and return values unchanged, with no parsing of dates, flags or counts, so
 * a field never set reads back as null and an empty string is kept as is. There is no toString, so
 * logging an instance shows only the default class-and-hash text, not its fields.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

/**
 * 会员开卡明细bean
 *
 */
public class KaiKDetailsBean implements Serializable {

    /**
     * The class is Serializable with no declared serialVersionUID, so the runtime computes one
     * from this field list. Changing the list breaks deserializing copies written before the
     * change.
     */
    private String RN;

    private String ID;

    /**
     * PASSWORD is an ordinary String field, so default serialization writes it out along with
     * every other field.
     */
    private String PASSWORD;

    private String LEVELID;

    private String NAME;

    private String CODE;

    private String PAYCOUNT;

    private String COMPANYID;

    private String INVALIDDATE;
    private String IMAGEURL;
    private String CREATEDATE;
    /**
     * ISFOREVER and INVALIDDATE are separate strings, and nothing here derives one from the other.
     */
    private String ISFOREVER;
    private String VERSION;
    private String WRITETIME;
    private String MODIFYER;
    private String MODIFYTIME;
    private String STATUS;
    private String BIRTHDATE;
    private String WRITER;
    private String MOBILENO;
    private String SEX;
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

    public String getMOBILENO() {
        return MOBILENO;
    }

    public void setMOBILENO(String mOBILENO) {
        MOBILENO = mOBILENO;
    }


    public String getWRITER() {
        return WRITER;
    }

    public void setWRITER(String wRITER) {
        WRITER = wRITER;
    }

    public String getBIRTHDATE() {
        return BIRTHDATE;
    }

    public void setBIRTHDATE(String bIRTHDATE) {
        BIRTHDATE = bIRTHDATE;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String sTATUS) {
        STATUS = sTATUS;
    }

    public String getMODIFYTIME() {
        return MODIFYTIME;
    }

    public void setMODIFYTIME(String mODIFYTIME) {
        MODIFYTIME = mODIFYTIME;
    }


    public String getMODIFYER() {
        return MODIFYER;
    }

    public void setMODIFYER(String mODIFYER) {
        MODIFYER = mODIFYER;
    }

    public String getWRITETIME() {
        return WRITETIME;
    }

    public void setWRITETIME(String wRITETIME) {
        WRITETIME = wRITETIME;
    }

    public String getISFOREVER() {
        return ISFOREVER;
    }

    public void setISFOREVER(String iSFOREVER) {
        ISFOREVER = iSFOREVER;
    }

    public String getVERSION() {
        return VERSION;
    }

    public void setVERSION(String vERSION) {
        VERSION = vERSION;
    }

    public String getCREATEDATE() {
        return CREATEDATE;
    }

    public void setCREATEDATE(String cREATEDATE) {
        CREATEDATE = cREATEDATE;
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

    public String getPASSWORD() {
        return PASSWORD;
    }

    public void setPASSWORD(String pASSWORD) {
        PASSWORD = pASSWORD;
    }

    public String getLEVELID() {
        return LEVELID;
    }

    public void setLEVELID(String lEVELID) {
        LEVELID = lEVELID;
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

    /**
     * PAYCOUNT is a String, so counting or comparing it needs parsing, and a non-numeric value is
     * returned as stored.
     */
    public String getPAYCOUNT() {
        return PAYCOUNT;
    }

    public void setPAYCOUNT(String pAYCOUNT) {
        PAYCOUNT = pAYCOUNT;
    }

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String cOMPANYID) {
        COMPANYID = cOMPANYID;
    }

    public String getINVALIDDATE() {
        return INVALIDDATE;
    }

    public void setINVALIDDATE(String iNVALIDDATE) {
        INVALIDDATE = iNVALIDDATE;
    }

    public String getIMAGEURL() {
        return IMAGEURL;
    }

    public void setIMAGEURL(String iMAGEURL) {
        IMAGEURL = iMAGEURL;
    }


}
