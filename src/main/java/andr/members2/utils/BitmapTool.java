/*
 * Static helpers with no shared state: one draws a QR code from ZXing's bit matrix, one compresses
 * a bitmap to JPEG bytes, and one downloads and decodes a picture.
 */
package andr.members2.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Bitmap helpers: QR codes, compression for share thumbnails, loading from a URL.
 */
public class BitmapTool {

    /** A black-on-white QR code of the text, width x height pixels; no text cannot be encoded. */
    public static Bitmap getQrCodeImage(int width, int height, String text) throws WriterException {
        // ZXing rejects empty contents with an unchecked exception; checking here turns that case
        // into the WriterException callers already handle.
        if (text == null || text.isEmpty()) {
            throw new WriterException("no text to encode");
        }
        Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
        // Chinese and other non-ASCII text is encoded as UTF-8.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // A quiet zone of one module, narrower than ZXing's default of 4, so the code fills more
        // of the bitmap.
        hints.put(EncodeHintType.MARGIN, 1);
        // The matrix comes back already scaled to width by height.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints);
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major index: with width 200, the point x 3, y 1 goes to 1 * 200 + 3 = 203.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Stride equals width because the array has no padding between rows.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /** The bitmap as JPEG bytes at the given quality (0-100); null for no bitmap. */
    public static byte[] bitmapToByte(Bitmap bitmap, int quality) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return out.toByteArray();
    }

    /** Loads a picture from the network; null when it cannot be read. Call off the UI thread. */
    public static Bitmap urlToBitmap(String url) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            // Both limits are 20 seconds, so a silent server fails after about that long at each
            // stage.
            conn.setConnectTimeout(20000);
            conn.setReadTimeout(20000);
            InputStream in = conn.getInputStream();
            try {
                // Data that is not a picture decodes to null.
                return BitmapFactory.decodeStream(in);
            } finally {
                // Closes the stream whether or not decoding succeeds.
                in.close();
            }
        } catch (Exception e) {
            // A bad URL, a timeout or any I/O error ends here with null.
            e.printStackTrace();
            return null;
        } finally {
            // Disconnects on every path, success or failure.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
