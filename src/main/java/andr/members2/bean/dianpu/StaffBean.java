/*
 * Holds one staff member, with fields set and read through paired accessors and an isChecked flag
 * for selection state. It implements Comparable, so lists can be sorted by the Local value.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

public class StaffBean implements Serializable,Comparable<StaffBean>{
	private int SEX;//0为男 1为女
	private String POSITION;//职位
	private String MOBILENO;
	private String BIRTHDATE;
	private String STATUS;
	private String REMARK;
	private String IDCARDNO;
	private String VERSION;

	private String ID;
	private String NAME; // 姓名

	private String CODE;
	private String COMPANYID;
	/**
	 * A boxed Integer, so it reads null until setLocal is called, and compareTo needs it set on
	 * both objects.
	 */
	private Integer Local;//为 1为当前 0不为当前
	/**
	 * Not used by compareTo, and it starts false until setChecked is called.
	 */
	private boolean isChecked;

	public int getSEX() {
		return SEX;
	}
	public void setSEX(int SEX) {
		this.SEX = SEX;
	}
	public String getPOSITION() {
		return POSITION;
	}
	public void setPOSITION(String pOSITION) {
		this.POSITION = pOSITION;
	}
	public String getMOBILENO() {
		return MOBILENO;
	}
	public void setMOBILENO(String mOBILENO) {
		this.MOBILENO = mOBILENO;
	}
	public String getBIRTHDATE() {
		return BIRTHDATE;
	}
	public void setBIRTHDATE(String bIRTHDATE) {
		this.BIRTHDATE = bIRTHDATE;
	}
	public String getSTATUS() {
		return STATUS;
	}
	public void setSTATUS(String STATUS) {
		this.STATUS = STATUS;
	}
	public String getREMARK() {
		return REMARK;
	}
	public void setREMARK(String rEMARK) {
		this.REMARK = rEMARK;
	}
	public String getIDCARDNO() {
		return IDCARDNO;
	}
	public void setIDCARDNO(String iDCARDNO) {
		this.IDCARDNO = iDCARDNO;
	}

	public String getVERSION() {
		return VERSION;
	}
	public void setVERSION(String vERSION) {
		this.VERSION = vERSION;
	}
	public String getID() {
		return ID;
	}
	public void setID(String iD) {
		this.ID = iD;
	}
	public String getNAME() {
		return NAME;
	}
	public void setNAME(String nAME) {
		this.NAME = nAME;
	}
	public String getCODE() {
		return CODE;
	}
	public void setCODE(String cODE) {
		this.CODE = cODE;
	}
	public String getCOMPANYID() {
		return COMPANYID;
	}
	public void setCOMPANYID(String cOMPANYID) {
		this.COMPANYID = cOMPANYID;
	}

	public Integer getLocal() {
		return Local;
	}

	public void setLocal(Integer local) {
		Local = local;
	}

	@Override
	public int compareTo(StaffBean another) {
		// Subtracts the two Local values. With 1 for the current staff member and 0 otherwise,
		// comparing the current member to another gives 1 - 0 = 1, so an ascending sort such as
		// Collections.sort puts the current member after all others. Both Local values must be
		// non-null, since the subtraction unboxes them.
		return this.getLocal() - another.getLocal();
	}

	public boolean isChecked() {
		return isChecked;
	}

	public void setChecked(boolean checked) {
		isChecked = checked;
	}

	@Override
	public String toString() {
		// Prints every data field along with Local and the isChecked selection flag.
		return "StaffBean [SEX=" + SEX + ", POSITION=" + POSITION
				+ ", MOBILENO=" + MOBILENO + ", BIRTHDATE=" + BIRTHDATE
				+ ", STATUS=" + STATUS + ", REMARK=" + REMARK + ", IDCARDNO="
				+ IDCARDNO  + ", VERSION=" + VERSION
				+ ", ID=" + ID + ", NAME=" + NAME + ", CODE=" + CODE
				+ ", COMPANYID=" + COMPANYID + ", Local=" + Local 
				+ ", isChecked=" + isChecked + "]";
	}


}
