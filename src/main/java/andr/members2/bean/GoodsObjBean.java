/*
 * Serializable holder for one goods line: ids, code, names, price, quantity, discount, money,
 * integral and promotion fields, all strings except one boolean. The getters for CURCOUNT,
 * BEGINDATE, CURRQTY and GOODSUNITNAME turn null into an empty string, while the other getters,
 * INVALIDDATE's included, return null when unset. The bean does no arithmetic, so related values
 * must be kept consistent by the caller.
 */
package andr.members2.bean;

import java.io.Serializable;

/**
 * 商品对象
 */

public class GoodsObjBean implements Serializable {

    private String GOODSID;

    private String GOODSCODE;

    private String GOODSNAME;

    /**
     * UNITNAME and GOODSUNITNAME are independent fields; only the getter for GOODSUNITNAME maps
     * null to "".
     */
    private String UNITNAME;

    private String GOODSPRICE;

    private String QTY;

    private String DISCOUNT;

    private String PRICE;

    private String MONEY;

    /**
     * Integral and payintegral are separate strings; setting one leaves the other unchanged.
     */
    private String Integral;

    private String payintegral;

    private boolean ISINVALID;//是否活动

    private String GOODSUNITNAME;//商品单位

    private String INVALIDDATE;//活动截止日期

    private String CURRQTY; //限购数量

    private String CURCOUNT;//当前已购买数量

    private String BEGINDATE;//活动开始时间

    /**
     * Returns "" rather than null, so callers can test it with isEmpty() without a null check, but
     * an explicitly set empty string and an unset value then look the same.
     */
    public String getCURCOUNT() {
        return CURCOUNT == null ? "" : CURCOUNT;
    }

    public void setCURCOUNT(String CURCOUNT) {
        this.CURCOUNT = CURCOUNT;
    }

    public String getBEGINDATE() {
        return BEGINDATE == null ? "" : BEGINDATE;
    }

    public void setBEGINDATE(String BEGINDATE) {
        this.BEGINDATE = BEGINDATE;
    }

    public String getCURRQTY() {
        return CURRQTY == null ? "" : CURRQTY;
    }

    public void setCURRQTY(String CURRQTY) {
        this.CURRQTY = CURRQTY;
    }

    /**
     * A primitive boolean, so it reads false on any object where it was never set.
     */
    public boolean isISINVALID() {
        return ISINVALID;
    }

    public void setISINVALID(boolean ISINVALID) {
        this.ISINVALID = ISINVALID;
    }

    public String getGOODSUNITNAME() {
        return GOODSUNITNAME == null ? "" : GOODSUNITNAME;
    }

    public void setGOODSUNITNAME(String GOODSUNITNAME) {
        this.GOODSUNITNAME = GOODSUNITNAME;
    }

    /**
     * Unlike the start-date getter, this returns null when unset, so callers must check for null
     * before parsing it.
     */
    public String getINVALIDDATE() {
        return INVALIDDATE;
    }

    public void setINVALIDDATE(String INVALIDDATE) {
        this.INVALIDDATE = INVALIDDATE;
    }

    public String getGOODSID() {
        return GOODSID;
    }

    public String getIntegral() {
        return Integral;
    }

    public String getPayintegral() {
        return payintegral;
    }

    public void setPayintegral(String payintegral) {
        this.payintegral = payintegral;
    }

    public void setIntegral(String integral) {
        Integral = integral;
    }

    public void setGOODSID(String GOODSID) {
        this.GOODSID = GOODSID;
    }

    public String getGOODSCODE() {
        return GOODSCODE;
    }

    public void setGOODSCODE(String GOODSCODE) {
        this.GOODSCODE = GOODSCODE;
    }

    public String getGOODSNAME() {
        return GOODSNAME;
    }

    public void setGOODSNAME(String GOODSNAME) {
        this.GOODSNAME = GOODSNAME;
    }

    public String getUNITNAME() {
        return UNITNAME;
    }

    public void setUNITNAME(String UNITNAME) {
        this.UNITNAME = UNITNAME;
    }

    public String getGOODSPRICE() {
        return GOODSPRICE;
    }

    public void setGOODSPRICE(String GOODSPRICE) {
        this.GOODSPRICE = GOODSPRICE;
    }

    /**
     * QTY, PRICE and MONEY are stored independently; a caller that changes QTY must update MONEY
     * itself.
     */
    public String getQTY() {
        return QTY;
    }

    public void setQTY(String QTY) {
        this.QTY = QTY;
    }

    public String getDISCOUNT() {
        return DISCOUNT;
    }

    public void setDISCOUNT(String DISCOUNT) {
        this.DISCOUNT = DISCOUNT;
    }

    public String getPRICE() {
        return PRICE;
    }

    public void setPRICE(String PRICE) {
        this.PRICE = PRICE;
    }

    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }
}
