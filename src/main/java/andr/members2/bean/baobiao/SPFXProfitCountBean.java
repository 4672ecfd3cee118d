/*
 * Holds the numeric form of the profit fields: sales amount, rate and profit amount as Float, and
 * quantity as Integer, each with a plain getter and setter. The boxed types let any value be null
 * when unset. Unboxing an unset getter result into float or int therefore throws
 * NullPointerException.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

/**
 * 商品分析->毛利率bean
 * 毛利率就是主营业务收入与主营业务成本、销售税金的差额除以主营业务收入的百分比
 *
 */
public class SPFXProfitCountBean implements Serializable {
    /**
     * Float keeps only about seven significant digits, so money amounts above roughly 100000
     * cannot hold every cent exactly.
     */
    private Float SALEMONEY;//主营业务收入
    private Integer SALEQTY;//销售数量
    private Float GROSSPROFITRATE;//毛利率

    private Float GROSSPROFITMONEY;//毛利额

    public Float getSALEMONEY() {
        return SALEMONEY;
    }

    public void setSALEMONEY(Float sALEMONEY) {
        SALEMONEY = sALEMONEY;
    }

    public Integer getSALEQTY() {
        return SALEQTY;
    }

    public void setSALEQTY(Integer sALEQTY) {
        SALEQTY = sALEQTY;
    }

    public Float getGROSSPROFITRATE() {
        return GROSSPROFITRATE;
    }

    public void setGROSSPROFITRATE(Float gROSSPROFITRATE) {
        GROSSPROFITRATE = gROSSPROFITRATE;
    }

    public Float getGROSSPROFITMONEY() {
        return GROSSPROFITMONEY;
    }

    public void setGROSSPROFITMONEY(Float gROSSPROFITMONEY) {
        GROSSPROFITMONEY = gROSSPROFITMONEY;
    }
}
