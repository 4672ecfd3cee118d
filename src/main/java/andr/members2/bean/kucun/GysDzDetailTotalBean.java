/*
 * Holds observable totals for a statement: added, paid, opening and ending money, all as strings.
 * Every getter is @Bindable and every setter notifies its own fixed id, so a bound summary
 * refreshes as each total is set. Null values are returned as they are.
 */
package andr.members2.bean.kucun;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class GysDzDetailTotalBean extends BaseObservable{

    private String ADDMONEY;
    private String PAYMONEY;
    private String FIRSTMONEY;
    private String EndMONEY;

    @Bindable
    public String getADDMONEY() {
        return ADDMONEY;
    }

    public void setADDMONEY(String ADDMONEY) {
        this.ADDMONEY = ADDMONEY;
        // Keep each literal here equal to the generated binding id for its property name.
        notifyPropertyChanged(3);
    }

    @Bindable
    public String getPAYMONEY() {
        return PAYMONEY;
    }

    public void setPAYMONEY(String PAYMONEY) {
        this.PAYMONEY = PAYMONEY;
        notifyPropertyChanged(59);
    }

    @Bindable
    public String getFIRSTMONEY() {
        return FIRSTMONEY;
    }

    public void setFIRSTMONEY(String FIRSTMONEY) {
        this.FIRSTMONEY = FIRSTMONEY;
        notifyPropertyChanged(23);
    }

    @Bindable
    public String getEndMONEY() {
        return EndMONEY;
    }

    public void setEndMONEY(String EndMONEY) {
        this.EndMONEY = EndMONEY;
        notifyPropertyChanged(22);
    }
}
