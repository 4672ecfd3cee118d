/*
 * Holds one row of string fields for a list, and tells a multi-type list adapter whether that row
 * is a header or a normal entry. Every field is a String that is set and read through plain
 * accessors, so numeric-looking values such as PRICE, QTY or MONEY stay as text and must be parsed
 * wherever arithmetic is done on them. The one derived value is getItemType, which looks only at
 * BILLID. The same bean type therefore carries both header rows and detail rows, and the presence
 * of a bill id is what tells them apart. Being Serializable, an instance can be passed whole
 * between Android components.
 */
package andr.members2.bean.kucun;

import andr.members2.utils.Utils;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * Implements MultiItemEntity from the BaseRecyclerViewAdapterHelper library, whose multi-item
 * adapter calls getItemType to pick the layout registered for each row.
 */
public class YyfwBean implements Serializable, MultiItemEntity {
    /**
     * View type for a normal row, returned when BILLID has content; the adapter must register its
     * item layout under this same value.
     */
    public final static int ITEM = 0;
    /**
     * View type for a header row, returned when BILLID has no content; swapping the two values
     * would swap the layouts the adapter shows.
     */
    public final static int TOP = 1;

    /**
     * Besides being data, this field decides the row type (see getItemType), so setting or
     * clearing it changes how the row is drawn.
     */
    private String BILLID;
    private String FTYPE;
    private String ID;
    private String GOODSID;
    private String NAME;
    private String SHOPNAME;
    private String VIPID;
    private String PRICE;
    private String PHONENO;
    private String LIMITQTY;
    private String BILLNO;
    private String SERVICETIME;
    private String EMPCODE;
    private String EMPNAME;
    private String STATUS;
    private String SERVICEQTY;
    private String SERVICEEMPID;
    private String GOODSMODE;
    private String GOODSNAME;
    private String SHOPID;
    private String RECID;
    private String DATESTR;
    private String STATUSNAME;
    private String RN;
    private String FCOUNT;
    private String WEEKNAME;
    private String VIPCODE;
    private String MONEY;
    private String QTY;
    private String OPENID;
    private String REMARK;

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public String getOPENID() {
        return OPENID;
    }

    public void setOPENID(String OPENID) {
        this.OPENID = OPENID;
    }

    public String getQTY() {
        return QTY;
    }

    public void setQTY(String QTY) {
        this.QTY = QTY;
    }

    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }

    public String getVIPCODE() {
        return VIPCODE;
    }

    public void setVIPCODE(String VIPCODE) {
        this.VIPCODE = VIPCODE;
    }

    public String getWEEKNAME() {
        return WEEKNAME;
    }

    public void setWEEKNAME(String WEEKNAME) {
        this.WEEKNAME = WEEKNAME;
    }

    public String getFCOUNT() {
        return FCOUNT;
    }

    public void setFCOUNT(String FCOUNT) {
        this.FCOUNT = FCOUNT;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }

    public String getSTATUSNAME() {
        return STATUSNAME;
    }

    public void setSTATUSNAME(String STATUSNAME) {
        this.STATUSNAME = STATUSNAME;
    }

    public String getDATESTR() {
        return DATESTR;
    }

    public void setDATESTR(String DATESTR) {
        this.DATESTR = DATESTR;
    }

    public String getRECID() {
        return RECID;
    }

    public void setRECID(String RECID) {
        this.RECID = RECID;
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

    public String getGOODSMODE() {
        return GOODSMODE;
    }

    public void setGOODSMODE(String GOODSMODE) {
        this.GOODSMODE = GOODSMODE;
    }

    public String getSERVICEEMPID() {
        return SERVICEEMPID;
    }

    public void setSERVICEEMPID(String SERVICEEMPID) {
        this.SERVICEEMPID = SERVICEEMPID;
    }

    public String getSERVICEQTY() {
        return SERVICEQTY;
    }

    public void setSERVICEQTY(String SERVICEQTY) {
        this.SERVICEQTY = SERVICEQTY;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getEMPNAME() {
        return EMPNAME;
    }

    public void setEMPNAME(String EMPNAME) {
        this.EMPNAME = EMPNAME;
    }

    public String getEMPCODE() {
        return EMPCODE;
    }

    public void setEMPCODE(String EMPCODE) {
        this.EMPCODE = EMPCODE;
    }

    public String getSERVICETIME() {
        return SERVICETIME;
    }

    public void setSERVICETIME(String SERVICETIME) {
        this.SERVICETIME = SERVICETIME;
    }

    public String getBILLNO() {
        return BILLNO;
    }

    public void setBILLNO(String BILLNO) {
        this.BILLNO = BILLNO;
    }

    public String getBILLID() {
        return BILLID;
    }

    public void setBILLID(String BILLID) {
        this.BILLID = BILLID;
    }

    public String getLIMITQTY() {
        return LIMITQTY;
    }

    public void setLIMITQTY(String LIMITQTY) {
        this.LIMITQTY = LIMITQTY;
    }

    public String getPHONENO() {
        return PHONENO;
    }

    public void setPHONENO(String PHONENO) {
        this.PHONENO = PHONENO;
    }

    public String getVIPID() {
        return VIPID;
    }

    public void setVIPID(String VIPID) {
        this.VIPID = VIPID;
    }

    public String getFTYPE() {
        return FTYPE;
    }

    public void setFTYPE(String FTYPE) {
        this.FTYPE = FTYPE;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getGOODSID() {
        return GOODSID;
    }

    public void setGOODSID(String GOODSID) {
        this.GOODSID = GOODSID;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getSHOPNAME() {
        return SHOPNAME;
    }

    public void setSHOPNAME(String SHOPNAME) {
        this.SHOPNAME = SHOPNAME;
    }

    public String getPRICE() {
        return PRICE;
    }

    public void setPRICE(String PRICE) {
        this.PRICE = PRICE;
    }

    @Override
    public int getItemType() {
        // Passes BILLID through Utils.getContent and tests the result with TextUtils.isEmpty,
        // which is true for null or a zero-length string. Example: BILLID "1024" gives ITEM (0),
        // and BILLID "" gives TOP (1). No other field is consulted, so a header row may still
        // carry values such as NAME or DATESTR for display.
        return TextUtils.isEmpty(Utils.getContent(BILLID))? TOP:ITEM;
    }
}
