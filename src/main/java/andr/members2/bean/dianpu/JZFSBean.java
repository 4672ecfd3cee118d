/*
 * Plain data holder for one member card record: every field has a getter and setter that store and
 * return the value unchanged, with no validation and no links between fields. Dates, money amounts
 * and counts are kept as text, so any caller doing arithmetic or date comparison must parse them
 * first. getOWEMONEY is the one getter that alters its value, turning null into an empty string.
 * The static loadimage method is a data-binding adapter that lets a layout set imageUrl on an
 * ImageView instead of loading the picture in code.
 */
package andr.members2.bean.dianpu;

import andr.members2.utils.Utils;

import android.databinding.BindingAdapter;
import android.widget.ImageView;

import java.io.Serializable;

/**
 * 此javabean存放从会员查询（根据手机号）接口返回的会员信息，所有字段皆为接口返回字段 <br>
 * 此javabean存放从会员查询（根据卡号）接口返回的会员信息，所有字段皆为接口返回字段 <br>
 *
 */
public class JZFSBean implements Serializable {

    /**
     * Money-like values here, such as ADDMONEY, MONEY, PAYMONEY and DEPOSITMONEY, are strings, so
     * a missing value is null rather than zero and parsing is left to the caller.
     */
    private String ADDMONEY;
    private String COUPONNUM; // 某个vip下的有效(apixc_coupon)优惠券数量
    private String NAME; // 姓名
    private String BIRTHDATE; // 会员生日：2015-10-02 00:00:00
    /**
     * The setter accepts any text; nothing in this class keeps the value inside the 1 to 8 range.
     */
    private String LEVELID; // 卡等级（1~8）
    private String ADDRESS; // 地址
    /**
     * This expiry is text in the format shown, whereas MDInfoBean keeps its INVALIDDATE as epoch
     * milliseconds, so the two cannot be compared without converting one of them.
     */
    private String INVALIDDATE; // 过期时间：2015-10-02 00:00:00
    private String REMARK; // 备注
    private String STATUS; // 记录状态
    private String ISFOREVER; // 是否无限期
    private String CREATEDATE; // 创建时间：2015-10-02 00:00:00
    private String VERSION; // 版本号
    private String INTEGRAL;
    private String MONEY; // 会员卡内['金额']
    private String PAYCOUNT; // 消费次数
    private String VIPFLAG; // 会员标志
    private String SHOPID; // 专属门店id
    private String ID; // 会员卡（主键）
    private String MOBILENO; // 手机号
    private String EMAIL;
    private String WECHAT;
    /**
     * As an int this defaults to 0 when never set, which under the mapping above reads as female
     * rather than as unknown.
     */
    private int SEX; // 性别 1表示男 0表示女
    private String COMPANYID; // 专属公司id

    private String PAYMONEY;
    private String PASSWORD;

    private String CODE;
    private String WRITETIME;

    public String getADDMONEY() {
        return ADDMONEY;
    }

    public void setADDMONEY(String ADDMONEY) {
        this.ADDMONEY = ADDMONEY;
    }

    public String getPAYMONEY() {
        return PAYMONEY;
    }

    public void setPAYMONEY(String PAYMONEY) {
        this.PAYMONEY = PAYMONEY;
    }

    /**
     * Defaults to false when unset; its getter follows the boolean bean pattern and is named
     * isISUSEPASSWD rather than getISUSEPASSWD.
     */
    private boolean ISUSEPASSWD; // 是否启用密码
    private String IMAGEURL; // 照片地址
    private String DISCOUNTNAME; // 折扣方案名
    private String DEPOSITMONEY; // 保证金
    private String RATE; // 折扣方案比率
    private String QQ;

    public boolean isISUSEPASSWD() {
        return ISUSEPASSWD;
    }

    public void setISUSEPASSWD(boolean ISUSEPASSWD) {
        this.ISUSEPASSWD = ISUSEPASSWD;
    }

    public String getCOUPONNUM() {
        return COUPONNUM;
    }

    public void setCOUPONNUM(String cOUPONNUM) {
        COUPONNUM = cOUPONNUM;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String nAME) {
        NAME = nAME;
    }

    public String getBIRTHDATE() {
        return BIRTHDATE;
    }

    public void setBIRTHDATE(String bIRTHDATE) {
        BIRTHDATE = bIRTHDATE;
    }

    public String getLEVELID() {
        return LEVELID;
    }

    public void setLEVELID(String lEVELID) {
        LEVELID = lEVELID;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String aDDRESS) {
        ADDRESS = aDDRESS;
    }

    public String getINVALIDDATE() {
        return INVALIDDATE;
    }

    public void setINVALIDDATE(String iNVALIDDATE) {
        INVALIDDATE = iNVALIDDATE;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String rEMARK) {
        REMARK = rEMARK;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String sTATUS) {
        STATUS = sTATUS;
    }

    public String getISFOREVER() {
        return ISFOREVER;
    }

    public void setISFOREVER(String iSFOREVER) {
        ISFOREVER = iSFOREVER;
    }

    public String getCREATEDATE() {
        return CREATEDATE;
    }

    public void setCREATEDATE(String cREATEDATE) {
        CREATEDATE = cREATEDATE;
    }

    public String getVERSION() {
        return VERSION;
    }

    public void setVERSION(String vERSION) {
        VERSION = vERSION;
    }

    public String getINTEGRAL() {
        return INTEGRAL;
    }

    public void setINTEGRAL(String iNTEGRAL) {
        INTEGRAL = iNTEGRAL;
    }

    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String mONEY) {
        MONEY = mONEY;
    }

    public String getPAYCOUNT() {
        return PAYCOUNT;
    }

    public void setPAYCOUNT(String pAYCOUNT) {
        PAYCOUNT = pAYCOUNT;
    }

    public String getVIPFLAG() {
        return VIPFLAG;
    }

    public void setVIPFLAG(String vIPFLAG) {
        VIPFLAG = vIPFLAG;
    }

    public String getSHOPID() {
        return SHOPID;
    }

    public void setSHOPID(String sHOPID) {
        SHOPID = sHOPID;
    }

    public String getID() {
        return ID;
    }

    public void setID(String iD) {
        ID = iD;
    }

    public String getMOBILENO() {
        return MOBILENO;
    }

    public void setMOBILENO(String mOBILENO) {
        MOBILENO = mOBILENO;
    }

    public String getEMAIL() {
        return EMAIL;
    }

    public void setEMAIL(String eMAIL) {
        EMAIL = eMAIL;
    }

    public String getWECHAT() {
        return WECHAT;
    }

    public int getSEX() {
        return SEX;
    }

    public void setSEX(int sEX) {
        SEX = sEX;
    }

    public void setWECHAT(String wECHAT) {
        WECHAT = wECHAT;
    }

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String cOMPANYID) {
        COMPANYID = cOMPANYID;
    }

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String cODE) {
        CODE = cODE;
    }

    /**
     * @see Object#toString()
     */
    @Override
    public String toString() {
        // Covers 23 fields but leaves out ADDMONEY, PAYMONEY, PASSWORD, WRITETIME, ISUSEPASSWD,
        // IMAGEURL, DISCOUNTNAME, DEPOSITMONEY, RATE, QQ, OPENID, LEVELNAME and OWEMONEY, so those
        // never appear in its output; unset fields print as the word null.
        return "JZFSBean [COUPONNUM=" + COUPONNUM + ", NAME=" + NAME + ", BIRTHDATE=" + BIRTHDATE + ", LEVELID=" + LEVELID + ", ADDRESS=" + ADDRESS + ", INVALIDDATE=" + INVALIDDATE + ", REMARK=" + REMARK
                + ", STATUS=" + STATUS + ", ISFOREVER=" + ISFOREVER + ", CREATEDATE=" + CREATEDATE + ", VERSION=" + VERSION + ", INTEGRAL=" + INTEGRAL + ", MONEY=" + MONEY + ", PAYCOUNT=" + PAYCOUNT
                + ", VIPFLAG=" + VIPFLAG + ", SEX=" + getSEX() + ", SHOPID=" + SHOPID + ", ID=" + ID + ", MOBILENO=" + MOBILENO + ", EMAIL=" + EMAIL + ", WECHAT=" + WECHAT + ", COMPANYID=" + COMPANYID
                + ", CODE=" + CODE + "]";
    }

    public String getIMAGEURL() {
        return IMAGEURL;
    }

    public void setIMAGEURL(String iMAGEURL) {
        IMAGEURL = iMAGEURL;
    }

    public String getDISCOUNTNAME() {
        return DISCOUNTNAME;
    }

    public void setDISCOUNTNAME(String dISCOUNTNAME) {
        DISCOUNTNAME = dISCOUNTNAME;
    }

    public String getDEPOSITMONEY() {
        return DEPOSITMONEY;
    }

    public void setDEPOSITMONEY(String dEPOSITMONEY) {
        DEPOSITMONEY = dEPOSITMONEY;
    }

    public String getRATE() {
        return RATE;
    }

    public void setRATE(String rATE) {
        RATE = rATE;
    }

    public String getQQ() {
        return QQ;
    }

    public void setQQ(String qQ) {
        QQ = qQ;
    }

    public String getPASSWORD() {
        return PASSWORD;
    }

    public void setPASSWORD(String pASSWORD) {
        PASSWORD = pASSWORD;
    }

    public String getWRITETIME() {
        return WRITETIME;
    }

    public void setWRITETIME(String wRITETIME) {
        WRITETIME = wRITETIME;
    }

    private String OPENID;

    public String getOPENID() {
        return OPENID;
    }

    public void setOPENID(String oPENID) {
        OPENID = oPENID;
    }

    private String LEVELNAME;

    public String getLEVELNAME() {
        return LEVELNAME;
    }

    public void setLEVELNAME(String LEVELNAME) {
        this.LEVELNAME = LEVELNAME;
    }

    private String OWEMONEY;

    public String getOWEMONEY() {
        // Only this getter guards against null: an unset OWEMONEY comes back as an empty string,
        // so string calls or text binding on it never see null, while the setter still stores null
        // as given.
        return OWEMONEY == null ? "" : OWEMONEY;
    }

    public void setOWEMONEY(String OWEMONEY) {
        this.OWEMONEY = OWEMONEY;
    }

    /**
     * Data binding calls this static method whenever a layout binds an imageUrl attribute on an
     * ImageView, passing that view and the bound string; it belongs to no instance and reads no
     * field of this class.
     */
    @BindingAdapter("imageUrl")
    public static void loadimage(ImageView imageView, String url) {
        // Runs before every load, so each bind goes through Utils.cleanImageMemory first, even
        // when the same url is bound again.
        Utils.cleanImageMemory();
        // The view's own context is passed, so the caller supplies no Activity reference; the url
        // is handed on exactly as bound, null included.
        Utils.ImageLoader(imageView.getContext(), url, imageView);
    }

}
