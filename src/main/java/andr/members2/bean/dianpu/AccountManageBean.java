/*
 * Serializable holder for one shop's account figures: the shop id and name, the pay type id and
 * name, and four amounts. ADDMONEY, FIRSTMONEY and REDMONEY are longs, while CURMONEY is a String.
 * Each field has a plain getter and setter with no checks, and only getCURMONEY changes what it
 * hands back.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

public class AccountManageBean implements Serializable {

    private String SHOPID;
    private long ADDMONEY;
    private String CURMONEY;
    private long FIRSTMONEY;
    private String PAYTYPEID;
    private long REDMONEY;
    private String PAYTYPENAME;
    private String SHOPNAME;

    public String getSHOPID() {
        return SHOPID;
    }

    public void setSHOPID(String SHOPID) {
        this.SHOPID = SHOPID;
    }

    public long getADDMONEY() {
        return ADDMONEY;
    }

    public void setADDMONEY(long ADDMONEY) {
        this.ADDMONEY = ADDMONEY;
    }

    public String getCURMONEY() {
        // A null CURMONEY is returned as an empty string, so this getter never yields null, unlike
        // the other String getters here.
        return CURMONEY == null ? "" : CURMONEY;
    }

    public void setCURMONEY(String CURMONEY) {
        this.CURMONEY = CURMONEY;
    }

    public long getFIRSTMONEY() {
        return FIRSTMONEY;
    }

    public void setFIRSTMONEY(long FIRSTMONEY) {
        this.FIRSTMONEY = FIRSTMONEY;
    }

    public String getPAYTYPEID() {
        return PAYTYPEID;
    }

    public void setPAYTYPEID(String PAYTYPEID) {
        this.PAYTYPEID = PAYTYPEID;
    }

    public long getREDMONEY() {
        return REDMONEY;
    }

    public void setREDMONEY(long REDMONEY) {
        this.REDMONEY = REDMONEY;
    }

    public String getPAYTYPENAME() {
        return PAYTYPENAME;
    }

    public void setPAYTYPENAME(String PAYTYPENAME) {
        this.PAYTYPENAME = PAYTYPENAME;
    }

    public String getSHOPNAME() {
        return SHOPNAME;
    }

    public void setSHOPNAME(String SHOPNAME) {
        this.SHOPNAME = SHOPNAME;
    }
}
