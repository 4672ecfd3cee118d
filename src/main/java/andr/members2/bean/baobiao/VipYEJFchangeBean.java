/*
 * One line of a member's balance history. Every value is held as text.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

/**
 * One change of a member's balance: bill type, amount, balance after it, shop, payment and date
 * (epoch ms as text).
 */
public class VipYEJFchangeBean implements Serializable {

    /**
     * The kind of bill that changed the balance.
     */
    private String BILLTYPENAME;
    /**
     * The amount of this change, as text, so callers convert it before arithmetic.
     */
    private String MONEY;
    /**
     * The balance after this change.
     */
    private String CURRMONEY;
    private String SHOPNAME;
    private String PAYTYPENAME;
    /**
     * Epoch milliseconds as text, so callers parse it to a long before formatting.
     */
    private String BILLDATE;
    /**
     * A free-text payment note, which may be null.
     */
    private String PAYREMARK;

    public String getBILLTYPENAME() {
        return BILLTYPENAME;
    }

    public void setBILLTYPENAME(String BILLTYPENAME) {
        this.BILLTYPENAME = BILLTYPENAME;
    }

    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }

    public String getCURRMONEY() {
        return CURRMONEY;
    }

    public void setCURRMONEY(String CURRMONEY) {
        this.CURRMONEY = CURRMONEY;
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

    public String getBILLDATE() {
        return BILLDATE;
    }

    public void setBILLDATE(String BILLDATE) {
        this.BILLDATE = BILLDATE;
    }

    public String getPAYREMARK() {
        return PAYREMARK;
    }

    public void setPAYREMARK(String PAYREMARK) {
        this.PAYREMARK = PAYREMARK;
    }
}
