/*
 * Holds one row of values behind getter and setter pairs and is Serializable for Java object
 * serialization. Unlike the string-only rows elsewhere in this package, RN is an int and PAYMONEY
 * is a BigDecimal, so when unset RN reads 0 and PAYMONEY reads null. getREMARK and getSALEEMPNAME
 * turn null into an empty string.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;
import java.math.BigDecimal;

public class BalanceTurnOverBean implements Serializable {


    /**
     * BILLID : 84103df3-5f2f-4774-a95b-e2f9e101a954
     * BILLNO : 100xs20180420000150
     * FDATE : 2018-04-20
     * BILLTYPENAME : 零售
     * RN : 1
     * PAYMONEY : 1.00
     */

    private String BILLID;
    private String BILLNO;
    private String FDATE;
    private String BILLTYPENAME;
    private String VIPID;
    private String VIPCODE;
    private String VIPNAME;
    private String PAYTYPENAME;
    private String SHOPNAME;
    private String USERNAME;
    private int RN;
    /**
     * PAYMONEY keeps its exact decimal digits and scale, so "1.00" stays 1.00. Compare amounts
     * with compareTo: new BigDecimal("1.00").equals(new BigDecimal("1")) is false, while compareTo
     * returns 0. BigDecimal is immutable, so handing out the same instance from the getter cannot
     * let a caller alter the stored amount.
     */
    private BigDecimal PAYMONEY;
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

    public int getRN() {
        return RN;
    }

    public void setRN(int RN) {
        this.RN = RN;
    }

    public BigDecimal getPAYMONEY() {
        return PAYMONEY;
    }

    public void setPAYMONEY(BigDecimal PAYMONEY) {
        this.PAYMONEY = PAYMONEY;
    }

    public String getREMARK() {
        // Returns "" for a null REMARK; the stored field stays null.
        return REMARK==null?"":REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public String getSALEEMPNAME() {
        // Applies the same rule to SALEEMPNAME, whose field is declared below; placing a field
        // after its accessors has no effect in Java.
        return SALEEMPNAME==null?"":SALEEMPNAME;
    }

    public void setSALEEMPNAME(String SALEEMPNAME) {
        this.SALEEMPNAME = SALEEMPNAME;
    }

    private String SALEEMPNAME;
}
