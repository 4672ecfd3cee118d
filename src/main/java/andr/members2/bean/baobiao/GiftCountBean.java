/*
 * Holds one row of a points-exchange listing as plain strings. It carries bill date, number and
 * id, the point figures GETINTEGRAL and CURRINTEGRAL, the exchange type code, name and memo, shop
 * id, code and name, member id, code and name, RN, DATESTR, remark and user. The accessors store
 * and return values unchanged, so any field never set reads back as null.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

public class GiftCountBean implements Serializable {
	/**
	 * All eighteen fields are strings, so point figures arrive as unparsed text and must be
	 * converted before any arithmetic or comparison.
	 */
	private String BILLDATE, BILLNO, BILLID, GETINTEGRAL,

	EXCHANGETYPE,

	EXCHANGETYPENAME,

	SHOPID,

	VIPID,

	CURRINTEGRAL,
			EXCHANGEMEMO, RN, DATESTR, VIPNAME, VIPCODE, SHOPNAME, SHOPCODE,
			REMARK, USERNAME;

	/**
	 * Unlike ConsumptionBean.getREMARK, this returns null when no remark has been set, so display
	 * code needs its own null check.
	 */
	public String getREMARK() {
		return REMARK;
	}

	public void setREMARK(String rEMARK) {
		REMARK = rEMARK;
	}

	/**
	 * SHOPID, SHOPCODE and SHOPNAME are stored separately, and no setter derives one from another.
	 */
	public String getSHOPID() {
		return SHOPID;
	}

	public void setSHOPID(String sHOPID) {
		SHOPID = sHOPID;
	}

	public String getUSERNAME() {
		return USERNAME;
	}

	public void setUSERNAME(String uSERNAME) {
		USERNAME = uSERNAME;
	}

	public String getGETINTEGRAL() {
		return GETINTEGRAL;
	}

	public void setGETINTEGRAL(String gETINTEGRAL) {
		GETINTEGRAL = gETINTEGRAL;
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

	/**
	 * The type code and its display name from getEXCHANGETYPENAME are set independently. Changing
	 * one never updates the other, so callers must keep them in step.
	 */
	public String getEXCHANGETYPE() {
		return EXCHANGETYPE;
	}

	public void setEXCHANGETYPE(String eXCHANGETYPE) {
		EXCHANGETYPE = eXCHANGETYPE;
	}

	public String getEXCHANGEMEMO() {
		return EXCHANGEMEMO;
	}

	public void setEXCHANGEMEMO(String eXCHANGEMEMO) {
		EXCHANGEMEMO = eXCHANGEMEMO;
	}

	public String getVIPID() {
		return VIPID;
	}

	public void setVIPID(String vIPID) {
		VIPID = vIPID;
	}

	public String getEXCHANGETYPENAME() {
		return EXCHANGETYPENAME;
	}

	public void setEXCHANGETYPENAME(String eXCHANGETYPENAME) {
		EXCHANGETYPENAME = eXCHANGETYPENAME;
	}

	public String getRN() {
		return RN;
	}

	public void setRN(String rN) {
		RN = rN;
	}

	/**
	 * BILLDATE and DATESTR are two separate strings; neither is computed from the other here.
	 */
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

	public String getSHOPCODE() {
		return SHOPCODE;
	}

	public void setSHOPCODE(String sHOPCODE) {
		SHOPCODE = sHOPCODE;
	}

	public String getCURRINTEGRAL() {
		return CURRINTEGRAL;
	}

	public void setCURRINTEGRAL(String cURRINTEGRAL) {
		CURRINTEGRAL = cURRINTEGRAL;
	}

}
