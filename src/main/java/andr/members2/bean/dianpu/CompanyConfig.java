package andr.members2.bean.dianpu;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "CompanyConfig")
public class CompanyConfig implements Serializable {
    public String getINTEGRALTYPEID() {
        return INTEGRALTYPEID;
    }

    public void setINTEGRALTYPEID(String INTEGRALTYPEID) {
        this.INTEGRALTYPEID = INTEGRALTYPEID;
    }

    public String getDISCOUNTTYPEID() {
        return DISCOUNTTYPEID;
    }

    public void setDISCOUNTTYPEID(String DISCOUNTTYPEID) {
        this.DISCOUNTTYPEID = DISCOUNTTYPEID;
    }

    public String getPAYTYPENAME() {
        return PAYTYPENAME;
    }

    public void setPAYTYPENAME(String PAYTYPENAME) {
        this.PAYTYPENAME = PAYTYPENAME;
    }

    public String getINTEGRALTYPERATE() {
        return INTEGRALTYPERATE;
    }

    public void setINTEGRALTYPERATE(String INTEGRALTYPERATE) {
        this.INTEGRALTYPERATE = INTEGRALTYPERATE;
    }

    public String getPAYTYPEID() {
        return PAYTYPEID;
    }

    public void setPAYTYPEID(String PAYTYPEID) {
        this.PAYTYPEID = PAYTYPEID;
    }

    public String getINTEGRALTYPENAME() {
        return INTEGRALTYPENAME;
    }

    public void setINTEGRALTYPENAME(String INTEGRALTYPENAME) {
        this.INTEGRALTYPENAME = INTEGRALTYPENAME;
    }

    public String getDISCOUNTTYPENAME() {
        return DISCOUNTTYPENAME;
    }

    public void setDISCOUNTTYPENAME(String DISCOUNTTYPENAME) {
        this.DISCOUNTTYPENAME = DISCOUNTTYPENAME;
    }

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }

    /**
     * DISCOUNTTYPERATE is a boxed Float, so it is null until set; unboxing a null result into a
     * float throws NullPointerException.
     */
    public Float getDISCOUNTTYPERATE() {
        return DISCOUNTTYPERATE;
    }

    public void setDISCOUNTTYPERATE(Float DISCOUNTTYPERATE) {
        this.DISCOUNTTYPERATE = DISCOUNTTYPERATE;
    }

    /**
     * autoGen lets the database assign this key on insert, so it stays 0 on a new object; the
     * class declares no accessor for it.
     */
    @Column(autoGen = true, name = "id", isId = true, property = "NOT NULL")
    private int id;

    public boolean isISPAYINTEGRAL() {
        return ISPAYINTEGRAL;
    }

    public void setISPAYINTEGRAL(boolean ISPAYINTEGRAL) {
        this.ISPAYINTEGRAL = ISPAYINTEGRAL;
    }

    public int getINTEGRALRATE() {
        return INTEGRALRATE;
    }

    public void setINTEGRALRATE(int INTEGRALRATE) {
        this.INTEGRALRATE = INTEGRALRATE;
    }

    /**
     * ISPAYINTEGRAL is a primitive boolean, so an unset row reads as false rather than null.
     */
    @Column(name = "ISPAYINTEGRAL")
    private boolean ISPAYINTEGRAL;
    @Column(name = "INTEGRALRATE")
    private int INTEGRALRATE;
    @Column(name = "INTEGRALTYPEID")
    private String INTEGRALTYPEID;

    @Column(name = "DISCOUNTTYPEID")
    private String DISCOUNTTYPEID;

    @Column(name = "PAYTYPENAME")
    private String PAYTYPENAME;

    /**
     * INTEGRALTYPERATE is a String, unlike the int INTEGRALRATE and the Float DISCOUNTTYPERATE, so
     * it must be parsed before use, and a bad value fails only then.
     */
    @Column(name = "INTEGRALTYPERATE")
    private String INTEGRALTYPERATE;

    @Column(name = "PAYTYPEID")
    private String PAYTYPEID;

    @Column(name = "INTEGRALTYPENAME")
    private String INTEGRALTYPENAME;

    @Column(name = "DISCOUNTTYPENAME")
    private String DISCOUNTTYPENAME;

    @Column(name = "COMPANYID")
    private String COMPANYID;

    @Column(name = "DISCOUNTTYPERATE")
    private Float DISCOUNTTYPERATE;
}
