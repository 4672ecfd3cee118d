/*
 * Holds one member points-detail row: bill and shop references, the member and employee, the
 * points change and current balance, and the change type as both a code and a name. Accessors pass
 * values through unchanged. Unlike the other beans here, it is not Serializable and has no
 * toString, so it cannot go through Java serialization and logs only the default class-and-hash
 * text.
 */
package andr.members2.bean.baobiao;

//会员积分明细
public class Jfbean {
	private String EXCHANGEMEMO;
	private String SHOPCODE;//积分门店编号
	/**
	 * RN, EXCHANGETYPE, GETINTEGRAL and CURRINTEGRAL use Integer, not int, so they read back as
	 * null when never set. Unboxing such a value into an int throws NullPointerException.
	 */
	private Integer RN;
	private String BILLNO;
	private String BILLDATE;
	private String BILLID;//单据id
	private Integer EXCHANGETYPE;//积分类型
	private Integer GETINTEGRAL;//获取积分
	private String SHOPNAME;
	private String SHOPID;//门店id
	private String DATESTR;
	private String VIPNAME;	
	private String  VIPCODE;
	private String USERNAME;//积分员工
	/**
	 * EXCHANGETYPENAME is stored separately from EXCHANGETYPE, and nothing here keeps the two
	 * consistent.
	 */
	private String EXCHANGETYPENAME;
	private Integer CURRINTEGRAL;
	private String VIPID;
	
	
	public String getEXCHANGEMEMO() {
		return EXCHANGEMEMO;
	}
	public void setEXCHANGEMEMO(String eXCHANGEMEMO) {
		EXCHANGEMEMO = eXCHANGEMEMO;
	}
	public String getSHOPCODE() {
		return SHOPCODE;
	}
	public void setSHOPCODE(String sHOPCODE) {
		SHOPCODE = sHOPCODE;
	}
	public Integer getRN() {
		return RN;
	}
	public void setRN(Integer rN) {
		RN = rN;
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
	public String getBILLID() {
		return BILLID;
	}
	public void setBILLID(String bILLID) {
		BILLID = bILLID;
	}
	public String getEXCHANGETYPENAME() {
		return EXCHANGETYPENAME;
	}
	public void setEXCHANGETYPENAME(String eXCHANGETYPENAME) {
		EXCHANGETYPENAME = eXCHANGETYPENAME;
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
	public Integer getGETINTEGRAL() {
		return GETINTEGRAL;
	}
	public void setGETINTEGRAL(Integer gETINTEGRAL) {
		GETINTEGRAL = gETINTEGRAL;
	}
	public String getSHOPID() {
		return SHOPID;
	}
	public void setSHOPID(String sHOPID) {
		SHOPID = sHOPID;
	}
	public Integer getCURRINTEGRAL() {
		return CURRINTEGRAL;
	}
	public void setCURRINTEGRAL(Integer cURRINTEGRAL) {
		CURRINTEGRAL = cURRINTEGRAL;
	}
	public String getUSERNAME() {
		return USERNAME;
	}
	public void setUSERNAME(String uSERNAME) {
		USERNAME = uSERNAME;
	}
	public String getDATESTR() {
		return DATESTR;
	}
	public void setDATESTR(String dATESTR) {
		DATESTR = dATESTR;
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
	public Integer getEXCHANGETYPE() {
		return EXCHANGETYPE;
	}
	public void setEXCHANGETYPE(Integer eXCHANGETYPE) {
		EXCHANGETYPE = eXCHANGETYPE;
	}
	
	
	
}
