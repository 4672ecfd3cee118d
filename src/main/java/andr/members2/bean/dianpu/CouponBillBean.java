/*
 * Holds a single billid string whose getter yields an empty string instead of null when it is
 * unset.
 */
package andr.members2.bean.dianpu;

/**
 * 商家领取的优惠券的实体类
 */

public class CouponBillBean {
    private String billid;

    public String getBillid() {
        return billid == null ? "" : billid;
    }

    public void setBillid(String billid) {
        this.billid = billid;
    }
}
