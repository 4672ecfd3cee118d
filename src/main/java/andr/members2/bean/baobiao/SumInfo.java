/*
 * Holds product sales summary figures (amount, quantity, bill count and stock) as strings with
 * plain accessors. Nothing is parsed or defaulted, so a missing value reads back as null and
 * numeric use needs parsing by the caller.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

/**
 * 商品销售汇总bean
 */
public class SumInfo implements Serializable {
    private String GOODSMONEY;//金额
    private String GOODSQTY;//数量
    private String BILLCOUNT;//交易数量

    /**
     * STOCKQTY is kept as text like the other totals.
     */
    private String STOCKQTY;//库存


    public String getSTOCKQTY() {
        return STOCKQTY;
    }

    public void setSTOCKQTY(String STOCKQTY) {
        this.STOCKQTY = STOCKQTY;
    }

    public String getGOODSMONEY() {
        return GOODSMONEY;
    }

    public void setGOODSMONEY(String gOODSMONEY) {
        GOODSMONEY = gOODSMONEY;
    }

    public String getGOODSQTY() {
        return GOODSQTY;
    }

    public void setGOODSQTY(String gOODSQTY) {
        GOODSQTY = gOODSQTY;
    }

    public String getBILLCOUNT() {
        return BILLCOUNT;
    }

    public void setBILLCOUNT(String bILLCOUNT) {
        BILLCOUNT = bILLCOUNT;
    }

}
