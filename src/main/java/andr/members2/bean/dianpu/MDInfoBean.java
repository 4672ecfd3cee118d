/*
 * Holds one shop's details, region names and ids, contact fields and an expiry, via plain getters
 * and setters; the only logic is isInvalid, which checks the expiry against the device clock at
 * each call.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

/**
 * 门店信息：省 市 地址 门店证号等
 * 
 */
public class MDInfoBean implements Serializable {

	private String PROVINCENAME; // 省名 '山东省'
	private String CITYID; // 市id
	private String MANAGER; // 业务员
	private String PHONENO; // 电话号码
	private String SHOPCODE; // 门店证
	private String SHOPNAME; // 门店名
	/**
	 * Kept as epoch milliseconds so isInvalid can compare it straight with
	 * System.currentTimeMillis; if never set it stays 0, which isInvalid treats as already
	 * expired.
	 */
	private long INVALIDDATE; // 过期时间（毫秒）
	private String DISTRICTID; // 区县表id
	private String ADDRESS; // 地址 '00000'
	private String SHOPID; // 门店(主键）
	private String CITYNAME; // 市
	private String DISTRICTNAME; // 区县
	private String PROVINCEID; // 省id

	/**
	 * Strict less-than against the current time: with INVALIDDATE 1000 and the clock at 2000 it
	 * returns true, and with INVALIDDATE equal to the clock it returns false. The result is
	 * recomputed on each call from the device clock, so a wrong device time changes the answer.
	 */
	public boolean isInvalid() {
		return INVALIDDATE < System.currentTimeMillis();
	}

	public String getPROVINCENAME() {
		return PROVINCENAME;
	}

	public void setPROVINCENAME(String pROVINCENAME) {
		PROVINCENAME = pROVINCENAME;
	}

	public String getCITYID() {
		return CITYID;
	}

	public void setCITYID(String cITYID) {
		CITYID = cITYID;
	}

	public String getMANAGER() {
		return MANAGER;
	}

	public void setMANAGER(String mANAGER) {
		MANAGER = mANAGER;
	}

	public String getPHONENO() {
		return PHONENO;
	}

	public void setPHONENO(String pHONENO) {
		PHONENO = pHONENO;
	}

	public String getSHOPCODE() {
		return SHOPCODE;
	}

	public void setSHOPCODE(String sHOPCODE) {
		SHOPCODE = sHOPCODE;
	}

	public String getSHOPNAME() {
		return SHOPNAME;
	}

	public void setSHOPNAME(String sHOPNAME) {
		SHOPNAME = sHOPNAME;
	}

	public String getDISTRICTID() {
		return DISTRICTID;
	}

	public void setDISTRICTID(String dISTRICTID) {
		DISTRICTID = dISTRICTID;
	}

	public String getADDRESS() {
		return ADDRESS;
	}

	public void setADDRESS(String aDDRESS) {
		ADDRESS = aDDRESS;
	}

	public String getSHOPID() {
		return SHOPID;
	}

	public void setSHOPID(String sHOPID) {
		SHOPID = sHOPID;
	}

	public String getCITYNAME() {
		return CITYNAME;
	}

	public void setCITYNAME(String cITYNAME) {
		CITYNAME = cITYNAME;
	}

	public String getDISTRICTNAME() {
		return DISTRICTNAME;
	}

	public void setDISTRICTNAME(String dISTRICTNAME) {
		DISTRICTNAME = dISTRICTNAME;
	}

	public String getPROVINCEID() {
		return PROVINCEID;
	}

	public void setPROVINCEID(String pROVINCEID) {
		PROVINCEID = pROVINCEID;
	}

	public long getINVALIDDATE() {
		return INVALIDDATE;
	}

	public void setINVALIDDATE(long iNVALIDDATE) {
		INVALIDDATE = iNVALIDDATE;
	}

	/**
	 * @see Object#toString()
	 */
	@Override
	public String toString() {
		// Lists every one of the 13 fields, with INVALIDDATE printed as the raw millisecond
		// number, not a formatted date.
		return "MDInfoBean [PROVINCENAME=" + PROVINCENAME + ", CITYID=" + CITYID + ", MANAGER=" + MANAGER + ", PHONENO=" + PHONENO + ", SHOPCODE=" + SHOPCODE + ", SHOPNAME=" + SHOPNAME + ", INVALIDDATE="
				+ getINVALIDDATE() + ", DISTRICTID=" + DISTRICTID + ", ADDRESS=" + ADDRESS + ", SHOPID=" + SHOPID + ", CITYNAME=" + CITYNAME + ", DISTRICTNAME=" + DISTRICTNAME + ", PROVINCEID="
				+ PROVINCEID + "]";
	}

}
