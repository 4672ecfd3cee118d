/*
 * Adds the goods content to the base's dates and contact; prices stay as typed text, and the
 * picture is referred to by its local path.
 */
package andr.members2.bean.dianpu;

/**
 * A discounted-goods offer being filled in, passed from the form to the confirm page.
 * IMAGENAME is the local path of the picked picture; the form sets no goodsBrand.
 */
public class PreGoodsIssueBean extends BasePreIssueBean {

    /**
     * Same name as PreCardIssueBean's int IMAGENAME but a String path here, so the two cannot be
     * read alike.
     */
    private String IMAGENAME;
    private String goodsName;
    /**
     * Both prices are kept exactly as typed; no parsing or comparison happens here.
     */
    private String price;
    private String disprice;
    private String goodsBrand;
    private String remark;

    public String getIMAGENAME() {
        return IMAGENAME;
    }

    public void setIMAGENAME(String IMAGENAME) {
        this.IMAGENAME = IMAGENAME;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDisprice() {
        return disprice;
    }

    public void setDisprice(String disprice) {
        this.disprice = disprice;
    }

    public String getGoodsBrand() {
        return goodsBrand;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
