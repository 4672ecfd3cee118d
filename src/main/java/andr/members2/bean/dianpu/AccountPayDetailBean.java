/*
 * Plain data row for one account bill detail, with one getter and setter pair per field and no
 * logic beyond assignment. Nothing is validated, converted or defaulted, so an unset String reads
 * as null and an unset long or int reads as 0.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

/**
 * Serializable record of one account bill line; RN is a plain int carried with the row, and the
 * amounts MONEY, CMONEY and DMONEY are strings.
 */
public class AccountPayDetailBean implements Serializable {

    private String BILLID;
    /**
     * BILLDATE is a raw long and DATESTR a separate string; no code here derives one from the
     * other, so a caller filling the row must set both or they can disagree.
     */
    private long BILLDATE;
    private String DATESTR;
    private String PAYTYPEID;
    private String PAYTYPENAME;
    private String MONEY;
    private String CMONEY;
    private String DMONEY;
    private String REMARK;
    private String WRITER;
    /**
     * WRITETIME, like BILLDATE, is a long with no unit or format applied in this class.
     */
    private long WRITETIME;
    private String SM;

    /**
     * BILLTYPENAME, USERNAME and RN each have their accessors placed before their field
     * declaration; Java resolves fields anywhere in the class body, so this order has no effect.
     */
    public String getBILLTYPENAME() {
        return BILLTYPENAME;
    }

    public void setBILLTYPENAME(String BILLTYPENAME) {
        this.BILLTYPENAME = BILLTYPENAME;
    }

    private String BILLTYPENAME;

    public String getBILLID() {
        return BILLID;
    }

    public void setBILLID(String BILLID) {
        this.BILLID = BILLID;
    }

    public long getBILLDATE() {
        return BILLDATE;
    }

    public void setBILLDATE(long BILLDATE) {
        this.BILLDATE = BILLDATE;
    }

    public String getDATESTR() {
        return DATESTR;
    }

    public void setDATESTR(String DATESTR) {
        this.DATESTR = DATESTR;
    }

    public String getPAYTYPEID() {
        return PAYTYPEID;
    }

    public void setPAYTYPEID(String PAYTYPEID) {
        this.PAYTYPEID = PAYTYPEID;
    }

    /**
     * MONEY, CMONEY and DMONEY are passed through unchanged, so any sum or comparison must parse
     * them first, and a null or non-numeric string fails only at that point.
     */
    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }

    public String getCMONEY() {
        return CMONEY;
    }

    public void setCMONEY(String CMONEY) {
        this.CMONEY = CMONEY;
    }

    public String getDMONEY() {
        return DMONEY;
    }

    public void setDMONEY(String DMONEY) {
        this.DMONEY = DMONEY;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public String getWRITER() {
        return WRITER;
    }

    public void setWRITER(String WRITER) {
        this.WRITER = WRITER;
    }

    public long getWRITETIME() {
        return WRITETIME;
    }

    public void setWRITETIME(long WRITETIME) {
        this.WRITETIME = WRITETIME;
    }

    public String getSM() {
        return SM;
    }

    public void setSM(String SM) {
        this.SM = SM;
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



    private String USERNAME;

    public int getRN() {
        return RN;
    }

    public void setRN(int RN) {
        this.RN = RN;
    }

    private int RN;
}
