/*
 * Holds one goods record as a flat set of String fields plus a single boolean flag. Each field is
 * read and written through a plain getter and setter pair, with no checks or conversion. Prices,
 * stock figures and times are kept as the raw text they were set with, so callers parse numbers
 * themselves and get null for any field never set. Implementing Serializable lets a whole record
 * travel as one object wherever Java serialization is used, and toString joins most fields into
 * one line.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

/**
 * No constructor is declared, so the default one leaves every String field null and ISSTOCKTIPS
 * false until a setter runs.
 */
public class GoodsCZBean implements Serializable{
    /**
     * Amounts are held as text, so "12.50" and "12.5" are different values here even though they
     * name the same amount; any comparison or sum must parse them first.
     */
    private String PRICE;
    private String INVALIDDAY;
    private String MODIFYTIME;
    private String WRITETIME;
    private String GIFTINTEGRAL;
    private String REMARK;
    private String RN;
    private String UNITID;
    private String STATUS;
    /**
     * The only primitive field, so it can never be null; its accessors use the boolean form
     * isISSTOCKTIPS and are declared at the end of the class.
     */
    private boolean ISSTOCKTIPS;
    private String VERSION;
    private String INTEGRAL;
    /**
     * Nothing ties this to MAXSTOCKNUMBER: either may be set to any text, including a minimum
     * above the maximum.
     */
    private String MINSTOCKNUMBER;
    private String BARCODE;
    private String ID;
    private String STOCKQTY;
    private String PURPRICE;
    private String WRITER;
    private String CODE;
    private String ISGIFT;
    private String POSNUMBER;
    private String GOODSMODE;
    private String PRICE5;
    private String VIPPRICE;
    private String PRICE6;
    private String NAME;
    private String PRICE3;
    private String PRICE4;
    private String PRICE1;
    private String PRICE2;
    private String MODIFYER;
    private String SM;
    private String ISCALCORTIME;
    private String MAXSTOCKNUMBER;
    private String PRICETYPE;
    private String STOCKNUMBER;
    private String UNITNAME;
    private String COMPANYID;
    /**
     * Every getter returns the field exactly as last stored, with null for a field that was never
     * set; none of them applies a default.
     */
    public String getPRICE() {
        return PRICE;
    }
    /**
     * Every setter accepts null or any text and overwrites the previous value, with no validation.
     */
    public void setPRICE(String pRICE) {
        // The parameter differs from the field only in its first letter, so this bare assignment
        // reaches the field; giving the parameter the field's exact name would turn this into a
        // self-assignment that leaves the field unchanged.
        PRICE = pRICE;
    }
    public String getINVALIDDAY() {
        return INVALIDDAY;
    }
    public void setINVALIDDAY(String iNVALIDDAY) {
        INVALIDDAY = iNVALIDDAY;
    }
    public String getMODIFYTIME() {
        return MODIFYTIME;
    }
    public void setMODIFYTIME(String mODIFYTIME) {
        MODIFYTIME = mODIFYTIME;
    }
    public String getWRITETIME() {
        return WRITETIME;
    }
    public void setWRITETIME(String wRITETIME) {
        WRITETIME = wRITETIME;
    }
    public String getGIFTINTEGRAL() {
        return GIFTINTEGRAL;
    }
    public void setGIFTINTEGRAL(String gIFTINTEGRAL) {
        GIFTINTEGRAL = gIFTINTEGRAL;
    }
    public String getREMARK() {
        return REMARK;
    }
    public void setREMARK(String rEMARK) {
        REMARK = rEMARK;
    }
    public String getRN() {
        return RN;
    }
    public void setRN(String rN) {
        RN = rN;
    }
    public String getUNITID() {
        return UNITID;
    }
    public void setUNITID(String uNITID) {
        UNITID = uNITID;
    }
    public String getSTATUS() {
        return STATUS;
    }
    public void setSTATUS(String sTATUS) {
        STATUS = sTATUS;
    }
    public String getVERSION() {
        return VERSION;
    }
    public void setVERSION(String vERSION) {
        VERSION = vERSION;
    }
    public String getINTEGRAL() {
        return INTEGRAL;
    }
    public void setINTEGRAL(String iNTEGRAL) {
        INTEGRAL = iNTEGRAL;
    }
    public String getMINSTOCKNUMBER() {
        return MINSTOCKNUMBER;
    }
    public void setMINSTOCKNUMBER(String mINSTOCKNUMBER) {
        MINSTOCKNUMBER = mINSTOCKNUMBER;
    }
    public String getBARCODE() {
        return BARCODE;
    }
    public void setBARCODE(String bARCODE) {
        BARCODE = bARCODE;
    }
    public String getID() {
        return ID;
    }
    public void setID(String iD) {
        ID = iD;
    }
    public String getSTOCKQTY() {
        return STOCKQTY;
    }
    public void setSTOCKQTY(String sTOCKQTY) {
        STOCKQTY = sTOCKQTY;
    }
    public String getPURPRICE() {
        return PURPRICE;
    }
    public void setPURPRICE(String pURPRICE) {
        PURPRICE = pURPRICE;
    }
    public String getWRITER() {
        return WRITER;
    }
    public void setWRITER(String wRITER) {
        WRITER = wRITER;
    }
    public String getCODE() {
        return CODE;
    }
    public void setCODE(String cODE) {
        CODE = cODE;
    }
    public String getISGIFT() {
        return ISGIFT;
    }
    public void setISGIFT(String iSGIFT) {
        ISGIFT = iSGIFT;
    }
    public String getPOSNUMBER() {
        return POSNUMBER;
    }
    public void setPOSNUMBER(String pOSNUMBER) {
        POSNUMBER = pOSNUMBER;
    }
    public String getGOODSMODE() {
        return GOODSMODE;
    }
    public void setGOODSMODE(String gOODSMODE) {
        GOODSMODE = gOODSMODE;
    }
    public String getPRICE5() {
        return PRICE5;
    }
    public void setPRICE5(String pRICE5) {
        PRICE5 = pRICE5;
    }
    public String getVIPPRICE() {
        return VIPPRICE;
    }
    public void setVIPPRICE(String vIPPRICE) {
        VIPPRICE = vIPPRICE;
    }
    public String getPRICE6() {
        return PRICE6;
    }
    public void setPRICE6(String pRICE6) {
        PRICE6 = pRICE6;
    }
    public String getNAME() {
        return NAME;
    }
    public void setNAME(String nAME) {
        NAME = nAME;
    }
    public String getPRICE3() {
        return PRICE3;
    }
    public void setPRICE3(String pRICE3) {
        PRICE3 = pRICE3;
    }
    public String getPRICE4() {
        return PRICE4;
    }
    public void setPRICE4(String pRICE4) {
        PRICE4 = pRICE4;
    }
    public String getPRICE1() {
        return PRICE1;
    }
    public void setPRICE1(String pRICE1) {
        PRICE1 = pRICE1;
    }
    public String getPRICE2() {
        return PRICE2;
    }
    public void setPRICE2(String pRICE2) {
        PRICE2 = pRICE2;
    }
    public String getMODIFYER() {
        return MODIFYER;
    }
    public void setMODIFYER(String mODIFYER) {
        MODIFYER = mODIFYER;
    }
    public String getSM() {
        return SM;
    }
    public void setSM(String sM) {
        SM = sM;
    }
    public String getISCALCORTIME() {
        return ISCALCORTIME;
    }
    public void setISCALCORTIME(String iSCALCORTIME) {
        ISCALCORTIME = iSCALCORTIME;
    }
    public String getMAXSTOCKNUMBER() {
        return MAXSTOCKNUMBER;
    }
    public void setMAXSTOCKNUMBER(String mAXSTOCKNUMBER) {
        MAXSTOCKNUMBER = mAXSTOCKNUMBER;
    }
    public String getPRICETYPE() {
        return PRICETYPE;
    }
    public void setPRICETYPE(String pRICETYPE) {
        PRICETYPE = pRICETYPE;
    }
    public String getSTOCKNUMBER() {
        return STOCKNUMBER;
    }
    public void setSTOCKNUMBER(String sTOCKNUMBER) {
        STOCKNUMBER = sTOCKNUMBER;
    }
    public String getCOMPANYID() {
        return COMPANYID;
    }
    public void setCOMPANYID(String cOMPANYID) {
        COMPANYID = cOMPANYID;
    }

    /**
     * Builds the text by string concatenation, so a null field prints as the word null. For
     * example, with only NAME set to "Tea", the result contains "PRICE=null" and ", NAME=Tea,".
     */
    @Override
    public String toString() {
        // The flag is read through isISSTOCKTIPS, so it prints as true or false. UNITNAME is not
        // part of this text.
        return "GoodsCZBean [PRICE=" + PRICE + ", INVALIDDAY=" + INVALIDDAY + ", MODIFYTIME=" + MODIFYTIME
                + ", WRITETIME=" + WRITETIME + ", GIFTINTEGRAL=" + GIFTINTEGRAL + ", REMARK=" + REMARK + ", RN=" + RN
                + ", UNITID=" + UNITID + ", STATUS=" + STATUS + ", ISSTOCKTIPS=" + isISSTOCKTIPS() + ", VERSION="
                + VERSION + ", INTEGRAL=" + INTEGRAL + ", MINSTOCKNUMBER=" + MINSTOCKNUMBER + ", BARCODE=" + BARCODE
                + ", ID=" + ID + ", STOCKQTY=" + STOCKQTY + ", PURPRICE=" + PURPRICE + ", WRITER=" + WRITER + ", CODE="
                + CODE + ", ISGIFT=" + ISGIFT + ", POSNUMBER=" + POSNUMBER + ", GOODSMODE=" + GOODSMODE + ", PRICE5="
                + PRICE5 + ", VIPPRICE=" + VIPPRICE + ", PRICE6=" + PRICE6 + ", NAME=" + NAME + ", PRICE3=" + PRICE3
                + ", PRICE4=" + PRICE4 + ", PRICE1=" + PRICE1 + ", PRICE2=" + PRICE2 + ", MODIFYER=" + MODIFYER
                + ", SM=" + SM + ", ISCALCORTIME=" + ISCALCORTIME + ", MAXSTOCKNUMBER=" + MAXSTOCKNUMBER
                + ", PRICETYPE=" + PRICETYPE + ", STOCKNUMBER=" + STOCKNUMBER + ", COMPANYID=" + COMPANYID + "]";
    }

    public String getUNITNAME() {
        return UNITNAME;
    }

    /**
     * Here the parameter has the same name as the field, so the this prefix is what makes the
     * assignment reach the field; without it the parameter would be assigned to itself.
     */
    public void setUNITNAME(String UNITNAME) {
        this.UNITNAME = UNITNAME;
    }

    public boolean isISSTOCKTIPS() {
        return ISSTOCKTIPS;
    }

    /**
     * Same naming as setUNITNAME: this.ISSTOCKTIPS is the field and the bare name is the
     * parameter.
     */
    public void setISSTOCKTIPS(boolean ISSTOCKTIPS) {
        this.ISSTOCKTIPS = ISSTOCKTIPS;
    }
}
