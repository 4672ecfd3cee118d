/*
 * Turns raw card ID bytes into hex text.
 */
package andr.members1.utils;

/**
 * Byte helpers for the NFC card reader.
 */
public class Codeutil {

    /**
     * Card ID bytes as hex text, two lower-case digits per byte; null for no bytes.
     */
    public static String bytesToHexString(byte[] src) {
        // Null or an empty array gives null, not empty text.
        if (src == null || src.length <= 0) {
            return null;
        }
        StringBuilder sb = new StringBuilder(src.length * 2);
        for (byte b : src) {
            // The masks undo sign extension: byte -1 gives (b >> 4) & 0xF = 15 and b & 0xF = 15,
            // so "ff"; every byte yields exactly two digits.
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }
}
