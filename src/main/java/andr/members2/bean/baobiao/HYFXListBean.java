/*
 * Holds one summary row of nine text fields for a member. Its accessors store and return values
 * unchanged. The quantity, money and profit figures arrive as Strings, so any sum or sort needs
 * parsing first, and a field that was never set reads back as null.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

/**
 * Serialization uses the serialVersionUID that the runtime computes, since none is declared, so
 * changing the field set breaks reading of older serialized copies.
 */
public class HYFXListBean implements Serializable {

	private String FORDER;

	private String VIPID;

	private String VIPCODE;

	private String VIPNAME;

	private String DETAILQTY;

	private String SALEMONEY;

	private String GROSSPROFIT;

	private String RN;
	private String SHOPID;

	public String getFORDER() {
		return FORDER;
	}

	public void setFORDER(String fORDER) {
		FORDER = fORDER;
	}

	public String getVIPID() {
		return VIPID;
	}

	public void setVIPID(String vIPID) {
		VIPID = vIPID;
	}

	public String getVIPCODE() {
		return VIPCODE;
	}

	public void setVIPCODE(String vIPCODE) {
		VIPCODE = vIPCODE;
	}

	public String getVIPNAME() {
		return VIPNAME;
	}

	public void setVIPNAME(String vIPNAME) {
		VIPNAME = vIPNAME;
	}

	public String getDETAILQTY() {
		return DETAILQTY;
	}

	public void setDETAILQTY(String dETAILQTY) {
		DETAILQTY = dETAILQTY;
	}

	public String getSALEMONEY() {
		return SALEMONEY;
	}

	public void setSALEMONEY(String sALEMONEY) {
		SALEMONEY = sALEMONEY;
	}

	/**
	 * GROSSPROFIT is returned as stored, so a negative or blank value is not filtered here.
	 */
	public String getGROSSPROFIT() {
		return GROSSPROFIT;
	}

	public void setGROSSPROFIT(String gROSSPROFIT) {
		GROSSPROFIT = gROSSPROFIT;
	}

	public String getRN() {
		return RN;
	}

	public void setRN(String rN) {
		RN = rN;
	}

	@Override
	public String toString() {
		return "HYFXBean [FORDER=" + FORDER + ", VIPID=" + VIPID + ", VIPCODE=" + VIPCODE + ", VIPNAME=" + VIPNAME
				+ ", DETAILQTY=" + DETAILQTY + ", SALEMONEY=" + SALEMONEY + ", GROSSPROFIT=" + GROSSPROFIT + ", RN="
				+ RN + "]";
	}

	public String getSHOPID() {
		return SHOPID;
	}

	public void setSHOPID(String sHOPID) {
		SHOPID = sHOPID;
	}

}
