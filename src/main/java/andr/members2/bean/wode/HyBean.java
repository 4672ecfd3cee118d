/*
 * Server fields ID and NAME sit next to list-only state; checked and position are not part of the
 * trade itself, so they stay false and 0 until the list sets them.
 */
package andr.members2.bean.wode;

import java.io.Serializable;

/**
 * A trade (industry) the shop can register under, as the server lists it; checked and position
 * are the choice list's own state.
 */
public class HyBean implements Serializable {

    private String ID;
    private String NAME;
    /**
     * Being Serializable, checked travels with the bean when it is passed on, so a picked trade
     * keeps its mark.
     */
    private boolean checked;
    private int position;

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

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
