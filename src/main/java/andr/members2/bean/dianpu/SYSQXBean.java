/*
 * Holds one menu or permission row for local storage through xUtils. Each @Column annotation maps
 * a field to a database column, and the int id is the key the database generates. The getters and
 * setters pass the String values through unchanged.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

import org.xutils.db.annotation.Column;

public class SYSQXBean implements Serializable{
	/**
	 * isId marks this as the primary key, and autoGen lets the database assign it on insert, so
	 * callers do not need to set it.
	 */
	@Column(name = "id", isId = true, autoGen = true)
	private int id;
	@Column(name = "PID")
	private String PID; // 父级ID（菜单请忽略）

	@Column(name = "ISPURVIEW")
	private String ISPURVIEW;//("控制Invisible"，"0").支持的菜单请忽略

	@Column(name = "MODULETYPE")
	private String MODULETYPE;// 1:菜单，2：权限，3:内容

	@Column(name = "MODULENAME")
	private String MODULENAME;// 菜单或权限名称

	@Column(name = "MODULECODE")
	private String MODULECODE;// 菜单或权限编号

	@Column(name = "MODULEID")
	private String MODULEID;// 菜单或权限ID

	public String getPID() {
		return PID;
	}

	public void setPID(String pID) {
		PID = pID;
	}

	public String getISPURVIEW() {
		return ISPURVIEW;
	}

	public void setISPURVIEW(String iSPURVIEW) {
		ISPURVIEW = iSPURVIEW;
	}

	public String getMODULETYPE() {
		return MODULETYPE;
	}

	public void setMODULETYPE(String mODULETYPE) {
		MODULETYPE = mODULETYPE;
	}

	public String getMODULENAME() {
		return MODULENAME;
	}

	public void setMODULENAME(String mODULENAME) {
		MODULENAME = mODULENAME;
	}

	public String getMODULECODE() {
		return MODULECODE;
	}

	public void setMODULECODE(String mODULECODE) {
		MODULECODE = mODULECODE;
	}

	public String getMODULEID() {
		return MODULEID;
	}

	public void setMODULEID(String mODULEID) {
		MODULEID = mODULEID;
	}

	@Override
	public String toString() {
		// Leaves id out and prints only the six module fields, so two rows that differ only in
		// their key print the same text.
		return "SYSQXBean{" +
				"PID='" + PID + '\'' +
				", ISPURVIEW='" + ISPURVIEW + '\'' +
				", MODULETYPE='" + MODULETYPE + '\'' +
				", MODULENAME='" + MODULENAME + '\'' +
				", MODULECODE='" + MODULECODE + '\'' +
				", MODULEID='" + MODULEID + '\'' +
				'}';
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
}
