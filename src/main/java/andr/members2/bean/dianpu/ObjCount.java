/*
 * Holds one purchased item for a card: goods identity, price, a count and an expiry date, plus a
 * local saleNumf counter; equals matches instances by GOODSID alone, and isLimitTime reads the
 * expiry text.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

/**
 * 已购项目javabean
 * 
 */
public class ObjCount implements Serializable {

	private String CALCCOUNT; // 可结算数量
	private String GOODSNAME; // 项目
	private String UNITNAME; // 单位:个
	private String VIPID; // VIP卡号
	private String GOODSID; // 主项目id
	//附加字段
	private int saleNumf;//销售数量

	private String PRICE;
	private String INVALIDDATE;//项目有效期
	private boolean ISINVALID;//是否有效期
	
	
	/**
	 * saleNumf defaults to 0, changes only through its setter, and is left out of toString.
	 */
	public int getSaleNumf() {
		return saleNumf;
	}

	public void setSaleNumf(int saleNumf) {
		this.saleNumf = saleNumf;
	}
	
	public boolean isISINVALID() {
		return ISINVALID;
	}

	public void setISINVALID(boolean iSINVALID) {
		ISINVALID = iSINVALID;
	}

	public String getINVALIDDATE() {
		return INVALIDDATE;
	}

	public void setINVALIDDATE(String iNVALIDDATE) {
		INVALIDDATE = iNVALIDDATE;
	}


	/**
	 * Returns false only when INVALIDDATE is exactly the text 2286-11-21 and true for any other
	 * value; INVALIDDATE must not be null, since equals is called on it.
	 */
	public boolean isLimitTime() {//是否有限期
		return !getINVALIDDATE().equals("2286-11-21");
	}

	public void setGOODSNAME(String GOODSNAME) {
		this.GOODSNAME = GOODSNAME;
	}

	public String getGOODSNAME() {
		return this.GOODSNAME;
	}

	public void setUNITNAME(String UNITNAME) {
		this.UNITNAME = UNITNAME;
	}

	public String getUNITNAME() {
		return this.UNITNAME;
	}

	public void setVIPID(String VIPID) {
		this.VIPID = VIPID;
	}

	public String getVIPID() {
		return this.VIPID;
	}

	public void setGOODSID(String GOODSID) {
		this.GOODSID = GOODSID;
	}

	public String getGOODSID() {
		return this.GOODSID;
	}

	
	
	public String getPRICE() {
		return PRICE;
	}

	public void setPRICE(String pRICE) {
		PRICE = pRICE;
	}

	/**
	 * @see Object#toString()
	 */
	@Override
	public String toString() {
		return "ObjCount [GOODSNAME=" + GOODSNAME + ", UNITNAME=" + UNITNAME + ", VIPID=" + VIPID + ", CALCCOUNT=" + getCALCCOUNT() + ", GOODSID=" + GOODSID + ", PRICE="+PRICE+"]";
	}

	public String getCALCCOUNT() {
		return CALCCOUNT;
	}

	public void setCALCCOUNT(String cALCCOUNT) {
		CALCCOUNT = cALCCOUNT;
	}

	
	@Override
	public boolean equals(Object obj) {
		if(obj==null) return false;
		// Compares only GOODSID, so two items with different names, counts or prices but the same
		// GOODSID are equal; the argument must be an ObjCount whose GOODSID is non-null, since it
		// is cast and then dereferenced.
		ObjCount  co  = (ObjCount) obj;
		return co.getGOODSID().equals(this.GOODSID);
	}

}
