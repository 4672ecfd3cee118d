/*
 * Holds one goods line with quantities, prices, discount, amount and ids, all kept as Strings, so
 * any arithmetic needs parsing first. It is Serializable, so it can be written through Java
 * serialization. Only getPURPRICE and getINQTY replace null with "". Every other getter can return
 * null.
 */
package andr.members2.bean.kucun;

import java.io.Serializable;

public class CgGoodsBean implements Serializable{
	/**
	 * Each field is a String, so "10" and "10.00" are different values to this class.
	 */
	private String QTY,GOODSNAME,GOODSCODE,MONEY,
	UNITNAME,DISCOUNT,ID,GOODSID,GOODSPRICE,PRICE,INQTY,PURPRICE;

	public String getPURPRICE() {
		// A null PURPRICE comes back as "", so string calls on the result will not throw, but
		// parsing "" as a number still fails.
		return PURPRICE == null ? "" : PURPRICE;
	}

	public void setPURPRICE(String PURPRICE) {
		this.PURPRICE = PURPRICE;
	}

	public String getINQTY() {
		// Same null-to-"" rule as getPURPRICE. An unset INQTY reads "", not "0".
		return INQTY == null ? "" : INQTY;
	}

	public void setINQTY(String INQTY) {
		this.INQTY = INQTY;
	}

	public String getQTY() {
		// Unlike INQTY, QTY is returned unchanged, so an unset value comes back null.
		return QTY;
	}

	public void setQTY(String qTY) {
		QTY = qTY;
	}

	public String getGOODSNAME() {
		return GOODSNAME;
	}

	public void setGOODSNAME(String gOODSNAME) {
		GOODSNAME = gOODSNAME;
	}
	public String getGOODSCODE() {
		return GOODSCODE;
	}

	public void setGOODSCODE(String gOODSCODE) {
		GOODSCODE = gOODSCODE;
	}

	public String getMONEY() {
		return MONEY;
	}

	public void setMONEY(String mONEY) {
		MONEY = mONEY;
	}

	public String getUNITNAME() {
		return UNITNAME;
	}

	public void setUNITNAME(String uNITNAME) {
		UNITNAME = uNITNAME;
	}

	public String getDISCOUNT() {
		return DISCOUNT;
	}

	public void setDISCOUNT(String dISCOUNT) {
		DISCOUNT = dISCOUNT;
	}

	public String getID() {
		return ID;
	}

	public void setID(String iD) {
		ID = iD;
	}

	public String getGOODSID() {
		return GOODSID;
	}

	public void setGOODSID(String gOODSID) {
		GOODSID = gOODSID;
	}

	public String getGOODSPRICE() {
		return GOODSPRICE;
	}

	public void setGOODSPRICE(String gOODSPRICE) {
		GOODSPRICE = gOODSPRICE;
	}

	public String getPRICE() {
		return PRICE;
	}

	public void setPRICE(String pRICE) {
		PRICE = pRICE;
	}

}
