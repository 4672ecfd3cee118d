/*
 * Describes one goods line for a gift with an id, quantity, prices, discount and points, using
 * plain accessors with no checks or derived values.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

/**
 * 商品礼品详细信息
 * 
 */
public class GoodsSendInfoBean implements Serializable {

	private String GoodsId;
	/**
	 * A primitive int, so an unset quantity reads as 0, not null.
	 */
	private int Qty;
	/**
	 * Price, PayPrice and Discount are boxed Float values, so each reads back as null until set.
	 * Unboxing a null into a float throws NullPointerException.
	 */
	private Float Price;
	private Float PayPrice;
	private Float Discount;
	/**
	 * A boxed Integer that is null until set, unlike the primitive Qty.
	 */
	private Integer PayIntegral;

	public String getGoodsId() {
		return GoodsId;
	}

	public void setGoodsId(String goodsId) {
		GoodsId = goodsId;
	}

	public int getQty() {
		return Qty;
	}

	public void setQty(int qty) {
		Qty = qty;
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

}
