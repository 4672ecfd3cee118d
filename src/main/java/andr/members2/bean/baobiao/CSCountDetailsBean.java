/*
 * Holds one goods line as strings behind getter and setter pairs and is Serializable for Java
 * object serialization. No getter substitutes a value for null.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

public class CSCountDetailsBean implements Serializable {
    private String PAYPRICE;
    private String QTY;
    private String GOODSNAME;
    private String MONEYSTR;
    /**
     * PRICE, PAYPRICE, DISCOUNT and MONEYSTR are stored separately, and nothing here computes one
     * from the others, so they agree only if the caller sets them that way.
     */
    private String DISCOUNT;
    private String GOODSID;

    public String getPAYPRICE() {
        return PAYPRICE;
    }

    /**
     * Setters take lower-case parameters, which is why the bare assignment reaches the upper-case
     * field. A parameter named PAYPRICE would shadow the field and assign to itself.
     */
    public void setPAYPRICE(String payPrice) {
        PAYPRICE = payPrice;
    }

    public String getQTY() {
        return QTY;
    }

    public void setQTY(String qty) {
        QTY = qty;
    }

    public String getGOODSNAME() {
        return GOODSNAME;
    }

    public void setGOODSNAME(String goodsName) {
        GOODSNAME = goodsName;
    }

    public String getMONEYSTR() {
        return MONEYSTR;
    }

    public void setMONEYSTR(String moneyStr) {
        MONEYSTR = moneyStr;
    }

    public String getDISCOUNT() {
        return DISCOUNT;
    }

    public void setDISCOUNT(String discount) {
        DISCOUNT = discount;
    }

    public String getGOODSID() {
        return GOODSID;
    }

    public void setGOODSID(String goodsId) {
        GOODSID = goodsId;
    }

    public String getPRICE() {
        return PRICE;
    }

    public void setPRICE(String price) {
        PRICE = price;
    }

    private String PRICE;
}
