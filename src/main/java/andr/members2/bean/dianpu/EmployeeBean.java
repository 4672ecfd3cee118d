/*
 * Staff record as the server lists it, with every field except the birth date held as text.
 * Screens fill and read it only through plain getters and setters that do no checking or
 * conversion. Being Serializable, it can be handed from one screen to another whole.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

/**
 * A staff member's file as the server lists it.
 */
public class EmployeeBean implements Serializable {

    private String ID;
    private String CODE;
    private String NAME;
    /**
     * SEX is text, so a check must compare strings, e.g. "1".equals(SEX); null and any other value
     * fall to female under this rule.
     */
    private String SEX; // 1 male, else female
    /**
     * A primitive long cannot be null, so "no date" has to be told apart by 0; formatting 0 as a
     * date would show the epoch's first day.
     */
    private long BIRTHDATE; // epoch ms, 0 when none
    private String MOBILENO;
    private String POSITION;
    /**
     * Held as text, so any leading zeros survive.
     */
    private String IDCARDNO;
    private String REMARK;
    private String SHOPID;
    private String SHOPNAME;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getSEX() {
        return SEX;
    }

    public void setSEX(String SEX) {
        this.SEX = SEX;
    }

    public long getBIRTHDATE() {
        return BIRTHDATE;
    }

    public void setBIRTHDATE(long BIRTHDATE) {
        this.BIRTHDATE = BIRTHDATE;
    }

    public String getMOBILENO() {
        return MOBILENO;
    }

    public void setMOBILENO(String MOBILENO) {
        this.MOBILENO = MOBILENO;
    }

    public String getPOSITION() {
        return POSITION;
    }

    public void setPOSITION(String POSITION) {
        this.POSITION = POSITION;
    }

    public String getIDCARDNO() {
        return IDCARDNO;
    }

    public void setIDCARDNO(String IDCARDNO) {
        this.IDCARDNO = IDCARDNO;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public String getSHOPID() {
        return SHOPID;
    }

    public void setSHOPID(String SHOPID) {
        this.SHOPID = SHOPID;
    }

    public String getSHOPNAME() {
        return SHOPNAME;
    }

    public void setSHOPNAME(String SHOPNAME) {
        this.SHOPNAME = SHOPNAME;
    }
}
