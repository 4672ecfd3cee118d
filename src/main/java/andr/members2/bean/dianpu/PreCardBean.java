package andr.members2.bean.dianpu;

import java.io.Serializable;

/**
 * A cash coupon (voucher card) issue as the issued-card list gives it.
 */
public class PreCardBean implements Serializable {

    private String BILLID;
    private String MONEY; // face value
    private String LIMITMONEY; // usable from this bill amount
    private int QTY; // issued
    private int RECEQTY; // received
    private int USEQTY; // used
    private int ISVALID; // 0 stopped or expired
    private boolean ISLITMITVIP; // members only
    private long BEGINDATE;
    private long ENDDATE;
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

    public String getLIMITMONEY() {
        return LIMITMONEY;
    }

    public void setLIMITMONEY(String LIMITMONEY) {
        this.LIMITMONEY = LIMITMONEY;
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

    public boolean isISLITMITVIP() {
        return ISLITMITVIP;
    }

    public void setISLITMITVIP(boolean ISLITMITVIP) {
        this.ISLITMITVIP = ISLITMITVIP;
    }

    public long getBEGINDATE() {
        return BEGINDATE;
    }

    public void setBEGINDATE(long BEGINDATE) {
        this.BEGINDATE = BEGINDATE;
    }

    public long getENDDATE() {
        return ENDDATE;
    }

    public void setENDDATE(long ENDDATE) {
        this.ENDDATE = ENDDATE;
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
