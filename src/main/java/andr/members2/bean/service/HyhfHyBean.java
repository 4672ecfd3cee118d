/*
 * Holds one member's summary as strings for Java serialization: identity, mobile number, and
 * several money, count, time and points figures. No getter converts or defaults its value. Numeric
 * fields must therefore be parsed by callers, and they read back as null when unset.
 */
package andr.members2.bean.service;

import java.io.Serializable;

public class HyhfHyBean implements Serializable {
    private String VIPCODE;/* VIP卡号  */
    private String VIPNAME;
    private String MOBILENO;/* 手机号  */
    /**
     * MAXMONEY, MONEY, PAYMONEY and AVGPRICE are independent strings. Nothing here keeps AVGPRICE
     * equal to PAYMONEY divided by PAYCOUNT, or caps MONEY at MAXMONEY.
     */
    private String MAXMONEY;
    private String MONEY;/* 拿货量(元)  */
    private String VIPID;
    private String PAYCOUNT;/* 月领货次数(次)  */
    private String PAYMONEY;/* 累计领货额(元)  */
    /**
     * Stored exactly as received, with no date parsing or time-zone handling.
     */
    private String LASTTIME;/* 最后领货  */
    /**
     * Kept as a string, so it must be parsed before any addition.
     */
    private String INTEGRAL;/* 积分  */
    private String AVGPRICE;

    public String getMOBILENO() {
        return MOBILENO;
    }

    public void setMOBILENO(String MOBILENO) {
        this.MOBILENO = MOBILENO;
    }

    public String getMAXMONEY() {
        return MAXMONEY;
    }

    public void setMAXMONEY(String MAXMONEY) {
        this.MAXMONEY = MAXMONEY;
    }

    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }

    public String getPAYMONEY() {
        return PAYMONEY;
    }

    public void setPAYMONEY(String PAYMONEY) {
        this.PAYMONEY = PAYMONEY;
    }

    public String getINTEGRAL() {
        return INTEGRAL;
    }

    public void setINTEGRAL(String INTEGRAL) {
        this.INTEGRAL = INTEGRAL;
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

    public String getLASTTIME() {
        return LASTTIME;
    }

    public void setLASTTIME(String LASTTIME) {
        this.LASTTIME = LASTTIME;
    }

    public String getVIPID() {
        return VIPID;
    }

    public void setVIPID(String VIPID) {
        this.VIPID = VIPID;
    }

    public String getPAYCOUNT() {
        return PAYCOUNT;
    }

    public void setPAYCOUNT(String PAYCOUNT) {
        this.PAYCOUNT = PAYCOUNT;
    }

    public String getAVGPRICE() {
        return AVGPRICE;
    }

    public void setAVGPRICE(String AVGPRICE) {
        this.AVGPRICE = AVGPRICE;
    }
}
