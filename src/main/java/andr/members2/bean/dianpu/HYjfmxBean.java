/*
 * Carries one row of a member's points history as a serializable value, pairing a bill and user
 * with point amounts, captions and two date forms. Each field has a plain setter and getter, with
 * no derived values. BILLDATE is a long and DATESTR a separate text form, so a caller that changes
 * one must also set the other.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

public class HYjfmxBean implements Serializable {


    private String USERNAME;
    private String BILLID;
    private int RN;
    private String SM;
    private String CAPTION;
    /**
     * CURRINTEGRAL and GETINTEGRAL are stored independently; nothing here derives one from the
     * other or checks that they agree.
     */
    private int CURRINTEGRAL;
    private String CAPTION1;
    /**
     * Kept as a long, unlike the int yyyyMMdd dates in HYdetailBean, so the two bean types cannot
     * be compared directly.
     */
    private long BILLDATE;
    private int GETINTEGRAL;
    private String DATESTR;

    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
    }

    public String getUSERNAME() {
        return this.USERNAME;
    }

    public void setCAPTION1(String CAPTION1) {
        this.CAPTION1 = CAPTION1;
    }

    public String getCAPTION1() {
        return this.CAPTION1;
    }

    public void setGETINTEGRAL(int GETINTEGRAL) {
        this.GETINTEGRAL = GETINTEGRAL;
    }

    public int getGETINTEGRAL() {
        return this.GETINTEGRAL;
    }

    public void setBILLID(String BILLID) {
        this.BILLID = BILLID;
    }

    public String getBILLID() {
        return this.BILLID;
    }

    public void setSM(String SM) {
        this.SM = SM;
    }

    public String getSM() {
        return this.SM;
    }

    public void setRN(int RN) {
        this.RN = RN;
    }

    public int getRN() {
        return this.RN;
    }

    public void setBILLDATE(long BILLDATE) {
        this.BILLDATE = BILLDATE;
    }

    public long getBILLDATE() {
        return this.BILLDATE;
    }

    public void setDATESTR(String DATESTR) {
        this.DATESTR = DATESTR;
    }

    public String getDATESTR() {
        return this.DATESTR;
    }

    public void setCURRINTEGRAL(int CURRINTEGRAL) {
        this.CURRINTEGRAL = CURRINTEGRAL;
    }

    public int getCURRINTEGRAL() {
        return this.CURRINTEGRAL;
    }

    public void setCAPTION(String CAPTION) {
        this.CAPTION = CAPTION;
    }

    public String getCAPTION() {
        return this.CAPTION;
    }
}
