/*
 * Holds one row of chart data as String and Integer fields, each passed through a getter and
 * setter unchanged. Only BILLDATE has a starting value.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

/**
 * 图表的数据类
 */

public class SRBean implements Serializable {
	/**
	 * Starts as the string "0", so getBILLDATE returns "0" instead of null until it is set. The
	 * value is text, so callers must parse it before doing arithmetic.
	 */
	private String BILLDATE = "0";//总额
	private String PAYNAME;//总额的名字

	private String PAYMONEY;//实际收款数
	private String PAYTYPEID;
	private String VIPNAME;
	private String USERNAME;
	/**
	 * A boxed Integer, so it reads null until setRN is called.
	 */
	private Integer RN;
	private String REMARK;
	
	
	public String getBILLDATE() {
		return BILLDATE;
	}
	public void setBILLDATE(String bILLDATE) {
		BILLDATE = bILLDATE;
	}

	public String getPAYNAME() {
		return PAYNAME;
	}
	public void setPAYNAME(String pAYNAME) {
		PAYNAME = pAYNAME;
	}

	public String getPAYMONEY() {
		return PAYMONEY;
	}
	public void setPAYMONEY(String pAYMONEY) {
		PAYMONEY = pAYMONEY;
	}
	
	public String getPAYTYPEID() {
		return PAYTYPEID;
	}
	public void setPAYTYPEID(String pAYTYPEID) {
		PAYTYPEID = pAYTYPEID;
	}


	public String getVIPNAME() {
		return VIPNAME;
	}
	public void setVIPNAME(String vIPNAME) {
		VIPNAME = vIPNAME;
	}
	public String getUSERNAME() {
		return USERNAME;
	}
	public void setUSERNAME(String uSERNAME) {
		USERNAME = uSERNAME;
	}
	public Integer getRN() {
		return RN;
	}
	public void setRN(Integer rN) {
		RN = rN;
	}
	public String getREMARK() {
		return REMARK;
	}
	public void setREMARK(String REMARK) {
		this.REMARK = REMARK;
	}
}
