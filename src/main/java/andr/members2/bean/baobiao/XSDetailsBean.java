/*
 * One row of a staff member's detail report, covering sales and recharges. All values are kept as
 * text, so callers convert money and quantity fields before arithmetic. An unset field stays null.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

/**
 * One sale or recharge row of a staff member's detail report; BILLDATE is epoch ms as text.
 */
public class XSDetailsBean implements Serializable {

    /**
     * Epoch milliseconds as text, so callers parse it to a long before formatting.
     */
    private String BILLDATE;
    /**
     * Tells a sale row from a recharge row.
     */
    private String BILLTYPENAME;
    private String SHOPNAME;
    /**
     * The member's name and code for the bill.
     */
    private String VIPNAME;
    private String VIPCODE;
    private String GOODSNAME;
    /**
     * The quantity sold, as text.
     */
    private String QTY;
    /**
     * The unit price paid and the line total paid.
     */
    private String PAYPRICE;
    private String PAYMONEY;
    private String PURPRICE; // cost price
    private String GPMONEY; // gross profit
    /**
     * Filled on recharge rows.
     */
    private String ADDMONEY; // recharge amount
    private String PAYTYPENAME;
    /**
     * A free-text note, which may be null.
     */
    private String REMARK;

    public String getBILLDATE() {
        return BILLDATE;
    }

    public void setBILLDATE(String BILLDATE) {
        this.BILLDATE = BILLDATE;
    }

    public String getBILLTYPENAME() {
        return BILLTYPENAME;
    }

    public void setBILLTYPENAME(String BILLTYPENAME) {
        this.BILLTYPENAME = BILLTYPENAME;
    }

    public String getSHOPNAME() {
        return SHOPNAME;
    }

    public void setSHOPNAME(String SHOPNAME) {
        this.SHOPNAME = SHOPNAME;
    }

    public String getVIPNAME() {
        return VIPNAME;
    }

    public void setVIPNAME(String VIPNAME) {
        this.VIPNAME = VIPNAME;
    }

    public String getVIPCODE() {
        return VIPCODE;
    }

    public void setVIPCODE(String VIPCODE) {
        this.VIPCODE = VIPCODE;
    }

    public String getGOODSNAME() {
        return GOODSNAME;
    }

    public void setGOODSNAME(String GOODSNAME) {
        this.GOODSNAME = GOODSNAME;
    }

    public String getQTY() {
        return QTY;
    }

    public void setQTY(String QTY) {
        this.QTY = QTY;
    }

    public String getPAYPRICE() {
        return PAYPRICE;
    }

    public void setPAYPRICE(String PAYPRICE) {
        this.PAYPRICE = PAYPRICE;
    }

    public String getPAYMONEY() {
        return PAYMONEY;
    }

    public void setPAYMONEY(String PAYMONEY) {
        this.PAYMONEY = PAYMONEY;
    }

    public String getPURPRICE() {
        return PURPRICE;
    }

    public void setPURPRICE(String PURPRICE) {
        this.PURPRICE = PURPRICE;
    }

    public String getGPMONEY() {
        return GPMONEY;
    }

    public void setGPMONEY(String GPMONEY) {
        this.GPMONEY = GPMONEY;
    }

    public String getADDMONEY() {
        return ADDMONEY;
    }

    public void setADDMONEY(String ADDMONEY) {
        this.ADDMONEY = ADDMONEY;
    }

    public String getPAYTYPENAME() {
        return PAYTYPENAME;
    }

    public void setPAYTYPENAME(String PAYTYPENAME) {
        this.PAYTYPENAME = PAYTYPENAME;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }
}
