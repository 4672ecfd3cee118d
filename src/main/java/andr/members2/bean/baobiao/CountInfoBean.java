/*
 * Keeps report totals: bill count as an int, and the total amount and total points as BigDecimal
 * values that the getters hand out as text rounded to two decimals.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;

public class CountInfoBean implements Serializable {
	/** 消费单数 */
	private int billcount;
	/** 消费总额 */
	private BigDecimal totalmoney = new BigDecimal(BigInteger.ZERO);
	/** 总积分 */
	private BigDecimal totalintegral;

	public int getBillcount() {
		return billcount;
	}

	public void setBillcount(int billcount) {
		this.billcount = billcount;
	}

	/**
	 * Rounds half up to two places and prints without an exponent; for example, 3.145 becomes
	 * "3.15".
	 */
	public String getTotalintegral() {
		return totalintegral.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
	}

	public void setTotalintegral(BigDecimal totalintegral) {
		this.totalintegral = totalintegral;
	}

	@Override
	public String toString() {
		return "CountInfoBean [billcount=" + billcount + ", totalmoney="
				+ getTotalmoney() + ", totalintegral=" + totalintegral + "]";
	}

	/**
	 * The total starts at zero, so before any set this returns "0.00"; a stored 12 gives "12.00".
	 */
	public String getTotalmoney() {
		return totalmoney.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
	}

	public void setTotalmoney(String totalmoney) {
		// The text must be a valid decimal number, otherwise new BigDecimal throws
		// NumberFormatException and the previous total is kept.
		this.totalmoney = new BigDecimal(totalmoney);
	}
}
