/*
 * Holds the sales totals for one item of the sales data analysis: total sales, charge-to-account
 * amount, non-member and member sales, new member count and total stock. Values are boxed Float
 * and Integer with plain accessors, so each may be null and must be checked before unboxing. No
 * link between the totals is enforced; SaleMoney is not computed here from SaleGuestMoney plus
 * SaleVipMoney.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

/**
 * activity---总收入analys---Sales Data Analysis--Fragment销售数据分析的item数据bean
 */
public class ShopSaleBean implements Serializable {
    private Float SaleMoney;//销售合计
    private Float AddMoney;//挂账款
    private Float SaleGuestMoney;//非会员销售
    private Float SaleVipMoney;//会员销售
    private Integer RegCount;//新增会员数
    /**
     * StockQty is a Float, so fractional stock quantities are accepted.
     */
    private Float StockQty;//总库存

    public Float getStockQty() {
        return StockQty;
    }

    public void setStockQty(Float stockQty) {
        StockQty = stockQty;
    }

    public Float getSaleMoney() {
        return SaleMoney;
    }

    public void setSaleMoney(Float saleMoney) {
        SaleMoney = saleMoney;
    }

    public Float getAddMoney() {
        return AddMoney;
    }

    public void setAddMoney(Float addMoney) {
        AddMoney = addMoney;
    }

    public Float getSaleGuestMoney() {
        return SaleGuestMoney;
    }

    public void setSaleGuestMoney(Float saleGuestMoney) {
        SaleGuestMoney = saleGuestMoney;
    }

    public Float getSaleVipMoney() {
        return SaleVipMoney;
    }

    public void setSaleVipMoney(Float saleVipMoney) {
        SaleVipMoney = saleVipMoney;
    }

    public Integer getRegCount() {
        return RegCount;
    }

    public void setRegCount(Integer regCount) {
        RegCount = regCount;
    }

}
