/*
 * Base of the offer-form beans: each subclass adds its own content and inherits these four text
 * fields, which the form fills and the confirm page reads back.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

/**
 * The validity dates (as the picked text), phone and address an offer being filled in carries
 * from its form to its confirm page (PreGoodsIssueBean, PrePromotionIssueBean).
 */
public abstract class BasePreIssueBean implements Serializable {

    /**
     * Dates are the picker's text, not epoch millis as in PreCardBean or PreGoodsCheckBean, so
     * moving between the two kinds of bean needs a conversion.
     */
    private String beginDate;
    private String endDate;
    private String tel;
    private String address;

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
