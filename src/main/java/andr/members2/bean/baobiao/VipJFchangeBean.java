/*
 * Holds one member points change record as strings. Its fields are a date string and bill date,
 * RN, SM, bill ID, points gained, current points, two caption fields, user name and shop name.
 * Each field has a plain getter and setter, and unset values read as null. CURRINTEGRAL and
 * CAPTION are declared after the methods, which Java allows, so their accessors work like the
 * rest.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

/**
 * 会员积分变更
 */
public class VipJFchangeBean implements Serializable {
    private String DATESTR;
    private String BILLDATE;
    private String RN;
    private String SM;
    private String BILLID;
    /**
     * GETINTEGRAL and CURRINTEGRAL are separate strings; this class does not work out the current
     * points from the change.
     */
    private String GETINTEGRAL;
    /**
     * CAPTION1 and CAPTION are distinct fields with separate accessors; setting one leaves the
     * other unchanged.
     */
    private String CAPTION1;
    private String USERNAME;
    private String SHOPNAME;

    public String getSHOPNAME() {
        return SHOPNAME;
    }

    public void setSHOPNAME(String SHOPNAME) {
        this.SHOPNAME = SHOPNAME;
    }

    public String getUSERNAME() {
        return USERNAME;
    }

    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
    }

    public String getCAPTION1() {
        return CAPTION1;
    }

    public void setCAPTION1(String CAPTION1) {
        this.CAPTION1 = CAPTION1;
    }

    public String getGETINTEGRAL() {
        return GETINTEGRAL;
    }

    public void setGETINTEGRAL(String GETINTEGRAL) {
        this.GETINTEGRAL = GETINTEGRAL;
    }

    public String getBILLID() {
        return BILLID;
    }

    public void setBILLID(String BILLID) {
        this.BILLID = BILLID;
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

    public String getDATESTR() {
        return DATESTR;
    }

    public void setDATESTR(String DATESTR) {
        this.DATESTR = DATESTR;
    }

    public String getCURRINTEGRAL() {
        return CURRINTEGRAL;
    }

    public void setCURRINTEGRAL(String CURRINTEGRAL) {
        this.CURRINTEGRAL = CURRINTEGRAL;
    }

    private String CURRINTEGRAL;

    public String getCAPTION() {
        return CAPTION;
    }

    public void setCAPTION(String CAPTION) {
        this.CAPTION = CAPTION;
    }

    private String CAPTION;

}
