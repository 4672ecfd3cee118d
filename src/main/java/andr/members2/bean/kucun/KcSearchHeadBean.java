/*
 * Carries three stock summary values as strings for data binding; each setter notifies observers
 * under its own fixed property id so bound views refresh, and only the STOCKTYPE getter replaces
 * null with an empty string.
 */
package andr.members2.bean.kucun;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

public class KcSearchHeadBean extends BaseObservable  implements  Serializable{
    private  String  STOCKTYPE;
    @Bindable
    public String getSTOCKTYPE() {
        return STOCKTYPE==null?"":STOCKTYPE;
    }

    public void setSTOCKTYPE(String STOCKTYPE) {
        this.STOCKTYPE = STOCKTYPE;
        notifyPropertyChanged(78);
    }

    private  String STOCKQTY;
    /**
     * STOCKQTY and STOCKMONEY can reach bound views as null before their setters run.
     */
    @Bindable
    public String getSTOCKQTY() {
        return STOCKQTY;
    }

    public void setSTOCKQTY(String STOCKQTY) {
        this.STOCKQTY = STOCKQTY;
        notifyPropertyChanged(77);
    }

    private  String  STOCKMONEY;
    @Bindable
    public String getSTOCKMONEY() {
        return STOCKMONEY;
    }

    public void setSTOCKMONEY(String STOCKMONEY) {
        this.STOCKMONEY = STOCKMONEY;
        notifyPropertyChanged(76);
    }

}
