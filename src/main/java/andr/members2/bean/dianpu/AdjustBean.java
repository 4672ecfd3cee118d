/*
 * Carries one adjustment entry: a JZFSBean, the current, adjust and adjusted values as strings, a
 * remark, and an int type that getType turns into a label.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

public class AdjustBean implements Serializable {
    private JZFSBean bean;
    private String current;
    private int  type;
    private String adjust;
    private String adjusted;
    private String remark;


    public JZFSBean getBean() {
        return bean;
    }

    public void setBean(JZFSBean bean) {
        this.bean = bean;
    }

    public String getCurrent() {
        return current;
    }

    /**
     * Only 0 maps to "余额" and 1 to "积分"; any other type, such as 2, returns null, and no getter
     * hands back the raw int given to setType.
     */
    public String getType() {
        switch (type) {
            case 0:
                return "余额";
            case 1:
                return "积分";
            default:
                return null;
        }
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public String getAdjust() {
        return adjust;
    }

    public void setAdjust(String adjust) {
        this.adjust = adjust;
    }

    public String getAdjusted() {
        return adjusted;
    }

    public void setAdjusted(String adjusted) {
        this.adjusted = adjusted;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
