/*
 * Serializable holder of one flag and one int selection type, which start at false and 0; the
 * setters accept any value without checks.
 */
package andr.members2.bean;

import java.io.Serializable;

public class Control implements Serializable{

    private boolean isSelectYHQ;

    private int consumeIntegralYHQSelectType;

    public int getConsumeIntegralYHQSelectType() {
        return consumeIntegralYHQSelectType;
    }

    public void setConsumeIntegralYHQSelectType(int consumeIntegralYHQSelectType) {
        this.consumeIntegralYHQSelectType = consumeIntegralYHQSelectType;
    }

    public boolean isSelectYHQ() {
        return isSelectYHQ;
    }

    public void setSelectYHQ(boolean selectYHQ) {
        isSelectYHQ = selectYHQ;
    }
}
