/*
 * A type entry in the report filter, holding its label, its row number and a ticked flag.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

/**
 * A consumption (or integral) type in the report filter: its label, its row number in the
 * dialog (null until set) and whether it is ticked.
 */
public class ConsumTypeBean implements Serializable {

    private String name;
    /**
     * The row number is a boxed Integer and is null until set. Unboxing it to int before then
     * throws a NullPointerException.
     */
    private Integer num;
    /**
     * Defaults to false, so a new type starts unticked.
     */
    private boolean checked;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
