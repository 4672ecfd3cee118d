/*
 * Holds one repayment row of five values and implements Parcelable, so it can travel in Android
 * Bundles and Intents. writeToParcel and the Parcel constructor must handle the fields in the same
 * order, because a Parcel is read back in sequence with no field names.
 */
package andr.members2.bean.dianpu;

import android.os.Parcel;
import android.os.Parcelable;

public class RePayBean implements Parcelable {

    private long BILLDATE;
    private String MONEYTEXT;
    private String BILLTYPE;
    private String OWEMONEYTEXT;
    private String RN;

    public long getBILLDATE() {
        return BILLDATE;
    }

    public void setBILLDATE(long BILLDATE) {
        this.BILLDATE = BILLDATE;
    }

    public String getMONEYTEXT() {
        return MONEYTEXT;
    }

    public void setMONEYTEXT(String MONEYTEXT) {
        this.MONEYTEXT = MONEYTEXT;
    }

    public String getBILLTYPE() {
        return BILLTYPE;
    }

    public void setBILLTYPE(String BILLTYPE) {
        this.BILLTYPE = BILLTYPE;
    }

    public String getOWEMONEYTEXT() {
        return OWEMONEYTEXT;
    }

    public void setOWEMONEYTEXT(String OWEMONEYTEXT) {
        this.OWEMONEYTEXT = OWEMONEYTEXT;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the long BILLDATE, then MONEYTEXT, BILLTYPE, OWEMONEYTEXT and RN, and
        // it must match the reads in RePayBean(Parcel). Adding or swapping a field here without
        // the same change there shifts every later value.
        dest.writeLong(this.BILLDATE);
        dest.writeString(this.MONEYTEXT);
        dest.writeString(this.BILLTYPE);
        dest.writeString(this.OWEMONEYTEXT);
        dest.writeString(this.RN);
    }

    public RePayBean() {
    }

    protected RePayBean(Parcel in) {
        this.BILLDATE = in.readLong();
        this.MONEYTEXT = in.readString();
        this.BILLTYPE = in.readString();
        this.OWEMONEYTEXT = in.readString();
        this.RN = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances. createFromParcel delegates
     * to the Parcel constructor, and newArray only allocates an empty array of the given size.
     */
    public static final Parcelable.Creator<RePayBean> CREATOR = new Parcelable.Creator<RePayBean>() {
        @Override
        public RePayBean createFromParcel(Parcel source) {
            return new RePayBean(source);
        }

        @Override
        public RePayBean[] newArray(int size) {
            return new RePayBean[size];
        }
    };
}
