/*
 * Carries one goods line's price, pay price, discount, point payment and quantity as boxed
 * numbers; Id and Remark are read back as empty strings instead of null.
 */
package andr.members2.bean.lingshou;

import java.io.Serializable;

public class GoodsSendInfoBean1 implements Serializable {
    private String Id; //序列id

    private String Remark;

    private String GoodsId;

    /**
     * A boxed Float, like the other numeric fields, so an unset value stays null rather than 0 and
     * callers must check it before unboxing.
     */
    private Float Price;

    private Float PayPrice;

    private Float Discount;

    private Integer PayIntegral;

    private Float Qty;

    public String getId() {
        // Returns "" when unset, so callers can join or compare it without a null check; GoodsId
        // has no such fallback.
        return Id == null ? "" : Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getRemark() {
        return Remark == null ? "" : Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getGoodsId() {
        return GoodsId;
    }

    public void setGoodsId(String goodsId) {
        GoodsId = goodsId;
    }

    public Float getPrice() {
        return Price;
    }

    public void setPrice(Float price) {
        Price = price;
    }

    public Float getPayPrice() {
        return PayPrice;
    }

    public void setPayPrice(Float payPrice) {
        PayPrice = payPrice;
    }

    public Float getDiscount() {
        return Discount;
    }

    public void setDiscount(Float discount) {
        Discount = discount;
    }

    public Integer getPayIntegral() {
        return PayIntegral;
    }

    public void setPayIntegral(Integer payIntegral) {
        PayIntegral = payIntegral;
    }

    public Float getQty() {
        return Qty;
    }

    public void setQty(Float qty) {
        Qty = qty;
    }
}
