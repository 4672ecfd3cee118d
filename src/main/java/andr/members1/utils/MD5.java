/*
 * Hashes UTF-8 text with MessageDigest and writes the 16-byte result as hex.
 */
package andr.members1.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a text, as 32 lower-case hex digits (used for request signatures and passwords).
 */
public class MD5 {

    public static String getMD5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // Null is hashed as empty text instead of throwing.
            byte[] bytes = digest.digest((text == null ? "" : text).getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder(32);
            for (byte b : bytes) {
                // Each byte gives two digits, keeping a leading zero (0x05 becomes "05"), so the
                // result is always 32 characters.
                sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected to happen; if it does,
            // it is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
