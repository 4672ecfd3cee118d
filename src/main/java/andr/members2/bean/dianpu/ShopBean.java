/*
 * Holds one store entry of four String values, each set and read unchanged through its setter and
 * getter. toString joins all four into one line for logging.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

public class ShopBean implements Serializable {

    private String SHOPID;//门店id
    private String SHOPCODE; //商店code
    private String SHOPNAME; //商店名称
    /**
     * Stored as a String rather than a boolean, and this class does not interpret its value.
     */
    private String ISPURVIEW; //是否有权限

    public ShopBean(){}

    public String getSHOPID() {
        return SHOPID;
    }


    public void setSHOPID(String sHOPID) {
        SHOPID = sHOPID;
    }


    public String getSHOPCODE() {
        return SHOPCODE;
    }


    public void setSHOPCODE(String sHOPCODE) {
        SHOPCODE = sHOPCODE;
    }


    public String getSHOPNAME() {
        return SHOPNAME;
    }


    public void setSHOPNAME(String sHOPNAME) {
        SHOPNAME = sHOPNAME;
    }


    public String getISPURVIEW() {
        return ISPURVIEW;
    }


    public void setISPURVIEW(String iSPURVIEW) {
        ISPURVIEW = iSPURVIEW;
    }


    @Override
    public String toString() {
        return "ShopBean [SHOPID=" + SHOPID + ", SHOPCODE="
                + SHOPCODE + ", SHOPNAME=" + SHOPNAME
                + ", ISPURVIEW=" + ISPURVIEW + "]";
    }


}
