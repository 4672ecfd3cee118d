/*
 * Holds one user row for a management list: code, name, id, row number, counts of permissions and
 * managed stores, plus the stop and admin flags. It is a plain Serializable bag of fields with a
 * getter and setter for each.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

public class UserManagerBean implements Serializable{
	private String USERCODE;
	private String USERNAME;
	/** 是否停用 */
	private Boolean ISSTOP;
	private String USERID;
	private int RN;
	/** 权限数量 */
	private int PURVIEWCOUNT;
	/** 管理门店数量 */
	private int SHOPCOUNT;
	/** 是否管理员 */
	private Boolean ISADMIN;
	public void setUSERNAME(String USERNAME) {
		this.USERNAME = USERNAME;
	}
	public String getUSERNAME() {
		return USERNAME;
	}
	public void setUSERCODE(String USERCODE) {
		this.USERCODE = USERCODE;
	}
	public String getUSERCODE() {
		return USERCODE;
	}
	/**
	 * Takes a primitive boolean, so this setter can never store null. The Boolean field stays null
	 * only until the first call, and unboxing a null from getISSTOP() throws a
	 * NullPointerException.
	 */
	public void setISSTOP(boolean ISSTOP) {
		this.ISSTOP = ISSTOP;
	}
	public Boolean getISSTOP() {
		return ISSTOP;
	}
	public void setRN(int RN) {
		this.RN = RN;
	}
	public int getRN() {
		return RN;
	}
	public void setUSERID(String USERID) {
		this.USERID = USERID;
	}
	public String getUSERID() {
		return USERID;
	}
	public void setPURVIEWCOUNT(int PURVIEWCOUNT) {
		this.PURVIEWCOUNT = PURVIEWCOUNT;
	}
	public int getPURVIEWCOUNT() {
		return PURVIEWCOUNT;
	}
	public void setSHOPCOUNT(int SHOPCOUNT) {
		this.SHOPCOUNT = SHOPCOUNT;
	}
	public int getSHOPCOUNT() {
		return SHOPCOUNT;
	}
	public Boolean getISADMIN() {
		return ISADMIN;
	}
	/**
	 * Unlike setISSTOP, this takes a Boolean, so null can be stored here and read back.
	 */
	public void setISADMIN(Boolean iSADMIN) {
		ISADMIN = iSADMIN;
	}
	
}
