/*
 * Holds one record of twenty string fields for transfer through Java serialization: company,
 * employee, client, bill, flags, shop and remark. Every accessor is a plain get or set with no
 * default, so any field that was never set reads back as null. Nothing parses or checks the text.
 */
package andr.members2.bean.service;

import java.io.Serializable;

/**
 * Because the class declares no serialVersionUID, Java computes one from its structure. Adding,
 * removing or renaming a field therefore makes instances serialized earlier unreadable.
 */
public class GzjlBean implements Serializable {
    private String RN;
    private String COMPANYID;/* 公司  */
    private String EMPID;
    private String CLIENTID;
    private String WRITER;
    private String WRITETIME;
    private String FROMTABLE;
    private String CLIENTNAME;
    private String BILLID;
    private String BILLNO;
    private String EMPNAME;/* 员工姓名  */
    private String CLIENTCODE;
    private String PHONENO;
    /**
     * A date kept as text with no format check. Comparing two such values as strings only orders
     * them correctly if every source uses the same format.
     */
    private String BILLDATE;
    /**
     * Held as a string, not a boolean, so callers must compare its text. Its setter accepts any
     * value.
     */
    private String ISCANCEL;/* 作废  */
    private String FTYPE;
    /**
     * Also a string flag, and this class enforces no fixed set of values for it.
     */
    private String ISCHECK;/* 审核  */
    /**
     * A plain string, and no value is mapped to a label here.
     */
    private String SEX;
    private String SHOPID;
    private String REMARK;

    /**
     * The accessors appear in an order unrelated to the field declarations. Each getter and setter
     * is tied to its field by name only.
     */
    public String getSHOPID() {
        return SHOPID;
    }

    public void setSHOPID(String SHOPID) {
        this.SHOPID = SHOPID;
    }

    public String getCLIENTID() {
        return CLIENTID;
    }

    public void setCLIENTID(String CLIENTID) {
        this.CLIENTID = CLIENTID;
    }

    public String getSEX() {
        return SEX;
    }

    public void setSEX(String SEX) {
        this.SEX = SEX;
    }

    public String getWRITER() {
        return WRITER;
    }

    public void setWRITER(String WRITER) {
        this.WRITER = WRITER;
    }

    public String getEMPNAME() {
        return EMPNAME;
    }

    public void setEMPNAME(String EMPNAME) {
        this.EMPNAME = EMPNAME;
    }

    public String getISCANCEL() {
        return ISCANCEL;
    }

    public void setISCANCEL(String ISCANCEL) {
        this.ISCANCEL = ISCANCEL;
    }

    public String getCLIENTNAME() {
        return CLIENTNAME;
    }

    public void setCLIENTNAME(String CLIENTNAME) {
        this.CLIENTNAME = CLIENTNAME;
    }

    public String getCLIENTCODE() {
        return CLIENTCODE;
    }

    public void setCLIENTCODE(String CLIENTCODE) {
        this.CLIENTCODE = CLIENTCODE;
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

    public String getPHONENO() {
        return PHONENO;
    }

    public void setPHONENO(String PHONENO) {
        this.PHONENO = PHONENO;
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

    public String getFTYPE() {
        return FTYPE;
    }

    public void setFTYPE(String FTYPE) {
        this.FTYPE = FTYPE;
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

    public String getEMPID() {
        return EMPID;
    }

    public void setEMPID(String EMPID) {
        this.EMPID = EMPID;
    }

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }

    public String getFROMTABLE() {
        return FROMTABLE;
    }

    public void setFROMTABLE(String FROMTABLE) {
        this.FROMTABLE = FROMTABLE;
    }
}
