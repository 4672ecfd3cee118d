/*
 * Holds one goods entry for a shop, with quantity, sale price, cost price and a status, through
 * plain getters and setters with no logic; unlike JZFSBean, STATUS here is an int.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

public class KCmanageBean implements Serializable {
	private String SHOPID;
	private String GOODSID;
	private int QTY;
	private String GOODSNAME;
	/**
	 * PRICE and COSTPRICE are separate int fields, each set on its own, so nothing here derives a
	 * margin or checks one against the other; both default to 0.
	 */
	private int PRICE;
	private String GOODSCODE;
	private int STATUS;
	private String UNITNAME;
	private String COMPANYID;

	/**
	 * Defaults to 0 when never set; the class assigns no value of its own.
	 */
	private int RN;
	private int COSTPRICE;

	public void setCOSTPRICE(int COSTPRICE) {
		this.COSTPRICE = COSTPRICE;
	}

	public int getCOSTPRICE() {
		return this.COSTPRICE;
	}

	public void setSHOPID(String SHOPID) {
		this.SHOPID = SHOPID;
	}

	public String getSHOPID() {
		return this.SHOPID;
	}

	public void setQTY(int QTY) {
		this.QTY = QTY;
	}

	public int getQTY() {
		return this.QTY;
	}

	public void setGOODSNAME(String GOODSNAME) {
		this.GOODSNAME = GOODSNAME;
	}

	public String getGOODSNAME() {
		return this.GOODSNAME;
	}

	public void setGOODSCODE(String GOODSCODE) {
		this.GOODSCODE = GOODSCODE;
	}

	public String getGOODSCODE() {
		return this.GOODSCODE;
	}

	public void setSTATUS(int STATUS) {
		this.STATUS = STATUS;
	}

	public int getSTATUS() {
		return this.STATUS;
	}

	public void setUNITNAME(String UNITNAME) {
		this.UNITNAME = UNITNAME;
	}

	public String getUNITNAME() {
		return this.UNITNAME;
	}

	public void setRN(int RN) {
		this.RN = RN;
	}

	public int getRN() {
		return this.RN;
	}

	public void setGOODSID(String GOODSID) {
		this.GOODSID = GOODSID;
	}

	public String getGOODSID() {
		return this.GOODSID;
	}

	public void setCOMPANYID(String COMPANYID) {
		this.COMPANYID = COMPANYID;
	}

	public String getCOMPANYID() {
		return this.COMPANYID;
	}

	public void setPRICE(int PRICE) {
		this.PRICE = PRICE;
	}

	public int getPRICE() {
		return this.PRICE;
	}
}
