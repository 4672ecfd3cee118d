/*
 * Holds one promotion record as plain mutable fields, each read and written through a matching
 * getter and setter with no checks or conversions. The twenty fields with column notes mirror
 * named columns, while COMPANYNAME, ISVALID and DATENAME carry no such note. Date and time values
 * are kept as raw longs and flags as primitives, so unset ones read as 0 or false rather than
 * null. The class is Serializable, so whole instances can go through Java serialization, and
 * toString dumps every field for logging.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

public class PrePromotionCheckBean implements Serializable {

    /**
     * Column: BILLID 单据ID
     */
    private String BILLID;

    /**
     * Column: BILLNO 单据编号
     */
    private String BILLNO;

    /**
     * Column: BILLDATE 日期
     */
    private long BILLDATE;

    /**
     * Column: COMPANYID 集团ID
     */
    private String COMPANYID;

    /**
     * Column: SHOPLIST 门店
     */
    private String SHOPLIST;

    /**
     * Column: IMGNAME 图片地址
     */
    private String IMGNAME;

    /**
     * Column: CAPTION 内容
     */
    private String CAPTION;

    /**
     * Column: REMARK1 报名商品
     */
    private String REMARK1;

    /**
     * Column: REMARK2 返利
     */
    private String REMARK2;

    /**
     * Column: REMARK3 参与活动说明
     */
    private String REMARK3;

    /**
     * Column: BEGINDATE 开始时间
     */
    private long BEGINDATE;

    /**
     * Column: ENDDATE 结束时间
     */
    private long ENDDATE;

    /**
     * Column: TEL 联系电话
     */
    private String TEL;

    /**
     * Column: ADDRESS 地址
     */
    private String ADDRESS;

    /**
     * Column: WRITER 创建人员
     */
    private String WRITER;

    /**
     * Column: WRITETIME 创建时间
     */
    private long WRITETIME;

    /**
     * Column: ISCHECK 是否确认
     */
    private boolean ISCHECK;

    /**
     * Column: CHECKER 确认人员
     */
    private String CHECKER;

    /**
     * Column: CHECKTIME 确认时间
     */
    private long CHECKTIME;

    /**
     * Column: ISSTOP 已结束
     */
    private boolean ISSTOP;

    /**
     * Has no column note. The value is stored and returned as given, and nothing in this class
     * derives it from COMPANYID.
     */
    private String COMPANYNAME;
    /**
     * Kept as an int rather than a boolean like ISCHECK and ISSTOP, so it starts at 0 and any
     * integer the caller sets is kept unchanged.
     */
    private int ISVALID;
    /**
     * A String held apart from the long date fields; nothing in this class builds it from
     * BILLDATE, BEGINDATE or ENDDATE.
     */
    private String DATENAME;

    public String getBILLID() {
        return this.BILLID;
    }

    public void setBILLID(String BILLID) {
        this.BILLID = BILLID;
    }

    public String getBILLNO() {
        return this.BILLNO;
    }

    public void setBILLNO(String BILLNO) {
        this.BILLNO = BILLNO;
    }

    public long getBILLDATE() {
        return this.BILLDATE;
    }

    public void setBILLDATE(long BILLDATE) {
        this.BILLDATE = BILLDATE;
    }

    public String getCOMPANYID() {
        return this.COMPANYID;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }

    /**
     * Returns the stores as the single String that was set; this class does no splitting or
     * parsing of it.
     */
    public String getSHOPLIST() {
        return this.SHOPLIST;
    }

    public void setSHOPLIST(String SHOPLIST) {
        this.SHOPLIST = SHOPLIST;
    }

    public String getIMGNAME() {
        return this.IMGNAME;
    }

    public void setIMGNAME(String IMGNAME) {
        this.IMGNAME = IMGNAME;
    }

    public String getCAPTION() {
        return this.CAPTION;
    }

    public void setCAPTION(String CAPTION) {
        this.CAPTION = CAPTION;
    }

    public String getREMARK1() {
        return this.REMARK1;
    }

    public void setREMARK1(String REMARK1) {
        this.REMARK1 = REMARK1;
    }

    public String getREMARK2() {
        return this.REMARK2;
    }

    public void setREMARK2(String REMARK2) {
        this.REMARK2 = REMARK2;
    }

    public String getREMARK3() {
        return this.REMARK3;
    }

    public void setREMARK3(String REMARK3) {
        this.REMARK3 = REMARK3;
    }

    public long getBEGINDATE() {
        return this.BEGINDATE;
    }

    /**
     * Stores the start value as given. Neither this setter nor setENDDATE compares the two, so
     * keeping the start no later than the end is left to the caller.
     */
    public void setBEGINDATE(long BEGINDATE) {
        this.BEGINDATE = BEGINDATE;
    }

    public long getENDDATE() {
        return this.ENDDATE;
    }

    public void setENDDATE(long ENDDATE) {
        this.ENDDATE = ENDDATE;
    }

    public String getTEL() {
        return this.TEL;
    }

    public void setTEL(String TEL) {
        this.TEL = TEL;
    }

    public String getADDRESS() {
        return this.ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public String getWRITER() {
        return this.WRITER;
    }

    public void setWRITER(String WRITER) {
        this.WRITER = WRITER;
    }

    public long getWRITETIME() {
        return this.WRITETIME;
    }

    public void setWRITETIME(long WRITETIME) {
        this.WRITETIME = WRITETIME;
    }

    /**
     * Uses a get prefix rather than is for this boolean. It returns false until setISCHECK(true)
     * is called, and getISSTOP behaves the same way.
     */
    public boolean getISCHECK() {
        return this.ISCHECK;
    }

    public void setISCHECK(boolean ISCHECK) {
        this.ISCHECK = ISCHECK;
    }

    public String getCHECKER() {
        return this.CHECKER;
    }

    public void setCHECKER(String CHECKER) {
        this.CHECKER = CHECKER;
    }

    /**
     * Reads 0 until setCHECKTIME is called, so a zero here cannot by itself be told apart from a
     * value never set.
     */
    public long getCHECKTIME() {
        return this.CHECKTIME;
    }

    public void setCHECKTIME(long CHECKTIME) {
        this.CHECKTIME = CHECKTIME;
    }

    public boolean getISSTOP() {
        return this.ISSTOP;
    }

    public void setISSTOP(boolean ISSTOP) {
        this.ISSTOP = ISSTOP;
    }

    public String getCOMPANYNAME() {
        return COMPANYNAME;
    }

    public void setCOMPANYNAME(String COMPANYNAME) {
        this.COMPANYNAME = COMPANYNAME;
    }

    public int getISVALID() {
        return ISVALID;
    }

    public void setISVALID(int ISVALID) {
        this.ISVALID = ISVALID;
    }

    public String getDATENAME() {
        return DATENAME;
    }

    public void setDATENAME(String DATENAME) {
        this.DATENAME = DATENAME;
    }


    @Override
    public String toString() {
        // Lists all 23 fields in declaration order, wrapping String values in single quotes and
        // printing numbers and booleans bare, so a null String shows as 'null'. For a bean where
        // only BILLID is set to "A1", the output starts PrePromotionCheckBean{BILLID='A1',
        // BILLNO='null', BILLDATE=0, and ends ISVALID=0, DATENAME='null'}.
        return "PrePromotionCheckBean{" +
                "BILLID='" + BILLID + '\'' +
                ", BILLNO='" + BILLNO + '\'' +
                ", BILLDATE=" + BILLDATE +
                ", COMPANYID='" + COMPANYID + '\'' +
                ", SHOPLIST='" + SHOPLIST + '\'' +
                ", IMGNAME='" + IMGNAME + '\'' +
                ", CAPTION='" + CAPTION + '\'' +
                ", REMARK1='" + REMARK1 + '\'' +
                ", REMARK2='" + REMARK2 + '\'' +
                ", REMARK3='" + REMARK3 + '\'' +
                ", BEGINDATE=" + BEGINDATE +
                ", ENDDATE=" + ENDDATE +
                ", TEL='" + TEL + '\'' +
                ", ADDRESS='" + ADDRESS + '\'' +
                ", WRITER='" + WRITER + '\'' +
                ", WRITETIME=" + WRITETIME +
                ", ISCHECK=" + ISCHECK +
                ", CHECKER='" + CHECKER + '\'' +
                ", CHECKTIME=" + CHECKTIME +
                ", ISSTOP=" + ISSTOP +
                ", COMPANYNAME='" + COMPANYNAME + '\'' +
                ", ISVALID=" + ISVALID +
                ", DATENAME='" + DATENAME + '\'' +
                '}';
    }
}
