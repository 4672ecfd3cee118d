/*
 * Holds one line of a total income breakdown as strings. Its fields cover bill number and date,
 * shop, payment type, member, business type, goods, quantity, price, amount, company, gross profit
 * and remark. Each field has a plain getter and setter with no defaults, so unset values come back
 * as null. The class is Serializable and has only the implicit no-argument constructor.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

/**
 * 总收入构成
 *
 */
public class SaleDetailsBean implements Serializable {
    /**
     * Fields are filled one at a time through setters, and nothing marks or checks the object as
     * complete, so any subset may still be null when it is read.
     */
    private String RN;//序号
    private String BILLNO;//单据号
    private String BILLDATE;//日期
    private String SHOPNAME;//门店名称
    private String PAYTYPENAME;
    private String VIPNAME;//姓名
    private String VIPCODE;//会员卡号
    private String BILLTYPE;//业务类型
    /**
     * PAYPRICE, QTY and PAYMONEY are stored independently as text. Nothing here keeps PAYMONEY
     * consistent with PAYPRICE times QTY, so callers must parse each one and handle null or
     * non-numeric values themselves.
     */
    private String PAYPRICE;
    private String QTY;
    private String PAYMONEY;//消费金额
    private String GOODSNAME;//商品名称
    private String COMPANYNAME;
    /**
     * Gross profit arrives as text like the other amounts and is not derived from the payment
     * fields.
     */
    private String GPMONEY;//毛利额
    private String REMARK;


    /**
     * REMARK and the other getters return exactly what was set, null included.
     */
    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public String getSHOPNAME() {
        return SHOPNAME;
    }

    public void setSHOPNAME(String SHOPNAME) {
        this.SHOPNAME = SHOPNAME;
    }

    public String getBILLTYPE() {
        return BILLTYPE;
    }

    public void setBILLTYPE(String BILLTYPE) {
        this.BILLTYPE = BILLTYPE;
    }

    public String getPAYPRICE() {
        return PAYPRICE;
    }

    public void setPAYPRICE(String pAYPRICE) {
        PAYPRICE = pAYPRICE;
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

    public String getCOMPANYNAME() {
        return COMPANYNAME;
    }

    public void setCOMPANYNAME(String cOMPANYNAME) {
        COMPANYNAME = cOMPANYNAME;
    }

    public String getPAYMONEY() {
        return PAYMONEY;
    }

    public void setPAYMONEY(String pAYMONEY) {
        PAYMONEY = pAYMONEY;
    }

    public String getBILLNO() {
        return BILLNO;
    }

    public void setBILLNO(String bILLNO) {
        BILLNO = bILLNO;
    }

    public String getVIPNAME() {
        return VIPNAME;
    }

    public void setVIPNAME(String vIPNAME) {
        VIPNAME = vIPNAME;
    }

    public String getVIPCODE() {
        return VIPCODE;
    }

    public void setVIPCODE(String vIPCODE) {
        VIPCODE = vIPCODE;
    }

    public String getGPMONEY() {
        return GPMONEY;
    }

    public void setGPMONEY(String gPMONEY) {
        this.GPMONEY = gPMONEY;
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

    public String getPAYTYPENAME() {
        return PAYTYPENAME;
    }

    public void setPAYTYPENAME(String pAYTYPENAME) {
        PAYTYPENAME = pAYTYPENAME;
    }

}
