/*
 * Holds one row of a detail listing as plain strings: bill number and date, added and gift
 * amounts, shop, member code and name, pay type and bill type names, remark, RN and SM. Each
 * accessor stores or returns its value unchanged with no parsing or checks, so any field never set
 * reads back as null.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

public class CZDetailsBean implements Serializable {
	/**
	 * Amounts and dates are kept as the raw text they were given, so callers must parse ADDMONEY
	 * or GIFTMONEY themselves before doing any arithmetic.
	 */
	private String BILLNO, BILLDATE, ADDMONEY, SHOPNAME, VIPCODE, VIPNAME,
			GIFTMONEY, PAYTYPENAME, BILLTYPENAME, REMARK, RN, SM;

	public String getSM() {
		return SM;
	}

	public void setSM(String SM) {
		this.SM = SM;
	}

	public String getBILLNO() {
		return BILLNO;
	}

	/**
	 * The parameter names differ from the field names only in case, which is why these setters can
	 * assign the field without this.
	 */
	public void setBILLNO(String bILLNO) {
		BILLNO = bILLNO;
	}

	public String getBILLDATE() {
		return BILLDATE;
	}

	public void setBILLDATE(String bILLDATE) {
		BILLDATE = bILLDATE;
	}

	public String getADDMONEY() {
		return ADDMONEY;
	}

	public void setADDMONEY(String aDDMONEY) {
		ADDMONEY = aDDMONEY;
	}

	public String getSHOPNAME() {
		return SHOPNAME;
	}

	public void setSHOPNAME(String sHOPNAME) {
		SHOPNAME = sHOPNAME;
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

	public String getGIFTMONEY() {
		return GIFTMONEY;
	}

	public void setGIFTMONEY(String gIFTMONEY) {
		GIFTMONEY = gIFTMONEY;
	}

	public String getPAYTYPENAME() {
		return PAYTYPENAME;
	}

	public void setPAYTYPENAME(String pAYTYPENAME) {
		PAYTYPENAME = pAYTYPENAME;
	}

	public String getBILLTYPENAME() {
		return BILLTYPENAME;
	}

	public void setBILLTYPENAME(String bILLTYPENAME) {
		BILLTYPENAME = bILLTYPENAME;
	}

	public String getREMARK() {
		return REMARK;
	}

	public void setREMARK(String rEMARK) {
		REMARK = rEMARK;
	}

	/**
	 * Returned exactly as stored; nothing here computes or checks a row number.
	 */
	public String getRN() {
		return RN;
	}

	public void setRN(String rN) {
		RN = rN;
	}

}
