/*
 * Plain holder of four report totals, each kept as the text the server returned, so a screen shows
 * them as given and must parse them itself before any arithmetic.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

/**
 * Totals of the staff sales analysis: quantity, sales, gross profit and its rate in percent.
 */
public class YGFXProfitBean implements Serializable {

    private String SUMQTY;
    private String SUMPAYMONEY;
    private String SUMGPMONEY;
    /**
     * RATE is already a percentage figure, so a screen should not multiply it by 100 again.
     */
    private String RATE;

    public String getSUMQTY() {
        return SUMQTY;
    }

    public void setSUMQTY(String SUMQTY) {
        this.SUMQTY = SUMQTY;
    }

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
}
