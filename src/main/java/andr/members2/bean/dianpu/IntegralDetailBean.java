/*
 * Carries one points bill's header: shop, writer, bill numbers, cancel and check state, times and
 * member count. It can be passed between Android components as a Parcelable. writeToParcel writes
 * the fourteen String fields in a fixed order, and the Parcel constructor reads them back in the
 * same order through CREATOR. The two boolean flags ISSMS and ISWACHAT are not part of the parcel,
 * so an instance rebuilt from a Parcel has both flags false.
 */
package andr.members2.bean.dianpu;

import android.os.Parcel;
import android.os.Parcelable;

public class IntegralDetailBean implements Parcelable {

    /**
     * Creates an empty instance that callers fill with setters.
     */
    public IntegralDetailBean(){

    }

    /**
     * The reads must follow the order used in writeToParcel exactly; swapping two lines would put
     * each value into the wrong field, with no error raised.
     */
    protected IntegralDetailBean(Parcel in) {
        this.SHOPID = in.readString();
        this.WRITER = in.readString();
        this.ISCANCEL = in.readString();
        this.BILLNO = in.readString();
        this.BILLID = in.readString();
        this.ISCHECK = in.readString();
        this.CHECKTIME = in.readString();
        this.CHECKER = in.readString();
        this.REMARK = in.readString();
        this.WRITETIME = in.readString();
        this.VERSION = in.readString();
        this.BILLDATE = in.readString();
        this.VIPCOUNT = in.readString();
        this.COMPANYID = in.readString();
    }

    /**
     * Android uses this static field to rebuild instances and arrays from a Parcel; it must be
     * public, static and named CREATOR.
     */
    public static final Creator<IntegralDetailBean> CREATOR = new Creator<IntegralDetailBean>() {
        // Delegates to the Parcel constructor, so the field order is defined in one place on each
        // side.
        @Override
        public IntegralDetailBean createFromParcel(Parcel source) {return new IntegralDetailBean(source);}

        // Returns an array of nulls of the requested size, which the framework then fills.
        @Override
        public IntegralDetailBean[] newArray(int size) {return new IntegralDetailBean[size];}
    };

    public boolean isISSMS() {
        return ISSMS;
    }

    public void setISSMS(boolean ISSMS) {
        this.ISSMS = ISSMS;
    }

    public boolean isISWACHAT() {
        return ISWACHAT;
    }

    public void setISWACHAT(boolean ISWACHAT) {
        this.ISWACHAT = ISWACHAT;
    }

    /**
     * Set only through setISSMS and not written to the Parcel, so it does not survive being
     * parceled.
     */
    private boolean ISSMS;//是否在发送信息
    private boolean ISWACHAT;//是否在发送微信
    private String SHOPID;//店铺编号
    private String WRITER;//开单人编号
    /**
     * Held as text, so callers compare against "1" rather than the number 1; null means unset.
     */
    private String ISCANCEL;//是否撤销 0 正常整型 1撤销
    private String  BILLNO;//流水号
    private String  BILLID;//业务单据号
    private String ISCHECK;//是否审核


    private String CHECKTIME;//审核时间
    private String CHECKER;//审核人
    private String REMARK;//备注
    private String WRITETIME;//开单时间
    private String VERSION;//版本
    private String BILLDATE;//日期
    /**
     * A count held as text; parse it before doing arithmetic.
     */
    private String VIPCOUNT;//会员数量
    private String COMPANYID;//公司编号


    public String getSHOPID() {
        return SHOPID;
    }

    public void setSHOPID(String SHOPID) {
        this.SHOPID = SHOPID;
    }

    public String getWRITER() {
        return WRITER;
    }

    public void setWRITER(String WRITER) {
        this.WRITER = WRITER;
    }

    public String getISCANCEL() {
        return ISCANCEL;
    }

    public void setISCANCEL(String ISCANCEL) {
        this.ISCANCEL = ISCANCEL;
    }

    public String getBILLNO() {
        return BILLNO;
    }

    public void setBILLNO(String BILLNO) {
        this.BILLNO = BILLNO;
    }

    public String getBILLID() {
        return BILLID;
    }

    public void setBILLID(String BILLID) {
        this.BILLID = BILLID;
    }

    public String getISCHECK() {
        return ISCHECK;
    }

    public void setISCHECK(String ISCHECK) {
        this.ISCHECK = ISCHECK;
    }



    public String getCHECKTIME() {
        return CHECKTIME;
    }

    public void setCHECKTIME(String CHECKTIME) {
        this.CHECKTIME = CHECKTIME;
    }

    public String getCHECKER() {
        return CHECKER;
    }

    public void setCHECKER(String CHECKER) {
        this.CHECKER = CHECKER;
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

    public String getVERSION() {
        return VERSION;
    }

    public void setVERSION(String VERSION) {
        this.VERSION = VERSION;
    }

    public String getBILLDATE() {
        return BILLDATE;
    }

    public void setBILLDATE(String BILLDATE) {
        this.BILLDATE = BILLDATE;
    }

    public String getVIPCOUNT() {
        return VIPCOUNT;
    }

    public void setVIPCOUNT(String VIPCOUNT) {
        this.VIPCOUNT = VIPCOUNT;
    }

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Adding a field requires matching writeString and readString calls at the same position on
     * both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.SHOPID);
        dest.writeString(this.WRITER);
        dest.writeString(this.ISCANCEL);
        dest.writeString(this.BILLNO);
        dest.writeString(this.BILLID);
        dest.writeString(this.ISCHECK);
        dest.writeString(this.CHECKTIME);
        dest.writeString(this.CHECKER);
        dest.writeString(this.REMARK);
        dest.writeString(this.WRITETIME);
        dest.writeString(this.VERSION);
        dest.writeString(this.BILLDATE);
        dest.writeString(this.VIPCOUNT);
        dest.writeString(this.COMPANYID);
    }

}
