/*
 * Holds one selectable item record of string fields plus a checked flag, for passing through Java
 * serialization. The three-argument constructor fills only ID, NAME and the flag. The no-argument
 * constructor leaves every string null and the flag false. Nothing validates or converts the
 * stored values.
 */
package andr.members2.bean.lingshou;

import java.io.Serializable;

public class SPGLXMBean implements Serializable {
    private String VERSION;
    private String COMPANYID;/* 公司  */
    private String ID;
    private String NAME;
    private String ORDERNO;
    private String WRITER;
    private String WRITETIME;
    private String RN;

    public String getORDERNO() {
        return ORDERNO;
    }

    public void setORDERNO(String ORDERNO) {
        this.ORDERNO = ORDERNO;
    }

    /**
     * Leaves VERSION, COMPANYID, ORDERNO, WRITER, WRITETIME and RN null, so callers that need them
     * must use the setters.
     */
    public SPGLXMBean(String ID, String NAME, boolean isChecked) {
        this.ID = ID;
        this.NAME = NAME;
        this.isChecked = isChecked;
    }

    /**
     * Declared after the constructor but still initialised before any constructor body runs, so it
     * defaults to false. It is not transient, so the checked state travels with a serialized
     * instance.
     */
    private boolean isChecked;

    public SPGLXMBean() {
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getVERSION() {
        return VERSION;
    }

    public void setVERSION(String VERSION) {
        this.VERSION = VERSION;
    }

    public String getWRITER() {
        return WRITER;
    }

    public void setWRITER(String WRITER) {
        this.WRITER = WRITER;
    }

    public String getWRITETIME() {
        return WRITETIME;
    }

    public void setWRITETIME(String WRITETIME) {
        this.WRITETIME = WRITETIME;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
