/*
 * A receipt print option saved in the printer_field table.
 */
package andr.members2.bean;

import org.xutils.db.annotation.Table;

/**
 * A receipt print option kept in the local database (see BasePrinterField).
 */
@Table(name = "printer_field")
public class PrinterField extends BasePrinterField {

    /**
     * Used by the database when it reads rows back.
     */
    public PrinterField() {
    }

    /**
     * The arguments pass straight to BasePrinterField in the same order.
     */
    public PrinterField(String key, String value, int type, boolean check) {
        super(key, value, type, check);
    }
}
