/*
 * Holds a goods record as string fields, together with working values for an entry being edited: a
 * temporary price, an actual amount, a float seller count, and update and allow-zero flags. The
 * class is Serializable. setPRICE also overwrites tempPrice, so tempPrice starts as the listed
 * price and can then be changed on its own; the order of these two setters decides the final
 * tempPrice. Two getters turn null into an empty string, while toString prints every field
 * directly, nulls included.
 */
package andr.members2.bean.lingshou;

import java.io.Serializable;

public class SPGLBean1 implements Serializable {


    private String ID;
    private String COMPANYID;
    private String CODE;
    private String NAME;
    private String UNITID;
    private String STATUS;
    private String PRICE;
    private String VIPPRICE;
    private String PURPRICE;
    /**
     * A separate purchase-price field with its own accessors; setPURPRICE leaves it untouched.
     */
    private String PURPRICE1;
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
    /**
     * isUpdate and isAllowZero are only stored and returned; nothing in this class reads them.
     */
    private boolean isUpdate;
    private boolean isAllowZero;
    /**
     * Stored as a primitive float but exposed as a boxed Float. The getter autoboxes, and the
     * setter unboxes, so passing null to setSellerNum throws NullPointerException.
     */
    private float sellerNum;
    /**
     * Defaults to "0", so a bean whose price was never set still returns a numeric string here and
     * not null. Each setPRICE call replaces this value.
     */
    private String tempPrice = "0";
    /**
     * Defaults to "0" and changes only through setTrueMoney; setPRICE does not touch it.
     */
    private String trueMoney = "0";

    public boolean isAllowZero() {
        return isAllowZero;
    }

    public void setAllowZero(boolean allowZero) {
        isAllowZero = allowZero;
    }

    public String getPURPRICE1() {
        return PURPRICE1;
    }

    public void setPURPRICE1(String PURPRICE1) {
        this.PURPRICE1 = PURPRICE1;
    }

    public String getTempPrice() {
        return tempPrice;
    }

    public String getTrueMoney() {
        return trueMoney;
    }

    public void setTrueMoney(String trueMoney) {
        this.trueMoney = trueMoney;
    }

    /**
     * Overrides the copy made by setPRICE until the next setPRICE call. Example: setPRICE("10")
     * then setTempPrice("8") leaves PRICE "10" and tempPrice "8", but calling setPRICE("10") again
     * resets tempPrice to "10".
     */
    public void setTempPrice(String tempPrice) {
        this.tempPrice = tempPrice;
    }

    public String getID() {
        return ID;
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
        // Copies the new price into tempPrice before storing it, so both hold the same value after
        // this call. A null argument also sets tempPrice to null, replacing its "0" default.
        setTempPrice(PRICE);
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

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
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

    /**
     * Returns "" for a null ORDERNO, while toString reads the field directly and prints null in
     * that case.
     */
    public String getORDERNO() {
        return ORDERNO==null?"":ORDERNO;
    }

    public void setORDERNO(String ORDERNO) {
        this.ORDERNO = ORDERNO;
    }

    /**
     * Same null-to-empty rule as getORDERNO; the two are the only getters here that apply it.
     */
    public String getSALEQTY() {
        return SALEQTY==null?"":SALEQTY;
    }

    public void setSALEQTY(String SALEQTY) {
        this.SALEQTY = SALEQTY;
    }

    /**
     * Autoboxes the primitive field, so the result is never null and is 0.0 for a new bean.
     */
    public Float getSellerNum() {
        return sellerNum;
    }

    /**
     * Unboxes into the primitive field; a null argument fails with NullPointerException before any
     * assignment.
     */
    public void setSellerNum(Float sellerNum) {
        this.sellerNum = sellerNum;
    }

    /**
     * Builds one line with every declared field: string values appear in single quotes, and the
     * booleans and sellerNum appear unquoted. Fields are read directly, not through the getters,
     * so an unset ORDERNO prints as null and not as an empty string.
     */
    @Override
    public String toString() {
        return "SPGLBean1{" +
                "ID='" + ID + '\'' +
                ", COMPANYID='" + COMPANYID + '\'' +
                ", CODE='" + CODE + '\'' +
                ", NAME='" + NAME + '\'' +
                ", UNITID='" + UNITID + '\'' +
                ", STATUS='" + STATUS + '\'' +
                ", PRICE='" + PRICE + '\'' +
                ", VIPPRICE='" + VIPPRICE + '\'' +
                ", PURPRICE='" + PURPRICE + '\'' +
                ", PURPRICE1='" + PURPRICE1 + '\'' +
                ", INTEGRAL='" + INTEGRAL + '\'' +
                ", ISCALCORTIME='" + ISCALCORTIME + '\'' +
                ", STOCKNUMBER='" + STOCKNUMBER + '\'' +
                ", POSNUMBER='" + POSNUMBER + '\'' +
                ", ISGIFT='" + ISGIFT + '\'' +
                ", GIFTINTEGRAL='" + GIFTINTEGRAL + '\'' +
                ", VERSION='" + VERSION + '\'' +
                ", WRITETIME='" + WRITETIME + '\'' +
                ", MODIFYER='" + MODIFYER + '\'' +
                ", MODIFYTIME='" + MODIFYTIME + '\'' +
                ", PRICETYPE='" + PRICETYPE + '\'' +
                ", MINSTOCKNUMBER='" + MINSTOCKNUMBER + '\'' +
                ", MAXSTOCKNUMBER='" + MAXSTOCKNUMBER + '\'' +
                ", ISSTOCKTIPS='" + ISSTOCKTIPS + '\'' +
                ", INVALIDDAY='" + INVALIDDAY + '\'' +
                ", PRICE1='" + PRICE1 + '\'' +
                ", PRICE2='" + PRICE2 + '\'' +
                ", PRICE3='" + PRICE3 + '\'' +
                ", PRICE4='" + PRICE4 + '\'' +
                ", PRICE5='" + PRICE5 + '\'' +
                ", PRICE6='" + PRICE6 + '\'' +
                ", GOODSMODE='" + GOODSMODE + '\'' +
                ", UNITNAME='" + UNITNAME + '\'' +
                ", STOCKQTY='" + STOCKQTY + '\'' +
                ", REMARK='" + REMARK + '\'' +
                ", WRITER='" + WRITER + '\'' +
                ", RN='" + RN + '\'' +
                ", TYPENAME='" + TYPENAME + '\'' +
                ", TYPEID='" + TYPEID + '\'' +
                ", ORDERNO='" + ORDERNO + '\'' +
                ", SALEQTY='" + SALEQTY + '\'' +
                ", tempPrice='" + tempPrice + '\'' +
                ", trueMoney='" + trueMoney + '\'' +
                ", isUpdate=" + isUpdate +
                ", isAllowZero=" + isAllowZero +
                ", sellerNum=" + sellerNum +
                '}';
    }
}
