/*
 * Holds two totals as boxed Float values; either is null until set, so callers must check before
 * unboxing into arithmetic.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

/**
 * 结账到底信息：实收金额、赠送金额
 * 
 *
 * SUMMONEY1:0, SUMMONEY2:159
 */
public class OtherInfo implements Serializable {
	private Float SUMMONEY1;
	private Float SUMMONEY2;

	public Float getSUMMONEY2() {
		return SUMMONEY2;
	}

	public void setSUMMONEY2(Float sUMMONEY2) {
		SUMMONEY2 = sUMMONEY2;
	}

	public Float getSUMMONEY1() {
		return SUMMONEY1;
	}

	public void setSUMMONEY1(Float sUMMONEY1) {
		SUMMONEY1 = sUMMONEY1;
	}

}
