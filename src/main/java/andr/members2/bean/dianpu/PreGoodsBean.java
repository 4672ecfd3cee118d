/*
 * List entry for a discounted-goods offer: ids, name, both prices as text, and validity as one
 * display string. PreGoodsCheckBean extends it with the offer's detail fields, so a change here
 * reaches the detail page too.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

/**
 * A discounted-goods offer as the offer list gives it.
 */
public class PreGoodsBean implements Serializable {

    private String BILLID;
    private String GOODSID;
    private String GOODSNAME;
    private String PRICE;
    /**
     * DISPRICE is the offer price next to the normal PRICE; both are text, so any saving shown
     * must be computed after parsing, e.g. 12 and 9 give 3.
     */
    private String DISPRICE;
    private String DATENAME; // validity as text

    public String getBILLID() {
        return BILLID;
    }

    public void setBILLID(String BILLID) {
        this.BILLID = BILLID;
    }

    public String getGOODSID() {
        return GOODSID;
    }

    public void setGOODSID(String GOODSID) {
        this.GOODSID = GOODSID;
    }

    public String getGOODSNAME() {
        return GOODSNAME;
    }

    public void setGOODSNAME(String GOODSNAME) {
        this.GOODSNAME = GOODSNAME;
    }

    public String getPRICE() {
        return PRICE;
    }

    public void setPRICE(String PRICE) {
        this.PRICE = PRICE;
    }

    public String getDISPRICE() {
        return DISPRICE;
    }

    public void setDISPRICE(String DISPRICE) {
        this.DISPRICE = DISPRICE;
    }

    public String getDATENAME() {
        return DATENAME;
    }

    public void setDATENAME(String DATENAME) {
        this.DATENAME = DATENAME;
    }
}
