/*
 * Pay-mode entry mapped by xUtils onto the ChoosePayModeBean table, with one column per annotated
 * field, plus an in-memory checked flag for selection. The accessors are plain assignments with no
 * checks.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "ChoosePayModeBean")
public class ChoosePayModeBean implements Serializable{
    @Column(name = "AMOUNT")
    private String AMOUNT;
    @Column(name = "ISSYS")
    private String ISSYS;//是否系统预设的支付方式
    @Column(name = "ISDEF")
    private String ISDEF;//系统是否默认勾选
    @Column(name = "REMARK")
    private String REMARK;//备注
    /**
     * ID is the table's primary key; it is a String without autoGen, so the caller must supply it
     * before saving.
     */
    @Column(isId = true,name = "ID")
    private String ID;
    @Column(name = "NAME")
    private String NAME;
    @Column(name = "COMPANYID")
    private String COMPANYID;
    /**
     * IMG is stored as an int column; the bean gives its value no meaning of its own.
     */
    @Column(name = "IMG")
    private int IMG;
    private boolean isChecked;

    public String getAMOUNT() {
        return AMOUNT;
    }

    public void setAMOUNT(String AMOUNT) {
        this.AMOUNT = AMOUNT;
    }

    public String getISSYS() {
        return ISSYS;
    }

    public void setISSYS(String ISSYS) {
        this.ISSYS = ISSYS;
    }

    public String getISDEF() {
        return ISDEF;
    }

    public void setISDEF(String ISDEF) {
        this.ISDEF = ISDEF;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }

    public int getIMG() {
        return IMG;
    }

    public void setIMG(int IMG) {
        this.IMG = IMG;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
