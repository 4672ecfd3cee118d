/*
 * Carries four report values as strings behind getter and setter pairs. Because it is Serializable
 * and all four fields are String, it goes through Java object serialization without extra work.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

public class BKProfitBean implements Serializable {

    /**
     * PAYCOUNT :
     * RATE :
     * SUMGPMONEY : 0.00
     * SUMPAYMONEY : 0.00
     */

    private String PAYCOUNT;
    /**
     * RATE and the two sums are text, so "0.00" is returned as "0.00" rather than zero; callers
     * must parse these values before calculating with them.
     */
    private String RATE;
    private String SUMGPMONEY;
    private String SUMPAYMONEY;

    public String getSUMPAYMONEY() {
        return SUMPAYMONEY;
    }

    public void setSUMPAYMONEY(String SUMPAYMONEY) {
        this.SUMPAYMONEY = SUMPAYMONEY;
    }

    public String getSUMGPMONEY() {
        return SUMGPMONEY;
    }

    public void setSUMGPMONEY(String SUMGPMONEY) {
        this.SUMGPMONEY = SUMGPMONEY;
    }

    public String getRATE() {
        return RATE;
    }

    public void setRATE(String RATE) {
        this.RATE = RATE;
    }

    public String getPAYCOUNT() {
        return PAYCOUNT;
    }

    public void setPAYCOUNT(String PAYCOUNT) {
        this.PAYCOUNT = PAYCOUNT;
    }
}
