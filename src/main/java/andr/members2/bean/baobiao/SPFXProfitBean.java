/*
 * Holds profit figures for one product analysis as strings: sales amount, sales quantity, gross
 * profit rate and gross profit amount. Only the rate getter has logic: it replaces an empty or
 * null rate with "0" and stores that back, so after the first read the field itself holds "0".
 */
package andr.members2.bean.baobiao;

import android.text.TextUtils;

/**
 * 商品分析详细-->毛利率bean
 */
public class SPFXProfitBean {
    private String SALEMONEY;//主营业务收入
    private String SALEQTY;//销售数量
    private String GROSSPROFITRATE;//毛利率
    private String GROSSPROFITMONEY;//毛利额

    public String getSALEMONEY() {
        return SALEMONEY;
    }

    public void setSALEMONEY(String sALEMONEY) {
        SALEMONEY = sALEMONEY;
    }

    public String getSALEQTY() {
        return SALEQTY;
    }

    public void setSALEQTY(String sALEQTY) {
        SALEQTY = sALEQTY;
    }

    public String getGROSSPROFITMONEY() {
        return GROSSPROFITMONEY;
    }

    public void setGROSSPROFITMONEY(String gROSSPROFITMONEY) {
        GROSSPROFITMONEY = gROSSPROFITMONEY;
    }

    /**
     * Calls getGROSSPROFITRATE rather than reading the field, so printing an unset rate shows 0
     * and also writes "0" into the field.
     */
    @Override
    public String toString() {
        return "SPFXProfitBean [SALEMONEY=" + SALEMONEY + ", SALEQTY="
                + SALEQTY + ", GROSSPROFITRATE=" + getGROSSPROFITRATE()
                + ", GROSSPROFITMONEY=" + GROSSPROFITMONEY + "]";
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either becomes "0", while "12.5" is
     * returned unchanged. Because the getter changes the field, a read has a side effect.
     */
    public String getGROSSPROFITRATE() {
        if (TextUtils.isEmpty(GROSSPROFITRATE)) {
            GROSSPROFITRATE = "0";
        }
        return GROSSPROFITRATE;
    }

    /**
     * Null or "" can be set again here; the next read turns it back into "0".
     */
    public void setGROSSPROFITRATE(String gROSSPROFITRATE) {
        GROSSPROFITRATE = gROSSPROFITRATE;
    }

}
