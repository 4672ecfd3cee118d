/*
 * Holds the same five grouped figures as GrossProfit, but keeps every one of them, counts
 * included, as a string.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

public class HYCountBean implements Serializable {

	/**
	 * Because BILLCOUNT, DETAILQTY and SALEMONEY are strings here, values copied from GrossProfit
	 * must be converted to text, and parsed back again before any arithmetic.
	 */
	private String VIPTYPE, BILLCOUNT, DETAILQTY, SALEMONEY, GROSSPROFIT;

	public String getGROSSPROFIT() {
		return GROSSPROFIT;
	}

	public void setGROSSPROFIT(String gROSSPROFIT) {
		GROSSPROFIT = gROSSPROFIT;
	}

	public String getSALEMONEY() {
		return SALEMONEY;
	}

	public void setSALEMONEY(String sALEMONEY) {
		SALEMONEY = sALEMONEY;
	}

	public String getDETAILQTY() {
		return DETAILQTY;
	}

	public void setDETAILQTY(String dETAILQTY) {
		DETAILQTY = dETAILQTY;
	}

	public String getVIPTYPE() {
		return VIPTYPE;
	}

	public void setVIPTYPE(String vIPTYPE) {
		VIPTYPE = vIPTYPE;
	}

	public String getBILLCOUNT() {
		return BILLCOUNT;
	}

	public void setBILLCOUNT(String bILLCOUNT) {
		BILLCOUNT = bILLCOUNT;
	}

}
