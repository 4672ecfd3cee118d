/*
 * Holds one goods row of a sales analysis with prices, quantity, sales money and gross profit, all
 * as Strings. No value is derived from another: gross profit is stored as given, not computed from
 * PRICE, PURPRICE and DETAILQTY.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

public class SPFXCountBean implements Serializable {
	private String DETAILPRICE;
	private String SALEMONEY;
	private String GOODSNAME;
	private String GOODSCODE;
	private String DETAILQTY;
	private String GROSSPROFITMONEY;
	private String PRICE;
	private String PURPRICE;
	private String RN;
	private String GOODSID;

	public String getDETAILPRICE() {
		return DETAILPRICE;
	}

	public void setDETAILPRICE(String dETAILPRICE) {
		DETAILPRICE = dETAILPRICE;
	}

	public String getSALEMONEY() {
		return SALEMONEY;
	}

	public void setSALEMONEY(String sALEMONEY) {
		SALEMONEY = sALEMONEY;
	}

	public String getGOODSNAME() {
		return GOODSNAME;
	}

	public void setGOODSNAME(String gOODSNAME) {
		GOODSNAME = gOODSNAME;
	}

	public String getGOODSCODE() {
		return GOODSCODE;
	}

	public void setGOODSCODE(String gOODSCODE) {
		GOODSCODE = gOODSCODE;
	}

	public String getDETAILQTY() {
		return DETAILQTY;
	}

	public void setDETAILQTY(String dETAILQTY) {
		DETAILQTY = dETAILQTY;
	}

	public String getGROSSPROFITMONEY() {
		return GROSSPROFITMONEY;
	}

	public void setGROSSPROFITMONEY(String gROSSPROFITMONEY) {
		GROSSPROFITMONEY = gROSSPROFITMONEY;
	}

	public String getRN() {
		return RN;
	}

	public void setRN(String rN) {
		RN = rN;
	}

	public String getGOODSID() {
		return GOODSID;
	}

	public void setGOODSID(String gOODSID) {
		GOODSID = gOODSID;
	}

	/**
	 * PRICE and PURPRICE are the only getters in this class that turn null into an empty string;
	 * the others return null when unset.
	 */
	public String getPRICE() {
		return PRICE == null ? "" : PRICE;
	}

	/**
	 * The parameter shadows the field, so this.PRICE is needed; without it the assignment would
	 * only change the parameter.
	 */
	public void setPRICE(String PRICE) {
		this.PRICE = PRICE;
	}

	public String getPURPRICE() {

		return PURPRICE == null ? "" : PURPRICE;
	}

	public void setPURPRICE(String PURPRICE) {
		this.PURPRICE = PURPRICE;
	}
}
