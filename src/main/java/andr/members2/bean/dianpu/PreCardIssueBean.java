/*
 * Form-side coupon issue: everything typed is kept as text exactly as entered, and only the
 * background choice is a number. The confirm page reads the same object back through the getters.
 * It shares no base class with the list beans, so its field names differ in case from
 * PreCardBean's.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

/**
 * A coupon issue being filled in, passed from the form to the confirm page; dates as the
 * picked text.
 */
public class PreCardIssueBean implements Serializable {

    /**
     * An int index, so an unset bean reads 0, the same as picking index 0.
     */
    private int IMAGENAME; // background index
    private String money;
    private String limitPrice;
    /**
     * qty is text here but an int in the list beans, so moving between them needs parsing, and
     * non-digits would fail there.
     */
    private String qty;
    private String beginDate;
    private String endDate;
    private String remark;
    private String tel;

    public int getIMAGENAME() {
        return IMAGENAME;
    }

    public void setIMAGENAME(int IMAGENAME) {
        this.IMAGENAME = IMAGENAME;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getLimitPrice() {
        return limitPrice;
    }

    public void setLimitPrice(String limitPrice) {
        this.limitPrice = limitPrice;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
