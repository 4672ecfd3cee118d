/*
 * Holds one row pairing a bill (id, number, date, type name) with a goods line (id, code, name,
 * unit, quantity, price) plus writer details; every member is a plain getter or setter with no
 * logic or validation, and Serializable lets instances pass through Java serialization.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

public class KCdetailBean implements Serializable {
	private String BILLID;
	private String BILLNO;
	private String BILLDATE;
	/**
	 * BILLDATE and DATESTR are both kept as text and filled independently; nothing here derives
	 * one from the other.
	 */
	private String DATESTR;
	private String BILLTYPENAME;
	private String GOODSID;
	/**
	 * QTY and PRICE are ints, so they hold whole values only and default to 0 when never set.
	 */
	private int QTY;
	private int PRICE;
	/**
	 * WRITER and USERNAME are separate fields with separate setters; neither is filled from the
	 * other.
	 */
	private String WRITER;
	private String WRITETIME;
	private String GOODSCODE;
	private String GOODSNAME;
	private String UNITNAME;
	private String USERNAME;
	/**
	 * Defaults to 0 when never set, like the other int fields.
	 */
	private int RN;
	public String getBILLID() {
		return BILLID;
	}
	public void setBILLID(String bILLID) {
		BILLID = bILLID;
	}
	public String getBILLNO() {
		return BILLNO;
	}
	public void setBILLNO(String bILLNO) {
		BILLNO = bILLNO;
	}
	public String getBILLDATE() {
		return BILLDATE;
	}
	public void setBILLDATE(String bILLDATE) {
		BILLDATE = bILLDATE;
	}
	public String getDATESTR() {
		return DATESTR;
	}
	public void setDATESTR(String dATESTR) {
		DATESTR = dATESTR;
	}
	public String getBILLTYPENAME() {
		return BILLTYPENAME;
	}
	public void setBILLTYPENAME(String bILLTYPENAME) {
		BILLTYPENAME = bILLTYPENAME;
	}
	public String getGOODSID() {
		return GOODSID;
	}
	public void setGOODSID(String gOODSID) {
		GOODSID = gOODSID;
	}
	public int getQTY() {
		return QTY;
	}
	public void setQTY(int qTY) {
		QTY = qTY;
	}
	public int getPRICE() {
		return PRICE;
	}
	public void setPRICE(int pRICE) {
		PRICE = pRICE;
	}
	public String getWRITER() {
		return WRITER;
	}
	public void setWRITER(String wRITER) {
		WRITER = wRITER;
	}
	public String getWRITETIME() {
		return WRITETIME;
	}
	public void setWRITETIME(String wRITETIME) {
		WRITETIME = wRITETIME;
	}
	public String getGOODSCODE() {
		return GOODSCODE;
	}
	public void setGOODSCODE(String gOODSCODE) {
		GOODSCODE = gOODSCODE;
	}
	public String getGOODSNAME() {
		return GOODSNAME;
	}
	public void setGOODSNAME(String gOODSNAME) {
		GOODSNAME = gOODSNAME;
	}
	public String getUNITNAME() {
		return UNITNAME;
	}
	public void setUNITNAME(String uNITNAME) {
		UNITNAME = uNITNAME;
	}
	public String getUSERNAME() {
		return USERNAME;
	}
	public void setUSERNAME(String uSERNAME) {
		USERNAME = uSERNAME;
	}
	public int getRN() {
		return RN;
	}
	public void setRN(int rN) {
		RN = rN;
	}
	
}
