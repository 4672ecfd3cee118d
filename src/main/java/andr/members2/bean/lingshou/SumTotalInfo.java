/*
 * Holds two stock totals as strings, and both getters substitute "0" for a missing value.
 */
package andr.members2.bean.lingshou;

import java.io.Serializable;

public class SumTotalInfo implements Serializable {
    private String STOCKQTY;
    private String STOCKCOSTAMOUNT;

    public String getSTOCKQTY() {
        // A null field reads as "0", so callers can parse the result without a null check. An
        // empty string set explicitly is returned unchanged.
        return STOCKQTY == null ? "0" : STOCKQTY;
    }

    public void setSTOCKQTY(String STOCKQTY) {
        this.STOCKQTY = STOCKQTY;
    }

    public String getSTOCKCOSTAMOUNT() {
        return STOCKCOSTAMOUNT == null ? "0" : STOCKCOSTAMOUNT;
    }

    public void setSTOCKCOSTAMOUNT(String STOCKCOSTAMOUNT) {
        this.STOCKCOSTAMOUNT = STOCKCOSTAMOUNT;
    }
}
