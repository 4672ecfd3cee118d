/*
 * Holds four sales totals as plain strings, with getters, setters and a toString that prints all
 * four. No value is parsed or checked, so numbers keep whatever text form they were given.
 */
package andr.members2.adapter.newadapter;

public class SPFXProfitBean {
	private String SALEMONEY;

	private String SALEQTY;

	private String GROSSPROFITRATE;

	private String GROSSPROFITMONEY;

	public String getSALEMONEY() {
		return SALEMONEY;
	}

	public void setSALEMONEY(String sALEMONEY) {
		SALEMONEY = sALEMONEY;
	}

	public String getSALEQTY() {
		return SALEQTY;
	}

	public void setSALEQTY(String sALEQTY) {
		SALEQTY = sALEQTY;
	}

	public String getGROSSPROFITRATE() {
		return GROSSPROFITRATE;
	}

	public void setGROSSPROFITRATE(String gROSSPROFITRATE) {
		GROSSPROFITRATE = gROSSPROFITRATE;
	}

	public String getGROSSPROFITMONEY() {
		return GROSSPROFITMONEY;
	}

	public void setGROSSPROFITMONEY(String gROSSPROFITMONEY) {
		GROSSPROFITMONEY = gROSSPROFITMONEY;
	}

	@Override
	public String toString() {
		return "SPFXProfitBean [SALEMONEY=" + SALEMONEY + ", SALEQTY="
				+ SALEQTY + ", GROSSPROFITRATE=" + GROSSPROFITRATE
				+ ", GROSSPROFITMONEY=" + GROSSPROFITMONEY + "]";
	}

}
