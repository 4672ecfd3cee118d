/*
 * Holds one row of a member's recharge detail list, with setters and getters that only store and
 * return each field and never convert between them.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

public class HYczmxBean implements Serializable {
	private String BILLID;	//单据号
	/**
	 * The bill time is kept both as this long and as the separate DATESTR text. Neither is derived
	 * from the other, so both must be set to stay consistent.
	 */
	private long BILLDATE;//	时间
	private String DATESTR;	//日期
	private String PAYTYPEID;	//支付方式
	private String PAYTYPENAME;	//支付方式名称
	/**
	 * Held as an int, so fractional amounts cannot be stored, and an unset amount reads as zero.
	 */
	private int ADDMONEY;	//充值金额
	private int BILLTYPE;	//单据类型
	private String BILLTYPENAME;	//单据类型名称
	private String USERNAME;	//经办人
	private String CAPTION;	//备注
	private String SM;	//说明
	/**
	 * An unset row number reads as zero.
	 */
	private int RN;	//行数
	public void setBILLID(String BILLID) {
		this.BILLID = BILLID;
	}
	public String getBILLID() {
		return BILLID;
	}
	public void setBILLDATE(long BILLDATE) {
		this.BILLDATE = BILLDATE;
	}
	public long getBILLDATE() {
		return BILLDATE;
	}
	public void setDATESTR(String DATESTR) {
		this.DATESTR = DATESTR;
	}
	public String getDATESTR() {
		return DATESTR;
	}
	public void setPAYTYPEID(String PAYTYPEID) {
		this.PAYTYPEID = PAYTYPEID;
	}
	public String getPAYTYPEID() {
		return PAYTYPEID;
	}
	public void setPAYTYPENAME(String PAYTYPENAME) {
		this.PAYTYPENAME = PAYTYPENAME;
	}
	public String getPAYTYPENAME() {
		return PAYTYPENAME;
	}
	public void setADDMONEY(int ADDMONEY) {
		this.ADDMONEY = ADDMONEY;
	}
	public int getADDMONEY() {
		return ADDMONEY;
	}
	public void setBILLTYPE(int BILLTYPE) {
		this.BILLTYPE = BILLTYPE;
	}
	public int getBILLTYPE() {
		return BILLTYPE;
	}
	public void setBILLTYPENAME(String BILLTYPENAME) {
		this.BILLTYPENAME = BILLTYPENAME;
	}
	public String getBILLTYPENAME() {
		return BILLTYPENAME;
	}
	public void setUSERNAME(String USERNAME) {
		this.USERNAME = USERNAME;
	}
	public String getUSERNAME() {
		return USERNAME;
	}
	public void setCAPTION(String CAPTION) {
		this.CAPTION = CAPTION;
	}
	public String getCAPTION() {
		return CAPTION;
	}
	public void setSM(String SM) {
		this.SM = SM;
	}
	public String getSM() {
		return SM;
	}
	public void setRN(int RN) {
		this.RN = RN;
	}
	public int getRN() {
		return RN;
	}
}
