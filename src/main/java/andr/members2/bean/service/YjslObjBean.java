/*
 * Holds a bill's check state, checker, check time and remarks, along with writer, shop, company
 * and member, as strings. The object can be serialized and observed through Android data binding.
 * Only CHECKREMARK is exposed to binding: its getter is @Bindable and its setter notifies
 * listeners. The other setters change their fields without any notification.
 */
package andr.members2.bean.service;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

/**
 * Extending BaseObservable supplies notifyPropertyChanged and the listeners it informs.
 */
public class YjslObjBean extends BaseObservable implements Serializable {
    private String WRITER;
    private String REMARK;
    private String SHOPID;
    private String BILLID;
    private String BILLNO;
    private String CHECKTIME;
    private String ISCHECK;/* 审核状态  */
    private String CHECKREMARK;
    private String WRITETIME;
    private String COMPANYID;/* 公司  */
    private String CHECKER;
    private String VIPID;

    @Bindable
    public String getCHECKREMARK() {
        return CHECKREMARK;
    }

    /**
     * The field is assigned before the notification, so a listener that reads getCHECKREMARK sees
     * the new value.
     */
    public void setCHECKREMARK(String CHECKREMARK) {
        this.CHECKREMARK = CHECKREMARK;
        // generated binding id of CHECKREMARK
        notifyPropertyChanged(12);
    }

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

    /**
     * Sends no notification, so a view showing ISCHECK does not refresh on this call alone.
     */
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

    public String getVIPID() {
        return VIPID;
    }

    public void setVIPID(String VIPID) {
        this.VIPID = VIPID;
    }

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }
}
