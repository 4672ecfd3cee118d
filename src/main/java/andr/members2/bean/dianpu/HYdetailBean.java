/*
 * Holds one member's full detail record as a plain serializable value: identity and card data,
 * contact and shop fields, status and date fields, trade totals, and discount figures. Every field
 * has a matching setter and getter that store and return the value exactly as given, with no
 * checks, defaults or unit conversion. Callers must therefore apply the units noted on each field
 * themselves: amounts in cents, dates as yyyyMMdd integers, and the discount as a percentage.
 * Nothing here keeps related fields consistent, such as STATUS against INVALIDDATE or ISFOREVER.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

/**
 * 会员详情
 */
public class HYdetailBean implements Serializable {
    private String ID;// 会员编号
    private String COMPANYID;
    private String CODE;// 卡号（条码）
    private String NAME;// 姓名
    private String MOBILENO;// 手机号码
    /**
     * An int field defaults to 0, so a record whose sex was never set reads as unspecified rather
     * than failing.
     */
    private int SEX;// 性别0.未指定 1.男 2.女
    private String SHOPID;// 所属店铺
    /**
     * The date is packed into one int, for example 19900315 for 15 March 1990, so year, month and
     * day must be split arithmetically or by formatting; 0 means unset.
     */
    private int BIRTHDATE;// 出生年月 格式：yyyyMMdd
    private int CREATEDATE;
    private int INVALIDDATE;
    private String LEVELID;// 会员等级
    private String PASSWORD;// 密码
    /**
     * Never being set leaves the default 0, which this scheme reads as not yet in effect, not as
     * normal use.
     */
    private int STATUS;// 0.未生效 1.正常使用 2.锁定 3.注销(禁用) 4.冻结（挂失）
    private int VERSION;
    private int WRITETIME;
    private boolean ISFOREVER;
    private String OPENID;
    private String IMAGEURL;//会员头像地址

    private int PAYCOUNT;//交易次数
    /**
     * Stored in cents, so 12345 means 123.45 yuan; divide by 100 only for display to avoid
     * rounding drift.
     */
    private int MONEY;//交易金额 精确到分
    private int INTEGRAL;//积分
    private int COUPONNUM;//优惠券数量

    private String DISCOUNTNAME;//会员权益名称
    /**
     * Same cent unit as MONEY, so 36500 is a 365.00 yuan yearly fee.
     */
    private int DEPOSITMONEY;//会员卡预交年费 精确到分
    /**
     * A price is multiplied by RATE / 100: with RATE 70, a 200 yuan item costs 140 yuan, and 100
     * leaves it unchanged.
     */
    private double RATE;//会员消费折扣 50代表5折 70代表7折 100代表不打折



    public void setID(String ID) {
        this.ID = ID;
    }

    public String getID() {
        return this.ID;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }

    public String getCOMPANYID() {
        return this.COMPANYID;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public String getCODE() {
        return this.CODE;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getNAME() {
        return this.NAME;
    }

    public void setMOBILENO(String MOBILENO) {
        this.MOBILENO = MOBILENO;
    }

    public String getMOBILENO() {
        return this.MOBILENO;
    }

    public void setSEX(int SEX) {
        this.SEX = SEX;
    }

    public int getSEX() {
        return this.SEX;
    }

    public void setSHOPID(String SHOPID) {
        this.SHOPID = SHOPID;
    }

    public String getSHOPID() {
        return this.SHOPID;
    }

    public void setBIRTHDATE(int BIRTHDATE) {
        this.BIRTHDATE = BIRTHDATE;
    }

    public int getBIRTHDATE() {
        return this.BIRTHDATE;
    }

    public void setCREATEDATE(int CREATEDATE) {
        this.CREATEDATE = CREATEDATE;
    }

    public int getCREATEDATE() {
        return this.CREATEDATE;
    }

    public void setINVALIDDATE(int INVALIDDATE) {
        this.INVALIDDATE = INVALIDDATE;
    }

    public int getINVALIDDATE() {
        return this.INVALIDDATE;
    }

    public void setLEVELID(String LEVELID) {
        this.LEVELID = LEVELID;
    }

    public String getLEVELID() {
        return this.LEVELID;
    }

    public void setPASSWORD(String PASSWORD) {
        this.PASSWORD = PASSWORD;
    }

    public String getPASSWORD() {
        return this.PASSWORD;
    }

    public void setSTATUS(int STATUS) {
        this.STATUS = STATUS;
    }

    public int getSTATUS() {
        return this.STATUS;
    }

    public void setVERSION(int VERSION) {
        this.VERSION = VERSION;
    }

    public int getVERSION() {
        return this.VERSION;
    }

    public void setWRITETIME(int WRITETIME) {
        this.WRITETIME = WRITETIME;
    }

    public int getWRITETIME() {
        return this.WRITETIME;
    }

    public void setISFOREVER(boolean ISFOREVER) {
        this.ISFOREVER = ISFOREVER;
    }

    public boolean getISFOREVER() {
        return this.ISFOREVER;
    }

    public void setOPENID(String OPENID) {
        this.OPENID = OPENID;
    }

    public String getOPENID() {
        return this.OPENID;
    }

    public void setIMAGEURL(String IMAGEURL) {
        this.IMAGEURL = IMAGEURL;
    }

    public String getIMAGEURL() {
        return this.IMAGEURL;
    }

    public void setPAYCOUNT(int PAYCOUNT) {
        this.PAYCOUNT = PAYCOUNT;
    }

    public int getPAYCOUNT() {
        return this.PAYCOUNT;
    }

    /**
     * Takes cents, not yuan; passing 123.45 yuan requires converting it to 12345 first.
     */
    public void setMONEY(int MONEY) {
        this.MONEY = MONEY;
    }

    public int getMONEY() {
        return this.MONEY;
    }

    public void setINTEGRAL(int INTEGRAL) {
        this.INTEGRAL = INTEGRAL;
    }

    public int getINTEGRAL() {
        return this.INTEGRAL;
    }

    public void setCOUPONNUM(int COUPONNUM) {
        this.COUPONNUM = COUPONNUM;
    }

    public int getCOUPONNUM() {
        return this.COUPONNUM;
    }

    public void setDISCOUNTNAME(String DISCOUNTNAME) {
        this.DISCOUNTNAME = DISCOUNTNAME;
    }

    public String getDISCOUNTNAME() {
        return this.DISCOUNTNAME;
    }

    public void setDEPOSITMONEY(int DEPOSITMONEY) {
        this.DEPOSITMONEY = DEPOSITMONEY;
    }

    public int getDEPOSITMONEY() {
        return this.DEPOSITMONEY;
    }

    /**
     * No range check is made, so values outside 0 to 100 are stored as given.
     */
    public void setRATE(double RATE) {
        this.RATE = RATE;
    }

    public double getRATE() {
        return this.RATE;
    }
}
