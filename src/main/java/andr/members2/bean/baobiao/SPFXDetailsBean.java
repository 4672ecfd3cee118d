/*
 * Holds one row of product sales detail data as plain strings, with a getter and setter for each
 * field and no validation or parsing. Money, quantity, price and date values stay as text, so any
 * arithmetic or formatting happens in the caller. Two getters, for CATEGORYNAME and CODE, turn a
 * null field into an empty string. Every other getter returns the stored value as it is, null
 * included. The class is Serializable, so instances can be written with Java serialization.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

/**
 * 商品分析详细->销售数据分析数据bean
 */
public class SPFXDetailsBean implements Serializable {
    /**
     * All fields are Strings filled one by one through setters. No constructor sets them, so a new
     * instance has every field null until the caller fills it.
     */
    private String SHOPID;
    private String SPECS;
    private String CATEGORYNAME;
    private String CODE;
    private String SALEMONEY;
    private String QTY;
    private String GOODSNAME;
    private String GOODSCODE;
    private String PURPRICE;//成本价
    private String BILLNO;
    private String BILLID;
    private String VIPNAME;//会员姓名
    private String VIPCODE;//会员编码
    private String DISCOUNT;//折扣
    private String GROSSPROFITMONEY;//毛利额
    private String RN;//序号
    private String BILLDATE;//交易时间
    /**
     * DATESTR and BILLDATE are kept apart; nothing here derives one from the other or checks that
     * they agree.
     */
    private String DATESTR;//交易时间
    private String GOODSID;//商品ID
    /**
     * SALEPRICE and PRICE are separate text values, and neither is computed from SALEMONEY and
     * QTY.
     */
    private String SALEPRICE;//当前销售价格
    private String DISCOUNTSTR;
    private String PRICE;

    public String getSHOPID() {
        return SHOPID;
    }

    public void setSHOPID(String SHOPID) {
        this.SHOPID = SHOPID;
    }

    public String getSPECS() {
        return SPECS;
    }

    public void setSPECS(String SPECS) {
        this.SPECS = SPECS;
    }

    /**
     * Returns an empty string instead of null, so callers can show or concatenate the category
     * without a null check; an unset category yields "".
     */
    public String getCATEGORYNAME() {
        return CATEGORYNAME == null ? "" : CATEGORYNAME;
    }

    public void setCATEGORYNAME(String CATEGORYNAME) {
        this.CATEGORYNAME = CATEGORYNAME;
    }

    /**
     * Uses the same null-to-empty rule as getCATEGORYNAME; setting null and reading back gives "".
     */
    public String getCODE() {
        return CODE == null ? "" : CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    /**
     * Unlike the two getters above, returns null when the value was never set, so numeric parsing
     * of the result must allow for null.
     */
    public String getSALEMONEY() {
        return SALEMONEY;
    }

    public void setSALEMONEY(String sALEMONEY) {
        SALEMONEY = sALEMONEY;
    }

    public String getQTY() {
        return QTY;
    }

    public void setQTY(String qTY) {
        QTY = qTY;
    }

    public String getGOODSNAME() {
        return GOODSNAME;
    }

    public void setGOODSNAME(String gOODSNAME) {
        GOODSNAME = gOODSNAME;
    }

    public String getGOODSCODE() {
        return GOODSCODE;
    }

    public void setGOODSCODE(String gOODSCODE) {
        GOODSCODE = gOODSCODE;
    }

    public String getPURPRICE() {
        return PURPRICE;
    }

    public void setPURPRICE(String pURPRICE) {
        PURPRICE = pURPRICE;
    }

    public String getBILLNO() {
        return BILLNO;
    }

    public void setBILLNO(String bILLNO) {
        BILLNO = bILLNO;
    }

    public String getBILLID() {
        return BILLID;
    }

    public void setBILLID(String bILLID) {
        BILLID = bILLID;
    }

    public String getVIPNAME() {
        return VIPNAME;
    }

    public void setVIPNAME(String vIPNAME) {
        VIPNAME = vIPNAME;
    }

    public String getDISCOUNT() {
        return DISCOUNT;
    }

    public void setDISCOUNT(String dISCOUNT) {
        DISCOUNT = dISCOUNT;
    }

    public String getGROSSPROFITMONEY() {
        return GROSSPROFITMONEY;
    }

    public void setGROSSPROFITMONEY(String gROSSPROFITMONEY) {
        GROSSPROFITMONEY = gROSSPROFITMONEY;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String rN) {
        RN = rN;
    }

    public String getBILLDATE() {
        return BILLDATE;
    }

    public void setBILLDATE(String bILLDATE) {
        BILLDATE = bILLDATE;
    }

    public String getDATESTR() {
        return DATESTR;
    }

    public void setDATESTR(String dATESTR) {
        DATESTR = dATESTR;
    }

    public String getGOODSID() {
        return GOODSID;
    }

    public void setGOODSID(String gOODSID) {
        GOODSID = gOODSID;
    }

    public String getSALEPRICE() {
        return SALEPRICE;
    }

    public void setSALEPRICE(String sALEPRICE) {
        SALEPRICE = sALEPRICE;
    }

    public String getDISCOUNTSTR() {
        return DISCOUNTSTR;
    }

    public void setDISCOUNTSTR(String dISCOUNTSTR) {
        DISCOUNTSTR = dISCOUNTSTR;
    }

    public String getPRICE() {
        return PRICE;
    }

    public void setPRICE(String pRICE) {
        PRICE = pRICE;
    }

    /**
     * Includes only the sale, bill, member, profit, date and price fields; SHOPID, SPECS,
     * CATEGORYNAME, CODE and VIPCODE are left out. Null fields print as the text null, not as the
     * empty string that two of the getters give.
     */
    @Override
    public String toString() {
        return "SPFXDetailsBean [SALEMONEY=" + SALEMONEY + ", QTY=" + QTY
                + ", GOODSNAME=" + GOODSNAME + ", GOODSCODE=" + GOODSCODE
                + ", PURPRICE=" + PURPRICE + ", BILLNO=" + BILLNO
                + ", BILLID=" + BILLID + ", VIPNAME=" + VIPNAME
                + ", DISCOUNT=" + DISCOUNT + ", GROSSPROFITMONEY="
                + GROSSPROFITMONEY + ", RN=" + RN + ", BILLDATE=" + BILLDATE
                + ", DATESTR=" + DATESTR + ", GOODSID=" + GOODSID
                + ", SALEPRICE=" + SALEPRICE + ", DISCOUNTSTR=" + DISCOUNTSTR
                + ", PRICE=" + PRICE + "]";
    }

    /**
     * The VIPCODE accessors sit after toString but behave like the others: a plain pass-through,
     * null when unset.
     */
    public String getVIPCODE() {
        return VIPCODE;
    }

    public void setVIPCODE(String vIPCODE) {
        VIPCODE = vIPCODE;
    }

}
