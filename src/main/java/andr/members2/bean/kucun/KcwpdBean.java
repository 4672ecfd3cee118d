/*
 * Holds one record as a flat, mutable set of fields, each reachable through a plain getter and
 * setter that store and return the value with no check or conversion. The capitalized fields are
 * strings, ints, longs and booleans. The fields declared after the accessors, several with preset
 * starting values, have no accessors of their own and are read within the class only by toString.
 * Nothing is shared between instances and no call order is needed; a freshly built object holds 0,
 * false or null in every field without an initializer. Implementing Serializable lets the whole
 * object travel through Java object serialization.
 */
package andr.members2.bean.kucun;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class's shape; adding, removing
 * or retyping a field changes it, and bytes written under the old shape then fail to deserialize
 * with InvalidClassException.
 */
public class KcwpdBean implements Serializable {

    /**
     * IDs, codes and names are kept as String and may stay null until set; no setter trims, checks
     * or rejects a value.
     */
    private String ID;
    private String COMPANYID;
    private String CODE;
    private String NAME;
    private String UNITID;
    private String TYPEID;
    /**
     * Numeric fields such as this one are primitive ints, so they can never be null and read as 0
     * until a setter runs, which makes an unset value indistinguishable from an explicit 0.
     */
    private int STATUS;
    private int PRICE;
    private int VIPPRICE;
    private int PURPRICE;
    private int INTEGRAL;
    /**
     * Boolean flags start false on a new instance, and their getters use the is prefix, so the
     * getter for this one is isISCALCORTIME rather than getISCALCORTIME.
     */
    private boolean ISCALCORTIME;
    private int STOCKNUMBER;
    private int POSNUMBER;
    private String REMARK;
    private boolean ISGIFT;
    private int GIFTINTEGRAL;
    private int VERSION;
    private String WRITER;
    /**
     * WRITETIME and MODIFYTIME use long, so they hold values beyond the int range that the other
     * numeric fields are limited to.
     */
    private long WRITETIME;
    private String MODIFYER;
    private long MODIFYTIME;
    private int PRICETYPE;
    /**
     * MINSTOCKNUMBER and MAXSTOCKNUMBER are stored independently; nothing keeps the minimum at or
     * below the maximum, so setting 10 and then 5 leaves both values exactly as given.
     */
    private int MINSTOCKNUMBER;
    private int MAXSTOCKNUMBER;
    private boolean ISSTOCKTIPS;
    private int INVALIDDAY;
    private String FIELD1;
    /**
     * PRICE1 to PRICE6 are six separate int fields with their own accessors, not an array, so code
     * that handles them in turn has to name each getter.
     */
    private int PRICE1;
    private int PRICE2;
    private int PRICE3;
    private int PRICE4;
    private int PRICE5;
    private int PRICE6;
    private int GOODSMODE;
    private boolean ISCANCEL;
    private int SALEQTY;
    private int DESCNO;
    private String SPECS;
    private int ORDERNO;
    private int SERVICEMINUTE;
    private boolean ISRETURNVISIT;
    private int RETURNVISITDAY;
    private boolean ISCYCLE;
    private int CYCLEDAY;
    private boolean ISEMPMONEY;
    private int EMPMODE1;
    private int EMPMONEY1;
    private int EMPMODE2;
    private int EMPMONEY2;
    private int EMPMODE3;
    private int EMPMONEY3;
    /**
     * STOCKQTY and STOCKNUMBER are two separate int fields; no code in this class copies one into
     * the other or keeps them equal.
     */
    private int STOCKQTY;
    private String BARCODE;
    private String UNITNAME;

    /**
     * JavaBeans introspection leaves a property name unchanged when its first two letters are
     * capitals, so this getter and its setter form a property named ID, not iD; the same holds for
     * every all-caps field here, e.g. getCOMPANYID gives COMPANYID.
     */
    public String getID() {
        return ID;
    }

    /**
     * Stores the reference as given, null included; String is immutable, so later changes
     * elsewhere cannot alter the stored value.
     */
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

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getUNITID() {
        return UNITID;
    }

    public void setUNITID(String UNITID) {
        this.UNITID = UNITID;
    }

    public String getTYPEID() {
        return TYPEID;
    }

    public void setTYPEID(String TYPEID) {
        this.TYPEID = TYPEID;
    }

    public int getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(int STATUS) {
        this.STATUS = STATUS;
    }

    public int getPRICE() {
        return PRICE;
    }

    public void setPRICE(int PRICE) {
        this.PRICE = PRICE;
    }

    public int getVIPPRICE() {
        return VIPPRICE;
    }

    public void setVIPPRICE(int VIPPRICE) {
        this.VIPPRICE = VIPPRICE;
    }

    public int getPURPRICE() {
        return PURPRICE;
    }

    public void setPURPRICE(int PURPRICE) {
        this.PURPRICE = PURPRICE;
    }

    public int getINTEGRAL() {
        return INTEGRAL;
    }

    public void setINTEGRAL(int INTEGRAL) {
        this.INTEGRAL = INTEGRAL;
    }

    /**
     * Bean tools pair this is-prefixed getter with setISCALCORTIME to find a boolean property
     * ISCALCORTIME; the is prefix counts only because the return type is the primitive boolean.
     */
    public boolean isISCALCORTIME() {
        return ISCALCORTIME;
    }

    public void setISCALCORTIME(boolean ISCALCORTIME) {
        this.ISCALCORTIME = ISCALCORTIME;
    }

    public int getSTOCKNUMBER() {
        return STOCKNUMBER;
    }

    /**
     * Any int is accepted, including negatives; the value is not compared with MINSTOCKNUMBER,
     * MAXSTOCKNUMBER or STOCKQTY.
     */
    public void setSTOCKNUMBER(int STOCKNUMBER) {
        this.STOCKNUMBER = STOCKNUMBER;
    }

    public int getPOSNUMBER() {
        return POSNUMBER;
    }

    public void setPOSNUMBER(int POSNUMBER) {
        this.POSNUMBER = POSNUMBER;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public boolean isISGIFT() {
        return ISGIFT;
    }

    public void setISGIFT(boolean ISGIFT) {
        this.ISGIFT = ISGIFT;
    }

    public int getGIFTINTEGRAL() {
        return GIFTINTEGRAL;
    }

    public void setGIFTINTEGRAL(int GIFTINTEGRAL) {
        this.GIFTINTEGRAL = GIFTINTEGRAL;
    }

    public int getVERSION() {
        return VERSION;
    }

    public void setVERSION(int VERSION) {
        this.VERSION = VERSION;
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

    public String getMODIFYER() {
        return MODIFYER;
    }

    public void setMODIFYER(String MODIFYER) {
        this.MODIFYER = MODIFYER;
    }

    public long getMODIFYTIME() {
        return MODIFYTIME;
    }

    public void setMODIFYTIME(long MODIFYTIME) {
        this.MODIFYTIME = MODIFYTIME;
    }

    public int getPRICETYPE() {
        return PRICETYPE;
    }

    public void setPRICETYPE(int PRICETYPE) {
        this.PRICETYPE = PRICETYPE;
    }

    public int getMINSTOCKNUMBER() {
        return MINSTOCKNUMBER;
    }

    public void setMINSTOCKNUMBER(int MINSTOCKNUMBER) {
        this.MINSTOCKNUMBER = MINSTOCKNUMBER;
    }

    public int getMAXSTOCKNUMBER() {
        return MAXSTOCKNUMBER;
    }

    public void setMAXSTOCKNUMBER(int MAXSTOCKNUMBER) {
        this.MAXSTOCKNUMBER = MAXSTOCKNUMBER;
    }

    public boolean isISSTOCKTIPS() {
        return ISSTOCKTIPS;
    }

    public void setISSTOCKTIPS(boolean ISSTOCKTIPS) {
        this.ISSTOCKTIPS = ISSTOCKTIPS;
    }

    public int getINVALIDDAY() {
        return INVALIDDAY;
    }

    public void setINVALIDDAY(int INVALIDDAY) {
        this.INVALIDDAY = INVALIDDAY;
    }

    public String getFIELD1() {
        return FIELD1;
    }

    public void setFIELD1(String FIELD1) {
        this.FIELD1 = FIELD1;
    }

    public int getPRICE1() {
        return PRICE1;
    }

    public void setPRICE1(int PRICE1) {
        this.PRICE1 = PRICE1;
    }

    public int getPRICE2() {
        return PRICE2;
    }

    public void setPRICE2(int PRICE2) {
        this.PRICE2 = PRICE2;
    }

    public int getPRICE3() {
        return PRICE3;
    }

    public void setPRICE3(int PRICE3) {
        this.PRICE3 = PRICE3;
    }

    public int getPRICE4() {
        return PRICE4;
    }

    public void setPRICE4(int PRICE4) {
        this.PRICE4 = PRICE4;
    }

    public int getPRICE5() {
        return PRICE5;
    }

    public void setPRICE5(int PRICE5) {
        this.PRICE5 = PRICE5;
    }

    public int getPRICE6() {
        return PRICE6;
    }

    public void setPRICE6(int PRICE6) {
        this.PRICE6 = PRICE6;
    }

    public int getGOODSMODE() {
        return GOODSMODE;
    }

    public void setGOODSMODE(int GOODSMODE) {
        this.GOODSMODE = GOODSMODE;
    }

    public boolean isISCANCEL() {
        return ISCANCEL;
    }

    public void setISCANCEL(boolean ISCANCEL) {
        this.ISCANCEL = ISCANCEL;
    }

    public int getSALEQTY() {
        return SALEQTY;
    }

    public void setSALEQTY(int SALEQTY) {
        this.SALEQTY = SALEQTY;
    }

    public int getDESCNO() {
        return DESCNO;
    }

    public void setDESCNO(int DESCNO) {
        this.DESCNO = DESCNO;
    }

    public String getSPECS() {
        return SPECS;
    }

    public void setSPECS(String SPECS) {
        this.SPECS = SPECS;
    }

    public int getORDERNO() {
        return ORDERNO;
    }

    public void setORDERNO(int ORDERNO) {
        this.ORDERNO = ORDERNO;
    }

    public int getSERVICEMINUTE() {
        return SERVICEMINUTE;
    }

    public void setSERVICEMINUTE(int SERVICEMINUTE) {
        this.SERVICEMINUTE = SERVICEMINUTE;
    }

    public boolean isISRETURNVISIT() {
        return ISRETURNVISIT;
    }

    public void setISRETURNVISIT(boolean ISRETURNVISIT) {
        this.ISRETURNVISIT = ISRETURNVISIT;
    }

    public int getRETURNVISITDAY() {
        return RETURNVISITDAY;
    }

    public void setRETURNVISITDAY(int RETURNVISITDAY) {
        this.RETURNVISITDAY = RETURNVISITDAY;
    }

    public boolean isISCYCLE() {
        return ISCYCLE;
    }

    public void setISCYCLE(boolean ISCYCLE) {
        this.ISCYCLE = ISCYCLE;
    }

    public int getCYCLEDAY() {
        return CYCLEDAY;
    }

    public void setCYCLEDAY(int CYCLEDAY) {
        this.CYCLEDAY = CYCLEDAY;
    }

    public boolean isISEMPMONEY() {
        return ISEMPMONEY;
    }

    public void setISEMPMONEY(boolean ISEMPMONEY) {
        this.ISEMPMONEY = ISEMPMONEY;
    }

    public int getEMPMODE1() {
        return EMPMODE1;
    }

    public void setEMPMODE1(int EMPMODE1) {
        this.EMPMODE1 = EMPMODE1;
    }

    public int getEMPMONEY1() {
        return EMPMONEY1;
    }

    public void setEMPMONEY1(int EMPMONEY1) {
        this.EMPMONEY1 = EMPMONEY1;
    }

    public int getEMPMODE2() {
        return EMPMODE2;
    }

    public void setEMPMODE2(int EMPMODE2) {
        this.EMPMODE2 = EMPMODE2;
    }

    public int getEMPMONEY2() {
        return EMPMONEY2;
    }

    public void setEMPMONEY2(int EMPMONEY2) {
        this.EMPMONEY2 = EMPMONEY2;
    }

    public int getEMPMODE3() {
        return EMPMODE3;
    }

    public void setEMPMODE3(int EMPMODE3) {
        this.EMPMODE3 = EMPMODE3;
    }

    public int getEMPMONEY3() {
        return EMPMONEY3;
    }

    public void setEMPMONEY3(int EMPMONEY3) {
        this.EMPMONEY3 = EMPMONEY3;
    }

    public int getSTOCKQTY() {
        return STOCKQTY;
    }

    public void setSTOCKQTY(int STOCKQTY) {
        this.STOCKQTY = STOCKQTY;
    }

    public String getBARCODE() {
        return BARCODE;
    }

    public void setBARCODE(String BARCODE) {
        this.BARCODE = BARCODE;
    }

    /**
     * RN and SM have no getter or setter in this class and start as null; toString prints them as
     * 'null' until they hold a value.
     */
    private String RN;
    private String SM;

    /**
     * This initializer, like the others below, runs only when an object is made with new. Java
     * deserialization of a Serializable class skips its constructors, so restored objects take
     * these fields from the stream, and fields the stream lacks come back as 0, false or null
     * instead of 1, "0" or true.
     */
    private int localZK = 1;

    private boolean isCheck;

    /**
     * Declared as the Integer wrapper rather than int, so it starts null; unboxing it into an int
     * while it is still null throws NullPointerException.
     */
    private Integer local;

    /**
     * A float starting at 1; toString prints it as 1.0, and as a float it keeps about seven
     * significant digits, so a value such as 0.1 is held only approximately.
     */
    private float sellerNum = 1;

    /**
     * tempPrice, trueMoney and tempGifg are held as text and start as "0" rather than null, so
     * showing or concatenating them before they are set gives 0, not null.
     */
    private String tempPrice = "0";

    private String trueMoney = "0";

    private String tempGifg = "0";

    /**
     * isPay starts true while isUpdate and isCheck start false, so a new object reports
     * isPay=true, isUpdate=false and isCheck=false.
     */
    private boolean isPay = true;

    private boolean isUpdate;

    /**
     * Builds one string listing every field, including those without accessors. String values are
     * wrapped in single quotes and null shows as 'null', while numbers, flags and the Integer
     * print bare. For a new instance the text begins KcwpdBean{ID='null', COMPANYID='null' and
     * later contains localZK=1, local=null, sellerNum=1.0, tempPrice='0' and isPay=true.
     */
    @Override
    public String toString() {
        return "KcwpdBean{" +
                "ID='" + ID + '\'' +
                ", COMPANYID='" + COMPANYID + '\'' +
                ", CODE='" + CODE + '\'' +
                ", NAME='" + NAME + '\'' +
                ", UNITID='" + UNITID + '\'' +
                ", TYPEID='" + TYPEID + '\'' +
                ", STATUS=" + STATUS +
                ", PRICE=" + PRICE +
                ", VIPPRICE=" + VIPPRICE +
                ", PURPRICE=" + PURPRICE +
                ", INTEGRAL=" + INTEGRAL +
                ", ISCALCORTIME=" + ISCALCORTIME +
                ", STOCKNUMBER=" + STOCKNUMBER +
                ", POSNUMBER=" + POSNUMBER +
                ", REMARK='" + REMARK + '\'' +
                ", ISGIFT=" + ISGIFT +
                ", GIFTINTEGRAL=" + GIFTINTEGRAL +
                ", VERSION=" + VERSION +
                ", WRITER='" + WRITER + '\'' +
                ", WRITETIME=" + WRITETIME +
                ", MODIFYER='" + MODIFYER + '\'' +
                ", MODIFYTIME=" + MODIFYTIME +
                ", PRICETYPE=" + PRICETYPE +
                ", MINSTOCKNUMBER=" + MINSTOCKNUMBER +
                ", MAXSTOCKNUMBER=" + MAXSTOCKNUMBER +
                ", ISSTOCKTIPS=" + ISSTOCKTIPS +
                ", INVALIDDAY=" + INVALIDDAY +
                ", FIELD1='" + FIELD1 + '\'' +
                ", PRICE1=" + PRICE1 +
                ", PRICE2=" + PRICE2 +
                ", PRICE3=" + PRICE3 +
                ", PRICE4=" + PRICE4 +
                ", PRICE5=" + PRICE5 +
                ", PRICE6=" + PRICE6 +
                ", GOODSMODE=" + GOODSMODE +
                ", ISCANCEL=" + ISCANCEL +
                ", SALEQTY=" + SALEQTY +
                ", DESCNO=" + DESCNO +
                ", SPECS='" + SPECS + '\'' +
                ", ORDERNO=" + ORDERNO +
                ", SERVICEMINUTE=" + SERVICEMINUTE +
                ", ISRETURNVISIT=" + ISRETURNVISIT +
                ", RETURNVISITDAY=" + RETURNVISITDAY +
                ", ISCYCLE=" + ISCYCLE +
                ", CYCLEDAY=" + CYCLEDAY +
                ", ISEMPMONEY=" + ISEMPMONEY +
                ", EMPMODE1=" + EMPMODE1 +
                ", EMPMONEY1=" + EMPMONEY1 +
                ", EMPMODE2=" + EMPMODE2 +
                ", EMPMONEY2=" + EMPMONEY2 +
                ", EMPMODE3=" + EMPMODE3 +
                ", EMPMONEY3=" + EMPMONEY3 +
                ", STOCKQTY=" + STOCKQTY +
                ", BARCODE='" + BARCODE + '\'' +
                ", UNITNAME='" + UNITNAME + '\'' +
                ", RN='" + RN + '\'' +
                ", SM='" + SM + '\'' +
                ", localZK=" + localZK +
                ", isCheck=" + isCheck +
                ", local=" + local +
                ", sellerNum=" + sellerNum +
                ", tempPrice='" + tempPrice + '\'' +
                ", trueMoney='" + trueMoney + '\'' +
                ", tempGifg='" + tempGifg + '\'' +
                ", isPay=" + isPay +
                ", isUpdate=" + isUpdate +
                '}';
    }
}
