/*
 * Serializable record of one bookable project: bill fields, a begin and end time, the goods it
 * covers with price and mode, quantity limits, stock, company and shop ids, a stop flag and writer
 * details. Fields are filled one by one through plain setters. toString dumps them all in one
 * fixed order.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

public class BookProjectBean implements Serializable  {
    private String BILLID;
    private String BILLNO;
    /**
     * BILLDATE, BEGINTIME and ENDTIME are raw longs; nothing here checks that BEGINTIME comes
     * before ENDTIME or applies a unit, and each reads 0 until set.
     */
    private long   BILLDATE;
    private long   BEGINTIME;
    private long   ENDTIME;
    private String GOODSID;
    private String REMARK;
    /**
     * SERVICEQTY and LIMITQTY are plain ints with no bound kept between them, and STOCKQTY further
     * down is equally unlinked.
     */
    private int    SERVICEQTY;
    private int    LIMITQTY;
    private String WRITER;
    private long   WRITETIME;
    /**
     * ISSTOP defaults to false, so isISSTOP returns false until setISSTOP(true) is called.
     */
    private boolean ISSTOP;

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

    public long getBILLDATE() {
        return BILLDATE;
    }

    public void setBILLDATE(long BILLDATE) {
        this.BILLDATE = BILLDATE;
    }

    public long getBEGINTIME() {
        return BEGINTIME;
    }

    public void setBEGINTIME(long BEGINTIME) {
        this.BEGINTIME = BEGINTIME;
    }

    public long getENDTIME() {
        return ENDTIME;
    }

    public void setENDTIME(long ENDTIME) {
        this.ENDTIME = ENDTIME;
    }

    public String getGOODSID() {
        return GOODSID;
    }

    public void setGOODSID(String GOODSID) {
        this.GOODSID = GOODSID;
    }

    public int getSERVICEQTY() {
        return SERVICEQTY;
    }

    public void setSERVICEQTY(int SERVICEQTY) {
        this.SERVICEQTY = SERVICEQTY;
    }

    public int getLIMITQTY() {
        return LIMITQTY;
    }

    public void setLIMITQTY(int LIMITQTY) {
        this.LIMITQTY = LIMITQTY;
    }

    public String getWRITER() {
        return WRITER;
    }

    public void setWRITER(String WRITER) {
        this.WRITER = WRITER;
    }

    public long getWRITETIME() {
        return WRITETIME;
    }

    public void setWRITETIME(long WRITETIME) {
        this.WRITETIME = WRITETIME;
    }

    public boolean isISSTOP() {
        return ISSTOP;
    }

    public void setISSTOP(boolean ISSTOP) {
        this.ISSTOP = ISSTOP;
    }

    public String getPRICE() {
        return PRICE;
    }

    public void setPRICE(String PRICE) {
        this.PRICE = PRICE;
    }

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }

    public String getSHOPID() {
        return SHOPID;
    }

    public void setSHOPID(String SHOPID) {
        this.SHOPID = SHOPID;
    }

    public String getGOODSNAME() {
        return GOODSNAME;
    }

    public void setGOODSNAME(String GOODSNAME) {
        this.GOODSNAME = GOODSNAME;
    }

    public int getGOODSMODE() {
        return GOODSMODE;
    }

    public void setGOODSMODE(int GOODSMODE) {
        this.GOODSMODE = GOODSMODE;
    }

    public String getDATESTR() {
        return DATESTR;
    }

    public void setDATESTR(String DATESTR) {
        this.DATESTR = DATESTR;
    }

    public int getSTOCKQTY() {
        return STOCKQTY;
    }

    public void setSTOCKQTY(int STOCKQTY) {
        this.STOCKQTY = STOCKQTY;
    }

    public int getRN() {
        return RN;
    }

    public void setRN(int RN) {
        this.RN = RN;
    }

    /**
     * These fields are declared after their accessors; Java places no order on class members, so
     * moving them changes nothing, while toString lists them in its own fixed order.
     */
    private String PRICE;
    private String COMPANYID;
    private String SHOPID;
    private String GOODSNAME;
    /**
     * GOODSMODE is a bare int code with no mapping in this class.
     */
    private int GOODSMODE;
    private String DATESTR;
    private int STOCKQTY;
    private int RN;



    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }



    /**
     * Builds the text by plain concatenation. String fields are wrapped in single quotes, while
     * numbers and the boolean are not, and a null String prints as the word null inside the
     * quotes. For example, with only BILLID set to "B1", the output begins
     * BookProjectBean{BILLID='B1', BILLNO='null', BILLDATE=0, BEGINTIME=0. A new field appears
     * here only if it is added to this method by hand.
     */
    @Override
    public String toString() {
        return "BookProjectBean{" +
                "BILLID='" + BILLID + '\'' +
                ", BILLNO='" + BILLNO + '\'' +
                ", BILLDATE=" + BILLDATE +
                ", BEGINTIME=" + BEGINTIME +
                ", ENDTIME=" + ENDTIME +
                ", GOODSID='" + GOODSID + '\'' +
                ", REMARK='" + REMARK + '\'' +
                ", SERVICEQTY=" + SERVICEQTY +
                ", LIMITQTY=" + LIMITQTY +
                ", WRITER='" + WRITER + '\'' +
                ", WRITETIME=" + WRITETIME +
                ", ISSTOP=" + ISSTOP +
                ", PRICE='" + PRICE + '\'' +
                ", COMPANYID='" + COMPANYID + '\'' +
                ", SHOPID='" + SHOPID + '\'' +
                ", GOODSNAME='" + GOODSNAME + '\'' +
                ", GOODSMODE=" + GOODSMODE +
                ", DATESTR='" + DATESTR + '\'' +
                ", STOCKQTY=" + STOCKQTY +
                ", RN=" + RN +
                '}';
    }
}
