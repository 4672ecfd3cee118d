/*
 * Holds one goods record in a form that Android data binding views can observe. It extends
 * BaseObservable, and several getters are marked @Bindable with setters that store the value and
 * then call notifyPropertyChanged with a fixed integer id. The remaining properties have plain
 * accessors, so setting them does not notify anything. Two getters substitute defaults for null:
 * an empty string and "0". Most values are Strings and three flags are booleans, and Serializable
 * lets the object be passed whole where Java serialization is used.
 */
package andr.members2.bean.dianpu;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

/**
 * BaseObservable keeps the registered property-change callbacks; notifyPropertyChanged(id) reports
 * this object and the id to each of them, and listeners act only on ids they watch. Field
 * declarations are interleaved with the accessors, which does not affect behaviour.
 */
public class GoodsManageBean extends BaseObservable implements Serializable {
    private String CYCLEDAY;
    private String SERVICEMINUTE;
    private String NAME;
    private String SPECS;
    private String TYPENAME;
    private String CODE;
    private String ORDERNO;
    private String UNITNAME;
    private String PRICE;
    private String VIPPRICE;
    private String PURPRICE1;
    private String REMARK;
    private String ISRETURNVISIT;
    private String RETURNVISITDAY;
    private String CheckDel;

    /**
     * Maps null to "" so callers can compare or display the value without a null check. For
     * example, a new object and one after setCheckDel(null) both return "", while the field itself
     * stays null.
     */
    public String getCheckDel() {
        if (CheckDel == null) {
            return "";
        }
        return CheckDel;
    }

    /**
     * Not bindable and does not notify, so a view showing this value is not refreshed by this
     * call.
     */
    public void setCheckDel(String checkDel) {
        CheckDel = checkDel;
    }

    /**
     * Null becomes "0", so a bound view shows 0 before any cost is entered. The stored field still
     * stays null: after setPURPRICE1(null), this getter returns "0" while the field holds null.
     */
    @Bindable
    public String getPURPRICE1() {
        return PURPRICE1 == null ? "0" : PURPRICE1;
    }

    public void setPURPRICE1(String PURPRICE1) {
        this.PURPRICE1 = PURPRICE1;
        // The id must be the one the binding library assigns to the PURPRICE1 property. Listeners
        // match on this number, so a different id would refresh another property or none.
        notifyPropertyChanged(64);
    }

    private String UNITID;
    private String DESCNO;
    private String SALEQTY;
    private String GOODSMODE;
    private String WRITER;
    private String MINSTOCKNUMBER;

    public String getUNITID() {
        return UNITID;
    }

    /**
     * Plain setter with no notification; a view bound to UNITID is not refreshed by it.
     */
    public void setUNITID(String UNITID) {
        this.UNITID = UNITID;
    }

    @Bindable
    public String getTYPENAME() {
        return TYPENAME;
    }

    public void setTYPENAME(String TYPENAME) {
        this.TYPENAME = TYPENAME;
        // The field is stored before notifying, so an observer that calls getTYPENAME inside its
        // callback already reads the new value. Swapping the two lines would hand it the old one.
        notifyPropertyChanged(81);
    }

    @Bindable
    public String getVIPPRICE() {
        return VIPPRICE;
    }

    public void setVIPPRICE(String VIPPRICE) {
        this.VIPPRICE = VIPPRICE;
        // Notifies with its own fixed id, separate from the ids used by setPRICE and setPURPRICE,
        // so each bound price field refreshes independently.
        notifyPropertyChanged(87);
    }

    /**
     * Held as text, unlike the boolean flags further down, and set without notifying observers.
     */
    private String ISCYCLE;

    public String getDESCNO() {
        return DESCNO;
    }

    public void setDESCNO(String DESCNO) {
        this.DESCNO = DESCNO;
    }

    @Bindable
    public String getPRICE() {
              return PRICE;
    }

    public void setPRICE(String PRICE) {
        this.PRICE = PRICE;
        // Only the PRICE property is reported; PRICE1 to PRICE6 have plain setters further down
        // and never notify.
        notifyPropertyChanged(62);
    }

    private String BARCODE;
    private String WRITETIME;
    private String GIFTINTEGRAL;
    private String ISCANCEL;
    private String POSNUMBER;
    private String MODIFYTIME;

    public String getISCYCLE() {
        return ISCYCLE;
    }

    public void setISCYCLE(String ISCYCLE) {
        this.ISCYCLE = ISCYCLE;
    }

    @Bindable
    public String getCYCLEDAY() {
        return CYCLEDAY;
    }

    public void setCYCLEDAY(String CYCLEDAY) {
        this.CYCLEDAY = CYCLEDAY;
        // Store then notify, as in the other bindable setters, so the refreshed view shows the
        // value just set.
        notifyPropertyChanged(17);
    }

    private String STATUS;
    private String STOCKNUMBER;
    /**
     * Boolean here, whereas GoodsCZBean keeps a field of the same name as a String, so copying
     * between the two beans needs a conversion. It defaults to false.
     */
    private boolean ISCALCORTIME;//是否参与服务提成
    private String VERSION;
    private String LONGSIZENAME;
    private String INTEGRAL;
    private String TYPEID;
    private String ID;
    /**
     * Also boolean here but a String in GoodsCZBean; it starts false until setISGIFT runs.
     */
    private boolean ISGIFT;//是否礼品
    private String PRICETYPE;
    private String SIZECOUNT;
    private String MAXSTOCKNUMBER;//库存上限
    private String PRICE3;
    private String PRICE4;
    private String PRICE1;//零售1
    private String PRICE2;
    private String MODIFYER;
    private boolean ISSTOCKTIPS;

    @Bindable
    public String getPURPRICE() {
        return PURPRICE;
    }

    public void setPURPRICE(String PURPRICE) {
        this.PURPRICE = PURPRICE;
        // Uses an id distinct from the one in setPURPRICE1, so updating one cost property does not
        // refresh views bound to the other.
        notifyPropertyChanged(63);
    }

    private String PRICE5;
    private String PRICE6;
    private String RN;
    private String STOCKQTY;
    private String PURPRICE;
    private String INVALIDDAY;
    private String COMPANYID;

    /**
     * The getter is bindable and its setter further down notifies, so the pair behaves like the
     * others even though they are split apart in the file.
     */
    @Bindable
    public String getGIFTINTEGRAL() {
        return GIFTINTEGRAL;
    }

    @Bindable
    public String getMINSTOCKNUMBER() {
        return MINSTOCKNUMBER;
    }

    public void setMINSTOCKNUMBER(String MINSTOCKNUMBER) {
        this.MINSTOCKNUMBER = MINSTOCKNUMBER;
        // Only the minimum is reported to observers; setMAXSTOCKNUMBER does not notify.
        notifyPropertyChanged(38);
    }

    public String getISRETURNVISIT() {
        return ISRETURNVISIT;
    }

    /**
     * Plain setter, while RETURNVISITDAY is bindable, so toggling this flag alone does not refresh
     * views bound to the day value.
     */
    public void setISRETURNVISIT(String ISRETURNVISIT) {
        this.ISRETURNVISIT = ISRETURNVISIT;
    }


    public void setGIFTINTEGRAL(String GIFTINTEGRAL) {
        this.GIFTINTEGRAL = GIFTINTEGRAL;
        // Notifies only after the new value is stored, matching the other bindable setters.
        notifyPropertyChanged(26);
    }

    public String getWRITETIME() {
        return WRITETIME;
    }

    public void setWRITETIME(String WRITETIME) {
        this.WRITETIME = WRITETIME;
    }

    public String getVERSION() {
        return VERSION;
    }

    public void setVERSION(String VERSION) {
        this.VERSION = VERSION;
    }

    public String getLONGSIZENAME() {
        return LONGSIZENAME;
    }

    public void setLONGSIZENAME(String LONGSIZENAME) {
        this.LONGSIZENAME = LONGSIZENAME;
    }


    @Bindable
    public String getSERVICEMINUTE() {
        return SERVICEMINUTE;
    }

    public void setSERVICEMINUTE(String SERVICEMINUTE) {
        this.SERVICEMINUTE = SERVICEMINUTE;
        // Store first, then notify with this property's id, so listeners read the new minutes
        // value.
        notifyPropertyChanged(72);
    }

    @Bindable
    public String getUNITNAME() {
        return UNITNAME;
    }

    public void setUNITNAME(String UNITNAME) {
        this.UNITNAME = UNITNAME;
        // Notifies with its own id, while setUNITID stays silent, so the two unit fields can
        // disagree on screen after only the id changes.
        notifyPropertyChanged(82);
    }

    public String getISCANCEL() {
        return ISCANCEL;
    }

    public void setISCANCEL(String ISCANCEL) {
        this.ISCANCEL = ISCANCEL;
    }

    public String getTYPEID() {
        return TYPEID;
    }

    public void setTYPEID(String TYPEID) {
        this.TYPEID = TYPEID;
    }

    public String getID() {
        return ID;
    }

    /**
     * Plain accessor with no notification; the value is kept exactly as given, including null.
     */
    public void setID(String ID) {
        this.ID = ID;
    }

    public String getPRICETYPE() {
        return PRICETYPE;
    }

    public void setPRICETYPE(String PRICETYPE) {
        this.PRICETYPE = PRICETYPE;
    }

    public String getSIZECOUNT() {
        return SIZECOUNT;
    }

    public void setSIZECOUNT(String SIZECOUNT) {
        this.SIZECOUNT = SIZECOUNT;
    }


    @Bindable
    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
        // Notifies after storing, so a view bound to the name shows the new text; passing null
        // stores null, and the view receives null.
        notifyPropertyChanged(44);
    }

    @Bindable
    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
        // Same pattern as setNAME, using the id assigned to the CODE property.
        notifyPropertyChanged(13);
    }

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }

    public String getBARCODE() {
        return BARCODE;
    }

    public void setBARCODE(String BARCODE) {
        this.BARCODE = BARCODE;
    }

    @Bindable
    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
        // Notifies after storing; an empty string and null are both stored unchanged.
        notifyPropertyChanged(67);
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

    public String getPRICE1() {
        return PRICE1;
    }

    /**
     * PRICE1 to PRICE6 all have plain accessors with no null default and no notification.
     */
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

    /**
     * The three boolean flags use the is-prefixed getter form, start false and never notify
     * observers when set.
     */
    public boolean isISSTOCKTIPS() {
        return ISSTOCKTIPS;
    }

    public void setISSTOCKTIPS(boolean ISSTOCKTIPS) {
        this.ISSTOCKTIPS = ISSTOCKTIPS;
    }

    public boolean isISGIFT() {
        return ISGIFT;
    }

    public void setISGIFT(boolean ISGIFT) {
        this.ISGIFT = ISGIFT;
    }

    public boolean isISCALCORTIME() {
        return ISCALCORTIME;
    }

    public void setISCALCORTIME(boolean ISCALCORTIME) {
        this.ISCALCORTIME = ISCALCORTIME;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }

    public String getSTOCKNUMBER() {
        return STOCKNUMBER;
    }

    public void setSTOCKNUMBER(String STOCKNUMBER) {
        this.STOCKNUMBER = STOCKNUMBER;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }


    public String getPOSNUMBER() {
        return POSNUMBER;
    }

    public void setPOSNUMBER(String POSNUMBER) {
        this.POSNUMBER = POSNUMBER;
    }

    public String getSTOCKQTY() {
        return STOCKQTY;
    }

    public void setSTOCKQTY(String STOCKQTY) {
        this.STOCKQTY = STOCKQTY;
    }

    public String getINVALIDDAY() {
        return INVALIDDAY;
    }

    public void setINVALIDDAY(String INVALIDDAY) {
        this.INVALIDDAY = INVALIDDAY;
    }

    public String getMAXSTOCKNUMBER() {
        return MAXSTOCKNUMBER;
    }

    public void setMAXSTOCKNUMBER(String MAXSTOCKNUMBER) {
        this.MAXSTOCKNUMBER = MAXSTOCKNUMBER;
    }

    public String getINTEGRAL() {
        return INTEGRAL;
    }

    public void setINTEGRAL(String INTEGRAL) {
        this.INTEGRAL = INTEGRAL;
    }

    public String getSALEQTY() {
        return SALEQTY;
    }

    public void setSALEQTY(String SALEQTY) {
        this.SALEQTY = SALEQTY;
    }

    public String getGOODSMODE() {
        return GOODSMODE;
    }

    public void setGOODSMODE(String GOODSMODE) {
        this.GOODSMODE = GOODSMODE;
    }

    public String getWRITER() {
        return WRITER;
    }

    public void setWRITER(String WRITER) {
        this.WRITER = WRITER;
    }

    @Bindable
    public String getRETURNVISITDAY() {
        return RETURNVISITDAY;
    }

    public void setRETURNVISITDAY(String RETURNVISITDAY) {
        this.RETURNVISITDAY = RETURNVISITDAY;
        // Store then notify; this is the only bindable property among the return-visit fields.
        notifyPropertyChanged(68);
    }

    @Bindable
    public String getSPECS() {
        return SPECS;
    }

    public void setSPECS(String SPECS) {
        this.SPECS = SPECS;
        // Store then notify with the id assigned to SPECS.
        notifyPropertyChanged(75);
    }

    @Bindable
    public String getORDERNO() {
        return ORDERNO;
    }

    public void setORDERNO(String ORDERNO) {
        this.ORDERNO = ORDERNO;
        // Last bindable setter; like the rest, it relies on its id matching the property's id for
        // the bound view to refresh.
        notifyPropertyChanged(46);
    }
}
