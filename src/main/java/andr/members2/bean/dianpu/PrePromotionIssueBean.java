/*
 * Adds a background index, a caption and three free-text remark lines to the base's dates and
 * contact, all held exactly as the form gave them.
 */
package andr.members2.bean.dianpu;

/**
 * A promotion being filled in, passed from the form to the confirm page; dates as the picked
 * text.
 */
public class PrePromotionIssueBean extends BasePreIssueBean {

    /**
     * An int index like PreCardIssueBean's IMAGENAME, so an unset bean reads 0.
     */
    private int imgName;
    private String caption;
    /**
     * Three separate lines rather than one text, so each is set and read on its own and stays null
     * unless the form sets it.
     */
    private String remark1;
    private String remark2;
    private String remark3;

    public int getImgName() {
        return imgName;
    }

    public void setImgName(int imgName) {
        this.imgName = imgName;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getRemark1() {
        return remark1;
    }

    public void setRemark1(String remark1) {
        this.remark1 = remark1;
    }

    public String getRemark2() {
        return remark2;
    }

    public void setRemark2(String remark2) {
        this.remark2 = remark2;
    }

    public String getRemark3() {
        return remark3;
    }

    public void setRemark3(String remark3) {
        this.remark3 = remark3;
    }
}
