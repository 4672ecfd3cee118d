/*
 * Holds one bill header with shop, supplier, bill numbers, goods quantity, money totals, writer,
 * remark, status fields and times, all kept as Strings. It is Serializable, so it can be written
 * through Java serialization. Each getter returns its field unchanged and each setter overwrites
 * it, so an unset field reads null. Nothing links related fields such as the three shop fields or
 * the three supplier fields.
 */
package andr.members2.bean.kucun;

import java.io.Serializable;

/**
 * 采购入库Bean
 */
public class CgrkBean implements Serializable{
	/**
	 * Even the status fields ISCANCEL and ISCHECK, and the times BILLDATE and WRITETIME, are
	 * Strings here. Code that tests them must compare text in whatever form the data carries.
	 */
	private String SHOPID,GOODSQTY,GOODSMONEY,PAYMONEY,BILLDATE,
	BILLNO,MANUALNO,SUPPLIERNAME,WRITER,SHOPNAME,
	REMARK,ISCANCEL,WRITETIME,ISCHECK,RN,BILLID,
	SUPPLIERID,SUPPLIERCODE,SHOPCODE;

	/**
	 * SHOPID, SHOPNAME and SHOPCODE are set on their own, so changing one does not update the
	 * others.
	 */
	public String getSHOPID() {
		return SHOPID;
	}

	public void setSHOPID(String sHOPID) {
		SHOPID = sHOPID;
	}

	/**
	 * GOODSMONEY and PAYMONEY are separate Strings. The class computes no balance between them.
	 */
	public String getGOODSMONEY() {
		return GOODSMONEY;
	}

	public void setGOODSMONEY(String gOODSMONEY) {
		GOODSMONEY = gOODSMONEY;
	}

	public String getWRITER() {
		return WRITER;
	}

	public void setWRITER(String wRITER) {
		WRITER = wRITER;
	}

	public String getPAYMONEY() {
		return PAYMONEY;
	}

	public void setPAYMONEY(String pAYMONEY) {
		PAYMONEY = pAYMONEY;
	}

	/**
	 * The cancel status is a String here, while GeneralizeApplyScheduleBean keeps its ISCANCEL as
	 * a boolean.
	 */
	public String getISCANCEL() {
		return ISCANCEL;
	}

	public void setISCANCEL(String iSCANCEL) {
		ISCANCEL = iSCANCEL;
	}

	public String getSUPPLIERNAME() {
		return SUPPLIERNAME;
	}

	public void setSUPPLIERNAME(String sUPPLIERNAME) {
		SUPPLIERNAME = sUPPLIERNAME;
	}

	public String getBILLNO() {
		return BILLNO;
	}

	public void setBILLNO(String bILLNO) {
		BILLNO = bILLNO;
	}

	public String getBILLID() {
		return BILLID;
	}

	public void setBILLID(String bILLID) {
		BILLID = bILLID;
	}

	public String getSUPPLIERCODE() {
		return SUPPLIERCODE;
	}

	public void setSUPPLIERCODE(String sUPPLIERCODE) {
		SUPPLIERCODE = sUPPLIERCODE;
	}

	public String getISCHECK() {
		return ISCHECK;
	}

	public void setISCHECK(String iSCHECK) {
		ISCHECK = iSCHECK;
	}

	public String getGOODSQTY() {
		return GOODSQTY;
	}

	public void setGOODSQTY(String gOODSQTY) {
		GOODSQTY = gOODSQTY;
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

	/**
	 * SUPPLIERID, SUPPLIERCODE and SUPPLIERNAME are not kept in sync and can disagree if set
	 * separately.
	 */
	public String getSUPPLIERID() {
		return SUPPLIERID;
	}

	public void setSUPPLIERID(String sUPPLIERID) {
		SUPPLIERID = sUPPLIERID;
	}

	/**
	 * RN is a String in this class, but an int in EarningWithdrawBean and GeneralizeClientBean.
	 */
	public String getRN() {
		return RN;
	}

	public void setRN(String rN) {
		RN = rN;
	}

	/**
	 * BILLDATE is a String here, where the generalize beans store it as a long.
	 */
	public String getBILLDATE() {
		return BILLDATE;
	}

	public void setBILLDATE(String bILLDATE) {
		BILLDATE = bILLDATE;
	}

	public String getMANUALNO() {
		return MANUALNO;
	}

	public void setMANUALNO(String mANUALNO) {
		MANUALNO = mANUALNO;
	}

	public String getSHOPNAME() {
		return SHOPNAME;
	}

	public void setSHOPNAME(String sHOPNAME) {
		SHOPNAME = sHOPNAME;
	}

	/**
	 * SHOPCODE returns null when it was never set, like the other getters in this class.
	 */
	public String getSHOPCODE() {
		return SHOPCODE;
	}

	public void setSHOPCODE(String sHOPCODE) {
		SHOPCODE = sHOPCODE;
	}
}
