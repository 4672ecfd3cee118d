/*
 * Three plain text fields, set once from the server's reply and read back by the login step
 * through the getters.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

/**
 * The trial account the server hands out: the codes the app then logs in with.
 */
public class TYShopInfoBean implements Serializable {

    private String authCode;
    private String userCode;
    /**
     * Kept as plain text in the object, so it is also part of the object's serialized form.
     */
    private String password;

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
