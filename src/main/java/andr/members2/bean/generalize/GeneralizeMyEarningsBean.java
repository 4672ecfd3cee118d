/*
 * Holds an earnings summary with bank-account details so it can pass between Android components as
 * a Parcelable. writeToParcel writes the eight fields in a fixed order. The protected Parcel
 * constructor, reached through CREATOR, reads them back in that same order. A new field must be
 * added at the same position in both methods, or every value after it is read into the wrong
 * field.
 */
package andr.members2.bean.generalize;

import android.os.Parcel;
import android.os.Parcelable;

public class GeneralizeMyEarningsBean implements Parcelable {

    private String BankPeople;
    private double BrokerageRMoney;
    private String BrokerageBillId;
    private String BankName;
    private String BankCode;
    private double BrokerageMoney;
    private double BrokerageAMoney;
    private int CashNoteQty;

    /**
     * This no-arg constructor builds an empty instance to be filled through setters. It is
     * separate from the Parcel path.
     */
    public GeneralizeMyEarningsBean() {
    }

    /**
     * The reads must follow writeToParcel exactly: String, double, String, String, String, double,
     * double, int. Swapping two doubles would silently exchange BrokerageRMoney and
     * BrokerageMoney.
     */
    protected GeneralizeMyEarningsBean(Parcel in) {
        // writeString accepts null and readString returns it, so the string fields can come back
        // null.
        BankPeople = in.readString();
        BrokerageRMoney = in.readDouble();
        BrokerageBillId = in.readString();
        BankName = in.readString();
        BankCode = in.readString();
        BrokerageMoney = in.readDouble();
        BrokerageAMoney = in.readDouble();
        CashNoteQty = in.readInt();
    }

    /**
     * Android finds this field by its name, CREATOR, when it unparcels the object, so it must stay
     * public static final.
     */
    public static final Creator<GeneralizeMyEarningsBean> CREATOR = new Creator<GeneralizeMyEarningsBean>() {
        @Override
        public GeneralizeMyEarningsBean createFromParcel(Parcel in) {
            return new GeneralizeMyEarningsBean(in);
        }

        @Override
        public GeneralizeMyEarningsBean[] newArray(int size) {
            // Returns an array of the requested size filled with nulls. It does not create
            // instances.
            return new GeneralizeMyEarningsBean[size];
        }
    };

    public String getBankPeople() {
        return BankPeople;
    }

    public void setBankPeople(String BankPeople) {
        this.BankPeople = BankPeople;
    }

    public double getBrokerageRMoney() {
        return BrokerageRMoney;
    }

    public void setBrokerageRMoney(double BrokerageRMoney) {
        this.BrokerageRMoney = BrokerageRMoney;
    }

    public String getBrokerageBillId() {
        return BrokerageBillId;
    }

    public void setBrokerageBillId(String BrokerageBillId) {
        this.BrokerageBillId = BrokerageBillId;
    }

    public String getBankName() {
        return BankName;
    }

    public void setBankName(String BankName) {
        this.BankName = BankName;
    }

    public String getBankCode() {
        return BankCode;
    }

    public void setBankCode(String BankCode) {
        this.BankCode = BankCode;
    }

    public double getBrokerageMoney() {
        return BrokerageMoney;
    }

    public void setBrokerageMoney(double BrokerageMoney) {
        this.BrokerageMoney = BrokerageMoney;
    }

    public double getBrokerageAMoney() {
        return BrokerageAMoney;
    }

    public void setBrokerageAMoney(double BrokerageAMoney) {
        this.BrokerageAMoney = BrokerageAMoney;
    }

    public int getCashNoteQty() {
        return CashNoteQty;
    }

    public void setCashNoteQty(int CashNoteQty) {
        this.CashNoteQty = CashNoteQty;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(BankPeople);
        dest.writeDouble(BrokerageRMoney);
        dest.writeString(BrokerageBillId);
        dest.writeString(BankName);
        dest.writeString(BankCode);
        dest.writeDouble(BrokerageMoney);
        dest.writeDouble(BrokerageAMoney);
        // CashNoteQty is written last, as an int, matching the final readInt in the constructor.
        dest.writeInt(CashNoteQty);
    }
}
