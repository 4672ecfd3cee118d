/*
 * Carries one menu or permission entry. The module fields are filled through setters, while
 * isCheck, IMG and position hold per-entry state that a caller sets and reads back. The
 * two-argument constructor sets only the name and the check flag, leaving every other field null,
 * 0 or -1.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

//权限菜单
public class QXBean implements Serializable {
    private String MODULEID;    // 模块编号
    private String PID;    // 父级菜单
    private String MODULETYPE;    // 模块类型
    private String MODULENAME;    // 模块名称
    private String ISPURVIEW;    // 是否有权限控制
    private String MODULECODE;    //模块Code
    private String FUNID;    //模块FUNID
    private boolean isCheck;
    private int IMG;
    /**
     * Starts at -1 rather than 0, and stays -1 until setPosition is called.
     */
    private int position = -1;

    /**
     * Suits entries that need only a label and a checked state; MODULEID, PID and the other String
     * fields stay null.
     */
    public QXBean(String modulename, boolean isCheck){
        MODULENAME = modulename;
        this.isCheck = isCheck;
    }

    public QXBean(){
    }

    public String getMODULEID() {
        return MODULEID;
    }

    public void setMODULEID(String mODULEID) {
        MODULEID = mODULEID;
    }

    public String getPID() {
        return PID;
    }

    public void setPID(String pID) {
        PID = pID;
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

    public String getISPURVIEW() {
        return ISPURVIEW;
    }

    public void setISPURVIEW(String iSPURVIEW) {
        ISPURVIEW = iSPURVIEW;
    }

    public String getMODULECODE() {
        return MODULECODE;
    }

    public void setMODULECODE(String mODULECODE) {
        MODULECODE = mODULECODE;
    }

    @Override
    public String toString() {
        // Prints only the six module String fields; FUNID, isCheck, IMG and position are left out
        // of the text.
        return "QXBean [MODULEID=" + MODULEID + ", PID=" + PID
                + ", MODULETYPE=" + MODULETYPE + ", MODULENAME=" + MODULENAME
                + ", ISPURVIEW=" + ISPURVIEW + ", MODULECODE=" + MODULECODE
                + "]";
    }

    public String getFUNID() {
        return FUNID;
    }

    public void setFUNID(String fUNID) {
        FUNID = fUNID;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public int getIMG() {
        return IMG;
    }

    public void setIMG(int IMG) {
        this.IMG = IMG;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

}
