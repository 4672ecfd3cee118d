// Stand-in for the POS printer SDK (net.posprinter.utils.DataForSendToPrinterPos80), written from the app's calls:
// builds standard ESC/POS command bytes for an 80 mm receipt printer.
package net.posprinter.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public class DataForSendToPrinterPos80 {
    private static final byte ESC = 0x1B, GS = 0x1D, FS = 0x1C;
    private static String charsetName = "gbk";

    /** The charset used to encode text inside commands (the QR code content). */
    public static void setCharsetName(String name) {
        charsetName = name;
    }

    /** ESC @: resets the printer. */
    public static byte[] initializePrinter() {
        return new byte[]{ESC, 0x40};
    }

    /** GS a n: which status changes the printer reports by itself (0 none). */
    public static byte[] openOrCloseAutoReturnPrintState(int n) {
        return new byte[]{GS, 0x61, (byte) n};
    }

    /** LF: prints the buffer and feeds one line. */
    public static byte[] printAndFeedLine() {
        return new byte[]{0x0A};
    }

    /** ESC J n: prints the buffer and feeds n motion units. */
    public static byte[] printAndFeed(int n) {
        return new byte[]{ESC, 0x4A, (byte) n};
    }

    /** ESC a n: 0 left, 1 centre, 2 right. */
    public static byte[] selectAlignment(int n) {
        return new byte[]{ESC, 0x61, (byte) n};
    }

    /** GS ! n: width (high nibble) and height (low nibble) magnification. */
    public static byte[] selectCharacterSize(int n) {
        return new byte[]{GS, 0x21, (byte) n};
    }

    /** ESC M n: character font. */
    public static byte[] selectFont(int n) {
        return new byte[]{ESC, 0x4D, (byte) n};
    }

    /** ESC E n: bold on when the lowest bit is 1. */
    public static byte[] selectOrCancelBoldModel(int n) {
        return new byte[]{ESC, 0x45, (byte) n};
    }

    /** FS &: Chinese character mode. */
    public static byte[] selectChineseCharModel() {
        return new byte[]{FS, 0x26};
    }

    /** FS W n: Chinese characters at double width and height when n is 1. */
    public static byte[] selectOrCancelChineseCharDoubleWH(int n) {
        return new byte[]{FS, 0x57, (byte) n};
    }

    /** ESC $ nL nH: the next character starts at (nL + nH * 256) motion units from the line start. */
    public static byte[] setAbsolutePrintPosition(int nL, int nH) {
        return new byte[]{ESC, 0x24, (byte) nL, (byte) nH};
    }

    /** GS V m n: feeds n units and cuts (m 65/66). */
    public static byte[] selectCutPagerModerAndCutPager(int m, int n) {
        return new byte[]{GS, 0x56, (byte) m, (byte) n};
    }

    /** GS ( k: stores {@code content} as a QR code (module size, error level 48-51) and prints it. */
    public static byte[] printQRcode(int moduleSize, int errorLevel, String content) {
        byte[] data;
        try {
            data = content.getBytes(charsetName);
        } catch (UnsupportedEncodingException e) {
            data = content.getBytes();
        }
        int len = data.length + 3;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{GS, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x43, (byte) moduleSize}, 0, 8);
        out.write(new byte[]{GS, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x45, (byte) errorLevel}, 0, 8);
        out.write(new byte[]{GS, 0x28, 0x6B, (byte) (len & 0xFF), (byte) (len >> 8), 0x31, 0x50, 0x30}, 0, 8);
        out.write(data, 0, data.length);
        out.write(new byte[]{GS, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x51, 0x30}, 0, 8);
        return out.toByteArray();
    }

    /**
     * GS v 0 m: prints {@code bitmap} as a raster image {@code width} dots wide, the picture shrunk to fit and
     * centred; each pixel darker than mid-grey is a black dot.
     */
    public static byte[] printRasterBmp(int m, Bitmap bitmap, BitmapToByteData.BmpType bmpType,
                                        BitmapToByteData.AlignType alignType, int width) {
        // Unlike the SDK, which uses bmpType and alignType to choose dithering or left and right
        // placement, both are ignored here: every image is thresholded and centred.
        Bitmap bmp = bitmap;
        if (bmp.getWidth() > width) {
            bmp = Bitmap.createScaledBitmap(bitmap, width, Math.max(1, bitmap.getHeight() * width / bitmap.getWidth()), true);
        }
        int rowBytes = (width + 7) / 8;
        int height = bmp.getHeight();
        int offset = (width - bmp.getWidth()) / 2;
        byte[] out = new byte[8 + rowBytes * height];
        out[0] = GS;
        out[1] = 0x76;
        out[2] = 0x30;
        out[3] = (byte) m;
        out[4] = (byte) (rowBytes & 0xFF);
        out[5] = (byte) (rowBytes >> 8);
        out[6] = (byte) (height & 0xFF);
        out[7] = (byte) (height >> 8);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < bmp.getWidth(); x++) {
                int p = bmp.getPixel(x, y);
                int grey = (Color.red(p) * 299 + Color.green(p) * 587 + Color.blue(p) * 114) / 1000;
                if (Color.alpha(p) > 127 && grey < 128) {
                    int dot = x + offset;
                    out[8 + y * rowBytes + dot / 8] |= (byte) (0x80 >> (dot % 8));
                }
            }
        }
        return out;
    }
}
