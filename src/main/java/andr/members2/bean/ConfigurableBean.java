/*
 * A receipt line whose fields are fixed at construction. Nothing here changes whether the line is
 * printed.
 */
package andr.members2.bean;

import java.io.Serializable;

/**
 * One line of a receipt: its label, the value printed after it, and whether it is printed.
 */
public class ConfigurableBean implements Serializable {

    private String name;

    private String value;

    /**
     * False means the line is left off the receipt.
     */
    private boolean checked;

    public ConfigurableBean(String name, String value, boolean checked) {
        this.name = name;
        this.value = value;
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public boolean isChecked() {
        return checked;
    }
}
