/*
 * The detail bean's dates are epoch-ms longs, while PreGoodsIssueBean on the form holds them as
 * picked text, so editing one offer means converting both ways. Contact details here are
 * upper-case TEL and ADDRESS, which the form's base calls tel and address.
 */
package andr.members2.bean.dianpu;

/**
 * One discounted-goods offer's details, shown on the check page and edited on the issue page:
 * the list's fields (PreGoodsBean) and the offer's note, contact and dates.
 */
public class PreGoodsCheckBean extends PreGoodsBean {

    private String GOODSREMARK;
    private String TEL;
    private String ADDRESS;
    /**
     * 0 means unset, since a long has no null.
     */
    private long BEGINDATE;
    private long ENDDATE;

    public String getGOODSREMARK() {
        return GOODSREMARK;
    }

    public void setGOODSREMARK(String GOODSREMARK) {
        this.GOODSREMARK = GOODSREMARK;
    }

    public String getTEL() {
        return TEL;
    }

    public void setTEL(String TEL) {
        this.TEL = TEL;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public long getBEGINDATE() {
        return BEGINDATE;
    }

    public void setBEGINDATE(long BEGINDATE) {
        this.BEGINDATE = BEGINDATE;
    }

    public long getENDDATE() {
        return ENDDATE;
    }

    public void setENDDATE(long ENDDATE) {
        this.ENDDATE = ENDDATE;
    }
}
