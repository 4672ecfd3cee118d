/*
 * Request-side row: every field is text, even the numbers and the flag, so the JSON carries
 * strings. A caller fills one per goods line, and the list goes into the recharge request.
 */
package andr.members2.bean.paramete;

import java.io.Serializable;

/**
 * One goods row of a count-card recharge, sent as JSON (keys Pascal-cased): goods id, price,
 * quantity, whether it never expires ("1") and its expiry time in ms.
 */
public class GoodsSendBean implements Serializable {

    private String goodsId;
    private String price;
    private String qty;
    /**
     * "1" means no expiry, so invalidDate then does not apply; any other value makes invalidDate
     * the deadline.
     */
    private String isInvalid;
    private String invalidDate;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getIsInvalid() {
        return isInvalid;
    }

    public void setIsInvalid(String isInvalid) {
        this.isInvalid = isInvalid;
    }

    public String getInvalidDate() {
        return invalidDate;
    }

    public void setInvalidDate(String invalidDate) {
        this.invalidDate = invalidDate;
    }
}
