/*
 * Holds one member's detail record in three parts: a single Obj with the member's profile and
 * balances, a list of ObjTime entries that each tie a goods item to begin and invalid dates kept
 * as text, and a list of ObjCount entries that each tie a goods item to a count. The setters and
 * getters only store and return values, with no checks or conversion. The three inner classes are
 * non-static, so each one can only be created through an enclosing HYCZDetails and keeps a
 * reference to it. Java serialization writes that enclosing object out along with the inner one.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;
import java.util.List;

public class HYCZDetails implements Serializable{
	/**
	 * Stays null until setObj is called; getObj never creates a default.
	 */
	private Obj obj;
	/**
	 * Either list may be null or empty. The getters return the stored list itself, so a caller
	 * that adds to the returned list changes this object's data.
	 */
	private List<ObjTime> objTime;
	private List<ObjCount> objCount;
	public void setObj(Obj obj) {
		this.obj = obj;
	}
	public Obj getObj() {
		return obj;
	}
	public void setObjTime(List<ObjTime> objTime) {
		this.objTime = objTime;
	}
	public List<ObjTime> getObjTime() {
		return objTime;
	}
	public void setObjCount(List<ObjCount> objCount) {
		this.objCount = objCount;
	}
	public List<ObjCount> getObjCount() {
		return objCount;
	}

	@Override
	public String toString() {
		return "HYCZDetails [obj=" + obj + ", objTime=" + objTime
				+ ", objCount=" + objCount + "]";
	}

	public class Obj implements Serializable{
		private String CODE;
		private String COMPANYID;
		private String NAME;
		/**
		 * The three dates on Obj are long numbers, while ObjTime keeps its dates as strings, so
		 * callers need a different conversion for each.
		 */
		private long BIRTHDATE;//出生时间
		private String LEVELID;
		private String DISCOUNTNAME;
		private int SEX;//性别
		private long CREATEDATE;
		private long INVALIDDATE;//有效期
		private String MOBILENO;//移动电话
		private int STATUS;
		private int INTEGRAL;//积分
		private int COUPONNUM;//优惠劵个数
		private boolean ISFOREVER;
		private int PAYCOUNT;//消费次数
		private int MONEY;
		private int VERSION;
		private String ID;
		public void setSEX(int SEX) {
			this.SEX = SEX;
		}
		public int getSEX() {
			return SEX;
		}
		public void setMOBILENO(String MOBILENO) {
			this.MOBILENO = MOBILENO;
		}
		public String getMOBILENO() {
			return MOBILENO;
		}
		public void setBIRTHDATE(long BIRTHDATE) {
			this.BIRTHDATE = BIRTHDATE;
		}
		public long getBIRTHDATE() {
			return BIRTHDATE;
		}
		public void setMONEY(int MONEY) {
			this.MONEY = MONEY;
		}
		public int getMONEY() {
			return MONEY;
		}
		public void setSTATUS(int STATUS) {
			this.STATUS = STATUS;
		}
		public int getSTATUS() {
			return STATUS;
		}
		public void setINTEGRAL(int INTEGRAL) {
			this.INTEGRAL = INTEGRAL;
		}
		public int getINTEGRAL() {
			return INTEGRAL;
		}
		public void setCOUPONNUM(int COUPONNUM) {
			this.COUPONNUM = COUPONNUM;
		}
		public int getCOUPONNUM() {
			return COUPONNUM;
		}
		public void setISFOREVER(boolean ISFOREVER) {
			this.ISFOREVER = ISFOREVER;
		}
		public boolean getISFOREVER() {
			return ISFOREVER;
		}
		public void setVERSION(int VERSION) {
			this.VERSION = VERSION;
		}
		public int getVERSION() {
			return VERSION;
		}
		public void setCREATEDATE(long CREATEDATE) {
			this.CREATEDATE = CREATEDATE;
		}
		public long getCREATEDATE() {
			return CREATEDATE;
		}
		public void setID(String ID) {
			this.ID = ID;
		}
		public String getID() {
			return ID;
		}
		public void setDISCOUNTNAME(String DISCOUNTNAME) {
			this.DISCOUNTNAME = DISCOUNTNAME;
		}
		public String getDISCOUNTNAME() {
			return DISCOUNTNAME;
		}
		public void setLEVELID(String LEVELID) {
			this.LEVELID = LEVELID;
		}
		public String getLEVELID() {
			return LEVELID;
		}
		public void setNAME(String NAME) {
			this.NAME = NAME;
		}
		public String getNAME() {
			return NAME;
		}
		public void setCODE(String CODE) {
			this.CODE = CODE;
		}
		public String getCODE() {
			return CODE;
		}
		public void setPAYCOUNT(int PAYCOUNT) {
			this.PAYCOUNT = PAYCOUNT;
		}
		public int getPAYCOUNT() {
			return PAYCOUNT;
		}
		public void setCOMPANYID(String COMPANYID) {
			this.COMPANYID = COMPANYID;
		}
		public String getCOMPANYID() {
			return COMPANYID;
		}
		public void setINVALIDDATE(long INVALIDDATE) {
			this.INVALIDDATE = INVALIDDATE;
		}
		public long getINVALIDDATE() {
			return INVALIDDATE;
		}
	}
	/**
	 * Each entry ties a member id to a goods item and its unit name, with BEGINDATE and
	 * INVALIDDATE stored as plain strings exactly as set.
	 */
	public class ObjTime implements Serializable{
		private String VIPID;
		private String GOODSNAME;
		private String UNITNAME;
		private String GOODSID;
		private String BEGINDATE;
		private String INVALIDDATE;
		public void setGOODSNAME(String GOODSNAME) {
			this.GOODSNAME = GOODSNAME;
		}
		public String getGOODSNAME() {
			return GOODSNAME;
		}
		public void setBEGINDATE(String BEGINDATE) {
			this.BEGINDATE = BEGINDATE;
		}
		public String getBEGINDATE() {
			return BEGINDATE;
		}
		public void setUNITNAME(String UNITNAME) {
			this.UNITNAME = UNITNAME;
		}
		public String getUNITNAME() {
			return UNITNAME;
		}
		public void setVIPID(String VIPID) {
			this.VIPID = VIPID;
		}
		public String getVIPID() {
			return VIPID;
		}
		public void setGOODSID(String GOODSID) {
			this.GOODSID = GOODSID;
		}
		public String getGOODSID() {
			return GOODSID;
		}
		public void setINVALIDDATE(String INVALIDDATE) {
			this.INVALIDDATE = INVALIDDATE;
		}
		public String getINVALIDDATE() {
			return INVALIDDATE;
		}
	}
	/**
	 * Like ObjTime, but it has an integer CALCCOUNT in place of the date range, and the count
	 * reads as zero when it was never set.
	 */
	public class ObjCount implements Serializable{
		private String VIPID;
		private String GOODSID;
		private String GOODSNAME;
		private String UNITNAME;
		private int CALCCOUNT;
		public void setGOODSNAME(String GOODSNAME) {
			this.GOODSNAME = GOODSNAME;
		}
		public String getGOODSNAME() {
			return GOODSNAME;
		}
		public void setUNITNAME(String UNITNAME) {
			this.UNITNAME = UNITNAME;
		}
		public String getUNITNAME() {
			return UNITNAME;
		}
		public void setVIPID(String VIPID) {
			this.VIPID = VIPID;
		}
		public String getVIPID() {
			return VIPID;
		}
		public void setCALCCOUNT(int CALCCOUNT) {
			this.CALCCOUNT = CALCCOUNT;
		}
		public int getCALCCOUNT() {
			return CALCCOUNT;
		}
		public void setGOODSID(String GOODSID) {
			this.GOODSID = GOODSID;
		}
		public String getGOODSID() {
			return GOODSID;
		}
	}
}
