/*
 * Holds one row of a gift listing as strings: goods name, points paid, quantity, bill number and
 * id, member code and name, shop, remark, RN, DATESTR and bill date. The accessors pass values
 * through unchanged, so unset fields read back as null.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

public class GiftGetCountBean implements Serializable {

	/**
	 * Declared apart from the other fields but treated the same way, as a plain string with a
	 * pass-through getter and setter.
	 */
	private String GOODSNAME;

	private String PAYINTEGRAL,
			VIPNAME,
			SHOPNAME,
			REMARK,
			QTY,
			VIPCODE,
			BILLNO, BILLID,
			RN, DATESTR,

			BILLDATE;

	/**
	 * Returns null when no remark was set; there is no empty-string default as in ConsumptionBean.
	 */
	public String getREMARK() {
		return REMARK;
	}

	public void setREMARK(String REMARK) {
		this.REMARK = REMARK;
	}

	/**
	 * Quantity is text here, unlike the int Qty in GoodsSendInfoBean, so callers must parse it
	 * before summing.
	 */
	public String getQTY() {
		return QTY;
	}

	public void setQTY(String qTY) {
		QTY = qTY;
	}

	public String getGOODSNAME() {
		return GOODSNAME;
	}

	public void setGOODSNAME(String gOODSNAME) {
		GOODSNAME = gOODSNAME;
	}

	/**
	 * PAYINTEGRAL is also stored as unparsed text, so any string is accepted.
	 */
	public String getPAYINTEGRAL() {
		return PAYINTEGRAL;
	}

	public void setPAYINTEGRAL(String pAYINTEGRAL) {
		PAYINTEGRAL = pAYINTEGRAL;
	}

	public String getBILLNO() {
		return BILLNO;
	}

	public void setBILLNO(String bILLNO) {
		BILLNO = bILLNO;
	}

	public String getBILLID() {
		return BILLID;
	}

	public void setBILLID(String bILLID) {
		BILLID = bILLID;
	}

	public String getVIPNAME() {
		return VIPNAME;
	}

	public void setVIPNAME(String vIPNAME) {
		VIPNAME = vIPNAME;
	}

	public String getVIPCODE() {
		return VIPCODE;
	}

	public void setVIPCODE(String vIPCODE) {
		VIPCODE = vIPCODE;
	}

	public String getRN() {
		return RN;
	}

	public void setRN(String rN) {
		RN = rN;
	}

	public String getBILLDATE() {
		return BILLDATE;
	}

	public void setBILLDATE(String bILLDATE) {
		BILLDATE = bILLDATE;
	}

	public String getDATESTR() {
		return DATESTR;
	}

	public void setDATESTR(String dATESTR) {
		DATESTR = dATESTR;
	}

	public String getSHOPNAME() {
		return SHOPNAME;
	}

	public void setSHOPNAME(String sHOPNAME) {
		SHOPNAME = sHOPNAME;
	}

}
