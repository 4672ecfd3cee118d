/*
 * A label print option saved in the tm_printer_field table.
 */
package andr.members2.bean;

import org.xutils.db.annotation.Table;

/**
 * A label (tag) print option kept in the local database (see BasePrinterField).
 */
@Table(name = "tm_printer_field")
public class TmPrinterField extends BasePrinterField {

    /**
     * Used by the database when it reads rows back.
     */
    public TmPrinterField() {
    }

    /**
     * The arguments pass straight to BasePrinterField in the same order.
     */
    public TmPrinterField(String key, String value, int type, boolean check) {
        super(key, value, type, check);
    }
}
