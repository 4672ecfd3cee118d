/*
 * Holds one list row as six String fields with plain getters and setters. Being Serializable, it
 * can be passed whole through Java object serialization, and every getter returns null for an
 * unset field.
 */
package andr.members2.bean.kucun;

import java.io.Serializable;

public class PurListBean implements Serializable {
    private String MONEY;
    private String RN;
    private String GOODSID;
    /**
     * QTY and MONEY are kept as text rather than numbers, so any arithmetic on them first needs
     * parsing by the caller.
     */
    private String QTY;
    private String GOODSNAME;
    private String GOODSCODE;

    public String getQTY() {
        return QTY;
    }

    public void setQTY(String QTY) {
        this.QTY = QTY;
    }

    public String getGOODSNAME() {
        return GOODSNAME;
    }

    public void setGOODSNAME(String GOODSNAME) {
        this.GOODSNAME = GOODSNAME;
    }

    public String getGOODSCODE() {
        return GOODSCODE;
    }

    public void setGOODSCODE(String GOODSCODE) {
        this.GOODSCODE = GOODSCODE;
    }

    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }

    public String getGOODSID() {
        return GOODSID;
    }

    public void setGOODSID(String GOODSID) {
        this.GOODSID = GOODSID;
    }
}
