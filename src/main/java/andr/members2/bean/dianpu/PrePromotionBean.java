/*
 * List entry for a promotion; its status comes from two separate fields, a boolean stop flag and a
 * validity int, so a row's state depends on both, e.g. ISSTOP false with ISVALID 0 is still an
 * expired promotion.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

/**
 * A promotion as the promotion list gives it.
 */
public class PrePromotionBean implements Serializable {

    private String BILLID;
    private String CAPTION;
    /**
     * This class carries only REMARK1 of the three remarks that PrePromotionIssueBean fills on the
     * form.
     */
    private String REMARK1;
    private String DATENAME; // validity as text
    private boolean ISSTOP;
    /**
     * An unset int reads 0, so a missing value counts as expired.
     */
    private int ISVALID; // 0 expired

    public String getBILLID() {
        return BILLID;
    }

    public void setBILLID(String BILLID) {
        this.BILLID = BILLID;
    }

    public String getCAPTION() {
        return CAPTION;
    }

    public void setCAPTION(String CAPTION) {
        this.CAPTION = CAPTION;
    }

    public String getREMARK1() {
        return REMARK1;
    }

    public void setREMARK1(String REMARK1) {
        this.REMARK1 = REMARK1;
    }

    public String getDATENAME() {
        return DATENAME;
    }

    public void setDATENAME(String DATENAME) {
        this.DATENAME = DATENAME;
    }

    public boolean getISSTOP() {
        return ISSTOP;
    }

    public void setISSTOP(boolean ISSTOP) {
        this.ISSTOP = ISSTOP;
    }

    public int getISVALID() {
        return ISVALID;
    }

    public void setISVALID(int ISVALID) {
        this.ISVALID = ISVALID;
    }
}
