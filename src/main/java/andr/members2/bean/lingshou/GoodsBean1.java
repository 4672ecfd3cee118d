/*
 * Models one goods record as strings taken straight from server fields, plus a few client-side
 * values used while the item is handled locally. The server fields have plain accessors, with two
 * exceptions: setting PRICE also overwrites tempPrice, and setting GIFTINTEGRAL also overwrites
 * tempGifg. Each working copy therefore starts equal to the server value and can then be changed
 * on its own. The client-side fields (selection, sort position, quantity, working prices, and the
 * pay and update flags) start with fixed defaults and are never filled from the server fields
 * here. Ordering uses local, while equality and hashing use ID alone, so lists can sort items by
 * position but match them by identity.
 */
package andr.members2.bean.lingshou;

import android.support.annotation.NonNull;

import java.io.Serializable;

/**
 * Comparable on local rather than on any server field, so Collections.sort or a sorted collection
 * orders beans by the position set through setLocal.
 */
public class GoodsBean1 implements Serializable, Comparable<GoodsBean1> {
    /**
     * 单位名称
     */
    private String UNITNAME;
    /**
     * 售价，也是零售价
     */
    private String PRICE;
    private String INVALIDDAY;
    /**
     * 最近一次修改时间
     */
    private String MODIFYTIME;
    /**
     * 商品上架日期
     */
    private String WRITETIME;
    /**
     * 赠送积分数
     */
    private String GIFTINTEGRAL;
    private String RN;
    /**
     * 单位ID
     */
    private String UNITID;
    /**
     * 商品当前状态
     */
    private String STATUS;
    /**
     * 版本号
     */
    private String VERSION;
    /**
     * 商品消费积分
     */
    private String INTEGRAL;
    /**
     * 最低库存数
     */
    private String MINSTOCKNUMBER;

    /**
     * Reports the isUpdate flag, which starts false and changes only through setUpdate; within
     * this class only toString reads it.
     */
    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    private String BARCODE;

    /**
     * trueMoney is never computed here: it stays "0" until setTrueMoney is called, and no price or
     * quantity setter updates it.
     */
    public String getTrueMoney() {
        return trueMoney;
    }

    public void setTrueMoney(String trueMoney) {
        this.trueMoney = trueMoney;
    }

    /**
     * id
     */

    private String ID;

    private String PURPRICE;

    private String WRITER;

    private String CODE;

    private String ISGIFT;

    /**
     * 货架位置号
     */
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

    private String ISCALCORTIME;

    /**
     * 最大库存数
     */

    private String MAXSTOCKNUMBER;

    private String PRICETYPE;

    /**
     * 库存数
     */
    private String STOCKNUMBER;

    /**
     * 助记码
     */
    private String SM;

    private String COMPANYID;

    private String STOCKQTY;

    public String getUNITNAME() {
        return UNITNAME;
    }

    public void setUNITNAME(String UNITNAME) {
        this.UNITNAME = UNITNAME;
    }

    public String getPRICE() {
        return PRICE;
    }

    public void setPRICE(String PRICE) {
        // tempPrice is assigned here so that each new price resets the working price to it; a
        // later setTempPrice can then hold an edited price while PRICE keeps the received one.
        // Example: setPRICE("12.5") leaves both at "12.5", and setTempPrice("10") then gives
        // tempPrice "10" while PRICE stays "12.5".
        setTempPrice(PRICE);
        this.PRICE = PRICE;
    }

    public String getINVALIDDAY() {
        return INVALIDDAY;
    }

    public void setINVALIDDAY(String INVALIDDAY) {
        this.INVALIDDAY = INVALIDDAY;
    }

    public String getMODIFYTIME() {
        return MODIFYTIME;
    }

    public void setMODIFYTIME(String MODIFYTIME) {
        this.MODIFYTIME = MODIFYTIME;
    }

    public String getWRITETIME() {
        return WRITETIME;
    }

    public void setWRITETIME(String WRITETIME) {
        this.WRITETIME = WRITETIME;
    }

    public String getGIFTINTEGRAL() {
        return GIFTINTEGRAL;
    }

    public void setGIFTINTEGRAL(String GIFTINTEGRAL) {
        // Same pairing as PRICE: tempGifg is reset to the incoming value, so any earlier edit to
        // it is lost whenever GIFTINTEGRAL is set again.
        setTempGifg(GIFTINTEGRAL);
        this.GIFTINTEGRAL = GIFTINTEGRAL;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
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

    public String getVERSION() {
        return VERSION;
    }

    public void setVERSION(String VERSION) {
        this.VERSION = VERSION;
    }

    public String getINTEGRAL() {
        return INTEGRAL;
    }

    public void setINTEGRAL(String INTEGRAL) {
        this.INTEGRAL = INTEGRAL;
    }

    public String getMINSTOCKNUMBER() {
        return MINSTOCKNUMBER;
    }

    public void setMINSTOCKNUMBER(String MINSTOCKNUMBER) {
        this.MINSTOCKNUMBER = MINSTOCKNUMBER;
    }

    public String getBARCODE() {
        return BARCODE;
    }

    public void setBARCODE(String BARCODE) {
        this.BARCODE = BARCODE;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getPURPRICE() {
        return PURPRICE;
    }

    public void setPURPRICE(String PURPRICE) {
        this.PURPRICE = PURPRICE;
    }

    public String getWRITER() {
        return WRITER;
    }

    public void setWRITER(String WRITER) {
        this.WRITER = WRITER;
    }

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public String getISGIFT() {
        return ISGIFT;
    }

    public void setISGIFT(String ISGIFT) {
        this.ISGIFT = ISGIFT;
    }

    public String getPOSNUMBER() {
        return POSNUMBER;
    }

    public void setPOSNUMBER(String POSNUMBER) {
        this.POSNUMBER = POSNUMBER;
    }

    public String getGOODSMODE() {
        return GOODSMODE;
    }

    public void setGOODSMODE(String GOODSMODE) {
        this.GOODSMODE = GOODSMODE;
    }

    public String getPRICE5() {
        return PRICE5;
    }

    public void setPRICE5(String PRICE5) {
        this.PRICE5 = PRICE5;
    }

    public String getVIPPRICE() {
        return VIPPRICE;
    }

    public void setVIPPRICE(String VIPPRICE) {
        this.VIPPRICE = VIPPRICE;
    }

    public String getPRICE6() {
        return PRICE6;
    }

    public void setPRICE6(String PRICE6) {
        this.PRICE6 = PRICE6;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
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

    public String getMODIFYER() {
        return MODIFYER;
    }

    public void setMODIFYER(String MODIFYER) {
        this.MODIFYER = MODIFYER;
    }

    public String getISCALCORTIME() {
        return ISCALCORTIME;
    }

    public void setISCALCORTIME(String ISCALCORTIME) {
        this.ISCALCORTIME = ISCALCORTIME;
    }

    public String getMAXSTOCKNUMBER() {
        return MAXSTOCKNUMBER;
    }

    public void setMAXSTOCKNUMBER(String MAXSTOCKNUMBER) {
        this.MAXSTOCKNUMBER = MAXSTOCKNUMBER;
    }

    public String getPRICETYPE() {
        return PRICETYPE;
    }

    public void setPRICETYPE(String PRICETYPE) {
        this.PRICETYPE = PRICETYPE;
    }

    public String getSTOCKNUMBER() {
        return STOCKNUMBER;
    }

    public void setSTOCKNUMBER(String STOCKNUMBER) {
        this.STOCKNUMBER = STOCKNUMBER;
    }

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * Selection flag, false by default; it plays no part in equals or compareTo, so two beans with
     * the same ID stay equal whatever their check state.
     */
    private boolean isCheck;

    public Integer getLocal() {
        return local;
    }

    public void setLocal(Integer local) {
        this.local = local;
    }

    /**
     * Sort key for compareTo. It is a nullable Integer with no default, so setLocal must be called
     * on every bean before a list of them is sorted, because compareTo unboxes it.
     */
    private Integer local;

    /**
     * Quantity as a float starting at 1, so a new bean counts as one unit; as a float it can also
     * hold fractional amounts.
     */
    private float sellerNum = 1;

    /**
     * Working copy of PRICE, "0" until setPRICE or setTempPrice runs.
     */
    private String tempPrice = "0";

    private String trueMoney = "0";

    /**
     * Working copy of GIFTINTEGRAL, "0" until setGIFTINTEGRAL or setTempGifg runs.
     */
    private String tempGifg = "0";

    /**
     * Defaults to true, and only setPay changes it.
     */
    private boolean isPay = true;

    public boolean isPay() {
        return isPay;
    }

    public void setPay(boolean pay) {
        isPay = pay;
    }

    public String getSM() {
        return SM;
    }

    public void setSM(String SM) {
        this.SM = SM;
    }

    public String getSTOCKQTY() {
        return STOCKQTY;
    }

    public void setSTOCKQTY(String STOCKQTY) {
        this.STOCKQTY = STOCKQTY;
    }

    public String getTempPrice() {
        return tempPrice;
    }

    /**
     * Changes only the working price; PRICE keeps the value it was last set to.
     */
    public void setTempPrice(String tempPrice) {
        this.tempPrice = tempPrice;
    }

    public boolean isISSTOCKTIPS() {
        return ISSTOCKTIPS;
    }

    public void setISSTOCKTIPS(boolean ISSTOCKTIPS) {
        this.ISSTOCKTIPS = ISSTOCKTIPS;
    }

    /**
     * Unlike ISGIFT and ISCALCORTIME, which are kept as strings, this flag is a boolean and
     * defaults to false.
     */
    private boolean ISSTOCKTIPS;

    @Override
    public String toString() {
        // Lists every field, both server and client-side, with String values wrapped in single
        // quotes. A null String prints as 'null' inside the quotes, so it looks the same as the
        // literal text "null".
        return "GoodsBean1{" +
                "UNITNAME='" + UNITNAME + '\'' +
                ", PRICE='" + PRICE + '\'' +
                ", INVALIDDAY='" + INVALIDDAY + '\'' +
                ", MODIFYTIME='" + MODIFYTIME + '\'' +
                ", WRITETIME='" + WRITETIME + '\'' +
                ", GIFTINTEGRAL='" + GIFTINTEGRAL + '\'' +
                ", RN='" + RN + '\'' +
                ", UNITID='" + UNITID + '\'' +
                ", STATUS='" + STATUS + '\'' +
                ", ISSTOCKTIPS=" + ISSTOCKTIPS +
                ", VERSION='" + VERSION + '\'' +
                ", INTEGRAL='" + INTEGRAL + '\'' +
                ", MINSTOCKNUMBER='" + MINSTOCKNUMBER + '\'' +
                ", BARCODE='" + BARCODE + '\'' +
                ", ID='" + ID + '\'' +
                ", PURPRICE='" + PURPRICE + '\'' +
                ", WRITER='" + WRITER + '\'' +
                ", CODE='" + CODE + '\'' +
                ", ISGIFT='" + ISGIFT + '\'' +
                ", POSNUMBER='" + POSNUMBER + '\'' +
                ", GOODSMODE='" + GOODSMODE + '\'' +
                ", PRICE5='" + PRICE5 + '\'' +
                ", VIPPRICE='" + VIPPRICE + '\'' +
                ", PRICE6='" + PRICE6 + '\'' +
                ", NAME='" + NAME + '\'' +
                ", PRICE3='" + PRICE3 + '\'' +
                ", PRICE4='" + PRICE4 + '\'' +
                ", PRICE1='" + PRICE1 + '\'' +
                ", PRICE2='" + PRICE2 + '\'' +
                ", MODIFYER='" + MODIFYER + '\'' +
                ", ISCALCORTIME='" + ISCALCORTIME + '\'' +
                ", MAXSTOCKNUMBER='" + MAXSTOCKNUMBER + '\'' +
                ", PRICETYPE='" + PRICETYPE + '\'' +
                ", STOCKNUMBER='" + STOCKNUMBER + '\'' +
                ", SM='" + SM + '\'' +
                ", COMPANYID='" + COMPANYID + '\'' +
                ", STOCKQTY='" + STOCKQTY + '\'' +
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

    public String getTempGifg() {
        return tempGifg;
    }

    public void setTempGifg(String tempGifg) {
        this.tempGifg = tempGifg;
    }

    private boolean isUpdate;

    /**
     * An int starting at 1; this class only stores, returns and prints it.
     */
    private int localZK = 1;

    public int getLocalZK() {
        return localZK;
    }

    public void setLocalZK(int localZK) {
        this.localZK = localZK;
    }

    public float getSellerNum() {
        return sellerNum;
    }

    public void setSellerNum(float sellerNum) {
        this.sellerNum = sellerNum;
    }


    /**
     * Subtracts one local value from the other, so the result is negative, zero or positive and
     * the order is ascending. Example: local 3 compared with local 5 gives -2, so the first bean
     * sorts before the second. Both local values must be non-null, because unboxing a null Integer
     * throws NullPointerException.
     */
    @Override
    public int compareTo(@NonNull GoodsBean1 another) {
        return this.getLocal() - another.getLocal();
    }

    /**
     * Equality depends only on ID: the argument is cast to GoodsBean1 and its ID is compared with
     * this bean's ID. Two beans with different prices or quantities but the same ID therefore
     * count as the same item in list contains and remove calls. This bean's ID must be set before
     * it is compared.
     */
    @Override
    public boolean equals(Object obj) {
        GoodsBean1 obj1 = (GoodsBean1) obj;
        return this.getID().equals(obj1.getID());
    }

    /**
     * A null ID hashes to 0.
     */
    @Override
    public int hashCode() {
        // This follows equals, so it uses only ID.
        return ID == null ? 0 : ID.hashCode();
    }
}
