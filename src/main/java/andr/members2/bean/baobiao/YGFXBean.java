/*
 * One staff member's totals in the staff analysis, with the seller, the shop, the summed figures
 * and the bill type. All values are text, so callers convert the sums before arithmetic.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

/**
 * One staff member's row of the staff analysis: sales (or recharges) summed per seller.
 */
public class YGFXBean implements Serializable {

    private String SALEEMPLIST; // seller ids for the detail query
    /**
     * The name shown for the seller.
     */
    private String SALEEMPNAME;
    /**
     * The shop id and shop name the totals belong to.
     */
    private String SHOPID;
    private String SHOPNAME;
    /**
     * The summed quantity for this seller.
     */
    private String SUMQTY;
    /**
     * The summed payments and gross profit for this seller.
     */
    private String SUMPAYMONEY;
    private String SUMGPMONEY;
    private String PAYCOUNT; // recharge count
    /**
     * Names the kind of bill, sale or recharge, that the row sums.
     */
    private String BILLTYPENAME;

    public String getSALEEMPLIST() {
        return SALEEMPLIST;
    }

    public void setSALEEMPLIST(String SALEEMPLIST) {
        this.SALEEMPLIST = SALEEMPLIST;
    }

    public String getSALEEMPNAME() {
        return SALEEMPNAME;
    }

    public void setSALEEMPNAME(String SALEEMPNAME) {
        this.SALEEMPNAME = SALEEMPNAME;
    }

    public String getSHOPID() {
        return SHOPID;
    }

    public void setSHOPID(String SHOPID) {
        this.SHOPID = SHOPID;
    }

    public String getSHOPNAME() {
        return SHOPNAME;
    }

    public void setSHOPNAME(String SHOPNAME) {
        this.SHOPNAME = SHOPNAME;
    }

    public String getSUMQTY() {
        return SUMQTY;
    }

    public void setSUMQTY(String SUMQTY) {
        this.SUMQTY = SUMQTY;
    }

    public String getSUMPAYMONEY() {
        return SUMPAYMONEY;
    }

    public void setSUMPAYMONEY(String SUMPAYMONEY) {
        this.SUMPAYMONEY = SUMPAYMONEY;
    }

    public String getSUMGPMONEY() {
        return SUMGPMONEY;
    }

    public void setSUMGPMONEY(String SUMGPMONEY) {
        this.SUMGPMONEY = SUMGPMONEY;
    }

    public String getPAYCOUNT() {
        return PAYCOUNT;
    }

    public void setPAYCOUNT(String PAYCOUNT) {
        this.PAYCOUNT = PAYCOUNT;
    }

    public String getBILLTYPENAME() {
        return BILLTYPENAME;
    }

    public void setBILLTYPENAME(String BILLTYPENAME) {
        this.BILLTYPENAME = BILLTYPENAME;
    }
}
