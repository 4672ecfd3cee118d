/*
 * Carries two int totals, SKUQTY and STOCKQTY, through plain accessors; both read 0 until set, and
 * the class is Serializable.
 */
package andr.members2.bean.kucun;

import java.io.Serializable;

public class SumTotalInfoBean implements Serializable {

    private int SKUQTY;
    private int STOCKQTY;

    public int getSKUQTY() {
        return SKUQTY;
    }

    public void setSKUQTY(int SKUQTY) {
        this.SKUQTY = SKUQTY;
    }

    public int getSTOCKQTY() {
        return STOCKQTY;
    }

    public void setSTOCKQTY(int STOCKQTY) {
        this.STOCKQTY = STOCKQTY;
    }
}
