/*
 * Serializable row with a bill date, a VIP count and a row number, all kept as strings. Callers
 * must parse VIPCOUNT before doing any arithmetic.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

public class VipRegisterBean implements Serializable {

	private String BILLDATE;
	private String VIPCOUNT;
	private String RN;

	public String getBILLDATE() {
		return BILLDATE;
	}

	public void setBILLDATE(String bILLDATE) {
		BILLDATE = bILLDATE;
	}

	public String getVIPCOUNT() {
		return VIPCOUNT;
	}

	public void setVIPCOUNT(String vIPCOUNT) {
		VIPCOUNT = vIPCOUNT;
	}

	public String getRN() {
		return RN;
	}

	public void setRN(String rN) {
		RN = rN;
	}
}
