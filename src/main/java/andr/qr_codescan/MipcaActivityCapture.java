/*
 * Only the hint text differs from the parent screen; the camera, decoding and returned result are
 * inherited.
 */
package andr.qr_codescan;

/**
 * Scans a goods barcode: the same scan screen as QRScanActivity (text back in the extra
 * "result"), with its own hint.
 */
public class MipcaActivityCapture extends QRScanActivity {

    @Override
    protected String scanHint() {
        return "将商品条码放入框内，即可自动扫描";
    }
}
