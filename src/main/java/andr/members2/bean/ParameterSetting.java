/*
 * Holds a company's settings as boolean switches for SMS sending, code generation, needing a
 * saler, sale date and scan payment, together with id, name and rate strings for discount, pay and
 * points types, an order mode and a desk mode. It is a plain holder with no validation.
 * getORDERMODE and getDESKMODE are the only accessors that alter what they return: they turn null
 * into an empty string so callers can compare the result without a null check.
 */
package andr.members2.bean;

public class ParameterSetting {

    /**
     * Each boolean defaults to false, so a switch that was never set reads as off.
     */
    private boolean ALLOWSALEDATE;
    private boolean AUTOSENDSMS;
    private boolean AUTOSENDADDSMS;
    private boolean AUTOSENDCHANAGESMS;
    private boolean AUTOSENDPAYSMS;
    private boolean AUTOGENVIPCODE;
    private boolean AUTOGENGOODSCODE;
    private boolean ISNEEDSALER;
    private String DISCOUNTTYPEID;
    private String PAYTYPEID;
    private String INTEGRALTYPEID;
    /**
     * Rates are kept as strings, so any arithmetic needs parsing by the caller. A null means the
     * rate was never set, and a parse of it would fail.
     */
    private String DISCOUNTTYPERATE;
    private String DISCOUNTTYPENAME;
    private String INTEGRALTYPERATE;
    private String INTEGRALTYPENAME;
    private String PAYTYPENAME;
    private String COMPANYID;
    private String ORDERMODE;//2：普通版；1单店版；0 PC 定制版

    private boolean ISSAOBEIPAY;//是否使用扫码付费功能

    private String DESKMODE;//营业台秤模式：1电子秤，0称模式（默认值）



    public boolean isALLOWSALEDATE() {
        return ALLOWSALEDATE;
    }

    public void setALLOWSALEDATE(boolean ALLOWSALEDATE) {
        this.ALLOWSALEDATE = ALLOWSALEDATE;
    }

    public boolean isAUTOSENDPAYSMS() {
        return AUTOSENDPAYSMS;
    }

    public void setAUTOSENDPAYSMS(boolean AUTOSENDPAYSMS) {
        this.AUTOSENDPAYSMS = AUTOSENDPAYSMS;
    }

    public boolean isISNEEDSALER() {
        return ISNEEDSALER;
    }

    public void setISNEEDSALER(boolean ISNEEDSALER) {
        this.ISNEEDSALER = ISNEEDSALER;
    }

    public boolean isAUTOGENGOODSCODE() {
        return AUTOGENGOODSCODE;
    }

    public void setAUTOGENGOODSCODE(boolean AUTOGENGOODSCODE) {
        this.AUTOGENGOODSCODE = AUTOGENGOODSCODE;
    }

    public boolean isAUTOGENVIPCODE() {
        return AUTOGENVIPCODE;
    }

    public void setAUTOGENVIPCODE(boolean AUTOGENVIPCODE) {
        this.AUTOGENVIPCODE = AUTOGENVIPCODE;
    }

    public boolean isAUTOSENDCHANAGESMS() {
        return AUTOSENDCHANAGESMS;
    }

    public void setAUTOSENDCHANAGESMS(boolean AUTOSENDCHANAGESMS) {
        this.AUTOSENDCHANAGESMS = AUTOSENDCHANAGESMS;
    }

    public boolean isAUTOSENDADDSMS() {
        return AUTOSENDADDSMS;
    }

    public void setAUTOSENDADDSMS(boolean AUTOSENDADDSMS) {
        this.AUTOSENDADDSMS = AUTOSENDADDSMS;
    }

    public boolean isAUTOSENDSMS() {
        return AUTOSENDSMS;
    }

    public void setAUTOSENDSMS(boolean AUTOSENDSMS) {
        this.AUTOSENDSMS = AUTOSENDSMS;
    }

    public String getDISCOUNTTYPEID() {
        return DISCOUNTTYPEID;
    }

    public void setDISCOUNTTYPEID(String DISCOUNTTYPEID) {
        this.DISCOUNTTYPEID = DISCOUNTTYPEID;
    }

    public String getPAYTYPEID() {
        return PAYTYPEID;
    }

    public void setPAYTYPEID(String PAYTYPEID) {
        this.PAYTYPEID = PAYTYPEID;
    }

    public String getINTEGRALTYPEID() {
        return INTEGRALTYPEID;
    }

    public void setINTEGRALTYPEID(String INTEGRALTYPEID) {
        this.INTEGRALTYPEID = INTEGRALTYPEID;
    }

    public String getDISCOUNTTYPERATE() {
        return DISCOUNTTYPERATE;
    }

    public void setDISCOUNTTYPERATE(String DISCOUNTTYPERATE) {
        this.DISCOUNTTYPERATE = DISCOUNTTYPERATE;
    }

    public String getDISCOUNTTYPENAME() {
        return DISCOUNTTYPENAME;
    }

    public void setDISCOUNTTYPENAME(String DISCOUNTTYPENAME) {
        this.DISCOUNTTYPENAME = DISCOUNTTYPENAME;
    }

    public String getINTEGRALTYPERATE() {
        return INTEGRALTYPERATE;
    }

    public void setINTEGRALTYPERATE(String INTEGRALTYPERATE) {
        this.INTEGRALTYPERATE = INTEGRALTYPERATE;
    }

    public String getINTEGRALTYPENAME() {
        return INTEGRALTYPENAME;
    }

    public void setINTEGRALTYPENAME(String INTEGRALTYPENAME) {
        this.INTEGRALTYPENAME = INTEGRALTYPENAME;
    }


    public String getPAYTYPENAME() {
        return PAYTYPENAME;
    }

    public void setPAYTYPENAME(String PAYTYPENAME) {
        this.PAYTYPENAME = PAYTYPENAME;
    }

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }

    /**
     * With ORDERMODE never set, this returns "". For example, getORDERMODE().equals("1") then
     * gives false instead of throwing. The setter still stores null as given, so only this getter
     * applies the rule.
     */
    public String getORDERMODE() {
        return  ORDERMODE==null ? "":ORDERMODE;
    }

    public void setORDERMODE(String ORDERMODE) {
        this.ORDERMODE = ORDERMODE;
    }

    public boolean isISSAOBEIPAY() {
        return ISSAOBEIPAY;
    }

    public void setISSAOBEIPAY(boolean ISSAOBEIPAY) {
        this.ISSAOBEIPAY = ISSAOBEIPAY;
    }

    /**
     * Same null-to-empty rule as getORDERMODE. With DESKMODE unset the result is "", which is
     * equal to neither "1" nor "0" in an equals check.
     */
    public String getDESKMODE() {
        return DESKMODE==null ? "" : DESKMODE;
    }

    public void setDESKMODE(String DESKMODE) {
        this.DESKMODE = DESKMODE;
    }
}
