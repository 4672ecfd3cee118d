/*
 * Holds one report row per member with a bill count, a detail quantity, a member type and an
 * ordering value, all as Strings. Getters return values as set and may return null. Nothing here
 * sorts by FORDER or checks that counts are numeric.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

/**
 * Serializable with a computed serial version, so changing its fields stops copies serialized
 * earlier from reading back.
 */
public class SKCountBean implements Serializable {
	private String DETAILQTY;
	private String VIPTYPE;
	private String BILLCOUNT;
	private String VIPNAME;
	private String RN;
	private String VIPID;
	private String FORDER;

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

	public String getVIPNAME() {
		return VIPNAME;
	}

	public void setVIPNAME(String vIPNAME) {
		VIPNAME = vIPNAME;
	}

	public String getVIPID() {
		return VIPID;
	}

	public void setVIPID(String vIPID) {
		VIPID = vIPID;
	}

	public String getRN() {
		return RN;
	}

	public void setRN(String rN) {
		RN = rN;
	}

	public String getFORDER() {
		return FORDER;
	}

	public void setFORDER(String fORDER) {
		FORDER = fORDER;
	}

}
