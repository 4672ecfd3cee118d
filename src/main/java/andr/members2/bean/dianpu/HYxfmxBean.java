/*
 * Carries one line of a member's spending history as a serializable value: the goods and bill
 * involved, a type code with its display name, quantities, an amount and two date forms. Each
 * field has a plain setter and getter with no conversion. Several values appear twice in different
 * forms, such as BILLTYPE and BILLTYPENAME, or BILLDATE and DATESTR, and nothing here keeps each
 * pair in step.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

public class HYxfmxBean implements Serializable{
    private String GOODSID;//商品ID
    private String BILLID;//单据ID
    private int BILLTYPE;//单据类型 0.采购 1.销售配货（电脑版） 3.销售配货（手机版） 6.手机直接销售
    private int QTY;//开单数量
    /**
     * A double in currency units, unlike the cent-based int amounts in HYdetailBean, so values
     * such as 0.1 + 0.2 may not add up exactly.
     */
    private double CURRMONEY;//金额
    private String CAPTION1;//备注
    private int RN;
    /**
     * Kept separately from DATESTR; updating the long does not refresh the text.
     */
    private long BILLDATE;
    private String WRITER;
    private String USERNAME;
    private String GOODSNAME;//商品名
    private String BILLTYPENAME;
    /**
     * Independent of QTY: QTY is the quantity on this bill, while CURQTY is the stock figure
     * stored alongside it.
     */
    private int CURQTY;//库存
    private String SM;//信息
    private String CAPTION;
    private String DATESTR;

    public void setBILLID(String BILLID) {
        this.BILLID = BILLID;
    }

    public String getBILLID() {
        return this.BILLID;
    }

    public void setBILLDATE(long BILLDATE) {
        this.BILLDATE = BILLDATE;
    }

    public long getBILLDATE() {
        return this.BILLDATE;
    }

    public void setWRITER(String WRITER) {
        this.WRITER = WRITER;
    }

    public String getWRITER() {
        return this.WRITER;
    }

    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
    }

    public String getUSERNAME() {
        return this.USERNAME;
    }

    public void setDATESTR(String DATESTR) {
        this.DATESTR = DATESTR;
    }

    public String getDATESTR() {
        return this.DATESTR;
    }

    /**
     * The code is not checked against the listed values, so an unlisted code such as 2 is stored
     * as given and BILLTYPENAME is not updated.
     */
    public void setBILLTYPE(int BILLTYPE) {
        this.BILLTYPE = BILLTYPE;
    }

    public int getBILLTYPE() {
        return this.BILLTYPE;
    }

    public void setBILLTYPENAME(String BILLTYPENAME) {
        this.BILLTYPENAME = BILLTYPENAME;
    }

    public String getBILLTYPENAME() {
        return this.BILLTYPENAME;
    }

    public void setQTY(int QTY) {
        this.QTY = QTY;
    }

    public int getQTY() {
        return this.QTY;
    }

    public void setGOODSID(String GOODSID) {
        this.GOODSID = GOODSID;
    }

    public String getGOODSID() {
        return this.GOODSID;
    }

    public void setGOODSNAME(String GOODSNAME) {
        this.GOODSNAME = GOODSNAME;
    }

    public String getGOODSNAME() {
        return this.GOODSNAME;
    }

    public void setCURQTY(int CURQTY) {
        this.CURQTY = CURQTY;
    }

    public int getCURQTY() {
        return this.CURQTY;
    }

    public void setCURRMONEY(double CURRMONEY) {
        this.CURRMONEY = CURRMONEY;
    }

    public double getCURRMONEY() {
        return this.CURRMONEY;
    }

    public void setCAPTION(String CAPTION) {
        this.CAPTION = CAPTION;
    }

    public String getCAPTION() {
        return this.CAPTION;
    }

    public void setCAPTION1(String CAPTION1) {
        this.CAPTION1 = CAPTION1;
    }

    public String getCAPTION1() {
        return this.CAPTION1;
    }

    public void setSM(String SM) {
        this.SM = SM;
    }

    public String getSM() {
        return this.SM;
    }

    public void setRN(int RN) {
        this.RN = RN;
    }

    public int getRN() {
        return this.RN;
    }
}
