/*
 * One row of a coupon's usage history; receiving and using are recorded in separate fields, so a
 * row can have a receiver but no user yet. Times are kept as the server's text, not epoch millis
 * like the list beans, and need no date formatting before display.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

/**
 * One coupon of an issue: who received it and who used it, and when.
 */
public class PreCardUseBean implements Serializable {

    private String MONEY;
    private String SM; // details
    private String VIPNAME; // receiver
    private String RECEIVETIME;
    /**
     * The member who used the coupon may differ from VIPNAME, the one who received it.
     */
    private String USEVIPNAME; // user
    private String USETIME;

    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }

    public String getSM() {
        return SM;
    }

    public void setSM(String SM) {
        this.SM = SM;
    }

    public String getVIPNAME() {
        return VIPNAME;
    }

    public void setVIPNAME(String VIPNAME) {
        this.VIPNAME = VIPNAME;
    }

    public String getRECEIVETIME() {
        return RECEIVETIME;
    }

    public void setRECEIVETIME(String RECEIVETIME) {
        this.RECEIVETIME = RECEIVETIME;
    }

    public String getUSEVIPNAME() {
        return USEVIPNAME;
    }

    public void setUSEVIPNAME(String USEVIPNAME) {
        this.USEVIPNAME = USEVIPNAME;
    }

    public String getUSETIME() {
        return USETIME;
    }

    public void setUSETIME(String USETIME) {
        this.USETIME = USETIME;
    }
}
