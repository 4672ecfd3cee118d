/*
 * Pairs a goods id with a quantity, both strings. Each getter returns an empty string instead of
 * null, so a missing quantity reads as "" rather than "0".
 */
package andr.members2.bean.paramete;

import java.io.Serializable;

public class JCGoodsBean implements Serializable {
    private String GoodsId;
    private String Qty;

    public String getGoodsId() {
        return GoodsId == null ? "" : GoodsId;
    }

    public void setGoodsId(String goodsId) {
        GoodsId = goodsId;
    }

    public String getQty() {
        return Qty == null ? "" : Qty;
    }

    public void setQty(String qty) {
        Qty = qty;
    }
}
