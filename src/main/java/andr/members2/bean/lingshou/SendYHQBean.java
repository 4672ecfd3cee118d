/*
 * Carries four string values through Java serialization with plain accessors that neither check
 * nor default them, so each getter returns null until its setter is called.
 */
package andr.members2.bean.lingshou;

import java.io.Serializable;

public class SendYHQBean implements Serializable {
    private String OpenID;
    private String VipID;
    private String MobileNo;
    private String MobileName;

    public String getOpenID() {
        return OpenID;
    }

    /**
     * The parameter is lower camel case while the field starts upper case, so the assignment needs
     * no this qualifier.
     */
    public void setOpenID(String openID) {
        OpenID = openID;
    }

    public String getVipID() {
        return VipID;
    }

    public void setVipID(String vipID) {
        VipID = vipID;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public String getMobileName() {
        return MobileName;
    }

    public void setMobileName(String mobileName) {
        MobileName = mobileName;
    }
}
