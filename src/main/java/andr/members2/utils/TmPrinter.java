/*
 * Turns the selected goods into TSPL label commands and sends them to the printer in one write.
 * The label size, field list, stock line and copy count are read from the shared
 * ConfigurablePrinterField at print time. Each goods becomes a self-contained
 * SIZE/GAP/CLS/TEXT/PRINT block encoded in GB2312. isConnect tracks the last connect or write
 * result, and handle itself does not check it before writing.
 */
package andr.members2.utils;

import andr.members2.bean.ConfigurablePrinterField;
import andr.members2.bean.SignBean;
import andr.members2.bean.TmPrinterField;
import andr.members2.bean.lingshou.SPGLBean;

import andr.members1.MyApplication;

import android.bluetooth.BluetoothDevice;

import net.posprinter.posprinterface.UiExecute;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

/**
 * 标签打印机: a Bluetooth label printer spoken to with TSPL commands through the printer SDK's
 * connection (MyApplication.binder), which sends the bytes as they are. Prints one label per
 * selected goods, with the fields and the label size chosen in the printer settings
 * (ConfigurablePrinterField), "peace" copies each.
 */
public class TmPrinter {
    /**
     * The printer's Chinese font takes GB2312; characters outside it are replaced when encoded.
     */
    private static final Charset CHARSET = Charset.forName("GB2312");
    /** 203 dpi printers: 8 dots a millimetre. */
    private static final int DOTS_PER_MM = 8;

    /**
     * Set from the SDK callbacks and read by isConnect().
     */
    private volatile boolean isConnect;

    public interface OnPrinterStateReturn {
        void onPrinterStateResult(boolean isConected);
    }

    public boolean isConnect() {
        // Also false while the SDK binder is missing.
        return isConnect && MyApplication.binder != null;
    }

    /** Connects to the device; the result comes back on the UI thread. */
    public void connectDevice(final BluetoothDevice device, final OnPrinterStateReturn onPrinterStateReturn) {
        // Needs MyApplication.binder to be set; the printer is reached by the device's Bluetooth
        // address.
        MyApplication.binder.connectBtPort(device.getAddress(), new UiExecute() {
            @Override
            public void onsucess() {
                isConnect = true;
                if (onPrinterStateReturn != null) {
                    onPrinterStateReturn.onPrinterStateResult(true);
                }
            }

            @Override
            public void onfailed() {
                isConnect = false;
                if (onPrinterStateReturn != null) {
                    onPrinterStateReturn.onPrinterStateResult(false);
                }
            }
        });
    }

    /** Prints a label for every goods in the selection map (values are SPGLBean). */
    public void handle(final Map<Object, Object> selectMap) {
        // An empty selection sends nothing and asks the user to pick goods.
        if (selectMap == null || selectMap.isEmpty()) {
            Utils.toast("请选择要打印的商品");
            return;
        }
        // All labels go out in one write. On failure the printer is marked disconnected, so the
        // next isConnect check asks for a reconnection.
        MyApplication.binder.write(buildLabels(selectMap), new UiExecute() {
            @Override
            public void onsucess() {
            }

            @Override
            public void onfailed() {
                isConnect = false;
                Utils.toast("打印失败，请重新连接打印机");
            }
        });
    }

    private byte[] buildLabels(Map<Object, Object> selectMap) {
        ConfigurablePrinterField config = SingletonPattern.getInstance().getConfigurablePrinterField();
        // Millimetre defaults, used when no size option is selected.
        int width = 40, height = 30;
        List<SignBean> signs = config.getSignBeans();
        if (signs != null) {
            for (SignBean sign : signs) {
                // A selected size reads "W*H" in millimetres, e.g. "50*30" gives 50 by 30. A later
                // selected option overrides an earlier one, and a part that is not a number throws
                // NumberFormatException out of handle.
                if (sign.isSelect() && sign.getValue() != null && sign.getValue().contains("*")) {
                    String[] wh = sign.getValue().split("\\*");
                    width = Integer.parseInt(wh[0].trim());
                    height = Integer.parseInt(wh[1].trim());
                }
            }
        }
        // A copy count below 1 still prints once.
        int copies = Math.max(1, config.getPeace());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Object value : selectMap.values()) {
            // Keys are ignored, and values of any other type are skipped.
            if (!(value instanceof SPGLBean)) {
                continue;
            }
            SPGLBean goods = (SPGLBean) value;
            StringBuilder sb = new StringBuilder();
            // Every label repeats SIZE, so the bytes for each goods stand alone.
            sb.append("SIZE ").append(width).append(" mm,").append(height).append(" mm\r\n");
            // A 2 mm gap separates labels, and CLS clears the image buffer before drawing.
            sb.append("GAP 2 mm,0 mm\r\nDIRECTION 1\r\nCLS\r\n");
            // Text starts 2 mm, 16 dots, from the top.
            int y = 2 * DOTS_PER_MM;
            List<TmPrinterField> fields = config.getTmPrinterFields();
            if (fields != null) {
                for (TmPrinterField field : fields) {
                    // Type -1 and unchecked options print nothing.
                    if (field.getType() == -1 || !field.isCheck()) {
                        continue;
                    }
                    String text = fieldText(field.getValue(), goods);
                    if (text == null) {
                        continue;
                    }
                    // A 24-dot line is drawn only if it fits the label height. At 30 mm, which is
                    // 240 dots, lines land at 16, 46 ... 196, seven in all, since 226 + 24 passes
                    // 240.
                    if (y + 24 > height * DOTS_PER_MM) {
                        break;
                    }
                    // Left margin of 16 dots, font TSS24.BF2, no rotation, scale 1 by 1. Double
                    // quotes would end the TSPL string, so they become single quotes. Lines then
                    // advance 30 dots, leaving 6 between 24-dot rows.
                    sb.append("TEXT ").append(2 * DOTS_PER_MM).append(',').append(y).append(",\"TSS24.BF2\",0,1,1,\"")
                            .append(text.replace("\"", "'")).append("\"\r\n");
                    y += 30;
                }
            }
            // The stock line prints only when it still fits below the fields.
            if (config.isPrintWihtKc() && y + 24 <= height * DOTS_PER_MM) {
                sb.append("TEXT ").append(2 * DOTS_PER_MM).append(',').append(y).append(",\"TSS24.BF2\",0,1,1,\"库存：")
                        .append(Utils.getContentZ(goods.getSTOCKQTY())).append("\"\r\n");
            }
            // Prints one set containing the configured number of copies of this label.
            sb.append("PRINT 1,").append(copies).append("\r\n");
            // Each label is encoded and appended in the map's iteration order.
            byte[] bytes = sb.toString().getBytes(CHARSET);
            out.write(bytes, 0, bytes.length);
        }
        return out.toByteArray();
    }

    /** The line for one label option, by its label; null for an unknown option. */
    private static String fieldText(String label, SPGLBean goods) {
        // Options are matched by their Chinese label text, which must equal the settings' values
        // exactly.
        if ("商品名称".equals(label)) {
            return Utils.getContent(goods.getNAME());
        } else if ("商品分类".equals(label)) {
            return "分类：" + Utils.getContent(goods.getTYPENAME());
        } else if ("商品单位".equals(label)) {
            return "单位：" + Utils.getContent(goods.getUNITNAME());
        } else if ("商品描述".equals(label)) {
            return Utils.getContent(goods.getREMARK());
        } else if ("商品售价".equals(label)) {
            return "售价：" + Utils.getRMBUinit() + Utils.getContent(goods.getPRICE());
        } else if ("商品编码".equals(label)) {
            return "编码：" + Utils.getContent(goods.getCODE());
        }
        return null;
    }
}
