/*
 * Holds one service record as plain text fields and tells a multi-item list adapter which row
 * layout to use for it. Every getter returns its field unchanged and every setter stores its
 * argument without checks or parsing, so amounts, counts and dates stay as strings. Fields read
 * null (or 0 for the two int fields) until set. The only logic is getItemType, which picks a row
 * type from BILLID alone. Because the class implements Serializable, a whole record can be passed
 * between screens or saved as one object.
 */
package andr.members2.bean.service;

import andr.members2.utils.Utils;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.math.BigDecimal;

public class YytxBean implements Serializable,MultiItemEntity {
	/**
	 * Row types returned by getItemType: ITEM for a record that has a bill id. Any adapter layout
	 * registration has to use these same two values.
	 */
	public static final int ITEM = 0;
	/**
	 * TOP is chosen when the bill id comes back empty, so a record built without BILLID shows as
	 * this kind of row.
	 */
	public static final int TOP = 1;	
	private String RN;//序号
	
	/**
	 * NAME and VIPNAME are separate fields here. Setting one never fills the other, so a screen
	 * reading the wrong one sees null.
	 */
	private String NAME;
	private String PHONENO;
	private String DATESTR;//服务日期
	
	/**
	 * FCOUNT and LIMITQTY are kept as text. Comparing them as numbers needs parsing first, and a
	 * null or non-numeric value has to be handled by the caller.
	 */
	private String FCOUNT;
	private String LIMITQTY;
	
	private String GOODSID;//大项ID
	private String GOODSNAME;//大项名称
	
	private String SERVICEEMPID;//服务人员ID
	private String EMPNAME;//服务人员名称
	private String EMPCODE;//服务人员编号
	
	private String STATUS;//帐单状态
	
	/**
	 * ID and BILLID are independent. Only BILLID affects getItemType, so a record with an ID but
	 * no BILLID still becomes a TOP row.
	 */
	private String ID;//帐单ID
	private String SHOPID;
	private String SHOPNAME;
	private String BILLNO;
	private String BILLID;
	private String VIPID;
	private String VIPNAME;
	private String VISITDATE;
	private String MONEY;//服务金额
	private String QTY;//服务次数
	private String DETAILID;//明细ID
	private String RECID;//操作ID
	private String ISVISIT;//回访状态
	
	private String WEEKNAME;//服务周期名称
	
	private String FTYPE;
	
	private String GOODSMODE;
	private String SERVICETIME;
	private String SERVICEQTY;
	
	private String PRICE;//服务单价
	private String BILLDATE;//开单日期
	private String STATUSNAME;
	private String REMARK;
	
	
	/**
	 * These three fields are typed values kept next to the text fields and set only through their
	 * own setters. mode and qtyCount start at 0 and bigCount starts null. None is transient, so
	 * all three are written out with the rest of the record when it is serialized.
	 */
	private int mode;
	private BigDecimal bigCount;
	private int qtyCount;
	
	private String VIPCODE;
	
	/**
	 * MOBILENO is stored apart from PHONENO. Setting one leaves the other unchanged.
	 */
	private String MOBILENO;

	public String getVISITDATE() {
		return VISITDATE;
	}

	public void setVISITDATE(String vISITDATE) {
		VISITDATE = vISITDATE;
	}

	public String getISVISIT() {
		return ISVISIT;
	}

	public void setISVISIT(String iSVISIT) {
		ISVISIT = iSVISIT;
	}


	public String getBILLDATE() {
		return BILLDATE;
	}

	public void setBILLDATE(String bILLDATE) {
		BILLDATE = bILLDATE;
	}

	public String getSHOPID() {
		return SHOPID;
	}

	public void setSHOPID(String sHOPID) {
		SHOPID = sHOPID;
	}

	public String getQTY() {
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

	public String getGOODSMODE() {
		return GOODSMODE;
	}

	public void setGOODSMODE(String gOODSMODE) {
		GOODSMODE = gOODSMODE;
	}

	public String getMONEY() {
		return MONEY;
	}

	public void setMONEY(String mONEY) {
		MONEY = mONEY;
	}

	public String getSERVICEEMPID() {
		return SERVICEEMPID;
	}

	public void setSERVICEEMPID(String sERVICEEMPID) {
		SERVICEEMPID = sERVICEEMPID;
	}

	public String getSERVICEQTY() {
		return SERVICEQTY;
	}

	public void setSERVICEQTY(String sERVICEQTY) {
		SERVICEQTY = sERVICEQTY;
	}

	public String getSTATUS() {
		return STATUS;
	}

	public void setSTATUS(String sTATUS) {
		STATUS = sTATUS;
	}

	public String getEMPNAME() {
		return EMPNAME;
	}

	public void setEMPNAME(String eMPNAME) {
		EMPNAME = eMPNAME;
	}

	public String getEMPCODE() {
		return EMPCODE;
	}

	public void setEMPCODE(String eMPCODE) {
		EMPCODE = eMPCODE;
	}

	public String getSERVICETIME() {
		return SERVICETIME;
	}

	public void setSERVICETIME(String sERVICETIME) {
		SERVICETIME = sERVICETIME;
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

	public String getVIPCODE() {
		return VIPCODE;
	}

	public void setVIPCODE(String vIPCODE) {
		VIPCODE = vIPCODE;
	}

	public String getWEEKNAME() {
		return WEEKNAME;
	}

	public void setWEEKNAME(String wEEKNAME) {
		WEEKNAME = wEEKNAME;
	}

	public String getFCOUNT() {
		return FCOUNT;
	}

	public void setFCOUNT(String fCOUNT) {
		FCOUNT = fCOUNT;
	}

	public String getLIMITQTY() {
		return LIMITQTY;
	}

	public void setLIMITQTY(String lIMITQTY) {
		LIMITQTY = lIMITQTY;
	}

	public String getPHONENO() {
		return PHONENO;
	}

	public void setPHONENO(String pHONENO) {
		PHONENO = pHONENO;
	}

	public String getREMARK() {
		return REMARK;
	}

	public void setREMARK(String rEMARK) {
		REMARK = rEMARK;
	}

	public String getVIPID() {
		return VIPID;
	}

	public void setVIPID(String vIPID) {
		VIPID = vIPID;
	}

	public String getFTYPE() {
		return FTYPE;
	}

	public void setFTYPE(String fTYPE) {
		FTYPE = fTYPE;
	}

	public String getRN() {
		return RN;
	}

	public void setRN(String rN) {
		RN = rN;
	}

	public String getID() {
		return ID;
	}

	public void setID(String iD) {
		ID = iD;
	}

	public String getSTATUSNAME() {
		return STATUSNAME;
	}

	public void setSTATUSNAME(String sTATUSNAME) {
		STATUSNAME = sTATUSNAME;
	}

	public String getDATESTR() {
		return DATESTR;
	}

	public void setDATESTR(String dATESTR) {
		DATESTR = dATESTR;
	}

	public String getGOODSID() {
		return GOODSID;
	}

	public void setGOODSID(String gOODSID) {
		GOODSID = gOODSID;
	}

	public String getNAME() {
		return NAME;
	}

	public void setNAME(String nAME) {
		NAME = nAME;
	}

	public String getRECID() {
		return RECID;
	}

	public void setRECID(String rECID) {
		RECID = rECID;
	}

	public String getSHOPNAME() {
		return SHOPNAME;
	}

	public void setSHOPNAME(String sHOPNAME) {
		SHOPNAME = sHOPNAME;
	}

	/**
	 * Used by the multi-item adapter to pick a layout. BILLID is first passed through
	 * Utils.getContent, and the result is tested with TextUtils.isEmpty, which is true for null or
	 * a zero-length string. For example, if getContent yields "" the record becomes TOP (1). Any
	 * non-empty result makes it ITEM (0). No other field is consulted.
	 */
	@Override
	public int getItemType() {
		return TextUtils.isEmpty(Utils.getContent(BILLID)) ? TOP : ITEM;
	}

	public String getPRICE() {
		return PRICE;
	}

	public void setPRICE(String pRICE) {
		PRICE = pRICE;
	}

	public int getMode() {
		return mode;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	/**
	 * Returns the same BigDecimal instance that was set, or null if none was.
	 */
	public BigDecimal getBigCount() {
		return bigCount;
	}

	public void setBigCount(BigDecimal bigCount) {
		this.bigCount = bigCount;
	}

	public int getQtyCount() {
		return qtyCount;
	}

	public void setQtyCount(int qtyCount) {
		this.qtyCount = qtyCount;
	}

	public String getVIPNAME() {
		return VIPNAME;
	}

	public void setVIPNAME(String vIPNAME) {
		VIPNAME = vIPNAME;
	}

	public String getMOBILENO() {
		return MOBILENO;
	}

	public void setMOBILENO(String mOBILENO) {
		MOBILENO = mOBILENO;
	}

	public String getDETAILID() {
		return DETAILID;
	}

	public void setDETAILID(String dETAILID) {
		DETAILID = dETAILID;
	}

}
