/*
 * Holds one transaction detail row: a date string, payment type name, bill number, bill ID and
 * payment amount. PAYMONEY is a BigDecimal, unlike the string amounts in the other beans, so it
 * keeps exact decimal values but is null when unset. The class is not Serializable.
 */
package andr.members2.bean.baobiao;

import java.math.BigDecimal;

/**
 * 交易数据详细
 */
public class TempBean {
    private String FDATE;
    private String PAYTYPENAME;
    /**
     * Compare these amounts with compareTo rather than equals, since BigDecimal equals treats 1.0
     * and 1.00 as different while compareTo returns 0 for them.
     */
    private BigDecimal PAYMONEY;

    private String BILLNO;
    private String BILLID;


    public String getBILLID() {
        return BILLID;
    }

    public void setBILLID(String bILLID) {
        BILLID = bILLID;
    }

    public String getFDATE() {
        return FDATE;
    }

    public String getBILLNO() {
        return BILLNO;
    }

    public void setBILLNO(String bILLNO) {
        BILLNO = bILLNO;
    }

    public void setFDATE(String FDATE) {
        this.FDATE = FDATE;
    }

    public String getPAYTYPENAME() {
        return PAYTYPENAME;
    }

    public void setPAYTYPENAME(String PAYTYPENAME) {
        this.PAYTYPENAME = PAYTYPENAME;
    }

    public BigDecimal getPAYMONEY() {
        return PAYMONEY;
    }

    public void setPAYMONEY(BigDecimal PAYMONEY) {
        this.PAYMONEY = PAYMONEY;
    }


}
