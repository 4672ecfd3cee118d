/*
 * Adds the list's limit, member-only flag and dates to the base's shared coupon fields; the dates
 * here are epoch-ms longs, while the base's DATENAME gives validity as display text.
 */
package andr.members2.bean.dianpu;

/**
 * A cash coupon (voucher card) issue as the issued-card list gives it.
 */
public class PreCardBean extends BasePreCardBean {

    /**
     * Text like MONEY, so compare it with a bill total only after parsing.
     */
    private String LIMITMONEY; // usable from this bill amount
    private boolean ISLITMITVIP; // members only
    private long BEGINDATE;
    private long ENDDATE;

    public String getLIMITMONEY() {
        return LIMITMONEY;
    }

    public void setLIMITMONEY(String LIMITMONEY) {
        this.LIMITMONEY = LIMITMONEY;
    }

    public boolean isISLITMITVIP() {
        return ISLITMITVIP;
    }

    public void setISLITMITVIP(boolean ISLITMITVIP) {
        this.ISLITMITVIP = ISLITMITVIP;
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
