/*
 * Holds one goods record as a flat set of string fields, plus two selection flags, an int seller
 * count, a BigDecimal, a Date and a boolean, and is Serializable so an instance can be passed
 * whole. Most getters return the stored value unchanged, but a subset turn null into an empty
 * string so callers can show or compare them without null checks. The isSelect flag drives
 * changed(), which keeps a caller-owned map in step with selection by adding or removing this bean
 * under a key derived from ID. equals compares only ID, so two instances that share an ID compare
 * equal whatever their other fields hold.
 */
package andr.members2.bean.lingshou;

import andr.members2.utils.MapUtils;
import andr.members2.utils.Utils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

public class SPGLBean implements Serializable, MapUtils {


    /**
     * Record identifier: equals compares only this field, and changed() builds its map key from it
     * through Utils.getContent.
     */
    private String ID;
    private String COMPANYID;
    private String CODE;
    private String NAME;
    private String UNITID;
    private String STATUS;
    /**
     * Prices, stock figures and counts are all kept as strings, and no method here parses them, so
     * any arithmetic on them needs a conversion by the caller.
     */
    private String PRICE;
    private String VIPPRICE;
    private String PURPRICE;
    private String INTEGRAL;
    private String ISCALCORTIME;
    private String STOCKNUMBER;
    private String POSNUMBER;
    private String ISGIFT;
    private String GIFTINTEGRAL;
    private String VERSION;
    private String WRITETIME;
    private String MODIFYER;
    private String MODIFYTIME;
    private String PRICETYPE;
    private String MINSTOCKNUMBER;
    private String MAXSTOCKNUMBER;
    private String ISSTOCKTIPS;
    private String INVALIDDAY;
    private String PRICE1;
    private String PRICE2;
    private String PRICE3;
    private String PRICE4;
    private String PRICE5;
    private String PRICE6;
    private String GOODSMODE;
    private String UNITNAME;
    private String STOCKQTY;
    private String REMARK;
    private String WRITER;
    private String RN;
    private String TYPENAME;
    private String TYPEID;
    private String ORDERNO;
    private String SALEQTY;
    private String ISRETURNVISIT;
    private String RETURNVISITDAY;
    private String ISCYCLE;
    private String CYCLEDAY;
    private String ISCANCEL;
    private String SERVICEMINUTE;
    private String SIZECOUNT;
    private String LONGSIZENAME;
    private String DESCNO;
    private String BARCODE;
    /**
     * Selection flag read by changed(): when true the bean puts itself into the map, and when
     * false it removes its key.
     */
    private boolean isSelect;
    /**
     * A second flag, separate from isSelect; changed() never reads it, so toggling it has no
     * effect on the map.
     */
    private boolean isSelected;
    /**
     * Plain int with no null state, so a new bean reports 0 until setSellerNum is called.
     */
    private int sellerNum;
    private String SPECS;

    /**
     * Stored and returned only; no method of this class reads it.
     */
    private BigDecimal edZk;
    private Date limitTime;
    /**
     * Read by isLimitTime() and written by setIsLimitTime(). Despite the similar name,
     * isLimitTime() returns this boolean, while getLimitTime() returns the Date field above.
     */
    private boolean isLimitTime;

    public BigDecimal getEdZk() {
        return edZk;
    }

    public void setEdZk(BigDecimal edZk) {
        this.edZk = edZk;
    }

    public Date getLimitTime() {
        return limitTime;
    }

    public void setLimitTime(Date limitTime) {
        this.limitTime = limitTime;
    }

    public boolean isLimitTime() {
        return isLimitTime;
    }

    public void setIsLimitTime(boolean limitTime) {
        isLimitTime = limitTime;
    }

    /**
     * Returns an empty string when the field is unset, so a fresh bean yields "" and not null. The
     * other getters written with the same ternary follow this rule, while getters such as getID,
     * getNAME and getPRICE return null as stored.
     */
    public String getSALEQTY() {
        return SALEQTY==null?"":SALEQTY;
    }

    public void setSALEQTY(String SALEQTY) {
        this.SALEQTY = SALEQTY;
    }

    public String getISRETURNVISIT() {
        return ISRETURNVISIT==null?"":ISRETURNVISIT;
    }

    public void setISRETURNVISIT(String ISRETURNVISIT) {
        this.ISRETURNVISIT = ISRETURNVISIT;
    }

    public String getRETURNVISITDAY() {
        return RETURNVISITDAY==null?"":RETURNVISITDAY;
    }

    public void setRETURNVISITDAY(String RETURNVISITDAY) {
        this.RETURNVISITDAY = RETURNVISITDAY;
    }

    public String getISCYCLE() {
        return ISCYCLE==null?"":ISCYCLE;
    }

    public void setISCYCLE(String ISCYCLE) {
        this.ISCYCLE = ISCYCLE;
    }

    public String getCYCLEDAY() {
        return CYCLEDAY==null?"":CYCLEDAY;
    }

    public void setCYCLEDAY(String CYCLEDAY) {
        this.CYCLEDAY = CYCLEDAY;
    }

    public String getISCANCEL() {
        return ISCANCEL==null?"":ISCANCEL;
    }

    public void setISCANCEL(String ISCANCEL) {
        this.ISCANCEL = ISCANCEL;
    }

    public String getSERVICEMINUTE() {
        return SERVICEMINUTE==null?"":SERVICEMINUTE;
    }

    public void setSERVICEMINUTE(String SERVICEMINUTE) {
        this.SERVICEMINUTE = SERVICEMINUTE;
    }

    public String getLONGSIZENAME() {
        return LONGSIZENAME==null?"":LONGSIZENAME;
    }

    public void setLONGSIZENAME(String LONGSIZENAME) {
        this.LONGSIZENAME = LONGSIZENAME;
    }

    public String getSIZECOUNT() {
        return SIZECOUNT==null?"":SIZECOUNT;
    }

    public void setSIZECOUNT(String SIZECOUNT) {
        this.SIZECOUNT = SIZECOUNT;
    }

    public String getDESCNO() {
        return DESCNO==null?"":DESCNO;
    }

    public void setDESCNO(String DESCNO) {
        this.DESCNO = DESCNO;
    }

    public String getBARCODE() {
        return BARCODE==null?"":BARCODE;
    }

    public void setBARCODE(String BARCODE) {
        this.BARCODE = BARCODE;
    }

    /**
     * isSelected and isSelect have near-identical accessor names but are independent fields; only
     * isSelect affects changed().
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getORDERNO() {
        return ORDERNO;
    }

    public void setORDERNO(String ORDERNO) {
        this.ORDERNO = ORDERNO;
    }

    /**
     * May return null when no ID was set; equals calls this method on the other bean.
     */
    public String getID() {
        return ID;
    }

    /**
     * Reads isSelect, the flag changed() uses, not isSelected.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public String getNAME() {
        return NAME;
    }

    public String getTYPEID() {
        return TYPEID;
    }

    public void setTYPEID(String TYPEID) {
        this.TYPEID = TYPEID;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getUNITID() {
        return UNITID;
    }

    public void setUNITID(String UNITID) {
        this.UNITID = UNITID;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    /**
     * Returned exactly as stored, so it may be null or any text; no number format is enforced
     * here.
     */
    public String getPRICE() {
        return PRICE;
    }

    public String getTYPENAME() {
        return TYPENAME;
    }

    public void setTYPENAME(String TYPENAME) {
        this.TYPENAME = TYPENAME;
    }

    public void setPRICE(String PRICE) {
        this.PRICE = PRICE;
    }

    public String getVIPPRICE() {
        return VIPPRICE;
    }

    public void setVIPPRICE(String VIPPRICE) {
        this.VIPPRICE = VIPPRICE;
    }

    public String getPURPRICE() {
        return PURPRICE;
    }

    public void setPURPRICE(String PURPRICE) {
        this.PURPRICE = PURPRICE;
    }

    public String getINTEGRAL() {
        return INTEGRAL;
    }

    public void setINTEGRAL(String INTEGRAL) {
        this.INTEGRAL = INTEGRAL;
    }

    public String getISCALCORTIME() {
        return ISCALCORTIME;
    }

    public void setISCALCORTIME(String ISCALCORTIME) {
        this.ISCALCORTIME = ISCALCORTIME;
    }

    public String getSTOCKNUMBER() {
        return STOCKNUMBER;
    }

    public void setSTOCKNUMBER(String STOCKNUMBER) {
        this.STOCKNUMBER = STOCKNUMBER;
    }

    public String getPOSNUMBER() {
        return POSNUMBER;
    }

    public void setPOSNUMBER(String POSNUMBER) {
        this.POSNUMBER = POSNUMBER;
    }

    public String getISGIFT() {
        return ISGIFT;
    }

    public void setISGIFT(String ISGIFT) {
        this.ISGIFT = ISGIFT;
    }

    public String getGIFTINTEGRAL() {
        return GIFTINTEGRAL;
    }

    public void setGIFTINTEGRAL(String GIFTINTEGRAL) {
        this.GIFTINTEGRAL = GIFTINTEGRAL;
    }

    public String getVERSION() {
        return VERSION;
    }

    public void setVERSION(String VERSION) {
        this.VERSION = VERSION;
    }

    public String getWRITETIME() {
        return WRITETIME;
    }

    public void setWRITETIME(String WRITETIME) {
        this.WRITETIME = WRITETIME;
    }

    public String getMODIFYER() {
        return MODIFYER;
    }

    public void setMODIFYER(String MODIFYER) {
        this.MODIFYER = MODIFYER;
    }

    public String getMODIFYTIME() {
        return MODIFYTIME;
    }

    public void setMODIFYTIME(String MODIFYTIME) {
        this.MODIFYTIME = MODIFYTIME;
    }

    public String getPRICETYPE() {
        return PRICETYPE;
    }

    public void setPRICETYPE(String PRICETYPE) {
        this.PRICETYPE = PRICETYPE;
    }

    public String getMINSTOCKNUMBER() {
        return MINSTOCKNUMBER;
    }

    public void setMINSTOCKNUMBER(String MINSTOCKNUMBER) {
        this.MINSTOCKNUMBER = MINSTOCKNUMBER;
    }

    public String getMAXSTOCKNUMBER() {
        return MAXSTOCKNUMBER;
    }

    public void setMAXSTOCKNUMBER(String MAXSTOCKNUMBER) {
        this.MAXSTOCKNUMBER = MAXSTOCKNUMBER;
    }

    public String getISSTOCKTIPS() {
        return ISSTOCKTIPS;
    }

    public void setISSTOCKTIPS(String ISSTOCKTIPS) {
        this.ISSTOCKTIPS = ISSTOCKTIPS;
    }

    public String getINVALIDDAY() {
        return INVALIDDAY;
    }

    public void setINVALIDDAY(String INVALIDDAY) {
        this.INVALIDDAY = INVALIDDAY;
    }

    public String getPRICE1() {
        return PRICE1;
    }

    public void setPRICE1(String PRICE1) {
        this.PRICE1 = PRICE1;
    }

    public String getPRICE2() {
        return PRICE2;
    }

    public void setPRICE2(String PRICE2) {
        this.PRICE2 = PRICE2;
    }

    public String getPRICE3() {
        return PRICE3;
    }

    public void setPRICE3(String PRICE3) {
        this.PRICE3 = PRICE3;
    }

    public String getPRICE4() {
        return PRICE4;
    }

    public void setPRICE4(String PRICE4) {
        this.PRICE4 = PRICE4;
    }

    public String getPRICE5() {
        return PRICE5;
    }

    public void setPRICE5(String PRICE5) {
        this.PRICE5 = PRICE5;
    }

    public String getPRICE6() {
        return PRICE6;
    }

    public void setPRICE6(String PRICE6) {
        this.PRICE6 = PRICE6;
    }

    public String getGOODSMODE() {
        return GOODSMODE;
    }

    public void setGOODSMODE(String GOODSMODE) {
        this.GOODSMODE = GOODSMODE;
    }

    public String getUNITNAME() {
        return UNITNAME;
    }

    public void setUNITNAME(String UNITNAME) {
        this.UNITNAME = UNITNAME;
    }

    public String getSTOCKQTY() {
        return STOCKQTY;
    }

    public void setSTOCKQTY(String STOCKQTY) {
        this.STOCKQTY = STOCKQTY;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public String getWRITER() {
        return WRITER;
    }

    public void setWRITER(String WRITER) {
        this.WRITER = WRITER;
    }

    public int getSellerNum() {
        return sellerNum;
    }

    public void setSellerNum(int sellerNum) {
        this.sellerNum = sellerNum;
    }

    /**
     * SPECS also follows the null-to-empty rule, unlike most of the fields declared above it.
     */
    public String getSPECS() {
        return SPECS==null?"":SPECS;
    }

    public void setSPECS(String SPECS) {
        this.SPECS = SPECS;
    }

    /**
     * Keeps the map's content in line with isSelect and ignores a null map. When selected, put
     * stores this bean under Utils.getContent(ID), replacing any earlier entry for that key, so
     * repeated calls leave one entry. When not selected, the key is removed if present. Example: a
     * selected bean adds itself; after setSelect(false) and another call, its key is gone from the
     * map.
     */
    @Override
    public void changed(Map<Object, Object> map) {
        if (map != null) {
            if (isSelect)
                map.put(Utils.getContent(ID), this);
            else
            if (map.containsKey(Utils.getContent(ID)))
                map.remove(Utils.getContent(ID));

        }
    }

    /**
     * Equality rests on ID alone, so prices, names and selection state are ignored. The argument
     * is cast to SPGLBean, and its getID() is compared with this ID using String.equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        } else {
            // The cast expects obj to be an SPGLBean; any other type throws ClassCastException
            // here.
            SPGLBean sp = (SPGLBean) obj;
            // getID() is called on the other bean and equals on its result, so that bean must
            // carry a non-null ID for the comparison to run.
            return sp.getID().equals(ID);
        }
    }

}
