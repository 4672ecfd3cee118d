/*
 * Groups a function ID, a company ID and an int IsPurview value, each passed through its accessors
 * unchanged, and toString prints all three.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

public class UPQXBean implements Serializable {
    /**
     * A primitive int, so it reads 0 until setIsPurview is called.
     */
    private int IsPurview;
    private String FunID;
    private String CompanyID;


    public String getFunID() {
        return FunID;
    }

    public void setFunID(String funID) {
        FunID = funID;
    }

    public String getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(String companyID) {
        CompanyID = companyID;
    }

    @Override
    public String toString() {
        return "UPQXBean [IsPurview=" + getIsPurview() + ", FunID=" + FunID
                + ", CompanyID=" + CompanyID + "]";
    }

    public int getIsPurview() {
        return IsPurview;
    }

    public void setIsPurview(int isPurview) {
        IsPurview = isPurview;
    }


}
