/*
 * Holds one client record as plain properties: registration time, login count, shop count, a paid
 * flag, a product name and company id, code and name. There is no logic. Each getter returns its
 * field unchanged and each setter overwrites it, so unset numbers read 0 and unset strings read
 * null.
 */
package andr.members2.bean.generalize;

public class GeneralizeClientBean {

    /**
     * RN is stored as an int here.
     */
    private int RN;
    /**
     * REGTIME is a long and reads 0 when it was never set.
     */
    private long REGTIME;
    private int LOGINCOUNT;
    private String PRODUCTNAME;
    /**
     * SHOPNUMBER and LOGINCOUNT are ints with no range check, so negative values pass through.
     */
    private int SHOPNUMBER;
    /**
     * ISPAY defaults to false, and its getter is isISPAY, not getISPAY.
     */
    private boolean ISPAY;
    private String COMPANYCODE;
    private String COMPANYNAME;
    private String COMPANYID;

    public long getREGTIME() {
        return REGTIME;
    }

    public void setREGTIME(long REGTIME) {
        this.REGTIME = REGTIME;
    }

    public String getCOMPANYNAME() {
        return COMPANYNAME;
    }

    public void setCOMPANYNAME(String COMPANYNAME) {
        this.COMPANYNAME = COMPANYNAME;
    }

    public String getCOMPANYCODE() {
        return COMPANYCODE;
    }

    public void setCOMPANYCODE(String COMPANYCODE) {
        this.COMPANYCODE = COMPANYCODE;
    }

    public boolean isISPAY() {
        return ISPAY;
    }

    public void setISPAY(boolean ISPAY) {
        this.ISPAY = ISPAY;
    }

    public String getPRODUCTNAME() {
        return PRODUCTNAME;
    }

    public void setPRODUCTNAME(String PRODUCTNAME) {
        this.PRODUCTNAME = PRODUCTNAME;
    }

    public int getSHOPNUMBER() {
        return SHOPNUMBER;
    }

    public void setSHOPNUMBER(int SHOPNUMBER) {
        this.SHOPNUMBER = SHOPNUMBER;
    }

    public int getLOGINCOUNT() {
        return LOGINCOUNT;
    }

    public void setLOGINCOUNT(int LOGINCOUNT) {
        this.LOGINCOUNT = LOGINCOUNT;
    }

    public int getRN() {
        return RN;
    }

    public void setRN(int RN) {
        this.RN = RN;
    }

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }
}
