/*
 * Stores one stocktaking list entry as plain string fields, with getters and setters that pass
 * values through unchanged. Nothing here notifies observers, supplies defaults or parses numbers,
 * so an unset field reads back as null and quantities and amounts stay text until a caller
 * converts them. Default serialization covers every field, since each one is a String.
 */
package andr.members2.bean.kucun;

import java.io.Serializable;

/**
 * 盘点单
 */
public class KcpdBean implements Serializable {

    /**
     * The field names match those in KcManageBean, but the setters here only assign, so bound
     * views are not told of changes.
     */
    private String BILLID;
    private String BILLNO;
    private String BILLDATE;
    private String SHOPID;
    private String SHOPCODE;
    private String SHOPNAME;
    private String WRITER;
    private String USERCODE;
    private String USERNAME;
    private String WRITETIME;
    private String ISCHECK;
    private String ISCANCEL;
    /**
     * Kept as a String, as in KcManageBean; KcpdDetailBean.ObjBean uses boolean for ISALL, ISCHECK
     * and ISCANCEL, so converting between them needs explicit parsing.
     */
    private String ISALL;
    /**
     * GOODSQTY and GOODSMONEY are text, so callers that total them must parse each value and
     * decide how to treat null.
     */
    private String GOODSQTY;
    private String GOODSMONEY;
    private String STOCKQTY;  //库存数量
    /**
     * RN is stored and returned unchanged, and this class gives it no meaning.
     */
    private String RN;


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

    public String getSHOPID() {
        return SHOPID;
    }

    public void setSHOPID(String SHOPID) {
        this.SHOPID = SHOPID;
    }

    public String getSHOPCODE() {
        return SHOPCODE;
    }

    public void setSHOPCODE(String SHOPCODE) {
        this.SHOPCODE = SHOPCODE;
    }

    public String getSHOPNAME() {
        return SHOPNAME;
    }

    public void setSHOPNAME(String SHOPNAME) {
        this.SHOPNAME = SHOPNAME;
    }

    public String getWRITER() {
        return WRITER;
    }

    public void setWRITER(String WRITER) {
        this.WRITER = WRITER;
    }

    public String getUSERCODE() {
        return USERCODE;
    }

    public void setUSERCODE(String USERCODE) {
        this.USERCODE = USERCODE;
    }

    public String getUSERNAME() {
        return USERNAME;
    }

    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
    }

    public String getWRITETIME() {
        return WRITETIME;
    }

    public void setWRITETIME(String WRITETIME) {
        this.WRITETIME = WRITETIME;
    }

    public String getISCHECK() {
        return ISCHECK;
    }

    public void setISCHECK(String ISCHECK) {
        this.ISCHECK = ISCHECK;
    }

    public String getISCANCEL() {
        return ISCANCEL;
    }

    public void setISCANCEL(String ISCANCEL) {
        this.ISCANCEL = ISCANCEL;
    }

    public String getISALL() {
        return ISALL;
    }

    public void setISALL(String ISALL) {
        this.ISALL = ISALL;
    }

    public String getGOODSQTY() {
        return GOODSQTY;
    }

    public void setGOODSQTY(String GOODSQTY) {
        this.GOODSQTY = GOODSQTY;
    }

    public String getGOODSMONEY() {
        return GOODSMONEY;
    }

    public void setGOODSMONEY(String GOODSMONEY) {
        this.GOODSMONEY = GOODSMONEY;
    }

    public String getSTOCKQTY() {
        return STOCKQTY;
    }

    public void setSTOCKQTY(String STOCKQTY) {
        this.STOCKQTY = STOCKQTY;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }
}
