/*
 * Holds a three-figure summary: member count, total amount and total points. All three are
 * unparsed strings that their accessors pass through unchanged, so any figure left unset reads
 * back as null.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

public class DataInfo implements Serializable {
	private String VipCount,  TotalMoney,

			TotalIntegral;

	public String getVipCount() {
		return VipCount;
	}

	public void setVipCount(String vipCount) {
		VipCount = vipCount;
	}

	public String getTotalMoney() {
		return TotalMoney;
	}

	public void setTotalMoney(String totalMoney) {
		TotalMoney = totalMoney;
	}

	public String getTotalIntegral() {
		return TotalIntegral;
	}

	public void setTotalIntegral(String totalIntegral) {
		TotalIntegral = totalIntegral;
	}

}
