/*
 * Carries one report row about a member's bill: bill, member, goods, shop and writer identities,
 * with amounts, points and quantity. Values are Strings as set, except WRITETIME, which is a Long.
 * No field is parsed, checked or defaulted, so unset fields read back as null. There is no
 * toString, so printing an instance shows only the default Object form. Fields and accessors are
 * independent, with no shared state or call order.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

/**
 * Like MemberCSCountBean, it relies on the computed serialVersionUID, so field changes stop
 * earlier serialized data from reading back.
 */
public class MemberCZCountBean implements Serializable {
	private String GOODSID;
	private String WRITERNAME;
	private String VIPNAME;
	private String VIPID;
	/**
	 * ADDMONEY and the other amounts are text; any arithmetic, such as adding ADDMONEY to
	 * GIFTMONEY, needs parsing by the caller.
	 */
	private String ADDMONEY;
	private String RN;
	private String BILLID;
	private String CREDITPAYMONEY;
	private String PAYTYPENAME;
	private String GIFTMONEY;// 赠送金额
	private String VIPCODE;
	private String GETINTEGRAL; // 获得积分
	private String QTY; // 购买后数量
	private String SHOPID;
	private String CURRINTEGRAL; // 当前积分
	private String DATESTR;
	private String BILLTYPE;
	private String WRITER; // 签单人ID
	private String ADDMONEYTYPE;
	private String PAYMONEY; // 支付金额
	private String SM;
	private String BILLNO;
	private String WRITERCODE;
	private String GOODSCODE;// 商品条码
	private String CURRMONEY;
	private String SHOPNAME;
	private String BILLDATE;

	private String REMARK; // 备注
	private String PAYTYPEID;
	/**
	 * WRITETIME is the only field that is not a String. Because it is a boxed Long it can be null,
	 * so unboxing the getter's result into a long throws NullPointerException when it is unset.
	 */
	private Long WRITETIME;
	private String SHOPCODE;

	/**
	 * GOODSNAME's accessors come before its declaration; Java allows this because fields are
	 * resolved per class, not by textual order.
	 */
	public String getGOODSNAME() {
		return GOODSNAME;
	}

	public void setGOODSNAME(String gOODSNAME) {
		GOODSNAME = gOODSNAME;
	}

	private String GOODSNAME;
	private String PRICE; //零售金额
	private String BANKPAYMONEY;

	public String getPRICE() {
		return PRICE;
	}

	public void setPRICE(String pRICE) {
		PRICE = pRICE;
	}

	public String getBANKPAYMONEY() {
		return BANKPAYMONEY;
	}

	public void setBANKPAYMONEY(String bANKPAYMONEY) {
		BANKPAYMONEY = bANKPAYMONEY;
	}

	public String getSHOPCODE() {
		return SHOPCODE;
	}

	public void setSHOPCODE(String sHOPCODE) {
		SHOPCODE = sHOPCODE;
	}

	/**
	 * Returns the Long as stored, possibly null; no conversion to a date or a string happens here.
	 */
	public Long getWRITETIME() {
		return WRITETIME;
	}

	public void setWRITETIME(Long wRITETIME) {
		WRITETIME = wRITETIME;
	}

	public String getPAYTYPEID() {
		return PAYTYPEID;
	}

	public void setPAYTYPEID(String pAYTYPEID) {
		PAYTYPEID = pAYTYPEID;
	}

	public String getREMARK() {
		return REMARK;
	}

	public void setREMARK(String rEMARK) {
		REMARK = rEMARK;
	}

	public String getADDMONEY() {
		return ADDMONEY;
	}

	public void setADDMONEY(String aDDMONEY) {
		ADDMONEY = aDDMONEY;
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

	public String getBILLID() {
		return BILLID;
	}

	public void setBILLID(String bILLID) {
		BILLID = bILLID;
	}

	public String getCREDITPAYMONEY() {
		return CREDITPAYMONEY;
	}

	public void setCREDITPAYMONEY(String cREDITPAYMONEY) {
		CREDITPAYMONEY = cREDITPAYMONEY;
	}

	public String getPAYTYPENAME() {
		return PAYTYPENAME;
	}

	public void setPAYTYPENAME(String pAYTYPENAME) {
		PAYTYPENAME = pAYTYPENAME;
	}

	public String getGIFTMONEY() {
		return GIFTMONEY;
	}

	public void setGIFTMONEY(String gIFTMONEY) {
		GIFTMONEY = gIFTMONEY;
	}

	public String getVIPCODE() {
		return VIPCODE;
	}

	public void setVIPCODE(String vIPCODE) {
		VIPCODE = vIPCODE;
	}

	public String getGETINTEGRAL() {
		return GETINTEGRAL;
	}

	public void setGETINTEGRAL(String gETINTEGRAL) {
		GETINTEGRAL = gETINTEGRAL;
	}

	public String getQTY() {
		return QTY;
	}

	public void setQTY(String qTY) {
		QTY = qTY;
	}

	public String getSHOPID() {
		return SHOPID;
	}

	public void setSHOPID(String sHOPID) {
		SHOPID = sHOPID;
	}

	public String getCURRINTEGRAL() {
		return CURRINTEGRAL;
	}

	public void setCURRINTEGRAL(String cURRINTEGRAL) {
		CURRINTEGRAL = cURRINTEGRAL;
	}

	public String getDATESTR() {
		return DATESTR;
	}

	public void setDATESTR(String dATESTR) {
		DATESTR = dATESTR;
	}

	public String getBILLTYPE() {
		return BILLTYPE;
	}

	public void setBILLTYPE(String bILLTYPE) {
		BILLTYPE = bILLTYPE;
	}

	public String getWRITER() {
		return WRITER;
	}

	public void setWRITER(String wRITER) {
		WRITER = wRITER;
	}

	public String getADDMONEYTYPE() {
		return ADDMONEYTYPE;
	}

	public void setADDMONEYTYPE(String aDDMONEYTYPE) {
		ADDMONEYTYPE = aDDMONEYTYPE;
	}

	public String getPAYMONEY() {
		return PAYMONEY;
	}

	public void setPAYMONEY(String pAYMONEY) {
		PAYMONEY = pAYMONEY;
	}

	public String getSM() {
		return SM;
	}

	public void setSM(String sM) {
		SM = sM;
	}

	public String getBILLNO() {
		return BILLNO;
	}

	public void setBILLNO(String bILLNO) {
		BILLNO = bILLNO;
	}

	public String getWRITERCODE() {
		return WRITERCODE;
	}

	public void setWRITERCODE(String wRITERCODE) {
		WRITERCODE = wRITERCODE;
	}

	public String getGOODSCODE() {
		return GOODSCODE;
	}

	public void setGOODSCODE(String gOODSCODE) {
		GOODSCODE = gOODSCODE;
	}

	public String getCURRMONEY() {
		return CURRMONEY;
	}

	public void setCURRMONEY(String cURRMONEY) {
		CURRMONEY = cURRMONEY;
	}

	public String getSHOPNAME() {
		return SHOPNAME;
	}

	public void setSHOPNAME(String sHOPNAME) {
		SHOPNAME = sHOPNAME;
	}

	/**
	 * GOODSID and GOODSCODE are separate fields with no link kept between them; setting one leaves
	 * the other unchanged.
	 */
	public String getGOODSID() {
		return GOODSID;
	}

	public void setGOODSID(String gOODSID) {
		GOODSID = gOODSID;
	}

	public String getWRITERNAME() {
		return WRITERNAME;
	}

	public void setWRITERNAME(String wRITERNAME) {
		WRITERNAME = wRITERNAME;
	}

	public String getVIPNAME() {
		return VIPNAME;
	}

	public void setVIPNAME(String vIPNAME) {
		VIPNAME = vIPNAME;
	}

	/**
	 * Returns VIPID as set, or null if it was never set; like every String getter here, it does no
	 * trimming or defaulting.
	 */
	public String getVIPID() {
		return VIPID;
	}

	public void setVIPID(String vIPID) {
		VIPID = vIPID;
	}

}
