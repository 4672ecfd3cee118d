/*
 * Holds one row of a list that mixes month-summary rows and per-bill rows, and tells a multi-type
 * adapter from the BaseRecyclerViewAdapterHelper library which layout to use. The row type comes
 * only from BILLID: getItemType returns ITEM_TYPE_MONTH when it is null or empty and ITEM_TYPE_DAY
 * otherwise. Every other member reads or writes one field, with no checks.
 */
package andr.members2.bean.generalize;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class EarningWithdrawBean implements MultiItemEntity {
    /**
     * These ints are the view-type keys returned by getItemType, so an adapter must register its
     * layouts under these same values.
     */
    public static final int ITEM_TYPE_MONTH = 0;
    public static final int ITEM_TYPE_DAY = 1;

    private String PAYTYPENAME;
    /**
     * MONEY and BROKERAGEMONEY are doubles and read 0.0 if never set.
     */
    private double MONEY;
    private String DATEMONTH;
    private int RN;
    private double BROKERAGEMONEY;
    private int RECID;
    private String COMPANYNAME;
    private String COMPANYCODE;
    /**
     * BILLID also decides the row type, so changing it after the row is shown changes the type the
     * adapter reports.
     */
    private String BILLID;
    /**
     * BILLDATE is a long and reads 0 if never set.
     */
    private long BILLDATE;
    private String COMPANYID;

    @Override
    public int getItemType() {
        // TextUtils.isEmpty treats null and "" alike, so both give 0 (month). Any other text, even
        // a single space, gives 1 (day).
        return TextUtils.isEmpty(BILLID) ? ITEM_TYPE_MONTH : ITEM_TYPE_DAY;
    }

    public String getPAYTYPENAME() {
        return PAYTYPENAME;
    }

    public void setPAYTYPENAME(String PAYTYPENAME) {
        this.PAYTYPENAME = PAYTYPENAME;
    }

    public double getMONEY() {
        return MONEY;
    }

    public void setMONEY(double MONEY) {
        this.MONEY = MONEY;
    }

    public String getDATEMONTH() {
        return DATEMONTH;
    }

    public void setDATEMONTH(String DATEMONTH) {
        this.DATEMONTH = DATEMONTH;
    }

    public int getRN() {
        return RN;
    }

    public void setRN(int RN) {
        this.RN = RN;
    }

    public double getBROKERAGEMONEY() {
        return BROKERAGEMONEY;
    }

    public void setBROKERAGEMONEY(double BROKERAGEMONEY) {
        this.BROKERAGEMONEY = BROKERAGEMONEY;
    }

    public int getRECID() {
        return RECID;
    }

    public void setRECID(int RECID) {
        this.RECID = RECID;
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

    public String getBILLID() {
        return BILLID;
    }

    public void setBILLID(String BILLID) {
        this.BILLID = BILLID;
    }

    public long getBILLDATE() {
        return BILLDATE;
    }

    public void setBILLDATE(long BILLDATE) {
        this.BILLDATE = BILLDATE;
    }

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }
}
