/*
 * Wraps a single member flag string, VIPFLAG, with a getter and setter; it reads null until set.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

public class VipFlagBean implements Serializable {

    private String VIPFLAG;

    public String getVIPFLAG() {
        return VIPFLAG;
    }

    public void setVIPFLAG(String vIPFLAG) {
        VIPFLAG = vIPFLAG;
    }

}
