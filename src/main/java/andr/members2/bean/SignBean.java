/*
 * A label-size row in the sign_bean table, holding its size text and a selected flag.
 */
package andr.members2.bean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * A label size ("40*30" ...) kept in the local database; at most one is selected.
 */
@Table(name = "sign_bean")
public class SignBean {

    /**
     * The database assigns the id. A bean that has not been saved reads 0.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "signValue")
    private String value;
    /**
     * Nothing here clears the flag on other rows when one row is selected.
     */
    @Column(name = "isSelect")
    private boolean select;

    /**
     * Used by the database when it reads rows back.
     */
    public SignBean() {
    }

    /**
     * Leaves the row unselected.
     */
    public SignBean(String value) {
        this.value = value;
    }

    public SignBean(String value, boolean select) {
        this.value = value;
        this.select = select;
    }

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
