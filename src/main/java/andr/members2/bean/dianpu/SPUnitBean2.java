/*
 * Holds one product unit as a mutable bean whose nine fields are set and read through paired
 * setters and getters with no checks. Audit values sit beside the name: the writer and write time,
 * the modifier and modify time, and an int VERSION, all stored exactly as given. Instances are
 * Serializable. The class defines no toString or equals, so two instances with the same ID are
 * still different objects under equals.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

/**
 * 商品单位
 */
public class SPUnitBean2 implements Serializable {
    private String ID;
    private String REMARK;

    private String NAME;
    private String WRITER;
    /**
     * Time values are raw longs that start at 0, and the setters apply no conversion.
     */
    private long WRITETIME;
    private long MODIFYTIME;
    private String COMPANYID;
    private String MODIFYER;
    private int VERSION;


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

    public void setVERSION(int VERSION) {
        this.VERSION = VERSION;
    }

    public int getVERSION() {
        return VERSION;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getID() {
        return ID;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getNAME() {
        return NAME;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }

    public String getCOMPANYID() {
        return COMPANYID;
    }
}
