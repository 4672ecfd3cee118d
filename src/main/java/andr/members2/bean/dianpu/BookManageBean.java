/*
 * Serializable row describing one booking entry: bill and goods identifiers, customer fields,
 * quantities, a service time, the serving employee, the shop and a status. Every field has a plain
 * getter and setter, and none is checked or derived. Related pairs stay consistent only if callers
 * set both. Unset strings read as null and unset int or long fields read as 0.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

public class BookManageBean implements Serializable {

    /**
     * RN is held as an int; its accessors come last in the class, apart from the order of the
     * other fields.
     */
    private int RN;
    private String ID;
    private String BILLID;
    private String BILLNO;
    private String GOODSID;
    private String GOODSNAME;
    private String OPENID;
    /**
     * GOODSMODE is a bare int code; no constant or mapping for its values exists in this class.
     */
    private int GOODSMODE;
    /**
     * PRICE is kept as a String, so any arithmetic must parse it first, and a malformed value
     * fails only there.
     */
    private String PRICE;
    /**
     * SERVICEQTY, LIMITQTY and QTY are independent ints; nothing here keeps one within another, so
     * the caller has to enforce any limit.
     */
    private int SERVICEQTY;
    private int LIMITQTY;
    private String VIPCODE;
    private String NAME;
    private String PHONENO;
    private int QTY;
    /**
     * SERVICETIME is a raw long with no unit or format applied in this bean.
     */
    private long SERVICETIME;
    /**
     * SERVICEEMPID, EMPCODE and EMPNAME are stored separately, and no setter updates the others.
     */
    private String SERVICEEMPID;
    private String EMPCODE;
    private String EMPNAME;
    private String REMARK;
    /**
     * SHOPID and SHOPNAME, like the employee fields, are not linked by any code here.
     */
    private String SHOPID;
    private String SHOPNAME;
    /**
     * STATUS and STATUSNAME are independent fields; setting STATUS leaves STATUSNAME unchanged, so
     * both must be written together to match.
     */
    private int STATUS;
    private String STATUSNAME;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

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

    public String getGOODSID() {
        return GOODSID;
    }

    public void setGOODSID(String GOODSID) {
        this.GOODSID = GOODSID;
    }

    public String getGOODSNAME() {
        return GOODSNAME;
    }

    public void setGOODSNAME(String GOODSNAME) {
        this.GOODSNAME = GOODSNAME;
    }

    public String getOPENID() {
        return OPENID;
    }

    public void setOPENID(String OPENID) {
        this.OPENID = OPENID;
    }

    public int getGOODSMODE() {
        return GOODSMODE;
    }

    public void setGOODSMODE(int GOODSMODE) {
        this.GOODSMODE = GOODSMODE;
    }

    public String getPRICE() {
        return PRICE;
    }

    public void setPRICE(String PRICE) {
        this.PRICE = PRICE;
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

    public String getVIPCODE() {
        return VIPCODE;
    }

    public void setVIPCODE(String VIPCODE) {
        this.VIPCODE = VIPCODE;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getPHONENO() {
        return PHONENO;
    }

    public void setPHONENO(String PHONENO) {
        this.PHONENO = PHONENO;
    }

    public int getQTY() {
        return QTY;
    }

    public void setQTY(int QTY) {
        this.QTY = QTY;
    }

    public long getSERVICETIME() {
        return SERVICETIME;
    }

    public void setSERVICETIME(long SERVICETIME) {
        this.SERVICETIME = SERVICETIME;
    }

    public String getSERVICEEMPID() {
        return SERVICEEMPID;
    }

    public void setSERVICEEMPID(String SERVICEEMPID) {
        this.SERVICEEMPID = SERVICEEMPID;
    }

    public String getEMPCODE() {
        return EMPCODE;
    }

    public void setEMPCODE(String EMPCODE) {
        this.EMPCODE = EMPCODE;
    }

    public String getEMPNAME() {
        return EMPNAME;
    }

    public void setEMPNAME(String EMPNAME) {
        this.EMPNAME = EMPNAME;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public String getSHOPID() {
        return SHOPID;
    }

    public void setSHOPID(String SHOPID) {
        this.SHOPID = SHOPID;
    }

    public String getSHOPNAME() {
        return SHOPNAME;
    }

    public void setSHOPNAME(String SHOPNAME) {
        this.SHOPNAME = SHOPNAME;
    }

    public int getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(int STATUS) {
        this.STATUS = STATUS;
    }

    public String getSTATUSNAME() {
        return STATUSNAME;
    }

    public void setSTATUSNAME(String STATUSNAME) {
        this.STATUSNAME = STATUSNAME;
    }

    public int getRN() {
        return RN;
    }

    public void setRN(int RN) {
        this.RN = RN;
    }
}
