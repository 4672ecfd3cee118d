/*
 * Two static helpers with no state; the charset is looked up once when the class loads and reused
 * for every conversion.
 */
package andr.members2.compresshelper;

import java.nio.charset.Charset;

/**
 * Text helpers: emptiness check and the printer's text encoding.
 */
public class StringUtil {

    /** The printers print Chinese text in GB2312, the charset set on DataForSendToPrinterPos80. */
    private static final Charset PRINTER_CHARSET = Charset.forName("GB2312");

    public static boolean isEmpty(String s) {
        // A string of spaces is not empty here.
        return s == null || s.length() == 0;
    }

    /** Text as printer bytes; null prints as nothing. */
    public static byte[] strTobytes(String s) {
        // Characters that GB2312 cannot encode are replaced by the charset's substitute bytes
        // rather than raising an error.
        return s == null ? new byte[0] : s.getBytes(PRINTER_CHARSET);
    }
}
