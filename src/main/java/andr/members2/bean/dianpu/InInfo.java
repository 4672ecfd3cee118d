/*
 * Holds two nullable daily totals for in-store visits, a member count and an amount in yuan, as
 * serializable values.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

public class InInfo implements Serializable{
    /**
     * A count is stored as Float; being boxed, it is null when unset, and unboxing null throws.
     */
    private Float MONEY1;//当日进店有效会员数
    private Float MONEY2;//(元) 当日进店总金额数
    public Float getMONEY2() {
        return MONEY2;
    }

    public void setMONEY2(Float MONEY2) {
        this.MONEY2 = MONEY2;
    }

    public Float getMONEY1() {
        return MONEY1;
    }

    public void setMONEY1(Float MONEY1) {
        this.MONEY1 = MONEY1;
    }
}
