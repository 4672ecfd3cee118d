/*
 * Carries one row of a bill listing as strings: bill id and number, date, bill type, member id,
 * code and name, paid amount, pay type, sales staff, shop, user, RN and remark. Every accessor
 * except getREMARK passes its value through unchanged, so unset fields read back as null.
 * getREMARK alone turns a missing remark into an empty string.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

public class ConsumptionBean implements Serializable {

	/**
	 * All fourteen fields are strings, so PAYMONEY and FDATE arrive as unparsed text and the
	 * setters accept any value, including text that is not a number or a date.
	 */
	private String BILLID, BILLNO, FDATE, BILLTYPENAME, VIPID, VIPCODE,
			VIPNAME, PAYMONEY, PAYTYPENAME, SALEEMPNAME, SHOPNAME, USERNAME,
			RN, REMARK;

	/**
	 * BILLID and BILLNO are stored independently; setting one never changes the other.
	 */
	public String getBILLID() {
		return BILLID;
	}

	public void setBILLID(String BILLID) {
		this.BILLID = BILLID;
	}

	public String getBILLNO() {
		return BILLNO;
	}

	public void setBILLNO(String BILLNO) {
		this.BILLNO = BILLNO;
	}

	public String getFDATE() {
		return FDATE;
	}

	public void setFDATE(String FDATE) {
		this.FDATE = FDATE;
	}

	public String getBILLTYPENAME() {
		return BILLTYPENAME;
	}

	public void setBILLTYPENAME(String BILLTYPENAME) {
		this.BILLTYPENAME = BILLTYPENAME;
	}

	public String getVIPID() {
		return VIPID;
	}

	public void setVIPID(String VIPID) {
		this.VIPID = VIPID;
	}

	public String getVIPCODE() {
		return VIPCODE;
	}

	public void setVIPCODE(String VIPCODE) {
		this.VIPCODE = VIPCODE;
	}

	public String getVIPNAME() {
		return VIPNAME;
	}

	public void setVIPNAME(String VIPNAME) {
		this.VIPNAME = VIPNAME;
	}

	public String getPAYMONEY() {
		return PAYMONEY;
	}

	public void setPAYMONEY(String PAYMONEY) {
		this.PAYMONEY = PAYMONEY;
	}

	public String getPAYTYPENAME() {
		return PAYTYPENAME;
	}

	public void setPAYTYPENAME(String PAYTYPENAME) {
		this.PAYTYPENAME = PAYTYPENAME;
	}

	public String getSALEEMPNAME() {
		return SALEEMPNAME;
	}

	public void setSALEEMPNAME(String SALEEMPNAME) {
		this.SALEEMPNAME = SALEEMPNAME;
	}

	public String getSHOPNAME() {
		return SHOPNAME;
	}

	public void setSHOPNAME(String SHOPNAME) {
		this.SHOPNAME = SHOPNAME;
	}

	public String getUSERNAME() {
		return USERNAME;
	}

	public void setUSERNAME(String USERNAME) {
		this.USERNAME = USERNAME;
	}

	public String getRN() {
		return RN;
	}

	public void setRN(String RN) {
		this.RN = RN;
	}

	/**
	 * A null remark and an explicit "" both read back as "", so callers cannot tell them apart.
	 * Unlike every other getter in this class, this one never returns null.
	 */
	public String getREMARK() {
		return REMARK == null ? "" : REMARK;
	}

	public void setREMARK(String REMARK) {
		this.REMARK = REMARK;
	}

}
