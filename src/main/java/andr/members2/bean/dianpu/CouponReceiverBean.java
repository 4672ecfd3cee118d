/*
 * Holds one receiver row of a merchant coupon as eight String fields, each with a plain getter and
 * setter that store and return the value unchanged, null included. It has no logic, no defaults
 * and no equality rule of its own. Unlike CouponBean it implements neither Parcelable nor
 * Serializable, so it cannot go into an Intent extra or Bundle as it stands.
 */
package andr.members2.bean.dianpu;

/**
 * 商家优惠券领取人的实体类
 */

public class CouponReceiverBean  {

    private String VIPID;   //会员的ID
    private String VIPCODE; //会员的卡号
    private String VIPNAME; //会员的姓名
    private String MOBILENO; //会员的手机号码
    private String COUPONCODE; //代金卷码
    /**
     * Both status fields are free strings, not codes or enums, so no value is checked or mapped
     * here.
     */
    private String GETSTATUSTEXT; //获得状态  已领取
    private String GETTIME; //领取的时间
    private String USESTATUSTEXT; //使用状态  已使用 未使用

    public String getVIPID() {
        return VIPID;
    }

    public void setVIPID(String VIPID) {
        this.VIPID = VIPID;
    }

    public String getVIPCODE() {
        return VIPCODE;
    }

    public void setVIPCODE(String VIPCODE) {
        this.VIPCODE = VIPCODE;
    }

    public String getVIPNAME() {
        return VIPNAME;
    }

    public void setVIPNAME(String VIPNAME) {
        this.VIPNAME = VIPNAME;
    }

    public String getMOBILENO() {
        return MOBILENO;
    }

    public void setMOBILENO(String MOBILENO) {
        this.MOBILENO = MOBILENO;
    }

    public String getCOUPONCODE() {
        return COUPONCODE;
    }

    public void setCOUPONCODE(String COUPONCODE) {
        this.COUPONCODE = COUPONCODE;
    }

    public String getGETSTATUSTEXT() {
        return GETSTATUSTEXT;
    }

    public void setGETSTATUSTEXT(String GETSTATUSTEXT) {
        this.GETSTATUSTEXT = GETSTATUSTEXT;
    }

    public String getGETTIME() {
        return GETTIME;
    }

    public void setGETTIME(String GETTIME) {
        this.GETTIME = GETTIME;
    }

    public String getUSESTATUSTEXT() {
        return USESTATUSTEXT;
    }

    public void setUSESTATUSTEXT(String USESTATUSTEXT) {
        this.USESTATUSTEXT = USESTATUSTEXT;
    }
}
