/*
 * Serializable wrapper for a single bill id string, either passed to the one-argument constructor
 * or set later after the empty one.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

public class BillBean implements Serializable {
    private String BillId;

    public BillBean() {
    }

    public BillBean(String billId) {
        BillId = billId;
    }

    public String getBillId() {
        return BillId;
    }

    public void setBillId(String billId) {
        BillId = billId;
    }
}
