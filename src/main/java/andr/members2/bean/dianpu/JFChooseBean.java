/*
 * Holds one points-redemption option as a serializable value: an id, a name, a points amount, a
 * money amount, a RATE value and a nullable ISDEF. The amounts are Strings, so any exchange
 * calculation must parse them; for example, INTEGRAL "100" with MONEY "1" gives 100 points per
 * yuan only after both are converted to numbers.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

public class JFChooseBean implements Serializable{
    private String ID;
    private String RATE;
    private String INTEGRAL;//换取积分
    private String MONEY;//换取金额
    private String COMPANYID;
    private String  NAME;//名字
    /**
     * Boxed, so it can be null, and unboxing a null value to int throws.
     */
    private Integer ISDEF;


    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getRATE() {
        return RATE;
    }

    public void setRATE(String RATE) {
        this.RATE = RATE;
    }

    public String getINTEGRAL() {
        return INTEGRAL;
    }

    public void setINTEGRAL(String INTEGRAL) {
        this.INTEGRAL = INTEGRAL;
    }

    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public Integer getISDEF() {
        return ISDEF;
    }

    public void setISDEF(Integer ISDEF) {
        this.ISDEF = ISDEF;
    }
}
