/*
 * Holds the report answer. Every value is kept as text, including PageData, which stays JSON to be
 * parsed a second time.
 */
package andr.members2.bean;

import java.io.Serializable;

/**
 * Whole answer of the balance/integral surplus report: bill count and total, and the raw
 * "PageData" object kept as JSON text for a second parse.
 */
public class BalanceSurplusDataBean implements Serializable {

    /**
     * The counts and totals are strings, so callers convert them before doing arithmetic. Unset
     * fields are null.
     */
    private String Billcount, Totalmoney, PageData;

    public String getBillcount() {
        return Billcount;
    }

    public void setBillcount(String billcount) {
        Billcount = billcount;
    }

    public String getTotalmoney() {
        return Totalmoney;
    }

    public void setTotalmoney(String totalmoney) {
        Totalmoney = totalmoney;
    }

    public String getPageData() {
        return PageData;
    }

    public void setPageData(String pageData) {
        PageData = pageData;
    }
}
