/*
 * Holds one dated item for a card, with begin and end dates as text, a remark and a count, through
 * plain getters and setters; it does not override equals, so two instances are equal only when
 * they are the same object.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

/**
 * '有效期限' 里面的javabean <br>
 * 
 * 有效期限： 项目名称 <br>
 * 截止日期 <br>
 */
public class ObjTime implements Serializable {
	/**
	 * BEGINDATE and INVALIDDATE are separate strings; nothing checks that the begin date comes
	 * before the end.
	 */
	private String BEGINDATE; // 开始日期 格式是 2015-11-03
	private String DATEREMARK; // 备注
	private String GOODSNAME; // 项目名称
	private String INVALIDDATE; // 有效期限 2016-10-20
	/**
	 * Kept as text like every field here, so counting or summing needs parsing by the caller.
	 */
	private String PAYCALCCOUNT; // 结算数量
	private String UNITNAME; // 单位名称 天
	private String VIPID; // VIP卡号
	private String GOODSID; // 主项目ID 8632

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

	public void setBEGINDATE(String BEGINDATE) {
		this.BEGINDATE = BEGINDATE;
	}

	public String getBEGINDATE() {
		return this.BEGINDATE;
	}

	public void setINVALIDDATE(String INVALIDDATE) {
		this.INVALIDDATE = INVALIDDATE;
	}

	public String getINVALIDDATE() {
		return this.INVALIDDATE;
	}

	public String getDATEREMARK() {
		return DATEREMARK;
	}

	public void setDATEREMARK(String dATEREMARK) {
		DATEREMARK = dATEREMARK;
	}

	public String getPAYCALCCOUNT() {
		return PAYCALCCOUNT;
	}

	public void setPAYCALCCOUNT(String pAYCALCCOUNT) {
		PAYCALCCOUNT = pAYCALCCOUNT;
	}

}
