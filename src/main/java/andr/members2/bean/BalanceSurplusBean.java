/*
 * Holds one record row as plain strings, with a getter and setter per field and no logic beyond
 * storing and returning values. Money, integral, quantity and count values all stay text, so a
 * caller that needs arithmetic must parse them and handle null, since every field starts null and
 * no setter checks its input. The Old, plain and Now variants of money, integral and quantity are
 * independent fields: setting one never updates the others.
 */
package andr.members2.bean;

public class BalanceSurplusBean {

    /**
     * Field names keep their mixed case, and each getter and setter name follows it, for example
     * getDATESTR and getShopName.
     */
    private String DATESTR;

    private String SM;

    private String ShopName;

    private String UserName;

    private String Remark;

    private String Money;

    /**
     * OldMoney, Money and NowMoney are three separate strings; the bean never derives NowMoney
     * from the other two.
     */
    private String OldMoney;

    private String NowMoney;

    private String Integral;

    private String OldIntegral;

    private String NowIntegral;

    private String GoodsName;

    /**
     * The quantity triple follows the same rule as the money and integral ones: each value is
     * stored exactly as given.
     */
    private String OldQty;

    private String Qty;

    private String NowQty;

    private String VipName;

    private String VipCode;

    private String VipFlag;

    /**
     * billcount and totalmoney are lower-case unlike the rest, so their accessors read
     * getBillcount and getTotalmoney.
     */
    private String billcount;

    private String totalmoney;

    private String IMAGEURL;

    public String getDATESTR() {
        return DATESTR;
    }

    public void setDATESTR(String DATESTR) {
        // The this qualifier is required because the parameter has exactly the field's name;
        // without it the line would assign the parameter to itself and leave the field null.
        this.DATESTR = DATESTR;
    }

    public String getBillcount() {
        return billcount;
    }

    public void setBillcount(String billcount) {
        this.billcount = billcount;
    }

    public String getTotalmoney() {
        return totalmoney;
    }

    public void setTotalmoney(String totalmoney) {
        this.totalmoney = totalmoney;
    }

    public String getOldIntegral() {
        return OldIntegral;
    }

    public void setOldIntegral(String oldIntegral) {
        // No this is needed here because Java names are case sensitive, so oldIntegral and
        // OldIntegral are different identifiers.
        OldIntegral = oldIntegral;
    }

    public String getIntegral() {
        return Integral;
    }

    public void setIntegral(String integral) {
        Integral = integral;
    }

    public String getNowIntegral() {
        return NowIntegral;
    }

    public void setNowIntegral(String nowIntegral) {
        NowIntegral = nowIntegral;
    }

    public String getGoodsName() {
        return GoodsName;
    }

    public void setGoodsName(String goodsName) {
        GoodsName = goodsName;
    }

    public String getOldQty() {
        return OldQty;
    }

    public void setOldQty(String oldQty) {
        OldQty = oldQty;
    }

    public String getQty() {
        return Qty;
    }

    public void setQty(String qty) {
        Qty = qty;
    }

    public String getNowQty() {
        return NowQty;
    }

    public void setNowQty(String nowQty) {
        NowQty = nowQty;
    }

    public String getSM() {
        return SM;
    }

    public void setSM(String SM) {
        this.SM = SM;
    }

    public String getVipName() {
        return VipName;
    }

    public void setVipName(String vipName) {
        VipName = vipName;
    }

    public String getVipCode() {
        return VipCode;
    }

    public void setVipCode(String vipCode) {
        VipCode = vipCode;
    }

    public String getVipFlag() {
        return VipFlag;
    }

    public void setVipFlag(String vipFlag) {
        VipFlag = vipFlag;
    }

    public String getOldMoney() {
        return OldMoney;
    }

    public void setOldMoney(String oldMoney) {
        OldMoney = oldMoney;
    }

    public String getMoney() {
        return Money;
    }

    public void setMoney(String money) {
        Money = money;
    }

    public String getNowMoney() {
        return NowMoney;
    }

    public void setNowMoney(String nowMoney) {
        NowMoney = nowMoney;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String shopName) {
        ShopName = shopName;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getIMAGEURL() {
        return IMAGEURL;
    }

    public void setIMAGEURL(String IMAGEURL) {
        this.IMAGEURL = IMAGEURL;
    }
}
