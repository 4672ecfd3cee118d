/*
 * A plain Serializable holder for one statement line: bill identity, type, date, and the paid,
 * added and current money, all as strings. It has no binding support, so views showing it refresh
 * only when rebound, and every getter may return null.
 */
package andr.members2.bean.kucun;

import java.io.Serializable;

public class GysDzDetailBean implements Serializable{

    private String BILLNO;
    private String BILLTYPE;
    private String BILLDATE;
    private String BILLID;
    private String RN;
    /**
     * The money fields are stored as sent. Nothing here relates CURMONEY to PAYMONEY and ADDMONEY,
     * or checks that any of them parse as numbers.
     */
    private String PAYMONEY;
    private String ADDMONEY;
    private String CURMONEY;

    public String getADDMONEY() {
        return ADDMONEY;
    }

    public void setADDMONEY(String aDDMONEY) {
        ADDMONEY = aDDMONEY;
    }

    public String getCURMONEY() {
        return CURMONEY;
    }

    public void setCURMONEY(String cURMONEY) {
        CURMONEY = cURMONEY;
    }

    public String getPAYMONEY() {
        return PAYMONEY;
    }

    public void setPAYMONEY(String pAYMONEY) {
        PAYMONEY = pAYMONEY;
    }

    public String getBILLNO() {
        return BILLNO;
    }

    public void setBILLNO(String bILLNO) {
        BILLNO = bILLNO;
    }

    public String getBILLID() {
        return BILLID;
    }

    public void setBILLID(String bILLID) {
        BILLID = bILLID;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String rN) {
        RN = rN;
    }

    public String getBILLTYPE() {
        return BILLTYPE;
    }

    public void setBILLTYPE(String bILLTYPE) {
        BILLTYPE = bILLTYPE;
    }

    public String getBILLDATE() {
        return BILLDATE;
    }

    public void setBILLDATE(String bILLDATE) {
        BILLDATE = bILLDATE;
    }
}
