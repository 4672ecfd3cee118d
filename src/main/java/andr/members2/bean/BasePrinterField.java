/*
 * Base of the print-option rows. Each field maps to a column whose name differs from the field's
 * name. The id is generated by the database.
 */
package andr.members2.bean;

import org.xutils.db.annotation.Column;

/**
 * A print option kept in the local database: key, label, type (-1 for a section header, 1 for an
 * option the user can switch) and whether it is printed. Each subclass names its own table.
 */
public abstract class BasePrinterField {

    /**
     * The database assigns the key. A bean that has not been saved reads 0.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    /**
     * The key has no getter here and is set only through the constructor.
     */
    @Column(name = "fieldKey")
    private String key;
    @Column(name = "fieldValue")
    private String value;
    @Column(name = "fieldType")
    private int type;
    @Column(name = "isCheck")
    private boolean check;

    /**
     * The no-argument constructor lets the database build rows for subclasses.
     */
    protected BasePrinterField() {
    }

    protected BasePrinterField(String key, String value, int type, boolean check) {
        this.key = key;
        this.value = value;
        this.type = type;
        this.check = check;
    }

    public String getValue() {
        return value;
    }

    public int getType() {
        return type;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
