/*
 * Option in a selectable list: name is the label, time is the extension length, and check marks
 * the chosen row, which the list changes through setCheck.
 */
package andr.members2.bean.service;

import java.io.Serializable;

/**
 * An extension period offered in the delay dialog: its label and its length in milliseconds.
 * A date picked by hand has only its name set (epoch millis as text) and time 0.
 */
public class YanQiBean implements Serializable {

    private String name;

    /**
     * There is no setter, so the length is fixed by the two-argument constructor; the no-argument
     * one leaves it 0.
     */
    private long time;

    private boolean check;

    public YanQiBean() {
    }

    public YanQiBean(String name, long time) {
        this.name = name;
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getTime() {
        return time;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
