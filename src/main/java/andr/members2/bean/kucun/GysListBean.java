/*
 * Holds one supplier record as strings, including contact details, and can be passed between
 * screens through Java serialization. It is not observable: setters only store values and never
 * notify, so a view showing it needs an explicit refresh. The contact getters, from getTel to
 * getPhoneNo, return "" when unset, while the account and bookkeeping getters return null. Code
 * that reads both groups must handle the two cases differently.
 */
package andr.members2.bean.kucun;

import java.io.Serializable;

public class GysListBean implements Serializable {

    private String WRITER;
    private String LINKER;
    private String PAYMONEY;        //付款金额
    private String PURCHASEMONEY;   //进货金额
    private String FIRSTMONEY;      //期初金额
    private String ISCANCEL;
    private String ISSTOP;
    private String KINDID;
    private String WRITETIME;
    private String CURRMONEY;       //余 额
    private String VERSION;
    private String ID;
    private String NAME;            //名 称
    private String LASTBILLTIME;    //最后发生
    private String CODE;
    private String LASTCAPTION;
    private String COMPANYID;
    private String Tel;
    private String Fax;
    private String Email;
    private String Address;         //地 址
    private String QQ;
    private String Remark;
    private String PhoneNo;

    public String getTel() {
        // Example: for a record with no Tel this returns "", so getTel().isEmpty() covers both
        // unset and empty values, and calling a String method on the result cannot throw.
        return Tel==null ? "" : Tel;
    }

    public void setTel(String Tel) {
        this.Tel = Tel;
    }

    public String getFax() {
        return Fax==null ? "" : Fax;
    }

    public void setFax(String fax) {
        Fax = fax;
    }

    public String getEmail() {
        return Email==null ? "" : Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getAddress() {
        return Address==null ? "" : Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getQQ() {
        return QQ==null ? "" : QQ;
    }

    public void setQQ(String QQ) {
        this.QQ = QQ;
    }

    public String getRemark() {
        return Remark==null ? "" : Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getPhoneNo() {
        // PhoneNo is a separate field from Tel, and each getter maps only its own null to "".
        return PhoneNo == null ? "" : PhoneNo;
    }

    public void setPhoneNo(String PhoneNo) {
        this.PhoneNo = PhoneNo;
    }

    /**
     * From here on the getters return the stored value unchanged, so getNAME() or getCURRMONEY()
     * can be null and must be checked before any String method is called on it.
     */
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

    /**
     * ISSTOP and ISCANCEL are text flags with no default applied, so compare them as strings and
     * allow for null.
     */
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
     * CURRMONEY is stored as sent. Nothing in this bean derives it from FIRSTMONEY, PURCHASEMONEY
     * and PAYMONEY or parses any of them, so arithmetic on these amounts must parse them and
     * handle null or empty text.
     */
    public String getCURRMONEY() {
        return CURRMONEY;
    }

    public void setCURRMONEY(String CURRMONEY) {
        this.CURRMONEY = CURRMONEY;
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

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    /**
     * Times are strings, so ordering by them is textual unless the caller parses them.
     */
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
