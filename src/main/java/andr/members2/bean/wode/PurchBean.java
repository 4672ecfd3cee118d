/*
 * Describes one purchasable item or purchase entry as fifteen string fields with plain getters and
 * setters. A no-argument constructor leaves everything null. A six-argument constructor fills only
 * the descriptive and pricing fields: name, remark, price, type, remark price and DAYORQTY. No
 * value is parsed or checked, and the class is Serializable so entries can be passed along as
 * whole objects.
 */
package andr.members2.bean.wode;

import java.io.Serializable;

public class PurchBean implements  Serializable {
	
	private String QTY;            //购买的数量
	private String WRITER;
	private String STATUS;
	private String MODIFYTIME;     //修改时间
	private String MODIFYER;
	private String DAYORQTY;       //增次还是增天
	private String REMARK;
	private String WRITETIME;      //购买时间
	private String VERSION;
	private String ID;
	private String TYPE;
	private String NAME;           //名字
	private String CODE;
	/**
	 * PRICE and REMARKPRICE are independent strings. Changing one never updates the other, and
	 * neither is checked to be numeric.
	 */
	private String PRICE;
	private String REMARKPRICE;


	/**
	 * Leaves all fifteen fields null. Setters then fill whatever the caller supplies, and any
	 * getter not set returns null.
	 */
	public PurchBean(){}

	/**
	 * The parameter order is NAME, REMARK, PRICE, TYPE, REMARKPRICE, DAYORQTY. Since all six are
	 * String, swapping two arguments still compiles and silently stores values in the wrong
	 * fields. The other nine fields, such as QTY, ID, CODE and the writer and modify times, stay
	 * null.
	 */
	public PurchBean(String NAME,String REMARK,String PRICE,String TYPE ,String REMARKPRICE, String DAYORQTY){
		this.DAYORQTY = DAYORQTY ;
		this.REMARK = REMARK ;
		this.TYPE = TYPE ;
		this.NAME = NAME ;
		this.PRICE = PRICE ;
		this.REMARKPRICE = REMARKPRICE ;
	}


	public String getQTY() {
		return QTY;
	}

	public void setQTY(String qTY) {
		QTY = qTY;
	}

	public String getWRITER() {
		return WRITER;
	}

	public void setWRITER(String wRITER) {
		WRITER = wRITER;
	}

	public String getSTATUS() {
		return STATUS;
	}

	public void setSTATUS(String sTATUS) {
		STATUS = sTATUS;
	}

	public String getMODIFYTIME() {
		return MODIFYTIME;
	}

	public void setMODIFYTIME(String mODIFYTIME) {
		MODIFYTIME = mODIFYTIME;
	}

	public String getMODIFYER() {
		return MODIFYER;
	}

	public void setMODIFYER(String mODIFYER) {
		MODIFYER = mODIFYER;
	}

	public String getDAYORQTY() {
		return DAYORQTY;
	}

	public void setDAYORQTY(String dAYORQTY) {
		DAYORQTY = dAYORQTY;
	}

	public String getREMARK() {
		return REMARK;
	}

	public void setREMARK(String rEMARK) {
		REMARK = rEMARK;
	}

	public String getWRITETIME() {
		return WRITETIME;
	}

	public void setWRITETIME(String wRITETIME) {
		WRITETIME = wRITETIME;
	}

	public String getVERSION() {
		return VERSION;
	}

	public void setVERSION(String vERSION) {
		VERSION = vERSION;
	}

	public String getID() {
		return ID;
	}

	public void setID(String iD) {
		ID = iD;
	}

	public String getTYPE() {
		return TYPE;
	}

	public void setTYPE(String tYPE) {
		TYPE = tYPE;
	}

	public String getNAME() {
		return NAME;
	}

	public void setNAME(String nAME) {
		NAME = nAME;
	}

	public String getCODE() {
		return CODE;
	}

	public void setCODE(String cODE) {
		CODE = cODE;
	}

	public String getPRICE() {
		return PRICE;
	}

	public void setPRICE(String pRICE) {
		PRICE = pRICE;
	}

	public String getREMARKPRICE() {
		return REMARKPRICE;
	}

	public void setREMARKPRICE(String rEMARKPRICE) {
		REMARKPRICE = rEMARKPRICE;
	}

	
}
