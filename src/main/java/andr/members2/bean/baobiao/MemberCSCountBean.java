/*
 * Carries one row of a member's bill report as plain data: the bill, the member, the writer and
 * the shop, plus amounts, points and dates. Every value, amounts included, is held as a String
 * exactly as set, so any sum or comparison needs the caller to parse it first. The class shares no
 * state and needs no call order: each setter overwrites one field and each getter hands it back
 * unchanged, or null when it was never set. Its toString gives a one-line dump for logging.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

/**
 * Serializable without a declared serialVersionUID, so Java computes one from the class shape.
 * Adding, removing or retyping a field changes it, and instances serialized earlier will no longer
 * read back.
 */
public class MemberCSCountBean implements Serializable {
	/**
	 * REMARK is the one field that toString leaves out, so remarks never show in that dump.
	 */
	private String REMARK;
	/**
	 * Money amounts such as this one are Strings, not numbers; a value like "12.50" stays text,
	 * and no rounding or validation happens here.
	 */
	private String CREDITPAYMONEY;//现金
	private String FAVORMONEY;//优惠金额
	private String WRITER;
	private String PAYMONEY;//付款金额
	private String VIPPAYMONEY;//会员卡付款
	/**
	 * Point values are also text; nothing checks that PAYINTEGRAL and GETINTEGRAL are numeric or
	 * non-negative.
	 */
	private String PAYINTEGRAL;
	private String GETINTEGRAL;
	private String BILLNO;
	private String BILLID;
	private String WRITERNAME;
	private String WRITERCODE;
	private String BILLTYPENAME;
	private String ISCHECK;//Y表有效
	private String VIPNAME;
	private String VIPCODE;
	/**
	 * WRITETIME is a String in this class, while MemberCZCountBean stores the same-named field as
	 * a Long, so the two beans are not interchangeable for that field.
	 */
	private String WRITETIME;
	private String BILLPAYMONEY;
	private String CURRMONEY;
	private String VERSION;
	private String VIPID;
	private String BANKPAYMONEY;//刷卡
	private String RN;
	private String BILLTYPE;//单据类型
	private String BILLDATE;
	private String DATESTR;//时间
	private String PAYTYPENAME;//付款方式
	private String COMPANYID;
	private String CURRINTEGRAL;
	private String SHOPNAME;

	/**
	 * Getters here return the field as set, with no null-to-empty mapping, unlike PayAnalyzeBean;
	 * callers that render these values must handle null themselves.
	 */
	public String getREMARK() {
		return REMARK;
	}

	public void setREMARK(String rEMARK) {
		REMARK = rEMARK;
	}

	public String getCREDITPAYMONEY() {
		return CREDITPAYMONEY;
	}

	public void setCREDITPAYMONEY(String cREDITPAYMONEY) {
		CREDITPAYMONEY = cREDITPAYMONEY;
	}

	public String getFAVORMONEY() {
		return FAVORMONEY;
	}

	public void setFAVORMONEY(String fAVORMONEY) {
		FAVORMONEY = fAVORMONEY;
	}

	public String getWRITER() {
		return WRITER;
	}

	public void setWRITER(String wRITER) {
		WRITER = wRITER;
	}

	public String getPAYMONEY() {
		return PAYMONEY;
	}

	public void setPAYMONEY(String pAYMONEY) {
		PAYMONEY = pAYMONEY;
	}

	public String getVIPPAYMONEY() {
		return VIPPAYMONEY;
	}

	public void setVIPPAYMONEY(String vIPPAYMONEY) {
		VIPPAYMONEY = vIPPAYMONEY;
	}

	public String getPAYINTEGRAL() {
		return PAYINTEGRAL;
	}

	public void setPAYINTEGRAL(String pAYINTEGRAL) {
		PAYINTEGRAL = pAYINTEGRAL;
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

	public String getWRITERNAME() {
		return WRITERNAME;
	}

	public void setWRITERNAME(String wRITERNAME) {
		WRITERNAME = wRITERNAME;
	}

	public String getWRITERCODE() {
		return WRITERCODE;
	}

	public void setWRITERCODE(String wRITERCODE) {
		WRITERCODE = wRITERCODE;
	}

	public String getBILLTYPENAME() {
		return BILLTYPENAME;
	}

	public void setBILLTYPENAME(String bILLTYPENAME) {
		BILLTYPENAME = bILLTYPENAME;
	}

	public String getISCHECK() {
		return ISCHECK;
	}

	public void setISCHECK(String iSCHECK) {
		ISCHECK = iSCHECK;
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

	public String getWRITETIME() {
		return WRITETIME;
	}

	public void setWRITETIME(String wRITETIME) {
		WRITETIME = wRITETIME;
	}

	public String getBILLPAYMONEY() {
		return BILLPAYMONEY;
	}

	public void setBILLPAYMONEY(String bILLPAYMONEY) {
		BILLPAYMONEY = bILLPAYMONEY;
	}

	public String getCURRMONEY() {
		return CURRMONEY;
	}

	public void setCURRMONEY(String cURRMONEY) {
		CURRMONEY = cURRMONEY;
	}

	public String getVERSION() {
		return VERSION;
	}

	public void setVERSION(String vERSION) {
		VERSION = vERSION;
	}

	public String getVIPID() {
		return VIPID;
	}

	public void setVIPID(String vIPID) {
		VIPID = vIPID;
	}

	public String getBANKPAYMONEY() {
		return BANKPAYMONEY;
	}

	public void setBANKPAYMONEY(String bANKPAYMONEY) {
		BANKPAYMONEY = bANKPAYMONEY;
	}

	public String getRN() {
		return RN;
	}

	public void setRN(String rN) {
		RN = rN;
	}

	public String getBILLTYPE() {
		return BILLTYPE;
	}

	public void setBILLTYPE(String bILLTYPE) {
		BILLTYPE = bILLTYPE;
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

	public String getPAYTYPENAME() {
		return PAYTYPENAME;
	}

	public void setPAYTYPENAME(String pAYTYPENAME) {
		PAYTYPENAME = pAYTYPENAME;
	}

	public String getCOMPANYID() {
		return COMPANYID;
	}

	public void setCOMPANYID(String cOMPANYID) {
		COMPANYID = cOMPANYID;
	}

	public String getCURRINTEGRAL() {
		return CURRINTEGRAL;
	}

	public void setCURRINTEGRAL(String cURRINTEGRAL) {
		CURRINTEGRAL = cURRINTEGRAL;
	}

	public String getSHOPNAME() {
		return SHOPNAME;
	}

	public void setSHOPNAME(String sHOPNAME) {
		SHOPNAME = sHOPNAME;
	}

	@Override
	public String toString() {
		// Fields print in declaration order starting from CREDITPAYMONEY, and a null field prints
		// as "null" through string concatenation. A new field shows up here only if it is added to
		// this chain by hand.
		return "MemberCSCountBean [CREDITPAYMONEY=" + CREDITPAYMONEY
				+ ", FAVORMONEY=" + FAVORMONEY + ", WRITER=" + WRITER
				+ ", PAYMONEY=" + PAYMONEY + ", VIPPAYMONEY=" + VIPPAYMONEY
				+ ", PAYINTEGRAL=" + PAYINTEGRAL + ", GETINTEGRAL="
				+ GETINTEGRAL + ", BILLNO=" + BILLNO + ", BILLID=" + BILLID
				+ ", WRITERNAME=" + WRITERNAME + ", WRITERCODE=" + WRITERCODE
				+ ", BILLTYPENAME=" + BILLTYPENAME + ", ISCHECK=" + ISCHECK
				+ ", VIPNAME=" + VIPNAME + ", VIPCODE=" + VIPCODE
				+ ", WRITETIME=" + WRITETIME + ", BILLPAYMONEY="
				+ BILLPAYMONEY + ", CURRMONEY=" + CURRMONEY + ", VERSION="
				+ VERSION + ", VIPID=" + VIPID + ", BANKPAYMONEY="
				+ BANKPAYMONEY + ", RN=" + RN + ", BILLTYPE=" + BILLTYPE
				+ ", BILLDATE=" + BILLDATE + ", DATESTR=" + DATESTR
				+ ", PAYTYPENAME=" + PAYTYPENAME + ", COMPANYID=" + COMPANYID
				+ ", CURRINTEGRAL=" + CURRINTEGRAL + ", SHOPNAME=" + SHOPNAME
				+ "]";
	}

}
