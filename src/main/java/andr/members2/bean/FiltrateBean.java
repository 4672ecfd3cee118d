/*
 * One row of the filter pop-up. The setters return the bean so a row can be built in a single
 * expression.
 */
package andr.members2.bean;

import java.io.Serializable;

/**
 * One row of the filter pop-up: id "-1" is a group header, other ids are options. Options of
 * one group share a typeId; a single option excludes the others of its group.
 */
public class FiltrateBean implements Serializable {

    private String name;

    private String id;

    /**
     * Defaults to false, so an option allows multiple picks unless set otherwise.
     */
    private boolean single;

    /**
     * Defaults to 0 until set, so options left unset share group 0.
     */
    private int typeId;

    public FiltrateBean(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public boolean isSingle() {
        return single;
    }

    /**
     * Returns this bean so the calls can be chained.
     */
    public FiltrateBean setSingle(boolean single) {
        this.single = single;
        return this;
    }

    public int getTypeId() {
        return typeId;
    }

    /**
     * Returns this bean so the calls can be chained.
     */
    public FiltrateBean setTypeId(int typeId) {
        this.typeId = typeId;
        return this;
    }
}
