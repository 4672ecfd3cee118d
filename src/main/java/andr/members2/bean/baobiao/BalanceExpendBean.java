/*
 * Holds one row of string values behind getter and setter pairs and is Serializable, so it can
 * pass through Java object serialization. Only getREMARK substitutes a value for null; every other
 * getter returns null when its field was never set.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

public class BalanceExpendBean implements Serializable {
    private String BILLID;
    private String BILLNO;
    private String FDATE;
    private String ITEMNAME;
    /**
     * MONEY is text, so "12.30" comes back as "12.30"; summing or sorting by amount needs parsing
     * first.
     */
    private String MONEY;
    private String SHOPNAME;
    private String PAYTYPENAME;
    private String USERNAME;
    private String EMPNAME;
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

    public String getFDATE() {
        return FDATE;
    }

    public void setFDATE(String FDATE) {
        this.FDATE = FDATE;
    }

    public String getITEMNAME() {
        return ITEMNAME;
    }

    public void setITEMNAME(String ITEMNAME) {
        this.ITEMNAME = ITEMNAME;
    }

    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }

    public String getSHOPNAME() {
        return SHOPNAME;
    }

    public void setSHOPNAME(String SHOPNAME) {
        this.SHOPNAME = SHOPNAME;
    }

    public String getPAYTYPENAME() {
        return PAYTYPENAME;
    }

    public void setPAYTYPENAME(String PAYTYPENAME) {
        this.PAYTYPENAME = PAYTYPENAME;
    }

    public String getUSERNAME() {
        return USERNAME;
    }

    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
    }

    public String getEMPNAME() {
        return EMPNAME;
    }

    public void setEMPNAME(String EMPNAME) {
        this.EMPNAME = EMPNAME;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }

    public String getREMARK() {
        // Returns an empty string when REMARK is null, so callers can display or concatenate it
        // without a null check. The field itself still holds null: setREMARK(null) followed by
        // getREMARK() yields "" while the stored state stays null.
        return REMARK==null?"":REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }
}
