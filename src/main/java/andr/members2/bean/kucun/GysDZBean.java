/*
 * Holds three observable count and money strings for a binding layout. Each getter returns "" for
 * null, and each setter stores its value and notifies its fixed binding id so bound text
 * refreshes.
 */
package andr.members2.bean.kucun;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class GysDZBean extends BaseObservable {

    private String CURRCOUNT;
    private String CURRMONEY;
    private String COUNT;

    @Bindable
    public String getCURRCOUNT() {
        return CURRCOUNT==null?"":CURRCOUNT;
    }

    public void setCURRCOUNT(String CURRCOUNT) {
        this.CURRCOUNT = CURRCOUNT;
        // Every setter here notifies, so a null written through a setter shows as "" at once.
        notifyPropertyChanged(15);
    }

    @Bindable
    public String getCURRMONEY() {
        return CURRMONEY==null?"":CURRMONEY;
    }

    public void setCURRMONEY(String CURRMONEY) {
        this.CURRMONEY = CURRMONEY;
        notifyPropertyChanged(16);
    }

    @Bindable
    public String getCOUNT() {
        return COUNT==null?"":COUNT;
    }

    public void setCOUNT(String COUNT) {
        this.COUNT = COUNT;
        notifyPropertyChanged(14);
    }
}
