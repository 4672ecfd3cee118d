/*
 * Carries one merchant coupon record as String and boolean fields, each with a plain getter and
 * setter. It can travel between Android components as a Parcelable: writeToParcel flattens the
 * fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order. Equality depends on BILLID alone.
 */
package andr.members2.bean.dianpu;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商家优惠券的实体类
 */

public class CouponBean implements Parcelable {

    private String BILLID;  //代金卷的id
    private String MONEY;   //金额
    private String REMARK;  //说明
    private String BEGINDATE;   //开始日期
    private String ENDDATE; //过期时间
    private String TEL; //商家手机
    private String IMGNAME; //图片的名称
    /**
     * Kept as a primitive, so an unset flag reads false and is parcelled as byte 0.
     */
    private boolean ISSTOP; //代金卷是否停用
    private String LIMITMONEY;  //使用限额
    private String DATENAME;    //有效期（起止日期范围）
    private String ISVALID; //是否过了提卷的有效时间
    private String QTY; //代金卷发行的总数量（0表示不限制）
    private String RECEQTY; //代金卷已领取的数量
    private String USEQTY;  //代金卷已使用的数量
    private boolean ISLITMITVIP;    //限制会员（True表示只允许会员领取，False不限制）
    private String RN;

    public String getBILLID() {
        return BILLID;
    }

    public void setBILLID(String BILLID) {
        this.BILLID = BILLID;
    }

    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public String getBEGINDATE() {
        return BEGINDATE;
    }

    public void setBEGINDATE(String BEGINDATE) {
        this.BEGINDATE = BEGINDATE;
    }

    public String getENDDATE() {
        return ENDDATE;
    }

    public void setENDDATE(String ENDDATE) {
        this.ENDDATE = ENDDATE;
    }

    public String getTEL() {
        return TEL;
    }

    public void setTEL(String TEL) {
        this.TEL = TEL;
    }

    public String getIMGNAME() {
        return IMGNAME;
    }

    public void setIMGNAME(String IMGNAME) {
        this.IMGNAME = IMGNAME;
    }

    public boolean isISSTOP() {
        return ISSTOP;
    }

    public void setISSTOP(boolean ISSTOP) {
        this.ISSTOP = ISSTOP;
    }

    public String getLIMITMONEY() {
        return LIMITMONEY;
    }

    public void setLIMITMONEY(String LIMITMONEY) {
        this.LIMITMONEY = LIMITMONEY;
    }

    public String getDATENAME() {
        return DATENAME;
    }

    public void setDATENAME(String DATENAME) {
        this.DATENAME = DATENAME;
    }

    public String getISVALID() {
        return ISVALID;
    }

    public void setISVALID(String ISVALID) {
        this.ISVALID = ISVALID;
    }

    public String getQTY() {
        return QTY;
    }

    public void setQTY(String QTY) {
        this.QTY = QTY;
    }

    public String getRECEQTY() {
        return RECEQTY;
    }

    public void setRECEQTY(String RECEQTY) {
        this.RECEQTY = RECEQTY;
    }

    public String getUSEQTY() {
        return USEQTY;
    }

    public void setUSEQTY(String USEQTY) {
        this.USEQTY = USEQTY;
    }

    public boolean isISLITMITVIP() {
        return ISLITMITVIP;
    }

    public void setISLITMITVIP(boolean ISLITMITVIP) {
        this.ISLITMITVIP = ISLITMITVIP;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }

    @Override
    public int describeContents() {
        // No file descriptors or other special objects are written, so the contents mask is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the wire format, and the Parcel constructor must read the same
        // fields in the same sequence. Adding, removing or reordering a field means changing both
        // places together; otherwise every later field is read into the wrong slot.
        dest.writeString(this.BILLID);
        dest.writeString(this.MONEY);
        dest.writeString(this.REMARK);
        dest.writeString(this.BEGINDATE);
        dest.writeString(this.ENDDATE);
        dest.writeString(this.TEL);
        dest.writeString(this.IMGNAME);
        // A boolean goes out as one byte, 1 for true and 0 for false, and the constructor turns
        // any nonzero byte back into true.
        dest.writeByte(this.ISSTOP ? (byte) 1 : (byte) 0);
        dest.writeString(this.LIMITMONEY);
        dest.writeString(this.DATENAME);
        dest.writeString(this.ISVALID);
        dest.writeString(this.QTY);
        dest.writeString(this.RECEQTY);
        dest.writeString(this.USEQTY);
        dest.writeByte(this.ISLITMITVIP ? (byte) 1 : (byte) 0);
        dest.writeString(this.RN);
    }

    public CouponBean() {
    }

    /**
     * Rebuilds a coupon from a parcel written by writeToParcel. Being protected, it leaves code
     * outside the package and subclasses to go through CREATOR.
     */
    protected CouponBean(Parcel in) {
        this.BILLID = in.readString();
        this.MONEY = in.readString();
        this.REMARK = in.readString();
        this.BEGINDATE = in.readString();
        this.ENDDATE = in.readString();
        this.TEL = in.readString();
        this.IMGNAME = in.readString();
        this.ISSTOP = in.readByte() != 0;
        this.LIMITMONEY = in.readString();
        this.DATENAME = in.readString();
        this.ISVALID = in.readString();
        this.QTY = in.readString();
        this.RECEQTY = in.readString();
        this.USEQTY = in.readString();
        this.ISLITMITVIP = in.readByte() != 0;
        this.RN = in.readString();
    }

    /**
     * Android uses this static CREATOR to unparcel coupons, one at a time through the Parcel
     * constructor, or as a typed array of the requested size whose slots start null.
     */
    public static final Parcelable.Creator<CouponBean> CREATOR = new Parcelable.Creator<CouponBean>() {
        @Override
        public CouponBean createFromParcel(Parcel source) {
            return new CouponBean(source);
        }

        @Override
        public CouponBean[] newArray(int size) {
            return new CouponBean[size];
        }
    };

    @Override
    public boolean equals(Object obj){
        // Two coupons are equal when their BILLID strings are equal, whatever their other fields
        // hold; for example, two beans with BILLID "A1" but different MONEY are equal. The
        // argument must be a CouponBean, and this coupon's BILLID must be non-null.
        CouponBean obj1 = (CouponBean)obj;
        return getBILLID().equals(obj1.getBILLID());
    }
}
