/*
 * Stores the current company, store and user context as one row of the xUtils table named
 * ShopInfoBean. Each @Column maps a field to a column of the same name, and id is the key the
 * database generates. Apart from isBoss, every value is a String, including counts and mode codes,
 * so callers convert them before using them as numbers or flags. The accessors pass values through
 * without checks.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "ShopInfoBean")
public class ShopInfoBean implements Serializable {
    /**
     * isId with autoGen lets the database assign this key on insert. The class declares no getter
     * or setter for it.
     */
    @Column(name = "id", property = "NOT NULL", isId = true, autoGen = true)
    private int id;
    /**
     * The only non-String column. Its accessors are isBoss and setBoss, and it reads false until
     * set.
     */
    @Column(name = "isBoss")  private boolean isBoss;

    @Column(name = "CompanyID") private String CompanyID;//公司ID
    @Column(name = "CompanyName") private String CompanyName;//公司名称
    @Column(name = "ShopID") private String ShopID;//门店ID
    @Column(name = "ShopName") private String ShopName;  // 门店名称
    /**
     * Held as text, so callers parse it for numeric use; a null or non-numeric value is not
     * handled here.
     */
    @Column(name = "ShopCount") private String ShopCount;  // 门店数量
    @Column(name = "CompanyCode") private String CompanyCode; // 公司代码
    @Column(name = "CardMode") private String CardMode;//  会员卡模式, 1:单门店，2：多门店
    @Column(name = "IsNewUI") private String IsNewUI;//  界面模式
    @Column(name = "UserID") private String UserID;//用户名编码
    @Column(name = "UserName") private String UserName;//用户名称
    /**
     * Also a count stored as text, passed through unchanged like ShopCount.
     */
    @Column(name = "UserLoginCount") private String UserLoginCount; //  用户登陆次数

    @Column(name = "TradeType") private String TradeType; // 1:零售商2:批发商3:服务商4:制造商5:电商
    @Column(name = "Broadcast") private String Broadcast; // APP广播
    /**
     * Kept as a String like TradeType and CardMode, so code that reads these modes compares text
     * values rather than testing a boolean.
     */
    @Column(name = "IsPurPrice") private String IsPurPrice; // 初始录入是否编辑进价：0:不可编辑，1：可编辑

    public String getUserLoginCount() {
        return UserLoginCount;
    }

    public void setUserLoginCount(String userLoginCount) {
        UserLoginCount = userLoginCount;
    }

    public String getShopCount() {
        return ShopCount;
    }

    public void setShopCount(String shopCount) {
        ShopCount = shopCount;
    }

    public String getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(String companyID) {
        CompanyID = companyID;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public String getShopID() {
        return ShopID;
    }

    public void setShopID(String shopID) {
        ShopID = shopID;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String shopName) {
        ShopName = shopName;
    }

    public String getCardMode() {
        return CardMode;
    }

    public void setCardMode(String cardMode) {
        CardMode = cardMode;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getBroadcast() {
        return Broadcast;
    }

    public void setBroadcast(String broadcast) {
        Broadcast = broadcast;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getIsNewUI() {
        return IsNewUI;
    }

    public void setIsNewUI(String isNewUI) {
        IsNewUI = isNewUI;
    }

    public String getTradeType() {
        return TradeType;
    }

    public void setTradeType(String tradeType) {
        TradeType = tradeType;
    }

    public boolean isBoss() {
        return isBoss;
    }

    public void setBoss(boolean boss) {
        isBoss = boss;
    }

    public String getIsPurPrice() {
        return IsPurPrice;
    }

    public void setIsPurPrice(String isPurPrice) {
        IsPurPrice = isPurPrice;
    }
}
