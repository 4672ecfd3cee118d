/*
 * Holds one ZC project row: id, type, name, code, category, company, write and modify times,
 * remark, stop flag, and who wrote and last modified it. Fields are only read and written through
 * their paired getters and setters, with no checks or derived values.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

public class ZCProjectBean implements Serializable {
	private String ID;
	/**
	 * An int, so an unset type reads as 0.
	 */
	private int TYPE;// 项目类型
	private String NAME;// 项目名称
	private String CODE;// 项目编号
	private String CATEGORY;// 项目类别
	private String COMPANYID;// 公司id
	/**
	 * Times are longs defaulting to 0, while MODIFYER and WRITER are strings. Setting MODIFYTIME
	 * does not touch MODIFYER, so callers update both.
	 */
	private long WRITETIME;// 制单时间
	private String REMARK;// 备注
	/**
	 * A primitive, so a new project counts as not stopped until it is set. The getter is named
	 * getISSTOP rather than isISSTOP.
	 */
	private boolean ISSTOP;// 是否停用
	private long MODIFYTIME;// 修改时间
	private String MODIFYER;
	private String WRITER;

	public void setWRITER(String WRITER) {
		this.WRITER = WRITER;
	}

	public String getWRITER() {
		return WRITER;
	}

	public void setMODIFYTIME(long MODIFYTIME) {
		this.MODIFYTIME = MODIFYTIME;
	}

	public long getMODIFYTIME() {
		return MODIFYTIME;
	}

	public void setMODIFYER(String MODIFYER) {
		this.MODIFYER = MODIFYER;
	}

	public String getMODIFYER() {
		return MODIFYER;
	}

	public void setISSTOP(boolean ISSTOP) {
		this.ISSTOP = ISSTOP;
	}

	public boolean getISSTOP() {
		return ISSTOP;
	}

	public void setREMARK(String REMARK) {
		this.REMARK = REMARK;
	}

	public String getREMARK() {
		return REMARK;
	}

	public void setWRITETIME(long WRITETIME) {
		this.WRITETIME = WRITETIME;
	}

	public long getWRITETIME() {
		return WRITETIME;
	}

	public void setID(String ID) {
		this.ID = ID;
	}

	public String getID() {
		return ID;
	}

	public void setTYPE(int TYPE) {
		this.TYPE = TYPE;
	}

	public int getTYPE() {
		return TYPE;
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

	public void setCOMPANYID(String COMPANYID) {
		this.COMPANYID = COMPANYID;
	}

	public String getCOMPANYID() {
		return COMPANYID;
	}

	public void setCATEGORY(String CATEGORY) {
		this.CATEGORY = CATEGORY;
	}

	public String getCATEGORY() {
		return CATEGORY;
	}

}
