/*
 * Reminder record with all values as text; the dialog works with an int day count that setHfTimes
 * turns into text, while getRETURNVISITDAY hands the text back unparsed.
 */
package andr.members2.bean.service;

import java.io.Serializable;

/**
 * A return-visit reminder for a service item: the item's ID and NAME and the number of days
 * after the sale when the member is to be called back.
 */
public class HyhfNotifyBean implements Serializable {

    private String ID;

    private String NAME;

    private String RETURNVISITDAY;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getRETURNVISITDAY() {
        return RETURNVISITDAY;
    }

    public void setRETURNVISITDAY(String RETURNVISITDAY) {
        this.RETURNVISITDAY = RETURNVISITDAY;
    }

    /**
     * Sets the reminder's day count from the dialog's number.
     */
    public void setHfTimes(int days) {
        // e.g. 7 becomes "7"; a negative number is stored as given, since no range is checked.
        this.RETURNVISITDAY = String.valueOf(days);
    }
}
