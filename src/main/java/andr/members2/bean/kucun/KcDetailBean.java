/*
 * A plain Serializable record of one shop's quantity, holding shop id, quantity and shop name as
 * strings. Getters return null when a value is unset, and setters only store, with no notification
 * or parsing.
 */
package andr.members2.bean.kucun;

import java.io.Serializable;

public class KcDetailBean implements Serializable {

    private String SHOPID;
    private String QTY;
    private String SHOPNAME;

    public String getSHOPID() {
        return SHOPID;
    }

    public void setSHOPID(String SHOPID) {
        this.SHOPID = SHOPID;
    }

    public String getQTY() {
        return QTY;
    }

    public void setQTY(String QTY) {
        this.QTY = QTY;
    }

    public String getSHOPNAME() {
        return SHOPNAME;
    }

    public void setSHOPNAME(String SHOPNAME) {
        this.SHOPNAME = SHOPNAME;
    }
}
