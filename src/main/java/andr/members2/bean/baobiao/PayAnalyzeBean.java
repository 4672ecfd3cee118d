/*
 * Holds one row of a pay analysis (item, bill count, money and a rate) and serves it to charts
 * through ChartData. The getters map null to an empty string, while getName and getValue read
 * ITEMNAME and MONEY directly and pass them through Utils helpers.
 */
package andr.members2.bean.baobiao;

import andr.members2.utils.ChartData;
import andr.members2.utils.Utils;

import java.io.Serializable;
import java.math.BigDecimal;

public class PayAnalyzeBean implements Serializable, ChartData {
	private String ITEMID;
	private String ITEMNAME;
	private String BILLCOUNT;
	private String MONEY;
	private String FRATE;
	private String RN;

	public String getITEMID() {
		return ITEMID == null ? "" : ITEMID;
	}

	public void setITEMID(String iTEMID) {
		ITEMID = iTEMID;
	}

	public String getITEMNAME() {
		return ITEMNAME == null ? "" : ITEMNAME;
	}

	public void setITEMNAME(String iTEMNAME) {
		ITEMNAME = iTEMNAME;
	}

	public String getBILLCOUNT() {
		return BILLCOUNT == null ? "" : BILLCOUNT;
	}

	public void setBILLCOUNT(String bILLCOUNT) {
		BILLCOUNT = bILLCOUNT;
	}

	public String getMONEY() {
		return MONEY == null ? "" : MONEY;
	}

	public void setMONEY(String mONEY) {
		MONEY = mONEY;
	}

	public String getFRATE() {
		return FRATE == null ? "" : FRATE;
	}

	public void setFRATE(String fRATE) {
		FRATE = fRATE;
	}

	public String getRN() {
		return RN == null ? "" : RN;
	}

	public void setRN(String rN) {
		RN = rN;
	}

	@Override
	public String getName() {
		return Utils.getContent(ITEMNAME);
	}

	@Override
	public float getValue() {
		// MONEY goes through Utils.getContentZ and then BigDecimal. Text that BigDecimal cannot
		// parse throws NumberFormatException, and floatValue rounds large sums: "123456789.12"
		// becomes 1.23456792E8.
		return new BigDecimal(Utils.getContentZ(MONEY)).floatValue();
	}

}
