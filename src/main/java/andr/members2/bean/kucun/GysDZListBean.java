/*
 * Holds one row of supplier account figures and details as strings; it is observable for data
 * binding and can be passed through Java serialization. Only NAME and CURRMONEY have @Bindable
 * getters whose setters notify, so a bound view updates live for those two. Every other setter
 * just stores its value. No getter here replaces null, so callers and layouts see null for any
 * unset field.
 */
package andr.members2.bean.kucun;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

public class GysDZListBean extends BaseObservable implements Serializable {

    private String WRITER;
    private String LINKER;
    /**
     * The payment, purchase and opening amounts are kept exactly as given. Nothing in this class
     * derives CURRMONEY from them or checks that they parse as numbers.
     */
    private String PAYMONEY;    //付款金额
    private String PURCHASEMONEY;   //进货金额
    private String FIRSTMONEY;  //期初金额
    private String ADDRESS;     //联系地址
    private String ISCANCEL;
    /**
     * WRITETIME, MODIFYTIME and LASTBILLTIME are plain strings. No parsing happens here, so
     * sorting or comparing them by time needs conversion by the caller.
     */
    private String MODIFYTIME;
    private String MODIFYER;
    /**
     * ISSTOP and ISCANCEL are text flags rather than booleans, so callers compare strings and must
     * allow for null.
     */
    private String ISSTOP;
    private String KINDID;
    private String WRITETIME;
    private String CURRMONEY;   //余 额
    private String VERSION;
    private String ID;
    private String NAME;        //名 称
    private String LASTBILLTIME;    //最后发生
    private String CODE;        //编 号
    private String LASTCAPTION;
    private String COMPANYID;

    public String getWRITER() {
        return WRITER;
    }

    public void setWRITER(String WRITER) {
        this.WRITER = WRITER;
    }

    public String getLINKER() {
        return LINKER;
    }

    public void setLINKER(String LINKER) {
        this.LINKER = LINKER;
    }

    public String getPAYMONEY() {
        return PAYMONEY;
    }

    public void setPAYMONEY(String PAYMONEY) {
        this.PAYMONEY = PAYMONEY;
    }

    public String getPURCHASEMONEY() {
        return PURCHASEMONEY;
    }

    public void setPURCHASEMONEY(String PURCHASEMONEY) {
        this.PURCHASEMONEY = PURCHASEMONEY;
    }

    public String getFIRSTMONEY() {
        return FIRSTMONEY;
    }

    public void setFIRSTMONEY(String FIRSTMONEY) {
        this.FIRSTMONEY = FIRSTMONEY;
    }

    public String getISCANCEL() {
        return ISCANCEL;
    }

    public void setISCANCEL(String ISCANCEL) {
        this.ISCANCEL = ISCANCEL;
    }

    public String getMODIFYTIME() {
        return MODIFYTIME;
    }

    public void setMODIFYTIME(String MODIFYTIME) {
        this.MODIFYTIME = MODIFYTIME;
    }

    public String getMODIFYER() {
        return MODIFYER;
    }

    public void setMODIFYER(String MODIFYER) {
        this.MODIFYER = MODIFYER;
    }

    public String getISSTOP() {
        return ISSTOP;
    }

    public void setISSTOP(String ISSTOP) {
        this.ISSTOP = ISSTOP;
    }

    public String getKINDID() {
        return KINDID;
    }

    public void setKINDID(String KINDID) {
        this.KINDID = KINDID;
    }

    public String getWRITETIME() {
        return WRITETIME;
    }

    public void setWRITETIME(String WRITETIME) {
        this.WRITETIME = WRITETIME;
    }

    /**
     * The setter sends id 16, the same id GysDZBean.setCURRMONEY sends. This fits one generated
     * binding id per property name, so a layout bound to either bean refreshes the same way.
     */
    @Bindable
    public String getCURRMONEY() {
        return CURRMONEY;
    }

    public void setCURRMONEY(String CURRMONEY) {
        this.CURRMONEY = CURRMONEY;
        notifyPropertyChanged(16);
    }

    public String getVERSION() {
        return VERSION;
    }

    public void setVERSION(String VERSION) {
        this.VERSION = VERSION;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    @Bindable
    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
        // The literal must stay equal to the generated binding id for NAME. Otherwise a different
        // bound view refreshes and the name view stays stale.
        notifyPropertyChanged(44);
    }

    public String getLASTBILLTIME() {
        return LASTBILLTIME;
    }

    public void setLASTBILLTIME(String LASTBILLTIME) {
        this.LASTBILLTIME = LASTBILLTIME;
    }

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public String getLASTCAPTION() {
        return LASTCAPTION;
    }

    public void setLASTCAPTION(String LASTCAPTION) {
        this.LASTCAPTION = LASTCAPTION;
    }

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }
}
