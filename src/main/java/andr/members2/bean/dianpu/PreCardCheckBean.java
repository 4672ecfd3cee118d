package andr.members2.bean.dianpu;

import java.io.Serializable;

/**
 * One coupon issue's details as the check page shows them.
 */
public class PreCardCheckBean implements Serializable {

    private String BILLID;
    private String MONEY;
    private String REMARK;
    private String TEL;
    private String DATENAME;
    private boolean ISSTOP;
    private int QTY;
    private int RECEQTY;
    private int USEQTY;
    private String IMGNAME;
    private int ISVALID; // 0 stopped or expired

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

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public String getTEL() {
        return TEL;
    }

    public void setTEL(String TEL) {
        this.TEL = TEL;
    }

    public String getDATENAME() {
        return DATENAME;
    }

    public void setDATENAME(String DATENAME) {
        this.DATENAME = DATENAME;
    }

    public boolean getISSTOP() {
        return ISSTOP;
    }

    public void setISSTOP(boolean ISSTOP) {
        this.ISSTOP = ISSTOP;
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

    public String getIMGNAME() {
        return IMGNAME;
    }

    public void setIMGNAME(String IMGNAME) {
        this.IMGNAME = IMGNAME;
    }

    public int getISVALID() {
        return ISVALID;
    }

    public void setISVALID(int ISVALID) {
        this.ISVALID = ISVALID;
    }
}
