/*
 * Represents one merchant goods item as a Serializable bean that can also be sorted. Most fields
 * are Strings mirroring the goods record. The rest hold per-item sale state: whether the item is
 * checked, its click position, the chosen discount, the quantity, a working unit price and point
 * value, and whether it can be paid. setPRICE and setGIFTINTEGRAL also overwrite tempPrice and
 * tempGifg, so reloading the record resets any edited working values, and compareTo orders items
 * by their stored click position.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

/**
 * 商家管理页面  商品的 实体类
 */
public class GoodsBean implements Serializable,Comparable<GoodsBean>  {

    private String ID;
    private String CODE;
    private String NAME;
    private String COMPANYID;
    private String POSNUMBER;
    private String GOODSMODE;
    private String ISGIFT;
    private String STATUS;
    private String PURPRICE;
    private String VIPPRICE;
    private String BARCODE;
    private String ISCALCORTIME;
    private String MINSTOCKNUMBER;
    private String MAXSTOCKNUMBER;
    private String INTEGRAL;
    private String GIFTINTEGRAL;
    private String INVALIDDAY;  //效期
    private String UNITID;      //单位的ID
    private String WRITER;
    private String WRITETIME;   //创建的时间
    private String MODIFYER;
    private String MODIFYTIME;  //修改的时间
    private String PRICETYPE;
    private String RN;
    private String PRICE;
    private String PRICE1;
    private String PRICE2;
    private String PRICE3;
    private String PRICE4;
    private String PRICE5;
    private String PRICE6;
    private String STOCKNUMBER;
    private String STOCKQTY;
    private String VERSION;
    /**
     * Unlike the other record fields this flag is a primitive boolean, so it reads false until it
     * is set.
     */
    private boolean ISSTOCKTIPS;
    private String SM;  //是否散茶

    private boolean isCheck;
    /**
     * An Integer, so it stays null until setLocal is called. compareTo unboxes it on both sides,
     * so every item being sorted needs it set.
     */
    private Integer local ;   //记住点击的位置
    /**
     * Starts at 1 rather than 0 on every new item, and getLocalZK returns that until setLocalZK
     * changes it.
     */
    private int localZK = 1; //记住当前选择好的折扣
    /**
     * The quantity begins at 1 and is not checked here, so zero or negative counts pass through
     * unchanged.
     */
    private int sellerNum = 1;    //默认都为1
    /**
     * Holds "0" until setPRICE or setTempPrice writes to it, so an item whose price was never set
     * reads "0" rather than null. setPRICE(null), however, makes it null.
     */
    private String tempPrice = "0" ;     //每一件售价
    /**
     * Defaults to "0" and is overwritten by setGIFTINTEGRAL as well as setTempGifg, so whichever
     * ran last wins.
     */
    private String tempGifg = "0";      //每一笔积分
    /**
     * Starts true, and only setPay changes it.
     */
    private boolean isPay = true;       //是否能就收款


    private String UNITNAME;//单位名称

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
        // The working price is overwritten before PRICE is stored, which keeps tempPrice in step
        // with a fresh record. For example, setPRICE("25") leaves both at "25", setTempPrice("20")
        // then changes only tempPrice, and a later setPRICE("30") sets both to "30", losing the
        // edited "20". A setTempPrice call made before setPRICE therefore has no lasting effect.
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
        // Works like setPRICE: the working point value tempGifg follows each new GIFTINTEGRAL and
        // drops any value set earlier through setTempGifg.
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

    public boolean isISSTOCKTIPS() {
        return ISSTOCKTIPS;
    }

    public void setISSTOCKTIPS(boolean ISSTOCKTIPS) {
        this.ISSTOCKTIPS = ISSTOCKTIPS;
    }

    public Integer getLocal() {
        return local;
    }

    public void setLocal(Integer local) {
        this.local = local;
    }

    @Override
    public int compareTo(GoodsBean another) {
        // Sorts in ascending click position by subtracting the two stored values. Local 2 against
        // local 5 gives -3, so the first item comes first, and Collections.sort puts items in the
        // order of their recorded positions.
        return this.local - another.getLocal();
    }

    public int getSellerNum() {
        return sellerNum;
    }

    public void setSellerNum(int sellerNum) {
        this.sellerNum = sellerNum;
    }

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

    public void setTempPrice(String tempPrice) {
        this.tempPrice = tempPrice;
    }

    @Override
    public String toString() {
        // Shows only PRICE and tempPrice, so a gap between the stored and working price shows up
        // in the text, for example GoodsBean [PRICE=25, tempPrice=20].
        return "GoodsBean [PRICE=" + PRICE + ", tempPrice=" + tempPrice +  "]";
    }

    public String getTempGifg() {
        return tempGifg;
    }

    public void setTempGifg(String tempGifg) {
        this.tempGifg = tempGifg;
    }

    public int getLocalZK() {
        return localZK;
    }

    public void setLocalZK(int localZK) {
        this.localZK = localZK;
    }
}
