/*
 * Carries one row of a points-clearing list as a serializable value. Every field, even the row
 * number RN and VIPCOUNT, is a String, so callers must parse them before doing arithmetic or
 * sorting. Unset fields stay null.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

public class IntegralClearBean implements Serializable{
	private String RN;//序号
	private String BILLID;  //单号
	private String BILLDATE;
	private String DATESTR;
	/**
	 * Text, so "10" sorts before "9" unless it is parsed first.
	 */
	private String VIPCOUNT;
	private String REMARK;

	public String getBILLID() {
		return BILLID;
	}

	public void setBILLID(String BILLID) {
		this.BILLID = BILLID;
	}

	public String getREMARK() {
		return REMARK;
	}

	public void setREMARK(String REMARK) {
		this.REMARK = REMARK;
	}

	public String getRN() {
		return RN;
	}

	public void setRN(String RN) {
		this.RN = RN;
	}

	public String getBILLDATE() {
		return BILLDATE;
	}

	public void setBILLDATE(String BILLDATE) {
		this.BILLDATE = BILLDATE;
	}

	public String getDATESTR() {
		return DATESTR;
	}

	public void setDATESTR(String DATESTR) {
		this.DATESTR = DATESTR;
	}

	public String getVIPCOUNT() {
		return VIPCOUNT;
	}

	public void setVIPCOUNT(String VIPCOUNT) {
		this.VIPCOUNT = VIPCOUNT;
	}



}
