/*
 * Holds one pie-chart slice: the amount and money as Strings, a rate and a second Float, and a
 * color string. The accessors store values unchanged, except the rate getter. Unlike most beans in
 * this package, it is not Serializable.
 */
package andr.members2.bean.baobiao;

import andr.members2.utils.Utils;

public class HYFXPieChartBean {
	private String PAYMONEY;
	private Float AMOUNTRATE;
	private String AMOUNT;
	private Float AMONUTTPYE;
	
	private String COLOR;

	public String getPAYMONEY() {
		return PAYMONEY;
	}

	public void setPAYMONEY(String pAYMONEY) {
		PAYMONEY = pAYMONEY;
	}

	public String getAMOUNT() {
		return AMOUNT;
	}

	public void setAMOUNT(String aMOUNT) {
		AMOUNT = aMOUNT;
	}

	public Float getAMONUTTPYE() {
		return AMONUTTPYE;
	}

	public void setAMONUTTPYE(Float aMONUTTPYE) {
		AMONUTTPYE = aMONUTTPYE;
	}

	/**
	 * Returns the stored rate after passing it through Utils.get2Point, so the result can differ
	 * from what setAMOUNTRATE stored, while toString prints the raw field.
	 */
	public Float getAMOUNTRATE() {
		return Utils.get2Point(AMOUNTRATE);
	}

	public void setAMOUNTRATE(Float aMOUNTRATE) {
		AMOUNTRATE = aMOUNTRATE;
	}

	@Override
	public String toString() {
		return "HYFXPieChartBean [PAYMONEY=" + PAYMONEY + ", AMOUNTRATE=" + AMOUNTRATE + ", AMOUNT=" + AMOUNT
				+ ", AMONUTTPYE=" + AMONUTTPYE + "]";
	}

	public String getCOLOR() {
		return COLOR;
	}

	public void setCOLOR(String cOLOR) {
		COLOR = cOLOR;
	}

}
