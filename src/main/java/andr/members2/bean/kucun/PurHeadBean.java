package andr.members2.bean.kucun;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class PurHeadBean extends BaseObservable {
    private String MONEY;
    private String QTY;
    private String NUM;
    private String AVGMONEY;

    public String getAVGMONEY() {
        return AVGMONEY==null?"":AVGMONEY;
    }

    public void setAVGMONEY(String AVGMONEY) {
        this.AVGMONEY = AVGMONEY;
    }

    @Bindable
    public String getQTY() {
        return QTY;
    }

    public void setQTY(String QTY) {
        this.QTY = QTY;
        // generated data binding id of the QTY property
        notifyPropertyChanged(66);
    }

    @Bindable
    public String getNUM() {
        return NUM;
    }

    public void setNUM(String NUM) {
        this.NUM = NUM;
        // generated data binding id of the NUM property
        notifyPropertyChanged(45);
    }

    @Bindable
    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
        // generated data binding id of the MONEY property
        notifyPropertyChanged(40);
    }
}
