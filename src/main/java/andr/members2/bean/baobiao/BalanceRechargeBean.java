/*
 * Holds one row of string values behind getter and setter pairs and is Serializable for Java
 * object serialization. Two getters, getSALEEMPNAME and getREMARK, turn null into an empty string,
 * and every other getter returns null when its field was never set. Amounts are kept as text, and
 * none is computed from another.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

public class BalanceRechargeBean implements Serializable {


    /**
     * BILLID : 6e293009-f2fd-45ed-bbb9-f8d6c9c7954a
     * BILLNO : 201806070002
     * FDATE : 2018-06-07
     * BILLTYPENAME : 优惠券活动
     * ADDMONEY : 0.00
     * GIFTMONEY : 0.00
     * SUMMONEY : 3.72
     * PAYTYPENAME :
     * SM : [优惠券使用][串点活动3赠送3.00] <br />[会员志变更[普通会员 ==> VIP36]]
     * RN : 1
     *
     */

    private String BILLID;
    private String BILLNO;
    private String FDATE;
    private String BILLTYPENAME;
    private String VIPID;
    private String VIPCODE;
    private String VIPNAME;
    /**
     * ADDMONEY, GIFTMONEY and SUMMONEY are stored independently; nothing here adds the first two
     * to form the third. The sample above, with 0.00 and 0.00 against 3.72, shows that SUMMONEY
     * need not equal their sum.
     */
    private String ADDMONEY;
    private String GIFTMONEY;
    private String SUMMONEY;
    private String PAYTYPENAME;
    private String USERNAME;
    private String SM;
    private String RN;
    private String SHOPNAME;

    public String getSALEEMPNAME() {
        // Returns "" when SALEEMPNAME is null, so a row with no value displays blank instead of
        // failing on a null; the field itself keeps null.
        return SALEEMPNAME==null?"":SALEEMPNAME;
    }

    public void setSALEEMPNAME(String SALEEMPNAME) {
        this.SALEEMPNAME = SALEEMPNAME;
    }

    /**
     * Declared after its accessors; Java allows methods to use fields declared later in the class,
     * so this order has no effect.
     */
    private String SALEEMPNAME;
    private String REMARK;

    public String getBILLID() {
        return BILLID;
    }

    public void setBILLID(String BILLID) {
        this.BILLID = BILLID;
    }

    public String getBILLNO() {
        return BILLNO;
    }

    public void setBILLNO(String BILLNO) {
        this.BILLNO = BILLNO;
    }

    public String getFDATE() {
        return FDATE;
    }

    public void setFDATE(String FDATE) {
        this.FDATE = FDATE;
    }

    public String getBILLTYPENAME() {
        return BILLTYPENAME;
    }

    public void setBILLTYPENAME(String BILLTYPENAME) {
        this.BILLTYPENAME = BILLTYPENAME;
    }

    public String getVIPID() {
        return VIPID;
    }

    public void setVIPID(String VIPID) {
        this.VIPID = VIPID;
    }

    public String getVIPCODE() {
        return VIPCODE;
    }

    public void setVIPCODE(String VIPCODE) {
        this.VIPCODE = VIPCODE;
    }

    public String getVIPNAME() {
        return VIPNAME;
    }

    public void setVIPNAME(String VIPNAME) {
        this.VIPNAME = VIPNAME;
    }

    public String getADDMONEY() {
        return ADDMONEY;
    }

    public void setADDMONEY(String ADDMONEY) {
        this.ADDMONEY = ADDMONEY;
    }

    public String getGIFTMONEY() {
        return GIFTMONEY;
    }

    public void setGIFTMONEY(String GIFTMONEY) {
        this.GIFTMONEY = GIFTMONEY;
    }

    public String getSUMMONEY() {
        return SUMMONEY;
    }

    public void setSUMMONEY(String SUMMONEY) {
        this.SUMMONEY = SUMMONEY;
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

    public String getUSERNAME() {
        return USERNAME;
    }

    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
    }

    public String getSM() {
        return SM;
    }

    public void setSM(String SM) {
        this.SM = SM;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }

    public String getREMARK() {
        // Follows the same null-to-empty rule as getSALEEMPNAME: setREMARK(null) followed by
        // getREMARK() gives "", whereas getPAYTYPENAME, which has no such rule, gives null.
        return REMARK==null?"":REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }
}
