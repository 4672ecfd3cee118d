/*
 * Carries one expense bill row: expense and bill ids, operator, payment type, company, writer,
 * store and item with their display names, plus bill time, write time, amount, row number,
 * version, bill number, remark and a date string. It is a bag of fields with one getter and one
 * setter each, with no logic linking them. It is Serializable so whole instances can be passed
 * along.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

/**
 * Ids, names and the money amount are strings, while times are longs.
 */
public class ZCManageBean implements Serializable{
	private String EXPENDID;//支出费用id
	private String BILLID;//业务单id
	private String EMPID;//操作人id
	private String PAYTYPEID;//支付方式id
	private String COMPANYID;//公司id
	private String WRITER;//制单人id
	private String EMPNAME;//操作人姓名
	private String PAYTYPENAME;//支付方式名称
	private String SHOPNAME;//门店名称
	private String SHOPID;//门店ID
	private String ITEMNAME;//费用名称
	/**
	 * Both times are primitive longs, so an unset time reads as 0 and cannot be told apart from a
	 * real zero value.
	 */
	private long WRITETIME;//制单时间
	private long BILLDATE;//日期
	/**
	 * The amount is text, so a total needs each value parsed first: "12.50" plus "7.5" gives 20.0.
	 */
	private String EXPENDMONEY;//支出金额
	/**
	 * RN and VERSION are ints, so an unset value reads as 0 rather than null.
	 */
	private int RN;
	private int VERSION;
	private String BILLNO;
	private String REMARK;
	/**
	 * Kept separately from BILLDATE, so setting one does not change the other. Callers must keep
	 * the two in step themselves.
	 */
	private String DATESTR;
	public void setSHOPID(String SHOPID) {
		this.SHOPID = SHOPID;
	}
	public String getSHOPID() {
		return SHOPID;
	}
	public void setEXPENDID(String EXPENDID) {
		this.EXPENDID = EXPENDID;
	}
	public String getEXPENDID() {
		return EXPENDID;
	}
	public void setWRITER(String WRITER) {
		this.WRITER = WRITER;
	}
	public String getWRITER() {
		return WRITER;
	}
	public void setEXPENDMONEY(String EXPENDMONEY) {
		this.EXPENDMONEY = EXPENDMONEY;
	}
	public String getEXPENDMONEY() {
		return EXPENDMONEY;
	}
	public void setEMPNAME(String EMPNAME) {
		this.EMPNAME = EMPNAME;
	}
	public String getEMPNAME() {
		return EMPNAME;
	}
	public void setBILLNO(String BILLNO) {
		this.BILLNO = BILLNO;
	}
	public String getBILLNO() {
		return BILLNO;
	}
	public void setBILLID(String BILLID) {
		this.BILLID = BILLID;
	}
	public String getBILLID() {
		return BILLID;
	}
	public void setPAYTYPEID(String PAYTYPEID) {
		this.PAYTYPEID = PAYTYPEID;
	}
	public String getPAYTYPEID() {
		return PAYTYPEID;
	}
	public void setWRITETIME(long WRITETIME) {
		this.WRITETIME = WRITETIME;
	}
	public long getWRITETIME() {
		return WRITETIME;
	}
	public void setVERSION(int VERSION) {
		this.VERSION = VERSION;
	}
	public int getVERSION() {
		return VERSION;
	}
	public void setRN(int RN) {
		this.RN = RN;
	}
	public int getRN() {
		return RN;
	}
	public void setBILLDATE(long BILLDATE) {
		this.BILLDATE = BILLDATE;
	}
	public long getBILLDATE() {
		return BILLDATE;
	}
	public void setEMPID(String EMPID) {
		this.EMPID = EMPID;
	}
	public String getEMPID() {
		return EMPID;
	}
	public void setDATESTR(String DATESTR) {
		this.DATESTR = DATESTR;
	}
	public String getDATESTR() {
		return DATESTR;
	}
	public void setPAYTYPENAME(String PAYTYPENAME) {
		this.PAYTYPENAME = PAYTYPENAME;
	}
	public String getPAYTYPENAME() {
		return PAYTYPENAME;
	}
	public void setSHOPNAME(String SHOPNAME) {
		this.SHOPNAME = SHOPNAME;
	}
	public String getSHOPNAME() {
		return SHOPNAME;
	}
	public void setCOMPANYID(String COMPANYID) {
		this.COMPANYID = COMPANYID;
	}
	public String getCOMPANYID() {
		return COMPANYID;
	}
	public void setITEMNAME(String ITEMNAME) {
		this.ITEMNAME = ITEMNAME;
	}
	public String getITEMNAME() {
		return ITEMNAME;
	}
	public String getREMARK() {
		return REMARK;
	}
	public void setREMARK(String rEMARK) {
		REMARK = rEMARK;
	}
}
