/*
 * Holds one grouped sales figure: a member type label, bill count, detail quantity, sale amount
 * and a gross profit value, with a toString that prints all five.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

public class GrossProfit implements Serializable {
	private String VIPTYPE;
	/** 消费单数 */
	private int BILLCOUNT;
	/**
	 * A primitive int, so it reads 0 until set.
	 */
	private int DETAILQTY;
	/**
	 * Stored as a float, so large or many-decimal amounts lose precision; for example, 0.1f is not
	 * exactly one tenth.
	 */
	private float SALEMONEY;

	/**
	 * Kept as text, unlike SALEMONEY, so callers must parse it before any arithmetic.
	 */
	private String GROSSPROFIT;

	public String getVIPTYPE() {
		return VIPTYPE;
	}

	public void setVIPTYPE(String VIPTYPE) {
		this.VIPTYPE = VIPTYPE;
	}

	public int getBILLCOUNT() {
		return BILLCOUNT;
	}

	public void setBILLCOUNT(int BILLCOUNT) {
		this.BILLCOUNT = BILLCOUNT;
	}

	public int getDETAILQTY() {
		return DETAILQTY;
	}

	public void setDETAILQTY(int DETAILQTY) {
		this.DETAILQTY = DETAILQTY;
	}

	public float getSALEMONEY() {
		return SALEMONEY;
	}

	public void setSALEMONEY(float SALEMONEY) {
		this.SALEMONEY = SALEMONEY;
	}

	public String getGROSSPROFIT() {
		return GROSSPROFIT;
	}

	public void setGROSSPROFIT(String GROSSPROFIT) {
		this.GROSSPROFIT = GROSSPROFIT;
	}

	/**
	 * Prints every field. SALEMONEY appears in float form, so 12.5f shows as "12.5" with no fixed
	 * number of decimals.
	 */
	@Override
	public String toString() {
		return "GrossProfit [VIPTYPE=" + VIPTYPE + ", BILLCOUNT=" + BILLCOUNT
				+ ", DETAILQTY=" + DETAILQTY + ", SALEMONEY=" + SALEMONEY
				+ ", GROSSPROFIT=" + GROSSPROFIT + "]";
	}
	

	
}
