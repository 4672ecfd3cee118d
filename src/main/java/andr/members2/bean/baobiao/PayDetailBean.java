/*
 * Holds one row of a payment detail report: bill identity and date, shop, item, money, remark,
 * writer and pay type. All fifteen fields are Strings returned exactly as set, or null when unset,
 * with no parsing or defaulting. Unlike MemberCSCountBean and PayAnalyzeBean it is not
 * Serializable, so it cannot be passed where Java serialization is required.
 */
package andr.members2.bean.baobiao;

public class PayDetailBean {
	private String EMPNAME;
	private String SHOPNAME;
	private String SHOPID;
	private String USERNAME;
	private String BILLDATE;
	private String BILLID;
	private String BILLNO;
	private String ITEMNAME;
	private String REMARK;
	private String EXPENDID;
	/**
	 * MONEY is text, so sums or comparisons need parsing. Unlike PayAnalyzeBean.getMONEY, the
	 * getter below does not turn null into an empty string.
	 */
	private String MONEY;
	/**
	 * WRITETIME is a String here, as in MemberCSCountBean, not the Long used by MemberCZCountBean.
	 */
	private String WRITETIME;
	private String WRITER;
	private String PAYTYPENAME;
	private String RN;

	public String getBILLID() {
		return BILLID;
	}

	public void setBILLID(String bILLID) {
		BILLID = bILLID;
	}

	public String getBILLNO() {
		return BILLNO;
	}

	public void setBILLNO(String bILLNO) {
		BILLNO = bILLNO;
	}

	public String getBILLDATE() {
		return BILLDATE;
	}

	public void setBILLDATE(String bILLDATE) {
		BILLDATE = bILLDATE;
	}

	public String getSHOPID() {
		return SHOPID;
	}

	public void setSHOPID(String sHOPID) {
		SHOPID = sHOPID;
	}

	public String getSHOPNAME() {
		return SHOPNAME;
	}

	public void setSHOPNAME(String sHOPNAME) {
		SHOPNAME = sHOPNAME;
	}

	public String getEXPENDID() {
		return EXPENDID;
	}

	public void setEXPENDID(String eXPENDID) {
		EXPENDID = eXPENDID;
	}

	public String getITEMNAME() {
		return ITEMNAME;
	}

	public void setITEMNAME(String iTEMNAME) {
		ITEMNAME = iTEMNAME;
	}

	public String getMONEY() {
		return MONEY;
	}

	public void setMONEY(String mONEY) {
		MONEY = mONEY;
	}

	public String getREMARK() {
		return REMARK;
	}

	public void setREMARK(String rEMARK) {
		REMARK = rEMARK;
	}

	public String getEMPNAME() {
		return EMPNAME;
	}

	public void setEMPNAME(String eMPNAME) {
		EMPNAME = eMPNAME;
	}

	public String getUSERNAME() {
		return USERNAME;
	}

	public void setUSERNAME(String uSERNAME) {
		USERNAME = uSERNAME;
	}

	public String getWRITER() {
		return WRITER;
	}

	public void setWRITER(String wRITER) {
		WRITER = wRITER;
	}

	public String getWRITETIME() {
		return WRITETIME;
	}

	public void setWRITETIME(String wRITETIME) {
		WRITETIME = wRITETIME;
	}

	public String getPAYTYPENAME() {
		return PAYTYPENAME;
	}

	public void setPAYTYPENAME(String pAYTYPENAME) {
		PAYTYPENAME = pAYTYPENAME;
	}

	public String getRN() {
		return RN;
	}

	public void setRN(String rN) {
		RN = rN;
	}
}
