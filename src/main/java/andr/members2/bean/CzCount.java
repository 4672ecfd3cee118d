/*
 * Carries query parameters and result totals as boxed types, so every unset field stays null
 * rather than 0; only PN starts with a value. Being Serializable, the whole object can be passed
 * between components in one piece.
 */
package andr.members2.bean;

import java.io.Serializable;

/**
 * 充值统计传参类
 */

public class CzCount implements Serializable{

    /**
     * Boxed Long, so a date never set stays null, and unboxing it into a long throws
     * NullPointerException.
     */
    private Long BeginDate;

    private Long EndDate;

    /**
     * Starts at 1; setPN accepts any Integer, null included.
     */
    private Integer PN = 1;

    /**
     * Typed as Object, so whatever is stored here must itself be serializable for the whole object
     * to serialize.
     */
    private Object PageData;

    private Integer AppType;

    private Integer billcount;

    /**
     * A float keeps about seven significant digits, so a total set as 12345678.9 reads back as
     * 12345679.0.
     */
    private Float totalmoney;

    private String Goodsid;

    private String VipCode;

    private String Shops;

    private String PayTypes;

    public String getGoodsid() {
        return Goodsid;
    }

    public void setGoodsid(String goodsid) {
        Goodsid = goodsid;
    }

    public String getVipCode() {
        return VipCode;
    }

    public void setVipCode(String vipCode) {
        VipCode = vipCode;
    }

    public String getShops() {
        return Shops;
    }

    public void setShops(String shops) {
        Shops = shops;
    }

    public String getPayTypes() {
        return PayTypes;
    }

    public void setPayTypes(String payTypes) {
        PayTypes = payTypes;
    }

    public Long getBeginDate() {
        return BeginDate;
    }

    public void setBeginDate(Long beginDate) {
        BeginDate = beginDate;
    }

    public Long getEndDate() {
        return EndDate;
    }

    public void setEndDate(Long endDate) {
        EndDate = endDate;
    }

    public Integer getPN() {
        return PN;
    }

    public void setPN(Integer PN) {
        this.PN = PN;
    }

    public Object getPageData() {
        return PageData;
    }

    public void setPageData(Object pageData) {
        PageData = pageData;
    }

    public Integer getAppType() {
        return AppType;
    }

    public void setAppType(Integer appType) {
        AppType = appType;
    }

    public Integer getBillcount() {
        return billcount;
    }

    public void setBillcount(Integer billcount) {
        this.billcount = billcount;
    }

    public Float getTotalmoney() {
        return totalmoney;
    }

    public void setTotalmoney(Float totalmoney) {
        this.totalmoney = totalmoney;
    }
}
