/*
 * Describes one goods line, with code, id, name, price, quantity and paid price, all as strings
 * carried through Java serialization.
 */
package andr.members2.bean.service;

import java.io.Serializable;

public class HyhfGoodsBean implements Serializable {
    private String GOODSCODE;
    /**
     * PRICE and PAYPRICE are separate fields with no rule linking them here. Any difference
     * between them must be computed by callers after parsing both.
     */
    private String PRICE;
    private String GOODSID;
    private String GOODSNAME;
    /**
     * The quantity is text, so it must be parsed before arithmetic, and it is null if never set.
     */
    private String QTY;
    private String PAYPRICE;

    public String getPAYPRICE() {
        return PAYPRICE;
    }

    public void setPAYPRICE(String PAYPRICE) {
        this.PAYPRICE = PAYPRICE;
    }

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

    public String getGOODSID() {
        return GOODSID;
    }

    public void setGOODSID(String GOODSID) {
        this.GOODSID = GOODSID;
    }

    public String getPRICE() {
        return PRICE;
    }

    public void setPRICE(String PRICE) {
        this.PRICE = PRICE;
    }
}
