/*
 * Shared base of the two coupon-issue classes: the subclasses add their own fields and inherit
 * these getters and setters, so a field changed here changes both. Being Serializable with no
 * serialVersionUID, instances can travel between screens, and any change to the fields alters the
 * serialized form.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

/**
 * The fields a coupon issue has both in the issued-card list (PreCardBean) and on the check page
 * (PreCardCheckBean).
 */
public abstract class BasePreCardBean implements Serializable {

    private String BILLID;
    /**
     * MONEY is text, not a number, so comparisons or sums need parsing first.
     */
    private String MONEY; // face value
    private int QTY; // issued
    private int RECEQTY; // received
    private int USEQTY; // used
    /**
     * Only 0 carries a stated meaning, and a bean whose ISVALID was never set also reads 0, so a
     * missing value looks stopped or expired.
     */
    private int ISVALID; // 0 stopped or expired
    private String REMARK;
    private String DATENAME; // validity as text

    public String getBILLID() {
        return BILLID;
    }

    public void setBILLID(String BILLID) {
        this.BILLID = BILLID;
    }

    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }

    public int getQTY() {
        return QTY;
    }

    public void setQTY(int QTY) {
        this.QTY = QTY;
    }

    public int getRECEQTY() {
        return RECEQTY;
    }

    public void setRECEQTY(int RECEQTY) {
        this.RECEQTY = RECEQTY;
    }

    public int getUSEQTY() {
        return USEQTY;
    }

    public void setUSEQTY(int USEQTY) {
        this.USEQTY = USEQTY;
    }

    public int getISVALID() {
        return ISVALID;
    }

    public void setISVALID(int ISVALID) {
        this.ISVALID = ISVALID;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public String getDATENAME() {
        return DATENAME;
    }

    public void setDATENAME(String DATENAME) {
        this.DATENAME = DATENAME;
    }
}
