/*
 * A member's summary row from the balance and integral report. All values are held as text and may
 * be null when the answer leaves them out.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

/**
 * A member's balance and integral summary row; LASTTIME (last visit) is epoch ms as text.
 */
public class YEJFCountBean implements Serializable {

    /**
     * The member id.
     */
    private String ID;
    private String NAME;
    /**
     * The member's mobile number.
     */
    private String MOBILENO;
    /**
     * The VIP flag, kept exactly as the answer gives it.
     */
    private String VIPFLAG;
    /**
     * The address of the member's picture, as given.
     */
    private String IMAGEURL;
    /**
     * The current balance and integral, as text.
     */
    private String MONEY;
    private String INTEGRAL;
    private String ADDMONEY; // total recharged
    private String PAYMONEY; // total spent
    /**
     * Epoch milliseconds as text, so callers parse it to a long before formatting.
     */
    private String LASTTIME;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getMOBILENO() {
        return MOBILENO;
    }

    public void setMOBILENO(String MOBILENO) {
        this.MOBILENO = MOBILENO;
    }

    public String getVIPFLAG() {
        return VIPFLAG;
    }

    public void setVIPFLAG(String VIPFLAG) {
        this.VIPFLAG = VIPFLAG;
    }

    public String getIMAGEURL() {
        return IMAGEURL;
    }

    public void setIMAGEURL(String IMAGEURL) {
        this.IMAGEURL = IMAGEURL;
    }

    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }

    public String getINTEGRAL() {
        return INTEGRAL;
    }

    public void setINTEGRAL(String INTEGRAL) {
        this.INTEGRAL = INTEGRAL;
    }

    public String getADDMONEY() {
        return ADDMONEY;
    }

    public void setADDMONEY(String ADDMONEY) {
        this.ADDMONEY = ADDMONEY;
    }

    public String getPAYMONEY() {
        return PAYMONEY;
    }

    public void setPAYMONEY(String PAYMONEY) {
        this.PAYMONEY = PAYMONEY;
    }

    public String getLASTTIME() {
        return LASTTIME;
    }

    public void setLASTTIME(String LASTTIME) {
        this.LASTTIME = LASTTIME;
    }
}
