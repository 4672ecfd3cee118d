/*
 * Describes one discount type as a Serializable bean. Most fields are Strings mirroring the
 * record, and three more, ISCANCEL, mode and isChecked, are primitives that hold local state. The
 * accessors only store and return values; nothing parses, validates or links the fields, so rules
 * such as the meaning of EMPMONEYMODE or DAYCOUNT are up to whoever reads them. Because the class
 * is Serializable, every field, the checked state included, is written when an instance is
 * serialized.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

/**
 * 折扣类型管理 实体类
 */
public class DiscountTypeBean implements Serializable {

    /**
     * Numbers and flags such as RATE, ISDEF and DISCOUNT are kept as Strings, so callers must
     * parse them and allow for null or non-numeric text.
     */
    private String ID;
    private String RATE;
    private String NAME;
    private String COMPANYID;
    private String ISDEF;
    private String SALEMONEY;   //销售提成金额
    private String EMPMONEYMODE;    //职员处理金额[0:固定，1:比例]
    private String WRITER; //录入员的ID
    private String SERVICEDISCOUNT;     //服务折扣[0:不享受，其它:享受]
    private String MONEY;   //折扣金额，百分比
    private String WRITETIME;   //创建的时间
    private String DAYCOUNT; //折扣天数（0表示不限制）
    private String REMARK;  //说明
    private String ISFOREVER; //是否长期有效
    private String DISCOUNT; //折扣率
    private String CODE;    //代码
    private String EMPMONEY;    //职员销售提成金额
    private String ISSYS;   //系统活动

    /**
     * These three primitives start as false, 0 and false on a new instance, while the String
     * fields start as null.
     */
    private boolean ISCANCEL;   //是否单独结算
    /**
     * No values for mode are defined here; any meaning beyond its default of 0 comes from the code
     * that sets it.
     */
    private int mode;   //单独结算的模式
    private boolean isChecked;  //是否勾选

    public String getISSYS() {
        return ISSYS;
    }

    public void setISSYS(String ISSYS) {
        this.ISSYS = ISSYS;
    }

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

    public String getISDEF() {
        return ISDEF;
    }

    public void setISDEF(String ISDEF) {
        this.ISDEF = ISDEF;
    }

    public String getSALEMONEY() {
        return SALEMONEY;
    }

    public void setSALEMONEY(String SALEMONEY) {
        this.SALEMONEY = SALEMONEY;
    }

    public String getEMPMONEYMODE() {
        return EMPMONEYMODE;
    }

    public void setEMPMONEYMODE(String EMPMONEYMODE) {
        this.EMPMONEYMODE = EMPMONEYMODE;
    }

    public String getWRITER() {
        return WRITER;
    }

    public void setWRITER(String WRITER) {
        this.WRITER = WRITER;
    }

    public String getSERVICEDISCOUNT() {
        return SERVICEDISCOUNT;
    }

    public void setSERVICEDISCOUNT(String SERVICEDISCOUNT) {
        this.SERVICEDISCOUNT = SERVICEDISCOUNT;
    }

    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }

    public String getDAYCOUNT() {
        return DAYCOUNT;
    }

    public void setDAYCOUNT(String DAYCOUNT) {
        this.DAYCOUNT = DAYCOUNT;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public String getWRITETIME() {
        return WRITETIME;
    }

    public void setWRITETIME(String WRITETIME) {
        this.WRITETIME = WRITETIME;
    }

    public String getISFOREVER() {
        return ISFOREVER;
    }

    public void setISFOREVER(String ISFOREVER) {
        this.ISFOREVER = ISFOREVER;
    }

    public String getDISCOUNT() {
        return DISCOUNT;
    }

    public void setDISCOUNT(String DISCOUNT) {
        this.DISCOUNT = DISCOUNT;
    }

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public String getEMPMONEY() {
        return EMPMONEY;
    }

    public void setEMPMONEY(String EMPMONEY) {
        this.EMPMONEY = EMPMONEY;
    }

    public boolean isISCANCEL() {
        return ISCANCEL;
    }

    public void setISCANCEL(boolean ISCANCEL) {
        this.ISCANCEL = ISCANCEL;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
