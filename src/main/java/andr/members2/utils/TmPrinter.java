package andr.members2.utils;

import andr.members2.bean.ConfigurablePrinterField;
import andr.members2.bean.SignBean;
import andr.members2.bean.TmPrinterField;
import andr.members2.bean.lingshou.SPGLBean;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 标签打印机: a Bluetooth label printer spoken to over the serial port profile with TSPL commands.
 * Prints one label per selected goods, with the fields and the label size chosen in the printer
 * settings (ConfigurablePrinterField), "peace" copies each.
 */
public class TmPrinter {
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private static final Charset CHARSET = Charset.forName("GB2312");
    /** 203 dpi printers: 8 dots a millimetre. */
    private static final int DOTS_PER_MM = 8;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BluetoothSocket socket;
    private volatile boolean isConnect;

    public interface OnPrinterStateReturn {
        void onPrinterStateResult(boolean isConected);
    }

    public boolean isConnect() {
        return isConnect && socket != null && socket.isConnected();
    }

    /** Connects on a worker thread; the result comes back on the UI thread. */
    public void connectDevice(final BluetoothDevice device, final OnPrinterStateReturn onPrinterStateReturn) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ok;
                close();
                try {
                    BluetoothSocket s = device.createRfcommSocketToServiceRecord(SPP_UUID);
                    s.connect();
                    socket = s;
                    ok = true;
                } catch (IOException e) {
                    e.printStackTrace();
                    ok = false;
                }
                isConnect = ok;
                final boolean result = ok;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (onPrinterStateReturn != null) {
                            onPrinterStateReturn.onPrinterStateResult(result);
                        }
                    }
                });
            }
        }).start();
    }

    /** Prints a label for every goods in the selection map (values are SPGLBean). */
    public void handle(final Map<Object, Object> selectMap) {
        if (selectMap == null || selectMap.isEmpty()) {
            Utils.toast("请选择要打印的商品");
            return;
        }
        final byte[] data = buildLabels(selectMap);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    OutputStream out = socket.getOutputStream();
                    out.write(data);
                    out.flush();
                } catch (Exception e) {
                    e.printStackTrace();
                    close();
                    Utils.toast("打印失败，请重新连接打印机");
                }
            }
        }).start();
    }

    private byte[] buildLabels(Map<Object, Object> selectMap) {
        ConfigurablePrinterField config = SingletonPattern.getInstance().getConfigurablePrinterField();
        int width = 40, height = 30;
        List<SignBean> signs = config.getSignBeans();
        if (signs != null) {
            for (SignBean sign : signs) {
                if (sign.isSelect() && sign.getValue() != null && sign.getValue().contains("*")) {
                    String[] wh = sign.getValue().split("\\*");
                    width = Integer.parseInt(wh[0].trim());
                    height = Integer.parseInt(wh[1].trim());
                }
            }
        }
        int copies = Math.max(1, config.getPeace());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Object value : selectMap.values()) {
            if (!(value instanceof SPGLBean)) {
                continue;
            }
            SPGLBean goods = (SPGLBean) value;
            StringBuilder sb = new StringBuilder();
            sb.append("SIZE ").append(width).append(" mm,").append(height).append(" mm\r\n");
            sb.append("GAP 2 mm,0 mm\r\nDIRECTION 1\r\nCLS\r\n");
            int y = 2 * DOTS_PER_MM;
            List<TmPrinterField> fields = config.getTmPrinterFields();
            if (fields != null) {
                for (TmPrinterField field : fields) {
                    if (field.getType() == -1 || !field.isCheck()) {
                        continue;
                    }
                    String text = fieldText(field.getValue(), goods);
                    if (text == null) {
                        continue;
                    }
                    if (y + 24 > height * DOTS_PER_MM) {
                        break;
                    }
                    sb.append("TEXT ").append(2 * DOTS_PER_MM).append(',').append(y).append(",\"TSS24.BF2\",0,1,1,\"")
                            .append(text.replace("\"", "'")).append("\"\r\n");
                    y += 30;
                }
            }
            sb.append("PRINT 1,").append(copies).append("\r\n");
            byte[] bytes = sb.toString().getBytes(CHARSET);
            out.write(bytes, 0, bytes.length);
        }
        return out.toByteArray();
    }

    /** The line for one label option, by its label; null for an unknown option. */
    private static String fieldText(String label, SPGLBean goods) {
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

    private synchronized void close() {
        isConnect = false;
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            socket = null;
        }
    }
}
