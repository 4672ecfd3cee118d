/*
 * Holds one detail record as eight String fields, each with a plain getter and setter; unlike
 * KcwpdBean and PurListBean, it does not implement Serializable.
 */
package andr.members2.bean.kucun;

public class PurDetailBean {
    private String MONEY;
    private String QTY;
    private String PURPRICE;
    private String SUPPLIERNAME;

    public String getMONEY() {
        // Only this getter replaces null, returning an empty string so callers can display or
        // append it directly; every other getter here returns null when its field is unset.
        return MONEY==null?"":MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }

    public String getQTY() {
        return QTY;
    }

    public void setQTY(String QTY) {
        this.QTY = QTY;
    }

    public String getPURPRICE() {
        return PURPRICE;
    }

    public void setPURPRICE(String PURPRICE) {
        this.PURPRICE = PURPRICE;
    }

    public String getSUPPLIERNAME() {
        return SUPPLIERNAME;
    }

    public void setSUPPLIERNAME(String SUPPLIERNAME) {
        this.SUPPLIERNAME = SUPPLIERNAME;
    }

    private String BILLNO;

    public String getBILLNO() {
        return BILLNO;
    }

    public void setBILLNO(String BILLNO) {
        this.BILLNO = BILLNO;
    }

    private String RN;

    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }


    /**
     * BILLDATE and PRICE are plain text; nothing here parses or checks their format.
     */
    private String BILLDATE;
    private String PRICE;

    public String getBILLDATE() {
        return BILLDATE;
    }

    public void setBILLDATE(String BILLDATE) {
        this.BILLDATE = BILLDATE;
    }

    public String getPRICE() {
        return PRICE;
    }

    public void setPRICE(String PRICE) {
        this.PRICE = PRICE;
    }
}
