/*
 * Adds a contact number, a stop flag and an image name to the base coupon fields for the check
 * page.
 */
package andr.members2.bean.dianpu;

/**
 * One coupon issue's details as the check page shows them.
 */
public class PreCardCheckBean extends BasePreCardBean {

    private String TEL;
    /**
     * Kept apart from the inherited ISVALID: this one is a boolean stop flag, the other an int,
     * and each is read on its own.
     */
    private boolean ISSTOP;
    private String IMGNAME;

    public String getTEL() {
        return TEL;
    }

    public void setTEL(String TEL) {
        this.TEL = TEL;
    }

    public boolean getISSTOP() {
        return ISSTOP;
    }

    public void setISSTOP(boolean ISSTOP) {
        this.ISSTOP = ISSTOP;
    }

    public String getIMGNAME() {
        return IMGNAME;
    }

    public void setIMGNAME(String IMGNAME) {
        this.IMGNAME = IMGNAME;
    }
}
